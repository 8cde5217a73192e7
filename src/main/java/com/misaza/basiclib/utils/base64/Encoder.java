/*
 * Declares generic encoding of any Object, reporting failure through the checked EncoderException.
 */
package com.misaza.basiclib.utils.base64;

public interface Encoder {

    Object encode(Object pObject) throws EncoderException;

}
