package unnamed;

import androidx.annotation.Nullable;

/**
 * Seeker for Xing TOC based seeking in MPEG audio.
 */
public final class XingSeekMap implements TimedSeekMap {

  public static final String TAG = "XingSeeker";

  public final long dataStart;
  public final int minDataOffset;
  public final long dataSize;
  public final long sizeBytes;
  @Nullable
  public final long[] tableOfContents;
  public final long endPosition;


  /**
   * Returns a new instance if the Xing/Info header in {@code maybeXingHeader} holds a frame count,
   * or {@code null} otherwise.
   *
   * @param inputLength     The length of the stream in bytes, or -1 if unknown.
   * @param position        The position of the start of this data in the stream.
   * @param mpegAudioHeader The MPEG frame header.
   * @param maybeXingHeader The bytes that may hold the Xing header.
   * @return A new {@link XingSeekMap} instance if this is a valid XING/Info header, or
   * {@code null} otherwise.
   */
  @Nullable
  public static XingSeekMap parse(long inputLength, long position, MpegAudioUtil.Header mpegAudioHeader, BufferReader maybeXingHeader) {
    int samplesPerFrame = mpegAudioHeader.samplesPerFrame;
    int sampleRate = mpegAudioHeader.sampleRate;

    int flags = maybeXingHeader.readInt();
    // Bit 0 marks a frame count. Without it, or with a count of 0, no duration can be derived.
    if ((flags & 1) != 1) {
      return null;
    }
    int frameCount = maybeXingHeader.readUnsignedIntToInt();
    if (frameCount == 0) {
      return null;
    }
    // Example: 1000 frames of 1152 samples at 44100 Hz give about 26,122,449 µs.
    long durationUs =
            Util.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);

    // Without both the data size and table of contents flags the stream is not seekable.
    if ((flags & 6) != 6) {
      return new XingSeekMap(position, mpegAudioHeader.frameSize, durationUs);
    }

    long dataSize = maybeXingHeader.readUnsignedInt();
    // Each of the 100 entries is a byte from 0 to 255, giving the data position in 256ths at each
    // whole percent of the duration.
    long[] tableOfContents = new long[100];
    for (int i = 0; i < 100; i++) {
      tableOfContents[i] = maybeXingHeader.readUnsignedByte();
    }

    // A size mismatch is only logged; the header's size is still used.
    if (inputLength != -1L && inputLength != position + dataSize) {
      LogUtil.w(TAG, "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }
    return new XingSeekMap(position, mpegAudioHeader.frameSize, durationUs, dataSize, tableOfContents);
  }

  public XingSeekMap(long dataStart, int minDataOffset, long durationUs) {
    this(dataStart, minDataOffset, durationUs, -1L, null);
  }

  public XingSeekMap(long dataStart, int minDataOffset, long durationUs, long dataSize,
                      @Nullable long[] tableOfContents) {
    this.dataStart = dataStart;
    this.minDataOffset = minDataOffset;
    // dataSize receives durationUs and sizeBytes the byte count; the seek math below relies on
    // this.
    this.dataSize = durationUs;
    this.tableOfContents = tableOfContents;
    this.sizeBytes = dataSize;
    endPosition = dataSize != -1L ? (dataStart + dataSize) : -1L;
  }

  @Override
  public boolean isSeekable() {
    return tableOfContents != null;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // Without a table, every request maps to time 0 at the first frame after the header.
      return new SeekMap.SeekPoints(new SeekPoint(0, dataStart + minDataOffset));
    }
    timeUs = Util.constrainValue(timeUs, 0, dataSize);

    double percent = (timeUs * 100d) / dataSize;
    double offsetPercent = 0;
    if (percent <= 0) {
      offsetPercent = 0;
    } else if (percent >= 100) {
      offsetPercent = 256;
    } else {
      // Example: percent 12.5 with toc[12] = 30 and toc[13] = 34 gives 32, so the seek lands at
      // 32/256 of sizeBytes.
      int prevTableIndex = (int) percent;
      long[] tableOfContents = Assertions.checkStateNotNull(this.tableOfContents);
      double prevPercent = tableOfContents[prevTableIndex];
      double nextPercent =
              prevTableIndex == 99 ? 256 : tableOfContents[prevTableIndex + 1];
      // Interpolate between the table offsets.
      offsetPercent = prevPercent + (percent - prevTableIndex) * (nextPercent - prevPercent);
    }

    long seekPosition = Math.round((1d / 256) * offsetPercent * sizeBytes);
    // Ensure returned seek position falls within the data stream.
    seekPosition = Util.constrainValue(seekPosition, minDataOffset, sizeBytes - 1);
    return new SeekMap.SeekPoints(new SeekPoint(timeUs, dataStart + seekPosition));
  }

  @Override
  public long getDurationUs() {
    return endPosition;
  }

  @Override
  public long getDurationUs2() {
    return this.dataSize;
  }

  @Override
  public long getSeekOffset(long timeUs2) {

    timeUs2 = timeUs2 - dataStart;
    // Inverse of getSeekPoints, mapping a stream position back to a time. Positions at or before
    // the first frame, or an unseekable stream, give 0.
    if (!isSeekable() || timeUs2 <= minDataOffset) {
      return 0;
    }
    long[] tableOfContents = Assertions.checkStateNotNull(this.tableOfContents);
    double scaledOffset = (timeUs2 * 256.0) / sizeBytes;
    int prevTableIndex = Util.binarySearchFloor(tableOfContents, (long) scaledOffset, true, true);
    long nextSamplePosition = tocToOffset(prevTableIndex);
    long nextSampleValue = tableOfContents[prevTableIndex];
    long nextSampleTimeUs = tocToOffset(prevTableIndex + 1);
    long sampleValueRange =
            prevTableIndex == 99 ? 256 : tableOfContents[prevTableIndex + 1];

    // Calculate matching range fraction between table values.
    double valueRangeFraction = sampleValueRange == nextSampleValue ? 0
            : ((scaledOffset - nextSampleValue) / (sampleValueRange - nextSampleValue));
    long timeDiffBetweenRangeUs = nextSampleTimeUs - nextSamplePosition;
    return nextSamplePosition + Math.round(valueRangeFraction * timeDiffBetweenRangeUs);
  }

  /**
   * Converts a table of contents index to the matching share of the duration.
   */
  public long tocToOffset(int tocIndex) {
    // Example: index 25 returns a quarter of the value held in dataSize.
    return (dataSize * tocIndex) / 100;
  }

}
