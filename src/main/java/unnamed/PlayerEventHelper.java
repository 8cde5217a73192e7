/*
 * Static hooks, one per player event, each taking a PlayerEventListener and its EventTime plus
 * event data. Every body is empty, so a call returns at once without reading any argument, null
 * ones included. No state is kept, so the hooks can be called in any order and any number of
 * times. Hooks marked @Deprecated draw compiler warnings at call sites, and several share a
 * parameter list with another hook, so either gives the same effect.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.List;

public final class PlayerEventHelper {

    /**
     * Takes only the listener and event time, and ignores both.
     */
    public static void onPlayerReleased(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * The VideoSizeInfo argument is not read, so a null one is harmless.
     */
    public static void onVideoInputFormatChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            VideoSizeInfo videoSize) {}

    /**
     * Deprecated; it has the same two parameters as onPlayerReleased and the same empty body.
     */
    @Deprecated
    public static void onPlaybackSuspended(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * Any float volume, NaN included, is accepted and ignored.
     */
    public static void onVolumeChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, float volume) {}

    /**
     * The int session id is ignored, with no range check.
     */
    public static void onAudioSessionIdChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int audioSessionId) {}

    /**
     * The exception is neither logged nor rethrown.
     */
    public static void onAudioSinkError(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, Exception audioSinkError) {}

    /**
     * Ignores both arguments, unlike onSkipSilenceEnabledChanged, which also takes a boolean.
     */
    public static void onSkipSilenceChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * Neither buffer figure is read, so negative values pass unnoticed.
     */
    public static void onAudioUnderrun(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int bufferSize,
            long bufferSizeMs) {}

    /**
     * Unlike most hooks, it takes a player instance and Events instead of an EventTime; all three
     * are ignored.
     */
    public static void onEvents(
            PlayerEventListener listener,
            com.google.android.exoplayer2.x player,
            PlayerEventListener.Events events) {}

    /**
     * Ignores the isPlaying flag.
     */
    public static void onIsPlayingChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            boolean isPlaying) {}

    /**
     * Ignores the isLoading flag.
     */
    public static void onLoadingChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, boolean isLoading) {}

    /**
     * Shares its parameter list with onLoadCompleted and onLoadCanceled, and all three are empty.
     */
    public static void onLoadStarted(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            LoadEventData loadEventInfo,
            MediaLoadInfo mediaLoadData) {}

    /**
     * Same parameters as onLoadStarted, and an empty body.
     */
    public static void onLoadCompleted(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            LoadEventData loadEventInfo,
            MediaLoadInfo mediaLoadData) {}

    /**
     * The IOException is not logged or rethrown, whatever wasCanceled says.
     */
    public static void onLoadError(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            LoadEventData loadEventInfo,
            MediaLoadInfo mediaLoadData,
            IOException error,
            boolean wasCanceled) {}

    /**
     * Same parameters as onLoadStarted, and it returns without effect.
     */
    public static void onLoadCanceled(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            LoadEventData loadEventInfo,
            MediaLoadInfo mediaLoadData) {}

    /**
     * Deprecated; the isKeysRestored flag is ignored.
     */
    @Deprecated
    public static void onDrmKeysRestored(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, boolean isKeysRestored) {}

    /**
     * Takes the speed as a long and does not read it.
     */
    public static void onPlaybackSpeedChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, long playbackSpeed) {}

    /**
     * mediaItem may be null, and the reason code is never checked.
     */
    public static void onMediaItemTransition(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            @Nullable com.google.android.exoplayer2.q mediaItem,
            int reason) {}

    /**
     * The mediaMetadata argument is not read.
     */
    public static void onMediaMetadataChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.s mediaMetadata) {}

    /**
     * The Metadata object is not read, so its entries are never walked.
     */
    public static void onMetadata(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, Metadata metadata) {}

    /**
     * Same parameter types as the deprecated onPlayerStateLegacy, and both are empty.
     */
    public static void onPlayWhenReadyChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            boolean playWhenReady,
            int playbackState) {}

    /**
     * The Parameters argument is ignored.
     */
    public static void onTrackSelectionChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.w Parameters) {}

    /**
     * The int state is not compared against any constant.
     */
    public static void onPlaybackStateChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int Playbackstate) {}

    /**
     * Same parameters as onRepeatModeLegacy, with the same empty body.
     */
    public static void onRepeatModeChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int repeatMode) {}

    /**
     * The PlaybackException is not logged or rethrown.
     */
    public static void onPlayerError(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, PlaybackException error) {}

    /**
     * error may be null, and either way nothing happens.
     */
    public static void onPlayerErrorCleared(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            @Nullable PlaybackException error) {}

    /**
     * Ignores both arguments.
     */
    public static void onSeekProcessed(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * Deprecated counterpart taking the parameters of onPlayWhenReadyChanged.
     */
    @Deprecated
    public static void onPlayerStateLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            boolean playWhenReady,
            int playbackState) {
    }

    /**
     * The audio attributes argument is not read.
     */
    public static void onAudioAttributesChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.audio.a audioAttributes) {}

    /**
     * Its third parameter has the same type that onMediaMetadataChanged takes, and it is ignored.
     */
    public static void onPlaybackParametersChangedLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.s s) {
    }

    /**
     * Like onAudioSinkError, it takes an Exception that it neither logs nor rethrows.
     */
    public static void onAudioCodecError(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, Exception audioCodecError) {}

    /**
     * Deprecated; same parameters as onRepeatModeChanged.
     */
    @Deprecated
    public static void onRepeatModeLegacy(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int repeatMode) {}

    /**
     * Deprecated; onAudioDecoderInitialized takes the same arguments plus an
     * initializationDurationMs.
     */
    @Deprecated
    public static void onAudioDecoderInitializedLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            String decoderName,
            long initializedTimestampMs) {
    }

    /**
     * Both position arguments and the reason are ignored, so no discontinuity is computed.
     */
    public static void onPositionDiscontinuity(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.x.k oldPosition,
            com.google.android.exoplayer2.x.k newPosition,
            int reason) {}

    /**
     * The decoder name and both long values are not read.
     */
    public static void onAudioDecoderInitialized(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    /**
     * output is a plain Object and is not inspected.
     */
    public static void onRenderedFirstFrame(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            Object output,
            long renderTimeMs) {}

    /**
     * The decoder name is ignored.
     */
    public static void onAudioDecoderReleased(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, String decoderName) {}

    /**
     * The dropped-frame count is not accumulated anywhere.
     */
    public static void onDroppedFrames(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int droppedFrames) {}

    /**
     * Takes a DecoderStats, as onAudioSinkFormat does, and both ignore it.
     */
    public static void onAudioInputFormatChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, DecoderStats format) {}

    /**
     * The long start time is not read.
     */
    public static void onAudioPositionAdvancing(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            long playoutStartSystemTimeMs) {}

    /**
     * Same parameters as onAudioInputFormatChanged.
     */
    public static void onAudioSinkFormat(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, DecoderStats format) {}

    /**
     * The offset is not summed or stored.
     */
    public static void onVideoFrameProcessingOffset(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            long totalProcessingOffsetUs) {}

    /**
     * Deprecated; same parameters as onVideoDecoderInputFormatLegacy.
     */
    @Deprecated
    public static void onDecoderInputFormatLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.m format) {
    }

    /**
     * Deprecated; identical signature to onDrmSessionAcquired.
     */
    @Deprecated
    public static void onDrmSessionAcquiredLegacy(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * decoderReuseEvaluation may be null; same parameter types as
     * onVideoDecoderInputFormatChanged.
     */
    public static void onDecoderInputFormatChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.m format,
            @Nullable DecoderReuseInfo decoderReuseEvaluation) {
    }

    /**
     * Deprecated; identical signature to onDrmSessionAcquiredLegacy.
     */
    @Deprecated
    public static void onDrmSessionAcquired(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime) {}

    /**
     * totalLoadTimeMs is the only data, and it is ignored.
     */
    public static void onBandwidthEstimate(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            long totalLoadTimeMs) {
    }

    /**
     * The shuffle flag is ignored.
     */
    public static void onShuffleModeChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            boolean shuffleModeEnabled) {
    }

    /**
     * The renderer index is not range-checked or used.
     */
    public static void onRendererDisabled(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int rendererIndex) {}

    /**
     * Takes the flag that onSkipSilenceChanged lacks, and ignores it.
     */
    public static void onSkipSilenceEnabledChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            boolean skipSilenceEnabled) {
    }

    /**
     * The Exception is not logged or rethrown.
     */
    public static void onVideoCodecError(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, Exception audioCodecError) {}

    /**
     * width and height are ignored, so zero or negative values raise nothing.
     */
    public static void onVideoSizeChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int width,
            int height) {
    }

    /**
     * Deprecated; it adds rotation and pixel ratio to the width and height of onVideoSizeChanged,
     * and none of them is read.
     */
    @Deprecated
    public static void onVideoSizeChangedLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {}

    /**
     * None of the three counts is read.
     */
    public static void onDroppedFramesReport(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int totalFramesEmitted,
            long renderedFrames,
            long droppedFrames) {
    }

    /**
     * Takes only a width and ignores it.
     */
    public static void onSurfaceSizeChanged(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, int width) {}

    /**
     * The available commands argument is not read.
     */
    public static void onAvailableCommandsChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.x.c availableCommands) {}

    /**
     * The DeviceInfoData is ignored.
     */
    public static void onDeviceInfoChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            DeviceInfoData deviceInfo) {}

    /**
     * The frame count and both long values are unread.
     */
    public static void onVideoFrameBatch(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int totalFrameCount,
            long videoFrameTimeUs,
            long pendingRenderedFrameDelayUs) {
    }

    /**
     * The playback parameters argument is ignored.
     */
    public static void onPlaybackParametersUpdated(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.g0 playbackParameters) {
    }

    /**
     * The CueGroupData is not read.
     */
    public static void onCues(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, CueGroupData cues) {}

    /**
     * Same parameters as onMediaLoadStarted, and an empty body.
     */
    public static void onMediaLoadCompleted(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            MediaLoadInfo mediaLoadData) {}

    /**
     * Deprecated; takes a raw List where onCues takes a CueGroupData.
     */
    @Deprecated
    public static void onCuesLegacy(
            PlayerEventListener listener, PlayerEventListener.EventTime eventTime, List cues) {}

    /**
     * The Exception is not logged or rethrown.
     */
    public static void onDrmSessionError(PlayerEventListener listener, PlayerEventListener.EventTime eventTime, Exception e) {}

    /**
     * Deprecated; identical parameters to onAudioInputFormatLegacy.
     */
    @Deprecated
    public static void onAudioDecoderInputFormatLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int trackType,
            DecoderStats inputFormat) {
    }

    /**
     * Deprecated; onVideoDecoderInitialized takes the same arguments plus an
     * initializationDurationMs.
     */
    @Deprecated
    public static void onVideoDecoderInitializedLegacy(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            String videoDecoderName,
            long unusedLong) {
    }

    /**
     * Deprecated; identical parameters to onAudioDecoderInputFormatLegacy.
     */
    @Deprecated
    public static void onAudioInputFormatLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int trackType,
            DecoderStats inputFormat) {
    }

    /**
     * The decoder name and both long values are unread.
     */
    public static void onVideoDecoderInitialized(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            String videoDecoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {
    }

    /**
     * Deprecated; none of the index, description or time is read.
     */
    @Deprecated
    public static void onRenderedFirstFrameLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int trackIndex,
            String description,
            long shutterTimeMs) {
    }

    /**
     * The decoder name is ignored.
     */
    public static void onVideoDecoderReleased(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            String videoDecoderName) {
    }

    /**
     * Deprecated; trackType and format are unread.
     */
    @Deprecated
    public static void onVideoInputFormatLegacy(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime,
            int trackType,
            com.google.android.exoplayer2.m format) {
    }

    /**
     * Takes a DecoderStats, as onVideoDecoderInputFormat does, and ignores it.
     */
    public static void onVideoInputFormat(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            DecoderStats inputFormat) {
    }

    /**
     * The device volume argument is not read.
     */
    public static void onDeviceVolumeChanged(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.i deviceVolume) {
    }

    /**
     * Same parameters as onVideoInputFormat, and an empty body.
     */
    public static void onVideoDecoderInputFormat(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            DecoderStats format) {
    }

    /**
     * Neither the volume nor the muted flag is read.
     */
    public static void onDeviceVolumeMuted(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            int volume, boolean muted) {
    }

    /**
     * The time and the count are ignored.
     */
    public static void onDroppedVideoFramesCount(PlayerEventListener PlayerEventListener,
                                                 PlayerEventListener.EventTime eventTime, long eventTimeMs, int droppedFrames) {

    }
    /**
     * Same parameters as onMediaLoadCompleted.
     */
    public static void onMediaLoadStarted(PlayerEventListener listener, PlayerEventListener.EventTime eventTime, MediaLoadInfo mediaLoadData) {
	}
    /**
     * Deprecated; same parameters as onDecoderInputFormatLegacy.
     */
    @Deprecated
    public static void onVideoDecoderInputFormatLegacy(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.m format) {
    }

    /**
     * Takes only the listener and event time, so no track data is passed in.
     */
    public static void onTracksChanged(
            PlayerEventListener listener,
            PlayerEventListener.EventTime eventTime) {
    }

    /**
     * Same parameter types as onDecoderInputFormatChanged, and decoderReuseEvaluation may be null.
     */
    public static void onVideoDecoderInputFormatChanged(
            PlayerEventListener PlayerEventListener,
            PlayerEventListener.EventTime eventTime,
            com.google.android.exoplayer2.m format,
            @Nullable DecoderReuseInfo decoderReuseEvaluation) {
    }

    /**
     * Ignores both arguments, like onSeekProcessed.
     */
    public static void onSeekStarted(PlayerEventListener PlayerEventListener, PlayerEventListener.EventTime eventTime) {
    }
}
