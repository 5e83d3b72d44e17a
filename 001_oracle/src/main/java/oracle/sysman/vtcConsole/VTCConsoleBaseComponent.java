/*
 * Hosts the console application inside a WebApplication container. The constructor sets up the
 * image bundles and the report context. init() logs the ConsoleClient in, builds the main display,
 * menus, toolbars and notification adapters, and publishes them in the ClientRuntime; getDisplay()
 * then lays out the panels and restores the saved layout. Commands from menus and toolbar buttons
 * come back through commandIssued, which dispatches on the command id, and per-user layout
 * properties are read from and written to the smp_vtc_layout_properties table through repository
 * sessions that each caller obtains and releases. destroy() saves that layout, destroys the
 * registered views, logs out and drops its references.
 */
package oracle.sysman.vtcConsole;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.image.ColorModel;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.ConsoleClient;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.OmsDisconnectAlert;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMStateChangeListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnNodeStatus;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vt.console.app.ConsoleDialogThread;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vtcConsole.vtcr.GenerateReport;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxUtility;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtaFramework.VTACommand;

/**
 * Serves as the displayable console body, its own command listener, the image loader for its
 * bundles, a security-notification listener and a connection listener. Most public accessors
 * delegate to m_client or myContainer, so they need init() to have created and logged in m_client.
 */
public class VTCConsoleBaseComponent implements Displayable, CommandListener, ImageLoader, SecurityNotificationAdapterListener, VtoApp, ClientConnectionListener 
{

