/*
 * Singleton that pauses and later restarts the GSY video manager's current player, remembering
 * whether the pause was its own.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Pauses the one playing video while the screen is off and resumes it when the user is back.
 */
public class PlaybackManager {

    private static final PlaybackManager INSTANCE = new PlaybackManager();

    /**
     * Set only when pause() itself stopped a playing video, so resume() never starts a video the
     * user had paused.
     */
    private boolean pausedByUs;

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public void pause() {
        MediaPlayer player = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayer();
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedByUs = true;
        }
    }

    public void resume() {
        MediaPlayer player = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayer();
        if (player != null && pausedByUs) {
            player.start();
        }
        // Cleared after every resume, so a second resume does nothing until pause stops playback
        // again.
        pausedByUs = false;
    }
}
