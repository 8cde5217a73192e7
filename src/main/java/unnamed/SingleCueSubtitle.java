/*
 * A subtitle with one event at time zero: negative times get no cues, and from zero onward the
 * held cues, one or none, apply.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle implements Subtitle {

  public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

  public final List<Cue> cues;

  public SingleCueSubtitle(Cue text) {
    cues = Collections.singletonList(text);
  }

  public SingleCueSubtitle() {
    cues = Collections.emptyList();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Event 0 lies ahead only before time zero; after that, -1 signals no later event.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
