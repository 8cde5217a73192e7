/*
 * Holds the integer codes that tell first-exposure reports apart from click reports.
 */
package com.misaza.dna.exposure.constants;

public class ExposureConstants {
    //0卡片首次曝光上报
    public static final int EXPOSURE_TYPE = 0;
    //点击上报
    public static final int EXPOSURE_TYPE_CLICK = 1;

}
