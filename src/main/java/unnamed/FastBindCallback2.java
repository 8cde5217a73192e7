/*
 * Receives a fast-bind result and passes it, together with the stored listener, to the static
 * FastBindClickListener.onFastBindResult; both failure callbacks just run the ResultCallback
 * interface defaults.
 */
package unnamed;

import com.misaza.dna.profile.entity.FastBindResultBean;
import com.misaza.dna.profile.ui.activity.FastBindClickListener;
import com.misaza.librarycommon.common.ResultCallback;

/**
 * 将快速绑定结果转发给 {@link FastBindClickListener}
 */
public final class FastBindCallback2 implements ResultCallback<FastBindResultBean> {
    public final FastBindClickListener listener;

    public FastBindCallback2(
            FastBindClickListener listener
    ) {
        this.listener = listener;
    }

    @Override
    public void onSucceed(FastBindResultBean t) {
        // The listener is handed over as an argument, not called on directly, so a null listener
        // reaches that static method unchanged.
        FastBindClickListener.onFastBindResult(this.listener, t);
    }

    @Override
    public void onFailure() {
        ResultCallback.super.onFailure();
    }

    @Override
    public void onFailure(String str) {
        ResultCallback.super.onFailure(str);
    }
}