  /**
   * Static, so every console instance shares this one pool, built with arguments 2 and 8;
   * getWorker and returnWorker hand workers out and back, and init() also publishes the pool to
   * the ClientRuntime.
   */
  private static final ThreadPoolManager workManager = new ThreadPoolManager(2, 8);

/**
 * Receives the application frame and the master and console panels under fixed names in
 * getDisplay().
 */
LayoutListener layoutListener = new LayoutListener();

/**
 * Set once by the constructor; nearly every method reaches the frame, help, properties or applet
 * context through it.
 */
protected WebApplication myContainer;

/**
 * Created in init() before generateMenus, which casts it to CommandAdapter to check the standard
 * menus.
 */
private VtcConsoleCommandAdapter commandAdapter;
private VtoAdminObjectEventAdapter vtoEventAdapter;
private VtoPSManager vtoPSManager;

/**
 * Filled in init() from m_client.getEMClientRegistry(); a failure there exits the container.
 */
private EMClientRegistry m_consoleReg=null;
/**
 * The two Vtk adapters carry state-change listeners and the four below carry per-kind listeners;
 * init() creates all six and registers each on m_client, so the add/remove listener methods do
 * nothing before init() or after destroy().
 */
private VtkEMTargetNotificationAdapter m_targetNotificationAdapter;
private VtkEMEventNotificationAdapter m_eventNotificationAdapter;
private TargetNotificationAdapter m_targetAdapter;
private JobNotificationAdapter m_jobAdapter;
private EventNotificationAdapter m_eventAdapter;
private SecurityNotificationAdapter m_securityAdapter;
/**
 * Holds the single top-level menu from generateMenus, which init() hands to the command adapter.
 */
private LWMenu[] myMenus;

/**
 * Top-level container returned by getDisplay(); it holds consoleDisplay in a one-cell grid.
 */
private EwtContainer masterDisplay;
private VtcMainPanel consoleDisplay;
private VtcToolsPanel toolDisplay;
/**
 * Views that destroy() and isExitAllowed() walk in order; init() adds consoleDisplay first and
 * toolDisplay second.
 */
private Vector m_vtcViews;

////////// CLIENT STUFF //////////////
private ConsoleClient m_client = null;
private Object m_qtl = null;
/**
 * Created in init(); pingAgent reads only the first of its current selections.
 */
private EMSelectionManager m_selectionManager;

////////// IMAGE BUNDLES ////////////////
private ImageBundle m_vtcImgBundle;
/**
 * Both bundles are built with this object as their ImageLoader, so their images load through
 * getImage(URL).
 */
private ImageBundle m_vtxImgBundle;

////////// MESSAGE BUNDLES ///////////////
private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
/**
 * Static bundles loaded when the class initializes, so their messages are available before any
 * instance exists.
 */
private static MessageBundle m_msgBundleVta = MessageBundle.getMessageBundle("Vta");
private static MessageBundle m_msgBundleVtaDB = MessageBundle.getMessageBundle("VtaDB");

/**
 * Created lazily by getNavigator() and cleared in destroy().
 */
private VtcnNavigator m_navigator = null;

private Locale[] m_locales = null;

///////////////////////   Components for Dialogs ////////
private VtcManageUsersDialog m_dlgUsers = null;

/////////////////// Misc. ////////////////////
private static ColorModel m_rgb;

// IDs of the panes to initialize later on
private Vector m_vecPanesForInit = new Vector();

/**
 * Built lazily by getPrefRegistry() and then reused; init() publishes it and saveConsoleState()
 * flushes it.
 */
private VtaPrefRegistry m_prefReg = null;

private Object m_GroupMgrInitMonitor = "Group Manager Init Monitor";  // monitor for group mgr initialization synch.

/**
 * Only stores the container and prepares bundles and report settings; login and UI construction
 * wait for init().
 */
public VTCConsoleBaseComponent(WebApplication container)
{
   myContainer = container;

   // First generate ImageBundles
   m_vtcImgBundle = new ImageBundle(this, "Vtc");
   m_vtxImgBundle = new ImageBundle(this, "Vtx");

   // Runs on every construction, so each new console reapplies this setting to the shared static
   // pool.
   workManager.setResourceConservationPolicy(50);

   boolean isReportWebEnabled = false;
   try
   {
      // Web reporting is enabled only when a container exists and it reports no launch context;
      // any exception from the lookup is traced and leaves the flag false.
      isReportWebEnabled = (myContainer != null ? (myContainer.getLaunchContext() == null) : false);
   }
    catch (Exception e)
    {
        VxxtTRACE.stackTrace(e);
    }

    // Report output is pointed at the applet context, and when that context exists, at the
    // container's file separator and codebase; the cast assumes such a container is an Applet.
    if (isReportWebEnabled)
    {
        ReportGenerator.setWebApplicationContext(myContainer.getAppletContext());

        if (myContainer.getAppletContext() != null)
        {
            ReportGenerator.setWebApplicationFileSeparator(myContainer.getProperty("file.separator"));
            ReportGenerator.setWebApplicationCodeBase(((Applet) myContainer).getCodeBase());
        }
    }

}

/**
 * Loads the stored font preferences against the frame; init() calls it last, since the preference
 * registry needs a logged-in session.
 */
private void _loadUserPref() {

		VtaFontPrefCmd ppc = 
			new VtaFontPrefCmd(myContainer.getFrame(), this.getPrefRegistry());

		ppc.load();
}
/**
 * Each add/remove method checks its adapter or client for null, so a listener passed before init()
 * or after destroy() is silently dropped.
 */
public final void addEventAdapterListener(EventNotificationAdapterListener listener)
{
  if (m_eventAdapter!=null)  m_eventAdapter.addListener(listener);
}
public final void addJobAdapterListener(JobNotificationAdapterListener listener)
{
  if (m_jobAdapter!=null)  m_jobAdapter.addListener(listener);
}
public final void addNotificationListener(NotificationListener listener)
{
  if (m_client!=null)  m_client.addNotificationListener(listener);
}
public final void addSecurityAdapterListener(SecurityNotificationAdapterListener listener)
{
  if (m_securityAdapter!=null)  m_securityAdapter.addListener(listener);
}
/**
 * A state-change listener is attached to both Vtk adapters, so it hears target and event state
 * changes alike.
 */
public final void addStateChangeListener(VtkEMStateChangeListener listener)
{
  if (m_targetNotificationAdapter!=null)
    m_targetNotificationAdapter.addStateChangeListener(listener);
  if (m_eventNotificationAdapter!=null)
    m_eventNotificationAdapter.addStateChangeListener(listener);
}
public final void addTargetAdapterListener(TargetNotificationAdapterListener listener)
{
  if (m_targetAdapter!=null)  m_targetAdapter.addListener(listener);
}
/**
 * Reports whether the backend target service holds at least one target of type oracle_sysman_node
 * for this session. Either backend exception yields false, which autoLaunchDiscovery treats as "no
 * nodes", so discovery is launched.
 */
private boolean areNodesFound()
{
    try
  {
       return (EMClient.getBackendTargetService().getTargets(getSessionKey(), "oracle_sysman_node").length > 0);
  }
    catch(VdnException vdne)
  {
      return false;
  }
    catch(VxxSecurityException vxxe)
  {
      return false;
  }
}
private void autoLaunchDiscovery(boolean actualNodes)
{
    // Because of the short circuit, passing true skips the backend query and always launches
    // discovery; restoreConsoleState passes true the first time no DISCOVERY property exists.
    if ((actualNodes) || (!areNodesFound()))
  {
      // The ADD_NODE command goes through the command adapter so that its registered listeners
      // handle it like a menu selection.
      commandAdapter.commandIssued(new CommandEvent(this, VtcCommand.ADD_NODE));
  }
}
/**
 * Force the console to change the password.
 */
public void changePassword(String p1) throws SecureCommException
{
    // Needs init() to have created m_client; the SecureCommException from the client propagates to
    // the caller.
    m_client.changePassword(p1);
}

/**
 * Event handler for command adapter messages
 * @param ce A command event representing which menu option was selected
 * @see oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter
 */
public void commandIssued(CommandEvent ce)
{

  // Get the cursor for the application frame so that it can be restored
  // when closing.
  Cursor cMain = myContainer.getFrame().getCursor();

   // The frame cursor is captured before the switch, and the finally block restores it, so a
   // command that changes the cursor leaves the frame as it found it.
   try {

    // Ids not listed here fall to the default branch and are ignored.
    switch(ce.getCommandId())
    {

      //***** HELP STUFF ******//

      case VTACommand.HELP_CONTENTS:                //"Contents"

        myContainer.showHelpContents();
        break;


      case VTACommand.HELP_SEARCH:                    //"Search"

        myContainer.showHelpSearch();
        break;


      case VTACommand.USING_HELP:        // "How To Use Help"

         myContainer.showHelpTopic("master", "VTCConsoleBaseComponent_use_help");

         break;


      case VTACommand.ABOUT:                //"About"
         {
         // The container frame is cast to BufferedFrame for the About dialog, as in every other
         // dialog this class opens.
         AppAlert aboutDlg = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
         aboutDlg.runAlert();
         break;
         }

        case VTACommand.PROD_INFO:
            showProdInfo();
            break;

        case VtcCommand.TNS_CONFIGURATION:
            // The repository session is released in the finally block even when generating the
            // file fails; a CORBA SystemException is turned into VtcCorbaException, which the
            // outer catch reports.
            VdbIDLSession session = null;
            try {
				if (VxxtTRACE.isLevelEnabled(15))
					VxxtTRACE.out("TNS Configure ..."); 			   
               // getRepSession returns null when the session key is rejected, and that null is
               // passed on to the TNS writer as is.
               session = getRepSession();               
               new VtcWriteTnsNames(getContainer()).generateTNSFile(session);
            } 
            catch (SystemException se) 
            {
               throw new VtcCorbaException(se.toString());
            }
            finally
            {
               if (session != null)
                  releaseRepSession(session);
            } 
            break;

        case VtcCommand.CREATE_REPORT_DEFINITION:
            onGenerateReport();
            break;

        case VtcCommand.PING_AGENT:
			      if (VxxtTRACE.isLevelEnabled(15))
				    VxxtTRACE.out("Ping Agent ...");
            pingAgent();            
            break;

        // Preferences are handled by a fresh listener each time, which receives the same command
        // event.
        case VtcCommand.PREFERENCES:
           new VtcvUserPrefCmdListener().commandIssued(ce);
           break;

        case VtcCommand.MANAGE_USERS:
           // The dialog is told whether the user is a super user; usersDialogClosed() clears this
           // reference when it closes.
           m_dlgUsers = new VtcManageUsersDialog((BufferedFrame)myContainer.getFrame(), isSuperUser());
           m_dlgUsers.pack();
           m_dlgUsers.setVisible(true);
           break;

        // Id 11016 is the one given to the font preference item that generateMenus adds to the
        // tools menu.
        case 11016:

           new VtaFontPrefCmd(
                     myContainer.getFrame(), this.getPrefRegistry()).run();

           break;


      default:
           break;
      }

   }
   catch (VtcCorbaException ve)
   {
       // A VtcCorbaException from the TNS or ping command ends up here and is shown in an alert
       // that carries the exception and a bundled message, parented to a new BufferedFrame.
       String strMsg3 = m_msgBundle.getMessage("1345",true);
       VtcCorbaExceptionAlert dlg = new VtcCorbaExceptionAlert(new BufferedFrame(), ve, strMsg3);
       dlg.runAlert();
   }
   finally
   {
      VtxWindowsUtil.setCursor(cMain, myContainer.getFrame());
   }

}
/**
 * Adds the lazily created navigator to m_vtcViews, so destroy() and isExitAllowed() include it,
 * and gives it a back-reference to this console; neither flag is read.
 */
private void constructPanels(boolean bNavFirst, boolean bDashFirst)
{

    VtcnNavigator nav;

    nav = this.getNavigator();

    // register panels with console
    m_vtcViews.addElement(nav);

    nav.setConsoleComponent(this);

}
/**
 * Order matters: the layout is saved first, while m_client and consoleDisplay still exist, then
 * the views are destroyed, then the client logs out. Each stage has its own catch, so a failure in
 * one still lets the rest run.
 */
public void destroy()
{
    try
   {
		if (VxxtTRACE.isLevelEnabled(15))
      		VxxtTRACE.out("VtcConsoleBaseComponent::destroy()");
     saveConsoleState();
   }
   catch (Exception ex)
   {
     ex.printStackTrace();
   }

   try
   {
    // If init() never ran, m_vtcViews is null and the resulting exception is caught and printed
    // here.
    Enumeration viewCursor = m_vtcViews.elements();
    while (viewCursor.hasMoreElements())
    {
      ((VTCView)viewCursor.nextElement()).destroy();
    }
  }
  catch (Exception ex)
  {
     ex.printStackTrace();
  }

  try
  {
    // Log out of bk end.
    m_client.logout();
  }
  catch (Exception ex)
  {
         ex.printStackTrace();
  }

    // Null out all object references held here.
    commandAdapter = null;
    // After these assignments the getters return null and the null-guarded listener methods do
    // nothing.
    vtoEventAdapter = null;
    vtoPSManager = null;
    m_consoleReg = null;
    m_targetNotificationAdapter = null;
    m_eventNotificationAdapter = null;
    m_targetAdapter = null;
    m_jobAdapter = null;
    m_eventAdapter = null;
    m_securityAdapter = null;

    myMenus = null;
    masterDisplay = null;
    consoleDisplay = null;
    toolDisplay = null;
    m_vtcViews = null;
    m_client = null;
    m_qtl = null;

    m_selectionManager = null;
        m_navigator = null;

    m_locales = null;
    m_dlgUsers = null;
}
/**
 * Overrides Object.finalize with an empty body.
 */
protected void finalize()
{
}
/** Generate the menus, has to be called after the construction of the
  * command adapter.
  */
private LWMenu[] generateMenus()
{
  // Must run after commandAdapter exists. Each help item is inserted at index 0, so each one lands
  // above the previous one; with a QuickTourProvider the help menu reads top to bottom: Contents,
  // Search, Using Help, separator, Quick Tour, Product Info, About, followed by whatever the
  // container had put there already.
  String menuString;
  LWMenu[] menuList;
  LWMenu tempMenu;
  MenuCommandItem mi;
  Container subMenu = myContainer.getHelpMenu().getSubMenu();
  MenuCommandItem aboutOem =
  new MenuCommandItem(VTACommand.ABOUT, m_msgBundleVta.getMessage("3029", false));
  subMenu.add(aboutOem, 0);
  LWComponent prodInfo =
  new MenuCommandItem(VTACommand.PROD_INFO, m_msgBundleVta.getMessage("4501", false));
  subMenu.add(prodInfo, 0);

  // This class does not implement QuickTourProvider itself, so the Quick Tour item appears only
  // for a subclass that does; init() uses the same test to register the provider.
  if(this instanceof QuickTourProvider)
  {
      String quickTourMenu = 
      m_msgBundle.getMessage("3202", false);
    
      LWComponent quickTour =
      new MenuCommandItem(VTACommand.QUICK_TOUR, quickTourMenu);
    
      quickTour.setEnabled(true);
      subMenu.add(quickTour, 0);
  }

  subMenu.add(new LWMenuSeparator(), 0);

  mi = new MenuCommandItem(VTACommand.USING_HELP, m_msgBundleVta.getMessage("3030", false));
  subMenu.add(mi, 0);
  mi = new MenuCommandItem(VTACommand.HELP_SEARCH, m_msgBundleVta.getMessage("3031", false));
  subMenu.add(mi, 0);
  mi = new MenuCommandItem(VTACommand.HELP_CONTENTS, m_msgBundleVta.getMessage("3016", false));
  subMenu.add(mi, 0);

  ((CommandAdapter)commandAdapter).checkStandardMenus();

  // checkStandardMenus runs once the help items are in place. Only one top-level menu is returned,
  // holding Preferences, Manage Users, TNS configuration and the font preference item, in that
  // order.
  menuList = new LWMenu[1];
  menuString = m_msgBundle.getMessage("3001", false);
  tempMenu = new LWMenu(menuString, new LWPopupMenu());
  // built tools menu

  // now add the various submenus
  MenuCommandItem mci = new MenuCommandItem(VtcCommand.PREFERENCES, 
                                            m_msgBundle.getMessage("3003", false));
  ((Container)tempMenu.getSubMenu()).add(mci);
         
 
  LWComponent manageUsersItem = new MenuCommandItem(VtcCommand.MANAGE_USERS, m_msgBundle.getMessage("3004", false));

  ((Container)tempMenu.getSubMenu()).add(manageUsersItem);

  LWComponent pnc = new MenuCommandItem(VtcCommand.TNS_CONFIGURATION, m_msgBundle.getMessage("3006", false));

  // With an applet context, that is when running on the web, the TNS configuration item is added
  // but disabled.
  if (myContainer.getAppletContext() != null) 
  {
	  if(VxxtTRACE.isLevelEnabled(15))
		VxxtTRACE.out("Disabling tns menu");
	     
      pnc.setEnabled(false);
  }
  ((Container)tempMenu.getSubMenu()).add(pnc);

  MenuCommandItem menuItemPref = new MenuCommandItem(11016, m_msgBundleVta.getMessage("3075"));
  ((Container)tempMenu.getSubMenu()).add(menuItemPref);

  menuList[0] = tempMenu;


  // Manage Users stays visible but is disabled for users without super-user rights.
  if (!isSuperUser())
  {
	   manageUsersItem.setEnabled(false);
  }
  return menuList;
}
/**
 * Needs a logged-in m_client. The new-job and new-event-set buttons are added only when the client
 * reports the matching access; the button with command id 911 and the help button are always
 * added, giving the order [job] [event set] 911, separator, help.
 */
private void generateToolBar(ToolBar theBar)
{
   if( m_client.hasJobAccess() )
   {
       Image newIcon = m_vtcImgBundle.getImage("1007");
       ImageStrip newJobIS = new ImageStrip(newIcon, 16);
       
	   ToolBarCommandButton newJobBtn = 
          new ToolBarCommandButton(VtcCommand.CREATE_JOB, newJobIS);

       newJobBtn.setHelpText(m_msgBundle.getMessage("6130", false));
       theBar.addItem(newJobBtn);

   }

   if (m_client.hasEventAccess())
   {
       Image newIcon = m_vtcImgBundle.getImage("1008");
       ImageStrip eventConfigIS = new ImageStrip(newIcon, 16);
	     
       ToolBarCommandButton eventConfigBtn =

                  new ToolBarCommandButton(VtcCommand.CREATE_EVENT_SET, eventConfigIS);

       eventConfigBtn.setHelpText(m_msgBundle.getMessage("4630", false));

       theBar.addItem(eventConfigBtn);
   }

    Image newIcon = m_vtxImgBundle.getImage("1011");
    ImageStrip launchFCactionIS = new ImageStrip(newIcon, 17);
    ToolBarCommandButton launchFCactionBtn = new ToolBarCommandButton(911, launchFCactionIS);
    launchFCactionBtn.setHelpText(m_msgBundle.getMessage("4205", false));
    theBar.addItem(launchFCactionBtn);

   theBar.addItem(new ToolBarSeparator());

   newIcon = m_vtxImgBundle.getImage("1010");
         ImageStrip  helpIS = new ImageStrip(newIcon, 16);
   ToolBarCommandButton helpBtn = new ToolBarCommandButton(VTACommand.HELP_CONTENTS, helpIS);
   helpBtn.setHelpText(m_msgBundleVta.getMessage("3056", false));
   theBar.addItem(helpBtn);
   
}
/**
 * This and the getters below delegate to m_client or EMClient; the m_client ones need init() to
 * have run.
 */
public ApplicationName getAppName()
{
  return m_client.getAppName();
}
public VdmManager getBackendNotificationMgr()
{
  return EMClient.getBackendNotificationMgr();
}
public Vdu getBackendSecurityMgr()
{
  return EMClient.getBackendSecurityService();
}
public VdvUserManager getBackendUserManager()
{
  return EMClient.getBackendUserManager();
}
public ConsoleClient getClient()
{
  return m_client;
}
public SystemCommandAdapter getCommandAdapter()
{

  return commandAdapter;

}
/**
 * Returns null for a null session, which makes restoreConsoleState skip every restore step.
 * Otherwise each row of the current user maps property to value; if a property occurs twice,
 * Hashtable.put keeps the later row.
 */
private Hashtable getConsoleProperties(VdbIDLSession session)
  throws VdbSQLException, VdbLostConnectionException
{
    if (session == null)
    {
        return null;
    }

    Hashtable props = new Hashtable();
    // Look up all the properties from repository.
    String sql = "SELECT property, value FROM smp_vtc_layout_properties WHERE username = ?";
    String[] binds = new String[1];
    binds[0] = m_client.getSessionUsername();

    String[][] result = session.executeQueryWithBinds(sql, binds);

    for (int i=0; i < result.length; i++)
    {

         String[] tuple = result[i];
      props.put(tuple[0], tuple[1]);
    }

    return props;
}
/**
 * Returns the value in the first column of the first row, or null when the session is null or no
 * row matches; setConsolePropertyValue relies on that null to choose INSERT.
 */
public String getConsolePropertyValue(VdbIDLSession session, String propertyName)
  throws VdbSQLException, VdbLostConnectionException
{

    if (session == null)
    {
        return null;
    }

    String sql = "SELECT value FROM smp_vtc_layout_properties WHERE property = ? AND username = ?";
    String[] binds = new String[2];
    binds[0] = propertyName;
    binds[1] = m_client.getSessionUsername();
    String[][] result = session.executeQueryWithBinds(sql, binds);

    if (result.length > 0 && result[0].length > 0)
    {
        String value = result[0][0];
        return value;
    }
    else
    {
      return null;
    }

}

public WebApplication getContainer(){
	
	return this.myContainer;
}

