/*
 * Declares a marker class that implements Quirk and adds no members of its own.
 */
package androidx.camera.camera2.compat.quirk

import unnamed.Quirk

public class DngCreatorSizeMismatchQuirk : Quirk
