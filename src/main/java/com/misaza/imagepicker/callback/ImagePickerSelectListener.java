/*
 * Declares each picker event as a default method whose body only calls the same-named static
 * method of ImagePickCallbackDefaults. It passes this listener first and the event's arguments
 * after it, unchanged and in the same order. An override replaces that call for its own event and
 * signature only, and writing ImagePickerSelectListener.super.onX(...) inside the override still
 * reaches the shared helper. Arguments come in five shapes: none, an int count or index, one
 * ImageDataBean, a list of them, or a list with a boolean flag.
 */
package com.misaza.imagepicker.callback;

import com.misaza.imagepicker.bean.ImageDataBean;

import java.util.List;

import unnamed.ImagePickCallbackDefaults;

/**
 * Listener of a picker session (unnamed.ImagePicker): the picker page and its preview report the
 * images picked, changed, previewed and finished, the camera's photos and the count. The callers
 * name its events under several names; each is a default method, so a caller overrides only those
 * it wants (ImagePicker says which ones each event reaches).
 */
public interface ImagePickerSelectListener {

    /**
     * Like every method below, this one adds no logic of its own: what an event does when it is
     * not overridden is decided entirely in ImagePickCallbackDefaults.
     */
    default void onPickStart() {
        ImagePickCallbackDefaults.onPickStart(this);
    }

    default void onDismiss() {
        ImagePickCallbackDefaults.onDismiss(this);
    }

    default void onCancel() {
        ImagePickCallbackDefaults.onCancel(this);
    }

    default void onClose() {
        ImagePickCallbackDefaults.onClose(this);
    }

    default void onPickCanceled() {
        ImagePickCallbackDefaults.onPickCanceled(this);
    }

    default void onPickFinished() {
        ImagePickCallbackDefaults.onPickFinished(this);
    }

    default void onPickerClosed() {
        ImagePickCallbackDefaults.onPickerClosed(this);
    }

    default void onLimitReached() {
        ImagePickCallbackDefaults.onLimitReached(this);
    }

    default void onMaxSelectReached() {
        ImagePickCallbackDefaults.onMaxSelectReached(this);
    }

    default void onCameraClick() {
        ImagePickCallbackDefaults.onCameraClick(this);
    }

    /**
     * The int goes on as received; nothing here checks it for zero, a negative value or a range.
     */
    default void onMaxCountReached(int max) {
        ImagePickCallbackDefaults.onMaxCountReached(this, max);
    }

    default void onCountChanged(int count) {
        ImagePickCallbackDefaults.onCountChanged(this, count);
    }

    default void onSelectedCountChanged(int count) {
        ImagePickCallbackDefaults.onSelectedCountChanged(this, count);
    }

    /**
     * As with the counts, the index is not checked here against the size of any list.
     */
    default void onIndexChanged(int index) {
        ImagePickCallbackDefaults.onIndexChanged(this, index);
    }

    /**
     * One-image events pass the ImageDataBean reference through as is, so a null image reaches the
     * helper as null, and the same object, not a copy, is shared.
     */
    default void onImageSelected(ImageDataBean image) {
        ImagePickCallbackDefaults.onImageSelected(this, image);
    }

    default void onImageUnselected(ImageDataBean image) {
        ImagePickCallbackDefaults.onImageUnselected(this, image);
    }

    default void onImageAdded(ImageDataBean image) {
        ImagePickCallbackDefaults.onImageAdded(this, image);
    }

    default void onImageRemoved(ImageDataBean image) {
        ImagePickCallbackDefaults.onImageRemoved(this, image);
    }

    default void onImageClick(ImageDataBean image) {
        ImagePickCallbackDefaults.onImageClick(this, image);
    }

    default void onItemSelected(ImageDataBean image) {
        ImagePickCallbackDefaults.onItemSelected(this, image);
    }

    default void onItemDeselected(ImageDataBean image) {
        ImagePickCallbackDefaults.onItemDeselected(this, image);
    }