 /**
  * Method to retrieve Credentials object of current user.
  * @return <code>Credentials</code> object representing credentials for the
  * user who is currently logged in to the console, or <code>null</code> if
  * they cannot be obtained.
  */
	public Object getCredentials() {
	    // Any exception from the client is traced and turned into a null result.
	    try {
	        return (Object)m_client.getCredential();
	    } catch (Exception e) {
	        VxxtTRACE.out(e);
	    }

	    return null;
	}

/** Get the Main Console Panel for the frame to display
  * @return The master display panel for the main console window
  */
public Component getDisplay()
{
   // Once the main console panel is initialized it should be displayed on
   // the screen
   ((Container)masterDisplay).setLayout(new GridLayout(1,1));
   // The frame and both panels are registered under the fixed names AppFrame, MasterDisplay and
   // ConsoleDisplay.
   layoutListener.addPanel("AppFrame", myContainer.getFrame());
   layoutListener.addPanel("MasterDisplay", masterDisplay);
   layoutListener.addPanel("ConsoleDisplay", consoleDisplay);

   // The saved layout is restored before consoleDisplay is added; this needs init() to have
   // created consoleDisplay and logged in m_client.
   restoreConsoleState();

   ((Container)masterDisplay).add(consoleDisplay);

   // Since masterDisplay uses a 1x1 GridLayout, consoleDisplay, its only child, fills it.
   return masterDisplay;
}

