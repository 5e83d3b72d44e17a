package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Dimension;
import java.util.Enumeration;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Wizard that builds or edits a template script through a fixed sequence of eight pages. Every
 * page wraps the same backend object, narrowed to VbolTemplateScript.
 */
public class VtolTemScriptWizard extends VtoDBWizardObject
{

  /**
   * Wizard pages
   */
  public static final int WELCOME_PAGE = 0;
  /**
   * Page indices must stay contiguous from 0. getPageAt switches on them and the wizard asks for
   * indices 0 to NUM_PAGES - 1.
   */
  public static final int OFFLINEINFO_PAGE = 1;
  public static final int SUUSERS_PAGE = 2;
  public static final int OFFLINEUSERS_PAGE = 3;
  public static final int OFFLINEPARAMS_PAGE = 4;
  public static final int SUSCHEDULE_PAGE = 5;
  public static final int SUSCHEMAS_PAGE = 6;
  public static final int SUMMARY_PAGE = 7;

  /**
   * Must equal the number of page constants, 0 through 7. Adding a page means updating this count
   * and the switch in getPageAt.
   */
  private static final int NUM_PAGES = 8;

  // -- MEMBER VARIABLES -------------------------------------
  private String m_templateName;
  public boolean m_bParams = true;
  public boolean m_hasSnapshot = true;
  // -- PRIVATE STATIC VARIABLES -----------------------------
  private static MessageBundle msgBundle =
  MessageBundle.getMessageBundle("Vtol");

  // -- CONSTRUCTORS -----------------------------------------
  public VtolTemScriptWizard(String templateName,VdbIDLSession session, int accessMode, VboDBServer dbServer)
  throws VtoCreationFailureException{
    // The backend class name given to the superclass must name VbolTemplateScript, because
    // getPageAt narrows getBackendObj() to that type.
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", templateName, session ,accessMode, dbServer);
  }
  
  public VtolTemScriptWizard(String templateName,VxxTargetCredentials credentials, int accessType, VboDBServer dbServer)
  throws VtoCreationFailureException{
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", templateName, credentials, accessType, dbServer);
  }
  
  /**
   * Constructor for creating a new object.
   *
   * @param templateName The name of the template
   *
   * @exception VtoCreationFailureException If the wizard object cannot be created.
   */
  public VtolTemScriptWizard( VdbIDLSession session,
		  VboDBServer dbServer, String templateName)
  throws VtoCreationFailureException
  {
    // Only this constructor stores the template name. With every other constructor m_templateName
    // stays null, and that null is passed on to the offline info page.
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", session,
		  dbServer);
	m_templateName= templateName;
  }

  /**
   * Constructor for creating a new object.
   *
   * @param wizardObject WizardObject to copy
   * @param vdbIDLSession IDL session to a node.
   *
   * @exception VtoCreationFailureException If the wizard object cannot be created.
   */
  public VtolTemScriptWizard( VtoWizardObject wizardObject,
                               VdbIDLSession     vdbIDLSession,
                               VboDBServer dbServer )
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript",
      wizardObject, vdbIDLSession, dbServer);
  }

  public VtolTemScriptWizard( VtoWizardObject       wizardObject,
                               VxxTargetCredentials credentials,
                               VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript",
      wizardObject, credentials, dbServer);
  }

  public VtolTemScriptWizard( VxxTargetCredentials credentials,
                               VboDBServer dbServer )
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript",
      credentials, dbServer);
  }

  /**
   * Returns whether pages in this wizard are resizable
   *
   * @return boolean true if the wizard pages are resizable
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Gets wizard display name
   */
  public String getDisplayName()
  {
    // The display name comes from the "Vtol" message bundle, so changing the text is a bundle
    // change rather than a code change.
    return msgBundle.getMessage("8700", false);
  } // end of getDisplayName() method

  /**
   * Returns the number of pages in the wizard.
   *
   * @return int
   */
  public int getNumPages()
  {
    return NUM_PAGES;
  }

  /**
   * Returns the WizardPage at the specified index.
   *
   * @param index int
   * @return VtoWizardPage
   */
  public VtoWizardPage getPageAt(int index)
  {
	  
    // The backend is narrowed again on every call, and each call builds a fresh page instance, so
    // page state is not shared between calls.
    VbolTemplateScript wizardObject =
    VbolTemplateScriptHelper.narrow(getBackendObj());


    VtolRMWizardPage page = null;

    // An index outside 0 to 7 matches no case, and the method returns null.
    switch (index)
    {
      case WELCOME_PAGE:
        page = new VtolTemScriptWizWelcomePage(wizardObject, this);break;
        case OFFLINEINFO_PAGE:
          page = new VtolTemScriptWizOfflineInfoPage(wizardObject, this,m_templateName);break;
        case SUUSERS_PAGE:
          page = new VtolTemScriptWizSUUsersPage(wizardObject, this);break;

        case OFFLINEUSERS_PAGE:
          page = new VtolTemScriptWizOfflineUsersPage(wizardObject, this);break;
          case OFFLINEPARAMS_PAGE:
            page = new VtolTemScriptWizOfflineParamsPage(wizardObject, this);break;

          case SUSCHEDULE_PAGE:
            page = new VtolTemScriptWizSUSchedulePage(wizardObject, this);break;

            case SUSCHEMAS_PAGE:
              page = new VtolTemScriptWizSUSchemasPage(wizardObject, this);break;
              case SUMMARY_PAGE:
                page = new VtolTemScriptWizSummaryPage(wizardObject, this);break;
    }

    return page;

  } // end of getPageAt() method

  /**
   * Get the preferred size of the wizard pages, which is 580 X 370.
   * @return The preferred page size.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(580, 370);
  }

  /**
   * Returns whether the backend object is being created.
   */
  public boolean isCreating() 
  {
    // Assumes the backend object implements ServerObject. Any other backend makes this cast throw
    // ClassCastException.
    return ((ServerObject)getBackendObj()).isCreating();
  }

  /**
   * This method is called when the attribues of this object have been updated.
   */
  protected void objectModified()
  {
    System.out.println("   objectModified " );
    // Update the listener.
    Enumeration listeners = getListenerManager().getListeners();
    // With no listener enumeration, the method returns before any event is built.
    if ( listeners == null )
    {
      return;
    }

    // Create a new event.
    VtoAdminObjectEvent event =
      new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED);

    // Notify each listener that the object attributes have changed.
    while(listeners.hasMoreElements())
    {
      ((VtoAdminObjectListener)listeners.nextElement()).objectModified(event);
    }
  } // end of objectModified()

  public void updateDataSource()
  throws VboValidateException, VboInsufficientInitException,
  VboDataSourceUpdateException
  {
    // Only notifies listeners that the object changed. Nothing is written to the backend here.
    objectModified();
  }
  
}