    /**
     * List events pass the caller's list reference itself, so a change made to it by an override
     * or by the helper is seen by whoever holds that list.
     */
    default void onImagesSelect(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesSelect(this, images);
    }

    default void onImagesUnselect(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesUnselect(this, images);
    }

    default void onImagesSelectFinish(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesSelectFinish(this, images);
    }

    /**
     * Both the images and isFromAction are passed on untouched; this method never reads the flag.
     */
    default void onTakePhotoComplete(List<ImageDataBean> images, boolean isFromAction) {
        ImagePickCallbackDefaults.onTakePhotoComplete(this, images, isFromAction);
    }

    /**
     * Overloaded by the two-argument form below. The two are distinct methods, so a listener that
     * overrides only one still gets the default for calls made to the other.
     */
    default void onImagesSelected(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesSelected(this, images);
    }

    default void onImagesSelected(List<ImageDataBean> images, boolean originalPicture) {
        ImagePickCallbackDefaults.onImagesSelected(this, images, originalPicture);
    }

    default void onImagesUnselected(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesUnselected(this, images);
    }

    default void onImagesAdded(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesAdded(this, images);
    }

    default void onImagesRemoved(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesRemoved(this, images);
    }

    /**
     * Same overload split as onImagesSelected: overriding this one-argument form leaves calls that
     * pass fromPicker on their default path.
     */
    default void onImagesChanged(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesChanged(this, images);
    }

    default void onImagesChanged(List<ImageDataBean> images, boolean fromPicker) {
        ImagePickCallbackDefaults.onImagesChanged(this, images, fromPicker);
    }

    default void onImagesPreviewed(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesPreviewed(this, images);
    }

    /**
     * isCancel is passed on as given; this method does not branch on it, so a finish and a cancel
     * reach the same helper.
     */
    default void onImagesFinished(List<ImageDataBean> images, boolean isCancel) {
        ImagePickCallbackDefaults.onImagesFinished(this, images, isCancel);
    }

    default void onImagesSubmitted(List<ImageDataBean> images, boolean isOriginal) {
        ImagePickCallbackDefaults.onImagesSubmitted(this, images, isOriginal);
    }

    default void onImagesConfirmed(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesConfirmed(this, images);
    }

    /**
     * Also overloaded: calls that pass isOriginal go to the form below, not to an override of this
     * one.
     */
    default void onImagesPicked(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesPicked(this, images);
    }

    default void onImagesPicked(List<ImageDataBean> images, boolean isOriginal) {
        ImagePickCallbackDefaults.onImagesPicked(this, images, isOriginal);
    }

    default void onImagesChosen(List<ImageDataBean> images, boolean fullSelect) {
        ImagePickCallbackDefaults.onImagesChosen(this, images, fullSelect);
    }

    default void onImagesCropped(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesCropped(this, images);
    }

    default void onImagesCaptured(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesCaptured(this, images);
    }

    default void onImagesUpdated(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onImagesUpdated(this, images);
    }

    default void onListUpdated(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onListUpdated(this, images);
    }

    default void onFolderChanged(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onFolderChanged(this, images);
    }

    default void onPreview(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onPreview(this, images);
    }

    default void onPreviewSelected(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onPreviewSelected(this, images);
    }

    default void onSelectionChanged(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onSelectionChanged(this, images);
    }

    default void onSelectedListChanged(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onSelectedListChanged(this, images);
    }

    default void onCameraResult(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onCameraResult(this, images);
    }

    default void onPicked(List<ImageDataBean> images) {
        ImagePickCallbackDefaults.onPicked(this, images);
    }

    /**
     * Shares its boolean shape with onImagesSubmitted and onImagesPicked but is a separate event,
     * reached only by callers that name onFinished.
     */
    default void onFinished(List<ImageDataBean> images, boolean isOriginal) {
        ImagePickCallbackDefaults.onFinished(this, images, isOriginal);
    }
}
