/*
 * Mutable pair of a long offset and an int size, with getters and setters; size is limited to the
 * int range, while offset can go beyond it.
 */
package unnamed;

public class Span

{

    public long offset;

    public int size;



    public Span(final long offset, final int size)

    {

        this.offset = offset;

        this.size = size;

    }



    public long getOffset()

    {

        return offset;

    }



    public void setOffset(final long offset)

    {

        this.offset = offset;

    }



    public int getSize()

    {

        return size;

    }



    public void setSize(final int size)

    {

        this.size = size;

    }



}
