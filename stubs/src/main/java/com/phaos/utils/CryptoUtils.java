// Stand-in for the PKI library's com.phaos.utils.CryptoUtils: the key identifier of a public key
// (SHA-1 of its key bits, as RFC 5280 describes).
package com.phaos.utils;

import com.phaos.ASN1.DER;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

public class CryptoUtils {
  public static byte[] generateKeyID(PublicKey key) {
    byte[] bits = DER.read(key.getEncoded()).child(1).content;
    try {
      return java.security.MessageDigest.getInstance("SHA-1").digest(java.util.Arrays.copyOfRange(bits, 1, bits.length));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
