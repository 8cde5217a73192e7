/*
 * Runs the talent application form: four text inputs bound to the view model plus an image grid
 * that must hold at least one uploaded image before submit is enabled. Picked images flow from the
 * picker through receiveSelectedImages and handleImage, which resolve each Uri to a local file
 * path and hand the new entries to the view model for upload. Upload results come back through
 * uploadedImagesEvent, which copies local paths onto the returned beans and adds them to the
 * editor. The images list is shared between handleImage, which appends to it, and that observer,
 * which removes its head. Each input and image change re-runs refreshConfirmClickableState.
 */
package com.misaza.dna.usergrowing.ui.activity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityApplyTalentBinding;
import com.misaza.dna.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.imageeditor.UploadImageView;
import com.misaza.setting.entity.UploadImageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.UiUtils;
import unnamed.ImagePreviewLauncher2;
import unnamed.ImagePicker;
import unnamed.FileUtils2;
import unnamed.SubmitSuccessDialog;
import com.blankj.utilcode.util.ObjectUtils;

public class ApplyTalentActivity extends BaseActivity<ActivityApplyTalentBinding, ApplyTalentViewModel> {

    /**
     * Latest text of the four inputs, written only by the view model's input events. They start
     * null, which TextUtils.isEmpty treats as empty, so submit stays disabled until every event
     * has delivered non-empty text.
     */
    public String phone,outStation,outStationAddress,fanNum;
    /**
     * Local-path entries for picked images, appended in pick order; the upload observer pairs
     * returned beans with them by index from the front.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Last value reported by the editor's onPositionSelected, used as the count of images already
     * placed; the picker is limited to 9 minus this value.
     */
    private int uploadSumImg=0;


