// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the standard
// player (see GSYBaseVideoPlayer), with a drawable for its bottom progress bar.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (drawable != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }
}
