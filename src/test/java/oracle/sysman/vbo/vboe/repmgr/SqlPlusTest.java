/*
 * Replaces ORACLE_HOME/bin/sqlplus with a shell script that starts the sqlplus.SQLPlus class in a
 * child JVM on the same class path, attached to a file H2 database. The test creates SCOTT through
 * a DBA connection, then changes his password through SqlPlus's privileged session. Afterwards the
 * new password must connect and the old one must be refused.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import org.junit.Test;

/** The repository manager's password change: a SYSDBA SQL*Plus session of ORACLE_HOME/bin/sqlplus alters the user. */
public class SqlPlusTest {
  @Test
  public void changesPasswordThroughSysdbaSession() throws Exception {
    File home = Files.createTempDirectory("sqlplus").toFile();
    // AUTO_SERVER=TRUE lets this JVM and the child JVM open the same database file at the same
    // time.
    String url = "jdbc:h2:" + home + "/db;AUTO_SERVER=TRUE";
    File sqlplus = new File(home, "bin/sqlplus");
    sqlplus.getParentFile().mkdirs();
    // The script hands the H2 URL and the SYSDBA login to the child JVM as system properties and
    // forwards its own arguments with "$@".
    Files.writeString(sqlplus.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' '-Doracle.jdbc.h2url=" + url
      + "' -Dsqlplus.sysdba=DBA/dba -cp '" + System.getProperty("java.class.path") + "' sqlplus.SQLPlus \"$@\"\n");
    sqlplus.setExecutable(true);
    String old = System.getProperty("oracle.jdbc.h2url");
    // This JVM uses the same URL, so connect reaches the database that the child session alters.
    System.setProperty("oracle.jdbc.h2url", url);
    try {
      try (Connection c = connect("DBA", "dba"); Statement s = c.createStatement()) {
        s.execute("CREATE USER SCOTT IDENTIFIED BY tiger");
      }
      SqlPlus p = new SqlPlus(home.getPath(), "ORCL");
      p.connectPrivileged();
      p.changePassword("SCOTT", "newpw");
      p.close();
      connect("SCOTT", "newpw").close();
      try {
        // The old password must fail with SQLException. If it connects instead, fail reports it.
        connect("SCOTT", "tiger").close();
        fail("old password still valid");
      } catch (java.sql.SQLException expected) {
      }
    } finally {
      if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
    }
  }

  private static Connection connect(String user, String password) throws Exception {
    Properties p = new Properties();
    p.setProperty("user", user);
    p.setProperty("password", password);
    return new OracleDriver().connect("jdbc:oracle:thin:@localhost:1521:ORCL", p);
  }
}
