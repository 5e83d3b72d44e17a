/*
 * Drives a six-page wizard that picks a service-level report definition, edits its options,
 * services and time period, and then saves or shows it. The object keeps the selected report, its
 * backend definition and the decoded options, and fetches data through one lazily opened
 * repository session. Pages are created lazily under a lock on the page array; setRoute and
 * onAllPagesAdded wait until the summary page exists. Selecting a report loads its backend
 * definition and deserializes the options from its first element; updateBackendObj writes them
 * back before the summary is built or the report is saved. doCleanup persists the attributes
 * object, releases backend objects and closes the session.
 */
package oracle.sysman.vt.slr.wizard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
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
 * Wizard object that owns the pages, the per-page dirty flags, the selected report state and the
 * repository session used by every query in the wizard.
 */
public class ReportWizardObject extends VtoWizardObject
{
	/**
	 * Starts true and is replaced in init from the backend attributes object before the pages are
	 * created, because the welcome page receives this value in its constructor.
	 */
	private boolean m_welcomeNeeded = true;
	
	//VtoWizard routes
	public static final int INITIAL_ROUTE = 0;

	// Wizard pages index
	public static final int WELCOME_PAGE_INDEX = 0;
	/**
	 * These indices are the slots of m_pages and m_dirtyFlag and the page order;
	 * SUMMARY_PAGE_INDEX must stay the highest, since the waits in setRoute and onAllPagesAdded
	 * treat its creation as all pages existing.
	 */
	public static final int REPORT_PAGE_INDEX = 1;
	public static final int OPTIONS_PAGE_INDEX = 2;
	public static final int SERVICES_PAGE_INDEX = 3;
	public static final int TIME_PERIOD_PAGE_INDEX = 4;
	public static final int SUMMARY_PAGE_INDEX = 5;


	// Number of pages
	private static final int NUM_PAGES = 6;

	// Line break string.
	public static final String LINE_BREAK_TEXT = "\n";

	// Indent string.
	public static final String START_INDENT_TEXT = "    ";


	/**
	 * Filled lazily by getPageAt; the array is also the monitor used to wait for and signal page
	 * creation, so it must never be replaced while the wizard runs.
	 */
	private BasePage[] m_pages = new BasePage[NUM_PAGES];
	private int m_numPages = NUM_PAGES;

	// Dirty flag associated with each page. Dirty means some data in the page
	//  is out of sync with the wizard object.
	private boolean[] m_dirtyFlag = new boolean[NUM_PAGES];

	// Boolean specifying whether the wizard object is in context or not.
	private boolean m_inContext = false;

	// Flag indicating if the wizard is launched from console or not.
	private boolean m_isLaunchedFromConsole = false;


	// Text on the Finish button.
	private String m_strFinishText = null;


	// Contains vector of ReportDefProxy objects
	private Vector m_reportList = null;

	// Selected report from the ReportList.
	private ReportDefProxy m_selReport = null;
	
	// Selected report elements
	private ReportElement[] m_elements = null;
    
	// Report options
	private ReportElement m_optionsElem = null;
	/**
	 * Options decoded from the first report element; when it is null, getOptionsElement returns
	 * null and getServices applies no filters.
	 */
	private SlrBaseElemInfo m_optionsElementInfo = null;

	// Target properties information
	private VxxTargetCredentials m_repositoryCreds = null;

	// Framework database server
	private VboDBServer m_server = null;
	// Framework client
	private EMClient m_client = null;
		
	// repository database session
	private VdbCORBASession m_session = null;
	
	// backend VboSlrAttr object
	private VboSlrAttr m_backendAttr = null;
	
	// VtoPSManager links with the wizard and manages the property sheet.
	private VtoPSManager m_psMgr = null;
    
    // BOL session
    private String m_bolDefined = "";    
        

	/**
	 * The order matters: m_client must be assigned before getRepositorySession runs, because the
	 * session is requested with the client's session key.
	 */
	public ReportWizardObject(VboDBServer server,EMClient client) throws VtoCreationFailureException, VdbLostConnectionException,VdbSQLException, SlrNoReportsException
	{
		super(server);
		
		m_server = server;
		m_client = client;
		
		// All pages start dirty so that each page loads its contents on first display.
		setDirtyFlagAll(true);
				
		// The credentials reuse the repository session's user, password, connect descriptor and
		// role, plus the default locale string; they are passed to every backend object lookup.
		m_repositoryCreds = new VxxTargetCredentials(getRepositorySession().getUsername(), 
			getRepositorySession().getPassword(), 
			getRepositorySession().getConnectDescriptor(), 
			getRepositorySession().getRole(), 
			Locale.getDefault().toString());
        // init may throw SlrNoReportsException when no matching report exists, which aborts
        // construction.
        init();
        // Read after init, so m_bolDefined is still the empty string during init; only the exact
        // value "true" switches getServices to the archive queries.
        m_bolDefined = System.getProperty("BOL", "false");
	}



	/**
	 * The wizard pages are resizable.
	 */
	public boolean arePagesResizable()
	{
		return true;
	}


