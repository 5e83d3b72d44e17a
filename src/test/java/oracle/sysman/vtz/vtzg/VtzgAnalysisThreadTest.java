/*
 * Builds one H2 database that holds both the repository schema and a small source schema, and
 * registers change plan 7 listing a table, a sequence and a role. It then runs the grant and the
 * dependency analysis threads against that database. Both threads share the same plan, sessions
 * and info text area. Their results are read afterwards through the static
 * VtzgAnalysisThread.getProblems, keyed by plan id and object name.
 */
package oracle.sysman.vtz.vtzg;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.Meter;
import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

/** The analysis wizard's threads over a plan in the repository and its source database. */
public class VtzgAnalysisThreadTest
{
   @Test(timeout = 60000)
   public void analysesFindWhatThePlanLacks() throws Exception
   {
      // Deleting the temporary file and making a directory of the same name gives a fresh
      // directory with a unique name.
      File dir = File.createTempFile("vtzg", "");
      dir.delete();
      dir.mkdir();
      // The compatibility mode and NON_KEYWORDS let the repository script use KEY and VALUE as
      // identifiers.
      String url = "jdbc:h2:" + new File(dir, "rep").getPath() + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
      Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman");
      RunScript.execute(c, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      // The table is granted to a user and to a role; the plan holds the role but not the user, so
      // the grant analysis has exactly one grantee to report.
      RunScript.execute(c, new StringReader("CREATE SCHEMA SCOTT; CREATE TABLE SCOTT.EMP (EMPNO NUMBER);"
         + "CREATE SEQUENCE SCOTT.EMP_SEQ; CREATE USER BLAKE PASSWORD 'b'; CREATE ROLE CLERK;"
         + "GRANT SELECT ON SCOTT.EMP TO BLAKE; GRANT SELECT ON SCOTT.EMP TO CLERK;"
         + "INSERT INTO VBZ$CHANGE_PLANS (CP_ID, CP_NAME) VALUES (7, 'P');"
         + "INSERT INTO VBZ$DB_OBJ_NAMES (CP_ID, DB_OBJ_ID, DB_OBJ_TYPE, DB_OBJ_NAME, DB_OBJ_SCHEMA) VALUES"
         + " (7, 1, 13, 'EMP', 'SCOTT'), (7, 2, 11, 'EMP_SEQ', 'SCOTT'), (7, 3, 9, 'CLERK', NULL);"));
      c.close();
      // setProperty returns the earlier value, which the finally block restores; meanwhile the
      // driver is pointed at the database built above.
      String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
      try
      {
         VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:orcl", "NORMAL", "en_US");
         VboDBServerFat server = new VboDBServerFat(false);
         VdbIDLSession rep = new VdbIDLSession(server.getSession(creds));
         // The repository session and this session use the same credentials and so reach the same
         // H2 database.
         VdbAutoCommitSession auto = new VdbSessionFactory().getAutoCommitSession(creds);
         assertEquals("P", VtozPlan.getPlanName(rep, 7));
         VtozPlan plan = new VtozPlan("P", rep, -1, server, null);
         LWTextArea info = new LWTextArea("", 1, 1);

         VtzgAnalysisThread t = new VtzgGrantAnalysisThread(plan, rep, auto, auto, 7, info, new LWCheckbox("", true), new Meter());
         t.join();
         assertTrue(t.getDone());
         // Only the table has a grant problem; the sequence and the role are not listed.
         assertArrayEquals(new String[] {"SCOTT.EMP"}, t.getProblemNames());
         String[][] grants = VtzgAnalysisThread.getProblems(7, "SCOTT.EMP");
         assertEquals(1, grants.length);
         assertEquals("BLAKE", grants[0][0]);

         t = new VtzgDependAnalysisThread(plan, rep, auto, 7, info, new LWCheckbox("", true), new Meter());
         t.join();
         // The sequence's owner schema is not in the plan, so that schema is the dependency
         // reported for the sequence.
         String[][] deps = VtzgAnalysisThread.getProblems(7, "SCOTT.EMP_SEQ");
         assertEquals(1, deps.length);
         assertEquals("SCOTT", deps[0][0]);
         assertEquals("16", deps[0][2]);
         // The dependency thread writes its findings into the same text area that both threads
         // were given.
         assertTrue(info.getText(), info.getText().contains("depends on USER SCOTT"));
      }
      finally
      {
         if (old == null)
            System.clearProperty(OracleDriver.H2_URL_PROPERTY);
         else
            System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
      }
   }
}