 /**
  * Method to return the domain for the console.
  *
  * @return domain of the console.
  */
public String getDomainName()
{
	return m_client.getDomainName();
}


public EMClientRegistry getEMClientRegistry()
{
  return m_consoleReg;
}
public VtkEMEventNotificationAdapter getEventNotificationAdapter()
{
  return m_eventNotificationAdapter;
}
/**
 * Get an image from the server
 * @param filename URL representing the filename
 * @return The image
 */
public Image getImage(URL filename)
{
  return myContainer.getImage(filename);
}
public Component getMasterDisplay()
{
  return masterDisplay;
}
public VtcnNavigator getNavigator() {
    // Lazy and unsynchronized: the first caller, either constructPanels or initNavPane, creates
    // the navigator and later calls reuse it.
    if (m_navigator == null)
        m_navigator = new VtcnNavigator(this, this.myContainer);
    return m_navigator;
}
/**
 * Method to return the domain for the console.
 *
 * @return domain of the console.
 */
public String getOMSName()
{
        // Returns the same domain name that getDomainName() returns.
        return m_client.getDomainName();

}

public VtaPrefRegistry getPrefRegistry() 
{
	// Built once. If the user lookup throws any of the three caught exceptions, the registry is
	// still created with a null user and cached, so later calls do not retry the lookup.
	if (m_prefReg == null) 
	{
		VdvUser user = null;
		VxxOEMKey key = getSessionKey();
	
		try
		{
			user = getBackendUserManager().getUser(key, getSessionUsername());
		}
		catch(VdvNoSuchUserException vnue) {}
		catch(VxxIllegalAccessException vxiae) {}
		catch(VxxInvalidOEMKeyException vxioke) {}
	
		m_prefReg = new VtaOMSPrefRegistry("Console", user);
	}
	return m_prefReg;
}

/**
 * Each non-null session returned here must be handed back through releaseRepSession; an invalid
 * session key yields null, which the property methods treat as "do nothing".
 */
private VdbIDLSession getRepSession() 
{
	try 
	{
		return new VdbIDLSession(EMClient.getBackendVboDBServer().getRepositorySession(m_client.getSessionKey()));
	}
	catch (VxxInvalidOEMKeyException vioke) 
	{
	}
	
	return null;
}

public EMSelectionManager getSelectionManager()
{
  return m_selectionManager;
}
/**
 * Both this getter and setSessionKey synchronize on this object, so reads and writes of the key
 * through them do not interleave.
 */
public synchronized VxxOEMKey getSessionKey()
{
   return m_client.getSessionKey();

}
public String getSessionUsername()
{
 return m_client.getSessionUsername();
}
public TargetManager getTargetManager()
{
  // An InitException is traced and printed, and the caller receives null.
  TargetManager targetManager  = null;
  try
  {
    targetManager = m_client.getTargetManager();
  }
  catch (InitException ie)
  {
    VxxtTRACE.out(ie.getMessage());
    ie.printStackTrace();
  }
  return targetManager;
}
public VtkEMTargetNotificationAdapter getTargetNotificationAdapter()
{
  return m_targetNotificationAdapter;
}
/**
 * Get the Vto EventAdapter used by this VTC session
 * @return the VTOAdminObjeEventAdapter
 */
public VtoAdminObjectEventAdapter getVtoEventAdapter()
{
   return vtoEventAdapter;
}
/**
 * Get the Vto PSManager used by this VTC session
 * @return the VTOPSManager
 */
public VtoPSManager getVtoPSManager()
{
   return vtoPSManager;
}
/**
 * Propagates NoAvailabilityException from the shared pool; each worker obtained here is meant to
 * be given back through returnWorker.
 */
public static Worker getWorker() throws NoAvailabilityException  
{
  return workManager.getWorker();
}
public boolean hasEventAccess()
{
    return m_client.hasEventAccess();
}
public boolean hasGroupAccess()
{
    return m_client.hasGroupAccess();
}
public boolean hasJobAccess()
{
    return m_client.hasJobAccess();
}
/**
 * Must run before getDisplay(). It logs in, creates the display panels, command adapter, runtime
 * resources and notification adapters, builds menus and toolbars, sets the frame title, and
 * finally loads the font preferences.
 */
public void init()
{
// Standalone case: one entry is fetched from each bundle so that they load now rather than on
// first use.
if(myContainer.getAppletContext() == null) {
    // Load the bundles up front
    m_vtcImgBundle.getImage("0001");
    m_msgBundle.getMessage("3200", false);
    m_msgBundle.getMessage("9000", false);
}
else
{	
      try {
         String webHost = myContainer.getProperty("oem.HTTP_HOST");

         if (webHost != null)
         {
            String webUrl = new StringBuffer("http://").append(webHost).toString();
            VxxtTRACE.out(new StringBuffer("webserver is ").append(webUrl).toString());

            String proxystr =
            (String)(Class.forName("oracle.jinitiator.ProxySettings").
               getDeclaredMethod("getProxyForURL", new Class[] { URL.class }).
               invoke(null, new Object[] { new URL(webUrl) }));

            VxxtTRACE.out(new StringBuffer("proxy is ").append(proxystr).toString());

            if (proxystr!=null)
            {
               // A proxy is configured for the web server: warn and stop initialization.
               AppAlert map = new AppAlert(myContainer.getFrame(), m_msgBundleVta.getMessage("2014", false), 0, 1);
               map.runAlert();
               // Returning here skips login and all display construction below.
               return;
            }
         }
      }catch(ClassNotFoundException ex)
      {
          VxxtTRACE.out(ex);
      }
      catch(NoSuchMethodException ex)
      {
        VxxtTRACE.out(ex);
      }
      catch(IllegalAccessException ex)
      {
          VxxtTRACE.out(ex);
      }
      catch(InvocationTargetException ex)
      {
          VxxtTRACE.out(ex);
      }
      catch(MalformedURLException ex)
      {
          VxxtTRACE.out(ex);
      }
}

  EMApplicationName appName = null;
  try{
      // If the name is rejected, appName stays null and is still passed to the ConsoleClient.
      appName = new EMApplicationName("Console");
  }catch(BadParameterException ignore){}

  // The second argument is true exactly when an applet context exists, which is the same test used
  // for every web/standalone choice here.
  m_client = new ConsoleClient(appName, (myContainer.getAppletContext() != null));
  if (this instanceof QuickTourProvider)
  {
    m_client.setQuickTourProvider((QuickTourProvider) this);
  }
  
  myContainer.addHelpBook("oracle.sysman.help.vtc.VtcDoc", "vtc{0}", "master", m_msgBundle.getMessage("3200",false)); 
  
  String strTitle = m_msgBundleVta.getMessage("3032", false);

   // Stores the default RGB color model in the static field each time init() runs.
   m_rgb = ColorModel.getRGBdefault();

  if(myContainer.getAppletContext() == null) //If running as a standalone application
    {

    try {

    Object loginCredential = null;

		try
		{
			// Any of the four launch-context failures means no credential, which leads to the
			// interactive login dialog below.
			loginCredential = myContainer.getLaunchContext();
	    }
		catch(ClassNotFoundException ex)
		{
			loginCredential = null;
		}
		catch(MissingPropertyException ex)
		{
			loginCredential = null;
		}
		catch(LaunchPropertyException ex)
		{
			loginCredential = null;
	   }
	   catch(MalformedPropertyException ex)
	   {
			loginCredential = null;
     }

        // With the non-short-circuit & both operands are evaluated; the instanceof test alone
        // already excludes null, so an OEMContext credential logs in directly and anything else
        // opens the login dialog.
        if(loginCredential != null & loginCredential instanceof OEMContext)
		m_client.login(  ((OEMContext)loginCredential).getOEMCredential());
	else
		m_client.login(  (BufferedFrame) myContainer.getFrame(), this, strTitle);


     }catch(InvalidLoginCredentialsException ex){
        // Every login failure caught here prints its trace and exits the container.
        ex.printStackTrace();
        myContainer.exit();
     }catch(NoDomainException ex){
        ex.printStackTrace();
        myContainer.exit();
     }catch(ServiceInitException ex){
        ex.printStackTrace();
        myContainer.exit();
     }catch(OmsClientVersionMismatchException ex){
        ex.printStackTrace();
        myContainer.exit();
     }catch(SecureCommException ex){
        ex.printStackTrace();
        myContainer.exit();
     }

  }
  else
  {
    // The web login also receives the container itself, unlike the standalone dialog login.
    m_client.login((BufferedFrame) myContainer.getFrame(), this,  myContainer, strTitle);
  }


  // From here on, connection changes reach omsClientConnectionChanged.
  m_client.registerConnectionListener(this);
  masterDisplay = new EwtContainer();


  m_selectionManager = new EMSelectionManager();

  m_vtcViews = new Vector();

  consoleDisplay = new VtcMainPanel();


  // create the command adapter
  commandAdapter = new VtcConsoleCommandAdapter(myContainer);
  // the user sheet and the administrators' dialog find the application's parts in the runtime
  ClientRuntime rt = ClientRuntime.getDefault();
  rt.setResource("EMSDK_APP_FRM_RSC", myContainer.getFrame());
  rt.setResource("EMSDK_CLIENT_RSC", m_client);
  rt.setResource("EMSDK_IMG_LDR_RSC", this);
  rt.setResource("EMSDK_THRD_POOL_MGR_RSC", workManager);
  rt.setResource("EMSDK_SYS_CMD_ADP_RSC", commandAdapter);
  // Publishing the preference registry builds it now, using the session that login has just
  // established.
  rt.setResource("EMSDK_PREF_RGSTRY_RSC", getPrefRegistry());
  vtoEventAdapter = new VtoAdminObjectEventAdapter();
  vtoPSManager = new VtoPSManager((BufferedFrame)myContainer.getFrame(), myContainer);
  // notification adapters
  m_eventNotificationAdapter = new VtkEMEventNotificationAdapter();

  // Each adapter is registered on m_client, which is set by this point, so every notification the
  // client delivers reaches all six adapters.
  addNotificationListener(m_eventNotificationAdapter);
  m_targetNotificationAdapter = new VtkEMTargetNotificationAdapter();
  addNotificationListener(m_targetNotificationAdapter);
  m_eventAdapter = new EventNotificationAdapter();
  addNotificationListener(m_eventAdapter);
  m_targetAdapter = new TargetNotificationAdapter();
  addNotificationListener(m_targetAdapter);
  m_jobAdapter = new JobNotificationAdapter();
  addNotificationListener(m_jobAdapter);
  m_securityAdapter = new SecurityNotificationAdapter();
  addNotificationListener(m_securityAdapter);

  VtcDisplayProxy proxy= new VtcDisplayProxy();

  // consoleDisplay becomes the first registered view and receives its back-reference before its
  // own init() runs.
  m_vtcViews.addElement(consoleDisplay);

  consoleDisplay.setConsoleComponent(this);

  consoleDisplay.init();

     try
  {
     // Without a client registry the console cannot continue, so the container exits.
     m_consoleReg  = m_client.getEMClientRegistry();
  }
  catch (InitException ie)
  {
     ie.printStackTrace();
          myContainer.exit();
  }

  boolean isAdmin = m_client.hasJobAccess() & m_client.hasEventAccess();

  //this generates Menu items
    myMenus = generateMenus();
    ((CommandAdapter)commandAdapter).addMenus(myMenus);


  // The title image is added only when the bundle supplies one.
  Image titleLeft = m_vtcImgBundle.getImage("1010");
    if (titleLeft!=null)
      myContainer.addTitleAreaImage(titleLeft);

      // consoleDisplay fills the tab bar with its toggle buttons, which then goes into the
      // container's title area on a dark look background.
      VtcPanelToolbar tabBar = new VtcPanelToolbar();
      consoleDisplay.generateToolBarToggle(tabBar);

      tabBar.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

      myContainer.addTitleAreaComponent((LWComponent)tabBar);

      // The console toolbar depends on the access rights of the logged-in user, so it is built
      // only after login.
      ToolBar consoleBar = new ToolBar();
      generateToolBar(consoleBar);

      ((CommandAdapter)commandAdapter).addToolBar(consoleBar);

  // Tab-bar actions are routed to the command adapter, which, with this object added as its
  // listener, brings them back to commandIssued.
  tabBar.addToolBarActionListener(commandAdapter);
  ((CommandAdapter)commandAdapter).addCommandListener(this);

  // The tools panel is registered as the second view and is initialized after the menus and
  // toolbars exist.
  toolDisplay = new VtcToolsPanel(myContainer);
  m_vtcViews.addElement(toolDisplay);
  toolDisplay.setConsoleComponent(this);
  toolDisplay.init();

  // The title joins bundled labels with the session user name and the domain name.
  myContainer.getFrame().setTitle(m_msgBundle.getMessage("3201",false) + " " + m_msgBundle.getMessage("6800",false) + m_client.getSessionUsername() + " " + m_msgBundle.getMessage("3508",false) + m_client.getDomainName());
  // Listening on the security adapter is what lets notify() react to revoked access.
  addSecurityAdapterListener(this);

  _loadUserPref();
}

public void initEventPane()
{
}
public void initJobPane()
{
}

/**
 * Creates the navigator if needed and initializes it, with trace output before and after at level
 * 15.
 */
public void initNavPane()
{
       if(VxxtTRACE.isLevelEnabled(15))
               VxxtTRACE.out("Initializing Nav Panel");

       getNavigator().init();

       if(VxxtTRACE.isLevelEnabled(15))
               VxxtTRACE.out("Nav Panel init complete");
}





/**
 * Delegates to toolDisplay.initRemaining() and then sets the queued pane ids to null, so
 * initializePanel can only be used before this call.
 */
void initRemaining()
{
   Integer vecPanesForInitArray[] = new Integer[m_vecPanesForInit.size()];
   m_vecPanesForInit.copyInto(vecPanesForInitArray);

   toolDisplay.initRemaining();

   m_vecPanesForInit = null;
   vecPanesForInitArray = null;
   
}

/**
 * Queues a pane id; the queue is the vector that initRemaining copies and then discards.
 */
void initializePanel(int iPaneID) 
{
   m_vecPanesForInit.addElement(new Integer(iPaneID));
}
/**
 * Returns true unless a registered view vetoes; the loop stops at the first veto, and with no
 * views the result is true.
 */
public boolean isExitAllowed() 
{
	boolean retVal = true;
	Enumeration viewCursor = m_vtcViews.elements();
	while(viewCursor.hasMoreElements()) 
	{
		if(!((VTCView)viewCursor.nextElement()).isExitAllowed()) 
		{
			retVal = false;
			break;
		}
	}

	return retVal;
}
public boolean isStatusBarVisible()
{
  return myContainer.isStatusBarVisible();
}
public boolean isSuperUser()
{
  return m_client.isSuperUser();
}
public boolean isToolBarVisible()
{
   return myContainer.isToolBarVisible();
}
public void maximize(Component comp)
{
    consoleDisplay.maximize(comp);
}
public void notify(SecurityNotification sn)
{
    // A single notification is wrapped into an array and handled by the array version.
    notify(new SecurityNotification[]{sn});
}
public void notify(SecurityNotification[] sn)
{
  // Both loops stop once both flags are set. userName keeps the principal of the last revocation
  // processed; for example, one notification whose subsystem list holds EVENT and JOB sets both
  // flags and ends both loops.
  boolean eventAccessRevoked=false;
  boolean jobAccessRevoked=false;
  String userName = null;
  for (int i=0; i<sn.length&&(!eventAccessRevoked||!jobAccessRevoked); i++)
  {
    // subtype 4: subsystem access revoked
    if (sn[i].getSubtype()==4)
    {
             String[] _tokens = null;
      try {
        // Any InternalException while unpacking the subsystem list or reading the principal is
        // ignored, leaving that value as it was.
        _tokens = VxxxUtility.unpackList(sn[i].getSubsystem());
             } catch (InternalException e) {
      }

      try {
        userName = sn[i].getPrincipal();
             } catch (InternalException e) {
      }
      for (int t=0; t<_tokens.length&&(!eventAccessRevoked||!jobAccessRevoked); t++)
      {
                         if(VxxtTRACE.isLevelEnabled(15))
                         	VxxtTRACE.out("---- Subsystem access revoked for: "+_tokens[t], 2);
        if (_tokens[t].equals("EVENT"))
          eventAccessRevoked=true;
        else if (_tokens[t].equals("JOB"))
          jobAccessRevoked=true;
      }
    }
  }
  // An alert is shown only when the revocation names a subsystem that the client still reports
  // access to; event and job each get their own alert.
  if (hasEventAccess()&&eventAccessRevoked)
  {
      String[] strArgs = new String[1];
      strArgs[0] = userName;
      String msg2 = m_msgBundle.getMessage("1017", false, strArgs);
    AppAlert dlg = new AppAlert(getContainer().getFrame(),msg2,1,1);
    dlg.runAlert();
  }
  if (hasJobAccess()&&jobAccessRevoked)
  {
      String[] strArgs = new String[1];
      strArgs[0] = userName;
    String msg1 = m_msgBundle.getMessage("1018", false, strArgs);
    AppAlert dlg = new AppAlert(getContainer().getFrame(),msg1,1,1);
    dlg.runAlert();
  }
}
public void omsClientConnectionChanged(ClientConnectionEvent event)
{
    // Per the trace texts, id 0 means the client disconnected and id 1 means the server is
    // unavailable; any id shows the disconnect alert and marks the event as having shown it.
    if (event.getID()==0)
    {
      if(VxxtTRACE.isLevelEnabled(15))
         VxxtTRACE.out("VTCConsoleBaseComponent: client has disconnected from the OMS");
    }
    else if (event.getID()==1)
    {
	  if(VxxtTRACE.isLevelEnabled(15))
	    VxxtTRACE.out("VTCConsoleBaseComponent: OMS not available!");
    }
    OmsDisconnectAlert.instance().display((BufferedFrame) myContainer.getFrame());
    event.setAlertShown(true);
}
private void onGenerateReport()
{
  try
  {
     // Any exception while launching the report is traced and not shown to the user.
     GenerateReport.launchGenerateReport(getContainer(), getContainer().getFrame(), getClient());  
  }
  catch(Exception ex)
  {
    VxxtTRACE.out(ex);
  }
}


/**
 * Works only on the first current selection and only on listener, node, database, ops and opsinst
 * targets; any other case returns without a dialog. A CORBA SystemException is rethrown as
 * VtcCorbaException for commandIssued to show, and other exceptions are only traced.
 */
private void pingAgent() throws VtcCorbaException
{
    ConsoleDialogThread progressDlg = null;
    String     message    = null;

  try
      {
       EMSelection[] selection = m_selectionManager.getAllSelections();
       if (selection==null||selection.length == 0)
         {
	    if(VxxtTRACE.isLevelEnabled(15))
	      VxxtTRACE.out("Error: No target selected !");

            return;
         }
       VdnTarget targetToPing = new VdnTarget(selection[0].getID(), selection[0].getType());

       if(!(targetToPing.type.equalsIgnoreCase("oracle_sysman_listener") || 
	        targetToPing.type.equalsIgnoreCase("oracle_sysman_node")     || 
			targetToPing.type.equalsIgnoreCase("oracle_sysman_database") ||
			targetToPing.type.equalsIgnoreCase("oracle_sysman_ops")      ||
			targetToPing.type.equalsIgnoreCase("oracle_sysman_opsinst")))
         {
            return;
         }


       // Without a target discovery service the ping is abandoned quietly, leaving just a level-15
       // trace.
       VdnTargetDiscovery disc = EMClient.getBackendTargetDiscovery();
       if(disc == null)
       {
	       if(VxxtTRACE.isLevelEnabled(15))
             VxxtTRACE.out("Console internal error: getBackendTargetDiscovery() return null !");
           return;
        }

        String strMsg = m_msgBundle.getMessage("4300", false);
        String strMsg2 = m_msgBundle.getMessage("4301", false, new Object[]{targetToPing.name});
        progressDlg = new ConsoleDialogThread(myContainer, strMsg);
        progressDlg.setMessage(strMsg2);
        progressDlg.setHelp("master", "VtcPingAgentDialog");
        // The progress dialog runs on a worker from the shared pool; if none is available, the
        // exception reaches the generic catch below.
        getWorker().setWork(progressDlg);

        boolean active=false;

        VtxWindowsUtil.setCursor(3, progressDlg.getAlert());

        try
        {
           // The agent counts as active only when the reported node status is VDN_STATUS_NODE_UP;
           // each exception sets an error message instead.
           active = disc.pingAgent(getSessionKey(), targetToPing).nodeStatus==VdnNodeStatus.VDN_STATUS_NODE_UP;
        }
        catch(VdnTargetHasNoAgentException tnae)
        {	
            message = m_msgBundle.getMessage("4302", false, new Object[]{targetToPing.name});
        }
        catch(VdnException ve)
        {
            message = m_msgBundle.getMessage("4322", false, new Object[]{ve.reason});
        }
        catch(VxxSecurityException vse)
        {
	    message = m_msgBundle.getMessage("4322", false, new Object[]{vse.reason});
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, progressDlg.getAlert());
        }

	        strMsg = m_msgBundle.getMessage("4305", false);
            progressDlg.setButtonLabel(strMsg);

        // An error message takes precedence over the up/down result, and the button label is
        // swapped to a bundled text either way.
        if(message != null)
        {
            progressDlg.setMessage(message);
        }
        else
        {
            if(active)
				strMsg = m_msgBundle.getMessage("4303", false, new Object[]{targetToPing.name});
            else
				strMsg = m_msgBundle.getMessage("4304", false, new Object[]{targetToPing.name});

        progressDlg.setMessage(strMsg);
        }

        progressDlg.dismissDialog();
    // Clearing the reference after dismissDialog keeps the finally block from dismissing the
    // dialog a second time; on an exception the finally block dismisses it.
    progressDlg = null;

   }
   catch(SystemException se)
   {
       throw new VtcCorbaException(se.toString());
   }
   catch(Exception ex)
    {
  		 VxxtTRACE.out("Console internal error: Exception: "+ex.toString());
    
        ex.printStackTrace();
    }
    finally
    {
        if(progressDlg != null)
            progressDlg.dismissDialog();
        progressDlg = null;
    }
}
private void releaseRepSession(VdbIDLSession session) 
{
	try {
	// Hands the session's CORBA session back to the repository server; the two database exceptions
	// are swallowed.
	EMClient.getBackendVboDBServer().releaseRepositorySession(session.getCORBASession());

   }
   catch(VdbSQLException vse){}
   catch (VdbLostConnectionException vc){}
}
/**
 * Like the add methods, each remove method does nothing once destroy() has nulled its adapter or
 * client.
 */
