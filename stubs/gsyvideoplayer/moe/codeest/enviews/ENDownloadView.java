// Stand-in for ENViews (moe.codeest.enviews), which is not served here: the player's loading mark,
// a spinning ring: start() sets it running, reset() back to idle; state 0 is idle, 1 running.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    private int currentState;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void start() {
        currentState = 1;
        setVisibility(VISIBLE);
    }

    public void reset() {
        currentState = 0;
    }
}
