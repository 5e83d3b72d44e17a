// Stand-in for the PKI library's com.phaos.crypto.PrivateKey: a private key, holding the JDK key.
package com.phaos.crypto;

public class PrivateKey {
  private final java.security.PrivateKey key;

  public PrivateKey(java.security.PrivateKey key) { this.key = key; }

  public java.security.PrivateKey getJCAKey() { return key; }
  public String getAlgorithm() { return key.getAlgorithm(); }
}
