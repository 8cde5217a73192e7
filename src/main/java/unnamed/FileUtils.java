/*
 * Static helpers create a directory tree, write a string to a file and read a file back into a
 * string. They log failures through Logger instead of throwing. A write replaces the file's
 * contents and reports success only through its boolean. A read returns an empty string when it
 * fails.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * A null or empty path does nothing; the mkdirs result is only logged, so callers get no
     * signal when creation fails.
     */
    public static void ensureDirectory(String dirPath) {
        try {
            if (!TextUtils.isEmpty(dirPath)) {
                File dir = new File(dirPath);
                boolean created = false;
                if (!dir.exists()) {
                    created = dir.mkdirs();
                    Logger.info(TAG, "mkdirs path", dirPath, "created", created);
                } else {
                    Logger.info(TAG, "path exists", dirPath);
                }
            }
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
    }

    public static boolean writeStringToFile(String filePath, String contents) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            // FileWriter without the append flag truncates an existing file and encodes with the
            // platform default charset.
            fileWriter = new FileWriter(new File(filePath));
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(contents);
            bufferedWriter.flush();
            // The finally block still runs after this return, closing the writers.
            return true;
        } catch (Exception ex) {
            Logger.error(TAG, ex);
            return false;
        } finally {
            // Closing the BufferedWriter also closes the FileWriter; the second close handles the
            // case where the BufferedWriter was never created.
            if (null != bufferedWriter) {
                try {
                    bufferedWriter.close();
                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
            }
            if (null != fileWriter) {
                try {
                    fileWriter.close();
                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
            }
        }
    }

    public static String readFileToString(String filePath) {
        InputStreamReader inputStreamReader = null;
        try {
            // Decodes with the platform default charset, 100 chars per read; a 250-char file takes
            // reads of 100, 100 and 50, then -1 ends the loop.
            inputStreamReader = new InputStreamReader(new FileInputStream(filePath));
            char[] readBuffer = new char[100];
            int len = 0;
            StringBuilder contents = new StringBuilder("");
            while ((len = inputStreamReader.read(readBuffer)) != -1) {
                contents.append(readBuffer, 0, len);
            }
            return contents.toString();
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        } finally {
            if (null != inputStreamReader) {
                try {
                    inputStreamReader.close();
                } catch (Exception ex) {
                    Logger.error(TAG, ex);
                }
            }
        }
        // Reached only after a caught exception, so a missing file and an empty file give the same
        // result.
        return "";
    }
}
