/*
 * Converts strings to and from UTF-8 bytes, and bytes to and from text of two lowercase hex digits
 * each; each pair of methods is inverse.
 */
package oracle.sysman.vxx.vxxx;

import java.nio.charset.StandardCharsets;

/** Strings as bytes (UTF-8) and bytes as hexadecimal text. */
public final class VxxxString {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private VxxxString() {
    }

    public static byte[] getBytes(String s) throws java.io.UnsupportedEncodingException {
        return s.getBytes("UTF-8");
    }

    public static String toString(byte[] b) throws java.io.IOException, ClassNotFoundException {
        return new String(b, StandardCharsets.UTF_8);
    }

    public static String byteArrayToAsciiString(byte[] b) {
        char[] c = new char[b.length * 2];
        for (int i = 0; i < b.length; i++) {
            // Shift then mask gives the high nibble even for negative bytes: byte -1 yields ff,
            // and byte 10 yields 0a.
            c[2 * i] = HEX[(b[i] >> 4) & 0xf];
            c[2 * i + 1] = HEX[b[i] & 0xf];
        }
        return new String(c);
    }

    public static byte[] asciiStringToByteArray(String s) {
        // An odd length drops the final character; each pair is parsed in base 16, so ff becomes
        // 255 and then casts to byte -1.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
