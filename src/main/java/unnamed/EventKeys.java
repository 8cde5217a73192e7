/*
 * String event keys for updating the image and video picker directories and for their
 * initialization messages, plus codes for image (1) and video (2).
 */
package unnamed;

public class EventKeys {
    public static final String UPDATE_IMAGE_PICKER_DIR = "update_image_picker_dir";
    public static final String UPDATE_VIDEO_PICKER_DIR = "update_video_picker_dir";
    public static final String MSG_INIT_IMAGE_DIR_SUCCESS = "msg_init_image_dir_success";
    public static final String MSG_INIT_VIDEO_SUCCESS = "msg_init_video_success";

    public static final int IMAGE_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
}
