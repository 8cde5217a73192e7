/*
 * Backs a moderators page with two data-bound lists. items holds one ModeratorItemViewModel per
 * moderator. multiItems holds fixed description cards built from string resources. loadModerators
 * appends to the first list, then rebuilds the second with either the official-team set or the
 * moderator set. Each card is tagged with one of the TYPE_ strings, and multiItemBinding reads
 * that tag to pick one of three layouts.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.Duty;
import com.misaza.dna.home.entity.GameBean;
import com.misaza.dna.home.entity.ModeratorListBean;
import com.misaza.dna.home.entity.WhichGame;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.home.ui.viewmodel.ModerDutyItemViewModel;
import com.misaza.dna.home.ui.viewmodel.ModerFactorItemViewModel;
import unnamed.ModeratorItemType1ViewModel;

public class ModeratorsViewModel extends BaseViewModel<HomeRepository> {

    /**
     * multiItemBinding compares these tags with equals, so a card's tag must match one of them
     * exactly, including case.
     */
    public static final String TYPE_DUTY = "duty";
    public static final String TYPE_FACTOR = "Factor";
    public static final String TYPE_MODERATOR = "moderator";


    /**
     * Starts false and is set true when loadModerators reaches its last moderator. Nothing here
     * sets it back, so on later calls every new item receives true.
     */
    public boolean isLastPage = false;

    /**
     * One entry per moderator, each built from this view model, its bean and the isLastPage value
     * at that point.
     */
    public ObservableList<ModeratorItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ModeratorItemViewModel> itemBinding = ItemBinding.of(31, R.layout.moderator_name_item);

    /**
     * Holds three kinds of cards mixed in one list, and is rebuilt on each loadModerators call.
     */
    public ObservableList<MultiItemViewModel> multiItems = new ObservableArrayList<>();

    /**
     * getItemType is cast to String, so tags must be strings. A tag matching none of the three
     * leaves the binding unset for that item.
     */
    public ItemBinding<MultiItemViewModel> multiItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String itemTypes = (String) item.getItemType();
        if (TYPE_MODERATOR.equals(itemTypes)) {
            itemBinding.set(BR.viewModel, R.layout.moderator_item_type1);
        } else if (TYPE_DUTY.equals(itemTypes)) {
            itemBinding.set(BR.viewModel, R.layout.moderator_item_type2);
        } else if (TYPE_FACTOR.equals(itemTypes)) {
            itemBinding.set(BR.viewModel, R.layout.moderator_item_type3);
        }
    });

    public ModeratorsViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    /**
     * @param isOffical 是否为官方团队
     */
    public void loadModerators(List<ModeratorListBean> moderators, boolean isOffical) {
        // On a first call with three moderators, the first two get false and the third gets true.
        // An empty list adds nothing and leaves the flag unchanged.
        for (int i = 0; i < moderators.size(); i++) {
            ModeratorListBean postListBean = moderators.get(i);
            if (i == moderators.size() - 1) {
                isLastPage = true;
            }
            ModeratorItemViewModel itemViewModel = new ModeratorItemViewModel(ModeratorsViewModel.this, postListBean, isLastPage);
            // Moderators are appended here, and items is not cleared, unlike multiItems below.
            items.add(itemViewModel);
        }
        // Cleared before either loader runs, because both loaders only append.
        multiItems.clear();
        if (isOffical) {
            loadOfficialDuties();
        } else {
            // isOffical is always false on this branch.
            loadModeratorDuties(isOffical);
        }

    }

    // 固定的版主职责说明
    public final void loadModeratorDuties(boolean isOffical) {
        List<Duty> mList = new ArrayList<>();

        // Builds four Duty entries in display order and then converts them into cards. The first
        // is type 1 with one text line. The second is type 2 with three named groups of four, four
        // and three duty strings. The last two are type 3 with five and six factor lines.
        Duty e = new Duty();
        // Strings are read from the app context each time this method runs.
        e.setModerName(Utils.getContext().getString(R.string.moder_des1));
        e.setType(1);
        ArrayList<WhichGame> gamelist1 = new ArrayList<>();
        WhichGame move1 = new WhichGame();
        move1.setTextDesc(Utils.getContext().getString(R.string.moder_what));
        gamelist1.add(move1);
        e.setGameList(gamelist1);
        mList.add(e);


        // Type 2 nests groups: each WhichGame carries a group name and a list of GameBean duty
        // strings.
        Duty e2 = new Duty();
        e2.setModerName(Utils.getContext().getString(R.string.moder_des2));
        e2.setType(2);
        ArrayList<WhichGame> gamelist2 = new ArrayList<>();
        WhichGame example1 = new WhichGame();


        ArrayList<GameBean> gameBeans1 = new ArrayList<>();
        GameBean b1 = new GameBean(Utils.getContext().getString(R.string.moder_duty1));
        gameBeans1.add(b1);
        GameBean b2 = new GameBean(Utils.getContext().getString(R.string.moder_duty2));
        gameBeans1.add(b2);
        GameBean b3 = new GameBean(Utils.getContext().getString(R.string.moder_duty3));
        gameBeans1.add(b3);
        GameBean b4 = new GameBean(Utils.getContext().getString(R.string.moder_duty4));
        gameBeans1.add(b4);
        example1.setGameBeanList(gameBeans1);
        example1.setGameName(Utils.getContext().getString(R.string.moder_des3));
        gamelist2.add(example1);
        WhichGame example2 = new WhichGame();


        ArrayList<GameBean> gameBeans2 = new ArrayList<>();
        GameBean b5 = new GameBean(Utils.getContext().getString(R.string.moder_duty5));
        gameBeans2.add(b5);
        GameBean b6 = new GameBean(Utils.getContext().getString(R.string.moder_duty6));
        gameBeans2.add(b6);
        GameBean b7 = new GameBean(Utils.getContext().getString(R.string.moder_duty7));
        gameBeans2.add(b7);
        GameBean b8 = new GameBean(Utils.getContext().getString(R.string.moder_duty8));
        gameBeans2.add(b8);
        example2.setGameBeanList(gameBeans2);
        example2.setGameName(Utils.getContext().getString(R.string.moder_des4));
        gamelist2.add(example2);
        // The third group of the type-2 entry holds three strings.
        WhichGame example5=new WhichGame();


        ArrayList<GameBean> gameBeans5 = new ArrayList<>();
        GameBean b17 = new GameBean(Utils.getContext().getString(R.string.moder_duty9));
        gameBeans5.add(b17);
        GameBean b18 = new GameBean(Utils.getContext().getString(R.string.moder_duty10));
        gameBeans5.add(b18);
        GameBean b19 = new GameBean(Utils.getContext().getString(R.string.moder_duty11));
        gameBeans5.add(b19);
        example5.setGameBeanList(gameBeans5);
        example5.setGameName(Utils.getContext().getString(R.string.moder_des5));
        gamelist2.add(example5);
        e2.setGameList(gamelist2);
        mList.add(e2);


        // The first type-3 entry stores each of its five factor lines as a separate WhichGame text
        // description.
        Duty e3 = new Duty();
        e3.setModerName(Utils.getContext().getString(R.string.moder_des6));
        e3.setType(3);
        ArrayList<WhichGame> gamelist3 = new ArrayList<>();
        WhichGame whGame1 = new WhichGame();
        whGame1.setTextDesc(Utils.getContext().getString(R.string.moder_factor1));
        gamelist3.add(whGame1);
        WhichGame whGame2 = new WhichGame();
        whGame2.setTextDesc(Utils.getContext().getString(R.string.moder_factor2));
        gamelist3.add(whGame2);
        WhichGame whGame3 = new WhichGame();
        whGame3.setTextDesc(Utils.getContext().getString(R.string.moder_factor3));
        gamelist3.add(whGame3);
        WhichGame whGame4 = new WhichGame();
        whGame4.setTextDesc(Utils.getContext().getString(R.string.moder_factor4));
        gamelist3.add(whGame4);
        WhichGame whGame5 = new WhichGame();
        whGame5.setTextDesc(Utils.getContext().getString(R.string.moder_factor5));
        gamelist3.add(whGame5);

        e3.setGameList(gamelist3);
        mList.add(e3);


        // Also type 3, so two factor cards appear one after the other.
        Duty e4 = new Duty();
        e4.setModerName(Utils.getContext().getString(R.string.moder_des7));
        e4.setType(3);
        ArrayList<WhichGame> gamelist4 = new ArrayList<>();
        WhichGame wGame1 = new WhichGame();
        wGame1.setTextDesc(Utils.getContext().getString(R.string.moder_factor6));
        gamelist4.add(wGame1);
        WhichGame wGame2 = new WhichGame();
        wGame2.setTextDesc(Utils.getContext().getString(R.string.moder_factor7));
        gamelist4.add(wGame2);
        WhichGame wGame3 = new WhichGame();
        wGame3.setTextDesc(Utils.getContext().getString(R.string.moder_factor8));
        gamelist4.add(wGame3);
        WhichGame wGame4 = new WhichGame();
        wGame4.setTextDesc(Utils.getContext().getString(R.string.moder_factor9));
        gamelist4.add(wGame4);
        WhichGame wGame5 = new WhichGame();
        wGame5.setTextDesc(Utils.getContext().getString(R.string.moder_factor10));
        gamelist4.add(wGame5);
        WhichGame wGame6 = new WhichGame();
        wGame6.setTextDesc(Utils.getContext().getString(R.string.moder_factor11));
        gamelist4.add(wGame6);

        e4.setGameList(gamelist4);
        mList.add(e4);


        // Type 1 becomes ModeratorItemType1ViewModel, type 2 ModerDutyItemViewModel and type 3
        // ModerFactorItemViewModel. A Duty of any other type adds no card. Each view model
        // receives this view model, the title and the line list.
        for (int i = 0; i < mList.size(); i++) {
            Duty duty = mList.get(i);
            switch (duty.getType()) {
                case 1:
                    MultiItemViewModel moderatorItem = new ModeratorItemType1ViewModel(this, duty.getModerName(), duty.getGameList());
                    // This tag is what multiItemBinding reads to choose moderator_item_type1 for
                    // this card.
                    moderatorItem.multiItemType(TYPE_MODERATOR);
                    multiItems.add(moderatorItem);
                    break;
                case 2:
                    ModerDutyItemViewModel duty1 = new ModerDutyItemViewModel(this, duty.getModerName(), duty.getGameList());
                    duty1.multiItemType(TYPE_DUTY);
                    multiItems.add(duty1);
                    break;
                case 3:
                    ModerFactorItemViewModel factorItemViewModel = new ModerFactorItemViewModel(this, duty.getModerName(), duty.getGameList());
                    factorItemViewModel.multiItemType(TYPE_FACTOR);
                    multiItems.add(factorItemViewModel);
                    break;
            }
        }
    }

    // 固定的官方团队职责说明
    public final void loadOfficialDuties() {
        // Builds three type-1 entries, each a title with one text line, so every official card
        // uses the moderator_item_type1 layout.
        List<Duty> mList = new ArrayList<>();

        Duty e1 = new Duty();
        e1.setModerName(Utils.getContext().getString(R.string.offical_des1));
        e1.setType(1);
        ArrayList<WhichGame> gamelist1 = new ArrayList<>();
        WhichGame move1 = new WhichGame();
        move1.setTextDesc(Utils.getContext().getString(R.string.offical_duty1));
        gamelist1.add(move1);
        e1.setGameList(gamelist1);
        mList.add(e1);


        Duty e2 = new Duty();
        e2.setModerName(Utils.getContext().getString(R.string.offical_des2));

        e2.setType(1);
        ArrayList<WhichGame> gamelist2 = new ArrayList<>();
        WhichGame move2 = new WhichGame();
        move2.setTextDesc(Utils.getContext().getString(R.string.offical_duty2));
        gamelist2.add(move2);
        e2.setGameList(gamelist2);
        mList.add(e2);


        Duty e3 = new Duty();
        e3.setModerName(Utils.getContext().getString(R.string.offical_des3));

        e3.setType(1);
        ArrayList<WhichGame> gamelist3 = new ArrayList<>();
        WhichGame move3 = new WhichGame();
        move3.setTextDesc(Utils.getContext().getString(R.string.offical_duty3));
        gamelist3.add(move3);
        e3.setGameList(gamelist3);
        mList.add(e3);


        // Only type 1 is handled here, so a Duty of another type would be skipped without any
        // card.
        for (int i = 0; i < mList.size(); i++) {
            Duty duty = mList.get(i);
            if (duty.getType() == 1) {
                MultiItemViewModel moderatorItem = new ModeratorItemType1ViewModel(this, duty.getModerName(), duty.getGameList());
                moderatorItem.multiItemType(TYPE_MODERATOR);
                multiItems.add(moderatorItem);
            }
        }
    }
}
