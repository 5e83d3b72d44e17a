/*
 * Drives the reporting site's servlets through their doGet methods, with the request and response
 * replaced by dynamic proxies. A temporary ORACLE_HOME is created for the whole class, and every
 * test shares it and the reporting.properties file written under it. The get helper turns
 * name/value pairs into request parameters and collects what the servlet writes, or where it
 * redirects, as one string. The directory tests also call private query methods by reflection and
 * give the servlet a session on a seeded test repository.
 */
package oracle.sysman.vt.reporting.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vxx.VxxPropertiesFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reporting web site's servlets, each through its doGet as the container calls it, on a web
 * server whose ORACLE_HOME holds no reporting configuration yet.
 */
public class ReportingServletsTest {
    /**
     * The temporary home directory; the request proxy also reports it as the document root.
     */
    private static File s_home;
    /**
     * The ORACLE_HOME value in force before the tests ran, or null if none was set, so restore can
     * put it back.
     */
    private static String s_oldHome;

    @BeforeClass
    public static void home() throws Exception {
        // A fresh temp directory per run, so a reporting.properties file left by an earlier run is
        // never seen.
        s_home = Files.createTempDirectory("rws").toFile();
        new File(s_home, "sysman/config").mkdirs();
        // setProperty returns the old value, which is kept here for restore.
        s_oldHome = System.setProperty("ORACLE_HOME", s_home.getPath());
    }

