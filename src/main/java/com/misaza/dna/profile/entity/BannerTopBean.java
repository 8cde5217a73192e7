/*
 * Read-only cover URL and post id; no method here assigns them, so a new instance returns null
 * from both.
 */
package com.misaza.dna.profile.entity;

public class BannerTopBean  {
    private String coverUrl;
    private String postId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPostId() {
        return postId;
    }
}
