/*
 * Exercises the repository and data gatherer client classes end to end against H2 databases in
 * Oracle mode. Repository tests build a file database from the bundled repository.sql, seed it
 * with plain JDBC, then point the client at it through the oracle.jdbc.h2url system property. Data
 * gatherer tests run inside withDataGatherer, which starts a DataGatherer, redirects Vtd's shared
 * port and timeout to it and restores them afterwards; connected then opens ORCL through it.
 * Capacity Planner tests send load and collection settings, start a collection, then poll once a
 * second until the analysis side sees loaded data.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressListener;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vtp.VtpCollectionReportGenerator;
import oracle.sysman.vxx.VxxTargetCredentials;

import datagatherer.DataGatherer;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VtdDGConnectInfoTest
{
    @Test
    public void dataGathererLocationOfATargetIsSavedAndReadInTheRepository() throws Exception
    {
        // A new temporary directory per run means repository.sql always runs against an empty
        // database.
        File dir = Files.createTempDirectory("vtddg").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // MODE=Oracle lets the Oracle-style script and NEXTVAL run on H2, and NON_KEYWORDS lets
        // KEY and VALUE serve as column names; this connection is closed before the client opens
        // its own.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
             Statement s = c.createStatement())
        {
            // The schema must exist before the seed rows, whose inserts need its tables and
            // sequences.
            RunScript.execute(c, new InputStreamReader(
                VtdDGConnectInfoTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // Seeds one node target: a type row, a node row for localhost, then a target-list row
            // built from both.
            s.execute("INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (SMP_VDN_TARGET_TYPE_DEFN_SEQ.NEXTVAL, 'oracle_sysman_node', 0)");
            s.execute("INSERT INTO SMP_VDN_NODE_LIST VALUES (SMP_VDN_TARGET_LIST_SEQ.NEXTVAL, 'localhost', '', '', '')");
            // With one row in each source table the cross join yields exactly one target row,
            // whose first column is the node's ID.
            s.execute("INSERT INTO SMP_VDN_TARGET_LIST SELECT N.ID, D.ID, N.NAME, '', N.ID, '', '', 0, 0 FROM SMP_VDN_NODE_LIST N, SMP_VDN_TARGET_TYPE_DEFN D");
        }
        // setProperty returns the previous value, which is kept so finally can restore it, or
        // clear the property when there was none.
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            // Built only for its effect; nothing keeps a reference, and finally clears the
            // repository session again.
            new VtdRepositorySession(new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            VtdConsole.setOMSUsername("sysman");
            VtdServiceType node = new VtdServiceType("oracle_sysman_node", null, "Node");
            // Saves through one VtdService and reads through new ones, so the checks see what
            // reached the repository rather than fields cached in one object.
            new VtdService(null, "LOCALHOST", node).getConnectInfo().saveDGLocation("oracle_sysman_node");

            VtdDGConnectInfo info = new VtdService(null, "LOCALHOST", node).getConnectInfo();
            assertTrue(info.initCollectionModifiedInfo());
            assertEquals("SYSMAN", info.getCollectionModifiedUser());
            info.setCollectionActive(true);
            // A third service reads the flag set through the second, again going back to the
            // repository.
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
            // One chart row for database ORCL owned by SYSMAN; the recording row copies its
            // REF_ID, which ties the two together. The values 61000, 60 and 'r' come back below as
            // end time, interval and recording name.
            s.execute("INSERT INTO SMP_VTM_CHART_DEFN VALUES (SMP_VTM_CHART_DEFN_SEQ.NEXTVAL, 'ORCL', 'oracle_sysman_database', 'C', 'K', 'ODB', 'SYSMAN')");
            s.execute("INSERT INTO SMP_VTM_RECORDING_DATA SELECT REF_ID, 1000, '/tmp/r', 1, 61000, 60, 'r' FROM SMP_VTM_CHART_DEFN");
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            // reinit drops session state left by earlier tests before these credentials are set,
            // and it runs again in finally so none is left behind.
            VtdSession.reinit();
            VtdSession.setRepositoryCredentials(new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            VtdAppContext.setDomainUsername("sysman");
            // ORCL, the only database seeded, must be the first service listed for the type.
            assertEquals("ORCL", VtdRecording.getReposServices("oracle_sysman_database").elementAt(0));
            // Filtered by service, target type and the same K as the seeded chart row, so the one
            // seeded recording must match.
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

    /** The database ORCL, connected to through the data gatherer on the client's port. */
    private static VtdService connected(VtdSession session) throws Exception
    {
        VtdServiceType database = new VtdServiceType("oracle_sysman_database", null, "Database");
        VtdService service = new VtdService(session, "ORCL", database);
        // With discovery and direct connect switched off, Connect goes through the data gatherer
        // at DGHost rather than straight to the database.
        service.setDiscovered(false);
        service.getConnectInfo().setDirectConnect(false);
        service.getConnectInfo().setDGHost("localhost");
        service.getConnectInfo().setCredential("system");
        service.getConnectInfo().setCredential("manager");
        // Asserted here so a refused connection fails the test at once and callers always get a
        // connected service.
        assertTrue(service.Connect());
        return service;
    }

    /** The class with this id under the classes given, looked for as the event generator walks them. */
    private static VtdClass find(Vector classes, int id) throws Exception
    {
        for (Object o : classes)
        {
            VtdClass c = (VtdClass) o;
            // Depth first: a class with the id is returned, an end node with another id gives
            // null, and any other class has its subclasses searched. The first hit in vector order
            // wins.
            VtdClass found = c.getId() == id ? c : c.isEndNode() ? null : find(c.getClasses(), id);
            if (found != null)
                return found;
        }
        // Null when no class in the tree has the id.
        return null;
    }

    /** Runs the test with the data gatherer stand-in on a port of its own and its target in H2 at this URL. */
    private static void withDataGatherer(String url, DataGathererTest test) throws Throwable
    {
        String old = System.setProperty("oracle.jdbc.h2url", url);
        // Built with 0 and then asked for its port, so the test never assumes a fixed port.
        DataGatherer dg = new DataGatherer(0);
        dg.start();
        // Vtd's port and timeout are statics shared by every connection in the JVM, so they are
        // saved here and restored in finally.
        int port = Vtd.VP_DGPORT, timeout = Vtd.DEFAULT_SOCKET_TIMEOUT;
        Vtd.VP_DGPORT = dg.getPort(); // the client's PORT option: its credentials' key exchange is on the next port
        Vtd.DEFAULT_SOCKET_TIMEOUT = 30000; // its TIMEOUT option's default, 30 seconds
        try
        {
            test.run();
        }
        finally
        {
            Vtd.VP_DGPORT = port;
            Vtd.DEFAULT_SOCKET_TIMEOUT = timeout;
            dg.close();
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }

    /**
     * Like Runnable, but run may throw any Throwable, so lambda bodies can use assertions and
     * checked exceptions directly.
     */
    private interface DataGathererTest
    {
        void run() throws Throwable;
    }

    @Test
    public void topSessionsChartAndSessionsComeFromTheDataGatherer() throws Throwable
    {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive across connections; each test
        // uses its own name so none sees another's data.
        withDataGatherer("jdbc:h2:mem:vtddg;DB_CLOSE_DELAY=-1", () -> {
            VtdService service = connected(new VtdSession());
            assertEquals(8170, service.getSDKVersion());

            // the chart TopSessions opens, as VtmTSLauncher asks for it
            VtdChart chart = new VtdChart();
            chart.setExtCartridge("DBA");
            chart.setExtClass(25);
            chart.setId(105);
            // Fetches from the target the header of chart 105 in class 25 of cartridge DBA; the
            // label checked next comes from that fetch.
            chart.getExtChartHeader(service);
            assertEquals("Top Sessions", chart.getLabel());

            // its instances are the database's sessions, the data gatherer's own among them
            Vector instances = new Vector();
            VtdString label = new VtdString("");
            // Same cartridge and class as the chart; the VtdString out-parameter receives the kind
            // of instance, Session.
            assertEquals(Vtd.VP_STAT_SUCCESS, service.getDataGatherer().GetInstances("DBA", 25, instances, label, null));
            assertEquals("Session", label.get());
            assertTrue(instances.size() > 0);
            service.disconnect();
        });
    }

    @Test
    public void eventsOfAClassAndTheDefaultChartsComeFromTheDataGatherer() throws Throwable
    {
        withDataGatherer("jdbc:h2:mem:vtdev;DB_CLOSE_DELAY=-1", () -> {
            VtdService service = connected(new VtdSession());
            // Cartridges are read after connecting, and the first one must be DBA.
            VtdCartridge dba = (VtdCartridge) service.getCartridges().elementAt(0);
            assertEquals("DBA", dba.getId());

            // the event generator's walk: Session Count (under Sessions) has the one event
            Vector events = find(dba.getClasses(), 26).getEvents();
            // find searches the whole DBA class tree for class 26, and exactly one event is
            // expected there.
            assertEquals(1, events.size());
            VtdBoundedEvent event = (VtdBoundedEvent) events.elementAt(0);
            assertEquals("Session Count", event.getClassLabel());

            // the charts the external launch opens for the database
            Vector charts = service.getDefaultCharts();
            assertFalse(charts.isEmpty());
            assertTrue(charts.elementAt(0) instanceof VtdChart);
            service.disconnect();
        });
    }

    /** The Capacity Planner's storage and collection options: load into ORCL as SYSTEM and sample every second. */
    private static void loadAndSampleEverySecond(VtdDataGatherer gatherer) throws Exception
    {
        VtdLoadInformation load = new VtdLoadInformation();
        load.Username("system");
        load.Password("manager");
        load.Service("ORCL");
        load.setServiceTNSAddress("ORCL");
        // Load count 3600 with units 1, the same figures as the collection settings below.
        load.setLoadCount(3600);
        load.setLoadUnits(1);
        // The next load is set to now in epoch seconds, for example 1,700,000,000,000 ms ÷ 1000 =
        // 1,700,000,000.
        load.setNextLoadSeconds((int) (System.currentTimeMillis() / 1000));
        // Load settings go before the collection settings, and callers send both before starting a
        // collection.
        gatherer.SendLoadInformation(load);
        VtdCollectInformation collect = new VtdCollectInformation();
        // 3600 per unit with units 1. The report test below prints units 1 as Hours, so this is
        // 3600 an hour, or one sample a second.
        collect.setCollectCount(3600);
        collect.setCollectUnits(1);
        gatherer.SendCollectInformation(collect);
    }

    @Test
    public void userDefinedChartColumnsAreTheColumnsOfItsSQLOnTheTarget() throws Throwable
    {
        withDataGatherer("jdbc:h2:mem:vtduds;DB_CLOSE_DELAY=-1", () -> {
            VtdService service = connected(new VtdSession());
            VtdCartridge dba = (VtdCartridge) service.getCartridges().elementAt(0);
            assertTrue(dba.isScriptEnabled());
            assertEquals("SQL", dba.getScriptAcronym());

            // the chart's Evaluate: the SQL's columns, a number and a text
            Vector columns = new Vector();
            // The target reports the SQL's columns: SID comes back numeric and USERNAME as text.
            assertEquals(Vtd.VP_STAT_SUCCESS, dba.getUDSColumns("SELECT SID, USERNAME FROM V$SESSION", columns));
            assertEquals("SID", ((VtdResource) columns.elementAt(0)).getLabel());
            assertTrue(((VtdResource) columns.elementAt(0)).isNumeric());
            assertFalse(((VtdResource) columns.elementAt(1)).isNumeric());
            try
            {
                // A column the target does not know makes getUDSColumns throw a VtdException whose
                // text names that column; returning normally fails the test.
                dba.getUDSColumns("SELECT NOSUCH FROM V$SESSION", new Vector());
                fail("a script the target refuses");
            }
            catch (VtdException e)
            {
                assertTrue(e.toString(), e.toString().contains("NOSUCH"));
            }
        });
    }

    @Test(timeout = 120000)
    public void userDefinedClassIsCollectedAndLoadedForTheAnalysis() throws Throwable
    {
        String url = "jdbc:h2:mem:vtdudc;DB_CLOSE_DELAY=-1";
        try (Connection c = DriverManager.getConnection(url, "SYSTEM", "MANAGER"); Statement s = c.createStatement())
        {
            // The fresh in-memory database needs a SYSTEM schema for the target's user before the
            // data gatherer loads tables into it.
            s.execute("CREATE SCHEMA SYSTEM AUTHORIZATION SYSTEM");
        }
        withDataGatherer(url, () -> {
            VtdSession session = new VtdSession();
            // Marks the session as a Capacity Planner client before it connects; the later
            // VtdCPSession is built on it.
            session.isCPClient(true);
            VtdService service = connected(session);
            loadAndSampleEverySecond(service.getDataGatherer());

            // the class as the Capacity Planner's Start Collection sends it: the key column first,
            // then the change of each session's idle time
            VtdCartridge dba = (VtdCartridge) service.getCartridges().elementAt(0);
            String sql = "SELECT SID, LAST_CALL_ET FROM V$SESSION";
            Vector resources = new Vector();
            // Two columns: SID with function 0 as the key, and LAST_CALL_ET with function 1 for
            // its change. Each becomes one resource with one selected aggregate.
            for (String[] column : new String[][] {{"SID", "0"}, {"Idle change", "1"}})
            {
                VtdScriptResourceTerm term = new VtdScriptResourceTerm();
                term.setColumn(column[1].equals("0") ? "SID" : "LAST_CALL_ET");
                term.setFunction(Integer.parseInt(column[1]));
                VtdScriptResource resource = new VtdScriptResource();
                // Taking size() before addElement gives ids 0 and 1 in column order.
                resource.setId(resources.size());
                resource.setLabel(column[0]);
                resource.addResourceTerm(term);
                resource.addAggregateFunction(0, 1, "RW");
                resource.getAggregateFunction(0, 1).setSelected(true);
                resources.addElement(resource);
            }
            VtdScriptClass idle = new VtdScriptClass();
            idle.setLabel("Idle sessions");
            idle.setCartridge(dba);
            // Class id 7 recurs in the request and in EndCollectionCP, which ends the collection
            // by class id and cartridge.
            idle.setId(7);
            idle.setScriptCommand(sql);
            idle.setResources(resources);
            VtdRequest request = new VtdRequest(7);
            request.setModuleId("DBA");
            request.setClassId(new Integer(7));
            request.setModuleLabel(dba.getLabel());
            request.setClassLabel(idle.getLabel());
            // An empty vector, so no instances are picked for the class.
            request.updateInstList(idle, new Vector());
            request.updateResList(resources);
            request.setScriptCommand(sql);
            request.setClassV(idle);
            service.getDataGatherer().StartCPCollection(null, request);

            // the analysis lists it among the user-defined classes, with its sessions' samples
            VtdCPSession cp = new VtdCPSession(session, new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", Locale.getDefault().toString()));
            int count = 0;
            // Polls at most 60 times, a second apart, until getDataCount is positive; the
            // 120-second test timeout bounds the whole run.
            for (int i = 0; i < 60 && count == 0; i++)
            {
                Thread.sleep(1000);
                Vector services = cp.getServices("oracle_sysman_database");
                Vector classes = services.isEmpty() ? new Vector()
                    : ((VtdCartridge) ((VtdService) services.elementAt(0)).getCartridges(cp).elementAt(0)).getUDClasses(cp);
                // Until the first load lands no user-defined class is listed, so the loop waits
                // again.
                if (classes.isEmpty())
                    continue;
                VtdClass loaded = (VtdClass) classes.elementAt(0);
                assertEquals("Idle sessions", loaded.getLabel());
                count = loaded.getDataCount(cp, 1, "HOUR");
            }
            // If 60 polls pass with no data, count is still 0 and this fails.
            assertTrue(count > 0);
            assertEquals(Vtd.VP_STAT_SUCCESS, service.getDataGatherer().EndCollectionCP(7, "DBA"));
            cp.disconnect();
            service.disconnect();
        });
    }

    @Test(timeout = 120000)
    public void capacityPlanningCollectionIsLoadedAndSummedByHourForTheAnalysis() throws Throwable
    {
        // the capacity planning database is the target's own, in the schema of its user SYSTEM
        String url = "jdbc:h2:mem:vtdcp;DB_CLOSE_DELAY=-1";
        try (Connection c = DriverManager.getConnection(url, "SYSTEM", "MANAGER"); Statement s = c.createStatement())
        {
            s.execute("CREATE SCHEMA SYSTEM AUTHORIZATION SYSTEM");
        }
        // ORACLE_HOME becomes the working directory. Its old value is restored in the outer
        // finally, after withDataGatherer has restored its own settings.
        String home = System.setProperty("ORACLE_HOME", new File("").getAbsolutePath()); // the client's settings
        try
        {
            withDataGatherer(url, () -> {
                VtdSession session = new VtdSession();
                session.isCPClient(true);
                VtdService service = connected(session);
                VtdDataGatherer gatherer = service.getDataGatherer();
                loadAndSampleEverySecond(gatherer);

                // a collection of Session Count, as modify_cp_collection starts one
                VtdCartridge dba = (VtdCartridge) service.getCartridges().elementAt(0);
                // Session Count, class 26, supplies its own resources and instances to the
                // request, and the container class is left empty.
                VtdClass sessionCount = find(dba.getClasses(), 26);
                VtdRequest request = new VtdRequest(1);
                request.setResources(sessionCount.getResources());
                request.setInstances(sessionCount.getInstances());
                request.setModuleId("DBA");
                request.setClassId(new Integer(26));
                request.setModuleLabel(dba.getLabel());
                request.setClassLabel(sessionCount.getLabel());
                request.setClassV(sessionCount);
                request.setContainerClass("");
                gatherer.StartCPCollection(null, request);

                Vector state = new Vector();
                // Reads the data gatherer's state and extracts the load settings from it, showing
                // that those sent by loadAndSampleEverySecond were kept.
                gatherer.GetCPState(state);
                VtdLoadInformation kept = new VtdLoadInformation();
                gatherer.GetLoadInformation(kept, state);
                assertEquals("system", kept.Username());
                assertEquals(3600, kept.getLoadCount());

                // the analysis reads the hour's summary of the loaded samples from the capacity planning database
                VtdCPSession cp = new VtdCPSession(session, new VxxTargetCredentials("system", "manager", "ORCL", "NORMAL", Locale.getDefault().toString()));
                int count = 0;
                VtdClass analysed = null;
                // Same polling as above, up to 60 one-second waits until the hour summary shows
                // data; analysed keeps the last class seen.
                for (int i = 0; i < 60 && count == 0; i++)
                {
                    Thread.sleep(1000);
                    Vector services = cp.getServices("oracle_sysman_database");
                    if (services.isEmpty())
                        continue;
                    VtdCartridge loaded = (VtdCartridge) ((VtdService) services.elementAt(0)).getCartridges(cp).elementAt(0);
                    analysed = (VtdClass) loaded.getClasses(cp).elementAt(0);
                    assertEquals(sessionCount.getLabel(), analysed.getLabel());
                    count = analysed.getDataCount(cp, 1, "HOUR");
                }
                assertTrue(count > 0);

                // a sample older than the base table is kept (two days, the client's default) goes at the next load
                Timestamp twoDays = new Timestamp(System.currentTimeMillis() - 2 * 86400 * 1000L);
                // The base table is named from the analysed class's table prefix plus BASE, in
                // schema SYSTEM. analysed is set here because count turned positive only after it
                // was assigned.
                String base = "SYSTEM." + analysed.getCPTablePrefix() + "BASE";
                try (Connection c = DriverManager.getConnection(url, "SYSTEM", "MANAGER");
                     PreparedStatement old = c.prepareStatement("INSERT INTO " + base + " (\"Timestamp\") VALUES (?)");
                     PreparedStatement older = c.prepareStatement("SELECT COUNT(*) FROM " + base + " WHERE \"Timestamp\" < ?"))
                {
                    // One extra row an hour older than the cut-off, which is now minus 2 × 86400 ×
                    // 1000 = 172,800,000 ms, or two days; the L keeps that arithmetic in long.
                    old.setTimestamp(1, new Timestamp(twoDays.getTime() - 3600 * 1000L));
                    old.executeUpdate();
                    older.setTimestamp(1, twoDays);
                    // Loops while rows older than the cut-off remain; count enters positive from
                    // the poll above, so the first query always runs.
                    for (int i = 0; i < 60 && count > 0; i++)
                    {
                        Thread.sleep(1000);
                        try (ResultSet rs = older.executeQuery())
                        {
                            rs.next();
                            count = rs.getInt(1);
                        }
                    }
                    // Zero means the old row was removed within the 60 polls.
                    assertEquals(0, count);
                }
                assertEquals(Vtd.VP_STAT_SUCCESS, gatherer.EndCollectionCP(1, "DBA"));
                cp.disconnect();
                service.disconnect();
            });
        }
        finally
        {
            if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
        }
    }

    @Test(timeout = 120000)
    public void collectionReportGivesATargetsSampleRateFromTheDataGatherer() throws Throwable
    {
        File home = Files.createTempDirectory("vtprep").toFile();
        new File(home, "sysman/config").mkdirs();
        // Copies the shipped client settings into a temporary home, which the report generator
        // reads through ORACLE_HOME; the old value is restored in finally.
        Files.copy(new File("sysman/config/vtdclient.properties").toPath(), new File(home, "sysman/config/vtdclient.properties").toPath());
        String old = System.setProperty("ORACLE_HOME", home.getPath());
        try
        {
            withDataGatherer("jdbc:h2:mem:vtdrep;DB_CLOSE_DELAY=-1", () -> {
                VtdSession session = new VtdSession();
                session.isCPClient(true);
                VtdService service = connected(session);
                VtdCollectInformation collect = new VtdCollectInformation();
                // Six samples with units 1, which the report must show as "6 per Hours".
                collect.setCollectCount(6);
                collect.setCollectUnits(1);
                service.getDataGatherer().SendCollectInformation(collect);

                // the wizard's progress page: its targets' rows, then Start queries them and writes the report
                VtdProgressMCW rows = new VtdProgressMCW();
                // One row per target, with type, name and an empty status.
                rows.init(new String[] {"Type", "Name", "Status"}, null, new int[] {1, 3, 3}, new String[][] {{"Database", "ORCL", ""}});
                VtdProgressComponent progress = new VtdProgressComponent();
                progress.create(0, 100, "", "Start");
                Vector services = new Vector();
                services.addElement(service);
                VtpCollectionReportGenerator report = new VtpCollectionReportGenerator(services, rows, progress, session.getAppContext());
                rows.create(report);
                // A one-element array serves as both the lock and the status cell, and -1 means
                // not yet done.
                int[] done = {-1};
                VtdProgressListener listener = new VtdProgressListener()
                {
                    public void workerDone(int status) { }
                    // Called when all workers are done: stores the status under the lock and wakes
                    // the waiting test thread.
                    public void workersDone(int status) { synchronized (done) { done[0] = status; done.notifyAll(); } }
                };
                // Runs action 1 and then action 2, and each must finish with success before the
                // next starts.
                for (int action = 1; action <= 2; action++)
                {
                    report.setAction(action);
                    // Reset before doWork, so the previous action's status cannot end the wait
                    // early.
                    done[0] = -1;
                    rows.doWork(listener);
                    // Waits in a loop, so a spurious wakeup does not end the wait before a status
                    // arrives.
                    synchronized (done) { while (done[0] == -1) done.wait(); }
                    assertEquals(VtdProgressListener.STATUS_SUCCESS, done[0]);
                }
                // getReportURL gives a URL whose path names the written HTML file, which is read
                // as UTF-8.
                String html = new String(Files.readAllBytes(new File(new URL(report.getReportURL()).getPath()).toPath()), "UTF-8");
                assertTrue(html, html.contains("ORCL"));
                assertTrue(html, html.contains("6 per Hours"));
                service.disconnect();
            });
        }
        finally
        {
            if (old == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", old);
        }
    }
}
