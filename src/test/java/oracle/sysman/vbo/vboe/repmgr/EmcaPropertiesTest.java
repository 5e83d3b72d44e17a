/*
 * Writes sysman/config/emca.properties with an ORACLE_HOME_NAME entry under a temporary
 * ORACLE_HOME. It checks that EmcaProperties.getOracleHomeName returns that value, then restores
 * or clears ORACLE_HOME.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class EmcaPropertiesTest
{
  @Test
  public void readsOracleHomeNameFromSysmanConfig() throws Exception
  {
    // The nanoTime suffix gives each run its own directory.
    File home = new File(System.getProperty("java.io.tmpdir"), "emca" + System.nanoTime());
    File config = new File(home, "sysman" + File.separator + "config");
    config.mkdirs();
    FileWriter w = new FileWriter(new File(config, "emca.properties"));
    w.write("ORACLE_HOME_NAME=OraHome92\n");
    w.close();
    String old = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    try
    {
      assertEquals("OraHome92", EmcaProperties.getOracleHomeName());
    }
    finally
    {
      if (old == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", old);
    }
  }
}
