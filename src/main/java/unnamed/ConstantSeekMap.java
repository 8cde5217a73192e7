/*
 * Models a timeline with one event at time 0: every non-negative time maps to the same item list,
 * and negative times map to an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ConstantSeekMap implements iv3 {
    public final List<x60> items;
    public ConstantSeekMap(List<x60> items) {
        this.items = items;
    }

    @Override
    public List<x60> b(long timeUs) {
        return timeUs >= 0 ? items : Collections.<x60>emptyList();
    }

    @Override
    public long c(int index) {
        xa.a(index == 0);
        return 0;
    }

    /**
     * A negative time comes before the only event, index 0; any other time has no event after it.
     */
    @Override
    public int a(long timeUs) {
        // -1: no event after the given time
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int d() {
        return 1;
    }
}
