// Stand-in for the security library's oracle.security.wallet.NZPersona: a key of a wallet and its certificate chain.
package oracle.security.wallet;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class NZPersona {
  final String alias;
  private final NZIdentity[] chain;

  NZPersona(String alias, Certificate[] certs) {
    this.alias = alias;
    chain = new NZIdentity[certs == null ? 0 : certs.length];
    for (int i = 0; i < chain.length; i++) chain[i] = new NZIdentity((X509Certificate) certs[i]);
  }

  public int getCertificateCount() { return chain.length; }
  public NZIdentity getCertificate(int i) { return chain[i]; }
}
