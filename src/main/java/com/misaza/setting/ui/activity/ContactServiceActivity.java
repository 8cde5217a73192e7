/*
 * A customer-service feedback form that takes a description, a contact number, and up to nine
 * attached images. Picked images go from openPic through the picker callbacks to
 * receiveSelectedImages. After a 200 ms delay, handleImage resolves each Uri to a local path and
 * passes the batch to the view model. The view model's imageList result is matched by index
 * against that batch and added to the image editor. The editor's position callback keeps
 * uploadSumImg current, and openPic uses it to cap how many more images can be picked.
 */
package com.misaza.setting.ui.activity;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.imageeditor.UploadImageView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.setting.R;
import com.misaza.setting.data.http.SettingViewModelFactory;
import com.misaza.setting.databinding.ActivityContactServiceBinding;
import com.misaza.setting.entity.UploadImageBean;
import com.misaza.setting.ui.viewmodel.ContactServiceViewModel;

import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.BR2;
import unnamed.FileUtils2;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePicker;
import unnamed.ImagePreviewLauncher2;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PhoneUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

@Route(path = "/setting/contact_service")
public class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding, ContactServiceViewModel> {
    /**
     * Overall image cap. openPic asks the picker for the remainder, so with uploadSumImg at 3 the
     * picker may return 6.
     */
    private static final int ContactServiceMaxImageCount = 9;
    /**
     * Batch currently being processed. handleImage rebuilds it, and the imageList observer reads
     * its entries by index and drops its head on each emission.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Set from the editor's onPositionSelected callback. openPic stops opening the picker once
     * this reaches ContactServiceMaxImageCount.
     */
    public int uploadSumImg = 0;

    /**
     * mSelectList and mSelectPath are parallel lists: entry i of each describes the same image, so
     * mSelectPath must be at least as long as mSelectList.
     */
    private void handleImage(List<Uri> mSelectList, List<String> mSelectPath) {
        images.clear();
        Uri uri;
        String path = null;
        for (int i = 0; i < mSelectList.size(); i++) {
            uri = mSelectList.get(i);
            // Reset on each pass so that a Uri matching no branch below records a null path
            // instead of the previous image's path.
            path = null;
            //获取图片的路径：
            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的uri,则通过document id来处理
                String docId = DocumentsContract.getDocumentId(uri);
                // A media-documents id is expected in type:id form. The part after the first colon
                // becomes the _ID used in the MediaStore selection.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    //解析出数字格式的id
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id + "";
                    path = UiUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Numeric download ids are looked up in the public downloads table; other ids
                    // are copied to a temporary file through the content resolver.
                    if (!TextUtils.isEmpty(docId) && TextUtils.isDigitsOnly(docId)) {
                        // A numeric download id is appended to the public downloads table, and the
                        // path is read from that row.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = UiUtils.getFilePathFromUri(this, contentUri, null);
                    } else {
                        path = FileUtils2.copyUriToTempPath(this, uri);
                    }
                } else {
                    // Any other document provider has its content copied to a temporary file, and
                    // that file's path is used.
                    path = FileUtils2.copyUriToTempPath(this, uri);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的uri
                path = FileUtils2.copyUriToTempPath(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的URI，直接获取图片对应的路径
                path = uri.getPath();
            }

            // 加载每张需要上传的图片
            images.add(new UploadImageBean(mSelectPath.get(i), path));
        }

        // An empty batch never reaches the view model. Entries whose path stayed null are still
        // passed on.
        if (!images.isEmpty()) viewModel.setImages(images);
    }

    private void initListener() {
        // The contact field is reformatted while the user types. The cursor position is recomputed
        // so it stays with the text the user entered.
        UiUtils.limitEditTextInput(binding.clearInput);
        binding.clearInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or whitespace-only text is left untouched.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    StringBuilder str = UiUtils.formatBankCardNumber(s);
                    int l = UiUtils.adjustCursorPosition(str, start, before, count);
                    // setText re-enters onTextChanged. On that second pass the formatted text
                    // equals the input, so setText is not called again and the loop ends.
                    if (!str.toString().equals(s.toString())) {
                        binding.clearInput.setText(str.toString());
                    }
                    binding.clearInput.setSelection(l);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Splits the picker result into parallel path and Uri lists for handleImage.
     */
    private void receiveSelectedImages(List<ImageDataBean> images) {
        //需要上传到后台的图片
        List<String> mSelectPath = new ArrayList<>();

        //数据Uri
        List<Uri> mSelectList = new ArrayList<>();

        for (ImageDataBean imageDataBean : images) {
            mSelectPath.add(imageDataBean.getImagePath());
            mSelectList.add(imageDataBean.getImageUri());
        }

        //如果图片数量大于0，则延迟调用方法处理
        if (mSelectList.size() > 0) {
            // The Handler posts to the current thread's looper. The lambda captures both lists, so
            // later picker calls do not affect this batch.
            new Handler().postDelayed(() -> handleImage(mSelectList, mSelectPath), 200);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_service;
    }

    @Override
    public int initVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        SpannableString spannableString = new SpannableString(getString(R.string.question_desc));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_alerts_red));
        // Only the first character of the question description is colored red.
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.subtitleText.setText(spannableString);
        // anonymous is true when a login token is present. The contact label and field, and their
        // formatting listener, are shown only when it is false.
        viewModel.anonymous = ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
        if (!viewModel.anonymous) {
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.clearInput.setVisibility(View.VISIBLE);
            initListener();
        }

        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void onPositionSelected(int position) {
                uploadSumImg = position;
            }

            @Override
            public void onListChanged() {
                ImageEditor.ImageSelectedListener.super.onListChanged();
            }

            @Override
            public void onAddClick() {
                openPic();
            }

