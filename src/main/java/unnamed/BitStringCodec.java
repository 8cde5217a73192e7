/*
 * Converts between bytes and text made of '0' and '1' symbols. The packing and unpacking routines
 * are static methods, and the Decoder and Encoder instance methods route to them by argument type.
 * Both directions walk the text from its end: the first byte maps to the last eight symbols, and
 * within each group the last symbol is bit 0. The BITS table gives each bit's weight, and every
 * loop steps by eight to match its length.
 */
package unnamed;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;

/**
 * Converts between bytes and their textual bit form made of '0' and '1'.
 */
public class BitStringCodec implements Decoder, Encoder {


    public static final int BIT_1 = 1;
    public static final int BIT_2 = 2;
    public static final int BIT_4 = 4;
    public static final int BIT_8 = 8;
    public static final int BIT_16 = 0X10;
    public static final int BIT_32 = 0X20;
    public static final int BIT_64 = 0X40;
    public static final int BIT_128 = 0X80;
    /**
     * Index j holds the weight of bit j, and the loops pair BITS[j] with the symbol j places
     * before the end of its group. The table must therefore stay eight entries long to match the
     * bs -= 8 step.
     */
    public static final int[] BITS = new int[]{
            BIT_1,
            BIT_2,
            BIT_4,
            BIT_8,
            BIT_16,
            BIT_32,
            BIT_64,
            BIT_128,
    };


    /**
     * These are the shared results for null or empty input, so every such call returns the same
     * zero-length instance.
     */
    public static final char[] EMPTY_CHARS = new char[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * Packs ASCII '0'/'1' bytes into bytes; the last element is the lowest bit.
     */
    public static byte[] packBitBytes(byte[] bytes) {
        if (isEmpty(bytes)) {
            return EMPTY_BYTES;
        }
        // Only whole groups of eight count. With ten symbols, one byte is built from the last
        // eight and the first two are never read.
        int length = bytes.length >> 3;
        byte[] result = new byte[length];
        // bs points at the last symbol of the group being packed. For "0000000100000010",
        // result[0] comes from the last eight symbols and is 2, and result[1] comes from the first
        // eight and is 1, giving {2, 1}.
        int bs = bytes.length - 1;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < BITS.length; j++) {
                if (bytes[bs - j] == '1') {
                    // Any symbol other than '1' leaves its bit clear. Setting j = 7 sets the sign
                    // bit, so "10000000" packs to -128.
                    result[i] |= (BITS[j]);
                }
            }
            bs -= 8;
        }
        return result;
    }

    /**
     * Packs '0'/'1' chars into bytes; the last element is the lowest bit.
     */
    public static byte[] packBitChars(char[] chars) {
        if (chars == null || chars.length == 0) {
            return EMPTY_BYTES;
        }
        // The grouping is the same as in packBitBytes, so a char array and its ASCII byte form
        // pack to the same bytes.
        int length = chars.length >> 3;
        byte[] result = new byte[length];
        int bs = chars.length - 1;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < BITS.length; j++) {
                if (chars[bs - j] == '1') {
                    result[i] |= (BITS[j]);
                }
            }
            bs -= 8;
        }
        return result;
    }

    /**
     * Expands bytes into ASCII '0'/'1' bytes, eight per input byte.
     */
    public static byte[] unpackToBitBytes(byte[] bytes) {
        if (isEmpty(bytes)) {
            return EMPTY_BYTES;
        }
        // Each byte fills eight output symbols, written back to front. {2, 1} becomes
        // "0000000100000010", the inverse of the packing above.
        int length = bytes.length << 3;
        byte[] result = new byte[length];
        int bs = length - 1;
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < BITS.length; j++) {
                // The byte widens to int with sign extension, but bit 7 keeps its value, so -128
                // still writes '1' as the first symbol of its group.
                if ((BITS[j] & bytes[i]) == 0) {
                    result[bs - j] = '0';
                } else {
                    result[bs - j] = '1';
                }
            }
            bs -= 8;
        }
        return result;
    }

    /**
     * Expands bytes into '0'/'1' chars, eight per input byte.
     */
    public static char[] unpackToBitChars(byte[] bytes) {
        if (isEmpty(bytes)) {
            return EMPTY_CHARS;
        }
        // This uses the same layout as unpackToBitBytes, but the symbols are chars.
        int length = bytes.length << 3;
        char[] result = new char[length];
        int bs = length - 1;
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < BITS.length; j++) {
                if ((BITS[j] & bytes[i]) == 0) {
                    result[bs - j] = '0';
                } else {
                    result[bs - j] = '1';
                }
            }
            bs -= 8;
        }
        return result;
    }

    public static String unpackToBitString(byte[] bytes) {
        return new String(unpackToBitChars(bytes));
    }

    @Override
    public Object decode(Object pObject) throws DecoderException {
        // Null gives the empty array rather than an exception. A String goes through its char
        // array, so "00000011" decodes to {3}.
        if (pObject == null) {
            return EMPTY_BYTES;
        } else if (pObject instanceof byte[]) {
            return packBitBytes((byte[]) pObject);
        } else if (pObject instanceof char[]) {
            return packBitChars((char[]) pObject);
        } else if (pObject instanceof String) {
            return packBitChars(((String)pObject).toCharArray());
        }else {
            // Every other type ends here, whatever it is.
            throw new DecoderException("argument not a byte array");
        }
    }

    @Override
    public byte[] encode(byte[] bytes) {
        return unpackToBitBytes(bytes);
    }

    /**
     * A null string yields the shared empty array.
     */
    public byte[] packBitString(String str) {
        if (str == null) {
            return EMPTY_BYTES;
        }
        return packBitChars(str.toCharArray());
    }

    @Override
    public Object encode(Object pObject) throws EncoderException {
        // Unlike encode(byte[]), this returns a char[] rather than ASCII bytes. A null argument
        // fails the instanceof test and throws.
        if (!(pObject instanceof byte[])){
            throw new EncoderException("argument not a byte array");
        } else {
            return unpackToBitChars((byte[]) pObject);
        }
    }

    @Override
    public byte[] decode(byte[] bytes) {
        return packBitBytes(bytes);
    }
}
