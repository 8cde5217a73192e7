/*
 * Shows a bottom dialog in which an admin picks a new forum and topics for a post, then hands the
 * choice to an AdminMovePostListener. showDialog stores the old forum and topics, loads the
 * movable forums from UserCenter and the topic list from the cached game config. It then builds
 * forum tags and topic checkboxes with those old values preselected. Forum taps update newForumId
 * and checkbox changes update newTopicIds, with user checks capped at three. The confirm button
 * joins the topic ids with commas and calls moveSure while a progress overlay is shown; the caller
 * ends the flow with setDialogProgressVisible(false) or closeDialog.
 */
package com.misaza.dna.common.postmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.TopicsBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.TopicListBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AdminMovePostDialog implements View.OnClickListener {
    private Dialog dialog;
    private RelativeLayout progressRl;
    private TagFlowLayout plat_flow_layout;
    private TextView strTopic;
    private TextView strPlate;
    private LinearLayout topicFlowLayout;
    /**
     * Forums offered as destinations; each entry's selected flag decides how its tag is drawn.
     */
    private List<GameAllForumListBean> moveForumList;
    private Context mcontext;
    private int oldGameForumId;
    /**
     * Destination forum id as a String; starts as the old forum id and changes only when a forum
     * tag is selected.
     */
    private String newForumId;
    /**
     * Checked topic ids as Strings, shared by the checkbox listeners and onClick; cleared whenever
     * the checkboxes are rebuilt.
     */
    private final List<String> newTopicIds = new ArrayList<>();
    private List<TopicsBean> oldTopics;
    private List<TopicListBean> topicList;
    private AdminMovePostListener adminMovePostListener;

    public interface AdminMovePostListener {
        void moveSure(String gameForumId, String topicIds);
    }

    public void setOnAdminMovePostListener(AdminMovePostListener adminMovePostListener) {
        this.adminMovePostListener = adminMovePostListener;
    }

    public void showDialog(Context context, int oldGameForumId, List<TopicsBean> oldTopics,int postType) {
        if (context == null) {
            return;
        }
        // Defaulting to the old forum means confirming without touching the forum tags sends the
        // old forum id to moveSure.
        newForumId = String.valueOf(oldGameForumId);
        mcontext = context;
        this.oldGameForumId = oldGameForumId;
        this.oldTopics = oldTopics;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_admin_move_post, null, false);
        TextView cancel = view.findViewById(R.id.admin_move_cancel);
        TextView sure = view.findViewById(R.id.admin_move_sure);
        progressRl = view.findViewById(R.id.progress_rl);
        strTopic = view.findViewById(R.id.str_topic);
        strPlate = view.findViewById(R.id.str_plate);
        topicFlowLayout = view.findViewById(R.id.topic_layout);
        plat_flow_layout = view.findViewById(R.id.rv_plate);
        // postType is forwarded to UserCenter; an empty result hides the forum label and the topic
        // section in showPlateFlowLayout.
        moveForumList = UserCenter.getInstance().getMoveForumList(268,postType);
        // Reads and casts the game config stored through SPUtils; topicList must be set before
        // showPlateFlowLayout, which builds the topic checkboxes from it.
        topicList=((GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG)).getTopicList();
        // Must run after the views, moveForumList and topicList are assigned above, since it reads
        // all of them.
        showPlateFlowLayout();
        // Giving the progress overlay a click listener makes it consume taps, so views beneath
        // cannot be pressed while a move is pending; onClick ignores its id.
        progressRl.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.DialogFromBottomIn;
        int screenHeight = GlobalUtil.screenHeight();
        // Height is 70% of the screen, for example 2000 px becomes 1400 px, anchored at the bottom
        // with the slide-in animation set above.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7f));
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    private void showPlateFlowLayout() {
        final List<String> gameList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(moveForumList)) {
            strPlate.setVisibility(View.VISIBLE);
            if(ObjectUtils.isNotEmpty(oldGameForumId)) {
                for (int i = 0; i < moveForumList.size(); i++) {
                    gameList.add(moveForumList.get(i).getName());
                    // Marks only the forum whose id equals the post's current forum, so that tag
                    // is drawn selected when the view first appears.
                    moveForumList.get(i).setSelected(oldGameForumId==moveForumList.get(i).getId());
                }
                // Builds the topic checkboxes here with isTopicId true, so the post's old topics
                // start checked.
                showTopicFlowLayout(true,true);
            }
            plat_flow_layout.setAdapter(new TagAdapter<String>(gameList) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Clears every flag first so at most one forum is drawn selected, then
                    // notifyDataChanged makes getView recolor the tags.
                    for (int i = 0; i < moveForumList.size(); i++) {
                        moveForumList.get(i).setSelected(false);
                    }
                    moveForumList.get(position).setSelected(true);
                    plat_flow_layout.getAdapter().notifyDataChanged();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String gameInfo) {
                    View view = View.inflate(parent.getContext(), R.layout.plat_flow_layout, null);
                    TextView tv = (TextView) view.findViewById(R.id.plat_name);
                    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_platbg);
                    tv.setText(gameInfo);
                    // Colors come from the forum's own selected flag, not from the TagFlowLayout's
                    // selection state.
                    if (moveForumList.get(position).isSelected()) {
                        tv.setTextColor(Utils.getContext().getColor(R.color.white));
                        layout.setBackground(Utils.getContext().getDrawable(R.drawable.shape_mute_select));
                    } else {
                        tv.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
                        layout.setBackground(Utils.getContext().getDrawable(R.drawable.shape_mute_noselect));
                    }

                    return view;
                }
            });
            plat_flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    if (!selectPosSet.isEmpty()) {
                        // Takes the first position of the set; when the set is empty, newForumId
                        // keeps its previous value.
                        int position = selectPosSet.iterator().next();
                        newForumId = String.valueOf(moveForumList.get(position).getId());
                    }
                }
            });
        } else {
            strPlate.setVisibility(View.GONE);
            // Without movable forums the topic section is hidden as well, since show is false.
            showTopicFlowLayout(false,true);
        }
    }

    private void showTopicFlowLayout(boolean show,boolean isTopicId) {
        // Topics are shown only when show is true and the cached config has any; otherwise both
        // the label and the container are hidden.
        if (ObjectUtils.isNotEmpty(topicList) && show) {
            strTopic.setVisibility(View.VISIBLE);
            topicFlowLayout.setVisibility(View.VISIBLE);
            // Old checkboxes are removed and newTopicIds cleared so ids from an earlier build are
            // not sent.
            this.topicFlowLayout.removeAllViews();
            newTopicIds.clear();
            for (int i = 0; i < topicList.size(); i++) {
                int finalI = i;
                CheckBox cb = new CheckBox(mcontext);
                // Each row is 40 dp high with the default check indicator removed and a 20 by 20
                // dp selector drawn to the right of the text.
                cb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GlobalUtil.dip2px(40)));
                cb.setButtonDrawable(null);
                cb.setBackground(null);
                Drawable right = ResourcesCompat.getDrawable(mcontext.getResources(), R.drawable.selector_dialog_checkbox, null);
                if (right != null) {
                    right.setBounds(0, 0, GlobalUtil.dip2px(20), GlobalUtil.dip2px(20));
                    cb.setCompoundDrawables(null, null, right, null);
                }
                cb.setText(String.format("#%s", topicList.get(i).getTopicName()));
                cb.setTextColor(ResourcesCompat.getColor(mcontext.getResources(), R.color.color_gray02, null));
                cb.setTextSize(14);
                topicFlowLayout.addView(cb);
                // Preselection runs before the listener is attached, so setChecked(true) here adds
                // each matching id only once, through the explicit add below.
                if (ObjectUtils.isNotEmpty(oldTopics)&&isTopicId){
                    for (TopicsBean item:oldTopics){
                        if(item.getTopicId()==topicList.get(i).getTopicId()){
                            cb.setChecked(true);
                            newTopicIds.add(String.valueOf(topicList.get(i).getTopicId()));
                        }
                    }
                }
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Caps user selection at three: checking a fourth box unchecks it, which fires
                    // this listener again with isChecked false, and removing an id that was never
                    // added leaves the list unchanged.
                    if (newTopicIds.size() == 3 && isChecked) {
                        cb.setChecked(false);
                        return;
                    }
                    if (isChecked) {
                        newTopicIds.add(String.valueOf(topicList.get(finalI).getTopicId()));
                    } else {
                        newTopicIds.remove(String.valueOf(topicList.get(finalI).getTopicId()));
                    }
                });
            }
        } else {
            strTopic.setVisibility(View.GONE);
            topicFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.admin_move_sure) {
            try {
                //移动帖子所选话题id
                String ids = "";
                // Topic ids are sent only while the topic section is visible; otherwise ids stays
                // empty.
                if (ObjectUtils.isNotEmpty(newTopicIds)&&topicFlowLayout.getVisibility() == View.VISIBLE) {
                    StringBuilder topic = new StringBuilder();
                    for (String item:newTopicIds){
                        // Example: ids 12 and 7 give "12,7," here, and the trailing comma is cut
                        // below to give "12,7".
                        topic.append(item).append(",");
                    }
                    ids=topic.toString();
                }
                // The overlay stays up after moveSure; the caller hides it with
                // setDialogProgressVisible(false), which also dismisses the dialog.
                setDialogProgressVisible(true);
                if (ObjectUtils.isNotEmpty(ids) && ids.endsWith(",")) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                adminMovePostListener.moveSure(newForumId, ids);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.admin_move_cancel) {
            closeDialog();
        }
    }

    public void closeDialog() {
        // The null and isShowing checks let this run before showDialog or more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setDialogProgressVisible(boolean show) {
        // false closes the dialog before hiding the overlay, so it ends the flow rather than only
        // hiding progress.
        if (show) {
            progressRl.setVisibility(View.VISIBLE);
        } else {
            closeDialog();
            progressRl.setVisibility(View.GONE);
        }
    }
}
