package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Schema Manager's table sheet: Apply adds the column given on its General page, also to a table that a synonym names. */
public class VtosTableAddColumnTest
{
  @Test(timeout = 60000)
  public void applyAddsTheColumnToATableWithASynonym() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
         Statement st = c.createStatement())
    {
      st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
      st.execute("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR2(10))");
      st.execute("CREATE SYNONYM SCOTT.E FOR SCOTT.EMP");
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VbosTable table = VbosTableHelper.narrow(new VtosTable("SCOTT.EMP", session, 0, server).getBackendObj());
      table.init(1);
      assertEquals(2, table.getColumns().length);

      VbosTabColumn bonus = VbosTabColumnList.createAColumn(table.getNextColumnOrdinal());
      bonus.name = "BONUS";
      bonus.allowNull = true;
      table.addColumn(bonus);
      table.updateDataSource(true);
      ResultSet rs = st.executeQuery("SELECT COUNT(BONUS) FROM SCOTT.E");
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
    finally
    {
      if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
