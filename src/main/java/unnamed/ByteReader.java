package unnamed;

import java.io.IOException;

/**
 * Reads data into a byte array.
 */
public interface ByteReader {

    /**
     * Reads bytes into the given byte array.
     *
     * @param buffer The read buffer to fill the bytes in.
     * @param offset Offset where to start in the buffer.
     * @param length The amount of bytes to read.
     * @return The number of bytes read.
     * @throws IOException If an I/O error occurs.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

}
