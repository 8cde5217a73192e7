/*
 * Decides whether the calling process may act as primary for a named process, using a registry
 * file in the app's files directory. isPrimaryProcess takes an exclusive file lock so only one
 * process at a time reads and rewrites the registry. registerProcess returns false when another
 * package registered the same process name within 90% of the check interval. Otherwise it rewrites
 * the file with its own timestamped entry. Most setup and I/O failures answer true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

/**
 * 进程锁
 */
public class SingleInstanceLock {
    public static boolean isPrimaryProcess(Context context, String processName, long checkInterval) {
        FileLock lock = null;
        RandomAccessFile ra = null;
        try {
            File lockDir = new File(context.getFilesDir(), "/.vdevdir/");
            if (!DirectoryUtils.ensureDirectory(lockDir)) {
                // Without the directory there is nothing to compare against, so the caller
                // proceeds as primary.
                return true;
            }
            File lockFile = new File(lockDir, "lcfp.lock");
            IoUtils.createFile(lockFile);
            ra = new RandomAccessFile(lockFile, "rw");
            // lock() blocks until no other process holds it; the finally block releases it even
            // after an early return.
            lock = ra.getChannel().lock();
            return registerProcess(context, processName, checkInterval);
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        } finally {
            if (lock != null && lock.isValid()) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
            IoUtils.closeQuietly(ra);
        }
    }

    public static boolean registerProcess(Context context, String processName, long checkInterval) {
        File confDir = new File(context.getFilesDir(), "/.vdevdir/");
        if (!DirectoryUtils.ensureDirectory(confDir)) {
            return true;
        }

        File confFile = new File(confDir, "lcfp");
        List<String> lines = new ArrayList<String>();
        long now = System.currentTimeMillis();
        // Entries have the form processName:packageName,timestampMillis.
        String ownLine = processName + ":" + context.getPackageName() + "," + now;
        if (confFile.exists()) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(confFile));
                String s = null;
                while ((s = br.readLine()) != null) {
                    // Splits on the last colon only, so "com.app:remote:com.app,5000" yields
                    // "com.app:remote" and "com.app,5000", keeping a process name that contains
                    // colons whole.
                    String[] st = s.split(":(?=[^:]*$)");
                    if (st.length != 2) {
                        continue;
                    }
                    // Lines for other names are kept as they are; any line for this name is
                    // dropped and replaced by ownLine.
                    if (TextUtils.equals(st[0], String.valueOf(processName))) {
                        String[] ss = st[1].split(",");
                        if (ss.length != 2) {
                            continue;
                        }

                        long saved = Long.parseLong(ss[1]);
                        // With checkInterval 60, the window is 54000 ms. Another package's entry
                        // saved 30000 ms ago returns false, while one saved 60000 ms ago is
                        // overwritten. The same package never blocks itself.
                        if (!TextUtils.equals(ss[0], context.getPackageName()) &&
                                Math.abs(now - saved) < checkInterval * 1000 * 0.9f) {
                            return false;
                        }
                    } else {
                        lines.add(s);
                    }
                }
            } catch (Exception ex) {
                // A read error or unparsable timestamp discards all kept lines, so the rewrite
                // holds only this process's entry.
                lines.clear();
            } finally {
                IoUtils.closeQuietly(br);
            }
        } else {
            if (!IoUtils.createFile(confFile)) {
                return true;
            }
        }
        lines.add(ownLine);
        BufferedWriter bw = null;
        try {
            // Rewrites the whole file with ownLine last; a write error is reported, yet the method
            // still returns true.
            bw = new BufferedWriter(new FileWriter(confFile));
            for (String s : lines) {
                bw.write(s);
                bw.newLine();
                bw.flush();
            }
        } catch (IOException ex) {
            ErrorReporter.report(ex.toString());
        } finally {
            IoUtils.closeQuietly(bw);
        }
        return true;
    }
}
