package oracle.sysman.vt.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;

import org.junit.Test;

public class PopulateReportsTest
{
    /** The element infos of a stored report whose descriptor class ends with the given name, in order. */
    private static List<BaseElementInfo> infos(VdbAutoCommitSession s, String reportName, String descriptor) throws Exception
    {
        VdbStatement st = s.createStatement("SELECT E.DESCRIPTOR_NAME, E.PARAMETERS FROM SMP_VBO_REPORTS R,"
            + " SMP_VBO_REPORT_ELEMENTS E WHERE E.REPORT_ID = R.REPORT_ID AND R.REPORT_NAME = ? ORDER BY E.SEQUENCE_NUM");
        st.bindParameter(reportName);
        VdbResultSet r = s.executeQuery(st);
        List<BaseElementInfo> infos = new ArrayList<BaseElementInfo>();
        // Rows come in SEQUENCE_NUM order. PARAMETERS holds a Java-serialized element info, and an
        // empty descriptor suffix keeps every element.
        while (r.next())
            if (r.getString(1).endsWith(descriptor))
                infos.add((BaseElementInfo) new ObjectInputStream(new ByteArrayInputStream(r.getBytes(2))).readObject());
        return infos;
    }

    /** The rows the repository queries of a predefined report give, as its renderers run them. */
    private static List<List<String>> rows(VdbAutoCommitSession s, String nameKey) throws Exception
    {
        List<List<String>> rows = new ArrayList<List<String>>();
        // The report name comes from the VtReporting bundle by key, as createReports names it;
        // getSQLText is called by reflection on each info's own class.
        for (BaseElementInfo info : infos(s, new MessageBundle("VtReporting").getMessage(nameKey, false), "RepEachRowElementDescriptor"))
            for (String[] row : s.executeQuery((String) info.getClass().getMethod("getSQLText").invoke(info)))
                rows.add(Arrays.asList(row));
        return rows;
    }

    /**
     * The reporting web site's predefined agent, job and event reports, stored as the repository
     * manager stores them, select the discovered node and database, a job run on the node (ended at
     * noon of the report's last day, after 1:15:02) and an event registered on it from the repository's views.
     */
    @Test
    public void predefinedReportsListTheRepositorysTargetsJobsAndEvents() throws Exception
    {
        // TRUNC(SYSDATE + 0.5) - 0.5 is the latest noon at or before now: at 10:00 it is
        // yesterday's noon, at 14:00 today's, so it is always within the last day. The two job log
        // rows are 4502 s apart (3600 + 900 + 2), which gives 1:15:02.
        TestRepository repo = new TestRepository("SET SCHEMA SYSMAN",
            "INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (1, 'oracle_sysman_node', 0), (2, 'oracle_sysman_database', 0)",
            "INSERT INTO SMP_VDN_NODE_LIST VALUES (1, 'localhost', NULL, 'vdgAgentGateway', NULL)",
            "INSERT INTO SMP_VDN_TARGET_LIST (ID, TYPEID, NAME, NODEID) VALUES (1, 1, 'localhost', 1), (2, 2, 'ORCL', 1)",
            "INSERT INTO SMP_VDG_NODE_LIST (NODENAME, STATUS, AGENTSTATE, AGENTTZ, AGENTNAME) VALUES ('localhost', 'UP', 'GOOD', 0, 'vm')",
            "INSERT INTO SMP_VDJ_JOB (JOB_ID, JOB_NAME, OWNER, TARGET_TYPE) VALUES (1, 'j1', 'sysman', 'oracle_sysman_node')",
            "INSERT INTO SMP_VDJ_JOB_PER_TARGET VALUES (1, 'localhost', 'j1', 'oracle_sysman_node', 'localhost', 0, SYSDATE, 0, 9)",
            "INSERT INTO SMP_VDJ_JOB_LOG (JOB_ID, TARGET_NAME, EXEC_NUM, STATUS, TIME_STAMP) VALUES"
                + " (1, 'localhost', 0, 4, TRUNC(SYSDATE + 0.5) - 0.5 - 4502 / 86400.0), (1, 'localhost', 0, 9, TRUNC(SYSDATE + 0.5) - 0.5)",
            "INSERT INTO SMP_VDE_EVENT (ID, NAME, OWNER, TARGET_TYPE, IS_LIBRARY) VALUES (1, 'updown', 'sysman', 'oracle_sysman_node', 'N')",
            "INSERT INTO SMP_VDE_EVENT_TARGET_INFO (EVENT_ID, TARGET_NAME, TARGET_TYPE, NODE_NAME, AGENT_STATUS, TIMESTAMP)"
                + " VALUES (1, 'localhost', 'oracle_sysman_node', 'localhost', 205, SYSDATE)",
            "INSERT INTO SMP_VDE_EVENT_TARGET_STATE VALUES (1, 'localhost', 'oracle_sysman_node', 'localhost', 15, 302)");
        try
        {
            VdbAutoCommitSession s = repo.session(TestRepository.SYSMAN);
            // The server is set before the reports are created as SYSMAN.
            PopulateReports.setDBServer(TestRepository.SYSMAN);
            PopulateReports.createReports(s);

            // agents: the node with its agent up and good, its two targets, the event registered on it
            assertEquals(Arrays.asList(Arrays.asList("localhost", "0", "1", "1", "2", "1", "0", "vm")), rows(s, "8401"));
            // administrators: SYSMAN, a super user with every system privilege, owns the job and the event
            assertEquals(Arrays.asList("SYSMAN", "1", "1", "1", "1", "1"), rows(s, "8301").get(0).subList(0, 6));
            // jobs completed in the last day
            assertEquals(Arrays.asList("j1", "localhost", "oracle_sysman_node"), rows(s, "6401").get(0).subList(0, 3));
            // job durations: the run took 1:15:02
            assertEquals("1:15:02", rows(s, "6801").get(0).get(5).replace(" ", ""));
            // registered events by name
            assertEquals(Arrays.asList("updown", "localhost", "oracle_sysman_node"), rows(s, "5701").get(0).subList(0, 3));
        }
        finally
        {
            repo.close();
        }
    }

    /**
     * The reporting home page's target table links its overview and detail reports by name: the
     * predefined reports' create stores them under those names.
     */
    @Test
    public void homePageLinksReportsTheCreateStores() throws Exception
    {
        // An empty repository: only the stored reports are checked.
        TestRepository repo = new TestRepository();
        try
        {
            VdbAutoCommitSession s = repo.session(TestRepository.SYSMAN);
            PopulateReports.setDBServer(TestRepository.SYSMAN);
            PopulateReports.createReports(s);
            Set<String> linked = new TreeSet<String>();
            // Collects the names in reportName= links of the home page's HTML elements; \w+ stops
            // at the first character that is not a word character.
            for (BaseElementInfo info : infos(s, "EM_REPORTING_HOMEPAGE", "HTMLElementDescriptor"))
                for (Matcher m = Pattern.compile("reportName=(\\w+)").matcher(((HTMLElementInfo) info).getHTML()); m.find(); )
                    linked.add(m.group(1));
            // Exactly the two topology reports are linked.
            assertEquals(new TreeSet<String>(Arrays.asList("EM_TOPO_DETAIL", "EM_TOPO_OVERVIEW")), linked);
            for (String name : linked)
                assertFalse(name + " is not stored", infos(s, name, "").isEmpty());
        }
        finally
        {
            repo.close();
        }
    }
}
