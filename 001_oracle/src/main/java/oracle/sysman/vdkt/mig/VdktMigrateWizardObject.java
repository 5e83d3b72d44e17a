package oracle.sysman.vdkt.mig;

import java.awt.Component;
import java.awt.Frame;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObjectHelper;
import oracle.sysman.vdkt.utilities.VdktRunTCLJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This is the wizard object class that maintains the pages and the business logic which drive 
* the Migrate wizard.
*
* @see oracle.sysman.vto.VtoDBWizardObject
*
*/


public class VdktMigrateWizardObject extends VtoDBWizardObject implements VdktScheduleObjectInterface
{
    /**
     * 
     *  The starting route.
     * 
     */

    public static final int INITIAL_ROUTE = 0;

    /**
     * 
     *  The index of the intro page.
     * 
     */

    public static final int MIGRATE_INTRO_PAGE = 0;

    /**
     * 
     *  The index of the options page.
     * 
     */

    public static final int MIGRATE_OPTIONS_PAGE = 1;

    /**
     * 
     *  The index of the scratch tablespace page.
     * 
     */

    public static final int MIGRATE_SCRATCH_TBSP_PAGE = 2;

    /**
     * 
     *  The index of the script page.
     * 
     */

    public static final int MIGRATE_SCRIPT_PAGE = 3;

    /**
     * 
     *  The index of the schedule page.
     * 
     */

    public static final int MIGRATE_SCHEDULE_PAGE = 4;

    /**
     * 
     *  The total number of pages.
     * 
     */

    public static final int PAGE_COUNT = 5;

    private static oracle.sysman.emSDK.common.nls.MessageBundle
            m_msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("VdktMig");	
    //This is used for calling getMessage from vtog
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_vtogmsgBundle =
            new oracle.sysman.emSDK.common.nls.MessageBundle("Vtog");

    private VtoWizardPage[] m_pages = new VtoWizardPage[PAGE_COUNT];

    private VdkbMigrateObject m_obj = null;
    private VdktMigrateScriptGenerator m_scriptGen = null;

    private String m_selName = null;
    private String m_dbName = null;
    private VdbIDLSession m_session = null;
    private VboDBServer m_server = null;
    private EMClient m_client = null;
    /**
     * This flag is static, so every wizard instance in the JVM shares it. init always sets it to
     * true.
     */
    private static boolean m_generateReport = false;
    private boolean m_displayScratchPage = true;
    private boolean m_isLaunchedFromConsole = false;

   private boolean m_scheduleLater = false; //This is the boolean value to see if the user
				         //chooses to schedule the job to run later or immediately
   private String  m_scheduleDate = null;
   private String  m_scheduleTime = null;
   private BufferedFrame m_frame = null;
   private VdktRunTCLJobObject m_jobObject = null;
   private VdktMigrateJobNotificationListener m_jobListener = null;

    /**
     *
     * Creates a new VdktMigrateWizardObject from the specified
     * session, db server, client and selected object name.
     *
     * @param session		The database session.
     * @param srv		The db server.
     * @param client		The Enterprise client object.
     * @param selName		The name of the selected database object.
     *
     * @exception VtoCreationFailureException	Thrown if this object cannot be properly created or
     * 						if one of its components could not be created
     *
     *
     */

    public VdktMigrateWizardObject(VdbIDLSession session, VboDBServer srv, EMClient client, String selName)
                                   throws VtoCreationFailureException
    {
        super("oracle.sysman.vdkb.mig.VdkbMigrateObject", session, srv);

	m_session = session;
	m_server = srv;
	m_client = client;
	// m_dbName must be set before init() runs, because init passes it to setTargetName.
	m_dbName = session.getService();
        m_selName = selName;

	init();

    } // end constructor



    /**
     * Sends the generated TCL migrate script to the backend job object and submits it. It returns
     * early, with only a trace, if the backend object or script generator is missing.
     */
    private void CreateAndSubmitJob()
    {
	if( m_obj == null ) {
		VxxtTRACE.out( "VdktMigrateWizardObject.CreateAndSubmitJob: invalid backend object");
		return;
	}

	try {
		// The role of the current session is appended as the last token of the parameter string.
		// For example, role "NORMAL" gives "agent false proceed_and_cleanup NORMAL".
		String params = "agent false proceed_and_cleanup " + m_session.getRole();
		((VboDBJobObject)m_obj).setParameters(params);
		((VboDBJobObject)m_obj).setCommitMode(0);
	} catch( VboInsufficientInitException ex ) { 
		VxxtTRACE.out( "VdktMigrateWizardObject.CreateAndSubmitJob.VboInsufficientInitException: "+ex.necessaryInit);
		ex.printStackTrace();
	}

	/*
	 * Set the TCL job script on the backend object
	 */

	if( m_scriptGen == null ) {
		VxxtTRACE.out( "VdktMigrateWizardObject.CreateAndSubmitJob: invalid script generator object");
		return;
	}

	VtoWizardFrame frame = getWizard().getWizFrame();
	// Every path after this point resets the cursor. A runtime exception other than
	// VboInsufficientInitException would leave the wait cursor showing.
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,frame);