            @Override
            public void onItemClick(UploadImageView view, String path, ImageItem imageItem) {
                ImageEditor.ImageSelectedListener.super.onItemClick(view, path, imageItem);
            }

            @Override
            public void onImageDeleted(String path) {
                ImageEditor.ImageSelectedListener.super.onImageDeleted(path);
            }

            @Override
            public void onImageClick(int currentPosition, String uri, String imagesUri) {
                //点击图片进行大图查看
                List<ImageBean> beans = binding.imageEditor.getImageBeanList();
                // Only beans with a non-empty URL are previewed. isLongImg stays parallel to
                // namesList.
                List<String> namesList = new ArrayList<>();
                List<Boolean> isLongImg = new ArrayList<>();
                for (ImageBean bean : beans) {
                    if (ObjectUtils.isNotEmpty(bean.getUrl())) {
                        namesList.add(bean.getUrl());
                        // An image counts as long when either side exceeds twice the screen's. For
                        // example, on a 1080-wide screen an image 2400 wide qualifies.
                        isLongImg.add(bean.getWidth() > UiUtils.getScreenWidth() * 2 || bean.getHeight() > UiUtils.getScreenHeight() * 2);
                    }
                }
                ImagePreviewLauncher2.preview(currentPosition, null, namesList, isLongImg);
            }
        });

        // Tapping the header focuses the description field, moves the cursor to its end and forces
        // the soft keyboard open.
        binding.headerLayout.setOnClickListener(v -> {
            binding.inputEdit.requestFocus();
            binding.inputEdit.setFocusable(true);
            binding.inputEdit.setSelection(binding.inputEdit.getText().toString().length());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_FORCED);
        });

        binding.submitButton.setOnClickListener(v -> {
            // The contact number is validated only when the field is shown; an invalid number
            // stops submission with a toast.
            if (!viewModel.anonymous) {
                if (!PhoneUtils.isPhoneNumber(viewModel.contact)) {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_phone_number_error));
                    return;
                }
            }

            String imageJson = binding.imageEditor.toImageJsonFiltered(false);
            viewModel.submitFeedback(imageJson);
        });

        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the Enter key. Android passes a null event for IME actions that
                // were not triggered by Enter; the exception from getKeyCode is caught, and false
                // lets normal handling continue.
                boolean isEnter = false;
                try {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        isEnter = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return isEnter;
            }
        });

        // Clears the description field 100 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.inputEdit.setText("");
            }
        }, 100);

    }

    @Override
    public void initViewObservable() {
        //监听输入字数限制
        viewModel.uiState.lengthExceeded.observe(this, limit -> {
            // When lengthExceeded is true, a filter that returns null accepts all input, which
            // removes the 200-character cap.
            if (limit) {
                //不再限制输入框字个数
                InputFilter noLimitToEditTextInFilter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return null;
                    }
                };
                binding.inputEdit.setFilters(new InputFilter[]{noLimitToEditTextInFilter});
            } else {
                // When it is false, the text is cut back to 200 characters before the cap is
                // reapplied. A 250-character entry keeps its first 200, and the cursor moves to
                // the end.
                binding.inputEdit.setText(binding.inputEdit.getText().toString().substring(0, Math.min(binding.inputEdit.getText().toString().length(), 200)));
                binding.inputEdit.setSelection(binding.inputEdit.getText().toString().length());
                InputFilter filter = new InputFilter.LengthFilter(200);
                binding.inputEdit.setFilters(new InputFilter[]{filter});
            }

        });
        //设置按钮可点击
        viewModel.uiState.submitEnabled.observe(this, isEnabled -> {
            // The enabled flag and the button's color scheme are switched together.
            if (isEnabled) {
                binding.submitButton.setEnabled(true);
                binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                binding.submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray02_6, null));

            } else {
                binding.submitButton.setEnabled(false);
                binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_gray04, null));
                binding.submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_gray06_6, null));
            }
        });

        //数据上传到后台返回上传成功的信息
        viewModel.uiState.imageList.observe(this, mUploadQiNiuImageVoList -> {
            // Uploaded entry i gets the local uriPath of images entry i, which assumes images
            // holds at least as many entries as the result.
            if (mUploadQiNiuImageVoList != null) {
                for (int i = 0; i < mUploadQiNiuImageVoList.size(); i++) {
                    mUploadQiNiuImageVoList.get(i).setPath(images.get(i).getUriPath());
                }
                binding.imageEditor.addImages(mUploadQiNiuImageVoList);
            }
            // The head of the batch is removed on every emission, including a null one.
            images.remove(0);
        });
    }

    public void openPic() {
        if (uploadSumImg < ContactServiceMaxImageCount) {
            // Three selection callbacks feed receiveSelectedImages; onImagesChanged is ignored.
            ImagePicker.getInstance().pickImages(this, ContactServiceMaxImageCount - uploadSumImg, new ImagePickerSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> list) {
                    receiveSelectedImages(list);
                }

                @Override
                public void onImagesChosen(List<ImageDataBean> list, boolean fullSelect) {
                    receiveSelectedImages(list);
                }

                @Override
                public void onImagesConfirmed(List<ImageDataBean> list) {
                    receiveSelectedImages(list);
                }

                @Override
                public void onImagesChanged(List<ImageDataBean> list) {
                }
            });
        }
    }

    /**
     * Both creation paths use SettingViewModelFactory. ViewModelProviders keeps the same instance
     * for this activity across configuration changes.
     */
    @Override
    public ContactServiceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelProvider.Factory factory = SettingViewModelFactory.getInstance(getApplication());
        //使用ViewModelProviders工具类
        return ViewModelProviders.of(this, factory).get(ContactServiceViewModel.class);
    }
}
