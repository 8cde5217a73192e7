// Stand-in for Skeleton (com.ethanhua.skeleton), which is not served here: a placeholder on show.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
