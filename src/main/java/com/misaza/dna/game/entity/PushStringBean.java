/*
 * Holds the configuration as one raw string. Nothing here parses or checks it, and it stays null
 * until set.
 */
package com.misaza.dna.game.entity;

/**
 * The push switch settings as a JSON string (user/push/getMhSwitchStatus).
 */
public class PushStringBean {
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
