/*
 * Remembers the fragment that created it and, on success, passes the bind result to that
 * fragment's static handler; both failure callbacks do nothing.
 */
package unnamed;

import com.misaza.dna.game.ui.fragment.SquareFragment;
import com.misaza.dna.home.ui.fragment.RewardFragment;
import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.librarycommon.common.ResultCallback;

/**
 * 将快速绑定结果转发给发起绑定的页面（签到页或广场页）
 */
public final class FastBindCallback implements ResultCallback<FastBindResultBean> {
    public RewardFragment rewardFragment;
    public SquareFragment squareFragment;

    public FastBindCallback(RewardFragment fragment) {
        this.rewardFragment = fragment;
    }

    public FastBindCallback(SquareFragment fragment) {
        this.squareFragment = fragment;
    }

    @Override
    public void onSucceed(FastBindResultBean t) {
        // Each constructor fills one field; rewardFragment is checked first, so it wins if both
        // public fields are later set, and otherwise the result goes to squareFragment.
        if (rewardFragment != null) {
            RewardFragment.invokeFastBindResult(rewardFragment, t);
        } else {
            SquareFragment.onFastBindResult(squareFragment, t);
        }
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onFailure() {
    }
}
