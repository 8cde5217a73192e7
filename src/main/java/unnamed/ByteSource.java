package unnamed;

/**
 * Input read by a Decoder or an Extractor: a byte stream with a read position and a peek position.
 */
public interface ByteSource {

    long getPosition();

    void resetPeekPosition();
}
