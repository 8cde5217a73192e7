// Stand-in for libpag's PAGImageView (org.libpag): the real view starts its native animator as it is
// made, and that native code is built for Android devices only, which this host (Robolectric on the
// JVM) cannot load. This view keeps the composition, repeat count and play state it is given and
// draws nothing of its own (no PAG file decodes here; see PAGFile).
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        // Playing stays true here once set, whatever the repeat count; the library's view stops
        // after that many plays (0 loops forever).
        playing = composition != null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
