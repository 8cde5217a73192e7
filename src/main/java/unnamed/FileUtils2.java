/*
 * Copies the content behind a Uri into a uniquely named file in a cache subfolder and returns its
 * path. The other helpers read a media row's "_data" column, take the last name of a path, and
 * remove the subfolder tree depth-first.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind picked content: a content Uri is copied to a temporary file under the cache
 * directory ("temp_pics") so that it can be read by path; the copies are removed with clearTempPics.
 */
public class FileUtils2 {

    private static final String TEMP_DIR = "temp_pics";

    /**
     * Returns null only for a null Uri; every other call returns a path, even when the copy
     * failed.
     */
    public static String copyUriToTempPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), TEMP_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // output stream throws and the catch below removes the file.
            dir.mkdirs();
        }
        String name = queryName(context, uri);
        // The millisecond prefix keeps copies of files with the same name apart, e.g. photo.jpg
        // picked at 1234 ms becomes 1234_photo.jpg; when there is no name, "file" is used.
        File out = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "file" : name));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can return null; throwing here sends that case to the same catch
            // that deletes the output file.
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buf = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            // nothing could be read: the path names no file, and reading it fails as an unreadable file does
            out.delete();
        }
        return out.getAbsolutePath();
    }

    public static String getPath(Context context, Uri uri) {
        return copyUriToTempPath(context, uri);
    }

    /** The "_data" column of the row that the selection picks, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection) {
        String path = null;
        // Rows are matched by the selection alone, with no selection arguments, so the selection
        // must carry its values inline; any exception from the query or the read gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
        } catch (Exception e) {
            return null;
        }
        return path;
    }

    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // File normalises a trailing separator, so "a/b/" still gives "b".
        return new File(path).getName();
    }

    public static void clearTempPics(Context context) {
        deleteRecursively(new File(context.getCacheDir(), TEMP_DIR));
    }

    /**
     * Depth-first, so children go before their folder, which must be empty to be deleted; the
     * result of each delete is ignored.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, which then goes straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Falls back to the Uri's last path segment when the provider gives no row or throws; that
     * segment can itself be null, which the caller turns into "file".
     */
    private static String queryName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // no name: a plain one is used
        }
        return uri.getLastPathSegment();
    }
}