public final void removeEventAdapterListener(EventNotificationAdapterListener listener)
{
  if (m_eventAdapter!=null)
    m_eventAdapter.removeListener(listener);
}
public final void removeJobAdapterListener(JobNotificationAdapterListener listener)
{
  if (m_jobAdapter!=null)
    m_jobAdapter.removeListener(listener);
}
public final void removeNotificationListener(NotificationListener listener)
{
  if (m_client!=null)
    m_client.removeNotificationListener(listener);
}
public final void removeSecurityAdapterListener(SecurityNotificationAdapterListener listener)
{
  if (m_securityAdapter!=null)
    m_securityAdapter.removeListener(listener);
}
public final void removeStateChangeListener(VtkEMStateChangeListener listener)
{
  if (m_targetNotificationAdapter!=null)
    m_targetNotificationAdapter.removeStateChangeListener(listener);
  if (m_eventNotificationAdapter!=null)
    m_eventNotificationAdapter.removeStateChangeListener(listener);
}
public final void removeTargetAdapterListener(TargetNotificationAdapterListener listener)
{
  if (m_targetAdapter!=null)
    m_targetAdapter.removeListener(listener);
}
/**
 * Restores the view properties of the main console panel from the repository.
 */
private void restoreConsoleState() {

	// Does nothing when no session or no property table can be had. The session is released in
	// finally on every path, including the two swallowed database exceptions.
	VdbIDLSession session = null;

    try
    {
		session = getRepSession();
		Hashtable properties = getConsoleProperties(session);

		if (properties!=null)
    	{
    		String str = (String)properties.get("FRAME");

          // str is null when no FRAME row exists and is passed to setFrameBounds as is, together
          // with a 200 by 100 Dimension.
          myContainer.setFrameBounds(str, new Dimension(200,100));

      	  //Restore the main frame dimensions and tool bar visibility.
      	  boolean toolBar = true;
      	  // The toolbar defaults to visible; a stored value hides it unless it equals "true"
      	  // exactly.
      	  str = (String)properties.get("TOOLBAR");

      	  if (str!=null)
          {
              toolBar=str.equals("true");
          }

      	  setToolBarVisible(toolBar);

      	  //Get the previous state of the main console pane
    	  int state = 0;
    	  int subState = 0;
      	  // PANELS holds two integers joined by a hyphen, e.g. "2-1" gives state 2 and subState 1;
      	  // when it is absent both stay 0.
      	  str = (String)properties.get("PANELS");

      	  if (str!=null)
          {
              StringTokenizer tok = new StringTokenizer(str,"-");
                  state = Integer.parseInt(tok.nextToken());
              subState = Integer.parseInt(tok.nextToken());
      	  }

          consoleDisplay.restoreLayoutState(state, subState);

          str = (String)properties.get("PANELSIZES");
          if (str!=null)
          {
              consoleDisplay.restorePanelSizes(str);
          }

          // DISCOVERY is absent only on a user's first start: discovery is launched and the value
          // "1" is written, so later starts skip it.
          str = (String)properties.get("DISCOVERY");

          if (str==null)
          {
              autoLaunchDiscovery(true);
              setConsolePropertyValue(session, "DISCOVERY", "1");
          }

      	}
    }
  	catch (VdbSQLException se)
    {
    }
    catch(VdbLostConnectionException dbe)
    {
    }
    finally
    {
      // Ensure that this session is released when it is no longer used.
	    if( session != null )
		    releaseRepSession(session);
    }
}
public static void returnWorker(Worker worker)
{
  workManager.returnWorker(worker);
}
/**
 * Saves frame bounds, toolbar visibility, panel layout and, after unMaximize, panel sizes, so the
 * sizes reflect the normal layout. The session is released early and set to null so that finally
 * does not release it twice, and then the preference registry is flushed.
 */