	/**
	 * The wizard is closing and the object is about to be cleaned up.
	 * Here one can release the frameworkDBServer object allocated by the wizard
	 * owner. Release the wizard object.
	 */
	public void doCleanup()
	{
		// Update the attributes object and release it.
		try
		{
			// The three try blocks are independent, so a failure to persist the attributes does
			// not stop the report object or the session from being released.
			if (m_backendAttr != null)
			{
				// Persists the attributes object, including any welcome flag changed through
				// setWelcomePageNeeded, before it is released.
				m_backendAttr.updateDataSource(true);
				((VboServer) (EMClient.getBackendVboDBServer())).release(m_backendAttr);
			}

		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out((Throwable) e);
		}
		catch (VboValidateException e) {
			VxxtTRACE.out((Throwable) e);
		}
		catch (VboDataSourceUpdateException e) {
			VxxtTRACE.out((Throwable) e);
		}
        catch (NO_IMPLEMENT no) {
            VxxtTRACE.out("Exception contacting OMS - OMS is probably not running");
        }
		finally
		{
			// Cleared even when the update fails, so a second cleanup call does not release the
			// same object again.
			m_backendAttr = null;
		}


        // Release the VboObject.
        try
        {
			// setBackendObj(null) runs only after a successful release, so a failed release leaves
			// the reference in place.
			if (getBackendObj() != null)
			{
				((VboServer)(EMClient.getBackendVboDBServer())).release(getBackendObj());
				
				setBackendObj(null);
			}
        }
        catch (Exception e)
        {
			VxxtTRACE.out((Throwable) e);
        }
        	
        // Release the repository CORBA session.
		try
		{
			// Errors while closing the session are ignored because the wizard is closing anyway.
			releaseRepositorySession();
		}
        catch (VdbLostConnectionException e) {}

        catch (VdbSQLException e) {}

	}




	/**
	 * Go to the summary page.
	 */
	public void doFinishReport()
	{
		getWizard().gotoPage(getPageAt(SUMMARY_PAGE_INDEX), true);
	}



	/**
	 * Start a new report: clear the selection, reload the report list and
	 *  go to the report page.
	 */
    public void doNewReport()
    {
		// Clearing the selection marks every page dirty and keeps the old backend object until
		// another report is chosen.
		setSelectedReport(null);
        
        try{
            // The list is rebuilt so reports saved during this run appear; an empty result is only
            // traced, and navigation still happens.
            initReportList();
        } catch (SlrNoReportsException sne) {
            VxxtTRACE.out(sne);
        }
        // The second argument is passed as true to every gotoPage call in this class.
        getWizard().gotoPage(getPageAt(REPORT_PAGE_INDEX), true);
    }



	/**
	 * Save the report.
	 *  This method will be called when the Save button is pressed.
	 */
	public void doSaveReport()
	{
		// The backend object must already be set by setSelectedReport; the property sheet manager
		// then shows the wrapped definition.
		VboReportDefn backendObj = (VboReportDefn)getBackendObj();
        
        VtoReportDefn vtoReportDefn = new VtoReportDefn (backendObj, m_repositoryCreds, m_server, m_client);

		try
		{
			vtoReportDefn.doInit(2,
								  getWizard().getImageLoader(),
								  0);
            // getVtoPSManager creates the manager on first use, bound to the wizard frame and
            // image loader.
            getVtoPSManager().show(vtoReportDefn);
		}
		catch (Exception e)
		{
            (new ExceptionAlert(getWizard().getWizFrame(),e)).runAlert();
			VxxtTRACE.out((Throwable) e);
		}
	}



	/**
     * Show/Display a given report.
	 */
    public void doShowReport()
    {
        try{
            // Any failure while generating, including a missing backend object, is shown in an
            // alert and traced instead of propagating.
            PersonalReportGenerator pw = new PersonalReportGenerator(m_client,true);
            pw.generateReport((VboReportDefn)getBackendObj());
        }catch (Exception e){
            (new ExceptionAlert(getWizard().getWizFrame(),e)).runAlert();
			VxxtTRACE.out((Throwable) e);
        }
    }

