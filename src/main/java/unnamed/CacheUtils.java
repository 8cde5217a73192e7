/*
 * Sums and deletes the files under the internal and external cache directories with recursive
 * walks, then formats the byte total as K, M or G with two decimals. A null external cache counts
 * as zero and is skipped when clearing.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/** Size and clearing of the app's cache folders (internal and external cache). */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A single file counts its length, while a directory recurses; a null listFiles result
        // (unreadable directory or I/O error) adds nothing.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are deleted first so each directory is empty before its own delete. The two
            // root cache directories are kept, and a failed delete is ignored.
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Below 1024 bytes the size shows as "0K". For example, 1536 bytes gives kb 1.5 and
        // "1.50K", and 3145728 bytes gives mb 3 and "3.00M".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
