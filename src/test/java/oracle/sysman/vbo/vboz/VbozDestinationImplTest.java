/*
 * Runs the change-plan chain end to end on a file-backed H2 database in Oracle mode. A plan holds
 * a directive for SCOTT.EMP_SEQ and a destination. Translation turns them into forward, reverse
 * and Tcl script lines. The OracleDriver H2 URL property sends every repository connection the
 * code opens to that database, and each test restores the property in finally. The second test
 * stores two destinations with the same database name and checks that the plan id picks between
 * them.
 */
package oracle.sysman.vbo.vboz;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

/** A plan's translation for a destination: the directive becomes a script step with its reverse. */
public class VbozDestinationImplTest
{
   @Test(timeout = 60000)
   public void sequenceDirectiveTranslatesToAlterAndReverse() throws Exception
   {
      // createTempFile reserves a unique name; deleting it and calling mkdir turns that name into
      // a fresh directory, so runs never share a database.
      File dir = File.createTempFile("vboz", "");
      dir.delete();
      dir.mkdir();
      // NON_KEYWORDS lets tables in repository.sql use KEY and VALUE as column names under H2.
      String url = "jdbc:h2:" + new File(dir, "rep").getPath() + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
      Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman");
      RunScript.execute(c, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      // Gives the database one sequence, SCOTT.EMP_SEQ, with increment 1 and the other dictionary
      // columns filled in.
      RunScript.execute(c, new StringReader("CREATE TABLE SYS.DBA_SEQUENCES (SEQUENCE_OWNER VARCHAR2(30), SEQUENCE_NAME VARCHAR2(30),"
         + " MIN_VALUE NUMBER, MAX_VALUE NUMBER, INCREMENT_BY NUMBER, LAST_NUMBER NUMBER, CYCLE_FLAG VARCHAR2(1),"
         + " ORDER_FLAG VARCHAR2(1), CACHE_SIZE NUMBER);"
         + "INSERT INTO SYS.DBA_SEQUENCES VALUES ('SCOTT', 'EMP_SEQ', 1, 999999999, 1, 21, 'N', 'N', 20);"));
      c.close();
      // setProperty returns the previous value, which the finally block puts back or clears.
      String oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
      try
      {
         VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:orcl", "NORMAL", "en_US");
         VdbAutoCommitSession rep = new VdbSessionFactory().getAutoCommitSession(creds);
         VbozPlanImpl plan = new VbozPlanImpl();
         plan.initCreating(Locale.getDefault(), rep);
         plan.setName("seqplan");
         plan.addToDataSource();
         VbozDirectiveImpl d = new VbozDirectiveImpl();
         d.initCreating(Locale.getDefault(), rep);
         d.setPlanId(plan.getPlanId());
         d.setDbObjTypeId(11);
         d.setDbObjSchema("SCOTT");
         d.setDbObjName("EMP_SEQ");
         VbzuDiffCollection dc = new VbzuDiffCollection();
         // Old value "1" and new value "5": the forward script must set INCREMENT BY 5 and the
         // reverse script must set it back to 1.
         dc.insertScalarEntry(VbzuDiffAttribute.INCREMENT, new VbzuStringDiffValue("1"), new VbzuStringDiffValue("5"));
         d.setDiffCollection(dc.toByteArray());
         d.addToDataSource();
         VbozDestinationImpl dest = new VbozDestinationImpl();
         dest.initCreating(Locale.getDefault(), rep);
         dest.setPlanId(plan.getPlanId());
         dest.setDestinationCredentials(creds);
         dest.setDestinationName("orcl");
         dest.addToDataSource();

         // One-element array holding the status reported by the callback, which may run on another
         // thread. Every read and write locks on the array.
         final short[] status = {0};
         dest.startTranslation(new _tie_VbozTranslatorStatusCallback(new VbozTranslatorStatusCallbackOperations()
         {
            public void updateCurrentStatus(int task, short s) { synchronized (status) { status[0] = s; } }
            public void updateProgress(int task, short p) { }
            public void updateStatusText(int task, String text) { }
         }), "SYSMAN", 1);
         // Translation runs asynchronously, so the test polls until the callback reports a nonzero
         // status. The test timeout of 60000 ms stops this loop if no status ever arrives.
         while (true)
         {
            synchronized (status) { if (status[0] != 0) break; }
            Thread.sleep(100);
         }
         assertEquals(1, status[0]);
         // With false only the forward lines are returned. Exactly one ALTER is expected, so the
         // directive must produce no extra steps.
         VbozLogLine[] proceed = dest.getScriptLines(false);
         assertEquals(1, proceed.length);
         assertEquals("ALTER SEQUENCE \"SCOTT\".\"EMP_SEQ\" INCREMENT BY 5", proceed[0].line);
         String all = "";
         // With true the lines also include the reverse section, which must restore the old
         // increment of 1.
         VbozLogLine[] lines = dest.getScriptLines(true);
         for (int i = 0; i < lines.length; i++)
            all += lines[i].line + "\n";
         assertTrue(all.contains("ALTER SEQUENCE \"SCOTT\".\"EMP_SEQ\" INCREMENT BY 1\n"));
         String tcl = "";
         // The Tcl script wraps each forward statement in an orasql call on $cur and must hold no
         // reverse step, hence the check that INCREMENT BY 1 is absent.
         lines = dest.getOraTclScriptLines();
         for (int i = 0; i < lines.length; i++)
            tcl += lines[i].line + "\n";
         assertTrue(tcl.contains("orasql $cur {ALTER SEQUENCE \"SCOTT\".\"EMP_SEQ\" INCREMENT BY 5}"));
         assertFalse(tcl.contains("INCREMENT BY 1"));
         plan.removeFromDataSource();
      }
      finally
      {
         if (oldUrl == null)
            System.clearProperty(OracleDriver.H2_URL_PROPERTY);
         else
            System.setProperty(OracleDriver.H2_URL_PROPERTY, oldUrl);
      }
   }

   /** A database that is a destination of two plans is loaded as the destination of the plan asked for. */
   @Test
   public void existingDestinationIsLoadedForItsOwnPlan() throws Exception
   {
      // Same private H2 setup as above, but no sequence table, since no translation runs.
      File dir = File.createTempFile("vboz", "");
      dir.delete();
      dir.mkdir();
      String url = "jdbc:h2:" + new File(dir, "rep").getPath() + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
      Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman");
      RunScript.execute(c, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      c.close();
      String oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
      try
      {
         VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:orcl", "NORMAL", "en_US");
         VdbAutoCommitSession rep = new VdbSessionFactory().getAutoCommitSession(creds);
         // Two plans each get a destination named orcl, so the name alone matches two rows.
         VbozDestinationImpl[] dests = new VbozDestinationImpl[2];
         int[] planIds = new int[2];
         for (int i = 0; i < 2; i++)
         {
            VbozPlanImpl plan = new VbozPlanImpl();
            plan.initCreating(Locale.getDefault(), rep);
            plan.setName("plan" + i);
            plan.addToDataSource();
            planIds[i] = plan.getPlanId();
            dests[i] = new VbozDestinationImpl();
            dests[i].initCreating(Locale.getDefault(), rep);
            dests[i].setPlanId(planIds[i]);
            dests[i].setDestinationName("orcl");
            dests[i].addToDataSource();
         }
         VbozDestinationImpl loaded = new VbozDestinationImpl();
         // The plan id must be set before initExisting, because it is what tells the two orcl
         // destinations apart. Without it either row could be loaded.
         loaded.setPlanId(planIds[1]);
         loaded.initExisting(Locale.getDefault(), rep, "orcl", 1);
         // The deployment id is unique per destination row, so matching it proves the second
         // plan's row was loaded.
         assertEquals(dests[1].getDeploymentId(), loaded.getDeploymentId());
      }
      finally
      {
         if (oldUrl == null)
            System.clearProperty(OracleDriver.H2_URL_PROPERTY);
         else
            System.setProperty(OracleDriver.H2_URL_PROPERTY, oldUrl);
      }
   }
}
