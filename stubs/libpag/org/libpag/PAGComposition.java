// Stand-in for libpag's PAGComposition (org.libpag): libpag draws through native code built for
// Android devices only, which this host (Robolectric on the JVM) cannot load. A composition here is
// the bytes of a PAG file with no renderer behind them.
package org.libpag;

public class PAGComposition {
    final byte[] data;

    PAGComposition(byte[] data) {
        this.data = data;
    }
}
