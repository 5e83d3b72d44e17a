/*
 * Sets the distinguished name parts as esm.* system properties, feeds a wallet password on
 * standard input and runs GenRootCert into a temporary directory. Exactly two files are expected.
 * The file with "cert" in its name must be a certificate that is self-signed for CN=localhost. The
 * other file must parse as a non-empty EncryptedPrivateKeyInfo.
 */
package oracle.sysman.vd.euser.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.EncryptedPrivateKeyInfo;

import org.junit.Test;

public class GenRootCertTest
{
  @Test
  public void writesSelfSignedCertificateAndEncryptedKey() throws Exception
  {
    String[][] dn = {{"esm.DC", "example"}, {"esm.COUNTRY", "US"}, {"esm.STATE", "CA"},
                     {"esm.LOC", "Redwood"}, {"esm.ORG", "Example"}, {"esm.ORGUNIT", "EM"},
                     {"esm.HOSTNAME", "localhost"}, {"esm.EMAIL", "ca@example.com"}};
    for (String[] p : dn)
      System.setProperty(p[0], p[1]);
    File dir = Files.createTempDirectory("ca").toFile();
    InputStream in = System.in;
    // The password line is read from System.in. The original stream is put back in finally.
    System.setIn(new ByteArrayInputStream("walletpw\n".getBytes()));
    try
    {
      GenRootCert.main(new String[] { dir.getPath() });
    }
    finally
    {
      System.setIn(in);
    }
    File[] files = dir.listFiles();
    assertEquals(2, files.length);
    X509Certificate cert = null;
    byte[] key = null;
    for (File f : files)
    {
      if (f.getName().contains("cert"))
        try (InputStream s = new FileInputStream(f))
        {
          cert = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(s);
        }
      else
        key = Files.readAllBytes(f.toPath());
    }
    // Equal subject and issuer, together with verification under the certificate's own public key,
    // show that it is self-signed.
    assertEquals(cert.getSubjectX500Principal(), cert.getIssuerX500Principal());
    assertTrue(cert.getSubjectX500Principal().getName().contains("CN=localhost"));
    cert.verify(cert.getPublicKey());
    // The constructor parses the bytes as an encrypted PKCS#8 structure and throws if they aren't
    // one. The encrypted data must also be non-empty.
    assertTrue(new EncryptedPrivateKeyInfo(key).getEncryptedData().length > 0);
  }
}
