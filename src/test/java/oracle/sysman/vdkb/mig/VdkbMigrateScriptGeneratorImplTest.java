/*
 * Drives the migration script generator the way the wizard does, through a fat-client
 * VboDBServerFat on a file-backed H2 repository. setUp builds the database once, points the Oracle
 * driver at it and creates one shared generator; tearDown restores the driver property. Because
 * all tests share that generator and database, directives from one test remain for the next. Each
 * test therefore adds the tablespaces it needs itself and does not rely on test order.
 */
package oracle.sysman.vdkb.mig;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The migration wizard's server-side script generator, as the wizard drives it (fat client). */
public class VdkbMigrateScriptGeneratorImplTest
{
   /**
    * Creates the change-plan sequences and tables in the SYSMAN schema. IF NOT EXISTS keeps the
    * script from failing on any that repository.sql already made.
    */
   private static final String VBZ =
      "SET SCHEMA SYSMAN; CREATE SEQUENCE IF NOT EXISTS VBZ$REP_OBJ_ID_SEQ; CREATE SEQUENCE IF NOT EXISTS VBZ$HISTORY_SEQ;"
      + "CREATE TABLE IF NOT EXISTS VBZ$CHANGE_PLANS (CP_ID NUMBER, CP_USER_NAME VARCHAR2(256), CP_NAME VARCHAR2(256),"
      + " CP_SOURCE_DB VARCHAR2(256), CP_DESCRIPTION VARCHAR2(2000), CP_CREATE_DATE DATE, CP_OPTIONS NUMBER, CP_TYPE NUMBER,"
      + " CP_SCOPE BLOB, CP_LATEST_VERSION_NO NUMBER);"
      + "CREATE TABLE IF NOT EXISTS VBZ$DB_OBJ_NAMES (CP_ID NUMBER, DB_OBJ_ID NUMBER, DB_OBJ_TYPE NUMBER,"
      + " DB_OBJ_NAME VARCHAR2(256), DB_OBJ_SCHEMA VARCHAR2(256), DB_OBJ_SCOPE BLOB);"
      + "CREATE TABLE IF NOT EXISTS VBZ$DIRECTIVES (CP_ID NUMBER, DB_OBJ_ID NUMBER, DEF_LENGTH NUMBER, VERSION_NO NUMBER,"
      + " FLAGS NUMBER, DEFINITION BLOB);"
      + "CREATE TABLE IF NOT EXISTS VBZ$DESTINATIONS (CP_ID NUMBER, DB_NAME VARCHAR2(256), DEST_DESCRIPTION VARCHAR2(2000),"
      + " OPTIONS NUMBER, SCRATCH_TS VARCHAR2(256), VERSION_NO NUMBER, DEPLOYMENT_ID NUMBER, TRANS_STATUS NUMBER,"
      + " TRANS_HISTORY_ID NUMBER, EXEC_STATUS NUMBER, EXEC_HISTORY_ID NUMBER, FLAGS NUMBER);"
      + "CREATE TABLE IF NOT EXISTS VBZ$SCRIPTS (DEPLOYMENT_ID NUMBER, SCRIPT_LINE_NO NUMBER, SCRIPT_STEP_NO NUMBER,"
      + " SCRIPT_LINE_TYPE VARCHAR2(30), SCRIPT_SECTION VARCHAR2(30), SCRIPT_LINE VARCHAR2(4000));"
      + "CREATE TABLE IF NOT EXISTS VBZ$IMPACT_LOG (DEPLOYMENT_ID NUMBER, LOG_LINE_NO NUMBER, LOG_LINE VARCHAR2(4000));";

   private static String s_url;
   private static String s_oldUrl;
   /**
    * Shared by every test; doInit in setUp must run before any addTSToScript call.
    */
   private static VdkbMigrateScriptGenerator s_gen;

