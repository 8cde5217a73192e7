/*
 * Wraps the single reply bean that is returned; getReply returns null until it is set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * Result of a reply request: the reply just created.
 */
public class ReplayCommentResponse implements Serializable {
    private ReplyVosBean reply;

    public ReplyVosBean getReply() {
        return reply;
    }

    public void setReply(ReplyVosBean reply) {
        this.reply = reply;
    }

}