    /**
     * Determines if the Options page should be enabled.
     */
    private boolean enableOptionsPage()
    {
        // Requires a selected report of one of two types plus at least one row in the metadata
        // table; any other case returns false.
        boolean enableOptionsPage = false;
        try{
            if(m_selReport != null){
                if(m_selReport.getType().equals("oracle_sysman_report_slr_rt")||
                   m_selReport.getType().equals("oracle_sysman_report_slr")){
                    enableOptionsPage = true;
                }
                if(enableOptionsPage){                    
                    // The rownum limit stops the count after one row, so the result is only "0" or
                    // "1".
                    String query = "select count(*) from smp_slr_rt_metadata where rownum < 2";

                    String[][] ResultSet = getRepositorySession().executeQuery(query);
                    // An empty table yields "0" and disables the page.
                    if(ResultSet[0][0].equals("0"))
                        enableOptionsPage = false;
                }
            }
        } catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
			VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
			VxxtTRACE.out((Throwable) vme);
        }        
        // If the query throws, the alert is shown and the value already set is returned, so a type
        // match alone can still enable the page.
        return enableOptionsPage;
    }

    

	/**
	 * handles the finalize.
	 */
	protected void finalize() throws Throwable
	{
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
		// All references are cleared before the superclass finalizer runs.
		super.finalize();
	}

	/**
	 * Find the base page associated with a given index.
	 */
	public BasePage findPageAt(int index)
	{
		// Reads through the wizard rather than m_pages, so it returns whatever page the wizard
		// holds at that index.
		return (BasePage) ((BaseWizard)getWizard()).getPageAt(index);
	}

	/**
	 * Get the Oemas Client.
	 */
	public EMClient getClient()
	{
		return m_client;
	}
	
	/**
	 * Get the value of the dirty bit of a given page. Pages should set the dirty
	 *  bit as soon as possible so that pages throughout the wizard know exactly
	 *  when to update their contents.
	 */
	public boolean getDirtyFlag(int page)
	{
		// The index must be between 0 and NUM_PAGES - 1; other values throw
		// ArrayIndexOutOfBoundsException.
		return m_dirtyFlag[page];
	}
	
	/**
	 * Get the display name of the wizard.
	 */
	public String getDisplayName()
	{
		return SlrStr.getMessage("5005");
	}

	/**
	 * Global exclusion periods are not supported; always returns null.
	 */
	public BlackoutPeriod getGlobalExclusionPeriod()
	{
        return null;
	}


	/**
	 * Get the number of pages in the Wizard.
	 */
	public int getNumPages()
	{
		return NUM_PAGES;
	}
	
    public OptionsSettingsBase getOptionsElement(String m_className)
    {
        OptionsSettingsBase opts = null;
        // Looks up settings by class name in the decoded options; returns null when no report has
        // been selected or the options element was null.
        if(m_optionsElementInfo != null)
            opts = m_optionsElementInfo.find(m_className);
        return opts;
    }
    
	/**
	 * Get the Wizard page at a given index
	 */
	public VtoWizardPage getPageAt(int index)
	{
		BasePage page;
		// Creation and notification happen under the array lock, so a thread waiting in setRoute
		// or onAllPagesAdded sees a fully stored page.
		synchronized (m_pages)
		{
			// Get the page from the array
			page = m_pages[index];

			// If the saved page is null, instantiate one
			if (page == null)
			{
				// Create the page
				switch(index)
				{
				  case WELCOME_PAGE_INDEX:
					page = new WelcomePage(this,index,m_welcomeNeeded);
					break;

				  case REPORT_PAGE_INDEX:
					page = new ReportPage(this,index);
					break;

				  case OPTIONS_PAGE_INDEX:
					page = new OptionsPage(this,index);
					break;

				  case SERVICES_PAGE_INDEX:
					page = new ServicesPage(this,index);
					break;

				  case TIME_PERIOD_PAGE_INDEX:
					page = new PeriodPage(this,index);
					break;

				  case SUMMARY_PAGE_INDEX:
					page = new SummaryPage(this,index);
					break;
				}
				// Storing the page makes later calls return the same instance; an index outside 0
				// to 5 fails on the array read above.
				m_pages[index] = page;
			}

			// Notify any waiting threads if the page is the last page.
			if (index >= SUMMARY_PAGE_INDEX)
			{
				// Only requests for the summary page wake a waiter, since that page being non-null
				// is the waiters' only test.
				m_pages.notify();
			}
		}

		return page;
	}
    
    public Vector getRTGroups()
    {
        // A new vector is built on each call; on a database error the alert is shown and the rows
        // collected so far are returned.
        Vector m_RTGroups = new Vector();
        String query = null;
        query = "select distinct user_group from smp_slr_rt_metadata";
        
        try{
                  
            String[][] ResultSet = getRepositorySession().executeQuery(query);
            for(int i=0; i < ResultSet.length; i++)
                m_RTGroups.addElement(ResultSet[i][0]);
        } catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
			VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
			VxxtTRACE.out((Throwable) vme);
        }

        return m_RTGroups;
    }
    
    public Vector getRTLabels()
    {
        // Same pattern as getRTGroups, but over the distinct user labels.
        Vector m_RTLabels = new Vector();
        String query = null;
        query = "select distinct user_label from smp_slr_rt_metadata";

        try{            
            String[][] ResultSet = getRepositorySession().executeQuery(query);
            for(int i=0; i < ResultSet.length; i++)
                m_RTLabels.addElement(ResultSet[i][0]);
        } catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
			VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
			VxxtTRACE.out((Throwable) vme);
        }       

        return m_RTLabels;
    }
    
	/**
	 * Get the report list. This list will be returned by the report page.
	 */
	public Vector getReportList()
	{
		return m_reportList;
	}

    public VdbCORBASession getRepositorySession()
    throws VdbSQLException, VdbLostConnectionException
    {
        // The session is opened once and cached until releaseRepositorySession clears it.
        if(m_session == null){
			try
			{
			    m_session = ((VboDBServer)(EMClient.getBackendVboDBServer())).getRepositorySession(m_client.getSessionKey());
			}
			catch (Exception e)
			{
				VxxtTRACE.out((Throwable) e);
				// Any failure to obtain the session is reported as a lost connection, and
				// m_session stays null so the next call tries again.
				throw new VdbLostConnectionException();
			}
        }

        // Return the obtained repository session.
		return m_session;
    }
	
	/**
	 * Get the selected report
	 */
	public ReportDefProxy getSelectedReport()
	{
		return m_selReport;
	}


    /**
     * Get the list of services to report on
     * @param report
     *        The report definition
     */
    public Vector getServices(VboReportDefn report)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Builds the query from the report type, adds label and group filters, runs it, and then
        // appends the groups; the result mixes service targets and group targets.
        Vector m_Targets = new Vector();
        
        String query="";
        try{
            // Availability reports read the event archive, response-time reports read the metadata
            // table, and any other type unions both.
            if(report.getReportType().equals("oracle_sysman_report_slr_avail")){
                // With BOL set to "true", the archive table is read over a remote database link
                // instead of the local table.
                if(m_bolDefined.equals("true")){
                    query = "select distinct av.target_name, av.target_type from smp_vde_event_archive@archive-link.example av";
                }else{
                    query = "select distinct av.target_name, av.target_type from smp_vde_event_archive av";
                }
            }
            else if(report.getReportType().equals("oracle_sysman_report_slr_rt"))
            {
                query = "select distinct rt.service, rt.service_type from smp_slr_rt_metadata rt";
            }
            else{
                if(m_bolDefined.equals("true")){
                    query = "select distinct av.target_name, av.target_type from smp_vde_event_archive@archive-link.example av union select rt.service, rt.service_type from smp_slr_rt_metadata rt";
                }else{
                    query = "select distinct av.target_name, av.target_type from smp_vde_event_archive av union select rt.service, rt.service_type from smp_slr_rt_metadata rt";
                }
            }
        } catch (VboInsufficientInitException vine){
            // An uninitialized report definition yields an empty vector without running any query.
            return m_Targets;
        }

            // Filters exist only when the decoded options contain response-time settings.
            OptionsSettingsRT rtOpts = (OptionsSettingsRT)getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsRT");

            int filLast = 0;
            if(rtOpts != null){
                // filLast is still 0 here, so " where " is added exactly once when at least one
                // filter is on.
                if(filLast==0 && (rtOpts.getFilterLabels() || rtOpts.getFilterGroups())){
                    query += " where ";
                }

				if(rtOpts.getFilterLabels()){
                    if(filLast > 0){
                        query += " and ";
                    }
                    // Single quotes are doubled, so the value a'b is written as 'a''b'; with
                    // labels only the query ends in where rt.user_label ='X'.
                    query += "rt.user_label ='" + String.valueOf(rtOpts.getLabelNamesAsString()).replace("'", "''") + "'";
                    filLast += 1;
                }
                if(rtOpts.getFilterGroups()){
                    if(filLast > 0){
                        query += " and ";
                    }
                    // With both filters on, filLast is 1 here, so the result reads where
                    // rt.user_label ='X' and rt.user_group ='Y'.
                    query += "rt.user_group ='" + String.valueOf(rtOpts.getGroupNamesAsString()).replace("'", "''") + "'";
                    filLast += 1;
                }
            }

        
        try {
            // Each row gives a target from its name and type columns; on error the alert is shown
            // and group expansion still runs on the targets found so far.
            String[][] ResultSet = getRepositorySession().executeQuery(query);
            for(int i=0; i < ResultSet.length; i++)
                m_Targets.addElement(new VdnTarget(ResultSet[i][0],ResultSet[i][1]));
        } catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
			VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
			VxxtTRACE.out((Throwable) vme);
        }
            
        // Add the groups that contain any of the targets found
        try{
            // Any value other than the exact string "false" takes the archive branch below,
            // including values other than "true".
            if(m_bolDefined.equals("false")){
                Target[] tarGroups = ((Client)getClient()).getTargetManager().getTargets("oracle_sysman_group");
                // A group is added when any of its members equals a target already in the list;
                // the list grows as groups are added, so a later group that contains an earlier
                // added group is included too.
                for(int iG = 0; iG < tarGroups.length; iG++){
                    Target[] allgroupTargets = ((Client)getClient()).getTargetManager().getGroupTargets(tarGroups[iG]);
                    for(int iGT = 0; iGT < allgroupTargets.length; iGT++){
                        boolean found = false;
                        for(int iGR = 0; iGR < m_Targets.size(); iGR++){
                            if(((Target)m_Targets.elementAt(iGR)).equals(allgroupTargets[iGT])){
                                found = true;
                                break;
                            }
                        }
                        // The break leaves the member loop after the first match, so each group is
                        // added at most once.
                        if(found){
                            m_Targets.addElement(tarGroups[iG]);
                        break;
                        }
                    }
                }
                return m_Targets;
            } else {
                StringBuffer strBufferPrivSelect = new StringBuffer();
                strBufferPrivSelect.append("select name ");
                strBufferPrivSelect.append("from smp_vdn_group_list@archive-link.example  ");
                // Group names come from the archive link, and a fixed set of ids is left out.
                strBufferPrivSelect.append("where id not in (44, 45, 46, 63, 64, 81,121)");
                try{
                    String[][] privTargets = getRepositorySession().executeQuery(strBufferPrivSelect.toString());					
					if(privTargets.length > 0){
						for(int iGR=0; iGR < privTargets.length; iGR++){
							StringBuffer strBuffer = new StringBuffer();
							// Names are prefixed with "OEMADM:", so a group named G becomes target
							// "OEMADM:G" of type oracle_sysman_group.
							strBuffer.append("OEMADM:").append(privTargets[iGR][0]);
							m_Targets.addElement(new VdnTarget(strBuffer.toString(),"oracle_sysman_group"));
						}
                        
            // When no group rows come back, control falls through to the final return with only
            // the service targets.
            return m_Targets;
                    }
                }catch (VdbLostConnectionException vle) {
                    // These new exceptions are caught by the outer handler below and only traced,
                    // so callers still get the targets collected so far.
                    throw new VdbLostConnectionException();
                }catch (VdbSQLException vme) {
                    throw new VdbSQLException();
                }
            }										
		} catch (Exception e) {
            // Errors from the group lookup are only traced, so the method never fails at this
            // stage.
            VxxtTRACE.out((Throwable) e);
        }        

		return m_Targets;
	}
    


    /**
     * Get the summary text
     */
    String getSummaryText()
    {
        // The options are first written back into the backend object so that the summary reflects
        // the latest edits; a report must have been selected.
        updateBackendObj();
        
        Object[] messageArgs = new Object[2];
        
        StringBuffer summText = new StringBuffer(200);
        try
        {
            messageArgs[0] = ((VboReportDefn)getBackendObj()).getTitle();
            
            summText.append(LINE_BREAK_TEXT);
            summText.append(SlrStr.getMessage("5233", messageArgs));
            summText.append(LINE_BREAK_TEXT);
            summText.append(LINE_BREAK_TEXT);
            summText.append(SlrStr.getMessage("5232"));

            // Example: title T and sources A and B produce a blank line, the title message, a
            // blank line, the header with a trailing indent, then "    A" and "    B" on their own
            // lines.
            VdnTarget[] sources = ((VboReportDefn)getBackendObj()).getInfoSources();

            summText.append(START_INDENT_TEXT);
            for(int js=0; js < sources.length; js++)
            {
                summText.append(LINE_BREAK_TEXT);
                summText.append(START_INDENT_TEXT);
                summText.append(sources[js].name );
            }
            summText.append(LINE_BREAK_TEXT);
            // Each options setting follows on its own line using its toString text;
            // m_optionsElementInfo must not be null here.
            for(int i=0; i < m_optionsElementInfo.getSettings().size(); i++){
                summText.append(LINE_BREAK_TEXT);
                summText.append(((OptionsSettingsBase)m_optionsElementInfo.getSettings().elementAt(i)).toString());
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out((Throwable) e);
        }

        return summText.toString();
    }


	/**
	 * Return the VtoPSManager object.
	 * @return  The PSManager object.
	 */
	public VtoPSManager getVtoPSManager()
	{
		// Created on first use, so the wizard and its frame must be set before this is called.
		if (m_psMgr == null)
		{
			m_psMgr = new VtoPSManager(getWizard().getWizFrame() ,
									   getWizard().getImageLoader());
		}

		return m_psMgr;
	}

	/**
	 * Whether the welcome page is shown.
	 */
	public boolean getWelcomePageNeeded()
	{
		return m_welcomeNeeded;
	}

	/**
	 * Override parent.
	 */
	protected String getWizardTitle()
	{
		return SlrStr.getMessage("5005");
	}
	

	/**
	 * Go to the starting page of the wizard, the ReportPage.
	 */
	public void goToStart()
	{
		((BaseWizard) getWizard()).selectPage(findPageAt(REPORT_PAGE_INDEX));
	}


	/**
	 * Fetches the attributes object, sets the welcome flag and creates every page; if the fetch
	 * fails the pages are instead created later on demand. The report list is loaded either way.
	 */
	public void init() throws VdbLostConnectionException, SlrNoReportsException
    {
		// Fetch the slr attributes object from the framework and
		// determine from it whether the welcome page is needed.
		
		try
		{
			// Get the slr attributes object
			m_backendAttr = VboSlrAttrHelper.narrow(((VboServer)(EMClient.getBackendVboDBServer())).getExistingObject("oracle.sysman.vbo.slr.VboSlrAttr", m_repositoryCreds, "", 1));
		
			// Get the welcomneeded state from the object
			// Set it now since we have fetched it from the
			// backend.
			m_welcomeNeeded = m_backendAttr.getShowWelcome();
		
			// Now materialize all the pages
			for (int i=0; i<m_pages.length; ++i)
			{
				// Creating the last page also notifies any thread waiting for the summary page.
				getPageAt(i);
			}
		} catch (VdbSQLException ve) {
			VxxtTRACE.out((Throwable) ve);
		} catch (VxxIllegalAccessException vxxe) {
			VxxtTRACE.out((Throwable) vxxe);
		} catch (VxxInstantiationException vxxie) {
			VxxtTRACE.out((Throwable) vxxie);
		} catch (VxxClassNotFoundException vxxcne) {
			VxxtTRACE.out((Throwable) vxxcne);
		} catch (VboInitFailureException vbof){
			VxxtTRACE.out((Throwable) vbof);
		}catch (VboInsufficientInitException vbo){
			VxxtTRACE.out((Throwable) vbo);
		}
                
		// Runs outside the try, so SlrNoReportsException reaches the constructor.
		initReportList();
	}


	
	/**
	 * Initialize the report list
	 */
	public void initReportList() throws SlrNoReportsException
	{
		// A new vector replaces the old list first, so after a database error the list is empty
		// and the no-reports exception follows.
		m_reportList = new Vector();
        String query = null;
        query = "select report_name, folder, report_type, category, sub_category, description, report_title, owner from smp_vbo_reports where (report_type = 'oracle_sysman_report_slr_rt' or report_type = 'oracle_sysman_report_slr_avail' or report_type = 'oracle_sysman_report_slr')";

         // Unless trace level 2 is enabled, reports whose sub-category equals message 5567 are
         // hidden.
         if(!VxxtTRACE.isLevelEnabled(2)){
            query += " and sub_category != '" + SlrStr.getMessage("5567") + "'";
         }
		// Appended last so that it follows any extra condition added above.
		query += " order by report_title";
        
        try{
                  
            String[][] ResultSet = getRepositorySession().executeQuery(query);
            for(int i=0; i < ResultSet.length; i++){
                // Column order must match the constructor's: name, folder, type, category,
                // sub-category, description, title, owner.
                ReportDefProxy reportProxy = new ReportDefProxy(ResultSet[i][0],
                                                                        ResultSet[i][1],
                                                                        ResultSet[i][2],
                                                                        ResultSet[i][3],
                                                                        ResultSet[i][4],
                                                                        ResultSet[i][5],
                                                                        ResultSet[i][6],
                                                                        ResultSet[i][7]);
                // The image index is chosen from owner and name before the proxy is listed.
                setImageType(reportProxy);
	            m_reportList.addElement(reportProxy);	    
            } 
        } catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
			VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
			VxxtTRACE.out((Throwable) vme);
        }

        // An empty list, whether no rows matched or the query failed, ends with
        // SlrNoReportsException.
        if(m_reportList.isEmpty()){
            throw new SlrNoReportsException();
        }
	}


	/**
	 * Determine if cancel is allowed in the current state of the wizard.
	 */
	protected boolean isCancelAllowed()
	{
		// Get the message and title text
		String cancelText = SlrStr.getMessage("5300");
		String title = SlrStr.getMessage("3002");
		int type = 1;
		int options = 3;

		AppAlert alert = new AppAlert(getWizard().getWizFrame(),
									   cancelText,
									   type,
									   options);
		((BufferedDialog)alert).setTitle(title);

		// Cancel is allowed only when the alert returns 1; any other return keeps the wizard open.
		int option = alert.runAlert();

		// Cancel is allowed only on a positive answer
		return (option == 1);
	}


	public boolean isLaunchedFromConsole()
	{
		return m_isLaunchedFromConsole;
	}



	/**
	 * Check if the given page is the summary page
	 */
	public boolean isSummaryPage(int pageIndex)
	{
		return (pageIndex == SUMMARY_PAGE_INDEX);
	}



	/**
	 * Called by wizard when all the pages are loaded.
	 */
	public boolean onAllPagesAdded()
	{
		VxxtTRACE.out("In ReportWizardObject.onAllPagesAdded");
		// Blocks until getPageAt has stored the summary page, then applies the initial route while
		// still holding the lock.
		synchronized (m_pages)
		{
			// Wait until the Summary Page (SUMMARY_PAGE_INDEX) is created. This page
			//  is the highest numbered page and will be the last to be created.
			while (m_pages[SUMMARY_PAGE_INDEX] == null)
			{
				try
				{
					// An interrupt is ignored and the loop waits again until the page exists.
					m_pages.wait();
				}
				catch (InterruptedException e) {}
			}

			// Set the route for the wizard.
			setRoute(INITIAL_ROUTE);
        
			return true;
		}
	}

	/**
	 * Called by wizard before a page is displayed. Updates the finish mode
	 *  based on the page and on whether info sources were selected.
	 *  The pageIndex is the index of the page and not the route number.
	 */
	public void onInitializePage(int pageIndex)
	{    
        // Nothing to do until a backend object exists
        VboReportDefn backend = (VboReportDefn)getBackendObj();
        // Before any report is selected there is no backend object, and the finish state is left
        // unchanged.
        if(backend == null) return;
    
        try{
            // Only allow finishing if info sources are selected and this is not the summary page
            if(pageIndex == SUMMARY_PAGE_INDEX || backend.getAreInfoSourcesEmpty()){
                setFinishModeEnabled(false);
            }else{
                setFinishModeEnabled(true);
            }
        } catch(VboInsufficientInitException vio){
            VxxtTRACE.out((Throwable)vio);
        }
	}


	/**
	 * m_session is cleared even when nothing was open, so the next getRepositorySession call opens
	 * a new session.
	 */
	public void releaseRepositorySession()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Release the CORBA session.
		if (m_session != null)
		{
			((VboDBServer)(EMClient.getBackendVboDBServer())).releaseRepositorySession(m_session);
		}

		// Set the repository session to null
		m_session = null;
	}



	/**
	 * Call by the sub pages to set the dirty flag if the page contains modified data.
	 */
	public void setDirtyFlag(int page, boolean dirtyFlag)
	{
		// Page indices follow the *_PAGE_INDEX constants; other values throw
		// ArrayIndexOutOfBoundsException.
		m_dirtyFlag[page] = dirtyFlag;
	}

	/**
	 * Call by the sub pages to set the dirty flag for all the pages.
	 */
	public void setDirtyFlagAll(boolean dirtyFlag)
	{
		int i;
		// Uses the array length, which equals NUM_PAGES.
		int pages = m_dirtyFlag.length;

		for (i=0; i<pages; i++)
		{
			m_dirtyFlag[i] = dirtyFlag;
		}
	}

	
	
	/**
	 * Set the state of the isFinishable flag.
	 */
	public void setFinishModeEnabled(boolean isFinishable)
	{
		// Restores the finish text saved in setWizard; when not finishable the wizard must finish
		// and shows message 5240 instead. setWizard must have run first, or the restored text is
		// null.
		if (isFinishable)
		{
			((Wizard) getWizard()).setMustFinish(false);
			((BaseWizard) getWizard()).setFinishText(m_strFinishText);
		}
		else
		{
			((Wizard) getWizard()).setMustFinish(true);
			((BaseWizard) getWizard()).setFinishText(SlrStr.getMessage("5240"));
		}
	}


	/**
	 * Global exclusion periods are not supported; does nothing.
	 */
	public void setGlobalExclusionPeriod(BlackoutPeriod exclusionPeriod)
	{
	}


	/**
	 * Sets the appropriate image type for the report
	 */
	private void setImageType(ReportDefProxy proxy)
	{
		// Reports not owned by REPORTS_USER
		if (!(proxy.getOwner()).equals("REPORTS_USER")) {
			// Reports owned by anyone other than REPORTS_USER always get index 1021, whatever
			// their name.
			proxy.setImageIndex("1021");
			
			return;
		}

		
		// Names equal to one of these four messages get 1020; each branch returns so only one
		// index is set.
		if (proxy.getName().equals(SlrStr.getMessage("8010")) ||
			proxy.getName().equals(SlrStr.getMessage("8034")) ||
			proxy.getName().equals(SlrStr.getMessage("8025")) ||
			proxy.getName().equals(SlrStr.getMessage("8013"))) {
			proxy.setImageIndex("1020");
			
			return;
		}


		// Names equal to one of these three messages get 1022.
		if (proxy.getName().equals(SlrStr.getMessage("8019")) ||
		    proxy.getName().equals(SlrStr.getMessage("8028")) ||
		    proxy.getName().equals(SlrStr.getMessage("8031"))) {
			proxy.setImageIndex("1022");
			
			return;
		}
		
		
		// Any other report owned by REPORTS_USER gets 1019.
		proxy.setImageIndex("1019");

		return;
	}



	/**
	 * Set whether the wizard was launched from the console.
	 */
	public void setLaunchedFromConsole(boolean launchedFromConsole)
	{
		m_isLaunchedFromConsole = launchedFromConsole;
	}


	/**
	 * Function called by the wizard through BaseWizard.setRoute
	 */
	public void setRoute(int route)
	{
		// Waits on the same monitor as getPageAt, so the pages indexed below are not null.
		synchronized (m_pages)
		{
			// Wait until the Summary Page (SUMMARY_PAGE_INDEX) is created. This
			//  page will be the last to be created and thus
			//  the highest numbered page.
			while (m_pages[SUMMARY_PAGE_INDEX] == null)
			{
				try
				{
					m_pages.wait();
				}
				catch (InterruptedException e) {}
			}

			// Select the appropriate page based on the route number
			switch(route)
			{
				case INITIAL_ROUTE:
					// With the welcome page turned off, the report page is selected at once;
					// otherwise the wizard stays on its current page.
					if (!getWelcomePageNeeded())
					{
					((BaseWizard) getWizard()).selectPage(m_pages[REPORT_PAGE_INDEX]);
					}

					// Enable all the pages.
					for (int i=0; i<this.m_dirtyFlag.length; ++i)
					{
						((WizardPage)m_pages[i]).setEnabled(true);
					}
					// Only INITIAL_ROUTE is handled; other route numbers leave the wizard
					// unchanged.
					break;
			}
		}
	}
    
    /**
     * Compares by reference, so choosing the same proxy again does nothing, while an equal but
     * different proxy reloads everything.
     */
    public void setSelectedReport(ReportDefProxy reportDef)
    {
        // If the selected report is same as the previous one, then nothing needs to be done
		if (reportDef == m_selReport)
			return;

		// Save the selected report
		m_selReport = reportDef;

        // A new selection makes every page dirty so that each reloads from the new report.
        setDirtyFlagAll(true);
        
		// If there is no selected report, simply return
		if (m_selReport == null)
		{
			// Clearing the selection keeps the previous backend object and decoded options.
			return;
		}
        
        // Re-evaluates whether the options page applies to the new report type.
        updatePage(OPTIONS_PAGE_INDEX);
		
        // We also instantiate the backend object in context for using it in other methods
        // of the wizardObject
        try
        {
            // The object is looked up by "folder!name", so report R in folder F becomes "F!R".
            VboReportDefn backendObj = VboReportDefnHelper.narrow(((VboServer)(EMClient.getBackendVboDBServer())).
            getObjectForCreateLike("oracle.sysman.vbo.report.VboReportDefn", m_selReport.getFolder()+"!"+m_selReport.getName(), m_repositoryCreds));
            backendObj.setIsGeneric(false);
            // Finish mode follows whether the new report already has info sources.
            if(backendObj.getAreInfoSourcesEmpty()){
                setFinishModeEnabled(false);
            }else{
                setFinishModeEnabled(true);
            }
            ByteArrayInputStream in = null;
            ObjectInputStream oin = null;

            // Both options fields are cleared before being refilled, so a failure below leaves
            // them null instead of holding the previous report's values.
            m_optionsElem = null;
            m_elements = backendObj.getElements();
            // The first element is taken as the options element; its parameter bytes hold a
            // serialized SlrBaseElemInfo.
            m_optionsElem = m_elements[0];

			m_optionsElementInfo = null;
            // A null first element leaves the decoded options null.
            if(m_optionsElem != null){
                in = new ByteArrayInputStream(m_optionsElem.parameters);
                oin = new ObjectInputStream(in);
                m_optionsElementInfo = (SlrBaseElemInfo)oin.readObject();
            }

			// Release the existing backend object if it is not null
			// and then set the backend object to the new one
			if (getBackendObj() != null)
			{
				((VboServer)(EMClient.getBackendVboDBServer())).release(getBackendObj());
			}

			// The previous object is released only after the new one has loaded, so a failed load
			// leaves the old backend object in place.
			setBackendObj(backendObj);
        } catch (VboInitFailureException vbo){
            VxxtTRACE.out((Throwable)vbo);
        }catch (VboInsufficientInitException vine){
            VxxtTRACE.out((Throwable)vine);
        }catch(VxxIllegalAccessException ae){
            VxxtTRACE.out((Throwable)ae);
        }catch(VxxInstantiationException ae){
            VxxtTRACE.out((Throwable)ae);
        }catch(VxxClassNotFoundException cnfe){
            VxxtTRACE.out((Throwable)cnfe);
        }catch (VdbLostConnectionException vle) {
            (new ExceptionAlert(getWizard().getWizFrame(),vle)).runAlert();
            VxxtTRACE.out((Throwable) vle);
        } catch (VdbSQLException vme) {
            (new ExceptionAlert(getWizard().getWizFrame(),vme)).runAlert();
            VxxtTRACE.out((Throwable) vme);
        } catch (IOException io){
            (new ExceptionAlert(getWizard().getWizFrame(),io)).runAlert();
            VxxtTRACE.out((Throwable) io);
        }catch (ClassNotFoundException cnfe){
            VxxtTRACE.out((Throwable) cnfe);
        }
    }
    
	/**
	 * Set the Welcome Page is needed flag when the Welcome page check box
	 *  is checked.
	 */
	public void setWelcomePageNeeded(boolean welcomeNeeded)
	{
		// Only updates the backend attributes object; the value is persisted in doCleanup, and
		// m_welcomeNeeded is not changed.
		try
		{
			// We set the welcome needed state on the backend object.
			m_backendAttr.setShowWelcome(welcomeNeeded);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out((Throwable) e);
		}
	}


	/**
	 * Sets the wizard for the object.
	 */
	public void setWizard(VtoWizard wizard)
	{
		// A null wizard only clears the superclass reference.
		super.setWizard(wizard);
		if(wizard != null)
		{
			((Wizard) wizard).setMustFinish(true);
			wizard.setAutoTitle(true);
			// The default finish text is saved afterwards so setFinishModeEnabled can restore it.
			wizard.computePreferredSize(true);

			// Save the finish text on the wizard.
			m_strFinishText = ((BaseWizard) getWizard()).getFinishText();
		}
	}



	/**
	 * Check if a given page needs to be enabled.
	 */
	private boolean shouldEnablePage(int index)
	{
		// Every page except the options page is always enabled; the options page depends on the
		// selected report and the metadata table.
		boolean isEnable = false;
		switch(index)
		{
		    case WELCOME_PAGE_INDEX:
			    isEnable = true;
			    break;
			case REPORT_PAGE_INDEX:
				isEnable = true;
				break;            
            case OPTIONS_PAGE_INDEX:
                isEnable = enableOptionsPage();
                break;
			case SERVICES_PAGE_INDEX:
				isEnable = true;
				break;
			case TIME_PERIOD_PAGE_INDEX:
				isEnable = true;
				break;
			case SUMMARY_PAGE_INDEX:
				isEnable = true;
				break;

			default:
				// An index outside the six pages raises an Error with message 1900.
				throw new Error(SlrStr.getMessage("1900", new Object[] {new Integer(index)}));
		}

		return isEnable;
	}

	/**
	 * Update the enabling state and title of all the pages.
	 */
	private void updateAllPages()
	{
		// Applies updatePage to every index in page order.
		for (int i=0; i<NUM_PAGES; ++i)
		{
			updatePage(i);
		}
	}


	
	/**
	 * Update the backend obj with info from various pages
	 */
	private void updateBackendObj()
	{
		try
		{
			// Serializes the decoded options back into the options element's bytes, the reverse of
			// the read in setSelectedReport, so m_optionsElem must be set.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream oout = new ObjectOutputStream(out);
			oout.writeObject(m_optionsElementInfo);
			// The elements array is then stored on the backend object; the trace lines below only
			// log its fields.
			m_optionsElem.parameters = out.toByteArray();

            ((VboReportDefn)getBackendObj()).setElements(m_elements);
			VxxtTRACE.out("In ReportWizardObject.updateBackendObj()");
			VxxtTRACE.out("    Name:" + ((VboReportDefn)getBackendObj()).getReportName());
			VxxtTRACE.out("    Folder:" + ((VboReportDefn)getBackendObj()).getFolder());
			VxxtTRACE.out("    Type:" + ((VboReportDefn)getBackendObj()).getReportType());
			VxxtTRACE.out("    Category:" + ((VboReportDefn)getBackendObj()).getCategory());
			VxxtTRACE.out("    Subcategory:" + ((VboReportDefn)getBackendObj()).getSubCategory());
			VxxtTRACE.out("    Owner:" + ((VboReportDefn)getBackendObj()).getOwner());
			VxxtTRACE.out("    InfoSources:");
			VdnTarget[] sources = ((VboReportDefn)getBackendObj()).getInfoSources();
			for(int js=0; js < sources.length; js++)
				VxxtTRACE.out("        " + sources[js].name + "." + sources[js].type);
		}
        catch (IOException io)
        {
            (new ExceptionAlert(getWizard().getWizFrame(),io)).runAlert();
            VxxtTRACE.out((Throwable) io);
        }
		catch (VboInsufficientInitException e)
		{
            (new ExceptionAlert(getWizard().getWizFrame(),e)).runAlert();
			VxxtTRACE.out((Throwable) e);
		}
	}


	/**
	 * Update the page displayed with the appropriate title and text.
	 *  Determine whether the page should be enabled or not.
	 */
	private void updatePage(int index)
	{
		// The options case may query the repository.
		boolean shouldEnable = shouldEnablePage(index);

		// Set the page as appropriate
		WizardPage uiPage = (WizardPage) findPageAt(index);
		VtoWizardPage currentPage = (VtoWizardPage) ((BaseWizard) getWizard()).getSelectedPage();

		// We should not disable the page that is currently selected.
		if (uiPage != currentPage)
		{
			// The selected page is never disabled, even when it should be, so the user is not left
			// on a disabled page.
			uiPage.setEnabled(shouldEnable);
		}
		// The title is refreshed on the selected page, not on the page at index.
		currentPage.setStandardTitle();
	}


	/**
	 * Update the next button on the progress page.
	 */
	public void updateProgressNextButton()
	{
		// Re-evaluates the enabled state of the summary page, which is always enabled.
		updatePage(SUMMARY_PAGE_INDEX);
	}

	/**
	 * Validate the welcome page.
	 */
	public void validateWelcomePage()
	{
		// Reads the array directly, so this fails if the welcome page has not been created yet by
		// init or getPageAt.
		m_pages[WELCOME_PAGE_INDEX].wizardValidatePage(null);
	}

}
