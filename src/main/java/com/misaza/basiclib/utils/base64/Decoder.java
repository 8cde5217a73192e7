/*
 * Declares generic decoding of any Object, reporting failure through the checked DecoderException.
 */
package com.misaza.basiclib.utils.base64;

public interface Decoder {

    Object decode(Object pObject) throws DecoderException;

}
