/*
 * Declares the provider service that creates the Fragment for the information screen.
 */
package com.misaza.librarycommon.common.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface InformationFragmentProvider extends IProvider {
    Fragment createInformationFragment();
}
