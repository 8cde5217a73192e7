/*
 * Keeps one shared picker session: a lazily created instance remembers the launching activity, the
 * image and video listeners, and whether closing should finish the picker screen. Each public show
 * method packs its arguments into a closure and hands it to SysPermissionAspect with the method's
 * AndroidPermission annotation. The matching _aroundBody method stores the session state and
 * starts ImagePickerActivity with Intent extras that describe the mode. Results arrive through the
 * notify and return methods, which forward to whichever listener the last call stored. deleteImage
 * and moveImages push edits into a running ImagePickerActivity found through AppManager, and many
 * short methods near the end simply forward to these.
 */
package unnamed;

import com.misaza.basiclib.bus.Messenger;
import android.app.Activity;
import android.content.Intent;

import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.activity.VideoPreviewActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.callback.ImagePickerSelectListener;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @aim 默认图片选择逻辑
 */

public class ImagePicker {

    /**
     * Created on the first getInstance call and shared by every caller. Two pickers opened one
     * after another therefore overwrite each other's activity and listeners.
     */
    public static ImagePicker instance;
    /**
     * Holds the activity from the last show call. release clears it only when finishOnClose is
     * true, and clear always clears it.
     */
    public Activity activity;
    /**
     * Set by showSmallImagePicker, showWholeImagePicker and setSelectListener. The WithoutCallback
     * variants leave it unchanged, so a listener from an earlier session keeps receiving results.
     */
    public ImagePickerSelectListener selectListener;
    /**
     * Set only by showVideoPicker. showVideoPickerWithoutCallback leaves any earlier video
     * listener in place.
     */
    public VideoPickCallback videoSelectListener;

    // 为 true 时 release() 会关闭图片选择页
    public boolean finishOnClose = true;

    /**
     * Builds the StaticPart descriptions declared further down. Static fields initialise in
     * textual order, so this field must stay above them.
     */
    private static final Factory factory = new Factory("ImagePicker.java", ImagePicker.class);

