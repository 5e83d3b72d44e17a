/*
 * Runs a wizard that moves the primary role of a standby configuration to a chosen standby site,
 * either as a failover (command 14512) or as a switchover (command 14513). init checks the client,
 * the backend server, the tree, the config session and the site resources, then builds the pages;
 * runWizard does nothing unless init reached its end. When the wizard finishes, a ProgressDialog
 * runnable creates progDlg on a new thread, and doMove and doFailover run the backend steps,
 * reporting through progDlg. The config, primary and standby sessions are shared state, and their
 * created flags decide which sessions this wizard closes afterwards. m_sessionType must be set
 * before getTargetSession or connectToTarget, because it chooses which created flag they update.
 */
package oracle.sysman.vtt.standby;

import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyRootDataSource;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements ViewLogWriter so that the log viewer started in startViewing can push each line back
 * through writeToLog.
 */
public class FailoverWizard extends StandbyWizard implements ViewLogWriter
{
  private static MessageBundle	m_msgBundle = new MessageBundle("Standby");
	private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");

  //statics
  private static final String SET_EVENTS_ON = "alter session set events '10165 trace name context forever'";
  /**
   * setPrimaryEvents and setStandbyEvents run this pair of statements on their sessions;
   * m_primaryEventsOn and m_standbyEventsOn track the state, so each statement runs only when the
   * state actually changes.
   */
  private static final String SET_EVENTS_OFF = "alter session set events '10165 trace name context off'";
	/**
	 * getWizardTitle picks one of these two titles from the command type.
	 */
	private static final String s_titleFailover = m_msgBundle.getMessage("3600", false);
	private static final String s_titleSwitchover = m_msgBundle.getMessage("3601", false);

	private ConfigInfo  m_configInfo;
	/**
	 * Set in init from the configuration's primary site; doMove later restarts this site through a
	 * new session.
	 */
	private SiteInfo    m_primarySite;
	/**
	 * Set through setStandbySite, typically by the standby selection page; isStandbyPhysical and
	 * the move methods dereference it, so it must be set before they run.
	 */
	private SiteInfo    m_standbySite;

  //session members
  private VboDBServer m_objServer;
  /**
   * Session key taken from the EMClient in init and used to build m_stbyTS.
   */
  private VxxOEMKey m_key;
  /**
   * Stays null if init stops before the key check passes; getDiscoveredDB and isSiteDiscovered
   * guard against that, while getPerlHome and startViewing need it set.
   */
  private StandbyTargetService m_stbyTS;
  private Client m_client;
  private StandbyTree m_tree;  
  private String m_pStandbyIniFile;
  private String m_pPrimaryIniFile;
  /**
   * Reason text saved by getTargetSession when the config session manager cannot create a session;
   * doMove puts it into the error message when the new primary session cannot be opened.
   */
  private String m_sessionError;
  /**
   * Starts as the tree's session for the wizard's target; after a role change it can be replaced
   * by the standby session.
   */
  private VdbIDLSession m_configSession;
  private VdbIDLSession m_primarySession;
  private VdbIDLSession m_standbySession;
  /**
   * True only for sessions this wizard opened itself, so the close methods leave a reused config
   * session open.
   */
  private boolean  m_primarySessionCreated   = false;
  private boolean  m_standbySessionCreated   = false;
  /**
   * Holds PRIMARY or STANDBY and chooses which created flag setSessionCreated updates; it starts
   * at 0, which matches neither.
   */
  private int      m_sessionType;

  protected final int PRIMARY                = 1;
  protected final int STANDBY                = 2;

  private ConfigSessionManager m_configSessionManager;
  private ConfigManager m_configMgr;
  /**
   * Track whether the event statement is currently on for each session, so turning events off
   * twice does not run the OFF statement twice.
   */
  private boolean m_primaryEventsOn          = false;
  private boolean m_standbyEventsOn          = false;

  // Pages
  private FailoverWizConnectPrimary  connectPrimaryPage;
  /**
   * Connect pages are kept as fields so they can be shown later; their visibility changes the page
   * count and the page indexes. connectPrimaryPage is created only for switchover and stays null
   * for failover.
   */
  private FailoverWizConnectStandby  connectStandbyPage;
  
  /**
   * Either the failover value 14512 or the switchover value 14513; the other methods use it to
   * choose pages, titles, checks and the progress dialog type.
   */
  private int m_commandType;

  /**
   * Created in ProgressDialog.run; doMove, doFailover and writeToLog dereference it, so they
   * depend on that thread having created it first.
   */
  private StandbyProgressDialog progDlg;
	/**
	 * Becomes true only when init passes every check and adds the pages.
	 */
	private boolean m_init                     = false;
  private BufferedFrame m_parent;

	/**
	 * Set by checkShutdownPrimary; when true, doFailover aborts the old primary before the move.
	 */
	private boolean m_shutdownPrimary          = false;

  protected static final int FAILTYPE_GRACEFUL  = 1;
  protected static final int FAILTYPE_FORCED    = 2;
  /**
   * doFailover passes true as its failover argument to the backend only when this is
   * FAILTYPE_GRACEFUL.
   */
  private int m_failoverType                  = FAILTYPE_GRACEFUL;

  // Viewer members
  private ViewLogNode m_viewLogNode;
  private ViewLogDataV2 m_viewLogDataV2;
  /**
   * False when the site context has object ID "0"; stopViewing only stops the viewer when this is
   * true and V2 log mode is on.
   */
  private boolean m_contextValid;
  private boolean m_V2LogMode = false;
  /**
   * Lets writeToLog add its header only before the first viewer line.
   */
  private boolean firstWrite = true;

  /**
   * Starts true; when false, the move methods write extra progress lines for each step. onFailure
   * and an invalid context in startViewing set it to false.
   */
  private boolean alertWorking;
  /**
   * Set by stopViewing; writeToLog drops any text that arrives after that.
   */
  private boolean doneViewing;
	/**
	 * Counted in init only for switchover, so for failover both counts stay 0.
	 */
	private int viableStandbys	= 0;
	private int viablePhysicalStandbys	= 0;

	/**
	 * Calls init right after super; if init stops early the object still exists, but runWizard
	 * will not show it.
	 */
	public FailoverWizard(BufferedFrame parent, int commandType, StandbyTree tree, Client client, String name, String target)
  {
    super(parent, false);

    // Save parent
    m_parent = parent;
    alertWorking = true;
    doneViewing = false;
    
		// Load everything
    init(commandType, tree, client, name, target);
  }

	// -----------------------------------------------------------
	// addPages()
	// -----------------------------------------------------------
  void addPages()
  {
		// Failover gets intro, type, standby, a hidden standby connect page and a summary.
		// Switchover gets intro, a hidden primary connect page, standby, a hidden standby connect
		// page and a summary. Any other command type adds no pages.
		VxxtTRACE.out("FailoverWizard::addPages()");

    if (getCommandType() == 14512)
    {
      // Add the intro page
      this.addPage( new FailoverWizIntro(this) );
      // Add Standby Type
      this.addPage( new FailoverWizType(this) );
      // Standby - always visible for Failover
      this.addPage( new FailoverWizStandby(this) );
      // Add Standby Connect page (initially invisible)
      this.addPage( connectStandbyPage = new FailoverWizConnectStandby(this) );
      // Hidden at first so that getWizardPageCount reports 4 for failover until
      // setConnectStandbyPage shows it.
      connectStandbyPage.setVisible(false);
      // Add Summary page
      this.addPage( new FailoverWizSummary(this) );
    }
    else if (getCommandType() == 14513)
    {
      // Add the intro page
      this.addPage( new FailoverWizIntro(this) );

      // Add Primary connect page (initially invisible)
      this.addPage( connectPrimaryPage = new FailoverWizConnectPrimary(this) );
      connectPrimaryPage.setVisible(false);

      // Standby page
      this.addPage( new FailoverWizStandby(this) );

      // Add Standby Connect page (initially invisible)
      this.addPage( connectStandbyPage = new FailoverWizConnectStandby(this) );
      connectStandbyPage.setVisible(false);

      // Add Summary page
      this.addPage( new FailoverWizSummary(this) );
    }
	}

