/*
 * Immutable pair of a byte kind and int flags, both zero by default.
 */
package unnamed;

public final class ByteIntHolder {

    public final byte kind;
    public final int flags;

    public ByteIntHolder() {
        this((byte) 0, 0);
    }

    public ByteIntHolder(byte kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

}
