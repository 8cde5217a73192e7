/*
 * Opens ModeratorsActivity under Robolectric with intents whose extras carry lists of groups built
 * by group(), then checks the activity's fragments, its pager position and each fragment's view
 * model and recycler rows. Every test builds its intent the same way, with game_id, type and the
 * officialData and moderatorData lists. Tests that count laid-out children first measure and lay
 * out the decor view at a fixed pixel size, then drain the main looper so the recyclers have bound
 * their rows before anything is read.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.databinding.ModeratorNameItemBindingImpl;
import com.misaza.dna.home.entity.ModeratorListBean;
import com.misaza.dna.home.entity.UserInfoVosBean;
import com.misaza.dna.home.ui.activity.ModeratorsActivity;
import com.misaza.dna.home.ui.fragment.ModeratorsFragment;
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's team page (ModeratorsActivity, opened from a profile with the officials and the
 * moderators): one tab per non-empty list, the moderators' tab selected when asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModeratorsTest {

    /**
     * Builds one group named name whose user list holds one entry per id in users, in the given
     * order. Each entry's user name is "user " plus its id, so group("x", "2", "3") yields two
     * users, "user 2" and "user 3". With no ids the group gets an empty list, not null.
     */
    private static ModeratorListBean group(String name, String... users) {
        ModeratorListBean bean = new ModeratorListBean();
        bean.setModeratorName(name);
        ArrayList<UserInfoVosBean> list = new ArrayList<>();
        for (String u : users) {
            UserInfoVosBean info = new UserInfoVosBean();
            info.setUserId(u);
            info.setUserName("user " + u);
            list.add(info);
        }
        bean.setUserInfoVos(list);
        return bean;
    }

    /** With moderators only, one tab; below the groups come the four fixed duty sections, laid out as rows. */
    @Test
    public void moderatorsOnlyShowTheDuties() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeratorsActivity.class);
        intent.putExtra("game_id", "2");
        intent.putExtra("type", "moderator");
        // Only moderatorData is put here and officialData is absent, so there is a single
        // non-empty list; that is why one tab at pager index 0 is expected.
        intent.putExtra("moderatorData", new ArrayList<>(Arrays.asList(group("版主", "2"))));
        ModeratorsActivity activity = Robolectric.buildActivity(ModeratorsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The recycler creates child views only once its window has a size. A 4000 px height is
        // tall enough for all four rows to be laid out at once, and the child count of four relies
        // on that.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Runs the layout and binding work that was posted to the main thread before anything is
        // counted.
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.mFragments.size());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        ModeratorsFragment fragment = (ModeratorsFragment) activity.mFragments.get(0);
        assertEquals(4, fragment.binding.recommendRecycler.getChildCount());
        ModeratorsViewModel moderators = fragment.viewModel;
        // The single group gives one moderator row, followed by one duty row and two factor rows.
        // Comparing whole lists shows the full order on failure.
        assertEquals(Arrays.asList(ModeratorsViewModel.TYPE_MODERATOR, ModeratorsViewModel.TYPE_DUTY, ModeratorsViewModel.TYPE_FACTOR, ModeratorsViewModel.TYPE_FACTOR),
                Arrays.asList(moderators.multiItems.get(0).getItemType(), moderators.multiItems.get(1).getItemType(),
                        moderators.multiItems.get(2).getItemType(), moderators.multiItems.get(3).getItemType()));
    }

    @Test
    public void officialsAndModeratorsGetATabEach() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeratorsActivity.class);
        intent.putExtra("game_id", "2");
        intent.putExtra("type", "moderator");
        intent.putExtra("officialData", new ArrayList<>(Arrays.asList(group("运营", "1"))));
        // Two moderator groups, with two users and one user. The later checks of an items size of
        // 2 and a first-group observableList size of 2 follow from this.
        intent.putExtra("moderatorData", new ArrayList<>(Arrays.asList(group("版主", "2", "3"), group("实习版主", "4"))));
        ModeratorsActivity activity = Robolectric.buildActivity(ModeratorsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(2, activity.mFragments.size());
        // With both lists present, type "moderator" selects the second tab, index 1.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        ModeratorsFragment moderators = (ModeratorsFragment) activity.mFragments.get(1);
        assertEquals(2, moderators.viewModel.items.size());
        assertEquals("版主", moderators.viewModel.items.get(0).gameName);
        assertEquals(2, moderators.viewModel.items.get(0).observableList.size());
    }

    /** Group rows that the list recycles for other groups as it scrolls keep one gap between their avatars. */
    @Test
    public void recycledGroupRowsKeepOneGap() {
        ArrayList<ModeratorListBean> groups = new ArrayList<>();
        // Twelve one-user groups, named with indices 0 to 11, give more rows than a 1920 px screen
        // shows. Scrolling therefore forces row views to be recycled and rebound to other groups.
        for (int i = 0; i < 12; i++) {
            groups.add(group("版主" + i, String.valueOf(i)));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeratorsActivity.class);
        intent.putExtra("game_id", "2");
        intent.putExtra("type", "moderator");
        intent.putExtra("moderatorData", groups);
        ModeratorsActivity activity = Robolectric.buildActivity(ModeratorsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();

        RecyclerView list = ((ModeratorsFragment) activity.mFragments.get(0)).binding.moderatorsRecycler;
        // Scrolls far past the end. The recycler stops at the last row, so the last child holds
        // the group with index 11.
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        ModeratorNameItemBindingImpl last = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        assertEquals("版主11", last.nameText.getText().toString());
        for (int i = 0; i < list.getChildCount(); i++) {
            ModeratorNameItemBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Each row's inner avatar list must carry exactly one item decoration. A row whose
            // binding added a decoration on every rebind would report more after recycling.
            assertEquals(1, row.recyclerView.getItemDecorationCount());
        }
    }
}