	// -----------------------------------------------------------
	// anyViablePhysicalStandbys()
	// -----------------------------------------------------------
  public boolean anyViablePhysicalStandbys()
  {
    // Reads the count that init computes for switchover only; for failover it always returns
    // false.
    return (viablePhysicalStandbys > 0);
  }
  
	// -----------------------------------------------------------
	// checkSession() passes a database session to the CheckSessionDialog
  //  class to verify it is still valid, if it is not
  //  it shows the dialog to get fresh info for the session.
	// -----------------------------------------------------------
  public boolean checkSession(VdbIDLSession vsession, String siteName)
  {
    // Picks a message for the site by whether any viable physical standby exists, lets
    // CheckSessionDialog test the session, and shows the dialog only if that test fails. Returns
    // true if the first test or the test after the dialog closes reports connected sessions.
    String message;
    Object[] args = new Object[1];
    CheckSessionDialog session;
    
    args[0] = siteName;
    message = null;

    if (viablePhysicalStandbys > 0)
    {
      message = VxxUtil.stbyVtoMsgBundle.getMessage("4028", false, args);
    }
    else
    {
      message = VxxUtil.stbyVtoMsgBundle.getMessage("4196", false, args);
    }
    
    session = new CheckSessionDialog(m_parent, vsession, message);

    if (session.connectedSessions())
    {
      return true;
    }
    else
    {
      // The connect failed, show the dialog to reenter
      //  the session.
      session.setVisible(true);
      // The dialog is modal, so this check runs after the user has closed it and sees any new
      // login it made.
      if (session.connectedSessions())
      {
        return true;
      }
    }

    return false;
  }

	// -----------------------------------------------------------
	// checkShutdownPrimary()
  //  Determine if we can shut down the primary for the user.
  //  Pop an alert asking for permission to shutdown the primary.
  //  If OK, then set shutdownPrimary to true.
  //  If NO, then return false.
	// -----------------------------------------------------------
  boolean checkShutdownPrimary()
  {
    // Only failover can need a primary shutdown; switchover always returns true. If the config is
    // not connected through the primary and no primary session exists, the user is asked, and
    // answer 2 returns false. In that branch any other answer returns true but leaves
    // m_shutdownPrimary unchanged; with a reachable primary the flag is set without asking.
    boolean retVal = true;

    // If it is Failover, then we may need to shutdown
    //  the primary database
    if (getCommandType() == 14512)
    {
      if ((isConfigConnectedViaPrimary() == false) &&
          (getPrimarySession() == null))
      {
        // Build the alert
        AppAlert alert = new AppAlert(getFrame(),
                               m_msgBundle.getMessage("3663", false), 1, 3);
        // Button 2 is the default, and it is the answer the check below treats as a refusal.
        alert.setDefaultButton(2);
        // Alert box, and return response
        int resp = alert.runAlert();
        if (resp == 2)
          retVal = false;
      }
      else
      {
        setShutdownPrimary(true);
      }
    }

    return retVal;
  }

	private void clearLockNameSpace( VdbIDLSession session )
	{
		// Any row returned for lock_name_space starts the reset to an empty value in SPFILE scope,
		// whatever that row holds. Errors are shown in a box and not thrown, so doMove goes on
		// with the bounce.
		String lockNameSpace = "";
		String sql		= "select value from v$parameter where name='lock_name_space'";
		String setSql	= "alter system set lock_name_space = '' SCOPE=SPFILE";
		try
		{
			String[][] lockNameSpaceArr =  VxxUtil.executeQuery(session, sql);
			if (lockNameSpaceArr == null || lockNameSpaceArr.length == 0)
				VxxtTRACE.out("FailoverWizard.clearLockNameSpace: lock_name_space is not set.");
			else
			{
				VxxtTRACE.out("FailoverWizard.clearLockNameSpace: clearing lock_name_space");
				VxxUtil.executeDDL(session, setSql);
			}
		}
		catch ( VxxStandbyException vse )
		{
			VxxtTRACE.out("VxxStandbyException from FailoverWizard.clearLockNameSpace: "+ vse);
			VxxUtil.displayExceptionBox(vse);
		}	
	}

	// -----------------------------------------------------------
	// closeCreatedSessions()
	// -----------------------------------------------------------
  void closeCreatedSessions()
  {
	// Clears the global switchover flag that doMove sets, then closes only the sessions this
	// wizard opened.
	StandbyUtil.switchoverInProgress = false;
	closePrimaryCreatedSession();
    closeStandbyCreatedSession();
  }

	// -----------------------------------------------------------
	// closePrimaryCreatedSession()
	// -----------------------------------------------------------
  void closePrimaryCreatedSession()
  {
    // Close the session we created, but NOT the config session
    if (m_primarySessionCreated == true)
    {
      // Does nothing when the session is null. If close throws, the exception is only traced, and
      // the reference and created flag stay as they were.
      closePrimarySession();
    }
  }

