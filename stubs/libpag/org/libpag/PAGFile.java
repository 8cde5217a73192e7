// Stand-in for libpag's PAGFile (org.libpag): its decoder is native code for Android devices only,
// which this host (Robolectric on the JVM) cannot load, so no file decodes here: Load answers null,
// as libpag does for bytes it cannot read.
package org.libpag;

public class PAGFile extends PAGComposition {
    private PAGFile(byte[] data) {
        super(data);
    }

    public static PAGFile Load(byte[] bytes) {
        return null;
    }
}
