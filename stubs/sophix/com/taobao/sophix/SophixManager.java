/*
 * One shared instance stores each setter's argument and returns itself for chaining; initialize
 * only requires that setContext came first and sets the flag that isInitialized reports.
 */
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Stand-in for the Sophix hot-fix SDK (not served): keeps the settings the app gives it. There is
 * no patch service to ask, so initialize() loads no patch and the listener is not called.
 */
public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private String idSecret;
    private String appSecret;
    private String rsaSecret;
    private String aesKey;
    private boolean enableDebug;
    private boolean enableFullLog;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        this.idSecret = idSecret;
        this.appSecret = appSecret;
        this.rsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setAesKey(String aesKey) {
        this.aesKey = aesKey;
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.enableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("setContext must be called before initialize");
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