    @Override
    public void initData() {
        super.initData();
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears the four bound input fields when the screen is set up.
        viewModel.inputOne.set("");
        viewModel.inputTwo.set("");
        viewModel.inputThree.set("");
        viewModel.inputFour.set("");


        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void onImageDeleted(String url) {
                ImageEditor.ImageSelectedListener.super.onImageDeleted(url);
            }

            @Override
            public void onItemClick(UploadImageView item, String imagePath, ImageItem itemView) {
                ImageEditor.ImageSelectedListener.super.onItemClick(item, imagePath, itemView);
            }

            @Override
            public void onListChanged() {
                ImageEditor.ImageSelectedListener.super.onListChanged();
            }

            // Refreshes the submit state only when the value differs from the stored one, then
            // stores it for the next pick limit.
            @Override
            public void onPositionSelected(int position) {
                if(position!=uploadSumImg){
                    refreshConfirmClickableState();
                }
                uploadSumImg = position;
            }

            @Override
            public void onAddClick() {
                selectImgNum();
            }

            // Builds the preview from editor beans that have a URL, skipping the rest, and passes
            // a parallel flag list. A bean counts as long when either side exceeds twice the
            // screen size: on a 1080×2340 screen a 1000×5000 image is long because 5000 > 4680.
            @Override
            public void onImageClick(int position, String uploadImagePath, String url) {
                List<ImageBean> beans = binding.imageEditor.getImageBeanList();
                List<String> urls = new ArrayList<>();
                List<Boolean> isLongs = new ArrayList<>();
                for (ImageBean b : beans) {
                    if (ObjectUtils.isNotEmpty(b.getUrl())) {
                        urls.add(b.getUrl());
                        isLongs.add(b.getWidth() > UiUtils.getScreenWidth() * 2
                                || b.getHeight() > UiUtils.getScreenHeight() * 2);
                    }
                }
                ImagePreviewLauncher2.launch(position, null, urls, isLongs);
            }
        });

        // Joins the editor's image URLs with commas after dropping every null entry, so ["a",
        // null, "b"] is submitted as "a,b"; with no URLs an empty string is sent.
        binding.submitButton.setOnClickListener(v->{
            StringBuilder result = new StringBuilder();
            List<String> list = binding.imageEditor.getImageUrlList();
            list.removeAll(Collections.singleton(null));

            for(int i=0;i<list.size();i++){
                result.append(list.get(i));
                if(i!=list.size()-1){
                    result.append(",");
                }
            }

            viewModel.submitApply(result.toString());
        });

    }

    /**
     * Opens the picker only while fewer than 9 images are counted; with uploadSumImg at 3 the
     * picker allows 6 more, and at 9 or above nothing happens.
     */
    private void selectImgNum() {
        if (uploadSumImg < 9) {
            // Selection, add and change callbacks all feed receiveSelectedImages; preview does
            // nothing and the remaining callbacks keep the interface defaults.
            ImagePicker.getInstance().pick(this, 9 - uploadSumImg, new ImagePickerSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> images) {
                    receiveSelectedImages(images);
                }

                @Override
                public void onPreview(List<ImageDataBean> images) {

                }

                @Override
                public void onImagesAdded(List<ImageDataBean> images) {
                    receiveSelectedImages(images);
                }

                @Override
                public void onImagesChanged(List<ImageDataBean> images, boolean fromPicker) {
                    receiveSelectedImages(images);
                }

                @Override
                public void onSelectionChanged(List images) { ImagePickerSelectListener.super.onSelectionChanged(images); }
                @Override
                public void onItemSelected(ImageDataBean image) { ImagePickerSelectListener.super.onItemSelected(image); }
                @Override
                public void onItemDeselected(ImageDataBean image) { ImagePickerSelectListener.super.onItemDeselected(image); }
                @Override
                public void onLimitReached() { ImagePickerSelectListener.super.onLimitReached(); }
                @Override
                public void onCountChanged(int count) { ImagePickerSelectListener.super.onCountChanged(count); }
                @Override
                public void onCancel() { ImagePickerSelectListener.super.onCancel(); }
            });
        }
    }

    /**
     * Splits the picked items into parallel lists of picker paths and Uris, index i in one
     * matching index i in the other. handleImage is posted 200 ms later on a Handler bound to the
     * calling thread's looper, and only when at least one Uri was picked.
     */
    private void receiveSelectedImages(List<ImageDataBean> images){
        List<String> mBacks = new ArrayList<>();
        List<Uri> uriBacks = new ArrayList<>();
        for(ImageDataBean img:images){
            mBacks.add(img.getImagePath());
            uriBacks.add(img.getImageUri());
        }
        if (!uriBacks.isEmpty()) {
            new Handler().postDelayed(() -> handleImage(uriBacks,mBacks),200);
        }
    }

    /**
     * Appends the selection to images, which stays in step with the view model's queue, so a
     * batch picked while another is uploading waits behind it.
     */
    private void handleImage(List<Uri> imgUri,List<String> img) {
        // Index where this batch begins, so only the entries appended below are sent to the view
        // model.
        int start = images.size();

        for (int i=0;i<imgUri.size();i++) {
            String imgPath = null;
            if (DocumentsContract.isDocumentUri(this, imgUri.get(i))) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(imgUri.get(i));
                if ("com.android.providers.media.documents".equals(imgUri.get(i).getAuthority())) {
                    // The media provider's document id has the form type:number; the part after
                    // the colon is matched against the images table _ID.
                    String id = docId.split(":")[1]; // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imgPath = UiUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imgUri.get(i).getAuthority())) {
                    // Downloads document ids are parsed as a number; a non-numeric id is copied
                    // through the content resolver instead.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imgPath = UiUtils.getFilePathFromUri(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        imgPath = FileUtils2.copyUriToTempPath(this, imgUri.get(i));
                    }
                } else {
                    // Document Uris from any other provider are copied to a temporary file and
                    // that copy's path is used.
                    imgPath = FileUtils2.copyUriToTempPath(this, imgUri.get(i));
                }
            } else if ("content".equalsIgnoreCase(imgUri.get(i).getScheme())) {
                // 如果是content类型的Uri
                imgPath = FileUtils2.copyUriToTempPath(this, imgUri.get(i));

            } else if ("file".equalsIgnoreCase(imgUri.get(i).getScheme())) {
                // 如果是file类型的Uri，直接获取图片对应的路径
                imgPath = imgUri.get(i).getPath();
            }
            //添加图片到列表
            images.add(new UploadImageBean(img.get(i),imgPath));
        }
        // With 2 images already held and a batch of 3, start is 2 and subList(2, 5) hands over
        // exactly the new entries.
        if(images.size()>start){
            viewModel.setPendingImages(images.subList(start,images.size()));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each input event stores its text in the matching field and re-evaluates the submit
        // button.
        viewModel.events.firstInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                ApplyTalentActivity.this.phone = phone;
                refreshConfirmClickableState();
            }
        });
        viewModel.events.secondInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String outStation) {
                ApplyTalentActivity.this.outStation = outStation;
                refreshConfirmClickableState();
            }
        });
        viewModel.events.thirdInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String outStationAddress) {
                ApplyTalentActivity.this.outStationAddress = outStationAddress;
                refreshConfirmClickableState();
            }
        });
        viewModel.events.fourthInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String fanNum) {
                ApplyTalentActivity.this.fanNum = fanNum;
                refreshConfirmClickableState();
            }
        });
        // Shows a success dialog that cannot be cancelled, whatever Boolean arrives; confirming
        // closes it, ends ApplyCreativeCenterActivity through AppManager and finishes this screen.
        viewModel.events.applySuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SubmitSuccessDialog dialog = new SubmitSuccessDialog(ApplyTalentActivity.this,getString(R.string.submit_success), getString(R.string.str_give_you_expert_check_dialog),getString(R.string.confirm));
                dialog.show();
                dialog.setCancelable(false);
                dialog.setOnConfirmListener(() -> {
                    dialog.dismiss();
                    AppManager.getAppManager().killActivity(ApplyCreativeCenterActivity.class);
                    finish();
                });
            }
        });
        // Bean i takes the local path of images entry i, so results must arrive in the order their
        // entries were queued. The head entry is removed even when the list is null, then the
        // submit state is re-evaluated against the editor's new contents.
        viewModel.events.uploadedImagesEvent.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> imageBeans) {
                if(imageBeans!=null){
                    for(int i=0;i<imageBeans.size();i++){
                        imageBeans.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.imageEditor.addImages(imageBeans);
                }
                images.remove(0);
                refreshConfirmClickableState();
            }
        });
    }

    /**
     * Submit is enabled only when all four inputs are non-empty and the editor holds at least one
     * image; otherwise it is disabled and drawn with the gray style.
     */
    private void refreshConfirmClickableState() {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(outStation) || TextUtils.isEmpty(outStationAddress) || TextUtils.isEmpty(fanNum) || binding.imageEditor.getImageList().isEmpty()) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.color_gray04));
            binding.submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray06_6, null));
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray02_6, null));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Keeps the soft keyboard hidden whenever the window regains focus after this pause.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Obtains the view model through the shared factory, scoped to this activity so it is kept
     * across configuration changes.
     */
    @Override
    public ApplyTalentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ApplyTalentViewModel mViewModel = ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(ApplyTalentViewModel.class);
        return mViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_talent;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable, which is how the input fields
        // reach inputOne to inputFour.
        return BR.viewModel;
    }

}