	try {
		((VboDBJobObject)m_obj).setScript(m_scriptGen.getTclScript());

		// The listener is registered once per wizard object and reused on later submissions.
		// doCleanup and finalize unregister it and clear the field.
		if( m_jobListener == null ) {
			m_jobListener = new VdktMigrateJobNotificationListener();
			m_client.addNotificationListener(m_jobListener);
		}

		// A new job object is created on each submission and replaces the previous reference.
		m_jobObject = new VdktRunTCLJobObject(m_obj,this,m_client);

        	m_jobObject.CreateAndSubmitJob(getFrame(), true);

		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,frame);

    	} catch (VboInsufficientInitException ex) {
        	VxxtTRACE.out("VdktMigrateWizardObject.CreateAndSubmitJob() exception: " +
				ex.necessaryInit);

        	ex.printStackTrace();

		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,frame);
	}

    } // CreateAndSubmitJob


    public boolean arePagesResizable()
    {
        return false;
    }



    /**
     *
     * Make the intro page, unless the param screen is suppressed
     *
     */

    public void displayIntroPage()
    {
	synchronized(m_pages) {
		// Blocks until getPageAt has built the last page (index PAGE_COUNT - 1), whose creation
		// calls m_pages.notify(). The loop guards against spurious wakeups, and an interrupt is
		// swallowed so the wait resumes rather than aborting.
		while (m_pages[PAGE_COUNT - 1] == null) {
			try {
				m_pages.wait();
			} catch (InterruptedException ex) { // do nothing
			}
		}

		((WizardPage)m_pages[MIGRATE_INTRO_PAGE]).setEnabled(true);

		try {
			// When the backend says the intro page should not be shown for this display name and
			// session user, the wizard jumps straight to the options page. The intro page is still
			// enabled first so it stays reachable with Back.
			if (!((VboDBJobObject)m_obj).isShowIntroPage(getDisplayName(), 
                       getClientComponent().getSessionUsername())) {
				((BaseWizard)getWizard()).selectPage(m_pages[MIGRATE_OPTIONS_PAGE]);
			}
    		} catch( VboInsufficientInitException ex ) {
            		VxxtTRACE.out("VboInsufficientInitException: VdktMigrateWizardObject.displayIntroPage: "+
                    		ex.necessaryInit);
            		ex.printStackTrace();
		}
	}

    } // end displayIntroPage



    /**
     *
     * Display the scratch tablespace page only if tablespace type is not TEMPORARY
     *
     */

    public void displayScratchTbspPage()
    {
	synchronized(m_pages) {
		while (m_pages[PAGE_COUNT - 1] == null) {
			try {
				m_pages.wait();
			} catch (InterruptedException ex) { // do nothing
			}
		}

		m_displayScratchPage = true;

		try {
			VdbSQLList sqlList = new VdktMigrateSQLList();
			VdbSQLItem sqlItem;
        		VdbStringResultSet strRSet = null;

			String[] bindVals = new String[1];
			bindVals[0] = m_selName;

        		sqlItem = sqlList.getSQLItem("GetTablespaceContents");

        		String stmt = sqlItem.getStatement();
        		strRSet = new VdbStringResultSet(m_session.executeQueryWithBinds(stmt, bindVals));

        		// Only a single-row result is acted on. With zero or several rows the scratch
        		// page's enabled state is left untouched, and m_displayScratchPage stays true, so
        		// the summary still lists a scratch tablespace.
        		if ((strRSet != null) && (strRSet.getNumRows() == 1)) {
                		String tbspType = strRSet.getItem(0, 0);

                		// tbspType comes from column 0 of the only row. If that cell is null,
                		// equals throws a NullPointerException, which the SQL catch blocks below
                		// do not handle.
                		if (tbspType.equals("TEMPORARY"))
                        		m_displayScratchPage = false;

				((WizardPage)m_pages[MIGRATE_SCRATCH_TBSP_PAGE]).setEnabled
		    			(m_displayScratchPage);
        		}
		} catch( VdbSQLException sqlex ) {
    			VxxtTRACE.out("VdbSQLException: VdktMigrateWizardObject."+
				      "displayScratchTbspPage: "+sqlex.reason+":"+sqlex.sqlStmt);
			// On any query failure the wizard falls back to showing the scratch page, so the user
			// can still choose a scratch tablespace.
			m_displayScratchPage = true;
			((WizardPage)m_pages[MIGRATE_SCRATCH_TBSP_PAGE]).setEnabled
					(m_displayScratchPage);
		} catch (VdbLostConnectionException sqlex) {
    			VxxtTRACE.out("VdbLostConnectionException: VdkbMigrateWizardObject."+
				      "displayScratchTbspPage: "+sqlex.reason);
			m_displayScratchPage = true;
			((WizardPage)m_pages[MIGRATE_SCRATCH_TBSP_PAGE]).setEnabled
					(m_displayScratchPage);
		}
	}

    } // end displayScratchTbspPage



    /**
     *
     * Clean up resources.
     *
     */

    public void doCleanup()
    {
	VxxtTRACE.out("In VdktMigrateWizardObject.doCleanup");

	try {
		if (m_scriptGen != null)
			m_scriptGen.doCleanup();

		if (m_obj != null)
			((ServerObject)m_obj).cleanUp();
	} catch (Exception ex) { ex.printStackTrace(); } 

	if (m_jobListener != null) {
		// The listener is removed before the field is cleared, so a second call to doCleanup or
		// finalize skips this step.
		m_client.removeNotificationListener(m_jobListener);
		m_jobListener = null;
	}

	if (m_pages[MIGRATE_SCRIPT_PAGE] != null) {
		((VdktMigrateScriptPage)m_pages[MIGRATE_SCRIPT_PAGE]).doCleanup();
	}

	super.doCleanup();

    } // end doCleanup


    /**
     * This repeats doCleanup's release steps, so an instance never explicitly cleaned up still
     * unregisters its listener when collected. The steps themselves run only when the fields are
     * non-null.
     */
    protected void finalize() throws Throwable {
	VxxtTRACE.out("In VdktMigrateWizardObject.finalize");

	try {
		if (m_scriptGen != null)
			m_scriptGen.doCleanup();

		if (m_obj != null)
			((ServerObject)m_obj).cleanUp();
	} catch (Exception ex) { ex.printStackTrace(); }

	if (m_jobListener != null) {
		m_client.removeNotificationListener(m_jobListener);
		m_jobListener = null;
	}

	if (m_pages[MIGRATE_SCRIPT_PAGE] != null) {
		((VdktMigrateScriptPage)m_pages[MIGRATE_SCRIPT_PAGE]).doCleanup();
	}

	super.finalize();

    } // end finalize


    /**
     *
     * Get the Oracle Enterprise client object
     * 
     * @return EMClient		The Enterprise client object
     * 
     */

    public EMClient getClientComponent()
    {
	return m_client;

    } // end getClientComponent



    /**
     *
     * Get the name of this plug-in for display purposes.
     *
     * @return String	The name of this plug-in.
     *
     */

    public String getDisplayName()
    {
	return m_msgBundle.getMessage("3001", false);	

    } // end getDisplayName



    /**
     * A console launch uses the wizard frame directly. Otherwise the frame is resolved from the
     * wizard dialog component.
     */
    private BufferedFrame getFrame()
    {
	if( isLaunchedFromConsole() ) {
		return (BufferedFrame)getWizard().getWizFrame();
 	}

	return VtxWindowsUtil.getFrame((Component)getWizard().getWizDialog());

    } // end getFrame


    /**
     *
     * Returns report or script generation flag. 
     *
     * @return  boolean		The flag whether report or script is to be generated
     *
     */

    public static boolean getGenerateReport()
    {
	return m_generateReport;

    } // end getGenerateReport



    public java.awt.Dimension getMaximumPageSize()
    {
        return super.getMaximumPageSize();
    }



    public java.awt.Dimension getMinimumPageSize()
    {
        return new java.awt.Dimension(380,450);
    }



    public int getNumPages()
    {
	return PAGE_COUNT;

    } // end getNumPages



    /**
     * Gets the desired wizard page at the specified index.
     *
     * @param pageIndex	The page index.
     *
     * @return VtoWizardPage	The wizard page.
     *
     */

    public VtoWizardPage getPageAt(int pageIndex)
    {
	VtoWizardPage page = null;

	// Pages are built lazily and cached, once per index, under the m_pages lock. An index outside
	// 0..PAGE_COUNT-1 throws ArrayIndexOutOfBoundsException before the switch is reached.
	synchronized(m_pages) {
		page = m_pages[pageIndex];

		if (page == null) {
			switch (pageIndex) {
				case MIGRATE_INTRO_PAGE:
					// The intro page is normally requested first, so the backend object is
					// narrowed here if needed before being handed to all later pages.
					if (m_obj == null) {
						m_obj = VdkbMigrateObjectHelper.narrow(getBackendObj());
					}
					page = new VdktMigrateIntroPage(m_obj, this);
					break;

				case MIGRATE_OPTIONS_PAGE:
					page = new VdktMigrateOptionsPage(m_obj, this);
					break;

				case MIGRATE_SCRATCH_TBSP_PAGE:
					page = new VdktMigrateScratchTbspPage(m_obj, this);
					break;

				case MIGRATE_SCRIPT_PAGE:
					page = new VdktMigrateScriptPage(m_obj, this);
					break;

				case MIGRATE_SCHEDULE_PAGE:
					page = new VdktSchedulePage(m_obj, this, "master", 
								"vdktmigSchedule");
					break;

				default:
					break;
			}

			m_pages[pageIndex] = page;
		}

		/* 
		 * Notify the wizard setup method that the last page created
		 */

		if( pageIndex >= (VdktMigrateWizardObject.PAGE_COUNT-1)) {
			// Wakes one thread blocked in m_pages.wait(), as in setRoute, onAllPagesAdded or the
			// display methods. This fires for every call with the last index, even when that page
			// was already cached.
			m_pages.notify();
		}
	}

	return page;

    } // end getPageAt



    public java.awt.Dimension getPreferredPageSize()
    {
        return new java.awt.Dimension(600,400);
    }



    /**
     *
     *   Returns the scheduled date
     */
    public String getScheduleDate() 
    {
	return m_scheduleDate;
    }


    /**
     *
     *   Returns the boolean value stating if the job is scheduled 
     *	 to run later or immediately
     */
    public boolean getScheduleLater()
    {
	return m_scheduleLater;
    }


    /**
     *
     *   Returns the scheduled time
     */
    public String getScheduleTime() 
    {
	return m_scheduleTime;
    }

    /**
     * 
     * Gets the script generator.
     * 
     * @return VdktMigrateScriptGenerator	The script generator.
     * 
     */

    public VdktMigrateScriptGenerator getScriptGenerator()
    {
	return m_scriptGen;

    } // end getScriptGenerator



    /**
     * 
     * Gets the database object selected.
     * 
     * @return String	The name of the database or the name of the tablespace selected.
     * 
     */

    public String getSelName()
    {
	return m_selName;

    } // end getSelName



    /**
     * 
     * Gets the backend server object.
     * 
     * @return VboDBServer	The backend server object.
     * 
     */

    public VboDBServer getServer()
    {
	return m_server;

    } // end getServer



    /**
     * 
     * Gets the session object.
     * 
     * @return VdbIDLSession	The session object.
     * 
     */

    public VdbIDLSession getSession()
    {
	return m_session;

    } // end getSession

    private void hideWizardOnFinish()
    {
        java.awt.Component fullWizard = this.getWizard().getWizDialog();
        // The parent frame is cast to BufferedFrame without a check. The cursor is reset only when
        // a wizard dialog exists.
        BufferedFrame fr = this.getWizard().getParentFrame();
        if(fullWizard != null)
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,fr);
            fullWizard.setVisible(false);
        }
    }


    /**
     *
     * Perform any initialization necessary. Calls the object level init
     * in order to set up for communicating with the mid level server.
     *
     */

    public void init() 
		throws VtoCreationFailureException
    {
	try {
		// The backend object is narrowed lazily here, as it is in getPageAt and setTargetType,
		// whichever runs first.
		if (m_obj == null) {
			m_obj = VdkbMigrateObjectHelper.narrow(getBackendObj());
		}

		((VboObject)m_obj).init(1);
		m_obj.setTargetName(m_dbName);

		// Because the flag is static, this resets it for every instance whenever any migrate
		// wizard initialises.
		setGenerateReport(true);

		if (m_scriptGen == null) {
			m_scriptGen = new VdktMigrateScriptGenerator(m_session, m_server, 
					m_client);
		}

	} catch (VboInitFailureException ex) {
		VxxtTRACE.out( new StringBuffer( "VboInitFailureException: VdkbMigrateObject.init: ").
                     	append(ex.reason).toString() );
		ex.printStackTrace();

		// Each backend init failure is traced and rethrown as VtoCreationFailureException, so the
		// constructor fails and no half-initialised wizard is returned.
		throw new VtoCreationFailureException(new StringBuffer( "VdkbMigrateObject.init() "+
                                        "VboInitFailureException: ").append(ex).toString());
	} catch (VboInsufficientInitException ex) {
		VxxtTRACE.out( new StringBuffer( "VboInsufficientInitException: VdkbMigrateObject.init: ").
                     	append(ex.necessaryInit).toString() );
		ex.printStackTrace();

		throw new VtoCreationFailureException(new StringBuffer( "VdkbMigrateObject.init() "+
                                        "VboInsufficientInitException: ").append(ex).toString());
	} catch (VboDataSourceUpdateException ex) {
		VxxtTRACE.out( new StringBuffer( "VboDataSourceUpdateException: VdkbMigrateObject.init: ").
                     	append(ex.reason).toString() );
		ex.printStackTrace();

		throw new VtoCreationFailureException(new StringBuffer( "VdkbMigrateObject.init() "+
                                        "VboDataSourceUpdateException: ").append(ex).toString());
	}

    } // end init

    public boolean isLaunchedFromConsole()
    {
	return m_isLaunchedFromConsole;
    }


    public boolean launchSummaryDialog()
    {
        BufferedFrame fr = this.getWizard().getParentFrame();
        boolean retValue = false;

	try {
            oracle.sysman.vdkt.utilities.reports.VdktSummaryDialog summaryDlg;

            summaryDlg = new oracle.sysman.vdkt.utilities.reports.VdktSummaryDialog(fr,
                        m_msgBundle.getMessage("3120", false), true);

            summaryDlg.addCategory(m_msgBundle.getMessage("3121", false));
            summaryDlg.addLabelValue(m_msgBundle.getMessage("3122", false), m_selName);

	    // An allocation value of 1 is shown with message 3123/3124. Any other value shows the
	    // uniform extent size, formatted with the unit text from Vtog message 3003 when the size
	    // unit is 2, or 3004 otherwise.
	    if ( m_obj.getAllocation() == 1 ) {
                summaryDlg.addLabelValue(m_msgBundle.getMessage("3123", false), 
                        m_msgBundle.getMessage("3124", false));
            } else {
		int size = m_obj.getUniAllocSize();

		String[] args = null;
		if ( m_obj.getUniAllocSizeUnit() == 2 ) {
		   args = new String[]{Integer.toString(size),
                         m_vtogmsgBundle.getMessage("3003", false)};
                } else {
                   args = new String[]{Integer.toString(size),
                         m_vtogmsgBundle.getMessage("3004", false)};
                }

		summaryDlg.addLabelValue(m_msgBundle.getMessage("3123", false), 
   			MessageFormat.format(m_msgBundle.getMessage("3125", false), args));
	    }

            // The scratch tablespace is listed only when the scratch page was enabled by
            // displayScratchTbspPage.
            if ( m_displayScratchPage ) {
            	summaryDlg.addLabelValue(m_msgBundle.getMessage("3126", false), m_obj.getScratchTS());
	    }

            summaryDlg.addCategory(m_msgBundle.getMessage("3127", false));
            summaryDlg.addLabelValue(m_msgBundle.getMessage("3128", false), ((VboDBJobObject)m_obj).getJobName());
            summaryDlg.addLabelValue(m_msgBundle.getMessage("3129", false), ((VboDBJobObject)m_obj).getJobDescription());
            summaryDlg.addLabelValue(m_msgBundle.getMessage("3130", false), m_obj.getTargetName());

	    // For a deferred run the summary shows the stored date and time strings. These may be null
	    // if the schedule page never set them.
	    if( getScheduleLater() == true ) {
		summaryDlg.addLabelValue(m_msgBundle.getMessage("3131", false), m_msgBundle.getMessage("3133", false));
		summaryDlg.addLabelValue(m_msgBundle.getMessage("3134", false), getScheduleDate());
		summaryDlg.addLabelValue(m_msgBundle.getMessage("3135", false), getScheduleTime());
	    } else {
		summaryDlg.addLabelValue(m_msgBundle.getMessage("3131", false), m_msgBundle.getMessage("3132", false));
	    }

	    summaryDlg.setHelpBook("master");
	    summaryDlg.setHelpTopic("vdktmigSummary");

            retValue = summaryDlg.runSummaryDialog();

        } catch (Exception ex) {
            VxxtTRACE.out("Exception: VdktMigrateWizardObject.launchSummaryDialog: "+ex.getMessage() );
	    ex.printStackTrace();
        }

        return retValue;

    } // end launchSummaryDialog


       public boolean onAllPagesAdded()
       {
	VxxtTRACE.out("In VdktMigrateWizardObject.onAllPagesAdded");

	synchronized(m_pages) {
		// Waits for all pages before routing, since setRoute dereferences every page slot.
		while (m_pages[PAGE_COUNT-1] == null) {
			try {
				m_pages.wait();
			} catch (InterruptedException ex) { // do nothing
			}
		}

		setRoute(INITIAL_ROUTE);

		return true;
	}

  } // end onAllPagesAdded



    public boolean preUpdateDataSource(boolean finishSelected)
    {
	// A cancelled or failed summary dialog returns false, which keeps the wizard open. Any
	// exception inside the dialog also yields false.
	if( launchSummaryDialog() == false ) {
		return false;
	}

	/*
	 * User accepted the job
	 */

	hideWizardOnFinish();

	return true;

    } // end preUpdateDataSource



    /**
     *
     * Sets the report or script generation flag.
     *
     * @param flag		The flag whether to generate the report or the script.
     *
     */

    public static void setGenerateReport(boolean flag)
    {
	m_generateReport = flag;

    } // end setGenerateReport



    /**
     *
     * Called to inform the wizard frame that run from the Database server console
     *
     */

    public void setLaunchedFromConsole(boolean bool) {
	m_isLaunchedFromConsole = bool;
    }



    /**
     *
     * Set the current route based on the input parameters. 
     * @param dir	The route to set. Only <CODE>INITIAL_ROUTE</CODE> is handled.
     *
     */

    public void setRoute(int dir)
    {
	synchronized(m_pages) {
		// Waits for the final page under the same monitor. Every route step below casts m_pages
		// entries to WizardPage, which would fail on a null slot.
		while (m_pages[PAGE_COUNT-1] == null) {
			try {
				m_pages.wait();
			} catch (InterruptedException ex) { // do nothing
			}
		}

		switch (dir) {
			case INITIAL_ROUTE:
				// displayIntroPage and displayScratchTbspPage lock m_pages again. Java monitors
				// are reentrant, so these nested calls do not deadlock while this thread holds the
				// lock.
				displayIntroPage();

				((WizardPage)m_pages[MIGRATE_OPTIONS_PAGE]).setEnabled(true);
				displayScratchTbspPage(); //enable or disable the Scratch Tablespace page
				((WizardPage)m_pages[MIGRATE_SCRIPT_PAGE]).setEnabled(true);
				((WizardPage)m_pages[MIGRATE_SCHEDULE_PAGE]).setEnabled(true);
				break;

			default:
				break;
		}
	}

    } // end setRoute


   /**
    *
    *   Sets the date to which the job is scheduled
    */
     public void setScheduleDate(String date)
     {
       m_scheduleDate = date;
     }


    /**
    *   Set the boolean that says if the job is scheduled to later date, or immediately
    */ 
     public void setScheduleLater(boolean schLater)
     {
	m_scheduleLater = schLater;
     }


    /**
    *
    *   Sets the time to which the job is scheduled
    */
     public void setScheduleTime(String time)
     {
      	m_scheduleTime = time;
     }


   /**
    * 
    *  Sets the target type, called by launcher.
    * 
    */

    public void setTargetType(String targetType)
    {
	super.setTargetType(targetType);

	if (m_obj == null) {
		m_obj = VdkbMigrateObjectHelper.narrow(getBackendObj());
	}

	try {
		((VboDBJobObject)m_obj).setTargetTypes(new String[]{targetType} );
	} catch( VboInsufficientInitException ex ) {
        	VxxtTRACE.out("VdktMigrateWizardObject.setTargetType() exception: " +
                        ex.necessaryInit);

        	ex.printStackTrace();
	}

    } // end setTargetType    



        public void updateDataSource()
            throws VboValidateException, VboInsufficientInitException,
                VboDataSourceUpdateException
        {
	  // The job is submitted before the superclass update runs. Submission failures are traced,
	  // not thrown, so super.updateDataSource is still reached.
	  CreateAndSubmitJob();

          super.updateDataSource();

   } // end updateDataSource

} // end class VdktMigrateWizardObject
