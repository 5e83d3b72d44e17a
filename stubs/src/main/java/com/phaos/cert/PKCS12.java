// Stand-in for the PKI library's com.phaos.cert.PKCS12: a password-protected PKCS#12 file of a
// private key and its certificate chain, written through the JDK's PKCS12 KeyStore. The key's
// chain starts with the certificate bag whose local key id matches the key bag's, then the rest.
package com.phaos.cert;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PKCS12 {
  private final List<PKCS12Safe> safes = new ArrayList<>();
  private char[] password = new char[0];

  public void setPassword(String password) { this.password = password.toCharArray(); }
  public void addAuthSafe(PKCS12Safe safe) { safes.add(safe); }

  public void output(OutputStream out) throws IOException, GeneralSecurityException {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, password);
    List<PKCS12KeyBag> keys = new ArrayList<>();
    List<PKCS12CertBag> certs = new ArrayList<>();
    for (PKCS12Safe s : safes)
      for (PKCS12Bag b : s.bags) {
        if (b instanceof PKCS12KeyBag) keys.add((PKCS12KeyBag) b);
        else certs.add((PKCS12CertBag) b);
      }
    int n = 0;
    for (PKCS12KeyBag k : keys) {
      List<Certificate> chain = new ArrayList<>();
      for (PKCS12CertBag c : certs)
        if (k.localKeyID != null && Arrays.equals(k.localKeyID, c.localKeyID)) chain.add(0, c.cert.toCertificate());
        else chain.add(c.cert.toCertificate());
      String alias = k.friendlyName != null ? k.friendlyName : "key" + (++n);
      ks.setKeyEntry(alias, k.key.getJCAKey(), password, chain.toArray(new Certificate[0]));
    }
    if (keys.isEmpty())
      for (PKCS12CertBag c : certs)
        ks.setCertificateEntry(c.friendlyName != null ? c.friendlyName : "cert" + (++n), c.cert.toCertificate());
    ks.store(out, password);
    out.flush();
  }
}
