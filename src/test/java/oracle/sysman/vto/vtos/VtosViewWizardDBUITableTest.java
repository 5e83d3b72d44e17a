/*
 * Checks that the View wizard's table reads a table's columns from the dictionary, sorted by name
 * rather than creation order, and maps each Oracle type to a Java class. The H2 URL property
 * points at a fresh path for the test and is restored in the finally block.
 */
package oracle.sysman.vto.vtos;

import static org.junit.Assert.*;

import java.io.File;

import oracle.bali.dbUI.db.Column;
import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

/** The View wizard's Conditions page lists a table's columns, typed and by name, from the dictionary. */
public class VtosViewWizardDBUITableTest
{
  @Test(timeout = 60000)
  public void listsTheColumnsOfTheTableByNameWithTheirTypes() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    try
    {
      VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US");
      VdbIDLSession session = new VdbIDLSession(new VboDBServerFat(false).getSession(creds));
      // ENAME is made first, yet the columns below come back as EMPNO, ENAME, HIRED.
      session.executeDDL("CREATE TABLE SYSTEM.WV_EMP (ENAME VARCHAR2(10), EMPNO NUMBER(4), HIRED DATE)");

      // NUMBER(4) maps to Integer, VARCHAR2 to String and DATE to java.sql.Date.
      Column[] cols = new VtosViewWizardDBUITable(session, "SYSTEM.WV_EMP").getColumns();

      assertNotNull(cols);
      assertEquals(3, cols.length);
      assertEquals("EMPNO", cols[0].getName());
      assertEquals(Integer.class, cols[0].getDataType());
      assertEquals("ENAME", cols[1].getName());
      assertEquals(String.class, cols[1].getDataType());
      assertEquals("HIRED", cols[2].getName());
      assertEquals(java.sql.Date.class, cols[2].getDataType());
    }
    finally
    {
      // A null previous value means the property was unset, so it is cleared rather than set.
      if (old == null)
        System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
