/*
 * Picks one extractor for a progressive stream and then drives reads and seeks through it. Each
 * init call wraps the byte reader in a new input at the given position and length. Only the first
 * init, or the first one after release, makes the factory create candidates and chooses among
 * them. A lone candidate is taken without sniffing. Otherwise, each candidate sniffs in order and
 * the first match wins, with the peek position reset after every try. read and seek need a
 * successful init first, and release clears both the extractor and the input, so the next init
 * probes again.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ProbingMediaExtractor implements ProgressiveMediaExtractor {
    public final ExtractorFactory factory;
    @Nullable
    public ByteSource input;
    @Nullable
    public Extractor extractor;

    public ProbingMediaExtractor(ExtractorFactory factory) {
        this.factory = factory;
    }

    @Override
    public void init(ByteReader byteReader, Uri uri, Map<String, List<String>> responseHeaders, long position, long length, ExtractorOutput output) throws IOException {
        this.input = new DefaultByteSource(byteReader, position, length);
        // Once an extractor has been chosen, later init calls only replace the input; the
        // extractor keeps its state and is not initialized again.
        if (this.extractor == null) {
            Extractor[] extractors = this.factory.createExtractors(uri, responseHeaders);
            // With exactly one candidate, sniff is never called, so that extractor sees the stream
            // first in read.
            if (extractors.length == 1) {
                this.extractor = extractors[0];
            } else {
                Extractor[] candidates = extractors;
                int count = extractors.length;

                boolean wasReadingChunks;
                for(int i = 0; i < count; ++i) {
                    Extractor extractorCandidate = candidates[i];
                    wasReadingChunks = false;

                    try {
                        if (extractorCandidate.sniff(this.input)) {
                            this.extractor = extractorCandidate;
                            wasReadingChunks = true;
                            break;
                        }
                    } catch (EOFException e) {
                        if (this.extractor != null || this.input.getPosition() == position) {
                            wasReadingChunks = true;
                        }
                    } finally {
                        // The input must be back at the start unless an extractor was chosen
                        Assertions.checkState(wasReadingChunks || this.input.getPosition() == position);
                        // Rewinds peeking so the next candidate sniffs the same leading bytes from
                        // the start position.
                        this.input.resetPeekPosition();
                    }
                }

                if (this.extractor == null) {
                    // The message lists every candidate that was tried, and the URI is attached to
                    // the exception.
                    throw new UnrecognizedInputFormatException("None of the available extractors (" + BinarySearchUtil.arrayToString(extractors) + ") could read the stream.", Assertions.checkNotNull(uri));
                }
            }

            // Runs once per chosen extractor, connecting it to the output before any read.
            this.extractor.init(output);
        }

    }

    @Override
    public void disableSeekingOnMp3Streams() {
        Extractor extractor = this.extractor;
        // Has no effect when no extractor has been chosen or the chosen one is not an
        // Mp3Extractor.
        if (extractor instanceof Mp3Extractor) {
            ((Mp3Extractor)extractor).disableSeeking();
        }

    }

    @Override
    public int read(PositionHolder seekPosition) throws IOException {
        // Throws if init has not chosen an extractor or release has cleared the input.
        return Assertions.checkNotNull(this.extractor).read(Assertions.checkNotNull(this.input), seekPosition);
    }

    @Override
    public long getCurrentInputPosition() {
        // Returns -1 before init and after release.
        return this.input != null ? this.input.getPosition() : -1L;
    }

    @Override
    public void seek(long position, long timeUs) {
        Assertions.checkNotNull(this.extractor).seek(position, timeUs);
    }

    @Override
    public void release() {
        if (this.extractor != null) {
            this.extractor.release();
            // Clearing the extractor makes the next init run the factory and the probing again.
            this.extractor = null;
        }

        this.input = null;
    }
}
