/*
 * List row for a collected wiki entry that holds the post and the divider visibility. A click
 * opens the wiki page in the in-app token web view.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.librarycommon.common.H5Path;
import com.misaza.librarycommon.common.router.business.AppRouter;

public class OffItemWikiCollectViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<PostListBean> entity = new ObservableField<>();
    public ObservableInt lineVibilty = new ObservableInt();

    public OffItemWikiCollectViewModel(BaseViewModel viewModel, PostListBean postListBean, boolean isLast) {
        super(viewModel);

        entity.set(postListBean);

        // Hides the divider under the final row.
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * The URL is WIKI_URL, then the post id, then a fixed query string. For example, postId 42
     * yields WIKI_URL + "42?needNav=0&dev=1".
     */
    public BindingCommand itemClick = new BindingCommand(() -> AppRouter.goInternalTokenWeb(H5Path.WIKI_URL + entity.get().getPostId() + "?needNav=0&dev=1"));
}
