/*
 * Holds the two tabs of the gold record screen. setupTabs creates one GoldRecordFragment for
 * record type 1 and one for type 2, both with the same money type, and takes the tab titles from
 * the gold_record_tab string array. finishCommand closes the screen and contactCommand opens the
 * contact-service screen.
 */
package com.misaza.dna.usergrowing.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.data.http.UserGrowingRepository;
import com.misaza.dna.usergrowing.ui.fragment.GoldRecordFragment;
import com.misaza.setting.ui.activity.ContactServiceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;

public class GoldRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    //Fragments that will be used as the tabs.
    public List<Fragment> fragments = new ArrayList<>();
    // 两个TAB栏的标题
    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public GoldRecordViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
    }

    public BindingCommand finishCommand = new BindingCommand(this::finish);
    public BindingCommand contactCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ContactServiceActivity.class);
        }
    });

    /**
     * Each call appends two more fragments and replaces the titles, so a second call leaves four
     * fragments against the same titles.
     */
    public void setupTabs(String moneyType) {
        GoldRecordFragment fragment1 = GoldRecordFragment.newInstance(1, moneyType);
        GoldRecordFragment fragment2 = GoldRecordFragment.newInstance(2, moneyType);
        List<String> titleList = Arrays.asList(BaseApplication.getInstance()
                .getResources().getStringArray(R.array.gold_record_tab));
        tabTitles.set(titleList);
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
