/*
 * Resolves a database directory once and keeps it in a shared static field, and creates empty
 * files inside a given directory. The directory goes under external storage when it is mounted and
 * under the context's cache directory otherwise. setAppContext must run before the first
 * getDatabaseDir call, because resolveDir reads the context when storage is not mounted.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheFiles {
    public static final String SEPARATOR = File.separator;
    public static Context appContext;

    public static File databaseDir = null;

    /**
     * The path is resolved only on the first call; later calls return the stored File even if the
     * storage state has since changed.
     */
    public static File getDatabaseDir() {
        if (null == databaseDir) {
            String path = getFolderName() + SEPARATOR+"database";
            databaseDir = resolveDir(appContext, path);
        }
        return databaseDir;
    }

    public static File resolveDir(Context cxt, String dir) {

        File targetDir;
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            targetDir = new File(cxt.getCacheDir(), dir);
        } else {
            targetDir = new File(Environment.getExternalStorageDirectory(), dir);
        }

        // The result of mkdirs is not checked, so the returned File may name a directory that does
        // not exist.
        if (!targetDir.exists()) {
            targetDir.mkdirs(); // 递归生成文件夹
        }
        return targetDir;
    }

    public static File createFile(File fatherDir, String name) {
        File file = new File(fatherDir, name);
        // A creation failure, e.g. a missing parent directory, is printed, and the File is still
        // returned.
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void setAppContext(Context cxt) {
        appContext = cxt;
    }

    public static String getFolderName(){
        return "cl_jm_file";
    }

}
