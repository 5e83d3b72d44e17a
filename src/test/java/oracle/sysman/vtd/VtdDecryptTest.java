/*
 * Checks a round trip through VtdDecrypt: a password encrypted with a key in ISO-8859-1 must
 * differ from its plain text and decrypt back to it.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VtdDecryptTest
{
  @Test
  public void passwordEncryptedWithTheCollectorKeyDecryptsBack() throws Exception
  {
    VtdDecrypt crypt = new VtdDecrypt();
    byte[] encrypted = crypt.encryptPassword("CRYPT_KEY_PLACEHOLDER", "secret12", "ISO-8859-1");
    assertFalse("secret12".equals(new String(encrypted, "ISO-8859-1")));
    assertEquals("secret12", crypt.decryptPasswordBytes("CRYPT_KEY_PLACEHOLDER", encrypted, "ISO-8859-1"));
  }
}
