/*
 * Builds an emoji keyboard view: a ViewPager2 with one fragment per emoji group, a tab strip
 * showing each group's icon, and a delete button. Group data is read from stored config during
 * construction, before the child layout is inflated. onFinishInflate then wires the pager, tabs
 * and delete button to that list. Emoji picks from each page fragment and delete clicks go to the
 * single listener set through setListener, which is read at click time, so it may be set after the
 * view is built.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.databinding.LayoutEmojiSoftKeyboardBinding;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.SPUtils;

public class EmojiSoftKeyBoard extends ConstraintLayout {
    /**
     * Read from the is_chat attribute in initView with a default of true, so this initial false is
     * overwritten before use.
     */
    private boolean isChat = false;
    public Context mContext;
    /**
     * Backs both the pager pages and the tabs, matched by position.
     */
    public List<EmojiConfigBean> emojiConfigBeans = new ArrayList<>();
    private emojiUpdateListener listener;

    public EmojiSoftKeyBoard(Context context) {
        super(context);
        initView(context, null);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /*
     * 根据聊天页和输入页显示表情版
     * */
    private void sortEmojiGroup() {
        // In chat mode only the first stored group is shown, otherwise all of them; entries are
        // appended to the field rather than replacing it.
        List<EmojiConfigBean> emojiConfigBeans = SPUtils.getDataList(mContext, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        if (isChat == false) {
            this.emojiConfigBeans.addAll(emojiConfigBeans);
        } else {
            if (!emojiConfigBeans.isEmpty()) {
                EmojiConfigBean emojiConfigBean = emojiConfigBeans.get(0);
                this.emojiConfigBeans.add(emojiConfigBean);
            }
        }
    }

    public void initView(Context mContext, AttributeSet attrs) {
        this.mContext = mContext;
        TypedArray attrsArray = mContext.obtainStyledAttributes(attrs, R.styleable.EmojiSoftKeyBoard);
        // Must be set before sortEmojiGroup, which branches on it.
        isChat = attrsArray.getBoolean(R.styleable.EmojiSoftKeyBoard_is_chat, true);
        //生成列表对象数组
        sortEmojiGroup();
        attrsArray.recycle();
        // Attaches the child layout to this view so the ids looked up in onFinishInflate resolve.
        LayoutEmojiSoftKeyboardBinding inflate = LayoutEmojiSoftKeyboardBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ViewPager2 view_pager = findViewById(R.id.view_pager);
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        view_pager.setAdapter(new FragmentStateAdapter((FragmentActivity) mContext) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page receives its own group plus the total number of groups.
                EmojiSoftKeyBoardFragment emojiSoftKeyBoardFragment = EmojiSoftKeyBoardFragment.newInstance(emojiConfigBeans.get(position), emojiConfigBeans.size());
                // The listener field is checked on each pick, so picks are dropped until
                // setListener is called.
                emojiSoftKeyBoardFragment.setListener(bean -> {
                    if (listener != null) {
                        listener.emojiUpdateText(bean);
                    }
                });
                return emojiSoftKeyBoardFragment;
            }

            @Override
            public int getItemCount() {
                return emojiConfigBeans.size();
            }
        });
        ImageView iv_delete = findViewById(R.id.iv_delete);
        TabLayout tab_emoji = findViewById(R.id.tab_emoji);
        iv_delete.setVisibility(VISIBLE);
        iv_delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.delete();
            }
        });
        // Keeps up to four pages on each side of the current one alive.
        view_pager.setOffscreenPageLimit(4);
        // One tab per group, each with a custom view whose image is loaded from the group's icon
        // via Glide.
        new TabLayoutMediator(tab_emoji, view_pager, (tab, position) -> {
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.tab_icon, null);
            ImageView tabTextView = tabView.findViewById(R.id.tab_icon);
            Glide.with(this).load(emojiConfigBeans.get(position).getIcon()).into(tabTextView);
            tab.setCustomView(tabView);
        }).attach();

        tab_emoji.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();

                //自定义平滑滚动
                boolean smoothScroll = Math.abs(position - view_pager.getCurrentItem()) <= 1;
                // Only adjacent tabs scroll smoothly: going from tab 0 to 1 animates, while going
                // from 0 to 3 switches directly.
                view_pager.setCurrentItem(position, smoothScroll);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setListener(emojiUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the keyboard for a picked emoji and for the delete button.
     */
    public interface emojiUpdateListener {
        void emojiUpdateText(EmojiBean emojiBean);

        void delete();

        void send();
    }
}
