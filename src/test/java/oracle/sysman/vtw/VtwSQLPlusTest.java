package oracle.sysman.vtw;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.vbw.VbwSQLPlusImpl;
import org.junit.Test;

/** The worksheet's path for a statement: its SQL*Plus server object runs ORACLE_HOME/bin/sqlplus, the output pane shows what comes back. */
public class VtwSQLPlusTest {
  @Test
  public void statementRowsReachOutputPane() throws Exception {
    System.setProperty("java.awt.headless", "true");
    File home = Files.createTempDirectory("vtw").toFile();
    File bin = new File(home, "bin");
    bin.mkdirs();
    File sqlplus = new File(bin, "sqlplus");
    Files.writeString(sqlplus.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' '-Doracle.jdbc.h2url=jdbc:h2:"
      + home + "/db' -cp '" + System.getProperty("java.class.path") + "' sqlplus.SQLPlus \"$@\"\n");
    sqlplus.setExecutable(true);
    String old = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    VbwSQLPlusImpl vbw = new VbwSQLPlusImpl();
    try {
      vbw.initProcess(3);
      vbw.execCommand("CONNECT ws/ws@ORCL");
      vbw.execCommand("create table emp (empno number(4), ename varchar2(10));");
      vbw.execCommand("insert into emp values (7369, 'SMITH');");
      vbw.execCommand("select * from emp\n/");
      vbw.execCommand("select * from nosuch;");
      VtwOutputComponent out = new VtwOutputComponent(false);
      String text = "";
      for (int i = 0; i < 300 && !text.contains("ORA-"); i++) {
        String r = vbw.getResult();
        if (r.isEmpty()) Thread.sleep(100); else out.showOutput(r);
        text = out.getTextArea().getText();
      }
      assertTrue(text, text.contains("Connected.\n\nTable created.\n\n\n1 row created.\n"));
      assertTrue(text, text.contains("     EMPNO ENAME\n---------- ----------\n      7369 SMITH\n"));
      assertTrue(text, text.contains("ERROR at line 1:\nORA-00942: "));
    } finally {
      vbw.cleanUp();
      if (old == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", old);
    }
  }
}
