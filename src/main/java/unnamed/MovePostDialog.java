/*
 * Builds and shows a bottom sheet dialog where a post's plate (forum) and up to three topics are
 * picked, then hands the picks to an OnConfirmListener. show inflates the layout, loads the forum
 * list from UserCenter and the topic list from the cached game config, then calls refreshPlates.
 * refreshPlates marks the current forum as selected and calls refreshTopics, which builds one
 * checkbox per topic. selectedForumId and selectedTopicIds hold the picks: plate tag taps update
 * the first and checkbox changes update the second. On confirm, onClick joins the topic ids and
 * calls the listener, and setProgressVisible(false) later hides the overlay and closes the dialog.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.dna.R;
import com.misaza.dna.home.entity.TopicsBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.TopicListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.blankj.utilcode.util.ObjectUtils;

public class MovePostDialog implements View.OnClickListener {
    public Dialog dialog;
    public List<GameAllForumListBean> forumList;
    public TextView topicTitleView;
    public TextView plateTitleView;
    public RelativeLayout progressLayout;
    public OnConfirmListener listener;
    public List<TopicListBean> topicList;
    public LinearLayout topicLayout;
    /**
     * Topic ids as strings, in the order they were checked; refreshTopics clears and refills this
     * list, and onClick joins it with commas.
     */
    public final List<String> selectedTopicIds = new ArrayList<>();
    public List<TopicsBean> selectedTopics;
    public TagFlowLayout plateFlowLayout;
    public int forumId;
    public Context context;
    /**
     * Starts as the forumId passed to show and changes on each plate tag selection; it is sent to
     * the listener unchanged.
     */
    public String selectedForumId;

    // At most three topics can be selected at once
    private void onTopicChecked(CheckBox checkBox, int i, CompoundButton compoundButton, boolean isChecked) {
        // Ticking a fourth box unchecks it, which re-enters this method with isChecked false; the
        // remove then finds nothing because that id was never added, so the list stays at three.
        if (selectedTopicIds.size() == 3 && isChecked) {
            checkBox.setChecked(false);
        } else {
            if (isChecked) {
                selectedTopicIds.add(String.valueOf(topicList.get(i).getTopicId()));
            } else {
                selectedTopicIds.remove(String.valueOf(topicList.get(i).getTopicId()));
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String forumId, String topicIds);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Showing only reveals the overlay, while hiding also dismisses the dialog, so a false call
     * closes the whole sheet.
     */
    public void setProgressVisible(boolean isShow) {
        if (isShow) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            dismissDialog();
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(Context context, int forumId, List<TopicsBean> topics, int plateId) {
        // A null context returns before any field is set, so state from an earlier call is kept.
        if (context == null) {
            return;
        }
        // Preselecting the starting forum means that confirming without tapping a plate sends the
        // post's current forum.
        selectedForumId = String.valueOf(forumId);
        this.context = context;
        this.forumId = forumId;
        selectedTopics = topics;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_admin_move_post, null, false);
        TextView cancel = view.findViewById(R.id.admin_move_cancel);
        TextView sure = view.findViewById(R.id.admin_move_sure);
        // These lookups must run before refreshPlates, which sets visibility on the title views
        // and fills plateFlowLayout and topicLayout; the context stored above is also needed there
        // to create the checkboxes.
        progressLayout = view.findViewById(R.id.progress_rl);
        topicTitleView = view.findViewById(R.id.str_topic);
        plateTitleView = view.findViewById(R.id.str_plate);
        topicLayout = view.findViewById(R.id.topic_layout);
        plateFlowLayout = view.findViewById(R.id.rv_plate);

        forumList = UserCenter.getInstance().getMoveForumList(268, plateId);
        GameConfigResponse config = (GameConfigResponse) SPUtils.getObject(Utils.getContext(), Constants.GAME_CONFIG);
        // topicList is read from the config stored under Constants.GAME_CONFIG and is one list for
        // every plate.
        topicList = config.getTopicList();
        refreshPlates();

        // Giving the overlay a click listener makes it consume taps while it is visible; onClick
        // matches neither button id for it, so those taps do nothing else.
        progressLayout.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogFromBottomIn; // 添加动画
        // Full width at 70% of the screen height, anchored to the bottom; for example, a 2000 px
        // screen gives a 1400 px sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (UiUtils.getScreenHeight() * 0.7f));
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public final void refreshPlates() {
        ArrayList<String> data = new ArrayList<>();
        // An empty or null forum list hides the plate title and, through refreshTopics(false,
        // true), the topic section as well.
        if (ObjectUtils.isNotEmpty(forumList)) {
            plateTitleView.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(forumId)) {
                // Tag labels are added in forumList order, so adapter positions equal forumList
                // indices; for example, forumId 5 with ids [3, 5, 9] flags only index 1 as
                // selected.
                for (int i = 0; i < forumList.size(); i++) {
                    data.add(forumList.get(i).getName());
                    forumList.get(i).setSelected(forumId == forumList.get(i).getId());
                }
                // Rebuilds the topic checkboxes and preselects them from selectedTopics.
                refreshTopics(true, true);
            }
            plateFlowLayout.setAdapter(new TagAdapter<String>(data) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(FlowLayout parent, int position, String value) {
                    View convertView = View.inflate(parent.getContext(), R.layout.plat_flow_layout, null);
                    TextView plateName = convertView.findViewById(R.id.plat_name);
                    RelativeLayout platBg = convertView.findViewById(R.id.rl_platbg);
                    plateName.setText(value);
                    // Colors follow the bean's selected flag rather than TagFlowLayout's own
                    // checked state, so the flag must be kept in step with taps.
                    if (forumList.get(position).isSelected()) {
                        plateName.setTextColor(Utils.getContext().getColor(R.color.white));
                        platBg.setBackground(Utils.getContext().getDrawable(R.drawable.shape_mute_select));
                    } else {
                        plateName.setTextColor(Utils.getContext().getColor(R.color.color_gray02));
                        platBg.setBackground(Utils.getContext().getDrawable(R.drawable.shape_mute_noselect));
                    }
                    return convertView;
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Every flag is cleared before the tapped one is set, so exactly one tag shows
                    // as selected once notifyDataChanged redraws all tags through getView.
                    for (int i = 0; i < forumList.size(); i++) {
                        forumList.get(i).setSelected(false);
                    }
                    forumList.get(position).setSelected(true);
                    plateFlowLayout.getAdapter().notifyDataChanged();
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }

            });
            plateFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> poses) {
                    // Only the first position in the set is read; an empty set, as after a
                    // deselection, leaves selectedForumId at its previous value.
                    if (!poses.isEmpty()) {
                        Iterator iterator = poses.iterator();
                        int position = (int) iterator.next();
                        selectedForumId = String.valueOf(forumList.get(position).getId());
                    }
                }
            });
        } else {
            plateTitleView.setVisibility(View.GONE);
            refreshTopics(false, true);
        }
    }

    public final void refreshTopics(boolean isPlateShow, boolean clearSelect) {
        // Topics appear only when a topic list exists and the plate section is shown.
        if (ObjectUtils.isNotEmpty(topicList) && isPlateShow) {
            topicTitleView.setVisibility(View.VISIBLE);
            topicLayout.setVisibility(View.VISIBLE);
            // Removing the old views and clearing the ids first keeps repeat calls from stacking
            // checkboxes or keeping stale ids.
            topicLayout.removeAllViews();
            selectedTopicIds.clear();
            for (int i = 0; i < topicList.size(); i++) {
                final int position = i;
                CheckBox checkBox = new CheckBox(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(40.0F));
                checkBox.setLayoutParams(params);
                // Drops the default check mark and background; the selector drawable, sized 20dp
                // square, is drawn at the right end of the row instead.
                checkBox.setButtonDrawable(null);
                checkBox.setBackground(null);

                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_dialog_checkbox, null);
                if (drawable != null) {
                    drawable.setBounds(0, 0, UiUtils.dpToPx(20.0F), UiUtils.dpToPx(20.0F));
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                }
                // For example, a topic named "Tips" is labelled "#Tips".
                checkBox.setText(String.format("#%s", topicList.get(position).getTopicName()));
                checkBox.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_gray02, null));
                checkBox.setTextSize(14);
                topicLayout.addView(checkBox);
                // A box is checked when its topic id equals the id of any entry in selectedTopics,
                // and that id is recorded; with clearSelect false this is skipped and every box
                // starts unchecked.
                if (ObjectUtils.isNotEmpty(selectedTopics)) {
                    if (clearSelect) {
                        for (TopicsBean item : selectedTopics) {
                            if (item.getTopicId() == topicList.get(position).getTopicId()) {
                                checkBox.setChecked(true);
                                selectedTopicIds.add(String.valueOf(topicList.get(position).getTopicId()));
                            }
                        }
                    }
                }
                // The listener is attached after the preset checks, so those setChecked calls do
                // not pass through onTopicChecked or its three-item limit.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onTopicChecked(checkBox, position, buttonView, isChecked));
            }
        } else {
            topicTitleView.setVisibility(View.GONE);
            topicLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.admin_move_sure) {
            try {
                String topicIds = "";
                // Topic ids are sent only while the topic section is visible; otherwise topicIds
                // stays an empty string.
                if (ObjectUtils.isNotEmpty(selectedTopicIds) && topicLayout.getVisibility() == View.VISIBLE) {
                    StringBuilder selectTopicIds = new StringBuilder();
                    for (String selectedTopicId : selectedTopicIds) {
                        // For example, ids "12" and "7" build "12,7,", and the trailing comma is
                        // cut below to give "12,7".
                        selectTopicIds.append(selectedTopicId).append(",");
                    }
                    topicIds = selectTopicIds.toString();
                }
                // The progress overlay is shown before the listener runs; any exception thrown in
                // this block, including one from the listener, is printed and not rethrown.
                setProgressVisible(true);
                if (ObjectUtils.isNotEmpty(topicIds)) {
                    if (topicIds.endsWith(",")) {
                        topicIds = topicIds.substring(0, topicIds.length() - 1);
                    }
                }
                listener.onConfirm(selectedForumId, topicIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.admin_move_cancel) {
            dismissDialog();
        }
    }

}
