/*
 * Registers with the router a provider whose createInformationFragment builds the messaging screen
 * fragment; init does no setup.
 */
package com.misaza.libraryim.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.librarycommon.common.router.InformationFragmentProvider;
import com.misaza.libraryim.information.ui.fragment.InformationFragment;

/**
 * @描述 消息和聊天Fragment
 */
@Route(path = "/information/information_fragment")
public class InformationFragmentProviderImpl implements InformationFragmentProvider {
    @Override
    public Fragment createInformationFragment() {
        // Each call returns a new fragment, so a caller that needs the same instance again must
        // keep the one it attached.
        return new InformationFragment();
    }

    @Override
    public void init(Context context) {

    }
}
