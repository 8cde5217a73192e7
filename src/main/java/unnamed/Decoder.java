/*
 * Decodes input from a ByteSource into the configured ByteSink, and can be reset between uses.
 */
package unnamed;

import java.io.IOException;

public interface Decoder
{
    void setOutput(ByteSink out);

    void reset();

    boolean decodeFrom(ByteSource source) throws IOException;
}