private void saveConsoleState() 
{
	VdbIDLSession session = null;

	try 
	{      
    	//Save main console frame's dimensions
		session = getRepSession();
		setConsolePropertyValue(session, "FRAME", myContainer.getFrameBounds());
		//Save main console tool bar visibility
      	setConsolePropertyValue(session,"TOOLBAR", new Boolean(isToolBarVisible()).toString());		
      	//Save main console pane's contents
      	setConsolePropertyValue(session, "PANELS", consoleDisplay.getLayoutState());

        consoleDisplay.unMaximize();
		//Update state to property table
		setConsolePropertyValue(session, "PANELSIZES", consoleDisplay.getPanelSizes());
		
		releaseRepSession(session);
		session = null; // to prevent the session from being released again in finally block	

		// Since all the console preferences would have changed 
		// flush them to the repository
		this.getPrefRegistry().flush();
      
	} 
  	catch (VdbSQLException se) 
	{
  	} 
  	catch(VdbLostConnectionException dbe) 
  	{
  	} 
  	finally 
  	{
		// Ensure that this session is released when it is no longer used.
		if(session != null)
			releaseRepSession(session);
  	}
}

/**
 * Compares with the stored value first. Equal values or two nulls do nothing; stored null with a
 * new value inserts; stored "a" with new null deletes the row whose value is "a"; stored "a" with
 * "b" updates. In all three statements the binds run value, property, username in placeholder
 * order.
 */
