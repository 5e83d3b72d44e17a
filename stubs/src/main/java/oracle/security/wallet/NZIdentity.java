// Stand-in for the security library's oracle.security.wallet.NZIdentity: a certificate of a persona.
package oracle.security.wallet;

import java.security.cert.X509Certificate;

public class NZIdentity {
  private final X509Certificate cert;

  NZIdentity(X509Certificate cert) { this.cert = cert; }

  /** The subject's distinguished name (RFC 2253). */
  public String getSubName() { return cert.getSubjectX500Principal().getName(); }
  public X509Certificate getCertificate() { return cert; }
}
