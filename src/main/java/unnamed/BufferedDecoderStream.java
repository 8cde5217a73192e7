package unnamed;

import java.io.InputStream;

/**
 * Wraps an {@link InputStream} so that the bytes read from it pass through a {@link Base64} codec.
 */
public class BufferedDecoderStream extends BaseNCodecInputStream {

    public BufferedDecoderStream(InputStream input) {
        this(input, false);
    }

    /**
     * eof is passed as the base class's third argument and false decodes. The name differs from
     * eofIsFatal in the next constructor.
     */
    public BufferedDecoderStream(InputStream input, boolean eof) {
        super(input, new Base64(false), eof);
    }

    /**
     * Uses the given line length and separator instead of the default codec settings.
     */
    public BufferedDecoderStream(InputStream input, boolean eofIsFatal, int lineLength, byte[] lineSeparator) {
        super(input, new Base64(lineLength, lineSeparator), eofIsFatal);
    }
}
