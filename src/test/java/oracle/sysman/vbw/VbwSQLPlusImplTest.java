/*
 * Checks that VbwSQLPlusImpl reports an ended SQL*Plus process through a VbwCommandException
 * reason from getResult.
 */
package oracle.sysman.vbw;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The worksheet's SQL*Plus server object: the client learns from getResult that SQL*Plus has ended. */
public class VbwSQLPlusImplTest {
  @Test(timeout = 60000)
  public void exitedProcessIsReported() throws Exception {
    // Builds a fake ORACLE_HOME whose bin/sqlplus is a shell script. The script runs the
    // sqlplus.SQLPlus class on the current JVM and class path, with an H2 database inside the temp
    // home, and passes its arguments on.
    File home = Files.createTempDirectory("vbw").toFile();
    File bin = new File(home, "bin");
    bin.mkdirs();
    File sqlplus = new File(bin, "sqlplus");
    Files.writeString(sqlplus.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' '-Doracle.jdbc.h2url=jdbc:h2:"
      + home + "/db' -cp '" + System.getProperty("java.class.path") + "' sqlplus.SQLPlus \"$@\"\n");
    sqlplus.setExecutable(true);
    String old = System.getProperty("ORACLE_HOME");
    // The previous ORACLE_HOME value is kept so the finally block can restore or clear it.
    System.setProperty("ORACLE_HOME", home.getPath());
    VbwSQLPlusImpl vbw = new VbwSQLPlusImpl();
    try {
      vbw.initProcess(3);
      vbw.execCommand("exit");
      String reason = null;
      // getResult returns normally while the process still runs and throws once it has ended. The
      // loop waits for that exception, with the test timeout as its bound.
      while (reason == null) {
        try {
          vbw.getResult();
          Thread.sleep(100);
        } catch (VbwCommandException e) {
          reason = e.reason;
        }
      }
      assertEquals("SQLPLUS_PROCESS_EXITED", reason);
    } finally {
      // cleanUp runs even when an assertion fails, so the child process is not left behind.
      vbw.cleanUp();
      if (old == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", old);
    }
  }
}
