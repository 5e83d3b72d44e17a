// Stand-in for the PKI library's com.phaos.crypto.MessageDigest, handing on to java.security.
package com.phaos.crypto;

import java.security.NoSuchAlgorithmException;

public class MessageDigest {
  private final java.security.MessageDigest md;

  private MessageDigest(java.security.MessageDigest md) { this.md = md; }

  public static MessageDigest getInstance(AlgID alg) throws AlgorithmIdentifierException {
    try {
      return new MessageDigest(java.security.MessageDigest.getInstance(alg.jcaName));
    } catch (NoSuchAlgorithmException e) {
      throw new AlgorithmIdentifierException(e.getMessage());
    }
  }

  public byte[] computeDigest(byte[] data) { return md.digest(data); }
}
