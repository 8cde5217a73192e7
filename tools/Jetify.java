// Rewrites an AAR that still refers to android.support.* to androidx, with the jetifier's own
// default mapping. Run as a single-file program by tools/android-build.sh:
//   java -cp "<jetifier jars>" tools/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Takes the input AAR path from args[0] and the output path from args[1]. It loads the jetifier's
 * bundled default rules, builds a processor from them and runs one transform that writes the
 * rewritten archive to the output path.
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // With fewer than two arguments, this line throws ArrayIndexOutOfBoundsException before
        // anything is written.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
