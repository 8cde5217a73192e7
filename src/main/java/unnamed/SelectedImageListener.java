/*
 * Every method is a default, so an implementer overrides only the events it handles.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

/**
 * Events of the strip of selected images (SelectedImageAdapter) in the picker page and its
 * preview: an image tapped, an image removed, the current image changed and to be highlighted.
 */
public interface SelectedImageListener {

    default void highlightImage(int position) {
    }

    default void onImageClick(int position) {
    }

    default void selectedImageDelete(ImageDataBean imageDataBean) {
    }

    /**
     * Overriding highlightImage alone is enough for index changes to take effect: this default
     * reaches it through SelectedImageHelper.
     */
    default void onSelectedIndexChanged(int index) {
        SelectedImageHelper.notifySelected(this, index);
    }
}
