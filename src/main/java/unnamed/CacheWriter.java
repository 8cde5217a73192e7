package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.IOException;
import java.io.InterruptedIOException;

/** Caches data for a {@link DataSpec} to a {@link Cache}. */
public final class CacheWriter {

  /** Receives progress updates during cache operations. */
  public interface ProgressListener {

    /**
     * Called when progress is made during a cache operation.
     *
     * @param requestLength The length of the content being cached in bytes, or {@code -1} if
     *     unknown.
     * @param bytesCached The number of bytes that are cached.
     * @param newBytesCached The number of bytes that have been newly cached since the last progress
     *     update.
     */
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
  }

  /**
   * 128 * 1024 = 131072 bytes, allocated only when no buffer is passed in.
   */
  public static final int DEFAULT_BUFFER_SIZE = 128 * 1024;

  public final Cache cache;
  public final String cacheKey;
  public final DataSpec dataSpec;
  @Nullable public final ProgressListener listener;
  public final CacheDataSource cacheDataSource;
  public final byte[] buffer;

  /**
   * Absolute position of the next byte to process; it starts at dataSpec.g, not at 0.
   */
  public long nextPosition;
  /**
   * -1 while the end is unknown; readAndCache fixes it once a read reaches end of stream.
   */
  public long endPosition;
  public long bytesCached;
  /**
   * Volatile so a cancel from another thread is seen by the loop in execute.
   */
  public volatile boolean isCanceled;

  /**
   * Constructs a CacheWriter.
   *
   * <p>Call {@link #execute()} to cache the data.
   *
   * @param dataSource A {@link CacheDataSource} for reading and writing the cache.
   * @param dataSpec Defines the data to be cached.
   * @param temporaryBuffer A temporary buffer to be used for caching, or null if the CacheWriter
   *     should instantiate its own internal buffer.
   * @param progressListener A listener to receive progress updates, or {@code null}.
   */
  public CacheWriter(
      CacheDataSource dataSource,
      DataSpec dataSpec,
      @Nullable byte[] temporaryBuffer,
      @Nullable ProgressListener progressListener) {
    this.cacheDataSource = dataSource;
    this.cache = dataSource.x();
    this.dataSpec = dataSpec;
    buffer = temporaryBuffer != null ? temporaryBuffer : new byte[DEFAULT_BUFFER_SIZE];
    listener = progressListener;
    cacheKey = dataSource.y().a(dataSpec);
    nextPosition = dataSpec.g;
  }

  /**
   * Caches the data defined by {@link DataSpec}.
   *
   * <p>If the data was already cached then this method is a no-op.
   *
   * @throws InterruptedIOException If the operation was canceled.
   * @throws IOException If an error occurs reading from the input or writing to the cache.
   */
  @WorkerThread
  public void execute() throws IOException {
    checkCanceled();

    bytesCached = cache.d(cacheKey, dataSpec.g, dataSpec.h);
    // With g = 100 and h = 50, the end is 150.
    if (dataSpec.h != -1L) {
      endPosition = dataSpec.g + dataSpec.h;
    } else {
      long contentLength = ContentLengthUtil.getContentLength(cache.b(cacheKey));
      endPosition = contentLength == -1L ? -1L : contentLength;
    }
    if (listener != null) {
      listener.onProgress(bytesRemaining(), bytesCached, 0);
    }
    // When the end is unknown, the loop exits only after readAndCache sets endPosition through
    // setRequestEnd.
    while (endPosition == -1L || nextPosition < endPosition) {
      checkCanceled();
      long blockLength =
          cache.f(
              cacheKey,
              nextPosition,
              endPosition == -1L ? Long.MAX_VALUE : (endPosition - nextPosition));
      if (blockLength > 0) {
        nextPosition += blockLength;
      } else {
        // Otherwise the negated value is the length of the uncached range that follows.
        blockLength = -blockLength;
        // Long.MAX_VALUE maps back to -1 so readAndCache opens an unbounded read.
        blockLength = blockLength == Long.MAX_VALUE ? -1L : blockLength;
        nextPosition += readAndCache(nextPosition, blockLength);
      }
    }
  }

  /** Cancels the operation. This will interrupt {@link #execute()} if it's currently running. */
  public void cancel() {
    isCanceled = true;
  }

  public final long bytesRemaining() {
    // Counts the whole request from g, not what is left; with g = 100 and end 150 it stays 50.
    return endPosition == -1L ? -1L : endPosition - dataSpec.g;
  }

  public final void addCachedBytes(long bytesCachedDelta) {
    bytesCached += bytesCachedDelta;
    if (listener != null) {
      listener.onProgress(bytesRemaining(), bytesCached, bytesCachedDelta);
    }
  }

  public final void setRequestEnd(long requestEnd) {
    // Progress is reported only when the end actually changes.
    if (endPosition == requestEnd) {
      return;
    }
    endPosition = requestEnd;
    if (listener != null) {
      listener.onProgress(bytesRemaining(), bytesCached, 0);
    }
  }

  public final long readAndCache(long position, long length) throws IOException {
    // True when the block reaches the known end or is unbounded; only then may the end be
    // rewritten.
    boolean isLastBlock = position + length == endPosition || length == -1L;
    long bytesRead = -1L;
    boolean isDataSourceOpen = false;

    // A failed bounded open is closed and retried unbounded from the same position; only the
    // second failure is thrown.
    if (length != -1L) {
      DataSpec limitedDataSpec =
          dataSpec.a().i(position).h(length).a();
      try {
        bytesRead = cacheDataSource.open(limitedDataSpec);
        isDataSourceOpen = true;
      } catch (IOException e) {
        Closer.closeQuietly(cacheDataSource);
      }
    }

    if (!isDataSourceOpen) {
      checkCanceled();
      DataSpec unboundedDataSpec =
          dataSpec.a().i(position).h(-1L).a();
      try {
        bytesRead = cacheDataSource.open(unboundedDataSpec);
      } catch (IOException e) {
        Closer.closeQuietly(cacheDataSource);
        throw e;
      }
    }

    long totalRead = 0;
    try {
      // A known length from open fixes the end early; position 100 with 40 bytes gives 140.
      if (isLastBlock && bytesRead != -1L) {
        setRequestEnd(position + bytesRead);
      }
      while (true) {
        checkCanceled();
        int read = cacheDataSource.read(buffer, 0, buffer.length);
        if (read == -1) {
          // At end of stream the end becomes position plus bytes actually read, correcting any
          // earlier estimate.
          if (isLastBlock) {
            setRequestEnd(position + totalRead);
          }
          break;
        }
        // Progress fires per buffer read, so bytesCached grows before the block completes.
        addCachedBytes(read);
        totalRead += read;
      }
    } catch (IOException e) {
      Closer.closeQuietly(cacheDataSource);
      throw e;
    }
    // Reached only on success; error paths close quietly and rethrow.
    cacheDataSource.close();
    // The caller advances by the bytes actually read, which can differ from length.
    return totalRead;
  }

  public final void checkCanceled() throws InterruptedIOException {
    if (isCanceled) {
      throw new InterruptedIOException();
    }
  }
}
