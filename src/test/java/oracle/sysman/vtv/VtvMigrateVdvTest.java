package oracle.sysman.vtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VtvMigrateVdvTest
{
  @Test
  public void encryptedPasswordDecryptsWithTheLowerCasedUserAndNodeKey() throws Exception
  {
    byte[] encrypted = VtvMigrateVdv.EncryptPassword("tiger", "Scott", "NodeA");
    assertFalse("tiger".equals(new String(encrypted)));
    assertEquals("tiger", VtvMigrateVdv.DecryptPassword("scottnodea", encrypted));
  }
}
