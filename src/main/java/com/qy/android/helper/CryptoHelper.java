/*
 * Hashes bytes with SHA-1 and writes the digest as lowercase hex.
 */
package com.qy.android.helper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密辅助类
 */
public class CryptoHelper {
    /**
     * SHA-1 as lowercase hex.
     */
    public static String sha1(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            // %02x pads each byte to two digits, so 0x0a gives "0a", and a negative byte such as
            // -1 prints as its unsigned "ff"; the 20 digest bytes give 40 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
