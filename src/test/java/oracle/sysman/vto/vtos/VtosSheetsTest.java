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
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Schema Manager's sheets of SCOTT's objects, each through its server object as the sheet reads and applies it. */
public class VtosSheetsTest
{
  private String old;
  private Connection c;
  private Statement st;
  private VboDBServerFat server;
  private VdbIDLSession session;

  @Before
  public void logOn() throws Exception
  {
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
    st = c.createStatement();
    st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
    server = new VboDBServerFat(false);
    session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
  }

  @After
  public void logOff() throws Exception
  {
    c.close();
    if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
  }

  /** The Schema Manager's sequence sheet: it reads a sequence's settings and its Apply alters its increment. */
  @Test(timeout = 60000)
  public void sheetReadsTheSequenceAndApplyChangesItsIncrement() throws Exception
  {
    st.execute("CREATE SEQUENCE SCOTT.EMP_SEQ START WITH 1 INCREMENT BY 1 CACHE 20");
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

  /** The Schema Manager's synonym sheet shows the object that the synonym stands for, with its type. */
  @Test(timeout = 60000)
  public void sheetShowsTheObjectTheSynonymNames() throws Exception
  {
    st.execute("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4))");
    st.execute("CREATE SYNONYM SCOTT.E FOR SCOTT.EMP");
    VbosSynonym synonym = VbosSynonymHelper.narrow(new VtosSynonym("SCOTT.E", session, 0, server).getBackendObj());
    synonym.init(1);
    assertEquals("SCOTT", synonym.getSynSchemaName());
    assertEquals("EMP", synonym.getSynObjectName());
    assertEquals("TABLE", synonym.getSynObjectType());
  }

  /** The Schema Manager's table sheet: Apply adds the column given on its General page, also to a table that a synonym names. */
  @Test(timeout = 60000)
  public void applyAddsTheColumnToATableWithASynonym() throws Exception
  {
    st.execute("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR2(10))");
    st.execute("CREATE SYNONYM SCOTT.E FOR SCOTT.EMP");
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

  /** The Schema Manager's procedure sheet: it shows the stored source, Apply replaces it, Compile and Remove act on the procedure. */
  @Test(timeout = 60000)
  public void sheetEditsCompilesAndRemovesTheProcedure() throws Exception
  {
    st.execute("CREATE OR REPLACE PROCEDURE SCOTT.RAISE_SAL (p_empno IN NUMBER) AS\nBEGIN\n  NULL;\nEND;");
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
}
