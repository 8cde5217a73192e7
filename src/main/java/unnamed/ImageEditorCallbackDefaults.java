/*
 * Both static methods ignore their arguments, so calling them has no effect whatever listener is
 * passed.
 */
package unnamed;

import com.misaza.librarycommon.imageeditor.ImageEditor;

/** The bodies of ImageEditor.ImageSelectedListener's defaults onReset and onError (empty). */
public class ImageEditorCallbackDefaults {

    public static void onReset(ImageEditor.ImageSelectedListener listener) {
    }

    public static void onError(ImageEditor.ImageSelectedListener listener, String message) {
    }
}
