/*
 * Carries a single count of saved post drafts.
 */
package com.misaza.dna.trend.entity;

public class PostPublishPageBean {

    private int postDraftCount;


    public int getPostDraftCount() {
        return postDraftCount;
    }

    public void setPostDraftCount(int postDraftCount) {
        this.postDraftCount = postDraftCount;
    }


}
