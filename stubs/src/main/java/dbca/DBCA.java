// Stand-in for DBCA, Oracle's database creation assistant (ORACLE_HOME/bin/dbca, a host program that is
// not on this machine), as the repository manager runs it (oracle.sysman.vbo.vboe.repmgr.DBConfigBase):
// "-createDatabase -templateName t -gdbName g -sid s" makes the database, here the H2 database that the
// driver stand-in's oracle.jdbc.h2url names, with SYS as its administrator, and prints the new SYS
// password as "EMCA:" and its cipher text under the key DBCA2EMCA_<SID>. A database that stands already
// is refused (exit code 1).
package dbca;

import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vxx.vxxd.VxxdCrypt;

public class DBCA {
  public static void main(String[] args) throws Exception {
    String sid = null;
    boolean create = false;
    // Only -createDatabase and -sid are read here; DBCA itself builds the database from the
    // -templateName template under the -gdbName name.
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-createDatabase")) create = true;
      else if (args[i].equals("-sid") && i + 1 < args.length) sid = args[++i];
    }
    if (!create || sid == null) {
      System.err.println("Usage: dbca -createDatabase -templateName <template> -gdbName <global name> -sid <SID>");
      System.exit(2);
    }
    String url = OracleDriver.h2Url();
    try {
      org.h2.Driver.load().connect(url + ";IFEXISTS=TRUE", login("")).close();
      exists(sid);
    } catch (SQLException e) {
      if (e.getErrorCode() != 90146) exists(sid);
    }
    SecureRandom random = new SecureRandom();
    StringBuilder password = new StringBuilder("s");
    for (int i = 0; i < 9; i++) password.append("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32)));
    org.h2.Driver.load().connect(url, login(password.toString())).close();
    System.out.println("Database " + sid + " created.");
    System.out.println("EMCA:" + new VxxdCrypt().encrypt(password.toString(), "DBCA2EMCA_" + sid.toUpperCase()));
  }

  private static Properties login(String password) {
    Properties p = new Properties();
    p.setProperty("user", "SYS");
    p.setProperty("password", password);
    return p;
  }

  private static void exists(String sid) {
    System.err.println("A database for SID " + sid + " already exists.");
    System.exit(1);
  }
}
