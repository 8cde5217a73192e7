package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Callers open the sink for a DataSpec, write byte ranges from buffers, and then close it. Any of
 * these steps may throw IOException.
 */
public interface DataSink {

  /** A factory for {@link DataSink} instances. */
  interface DataSinkFactory {

    /** Creates a {@link DataSink} instance. */
    DataSink create();
  }

  /**
   * Opens the sink to write the {@code dataSpec}.
   *
   * @param dataSpec Defines the data to be written.
   * @throws IOException Thrown if the data cannot be opened.
   */
  void open(DataSpec dataSpec) throws IOException;

  /**
   * Closes the sink.
   *
   * @throws IOException If an error occurs closing the output.
   */
  void close() throws IOException;

  /**
   * Writes to the sink.
   *
   * @param buffer A buffer from which to write.
   * @param offset The offset of the data to write in {@code buffer}.
   * @param length The length of the data to write from {@code buffer}.
   * @throws IOException If an error occurs writing to the sink.
   */
  void write(byte[] buffer, int offset, int length) throws IOException;
}
