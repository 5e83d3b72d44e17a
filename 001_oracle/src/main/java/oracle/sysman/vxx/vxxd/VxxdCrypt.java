/*
 * Encrypts and decrypts byte arrays with AES-CBC; encryptAsByteArray returns the 16-byte IV
 * followed by the cipher text, and decryptAsByteArray splits its input the same way. Every key,
 * whatever its length, is first hashed with SHA-256 and cut to 16 bytes, so byte and string keys
 * of any size work. The string overloads turn keys and text into UTF-8 bytes, and encrypt and
 * decrypt carry the result as text made by VxxxString. Cipher failures surface as
 * SecurityException.
 */
package oracle.sysman.vxx.vxxd;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Symmetric encryption of credentials: AES (CBC, PKCS5 padding) under a 128-bit key taken from the
 * SHA-256 hash of the key bytes, a random IV put before the cipher text.
 */
public class VxxdCrypt {
    private static final int IV_LENGTH = 16;
    /**
     * One shared generator gives each message a fresh IV, so equal plaintexts encrypt to different
     * bytes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public VxxdCrypt() {
    }

    /** The SHA-256 hash of a password, to be used as a key. */
    public byte[] getKeyHash(String password) {
        // The full 32-byte digest; when used as a key, cipher hashes it again.
        return sha256(password.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (GeneralSecurityException e) {
            // Every Java platform must support SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e.toString());
        }
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        byte[] k = new byte[16];
        // The key is fixed at 128 bits by keeping the first 16 of the 32 hash bytes.
        System.arraycopy(sha256(key), 0, k, 0, k.length);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public static byte[] encryptAsByteArray(byte[] data, byte[] key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
            // For example, 5 data bytes pad to one 16-byte block, so the result is 16 + 16 = 32
            // bytes.
            byte[] out = new byte[IV_LENGTH + enc.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(enc, 0, out, IV_LENGTH, enc.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new SecurityException("encryption failed: " + e.getMessage());
        }
    }

    public static byte[] encryptAsByteArray(String data, String key) {
        // Both the text and the key become UTF-8 bytes before the byte version runs.
        return encryptAsByteArray(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encryptAsByteArray(byte[] data, String key) {
        return encryptAsByteArray(data, key.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decryptAsByteArray(byte[] data, byte[] key) {
        // Input shorter than the IV cannot hold a prefix to split off.
        if (data == null || data.length < IV_LENGTH)
            throw new SecurityException("decryption failed: no cipher text");
        try {
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(data, 0, iv, 0, IV_LENGTH);
            // Decrypts only the bytes after the IV, with the key derived the same way as in
            // encryption.
            return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("decryption failed: " + e.getMessage());
        }
    }

    public static byte[] decryptAsByteArray(byte[] data, String key) {
        return decryptAsByteArray(data, key.getBytes(StandardCharsets.UTF_8));
    }

    /** The cipher text of a string as hexadecimal text. */
    public String encrypt(String data, String key) throws IOException {
        // The cipher text, IV first, as text made by VxxxString.
        return VxxxString.byteArrayToAsciiString(encryptAsByteArray(data, key));
    }

    public String decrypt(String hex, String key) throws IOException {
        // Reverses encrypt: text back to bytes, decryption, then UTF-8 decoding of the plaintext.
        return new String(decryptAsByteArray(VxxxString.asciiStringToByteArray(hex), VxxxString.getBytes(key)), "UTF-8");
    }

    /**
     * Nothing to release, since no state is held.
     */
    public void close() {
    }
}
