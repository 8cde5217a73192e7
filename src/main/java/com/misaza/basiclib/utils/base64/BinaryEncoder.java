/*
 * Declares byte-array encoding on top of the generic Object-based Encoder, failing with
 * EncoderException.
 */
package com.misaza.basiclib.utils.base64;

public interface BinaryEncoder extends Encoder {

    byte[] encode(byte[] pArray) throws EncoderException;

}
