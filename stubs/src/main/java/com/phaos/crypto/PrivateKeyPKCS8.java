// Stand-in for the PKI library's com.phaos.crypto.PrivateKeyPKCS8: a private key kept as a
// password-encrypted PKCS#8 structure (PKCS#12 PBE with SHA-1 and triple DES), through javax.crypto.
package com.phaos.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.spec.PKCS8EncodedKeySpec;
import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PrivateKeyPKCS8 {
  private static final String PBE = "PBEWithSHA1AndDESede";
  private final char[] password;
  private final PrivateKey key;

  public PrivateKeyPKCS8(String password, PrivateKey key) {
    this.password = password.toCharArray();
    this.key = key;
  }

  /** Reads and decrypts an encrypted PKCS#8 key; a wrong password fails. */
  public PrivateKeyPKCS8(String password, InputStream in) throws IOException, GeneralSecurityException {
    this.password = password.toCharArray();
    EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(in.readAllBytes());
    Cipher c = Cipher.getInstance(info.getAlgName());
    c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(info.getAlgName()).generateSecret(new PBEKeySpec(this.password)), info.getAlgParameters());
    PKCS8EncodedKeySpec spec = info.getKeySpec(c);
    java.security.PrivateKey k = null;
    for (String alg : new String[] {"RSA", "DSA", "EC"}) {
      try { k = KeyFactory.getInstance(alg).generatePrivate(spec); break; } catch (GeneralSecurityException e) { }
    }
    if (k == null) throw new InvalidKeyException("Unknown private key algorithm");
    key = new PrivateKey(k);
  }

  public PrivateKey getKey() { return key; }

  public void output(OutputStream out) throws IOException, GeneralSecurityException {
    byte[] salt = new byte[16];
    new SecureRandom().nextBytes(salt);
    Cipher c = Cipher.getInstance(PBE);
    c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(PBE).generateSecret(new PBEKeySpec(password)),
        new PBEParameterSpec(salt, 10000));
    byte[] enc = c.doFinal(key.getJCAKey().getEncoded());
    out.write(new EncryptedPrivateKeyInfo(c.getParameters(), enc).getEncoded());
    out.flush();
  }
}
