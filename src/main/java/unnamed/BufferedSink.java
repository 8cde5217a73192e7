/*
 * Declares a buffered sink that is also a WritableByteChannel and can hand out an OutputStream.
 * Most write methods return the sink itself, so calls can be chained in one expression. Bytes,
 * strings in UTF-8 or a given Charset, numbers and ByteStrings can each be written, and the emit
 * and flush methods round it off.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
  okio.a buffer();

  BufferedSink emitCompleteSegments() throws IOException;

  OutputStream outputStream();

  @Override void flush() throws IOException;

  BufferedSink write(byte[] source) throws IOException;

  BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

  BufferedSink writeUtf8(String string) throws IOException;

  BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex) throws IOException;

  BufferedSink writeCharsetRange(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

  BufferedSink writeByte(int b) throws IOException;

  BufferedSink writeShort(int s) throws IOException;

  BufferedSink writeLongLe(long v) throws IOException;

  /**
   * Unlike the other write methods this returns a long instead of the sink, so it ends a call
   * chain.
   */
  long writeAllFrom(Source source) throws IOException;

  /**
   * Takes an explicit byteCount, where writeAllFrom takes only the source.
   */
  BufferedSink writeFromSource(Source source, long byteCount) throws IOException;

  BufferedSink writeLong(long v) throws IOException;

  BufferedSink writeDecimalLong(long v) throws IOException;

  BufferedSink writeInt(int i) throws IOException;

  BufferedSink writeByteString(ByteString byteString) throws IOException;

  BufferedSink writeDecimalLongLe(long v) throws IOException;

  BufferedSink writeStringCharset(String string, Charset charset) throws IOException;

  BufferedSink writeHexInt(int v) throws IOException;

  BufferedSink writeIntLe(int i) throws IOException;

  BufferedSink writeUtf8CodePoint(int codePoint) throws IOException;

  BufferedSink emit() throws IOException;
}
