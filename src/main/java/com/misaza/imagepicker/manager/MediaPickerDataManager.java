/*
 * Collects the device's image and video albums from the external MediaStore and gives one shared
 * instance's per-album counts and cursors to a picker. initImageDirs and initVideo scan all rows
 * newest first. They group rows by bucket name into imageDirMap and videoDirMap, add an "all"
 * entry, and post progress and final counts through Messenger. The count getters and cursor
 * methods read those maps, so counts are 0 until a scan has filled them. The update methods later
 * change counts and covers for a given file path and post a refresh message.
 */
package com.misaza.imagepicker.manager;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.DirBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.misaza.basiclib.bus.Messenger;
import unnamed.ImageFileUtils;

public class MediaPickerDataManager {
    private static final String TAG = "MediaPickerDataManager";
    /**
     * Created lazily by getInstance; the private constructor leaves that as the only way to get an
     * instance.
     */
    private static MediaPickerDataManager mMediaPickerDataManager;

    /**
     * Keyed by bucket display name, by the localized "other" name for rows without a bucket, and
     * by the localized "all" name for the total.
     */
    private Map<String, DirBean> imageDirMap = new HashMap<>();
    private Map<String, DirBean> videoDirMap = new HashMap<>();

    /**
     * 0-based row positions, in the scan's newest-first order over images of size > 0, of rows
     * whose bucket name was null or empty.
     */
    private List<Integer> imageOtherDirCursorIndexList = new ArrayList<>();
    /**
     * Same as the image list, but for video rows with no bucket name.
     */
    private List<Integer> videoOtherDirCursorIndexList = new ArrayList<>();

    /**
     * 图片相册初始化状态
     * 0 ：未初始化
     * 1 ：初始化中
     * 2 ：初始化完成
     */
    private int imageDirInitStatus = 0;

    /**
     * 视频初始化状态
     * 0 ：未初始化
     * 1 ：初始化中
     * 2 ：初始化完成
     */
    private int videoInitStatus = 0;

    /**
     * Used in two ways: image counts test lowercased paths with endsWith, and image queries use a
     * NOT LIKE clause on the data column.
     */
    private String excludedExtension = "gif";

    private MediaPickerDataManager() {
    }

    /**
     * The first unlocked check skips the lock once the instance exists. The second check inside
     * the lock keeps two threads that both saw null from each creating one.
     */
    public static MediaPickerDataManager getInstance() {
        if (mMediaPickerDataManager == null) {
            synchronized (MediaPickerDataManager.class) {
                if (mMediaPickerDataManager == null) {
                    mMediaPickerDataManager = new MediaPickerDataManager();
                }
            }
        }
        return mMediaPickerDataManager;
    }


    /**
     * Returns 0 for an album the scan has not added yet. With excludeGif true it returns the count
     * that left out paths ending in the excluded extension.
     */
    public int getImageCountByDirName(String dirName, boolean excludeGif) {
        if (imageDirMap.containsKey(dirName) && imageDirMap.get(dirName) != null) {
            return excludeGif ? imageDirMap.get(dirName).getExcludedExtensionCount() : imageDirMap.get(dirName).getCount();
        } else {
            return 0;
        }
    }

