/*
 * Checked exception that the Base64 decode methods throw for input they cannot decode or a
 * parameter of the wrong type.
 */
package com.misaza.basiclib.utils.base64;

/**
 * Thrown by a Decoder that cannot decode its input.
 */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
