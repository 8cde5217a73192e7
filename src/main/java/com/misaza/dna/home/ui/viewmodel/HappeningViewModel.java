/*
 * Loads hot posts for a scene type and exposes them as item view models for a data-bound list.
 * loadHotList runs the repository call through shared scheduler and error transformers and shows a
 * progress dialog while it runs. It then appends one HappeningItemViewModel per post, each
 * rendered with happen_item_item. The close command calls finish().
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.entity.PostListBean;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import unnamed.HappeningItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.basiclib.binding.command.BindingAction;
import io.reactivex.functions.Consumer;
import com.misaza.librarycommon.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;

public class HappeningViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Only appended to in this class and never cleared here, so calling loadHotList twice lists
     * the posts twice.
     */
    public ObservableList<HappeningItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every item uses the same layout, bound to its viewModel variable.
     */
    public ItemBinding<HappeningItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.happen_item_item);

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public HappeningViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadHotList(int sceneType) {

        model.hotList(sceneType, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<PostListBean>>>() {
                    @Override
                    public void accept(TimeBasicResponse<List<PostListBean>> listTimeBasicResponse) throws Exception {
                        // The dialog is dismissed in both the success and the error callback, so
                        // it closes on either outcome.
                        dismissDialog();
                        // An unsuccessful response adds nothing and shows no message.
                        if (listTimeBasicResponse.isSuccess()) {
                            List<PostListBean> data = listTimeBasicResponse.getData();
                            for (int i = 0; i < data.size(); i++) {
                                PostListBean postListBean = data.get(i);
                                // Only the final post gets true as its third argument. In a list
                                // of three, indexes 0 and 1 get false and index 2 gets true.
                                HappeningItemViewModel itemViewModel = new HappeningItemViewModel(HappeningViewModel.this, postListBean,i == data.size() - 1);
                                items.add(itemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast. Any other throwable just
                        // closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showText(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
