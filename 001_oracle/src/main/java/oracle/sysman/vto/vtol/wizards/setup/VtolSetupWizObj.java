/*
 * Connects the replication setup wizard's pages to a backend setup object. The constructor narrows
 * the backend object that the superclass creates. In snapshot mode it also switches that object's
 * operation type to snapshot setup. Pages are built lazily by getPageAt and cached in m_pages.
 * onAllPagesAdded then calls routeWizard, which enables the pages that fit the current operation
 * type. updateDataSource passes this object, as the WorkExecutioner, to a modal StatusDialog;
 * execute gets that dialog through its event, runs master or snapshot setup and closes the backend
 * sessions afterwards. routeWizard reads m_pages directly, so every page must already have been
 * built.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.ShowSQLDialog;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

/**
 *  This class functions as the interface between the GUI
 *  and backend code.  This code is more closely tied to
 *  the wizard UI than the Server object is, so create this
 *  object to communicate with the GUI.
 *
 */
public class VtolSetupWizObj extends VtoDBWizardObject implements
  WorkExecutioner
{
  /**
   * Setup modes passed to the constructor. Only SNAPSHOT_SITES_MM changes the backend operation
   * type there. UNKNOWN is the only mode that keeps the intro page enabled in routeWizard.
   */
  public static final int UNKNOWN = 0;
  public static final int MASTER_SITES = 1;
  public static final int SNAPSHOT_SITES_MM = 2;
  public static final int SNAPSHOT_SITES_MD = 3;

  /**
   * Indexes into m_pages in wizard order. DEFAULT_MASTER_USERS (3) comes before SCHEMAS_PAGE (4).
   * NUM_PAGES is one past the last index and sizes both the array and getNumPages.
   */
  private static final int INTRO_PAGE = 0;
  private static final int SNAPMASTER = 1;
  private static final int SPECIFY_MASTERS_PAGE = 2;
  private static final int DEFAULT_MASTER_USERS = 3;
  private static final int SCHEMAS_PAGE = 4;
  private static final int SNAP_SCHEMAS_PAGE = 5;
  private static final int PURGE_SCHEDULING_PAGE = 6;
  private static final int LINK_SCHEDULING_PAGE = 7;
  private static final int CUSTOMIZE_PAGE = 8;
  private static final int FINISH_PAGE = 9;
  private static final int NUM_PAGES = 10;

  /**
   * Page cache. An entry stays null until getPageAt builds it, and later requests get the same
   * instance.
   */
  private VtoWizardPage[] m_pages = 
                                                  new VtoWizardPage[NUM_PAGES];

  /**
   * Backend setup object narrowed from getBackendObj. Its operation type decides which pages
   * routeWizard enables, which description is shown and which setup execute runs.
   */
  private VbolSetupWizObj obj = null;
  /**
   * Set only when getPageAt builds the intro page. updateDataSource hands it to the StatusDialog,
   * so it stays null if page 0 was never built.
   */
  private ImageLoader m_imgLoader;
  private StatusDialog m_statDlg;

  private int m_setupMode;
  
  /**
   * Handed unchanged to the snap-master and sites pages.
   */
  private Vector m_targetList = null;
  
  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");
	
  /**
   * Session and server kept for the pages that take a session: scheduling, link scheduling and
   * customize.
   */
  private VboDBServer m_server;
  private VdbIDLSession m_session;

  //////////////////////////////////////////////////////////////////////////////
  // Creates a new "VtolSetupWizObj" object.
  //////////////////////////////////////////////////////////////////////////////
  public VtolSetupWizObj( VdbIDLSession p_vdbSession, 
                          VboDBServer p_vboServer, 
                          int p_setupMode,
                          Vector p_targetList )
    throws VtoCreationFailureException
  {
    // The superclass creates the backend object named by this string for the given session and
    // server; obj is narrowed from it below.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj", p_vdbSession, p_vboServer);
		
    m_session = p_vdbSession;
    m_server = p_vboServer;
    m_setupMode = p_setupMode;
    m_targetList = p_targetList;
		
    // The Helper's narrow converts the generic backend reference to the setup interface used by
    // every other method here.
    obj =
      VbolSetupWizObjHelper.narrow(getBackendObj());
      
      // Only SNAPSHOT_SITES_MM sets a type here. With MASTER_SITES, SNAPSHOT_SITES_MD or UNKNOWN
      // the backend keeps whatever type it started with.
      if ( p_setupMode == SNAPSHOT_SITES_MM )
      {
        obj.setOperationType( OperationType.SETUP_SNAPSHOTS );
      }
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  //////////////////////////////////////////////////////////////////////////////
  // Delete backend object
  //////////////////////////////////////////////////////////////////////////////
  public void cleanup()
  {
    // Releases the backend object through its ServerObject side. The null check makes this a no-op
    // if narrowing produced nothing. VtolSetupWizard calls this on cancel.
    if (obj != null) ((ServerObject) obj).cleanUp();
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Runs the setup of master or snapshot sites for the status dialog.
  //////////////////////////////////////////////////////////////////////////////
  public void execute(WorkExecutionEvent evt)
  {
    // Shows a progress message, then runs the setup that matches the operation type; any other
    // type runs nothing. Lost-connection and SQL errors are reported in an error dialog instead of
    // propagating. The finally block closes backend sessions on every path.
    try
    {
      StatusDialog statusDialog = evt.getStatusDialog();

      OperationType opType = obj.getOperationType();
			
      if ( opType == OperationType.SETUP_MASTERS )
      {
        statusDialog.setText(msgBundle.getMessage("7001",false));
        obj.setupMasterSites();
      }				
      else if ( opType == OperationType.SETUP_SNAPSHOTS)
      {
        statusDialog.setText(msgBundle.getMessage("7002",false));
        obj.setupSnapshotSites();
      }
    }
    catch( VdbLostConnectionException vdbex )
    {			
      // Uses the wizard's frame as the dialog owner when the wizard is a VtolRMWizard, otherwise a
      // new BufferedFrame. showDescriptionDialog and updateDataSource repeat this choice.
      VtoWizard wiz = getWizard();

      BufferedFrame frame;
      if( (wiz != null) && (wiz instanceof VtolRMWizard) )
        frame = ((VtolRMWizard)wiz).getAFrame();
      else
        frame = new BufferedFrame();

      VtolUtility.displayError( frame, vdbex.reason );
    }
    catch( VdbSQLException sqlex )
    {
      VtoWizard wiz = getWizard();

      BufferedFrame frame;
      if( (wiz != null) && (wiz instanceof VtolRMWizard) )
        frame = ((VtolRMWizard)wiz).getAFrame();
      else
        frame = new BufferedFrame();

      // SQL failures also show the statement that failed, not just the reason.
      VtolUtility.displayError( frame, sqlex.reason, sqlex.sqlStmt );
    }
    finally
    {
      obj.closeSessions();
    }

  }

  ////////////////////////////////////////////////////////////////////////////
  //  Return the backend object for this wizard.	
  ////////////////////////////////////////////////////////////////////////////
  public VbolSetupWizObj getBackendObject()
  {
    return obj;
  }

  public String getDisplayName()
  {
    return  (msgBundle.getMessage("8052",false));
  }

  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }

  public Dimension getMinimumPageSize()
  {
    return (new Dimension(380,450));
  }

  public int getNumPages()
  {
    return NUM_PAGES;
  }

  //////////////////////////////////////////////////////////////////////////////
  // Creates the page at the given position on first use.
  //////////////////////////////////////////////////////////////////////////////
  public VtoWizardPage getPageAt(int pos)
  {
    // Builds the page on first request, then stores it so later calls for the same position reuse
    // it. A pos outside 0..NUM_PAGES-1 throws ArrayIndexOutOfBoundsException at the array read.
    VtoWizardPage thePage;

    thePage = m_pages[pos];

    if (thePage == null)
    {
      switch (pos)
      {
        case INTRO_PAGE:
          thePage = new VtolSUIntroPage(this);
          // The intro page is the only source of m_imgLoader, which the status dialog later needs.
          m_imgLoader = thePage.getImageLoader();
        break;

        case SNAPMASTER:
          thePage = new VtolSUSnapMasterPage(this, m_targetList);
        break;
				
        case SPECIFY_MASTERS_PAGE:
          thePage = new VtolSUSitesPage(this, m_targetList );
        break;

        case SCHEMAS_PAGE:
          thePage = new VtolSUSchemasPage(this);
        break;

        case SNAP_SCHEMAS_PAGE:
          thePage = new VtolSUSnapSchemasPage(this);
        break;

        case DEFAULT_MASTER_USERS:
          thePage = new VtolSUDefaultUserPage(this);
        break;
				
        case PURGE_SCHEDULING_PAGE:
          thePage = new VtolSUSchedulingPage(this, m_session);
        break;
				
        case LINK_SCHEDULING_PAGE:
          // This page is given the backend object itself rather than this wizard object.
          thePage = new VtolSUPurgePage(obj, m_session);
        break;
				
        case CUSTOMIZE_PAGE:
          thePage = new VtolSUCustomPage(this, m_session );
        break;
				
        case FINISH_PAGE:
          thePage = new VtolSUFinishPage(this);
        break;

        default:
        break;
      }
      m_pages[pos] = thePage;
    }

    return thePage;
  }

  public Dimension getPreferredPageSize()
  {
    return (new Dimension(550,350));
  }
  
  public int getSetupMode()
  {
    return m_setupMode;
  }

  //////////////////////////////////////////////////////////////////////////////
  //  Is this wizard creating or editing a configuration
  //////////////////////////////////////////////////////////////////////////////
  public boolean isCreating()
  {
    // Asks the backend object, not this wrapper, whether a new configuration is being created.
    return ((ServerObject) getBackendObj()).isCreating();
  }

  //////////////////////////////////////////////////////////////////////////////
  //  Called from the wizard after all pages are added.
  //////////////////////////////////////////////////////////////////////////////
  public boolean onAllPagesAdded()
  {
    // Routes on whatever type the backend holds now: snapshot setup if the constructor set it,
    // otherwise the backend's starting type.
    routeWizard(obj.getOperationType());
    return(true);
  }
  
  public void routeWizard (OperationType ot)
  {
    // A null type leaves both the backend and page states untouched.
    if (ot == null) return;
    // Stores the choice on the backend so execute and showDescriptionDialog follow the same path.
    obj.setOperationType(ot);
    
    // Master path: every page except SNAPMASTER and SNAP_SCHEMAS_PAGE is enabled. The snapshot
    // path below swaps SCHEMAS_PAGE for those two. The intro page is enabled only in UNKNOWN mode,
    // so a wizard opened with MASTER_SITES starts past it. Any other type only updates the
    // backend.
    if (ot == OperationType.SETUP_MASTERS)
    {
      m_pages[INTRO_PAGE].setEnabled(m_setupMode == VtolSetupWizObj.UNKNOWN);
      m_pages[SNAPMASTER].setEnabled(false);
      m_pages[SPECIFY_MASTERS_PAGE].setEnabled(true);
      m_pages[DEFAULT_MASTER_USERS].setEnabled(true);
      m_pages[SCHEMAS_PAGE].setEnabled(true);
      m_pages[SNAP_SCHEMAS_PAGE].setEnabled(false);
      m_pages[PURGE_SCHEDULING_PAGE].setEnabled(true);
      m_pages[LINK_SCHEDULING_PAGE].setEnabled(true);
      m_pages[CUSTOMIZE_PAGE].setEnabled(true);
      m_pages[FINISH_PAGE].setEnabled(true);
    }
    else if (ot == OperationType.SETUP_SNAPSHOTS)
    {
      m_pages[INTRO_PAGE].setEnabled(m_setupMode == VtolSetupWizObj.UNKNOWN);
      m_pages[SNAPMASTER].setEnabled(true);
      m_pages[SPECIFY_MASTERS_PAGE].setEnabled(true);
      m_pages[DEFAULT_MASTER_USERS].setEnabled(true);
      m_pages[SCHEMAS_PAGE].setEnabled(false);
      m_pages[SNAP_SCHEMAS_PAGE].setEnabled(true);
      m_pages[PURGE_SCHEDULING_PAGE].setEnabled(true);
      m_pages[LINK_SCHEDULING_PAGE].setEnabled(true);
      m_pages[CUSTOMIZE_PAGE].setEnabled(true);
      m_pages[FINISH_PAGE].setEnabled(true);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  // Shows the description of the chosen setup; true if the user confirmed it.
  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  public boolean showDescriptionDialog()
  {
    VtoWizard wiz = getWizard();

    BufferedFrame frame;
    if( (wiz != null) && (wiz instanceof VtolRMWizard) )
      frame = ((VtolRMWizard)wiz).getAFrame();
    else
      frame = new BufferedFrame();
    
    // Empty title and text remain if the operation type matches neither setup.
    String sql = "";
    String title = "";
    
    OperationType ot = obj.getOperationType();

    if ( ot == OperationType.SETUP_MASTERS )
    {
      title = msgBundle.getMessage( "8005", false );
      sql = obj.getSetupMasterDescription();
    }
    else if ( ot == OperationType.SETUP_SNAPSHOTS )
    {                
      title = msgBundle.getMessage( "8006", false );
      sql = obj.getSetupSnapshotDescription();
    }

    ShowSQLDialog infoDialog = new ShowSQLDialog( frame,
    msgBundle.getMessage( "6066", false ),
    sql,
    title );

    int status = infoDialog.doModal();

    // A doModal result of 0 counts as confirmation; any other result returns false.
    return (status == 0);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  // Runs the setup in a status dialog and shows the recorded script if recording.
  ///////////////////////////////////////////////////////////////////////////////////////////////////////
  public void updateDataSource() throws VboValidateException,
                                        VboInsufficientInitException,
                                        VboDataSourceUpdateException
  {
    VtoWizard wiz = getWizard();

    BufferedFrame frame;
    if( (wiz != null) && (wiz instanceof VtolRMWizard) )
      frame = ((VtolRMWizard)wiz).getAFrame();
    else
      frame = new BufferedFrame();
    
    StatusDialog statusDialog = new StatusDialog( frame,
           this,
           m_imgLoader );

    // doModal blocks until the status dialog closes, so the recording check below runs only after
    // setup has finished.
    statusDialog.doModal();

    // When the backend recorded the work, the captured script is shown in a second dialog once
    // setup is done.
    if (((VbolRMBaseObject)obj).getRecording() == true )
    {
      ShowSQLDialog infoDialog = new ShowSQLDialog( frame,
              msgBundle.getMessage("8008", false),
              obj.getRecordedScript());
      infoDialog.doModal();
    }
  }
}
