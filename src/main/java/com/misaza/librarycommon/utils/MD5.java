/*
 * Streams a file through an MD5 digest in 8 KB blocks and formats the 16 digest bytes as 32 hex
 * characters. Any failure, such as a missing file or a read error, gives null instead of an
 * exception.
 */
package com.misaza.librarycommon.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file, as lower-case hex.
 */
public class MD5 {

    /**
     * The MD5 of the file at path, or null when it can't be read.
     */
    public static String getStreamMD5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xFF stops negative bytes from sign-extending, so each byte gives
                // exactly two digits; for example, -1 becomes ff.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
