/*
 * Encodes and decodes Base64 by delegating to android.util.Base64. The static pair works on String
 * in and out, and the instance methods fill in the BinaryEncoder and BinaryDecoder contracts for
 * byte arrays and Objects. Encoding always uses NO_WRAP, so the output is one unbroken line.
 * Decoding uses DEFAULT, which also accepts wrapped input.
 */
package com.misaza.basiclib.utils.base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of byte arrays, unchunked (no line breaks), as the RSA keys and cipher texts are
 * exchanged.
 */
public class Base64 implements BinaryEncoder, BinaryDecoder {

    public static String encodeBase64String(byte[] binaryData) {
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 text; whitespace and line breaks in it are skipped.
     */
    public static byte[] decodeBase64(String base64String) {
        // Throws IllegalArgumentException on malformed input; only the instance decode methods
        // turn that into a DecoderException.
        return android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
    }

    @Override
    public byte[] encode(byte[] pArray) {
        return android.util.Base64.encode(pArray, android.util.Base64.NO_WRAP);
    }

    @Override
    public Object encode(Object pObject) throws EncoderException {
        // Anything but a byte[], null included, is rejected with a checked EncoderException
        // instead of a ClassCastException.
        if (!(pObject instanceof byte[])) {
            throw new EncoderException("Parameter supplied to Base64 encode is not a byte[]");
        }
        return encode((byte[]) pObject);
    }

    @Override
    public byte[] decode(byte[] pArray) throws DecoderException {
        try {
            return android.util.Base64.decode(pArray, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // The cause is kept, so the reason the platform decoder gave for the bad input
            // survives.
            throw new DecoderException(e.getMessage(), e);
        }
    }

    @Override
    public Object decode(Object pObject) throws DecoderException {
        if (pObject instanceof byte[]) {
            return decode((byte[]) pObject);
        }
        if (pObject instanceof String) {
            // Base64 text is pure ASCII, so US-ASCII bytes match the characters one for one;
            // non-ASCII characters become '?' and then fail to decode.
            return decode(((String) pObject).getBytes(StandardCharsets.US_ASCII));
        }
        throw new DecoderException("Parameter supplied to Base64 decode is not a byte[] or a String");
    }
}
