/*
 * Lets the logged-in user view and edit profile name, signature, gender, avatar and background
 * image. initData fills the screen from UserCenter, SPUtils and BackgroundCache, and
 * initViewObservable turns view-model events into a gender dialog, child activities or the image
 * picker. A picked image is cropped, read back in onActivityResult, resolved to a file path in
 * handImage, compressed and uploaded. A successMessage from the view model then reloads the
 * background. Leaving through the back arrow or the key handler always goes through finishPage.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityUpdateInformationBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.FileUtils2;
import unnamed.BottomSelectDialog;
import unnamed.ImageCompressor;
import unnamed.ImageCropper;
import unnamed.ImageLoader;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePickCallbackDefaults;
import unnamed.ImagePicker;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.BackgroundCache;
import unnamed.UiUtils;

public class UpdateInforActivity extends BaseActivity<ActivityUpdateInformationBinding, UpdateInforViewModel> {

    /**
     * Local file path of the image last resolved by handImage; if the Uri matches none of its
     * branches, the value from the previous call is kept.
     */
    private String mPath;

    /**
     * Both exit paths call this, so the caller always receives result code 666 instead of the
     * default result.
     */
    private void finishPage() {
        setResult(666);
        finish();
    }

    /**
     * Resolves a cropped-image Uri into a file path in one of four ways, then compresses that file
     * and hands the compressed copy's path to uploadProfileBg2. It runs on the main thread, posted
     * with a delay from onActivityResult.
     */
    private void handImage(Uri uri) {
        //如果是document类型的Uri，则使用document id 处理
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //解析出数字格式的id
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                mPath = UiUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Here the whole document id is used as the row id, so it must be numeric;
                // Long.valueOf throws NumberFormatException otherwise.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                mPath = UiUtils.getFilePathFromUri(this, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            mPath = FileUtils2.copyUriToTempPath(this, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri,直接获取图片对应的路径
            mPath = uri.getPath();
        }

        // Writes a JPEG at quality 90 into the app's external Pictures directory, so uploads
        // always send a re-encoded copy rather than the picked file itself.
        ImageCompressor imageCompressor = new ImageCompressor.Builder(this)
                .quality(90)
                .format(Bitmap.CompressFormat.JPEG)
                .destinationDirectory(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())//输出目录
                .build();
        File file = imageCompressor.compressToFile(new File(mPath));
        viewModel.uploadProfileBg2(file.getPath());
    }

    /**
     * Only the first selected image is cropped, at a 10:9 aspect ratio, and an empty list starts
     * nothing. The timestamped name in the cache directory gives each crop its own output file.
     * The result comes back through the onActivityResult branch that calls ImageCropper.getOutput.
     */
    private void receiveSelectedImages(List<ImageDataBean> imageList){
        List<Uri> uris = new ArrayList<Uri>();
        for (ImageDataBean imgBean : imageList) {
            uris.add(imgBean.getImageUri());

        }

        if (!uris.isEmpty()) {
            Uri cropDestination = Uri.fromFile(new File(getCacheDir(), "moyucropped" + System.currentTimeMillis()));
            new ImageCropper(uris.get(0))
                    .setDestination(cropDestination) // Set custom output
                    .withAspectRatio(10, 9) // Set crop ratio
                    .start(this);
        }
    }

    /**
     * Opens the picker with a limit of one image. onImagesFinished, onImagesPicked and
     * onImagesChanged all route to receiveSelectedImages, so whichever of them the picker calls
     * starts the crop.
     */
    private void selectImgNum(){
        ImagePicker.getInstance().selectImages(this, 1, new ImagePickerSelectListener(){
            @Override
            public void onItemSelected(ImageDataBean imgBean) {
                // Here "this" is the anonymous listener, not the activity, and that is what the
                // default handlers receive.
                ImagePickCallbackDefaults.onItemSelected(this, imgBean);
            }

            @Override
            public void onItemDeselected(ImageDataBean imgBean) {
                ImagePickCallbackDefaults.onItemDeselected(this, imgBean);
            }

            @Override
            public void onImagesFinished(List<ImageDataBean> imageList, boolean cancelled) {
                receiveSelectedImages(imageList);
            }

            @Override
            public void onCancel() {
                ImagePickCallbackDefaults.onCancel(this);
            }

            @Override
            public void onLimitReached() {
                ImagePickCallbackDefaults.onLimitReached(this);
            }

            @Override
            public void onCountChanged(int count) {
                ImagePickCallbackDefaults.onCountChanged(this, count);
            }
            @Override
            public void onCameraResult(List result) {
                ImagePickCallbackDefaults.onCameraResult(this, result);
            }
            @Override
            public void onImagesPicked(List<ImageDataBean> imageList) {
                receiveSelectedImages(imageList);
            }
            @Override
            public void onImagesChanged(List<ImageDataBean> changedImages) {
                receiveSelectedImages(changedImages);
            }

            @Override
            public void onPreviewSelected(List<ImageDataBean> previewImages) {
            }

        });
    }

    /**
     * The line count is only known after layout, so a one-shot global layout listener reads it.
     * Multi-line text is aligned to the start and a single line to the end. The listener removes
     * itself so later layouts don't re-run it.
     */
    private void updateSignatureAlign() {
        binding.tvSignature.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvSignature.setGravity(binding.tvSignature.getLineCount() > 1 ? Gravity.START : Gravity.END);
                binding.tvSignature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Sets a transparent status bar with light icons, so the background image shows behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        setProfileBg();
        String headUrl = SPUtils.getInstance().getString("SET_HEAD_URL");
        viewModel.headUrl.set(headUrl);
        binding.tvUserName.setText(UserCenter.getInstance().getLoginResponse().getUserName());
        String signature = UserCenter.getInstance().getLoginResponse().getSignature();
        if (!TextUtils.isEmpty(signature)) {
            binding.tvSignature.setText(signature);
            updateSignatureAlign();
        }
        // Codes 1, 2 and 3 map to man, woman and secret, the same mapping the gender dialog uses.
        // Any other code leaves both the label and viewModel.gender unchanged.
        int gender = UserCenter.getInstance().getLoginResponse().getGender();
        if (gender == 1) {
            binding.tvGender.setText(getResources().getString(R.string.man));
            viewModel.gender = 1;
        } else if (gender == 2) {
            binding.tvGender.setText(getResources().getString(R.string.woman));
            viewModel.gender = 2;
        } else if (gender == 3) {
            binding.tvGender.setText(getResources().getString(R.string.secrect));
            viewModel.gender = 3;
        }
        binding.ivBack.setOnClickListener(view -> {
            finishPage();
        });
    }

    /**
     * Event names do not match their actions. profileBgEvent opens UpdateHeadActivity with request
     * 1, pickPhotoEvent shows the gender dialog, takePhotoEvent opens SignActivity with request 3,
     * and closeEvent opens the image picker.
     */
    @Override
    public void initViewObservable() {
        viewModel.events.headUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.headUrl.set(s);
            }
        });
        viewModel.events.profileBgEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(UpdateInforActivity.this, UpdateHeadActivity.class);
                // The "from" extra tells UpdateHeadActivity that it was opened from this screen.
                intent.putExtra("from", "updateInfoActivity");
                startActivityForResult(intent, 1);
            }
        });
        viewModel.events.pickPhotoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The three option buttons map to genders 1, 2 and 3. Each one sets the label and
                // viewModel.gender before calling updateGender, so the update sends the newly
                // chosen value. The listener is attached right after show().
                BottomSelectDialog dialog = new BottomSelectDialog(UpdateInforActivity.this,
                        getResources().getString(R.string.man),
                        getResources().getString(R.string.woman),
                        getResources().getString(R.string.secrect),
                        getResources().getString(R.string.cancel), true);
                dialog.show();
                dialog.setListener(new BottomSelectDialog.OnDialogClickListener() {
                    @Override
                    public void onThirdClick() {
                        binding.tvGender.setText(getResources().getString(R.string.secrect));
                        viewModel.gender = 3;
                        viewModel.updateGender();
                        dialog.dismiss();
                    }

                    @Override
                    public void onFirstClick() {
                        binding.tvGender.setText(getResources().getString(R.string.man));
                        viewModel.gender = 1;
                        viewModel.updateGender();
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondClick() {
                        binding.tvGender.setText(getResources().getString(R.string.woman));
                        viewModel.gender = 2;
                        viewModel.updateGender();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
        viewModel.events.takePhotoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(UpdateInforActivity.this, SignActivity.class);
                startActivityForResult(intent, 3);
            }
        });
        // After an upload succeeds, the background and gradient are rebuilt from BackgroundCache.
        viewModel.successMessage.observe(this, message -> {
            setProfileBg();
        });
        viewModel.closeEvent.observe(this, message -> {
            selectImgNum();
        });
    }

    /**
     * Handles three result paths. Request 1 with result 4 is the avatar: the boolean "from" extra
     * chooses updateHeadUrl2 over updateHeadCode2 for the returned headCode. Request 3 with result
     * 4 is the signature, which is only displayed here and then realigned. The crop result shows a
     * progress dialog and waits 200 ms before handImage reads the output. Result 404 shows the
     * cropper's error message.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            String headCode = data.getStringExtra("headCode");
            if (data.getBooleanExtra("from", false)) {
                viewModel.updateHeadUrl2(headCode);
            } else {
                viewModel.updateHeadCode2(headCode);
            }
        } else if (requestCode == 3 && resultCode == 4) {
            String sign = data.getStringExtra("sign");
            binding.tvSignature.setText(sign);
            updateSignatureAlign();
        } else if (requestCode == 16709 && data != null) {
            if (resultCode == RESULT_OK) {
                showDialog(true);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    Uri imageUri = ImageCropper.getOutput(data);
                    handImage(imageUri);
                }, 200);

            } else if (resultCode == 404) {
                Toast.makeText(this, ImageCropper.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A down event for key code 4 goes through finishPage and is consumed; every other key
        // falls through to the default handling.
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 显示设置的背景图,并计算渐变背景色
     */
    public void setProfileBg() {
        // An empty URL shows the bundled default image and returns early, leaving the gradient
        // view as it was. Otherwise the image loads on the calling thread. The average color is
        // computed on a new thread, and only setBackground is posted back through runOnUiThread.
        String imageUrl = BackgroundCache.getBackgroundUrl();
        if (!ObjectUtils.isNotEmpty(imageUrl)) {
            binding.ivProfileBg.setImageResource(R.drawable.profile_bg_iv);
            return;
        }
        //加载图片
        ImageLoader.getInstance().load(Utils.getContext(), imageUrl, binding.ivProfileBg);
        //开启子线程获取颜色和计算渐变色
        new Thread(() -> {
            //获取背景图片的主题色
            String colorStr = String.valueOf(UiUtils.fetchImageAverageColor(imageUrl));
            //渐变色
            String color1 = "#" + colorStr.replace("#", "66");
            // If the color string is "#AABBCC", the three colors become "#66AABBCC", "#4DAABBCC"
            // and "#33AABBCC". Color.parseColor reads the first two of eight hex digits as alpha,
            // so this is one hue at falling opacity.
            String color2 = "#" + colorStr.replace("#", "4D");
            String color3 = "#" + colorStr.replace("#", "33");
            // Runs bottom to top, so the most opaque color sits at the bottom of the view.
            // setGradientCenter places the middle color at 40% of the height.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.parseColor(color1),
                    Color.parseColor(color2), Color.parseColor(color3)});
            gd.setGradientCenter(0.5f, 0.4f);
            runOnUiThread(() -> binding.profileGradient.setBackground(gd));
        }).start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose generated binding class is ActivityUpdateInformationBinding.
        return R.layout.activity_update_information;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public UpdateInforViewModel initViewModel() {
        // Built through UserViewModelFactory with the application, so UpdateInforViewModel gets
        // its dependencies from that factory rather than from a no-argument constructor.
        return ViewModelProviders.of(this, UserViewModelFactory.getInstance(getApplication())).get(UpdateInforViewModel.class);
    }
}
