/*
 * Builds the header of a forum discussion list, made of up to three pinned-post rows and a
 * drop-down for choosing the post filter. The constructor copies the filter beans and wraps the
 * first three top-list entries in DiscussAreaPostFilterItemViewModel rows. It hides the pinned
 * area when that list is null or empty. The rvPop binding labels the filter view with the selected
 * filter and installs a click listener. Choosing an option rewrites the select flags, saves the
 * index per forum in SPUtils, publishes the filter id on the parent's selectedFilterId and reports
 * a statistics event. The rlHead binding spans the header across the staggered grid and sends its
 * measured height to the parent.
 */
package com.misaza.dna.home.ui.discussviewmodel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.PostFilterBean;
import com.misaza.dna.home.entity.TopListBean;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @package :com.misaza.dna.home.ui.discussviewmodel.
 * //类描述 : 帖子筛选属性
 */
public class DiscussAreaHeadViewModel extends MultiItemViewModel<DiscussAreaViewModel> {


    /**
     * Rows for pinned posts, bound through itemBindingFilter. Only initTopList adds to this list,
     * and it adds at most three entries.
     */
    public ObservableList<DiscussAreaPostFilterItemViewModel> observableListFilter = new ObservableArrayList<>();
    /**
     * ItemBinding.of takes the binding variable id that each row is bound to and the row layout.
     */
    public ItemBinding<DiscussAreaPostFilterItemViewModel> itemBindingFilter = ItemBinding.of(30, R.layout.discuss_area_filter_item);
    /**
     * Holds VISIBLE when at least one pinned post exists and GONE otherwise. It is set once,
     * during construction.
     */
    public ObservableInt topVibilty = new ObservableInt();


    public List<TopListBean> mTopList = new ArrayList<>();
    /**
     * This header's own list of filters. Its isSelect flags are the source for the label and are
     * rewritten on each drop-down choice.
     */
    public List<PostFilterBean> items = new ArrayList<>();
    private int mForumId;
    /**
     * Index into items of the current filter. rvPop sets it from the select flags, sets it again
     * after each choice, and passes it to DropDownPop as the highlighted entry.
     */
    public int selectPosition=0;

    int gameId;
    /**
     * Only the value 1, combined with the user-center recommend setting, turns isRecommend on.
     */
    public int forumDataType;

    /**
     * postFilterBeanLit must be non-null because its entries are copied. mTopList is kept by
     * reference and may be null. initTopList runs last because it reads mTopList.
     */
    public DiscussAreaHeadViewModel(@NonNull DiscussAreaViewModel viewModel, int gameId, List<TopListBean> mTopList, int mForumId, List<PostFilterBean> postFilterBeanLit, int forumDataType) {
        super(viewModel);
        this.mForumId = mForumId;
        items.addAll(postFilterBeanLit);

        this.gameId = gameId;
        this.mTopList = mTopList;
        this.forumDataType = forumDataType;
        initTopList();
    }

    public void initTopList() {
        // A null or empty list hides the pinned area and adds no rows.
        if (mTopList != null && mTopList.size() > 0) {
            for (int i = 0; i < mTopList.size(); i++) {
                TopListBean topListBean = mTopList.get(i);
                // Every row is created with position 0.
                DiscussAreaPostFilterItemViewModel discussAreaPostFilterItemViewModel = new DiscussAreaPostFilterItemViewModel(viewModel, this, topListBean, 0);
                observableListFilter.add(discussAreaPostFilterItemViewModel);
                // Breaking after index 2 caps the rows at three. For example, a list of five
                // entries yields rows for entries 0, 1 and 2 only.
                if (i == 2) {
                    break;
                }
            }
            topVibilty.set(View.VISIBLE);
        } else {
            topVibilty.set(View.GONE);
        }
    }

    public int getGameId() {
        return gameId;
    }

    //筛选
    public BindingCommand<RelativeLayout> rvPop = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rvPop) {
            // The layout's first child must be a TextView, because it holds the filter label.
            TextView childAt = (TextView) rvPop.getChildAt(0);
            ArrayList<String> filterNameList = new ArrayList<>();
            // Names are collected in list order, so drop-down indices match indices into items. If
            // several filters are flagged, the last one sets the label and selectPosition. If none
            // is flagged, the label is left alone and selectPosition keeps its earlier value,
            // which starts at 0.
            for (int i = 0; i < items.size(); i++) {
                PostFilterBean pb = items.get(i);
                if (pb.isSelect()) {
                    selectPosition = i;
                    childAt.setText(pb.getFilterName());
                }
                filterNameList.add(pb.getFilterName());
            }

            // Evaluated once when the binding runs. The listener keeps this value, just as it
            // keeps filterNameList.
            boolean isRecommend = UserCenter.getInstance().getShowRecommend() && forumDataType == 1;
            rvPop.setOnClickListener(view -> {
                // The callback receives the index i and the label str of the chosen entry.
                DropDownPop.show(childAt, selectPosition, filterNameList, 1, isRecommend, (i, str) -> {
                    childAt.setText(str);
                    int newSelectPosition = i;
                    selectPosition = newSelectPosition;
                    int filterId = 0;
                    // Flags only the chosen index as selected and clears all the others,
                    // remembering the chosen filter's id. filterId stays 0 when no index matches.
                    for (int j = 0; j < items.size(); j++) {
                        PostFilterBean pb = items.get(j);
                        if (newSelectPosition == j) {
                            pb.setSelect(true);
                            filterId = pb.getId();
                            newSelectPosition = j;
                        } else {
                            pb.setSelect(false);

                        }
                        items.set(j, pb);
                    }
                    // The key includes the forum id, so forum 12 stores its choice under
                    // "currentForumId12" and each forum keeps its own choice.
                    SPUtils.getInstance().put("currentForumId" + mForumId, newSelectPosition);
                    // Publishing the id on the parent's selectedFilterId is how the choice leaves
                    // this header.
                    viewModel.selectedFilterId.setValue(filterId);

                    HashMap<String, Object> map = new HashMap<>();
                    // Reports the chosen filter's id under "sizerid", in an event whose name
                    // includes the forum id.
                    map.put("sizerid", String.valueOf(items.get(newSelectPosition).getId()));
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "jjj_community_" + mForumId + "_show", map);

                });


            });


        }
    });

    public BindingCommand<RelativeLayout> rlHead = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout headview) {

            // When the parent's viewType is 3, the header's params are staggered-grid params, and
            // full span makes the header fill the whole row instead of one column.
            if (viewModel.viewType == 3) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) headview.getLayoutParams();
                lp.setFullSpan(true );


            }
            // The height is read in a posted runnable so the value comes after the view has been
            // measured rather than before.
            headview.post(new Runnable() {
                @Override
                public void run() {
                    int headHeight = headview.getHeight();
                    viewModel.events.statusMarginEvent.setValue(headHeight);

                }
            });

        }
    });
}
