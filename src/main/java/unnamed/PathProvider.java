/*
 * A Drawable2 that also exposes its outline as an Android graphics Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends Drawable2 {
    Path getPath();
}
