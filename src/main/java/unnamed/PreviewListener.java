/*
 * Implementers receive the confirmed images as a list, or a bare signal when the preview closes or
 * the selection limit is reached.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

import java.util.List;

/** The end of a preview of the picker (PreView, ImagePreView): the selection confirmed, the preview closed, the limit reached. */
public interface PreviewListener {

    void onSelectConfirmed(List<ImageDataBean> selected);

    void onPreviewClosed();

    void onSelectLimitReached();
}
