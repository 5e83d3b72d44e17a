/*
 * Runs SQL written for the Oracle dialect through OracleDriver against an in-memory H2 database.
 * It checks that dictionary views, PL/SQL-style blocks, package calls, DDL for server objects and
 * error codes come back as the driver's extension classes and the calling tools expect. Every test
 * first sets the H2_URL_PROPERTY system property to an H2 URL, registers a new OracleDriver, and
 * then connects with an Oracle thin URL; the second test shows the driver opening the H2 database
 * that the property names. Each test names its own in-memory database, so objects made in one are
 * not seen in another. Result sets are read in order, so the expected row order is part of each
 * check.
 */
package oracle.jdbc.driver;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.Properties;
import org.junit.Test;

public class OracleDriverTest {
  @Test
  public void runsSqlThroughOracleUrlOnH2() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive until the JVM ends, not only while a
    // connection is open.
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest;DB_CLOSE_DELAY=-1");
    DriverManager.registerDriver(new OracleDriver());
    Properties info = new Properties();
    info.setProperty("user", "sa");
    info.setProperty("password", "");
    OracleConnection c = (OracleConnection) DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", info);
    try {
      Statement s = c.createStatement();
      // The TABLESPACE clause and the NUMBER, VARCHAR2 and CLOB types are dialect syntax the
      // driver must accept.
      s.execute("CREATE TABLE t (id NUMBER(10), name VARCHAR2(20), txt CLOB) TABLESPACE \"SYSTEM\"");
      OraclePreparedStatement ps = (OraclePreparedStatement) c.prepareStatement("INSERT INTO t VALUES (?, ?, ?)");
      // With a batch value of 2, the first executeUpdate only queues its row and reports 0; the
      // second sends both rows and reports 2.
      ps.setExecuteBatch(2);
      ps.setInt(1, 1); ps.setString(2, "a"); ps.setString(3, "hello");
      assertEquals(0, ps.executeUpdate());
      ps.setInt(1, 2); ps.setString(2, "b"); ps.setString(3, "world");
      assertEquals(2, ps.executeUpdate());
      ps.close();
      // ROWNUM <= 1 with ORDER BY id must give the row with id 1, so the name is a and the CLOB
      // holds hello. The casts to CLOB and getNUMBER check the driver's own value types.
      OracleResultSet rs = (OracleResultSet) s.executeQuery("SELECT NVL(name, 'x'), txt, id FROM t WHERE ROWNUM <= 1 ORDER BY id");
      assertTrue(rs.next());
      assertEquals("a", rs.getString(1));
      oracle.sql.CLOB clob = (oracle.sql.CLOB) rs.getObject(2);
      // getSubString counts from position 1, so reading length() characters from 1 yields the
      // whole text.
      assertEquals("hello", clob.getSubString(1, (int) clob.length()));
      assertEquals(1, rs.getNUMBER(3).intValue());
      assertFalse(rs.next());
      s.execute("CREATE VIEW v AS SELECT id FROM t WITH READ ONLY");
      s.execute("CREATE TABLE d (ts DATE, note VARCHAR2(10))");
      // SYSDATE - 1/48 stores a time half an hour ago; the note value 1/2 is a string literal that
      // happens to contain a slash.
      s.execute("INSERT INTO d VALUES (SYSDATE - 1/48, '1/2')");
      // 60/(60*60*24) is one minute in days and 1/24 is one hour, so the row made 30 minutes ago
      // falls within both bounds and the count is 1. The column is reached both as n.ts and as
      // bare ts.
      rs = (OracleResultSet) s.executeQuery("SELECT COUNT(n.note) FROM d n WHERE SYSDATE - n.ts >= 60/(60*60*24) AND SYSDATE-ts < 1/24 AND note = '1/2' ORDER BY note");
      assertTrue(rs.next());
      assertEquals(1, rs.getInt(1));
      s.execute("CREATE TABLE r (id NUMBER, key VARCHAR2(10), parent NUMBER)");
      // Parent links: 2 is under 1 and 3 is under 2, while 5 and 6 each name the other as parent,
      // forming a cycle. Row 1's key is the text start with, which the hierarchical query below
      // must not take for a clause.
      s.execute("INSERT INTO r VALUES (1, 'start with', 0), (2, 'b', 1), (3, 'c', 2), (4, 'd', 0), (5, 'e', 6), (6, 'f', 5)");
      PreparedStatement tree = c.prepareStatement("select id, key from r start with parent=? connect by parent=prior id order by parent");
      tree.setInt(1, 1);
      rs = (OracleResultSet) tree.executeQuery();
      // Starting from rows whose parent is 1 gives id 2, and following parent = prior id adds 3.
      // No row names 3 as parent, so exactly 2 and 3 come back.
      assertTrue(rs.next() && rs.getInt(1) == 2 && rs.next() && rs.getInt(1) == 3 && !rs.next());
      // Starting at 5 and following prior id = parent reaches 6, whose child is 5 again; the outer
      // count of r rows whose id is in that set is 2.
      rs = (OracleResultSet) s.executeQuery("SELECT COUNT(*) FROM r g WHERE g.id IN (select id from r gg start with id = 5 connect by prior id = parent)");
      assertTrue(rs.next());
      assertEquals(2, rs.getInt(1));
      rs = (OracleResultSet) s.executeQuery("SELECT id FROM r WHERE id = 5");
      assertTrue(rs.next());
      // The NUMBER id reads back through getString as 5, with no decimal part.
      assertEquals("5", rs.getString(1));
      s.execute("UPDATE r SET id = 10 WHERE id = 5");
      rs = (OracleResultSet) s.executeQuery("SELECT id, key FROM r WHERE id = 10");
      assertTrue(rs.next());
      // After the update moved row 5 to id 10, the column is fetched by its label in upper case,
      // ID.
      assertEquals("10", rs.getString("ID"));
      s.execute("CREATE SCHEMA PKG");
      // H2's CREATE ALIAS with a $$ body defines a Java function in schema PKG. It returns one row
      // whose columns use java.sql.Types codes 4 (INTEGER) and 12 (VARCHAR): RET is 1, NAME echoes
      // the argument, and N is its length, or 0 for null.
      s.execute("CREATE ALIAS PKG.DETAIL AS $$ java.sql.ResultSet detail(java.sql.Connection c, String name, Integer n) {"
        + " org.h2.tools.SimpleResultSet r = new org.h2.tools.SimpleResultSet(); r.addColumn(\"RET\", 4, 10, 0);"
        + " r.addColumn(\"NAME\", 12, 20, 0); r.addColumn(\"N\", 4, 10, 0); r.addRow(1, name, name == null ? 0 : name.length()); return r; } $$");
      // The block assigns the function result to parameter 1, passes abc as parameter 2 and
      // registers parameter 3 as output. The checks expect RET, which is 1, in parameter 1 and the
      // length of abc, 3, in parameter 3, even with a comment placed before begin.
      CallableStatement call = c.prepareCall("/* x */ begin ? := PKG.detail(?, ?); end;");
      call.registerOutParameter(1, Types.INTEGER);
      call.setString(2, "abc");
      call.registerOutParameter(3, Types.INTEGER);
      call.execute();
      assertEquals(1, call.getInt(1));
      assertEquals(3, call.getInt(3));
      s.execute("CREATE UNIQUE INDEX r_key ON r (key)");
      try {
        // Key b already belongs to row 2, so the unique index rejects this row, and the
        // SQLException must carry error code 1.
        s.executeUpdate("INSERT INTO r VALUES (7, 'b', 1)");
        fail("duplicate key taken");
      } catch (SQLException e) {
        assertEquals(1, e.getErrorCode());
      }
      ps = (OraclePreparedStatement) c.prepareStatement("UPDATE r SET key = ? WHERE id = 1");
      // The stream holds été encoded as UTF-16BE; reading the key back must give the same three
      // characters.
      ps.setUnicodeStream(1, new java.io.ByteArrayInputStream("\u00e9t\u00e9".getBytes("UTF-16BE")), 9);
      ps.executeUpdate();
      rs = (OracleResultSet) s.executeQuery("SELECT key FROM r WHERE id = 1");
      assertTrue(rs.next());
      assertEquals("\u00e9t\u00e9", rs.getString(1));
      // UNIQUE acts as DISTINCT: rows with parent 0 and parent 1 collapse to those two values, so
      // exactly two rows come back.
      rs = (OracleResultSet) s.executeQuery("SELECT unique(parent) FROM r WHERE parent IN (0, 1)");
      assertTrue(rs.next() && rs.next() && !rs.next());
      // The first row must be SYS_DEFAULT, which the second branch yields because all_policies is
      // empty.
      rs = (OracleResultSet) s.executeQuery("SELECT a.policy_group FROM sys.all_policy_groups a UNION ALL"
        + " SELECT 'SYS_DEFAULT' FROM dual WHERE NOT EXISTS (SELECT b.policy_group FROM all_policies b)");
      assertTrue(rs.next());
      assertEquals("SYS_DEFAULT", rs.getString(1));
      s.execute("CREATE SCHEMA SA");
      s.execute("CREATE TABLE SA.C (ts DATE, note VARCHAR2(10))");
      // Table C was made in schema SA, the schema of the connected user sa, so it shows in
      // user_tab_columns; in column_id order the types are DATE, then VARCHAR2.
      rs = (OracleResultSet) s.executeQuery("SELECT data_type FROM user_tab_columns WHERE table_name = 'C' ORDER BY column_id");
      assertTrue(rs.next() && "DATE".equals(rs.getString(1)) && rs.next() && "VARCHAR2".equals(rs.getString(1)));
      // sign(count(*)) is 1 when at least one matching row exists, so the check only needs the
      // privilege to be listed.
      rs = (OracleResultSet) s.executeQuery("SELECT sign(count(*)) FROM session_privs WHERE privilege = 'SELECT ANY DICTIONARY'");
      assertTrue(rs.next() && rs.getInt(1) == 1);
      // No obj$ row is owned by PKG, even though it holds the alias DETAIL, while the schema
      // returned by SCHEMA() does own recorded objects.
      rs = (OracleResultSet) s.executeQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND u.name = 'PKG'");
      assertFalse(rs.next());
      rs = (OracleResultSet) s.executeQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND u.name = SCHEMA()");
      assertTrue(rs.next());
      // H2 ARRAY literals come back through getARRAY: numbers arrive as BigDecimal elements and
      // strings as String. Java arrays start at 0, so [1] is the second element.
      rs = (OracleResultSet) s.executeQuery("SELECT ARRAY[1, 20], ARRAY['a', 'b']");
      assertTrue(rs.next());
      assertEquals(20, ((java.math.BigDecimal[]) rs.getARRAY(1).getArray())[1].intValue());
      assertEquals("b", ((String[]) rs.getARRAY(2).getArray())[1]);
      // (+) marks the optional side of an outer join. Tracing the rows: t has ids 1 and 2; r's row
      // 2 has parent 1 and key b, so id 1 pairs with 2. The only child of 2 is row 3 with key c,
      // which fails the key filter, so id 2 pairs with null.
      rs = (OracleResultSet) s.executeQuery("SELECT a.id, b.id FROM t a, r b WHERE a.id = b.parent(+) AND (b.key (+)= 'b') ORDER BY 1");
      assertTrue(rs.next() && rs.getInt(2) == 2 && rs.next() && rs.getInt(1) == 2 && rs.getString(2) == null && !rs.next());
      // NLS_INITCAP raises the first letter of each word and lowers the rest. TO_NUMBER('12.50')
      // reads back as 12.5, without the trailing zero.
      rs = (OracleResultSet) s.executeQuery("SELECT NLS_INITCAP('ONLINE now'), TO_NUMBER('12.50') FROM dual");
      assertTrue(rs.next() && "Online Now".equals(rs.getString(1)) && "12.5".equals(rs.getString(2)));
      // Placeholders :1 and :name are bound by position as 1 and 2, while ':1' inside quotes is
      // literal text and not a parameter. Row 2 has key b, which differs from both x and the text
      // :1.
      PreparedStatement named = c.prepareStatement("SELECT key FROM r WHERE id = :1 AND key <> :name AND key <> ':1'");
      named.setInt(1, 2);
      named.setString(2, "x");
      rs = (OracleResultSet) named.executeQuery();
      assertTrue(rs.next() && "b".equals(rs.getString(1)));
      // PUBLIC OPEN comes from the second branch. The rest come from dba_users, including the
      // schemas PKG and SA made above, ordered by initcap of the name.
      rs = (OracleResultSet) s.executeQuery("select * from (select username, account_status from sys.dba_users union"
        + " select 'PUBLIC', 'OPEN' from dual) order by initcap(username)");
      StringBuilder users = new StringBuilder();
      while (rs.next()) users.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(';');
      assertEquals("CTXSYS LOCKED;LBACSYS LOCKED;MDSYS LOCKED;PKG LOCKED;PUBLIC OPEN;SA OPEN;SYS LOCKED;", users.toString());
      // The join of four views must yield exactly one row once the listed roles are excluded:
      // tablespace SYSTEM, the DEFAULT profile's SESSIONS_PER_USER limit UNLIMITED, and role DBA.
      rs = (OracleResultSet) s.executeQuery("SELECT d.tablespace_name, d.contents, p.limit, r.role FROM sys.dba_tablespaces d,"
        + " dba_profiles p, sys.dba_roles r WHERE p.resource_name = 'SESSIONS_PER_USER' AND p.profile = 'DEFAULT' AND r.role <> 'CONNECT'"
        + " AND r.role <> 'RESOURCE' AND r.role <> 'SELECT_CATALOG_ROLE' AND r.role <> 'CTXAPP'");
      assertTrue(rs.next() && "SYSTEM".equals(rs.getString(1)) && "UNLIMITED".equals(rs.getString(3)) && "DBA".equals(rs.getString(4)) && !rs.next());
      // A role created NOT IDENTIFIED must be accepted, and session_roles still shows DBA for this
      // session.
      s.execute("CREATE ROLE \"R1\" NOT IDENTIFIED");
      ResultSet roles = s.executeQuery("SELECT COUNT(*) FROM session_roles WHERE role = 'DBA'");
      assertTrue(roles.next() && roles.getInt(1) == 1);
      // A second connection is opened so that there is a session other than this one to end.
      Connection other = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", info);
      // MAX(sid) picks the session just opened. last_call_et is in seconds, so dividing it by
      // 86400 turns it into days before it is subtracted from sysdate.
      roles = s.executeQuery("SELECT MAX(sid), MIN(sysdate - last_call_et / 86400) FROM v$session");
      assertTrue(roles.next() && roles.getTimestamp(2) != null);
      // The kill string is built from that session id and a serial of 1; afterwards the second
      // connection must report itself closed.
      s.execute("ALTER SYSTEM KILL SESSION '" + roles.getInt(1) + ", 1'");
      assertTrue(other.isClosed());
      // The DEFAULT TABLESPACE, TEMPORARY TABLESPACE and QUOTA clauses must be accepted when the
      // user is created.
      s.execute("CREATE USER oem_vm IDENTIFIED BY x DEFAULT TABLESPACE users TEMPORARY TABLESPACE temp QUOTA 10M ON users");
      s.execute("CREATE TABLE oem_vm.v (x INT)");
      // A GRANT reports 0 rows changed.
      assertEquals(0, s.executeUpdate("GRANT CONNECT, CREATE SESSION, SELECT ANY TABLE TO oem_vm"));
      s.execute("GRANT CREATE TRIGGER, CREATE PROCEDURE TO oem_vm");
      // The new user connects and creates a schema it authorises. DROP USER CASCADE must then
      // remove both the user's schema and that one, as the count of 0 shows.
      Connection vm = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "oem_vm", "x");
      vm.createStatement().execute("CREATE SCHEMA oem_pkg AUTHORIZATION oem_vm");
      vm.close();
      s.execute("DROP USER oem_vm CASCADE");
      rs = (OracleResultSet) s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME IN ('OEM_VM', 'OEM_PKG')");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    } finally {
      // Closing in finally ends this session even when a check fails; the database itself outlives
      // it because of DB_CLOSE_DELAY=-1.
      c.close();
    }
  }

  @Test
  public void givesTheSchemaManagersDictionaryOverARepositoryLoadedFirst() throws Exception {
    // MODE=Oracle turns on H2's compatibility mode, and NON_KEYWORDS lets KEY and VALUE serve as
    // identifiers. The same URL is used below both directly and through the driver.
    String url = "jdbc:h2:mem:oracledrivertest9;DB_CLOSE_DELAY=-1;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
    System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
    DriverManager.registerDriver(new OracleDriver());
    // The repository script is loaded straight through the H2 driver as SYSMAN, before any driver
    // connection. A small SCOTT schema follows: two tables, each with a primary key, and a foreign
    // key from EMP to DEPT.
    try (Connection h = org.h2.Driver.load().connect(url, new Properties() {{ setProperty("user", "SYSMAN"); setProperty("password", "sysman"); }})) {
      org.h2.tools.RunScript.execute(h, new java.io.InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      h.createStatement().execute("CREATE SCHEMA SCOTT; CREATE TABLE SCOTT.DEPT (DEPTNO NUMBER(2) CONSTRAINT DEPT_PK PRIMARY KEY);"
          + "CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4) CONSTRAINT EMP_PK PRIMARY KEY, ENAME VARCHAR2(10), DEPTNO NUMBER(2) CONSTRAINT EMP_FK REFERENCES SCOTT.DEPT)");
    }
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSMAN", "sysman")) {
      Statement s = c.createStatement();
      // Dictionary views must describe tables made outside the driver: EMP is reported in
      // tablespace SYSTEM with CACHE N, trimmed before comparing.
      ResultSet rs = s.executeQuery("SELECT TABLESPACE_NAME, CACHE FROM SYS.DBA_TABLES WHERE OWNER = 'SCOTT' AND TABLE_NAME = 'EMP'");
      assertTrue(rs.next() && "SYSTEM".equals(rs.getString(1)) && "N".equals(rs.getString(2).trim()));
      // Only ENAME has a character length, so the one row is column 2, with CHAR_USED C and length
      // 10.
      rs = s.executeQuery("SELECT COLUMN_ID, CHAR_USED, CHAR_LENGTH FROM SYS.DBA_TAB_COLUMNS WHERE OWNER = 'SCOTT' AND TABLE_NAME = 'EMP' AND CHAR_LENGTH > 0");
      assertTrue(rs.next() && rs.getInt(1) == 2 && "C".equals(rs.getString(2)) && rs.getInt(3) == 10 && !rs.next());
      // The join reads each of EMP's constraints with its type number and, through the outer join
      // on rcon#, the name of the constraint it refers to. Ordered by name, EMP_FK comes first
      // with type 4 and DEPT_PK as its target; EMP_PK follows with type 2 and no target.
      rs = s.executeQuery("SELECT oc.name, c.type#, rc.name FROM sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.obj$ o, sys.cdef$ c WHERE oc.owner# = ou.user# AND ou.name = 'SCOTT'"
          + " AND oc.con# = c.con# AND c.obj# = o.obj# AND o.name = 'EMP' AND c.rcon# = rc.con#(+) ORDER BY oc.name");
      assertTrue(rs.next() && "EMP_FK".equals(rs.getString(1)) && rs.getInt(2) == 4 && "DEPT_PK".equals(rs.getString(3)));
      assertTrue(rs.next() && "EMP_PK".equals(rs.getString(1)) && rs.getInt(2) == 2 && rs.getString(3) == null && !rs.next());
    }
  }

  @Test
  public void servesVersionDependenciesNonQueriesCallsPasswordsAndCursors() throws Exception {
    // With no DB_CLOSE_DELAY, the in-memory database lives only while a connection is open, and
    // connection c stays open until the finally block.
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest7");
    DriverManager.registerDriver(new OracleDriver());
    String url = "jdbc:oracle:thin:@localhost:1521:orcl";
    Connection c = DriverManager.getConnection(url, "sa", "");
    try {
      Statement s = c.createStatement();
      // Exactly one banner row must match one of the two LIKE patterns, and it must name release
      // 9.2.0.0.0.
      ResultSet rs = s.executeQuery("SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'");
      assertTrue(rs.next() && rs.getString(1).contains("Release 9.2.0.0.0") && !rs.next());
      // The connected user's external_name is null.
      rs = s.executeQuery("SELECT account_status, external_name FROM sys.dba_users WHERE username = 'SA'");
      assertTrue(rs.next() && rs.getString(2) == null);
      // props$ names SYSTEM as the default temporary tablespace here.
      rs = s.executeQuery("SELECT props.value$ FROM sys.props$ props WHERE props.name = 'DEFAULT_TEMP_TABLESPACE'");
      assertTrue(rs.next() && "SYSTEM".equals(rs.getString(1)));
      // A tablespace made with SIZE 10M reports 10 × 1048576 = 10485760 bytes in its data file.
      // All of it is free space, as the join on file_id checks.
      s.execute("CREATE TABLESPACE oem_repository LOGGING DATAFILE '/tmp/oem_repository.dbf' SIZE 10M REUSE AUTOEXTEND ON NEXT 5M");
      rs = s.executeQuery("SELECT d.bytes, f.bytes FROM dba_tablespaces t, dba_data_files d, dba_free_space f"
        + " WHERE t.tablespace_name = 'OEM_REPOSITORY' AND d.tablespace_name = t.tablespace_name AND f.file_id = d.file_id");
      assertTrue(rs.next() && rs.getLong(1) == 10485760 && rs.getLong(2) == 10485760);
      // Dropping with INCLUDING CONTENTS must remove the tablespace from dba_tablespaces.
      s.execute("DROP TABLESPACE oem_repository INCLUDING CONTENTS");
      assertFalse(s.executeQuery("SELECT 1 FROM dba_tablespaces WHERE tablespace_name = 'OEM_REPOSITORY'").next());
      s.execute("CREATE SCHEMA scott");
      s.execute("CREATE TABLE scott.emp (empno INT, deptno INT)");
      s.execute("CREATE VIEW scott.emp10 AS SELECT empno FROM scott.emp WHERE deptno = 10");
      // dependency$ links view EMP10 to the object it reads, EMP, which must carry type 2; there
      // must be only one dependency row.
      rs = s.executeQuery("SELECT po.name, po.type# FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u"
        + " WHERE o.obj# = d.d_obj# AND po.obj# = d.p_obj# AND o.owner# = u.user# AND u.name = 'SCOTT' AND o.name = 'EMP10'");
      assertTrue(rs.next() && "EMP".equals(rs.getString(1)) && rs.getInt(2) == 2 && !rs.next());
      s.execute("INSERT INTO scott.emp VALUES (1, 10), (2, 20)");
      // An UPDATE run through executeQuery returns an empty result set instead of failing, and so
      // does a COMMIT run as a prepared query.
      assertFalse(s.executeQuery("UPDATE scott.emp SET deptno = 10").next());
      assertFalse(c.prepareStatement("commit").executeQuery().next());
      s.execute("CREATE SCHEMA pkg");
      // The alias lives in schema pkg and inserts row 3 with department 30; it is called below in
      // JDBC escape syntax with a scott. prefix.
      s.execute("CREATE ALIAS pkg.add_row AS 'void a(java.sql.Connection c) throws Exception {"
        + " c.createStatement().execute(\"INSERT INTO scott.emp VALUES (3, 30)\"); }'");
      c.prepareCall("{call scott.pkg.add_row}").execute();
      // alter system switch logfile is accepted through executeUpdate.
      s.executeUpdate("alter system switch logfile");
      s.execute("ALTER SESSION SET CURRENT_SCHEMA = scott");
      // All rows were set to department 10, then the alias added row 3 in department 30, so two
      // rows remain in department 10. Unqualified emp resolves to scott.emp through
      // CURRENT_SCHEMA.
      rs = s.executeQuery("SELECT COUNT(*) FROM emp WHERE deptno = 10");
      assertTrue(rs.next() && rs.getInt(1) == 2);
      // pkg.emps returns a ResultSet from a query for the given department.
      s.execute("CREATE ALIAS pkg.emps AS 'java.sql.ResultSet e(java.sql.Connection c, Integer d) throws Exception {"
        + " return c.createStatement().executeQuery(\"SELECT empno FROM scott.emp WHERE deptno = \" + d); }'");
      OracleCallableStatement call = (OracleCallableStatement) c.prepareCall("begin ? := pkg.emps(?); end;");
      // Parameter 1 is registered with type code -10, and the function's result set is read back
      // from it with getCursor; department 10 gives exactly two rows.
      call.registerOutParameter(1, -10);
      call.setInt(2, 10);
      call.execute();
      rs = call.getCursor(1);
      assertTrue(rs.next() && rs.next() && !rs.next());
      s.execute("CREATE USER bob IDENTIFIED BY tiger");
      // The password is changed using quoted names and ACCOUNT UNLOCK, and connecting with the new
      // password must succeed.
      s.execute("ALTER USER \"BOB\" IDENTIFIED BY \"Lion\" ACCOUNT UNLOCK");
      DriverManager.getConnection(url, "bob", "Lion").close();
      // This statement uses H2's own CREATE USER ... PASSWORD ... ADMIN syntax and is issued
      // through unwrap(Connection.class).
      c.unwrap(Connection.class).createStatement().execute("CREATE USER system PASSWORD 'manager' ADMIN");
      Connection y = DriverManager.getConnection(url, "system", "manager");
      y.createStatement().execute("CREATE TABLE system.plan_table (statement_id VARCHAR2(30), timestamp DATE, operation VARCHAR2(30),"
        + " options VARCHAR2(255), object_owner VARCHAR2(30), object_name VARCHAR2(30), id NUMBER, parent_id NUMBER, position NUMBER)");
      // EXPLAIN PLAN writes rows into plan_table under the given statement id. The root row, with
      // parent_id 0, must describe a full scan of EMP as TABLE ACCESS FULL EMP.
      y.prepareStatement("/* x */ EXPLAIN PLAN SET STATEMENT_ID = 'p' INTO system.plan_table FOR SELECT * FROM scott.emp").executeUpdate();
      rs = y.createStatement().executeQuery("SELECT operation || ' ' || options || ' ' || object_name FROM system.plan_table WHERE parent_id = 0");
      assertTrue(rs.next() && "TABLE ACCESS FULL EMP".equals(rs.getString(1)) && !rs.next());
      y.close();
    } finally {
      c.close();
    }
  }

  @Test
  public void callsPackagedProceduresByNamedArgumentsForLogMinerAndWritesLobsSelectedForUpdate() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest8");
    DriverManager.registerDriver(new OracleDriver());
    // A real temporary file serves as the redo log, so ADD_LOGFILE has an existing path to record.
    java.io.File log = java.io.File.createTempFile("redo", ".log");
    log.deleteOnExit();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // START_LOGMNR is called with named arguments, and its options are the sum of two package
      // constants.
      String start = "BEGIN SYS.DBMS_LOGMNR.START_LOGMNR(EndTime=>SYSDATE,Options=>SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY + SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG); END;";
      try {
        s.execute(start);
        fail("started without log files");
      } catch (SQLException e) {
        // With no log file added yet, starting must fail with error code 1292.
        assertEquals(1292, e.getErrorCode());
      }
      s.execute("BEGIN SYS.DBMS_LOGMNR.ADD_LOGFILE(LogFileName=>'" + log + "',Options=>SYS.DBMS_LOGMNR.NEW); END;");
      s.execute(start);
      ResultSet rs = s.executeQuery("SELECT FILENAME, LOW_SCN FROM SYS.V_$LOGMNR_LOGS");
      // After ADD_LOGFILE, the log list names exactly that file with LOW_SCN 0, and the contents
      // view has no rows.
      assertTrue(rs.next() && log.toString().equals(rs.getString(1)) && rs.getLong(2) == 0 && !rs.next());
      assertFalse(s.executeQuery("SELECT SCN, SQL_REDO FROM SYS.V_$LOGMNR_CONTENTS").next());
      s.execute("CREATE TABLE q (id NUMBER, gc BLOB)");
      s.execute("INSERT INTO q VALUES (1, X''), (2, X'')");
      // Row 2's empty BLOB is selected FOR UPDATE, and two bytes are written through its output
      // stream, which try-with-resources closes before the lengths are read. Row 1 must still have
      // length 0 and row 2 length 2.
      OracleResultSet lob = (OracleResultSet) c.prepareStatement("SELECT gc FROM q WHERE (id=2) for UPDATE").executeQuery();
      assertTrue(lob.next());
      try (java.io.OutputStream out = lob.getBLOB(1).getBinaryOutputStream()) { out.write(new byte[] {7, 8}); }
      rs = s.executeQuery("SELECT id, LENGTH(gc) FROM q ORDER BY id");
      assertTrue(rs.next() && rs.getInt(2) == 0 && rs.next() && rs.getInt(2) == 2);
    }
  }

  @Test
  public void findsASequencesNextValueByItsPseudoColumn() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestnextval");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      c.createStatement().execute("CREATE SEQUENCE target_seq START WITH 5");
      ResultSet rs = c.createStatement().executeQuery("select target_seq.NEXTVAL from dual");
      assertTrue(rs.next());
      // The value column is found by the label NEXTVAL, and the first value is the START WITH
      // value, 5.
      assertEquals(5, rs.getInt(rs.findColumn("NEXTVAL")));
    }
  }

  @Test
  public void setsDynamicInitParametersAndRefusesStaticOnes() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest10");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // DEFERRED and SCOPE=MEMORY are accepted; v$parameter2 then shows the value 4 and IMMEDIATE
      // as issys_modifiable.
      s.execute("ALTER SYSTEM SET job_queue_processes =  4 DEFERRED SCOPE=MEMORY");
      ResultSet rs = s.executeQuery("SELECT value, issys_modifiable FROM v$parameter2 WHERE name = 'job_queue_processes'");
      assertTrue(rs.next() && "4".equals(rs.getString(1)) && "IMMEDIATE".equals(rs.getString(2)));
      try {
        // Setting db_block_size is refused with error code 2095.
        s.execute("ALTER SYSTEM SET db_block_size = 8192");
        fail("changed a static parameter");
      } catch (SQLException e) {
        assertEquals(2095, e.getErrorCode());
      }
    }
  }

  @Test
  public void grantsRolesThatTheUserThenHasAndRevokesThem() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest11");
    DriverManager.registerDriver(new OracleDriver());
    String url = "jdbc:oracle:thin:@localhost:1521:orcl";
    try (Connection c = DriverManager.getConnection(url, "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE USER u1 IDENTIFIED BY pw");
      // The quoted names CONNECT and U1 match the unquoted u1 used to log in, because unquoted
      // names fold to upper case.
      s.execute("GRANT \"CONNECT\", CREATE SESSION TO \"U1\" WITH ADMIN OPTION");
      try (Connection u = DriverManager.getConnection(url, "u1", "pw")) {
        u.createStatement().execute("CREATE TABLE t (id NUMBER)");
        // The cross join yields one row only if the session has exactly one role, CONNECT, and the
        // user has exactly one table, T.
        ResultSet rs = u.createStatement().executeQuery("SELECT r.role, t.table_name FROM session_roles r, user_tables t");
        assertTrue(rs.next() && "CONNECT".equals(rs.getString(1)) && "T".equals(rs.getString(2)) && !rs.next());
      }
      // After CONNECT is revoked, dba_role_privs lists nothing for U1; CREATE SESSION does not
      // appear there.
      s.execute("REVOKE connect FROM u1");
      assertFalse(s.executeQuery("SELECT 1 FROM dba_role_privs WHERE grantee = 'U1'").next());
    }
  }

  @Test
  public void gathersStatisticsThroughDbmsStatsAndAnalyze() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest12");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE SCHEMA scott");
      s.execute("CREATE TABLE scott.emp (ename VARCHAR2(10))");
      // SYSTEM_RANGE(1, 10) yields ten rows, all with ename a.
      s.execute("INSERT INTO scott.emp SELECT 'a' FROM SYSTEM_RANGE(1, 10)");
      s.execute("begin\ndbms_stats.gather_table_stats(ownname=> 'scott', tabname=> 'EMP', partname=> NULL , estimate_percent=> 20 );\nend;\n");
      // H2 reports selectivity as distinct values per hundred rows, so one value in ten rows gives
      // 10.
      ResultSet rs = s.executeQuery("SELECT selectivity FROM information_schema.columns WHERE table_name = 'EMP'");
      assertTrue(rs.next() && rs.getInt(1) == 10);
      s.execute("INSERT INTO scott.emp VALUES ('b')");
      s.execute("ANALYZE TABLE \"SCOTT\".\"EMP\" COMPUTE STATISTICS");
      s.execute("ANALYZE TABLE \"SCOTT\".\"EMP\" DELETE STATISTICS");
      rs = s.executeQuery("SELECT selectivity FROM information_schema.columns WHERE table_name = 'EMP'");
      // After b is added, two distinct values in eleven rows give 200/11, about 18.2, read as 18;
      // the check expects this after DELETE STATISTICS as well.
      assertTrue(rs.next() && rs.getInt(1) == 18);
    }
  }

  @Test
  public void keepsProfilesThatAreCreatedAlteredAndDropped() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest13");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // The leading comment, CPU_PER_CALL and a K-suffixed PRIVATE_SGA are accepted; the alter
      // then replaces CPU_PER_CALL.
      s.execute("/* OracleOEM */ CREATE PROFILE \"P1\" LIMIT CPU_PER_CALL 3000 PRIVATE_SGA 2048K");
      s.execute("ALTER PROFILE \"P1\" LIMIT CPU_PER_CALL 10");
      ResultSet rs = s.executeQuery("SELECT resource_name, limit FROM sys.dba_profiles WHERE profile = 'P1' AND limit <> 'DEFAULT' ORDER BY 1");
      // Ordered by resource name, CPU_PER_CALL with 10 comes before PRIVATE_SGA with 2048K, which
      // keeps its suffix. Limits left at DEFAULT are filtered out.
      assertTrue(rs.next() && "10".equals(rs.getString(2)) && rs.next() && "2048K".equals(rs.getString(2)) && !rs.next());
      s.execute("DROP PROFILE \"P1\" CASCADE");
      try {
        s.execute("ALTER PROFILE \"P1\" LIMIT CPU_PER_CALL 10");
        fail("altered a dropped profile");
      } catch (SQLException e) {
        // Altering the dropped profile fails with error code 2380.
        assertEquals(2380, e.getErrorCode());
      }
    }
  }

  @Test
  public void reportsAMissingTableWithOraclesCode() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest14");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      c.prepareStatement("SELECT * FROM vp_version").executeQuery();
      fail("ran a query of a missing table");
    } catch (SQLException e) {
      // The exception must carry both the numeric code and a message starting with ORA-00942. It
      // is caught outside the try-with-resources, so the connection is already closed here.
      assertTrue(e.getErrorCode() == 942 && e.getMessage().startsWith("ORA-00942"));
    }
  }

  @Test
  public void keepsResourcePlansThatABlockOfResourceManagerCallsCreatesAndDeletes() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest15");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // The whole pending-area sequence runs as one block, with tab indentation and named
      // arguments spread over lines, including an empty switch_group and a boolean
      // switch_estimate.
      s.execute("BEGIN\n\tdbms_resource_manager.clear_pending_area();\n\tdbms_resource_manager.create_pending_area();\n"
        + "\tdbms_resource_manager.create_plan('RP1', 'a; b');\n\tdbms_resource_manager.create_plan_directive(\n\t\tplan => 'RP1',\n"
        + "\t\tgroup_or_subplan => 'SYS_GROUP',\n\t\tcomment => ' ',\n\t\tcpu_p1 => 80, cpu_p2 => 0, cpu_p3 => 0, cpu_p4 => 0,\n"
        + "\t\tcpu_p5 => 0, cpu_p6 => 0, cpu_p7 => 0, cpu_p8 => 0,\n\t\tparallel_degree_limit_p1 => -1,\n\t\tswitch_group => '',\n"
        + "\t\tswitch_estimate => false\n\t);\n\tdbms_resource_manager.submit_pending_area();\nEND;");
      ResultSet rs = s.executeQuery("SELECT plan, num_plan_directives, comments FROM sys.dba_rsrc_plans");
      // There is one plan, RP1, with one directive and its comment text kept as given, semicolon
      // included.
      assertTrue(rs.next() && "RP1".equals(rs.getString(1)) && rs.getInt(2) == 1 && "a; b".equals(rs.getString(3)) && !rs.next());
      rs = s.executeQuery("SELECT type, cpu_p1, switch_estimate FROM sys.dba_rsrc_plan_directives WHERE plan = 'RP1' AND group_or_subplan = 'SYS_GROUP'");
      // SYS_GROUP is stored as a CONSUMER_GROUP directive with cpu_p1 80, and the false flag reads
      // back as the text FALSE.
      assertTrue(rs.next() && "CONSUMER_GROUP".equals(rs.getString(1)) && rs.getInt(2) == 80 && "FALSE".equals(rs.getString(3)));
      s.execute("BEGIN\ndbms_resource_manager.clear_pending_area();\ndbms_resource_manager.create_pending_area();\n"
        + "dbms_resource_manager.delete_plan_cascade('RP1');\ndbms_resource_manager.submit_pending_area();\nEND;");
      rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM sys.dba_rsrc_plans) + (SELECT COUNT(*) FROM sys.dba_rsrc_plan_directives),"
        + " (SELECT COUNT(*) FROM sys.dba_rsrc_consumer_groups) FROM dual");
      // delete_plan_cascade removes the plan and its directives, leaving 0, while the
      // consumer-group count stays at 4.
      assertTrue(rs.next() && rs.getInt(1) == 0 && rs.getInt(2) == 4);
    }
  }

  @Test
  public void readsAColumnNamedInterval() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest16");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // INTERVAL must be quoted to create the column. The query below uses it unquoted, both as
      // j.interval and on its own in the WHERE clause, next to the string interval.
      s.execute("CREATE TABLE jobs (what VARCHAR2(20), \"INTERVAL\" VARCHAR2(20))");
      s.execute("INSERT INTO jobs VALUES ('interval', 'sysdate + 1')");
      ResultSet rs = s.executeQuery("select j.interval, what from jobs j where interval is not null and what = 'interval'");
      assertTrue(rs.next() && "sysdate + 1".equals(rs.getString(1)));
    }
  }

  @Test
  public void subtractsTwoDateColumnsAsDaysAndNumbersAsNumbers() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestdays");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE h (status NUMBER, ts DATE, n NUMBER)");
      // The status 4 row is at 10:00:00 with n 7; the status 9 row is at 11:15:02 with n 2.
      s.execute("INSERT INTO h VALUES (4, TO_DATE('2024-01-01 10:00:00', 'YYYY-MM-DD HH24:MI:SS'), 7),"
        + " (9, TO_DATE('2024-01-01 11:15:02', 'YYYY-MM-DD HH24:MI:SS'), 2)");
      // Subtracting two dates gives days. 1 h 15 min 2 s is 4502/86400 days, so times 24 it is
      // 1.2506 hours (FLOOR gives 1), and times 86400 it is 4502 seconds. A number minus a number
      // stays a number: 7 − 2 = 5. A date minus the number 7 goes back seven days from 1 January
      // to 25 December, formatted with DD as 25.
      ResultSet rs = s.executeQuery("SELECT TO_CHAR(FLOOR(MIN(h2.ts-h1.ts)*24),'999'), ROUND(MAX(h2.ts - h1.ts)*86400), h1.n-h2.n,"
        + " TO_CHAR(h2.ts - h1.n, 'DD') FROM h h1, h h2 WHERE h1.status = 4 AND h2.status = 9 GROUP BY h1.n, h2.n, h2.ts");
      assertTrue(rs.next());
      // The 999 mask pads the number with leading blanks, so the text is trimmed before comparing.
      assertEquals("1", rs.getString(1).trim());
      assertEquals(4502, rs.getInt(2));
      assertEquals(5, rs.getInt(3));
      assertEquals("25", rs.getString(4));
    }
  }

  @Test
  public void createsASequenceWithTheSchemaManagersOrderClause() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestsequence");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // Every clause of the create is accepted, including NOORDER. The alter changes the increment
      // and adds ORDER but consumes no value, so the first NEXTVAL is still the start value, 1.
      s.execute("CREATE SEQUENCE s1 INCREMENT BY 1 START WITH 1 NOMAXVALUE NOMINVALUE NOCYCLE NOCACHE NOORDER");
      s.execute("ALTER SEQUENCE s1 INCREMENT BY 2 ORDER");
      ResultSet rs = s.executeQuery("SELECT s1.NEXTVAL FROM DUAL");
      assertTrue(rs.next() && rs.getInt(1) == 1);
    }
  }

  @Test
  public void givesAViewsQueryTextInDbaViews() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertest17");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE dept (deptno NUMBER, dname VARCHAR2(14))");
      s.execute("CREATE VIEW dv AS SELECT dname FROM dept");
      // dba_views gives the view's query text, which contains DNAME in some case, and a non-null
      // owner.
      ResultSet rs = s.executeQuery("SELECT text, owner FROM sys.dba_views WHERE view_name = 'DV'");
      assertTrue(rs.next() && rs.getString(1).toUpperCase().contains("DNAME") && rs.getString(2) != null);
    }
  }

  @Test
  public void keepsDimensionsThatAreCreatedAlteredAndDropped() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestdim");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE times (day_id DATE, month_id VARCHAR2(8), year_id NUMBER(4), month_name VARCHAR2(9))");
      // Defines three levels, one written in parentheses, a hierarchy of two child-of steps in
      // which only the month-to-year step has a join key, and one attribute.
      s.execute("/* OracleOEM */ CREATE DIMENSION td \n LEVEL day IS times.day_id \n LEVEL month IS (times.month_id) \n"
        + " LEVEL year IS times.year_id \n HIERARCHY cal (day CHILD OF month CHILD OF year JOIN KEY times.year_id REFERENCES year) \n"
        + " ATTRIBUTE month DETERMINES (times.month_name) \n");
      ResultSet rs = s.executeQuery("SELECT c.position, c.child_level_name, c.parent_level_name, k.child_join_column FROM sys.dba_dim_child_of c,"
        + " sys.dba_dimensions d, sys.dba_dim_join_key k WHERE d.dimension_name = c.dimension_name AND k.dim_key_id(+) = c.join_key_id ORDER BY 1");
      // Ordered by position, step 1 is day under month with no join key, so the outer join leaves
      // null there; step 2 is month under year, with join column YEAR_ID.
      assertTrue(rs.next() && "DAY".equals(rs.getString(2)) && rs.getString(4) == null && rs.next() && rs.getInt(1) == 2
        && "YEAR".equals(rs.getString(3)) && "YEAR_ID".equals(rs.getString(4)) && !rs.next());
      try {
        s.execute("ALTER DIMENSION td DROP LEVEL month");
        fail("dropped a level that a hierarchy names");
      } catch (SQLException e) {
        // Dropping a level that the hierarchy and attribute still name fails. Dropping the
        // attribute, then the hierarchy, then the level in one statement succeeds, leaving levels
        // day and year: 2.
        s.execute("ALTER DIMENSION td DROP ATTRIBUTE month DROP HIERARCHY cal DROP LEVEL month");
      }
      rs = s.executeQuery("SELECT COUNT(*) FROM sys.dba_dim_levels WHERE dimension_name = 'TD'");
      assertTrue(rs.next() && rs.getInt(1) == 2);
      s.execute("DROP DIMENSION td");
      // DROP DIMENSION removes its entry from dba_objects.
      rs = s.executeQuery("SELECT COUNT(*) FROM sys.dba_objects WHERE object_type = 'DIMENSION'");
      assertTrue(rs.next() && rs.getInt(1) == 0);
      try {
        s.execute("CREATE DIMENSION td LEVEL day IS times.day_key");
        fail("made a level of a missing column");
      } catch (SQLException e) {
        // A level over the missing column day_key is refused with error code 904.
        assertEquals(904, e.getErrorCode());
      }
    }
  }

  @Test
  public void keepsRollbackSegmentsLogGroupsAndTheDefaultTemporaryTablespace() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledriverteststorage");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // Two minimum extents of 100K each give 2 × 102400 = 204800 segment bytes, and OPTIMAL 500K
      // is 500 × 1024 = 512000.
      s.execute("CREATE ROLLBACK SEGMENT \"RB1\" TABLESPACE \"SYSTEM\" STORAGE (INITIAL 100K NEXT 100K MINEXTENTS 2 OPTIMAL 500K)");
      s.execute("ALTER ROLLBACK SEGMENT \"RB1\" ONLINE");
      try {
        s.execute("DROP ROLLBACK SEGMENT \"RB1\"");
        fail("dropped an online rollback segment");
      } catch (SQLException e) {
        // Dropping fails with error code 1545 while the segment is ONLINE; it is taken offline
        // below before the drop succeeds.
        assertEquals(1545, e.getErrorCode());
      }
      // The four-view join needs segment_type ROLLBACK in dba_segments and a usn shared by
      // v$rollname and v$rollstat.
      ResultSet rs = s.executeQuery("SELECT r.status, s.bytes, t.optsize FROM sys.dba_rollback_segs r, sys.dba_segments s, v$rollstat t,"
        + " v$rollname n WHERE r.segment_name = s.segment_name AND s.segment_type = 'ROLLBACK' AND n.name = r.segment_name AND t.usn = n.usn");
      assertTrue(rs.next() && "ONLINE".equals(rs.getString(1)) && rs.getLong(2) == 204800 && rs.getLong(3) == 512000);
      s.execute("ALTER ROLLBACK SEGMENT \"RB1\" OFFLINE");
      s.execute("DROP ROLLBACK SEGMENT \"RB1\"");
      s.execute("ALTER DATABASE ADD LOGFILE GROUP 2 ('/tmp/r2a.log') SIZE 100K");
      s.execute("ALTER DATABASE ADD LOGFILE MEMBER '/tmp/r2b.log' TO GROUP 2");
      // After the member is added, group 2 has two members, 100K = 102400 bytes and status UNUSED;
      // the dropped segment leaves dba_rollback_segs empty.
      rs = s.executeQuery("SELECT members, bytes, status, (SELECT COUNT(*) FROM dba_rollback_segs) FROM v$log WHERE group# = 2");
      assertTrue(rs.next() && rs.getInt(1) == 2 && rs.getLong(2) == 102400 && "UNUSED".equals(rs.getString(3)) && rs.getInt(4) == 0);
      // Dropping the group removes its files from v$logfile.
      s.execute("ALTER DATABASE DROP LOGFILE GROUP 2");
      assertFalse(s.executeQuery("SELECT 1 FROM v$logfile WHERE group# = 2").next());
      s.execute("CREATE TEMPORARY TABLESPACE \"TMP1\" TEMPFILE '/tmp/tmp1.dbf' SIZE 5M EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M");
      // Once TMP1 is the default temporary tablespace, dropping it is refused with error code
      // 12906.
      s.execute("ALTER DATABASE DEFAULT TEMPORARY TABLESPACE \"TMP1\"");
      try {
        s.execute("DROP TABLESPACE \"TMP1\"");
        fail("dropped the default temporary tablespace");
      } catch (SQLException e) {
        assertEquals(12906, e.getErrorCode());
      }
      // props$ then names TMP1, and its temp file reports SIZE 5M as 5 << 20 = 5242880 bytes.
      rs = s.executeQuery("SELECT p.value$, f.bytes FROM sys.props$ p, dba_temp_files f WHERE p.name = 'DEFAULT_TEMP_TABLESPACE' AND f.tablespace_name = p.value$");
      assertTrue(rs.next() && "TMP1".equals(rs.getString(1)) && rs.getLong(2) == 5 << 20);
    }
  }

  @Test
  public void keepsDatabaseLinksOfTheUserAndOfPublic() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestlink");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // One private link with a user, password and service, and one public link that connects as
      // CURRENT_USER.
      s.execute("/* OracleOEM */ CREATE  DATABASE LINK \"REMOTE1\" CONNECT TO \"SCOTT\" IDENTIFIED BY \"tiger\" USING 'svc'");
      s.execute("CREATE PUBLIC DATABASE LINK r2 CONNECT TO CURRENT_USER");
      // Ordered by owner name, PUBLIC comes before SA; the private link keeps its user SCOTT and
      // host svc.
      ResultSet rs = s.executeQuery("SELECT u.name, l.name, d.username, d.host FROM sys.link$ l, sys.user$ u, sys.dba_db_links d"
        + " WHERE l.owner# = u.user# AND d.owner = u.name AND d.db_link = l.name ORDER BY 1");
      assertTrue(rs.next() && "PUBLIC".equals(rs.getString(1)) && "CURRENT_USER".equals(rs.getString(3)) && rs.next()
        && "SA".equals(rs.getString(1)) && "SCOTT".equals(rs.getString(3)) && "svc".equals(rs.getString(4)) && !rs.next());
      s.execute("DROP DATABASE LINK \"REMOTE1\"");
      try {
        // Without PUBLIC, DROP DATABASE LINK refers only to the user's own links, so dropping r2
        // is refused with error code 2024.
        s.execute("DROP DATABASE LINK r2");
        fail("dropped a public link as the user's");
      } catch (SQLException e) {
        assertEquals(2024, e.getErrorCode());
      }
    }
  }

  @Test
  public void keepsClustersWithTheirKeyColumns() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestclu");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // A hash cluster with a quoted key column, a NUMBER(5, 2) column, size 2K, 100 hash keys and
      // a hash expression; the alter then sets size 4096 and PCTFREE 20.
      s.execute("/* OracleOEM */ CREATE CLUSTER \"SA\".\"CL1\" ( \"KEY1\" VARCHAR2(10), N NUMBER(5, 2) ) SIZE 2K HASHKEYS 100 HASH IS MOD(n, 7) CACHE");
      s.execute("ALTER CLUSTER \"SA\".\"CL1\" SIZE 4096 PCTFREE 20");
      ResultSet rs = s.executeQuery("SELECT c.key_size, c.cluster_type, c.function, c.hashkeys, c.pct_free, h.hash_expression, u.name"
        + " FROM sys.dba_clusters c, sys.dba_cluster_hash_expressions h, sys.obj$ o, sys.user$ u WHERE h.cluster_name = c.cluster_name"
        + " AND o.name = c.cluster_name AND o.type# = 3 AND u.user# = o.owner#");
      // key_size shows the altered 4096, not 2K. The function is HASH EXPRESSION, the expression
      // text MOD(n, 7) is kept as written, and the owner found through obj$ type 3 is SA.
      assertTrue(rs.next() && rs.getInt(1) == 4096 && "HASH".equals(rs.getString(2)) && "HASH EXPRESSION".equals(rs.getString(3))
        && rs.getInt(4) == 100 && rs.getInt(5) == 20 && "MOD(n, 7)".equals(rs.getString(6)) && "SA".equals(rs.getString(7)));
      rs = s.executeQuery("SELECT column_name, data_type, data_precision FROM sys.dba_tab_columns WHERE table_name = 'CL1' ORDER BY column_id");
      // The cluster's key columns appear in dba_tab_columns under the cluster name, and N keeps
      // its precision of 5.
      assertTrue(rs.next() && "KEY1".equals(rs.getString(1)) && rs.next() && "NUMBER".equals(rs.getString(2)) && rs.getInt(3) == 5);
      s.execute("DROP CLUSTER \"SA\".\"CL1\" INCLUDING TABLES CASCADE CONSTRAINTS");
      // Dropping the cluster removes its columns; CLU$KEY is counted along with CL1.
      rs = s.executeQuery("SELECT COUNT(*) FROM sys.dba_tab_columns WHERE table_name IN ('CL1', 'CLU$KEY')");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    }
  }

  @Test
  public void keepsRefreshGroupsThatDbmsRefreshMakesChangesAndDestroys() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestrg");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      // MAKE is called with every named argument, an empty list and an interval that holds a
      // comment. CHANGE then passes a new interval, NULL for next_date, and flipped flags.
      s.execute("BEGIN\n   DBMS_REFRESH.MAKE(\n     name => '\"SA\".\"RG1\"',\n     list => '',\n     next_date => SYSDATE,\n"
        + "     interval => '/*24:Hr*/ sysdate + 24/24',\n     implicit_destroy => FALSE,\n     lax => FALSE,\n     job => 0,\n"
        + "     rollback_seg => NULL,\n     push_deferred_rpc => TRUE,\n     refresh_after_errors => FALSE,\n     purge_option => 1,\n"
        + "     parallelism => 0,\n     heap_size => 0);\nEND;");
      s.execute("BEGIN\n    DBMS_REFRESH.CHANGE(\n     name => '\"SA\".\"RG1\"',\n     next_date => NULL,\n     interval => 'sysdate + 1',\n"
        + "     implicit_destroy => TRUE,\n     rollback_seg => '',\n     push_deferred_rpc => FALSE,\n     refresh_after_errors => TRUE,\n"
        + "     purge_option => 1,\n     parallelism => 0,\n     heap_size => 0);\nEND;");
      ResultSet rs = s.executeQuery("SELECT rowner, \"INTERVAL\", implicit_destroy, push_deferred_rpc, next_date FROM sys.dba_refresh WHERE rname = 'RG1'");
      // The owner comes from the quoted owner part of the name. implicit_destroy and
      // push_deferred_rpc read back as Y and N, and next_date is still set even though CHANGE
      // passed NULL.
      assertTrue(rs.next() && "SA".equals(rs.getString(1)) && "sysdate + 1".equals(rs.getString(2)) && "Y".equals(rs.getString(3))
        && "N".equals(rs.getString(4)) && rs.getTimestamp(5) != null);
      try {
        s.execute("BEGIN\n   DBMS_REFRESH.ADD(\n     name => '\"SA\".\"RG1\"',\n     list => '\"SA\".\"MV1\"',\n     lax => TRUE);\nEND;");
        fail("added a materialized view that is not there");
      } catch (SQLException e) {
        // Adding a materialized view that does not exist fails with error code 23401, even with
        // lax TRUE.
        assertEquals(23401, e.getErrorCode());
      }
      // DESTROY leaves no refresh groups.
      s.execute("BEGIN\n   DBMS_REFRESH.DESTROY(name => '\"SA\".\"RG1\"');\nEND;");
      rs = s.executeQuery("SELECT COUNT(*) FROM sys.dba_refresh");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    }
  }

  @Test
  public void givesAnIndexWithItsTableAndColumnsAsOracleListsIt() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestind");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE times (day_id DATE, month_id VARCHAR2(8))");
      s.execute("CREATE INDEX times_m ON times (month_id DESC)");
      // The join of obj$, ind$ and user$ must name PUBLIC as the owner of TIMES_M.
      ResultSet rs = s.executeQuery("SELECT u.name FROM sys.obj$ o, sys.ind$ i, sys.user$ u WHERE i.obj# = o.obj# AND o.name = 'TIMES_M'"
        + " AND u.user# = o.owner#");
      assertTrue(rs.next() && "PUBLIC".equals(rs.getString(1)));
      // The index must list table type TABLE and one column, MONTH_ID, with the table column's
      // VARCHAR2 type and DESC as written in the index.
      rs = s.executeQuery("SELECT i.table_type, a.column_name, b.data_type, a.descend FROM sys.dba_indexes i, sys.dba_ind_columns a,"
        + " sys.dba_tab_columns b WHERE a.index_name = i.index_name AND a.table_owner = b.owner AND a.table_name = b.table_name"
        + " AND a.column_name = b.column_name AND i.index_name = 'TIMES_M'");
      assertTrue(rs.next() && "TABLE".equals(rs.getString(1)) && "MONTH_ID".equals(rs.getString(2)) && "VARCHAR2".equals(rs.getString(3))
        && "DESC".equals(rs.getString(4)) && !rs.next());
    }
  }

  @Test
  public void keepsTriggersThatCreateRecordsAlterEnablesAndDropRemoves() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertesttrg");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE emp (sal NUMBER, comm NUMBER)");
      // The header spans lines, mixes quoted and unquoted column names, and ends its WHEN
      // condition before BEGIN; the body carries a line comment.
      s.execute("CREATE TRIGGER \"SA\".\"TR1\" BEFORE\nINSERT OR UPDATE OF \"SAL\", comm ON \"EMP\" FOR EACH ROW WHEN (new.sal > 0) BEGIN\n"
        + "  :new.comm := 0; -- (a comment)\nEND;");
      ResultSet rs = s.executeQuery("SELECT t.trigger_type, t.triggering_event, t.table_name, t.when_clause, t.trigger_body, o.status"
        + " FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name = o.object_name AND o.object_type = 'TRIGGER'");
      // The stored type joins timing and level. The event keeps INSERT OR UPDATE without the
      // column list, the WHEN text loses its parentheses, and the body is kept verbatim from
      // BEGIN, comment included.
      assertTrue(rs.next() && "BEFORE EACH ROW".equals(rs.getString(1)) && "INSERT OR UPDATE".equals(rs.getString(2))
        && "EMP".equals(rs.getString(3)) && "new.sal > 0".equals(rs.getString(4))
        && "BEGIN\n  :new.comm := 0; -- (a comment)\nEND;".equals(rs.getString(5)) && "VALID".equals(rs.getString(6)));
      rs = s.executeQuery("SELECT COUNT(*) FROM sys.dba_trigger_cols WHERE trigger_name = 'TR1' AND column_name IN ('SAL', 'COMM')");
      // Both SAL and comm are recorded as trigger columns, giving 2 rows.
      assertTrue(rs.next() && rs.getInt(1) == 2);
      try {
        // Unquoted tr1 folds to TR1, a name already in use, so the create fails with error code
        // 4081.
        s.execute("CREATE TRIGGER sa.tr1 AFTER DELETE ON emp BEGIN NULL; END;");
        fail("made a trigger of a name in use");
      } catch (SQLException e) {
        assertEquals(4081, e.getErrorCode());
      }
      s.execute("ALTER TRIGGER \"SA\".\"TR1\" DISABLE");
      rs = s.executeQuery("SELECT status FROM sys.dba_triggers");
      // After the alter, the only trigger reads DISABLED.
      assertTrue(rs.next() && "DISABLED".equals(rs.getString(1)));
      s.execute("DROP TRIGGER \"SA\".\"TR1\"");
      // Dropping the trigger must clear all three places where it was recorded, so their sum is 0.
      rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM sys.dba_triggers) + (SELECT COUNT(*) FROM sys.dba_trigger_cols)"
        + " + (SELECT COUNT(*) FROM sys.dba_objects WHERE object_type = 'TRIGGER')");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    }
  }

  @Test
  public void dropUserCascadeDropsTheUsersRecordedObjects() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestdropuser");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE USER u1 IDENTIFIED BY p");
      s.execute("CREATE PROCEDURE u1.p1 AS BEGIN NULL; END;");
      // The refresh group is named with the U1 owner prefix so that it belongs to that user.
      s.execute("BEGIN DBMS_REFRESH.MAKE(name => 'U1.RG1', list => '', next_date => SYSDATE, interval => 'SYSDATE + 1'); END;");
      s.execute("DROP USER u1 CASCADE");
      // After the cascade, no objects, stored source or refresh groups owned by U1 may remain.
      ResultSet rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM sys.dba_objects WHERE owner = 'U1') + (SELECT COUNT(*) FROM sys.dba_source"
        + " WHERE owner = 'U1') + (SELECT COUNT(*) FROM sys.dba_refresh WHERE rowner = 'U1')");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    }
  }

  @Test
  public void dropTableDropsTheTriggersOnIt() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestdroptable");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE USER u2 IDENTIFIED BY p");
      s.execute("CREATE TABLE u2.emp (sal NUMBER)");
      // The trigger is on u2.emp, so dropping the table must remove it from all three trigger
      // listings.
      s.execute("CREATE TRIGGER u2.tr1 BEFORE UPDATE OF sal ON u2.emp FOR EACH ROW BEGIN NULL; END;");
      s.execute("DROP TABLE \"U2\".\"EMP\" CASCADE CONSTRAINTS");
      ResultSet rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM sys.dba_triggers) + (SELECT COUNT(*) FROM sys.dba_trigger_cols)"
        + " + (SELECT COUNT(*) FROM sys.dba_objects WHERE object_type = 'TRIGGER')");
      assertTrue(rs.next() && rs.getInt(1) == 0);
    }
  }

  /** The Text Manager lists the text indexes with their tables, creates a preference (CTX_DDL), lists it under its class, and drops it. */
  @Test
  public void keepsTextPreferencesThatCtxDdlCreatesAndDrops() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestctx");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      Statement s = c.createStatement();
      s.execute("CREATE TABLE sa.docs (id NUMBER PRIMARY KEY, body CLOB)");
      // CreatePolicy's SQL comes from a console SQL list and is filled by doSubs with the params
      // in list order.
      s.execute(new oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList(2).getSQLItem("CreatePolicy").doSubs(params("SA", "DOCS_TXT", "SA", "DOCS",
        "BODY", "CONTEXT", "LEXER CTXSYS.DEFAULT_LEXER")));
      // The policy list query returns owner, index name and type, so DOCS_TXT shows as a CONTEXT
      // index of SA.
      ResultSet rs = s.executeQuery(new oracle.sysman.vt.conText.CtxwMCWSQLList(2).getSQLItem("MCWPoliciesAfter816").getStatement());
      assertTrue(rs.next() && rs.getString(1).equals("SA") && rs.getString(2).equals("DOCS_TXT") && rs.getString(3).equals("CONTEXT"));
      rs = s.executeQuery(new oracle.sysman.vt.conText.CtxwSchemaSQLList(2).getSQLItem("TableList").doSubs(params("SA")));
      assertTrue(rs.next() && rs.getString(1).equals("DOCS"));
      oracle.sysman.vdb.VdbSQLList prefs = new oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList(2);
      oracle.sysman.vdb.VdbParamList p = new oracle.sysman.vdb.VdbParamList();
      // The fourth parameter is itself a statement built from SetAttribute and substituted into
      // CreatePreference, so the lexer is created with MIXED_CASE set.
      for (String v : new String[] {"SA", "MY_LEXER", "BASIC_LEXER", prefs.getSQLItem("SetAttribute").doSubs(params("SA", "MY_LEXER", "MIXED_CASE", "YES"))})
        p.addItem(v);
      s.execute(prefs.getSQLItem("CreatePreference").doSubs(p));
      // The list of preferences by class is filled with LEXER four times and reused after the
      // drop.
      String list = new oracle.sysman.vt.conText.CtxwMCWSQLList(2).getSQLItem("MCWPrefsByClassAfter816").doSubs(params("LEXER", "LEXER", "LEXER", "LEXER"));
      rs = s.executeQuery(list);
      // Only SA's MY_LEXER is a LEXER preference, and its MIXED_CASE attribute holds YES.
      assertTrue(rs.next() && rs.getString(1).equals("SA") && rs.getString(2).equals("MY_LEXER") && !rs.next());
      rs = s.executeQuery("SELECT prv_attribute, prv_value FROM ctx_preference_values WHERE prv_owner = 'SA' AND prv_preference = 'MY_LEXER'");
      assertTrue(rs.next() && rs.getString(1).equals("MIXED_CASE") && rs.getString(2).equals("YES"));
      s.execute(prefs.getSQLItem("DropPreference").doSubs(params("SA", "MY_LEXER")));
      assertFalse(s.executeQuery(list).next());
    }
  }

  /**
   * Builds a parameter list from the values in the order given.
   */
  private static oracle.sysman.vdb.VdbParamList params(String... values) {
    oracle.sysman.vdb.VdbParamList p = new oracle.sysman.vdb.VdbParamList();
    for (String v : values) p.addItem(v);
    return p;
  }

  /** The label security tool finds the option, creates a policy with the levels of its components and lists them. */
  @Test
  public void keepsLabelSecurityPoliciesWithTheirLevels() throws Exception {
    System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:mem:oracledrivertestlbac");
    DriverManager.registerDriver(new OracleDriver());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "")) {
      // The statement that detects the label security option must return a row.
      assertTrue(c.createStatement().executeQuery(oracle.sysman.vd.ac.lb.DbSessionManager.saInstalledStmt).next());
      CallableStatement call = c.prepareCall(oracle.sysman.vd.ac.lb.DbSessionManager.createPolicyStmt);
      call.setString(1, "hr_pol");
      call.setString(2, "hr_label");
      call.setString(3, "READ_CONTROL");
      call.execute();
      // Levels are created with tag 20 and then tag 10, and the tag query must list them in that
      // order: 20, then 10.
      for (String[] level : new String[][] {{"20", "CONF", "Confidential"}, {"10", "PUB", "Public"}}) {
        call = c.prepareCall(oracle.sysman.vd.ac.lb.DbSessionManager.createLevelStmt);
        // The policy created as hr_pol is addressed as HR_POL from here on, which is also how
        // getPolicyStmt reports it.
        call.setString(1, "HR_POL");
        call.setInt(2, Integer.parseInt(level[0]));
        call.setString(3, level[1]);
        call.setString(4, level[2]);
        call.execute();
      }
      ResultSet rs = c.createStatement().executeQuery(oracle.sysman.vd.ac.lb.DbSessionManager.getPolicyStmt);
      assertTrue(rs.next() && rs.getString(1).equals("HR_POL") && !rs.next());
      PreparedStatement ps = c.prepareStatement(oracle.sysman.vd.ac.lb.DbSessionManager.saLevelTagsStmt);
      ps.setString(1, "HR_POL");
      rs = ps.executeQuery();
      assertTrue(rs.next() && rs.getInt(1) == 20 && rs.next() && rs.getInt(1) == 10 && !rs.next());
      call = c.prepareCall(oracle.sysman.vd.ac.lb.DbSessionManager.dropPolicyStmt);
      call.setString(1, "HR_POL");
      call.execute();
      // After the drop, getPolicyStmt finds no policy.
      assertFalse(c.createStatement().executeQuery(oracle.sysman.vd.ac.lb.DbSessionManager.getPolicyStmt).next());
    }
  }
}
