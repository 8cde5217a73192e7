/*
 * Declares byte-array decoding on top of the generic Object-based Decoder, failing with
 * DecoderException.
 */
package com.misaza.basiclib.utils.base64;

public interface BinaryDecoder extends Decoder {

    byte[] decode(byte[] pArray) throws DecoderException;

}
