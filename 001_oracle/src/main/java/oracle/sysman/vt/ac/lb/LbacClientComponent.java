/*
 * Provides the client screen for managing Lbac and Fgac objects in a tree/detail view, with an
 * object menu, right-click popup items and a toolbar whose entries all send string commands back
 * to this component. initClient must run before any command is handled, because it creates the
 * object factories, installs the menu and toolbar, registers this component for every command
 * string and attaches the root of the tree. commandIssued routes each command to one handler.
 * Create and apply handlers build a new client object from a factory and open a modal property
 * sheet for it. Drop handlers ask for confirmation and then remove the client object currently in
 * scope. Three fields carry state between calls: the policy name and client object set from
 * outside, and the connection string that objectCreated later uses to refresh tree nodes.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.ObjectEvent;
import oracle.sysman.emSDK.adminObj.client.ObjectListener;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactoryImpl;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactoryImpl;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactoryImpl;
import oracle.sysman.vd.ac.fg._tie_FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg._tie_FgacPolicyGroupObjectFactory;
import oracle.sysman.vd.ac.fg._tie_FgacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactoryImpl;
import oracle.sysman.vd.ac.lb._tie_LbacLabelsObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacPgObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacSchemaObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacTableObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacUserObjectFactory;
import oracle.sysman.vt.ac.fg.FgacAppcontextClientObject;
import oracle.sysman.vt.ac.fg.FgacAppcontextGuiObject;
import oracle.sysman.vt.ac.fg.FgacDrvcontextGuiObject;
import oracle.sysman.vt.ac.fg.FgacPolicyClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupGuiObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGuiObject;
import oracle.sysman.vt.ac.help.LbacHelp;

/**
 *  LbacClientComponent.java This class contains the initial client
 * screen and logic for handling all the user actions. In this case, the
 * class is extending the TreeDetailAppComponent since it can supply
 * all the required client functionality to the application.
 */
public class LbacClientComponent extends TreeDetailAppComponent implements CommandListener, ObjectListener
{
  /**
   * The application that contains this component.
   */
  private LbacClientApp m_container;

  /**
   * The data class is accessed by the AppComponent and provides the
   * tree hierarchy
   */
  private RootDataSource m_data;

  /**
   * Both bundles are static and so shared by every instance; the constructor sets their resource
   * package each time an instance is built. Lbac messages come from the first bundle and Fgac
   * messages from the second. Note that many Fgac handlers still take their alert titles from the
   * Lbac bundle.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private static MessageBundle m_fgacMsgBundle = MessageBundle.getMessageBundle("Fgac");
  /**
   * Stays null until addToolBar runs, and each call to addToolBar replaces it. Because the field
   * is static, the last instance to build a toolbar decides which bundle is held here.
   */
  private static ImageBundle m_imgBundle;

  /**
   * All nine factories are null until initClient assigns them. Any handler that runs before then
   * dereferences a null factory.
   */
  private LbacPolicyObjectFactory m_policyFactory;
  private LbacUserObjectFactory m_userFactory;
  private LbacTableObjectFactory m_tableFactory;
  private LbacSchemaObjectFactory m_schemaFactory;
  private LbacLabelsObjectFactory m_labelsFactory;
  private LbacPgObjectFactory m_pgFactory;
  private FgacPolicyGroupObjectFactory m_fgacPolicyGroupFactory;
  private FgacPolicyObjectFactory m_fgacPolicyFactory;
  private FgacAppcontextObjectFactory m_fgacAppcontextFactory;

  /**
   * Set only through setPolicyName. The four apply handlers do nothing while this is null, and it
   * is passed unchanged into each client object they create.
   */
  private String m_policy = null;
  /**
   * Each create or apply handler overwrites this with its factory's getConnection result just
   * before it opens its sheet. objectCreated then passes the latest value to refreshNodesOfType,
   * so it always reflects the most recent handler to run.
   */
  private String m_connection = null;
  private LWMenu m_menu;
  private ToolBar m_toolBar;
  /**
   * The object that drop, add-context and add-to-group commands act on. setClientObject sets it,
   * and so does every create or apply handler, which replaces it with the object it just built.
   * After a create, a drop therefore targets that new object until the caller sets a different
   * one.
   */
  private ClientObject m_clientObject = null;

  /**
   * Creates the client component inside the given application.
   */
  public LbacClientComponent (LbacClientApp container)
  {
    // The superclass receives the container first; m_container keeps the same reference typed as
    // LbacClientApp so it can later be cast to WebApplication.
    super(container);

    m_container = container;

    // Set the resource packages for messages, etc...
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
    // Next the container is stored in the runtime as the resource "EMSDK_IMG_LDR_RSC". addToolBar
    // reads that same key back through the tree's client runtime and casts it to ImageLoader, so
    // the container has to be usable as one. The menu built after this step starts with an empty
    // popup; it stays empty until setObjectMenu fills it.
    m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources"); 

    // Run client-side so define an image loader to fetch images
    ((WebApplication) m_container).getRuntime().setResource("EMSDK_IMG_LDR_RSC", m_container);

    // Construct menu. This will be added prior to showing the client GUI.
    m_menu = new LWMenu(m_msgBundle.getMessage("1065", false), new LWPopupMenu()); 
  }

