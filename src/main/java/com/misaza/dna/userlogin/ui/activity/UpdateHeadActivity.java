/*
 * Lets the user change their avatar, either by choosing a built-in game head or by uploading a
 * photo from the gallery or camera. initData shows the saved avatar and asks the view model for
 * the game head list. When the list arrives, initDataList builds a one-page pager and preselects a
 * head. A gallery pick or camera capture goes to the cropper, then handImage compresses the crop
 * and uploads it. Messenger messages and view-model LiveData then update the preview, the view
 * model's useUrlHead/selectedHeadId flags and the activity result, through shared fields such as
 * set_head_url, dataList, mFragments and the capture Uris.
 */
package com.misaza.dna.userlogin.ui.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.databinding.ActivityUpdateHeadBinding;
import com.misaza.dna.userlogin.data.http.UserViewModelFactory;
import com.misaza.dna.userlogin.entity.GameNewHeadBean;
import com.misaza.dna.userlogin.ui.fragment.HeadListFragment;
import com.misaza.dna.userlogin.ui.view.UpdateHeadDialog;
import com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.basiclib.binding.command.BindingConsumer;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import unnamed.FileUtils2;
import unnamed.ImageCompressor;
import unnamed.ImageCropper;
import unnamed.ImageLoader;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import unnamed.ImagePicker;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.UiUtils;
import unnamed.TakePhotoTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding, UpdateHeadViewModel> {
    /**
     * Authority given to FileProvider.getUriForFile on API 24+, so the camera app receives a
     * content Uri for the capture file; it must match a provider the app declares.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.misaza.dna.fileprovider";

    /**
     * Stays null until the head list arrives; pagerFragment fills it with at most one
     * HeadListFragment, so index 0 is the only page.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles, one per page; initDataList appends to this list rather than replacing it.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Local file path resolved from the cropped image Uri in handImage and handed to the
     * compressor.
     */
    private String mPath;
    /**
     * Current avatar URL, read from SharedPreferences or taken from the cached headResponse;
     * initDataList compares it with each head code's URL to preselect a head.
     */
    private String set_head_url;
    /**
     * Index of the visible page, kept current by the page-change listener; the SELECT_HEADITEM
     * consumer rebinds every page except this one.
     */
    public int lastViewpagerSelectPosition = 0;
    public boolean first = false;
    /**
     * Compressed JPEG written by handImage and uploaded; once the upload succeeds, its MediaStore
     * entry is deleted by path.
     */
    private File newFile;
    public static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1008;
    /**
     * Uri passed to the camera as EXTRA_OUTPUT and later used as the crop source; it is a content
     * Uri on API 24+ and a file Uri below that.
     */
    private Uri mImageUri;
    /**
     * Always the file Uri of the same capture file, used only for the media-scan broadcast.
     */
    private Uri mImageUriFromFile;
    private File imageFile;
    /**
     * Game head groups delivered by the view model; only the last element feeds the single page
     * and its title.
     */
    private List<GameNewHeadBean> dataList;

    /**
     * A saved URL takes priority over the cached headResponse; when the fallback is used, its URL
     * is copied into set_head_url so initDataList can preselect the matching head.
     */
    @Override
    public void initData() {
        super.initData();
        set_head_url = SPUtils.getInstance().getString("SET_HEAD_URL");
        GameNewHeadBean.HeadResponse headResponse = (GameNewHeadBean.HeadResponse) SPUtils.getInstance().getObject(this, "headResponse");
        if (!TextUtils.isEmpty(set_head_url)) {
            ImageLoader.getInstance().load(getApplicationContext(),
                    set_head_url,
                    binding.ivAvatar,
                    R.drawable.avatar_image_default);
        } else if (headResponse != null && !TextUtils.isEmpty(headResponse.getUrl())) {
            ImageLoader.getInstance().load(getApplicationContext(),
                    headResponse.getUrl(),
                    binding.ivAvatar,
                    R.drawable.avatar_image_default);
            set_head_url = headResponse.getUrl();
        }
        binding.setAdapter(new BindingRecyclerViewAdapter());
        // getReferencedIds returns every view the constraint group references, so tapping any of
        // them opens the same picker dialog.
        int[] chooseClick = binding.groupSelectAvatar.getReferencedIds();
        for (int pos : chooseClick) {
            findViewById(pos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup closes on back or outside tap; its listener routes to gallery
                    // picking or camera capture, and both paths end in the cropper and
                    // onActivityResult.
                    new XPopup.Builder(UpdateHeadActivity.this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(new UpdateHeadDialog(UpdateHeadActivity.this, new UpdateHeadDialog.HeadPickListener() {

                                @Override
                                public void onSelectPic() {
                                    openPic();
                                }

                                @Override
                                public void onCamera() {
                                    takePhotoCam();
                                }

                            }))
                            .show();
                }
            });
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The loaded list comes back through the headListEvent observer, which stores dataList and
        // calls initDataList.
        viewModel.loadGameHeads();
    }

    /**
     * Does nothing when dataList is null or empty. With no saved URL, it selects the first head of
     * the last group and also sends it as HEAD_MESSAGE, so the preview and view-model state update
     * as if the user had tapped it. Otherwise the first head whose URL equals set_head_url is
     * selected; if none matches, nothing is selected.
     */
    public void initDataList() {
        if (dataList != null && !dataList.isEmpty()) {
            mFragments = pagerFragment();
            // Title taken from the last group, the same element pagerFragment builds its one
            // fragment from.
            listTitle.add(dataList.get(dataList.size() - 1).getGameName());
            BaseDiscussFragmentPagerAdapter fragmentPagerAdapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragments, listTitle);
            binding.viewPager.setAdapter(fragmentPagerAdapter);
            // Limit equals the page count, so each page stays alive and the Messenger consumers
            // can rebind pages that are not visible.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
            binding.tabLayout.setViewPager(binding.viewPager, listTitle.toArray(new String[]{}));

            if (set_head_url.equals("")) {
                binding.viewPager.setCurrentItem(0);
                HeadListFragment headListFragment = (HeadListFragment) mFragments.get(0);
                headListFragment.selectHead(0, dataList.get(dataList.size() - 1));

                Messenger.getDefault().send(dataList.get(dataList.size() - 1).getHeadCodes().get(0), Constants.HEAD_MESSAGE);
            } else {
                binding.viewPager.setCurrentItem(0);
                lastViewpagerSelectPosition = 0;
                HeadListFragment headListFragment = (HeadListFragment) mFragments.get(0);
                List<GameNewHeadBean.HeadResponse> headCodes = dataList.get(dataList.size() - 1).getHeadCodes();
                // Example: if set_head_url equals the URL of headCodes[2], selectHead(2,
                // lastGroup) runs and the loop stops at the first match.
                for (int i = 0; i < headCodes.size(); i++) {
                    if (set_head_url.equals(headCodes.get(i).getUrl())) {
                        headListFragment.selectHead(i, dataList.get(dataList.size() - 1));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Must run before any HEAD_MESSAGE is sent, because initDataList may send one as soon as the
     * head list loads.
     */
    @Override
    public void initViewObservable() {
        Messenger.getDefault().register(this, Constants.HEAD_MESSAGE, GameNewHeadBean.HeadResponse.class, new BindingConsumer<GameNewHeadBean.HeadResponse>() {
            @Override
            public void call(GameNewHeadBean.HeadResponse headResponse) {
                // A built-in head switches the view model to built-in mode (useUrlHead false,
                // selectedHeadId 0); the uploadedHead observer sets the opposite pair (true, 1).
                UpdateHeadViewModel updateHeadViewModel = (UpdateHeadViewModel) viewModel;
                updateHeadViewModel.useUrlHead = false;
                updateHeadViewModel.headResponse = headResponse;
                updateHeadViewModel.selectedHeadId = 0;
                ImageLoader.getInstance().load(UpdateHeadActivity.this.getApplicationContext(),
                        headResponse.getUrl(),
                        binding.ivAvatar,
                        R.drawable.avatar_image_default);
            }
        });

        Messenger.getDefault().register(this, Constants.SELECT_HEADITEM, Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean headResponse) {
                // Rebinds each page other than the visible one with its own view model's
                // headItems, so their lists redraw after a selection.
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i != lastViewpagerSelectPosition) {
                        HeadListFragment headListFragment = (HeadListFragment) mFragments.get(i);
                        headListFragment.bindHeadList(headListFragment.initViewModel().headItems);
                    }
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                lastViewpagerSelectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //监听ViewModel中对象的变化来更新UI
        viewModel.uc.headValueEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The result carries the chosen head code and whether it came from an uploaded
                // URL; setResult does not finish the activity, so the caller receives it when the
                // activity closes.
                Intent intent = new Intent();
                intent.putExtra("headCode", s);
                intent.putExtra("from", viewModel.useUrlHead);
                setResult(4, intent);

            }
        });

        viewModel.uploadedHead.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String headUrl) {
                // After an upload, URL mode is set and every page is rebound; the preview only
                // changes when pages exist, so nothing is shown before the head list has loaded.
                viewModel.useUrlHead = true;
                viewModel.selectedHeadId = 1;

                if (mFragments != null && !mFragments.isEmpty()) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        HeadListFragment headListFragment = (HeadListFragment) mFragments.get(i);
                        headListFragment.bindHeadList(headListFragment.initViewModel().headItems);
                    }
                    ImageLoader.getInstance().load(UpdateHeadActivity.this.getApplicationContext(),
                            headUrl,
                            binding.ivAvatar,
                            R.drawable.avatar_image_default);
                    if (newFile != null && !TextUtils.isEmpty(newFile.getPath())) {
                        // Removes any MediaStore image row whose DATA column equals the compressed
                        // file's path.
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        getContentResolver().delete(uri, MediaStore.Images.Media.DATA + "=?", new String[]{newFile.getPath()});
                    }
                }

            }
        });

        viewModel.uc.headListEvent.observe(this, new Observer<List<GameNewHeadBean>>() {
            @Override
            public void onChanged(List<GameNewHeadBean> dataList) {
                // Stored in the field first because initDataList and pagerFragment read dataList,
                // not the callback argument.
                UpdateHeadActivity.this.dataList = dataList;
                initDataList();
            }
        });
    }

    @Override
    public UpdateHeadViewModel initViewModel() {
        // Created through UserViewModelFactory and scoped to this activity, so the same instance
        // survives configuration changes.
        UpdateHeadViewModel updateHeadViewModel = ViewModelProviders.of(this, UserViewModelFactory.getInstance(this.getApplication())).get(UpdateHeadViewModel.class);
        return updateHeadViewModel;

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch treats the result as the cropper's, reading either its output Uri or its
        // error from data.
        if (requestCode == 16709) {
            if (data == null)
                return;

            if (resultCode == RESULT_OK) {
                // The dialog is shown first; handImage then runs on the main thread 200 ms later
                // via a Handler on the current looper.
                showDialog(true);
                new Handler().postDelayed(() -> handImage(ImageCropper.getOutput(data)), 200);

            } else if (resultCode == 404) {
                Toast.makeText(this, ImageCropper.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {

            //把照片插入到手机相册
            galleryAddPic(mImageUriFromFile);

            // The media-scan broadcast is sent even if no capture Uri was recorded; in that case
            // cropping is skipped.
            if (mImageUri == null) {
                return;
            }
            // Each crop writes to a new cache file named with the current millisecond time; the
            // cropped result returns through the crop branch above.
            File file = new File(this.getCacheDir(), "moyucropped" + String.valueOf(System.currentTimeMillis()));
            Uri fileUri = Uri.fromFile(file);
            new ImageCropper(mImageUri)
                    .withDestination(fileUri)
                    .configure()
                    .start(UpdateHeadActivity.this);
        }
    }

    /**
     * Returns one fragment for the last group, or an empty list when there is no data.
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            fragmentList.add(HeadListFragment.newInstance(dataList.get(dataList.size() - 1)));
        }
        return fragmentList;
    }

    /**
     * Only the first selected image is cropped; an empty selection starts nothing.
     */
    private void receiveSelectedImages(List<ImageDataBean> photos) {
        final List<Uri> list = new ArrayList<>();
        for (ImageDataBean photo : photos) {
            list.add(photo.getImageUri());
        }
        //只取一张并截剪裁
        if (!list.isEmpty()) {
            File file = new File(UpdateHeadActivity.this.getCacheDir(), "moyucropped" + String.valueOf(System.currentTimeMillis()));
            Uri destinationUri = Uri.fromFile(file);
            new ImageCropper(list.get(0))
                    .withDestination(destinationUri)
                    .configure()
                    .start(UpdateHeadActivity.this);
        }
    }

    /**
     * Example for a media document: docId "image:42" splits on ":" into "42", giving the selection
     * "_id=42". Other content Uris are copied to a temp path, and file Uris use their path
     * directly. The file is then compressed to JPEG at quality 90 into the app's external pictures
     * directory and uploaded; the result arrives at the uploadedHead observer.
     */
    private void handImage(Uri data) {
        if (DocumentsContract.isDocumentUri(this, data)) {
            //如果是document类型的uri,则通过documentId处理
            String docId = DocumentsContract.getDocumentId(data);
            if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                //解析出id
                String id = docId.split(":")[1];
                //查询的条件
                String selection = MediaStore.Images.Media._ID + "=" + id;
                mPath = UiUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                // The downloads document id is parsed as a long and appended to the public
                // downloads content Uri before the path is looked up.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                        , Long.valueOf(docId));
                mPath = UiUtils.getFilePathFromUri(this, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(data.getScheme())) {
            mPath = FileUtils2.copyUriToTempPath(this, data);
        } else if ("file".equalsIgnoreCase(data.getScheme())) {
            mPath = data.getPath();
        }

        newFile = new ImageCompressor.Builder(this)
                .setQuality(90)
                .setFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(new File(mPath));
        // Upload completion reaches the uploadedHead observer, which refreshes the preview and
        // deletes this file's MediaStore entry.
        viewModel.uploadHead(newFile.getPath());

    }

    /**
     * Three callbacks forward the current selection to receiveSelectedImages; onImagesSelected
     * ignores it.
     */
    private void openPic() {
        ImagePicker.getInstance().pick(this, 1, new ImagePickerSelectListener() {
            @Override
            public void onPicked(List<ImageDataBean> photos) {
                receiveSelectedImages(photos);
            }

            @Override
            public void onSelectionChanged(List<ImageDataBean> photos) {
                receiveSelectedImages(photos);
            }

            @Override
            public void onFinished(List<ImageDataBean> photos, boolean isOriginal) {
                receiveSelectedImages(photos);
            }

            @Override
            public void onImagesSelected(List<ImageDataBean> photos) {
            }
        });
    }


    // Runs through SysPermissionAspect with the permissions listed here
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void takePhotoCam() {
        // Builds a join point for this method and hands it, with this method's AndroidPermission
        // annotation, to SysPermissionAspect's around advice. The capture logic lives in
        // takePhotoCam_aroundBody0. Runtime exceptions are rethrown unchanged, and other
        // throwables are wrapped in RuntimeException.
        try {
            JoinPoint joinPoint = Factory.makeJP(takePhotoCamStaticPart, this, this);
            SysPermissionAspect.aspectOf().aroundJoinPoint(new TakePhotoTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                    UpdateHeadActivity.class.getDeclaredMethod("takePhotoCam").getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    /**
     * Built once when the class loads; together these describe takePhotoCam's signature for the
     * join point made on each call.
     */
    private static final Factory factory = new Factory("UpdateHeadActivity.java", UpdateHeadActivity.class);
    private static final JoinPoint.StaticPart takePhotoCamStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhotoCam", "com.misaza.dna.userlogin.ui.activity.UpdateHeadActivity", "", "", "", "void"), 0);

    /**
     * Nothing starts if no app can handle image capture or if the capture file cannot be created.
     * Otherwise the file and both of its Uris are recorded on the activity before launching,
     * because onActivityResult needs them to scan and crop the photo.
     */
    public static final void takePhotoCam_aroundBody0(UpdateHeadActivity updateHeadActivity, JoinPoint joinPoint) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(updateHeadActivity.getPackageManager()) != null) {
            File imageFile = updateHeadActivity.imageFile = updateHeadActivity.createImageFile();
            if (imageFile != null) {
                // This file Uri is kept for the media scan after capture.
                updateHeadActivity.mImageUriFromFile = Uri.fromFile(imageFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    updateHeadActivity.mImageUri = FileProvider.getUriForFile(updateHeadActivity, FILE_PROVIDER_AUTHORITY, imageFile);
                } else {
                    updateHeadActivity.mImageUri = Uri.fromFile(imageFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, updateHeadActivity.mImageUri);

                updateHeadActivity.startActivityForResult(takePictureIntent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /* 创建图像文件 */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds random characters between this prefix and ".jpg", so two captures in
        // the same second still get distinct names.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image;
        try {
            image = File.createTempFile(

                    imageFileName,  /* prefix */
                    ".jpg", /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException ex) {
            // On failure it returns null, which takePhotoCam_aroundBody0 treats as "do not launch
            // the camera".
            ex.printStackTrace();
            image = null;
        }
        return image;
    }

    private void galleryAddPic(Uri photoUri) {
        // Asks the media scanner to index the captured file so it appears in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(photoUri);
        this.sendBroadcast(mediaScanIntent);
    }
    

}
