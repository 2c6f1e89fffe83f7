/*
 * Declares an empty marker class that implements Quirk and has no other behavior.
 */
package androidx.camera.camera2.compat.quirk

import unnamed.Quirk

public class UnsupportedFormatsQuirk : Quirk
