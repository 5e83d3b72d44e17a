// Stand-in for the PKI library's com.phaos.crypto.KeyPair.
package com.phaos.crypto;

public class KeyPair {
  private final java.security.PublicKey pub;
  private final PrivateKey priv;

  KeyPair(java.security.KeyPair kp) { pub = kp.getPublic(); priv = new PrivateKey(kp.getPrivate()); }

  public java.security.PublicKey getPublic() { return pub; }
  public PrivateKey getPrivate() { return priv; }
}
