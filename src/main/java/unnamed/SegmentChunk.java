/*
 * Extends a media chunk with its own start and end times and holds a per-track outputs object
 * together with the index array taken from it. Both getters pass the stored field through
 * StateChecks.ensureNotNull, so they depend on setRepresentation having run first.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class SegmentChunk extends MediaChunkBase {
    public final long chunkEndUs;
    public final long chunkStartUs;
    public MediaChunkOutputs representation;
    public int[] trackIndices;

    public SegmentChunk(com.google.android.exoplayer2.upstream.a dataSource, com.google.android.exoplayer2.upstream.b dataSpec, com.google.android.exoplayer2.m format, int selectionReason, @Nullable Object selectionData, long startTimeUs, long endTimeUs, long chunkStartUs, long chunkEndUs, long chunkIndex) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs, chunkIndex);
        this.chunkStartUs = chunkStartUs;
        this.chunkEndUs = chunkEndUs;
    }

    public final int getTrackIndex(int index) {
        return StateChecks.ensureNotNull(this.trackIndices)[index];
    }

    public final MediaChunkOutputs getRepresentation() {
        return StateChecks.ensureNotNull(this.representation);
    }

    public void setRepresentation(MediaChunkOutputs manifest) {
        this.representation = manifest;
        // Refreshes trackIndices from the new object each time, which keeps the two fields in
        // step.
        this.trackIndices = manifest.getBufferedPositions();
    }
}
