// Stand-in for the PKI library's com.phaos.cert.PKCS12CertBag: a certificate in a PKCS#12 safe.
package com.phaos.cert;

public class PKCS12CertBag extends PKCS12Bag {
  final X509 cert;

  public PKCS12CertBag(PKCS12Safe safe, X509 cert) { super(safe); this.cert = cert; }
}
