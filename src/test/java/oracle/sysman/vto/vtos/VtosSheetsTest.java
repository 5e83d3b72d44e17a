/*
 * Drives the Schema Manager's sheet objects against a fresh H2-backed database that is reached
 * through the Oracle thin URL, after SCOTT's objects are made with plain JDBC. Setup points the
 * driver's H2 URL property at a new path, opens a SYSTEM connection for making and checking
 * objects, and logs a session on through the fat server. Most tests narrow a sheet's backend
 * object, call init(1) to load it, check what it read, then change it and call
 * updateDataSource(true) to apply. They then read the dictionary views through the JDBC statement
 * to see the effect. Teardown closes the connection and puts the property back.
 */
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
import oracle.sysman.vbo.vbos.VbosArrayType;
import oracle.sysman.vbo.vbos.VbosArrayTypeHelper;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypeHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxObjectTypeDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Schema Manager's sheets of SCOTT's objects, each through its server object as the sheet reads and applies it. */
public class VtosSheetsTest
{
  /**
   * Value the H2 URL property had before setup, or null if it was unset; logOff uses it to restore
   * the property.
   */
  private String old;
  /**
   * SYSTEM connection kept apart from the server objects, so setup DDL and result checks do not go
   * through the code under test.
   */
  private Connection c;
  /**
   * One statement shared by setup and every test, for DDL and for the dictionary queries that
   * check results.
   */
  private Statement st;
  private VboDBServerFat server;
  private VdbIDLSession session;

