/*
 * Reads and sets Android stream volumes through the application's AudioManager, looked up again on
 * each call; streamType takes the AudioManager stream constants.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class VolumeHelper {
    /**
     * 名称	值（API level）
     * STREAM_VOICE_CALL	0
     * STREAM_SYSTEM	1
     * STREAM_RING	2
     * STREAM_MUSIC	3
     * STREAM_ALARM	4
     * STREAM_NOTIFICATION	5
     * STREAM_DTMF	    8
     */
    public static void setVolume(int streamType ,int index,int flags) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        try {
            // index is expected between getMinVolume and getMaxVolume for the same stream; a
            // SecurityException from the platform is swallowed, leaving the volume unchanged.
            audioManager.setStreamVolume(streamType, index, flags);
        } catch (SecurityException e) {
            return;
        }
    }

    public static int getVolume(int streamType){
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
       return   audioManager.getStreamVolume(streamType);
    }

    public static int getMinVolume(int streamType){
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // getStreamMinVolume exists only from API 28 (Android P); older versions report 0 as the
        // minimum.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            return  audioManager.getStreamMinVolume(streamType);
        }else{
            return  0;
        }

    }
    public static int getMaxVolume(int streamType){
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        return   audioManager.getStreamMaxVolume(streamType);
    }
}
