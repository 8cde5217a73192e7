/*
 * Wraps a single comment bean; getComment returns null until setComment has been called.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * Result of a comment request: the comment just created.
 */
public class CreateCommentResponse implements Serializable {
    private PostCommentListBean comment;

    public PostCommentListBean getComment() {
        return comment;
    }

    public void setComment(PostCommentListBean comment) {
        this.comment = comment;
    }

}
