package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Schema Manager's procedure sheet: it shows the stored source, Apply replaces it, Compile and Remove act on the procedure. */
public class VtosProcedureTest
{
  @Test(timeout = 60000)
  public void sheetEditsCompilesAndRemovesTheProcedure() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
         Statement st = c.createStatement())
    {
      st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
      st.execute("CREATE OR REPLACE PROCEDURE SCOTT.RAISE_SAL (p_empno IN NUMBER) AS\nBEGIN\n  NULL;\nEND;");
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VbosPLSqlObject procedure = VbosPLSqlObjectHelper.narrow(new VtosProcedure("SCOTT.RAISE_SAL", session, 0, server).getBackendObj());
      procedure.init(1);
      assertEquals(" (p_empno IN NUMBER) AS\nBEGIN\n  NULL;\nEND;", procedure.getSource());

      procedure.setSource(" (p_empno IN NUMBER) AS\nBEGIN\n  DELETE FROM SCOTT.EMP WHERE EMPNO = p_empno;\nEND;");
      procedure.updateDataSource(true);
      procedure.compile();
      ResultSet rs = st.executeQuery("SELECT TEXT FROM SYS.DBA_SOURCE WHERE OWNER = 'SCOTT' AND NAME = 'RAISE_SAL' AND LINE = 3");
      assertTrue(rs.next());
      assertEquals("  DELETE FROM SCOTT.EMP WHERE EMPNO = p_empno;\n", rs.getString(1));

      procedure.removeFromDataSource();
      assertFalse(st.executeQuery("SELECT 1 FROM SYS.DBA_OBJECTS WHERE OBJECT_NAME = 'RAISE_SAL'").next());
    }
    finally
    {
      if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
