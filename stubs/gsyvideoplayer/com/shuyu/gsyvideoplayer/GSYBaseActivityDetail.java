// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: a screen with a
// video. The app names its parts by short names: A() the player, z() its option builder, x() the
// full-screen click, y() whether to rotate by the sensor; F() sets the player up from z().
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {

    public abstract T A();

    public abstract GSYVideoOptionBuilder z();

    public abstract void x();

    public abstract boolean y();

    public void F() {
        z().build(A());
    }
}
