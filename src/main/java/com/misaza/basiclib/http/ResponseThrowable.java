/*
 * An exception carrying a numeric code and an optional display message, both public and changeable
 * after construction.
 */
package com.misaza.basiclib.http;

/**
 * A failed request as the view models see it: a code and a message fit to show the user.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        // Until message is assigned, getMessage falls back to the text that super(throwable)
        // derived from the cause's toString.
        return message != null ? message : super.getMessage();
    }
}
