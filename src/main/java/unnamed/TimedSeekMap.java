/*
 * Seek map that maps a time to a seek offset and reports a duration.
 */
package unnamed;

public interface TimedSeekMap extends SeekMapBase {

    /**
     * UnseekableMap always answers offset 0 and duration -1.
     */
    public static class UnseekableMap extends ConstantSeekBase implements TimedSeekMap {

        @Override
        public long getSeekOffset(long timeUs) {
            return 0;
        }

        @Override
        public long getDurationUs() {
            return -1;
        }

        public UnseekableMap() {
            super(-9223372036854775807L);
        }

    }
    long getSeekOffset(long timeUs);
    long getDurationUs();
}
