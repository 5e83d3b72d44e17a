package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vxx.VxxTargetCredentials;

import datagatherer.DataGatherer;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VtdDGConnectInfoTest
{
    @Test
    public void dataGathererLocationOfATargetIsSavedAndReadInTheRepository() throws Exception
    {
        File dir = Files.createTempDirectory("vtddg").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
             Statement s = c.createStatement())
        {
            RunScript.execute(c, new InputStreamReader(
                VtdDGConnectInfoTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            s.execute("INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (SMP_VDN_TARGET_TYPE_DEFN_SEQ.NEXTVAL, 'oracle_sysman_node', 0)");
            s.execute("INSERT INTO SMP_VDN_NODE_LIST VALUES (SMP_VDN_TARGET_LIST_SEQ.NEXTVAL, 'localhost', '', '', '')");
            s.execute("INSERT INTO SMP_VDN_TARGET_LIST SELECT N.ID, D.ID, N.NAME, '', N.ID, '', '', 0, 0 FROM SMP_VDN_NODE_LIST N, SMP_VDN_TARGET_TYPE_DEFN D");
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            new VtdRepositorySession(new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            VtdConsole.setOMSUsername("sysman");
            VtdServiceType node = new VtdServiceType("oracle_sysman_node", null, "Node");
            new VtdService(null, "LOCALHOST", node).getConnectInfo().saveDGLocation("oracle_sysman_node");

            VtdDGConnectInfo info = new VtdService(null, "LOCALHOST", node).getConnectInfo();
            assertTrue(info.initCollectionModifiedInfo());
            assertEquals("SYSMAN", info.getCollectionModifiedUser());
            info.setCollectionActive(true);
            assertTrue(new VtdService(null, "LOCALHOST", node).getConnectInfo().isCollectionActive());
        }
        finally
        {
            VtdRepositorySession.clearRepositorySession();
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }

    @Test
    public void performanceManagerRecordingsOfTheUserAreListedFromTheRepository() throws Exception
    {
        File dir = Files.createTempDirectory("vtmrec").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
             Statement s = c.createStatement())
        {
            RunScript.execute(c, new InputStreamReader(
                VtdDGConnectInfoTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            s.execute("INSERT INTO SMP_VTM_CHART_DEFN VALUES (SMP_VTM_CHART_DEFN_SEQ.NEXTVAL, 'ORCL', 'oracle_sysman_database', 'C', 'K', 'ODB', 'SYSMAN')");
            s.execute("INSERT INTO SMP_VTM_RECORDING_DATA SELECT REF_ID, 1000, '/tmp/r', 1, 61000, 60, 'r' FROM SMP_VTM_CHART_DEFN");
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            VtdSession.reinit();
            VtdSession.setRepositoryCredentials(new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            VtdAppContext.setDomainUsername("sysman");
            assertEquals("ORCL", VtdRecording.getReposServices("oracle_sysman_database").elementAt(0));
            Vector recordings = new VtdRecording().getReposRecordings("ORCL", "oracle_sysman_database", "K");
            assertEquals(1, recordings.size());
            VtdRecInfo rec = (VtdRecInfo)recordings.elementAt(0);
            assertEquals("r", rec.getRecordingName());
            assertEquals(60, rec.getInterval());
            assertEquals(61000L, rec.getEndTime());
        }
        finally
        {
            VtdSession.reinit();
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }

    @Test
    public void topSessionsChartAndSessionsComeFromTheDataGatherer() throws Exception
    {
        String old = System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:vtddg;DB_CLOSE_DELAY=-1");
        DataGatherer dg = new DataGatherer(0);
        dg.start();
        int port = Vtd.VP_DGPORT, timeout = Vtd.DEFAULT_SOCKET_TIMEOUT;
        Vtd.VP_DGPORT = dg.getPort(); // the client's PORT option: its credentials' key exchange is on the next port
        Vtd.DEFAULT_SOCKET_TIMEOUT = 30000; // its TIMEOUT option's default, 30 seconds
        try
        {
            VtdServiceType database = new VtdServiceType("oracle_sysman_database", null, "Database");
            VtdService service = new VtdService(new VtdSession(), "ORCL", database);
            service.setDiscovered(false);
            service.getConnectInfo().setDirectConnect(false);
            service.getConnectInfo().setDGHost("localhost");
            service.getConnectInfo().setCredential("system");
            service.getConnectInfo().setCredential("manager");
            assertTrue(service.Connect());
            assertEquals(8170, service.getSDKVersion());

            // the chart TopSessions opens, as VtmTSLauncher asks for it
            VtdChart chart = new VtdChart();
            chart.setExtCartridge("DBA");
            chart.setExtClass(25);
            chart.setId(105);
            chart.getExtChartHeader(service);
            assertEquals("Top Sessions", chart.getLabel());

            // its instances are the database's sessions, the data gatherer's own among them
            Vector instances = new Vector();
            VtdString label = new VtdString("");
            assertEquals(Vtd.VP_STAT_SUCCESS, service.getDataGatherer().GetInstances("DBA", 25, instances, label, null));
            assertEquals("Session", label.get());
            assertTrue(instances.size() > 0);
            service.disconnect();
        }
        finally
        {
            Vtd.VP_DGPORT = port;
            Vtd.DEFAULT_SOCKET_TIMEOUT = timeout;
            dg.close();
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }
}
