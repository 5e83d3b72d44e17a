/*
 * Runs the Storage Manager's tablespace path against an H2 database that the Oracle driver is
 * pointed at by a system property. It creates tablespace TS1 with one data file, adds a second
 * file through VbogTablespace, takes the tablespace offline and checks the dictionary views. A
 * second test logs on once with a password, then with an empty one, expecting ORA-01017 reported
 * as invalid credentials. Both tests restore the property afterwards.
 */
package oracle.sysman.vto.vtog;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Collections;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Storage Manager's tablespace sheet: a data file added in its grid, then the tablespace taken offline. */
public class VtogTablespaceTest
{
  @Test(timeout = 60000)
  public void addsADataFileToATablespaceAndTakesItOffline() throws Exception
  {
    // The temp file is deleted and no directory is made; its path only names a fresh location for
    // the database and the data files.
    File dir = File.createTempFile("vtog", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      // Registering the driver lets DriverManager resolve the thin URL below.
      DriverManager.registerDriver(new OracleDriver());
      Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
      // TS1 starts with one 5 MB data file, so one item is expected below.
      c.createStatement().execute("CREATE TABLESPACE TS1 DATAFILE '" + dir + "/ts1.dbf' SIZE 5M");
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VbogTablespace ts = VbogTablespaceHelper.narrow(new VtogTablespace("TS1", session, 0, server).getBackendObj());
      // init is called with 1 and then 2 before the items are read, and the same pair follows
      // reinit below.
      ts.init(1);
      ts.init(2);
      assertEquals(1, ts.getAllDatafileItems().length);

      VbogDatafileItem item = VtogDatafileItemList.createADatafile();
      item.filepath = dir + "/";
      item.name = "ts1b.dbf";
      ts.addDatafileItem(item);
      // updateDataSource(true) applies the added file, then reinit and the two init calls reload
      // the items before they are counted.
      ts.updateDataSource(true);
      ts.reinit();
      ts.init(1);
      ts.init(2);
      assertEquals(2, ts.getAllDatafileItems().length);

      ts.setOnline(false);
      ts.updateDataSource(true);
      ResultSet rs = c.createStatement().executeQuery("SELECT t.status, d.bytes, v.status FROM dba_tablespaces t, dba_data_files d, v$datafile v"
        + " WHERE t.tablespace_name = 'TS1' AND d.tablespace_name = t.tablespace_name AND d.file_name LIKE '%ts1b.dbf' AND v.name = d.file_name");
      // The new file must be 5 << 20 = 5,242,880 bytes, the same 5 MB as the first, and both the
      // tablespace and the file must read OFFLINE.
      assertTrue(rs.next() && "OFFLINE".equals(rs.getString(1)) && rs.getLong(2) == 5 << 20 && "OFFLINE".equals(rs.getString(3)));
      c.close();
    }
    finally
    {
      // A null previous value means the property was unset, and setProperty rejects null, so the
      // property is cleared instead.
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }

  /** The Storage Manager's logon with an empty password: the database refuses it as Oracle does (ORA-01017), which the session layer reports as invalid credentials. */
  @Test(timeout = 60000)
  public void refusesALogonWithAnEmptyPassword() throws Exception
  {
    File dir = File.createTempFile("vtog", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      // Other tests of this JVM register the driver again; DriverManager tries a refused logon with each, and H2 slows every refusal.
      int drivers = 0;
      // drivers++ > 0 is false only for the first OracleDriver found, so that one is kept and
      // every later one is deregistered.
      for (Driver d : Collections.list(DriverManager.getDrivers()))
        if (d instanceof OracleDriver && drivers++ > 0)
          DriverManager.deregisterDriver(d);
      VboDBServerFat server = new VboDBServerFat(false);
      // A logon with the right password comes first, so the refusal below comes down to the empty
      // password alone.
      server.getManagedSession(null, new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US"));
      try
      {
        server.getManagedSession(null, new VxxTargetCredentials("SYSTEM", "", "localhost:1521:orcl", "NORMAL", "en_US"));
        fail("logged on without a password");
      }
      catch (VdbSQLException e)
      {
        // The refusal carries the Oracle error as invalid credentials, the error code as invalid
        // connect string, and the ORA-01017 text as its reason.
        assertEquals(Vdb.InvalidCredentials, e.oracleError);
        assertEquals(Vdb.InvalidConnectString, e.errorCode);
        assertTrue(e.reason, e.reason.startsWith("ORA-01017: "));
      }
    }
    finally
    {
      // The property is restored as in the first test, so later tests see the earlier database
      // URL.
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