  @Before
  public void logOn() throws Exception
  {
    // The temp file is made only for its unique name and is deleted at once, so the database can
    // be placed at a fresh path under that name.
    File dir = File.createTempFile("vtos", "");
    dir.delete();
    // setProperty returns the previous value, which is saved so teardown can restore it; it is set
    // before both connections below are opened.
    old = System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "db").getPath());
    c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER");
    st = c.createStatement();
    // SCOTT must exist before any test creates objects in its schema.
    st.execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
    server = new VboDBServerFat(false);
    session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
  }

  @After
  public void logOff() throws Exception
  {
    // Closing only the JDBC connection; the property is then restored, cleared when it had no
    // earlier value because System.setProperty rejects a null value.
    c.close();
    if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
  }

  /** The Schema Manager's sequence sheet: it reads a sequence's settings and its Apply alters its increment. */
  @Test(timeout = 60000)
  public void sheetReadsTheSequenceAndApplyChangesItsIncrement() throws Exception
  {
    st.execute("CREATE SEQUENCE SCOTT.EMP_SEQ START WITH 1 INCREMENT BY 1 CACHE 20");
    // The sheet is built on its dotted owner.name and its backend object is narrowed to the
    // sequence interface; init(1) then reads the settings.
    VbosSequence sequence = VbosSequenceHelper.narrow(new VtosSequence("SCOTT.EMP_SEQ", session, 0, server).getBackendObj());
    sequence.init(1);
    // The increment comes back as the string "1" while the cache size comes back as the number 20.
    assertEquals("1", sequence.getInterval());
    assertEquals(20, sequence.getCache());

    // Only the increment changes; updateDataSource(true) applies it, and INCREMENT_BY in
    // DBA_SEQUENCES then reads 5.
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
    // Loading the synonym reads the object it stands for, split into schema, name and type.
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
    // The two columns of the CREATE TABLE, EMPNO and ENAME.
    assertEquals(2, table.getColumns().length);

    // The new column takes the table's next ordinal, so it follows the two existing columns.
    VbosTabColumn bonus = VbosTabColumnList.createAColumn(table.getNextColumnOrdinal());
    bonus.name = "BONUS";
    bonus.allowNull = true;
    table.addColumn(bonus);
    table.updateDataSource(true);
    // The table has no rows, so the count is 0; the query parses only if BONUS exists and is
    // visible through the synonym E.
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
    // The source read back starts after the procedure's name, at the blank before its parameter
    // list, and keeps the newlines.
    assertEquals(" (p_empno IN NUMBER) AS\nBEGIN\n  NULL;\nEND;", procedure.getSource());

    procedure.setSource(" (p_empno IN NUMBER) AS\nBEGIN\n  DELETE FROM SCOTT.EMP WHERE EMPNO = p_empno;\nEND;");
    procedure.updateDataSource(true);
    // Compile runs after Apply has stored the new body.
    procedure.compile();
    ResultSet rs = st.executeQuery("SELECT TEXT FROM SYS.DBA_SOURCE WHERE OWNER = 'SCOTT' AND NAME = 'RAISE_SAL' AND LINE = 3");
    assertTrue(rs.next());
    assertEquals("  DELETE FROM SCOTT.EMP WHERE EMPNO = p_empno;\n", rs.getString(1));

    // Remove drops the procedure, so DBA_OBJECTS has no row for it afterward.
    procedure.removeFromDataSource();
    assertFalse(st.executeQuery("SELECT 1 FROM SYS.DBA_OBJECTS WHERE OBJECT_NAME = 'RAISE_SAL'").next());
  }

  /** The Schema Manager's object type sheet shows the type's attributes and methods, and the array type sheet its size and element. */
  @Test(timeout = 60000)
  public void sheetsShowTheObjectTypeAndTheArrayType() throws Exception
  {
    st.execute("CREATE TYPE SCOTT.ADDR AS OBJECT (STREET VARCHAR2(30), ZIP NUMBER(5), MAP MEMBER FUNCTION KEY RETURN NUMBER, "
      + "MEMBER PROCEDURE MOVE (TO_STREET IN VARCHAR2), PRAGMA RESTRICT_REFERENCES (KEY, WNDS))");
    VbosObjectType type = VbosObjectTypeHelper.narrow(new VtosObjectType("SCOTT.ADDR", session, 0, server).getBackendObj());
    type.init(1);
    // STREET and ZIP are the type's two attributes; lengths come back as strings, such as "30".
    assertEquals(2, type.getAllAttrs().length);
    assertEquals("STREET", type.getAllAttrs()[0].name);
    assertEquals("30", type.getAllAttrs()[0].typeLength);
    VbosOTMeth[] methods = type.getAllMeths();
    assertEquals(2, methods.length);
    assertEquals("MAP", methods[0].methType);
    assertEquals("NUMBER", methods[0].retTypeName);
    assertTrue(methods[0].bPragmaWNDS);
    assertEquals("PROCEDURE", methods[1].methType);
    assertEquals("TO_STREET", methods[1].paramList[0].name);

    // Quoted identifiers are upper case here, so the sheet's unquoted name SCOTT.PHONES finds the
    // type.
    st.execute("CREATE TYPE \"SCOTT\".\"PHONES\" AS VARRAY (5) OF VARCHAR2(20)");
    VbosArrayType array = VbosArrayTypeHelper.narrow(new VtosArrayType("SCOTT.PHONES", session, 0, server).getBackendObj());
    array.init(1);
    // The VARRAY's limit and its element's length come back as strings, with the element type name
    // apart.
    assertEquals("5", array.getSize());
    assertEquals("VARCHAR2", array.getTypeName());
    assertEquals("20", array.getTypeLength());
    // Remove drops the array type, so DBA_COLL_TYPES no longer lists PHONES.
    array.removeFromDataSource();
    assertFalse(st.executeQuery("SELECT 1 FROM SYS.DBA_COLL_TYPES WHERE TYPE_NAME = 'PHONES'").next());
  }

  /** The Schema Manager's Java source sheet shows the source and its Apply replaces it. */
  @Test(timeout = 60000)
  public void sheetShowsAndReplacesTheJavaSource() throws Exception
  {
    // The quoted name keeps its mixed case, and the sheet is then opened as SCOTT.Hello without
    // quotes.
    st.execute("CREATE JAVA SOURCE NAMED SCOTT.\"Hello\" AS public class Hello {\n}");
    VbosJavaSource source = VbosJavaSourceHelper.narrow(new VtosJavaSource("SCOTT.Hello", session, 0, server).getBackendObj());
    source.init(1);
    assertEquals("public class Hello {\n}", source.getSource());

    source.setSource("public class Hello {\n  static String hi() { return \"hi\"; }\n}");
    source.updateDataSource(true);
    // The new method is the second line of the stored Java source, picked out by TYPE and LINE.
    ResultSet rs = st.executeQuery("SELECT TEXT FROM SYS.DBA_SOURCE WHERE OWNER = 'SCOTT' AND NAME = 'Hello' AND TYPE = 'JAVA SOURCE' AND LINE = 2");
    assertTrue(rs.next());
    assertEquals("  static String hi() { return \"hi\"; }", rs.getString(1));
  }

  /** The Schema Manager's dependencies dialog: a table's dependents take in the view on it, a type's dependencies the types it uses. */
  @Test(timeout = 60000)
  public void dependenciesShowTheViewOnTheTableAndTheTypesATypeUses() throws Exception
  {
    // EMPV selects from EMP, so it is one of EMP's dependents; PERSON's HOME attribute uses ADDR,
    // so ADDR is one of PERSON's dependencies.
    st.execute("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4))");
    st.execute("CREATE VIEW SCOTT.EMPV AS SELECT * FROM SCOTT.EMP");
    st.execute("CREATE TYPE SCOTT.ADDR AS OBJECT (STREET VARCHAR2(30))");
    st.execute("CREATE TYPE SCOTT.PERSON AS OBJECT (NAME VARCHAR2(20), HOME SCOTT.ADDR)");
    assertEquals("VIEW SCOTT.EMPV", dependencies(new VboxTableDepend(session), false, "SCOTT", "EMP", "VIEW"));
    assertEquals("OBJECT TYPE SCOTT.ADDR", dependencies(new VboxObjectTypeDepend(session), true, "SCOTT", "PERSON", "OBJECT TYPE"));
  }

  /** The dependencies (else the dependents) of the object that the query finds of the type, as "TYPE OWNER.NAME" lines. */
  private static String dependencies(VboxDependQuery query, boolean dependencies, String owner, String name, String type) throws Exception
  {
    // The flag picks which list the query fills; nextDependency then steps through its rows.
    if (dependencies) query.getDependencies(name, owner); else query.getDependents(name, owner);
    StringBuilder b = new StringBuilder();
    // Only rows of the given type are kept, joined by newlines with none in front, so a single
    // view yields "VIEW SCOTT.EMPV".
    while (query.nextDependency())
      if (query.getDepType().equals(type))
        b.append(b.length() == 0 ? "" : "\n").append(type).append(' ').append(query.getDepSchema()).append('.').append(query.getDepName());
    return b.toString();
  }

  @Test
  public void spatialIndexSheetReadsTheTilingLevelOfItsCreation() throws Exception
  {
    st.execute("CREATE TABLE SCOTT.CITIES (ID NUMBER PRIMARY KEY, LOCATION MDSYS.SDO_GEOMETRY)");
    // The spatial index is made through the session with SDO_LEVEL=6 in its PARAMETERS string, the
    // value the sheet must read back.
    session.executeQuery("CREATE INDEX \"SCOTT\".\"CITIES_SIDX\" ON \"SCOTT\".\"CITIES\" (\"LOCATION\") INDEXTYPE IS MDSYS.SPATIAL_INDEX"
      + " PARAMETERS (' SDO_LEVEL=6 LAYER_GTYPE=\"COLLECTION\"')");
    // No Vtos sheet is built here; the index object is fetched from the server by interface name,
    // CORBA session and owner.name, then loaded with init(1).
    oracle.sysman.vbo.vbos.VbosIndex index = oracle.sysman.vbo.vbos.VbosIndexHelper.narrow(server.getExistingSessObject(
      "oracle.sysman.vbo.vbos.VbosIndex", session.getCORBASession(), "SCOTT.CITIES_SIDX", 0));
    ((oracle.sysman.vbo.VboObject) index).init(1);
    assertTrue(index.isSpatialIndex());
    // The tiling level read back equals the SDO_LEVEL of the CREATE INDEX.
    assertEquals(6, index.getSpatialIndexObj().getTilingLevel());
  }
}
