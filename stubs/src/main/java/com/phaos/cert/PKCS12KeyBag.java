// Stand-in for the PKI library's com.phaos.cert.PKCS12KeyBag: a private key in a PKCS#12 safe.
package com.phaos.cert;

import com.phaos.crypto.PrivateKey;

public class PKCS12KeyBag extends PKCS12Bag {
  final PrivateKey key;

  public PKCS12KeyBag(PKCS12Safe safe, PrivateKey key) { super(safe); this.key = key; }
}
