/*
 * Groups three parts of the reply from getCommonConfig: the signing API list, the log behaviour
 * settings and the VodOssConfig upload settings. Each stays null unless the response or a setter
 * fills it. There is no logic beyond the accessors.
 */
package com.misaza.dna.userlogin.entity;

import com.misaza.librarycommon.ossupload.bean.VodOssConfig;

public class CommonConfigEntity {

    /**
     * Holds a SignApiConfigVoBean, whose only content is a list of strings.
     */
    private  SignApiConfigVoBean signApiConfigVo;

    private LogBehaviorConfigVo logBehaviorConfigVo;

    private VodOssConfig vodOssConfig;

    public VodOssConfig getVodOssConfig()
    {
        return vodOssConfig;
    }

    public SignApiConfigVoBean getSignApiConfigVo() {
        return signApiConfigVo;
    }

    public void setSignApiConfigVo(SignApiConfigVoBean _SignApiConfigVo) {
        this.signApiConfigVo = _SignApiConfigVo;
    }

    public void setVodOssConfig(VodOssConfig vodOssConfig) {
        this.vodOssConfig = vodOssConfig;
    }

    public LogBehaviorConfigVo getLogBehaviorConfigVo() {
        return logBehaviorConfigVo;
    }

    public void setLogBehaviorConfigVo(LogBehaviorConfigVo logBehaviorConfigVo) {
        this.logBehaviorConfigVo = logBehaviorConfigVo;
    }
}
