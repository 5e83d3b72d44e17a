package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The Schema Manager's sequence sheet: it reads a sequence's settings and its Apply alters its increment. */
public class VtosSequenceTest
{
  @Test(timeout = 60000)
  public void sheetReadsTheSequenceAndApplyChangesItsIncrement() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
         Statement st = c.createStatement())
    {
      st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
      st.execute("CREATE SEQUENCE SCOTT.EMP_SEQ START WITH 1 INCREMENT BY 1 CACHE 20");
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      VdbIDLSession session = new VdbIDLSession(server.getSession(creds));
      VbosSequence sequence = VbosSequenceHelper.narrow(new VtosSequence("SCOTT.EMP_SEQ", session, 0, server).getBackendObj());
      sequence.init(1);
      assertEquals("1", sequence.getInterval());
      assertEquals(20, sequence.getCache());

      sequence.setInterval("5");
      sequence.updateDataSource(true);
      ResultSet rs = st.executeQuery("SELECT INCREMENT_BY FROM SYS.DBA_SEQUENCES WHERE SEQUENCE_OWNER = 'SCOTT' AND SEQUENCE_NAME = 'EMP_SEQ'");
      rs.next();
      assertEquals(5, rs.getInt(1));
    }
    finally
    {
      if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
