// Stand-in for the security library's logon verifier generator (oracle.security.verifier.O3LogonLDAPVerifier):
// makes the directory's password verifier for a user, here the LDAP salted SHA-1 form
// {SSHA}base64(SHA-1(user password salt) salt) of the upper-case user name and the password.
package oracle.security.verifier;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

public class O3LogonLDAPVerifier extends LDAPVerifier {
  public void gen(String user, String password) {
    byte[] salt = new byte[8];
    new SecureRandom().nextBytes(salt);
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      md.update((user == null ? "" : user.toUpperCase()).getBytes(StandardCharsets.UTF_8));
      md.update(password.getBytes(StandardCharsets.UTF_8));
      md.update(salt);
      byte[] h = md.digest();
      byte[] out = new byte[h.length + salt.length];
      System.arraycopy(h, 0, out, 0, h.length);
      System.arraycopy(salt, 0, out, h.length, salt.length);
      value = "{SSHA}" + Base64.getEncoder().encodeToString(out);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
