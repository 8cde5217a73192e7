/*
 * Callback that receives a built share string to publish.
 */
package com.misaza.dna.trend.listener;

public interface BuildShareCallBack {
    void publishShareData(String shareString);
}
