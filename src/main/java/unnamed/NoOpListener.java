/*
 * Listener whose start, stop, progress and finish callbacks all do nothing, so a subclass can
 * override any subset of them.
 */
package unnamed;

public class NoOpListener {
    public NoOpListener() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onProgress(int count, long current) {
    }

    public void onFinish() {
    }
}