   @BeforeClass
   public static void setUp() throws Exception
   {
      File dir = File.createTempFile("vdkbmig", "");
      dir.delete();
      dir.mkdir();
      s_url = "jdbc:h2:" + new File(dir, "rep").getPath() + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
      Connection c = DriverManager.getConnection(s_url, "SYSMAN", "sysman");
      RunScript.execute(c, new InputStreamReader(
         VdkbMigrateScriptGeneratorImplTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
      RunScript.execute(c, new StringReader(VBZ));
      c.close();
      s_oldUrl = System.setProperty(OracleDriver.H2_URL_PROPERTY, s_url);
      VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:orcl", "NORMAL", "en_US");
      VboDBServerFat server = new VboDBServerFat(false);
      server.setRepositoryCredentials(creds);
      // The object comes from the server as a generic reference, and narrow gives it the
      // VdkbMigrateScriptGenerator interface.
      s_gen = VdkbMigrateScriptGeneratorHelper.narrow(
         server.getObjectForCreate("oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator", creds));
      s_gen.doInit(creds, "SYSMAN");
   }

   @AfterClass
   public static void tearDown()
   {
      if (s_oldUrl == null)
         System.clearProperty(OracleDriver.H2_URL_PROPERTY);
      else
         System.setProperty(OracleDriver.H2_URL_PROPERTY, s_oldUrl);
   }

   /**
    * Reads the one directive stored for tablespace USERS, object type 14, by joining directives to
    * object names. It fails if there is no such row or more than one.
    */
   private static VbzuDiffCollection storedDirective(Connection c) throws Exception
   {
      ResultSet rs = c.createStatement().executeQuery("SELECT d.definition FROM SYSMAN.VBZ$DIRECTIVES d, SYSMAN.VBZ$DB_OBJ_NAMES n"
         + " WHERE d.db_obj_id = n.db_obj_id AND n.db_obj_name = 'USERS' AND n.db_obj_type = 14");
      assertTrue(rs.next());
      VbzuDiffCollection dc = VbzuDiffCollection.fromByteArray(rs.getBytes(1));
      assertFalse("one directive per tablespace", rs.next());
      return dc;
   }

   /** The directive is made on the first call and rewritten on the next: a uniform size only for type 2. */
   @Test
   public void tablespaceDirectiveIsStoredOnceAndRewritten() throws Exception
   {
      Connection c = DriverManager.getConnection(s_url, "SYSMAN", "sysman");
      // Type 2 with size 64 must store an ALLOCATION entry. The second call, with type 1 and size
      // 0, must rewrite the same row without ALLOCATION but with LOCALLY_MANAGED, instead of
      // adding a second row.
      s_gen.addTSToScript("USERS", 2, 64, (short)1);
      assertNotNull(VbzuDiffCollection.getScalarDiffEntry(storedDirective(c), VbzuDiffAttribute.ALLOCATION));
      s_gen.addTSToScript("USERS", 1, 0, (short)1);
      VbzuDiffCollection dc = storedDirective(c);
      assertNull(VbzuDiffCollection.getScalarDiffEntry(dc, VbzuDiffAttribute.ALLOCATION));
      assertNotNull(VbzuDiffCollection.getScalarDiffEntry(dc, VbzuDiffAttribute.LOCALLY_MANAGED));
      c.close();
   }

   /** A second tablespace gets a directive of its own. */
   @Test
   public void eachTablespaceGetsItsOwnDirective() throws Exception
   {
      // USERS is added first so that TOOLS is a second tablespace in the same generator; it must
      // get exactly one directive of its own.
      s_gen.addTSToScript("USERS", 1, 0, (short)1);
      s_gen.addTSToScript("TOOLS", 1, 0, (short)1);
      Connection c = DriverManager.getConnection(s_url, "SYSMAN", "sysman");
      ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSMAN.VBZ$DIRECTIVES d, SYSMAN.VBZ$DB_OBJ_NAMES n"
         + " WHERE d.db_obj_id = n.db_obj_id AND n.db_obj_name = 'TOOLS' AND n.db_obj_type = 14");
      rs.next();
      assertEquals(1, rs.getInt(1));
      c.close();
   }

   /** The wizard's page: generate, then poll the progress messages until a state message ends it. */
   @Test(timeout = 60000)
   public void scriptGenerationReportsItsEnd() throws Exception
   {
      s_gen.addTSToScript("USERS", 1, 0, (short)1);
      // Generation runs in the background; progress arrives as messages fetched by getWIPMessages.
      s_gen.generateScript(true);
      short state = 0;
      // Only messages of type 1 carry a state. Polling stops at the first nonzero state, and the
      // test timeout bounds the wait.
      while (state == 0)
      {
         Thread.sleep(100);
         MigrateWIPMessage[] m = s_gen.getWIPMessages();
         for (int i = 0; i < m.length; i++)
            if (m[i].message_type == 1)
               state = m[i].state;
      }
      // States 1 to 3 mean the script was generated and 4 means failure, so only the range 1 to 3
      // passes.
      assertTrue("generated (1-3), not failed (4): " + state, state >= 1 && state <= 3);
      assertTrue(s_gen.getImpactReport().startsWith("<HTML>"));
      // The impact report must be HTML, and the Tcl script must begin by reading its connect
      // string from the first argument.
      assertTrue(s_gen.getTclScript().startsWith("set connect [lindex $argv 0]"));
   }
}
