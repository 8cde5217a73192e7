/*
 * Serializable holder of a single String, filePath, which is stored as given with no check and
 * stays null until set.
 */
package com.misaza.dna.common.webactivity.bean;

import java.io.Serializable;

/**
 * An H5 page's request to save an image.
 */
public class DownImageBean implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
