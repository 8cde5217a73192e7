/*
 * Wraps an input so it reports positions and lengths relative to a start offset: reported values
 * are shifted down by the offset and requested positions are shifted up by it.
 */
package unnamed;

public final class OffsetInput extends nz0 {

    public final long offset;

    public OffsetInput(is0 input, long offset) {
        super(input);
        xa.a(input.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getLength() {
        return super.getLength() - offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - offset;
    }

    @Override
    public long l() {
        return super.l() - offset;
    }

    @Override
    public <E extends Throwable> void p(long position, E e) throws E {
        // With offset 100, a call with position 20 is forwarded to the wrapped input as 120.
        super.p(position + offset, e);
    }

}
