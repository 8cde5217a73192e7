package com.misaza.librarycommon.utils;

/**
 * Switches of the Umeng statistics: whether exposure events are reported right now (off while a
 * list is refreshed).
 */
public class UmengStatisticsUtil {

    public static boolean uMExposureSwitch = true;
}
