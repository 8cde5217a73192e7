/*
 * Holds the state of the image pager screen: the per-page item view models, the binding that maps
 * each item to the page layout, and commands that turn UI actions into events on uc. The activity
 * calls getList with the images and observes uc to update the index label, close the screen or
 * start a download. Item view models post to the same uc through their parent reference.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.librarycommon.common.entity.ShowImageBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImageViewPagerViewModel extends BaseViewModel<HomeRepository> {

    public ImageViewPagerViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each field carries one kind of request from this view model or its items to the observing
     * activity.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> onPageSelectedCommand = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> exitCommand = new SingleLiveEvent<>();
        public SingleLiveEvent<String> downloadImg = new SingleLiveEvent<>();
    }

    ArrayList<ImgContentEntity> bigList = new ArrayList<>();

    /**
     * Exit command for bindings on the screen layout; it posts the same exit event that the items
     * use.
     */
    public BindingCommand exit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.exitCommand.call();
        }
    });


    //给ViewPager添加ObservableList
    public ObservableList<ImageViewPagerItemViewModel> items = new ObservableArrayList<>();
    //给ViewPager添加ItemBinding
    public ItemBinding<ImageViewPagerItemViewModel> itemBinding = ItemBinding.of(29, R.layout.item_viewpager);


    /**
     * Appends in input order, so page i shows bigImgUrls.get(i). Earlier entries are never
     * cleared, so each call adds to what is already shown.
     */
    public void getList(List<ShowImageBean> bigImgUrls) {
        for (int i = 0; i < bigImgUrls.size(); i++) {
            ShowImageBean entity = bigImgUrls.get(i);
            ImageViewPagerItemViewModel itemViewModel = new ImageViewPagerItemViewModel(this, entity);
            items.add(itemViewModel);
        }
    }


    /**
     * Forwards the pager's 0-based selected index to the activity, which displays it plus one.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            uc.onPageSelectedCommand.setValue(position);
        }
    });

}
