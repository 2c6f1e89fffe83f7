/*
 * Declares a memberless marker class that implements Quirk and adds nothing else.
 */
package androidx.camera.core.internal.compat.quirk

import unnamed.Quirk

public class SimultaneousRawJpegNotSupportedQuirk : Quirk
