package oracle.sysman.vto.verWkspc;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Client-side admin object for one versioned workspace. It binds to the backend workspace object,
 * records whether the session user has workspace admin privileges, and supplies up to three
 * property pages (general, savepoints, sessions). Each page gets the backend object, the workspace
 * name and the uppercased user name. setVisiblePages hides pages by state: creation hides
 * savepoints and sessions, and a user without admin rights loses sessions.
 */
public class VtoVerWkspc extends VtoDBObject {
  /* For tabs */
  public static final int GENERAL_PAGE = 0;
  public static final int SAVEPOINTS_PAGE = 1;
  public static final int SESSIONS_PAGE = 2;
  public static final int NUM_PAGES = 3;

  /* Privates */
  private VboDBServer m_dbServer = null;
  private VdbIDLSession m_session = null;
  private String m_workspaceName;
  private VboVerWkspc m_vboObject = null;
  private boolean userHasWkspcAdminRole = false;


  /**
   * Opens an existing workspace by name; unlike the other constructor it also adjusts page
   * visibility right away.
   */
  public VtoVerWkspc(String name, VdbIDLSession session, int dbspecs, VboDBServer dbServer) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.verWkspc.VboVerWkspc", name, session, dbspecs, dbServer);
    m_dbServer = dbServer;
    m_session = session;
    m_workspaceName = name;
    m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    // Read once here; later visibility decisions use this cached value.
    userHasWkspcAdminRole = m_vboObject.userHasWkspcAdminPrivs();
    setVisiblePages();
  }


  /**
   * Leaves m_workspaceName null, so pages created later receive a null name, and it does not call
   * setVisiblePages.
   */
  public VtoVerWkspc(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.verWkspc.VboVerWkspc", session, dbServer);
    m_dbServer = dbServer;
    m_session = session;
    m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    userHasWkspcAdminRole = m_vboObject.userHasWkspcAdminPrivs();
  }


  public boolean arePagesResizable() {
    return true;
  }

  /**
    Get display name
  */
  public String getDisplayName()
  {
    return MessageHelper.getMessage("1000");
  }

  /**
    Get minimum page size
  */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(400,400);
  }

  public int getNumAdvancedPages() {
    return NUM_PAGES;
  }

  public int getNumBasicPages() {
    return 1;
  }


  protected VtoVerWkspcPropertySheet getPSDerived()
  {
    return (VtoVerWkspcPropertySheet)getPropSheet();
  }

  public VtoPropertyPage getPageAt(int pageNo)
  {
    // Read again on each call, so every page is given the user name in upper case.
    String UPPERCASED_USER_NAME = m_session.getUsername().toUpperCase();

    // Cases match GENERAL_PAGE, SAVEPOINTS_PAGE and SESSIONS_PAGE; any other number gives null.
    switch(pageNo)
    {

    case 0:
      return new GeneralPage(m_vboObject,m_workspaceName, UPPERCASED_USER_NAME);
    case 1:
      return new SavepointsPage(m_vboObject,m_workspaceName, UPPERCASED_USER_NAME);
    case 2:
      return new SessionsPage(m_vboObject,m_workspaceName, UPPERCASED_USER_NAME);
    default:
      return null;
    }
  }


  public Dimension getPreferredPageSize()
  {
    return new Dimension(500,515);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.verWkspc.VtoVerWkspcPropertySheet";
  }




  public String getType() {
    return "oracle_sysman_ver_wkspc";
  }

  /**
   * Hides or shows the page if show is false/true.
   */
  private void setPageVisibleState(boolean show, int pageIndex) {
    // Returns early for index -1 or a missing page.
    if(pageIndex == -1)
      return;

    TabPanelPage page;

    // First access the tabbed panel
    TabPanel tabPanel = ((PropertySheet)getPS()).getTabPanel();

    page = tabPanel.getPage(pageIndex);
    if(page == null)
      return;

    boolean vis = page.isVisible();

    // Only change the visibility when it differs from the requested state
    if((!show) || vis) {
      if(show && vis) {
        ;
      } else if(show && (!vis)) {
        page.setVisible(true);
      } else if((!show) && vis) {
        page.setVisible(false);
      } else if((!show) && (!vis)) {
        ;
      }
    } else { //(show) && !vis)
      page.setVisible(true);
    }
  }








  public void setVisiblePages() {
    // During creation, pages 1 and 2 are hidden whatever the user's role. Afterwards, admins keep
    // every page, nothing changes while there is no property sheet yet, and other users lose page
    // 2.
    if(((ServerObject)m_vboObject).isCreating()) {
      TabPanel tabPanel = ((PropertySheet)getPS()).getTabPanel();

      tabPanel.getPage(1).setVisible(false);
      tabPanel.getPage(2).setVisible(false);
    } else if(userHasWkspcAdminRole || (getPS() == null)) {
	  ;
    } else
      ((PropertySheet)getPS()).getTabPanel().getPage(2).setVisible(false);
  }
}
