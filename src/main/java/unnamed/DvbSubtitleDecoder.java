/*
 * Subtitle decoder that takes the bitmap width and height from the first initialization entry,
 * read as two unsigned shorts, and builds a DvbParser from them. decode resets the parser when
 * asked and wraps the parser's output in a DvbSubtitle.
 */
package unnamed;

import java.util.List;

public final class DvbSubtitleDecoder extends BaseSubtitleDecoder {
    public final DvbParser decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        BufferReader buffer = new BufferReader(initializationData.get(0));
        int bitmapWidth = buffer.readUnsignedShort();
        int bitmapHeight = buffer.readUnsignedShort();
        this.decoder = new DvbParser(bitmapWidth, bitmapHeight);
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        if (reset) {
            this.decoder.reset();
        }

        return new DvbSubtitle(this.decoder.decode(data, size));
    }
}
