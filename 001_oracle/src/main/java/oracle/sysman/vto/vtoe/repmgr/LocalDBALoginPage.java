package oracle.sysman.vto.vtoe.repmgr;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardPage;

// This class represents a DBALoginPage, where the user logs
// into a local DB and performs the requested operation on a local
// database.
public class LocalDBALoginPage extends DBALoginPage
{

  //~ Constructors ---------------------------------------------------------------------
  
                
  public LocalDBALoginPage(RepositoryManagerImpl repMgr)
  {
    // The page title is message "3120".
    super(getMessageBundle().getMessage("3120", false), repMgr);
  }


  //~ Methods --------------------------------------------------------------------------
  
  protected String getFirstPageText()
  {
    return null;
  }

  // Return the introductory text
  protected String getIntroText()
  {
    return getMessageBundle().getMessage("5200", false);
  }
  
  // Return the tip to be displayed to the user, indicating
  // the service for a local DB
  protected String getServiceTip()
  {
    // There is no tip for a local database, since the service field is disabled.
    return "";
  }
  
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainCreateDatabasePage");
  }
  

  // Called each time the wizard page is shown
  protected void onShow()
  {
    super.onShow();
    RepositoryManagerImpl repMgr = getRepMgrObject();

    // Each showing resets the fields to the defaults from the repository manager, which discards
    // anything the user typed earlier.
    setDBAUsername(repMgr.getDefaultDBAUsername());
    setDBAPassword(repMgr.getDefaultDBAPassword());
    setDBARole(repMgr.getDefaultDBARole());

    // Don't let the user set the service name.
    setServiceEnabled(false);
  }
  

}
