/*
 * Shows a swipeable full-screen pager of the images passed in the launching Intent and saves a
 * chosen image into the device's camera folder. initParam reads the start index, the image list
 * and the reply flag from the extras. initData gives the list to the view model, which builds one
 * item per image, and then positions the pager. The view model's events drive the rest: a page
 * change updates the index label, an exit event closes the screen, and a download event stores the
 * URL in imgUrl and runs the permission check before the copy runs on a background thread.
 */
package com.misaza.dna.home.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.databinding.ActivityImageBrowBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.dna.home.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.misaza.librarycommon.common.entity.ShowImageBean;
import com.misaza.librarycommon.utils.BitmapUtil;
import com.misaza.librarycommon.utils.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageBrowsActivity extends BaseActivity<ActivityImageBrowBinding, ImageViewPagerViewModel> {
    /**
     * Starting page as given by the caller; initData reads it as 1-based when isFromReply is set
     * and as 0-based otherwise.
     */
    private int position;
    private boolean isFromReply;
    /**
     * Images to show; stays null when the Intent has no extras, and then initData attaches no
     * adapter.
     */
    private List<ShowImageBean> bigImgList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_brow;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void initParam() {
        // With no extras, all three fields keep their defaults of 0, false and null. A missing key
        // also yields 0 or false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position");
            bigImgList = bundle.getParcelableArrayList("bigImgList");
            isFromReply = bundle.getBoolean("isFromReply", false);
        }
    }

    @Override
    public ImageViewPagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        // Goes through the shared factory so the view model is built with its repository;
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(ImageViewPagerViewModel.class);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onPageSelectedCommand.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer mPosition) {
                // Page positions are 0-based, so the label shows position + 1: selecting the third
                // page (2) shows 3.
                binding.tvImgCurrentIndex.setText(String.valueOf((mPosition + 1)));
            }
        });

        viewModel.uc.exitCommand.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

        viewModel.uc.downloadImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Kept in a field because checkPermission reads it and passes it to downImg; each
                // new download event overwrites it.
                imgUrl = s;
                checkPermission();
            }
        });

        // A tap on the title bar closes the screen, like the exit event.
        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (bigImgList != null && bigImgList.size() > 0) {
            // Fills the view model's item list, one entry per image in list order, before the
            // adapter is attached to the pager.
            viewModel.getList(bigImgList);
            binding.viewPager.setAdapter(new ViewPagerBindingAdapter());

            // The page is selected 100 ms later on this thread's Handler; setCurrentItem with
            // false jumps straight to the page without a scroll animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reply callers pass a 1-based index and others pass a 0-based one. Reply
                    // position 3 selects page index 2 and shows 3; non-reply position 2 also
                    // selects index 2 and shows 3.
                    if (isFromReply) {
                        binding.viewPager.setCurrentItem(position - 1, false);
                        binding.tvImgCurrentIndex.setText(String.valueOf(position));
                    } else {
                        binding.viewPager.setCurrentItem(position, false);
                        binding.tvImgCurrentIndex.setText(String.valueOf(position + 1));
                    }
                    // Total count label, set together with the current index.
                    binding.tvImgSumcount.setText(bigImgList.size() + "");
                }
            }, 100);

        }

        binding.viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    String imgUrl;

    /**
     * Downloads at once when both storage permissions are already granted. Otherwise it asks for
     * both with request code 1, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查读写权限
            int hasReadSdcardPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteSdcardPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasReadSdcardPermission == PackageManager.PERMISSION_GRANTED && hasWriteSdcardPermission == PackageManager.PERMISSION_GRANTED) {//有权限
                downImg(imgUrl);
            } else {//没有权限
                ActivityCompat.requestPermissions(this,
                                                  new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                  1);
            }
        }
    }

    /**
     * The lookup and file copy run on a new thread, so the toast has to be posted back through
     * runOnUiThread.
     */
    private void downImg(String imgUrl) {
        new Thread(() -> {
            // Source path that BitmapUtil returns for this URL; the copy is made from it.
            String picturePath = BitmapUtil.getImagePath(imgUrl);
            String reName = "";
            // Case-insensitive substring test: a URL containing ".GIF" anywhere is saved with
            // .gif, and any other URL with .jpg. The base name is the current time formatted as
            // yyyyMMddHHmmss.
            if (imgUrl.toLowerCase().contains(".gif")) {
                reName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".gif";
            } else {
                reName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            }
            // Destination is the DCIM/Camera folder on the primary external storage.
            String destinationPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + reName;
            FileUtil.copyFile(picturePath, destinationPath);
            // The completion toast is shown only once the copy is there.
            if (new File(destinationPath).exists()) {
                runOnUiThread(() -> ToastUtils.showText(getString(R.string.save_completed)));
            }
            // The media scanner broadcast asks the system to index the new file so gallery apps
            // can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(destinationPath)));
            AppApplication.getInstance().sendBroadcast(intent);
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to the request made in checkPermission, code 1, is handled here.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // For a denied permission, a dialog offers to open this app's system settings
                    // page, where the user can grant it by hand.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.use_need_permission))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.turn_on), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                    try {
                        // The isFinishing check keeps a dialog from being shown on an activity
                        // that is closing; any exception from show is printed and swallowed.
                        if (!isFinishing()) {
                            builder.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