public void setConsolePropertyValue(VdbIDLSession session, String propertyName,
                               String value)
   throws VdbSQLException, VdbLostConnectionException
{
    if (session == null)
    {
        return;
    }

    String sql;
    String[] binds = new String[3];
    String consolePropertyValue = getConsolePropertyValue(session, propertyName);

    if ( (consolePropertyValue == null) && (value == null) )
    {
        return;
    }
    else if ( (consolePropertyValue != null) && (value != null) )
    {
        if (consolePropertyValue.equals(value))
        {
            return;
        }
    }

    if (consolePropertyValue == null)
    {
        // No entry exists, we need to add one.
        sql = "INSERT INTO smp_vtc_layout_properties (value, property, username) VALUES (?, ?, ?)";
    }
    else
    {
        if (value == null)
        {
            sql = "DELETE FROM smp_vtc_layout_properties WHERE value = ? AND property = ? AND username = ?";
            value = consolePropertyValue;
        }
        else
        {
            sql = "UPDATE smp_vtc_layout_properties SET value = ? WHERE property = ? AND username = ?";
        }
    }

    binds[0] = value;
    binds[1] = propertyName;
    binds[2] = m_client.getSessionUsername();
    session.executeDMLWithBinds(sql, binds);
}
/**
 * Replaces the JVM default Locale with the user's stored language, country and variant; the three
 * lookup exceptions are ignored and any other exception is traced.
 */
