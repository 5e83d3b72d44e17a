// Stand-in for the PKI library's com.phaos.crypto.KeyPairGenerator, handing on to java.security.
package com.phaos.crypto;

import java.security.NoSuchAlgorithmException;

public class KeyPairGenerator {
  private final java.security.KeyPairGenerator g;

  private KeyPairGenerator(java.security.KeyPairGenerator g) { this.g = g; }

  public static KeyPairGenerator getInstance(AlgID alg) throws AlgorithmIdentifierException {
    try {
      return new KeyPairGenerator(java.security.KeyPairGenerator.getInstance(alg.jcaName));
    } catch (NoSuchAlgorithmException e) {
      throw new AlgorithmIdentifierException(e.getMessage());
    }
  }

  public void initialize(int bits, RandomBitsSource random) { g.initialize(bits, random.random); }

  public KeyPair generateKeyPair() { return new KeyPair(g.generateKeyPair()); }
}
