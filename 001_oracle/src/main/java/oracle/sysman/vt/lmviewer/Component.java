/*
 * Runs the main component of a database tree viewer: it builds the menus and toolbar, answers
 * help, about, quick-tour and SQL-log commands, and fills the tree from a DbSource. During init it
 * wires a CommandHandler, a selection listener and, when needed, a one-time connections dialog to
 * the frame. Before populateTree builds the root node, it picks a repository session. It tries the
 * tree's session manager first, then a standalone repository from client config properties. The
 * credentials, session key and repository session are static, so every instance shares one set.
 * Toolbar buttons are enabled or disabled from the target type of the first selection.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Component extends VTADbComponent implements CommandListener
{ 
  /**
   * Created in init and given the component's command adapter, so it is null until init gets past
   * super.init.
   */
  protected CommandHandler m_commandHandler = null;
  /**
   * Created lazily by getMenuFactory and bound to this component there.
   */
  private VttMenuFactory m_menuFactory = null;
  /**
   * Built once by getCredentialRegistry and then reused, so init, populateTree,
   * createClientComponent and AutoLoadListener all share one registry.
   */
  private CredentialRegistry m_credentialRegistry = null;
  /**
   * Used only by standaloneRepoConnect to open the auto-commit session that backs the standalone
   * repository session.
   */
  private VdbSessionFactory m_sessFactory = new VdbSessionFactory(false,
                                                                  false);
  /**
   * Assigned in populateTree and read by AutoLoadListener when it builds the connections dialog;
   * null before populateTree runs.
   */
  private DbSource m_dbSource;
  /**
   * Copied from the WebApplication in the constructor; validateRepository skips the product check
   * when it is true.
   */
  private boolean m_isApplet = false;
  /**
   * These three statics are shared across all instances; they are written by
   * determineRepositorySession or standaloneRepoConnect and read through the synchronized getters.
   */
  private static VxxOEMKey m_reposKey = null;
  private static VxxTargetCredentials m_reposCredentials = null;
  private static VdbIDLSession m_repositorySession = null;

  /**
   * Product name passed to validateRepository and to the standalone repository lookup.
   */
  public static final String LMV_PRODUCT_NAME = "LMViewer";
  /**
   * Passed with the product name to StandaloneRepository.getStandaloneReposInfo.
   */
  public static final int LMV_PRODUCT_VERSION = -1;

  /**
   * Message bundles are loaded once per class and used for menu labels and alert text.
   */
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    
  /**
   * Public copies of m_client and the object server; they are filled only at the very end of init,
   * so they stay null if init returns early.
   */
  public EMClient m_emClient;
  public VboDBServer m_vboDBServer;

  public Component(WebApplication a)
  {
    super(a);
    m_isApplet = a.isApplet();
  }

  /**
   * A user.name of "dba" gives "dbastudio-dba.crd"; an empty or missing user.name gives
   * "dbastudio.crd", so users without a name share one file.
   */
  private String _getCredentialFilename()
  {
    // Append the current users name on the credential file name
    // to make a unique file name based on the OS user signed on.
    String utext = "";
    String uname = System.getProperty("user.name", "");
    if (!uname.equals(""))
    {
      // The char is concatenated with a String, so this yields a String such as "-dba" rather than
      // a numeric sum.
      utext = '-'+uname;
    }
    return "dbastudio"+utext+".crd";
  }
  /**
   * Joins ORACLE_HOME, sysman, dbastudio, admin and the per-user file name with the platform
   * separator.
   */
  private String _getCredentialFullname()
  {
    return System.getProperty("ORACLE_HOME") +
           File.separator + "sysman" +
           File.separator + "dbastudio" +
           File.separator + "admin" +
           File.separator + _getCredentialFilename();
  }

  /**
   * Empty hook, called from init when the tree starts with nothing selected and from
   * EmptySelectionListener when the selection becomes empty.
   */
  private void _handleEmptySelection()
  {
  }

  /**
   * The superclass handles the command first; the ids below must match the MenuCommandItem ids
   * built in generateMenus, and any other id falls through with no action here.
   */
  public void commandIssued(CommandEvent e)
  {
    super.commandIssued(e);
    switch(e.getCommandId())
    {
        case 101:
            myContainer.showHelpContents();
            break;
        case 102:
            myContainer.showHelpSearch();
            break;
        case 103:
            myContainer.showHelpTopic("master", "HelpOnHelp");
            break;
        case 104:
            doAbout();
            break;
        case 105:
            showQuickTour();
            break;
      case 11007: doViewSQLLog(); break;
      default:
    }
  }

  /**
   * Passes both getCheckSysPrivs(), which always returns true, and the caller's checkSysPrivs
   * argument, along with the shared credential registry.
   */
  protected VTADbClientComponent 
          createClientComponent(WebApplication a,
                                EMApplicationName appN,
                                boolean checkSysPrivs)
            throws MalformedPropertyException,
       ClassNotFoundException,
       MissingPropertyException,
       LaunchPropertyException
  {
    CredentialRegistry credentialRegistry = getCredentialRegistry();
    return new OMSClientComponent((BufferedFrame)myContainer.getFrame(),
                                  this,
                                  myContainer.getLaunchContext(),
                                  appN,
                                  getCheckSysPrivs(),
                                  a,
                                  checkSysPrivs,
                                  credentialRegistry);
  }


  /**
   * Returns an empty list, so this component adds no fixed object menus.
   */
  protected Vector createFixedObjectMenus()
  { Vector ret = new Vector();
    return ret;
  }

  /**
   * Runs at most once per process in effect, because it returns as soon as the static repository
   * session is set. It prefers the tree's repository session and falls back to the standalone
   * repository only when the tree has none.
   */
  private void determineRepositorySession()
  {
    if (getRepositorySession() != null)
      return;

    VdbIDLSession idlSess =
      getTree().getDbSessionManager().getRepositorySession();
    if (idlSess != null)
    {
      // Rebuilds credentials from the live session and tags them with the JVM's default locale
      // string.
      VxxTargetCredentials creds = new
        VxxTargetCredentials(idlSess.getUsername(),
                             idlSess.getPassword(),
                             idlSess.getService(),
                             idlSess.getRole(),
                             Locale.getDefault().toString());
      // Credentials and session key must be stored before the check, because validateRepository
      // reads them through getCredentials.
      Component.setCredentials(creds);
      Component.setSessionKey(m_client.getSessionKey());
  if (validateRepository(Component.LMV_PRODUCT_NAME,false))
      {
  Component.setRepositorySession(idlSess);
      }
      else
      {
  // When validation fails the session is not stored, so a later call to this method will try
  // again.
  new AppAlert(myContainer.getFrame(),
         MsgStr.getMessage("6208"),
         2,
         1).runAlert();
      }
    }
    else if (standaloneRepoAvailable())
    {
      // The boolean result is ignored; if the connect fails, the repository session stays null.
      standaloneRepoConnect();
    }
  }
  
  /**
   * Shows the about text with the version from VtxAboutDialog as the message's single argument,
   * using an LMViewer image as the alert icon.
   */
  private void doAbout()
  {
     Object[] objArray = new Object[1];
     objArray[0] = VtxAboutDialog.getVersion();

     final AppAlert alert = new AppAlert(myContainer.getFrame(),
                                           MsgStr.getMessage("6212", objArray),
                     3,
        1);
     ((BufferedDialog)alert).setTitle(MsgStr.getMessage("6211"));
    alert.setIcon((new ImageBundle ("LMViewer").getImage("12")));


     alert.runAlert();
  }

  public void doRefresh()
  {
    super.doRefresh();
  }

  /**
   * Only the first selection's target session is used; with no selection or a null session, a
   * warning alert is shown instead of the log dialog.
   */
  private void doViewSQLLog()
  {
    EMSelection[] selections = getSelectionManager().getAllSelections();
    VdbIDLSession sess = null; 
    if (selections.length > 0)
      sess = selections[0].getTargetSession();    
    
    if (sess == null)
    {
      new AppAlert(myContainer.getFrame(), 
                   m_vtaMsgBundle.getMessage("4000", false), 
                   0,
                   1).runAlert();
    }
    else
    {
      new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(), sess);
    }
  }

  /**
   * Returns two menus: one holding the view-SQL-log item and the object menu. It also inserts
   * items into the container's help menu, each at index 0, so the last one added ends up on top.
   * The final order is 101, 102, 103, separator, 105, product info, separator, 104, then whatever
   * the help menu already held.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu [] menus = new LWMenu[2];
    menus[0] = new LWMenu(m_vtcMsgBundle.getMessage("3611", false), 
			  new LWPopupMenu());
    ((Container)menus[0].getSubMenu()).add(
               new MenuCommandItem(11007, 
               m_vtoMsgBundle.getMessage("3318", false)));
    
    // Comes from the superclass.
    menus[1] = getObjectMenu();
   
    LWMenu helpMenu = myContainer.getHelpMenu();
  
    ((Container)helpMenu.getSubMenu()).add(new MenuCommandItem(104, MsgStr.getMessage("6210")), 0);
    ((Container)helpMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)helpMenu.getSubMenu()).add(newProdInfoMenuItem(), 0);
    ((Container)helpMenu.getSubMenu()).add(
      new MenuCommandItem(105, 
                          m_vtcMsgBundle.getMessage("3202", false)), 0);
    ((Container)helpMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)helpMenu.getSubMenu()).add(
      new MenuCommandItem(103, 
                          m_vtaMsgBundle.getMessage("3030", false)), 0);
    ((Container)helpMenu.getSubMenu()).add(
      new MenuCommandItem(102, 
                          m_vtaMsgBundle.getMessage("3031", false)), 0);                                    
    ((Container)helpMenu.getSubMenu()).add(
      new MenuCommandItem(101, 
                          m_vtaMsgBundle.getMessage("3016", false)), 0);                                                        
    ((CommandAdapter)getCommandAdapter()).checkStandardMenus();
    
    // The standard menus are checked after the help items are added, so these new items are
    // included.
    return menus;
  }

  /**
   * Adds three command buttons, 6000, 6001 and 6003, and then a help button. The indices used
   * below depend on this order.
   */
  protected ToolBar generateToolBar()
  {
    ToolBar tb = new ToolBar();

    Image crtimage = getVtaImg().getImage("3004");
    ImageStrip crtstrip = new ImageStrip(crtimage, 16);
    ToolBarCommandButton crtbtn = new ToolBarCommandButton(6000,
                                                           crtstrip );
    crtbtn.setHelpText(MsgStr.getMessage("6193"));
    tb.addItem (crtbtn);

    Image ltimage = getVtaImg().getImage("3005");
    ImageStrip ltstrip = new ImageStrip(ltimage, 17);
    ToolBarCommandButton ltbtn = new ToolBarCommandButton(6001,
                                                          ltstrip );
    ltbtn.setHelpText(MsgStr.getMessage("6083"));
    tb.addItem (ltbtn);

    Image rmimage = new ImageBundle(this,"Vtx").getImage("1011");
    ImageStrip rmstrip = new ImageStrip(rmimage, 17);
    ToolBarCommandButton rmbtn = new ToolBarCommandButton(6003,
                                                          rmstrip );
    rmbtn.setHelpText(MsgStr.getMessage("6085"));
    tb.addItem (rmbtn);

    tb.addItem (createHelpButton());

    ToolBarItem[] items = tb.getItems();
    // Items 1 and 2 are the 6001 and 6003 buttons; they stay disabled until
    // updateToolbarOnSelectionChanged enables them for a matching selection.
    items[1].setEnabled(false); // Create Like Selected
    items[2].setEnabled(false); // Remove Selected

    return tb;
  }

  protected String getApplicationString()
  {
    return MsgStr.getMessage("6209");
  }

  /**
   * Always true; init passes it to the tree's session manager and createClientComponent passes it
   * to the client component.
   */
  protected boolean getCheckSysPrivs()
  {
    return true;
  }

  public CredentialRegistry getCredentialRegistry()
  { 
    if (m_credentialRegistry != null)
      // Already instantiated 
      return m_credentialRegistry;
    else
    {
      // In a browser the registry gets a null file name; otherwise it uses the per-user file under
      // ORACLE_HOME.
      String fname = (this.isRunningInBrowser()) ? null : _getCredentialFullname();
      m_credentialRegistry = new CredentialRegistry(fname);
      return m_credentialRegistry;
    }
  }

  public static synchronized VxxTargetCredentials getCredentials()
  {
    return m_reposCredentials;
  }

  /**
   * The factory is created on first call and bound to this component, so every later call returns
   * the same instance.
   */
  public VtaMenuFactory getMenuFactory()
  {
    if (m_menuFactory == null)
    {
      m_menuFactory = new VttMenuFactory();
      m_menuFactory.setDBComponent(this);
    }
    return m_menuFactory;
  }

  /**
   * Assumes the container is an AWT component whose parent is a Frame; any other parent type
   * throws ClassCastException.
   */
  public Frame getParentFrame()
  {
    return (Frame) ((java.awt.Component)myContainer).getParent();
  }

  public static synchronized VdbCORBASession getRepositoryCORBASession()
  {
    // Returns null when no repository session has been set yet.
    return ((m_repositorySession != null) ? m_repositorySession.getCORBASession() 
                                          : null);
  }

  public static synchronized VdbIDLSession getRepositorySession()
  {
    return m_repositorySession;
  }

  public static synchronized VxxOEMKey getSessionKey()
  {
    return m_reposKey;
  }

  public Splitter getSplitter() { return twoPanel; }

  /**
   * If super.init throws, an applet simply returns and a standalone run exits the container. In
   * both cases the rest of the setup is skipped.
   */
  public void init()
  {
    try
    {
      super.init();
    }
    catch (Throwable t)
    {
      if (myContainer.isApplet()) 
        return;
      else
      { myContainer.exit(); }
    }

    // The superclass may set m_exitApp during init; in that case none of the wiring below happens.
    if (m_exitApp)
      return;

    // Set the top-level help book and topic
    this.setHelpBook("master");
    this.setHelpTopic("LMViewerWelcome");
    
    twoPanel.addFocusListener(FocusTransferer.getOneTimeFocusTransferer());
    // The tree's session manager uses the same privilege-check flag as createClientComponent.
    getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

    // The handler receives this component twice, with the parent frame, selection manager, session
    // manager and object server, and then uses the shared command adapter.
    m_commandHandler = new CommandHandler((BufferedFrame)getParentFrame(), 
                                          this, 
                                          getSelectionManager(),
                                          getDbSessionManager(),
                                          this,
      this.getObjectServer());

    m_commandHandler.setAdapter(getCommandAdapter());

    CredentialRegistry credentialRegistry = getCredentialRegistry();

    // After an alternate login with a registry that was not read from a file, there are no stored
    // credentials. The connections dialog is therefore scheduled to open when the frame first
    // opens.
    if (wasAlternateLogin() && !credentialRegistry.isFromFile())
    {
      // registry does not have any credentials, so pop up logon after tree generated;
      getParentFrame().addWindowListener(new AutoLoadListener(this));
    }

    // Handles a tree that starts empty; later empty selections are caught by the listener added
    // next.
    if (!((DTree)getTree()).getSelection().getHasSelection())
    {
      _handleEmptySelection();
    }

    ((DTree)getTree()).addSelectionListener(new EmptySelectionListener());
    getTree().setClient(m_client);

    // Add an icon to the title bar area
    ImageBundle vtcImg = new ImageBundle(this, "Vtc");
    Image img = vtcImg.getImage( "1010" );
    // The title-area icon is added only if the image was found in the bundle.
    if (img != null)
        myContainer.addTitleAreaImage(img);

    m_emClient = m_client;
    m_vboDBServer = getObjectServer();
  }

  public boolean isApplet() { return m_isApplet; }

  /**
   * determineRepositorySession runs first, so the repository session, if one can be found, exists
   * before the DbSource and root node are built. The cursor is then set back to the default on the
   * tree.
   */
  public void populateTree(VtaEmTree theTree)
  {
    determineRepositorySession();

    VTATreeNodeBase.setContainer(myContainer);
    CredentialRegistry credentialRegistry = getCredentialRegistry();

    // Keeps this DbSource in a field because AutoLoadListener passes it to the connections dialog.
    m_dbSource = new DbSource(theTree, m_client, credentialRegistry);
    theTree.setRoot(new TreeRootNode("", null, m_dbSource, null,
      "oracle_sysman_database_container"));
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, theTree);
  }

  public void setBannerText(String s)
  { }

  /**
   * Calls the empty-selection hook whenever a change leaves no selected ranges; it ignores changes
   * that are still in progress.
   */
  private class EmptySelectionListener implements DTreeSelectionListener
  {
    EmptySelectionListener()
    { }

    /**
     *  Method notification that the selection has changed
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent evt)
    { if (evt.getNewSelectionRanges().getCount() == 0)
      {
        // nothing selected in the tree
        _handleEmptySelection();
      }
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent evt)
    { // not needed
    }
  }

  /**
   * Setters are private except setSessionKey, so outside code can replace the session key but not
   * the credentials or session.
   */
  private static void setCredentials(VxxTargetCredentials creds)
  {
    m_reposCredentials = creds;
  }

  private static void setRepositorySession(VdbIDLSession sess)
  {
    m_repositorySession = sess;
  }

  public static void setSessionKey(VxxOEMKey key)
  {
    m_reposKey = key;
  }

  /**
   * The quick-tour provider is stored as a ClientRuntime resource, so one instance is created and
   * then reused by later calls.
   */
  public void showQuickTour()
  {
    // create a QuickTourImpl object on demand
    QuickTourImpl qip =
       (QuickTourImpl) ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");

    if (qip == null)
    { qip = new QuickTourImpl((BufferedFrame)myContainer.getFrame());
      ClientRuntime.getDefault().setResource("QUICK_TOUR_PROVIDER_RSC", qip);
    }
    qip.showQuickTour("/oracle/sysman/qtour/logminer{0}/logminer.htm");   
  }

  protected EMSplashRenderer showSplashScreen()
  {
    return null;
  }
  
  /**
   * Returns true when all three properties are read without an exception. On an exception it still
   * returns true if user and database were read before the failure. For example, a failure reading
   * the password still gives true, while a failure reading the database leaves repDb null and
   * gives false.
   */
  private boolean standaloneRepoAvailable()
  {
    String repUser = null;
    String repDb = null;
    String repPassword = null;
    Exception exc = null;

    try
    {
      PropertiesFileRegistry cr = ClientConfigPropertiesRegistry.getInstance();
      repUser = cr.get("OEM.REPOSITORY.USER");
      repDb = cr.get("OEM.REPOSITORY.DATABASE");
      repPassword = cr.get("OEM.REPOSITORY.PASSWORD");
    }
    catch(IOException e)
    {
      exc = e;
    }
    catch(NotFoundException e)
    {
      exc = e;
    }
    catch(InvalidKeyException e)
    {
      exc = e;
    }
    catch(RegistryException e)
    {
      exc = e;
    }

    if (exc == null)
      return true;

    if (repUser != null && repDb != null)
      return true;
    else
      return false;
  }

  /**
   * Stores the credentials before opening the session, so if the connect then fails, the
   * credentials are set but the repository session stays null and the method returns false.
   */
  public boolean standaloneRepoConnect()
  {
    VdbAutoCommitSession sess;

    try
    {
      VxxTargetCredentials creds =
        StandaloneRepository.getStandaloneReposInfo(Component.LMV_PRODUCT_NAME,
                                                   Component.LMV_PRODUCT_VERSION);

      setCredentials(creds);

      sess = m_sessFactory.getAutoCommitSession(creds);

      // Set before the tie object is wrapped in a VdbIDLSession.
      sess.usingOrb = false;

      setRepositorySession(new VdbIDLSession(sess.getTieObject()));

      return true;
    }
    catch(VdbLostConnectionException e)
    {
      return false;
    }
    catch(VdbSQLException e)
    {
      return false;
    }
    catch(StandaloneRepUnavailException e)
    {
      return false;
    }
  }
  
  /**
   * Reads the command id from plain and toggle command buttons; any other item keeps the id -1 and
   * is skipped. Only 6001 and 6003 are updated; 6000 and the help button are left as they are.
   */
  protected void updateToolbarOnSelectionChanged()
  {
    VxxtTRACE.out("updateToolbarOnSelectionChanged()");
    EMSelection[] selections = getSelectionManager().getAllSelections();
    ToolBarItem[] tbItems = toolBar.getItems();
    if (tbItems != null && tbItems.length > 0)
    {
      for(int i=0; i<tbItems.length; i++)
      {
        int id = -1;
        if (tbItems[i] instanceof ToolBarCommandButton)
        {
          id = ((ToolBarCommandButton)tbItems[i]).getCommandId();
        }
        else if (tbItems[i] instanceof ToolBarCommandToggleButton)
        {
          id = ((ToolBarCommandToggleButton)tbItems[i]).getCommandId();
        }
        if (id != -1)
        {
         switch(id)
         {
           case 6001:
             updateUICreateLike(tbItems[i], selections);
             break;
           case 6003:
             updateUIRemove(tbItems[i], selections);
             break;
         }
        }
      }
    }
  }
  
  /**
   * Enabled only when the first selection's target type is the criteria-only or the both search
   * object; other selections and an empty or null array disable it.
   */
  private void updateUICreateLike(ToolBarItem item, EMSelection[] selections)
  {
    boolean flag = false;
 
    if (selections != null && selections.length > 0)
    {
      if (selections[0].getTargetType().equals("oracle_sysman_search_object_criteria_only") 
          || selections[0].getTargetType().equals("oracle_sysman_search_object_both")
         )
       flag = true;
    }
    item.setEnabled(flag);
  }

  /**
   * Like the create-like check, but the results-only search object also enables Remove.
   */
  private void updateUIRemove(ToolBarItem item, EMSelection[] selections)
  {
    boolean flag = false;

    if (selections != null && selections.length > 0)
    {
      if (selections[0].getTargetType().equals("oracle_sysman_search_object_criteria_only") 
          || selections[0].getTargetType().equals("oracle_sysman_search_object_results_only")
          || selections[0].getTargetType().equals("oracle_sysman_search_object_both")
         )
       flag = true;
    }
    item.setEnabled(flag);
  }
      
  /**
   * Needs credentials to be stored first; with null credentials, building the connect string
   * throws NullPointerException. An applet skips the product check and returns true, and an
   * interrupted check returns false.
   */
  public boolean validateRepository(String productName, boolean modal)
  {
    VxxTargetCredentials creds = getCredentials();
    getSessionKey();

    // The connect string has the form user/password@service.
    String connectString = creds.username+"/"+creds.password+"@"+creds.service;

    boolean valid = true;
    // the product check is skipped when running as an applet
    if (!isApplet())
    {
      try
      {
        valid = RepositoryManager.validateProduct(this.getParentFrame(), connectString, productName, modal);
      }
      catch (InterruptedException e)
      {
        valid = false;
      }
    }
    return valid;
  }

  public boolean wasAlternateLogin()
  {
    return m_client.wasAlternateLogin();
  }

  /**
   * Opens the connections dialog with the shared registry and DbSource when the frame first opens,
   * then removes itself so the dialog appears only once.
   */
  private static class AutoLoadListener extends WindowAdapter
  {
    private final Component owner;

    AutoLoadListener(Component component)
    {
      owner = component;
    }

    // show the connections dialog once, when the frame first opens
    public void windowOpened(WindowEvent evt)
    {
      CredentialRegistry credentialRegistry = owner.getCredentialRegistry();
      ConnectionsDialog dialog = new ConnectionsDialog((Frame)evt.getWindow(),
                                                       credentialRegistry,
                                                       owner.m_dbSource);
      dialog.setAutoDefault(true);
      dialog.run();
      evt.getWindow().removeWindowListener(this);
    }
  }

}