    /**
     * The outer null check avoids locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    /**
     * Only the small picker sets finishOnClose to true; every other show method sets it to false.
     * After those, release neither kills ImagePickerActivity nor drops the activity. Listeners are
     * never cleared here; clear does that.
     */
    public void release() {
        if (finishOnClose) {
            AppManager.getAppManager().killActivity(ImagePickerActivity.class);
            activity = null;
        }
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     *
     * @param path  图片删除
     */

    public void deleteImage(String path) {
        // If the lookup yields no picker activity, the deletion is dropped without notice.
        Activity activity = AppManager.getAppManager().findActivity(ImagePickerActivity.class);
        if (activity != null) {
            ((ImagePickerActivity) activity).imageDeleted(path);
        }
    }

    /**
     *
     * @param images  图片重组
     */

    public void moveImages(List<String> images) {
        // As in deleteImage, the new order is dropped when no picker activity is found.
        Activity activity = AppManager.getAppManager().findActivity(ImagePickerActivity.class);
        if (activity != null) {
            ((ImagePickerActivity) activity).imageMoved(images);
        }
    }

    /**
     *
     * @param images 预览图片
     */

    public void notifyImagesPreviewed(List<ImageDataBean> images) {
        // This and the other notify methods do nothing while no listener is stored.
        if (selectListener != null) {
            selectListener.onImagesPreviewed(images);
        }
    }

    /**
     *
     * @param images  图片改变
     */

    public void notifyImagesChanged(List<ImageDataBean> images) {
        if (selectListener != null) {
            selectListener.onImagesChanged(images);
        }
    }

    /**
     *
     * @param images 图片选择
     */

    public void notifyImagesSelected(List<ImageDataBean> images) {
        if (selectListener != null) {
            selectListener.onImagesSelected(images);
        }
    }


    /**
     * Replaces only the listener; the activity and finishOnClose keep their values.
     */
    public void setSelectListener(ImagePickerSelectListener listener) {
        selectListener = listener;
    }

    /**
     *
     * @param height       选择页高度
     * @param maxSelectNum 最多选择数量
     */

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showSmallImagePicker(Activity activity, int height, int maxSelectNum, ImagePickerSelectListener
            imagePickerSelectListener) {
        try {
            // The join point records this object and the arguments, with ints boxed through
            // Conversions.
            JoinPoint joinPoint = Factory.makeJP(showSmallImagePickerStaticPart, this, this, new Object[]{activity, Conversions.intObject(height), Conversions.intObject(maxSelectNum), imagePickerSelectListener});
            // The closure carries this object, the arguments and the join point in its state
            // array. The aspect receives it together with the AndroidPermission annotation read by
            // reflection. The picker body runs only through the closure's run method.
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, activity, Conversions.intObject(height), Conversions.intObject(maxSelectNum), imagePickerSelectListener, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    // State is unpacked in the order it was packed. Changing the parameter list
                    // means updating the state array, these casts, the getDeclaredMethod types and
                    // the StaticPart signature together.
                    showSmallImagePicker_aroundBody0((ImagePicker) this.state[0], (Activity) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (ImagePickerSelectListener) this.state[4], (JoinPoint) this.state[5]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePicker.class.getDeclaredMethod("showSmallImagePicker", Activity.class, int.class, int.class, ImagePickerSelectListener.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            // Checked exceptions, such as NoSuchMethodException when getDeclaredMethod no longer
            // matches, are wrapped in a RuntimeException. Runtime exceptions pass through
            // unchanged.
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    /**
     * The parameter types and names in this text must match the public method, or the join point
     * describes a different signature.
     */
    private static final JoinPoint.StaticPart showSmallImagePickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSmallImagePicker", "unnamed.ImagePicker", "android.app.Activity:int:int:com.misaza.imagepicker.callback.ImagePickerSelectListener", "activity:height:maxSelectNum:imagePickerSelectListener", "", "void"), 0);

    static final void showSmallImagePicker_aroundBody0(ImagePicker imagePicker, Activity activity, int height, int maxSelectNum, ImagePickerSelectListener imagePickerSelectListener, JoinPoint joinPoint) {
        // Only the small picker sends Boolean.FALSE on this key, and it does so before anything
        // else.
        Messenger.getDefault().send(Boolean.FALSE, "publish_action_emoji_is_visible");
        // This is the only mode in which a later release finishes the picker screen.
        imagePicker.finishOnClose = true;
        imagePicker.activity = activity;
        imagePicker.selectListener = imagePickerSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        // height is sent only by this mode; every mode sends maxSelectNum.
        intent.putExtra("height", height);
        intent.putExtra("maxSelectNum", maxSelectNum);
        // The activity was just stored from the argument, so a null activity fails here with a
        // NullPointerException.
        imagePicker.activity.startActivity(intent);
    }

    /**
     *
     * @param maxSelectNum    最多选择数量
     * @param isFromTopicList 是否从话题列表进入
     * @param topicList       话题列表
     * @param topics          话题
     */

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showWholeImagePickerWithoutCallback(Activity activity, int maxSelectNum, boolean isFromTopicList, String topicList, String topics) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showWholeImagePickerWithoutCallbackStaticPart, this, this, new Object[]{activity, Conversions.intObject(maxSelectNum), Conversions.booleanObject(isFromTopicList), topicList, topics});
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, activity, Conversions.intObject(maxSelectNum), Conversions.booleanObject(isFromTopicList), topicList, topics, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    showWholeImagePickerWithoutCallback_aroundBody2((ImagePicker) this.state[0], (Activity) this.state[1], Conversions.intValue(this.state[2]), Conversions.booleanValue(this.state[3]), (String) this.state[4], (String) this.state[5], (JoinPoint) this.state[6]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePicker.class.getDeclaredMethod("showWholeImagePickerWithoutCallback", Activity.class, int.class, boolean.class, String.class, String.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final JoinPoint.StaticPart showWholeImagePickerWithoutCallbackStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showWholeImagePickerWithoutCallback", "unnamed.ImagePicker", "android.app.Activity:int:boolean:java.lang.String:java.lang.String", "activity:maxSelectNum:isFromTopicList:topicList:topics", "", "void"), 0);

    static final void showWholeImagePickerWithoutCallback_aroundBody2(ImagePicker imagePicker, Activity activity, int maxSelectNum, boolean isFromTopicList, String topicList, String topics, JoinPoint joinPoint) {
        // No listener is stored, so results go to whatever selectListener holds from before, or
        // nowhere.
        imagePicker.finishOnClose = false;
        imagePicker.activity = activity;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum", maxSelectNum);
        // jumpPublishPost is set only by this method and showVideoPickerWithoutCallback.
        intent.putExtra("jumpPublishPost", true);
        intent.putExtra("isFromTopicList", isFromTopicList);
        // topicList and topics travel only when isFromTopicList is true; otherwise they are
        // ignored even if non-null.
        if (isFromTopicList) {
            intent.putExtra("topicList", topicList);
            intent.putExtra("topics", topics);
        }
        imagePicker.activity.startActivity(intent);
    }

    /**
     *
     * @param maxSelectNum    最多选择数量
     * @param isFromTopicList 是否从话题列表进入
     * @param topicList       话题列表
     * @param topics          话题
     */

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showVideoPickerWithoutCallback(Activity activity, int maxSelectNum, boolean isFromTopicList, String topicList, String topics) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showVideoPickerWithoutCallbackStaticPart, this, this, new Object[]{activity, Conversions.intObject(maxSelectNum), Conversions.booleanObject(isFromTopicList), topicList, topics});
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, activity, Conversions.intObject(maxSelectNum), Conversions.booleanObject(isFromTopicList), topicList, topics, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    showVideoPickerWithoutCallback_aroundBody4((ImagePicker) this.state[0], (Activity) this.state[1], Conversions.intValue(this.state[2]), Conversions.booleanValue(this.state[3]), (String) this.state[4], (String) this.state[5], (JoinPoint) this.state[6]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePicker.class.getDeclaredMethod("showVideoPickerWithoutCallback", Activity.class, int.class, boolean.class, String.class, String.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final JoinPoint.StaticPart showVideoPickerWithoutCallbackStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showVideoPickerWithoutCallback", "unnamed.ImagePicker", "android.app.Activity:int:boolean:java.lang.String:java.lang.String", "activity:maxSelectNum:isFromTopicList:topicList:topics", "", "void"), 0);

    static final void showVideoPickerWithoutCallback_aroundBody4(ImagePicker imagePicker, Activity activity, int maxSelectNum, boolean isFromTopicList, String topicList, String topics, JoinPoint joinPoint) {
        // Same as showWholeImagePickerWithoutCallback with isVideo added. videoSelectListener is
        // left as it was, so notifyVideoSelected reaches a listener from an earlier
        // showVideoPicker, if any.
        imagePicker.finishOnClose = false;
        imagePicker.activity = activity;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum", maxSelectNum);
        intent.putExtra("isVideo", true);
        intent.putExtra("jumpPublishPost", true);
        intent.putExtra("isFromTopicList", isFromTopicList);
        if (isFromTopicList) {
            intent.putExtra("topicList", topicList);
            intent.putExtra("topics", topics);
        }
        imagePicker.activity.startActivity(intent);
    }

    /**
     *
     * @param maxSelectNum 最多选择数量
     */

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showVideoPicker(Activity activity, int maxSelectNum, VideoPickCallback videoPickerSelectListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showVideoPickerStaticPart, this, this, new Object[]{activity, Conversions.intObject(maxSelectNum), videoPickerSelectListener});
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, activity, Conversions.intObject(maxSelectNum), videoPickerSelectListener, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    showVideoPicker_aroundBody6((ImagePicker) this.state[0], (Activity) this.state[1], Conversions.intValue(this.state[2]), (VideoPickCallback) this.state[3], (JoinPoint) this.state[4]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePicker.class.getDeclaredMethod("showVideoPicker", Activity.class, int.class, VideoPickCallback.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final JoinPoint.StaticPart showVideoPickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showVideoPicker", "unnamed.ImagePicker", "android.app.Activity:int:unnamed.VideoPickCallback", "activity:maxSelectNum:videoPickerSelectListener", "", "void"), 0);

    static final void showVideoPicker_aroundBody6(ImagePicker imagePicker, Activity activity, int maxSelectNum, VideoPickCallback videoPickerSelectListener, JoinPoint joinPoint) {
        // This is the only method that stores a video listener; the Intent carries just
        // maxSelectNum and isVideo.
        imagePicker.finishOnClose = false;
        imagePicker.activity = activity;
        imagePicker.videoSelectListener = videoPickerSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum",maxSelectNum);
        intent.putExtra("isVideo", true);

        imagePicker.activity.startActivity(intent);
    }

    /**
     *
     * @param maxSelectNum 最多选择数量
     */

    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showWholeImagePicker(Activity activity, int maxSelectNum, ImagePickerSelectListener imagePickerSelectListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showWholeImagePickerStaticPart, this, this, new Object[]{activity, Conversions.intObject(maxSelectNum), imagePickerSelectListener});
            SysPermissionAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, activity, Conversions.intObject(maxSelectNum), imagePickerSelectListener, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    showWholeImagePicker_aroundBody8((ImagePicker) this.state[0], (Activity) this.state[1], Conversions.intValue(this.state[2]), (ImagePickerSelectListener) this.state[3], (JoinPoint) this.state[4]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), ImagePicker.class.getDeclaredMethod("showWholeImagePicker", Activity.class, int.class, ImagePickerSelectListener.class).getAnnotation(AndroidPermission.class));
        } catch (Throwable thrown) {
            throw thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
        }
    }

    private static final JoinPoint.StaticPart showWholeImagePickerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showWholeImagePicker", "unnamed.ImagePicker", "android.app.Activity:int:com.misaza.imagepicker.callback.ImagePickerSelectListener", "activity:maxSelectNum:imagePickerSelectListener", "", "void"), 0);

    static final void showWholeImagePicker_aroundBody8(ImagePicker imagePicker, Activity activity, int maxSelectNum, ImagePickerSelectListener imagePickerSelectListener, JoinPoint joinPoint) {
        // Stores the image listener and sends only maxSelectNum, with no mode flags.
        imagePicker.finishOnClose = false;
        imagePicker.activity = activity;
        imagePicker.selectListener = imagePickerSelectListener;
        Intent intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectNum", maxSelectNum);
        imagePicker.activity.startActivity(intent);
    }

    /**
     * Passes the sequenced flag through unchanged. returnCameraImages also ends here.
     */
    public void notifyImagesFinished(List<ImageDataBean> images, boolean sequenced) {
        if (selectListener != null) {
            selectListener.onImagesFinished(images, sequenced);
        }
    }

    /**
     *
     * @param videoUrl       视频地址
     * @param videoThumbnail 视频封面
     */

    public void previewVideo(Activity activity, String videoUrl, String videoThumbnail) {
        // A null activity does nothing here, unlike the show methods. selectVideo is always false
        // from this entry.
        if (activity != null) {
            Intent intent = new Intent(activity, VideoPreviewActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("videoThumb", videoThumbnail);
            intent.putExtra("selectVideo", false);
            activity.startActivity(intent);
        }
    }

    public void notifyVideoSelected(VideoDataBean video) {
        if (videoSelectListener != null) {
            videoSelectListener.onVideoSelected(video);
        }
    }

    // The names the callers use for the members above.

    /** Opens the whole-screen image picker; its results go to the listener. */
    public void openPicker(Activity activity, int maxSelectNum, ImagePickerSelectListener listener) {
        // openPicker, pickImages, selectImages and pick all go through showWholeImagePicker. Each
        // passes the permission aspect and sets finishOnClose to false.
        showWholeImagePicker(activity, maxSelectNum, listener);
    }

    public void pickImages(Activity activity, int maxSelectNum, ImagePickerSelectListener listener) {
        showWholeImagePicker(activity, maxSelectNum, listener);
    }

    public void selectImages(Activity activity, int maxSelectNum, ImagePickerSelectListener listener) {
        showWholeImagePicker(activity, maxSelectNum, listener);
    }

    public void pick(Activity activity, int maxSelectNum, ImagePickerSelectListener listener) {
        showWholeImagePicker(activity, maxSelectNum, listener);
    }

    /**
     * Goes through showVideoPicker, which stores the listener for notifyVideoSelected.
     */
    public void pickVideo(Activity activity, int maxSelectNum, VideoPickCallback listener) {
        showVideoPicker(activity, maxSelectNum, listener);
    }

    /**
     * Only opens VideoPreviewActivity through previewVideo, with the same extras.
     */
    public void openVideoEditor(Activity activity, String videoUrl, String videoThumbnail) {
        previewVideo(activity, videoUrl, videoThumbnail);
    }

    /** Forgets the listeners and the activity of the last session. */
    public void clear() {
        // Leaves finishOnClose as it is and closes no screen; release is separate.
        selectListener = null;
        videoSelectListener = null;
        activity = null;
    }

    /**
     * Through release, this closes the picker only after showSmallImagePicker.
     */
    public void closeImagePicker() {
        release();
    }

    /**
     * imageDeleted and removeImage both end in deleteImage.
     */
    public void imageDeleted(String path) {
        deleteImage(path);
    }

    public void removeImage(String path) {
        deleteImage(path);
    }

    public void imageMoved(List<String> images) {
        moveImages(images);
    }

    /**
     * Despite the name, this forwards the list to the picker activity's imageMoved.
     */
    public void setSelectedPaths(List<String> images) {
        moveImages(images);
    }

    /**
     * Same effect as setSelectListener.
     */
    public void setCallback(ImagePickerSelectListener listener) {
        setSelectListener(listener);
    }

    public ImagePickerSelectListener getPickListener() {
        return selectListener;
    }

    /** The images the picker page returns (its confirm button, the preview's confirm). */
    public void returnImages(List<ImageDataBean> images) {
        // The same list goes to four callbacks, in this order. A listener that acts in several of
        // them acts once per call. notifyImagesSelected, by contrast, calls only the first.
        if (selectListener != null) {
            selectListener.onImagesSelected(images);
            selectListener.onImagesSelected(images, false);
            selectListener.onImagesSelect(images);
            selectListener.onImagesPicked(images);
        }
    }

    /**
     * Takes the same four-callback path as returnImages.
     */
    public void setSelectedImages(List<ImageDataBean> images) {
        returnImages(images);
    }

    /** The selection of the small picker as it changes. */
    public void dispatchPicked(List<ImageDataBean> images) {
        // Forwards the small picker's current selection to onImagesPreviewed.
        notifyImagesPreviewed(images);
    }

    public void dispatchChanged(List<ImageDataBean> images) {
        notifyImagesChanged(images);
    }

    /** The camera's photos, with the selection or alone. */
    public void returnCameraImages(List<ImageDataBean> images, boolean merged) {
        // onImagesFinished is reached through notifyImagesFinished's own null check.
        // onTakePhotoComplete and onImagesSubmitted follow under the check below, each with the
        // same merged flag.
        notifyImagesFinished(images, merged);
        if (selectListener != null) {
            selectListener.onTakePhotoComplete(images, merged);
            // the publish screen's listeners take the photos as they take a picked selection
            selectListener.onImagesSubmitted(images, merged);
        }
    }

    /**
     * returnVideo and selectVideo both reach only the listener stored by showVideoPicker.
     */
    public void returnVideo(VideoDataBean video) {
        notifyVideoSelected(video);
    }

    public void selectVideo(VideoDataBean video) {
        notifyVideoSelected(video);
    }
}
