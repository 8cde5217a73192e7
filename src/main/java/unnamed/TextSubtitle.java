/*
 * Wraps a parsed TTML node tree for timed lookup. Event times are read from the root once at
 * construction, index queries are answered from that array, and cue queries pass through to the
 * root along with the stored style, region and mapping maps.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A representation of a subtitle in the text domain.
 */
public final class TextSubtitle implements Subtitle {
    public final Map<String, TtmlStyle> styles;
    public final Map<String, TtmlRegion> regions;
    public final TtmlNode root;
    public final long[] eventTimes;
    public final Map<String, String> mappings;

    public TextSubtitle(
            TtmlNode root,
            Map<String, TtmlStyle> styles,
            Map<String, TtmlRegion> regions,
            Map<String, String> mappings) {
        this.root = root;
        this.regions = regions;
        this.mappings = mappings;
        // A null style map becomes an empty one, while regions and mappings are kept exactly as
        // passed.
        this.styles = styles != null ? Collections.unmodifiableMap(styles) : Collections.emptyMap();
        this.eventTimes = root.getEventTimes();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = BinarySearchUtil.binarySearchCeil(eventTimes, timeUs, false, false);
        // An index at or past the array length means there is no later event, which is reported as
        // -1.
        return index < eventTimes.length ? index : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return root.getCues(timeUs, styles, regions, mappings);
    }

    @Override
    public long getEventTime(int index) {
        return eventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimes.length;
    }

    @VisibleForTesting
    public Map<String, TtmlStyle> getStyles() {
        return styles;
    }

    @VisibleForTesting
    public TtmlNode getRoot() {
        return root;
    }
}