private void setLocale()
{
   VxxOEMKey sessionKey = getSessionKey();
   try
   {
      VdvLocale temp = getBackendUserManager().getUserLocale(sessionKey);
      Locale.setDefault(new Locale(temp.language,
                     temp.country,
		     temp.variant));
   }
   catch(VdvNoSuchUserException vnue)
   {
   }
   catch(VxxIllegalAccessException vxie)
   {
   }
   catch(VxxInvalidOEMKeyException vxioke)
   {
   }
   catch(Exception e)
   {
      VxxtTRACE.out(e);
   }
}
/**
 * Passes the new key on to m_client under the same lock as getSessionKey.
 */
public synchronized void setSessionKey(VxxOEMKey key)
{
    m_client.setSessionKey(key);
}
public void setStatusBarVisible(boolean showStatusBar)
{
  myContainer.setStatusBarVisible(showStatusBar);
}
public void setToolBarVisible(boolean showToolBar)
{
  myContainer.setToolBarVisible(showToolBar);
}

private void showProdInfo() 
{
}
public void showQuickTour()
{
  // Delegates to the private variant with reset set to true.
  showQuickTour(true);
}
private void showQuickTour(boolean reset) 
{
}
/**
 * Resets the window back to its original size after a maximize.
 */
public void unMaximize()
{
    // Delegates to consoleDisplay, which saveConsoleState also calls before reading panel sizes.
    consoleDisplay.unMaximize();
}
/**
 * Called when the users dialog closes, so that the next MANAGE_USERS command builds a fresh
 * dialog.
 */
void usersDialogClosed()
{
  m_dlgUsers = null;
}

}
