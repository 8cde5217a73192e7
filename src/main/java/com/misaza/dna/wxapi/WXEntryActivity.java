/*
 * Activity that takes all of its WeChat callback handling from WXCallbackActivity, adding nothing.
 */
package com.misaza.dna.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
