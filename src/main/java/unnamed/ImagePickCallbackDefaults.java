/*
 * A set of static methods whose bodies are all empty. Each takes the listener first, followed by
 * the arguments of the event it names, and does nothing with any of them. Because nothing is read,
 * any argument can be passed, null included. Nothing is returned or stored, so code that calls one
 * of these still has to do its own work for the event.
 */
package unnamed;

import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;

import java.util.List;

/** The bodies of ImagePickerSelectListener's default methods (all empty), which callers name from their overrides. */
public class ImagePickCallbackDefaults {

    /**
     * Events without data take only the listener. onCancel, onPickCanceled, onClose,
     * onPickerClosed and onDismiss are separate methods with identical empty bodies.
     */
    public static void onPickStart(ImagePickerSelectListener listener) {
    }

    public static void onDismiss(ImagePickerSelectListener listener) {
    }

    public static void onCancel(ImagePickerSelectListener listener) {
    }

    public static void onClose(ImagePickerSelectListener listener) {
    }

    public static void onPickCanceled(ImagePickerSelectListener listener) {
    }

    public static void onPickFinished(ImagePickerSelectListener listener) {
    }

    public static void onPickerClosed(ImagePickerSelectListener listener) {
    }

    /**
     * The plain limit events carry nothing. onMaxCountReached receives the limit, but nothing here
     * compares it with any count.
     */
    public static void onLimitReached(ImagePickerSelectListener listener) {
    }

    public static void onMaxSelectReached(ImagePickerSelectListener listener) {
    }

    public static void onCameraClick(ImagePickerSelectListener listener) {
    }

    public static void onMaxCountReached(ImagePickerSelectListener listener, int max) {
    }

    /**
     * Count and index events receive only the new value. No previous value is kept, since the
     * class has no fields.
     */
    public static void onCountChanged(ImagePickerSelectListener listener, int count) {
    }

    public static void onSelectedCountChanged(ImagePickerSelectListener listener, int count) {
    }

    public static void onIndexChanged(ImagePickerSelectListener listener, int index) {
    }

    /**
     * Single-image events receive one ImageDataBean that is never read, so its fields may be
     * unset.
     */
    public static void onImageSelected(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onImageUnselected(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onImageAdded(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onImageRemoved(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onImageClick(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onItemSelected(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    public static void onItemDeselected(ImagePickerSelectListener listener, ImageDataBean image) {
    }

    /**
     * List events receive the list itself. None of these methods iterates or changes it, so an
     * empty or null list needs no special handling here.
     */
    public static void onImagesSelect(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesUnselect(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesSelectFinish(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    /**
     * From here on a trailing boolean, such as isFromAction, originalPicture, fromPicker,
     * isCancel, isOriginal or fullSelect, marks a variant. The flagged and unflagged overloads are
     * distinct methods, chosen by the number of arguments, and the flag is ignored.
     */
    public static void onTakePhotoComplete(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean isFromAction) {
    }

    /**
     * onImagesSelected has two overloads, and a call that passes originalPicture binds to the
     * second.
     */
    public static void onImagesSelected(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesSelected(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean originalPicture) {
    }

    public static void onImagesUnselected(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesAdded(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesRemoved(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesChanged(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesChanged(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean fromPicker) {
    }

    public static void onImagesPreviewed(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesFinished(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean isCancel) {
    }

    public static void onImagesSubmitted(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean isOriginal) {
    }

    public static void onImagesConfirmed(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesPicked(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesPicked(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean isOriginal) {
    }

    public static void onImagesChosen(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean fullSelect) {
    }

    public static void onImagesCropped(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesCaptured(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onImagesUpdated(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onListUpdated(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onFolderChanged(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onPreview(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onPreviewSelected(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onSelectionChanged(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onSelectedListChanged(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onCameraResult(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    public static void onPicked(ImagePickerSelectListener listener, List<ImageDataBean> images) {
    }

    /**
     * onFinished ignores isOriginal, like every other method here.
     */
    public static void onFinished(ImagePickerSelectListener listener, List<ImageDataBean> images, boolean isOriginal) {
    }
}
