/*
 * Places a shell script named dbca under a temporary ORACLE_HOME/bin, points ORACLE_HOME at it and
 * calls createDatabase. The script echoes its arguments, then prints EMCA: followed by a password
 * encrypted with VxxdCrypt under the key string shown. createDatabase must return the decrypted
 * password and write the script's command line as the first console line.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.vxx.vxxd.VxxdCrypt;

import org.junit.Test;

/** A local repository database is made by ORACLE_HOME/bin/dbca, whose output carries the SYS password. */
public class DBConfigUnixTest
{
  @Test
  public void createDatabaseRunsDbcaOfTheHomeAndReadsSysPassword() throws Exception
  {
    File home = new File(System.getProperty("java.io.tmpdir"), "dbca" + System.nanoTime());
    File bin = new File(home, "bin");
    bin.mkdirs();
    File dbca = new File(bin, "dbca");
    FileWriter w = new FileWriter(dbca);
    // The first echo prints "$*", so the console's first line shows exactly the arguments dbca
    // received.
    w.write("#!/bin/sh\necho \"$*\"\necho EMCA:" + new VxxdCrypt().encrypt("s3cret", "DBCA2EMCA_OEMREP") + "\n");
    w.close();
    // The script can't be launched unless it is executable.
    dbca.setExecutable(true);
    String old = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    try
    {
      StringWriter console = new StringWriter();
      String pwd = DBConfigBase.getDBConfig().createDatabase(new PrintWriter(console, true), "oem.dbt", "oemrep.local", "oemrep");
      assertEquals("s3cret", pwd);
      // The expected line uses the canonical path of dbca and is compared after trim, so a
      // temporary directory reached through a link still matches.
      assertEquals(dbca.getCanonicalPath() + " -progress_only -emca_internal -createDatabase -templateName oem.dbt -gdbName oemrep.local -sid oemrep",
                   console.toString().split("\n")[0].trim());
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
