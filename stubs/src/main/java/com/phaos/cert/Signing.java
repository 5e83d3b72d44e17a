// Stand-in part of the PKI library: the signature algorithm for a signing key (SHA-256 with RSA,
// DSA or ECDSA) and the signing, through java.security.
package com.phaos.cert;

import com.phaos.ASN1.DER;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

final class Signing {
  private Signing() { }

  static String jcaName(String keyAlg) {
    switch (keyAlg) {
      case "RSA": return "SHA256withRSA";
      case "DSA": return "SHA256withDSA";
      case "EC": return "SHA256withECDSA";
      default: throw new IllegalArgumentException("No signature algorithm for " + keyAlg + " keys");
    }
  }

  static byte[] algId(String keyAlg) {
    switch (keyAlg) {
      case "RSA": return DER.seq(DER.oid("1.2.840.113549.1.1.11"), DER.nul());
      case "DSA": return DER.seq(DER.oid("2.16.840.1.101.3.4.3.2"));
      default: return DER.seq(DER.oid("1.2.840.10045.4.3.2"));
    }
  }

  /** SEQUENCE { tbs, algorithm, BIT STRING signature }. */
  static byte[] signed(byte[] tbs, PrivateKey key) throws GeneralSecurityException {
    Signature s = Signature.getInstance(jcaName(key.getAlgorithm()));
    s.initSign(key);
    s.update(tbs);
    return DER.seq(tbs, algId(key.getAlgorithm()), DER.bits(s.sign(), 0));
  }
}