  /**
   * This method adds the Fgac specific menu items to the default object menu
   */
  private void addFgacObjectMenu()
  {
    // Adds four application-context commands, then a separator, then four policy-group commands.
    // The command strings and message keys match getFgacRMenuCommandItems and the registrations in
    // initClient, so the menu and the popup both reach the same commandIssued branches.
    MenuCommandItem appContext = new MenuCommandItem("CREATE_APP_CONTEXT",
                                                     m_fgacMsgBundle.getMessage("1360", false));
    m_menu.getSubMenu().add(appContext);

    appContext = new MenuCommandItem("DROP_APP_CONTEXT",
                                     m_fgacMsgBundle.getMessage("1390", false));
    m_menu.getSubMenu().add(appContext);

    appContext = new MenuCommandItem("ADD_POLICY_CONTEXT",
                                     m_fgacMsgBundle.getMessage("1370", false));
    m_menu.getSubMenu().add(appContext);

    appContext = new MenuCommandItem("DROP_POLICY_CONTEXT",
                                     m_fgacMsgBundle.getMessage("1380", false));
    m_menu.getSubMenu().add(appContext);

    // A separator between the context group and the policy-group group; it carries no command.
    m_menu.getSubMenu().add(new LWMenuSeparator());

    MenuCommandItem policyGroup = new MenuCommandItem("CREATE_POLICY_GROUP",
                                                      m_fgacMsgBundle.getMessage("1400", false));
    m_menu.getSubMenu().add(policyGroup);

    policyGroup = new MenuCommandItem("DROP_POLICY_GROUP",
                                      m_fgacMsgBundle.getMessage("1410", false));
    m_menu.getSubMenu().add(policyGroup);

    policyGroup = new MenuCommandItem("ADD_POLICY_TO_GROUP",
                                      m_fgacMsgBundle.getMessage("1420", false));
    m_menu.getSubMenu().add(policyGroup);

    policyGroup = new MenuCommandItem("DROP_POLICY_FROM_GROUP",
                                      m_fgacMsgBundle.getMessage("1430", false));
    m_menu.getSubMenu().add(policyGroup);
  }

  /**
   * This method adds the SA specific menu items to the default object menu
   */
  private void addSaObjectMenu()
  {
    // Adds ten commands in pairs: policy, schema, table, user and program unit, each pair split by
    // a separator. Every item gets an accelerator and a mnemonic character. Where two items start
    // with the same letter, a different letter is used, for example 'R' for the schema drop and
    // 'P' for the table drop.
    MenuCommandItem command = new MenuCommandItem("CREATE_POLICY",
                                                  m_msgBundle.getMessage("1070", false));
    // A MenuCommandItem is cast to LWMenuItem to set the accelerator and to LWComponent to set the
    // mnemonic. The class must therefore extend both for these casts to succeed.
    LWMenuItem mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('C', 8));
    ((LWComponent) command).setMnemonicChar('C');
    m_menu.getSubMenu().add(command);

