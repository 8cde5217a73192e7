/*
 * Helpers for turning content URIs into file paths, copying streams and files, clearing folders
 * and saving images to the camera folder. getFilePathFromURI either gets a stored data path from
 * the content resolver or copies the content into a tempPic folder under the app's external files
 * directory, using copyFile and copyStream. clearTempPicture empties that same folder. downImg
 * copies an image file located by BitmapUtil into the camera folder on a background thread, then
 * asks the media scanner to index it. Most copy methods catch their exceptions and only print
 * them, so callers get no error signal.
 */
package com.misaza.librarycommon.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {

    /**
     * Returns the "_data" column of the first row for the URI and optional selection. Returns null
     * when the query gives no cursor or no rows.
     */
    public static String getImagePath(Activity activity, Uri uri, String selection) {
        final String column = "_data";

        String imagePath = null;
        String[] projection = {column};
        Cursor cursor = activity.getContentResolver().query(uri, projection, selection, null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(column);
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }

        return imagePath;
    }

    /**
     * 将URI转换成文件路径
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String filePath = null;
        File rootDataDir = context.getExternalFilesDir(null);
        File jpg = new File(rootDataDir + File.separator + "tempPic" + File.separator);
        if (!jpg.exists()) {
            jpg.mkdir();
        }
        String fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            // On O and above, a direct data path is tried first and the content is copied only
            // when that gives an empty result. Below O, the content is always copied.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){//android版本不低于O
                filePath = getPath(context,contentUri);
                if (TextUtils.isEmpty(filePath)){
                    // A copy with the same name overwrites an earlier one in tempPic.
                    File copyFile = new File(rootDataDir + File.separator + "tempPic" + File.separator + fileName);
                    copyFile(context, contentUri, copyFile);
                    filePath = copyFile.getAbsolutePath();
                }
            }else{
                File copyFile = new File(rootDataDir + File.separator + "tempPic" + File.separator + fileName);
                copyFile(context, contentUri, copyFile);
                filePath = copyFile.getAbsolutePath();
            }

        }
        // Stays null when the URI gives no file name, and then nothing is copied.
        return filePath;
    }

    /**
     * Returns null when the resolver gives no cursor and "" when there is no row or the query or
     * column lookup throws. Otherwise it returns the DATA value. It is called only under the O
     * check, because this four-argument query overload needs API 26.
     */
    private static String getPath(Context context, Uri uri) {
        String path = "";
        try {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        } catch (Exception e){
            path = "";
        }

        return path;
    }


    /**
     * 清空目录
     */
    public static void clearDir(File dir) {
        if(dir==null){
            return;
        }
        // Null, missing or non-directory input does nothing, and the directory itself is kept.
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files!=null){
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Subfolders are emptied before their own delete, because a directory
                        // delete succeeds only when the directory is empty.
                        clearDir(file);
                    }
                    file.delete();
                }
            }
        }
    }

    /**
     * 从uri获取文件名
     */
    public static String getFileName(Uri uri) {
        String filename = null;
        // A null URI gives null. Otherwise /storage/emulated/0/a.jpg gives "a.jpg", and a path
        // ending in "/" gives "".
        if (uri == null) return filename;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            filename = path.substring(cut + 1);
        }
        return filename;
    }

    /**
     * 获取文件名
     *
     * @param path
     * @return
     */
    public static String getFileName(String path) {

        String fileName = null;
        // A path with no "/" gives null, not the whole string.
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * 复制文件
     */
    public static void copyFile(Context context, Uri uri, File tempFile) {
        // A null input stream returns without creating tempFile. An exception is only printed and
        // may leave tempFile partly written.
        try {
            ContentResolver res = context.getContentResolver();
            InputStream inputStream = res.openInputStream(uri);
            if (inputStream == null) {
                return;
            }
            FileOutputStream fos = new FileOutputStream(tempFile);
            copyStream(inputStream, fos);
            inputStream.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 复制单个文件
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFileWithPath(String oldPath, String newPath) {
        // Does nothing when the source is missing, and overwrites the target if it exists.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Each chunk read is written out, and the running byte total is printed.
                while ( (byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }
    }

    private static final int IO_BUFFER_SIZE = 2 * 1024;

    /**
     * Returns the number of bytes copied. Closing the buffered wrappers also closes the passed
     * streams, so later close calls by the caller act on streams that are already closed.
     */
    public static int copyStream(InputStream is, OutputStream os) throws Exception,
            IOException {
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        int count = 0;
        BufferedInputStream in = new BufferedInputStream(is, IO_BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(os, IO_BUFFER_SIZE);
        try {
            // A 5000-byte stream is read in chunks of up to 2048 bytes, for example 2048, 2048 and
            // 904, and the method returns 5000.
            while ((read = in.read(b, 0, IO_BUFFER_SIZE)) != -1) {
                out.write(b, 0, read);
                count += read;
            }
            // The flush pushes the buffered tail into os before the streams are closed.
            out.flush();
        } finally {
            // Close failures are swallowed, so they cannot replace the return value or an earlier
            // exception.
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    public static void downImg(String url) {
       // The toast shows at once, before the copy thread has started, so it does not reflect the
       // copy's outcome.
       ToastUtils.showText("保存完成");
        new Thread(() -> {
            Context mContext= Utils.getContext();
            // The local path returned here is the copy source. If no file exists there,
            // copyFileWithPath copies nothing, but the scan broadcast below is still sent.
            String imgPath = BitmapUtil.getImagePath(url);
            // The name is the current time formatted as yyyyMMddHHmmss. It gets .gif when the URL
            // contains ".gif" in any case, and .jpg otherwise.
            String fileName = (url.toLowerCase().contains(".gif") ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) + (url.toLowerCase().contains(".gif") ? ".gif" : ".jpg");
            String mBitmpPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            if (!file.exists()) {
                file.mkdirs();
            }

            copyFileWithPath(imgPath, mBitmpPath);

            File mFile = new File(mBitmpPath);

            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(mFile)));
        }).start();
    }

    public static void clearTempPicture(Context context) {
        File rootDataDir = context.getExternalFilesDir(null);
        File tempDir = new File(rootDataDir + File.separator + "tempPic"+ "/");

        // Deletes only the direct children of tempPic. Unlike clearDir, subfolders that still hold
        // files are left in place.
        if (tempDir.exists() && tempDir.isDirectory()){
            File[] files = tempDir.listFiles();
            for (File file: files){
                file.delete();
            }
        }
    }

    public static void copyFile(String oldPath, String newPath) {
        // Same behaviour as copyFileWithPath: a missing source copies nothing, and errors are only
        // printed.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }
    }

}