    /**
     * Returns id, width and height of images of size > 0, newest first, and can drop the excluded
     * extension. An unknown name, "all" and "other" all get every image; any other name is matched
     * on BUCKET_DISPLAY_NAME through a bound argument.
     */
    public Cursor getImageCursorByDirName(Context context, String dirName, boolean excludeGif) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT};

        Cursor cursor = null;
        try {
            // With excludeGif false, this selection and sort order are the same as the scan in
            // initImageDirs.
            if (!imageDirMap.containsKey(dirName) || dirName.equals(context.getString(R.string.str_dir_all)) || dirName.equals(context.getString(R.string.str_dir_other))) {
                cursor = contentResolver.query(uri, projection, MediaStore.Images.ImageColumns.SIZE + " > 0" + (excludeGif ? " AND " + MediaStore.Images.ImageColumns.DATA + " NOT LIKE '%." + excludedExtension + "'" : ""), null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            } else {
                cursor = contentResolver.query(uri, projection, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " =? AND " + MediaStore.Images.ImageColumns.SIZE + " > 0" + (excludeGif ? " AND " + MediaStore.Images.ImageColumns.DATA + " NOT LIKE '%." + excludedExtension + "'" : ""), new String[]{dirName}, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            }

            // The cursor moves to its first row when there is one. An empty cursor is still
            // returned; null comes back only when the query returns null or throws.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public int getImageDirInitStatus() {
        return imageDirInitStatus;
    }

    /**
     * Returns the live map itself, so callers see later scan and update changes.
     */
    public Map<String, DirBean> getImageDirMap() {
        return imageDirMap;
    }

    public List<Integer> getImageOtherDirCursorIndexList() {
        return imageOtherDirCursorIndexList;
    }

    /**
     * Video albums have no extension filter, so only the plain count exists.
     */
    public int getVideoCountByDiaName(String dirName) {
        if (videoDirMap.containsKey(dirName) && videoDirMap.get(dirName) != null) {
            return videoDirMap.get(dirName).getCount();
        } else {
            return 0;
        }
    }

    /**
     * Returns every video of size > 0, newest first, with id, duration, width, height and
     * orientation. Exceptions are swallowed, and if the query itself fails the cursor stays null.
     */
    public Cursor getVideoCursor(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.WIDTH, MediaStore.Video.VideoColumns.HEIGHT, MediaStore.Video.VideoColumns.ORIENTATION};
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, projection, MediaStore.Video.VideoColumns.SIZE + " > 0", null, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
            if (cursor != null) {
                cursor.moveToFirst();
            }
        }catch (Exception e){

        }
        return cursor;
    }
    /**
     * Uses the same album rule as getImageCursorByDirName, but for videos and without an extension
     * filter.
     */
    public Cursor getVideoCursorByDirName(Context context, String dirName) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.WIDTH, MediaStore.Video.VideoColumns.HEIGHT, MediaStore.Video.VideoColumns.ORIENTATION};

        Cursor cursor = null;
        try {
            if (!videoDirMap.containsKey(dirName) || dirName.equals(context.getString(R.string.str_dir_all)) || dirName.equals(context.getString(R.string.str_dir_other))) {
                cursor = contentResolver.query(uri, projection, MediaStore.Video.VideoColumns.SIZE + " > 0", null, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
            } else {
                cursor = contentResolver.query(uri, projection, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME + " =? AND " + MediaStore.Video.VideoColumns.SIZE + " > 0", new String[]{dirName}, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
            }

            if (cursor != null && cursor.moveToFirst()) {
                return cursor;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public Map<String, DirBean> getVideoDirMap() {
        return videoDirMap;
    }

    public int getVideoInitStatus() {
        return videoInitStatus;
    }

    /**
     * 加载图片目录列表
     *
     * @param context
     */
    public void initImageDirs(Context context) {
        // Only status 0 starts a scan. A running or finished scan makes this a no-op, and a scan
        // that finds no rows sets the status back to 0 so a later call can retry.
        if (imageDirInitStatus != 0) {
            return;
        }

        imageDirInitStatus = 1;

        // Cleared before refilling so that a retry does not add to old counts.
        imageDirMap.clear();
        imageOtherDirCursorIndexList.clear();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.Images.ImageColumns.SIZE + " > 0", null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");

        if (cursor != null && cursor.moveToFirst()) {
            String coverPath = "";
            // position counts every cursor row, including rows later skipped for a missing file,
            // so each stored position equals that row's cursor index.
            int position = 0;
            int counter = 0;
            int counterExcludedExtension = 0;
            // A continue in this do-while jumps to the moveToNext condition, so skipped rows still
            // advance the cursor.
            do {
                String dirName = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                if (dirName == null || dirName.isEmpty()) {
                    dirName = context.getString(R.string.str_dir_other);
                    // Stored before position++, so the value is this row's own 0-based index.
                    imageOtherDirCursorIndexList.add(position);
                }

                position++;
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));


                File file = new File(path);
                // A missing or empty file is left out of every count and cannot become a cover.
                if (!file.exists() || file.length() <= 0) {
                    continue;
                }

                // 第一张有效图片作为全部相册的封面
                if (coverPath.equals("")) {
                    coverPath = path;
                }
                counter++;


                // Case-insensitive suffix test: "a.GIF" adds to counter but not to
                // counterExcludedExtension.
                if (!path.toLowerCase().endsWith(excludedExtension)) {
                    counterExcludedExtension++;
                }

                if (imageDirMap.containsKey(dirName)) {
                    DirBean dirBean = imageDirMap.get(dirName);
                    if (dirBean != null) {
                        dirBean.setCount(dirBean.getCount() + 1);
                        if (!path.toLowerCase().endsWith(excludedExtension)) {
                            dirBean.setExcludedExtensionCount(dirBean.getExcludedExtensionCount() + 1);
                        }
                        imageDirMap.put(dirName, dirBean);
                    } else {
                        imageDirMap.put(dirName, new DirBean(dirName, path, 1, path.toLowerCase().endsWith(excludedExtension) ? 0 : 1));
                    }
                } else {
                    // A new album takes this path as cover, which is its newest valid image given
                    // the sort order. It starts with count 1 and an excluded count of 0 or 1.
                    imageDirMap.put(dirName, new DirBean(dirName, path, 1, path.toLowerCase().endsWith(excludedExtension) ? 0 : 1));
                }


                // 如果数量超过500则回调一下给调用者
                if (counter != 0 && counter % 500 == 0) {
                    if (imageDirMap.containsKey(context.getString(R.string.str_dir_all))) {
                        DirBean dirBean = imageDirMap.get(context.getString(R.string.str_dir_all));
                        if (dirBean != null) {
                            dirBean.setCount(counter);
                            dirBean.setExcludedExtensionCount(counterExcludedExtension);
                        }
                    } else {
                        imageDirMap.put(context.getString(R.string.str_dir_all), new DirBean(context.getString(R.string.str_dir_all), coverPath, counter, counterExcludedExtension));
                    }
                    Messenger.getDefault().send(counter, "msg_init_image_dir_success");
                }
            } while (cursor.moveToNext());

            // Rebuilt after the loop so the final totals replace any partial entry. If no file
            // passed the check, it holds count 0 and an empty cover.
            imageDirMap.put(context.getString(R.string.str_dir_all), new DirBean(context.getString(R.string.str_dir_all), coverPath, counter, counterExcludedExtension));
            cursor.close();
            // Status is set before the final post, so a receiver that checks getImageDirInitStatus
            // on this message finds 2.
            imageDirInitStatus = 2;
            Messenger.getDefault().send(counter, "msg_init_image_dir_success");
        } else {
            // Nothing was found, so no message is posted.
            imageDirInitStatus = 0;
        }
    }

    /**
     * 加载视频文件列表
     *
     * @param context
     */
    public void initVideo(Context context) {
        if (videoInitStatus != 0) {
            return;
        }
        videoInitStatus = 1;
        videoDirMap.clear();
        videoOtherDirCursorIndexList.clear();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.SIZE, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media._ID};
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.Video.Media.SIZE + " > 0", null, MediaStore.Video.Media.DATE_ADDED + " DESC");


        if (cursor != null && cursor.moveToFirst()) {
            String coverPath = "";
            int position = 0;
            int counter = 0;
            do {
                // A row with size <= 0 is skipped before position++, so it gets no position.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(projection[0])) <= 0) {
                    continue;
                }

                String dirName = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                if (dirName == null || dirName.isEmpty()) {
                    dirName = context.getString(R.string.str_dir_other);
                    videoOtherDirCursorIndexList.add(position);
                }

                position++;
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]));
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

                // The path comes from the content Uri built from the row id, not from a path
                // column.
                String path = ImageFileUtils.getPathFromUri(context, contentUri);
                File file = new File(path);
                // 只有存在且非空的文件才计入全部视频数量
                if (file.exists() && file.length() > 0) {
                    if (coverPath.isEmpty()) {
                        coverPath = path;
                    }
                    counter++;
                }

                // Album counts here go up for every row that reaches this point, even when the
                // file check above failed; only the "all" counter depends on that check. An
                // album's excluded count is kept equal to its count.
                if (videoDirMap.containsKey(dirName)) {
                    DirBean dirBean = videoDirMap.get(dirName);
                    if (dirBean != null) {
                        dirBean.setCount(dirBean.getCount() + 1);
                        dirBean.setExcludedExtensionCount(dirBean.getExcludedExtensionCount() + 1);
                        videoDirMap.put(dirName, dirBean);
                    } else {
                        videoDirMap.put(dirName, new DirBean(dirName, path, 1, 1));
                    }
                } else {
                    videoDirMap.put(dirName, new DirBean(dirName, path, 1, 1));
                }

                //如果数量超过100就回调一下给调用者
                if (counter != 0 && counter % 100 == 0) {
                    if (videoDirMap.containsKey(context.getString(R.string.str_dir_all))) {
                        DirBean dirBean = videoDirMap.get(context.getString(R.string.str_dir_all));
                        if (dirBean != null) {
                            dirBean.setCount(counter);
                        }
                    } else {
                        videoDirMap.put(context.getString(R.string.str_dir_all), new DirBean(context.getString(R.string.str_dir_all), coverPath, counter, counter));
                    }
                    Messenger.getDefault().send(counter, "msg_init_video_success");
                }
            } while (cursor.moveToNext());

            // The final entry sets both counts to counter and replaces any partial one.
            videoDirMap.put(context.getString(R.string.str_dir_all), new DirBean(context.getString(R.string.str_dir_all), coverPath, counter, counter));
            cursor.close();
            videoInitStatus = 2;
            Messenger.getDefault().send(counter, "msg_init_video_success");
        } else {
            videoInitStatus = 0;
        }
    }

    /**
     * 更新图片多选结果时的相册列表 (返回更新数据所在的相册）
     *
     * @param context
     * @param path
     */
    public String updateImageCountByDirName(Context context, String path, int increase) {
        // The album is the path's parent folder name: "/sdcard/DCIM/Camera/a.jpg" gives "Camera".
        // A path with no "/" splits into one element, so nothing changes, nothing is posted and
        // null is returned.
        String[] fileNameSplitList = path.split("/");
        String dirName = null;
        if (fileNameSplitList.length > 1) {
            dirName = fileNameSplitList[fileNameSplitList.length - 2];

            // An existing album has both counts moved by increase, which may be negative, and
            // takes this path as cover. A new album starts at count 1 whatever increase is.
            if (imageDirMap.containsKey(dirName)) {
                if (imageDirMap.get(dirName) != null) {
                    imageDirMap.get(dirName).setCount(imageDirMap.get(dirName).getCount() + increase);
                    imageDirMap.get(dirName).setExcludedExtensionCount(imageDirMap.get(dirName).getExcludedExtensionCount() + increase);
                    imageDirMap.get(dirName).setCover(path);
                }
            } else {
                DirBean newDirBean = new DirBean(dirName, path, 1, 1);
                imageDirMap.put(dirName, newDirBean);
            }

            String allName = context.getString(R.string.str_dir_all);
            // If initImageDirs has not built the "all" entry, an empty one is created here first.
            if (imageDirMap.get(allName) == null) {
                imageDirMap.put(allName, new DirBean(allName, path, 0, 0));
            }
            // "all" is moved by the same increase and takes the same cover before the refresh is
            // posted.
            imageDirMap.get(allName).setCount(imageDirMap.get(allName).getCount() + increase);
            imageDirMap.get(allName).setExcludedExtensionCount(imageDirMap.get(allName).getExcludedExtensionCount() + increase);
            imageDirMap.get(allName).setCover(path);
            Messenger.getDefault().send(true, "update_image_picker_dir");
        }
        return dirName;
    }

    /**
     * Works like updateImageCountByDirName for videos, but changes only count and cover, not the
     * excluded count, and returns nothing.
     */
    public void updateVideoCountByDirName(Context context, String path, int increase) {
        String[] fileNameSplitList = path.split("/");
        if (fileNameSplitList.length > 1) {
            String dirName = fileNameSplitList[fileNameSplitList.length - 2];
            if (videoDirMap.containsKey(dirName)) {
                if (videoDirMap.get(dirName) != null) {
                    videoDirMap.get(dirName).setCount(videoDirMap.get(dirName).getCount() + increase);
                    videoDirMap.get(dirName).setCover(path);
                }
            } else {
                DirBean newDirBean = new DirBean(dirName, path, 1, 1);
                videoDirMap.put(dirName, newDirBean);
            }

            String allName = context.getString(R.string.str_dir_all);
            // As with images, an empty "all" entry is created if initVideo has not built one.
            if (videoDirMap.get(allName) == null) {
                videoDirMap.put(allName, new DirBean(allName, path, 0, 0));
            }
            videoDirMap.get(allName).setCount(videoDirMap.get(allName).getCount() + increase);
            videoDirMap.get(allName).setCover(path);
            Messenger.getDefault().send(true, "update_video_picker_dir");
        }
    }

    /**
     * Lowers a video album by one and never below 0; "all" is left unchanged. The refresh is
     * posted whenever the album key exists, even when its count was already 0.
     */
    public void updateVideoCountByDirName(String dirName) {
        if (videoDirMap.containsKey(dirName)) {
            if (videoDirMap.get(dirName) != null && videoDirMap.get(dirName).getCount() > 0) {
                videoDirMap.get(dirName).setCount(videoDirMap.get(dirName).getCount() - 1);
            }
            Messenger.getDefault().send(true, "update_video_picker_dir");
        }
    }

}
