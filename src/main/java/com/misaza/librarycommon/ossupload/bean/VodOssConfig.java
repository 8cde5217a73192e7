/*
 * Plain holder for a path and an upload size limit, both kept as strings, with no parsing or
 * checks in the getters and setters.
 */
package com.misaza.librarycommon.ossupload.bean;

public class VodOssConfig {
    private String path;
    private String uploadSizeLimit;

    public String getPath() {
        return path;
    }

    public String getUploadSizeLimit() {
        return uploadSizeLimit;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadSizeLimit(String uploadSizeLimit) {
        this.uploadSizeLimit = uploadSizeLimit;
    }
}
