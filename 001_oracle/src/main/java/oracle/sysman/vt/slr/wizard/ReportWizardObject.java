/*
 * Runs a six-page wizard in which the user picks a service level report definition, adjusts its
 * options, services and time period, and then shows or saves the report. getPageAt creates pages
 * lazily and stores them in m_pages. The monitor of m_pages also wakes threads waiting in
 * onAllPagesAdded and setRoute once the summary page exists. setSelectedReport loads a backend
 * report definition, deserializes its first element's parameters into the options info, and marks
 * every page dirty; getSummaryText later serializes those options back through updateBackendObj.
 * All queries share one repository session, opened on demand and released by doCleanup together
 * with the backend objects.
 */
package oracle.sysman.vt.slr.wizard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vbo.slr.VboSlrAttr;
import oracle.sysman.vbo.slr.VboSlrAttrHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemInfo;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.ReportDefProxy;
import oracle.sysman.vt.slr.SlrNoReportsException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.report.VtoReportDefn;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.NO_IMPLEMENT;

/**
  * Wizard object for creating service level reports from the available
  * report definitions.
  *
  * @see BasePage
  * @see WizardPage
  * @see ReportPage
  * @see OptionsPage
  * @see ServicesPage
  * @see PeriodPage
  * @see SummaryPage
  * @see WelcomePage
  * @see VtoWizardObject
  */
public class ReportWizardObject extends VtoWizardObject
{

    // The Welcome Page Indicator.
    private boolean m_welcomeNeeded = true;

    /**
     * The route this wizard supports.
     */
    public static final int INITIAL_ROUTE = 0;

    /**
     * The index of the welcome page in the wizard.
     */
    public static final int WELCOME_PAGE_INDEX = 0;

    /**
     * The index of the report page in the wizard.
     */
    public static final int REPORT_PAGE_INDEX = 1;

    /**
     * The index of the options page in the wizard.
     */
    public static final int OPTIONS_PAGE_INDEX = 2;

    /**
     * The index of the services page in the wizard.
     */
    public static final int SERVICES_PAGE_INDEX = 3;

    /**
     * The index of the time period page in the wizard.
     */
    public static final int TIME_PERIOD_PAGE_INDEX = 4;

    /**
     * The index of the summary page in the wizard.
     */
    public static final int SUMMARY_PAGE_INDEX = 5;

    /**
     * The number of pages in the wizard.
     */
    private static final int NUM_PAGES = 6;

    /**
     * Separator that getSummaryText puts before each line it builds.
     */
    public static final String LINE_BREAK_TEXT = "\n";

    /**
     * Prefix that getSummaryText puts before each service name so the names sit under their
     * heading.
     */
    public static final String START_INDENT_TEXT = "    ";
    // The array of pages in this wizard.
    private BasePage[] m_pages = new BasePage[NUM_PAGES];

    // The number of pages in this wizard object.
    private int m_numPages = NUM_PAGES;

    // The array of dirty flags. True indidcates that the content of the
    // corresponding page needs to be updated. False indicates that the
    // content of the corresponding page can be reused.
    private boolean[] m_dirtyFlag = new boolean[m_pages.length];

    private boolean m_inContext = false;

    /**
     * Defaults to false; setLaunchedFromConsole sets it and isLaunchedFromConsole reports it.
     */
    private boolean m_isLaunchedFromConsole = false;

    // The finish text saved at the beginning of the wizard.
    private String m_strFinishText = null;

    /**
     * Holds the ReportDefProxy rows built by initReportList; each call replaces the whole Vector,
     * so callers of getReportList that kept the old reference keep the old list.
     */
    private Vector m_reportList = null;

    // The ReportDefProxy representing the selected report.
    private ReportDefProxy m_selReport = null;

    /**
     * Elements of the selected backend definition; updateBackendObj writes them back after
     * refreshing the parameters of element zero.
     */
    private ReportElement[] m_elements = null;

    /**
     * Always element zero of m_elements once a report is loaded; its parameters byte array carries
     * the serialized options.
     */
    private ReportElement m_optionsElem = null;

    /**
     * Deserialized from m_optionsElem parameters when a report is selected; null before then, in
     * which case getOptionsElement returns null.
     */
    private SlrBaseElemInfo m_optionsElementInfo = null;

    /**
     * Built in the constructor from the repository session's login; used for every backend object
     * lookup.
     */
    private VxxTargetCredentials m_repositoryCreds = null;

    private VboDBServer m_server = null;

    /**
     * Supplies the session key for the repository session and the target manager used to find
     * groups.
     */
    private EMClient m_client = null;

    /**
     * Cached repository session; null means none is open and the next getRepositorySession opens
     * one.
     */
    private VdbCORBASession m_session = null;

    /**
     * Backend SLR attribute object fetched in init; it holds the show-welcome setting and is
     * written back and released in doCleanup.
     */
    private VboSlrAttr m_backendAttr = null;

    /**
     * Created on first use by getVtoPSManager.
     */
    private VtoPSManager m_psMgr = null;

    /**
     * Value of the BOL system property, "false" unless set. getServices tests it against "true"
     * and against "false" separately. A value such as "yes" therefore uses the local archive query
     * but still reads groups from the remote group list.
     */
    private String m_bolDefined = "";

