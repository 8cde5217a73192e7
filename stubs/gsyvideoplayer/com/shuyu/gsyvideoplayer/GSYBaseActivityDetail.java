// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: a screen with a
// video: getGSYVideoPlayer() the player, getGSYVideoOptionBuilder() its option builder,
// clickForFullScreen() the full-screen click, getDetailOrientationRotateAuto() whether to rotate by
// the sensor; initVideoBuilderMode() sets the player up from getGSYVideoOptionBuilder().
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        // Only builds the player; the library's version also wires the full-screen button and
        // orientation handling and sets the activity itself as the video callback.
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }
}