    command = new MenuCommandItem("DROP_POLICY",
                                  m_msgBundle.getMessage("1080", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('D', 8));
    ((LWComponent) command).setMnemonicChar('D');
    m_menu.getSubMenu().add(command);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    command = new MenuCommandItem("APPLY_SCHEMA_POLICY",
                                  m_msgBundle.getMessage("1110", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('A', 8));
    ((LWComponent) command).setMnemonicChar('A');
    m_menu.getSubMenu().add(command);

    command = new MenuCommandItem("DROP_SCHEMA_POLICY",
                                  m_msgBundle.getMessage("1120", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('R', 8));
    ((LWComponent) command).setMnemonicChar('r');
    m_menu.getSubMenu().add(command);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    command = new MenuCommandItem("APPLY_TABLE_POLICY",
                                  m_msgBundle.getMessage("1090", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('T', 8));
    ((LWComponent) command).setMnemonicChar('T');
    m_menu.getSubMenu().add(command);

    command = new MenuCommandItem("DROP_TABLE_POLICY",
                                  m_msgBundle.getMessage("1100", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('P', 8));
    ((LWComponent) command).setMnemonicChar('p');
    m_menu.getSubMenu().add(command);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    command = new MenuCommandItem("APPLY_USER_POLICY",
                                  m_msgBundle.getMessage("1160", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('U', 8));
    ((LWComponent) command).setMnemonicChar('U');
    m_menu.getSubMenu().add(command);

    command = new MenuCommandItem("DROP_USER_ACCESS",
                                  m_msgBundle.getMessage("2340", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('S', 8));
    ((LWComponent) command).setMnemonicChar('S');
    m_menu.getSubMenu().add(command);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    command = new MenuCommandItem("APPLY_PG_POLICY",
                                  m_msgBundle.getMessage("1180", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('O', 8));
    ((LWComponent) command).setMnemonicChar('o');
    m_menu.getSubMenu().add(command);

    command = new MenuCommandItem("DROP_PG_POLICY",
                                  m_msgBundle.getMessage("2350", false));
    mi = (LWMenuItem) command;
    mi.setAccelerator(new KeyStroke('N', 8));
    ((LWComponent) command).setMnemonicChar('n');
    m_menu.getSubMenu().add(command);
  }

  /**
   * Builds a two-button toolbar from two images in the "Lbac" image bundle, each wrapped in an
   * ImageStrip. It stores the result in m_toolBar, where getToolBar reads it, and returns it so
   * initClient can install it.
   */
  private ToolBar addToolBar()
  {
    // Each call replaces any earlier toolbar. getToolBar returns null until this has run once.
    m_toolBar = new ToolBar();

    // Define the image loader
    ImageLoader loader = (ImageLoader) 
                         ((TreeDetailAppComponent) this).getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");

    // Define the image bundle
    m_imgBundle = new ImageBundle(loader, "Lbac");
    // The image bundle is given the same resource package as the message bundles, so both resolve
    // against one location.
    m_imgBundle.setPackage("oracle.sysman.vt.ac.resources");

    // Image keys "1170" and "1180" give the first and second button. The same ImageStrip argument
    // is used for both.
    Image strip = m_imgBundle.getImage("1170");
    ImageStrip strip1 = new ImageStrip(strip, 17);

    // Both buttons carry an empty command string, and commandIssued has no branch for "". They are
    // also disabled before being added, so as built here they issue no command.
    ToolBarBaseItem item = new ToolBarCommandButton("", strip1);
    item.setEnabled(false);
    m_toolBar.addItem(item);

    strip = m_imgBundle.getImage("1180");
    ImageStrip strip2 = new ImageStrip(strip, 17);

    item = new ToolBarCommandButton("", strip2);
    item.setEnabled(false);
    m_toolBar.addItem(item);

    // The returned instance is the same one stored in m_toolBar.
    return m_toolBar;
  }

  /**
   * This is the logic to handle menu selections. When a menu item is
   * chosen, the command identifier is sent back to the client class,
   * real work is done here.
   *
   */
  public void commandIssued(CommandEvent cmd)
  {
    // Process menu item commands
    if ( cmd.getCommand().equals("CREATE_POLICY") )
      doCreatePolicy();
    else if ( cmd.getCommand().equals("DROP_POLICY") )
      doDropPolicy();
    else if ( cmd.getCommand().equals("APPLY_SCHEMA_POLICY") )
      doApplySchemaPolicy();
    else if ( cmd.getCommand().equals("DROP_SCHEMA_POLICY") )
      doDropSchemaPolicy();
    else if ( cmd.getCommand().equals("APPLY_TABLE_POLICY") )
      doApplyTablePolicy();
    else if ( cmd.getCommand().equals("DROP_TABLE_POLICY") )
      doDropTablePolicy();
    else if ( cmd.getCommand().equals("APPLY_USER_POLICY") )
      doApplyUserPolicy();
    else if ( cmd.getCommand().equals("DROP_USER_ACCESS") )
      doDropUserPolicy();
    else if ( cmd.getCommand().equals("APPLY_PG_POLICY") )
      doApplyPgPolicy();
    else if ( cmd.getCommand().equals("DROP_PG_POLICY") )
      doDropPgPolicy();
    else if ( cmd.getCommand().equals("CREATE_APP_CONTEXT") )
      doCreateAppcontext();
    else if ( cmd.getCommand().equals("DROP_APP_CONTEXT") )
      doDropAppcontext();
    else if ( cmd.getCommand().equals("ADD_POLICY_CONTEXT") )
      doAddPolicyContext();
    else if ( cmd.getCommand().equals("DROP_POLICY_CONTEXT") )
      doDropPolicyContext();
    else if ( cmd.getCommand().equals("CREATE_POLICY_GROUP") )
      doCreatePolicyGroup();
    else if ( cmd.getCommand().equals("DROP_POLICY_GROUP") )
      doDropPolicyGroup();
    else if ( cmd.getCommand().equals("ADD_POLICY_TO_GROUP") )
      doAddPolicyToGroup();
    else if ( cmd.getCommand().equals("DROP_POLICY_FROM_GROUP") )
      doDropPolicyFromGroup();
  }

  /**
   * Opens the context sheet for the object already in scope and does not replace m_clientObject or
   * add a listener. The cast requires the current object to be a FgacAppcontextClientObject; when
   * m_clientObject is null, nothing happens.
   */
  protected void doAddPolicyContext()
  {
    if ( m_clientObject != null )
    {
      // Throws ClassCastException if the in-scope object is of another type, such as a policy
      // group.
      FgacDrvcontextGuiObject manageWiz = new FgacDrvcontextGuiObject((FgacAppcontextClientObject) m_clientObject);
      PropertySheet propSheet = new PropertySheet(getContainer());
      propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
      propSheet.setDialogTitle(m_fgacMsgBundle.getMessage("1370", false)); 
    }
  }

  /**
   * Creates a new Fgac policy and opens its sheet. When the object in scope is a policy group, the
   * policy is pre-filled from that group. The null check on m_clientObject gates the whole action,
   * even though the new policy does not depend on the object's type.
   */
  protected void doAddPolicyToGroup()
  {
    if ( m_clientObject != null )
    {
      try
      {
        FgacPolicyClientObject policy = new FgacPolicyClientObject(m_fgacPolicyFactory);
        // Records the policy factory's connection for objectCreated before the sheet opens,
        // because the creation callback can arrive while the modal sheet is still showing.
        m_connection = m_fgacPolicyFactory.getConnection();

        // Set the policy group name and the schema/object if not policy group root
        if ( m_clientObject instanceof FgacPolicyGroupClientObject )
        {
          // Example: for a group named "SYS_DEFAULT", only the group name is copied. For any other
          // name, the schema and object name are copied as well. equals is called on the group
          // name, so that name must not be null.
          policy.setPolicyGroupName(((FgacPolicyGroupClientObject) m_clientObject).getPolicyGroupName());
          if ( !((FgacPolicyGroupClientObject) m_clientObject).getPolicyGroupName().equals("SYS_DEFAULT") )
          {
            policy.setObjectSchemaName(((FgacPolicyGroupClientObject) m_clientObject).getObjectSchemaName());
            policy.setObjectName(((FgacPolicyGroupClientObject) m_clientObject).getObjectName());
          }
        }

        // From this point the in-scope object is the new policy, not the group. A later drop
        // command acts on the policy unless setClientObject is called again.
        m_clientObject = policy;
        m_clientObject.addObjectListener(this);

        // The listener is attached before the sheet opens, so creation events raised from the
        // sheet reach objectCreated.
        FgacPolicyGuiObject manageWiz = new FgacPolicyGuiObject(policy);
        PropertySheet propSheet = new PropertySheet(getContainer());
        propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
        propSheet.setDialogTitle(m_fgacMsgBundle.getMessage("1420", false)); 
      }
      catch (FgacException exception)
      {
        // The factory can throw FgacException. Its reason text is shown in a new alert with the
        // Lbac "2050" title, and the method returns without opening a sheet.
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);      
      }
    }
  }

  /**
   * Applies the selected policy to a program unit. It does nothing unless setPolicyName has
   * supplied a policy.
   */
  protected void doApplyPgPolicy()
  {
    if ( m_policy != null )
    {
      try
      {
        // The policy name is handed to the client object when it is built, and the factory can
        // reject it by throwing LbacException, which the catch below handles.
        PgunitClientObject pgUnit = new PgunitClientObject(m_pgFactory, m_policy);
        m_connection = m_pgFactory.getConnection();
        // Replaces the in-scope object and registers this component before the modal sheet opens.
        // Events from the new object then refresh nodes using the connection recorded just above.
        m_clientObject = pgUnit;
        m_clientObject.addObjectListener(this);

        // A matching Gui object wraps the client object and is shown in a modal PropertySheet on
        // the container's frame. The title is set after createModal, with the same message key as
        // the menu item.
        PgunitGuiObject manageWiz = new PgunitGuiObject(pgUnit);
        PropertySheet propSheet = new PropertySheet(getContainer());
        propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
        propSheet.setDialogTitle(m_msgBundle.getMessage("1180", false)); 
      }
      catch (LbacException exception)
      {
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);      
      }      
    }
  }

  /**
   * Same flow as doApplyPgPolicy but with the schema factory and schema objects: guard on
   * m_policy, build, record the connection, take scope, listen, show the sheet, or alert on
   * LbacException.
   */
  protected void doApplySchemaPolicy()
  {
    if ( m_policy != null )
    {
      try
      {
        SchemaClientObject schema = new SchemaClientObject(m_schemaFactory, m_policy);
        m_connection = m_schemaFactory.getConnection();
        m_clientObject = schema;
        m_clientObject.addObjectListener(this);

        SchemaGuiObject manageWiz = new SchemaGuiObject(schema);
        PropertySheet propSheet = new PropertySheet(getContainer());
        propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
        propSheet.setDialogTitle(m_msgBundle.getMessage("1110", false)); 
      }
      catch (LbacException exception)
      {
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);      
      }      
    }
  }

  /**
   * Same flow as doApplyPgPolicy, using the table factory and table objects. The dialog title
   * reuses message key "1090" from the table menu item.
   */
  protected void doApplyTablePolicy()
  {
    if ( m_policy != null )
    {
      try
      {
        TableClientObject table = new TableClientObject(m_tableFactory, m_policy);
        m_connection = m_tableFactory.getConnection();
        m_clientObject = table;
        m_clientObject.addObjectListener(this);

        TableGuiObject manageWiz = new TableGuiObject(table);
        PropertySheet propSheet = new PropertySheet(getContainer());
        propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
        propSheet.setDialogTitle(m_msgBundle.getMessage("1090", false)); 
      }
      catch (LbacException exception)
      {
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);      
      }      
    }    
  }

  /**
   * Same flow as doApplyPgPolicy, using the user factory and user objects. The dialog title reuses
   * message key "1160" from the user menu item.
   */
  protected void doApplyUserPolicy()
  {
    if ( m_policy != null )
    {
      try
      {
        UserClientObject user = new UserClientObject(m_userFactory, m_policy);
        m_connection = m_userFactory.getConnection();
        m_clientObject = user;
        m_clientObject.addObjectListener(this);

        UserGuiObject manageWiz = new UserGuiObject(user);
        PropertySheet propSheet = new PropertySheet(getContainer());
        propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
        propSheet.setDialogTitle(m_msgBundle.getMessage("1160", false)); 
      }
      catch (LbacException exception)
      {
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);      
      }      
    }

  }

  /**
   * Creates a new application context without any guard. It needs only its factory, which
   * initClient assigns.
   */
  protected void doCreateAppcontext()
  {
    try
    {
      // Define the appcontext client object
      FgacAppcontextClientObject appcontext = new FgacAppcontextClientObject(m_fgacAppcontextFactory);
      // The connection and scope are updated only once the client object has been built without
      // exception, so a failure leaves both fields unchanged.
      m_connection = m_fgacAppcontextFactory.getConnection();
      m_clientObject = appcontext;
      m_clientObject.addObjectListener(this);

      FgacAppcontextGuiObject manageWiz = new FgacAppcontextGuiObject(appcontext);
      PropertySheet propSheet = new PropertySheet(getContainer());
      propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
      propSheet.setDialogTitle(m_fgacMsgBundle.getMessage("1360", false)); 
    }
    catch (FgacException exception)
    {
      Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

      alert.setTitle(m_msgBundle.getMessage("1030", false));
      alert.setVisible(true);      
    }
  }

  /**
   * Creates a new Lbac policy. Unlike the apply handlers, it does not depend on m_policy.
   */
  protected void doCreatePolicy()
  {
    try
    {
      // Define the policy client object
      PolicyClientObject policy = new PolicyClientObject(m_policyFactory);
      // Switches m_connection to the policy factory, so the next objectCreated refreshes using
      // this value.
      m_connection = m_policyFactory.getConnection();
      m_clientObject = policy;
      m_clientObject.addObjectListener(this);

      PolicyGuiObject manageWiz = new PolicyGuiObject(policy);
      PropertySheet propSheet = new PropertySheet(getContainer());
      propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
      propSheet.setDialogTitle(m_msgBundle.getMessage("1070", false)); 
    }
    catch (LbacException exception)
    {
      Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);      
    }
  }

  /**
   * Creates a new Fgac policy group, following the same build, scope, listen and modal sheet
   * sequence as doCreatePolicy, with errors shown in an alert.
   */
  protected void doCreatePolicyGroup()
  {
    try
    {
      FgacPolicyGroupClientObject policyGroup = new FgacPolicyGroupClientObject(m_fgacPolicyGroupFactory);
      m_connection = m_fgacPolicyGroupFactory.getConnection();
      m_clientObject = policyGroup;
      m_clientObject.addObjectListener(this);

      FgacPolicyGroupGuiObject manageWiz = new FgacPolicyGroupGuiObject(policyGroup);
      PropertySheet propSheet = new PropertySheet(getContainer());
      propSheet.createModal(manageWiz, (BufferedFrame) getContainer().getFrame());
      propSheet.setDialogTitle(m_fgacMsgBundle.getMessage("1400", false)); 
    }
    catch (FgacException exception)
    {
      Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);

      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);      
    }
  }

  /**
   * Removes the in-scope object after confirmation and then refreshes the tree itself; no listener
   * is added here. It does nothing when no object is in scope.
   */
  protected void doDropAppcontext()
  {
    if ( m_clientObject != null )
    {
      // The confirmation text comes from the Fgac bundle, while the title "2260" comes from the
      // Lbac bundle, as in every drop handler.
      Alert alert = new Alert(new BufferedFrame(), 
                              m_fgacMsgBundle.getMessage("1440", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      // runAlert blocks until the user answers. Only a result of 1 goes on to removal; any other
      // result leaves the object in place.
      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            // The refresh on the next line runs only if remove did not throw. It reloads the
            // parent of the focused tree item, so a focused item with a parent must exist at that
            // point.
            m_clientObject.remove();
            // Refresh at the current tree level
            ((TreeDetailAppComponent) this).getTree().refreshTree(((DTree) ((TreeDetailAppComponent) this).getTree()).getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Drops a program-unit policy after confirmation. Unlike the Fgac drops, it does not refresh the
   * tree directly; it registers this component so the removal reaches objectRemoved.
   */
  protected void doDropPgPolicy()
  {
    if ( m_clientObject != null )
    {
       // objectRemoved refreshes the focused item's parent and clears the detail pane, so it
       // relies on the same focused-item precondition as the direct refreshes.
       m_clientObject.addObjectListener(this);

      Alert alert = new Alert(new BufferedFrame(), 
                              m_msgBundle.getMessage("2370", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            // On DataSourceUpdateException, the alert below shows the reason and the tree is left
            // as it was.
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Drops the in-scope Lbac policy. It follows the same listen, confirm, remove sequence as
   * doDropPgPolicy, and only the confirmation message key differs.
   */
  protected void doDropPolicy()
  {
    if ( m_clientObject != null )
    {
       m_clientObject.addObjectListener(this);

      Alert alert = new Alert(new BufferedFrame(), 
                              m_msgBundle.getMessage("2270", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Removes the context from the in-scope object with no confirmation dialog. The cast requires
   * that object to be a FgacAppcontextClientObject. On success it refreshes the focused item's
   * parent; an FgacException is shown in an alert.
   */
  protected void doDropPolicyContext()
  {
    if ( m_clientObject != null )
    {
      // nothing to confirm here.
      try
      {
        ((FgacAppcontextClientObject) m_clientObject).removeContext();
        // Refresh at the current tree level
        ((TreeDetailAppComponent) this).getTree().refreshTree(((DTree) ((TreeDetailAppComponent) this).getTree()).getFocusedItem().getParent());
      }
      catch (FgacException exception)
      {
        Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

        alert2.setTitle(m_msgBundle.getMessage("2050", false));
        alert2.setVisible(true);      
      }
    }

  }

  /**
   * Confirms with Fgac message "1170", then removes the in-scope object and refreshes the focused
   * item's parent. It does not check that the object is a policy.
   */
  protected void doDropPolicyFromGroup()
  {
    if ( m_clientObject != null )
    {
      Alert alert = new Alert(new BufferedFrame(), 
                              m_fgacMsgBundle.getMessage("1170", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
            // Refresh at the current tree level
            ((TreeDetailAppComponent) this).getTree().refreshTree(((DTree) ((TreeDetailAppComponent) this).getTree()).getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }

  }

  /**
   * Drops the in-scope policy group using the same confirm, remove and refresh sequence as
   * doDropAppcontext, with Fgac confirmation message "1480".
   */
  protected void doDropPolicyGroup()
  {
    if ( m_clientObject != null )
    {
      Alert alert = new Alert(new BufferedFrame(), 
                              m_fgacMsgBundle.getMessage("1480", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
            // Refresh at the current tree level
            ((TreeDetailAppComponent) this).getTree().refreshTree(((DTree) ((TreeDetailAppComponent) this).getTree()).getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Drops a schema policy. It follows the same listen, confirm, remove sequence as doDropPgPolicy
   * and uses confirmation message "2280".
   */
  protected void doDropSchemaPolicy()
  {
    if ( m_clientObject != null )
    {
       m_clientObject.addObjectListener(this);

      Alert alert = new Alert(new BufferedFrame(), 
                              m_msgBundle.getMessage("2280", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Drops a table policy. It follows the same listen, confirm, remove sequence as doDropPgPolicy
   * and uses confirmation message "2290".
   */
  protected void doDropTablePolicy()
  {
    if ( m_clientObject != null )
    {
       m_clientObject.addObjectListener(this);

      Alert alert = new Alert(new BufferedFrame(), 
                              m_msgBundle.getMessage("2290", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Reached through the DROP_USER_ACCESS command. It follows the same listen, confirm, remove
   * sequence as doDropPgPolicy and uses confirmation message "2360".
   */
  protected void doDropUserPolicy()
  {
    if ( m_clientObject != null )
    {
       m_clientObject.addObjectListener(this);

      Alert alert = new Alert(new BufferedFrame(), 
                              m_msgBundle.getMessage("2360", false),
                              1, 5);

      alert.setTitle(m_msgBundle.getMessage("2260", false));

      switch ( alert.runAlert() )
      {
        case 1:
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException exception)
          {
            Alert alert2 = new Alert(new BufferedFrame(), exception.reason, 0, 1);

            alert2.setTitle(m_msgBundle.getMessage("2050", false));
            alert2.setVisible(true);      
          }
          break;
      }
    }
  }

  /**
   * Returns the application context object factory assigned to the client.
   *
   */
  public FgacAppcontextObjectFactory getFgacAppcontextObjectFactory()
  {
    // Returns null if called before initClient.
    return m_fgacAppcontextFactory;
  }

  /**
   * Returns the policy group object factory assigned to the client.
   *
   */
  public FgacPolicyGroupObjectFactory getFgacPolicyGroupObjectFactory()
  {
    return m_fgacPolicyGroupFactory;
  }

  /**
   * Returns the policy object factory assigned to the client.
   *
   */
  public FgacPolicyObjectFactory getFgacPolicyObjectFactory()
  {
    return m_fgacPolicyFactory;
  }

  /**
   * Returns the available actions for the tree level.
   *
   */
  public Vector getFgacRMenuCommandItems()
  {
    // Builds a new Vector on every call holding eight popup items. Their command strings and
    // message keys match addFgacObjectMenu and appear in the same order, without separators.
    Vector items = new Vector();

    PopupMenuCommandItem svItem = new PopupMenuCommandItem("CREATE_APP_CONTEXT",
      m_fgacMsgBundle.getMessage("1360", false), null, 2);

    PopupMenuCommandItem scItem = new PopupMenuCommandItem("DROP_APP_CONTEXT",
      m_fgacMsgBundle.getMessage("1390", false), null, 2);

    PopupMenuCommandItem itItem = new PopupMenuCommandItem("ADD_POLICY_CONTEXT",
      m_fgacMsgBundle.getMessage("1370", false), null, 2);

    PopupMenuCommandItem teItem = new PopupMenuCommandItem("DROP_POLICY_CONTEXT",
      m_fgacMsgBundle.getMessage("1380", false), null, 2);

    PopupMenuCommandItem ceItem = new PopupMenuCommandItem("CREATE_POLICY_GROUP",
      m_fgacMsgBundle.getMessage("1400", false), null, 2);

    PopupMenuCommandItem acItem = new PopupMenuCommandItem("DROP_POLICY_GROUP",
      m_fgacMsgBundle.getMessage("1410", false), null, 2);

    PopupMenuCommandItem baItem = new PopupMenuCommandItem("ADD_POLICY_TO_GROUP",
      m_fgacMsgBundle.getMessage("1420", false), null, 2);

    PopupMenuCommandItem rsItem = new PopupMenuCommandItem("DROP_POLICY_FROM_GROUP",
      m_fgacMsgBundle.getMessage("1430", false), null, 2);

    // The order of these additions sets the order the items appear in, which mirrors the object
    // menu.
    items.addElement(svItem);
    items.addElement(scItem);
    items.addElement(itItem);
    items.addElement(teItem);
    items.addElement(ceItem);
    items.addElement(acItem);
    items.addElement(baItem);
    items.addElement(rsItem);

    return items;
  }

  /**
   * Returns the labels object factory assigned to the client.
   *
   */
  public LbacLabelsObjectFactory getLbacLabelsObjectFactory()
  {
    // Returns null if called before initClient.
    return m_labelsFactory;
  }

  /**
   * Returns the program unit object factory assigned to the client.
   *
   */
  public LbacPgObjectFactory getLbacPgObjectFactory()
  {
    return m_pgFactory;
  }

  /**
   * Returns the policy object factory assigned to the client.
   *
   */
  public LbacPolicyObjectFactory getLbacPolicyObjectFactory()
  {
    return m_policyFactory;
  }

  /**
   * Returns the schema object factory assigned to the client.
   *
   */
  public LbacSchemaObjectFactory getLbacSchemaObjectFactory()
  {
    return m_schemaFactory;
  }

  /**
   * Returns the table object factory assigned to the client.
   *
   */
  public LbacTableObjectFactory getLbacTableObjectFactory()
  {
    return m_tableFactory;
  }

  /**
   * Returns the user object factory assigned to the client.
   *
   */
  public LbacUserObjectFactory getLbacUserObjectFactory()
  {
    return m_userFactory;
  }

  /**
   * Return the object menu associated with this component.
   *
   */
  public LWMenu getObjectMenu()
  {
    return m_menu;
  }

  /**
   * Returns the available actions for the tree level.
   *
   */
  public Vector getRMenuCommandItems()
  {
    // Builds a new Vector on every call holding ten popup items. Their commands and message keys
    // match addSaObjectMenu pair for pair, without separators or accelerators.
    Vector items = new Vector();

    PopupMenuCommandItem svItem = new PopupMenuCommandItem("CREATE_POLICY",
      m_msgBundle.getMessage("1070", false), null, 2);

    PopupMenuCommandItem scItem = new PopupMenuCommandItem("DROP_POLICY",
      m_msgBundle.getMessage("1080", false), null, 2);

    PopupMenuCommandItem itItem = new PopupMenuCommandItem("APPLY_SCHEMA_POLICY",
      m_msgBundle.getMessage("1110", false), null, 2);

    PopupMenuCommandItem teItem = new PopupMenuCommandItem("DROP_SCHEMA_POLICY",
      m_msgBundle.getMessage("1120", false), null, 2);

    PopupMenuCommandItem ceItem = new PopupMenuCommandItem("APPLY_TABLE_POLICY",
      m_msgBundle.getMessage("1090", false), null, 2);

    PopupMenuCommandItem acItem = new PopupMenuCommandItem("DROP_TABLE_POLICY",
      m_msgBundle.getMessage("1100", false), null, 2);

    PopupMenuCommandItem baItem = new PopupMenuCommandItem("APPLY_USER_POLICY",
      m_msgBundle.getMessage("1160", false), null, 2);

    PopupMenuCommandItem rsItem = new PopupMenuCommandItem("DROP_USER_ACCESS",
      m_msgBundle.getMessage("2340", false), null, 2);

    PopupMenuCommandItem pgItem = new PopupMenuCommandItem("APPLY_PG_POLICY",
      m_msgBundle.getMessage("1180", false), null, 2);

    PopupMenuCommandItem dpItem = new PopupMenuCommandItem("DROP_PG_POLICY",
      m_msgBundle.getMessage("2350", false), null, 2);

    // Items are added as create/drop policy, then schema, table, user and program-unit pairs, the
    // same order as the object menu.
    items.addElement(svItem);
    items.addElement(scItem);
    items.addElement(itItem);
    items.addElement(teItem);
    items.addElement(ceItem);
    items.addElement(acItem);
    items.addElement(baItem);
    items.addElement(rsItem);
    items.addElement(pgItem);
    items.addElement(dpItem);

    return items;
  }

  /**
   * Returns the tool bar for this component.
   *
   */
  public ToolBar getToolBar()
  {
    // Returns null until initClient has called addToolBar.
    return m_toolBar;
  }

  /**
   * This method is overriden to perform the initialization of the 
   * client that is not done by the constructor. In this case, we must
   * create the data hierarchy and attach it to the master/detail view. We
   * also insert the help book contents into the helpset.
   */
  protected void initClient()
  {
    // Superclass initialization runs first, because the tree and tree master used below are
    // reached through superclass getters.
    super.initClient();

    // Give the tree the client runtime
    ((TreeDetailAppComponent) this).getTree().setClientRuntime(((WebApplication) m_container).getRuntime());  

    // Define the policy object factories
    m_policyFactory = new _tie_LbacPolicyObjectFactory(new LbacPolicyObjectFactoryImpl());
    // Each factory wraps its Impl in the matching _tie_ class and is stored as the interface type.
    // All nine are created here, before any command listener is registered, so no handler can run
    // with a null factory once setup finishes.
    m_labelsFactory = new _tie_LbacLabelsObjectFactory(new LbacLabelsObjectFactoryImpl());
    m_tableFactory = new _tie_LbacTableObjectFactory(new LbacTableObjectFactoryImpl());
    m_userFactory = new _tie_LbacUserObjectFactory(new LbacUserObjectFactoryImpl());
    m_pgFactory = new _tie_LbacPgObjectFactory(new LbacPgObjectFactoryImpl());
    m_schemaFactory = new _tie_LbacSchemaObjectFactory(new LbacSchemaObjectFactoryImpl());
    m_fgacPolicyGroupFactory = new _tie_FgacPolicyGroupObjectFactory(new FgacPolicyGroupObjectFactoryImpl());
    m_fgacPolicyFactory = new _tie_FgacPolicyObjectFactory(new FgacPolicyObjectFactoryImpl());
    // Installs the menu, which is still empty, then the toolbar. addToolBar() must run after the
    // client runtime is set on the tree, because it reads the image loader through that runtime.
    m_fgacAppcontextFactory = new _tie_FgacAppcontextObjectFactory(new FgacAppcontextObjectFactoryImpl());

    // Define the menu, toolbar, and command
    // listeners that will be used by the client

    addMenu(m_menu);
    addToolBar(addToolBar());

    // Listen for all menu commands
    addCommandListener(this, "CREATE_POLICY");
    // One registration per command. A command that is added to the menus but not registered here
    // never reaches commandIssued, so this list and the menu builders must change together.
    addCommandListener(this, "DROP_POLICY");
    addCommandListener(this, "APPLY_SCHEMA_POLICY");
    addCommandListener(this, "DROP_SCHEMA_POLICY");
    addCommandListener(this, "APPLY_TABLE_POLICY");
    addCommandListener(this, "DROP_TABLE_POLICY");
    addCommandListener(this, "APPLY_USER_POLICY");
    addCommandListener(this, "DROP_USER_ACCESS");
    addCommandListener(this, "APPLY_PG_POLICY");
    addCommandListener(this, "DROP_PG_POLICY");
    addCommandListener(this, "CREATE_APP_CONTEXT");
    addCommandListener(this, "DROP_APP_CONTEXT");
    addCommandListener(this, "ADD_POLICY_CONTEXT");
    addCommandListener(this, "DROP_POLICY_CONTEXT");
    addCommandListener(this, "CREATE_POLICY_GROUP");
    addCommandListener(this, "DROP_POLICY_GROUP");
    addCommandListener(this, "ADD_POLICY_TO_GROUP");
    addCommandListener(this, "DROP_POLICY_FROM_GROUP");

    // Register the help book
    addHelpBook(new LbacHelp().getClass(), "Lbac{0}","OPMhlp", m_msgBundle.getMessage("2240", false));

    // Define the client's data hierarchy and attach it
    m_data = new RootDataSource(((TreeDetailAppComponent) this).getTreeMaster().getTree());
    ((TreeDetailAppComponent) this).getTreeMaster().setTreeRoot(m_data);

    // Select the top node of the tree
    setTopNodeSelected();
  }

  /**
   * This is the call back that is invoked when an object
   * is created on the server.
   */
  public void objectCreated(ObjectEvent event)
  {
    ((TreeDetailAppComponent) this).getTree().refreshNodesOfType(m_connection);
  }

  /**
   * This is the call back that is invoked when a modify
   * method is performed on the server.
   */
  public void objectModified(ObjectEvent event)
  {
  }   

  /**
   * This is the call back that is invoked when an object
   * is removed on the server.
   */
  public void objectRemoved(ObjectEvent event)
  {
    // Refresh at the current tree level
    ((TreeDetailAppComponent) this).getTree().refreshTree(((DTree) ((TreeDetailAppComponent) this).getTree()).getFocusedItem().getParent());
    ((TreeDetailAppComponent) this).getTreeDetail().showComponent(new LWComponent());
  }

  /**
   * Set the current client object that is in scope.
   *
   */
  public void setClientObject(ClientObject object)
  {
    // Callers must set this before using drop, add-context or add-to-group commands. A later
    // create or apply handler overwrites it.
    m_clientObject = object;
  }

  /**
   * Rebuilds the object menu for the given type ("sa" or "fgac").
   *
   */
  public void setObjectMenu(String type)
  {
    // Clear the previous menu items, if any
    for ( Enumeration items = m_menu.getSubMenu().getEnumeration(); items.hasMoreElements(); )
    {
      // Removes every current item before rebuilding, so each switch starts from an empty submenu.
      m_menu.getSubMenu().remove((Component) items.nextElement());
    }

    // type must not be null. "sa" adds the ten Lbac commands and "fgac" adds the eight Fgac
    // commands. Any other value leaves the menu empty.
    if ( type.equals("sa") )
      addSaObjectMenu();
    else if ( type.equals("fgac") )
      addFgacObjectMenu();
  }

  /**
   * This sets the selected policy name for the policy objects.
   *
   */
  public void setPolicyName(String policy)
  {
    // Only the apply handlers read this. A null value makes all four of them do nothing.
    m_policy = policy;
  }

  /**
   * Uses m_data, so it is valid only after initClient has built the root data source. It selects
   * that source's node as the current tree selection.
   */
  private void setTopNodeSelected()
  {
    // Get the node.
    TreeItem item = ((TreeDataSource) m_data).getNode();

    m_data.setNodeSelected(item);    
  }

  /**
   * This method builds a simple about box using a basic Alert dialog.
   *
   */
  protected void showAboutBox()
  {
    // The about text is message "1000" and message "2250" joined by a newline. The alert opens on
    // the container's frame, and runAlert blocks until the user closes it.
    StringBuffer text = new StringBuffer(String.valueOf(m_msgBundle.getMessage("1000", false)));
    text.append("\n");
    text.append(m_msgBundle.getMessage("2250", false));
    AppAlert alert = new AppAlert(((BaseAppComponent) this).getContainer().getFrame(), text.toString(), 2, 1);
    alert.runAlert();
  }
}