    /**
     * Constructor. Initializes the wizard.
     */
    public ReportWizardObject(VboDBServer in_server, EMClient in_client)
        throws VtoCreationFailureException,
               VdbLostConnectionException,
               VdbSQLException,
               SlrNoReportsException
    {
        // The superclass receives the same server that is kept here in m_server.
        super(in_server);
        m_server = in_server;

        m_client = in_client;

        // All pages start dirty so that each one builds its content the first time it is shown.
        setDirtyFlagAll(true);

        // Each getRepositorySession call here opens and caches m_session on the first use. A
        // failure there ends construction with VdbLostConnectionException before init runs.
        m_repositoryCreds = new VxxTargetCredentials(getRepositorySession().getUsername(),
                                                     getRepositorySession().getPassword(),
                                                     getRepositorySession().getConnectDescriptor(),
                                                     getRepositorySession().getRole(),
                                                     Locale.getDefault().toString());

        // Must follow the credentials, because init uses them to fetch the backend attribute
        // object. SlrNoReportsException from an empty report list propagates out of the
        // constructor.
        init();

        // Read after init, so the report list query built during init does not depend on this
        // property.
        m_bolDefined = System.getProperty("BOL", "false");
    }

    /**
     * Overrides the method from the superclass.
     */
    public boolean arePagesResizable()
    {
        // Returning true lets the wizard frame resize its pages.
        return true;
    }

