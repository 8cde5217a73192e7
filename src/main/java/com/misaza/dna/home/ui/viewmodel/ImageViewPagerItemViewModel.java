/*
 * Backs one page of the image pager. It holds one image's URL and flags and offers binding
 * commands that the page layout invokes. When the layout passes in its PhotoView, the image is
 * loaded with Glide, or a fixed error drawable is shown for images flagged abnormal. The load
 * result sets canDown, which gates the long-press save dialog. Taps and the download command post
 * events on the parent ImageViewPagerViewModel's uc, which the activity observes.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.librarycommon.common.entity.ShowImageBean;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.lxj.xpopup.XPopup;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPagerItemViewModel extends ItemViewModel<ImageViewPagerViewModel> {
    public String imgUrl = "";
    /**
     * False until a load succeeds for an image marked downloadable; set false again when a load
     * fails.
     */
    public ObservableBoolean canDown = new ObservableBoolean();

    public ImageViewPagerItemViewModel(@androidx.annotation.NonNull ImageViewPagerViewModel viewModel, ShowImageBean bigImg) {
        super(viewModel);
        // The URL and both flags are read from the bean once, at construction.
        this.imgUrl = bigImg.getUrl();
        isAbnomal = bigImg.isAbnomal();
        isVisibleDownLoad = bigImg.isVisibleDownLoad();
    }

    /**
     * When set, the page shows the error drawable and makes no network request, so canDown stays
     * false.
     */
    private boolean isAbnomal;
    private boolean isVisibleDownLoad;

    public BindingCommand downCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hands the URL to the activity, which checks storage permission and then copies the
            // image.
            viewModel.uc.downloadImg.setValue(imgUrl);
        }
    });

    /**
     * Receives the page's PhotoView. The tap-to-exit listener is set for every image, but the load
     * and the long-press listener are set only for images not flagged abnormal.
     */
    public BindingCommand<PhotoView> photoView = new BindingCommand<>(new BindingConsumer<PhotoView>() {
        @Override
        public void call(PhotoView photoView) {


            //设置监听回调
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap anywhere on the photo closes the screen through the parent's exit
                    // event.
                    viewModel.uc.exitCommand.call();
                }
            });
            if (isAbnomal) {//如果是异常的图片，就不拉取网络数据了，直接显示错误图
                photoView.setImageResource(R.drawable.error_two);
            } else {//显示图片
                try {
                    // The spinner drawable needs an activity context. When no activity is current,
                    // no image is loaded and no long-press listener is set.
                    if (AppManager.getAppManager().currentActivity() != null) {
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(AppManager.getAppManager()
                                                                                                                .currentActivity());
                        circularProgressDrawable.setStrokeWidth(10f);
                        circularProgressDrawable.setColorSchemeColors(Color.parseColor("#5C78FF"));
                        circularProgressDrawable.setCenterRadius(50f);
                        circularProgressDrawable.start();
                        // Glide is given the application context, so the request is not tied to
                        // the activity lifecycle. The spinner shows while loading, fallback is
                        // used for a null URL, and the error drawable is used on failure.
                        Glide.with(AppApplication.getInstance())
                             .load(imgUrl)
                             .placeholder(circularProgressDrawable)
                             .fallback(R.drawable.image_default_two)
                             .error(R.drawable.error_two)
                             .listener(new RequestListener<Drawable>() {
                                 @Override
                                 public boolean onLoadFailed(
                                         GlideException e,
                                         Object model,
                                         Target<Drawable> target,
                                         boolean isFirstResource
                                 ) {
                                     canDown.set(false);
                                     // Returning false lets Glide go on and apply the error
                                     // drawable.
                                     return false;
                                 }

                                 @Override
                                 public boolean onResourceReady(
                                         Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource
                                 ) {
                                     // After a successful load, canDown simply mirrors
                                     // isVisibleDownLoad.
                                     if (isVisibleDownLoad) {
                                         canDown.set(true);
                                     } else {
                                         canDown.set(false);
                                     }

                                     // Returning false lets Glide set the loaded drawable into the
                                     // PhotoView itself.
                                     return false;
                                 }
                             })
                             .into(photoView);


                        photoView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // The save dialog opens only when canDown is true, meaning the
                                // image has loaded and downloads are allowed. Returning false
                                // leaves the long press unconsumed.
                                if (canDown.get()) {
                                    new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(new SavePicDialog(AppManager.getAppManager().currentActivity(), imgUrl))
                                            .show();
                                }
                                return false;
                            }
                        });


                    }
                } catch (Exception e) {
                    // Any exception while setting up the spinner or load is printed and swallowed.
                    e.printStackTrace();
                }


            }

        }
    });

    /**
     * Clicking the item also closes the screen through the same exit event.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.exitCommand.call();
        }
    });
}