	// -----------------------------------------------------------
	// closePrimarySession()
	// -----------------------------------------------------------
  void closePrimarySession()
  {
    try
    {
      if (m_primarySession == null)
        return;
      
      // The session is closed before the reference is cleared, so a failed close leaves the
      // reference in place.
      m_primarySession.close();

      VxxtTRACE.out("FailoverWizard:closePrimarySession Primary session closed");
      setPrimarySession(null);
      m_primarySessionCreated = false;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("FailoverWizard::closePrimarySession VdbLostConnectionException " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("FailoverWizard::closePrimarySession VdbSQLException " + e.reason);
    }
  }

	// -----------------------------------------------------------
	// closeStandbyCreatedSession()
	// -----------------------------------------------------------
  void closeStandbyCreatedSession()
  {
    try
    {
      // Only a session this wizard opened is closed; a standby session shared with the config is
      // never closed here.
      if (m_standbySessionCreated == true)
      {
        m_standbySession.close();
        VxxtTRACE.out("FailoverWizard:closeStandbyCreatedSession Standby session closed");

        setStandbySession(null);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("FailoverWizard::closeStandbyCreatedSession VdbLostConnectionException " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("FailoverWizard::closeStandbyCreatedSession VdbSQLException " + e.reason);
    }
  }

	// -----------------------------------------------------------
	// connectToTarget()
	// -----------------------------------------------------------
  VdbIDLSession connectToTarget(String targetName, String userName, String password)
  {
		VxxtTRACE.out("FailoverWizard::connectToTarget(targetName, username, password)");

    // Logs in as SYSDBA through the config session manager. On success, setSessionCreated(true)
    // first closes any session of the current type that the wizard opened earlier, then marks the
    // new one as created.
    VdbIDLSession tVDBS = m_configSessionManager.connectToTarget(targetName, userName, password, "SYSDBA", true);

    if (tVDBS != null)
    {
      setSessionCreated(true);
    }

    return tVDBS;
  }

	// -----------------------------------------------------------
	// doFailover()
	//  Do failover
	// -----------------------------------------------------------
  boolean doFailover()
  {
		// Opens the standby backend object, turns on events, starts the viewer, optionally aborts
		// the old primary, runs the backend move, turns events off and bounces a physical standby.
		// It then re-points the config onto the standby and removes the old targets. The finally
		// block always turns events off, closes created sessions and stops the viewer; true is
		// returned only when the end is reached.
		VxxtTRACE.out("FailoverWizard::doMove(): " + Thread.currentThread().getName());

    boolean success = false;
		// Message key passed to generateError; it is updated before each step, so an exception
		// names the step that failed. An exception thrown by shutdownAbort, for example, reports
		// "3687".
		String  reason  = "3680";
		VboSiteInfo siteInfo = null;

    try
    {
      VboStandby backendSite;

      // Create the site object
      VboSite backendPriSite = getBackendSiteObject(getStandbySession(),
                                                    getStandbySite());

      // Get site information
      siteInfo = backendPriSite.getSiteInfo();
 
			// We set the event level here so don't show the alert
      setStandbyEvents(true);

			// Start Viewer
      startViewing(getConfigSession(), getStandbySite());
      
      // If we need to shutdown the primary, then we will kill its
      //  database with a shutdown abort.
      if (getShutdownPrimary() == true)
      {
				reason  = "3681";
        // Create an object with no context
				VdbIDLSession vdbIDLsession = null;
				// The old primary is reached through the config session when the config is
				// connected through the primary, and otherwise through the primary session the
				// wizard opened.
				if (isConfigConnectedViaPrimary())
				{
					vdbIDLsession = getConfigSession();
				}
				else
				{
					vdbIDLsession = getPrimarySession();
				}

				// With neither session available, the method writes a message and returns false;
				// the finally block still closes sessions and stops the viewer.
				if (vdbIDLsession == null)
        {
  				VxxtTRACE.out("FailoverWizard::doMove(): FAILED -- could not determine primary session");
          
          progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("13435", false) );
          success = false;

          return success;
        }

        // Unlike getBackendSiteObject, this variant does not call init(1) on the backend object
        // before the abort.
        backendSite = getBackendSiteObjectNoInit(vdbIDLsession, getPrimarySite());
        
				// Use existing db abort method
        Object[] arg = new Object[1];
        arg[0] = getPrimarySite().getInstanceName();     
				// When alertWorking is false, this step's progress line is written here.
				if (alertWorking == false)
  				progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3686", false, arg) );

				reason  = "3687";
				backendSite.shutdownAbort();
				try
				{
					// Waits three seconds after the abort; an interrupt only ends the wait early.
					Thread.sleep(3000);
				}
				catch ( InterruptedException ie )
				{
				}
				progDlg.nextStep();
      }
			if (alertWorking == false)
  			progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3682", false) );

			reason  = "3683";

			// Now do MOVE on Standby		
			boolean isFailover = (getFailoverType() == FAILTYPE_GRACEFUL);
  		// The second argument is true here and false in doMove's switchover call; the third
  		// argument is the graceful flag here, while doMove passes whether the standby is physical.
  		backendPriSite.doMove(siteInfo, true, isFailover);
			// Events are turned off right after the move; the finally block calls this again, and
			// that second call does nothing.
			setEventsOff();

			// Only bounce the database if its a physical standby
			if (isStandbyPhysical())
			{
			    progDlg.nextStep();
          Object[] arg = new Object[1];
          arg[0] = getStandbySite().getInstanceName();
    			if (alertWorking == false)
    			  progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3688", false, arg) );

				// Only a physical standby is bounced; a logical standby moves without a restart.
				reason  = "3689";
        ((VboStandby) backendPriSite).bounceDB(getStandbySite().getInstanceName(), false, true);
			}

      // When the config's connect point differs from the standby's discovered target, the config
      // moves onto the standby session. The connect point is updated, old targets are removed
      // under the old service name and the tree's session is replaced. The standby flag is then
      // cleared without closing, so closeCreatedSessions in finally leaves the new config session
      // open.
      progDlg.nextStep();
      
      // Re-discover for the appropriate target type
      //  based on the new primary - already have new primary's session.
      if (getConfigConnectedTarget().equals(getStandbyDiscoveredTarget(getStandbySite())) == false)
      {
        // The old service name is read before the connect point changes, because both target
        // removal and the tree replacement need it.
        String targetName = getConfigSession().getService();
				setConfigConnectedTarget(getStandbyDiscoveredTarget(getStandbySite()));
        
        // Now remove the old set of targets
        removeOldTargets(targetName, getStandbySession());

        m_tree.getStandbySessionManager().replaceVdbSession(getStandbySession(), targetName, 3, 1);

        setConfigSession(getStandbySession());

		        // The session type must be STANDBY before the next call, so that the call clears
		        // the standby created flag and not the primary one.
		        setSessionType(STANDBY);

        // If we closed the session but didn't recreate, then
        //  we set the internal session created flag to false.
        setSessionCreated(false, false);
      }
      else
      {
        // Remove the old targets
        removeOldTargets(getConfigSession().getService(), getStandbySession());
      }

			success = true;
 		}
    catch (VboDataSourceUpdateException vdsue)
    {
        // Each listed failure reports the step's reason and returns false; other exceptions
        // propagate after the finally block runs.
        progDlg.generateError(vdsue, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboDataSourceUpdateException " + vdsue.getMessage());
        VxxtTRACE.stackTrace(vdsue);
    		success = false;
    }
    catch (VboInitFailureException ife)
    {
        progDlg.generateError(ife, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboInitFailureException " + ife.getMessage());
        VxxtTRACE.stackTrace(ife);
    		success = false;
    }
    catch (VboInsufficientInitException iife)
    {
        progDlg.generateError(iife, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboInsufficientInitException " + iife.getMessage());
        VxxtTRACE.stackTrace(iife);
    		success = false;
    }
    catch (VtoCreationFailureException ce)
    {
        progDlg.generateError(ce, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VtoCreationFailureException " + ce.getMessage());
        VxxtTRACE.stackTrace(ce);
    		success = false;
    }
    finally
    {
      setEventsOff();
      closeCreatedSessions();
			stopViewing();
    }

   return success;
  }

	// -----------------------------------------------------------
	// doMove()
	//  Do failover|switchover
	// -----------------------------------------------------------
  boolean doMove(boolean isFailover)
  {
    // Failover is handed to doFailover entirely; only switchover sets the global in-progress flag,
    // which closeCreatedSessions resets in the finally block.
    if (isFailover)
      return doFailover();
    
	StandbyUtil.switchoverInProgress = true;
		VxxtTRACE.out("FailoverWizard::doMove(): " + Thread.currentThread().getName());

    boolean success = false;
		String  reason  = "3680";
		VboSiteInfo siteInfo = null;

    try
    {
      VdbIDLSession session;
 
      // For a physical standby whose discovered target is not yet the config's connect point, the
      // standby session takes over the old service name and replaces the config session in the
      // tree. The repository is updated, and the standby flag is cleared without closing so the
      // finally block keeps that session open.
      if ( isStandbyPhysical() )
      {
   			if ( getConfigConnectedTarget().equals(getStandbyDiscoveredTarget(getStandbySite())) == false)
        {
     	   String targetName = getConfigSession().getService();
		   setConfigConnectedTarget(getStandbyDiscoveredTarget(getStandbySite()));		   		
		
        // The standby session is given the old service name, so the session the tree keeps under
        // that name keeps reporting it.
        getStandbySession().setService(targetName);
        m_tree.getStandbySessionManager().replaceVdbSession(getStandbySession(), targetName, 3, 1);
		setConfigSession( getStandbySession() );
		try
		{
		   // A repository failure is shown in a box but does not stop the switchover.
		   m_tree.getRepository().addConfig(getConfig());
		}
		catch (VxxStandbyException e)
		{
			VxxUtil.displayExceptionBox(e);
		}			
        setSessionType(STANDBY);
        // If we closed the session but didn't recreate, then
        //  we set the internal session created flag to false.
        setSessionCreated(false, false);
       }
      }


      // If the standby is Physical, then use the standby session, otherwise use config session
      if (isStandbyPhysical())
      {
        // For a physical switchover, a primary session the wizard opened is closed before the move
        // and the standby session is used; a logical switchover works through the config session.
        closePrimaryCreatedSession();
        session = getStandbySession();
      }
      else
      {
        session = getConfigSession();
      }

      // Create the site object
      VboSite backendPriSite = getBackendSiteObject(session, getStandbySite());

      // Get site information
      siteInfo = backendPriSite.getSiteInfo();
 
			// We set the event level here so don't show the alert
      setStandbyEvents(true);

			// Start Viewer
      progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3684", false) );
      // The viewer is started on the config session, which for a physical standby may already be
      // the standby session set just above.
      startViewing(getConfigSession(), getStandbySite());
      
			// The backend move below is called with false as its second argument and with whether
			// the standby is physical as its third argument.
			reason  = "3685";
      if ( isStandbyPhysical() )
        VxxtTRACE.out("FailoverWizard::doMove(): starting switchover with session shutdown...");
			else
        VxxtTRACE.out("FailoverWizard::doMove(): starting switchover...");

			// Now do MOVE on Standby		
  		backendPriSite.doMove(siteInfo, false, isStandbyPhysical());
			setEventsOff();

			// If Standby was physical, then restart the old primary database
			if (isStandbyPhysical())
			{
        // After a physical switchover, a new session to the old primary is needed so that it can
        // be restarted. If none can be opened, the saved reason goes into the message and the
        // method returns false.
        if (setupNewPrimarySession() == false)
        {
          // Report this session failure
          
          // Force the error message (session dialog didn't
          //   write an error).
          if (m_sessionError == null)
          {
            // An empty string replaces a missing reason, so the message argument is never null.
            m_sessionError = "";
          }
  
          // Set the arguments to the session error
          Object[] arg = new Object[1];
          arg[0] = m_sessionError;
          progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3689", false, arg) );

    			success = false;
          return success;
        }
  
				progDlg.nextStep();

        Object[] arg = new Object[1];
        arg[0] = getPrimarySite().getInstanceName();

    			if (alertWorking == false)
				  progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3690", false, arg) );

				// The old primary is restarted with arguments (true, false), while the standby
				// below uses (false, true).
				reason  = "3691";
        ((VboStandby) getBackendSiteObjectNoInit(getPrimarySession(), getPrimarySite())).bounceDB(getPrimarySite().getInstanceName(), true, false);
			}

			// Only bounce the database if its a physical standby
			if (isStandbyPhysical())
			{
			    progDlg.nextStep();
          Object[] arg = new Object[1];
          arg[0] = getStandbySite().getInstanceName();

    			if (alertWorking == false)
				  progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3688", false, arg) );

				reason  = "3689";
				// lock_name_space is cleared on this session before the standby is bounced, so the
				// bounce starts with the cleared value.
				clearLockNameSpace(session);
        ((VboStandby) backendPriSite).bounceDB(getStandbySite().getInstanceName(), false, true);
			}

      // The final step advance; success is set only after every step above has completed.
      progDlg.nextStep();

			success = true;
 		}
    catch (VboDataSourceUpdateException vdsue)
    {
        progDlg.generateError(vdsue, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboDataSourceUpdateException " + vdsue.getMessage());
        VxxtTRACE.stackTrace(vdsue);
    		success = false;
    }
    catch (VboInitFailureException ife)
    {
        progDlg.generateError(ife, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboInitFailureException " + ife.getMessage());
        VxxtTRACE.stackTrace(ife);
    		success = false;
    }
    catch (VboInsufficientInitException iife)
    {
        progDlg.generateError(iife, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VboInsufficientInitException " + iife.getMessage());
        VxxtTRACE.stackTrace(iife);
    		success = false;
    }
    catch (VtoCreationFailureException ce)
    {
        progDlg.generateError(ce, reason);
    		VxxtTRACE.out("FailoverWizard::doMove VtoCreationFailureException " + ce.getMessage());
        VxxtTRACE.stackTrace(ce);
    		success = false;
    }
    finally
    {
      setEventsOff();
      closeCreatedSessions();
			stopViewing();
    }

   return success;
 }

	// -----------------------------------------------------------
	// getBackendSiteObject()
	// -----------------------------------------------------------
  VboSite getBackendSiteObject(VdbIDLSession session, SiteInfo siteInfo)
    throws VtoCreationFailureException, VboInitFailureException
  {
      // Wraps the site in a StandbyContext and a Site built on the given session and the backend
      // server, narrows the backend object, sets its context and calls init(1). Creation or init
      // failures are thrown to the caller.
      StandbyContext context = new StandbyContext(siteInfo);
      
      Site wmSite = new Site(siteInfo.getName(), context, session, 0,
                             m_objServer);

      VboSite vboSite = VboSiteHelper.narrow(wmSite.getBackendObj());
      ((VboStandby) vboSite).setObjectContext(context.getContext());

      ((VboObject)vboSite).init(1);

      return vboSite;
  }

	// -----------------------------------------------------------
	// getBackendSiteObjectNoInit()
	// -----------------------------------------------------------
  VboSite getBackendSiteObjectNoInit(VdbIDLSession session, SiteInfo siteInfo)
    throws VtoCreationFailureException, VboInitFailureException
  {
      // Same construction as getBackendSiteObject, but without the init(1) call.
      StandbyContext context = new StandbyContext(siteInfo);
      
      Site wmSite = new Site(siteInfo.getName(), context, session, 0,
                             m_objServer);

      VboSite vboSite = VboSiteHelper.narrow(wmSite.getBackendObj());
      ((VboStandby) vboSite).setObjectContext(context.getContext());

      return vboSite;
  }

	// -----------------------------------------------------------
	// getCommandType()
	// -----------------------------------------------------------
  int getCommandType()
  {
    return m_commandType;
  }

	// -----------------------------------------------------------
	// getConfig()
	// -----------------------------------------------------------
  ConfigInfo getConfig()
  {
    return m_configInfo;
  }

	// -----------------------------------------------------------
	// getConfigConnectedTarget()
	// -----------------------------------------------------------
  String getConfigConnectedTarget()
  {
      // Returns the connect point stored in the config, which setConfigConnectedTarget changes.
      // getConfigDiscoveredTarget reads the config session's service name instead.
      String target = getConfig().getConnectPoint();
      
    	VxxtTRACE.out("FailoverWizard:getConfigConnectedTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getConfigDiscoveredTarget()
	// -----------------------------------------------------------
  String getConfigDiscoveredTarget()
  {
      String target = getConfigSession().getService();
      
    	VxxtTRACE.out("FailoverWizard:getConfigDiscoveredTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getConfigManager()
	// -----------------------------------------------------------
  ConfigManager getConfigManager()
  {
    return m_configMgr;
  }

	// -----------------------------------------------------------
	// getConfigName()
	// -----------------------------------------------------------
  String getConfigName()
  {
    return getConfig().getName();
  }

	// -----------------------------------------------------------
	// getConfigSession()
	// -----------------------------------------------------------
  VdbIDLSession getConfigSession()
  {
    return m_configSession;
  }
  
	// -----------------------------------------------------------
	// getDiscoveredDB()
	// -----------------------------------------------------------
  String getDiscoveredDB(SiteInfo siteInfo)
  {
    // Returns null when m_stbyTS was never created because init stopped early.
    if (m_stbyTS != null)
      return (m_stbyTS.getDiscoveredDBforSite(siteInfo));
    else
      return null;
  }
  
	// -----------------------------------------------------------
	// getFailoverType()
	// -----------------------------------------------------------
  int getFailoverType()
  {
    return m_failoverType;
  }
  
	// -----------------------------------------------------------
	// getPerlHome()
	// -----------------------------------------------------------
  private String getPerlHome(SiteInfo siteInfo)
  {
    // Looks up the home by the site's discovered target and falls back to a lookup by the site's
    // TNS address; the result can still be null. It needs m_stbyTS and m_configSessionManager,
    // which are only set late in init.
    String target = m_configSessionManager.getDiscoveredTarget(siteInfo);
    String home = m_stbyTS.getOracleHome(target);
    if (home == null)
    {
      home = m_stbyTS.getOHome(siteInfo.getTNSAddr());
    }
    
    return home;
  }

	// -----------------------------------------------------------
	// getPrimaryConnectedTarget()
  //  Obtains the current connect point of primary site
	// -----------------------------------------------------------
  String getPrimaryConnectedTarget()
  {
      // Asks the config session manager for the primary's current connect point in this config.
      String target = m_configSessionManager.getPrimaryConnectedTarget(getConfig());
      
    	VxxtTRACE.out("FailoverWizard:getPrimaryConnectedTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getPrimaryDiscoveredTarget()
  //  Obtains the current discovered target of primary site
	// -----------------------------------------------------------
  String getPrimaryDiscoveredTarget()
  {
      // Asks the config session manager for the primary's discovered target in this config.
      String target = m_configSessionManager.getPrimaryDiscoveredTarget(getConfig());
      
    	VxxtTRACE.out("FailoverWizard:getPrimaryDiscoveredTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getPrimarySession()
	// -----------------------------------------------------------
  VdbIDLSession getPrimarySession()
  {
    return m_primarySession;
  }
  
	// -----------------------------------------------------------
	// getPrimarySite()
	// -----------------------------------------------------------
  SiteInfo getPrimarySite()
  {
    return m_primarySite;
  }
  
	// -----------------------------------------------------------
	// getSessionType()
	// -----------------------------------------------------------
  int getSessionType()
  {
    return m_sessionType;
  }
  
	// -----------------------------------------------------------
	// getShutdownPrimary()
	// -----------------------------------------------------------
  boolean getShutdownPrimary()
  {
    return m_shutdownPrimary;
  }
  
	// -----------------------------------------------------------
	// getStandbyConnectedTarget(SiteInfo siteInfo)
  //  Obtains the current connect point of site
  //    passed in.
	// -----------------------------------------------------------
  String getStandbyConnectedTarget(SiteInfo siteInfo)
  {
      String target = m_configSessionManager.getStandbyConnectedTarget(siteInfo);
      
    	VxxtTRACE.out("FailoverWizard:getStandbyConnectedTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getStandbyDiscoveredTarget(SiteInfo siteInfo)
  //  Obtains the current discovered target of site
  //    passed in.
	// -----------------------------------------------------------
  String getStandbyDiscoveredTarget(SiteInfo siteInfo)
  {
      String target = m_configSessionManager.getStandbyDiscoveredTarget(siteInfo);
      
    	VxxtTRACE.out("FailoverWizard:getStandbyDiscoveredTarget target=" + target);

      return target;
  }

	// -----------------------------------------------------------
	// getStandbySession()
	// -----------------------------------------------------------
  VdbIDLSession getStandbySession()
  {
    return m_standbySession;
  }
  
	// -----------------------------------------------------------
	// getStandbySite()
	// -----------------------------------------------------------
  SiteInfo getStandbySite()
  {
    return m_standbySite;
  }
  
	// -----------------------------------------------------------
	// getTargetSession()
  //   target has the discovered target name, key has the
  //    connect point for it to login to.
	// -----------------------------------------------------------
  VdbIDLSession getTargetSession(String target, String key)
  {
    // If the config's connect point matches the target, ignoring case, the config session is
    // reused and marked as not created. For example, connect point "DB1" and target "db1" reuse
    // it. Otherwise a new session is created through the config session; success marks it created,
    // and a null result saves the manager's reason.
    VdbIDLSession tVDBS;

    // If the target is the same as the config target
    if (getConfigConnectedTarget().equalsIgnoreCase(target) == true)
    {
      VxxtTRACE.out("FailoverWizard:getTargetSession Configuration session reused");
      tVDBS = getConfigSession();
      // With close true, any session of the current type that the wizard opened earlier is closed
      // and its flag cleared, so the reused config session is never closed later.
      setSessionCreated(false);
    }
    else
    {
      tVDBS = m_configSessionManager.createTargetSession(getConfigSession(), getConfigConnectedTarget(), target, key, true);
      if (tVDBS != null)
      {
        setSessionCreated(true);
      }
      else
      {
        // Save error message
        m_sessionError = m_configSessionManager.getReason();
      }
    }

    return tVDBS;
  }

	// -----------------------------------------------------------
	// getWizardCurrentPageIndex()
	// -----------------------------------------------------------
  protected int getWizardCurrentPageIndex(StandbyWizardPage s)
  {
    // Returns the zero-based position among visible pages, and 0 for null. In failover the summary
    // is 3 while the standby connect page is hidden and 4 once it is shown. In switchover the
    // standby and standby connect pages move up by one when the primary connect page is visible.
    int cPage = 0;
    
    if (s == null)
      return cPage;
    
    //
    // FAILOVER takes a different ordering than SWITCHOVER
    //
    if (getCommandType() == 14512)
    {
      if (s instanceof FailoverWizIntro)
      {
        cPage = 0;
      }
      else if (s instanceof FailoverWizType)
      {
        cPage = 1;
      }
      else if (s instanceof FailoverWizStandby)
      {
        cPage = 2;
      }
      else if (s instanceof FailoverWizConnectStandby)
      {  
        // In failover no hidden page comes before the standby connect page, so its index is always
        // 3.
        cPage = 3;
      }
      else if (s instanceof FailoverWizSummary)  
      {
        cPage = 3;
    
        if (connectStandbyPage.isVisible())
        {
          cPage++;
        }
      }
    }
    else if (getCommandType() == 14513)
    {
      if (s instanceof FailoverWizIntro)
      {
        cPage = 0;
      }
      else if (s instanceof FailoverWizConnectPrimary)
      {
        cPage = 1;
      }
      else if (s instanceof FailoverWizStandby)
      {
        cPage = 1;
    
        if (connectPrimaryPage.isVisible())
        {
          cPage++;
        }
      }
      else if (s instanceof FailoverWizConnectStandby)
      {
        cPage = 2;
    
        if (connectPrimaryPage.isVisible())
        {
          cPage++;
        }
      }
      else if (s instanceof AddDRWizSummary)
      {
        cPage = 2;
    
        if (connectPrimaryPage.isVisible())
        {
          cPage++;
        }

        if (connectStandbyPage.isVisible())
        {
          cPage++;
        }
      }
    }
    
    return cPage;
  }
  
	// -----------------------------------------------------------
	// getWizardPageCount()
	// -----------------------------------------------------------
  protected int getWizardPageCount()
  {
    // Counts visible pages: failover has 4 plus the standby connect page if shown, and switchover
    // has 3 plus each shown connect page. A switchover with both connect pages shown gives 5; the
    // null checks cover failover, where connectPrimaryPage is never created.
    int pCount = 0;
    
    // Get total number of pages
    if (getCommandType() == 14512)
    {
      pCount = 4;
      if (connectStandbyPage != null)
      {
        if (connectStandbyPage.isVisible())
          pCount++;
      }
    }
    else if (getCommandType() == 14513)
    {
      pCount = 3;
      if (connectPrimaryPage != null)
      {
        if (connectPrimaryPage.isVisible())
          pCount++;
      }
      if (connectStandbyPage != null)
      {
        if (connectStandbyPage.isVisible())
          pCount++;
      }
    }
    
    return pCount;
  }
  
	// -----------------------------------------------------------
	// getWizardTitle()
	// -----------------------------------------------------------
  protected String getWizardTitle()
  {
    // Any command type other than the two known ones gets a null title.
    String wTitle = null;
    if (getCommandType() == 14512)
    {
      wTitle = s_titleFailover;
    }
    else if (getCommandType() == 14513)
    {
      wTitle = s_titleSwitchover;
    }
    
    return wTitle;
  }
  
	// -----------------------------------------------------------
	// init()
	// -----------------------------------------------------------
	void init	(int commandType, StandbyTree tree, Client client, String siteName, String target)
  {
		// The order of steps matters: later steps use the session, manager and config built by
		// earlier ones. Each failed check reports an error and returns with m_init still false, so
		// runWizard shows nothing.
		VxxtTRACE.out("FailoverWizard::init " + commandType);

		// Save the client
  	m_client = client;

		// Check client
		if (m_client == null || m_client.wasAlternateLogin() == true)
		{
	    // A missing client, or one that used an alternate login, stops the wizard here.
	    VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2007", false),
       0
      );
			return;
		}

    // Get the backend VboDBServer
    m_objServer = ((EMClient)client).getBackendVboDBServer();
		if (m_objServer == null)
		{
	    VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2014", true),
       0
      );
			return;
		}

		// Save the StandbyTree
    m_tree = tree;
	  if (m_tree == null)
    {
	    VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2015", true),
       0
      );

			return;
    }

    // The config session is the tree's session for the target name given to the constructor.
    setConfigSession(m_tree.getStandbyTargetSession(target));
	  if (getConfigSession() == null)
    {
      VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2015", true),
       0
      );

			return;
    }

    //
		// Create ConfigManager
	  m_configMgr = new ConfigManager(getConfigSession(), m_objServer);

    // Get ConfigInfo for target
    setConfig( StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig()) );

    // Update repository
    updateConfig(getConfigSession().getService());
    
    // Save the command type
    setCommandType(commandType);
    
    // For Switchover, send a doVerify
		 if (getCommandType() == 14513) 
		 {
			// For switchover, the tree's command handler is asked to verify the configuration
			// before the site resources are refreshed.
			StandbyCommandHandler cmdHandler = StandbyUtil.getStandbyTree().getStandbyCommandHandler();
			if ( cmdHandler != null)
				cmdHandler.doVerify();
		 }

    // Refresh all resource information
    Enumeration e = getConfig().getSiteList();
		SiteInfo siteInfo = null;

    // Each site is replaced in the config by its deep resource view; a site whose lookup fails
    // keeps its earlier entry and is only traced.
    while (e.hasMoreElements())
    {
      // Get Site from the tree
      siteInfo = (SiteInfo)e.nextElement();

      // Get resources for site
      try
      {
        siteInfo = getConfigManager().getResourcesDeepForSite(siteInfo);
      }
      catch (VxxStandbyException vse)
      {
				VxxtTRACE.out("FailoverWizard::init: error retrieving site" + siteInfo.getName());
				continue;
      }
 
			// Update the site
			getConfig().replaceSite(siteInfo);
    }

    // Get the primary site
		m_primarySite = getConfig().getPrimary();

    // If primary is invalid, then we can't do it
		if (getCommandType() == 14513)
    {
			// Check the primary database state
			// - Has to be enabled
			// - Has to be online
			ResourceInfo resInfo = getPrimarySite().getDBRes();

			// For switchover the primary needs a database resource that is enabled and in an
			// online state; otherwise an error is shown and init stops.
			if (resInfo == null)
			{
		    VxxUtil.reportError
	      (
	       this,
	       m_VtoMsgBundle.getMessage("2015", true),
	       0
	      );
				VxxtTRACE.out("FailoverWizard::init: invalid primary site info");

        return;
			}
	
			if (resInfo.isEnabled() == false)
			{
		    VxxUtil.reportError
	      (
	       this,
	       VxxUtil.stbyMsgBundle.getMessage("3664", false),
	       0
	      );
        return;
      }

			if (!DBResourceInfo.isOnlineState(resInfo.getState()))
			{
		    VxxUtil.reportError
	      (
	       this,
	       VxxUtil.stbyMsgBundle.getMessage("3665", false),
	       0
	      );
        return;
      }
    }

    // If there are no enabled standbys then we can't do it
		if (getCommandType() == 14513)
    {
			// A viable standby is a non-primary site whose resource is enabled, online and has
			// status SUCCESS or WARNING, ignoring case. With three standbys where one is disabled
			// and one has another status, viableStandbys ends at 1, and viablePhysicalStandbys is
			// 1 only if that site is physical.
			viableStandbys	= 0;
			viablePhysicalStandbys	= 0;
	    Enumeration e2 = getConfig().getSiteList();
			
			while (e2.hasMoreElements())
	    {
	      // Get Site from the tree
	      siteInfo = (SiteInfo)e2.nextElement();
				// If its a Standby
				if ( siteInfo.isPrimary() == false)
				{
					ResourceInfo resInfo = siteInfo.getDBRes();	
					if (resInfo != null)
					{
						if (resInfo.isEnabled() && DBResourceInfo.isOnlineState(resInfo.getState()))
						{
							if (resInfo.getStatus().equalsIgnoreCase("SUCCESS") || resInfo.getStatus().equalsIgnoreCase("WARNING"))
							{
								viableStandbys++;
								if (siteInfo.isPhysicalStandby())
									viablePhysicalStandbys++;
							}
						}
					}
				}
	    }

			// With no viable standby, the alert explains why and init stops before the pages are
			// built.
			if ( viableStandbys == 0 )
			{
				reportViableError();
        return;
			}
      
		}

    //==========================
		// Create VxxOEMKey
    //==========================
    m_key = ((EMClient)m_client).getSessionKey();
		// Without a session key, no target service can be built, so init stops here.
		if (m_key == null)
		{
	    VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2015", true),
       0
      );
      VxxtTRACE.out("FailoverWizard::init: invalid VxxOEMKey");

			return;
		}

    //====================
		// Create StandbyTargetService
    //====================
		m_stbyTS = new StandbyTargetService(m_key);

    //====================
		// Get ConfigSessionManager
    //====================
    m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
    // The target service is built from the key above; the session manager comes from the shared
    // tree, and a null manager stops init.
    if (m_configSessionManager == null)
    {
	    VxxUtil.reportError
      (
       this,
       m_VtoMsgBundle.getMessage("2015", true),
       0
      );
      VxxtTRACE.out("FailoverWizard::init: invalid ConfigSessionManager");

			return;
    }
    
    // Add the pages for the wizard
    addPages();

		// Reached only after every check has passed and the pages have been added.
		m_init = true;
	}
    
	// -----------------------------------------------------------
	// isConfigConnectedViaPrimary()
	// -----------------------------------------------------------
  boolean isConfigConnectedViaPrimary()
  {
    // Uses an exact, case-sensitive comparison, unlike the equalsIgnoreCase test in
    // getTargetSession.
    if (getConfigConnectedTarget().equals(getPrimaryDiscoveredTarget()))
      return true;

    return false;
  }

	// -----------------------------------------------------------
	// isInstancesSameNode()
	// -----------------------------------------------------------
  boolean isInstancesSameNode()
  {
    // Compares host name strings exactly; the two sites count as one node only when the strings
    // are equal.
    if (getPrimarySite().getHostName().equals(getStandbySite().getHostName()))
      return true;

    return false;
  }

	// -----------------------------------------------------------
	// isPrimaryPhysical()
	// -----------------------------------------------------------
  boolean isPrimaryPhysical()
  {
    // True only for the exact string "physical"; any other standby type counts as not physical.
    if (m_primarySite.getStandbyType().equals("physical"))
      return true;

    return false;
  }
  
	// -----------------------------------------------------------
	// isSiteDiscovered(SiteInfo siteInfo)
	// -----------------------------------------------------------
  boolean isSiteDiscovered(SiteInfo siteInfo)
  {
    // Without a target service, every site counts as not discovered.
    if (m_stbyTS != null)
    {
      return (m_stbyTS.isSiteDiscovered(siteInfo));
    }
    
    return false;
  }
  
	// -----------------------------------------------------------
	// isStandbyPhysical()
	// -----------------------------------------------------------
  boolean isStandbyPhysical()
  {
    // Needs m_standbySite to be set; the exact string "physical" selects the physical branches in
    // both move methods.
    if (m_standbySite.getStandbyType().equals("physical"))
      return true;
      
    return false;
  }

	// -----------------------------------------------------------
	// onCompletion()
	// -----------------------------------------------------------

  public void onCompletion()
  {
  }

	// -----------------------------------------------------------
	// onFailure()
	// -----------------------------------------------------------

  public void onFailure()
  {
    // Once this runs, the move methods write their own step messages to the progress dialog.
    alertWorking = false;
  }
  
	// -----------------------------------------------------------
	// onStart()
	// -----------------------------------------------------------
	public void onStart()
  {
  }

	// -----------------------------------------------------------
	// removeOldTargets()
	// -----------------------------------------------------------
		public void removeOldTargets( String targetName, VdbIDLSession session)
  {
		// Looks up the targets registered under the old service name and removes them through the
		// client's target manager; the listed exceptions are ignored. The config is then renamed
		// to the stripped name, marked derived "C", given new UID and MIV values from the session
		// and saved. This happens even when target removal failed.
		VxxtTRACE.out("FailoverWizard.removeOldTargets: " + targetName);
		try
		{
      // Get the targets for the service
			VxxOEMKey emKey = m_tree.getEMKey();
			StandbyTargetService stbyTS = new StandbyTargetService(emKey);
			Target[] vxxTgts = stbyTS.getTargetList(targetName);
			if (vxxTgts != null)
			{
				EMClient eMC = (EMClient)m_tree.getClient();
				eMC.getTargetManager().removeTargets(vxxTgts);			
				for(int cnt=0; cnt<vxxTgts.length; cnt++)
					VxxtTRACE.out("FailoverWizard.removeOldTargets: removing target: " + vxxTgts[cnt].name);
			} 
		}
    catch(AuthorizationException ignore)
    {
    }
		catch(TargetNotExistException ignore)
		{
		}
    catch(InternalException ignore)
    {
    }
    catch(InitException ignore)
    {
    }
		catch (TargetRemovalException ignore)
		{
		}

		// Now need to update the config name to the stripped name and save it
    ConfigInfo cInfo = getConfig(); 
		// The stripped name becomes both the config name and the target name, and is finally set
		// as the session's service name.
		String name = StandbyRootDataSource.stripName(cInfo.getName());
		cInfo.setDerived("C");
		cInfo.setName(name);
    cInfo.setTargetName(name);
		
    // Update config with new UID and MIV
    VxxUtil.updateConfigWithUIDandMIV(cInfo, session);

		// Update config
		setConfig(cInfo);
    
		try
		{
		   // A repository failure is shown in a box; the session's service name is still set
		   // afterwards.
		   m_tree.getRepository().addConfig(cInfo);
		}
		catch (VxxStandbyException e)
		{
			VxxUtil.displayExceptionBox(e);
		}			

		// Now correct session target
		session.setService(name);
  }

	// -----------------------------------------------------------
	// reportViableError()
  //	Shows an alert when there are no viable standby sites
	// -----------------------------------------------------------
  public void reportViableError()
  {
		   // Create the alert
     AppAlert alert =
          new AppAlert(this.getFrame(), 0, 9);				

        // Set the message
			 String msg = "";
       // Message and help topic are chosen by command type; any other type gets empty strings for
       // both.
       if (getCommandType() == 14513)
         msg = VxxUtil.stbyMsgBundle.getMessage("3667", false);
       else if (getCommandType() == 14512)
         msg = VxxUtil.stbyMsgBundle.getMessage("3668", false);
        
        alert.setMessage(msg);
        alert.setHelpBook("master");
				// Set the help topic
				String docId = "";
        if (getCommandType() == 14513)
         docId = "standby_SwitchoverWiz_Viable";
        else if (getCommandType() == 14512)
         docId = "standby_FailoverWiz_Viable";

				alert.setHelpTopic(docId);

        // Show the alert
        alert.runAlert();
	}

	// -----------------------------------------------------------
	// runWizard()
	// -----------------------------------------------------------
	public void runWizard()
  {
    // Shows the wizard only if init completed; otherwise the errors have already been reported.
    if (m_init == false)
      return;

    super.runWizard();
  }
  
	// -----------------------------------------------------------
	// setCommandType()
	// -----------------------------------------------------------
  protected void setCommandType(int commandType)
  {
    m_commandType = commandType;
  }

	// -----------------------------------------------------------
	// setConfig(ConfigInfo configInfo)
	// -----------------------------------------------------------
  void setConfig(ConfigInfo configInfo)
  {
    m_configInfo = configInfo;
  }

	// -----------------------------------------------------------
	// setConfigConnectedTarget(String target)
	// -----------------------------------------------------------
  void setConfigConnectedTarget(String target)
  {
    // Writes into the ConfigInfo, so getConfigConnectedTarget returns this value from now on.
    getConfig().setConnectPoint(target);
  }

	// -----------------------------------------------------------
	// setConfigSession(VdbIDLSession configSession)
	// -----------------------------------------------------------
  void setConfigSession(VdbIDLSession configSession)
  {
    m_configSession = configSession;
  }
  
	// -----------------------------------------------------------
	// setConnectPrimaryPage()
	// -----------------------------------------------------------
  void setConnectPrimaryPage()
  {
    // Only valid for switchover, because connectPrimaryPage is created only in that branch of
    // addPages.
    connectPrimaryPage.setVisible(true);
  }
  
	// -----------------------------------------------------------
	// setConnectStandbyPage()
	// -----------------------------------------------------------
  void setConnectStandbyPage()
  {
    connectStandbyPage.setVisible(true);
  }
  
	// -----------------------------------------------------------
	// setEventsOff()
	// -----------------------------------------------------------
  void setEventsOff()
  {
    // Need the session to set events
    setPrimaryEvents(false);
    // Each setter does nothing when its session is null or its events are already off, so calling
    // this twice, as the move methods do, runs each OFF statement at most once.
    setStandbyEvents(false);
  }

	// -----------------------------------------------------------
	// setFailoverType(int type)
	// -----------------------------------------------------------
  void setFailoverType(int type)
  {
    m_failoverType = type;
  }
  
	// -----------------------------------------------------------
	// setPrimaryEvents()
	// -----------------------------------------------------------
  void setPrimaryEvents(boolean set)
  {
    // Runs a statement only on a real change of state; a failure is traced and leaves the flag as
    // it was, so a later call tries again.
    if (getPrimarySession() == null)
      return;
    
    try
    {
      // If we are turning on and they are currently off
      if ((set == true) && (m_primaryEventsOn == false))
      {
        getPrimarySession().executeDDL(SET_EVENTS_ON);
        m_primaryEventsOn = true;
      }
      else if ((set == false) && (m_primaryEventsOn == true))
      {
        getPrimarySession().executeDDL(SET_EVENTS_OFF);
        m_primaryEventsOn = false;
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("FailoverWizard::setPrimaryEvents VdbLostConnectionException " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("FailoverWizard::setPrimaryEvents VdbSQLException " + e.reason);
    }
  }
  
	// -----------------------------------------------------------
	// setPrimarySession()
	// -----------------------------------------------------------
  protected void setPrimarySession(VdbIDLSession primarySession)
  {
    m_primarySession = primarySession;
  }
  
	// -----------------------------------------------------------
	// setSessionCreated()
	// -----------------------------------------------------------
  void setSessionCreated(boolean created)
  {
    // The one-argument form always closes the earlier created session of the current type before
    // setting the flag.
    setSessionCreated(created, true);
  }

	// -----------------------------------------------------------
	// setSessionCreated()
  // if close is TRUE then it will close existing session for a site.
	// -----------------------------------------------------------
  void setSessionCreated(boolean created, boolean close)
  {
    // Acts on the current session type only; with type 0, before any setSessionType call, nothing
    // is closed or flagged.
    if (getSessionType() == PRIMARY)
    {
      if (close)
      {
        closePrimaryCreatedSession();
      }
      
      if (created)
      { 
        VxxtTRACE.out("FailoverWizard:setSessionCreated Primary session created");
      }
      m_primarySessionCreated = created;
    }
    else if (getSessionType() == STANDBY)
    {
      if (close)
      {
        closeStandbyCreatedSession();
      }
      
      if (created)
      {
        VxxtTRACE.out("FailoverWizard:setSessionCreated Standby session created");
      }
      m_standbySessionCreated = created;
    }
  }
    
	// -----------------------------------------------------------
	// setSessionType()
	// -----------------------------------------------------------
  void setSessionType(int sessionType)
  {
    m_sessionType = sessionType;
  }
    
	// -----------------------------------------------------------
	// setShutdownPrimary(boolean shutdownPrimary)
	// -----------------------------------------------------------
  void setShutdownPrimary(boolean shutdownPrimary)
  {
    m_shutdownPrimary = shutdownPrimary;
  }
    
	// -----------------------------------------------------------
	// setStandbyEvents()
	// -----------------------------------------------------------
  void setStandbyEvents(boolean set)
  {
    if (getStandbySession() == null)
      return;
  
    try
    {
      // If we are turning on and they are currently off
      if ((set == true) && (m_standbyEventsOn == false))
      {
        getStandbySession().executeDDL(SET_EVENTS_ON);
        m_standbyEventsOn = true;
      }
      else if ((set == false) && (m_standbyEventsOn == true))
      {
        getStandbySession().executeDDL(SET_EVENTS_OFF);
        m_standbyEventsOn = false;
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("FailoverWizard::setStandbyEvents VdbLostConnectionException " + e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("FailoverWizard::setStandbyEvents VdbSQLException " + e.reason);
    }
  }
  
	// -----------------------------------------------------------
	// setStandbySession(VdbIDLSession standbySession)
	// -----------------------------------------------------------
  protected void setStandbySession(VdbIDLSession standbySession)
  {
    m_standbySession = standbySession;
  }
    
	// -----------------------------------------------------------
	// setStandbySite(SiteInfo standbySite)
	// -----------------------------------------------------------
  void setStandbySite(SiteInfo standbySite)
  {
    m_standbySite = standbySite;
  }

  public boolean setupNewPrimarySession()
  {
    // The type is set to PRIMARY first, so the created-flag handling inside getTargetSession
    // applies to the primary session. On success the new session is stored and flagged as created.
    setSessionType(PRIMARY);
    // Get a target session
    VdbIDLSession session = getTargetSession(getPrimaryDiscoveredTarget(), getPrimaryConnectedTarget());
    
    // If its not null then save it and set the created flag
    if (session != null)
    {
      m_primarySessionCreated = true;
      setPrimarySession(session);

    VxxtTRACE.out("FailoverWizardIntro:getNewPrimarySession -- get new primary session...");

    return true;
    }

    VxxtTRACE.out("FailoverWizardIntro:getNewPrimarySession -- cannot get new primary session...");

    return false;
  }

	// -----------------------------------------------------------
  // startViewing()
	// -----------------------------------------------------------
  public void startViewing(VdbIDLSession session, SiteInfo siteInfo)
  {
    try
    {
      // A context whose object ID is "0" is invalid and turns alertWorking off. Otherwise the node
      // architecture decides V2 log mode, and only in that mode is a node controller and a tailing
      // ViewLogDataV2 started with this wizard as writer. Any Throwable is traced and swallowed,
      // so a viewer failure never stops the move.
      StandbyContext context = new StandbyContext(siteInfo);
      VboStandbyContext vboContext = context.getContext();
			String arch = null;

			// Create the object context and check validity
      m_contextValid = true;

			if (vboContext.objectID.equals("0"))
				m_contextValid = false;
			
      if (m_contextValid)
      {
				arch = m_stbyTS.getArchForNode(siteInfo.getHostName());	

				if ( arch == null )
				{
          VxxtTRACE.out("FailoverWizard:startViewing() Cannot determine node architecture");
        }

        // The architecture may be null here; the mode is still decided from it.
        m_V2LogMode = VxxUtil.isV2LogMode(arch);

				if ( m_V2LogMode )
				{
          // Get/set the node name
          m_viewLogNode = new ViewLogNode(m_parent, m_tree, siteInfo.getHostName(), getPerlHome(siteInfo), false);
   
          // Start the viewer
          m_viewLogDataV2 = new ViewLogDataV2(false, m_parent, session, context, m_viewLogNode.getCtrlObject(), null, this, "TAIL_FILE", null, false);
          m_viewLogDataV2.startViewing();
				}
         
      }
      else
      {
        alertWorking = false;
        VxxtTRACE.out("CommandProgressDialog:startViewing Invalid site id");
      }
    }
    catch (Throwable e)
    {
      VxxtTRACE.out("CommandProgressDialog:startViewing Throwable");
    }
  }

	// -----------------------------------------------------------
  // stopViewing()
	// -----------------------------------------------------------
  public void stopViewing()
  {
    // doneViewing is set first, so writeToLog drops lines arriving while the viewer stops. The
    // viewer and controller are stopped only if they were started.
    doneViewing = true;
 
    try
    {
      if ( m_contextValid && m_V2LogMode)
			{
				if ( m_viewLogDataV2 != null )
				{
        	// Stop the viewer
        	m_viewLogDataV2.stopViewing();
          // Kill the controller so no other views can be done.
        	m_viewLogNode.killCtrlObject();
				}
			}  
        
    }
    catch (Throwable e)
    {
      VxxtTRACE.out("CommandProgressDialog:stopViewing Throwable");
    }
  }
  
	// -----------------------------------------------------------
	// updateConfig()
	// -----------------------------------------------------------
	void updateConfig(String targetName)
	{
    // Get config info from repository
    ConfigInfo cInfoRep = m_tree.getRepository().getConfig(targetName);

    // Get our config
    ConfigInfo cInfo = getConfig();
 
    // Overlays the wizard's config with the name given and with the repository entry's connect
    // point, derived flag, INum and UID for that name.
    cInfo.setName(targetName);
    cInfo.setConnectPoint(cInfoRep.getConnectPoint());
    cInfo.setDerived(cInfoRep.getDerived());
    cInfo.setINum(cInfoRep.getINum());
    cInfo.setUID(cInfoRep.getUID());
	}
  
	// -----------------------------------------------------------
	// wizardCanceled()
	// -----------------------------------------------------------
  public void wizardCanceled(WizardEvent we)
  {
    // After the base class handles the cancel, sessions the wizard opened are closed and the
    // wizard is destroyed; any Throwable is shown in a box.
    try
    {
      VxxtTRACE.out("FailoverWizard::wizardCanceled()");
      
			super.wizardCanceled(we);
      closeCreatedSessions();
      destroyWizard();
   	}
    catch (Throwable t)
    {
			VxxUtil.displayExceptionBox(t);

			return;
    }
	}
  
	// -----------------------------------------------------------
	// wizardFinished()
	// -----------------------------------------------------------
  public void wizardFinished(WizardEvent we)
  {
    // The active page handles the finish first, then the progress work starts on a new thread so
    // it does not run on the event thread. 14512 chooses failover, and any other type runs as
    // switchover.
    try
    {
      VxxtTRACE.out("FailoverWizard::wizardFinished()");
    
      StandbyWizardPage activePage = (StandbyWizardPage)we.getPage();
			activePage.wizardFinished(we);

      // Create and start thread
      if (getCommandType() == 14512)
      {
         new ProgressDialog(14512);
         (new Thread(new ProgressDialog(14512))).start();
      }
      else 
      {
         new ProgressDialog(14513);
         (new Thread(new ProgressDialog(14513))).start();
      }
    
      VxxtTRACE.out("FailoverWizard::wizardFinished(): complete");
    }
    catch (Throwable t)
    {
			VxxUtil.displayExceptionBox(t);

			return;
    }
  }

	// -----------------------------------------------------------
  // writeToLog(String)
  //  write to the progress dialog unless viewing is done
	// -----------------------------------------------------------
  public void writeToLog( String text)
  {
    // The first line received writes a header naming the standby instance plus a blank line; every
    // line after that is indented by two spaces. It needs progDlg to exist.
    if (doneViewing == true)
      return;

    if (firstWrite == true)
    {
      firstWrite = false;
      Object[] arg = new Object[1];
      arg[0] = getStandbySite().getInstanceName();
      progDlg.writeProgress( VxxUtil.stbyMsgBundle.getMessage("3702", false, arg) );
      progDlg.writeProgress( " " );
    }
    
    // Write to the dialog
    progDlg.writeProgress("  " + text);
  }

  /**
   *    Inner class create in order to run the operation in the
   *      non-EventQueue thread.
   */
  private class ProgressDialog implements Runnable
  {
    /**
     * Command type that run uses to choose the progress dialog.
     */
    private int type;
    ProgressDialog(int type)
    {
      this.type = type;
    }

    /**
     * Synchronized so that notify holds this runnable's monitor; it wakes a thread waiting in
     * bwait.
     */
    private synchronized void breakThread()
    {
      try
      {
        notify();
      }
      catch (IllegalMonitorStateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }

    // block thread object
    private synchronized void bwait()
    {
      try
      {
        // Blocks until breakThread notifies this object; an interrupt is traced and ends the wait.
        wait();
      }
      catch (InterruptedException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (IllegalMonitorStateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }

    /**
     * Creates the progress dialog for the type; any other type leaves progDlg unchanged. It shows
     * the dialog, refreshes the tree entry for the config name and then notifies any waiter.
     */
    public void run()
    {
      VxxtTRACE.out("ProgressDialog::run(): " + Thread.currentThread().getName());

      if (type == 14512)
      {
        progDlg = new FailoverProgressDialog(FailoverWizard.this, getShutdownPrimary());
      }
      else if (type == 14513)
      {
        progDlg = new SwitchoverProgressDialog(FailoverWizard.this);
      }
  
      // Show the progress dialog
      progDlg.m_progressDialog.setVisible(true);

      // Update tree status since things may have changed
			if (m_tree != null)	
				m_tree.updateSelected(getConfigName());
      
      // Runs after the dialog's setVisible call and the tree refresh, so a waiting thread resumes
      // only then.
      breakThread();
    }
  }
}
