/*
 * Receives the image together with its position, so the implementer needs no lookup.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

/** The image shown at a page of the picker's preview (ImagePickerLoader). */
public interface ImageSelectCallback {
    void onImageSelected(ImageDataBean image, int position);
}
