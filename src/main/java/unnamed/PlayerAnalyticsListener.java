package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Listener for player, media source and DRM session events.
 */
public interface PlayerAnalyticsListener
        extends com.google.android.exoplayer2.x.g,
        com.google.android.exoplayer2.source.m,
        EventSource.Listener,
        com.google.android.exoplayer2.drm.b {

    void onStarted();

    /**
     * The new player is delivered together with a Looper.
     */
    void onPlayerChanged(com.google.android.exoplayer2.x player, Looper looperChanged);

    void onAudioError(Exception error);

    void onAudioDecoderName(String decoderName);

    void onVideoDecoderName(String decoderName);

    void onAudioPositionUpdated(long playFrameCount);

    void onVideoError(Exception error);

    void onDrmError(Exception error);

    /**
     * Going by the names, both the load-control position and the buffered duration are in
     * milliseconds.
     */
    void onBufferUpdate(int playbackState, long loadControlPositionMs, long bufferedDurationMs);

    /**
     * Not the same as onDroppedFrames(int, long): this takes a long count and an int group, not an
     * elapsed time.
     */
    void onDroppedFrames2(long droppedFrames, int group);

    void onVideoSizeChanged(PlayerEventListener videoSize);

    /**
     * Two values: the timestamp when initialization finished and how long it took, both in
     * milliseconds.
     */
    void onAudioDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDisabled(CountersInfo decoderCounters);

    void onAudioEnabled(CountersInfo counters);

    /**
     * decoderReuseEvaluation may be null, so implementations must check it before use.
     */
    void onAudioInputFormatChanged(com.google.android.exoplayer2.m format,
            @Nullable ReuseInfo decoderReuseEvaluation);

    /**
     * @param count The number of dropped frames.
     * @param elapsedMs The duration in milliseconds over which the frames were dropped.
     */
    void onDroppedFrames(int count, long elapsedMs);

    /**
     * @param output The output object that was rendered to.
     * @param renderedTimestampMs The timestamp of the first rendered frame in milliseconds.
     */
    void onRenderedFirstFrame(Object output, long renderedTimestampMs);

    void onVideoDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDisabled(CountersInfo decoderCounters);

    void onVideoEnabled(CountersInfo counters);

    /**
     * As with audio, decoderReuseEvaluation may be null.
     */
    void onVideoInputFormatChanged(com.google.android.exoplayer2.m format, @Nullable ReuseInfo decoderReuseEvaluation);

    void onMediaPeriodsChanged(List<com.google.android.exoplayer2.source.l.b> loadedMediaPeriods,
                               @Nullable com.google.android.exoplayer2.source.l.b activeMediaPeriodId);


    void onSurfaceChanged(PlayerEventListener surfaceSize);


    /**
     * Declared beside the event callbacks, so every implementation must provide it.
     */
    void release();
}