    @AfterClass
    public static void restore() {
        // Clears the property when it was unset before, because System.setProperty does not accept
        // a null value.
        if (s_oldHome == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", s_oldHome);
    }

    /**
     * Lets any servlet's doGet be passed to get as a method reference.
     */
    interface Get {
        void doGet(HttpServletRequest req, HttpServletResponse resp) throws Exception;
    }

    /** The page a GET with the given name/value pairs gets back; a redirect as "Location: url". */
    private static String get(Get servlet, String... params) throws Exception {
        // Pairs are read two at a time, for example ("omsHost","oms1","omsPort","7771") gives two
        // entries; an odd count fails with an index error on the last name.
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        StringWriter page = new StringWriter();
        PrintWriter out = new PrintWriter(page);
        // Parameters not given come back as null.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(Get.class.getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (o, m, a) -> {
                switch (m.getName()) {
                    case "getParameter": return p.get(a[0]);
                    case "getAttribute": return "org.apache.jserv.DOCUMENT_ROOT".equals(a[0]) ? s_home.getPath() : null;
                    case "getServerName": return "localhost";
                    // Other methods return 0 or false when their return type is int or boolean,
                    // because a proxy returning null for a primitive return type throws
                    // NullPointerException.
                    default: return m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null;
                }
            });
        HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(Get.class.getClassLoader(),
            new Class<?>[] { HttpServletResponse.class }, (o, m, a) -> {
                if (m.getName().equals("getWriter")) return out;
                // A redirect is written into the page as "Location: " plus the URL, so tests can
                // compare it like any other output.
                if (m.getName().equals("sendRedirect")) out.print("Location: " + a[0]);
                return m.getReturnType() == boolean.class ? false : null;
            });
        servlet.doGet(req, resp);
        // Flushed before reading so that everything printed has reached the StringWriter.
        out.flush();
        return page.toString();
    }

    @Test
    public void navigationSendsTheHomePageToTheGenerationServlet() throws Exception {
        assertEquals("Location: /em/OEMGenerationServlet?reportName=EM_REPORTING_HOMEPAGE",
            get(new OEMNavigationServlet()::doGet));
    }

    /** The reporting service's location and de-configure messages, as ReportingManagerImpl sends them. */
    @Test
    public void configurationKeepsTheManagementServerThenForgetsIt() throws Exception {
        // A single servlet instance is used for the whole sequence, and every step depends on the
        // file the step before it left behind.
        OEMConfigurationServlet servlet = new OEMConfigurationServlet();
        String s = get(servlet::doGet, "omsHost", "oms1", "omsPort", "7771", "webServerName", "localhost",
            "repositorySchema", "SYSMAN", "messageType", "location");
        assertTrue(s, s.startsWith("Configuration Succeeded"));
        // The location message must have written omsHost and omsPort into
        // sysman/config/reporting.properties under the temporary home.
        VxxPropertiesFile config = new VxxPropertiesFile(new File(s_home, "sysman/config/reporting.properties").getPath());
        assertEquals("oms1", config.getProperty("omsHost"));
        assertEquals("7771", config.getProperty("omsPort"));
        // A de-configure from a schema other than the stored one (SYSMAN) is refused, and the
        // reply names the stored host, oms1.
        s = get(servlet::doGet, "repositorySchema", "OTHER", "messageType", "de-configure");
        assertTrue(s, s.startsWith("Configuration Failed") && s.contains("oms1"));
        s = get(servlet::doGet, "repositorySchema", "SYSMAN", "messageType", "de-configure");
        assertTrue(s, s.startsWith("Configuration Succeeded"));
        // Once the first matching de-configure has gone through, a second one fails too, so the
        // test ends with the web server de-configured.
        s = get(servlet::doGet, "repositorySchema", "SYSMAN", "messageType", "de-configure");
        assertTrue(s, s.startsWith("Configuration Failed"));
    }

    @Test
    public void generationOnAnUnconfiguredWebServerAnswersItsErrorPage() throws Exception {
        // Runs with no OMS location stored, which is the state the configuration test leaves
        // behind.
        String s = get(new OEMGenerationServlet()::doGet, "reportName", "EM_REPORTING_HOMEPAGE");
        assertTrue(s, s.contains("Report Generation Failed") && s.contains("No OMS location specified"));
    }

    @Test
    public void directoryOnAnUnconfiguredWebServerAnswersItsErrorPage() throws Exception {
        String s = get(new OEMDirectoryServlet()::doGet, "Type", "Top", "targetName", "ORCL");
        assertTrue(s, s.contains("Reporting Error Page") && s.contains("a connection could not be made to the Oracle Management Server"));
    }

    /** The rows one of the directory servlet's target queries gives for the values the servlet passes it. */
    private static Vector query(OEMDirectoryServlet servlet, String method, String sqlName, String... params) throws Exception {
        // Looks up a private method taking a query name and a Vector of values, makes it callable
        // and invokes it on the given servlet.
        Method m = OEMDirectoryServlet.class.getDeclaredMethod(method, String.class, Vector.class);
        m.setAccessible(true);
        return (Vector) m.invoke(servlet, sqlName, new Vector<String>(Arrays.asList(params)));
    }

    /**
     * A Top request for ORCL lists the categories, subcategories and reports of the target's published
     * reports; a category whose name holds a quote is matched as it stands.
     */
    @Test
    public void directoryListsATargetsReportsWhoseCategoryHoldsAQuote() throws Exception {
        // In SQL the doubled quote in 'Owner''s Reports' stores the category as Owner's Reports,
        // with a single quote.
        TestRepository repo = new TestRepository("SET SCHEMA SYSMAN",
            "INSERT INTO SMP_VBO_REPORTS (REPORT_ID, REPORT_NAME, FOLDER, DESCRIPTION, CATEGORY, SUB_CATEGORY, REPORT_TITLE,"
                + " REPORT_TYPE, IS_GENERIC, IS_PUBLISHED) VALUES (1, 'ORCL_SESSIONS', 'f', 'd', 'Owner''s Reports', 'Sessions',"
                + " 'Sessions of ORCL', 'oracle_sysman_report_database', 'N', 'Y')",
            "INSERT INTO SMP_VBO_REPORT_INFO_SOURCES VALUES (1, 'ORCL', 'oracle_sysman_database')");
        // The try ensures the repository is closed even when an assertion fails.
        try {
            OEMDirectoryServlet servlet = new OEMDirectoryServlet();
            Field session = OEMDirectoryServlet.class.getDeclaredField("m_session");
            session.setAccessible(true);
            // Puts the repository session into the servlet's private m_session, so the queries run
            // against the seeded tables.
            session.set(servlet, repo.session(TestRepository.SYSMAN));
            String types = "('oracle_sysman_report_database','oracle_sysman_report_all_targets')";
            // The category is passed as a parameter value containing a raw quote, Owner's Reports,
            // with nothing escaped.
            assertEquals(Arrays.asList("Owner's Reports"), query(servlet, "getTopStatementResults", "GetCategoriesForTarget",
                "ORCL", "oracle_sysman_database", types));
            assertEquals(Arrays.asList("Sessions"), query(servlet, "getTopStatementResults", "GetSubCategoriesForTargetCategory",
                "ORCL", "oracle_sysman_database", "Owner's Reports", types, "Owner's Reports"));
            Vector reports = query(servlet, "getTopReports", "GetReportsForTargetCategorySubCategory",
                "ORCL", "oracle_sysman_database", "Owner's Reports", "Sessions", types, "Owner's Reports", "Sessions");
            // Exactly one report matches: the single seeded report, whose IS_PUBLISHED is 'Y'.
            assertEquals(1, reports.size());
            assertEquals("ORCL_SESSIONS", ((ReportNavigationInfo) reports.get(0)).getName());
        } finally {
            repo.close();
        }
    }
}
