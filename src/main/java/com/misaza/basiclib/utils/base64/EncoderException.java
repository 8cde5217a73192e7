/*
 * Checked exception that Base64.encode(Object) throws when it is given anything other than a byte
 * array.
 */
package com.misaza.basiclib.utils.base64;

/**
 * Thrown by an Encoder that cannot encode its input.
 */
public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }
}
