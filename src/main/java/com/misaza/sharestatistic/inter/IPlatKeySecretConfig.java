/*
 * Declares one configuration hook each for WeChat, QQ and Sina, plus SDK initialisation with a
 * channel.
 */
package com.misaza.sharestatistic.inter;

public interface IPlatKeySecretConfig {
    void configWechat();
    void configQQ();
    void configSina();
    void initSDKWithChannel();
}
