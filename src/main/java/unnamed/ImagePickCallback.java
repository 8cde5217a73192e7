/*
 * Receives image picker events: selection, removal, preview, folder and count changes, dismissal,
 * and a final image list with a flag telling whether picking was cancelled.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;

import java.util.List;

public interface ImagePickCallback{
    void onPickStart();
    void onDismiss();
    void onImageSelected(ImageDataBean imageDataBean);
    void onImagesSelected(List<ImageDataBean> imageDataBeans);
    void onImageRemoved(ImageDataBean imageDataBean);
    void onImagesChanged(List<ImageDataBean> imageDataBeans);
    void onImagesPreviewed(List<ImageDataBean> imageDataBeans);
    void onImagesFinished(List<ImageDataBean> imageDataBeans, boolean isCancel);
    void onFolderChanged(List<ImageDataBean> imageDataBeans);
    void onCountChanged(int count);
}