    /**
     * Overrides the method from the superclass.
     */
    public void doCleanup()
    {
        // Three independent try blocks, so a failure releasing one resource still lets the later
        // ones be released.
        try
        {
            // Writes pending attribute changes, such as the show-welcome setting, to the data
            // source before releasing the object.
            if (m_backendAttr != null)
            {
                ((VboObject)m_backendAttr).updateDataSource(true);

                ((VboServer)(EMClient.getBackendVboDBServer())).release(m_backendAttr);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VboValidateException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out(e);
        }
        catch (NO_IMPLEMENT e)
        {
            VxxtTRACE.out("Exception contacting OMS - OMS is probably not running");
        }
        finally
        {
            // Cleared in every case, so a second doCleanup call neither updates nor releases the
            // same object again.
            m_backendAttr = null;
        }

        try
        {
            // Releases the report definition loaded by setSelectedReport; any exception is only
            // traced.
            if (getBackendObj() != null)
            {
                ((VboServer)(EMClient.getBackendVboDBServer())).release(getBackendObj());

                setBackendObj(null);
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
        }

        try
        {
            // Released last, after the backend objects; lost-connection and SQL failures are
            // ignored here.
            releaseRepositorySession();
        }
        catch (VdbLostConnectionException e)
        {
        }
        catch (VdbSQLException e)
        {
        }
    }

    /**
     * Goes to the summary page.
     */
    public void doFinishReport()
    {
        // Moves straight to the summary page; getPageAt creates it first if it does not exist yet.
        getWizard().gotoPage(getPageAt(SUMMARY_PAGE_INDEX), true);
    }

    /**
     * Called when user selects 'Create New Report'. Clears the
     * selected report and goes to the beginning of the wizard.
     */
    public void doNewReport()
    {
        // Passing null marks all pages dirty and returns before loading anything, so the
        // previously loaded backend definition stays set until another report is selected.
        setSelectedReport(null);

        try
        {
            // Rereads the report list from the repository; if no reports remain, the exception is
            // only traced and the wizard still moves to the report page.
            initReportList();
        }
        catch (SlrNoReportsException e)
        {
            VxxtTRACE.out(e);
        }

        // Returns to the report page, where the user chooses the next report.
        getWizard().gotoPage(getPageAt(REPORT_PAGE_INDEX), true);
    }

    /**
     * Save report for later run.
     */
    public void doSaveReport()
    {
        // The definition loaded by setSelectedReport, which reflects the options only as far as
        // updateBackendObj last wrote them.
        VboReportDefn vRD = (VboReportDefn)(getBackendObj());

        // Wraps the definition with the credentials, server and client so the property sheet
        // manager can display it.
        VtoReportDefn toRD = new VtoReportDefn(vRD, m_repositoryCreds, m_server, m_client);

        try
        {
            toRD.doInit(2, getWizard().getImageLoader(), 0);

            // Any failure while initializing or showing it is shown to the user in an exception
            // alert and traced.
            getVtoPSManager().show(toRD);
        }
        catch (Exception e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
    }

    /**
     * Show the report to the user. Invoke the personalized reports package.
     */
    public void doShowReport()
    {
        try
        {
            // Creates a report generator for the current client and hands it the backend
            // definition; any failure is alerted and traced.
            PersonalReportGenerator prG = new PersonalReportGenerator(m_client, true);

            prG.generateReport((VboReportDefn)(getBackendObj()));
        }
        catch (Exception e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
    }

    /**
     * Determines whether the options page should be enabled depending on
     * if we are using metric data.
     */
    private boolean enableOptionsPage()
    {
        // Starts disabled; only the two real-time-capable report types can turn it on.
        boolean enable = false;

        try
        {
            if (m_selReport != null)
            {
                // "oracle_sysman_report_slr_avail" never matches, so availability reports keep the
                // options page disabled.
                if (m_selReport.getType().equals("oracle_sysman_report_slr_rt") ||
                    m_selReport.getType().equals("oracle_sysman_report_slr")    )
                {
                    enable = true;
                }

                // need to detect if there is actually any ret metadata that is being collected
                if (enable)
                {
                    // The rownum limit caps the count at 0 or 1. For example, a table with 500
                    // rows still yields "1", which keeps enable true. An empty table yields "0",
                    // which turns it off.
                    String[][] data = getRepositorySession().executeQuery("select count(*) from smp_slr_rt_metadata where rownum < 2");
                    // only need 1 rows to detemrine this
                    if (data[0][0].equals("0"))
                    {
                        // if no rows in metadata table then disable options page
                        enable = false;
                    }
                }
            }
        }
        catch (VdbLostConnectionException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            // A query failure is alerted and traced. enable is already true at that point, so the
            // method still returns true.
            VxxtTRACE.out(e);
        }
        catch (VdbSQLException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }

        return enable;
    }

    /**
     * Cleanup the object and set the fields to null. This is to assure
     * the garbage collector can reclaim the memory.
     */
    protected  void finalize()
        throws Throwable
    {
        // Clears every reference field and then calls the superclass finalizer.
        m_pages = null;
        m_dirtyFlag = null;
        m_strFinishText = null;
        m_reportList = null;
        m_selReport = null;
        m_elements = null;
        m_optionsElem = null;
        m_optionsElementInfo = null;
        m_repositoryCreds = null;
        m_server = null;
        m_client = null;
        m_session = null;
        m_backendAttr = null;
        m_psMgr = null;

        super.finalize();
    }

    /**
     * Returns the page at a specific index of the wizard.
     */
    public BasePage findPageAt(int index)
    {
        // Reads from the wizard's own page list rather than m_pages, so it only finds pages that
        // have already been added to the wizard.
        return (BasePage)((BaseWizard)getWizard()).getPageAt(index);
    }

    /**
     * Returns the EMClient.
     * @return the EMClient.
     */
    public EMClient getClient()
    {
        return m_client;
    }

    /**
     * Returns the dirty flag for a specific page.
     */
    public boolean getDirtyFlag(int index)
    {
        // Valid for indexes 0 through 5; any other index throws ArrayIndexOutOfBoundsException.
        return m_dirtyFlag[index];
    }

    /**
     * Returns the display name of the wizard.
     * @return the display name.
     */
    public String getDisplayName()
    {
        // Localized text; getWizardTitle returns the same message.
        return SlrStr.getMessage("5005");
    }

    /**
     * Returns the global exclusion period. None is kept, so this is
     * always null.
     */
    public BlackoutPeriod getGlobalExclusionPeriod()
    {
        return null;
    }

    /**
     * Returns the number of pages in this wizard.
     */
    public int getNumPages()
    {
        // Returns the constant, so the count is always six.
        return NUM_PAGES;
    }

    /**
     * Returns the options element of type T, where T is specified by name.
     * Will return null if the element does not exist.
     */
    public OptionsSettingsBase getOptionsElement(String name)
    {
        // name is a fully qualified class name, as getServices passes it; the result is null when
        // no report has been selected.
        OptionsSettingsBase optionsSetting = null;

        if (m_optionsElementInfo != null)
        {
            optionsSetting = m_optionsElementInfo.find(name);
        }

        return optionsSetting;
    }

    /**
     * Get the wizard page at a specific index.
     */
    public VtoWizardPage getPageAt(int pageIndex)
    {
        // Locks m_pages so that concurrent callers create only one page per index. Threads waiting
        // in onAllPagesAdded and setRoute see the stored page when they wake.
        synchronized (m_pages)
        {
            BasePage thePage = m_pages[pageIndex];

            if (thePage == null)
            {
                // Indexes outside 0 to 5 never get here, because the array read above already
                // throws.
                switch (pageIndex)
                {
                    case 0 :
                        // The welcome page receives m_welcomeNeeded as it stands now; init reads
                        // that value from the backend before it creates the pages.
                        thePage = new WelcomePage(this, pageIndex, m_welcomeNeeded);
                        break;

                    case 1 :
                        thePage = new ReportPage(this, pageIndex);
                        break;

                    case 2 :
                        thePage = new OptionsPage(this, pageIndex);
                        break;

                    case 3 :
                        thePage = new ServicesPage(this, pageIndex);
                        break;

                    case 4 :
                        thePage = new PeriodPage(this, pageIndex);
                        break;

                    case 5 :
                        thePage = new SummaryPage(this, pageIndex);
                        break;

                }

                // Stored inside the lock, so the null checks in onAllPagesAdded and setRoute see
                // the page once they hold the monitor again.
                m_pages[pageIndex] = thePage;
            }

            // Each request for the summary page calls notify, which wakes at most one thread
            // waiting on m_pages.
            if (pageIndex >= SUMMARY_PAGE_INDEX)
            {
                m_pages.notify();
            }

            return thePage;
        }
    }

    /**
     * Lists the distinct user_group values of the real-time metadata, one Vector entry per row,
     * taken from column zero.
     */
    public Vector getRTGroups()
    {
        Vector          timeGroups = new Vector();
        String[][]      data = null;
        StringBuffer    buffer = new StringBuffer();

        buffer.append("select distinct user_group ");
        buffer.append("from smp_slr_rt_metadata");

        String sel = buffer.toString();

        try
        {
            // When this throws, the loop is skipped, so the error path below returns an empty
            // Vector after alerting the user.
            data = getRepositorySession().executeQuery(sel);

            for (int i = 0; i < data.length; i++)
            {
                timeGroups.addElement(data[i][0]);
            }

            return timeGroups;
        }
        catch (VdbLostConnectionException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
        catch (VdbSQLException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }

        return timeGroups;
    }

    /**
     * Same pattern as getRTGroups, but over the distinct user_label values.
     */
    public Vector getRTLabels()
    {
        Vector          timeLabels = new Vector();
        String[][]      data = null;
        StringBuffer    buffer = new StringBuffer();

        buffer.append("select distinct user_label ");
        buffer.append("from smp_slr_rt_metadata");

        String sel = buffer.toString();

        try
        {
            // On failure the user is alerted and an empty Vector is returned.
            data = getRepositorySession().executeQuery(sel);

            for (int i = 0; i < data.length; i++)
            {
                timeLabels.addElement(data[i][0]);
            }

            return timeLabels;
        }
        catch (VdbLostConnectionException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
        catch (VdbSQLException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }

        return timeLabels;
    }

    /**
     * Returns the list of reports.
     * @return the list of report proxy objects that are available from this
     *         wizard.
     */
    public Vector getReportList()
    {
        // Returns the live Vector rather than a copy, so changes made by callers show up in the
        // wizard's list.
        return m_reportList;
    }

    /**
     * Opens the session at most once and reuses it until releaseRepositorySession clears it.
     */
    public VdbCORBASession getRepositorySession() throws VdbSQLException, VdbLostConnectionException
    {
        if (m_session == null)
        {
            try
            {
                // The session is tied to the client's session key. Any failure is traced and
                // turned into VdbLostConnectionException, so callers only see that exception type.
                m_session = EMClient.getBackendVboDBServer().getRepositorySession(m_client.getSessionKey());
            }
            catch (Exception e)
            {
                VxxtTRACE.out(e);

                throw new VdbLostConnectionException();
            }
        }

        return m_session;
    }

    /**
     * Returns the current report that is selected in this wizard object.
     * @return the current selected report definition proxy object.
     */
    public ReportDefProxy getSelectedReport()
    {
        return m_selReport;
    }

    /**
     * Get the services available for the selected report
     */
    public Vector getServices(VboReportDefn report) throws VdbSQLException, VdbLostConnectionException
    {
        // Builds a query from the report type, optionally adds the real-time label and group
        // filters, turns each row into a VdnTarget, and then appends matching groups.
        Vector              services = new Vector();
        String[][]          data = null;
        StringBuffer        buffer = new StringBuffer();
        String              sel = null;

        try
        {
            // Availability reports read only the event archive, real-time reports read only the
            // metadata table, and every other type reads the union of both. With BOL "true" the
            // archive is read through a database link.
            if (report.getReportType().equals("oracle_sysman_report_slr_avail"))
            {
                if (m_bolDefined.equals("true"))
                {
                    buffer.append("select distinct av.target_name, av.target_type ");
                    buffer.append("from smp_vde_event_archive@reportdb.example av");
                }
                else
                {
                    buffer.append("select distinct av.target_name, av.target_type ");
                    buffer.append("from smp_vde_event_archive av");
                }

                sel = buffer.toString();
            }
            else if (report.getReportType().equals("oracle_sysman_report_slr_rt"))
            {
                buffer.append("select distinct rt.service, rt.service_type ");
                buffer.append("from smp_slr_rt_metadata rt");

                sel = buffer.toString();
            }
            else
            {
                if (m_bolDefined.equals("true"))
                {
                    buffer.append("select distinct av.target_name, av.target_type ");
                    buffer.append("from smp_vde_event_archive@reportdb.example av ");
                    buffer.append("union ");
                    buffer.append("select rt.service, rt.service_type ");
                    buffer.append("from smp_slr_rt_metadata rt");
                }
                else
                {
                    buffer.append("select distinct av.target_name, av.target_type ");
                    buffer.append("from smp_vde_event_archive av ");
                    buffer.append("union ");
                    buffer.append("select rt.service, rt.service_type ");
                    buffer.append("from smp_slr_rt_metadata rt");
                }

                sel = buffer.toString();
            }
        }
        catch (VboInsufficientInitException e)
        {
            // getReportType failed, so an empty Vector is returned before any query or group
            // lookup runs.
            return services;
        }

        // Filters apply only when the selected report carries real-time options; they are looked
        // up by class name.
        OptionsSettingsRT   optionsRt = (OptionsSettingsRT)(getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsRT"));

        if (optionsRt != null)
        {
            boolean whereFlagSet = false;

            // whereFlagSet is still false here, so " where " is added whenever at least one filter
            // is on.
            if (whereFlagSet == false && (optionsRt.getFilterLabels() || optionsRt.getFilterGroups()))
            {
                sel += " where ";
            }

            if (optionsRt.getFilterLabels() == true)
            {
                if (whereFlagSet == true)
                {
                    sel += " and ";
                }

                // Quotes in the label are doubled, so a label such as O'Neil becomes O''Neil
                // inside the SQL literal.
                sel += "rt.user_label ='" + String.valueOf(optionsRt.getLabelNamesAsString()).replace("'", "''") + "'";
            }

            if (optionsRt.getFilterGroups() == true)
            {
                // Joins the two conditions when both filters are on. For label X and group Y the
                // query ends " where rt.user_label ='X' and rt.user_group ='Y'".
                if (optionsRt.getFilterLabels() == true)
                {
                    sel += " and ";
                }

                // The group text gets the same quote doubling as the label.
                sel += "rt.user_group ='" + String.valueOf(optionsRt.getGroupNamesAsString()).replace("'", "''") + "'";

                whereFlagSet = true;
            }
        }

        try
        {
            // Each row becomes a VdnTarget built from column zero as the name and column one as
            // the type.
            data = getRepositorySession().executeQuery(sel);

            for (int i = 0; i < data.length; i++)
            {
                services.addElement(new VdnTarget(data[i][0], data[i][1]));
            }
        }
        catch (VdbLostConnectionException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            // After an alert, the services found so far are kept and the group step below still
            // runs.
            VxxtTRACE.out(e);
        }
        catch (VdbSQLException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }

        /*
         * Add the groups that contain any of the services found, or in BOL
         * mode the groups from the group list table.
         */
        try
        {
            // Only the exact value "false" uses the target manager. Any other value, including
            // "true", reads the remote group list.
            if (m_bolDefined.equals("false"))
            {
                // Every group is checked. Each one is added at most once, at the first member
                // found among the services, because the inner loop breaks after adding it.
                Target[]    allGroups = getClient().getTargetManager().getTargets("oracle_sysman_group");

                for (int i = 0; i < allGroups.length; i++)
                {
                    Target[]    groupMembers = getClient().getTargetManager().getGroupTargets(allGroups[i]);

                    for (int j = 0; j < groupMembers.length; j++)
                    {
                        boolean    found = false;

                        // services grows as groups are appended, so later comparisons also include
                        // the groups added earlier.
                        for (int k = 0; k < services.size(); k++)
                        {
                            if (((Target)(services.elementAt(k))).equals(groupMembers[j]))
                            {
                                found = true;

                                break;
                            }
                        }

                        if (found)
                        {
                            // For example, group G with members A and B is added once when the
                            // services already contain B.
                            services.addElement(allGroups[i]);

                            break;
                        }
                    }
                }
            }
            else
            {
                // Builds a group name query that leaves out a fixed set of ids.
                buffer = new StringBuffer();

                buffer.append("select name ");
                buffer.append("from smp_vdn_group_list@reportdb.example  ");
                buffer.append("where id not in (44, 45, 46, 63, 64, 81,121)");

                try
                {
                    // Each returned name gets the "OEMADM:" prefix and the group target type.
                    data = getRepositorySession().executeQuery(buffer.toString());

                    if (data.length > 0)
                    {
                        for (int i = 0; i < data.length; i++)
                        {
                            buffer = new StringBuffer();

                            buffer.append("OEMADM:");
                            buffer.append(data[i][0]);

                            services.addElement(new VdnTarget(buffer.toString(), "oracle_sysman_group"));
                        }
                    }
                }
                catch (VdbLostConnectionException e)
                {
                    // Rethrown as a new exception that the outer catch only traces, so the
                    // services gathered before it are still returned.
                    throw new VdbLostConnectionException();
                }
                catch (VdbSQLException e)
                {
                    throw new VdbSQLException();
                }
            }
        }
        catch (Exception e)
        {
           // Any failure while gathering groups is traced only and never reaches the caller.
           VxxtTRACE.out(e);
        }

        return services;
    }

    /**
     * Returns a string of information to be used in the summary page
     */
    String getSummaryText()
    {
        // Writes the current options into the backend definition first, so the summary reflects
        // them. Assumes a report has been selected, because this call and the settings loop below
        // use m_optionsElem and m_optionsElementInfo.
        updateBackendObj();

        StringBuffer    buffer = new StringBuffer(200);

        Object[] parms = new Object[2];

        try
        {
            // The title fills the first message parameter; the second one is left null.
            parms[0] = ((VboReportDefn)(getBackendObj())).getTitle();

            buffer.append(LINE_BREAK_TEXT);
            buffer.append(SlrStr.getMessage("5233", parms));

            buffer.append(LINE_BREAK_TEXT);
            buffer.append(LINE_BREAK_TEXT);
            buffer.append(SlrStr.getMessage("5232"));

            // The info sources are read back from the backend definition, so the list shows what
            // was last stored there.
            VdnTarget[] services = ((VboReportDefn)(getBackendObj())).getInfoSources();

            // One indent follows the heading directly, before the first service line starts.
            buffer.append(START_INDENT_TEXT);

            for (int i = 0; i < services.length; i++)
            {
                buffer.append(LINE_BREAK_TEXT);
                buffer.append(START_INDENT_TEXT);
                buffer.append(services[i].name);
            }

            buffer.append(LINE_BREAK_TEXT);

            // Each options setting adds its own toString text on a separate line.
            for (int i = 0; i < m_optionsElementInfo.getSettings().size(); i++)
            {
                buffer.append(LINE_BREAK_TEXT);
                buffer.append(((OptionsSettingsBase)(m_optionsElementInfo.getSettings().elementAt(i))).toString());
            }
        }
        catch (VboInsufficientInitException e)
        {
            // On this failure the text built so far is returned.
            VxxtTRACE.out(e);
        }

        return buffer.toString();
    }

    /**
     * Get the VtoPSManager for this Wizard.
     */
    public VtoPSManager getVtoPSManager()
    {
        // Created on first use against the wizard frame and image loader, so setWizard must
        // already have run.
        if (m_psMgr == null)
        {
            m_psMgr = new VtoPSManager(getWizard().getWizFrame(), getWizard().getImageLoader());
        }

        return m_psMgr;
    }

    /**
     * Returns welcome page required.
     * @return true or false depending on if we need to show the welcome page.
     */
    public boolean getWelcomePageNeeded()
    {
        // Holds the value read in init; setWelcomePageNeeded changes the backend attribute but not
        // this field.
        return m_welcomeNeeded;
    }

    /**
     * Returns the title of the wizard displayed in the wizard page top border.
     * @return the wizard title.
     */
    protected String getWizardTitle()
    {
        // Same localized message as getDisplayName.
        return SlrStr.getMessage("5005");
    }

    /**
     * Start the wizard from the beginning.
     */
    public void goToStart()
    {
        ((BaseWizard)getWizard()).selectPage(findPageAt(REPORT_PAGE_INDEX));
    }

    /**
     * Initialize the wizard.
     */
    public void init() throws VdbLostConnectionException, SlrNoReportsException
    {
        // Fetches the backend attribute, reads the welcome flag, creates all pages, and then loads
        // the report list.
        try
        {
            // Looks up the existing SLR attribute object with the repository credentials.
            m_backendAttr = VboSlrAttrHelper.narrow(EMClient.getBackendVboDBServer().getExistingObject("oracle.sysman.vbo.slr.VboSlrAttr", m_repositoryCreds, "", 1));

            // Read before the pages are created, so the welcome page is built with the stored
            // setting.
            m_welcomeNeeded = m_backendAttr.getShowWelcome();

            // Creates pages 0 through 5 in order; creating the summary page last wakes a waiter.
            // If the attribute lookup fails, this loop is skipped and the pages are created later
            // on demand.
            for (int i = 0; i < m_pages.length; i++)
            {
                getPageAt(i);
            }
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }

        // Outside the try block, so SlrNoReportsException and its causes always reach the caller.
        initReportList();
    }

    /**
     * Initialize the report list.
     */
    public void initReportList() throws SlrNoReportsException
    {
        // A fresh Vector on every call, so an earlier list is never appended to.
        m_reportList = new Vector();

        StringBuffer sel = new StringBuffer();

        // The column order must match the ReportDefProxy constructor arguments below, which are
        // passed by position.
        sel.append("select report_name, folder, report_type, category, sub_category, description, report_title, owner ");
        sel.append("from smp_vbo_reports ");
        sel.append("where (report_type = 'oracle_sysman_report_slr_rt' ");
        sel.append("or report_type = 'oracle_sysman_report_slr_avail' ");
        sel.append("or report_type = 'oracle_sysman_report_slr')");

        // Unless trace level 2 is enabled, reports in one localized sub-category are left out.
        if (!(VxxtTRACE.isLevelEnabled(2)))
        {
            sel.append(" and sub_category != '");
            sel.append(SlrStr.getMessage("5567"));
            sel.append("'");
        }

        // Sorted by title, so the list appears in that order.
        sel.append(" order by report_title");

        try
        {
            String[][] data = getRepositorySession().executeQuery(sel.toString());

            for (int i = 0; i < data.length; i++)
            {
                // Columns zero to seven map in order to name, folder, type, category,
                // sub-category, description, title and owner.
                ReportDefProxy proxy = new ReportDefProxy(data[i][0], data[i][1], data[i][2], data[i][3], data[i][4], data[i][5], data[i][6], data[i][7]);

                // Picks the list icon from the owner and the report name.
                setImageType(proxy);

                m_reportList.addElement(proxy);
            }
        }
        catch (VdbLostConnectionException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            // After a query failure the list stays empty, so the check below also throws
            // SlrNoReportsException.
            VxxtTRACE.out(e);
        }
        catch (VdbSQLException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }

        // An empty list, whether from no rows or from a failed query, is reported to the caller as
        // an exception.
        if (m_reportList.isEmpty())
        {
            throw new SlrNoReportsException();
        }
    }

    /**
     * Overrides the method from the superclass.
     */
    protected boolean isCancelAllowed()
    {
        // Asks the user to confirm cancelling, with localized message and title texts.
        String  sMessage = SlrStr.getMessage("5300");
        String  sTitle   = SlrStr.getMessage("3002");

        int     type = 3;

        AppAlert    alert = new AppAlert(getWizard().getWizFrame(),
                                         sMessage,
                                         1,
                                         3);

        alert.setTitle(sTitle);

        // Cancelling is allowed only when the alert returns 1.
        return alert.runAlert() == 1;
    }

    /**
     * Return true if we are in the Console running environment, false otherwise.
     */
    public boolean isLaunchedFromConsole()
    {
        return m_isLaunchedFromConsole;
    }

    /**
     * Determines whether a page is the summary page.
     */
    public boolean isSummaryPage(int pageIndex)
    {
        return pageIndex == SUMMARY_PAGE_INDEX;
    }

    /**
     * Execute once all the pages have inited.
     */
    public boolean onAllPagesAdded()
    {
        // Blocks until the summary page exists and then applies the initial route.
        VxxtTRACE.out("In ReportWizardObject.onAllPagesAdded");

        synchronized (m_pages)
        {
            // Rechecks in a loop, so an early wakeup waits again; interrupts are ignored and the
            // loop keeps waiting.
            while (m_pages[SUMMARY_PAGE_INDEX] == null)
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {}
            }

            // setRoute takes the same monitor again, which Java allows. Its own wait loop passes
            // at once because the summary page now exists.
            setRoute(INITIAL_ROUTE);

            return true;
        }
    }

    /**
     * Overrides the method from the superclass.
     */
    public void onInitializePage(int pageIndex)
    {
        // With no report loaded, the finish mode is left unchanged.
        VboReportDefn    rpt = (VboReportDefn)getBackendObj();

        if (rpt == null)
        {
            return;
        }

        try
        {
            // Finish mode is off on the summary page or when the report has no info sources. For
            // example, on page 3 with two services selected it is turned on.
            if ((pageIndex == SUMMARY_PAGE_INDEX) || rpt.getAreInfoSourcesEmpty())
            {
                setFinishModeEnabled(false);
            }
            else
            {
                setFinishModeEnabled(true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Release the reports repository session.
     */
    public void releaseRepositorySession() throws VdbSQLException, VdbLostConnectionException
    {
        // Hands the session back to the backend server.
        if (m_session != null)
        {
            EMClient.getBackendVboDBServer().releaseRepositorySession(m_session);
        }

        // Not reached when the release throws, so the session stays cached in that case; otherwise
        // the next getRepositorySession opens a new one.
        m_session = null;
    }

    /**
     * Sets the dirty flag for a specific page.
     */
    public void setDirtyFlag(int index, boolean dirty)
    {
        // No bounds check; an index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        m_dirtyFlag[index] = dirty;
    }

    /**
     * Set the dirty flag for all the pages.
     */
    public void setDirtyFlagAll(boolean dirty)
    {
        // Covers all six entries, because m_dirtyFlag was sized from m_pages.
        for (int i = 0; i < m_dirtyFlag.length; i++)
        {
            m_dirtyFlag[i] = dirty;
        }
    }

    /**
     * Sets the finish mode enabled to control whether they can go to the next
     * page or finish.
     * @param enabled true sets the wizard to finish mode.
     */
    public void setFinishModeEnabled(boolean enabled)
    {
        // true clears must-finish and restores the finish text saved in setWizard. false sets
        // must-finish and replaces the finish text with a localized label.
        if (enabled)
        {
            ((Wizard)getWizard()).setMustFinish(false);
            ((BaseWizard)getWizard()).setFinishText(m_strFinishText);
        }
        else
        {
            ((Wizard)getWizard()).setMustFinish(true);
            ((BaseWizard)getWizard()).setFinishText(SlrStr.getMessage("5240"));
        }
    }

    /**
     * Does nothing; no global exclusion period is kept.
     */
    public void setGlobalExclusionPeriod(BlackoutPeriod blackoutPeriod)
    {
    }

    /**
     * Sets the image type and the overlay image corresponding to the report
     * type.
     * @param proxy The report definition proxy objected to be set.
     */
    private void setImageType(ReportDefProxy proxy)
    {
        // Any owner other than REPORTS_USER gets icon 1021 whatever its name.
        if (!proxy.getOwner().equals("REPORTS_USER"))
        {
            proxy.setImageIndex("1021");

            return;
        }

        // Names are compared to localized messages. Two fixed sets map to icons 1020 and 1022, and
        // any other name falls back to 1019.
        if (proxy.getName().equals(SlrStr.getMessage("8010")) ||
            proxy.getName().equals(SlrStr.getMessage("8034")) ||
            proxy.getName().equals(SlrStr.getMessage("8025")) ||
            proxy.getName().equals(SlrStr.getMessage("8013"))    )
        {
            proxy.setImageIndex("1020");
        }
        else if (proxy.getName().equals(SlrStr.getMessage("8019")) ||
                 proxy.getName().equals(SlrStr.getMessage("8028")) ||
                 proxy.getName().equals(SlrStr.getMessage("8031"))    )
        {
            proxy.setImageIndex("1022");
        }
        else
        {
            proxy.setImageIndex("1019");
        }
    }

    /**
     * Setter method for m_isLaunchedFromConsole.
     */
    public void setLaunchedFromConsole(boolean runningInsideConsole)
    {
        // Stores the flag that isLaunchedFromConsole returns.
        m_isLaunchedFromConsole = runningInsideConsole;
    }

    /**
     * Sets the route of the wizard once all pages exist. On the initial
     * route the welcome page is skipped when it is not needed and all
     * pages are enabled.
     */
    public void setRoute(int route)
    {
        // Waits on the m_pages monitor until the summary page exists, so the page array is
        // complete before any route is applied.
        synchronized(m_pages)
        {
            while (m_pages[SUMMARY_PAGE_INDEX] == null)
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {}
            }

            // Only INITIAL_ROUTE is handled; any other value returns after the wait without
            // changing anything.
            switch (route)
            {
                case INITIAL_ROUTE:
                {
                    // When the welcome page is not needed, the wizard starts on the report page.
                    if (!getWelcomePageNeeded())
                    {
                        ((BaseWizard)getWizard()).selectPage(m_pages[REPORT_PAGE_INDEX]);
                    }

                    // Runs over m_dirtyFlag.length, which equals the page count, so all six pages
                    // are enabled.
                    for (int i = 0; i < m_dirtyFlag.length; i++)
                    {
                        ((WizardPage)m_pages[i]).setEnabled(true);
                    }

                    break;
                }
            }
        }
    }

    /**
     * Sets the selected report definition proxy in this wizard object.
     * @param selReport Selected report definition proxy object.
     */
    public void setSelectedReport(ReportDefProxy selReport)
    {
        // Selecting the same proxy again does nothing, so the dirty flags and loaded options stay
        // as they are.
        if (selReport != m_selReport)
        {
            m_selReport = selReport;

            // Marks every page dirty before the new definition loads, so each page rebuilds from
            // it.
            setDirtyFlagAll(true);

            if (m_selReport == null)
            {
                // A null selection stops here and leaves the backend definition and options info
                // as they were.
                return;
            }

            // Runs before the definition loads; enableOptionsPage only needs the proxy's type and
            // the metadata count.
            updatePage(OPTIONS_PAGE_INDEX);

            try
            {
                // The object key joins folder and name with "!". For example, folder F and name N
                // give "F!N".
                VboReportDefn rpdf = VboReportDefnHelper.narrow(EMClient.getBackendVboDBServer().getObjectForCreateLike("oracle.sysman.vbo.report.VboReportDefn", m_selReport.getFolder() + "!" + m_selReport.getName(), m_repositoryCreds));

                // Mark the loaded definition as not generic.
                rpdf.setIsGeneric(false);

                // Same finish-mode rule as onInitializePage: no info sources means finish mode is
                // off.
                if (rpdf.getAreInfoSourcesEmpty())
                {
                    setFinishModeEnabled(false);
                }
                else
                {
                    setFinishModeEnabled(true);
                }

                // Options are cleared before reading, so a failure in getElements leaves
                // m_optionsElem null.
                m_optionsElem = null;
                m_elements = rpdf.getElements();
                // Element zero is taken as the holder of the serialized options.
                m_optionsElem = m_elements[0];
                m_optionsElementInfo = null;

                if (m_optionsElem != null)
                {
                    // Java deserialization turns the parameters bytes back into the options info;
                    // updateBackendObj does the reverse step.
                    ObjectInputStream inStream = new ObjectInputStream(new ByteArrayInputStream(m_optionsElem.parameters));

                    m_optionsElementInfo = (SlrBaseElemInfo)(inStream.readObject());
                }

                // The previous definition is released only after the new one has loaded. Any
                // earlier failure leaves the old definition as the backend object.
                if (getBackendObj() != null)
                {
                    ((VboServer)(EMClient.getBackendVboDBServer())).release(getBackendObj());
                }

                // From here on, getBackendObj returns the definition loaded here.
                setBackendObj(rpdf);
            }
            catch (VboInitFailureException e)
            {
                // Backend lookup failures are only traced; connection, SQL and IO failures are
                // also shown in an alert.
                VxxtTRACE.out(e);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VxxIllegalAccessException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VxxInstantiationException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VxxClassNotFoundException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VdbLostConnectionException e)
            {
                ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

                VxxtTRACE.out(e);
            }
            catch (VdbSQLException e)
            {
                ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

                VxxtTRACE.out(e);
            }
            catch (IOException e)
            {
                ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

                VxxtTRACE.out(e);
            }
            catch (ClassNotFoundException e)
            {
                // A missing options class is only traced; m_optionsElementInfo stays null.
                VxxtTRACE.out(e);
            }
        }
    }

    /**
     * Sets the welcome page required.
     */
    public void setWelcomePageNeeded(boolean bWelcomeNeeded)
    {
        try
        {
            // Changes the backend attribute only; doCleanup writes it to the data source. Assumes
            // init fetched m_backendAttr, and m_welcomeNeeded is not updated.
            m_backendAttr.setShowWelcome(bWelcomeNeeded);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Sets the wizard object of this wizard, and sets the preferred size
     * of the wizard.
     */
    public void setWizard(VtoWizard wizard)
    {
        // The superclass stores the wizard before any configuration, because the finish text read
        // below comes from getWizard.
        super.setWizard(wizard);

        // A null wizard skips configuration, so m_strFinishText stays as it was.
        if (wizard != null)
        {
            ((Wizard)wizard).setMustFinish(true);
            // Page titles are generated automatically, and the preferred size is computed once
            // here.
            wizard.setAutoTitle(true);
            wizard.computePreferredSize(true);

            /*
             * Save this finish text so it can be restored
             * when finish mode is enabled.
             */

            m_strFinishText = ((BaseWizard)getWizard()).getFinishText();
        }
    }

    /**
     * Determines whether a page should be enabled depending on its index.
     */
    private boolean shouldEnablePage(int pageIndex)
    {
        // Every index except the options page is always enabled.
        boolean enable = false;
        int     route = INITIAL_ROUTE; // yes, it's unused...

        switch (pageIndex)
        {
            case WELCOME_PAGE_INDEX:
            case REPORT_PAGE_INDEX:
            case SERVICES_PAGE_INDEX:
            case TIME_PERIOD_PAGE_INDEX:
            case SUMMARY_PAGE_INDEX:
            {
                enable = true;

                break;
            }

            case OPTIONS_PAGE_INDEX:
            {
                // The options page depends on the report type and on whether real-time metadata
                // exists.
                enable = enableOptionsPage();

                break;
            }

            default:
            {
                // Any index outside 0 to 5 raises an Error with a localized message that includes
                // the index.
                throw new Error(SlrStr.getMessage("1900", new Object[] { new Integer(pageIndex) }));
            }
        }

        return enable;
    }

    /**
     * Updates all the pages.
     */
    private void updateAllPages()
    {
        // Applies updatePage to indexes 0 through 5 in order.
        for (int i = 0; i < NUM_PAGES; i++)
        {
            updatePage(i);
        }
    }

    /**
     * Update the backend object with the current info sources, elements, etc.
     */
    private void updateBackendObj()
    {
        // Copies the options info back into element zero and sets the elements on the backend
        // definition. Assumes a report has been selected.
        try
        {
            /*
             * Store record in Repository.
             */
            ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
            // Serializes the options info into an in-memory byte array.
            ObjectOutputStream objOutStream = new ObjectOutputStream(byteOutStream);

            objOutStream.writeObject(m_optionsElementInfo);
            // Element zero's parameters must be replaced before setElements, so that the
            // definition stores the current options.
            m_optionsElem.parameters = byteOutStream.toByteArray();

            ((VboReportDefn)(getBackendObj())).setElements(m_elements);

            // Traces the identity and info sources of the definition now held.
            VxxtTRACE.out("In ReportWizardObject.updateBackendObj()");
            VxxtTRACE.out("    Name:" + ((VboReportDefn)(getBackendObj())).getReportName());
            VxxtTRACE.out("    Folder:" + ((VboReportDefn)(getBackendObj())).getFolder());
            VxxtTRACE.out("    Type:" + ((VboReportDefn)(getBackendObj())).getReportType());
            VxxtTRACE.out("    Category:" + ((VboReportDefn)(getBackendObj())).getCategory());
            VxxtTRACE.out("    Subcategory:" + ((VboReportDefn)(getBackendObj())).getSubCategory());
            VxxtTRACE.out("    Owner:" + ((VboReportDefn)(getBackendObj())).getOwner());

            VxxtTRACE.out("    InfoSources:");
            // Each info source is traced as name.type.
            VdnTarget[] services = ((VboReportDefn)(getBackendObj())).getInfoSources();

            for (int i = 0; i < services.length; i++)
            {
                VxxtTRACE.out("        " + services[i].name + "." + services[i].type);
            }
        }
        catch (IOException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
        catch (VboInsufficientInitException e)
        {
            ((AppAlert)(new ExceptionAlert(getWizard().getWizFrame(), e))).runAlert();

            VxxtTRACE.out(e);
        }
    }

    /**
     * Update page at index pgIndex.
     */
    private void updatePage(int pgIndex)
    {
        // The enable state is computed before any page is touched.
        boolean             enabled = shouldEnablePage(pgIndex);
        VtoWizardPage       curPage = findPageAt(pgIndex);

        VtoWizardPage selPage = (VtoWizardPage)((BaseWizard)getWizard()).getSelectedPage();

        // The selected page is never enabled or disabled here, only the other pages.
        if (curPage != selPage)
        {
            curPage.setEnabled(enabled);
        }

        // The selected page's title is refreshed on every call, even when another page changed.
        selPage.setStandardTitle();
    }

    /**
     * Update the next button for progress pages.
     */
    public void updateProgressNextButton()
    {
        // Recomputes the summary page's enable state and refreshes the selected page's title.
        updatePage(SUMMARY_PAGE_INDEX);
    }

    /**
     * Validates the user input on the welcome page.
     */
    public void validateWelcomePage()
    {
        // Reads the welcome page directly from m_pages, so it must already exist; it is validated
        // with a null argument.
        m_pages[WELCOME_PAGE_INDEX].wizardValidatePage(null);
    }
}
