package unnamed;

/**
 * A {@link ChunkExtractor.TrackOutputProvider} that provides {@link TrackOutput} instances
 * from existing {@link com.google.android.exoplayer2.source.SampleQueue}s.
 */
public final class MediaChunkOutputs implements ChunkExtractor.TrackOutputProvider {

  public static final String TAG = "BaseMediaChunkOutput";

  /**
   * Parallel to outputs: entry i is the track type served by outputs[i], so both arrays need the
   * same length.
   */
  public final int[] trackIndices;
  public final com.google.android.exoplayer2.source.SampleQueue[] outputs;

  /**
   * @param trackTypes An array specifying the type of each output.
   * @param outputs An array of {@link com.google.android.exoplayer2.source.SampleQueue}.
   */
  public MediaChunkOutputs(int[] trackTypes, com.google.android.exoplayer2.source.SampleQueue[] outputs) {
    this.trackIndices = trackTypes;
    this.outputs = outputs;
  }

  /**
   * Returns the output of the specified track type.
   *
   * @param track The track id.
   * @param trackType The type of the track.
   * @return The matching output, or a {@link DummyTrackOutput} if no output has that type.
   */
  @Override
  public TrackOutput getTrackOutput(int track, int trackType) {
    // Linear scan where the first slot with a matching type wins and the track id is ignored. An
    // unmatched type gets a fresh DummyTrackOutput, so its samples go nowhere.
    for (int i = 0; i < trackIndices.length; i++) {
      if (trackType == trackIndices[i]) {
        return outputs[i];
      }
    }
    LogUtil.d(TAG, "Unmatched track of type: " + trackType);
    return new DummyTrackOutput();
  }

  public int[] getBufferedPositions() {
    // One entry per output, in outputs order.
    int[] bufferedPositions = new int[outputs.length];
    for (int i = 0; i < outputs.length; i++) {
      bufferedPositions[i] = outputs[i].I();
    }
    return bufferedPositions;
  }


  public void seekToPosition(long positionUs) {
    for (com.google.android.exoplayer2.source.SampleQueue output : outputs) {
      output.c0(positionUs);
    }
  }

}
