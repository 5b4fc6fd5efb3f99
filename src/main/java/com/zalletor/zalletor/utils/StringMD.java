/*
 * Hashes the UTF-8 bytes of a text with a named MessageDigest algorithm and returns the digest as
 * lower-case hex; the constants name three standard algorithms.
 */
package com.zalletor.zalletor.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest of a text, as lower-case hexadecimal.
 */
public class StringMD {
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";

    private StringMD() {
    }

    /**
     * Returns "" when the algorithm is not available.
     */
    public static String getStringMessageDigest(String text, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = messageDigest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte into 0..255, so (byte)-1 prints as ff,
                // and %02x pads 10 to 0a, giving two characters per byte.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
