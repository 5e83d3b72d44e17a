package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Schema Manager's synonym sheet shows the object that the synonym stands for, with its type. */
public class VtosSynonymTest
{
  @Test(timeout = 60000)
  public void sheetShowsTheObjectTheSynonymNames() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
         Statement st = c.createStatement())
    {
      st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
      st.execute("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4))");
      st.execute("CREATE SYNONYM SCOTT.E FOR SCOTT.EMP");
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VbosSynonym synonym = VbosSynonymHelper.narrow(new VtosSynonym("SCOTT.E", session, 0, server).getBackendObj());
      synonym.init(1);
      assertEquals("SCOTT", synonym.getSynSchemaName());
      assertEquals("EMP", synonym.getSynObjectName());
      assertEquals("TABLE", synonym.getSynObjectType());
    }
    finally
    {
      if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
