/*
 * Runs the enterprise security administration screen: it holds named directory clients, opens
 * modal dialogs to create, edit and remove domains, roles, users and databases, and then refreshes
 * the affected tree data sources. Start-up goes initClient, then initializeComponent, then
 * setDirectoryObjectServer (a CORBA bind unless fat mode is selected), and in standalone mode
 * setMenu, setClient and setTree follow in that order. The tree, through the setters, records the
 * selected node, object type and DN list; delete, create_role, create_domain and create_database
 * read them. Most operations fetch the default client, show a dialog, call clearActions, refresh
 * the tree and notify operation listeners. destroy runs every registered cleaner, this component
 * included, before the base class is torn down.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Container;
import java.awt.Image;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.common.corba.LooseName;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryHelper;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCleaner;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAboutBox;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabaseCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtLDAPOptionsDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtRoleCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogAddDBGlobalRoles;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogAdminContext;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogDatabases;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogEnterpriseRoles;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogPath;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUserMapping;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUserSearchBase;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUsers;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserGuiObject;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

/**
 * Also acts as its own EsmoCleaner: the constructor registers it, so destroy reaches
 * cleanupResources and the database sessions are released.
 */
public class EsmaSecurityComponent extends EsmoAppComponent implements EsmoCleaner {
    /**
     * The ORB created in setDirectoryObjectServer, used only to bind the directory object factory.
     */
    private ORB m_orb;
    /**
     * Filled in by setDirectoryObjectServer in CORBA mode. getEsmsDirObjectFactory fills it on
     * first use, and in fat mode it stays null.
     */
    private EsmsDirObjectFactory dirObjectServer;
    /**
     * Null until setMenu runs, which is why addToolBar and updateMenus check it first.
     */
    public EsmaCommandHandler m_commandAdapter;
    private DbSessionManager m_dbSessionManager = null;
    private EsmaSecurityApp m_app;
    private DataDrivenTree m_tree = null;
    /**
     * Invisible root data source of the tree. initializeRoot replaces it on every setTree and
     * logout, so earlier tree content is dropped.
     */
    private EsmaInvisibleRootDataSource m_data = null;
    protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");
    private AdminImage m_imgBundle;
    private BufferedFrame m_frame;
    /**
     * Selection state pushed in by the tree through the setters. delete, create_role and
     * showOperationErrorMessage read it, and a successful removal resets it.
     */
    private String[] m_selectedObjectDNList = null;
    private String m_selectedNamingContext = null;
    private int m_selectedObjectType = EsmoAppComponent.OBJECT_TYPE_UNKNOWN;
    private MenuCommandItem m_loginMenuItem = null;
    private MenuCommandItem m_logoutMenuItem = null;
    private MenuCommandItem m_preferencesMenuItem = null;
    /**
     * The remove and enrol items are created only by addOperationMenu. setAllMenuSelections and
     * updateSchemaVersion dereference them, so setMenu must have run before menu states are
     * toggled.
     */
    private MenuCommandItem m_RemUserMenuItem = null;
    private MenuCommandItem m_RemDomainMenuItem = null;
    private MenuCommandItem m_RemRoleMenuItem = null;
    private MenuCommandItem m_EnrolDBMenuItem = null;
    /**
     * Static, so it is shared by every instance. isConnected latches it to true whenever it sees a
     * connection, and testShowGuiObject reads it; it is separate from m_everConnected, which login
     * uses.
     */
    private static boolean everConnected = false;
    /**
     * Tree data sources registered through setTreeDataSource and refreshed after creates and
     * deletes. A null entry means that branch is not shown, and its refresh is skipped.
     */
    private TreeDataSource m_enterpriseDomainTreeDS = null;
    private TreeDataSource m_enterpriseRoleTreeDS = null;
    private TreeDataSource m_enterpriseUserTreeDS = null;
    private TreeDataSource m_enterpriseDatabaseTreeDS = null;
    /**
     * Cleaners run by destroy in insertion order. The constructor adds this component first.
     */
    private Vector m_cleaners = null;
    private boolean m_dataSourceOpened = false;
    private boolean m_forceFat = false;
    private boolean m_standalone = false;
    /**
     * Created lazily by addClient. It maps a client name to its ClientObject, with
     * DEFAULT_CLIENT_NAME as the key most operations use.
     */
    private Hashtable m_clientObjects = null;
    /**
     * Guarded by synchronizing on the vector itself. setTree empties it.
     */
    private Vector m_operationEventListeners = new Vector();
    /**
     * The single listener told about user creation by fireUserOperationEvent. It is separate from
     * the general listener list.
     */
    private OperationEventListener m_userEventListener = null;
    private static String DEFAULT_CLIENT_NAME = "default";
    /**
     * Sentinel passed by create_role() when no domain is selected; it makes create_role(context,
     * domain) open the dialog without pre-filled DNs.
     */
    private static String UNASSIGNED_DN = "UNASSIGNED_DN";
    /**
     * Defaults returned by getDefaultEmailExt, getDefaultSuffix and getDefaultSysPassword. The m_
     * copies below start from these and change only through the setters.
     */
    private static final String EMAIL_EXT = "mycompany.com";
    private static final String SUFFIX = "";
    private static final String SYS_PASSWORD = "welcome1";

    /**
     * Static, so a setter called on any instance changes the value every instance reads.
     */
    private static String m_emailExt = EMAIL_EXT;
    private static String m_suffix = SUFFIX;
    private static String m_sysPassword = SYS_PASSWORD;
    /**
     * Logon record from the last successful dialog. login passes it to initializeDirectory to
     * restore the earlier connection when a later attempt fails.
     */
    private DirLogonRec m_backupLogonRec = null;
    /**
     * Per-instance flag that login uses to choose between exiting on a cancelled first logon and
     * restoring the earlier connection.
     */
    private boolean m_everConnected = false;
    /**
     * Set by setCurrentSelectedNode and setTopNodeSelected. create_domain, create_database and
     * refreshEnterpriseDomain read it.
     */
    private TreeItem m_curNode = null;
    /**
     * Set when the user declines the delete confirmation, so getDeleteOKMessage returns an empty
     * string instead of the success text.
     */
    private boolean m_deleteCanceled = false;

    /**
     * Builds a component with no application, not standalone and not forced to fat mode.
     */
    public EsmaSecurityComponent() {
        this(null, false, false);
    }

    /**
     * The order matters: m_app must be set before getApplicationFrame runs, because that method
     * reads it. Registering this as a cleaner last lets destroy release the DbSessionManager
     * created here.
     */
    public EsmaSecurityComponent(EsmaSecurityApp emasecurityapp,
        boolean standalone, boolean forceFat) {
        super(emasecurityapp);

        m_forceFat = forceFat;
        m_standalone = standalone;
        m_app = emasecurityapp;
        m_dbSessionManager = new DbSessionManager();

        m_cleaners = new Vector();

        // m_msgBundle is static, so every construction sets the package on the bundle shared by
        // all instances.
        m_msgBundle.setPackage("oracle.sysman.resources");
        m_imgBundle = new AdminImage("Esmt");

        m_frame = getApplicationFrame();
        m_selectedObjectType = OBJECT_TYPE_UNKNOWN;
        addCleaner(this);
    }

    /**
     * Appends without a duplicate check, so a cleaner added twice has cleanupResources called
     * twice by destroy.
     */
    public void addCleaner(EsmoCleaner esmocleaner) {
        m_cleaners.addElement(esmocleaner);
    }

    /**
     * The table is created on first use. A client already stored under the same name is replaced.
     */
    private void addClient(String name, Object client) {
        if (m_clientObjects == null)
            m_clientObjects = new Hashtable();
        m_clientObjects.put(name, client);
    }

    /**
     * Builds a menu holding a LOGIN and a LOGOUT command item. The first MenuCommandItem argument
     * is the command name, and the label comes from the message bundle.
     */
    private LWMenu addDirectoryMenu() {
        LWMenu lwmenu = new LWMenu(getMessage("2435", false),
            new LWPopupMenu());

        m_loginMenuItem = new MenuCommandItem("LOGIN",
            getMessage("2436", false));
        ((Container) lwmenu.getSubMenu()).add(m_loginMenuItem);

        m_logoutMenuItem = new MenuCommandItem("LOGOUT",
            getMessage("2437", false));
        ((Container) lwmenu.getSubMenu()).add(m_logoutMenuItem);

        return lwmenu;
    }

    public void addOperationEventListener(
        OperationEventListener operationeventlistener) {
        // Locking the vector keeps an addition from interleaving with the clone taken in
        // fireOperationEvent.
        synchronized (m_operationEventListeners) {
            m_operationEventListeners.addElement(operationeventlistener);
            debug(
                "addOperationEventListener: listener count is " + m_operationEventListeners.size());
        }
    }

    /**
     * Builds four groups separated by separators: user, domain, role and database enrolment.
     * References are kept only to the remove items and the enrol item, since those are the ones
     * setMenuSelections and updateSchemaVersion toggle.
     */
    private LWMenu addOperationMenu() {
        LWMenu lwmenu = new LWMenu(getMessage("2591", false),
            new LWPopupMenu());
        MenuCommandItem menucommanditem;

        menucommanditem = new MenuCommandItem("CREATE_USER",
            getMessage("2587", false));
        ((Container) lwmenu.getSubMenu()).add(menucommanditem);

        m_RemUserMenuItem = new MenuCommandItem("REMOVE_USER",
            getMessage("2586", false));
        ((Container) lwmenu.getSubMenu()).add(m_RemUserMenuItem);

        ((Container) lwmenu.getSubMenu()).add(new LWMenuSeparator());

        menucommanditem = new MenuCommandItem("CREATE_DOMAIN",
            getMessage("2588", false));
        ((Container) lwmenu.getSubMenu()).add(menucommanditem);

        m_RemDomainMenuItem = new MenuCommandItem("REMOVE_DOMAIN",
            getMessage("2584", false));
        ((Container) lwmenu.getSubMenu()).add(m_RemDomainMenuItem);

        ((Container) lwmenu.getSubMenu()).add(new LWMenuSeparator());

        menucommanditem = new MenuCommandItem("CREATE_ROLE",
            getMessage("2589", false));
        ((Container) lwmenu.getSubMenu()).add(menucommanditem);

        m_RemRoleMenuItem = new MenuCommandItem("REMOVE_ROLE",
            getMessage("2585", false));
        ((Container) lwmenu.getSubMenu()).add(m_RemRoleMenuItem);

        ((Container) lwmenu.getSubMenu()).add(new LWMenuSeparator());

        m_EnrolDBMenuItem = new MenuCommandItem("CREATE_DATABASE",
            getMessage("2594", false));
        ((Container) lwmenu.getSubMenu()).add(m_EnrolDBMenuItem);

        return lwmenu;
    }

    /**
     * Does nothing until setMenu has created the command handler.
     */
    public void addToolBar(ToolBar toolbar) {
        if (m_commandAdapter != null)
            m_commandAdapter.addToolBar(toolbar);
    }

    /**
     * EsmoCleaner callback. destroy reaches it because the constructor registered this component.
     */
    public void cleanupResources() {
        debug("cleanupResources: enter..");
        if (m_dbSessionManager != null)
            m_dbSessionManager.cleanup();
    }

    /**
     * CORBA is used unless the constructor forced fat mode or the euser.fat system property
     * exists. Only its presence is checked, so -Deuser.fat=false still selects fat mode.
     */
    protected boolean corbaBackend() {
        boolean corba = true;
        String fatProperty = System.getProperty("euser.fat");
        if (m_forceFat || (fatProperty != null))
            corba = false;
        return corba;
    }

    /**
     * Opens the object GUI modally on the default client, then clears the client's pending actions
     * and cleans up the GUI object. It returns true only when that whole sequence finishes without
     * an exception, and false when there is no client.
     */
    public boolean create() {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                EsmaObjectGuiObject esmaobjectguiobject = getObjectGuiObject(getMessage(
                            "2565", false), esmcedclient);
                esmaobjectguiobject.launchDialog(this, true);
                esmcedclient.clearActions();
                esmaobjectguiobject.doCleanUp();
                done = true;
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    /**
     * Shows the user-create options dialog and always returns true. Passing this lets the dialog
     * reach the component's setters.
     */
    public boolean createUserOptions() {
        int i = 0;
        EsmaSetUserCreateOptionsDialog esmasetusercreateoptionsdialog = new EsmaSetUserCreateOptionsDialog(m_frame,
                m_msgBundle.getMessage("5020", false), this);
        esmasetusercreateoptionsdialog.show();
        return true;
    }

    /**
     * Pre-fills the administration context only when the selected node's type equals the selection
     * type name for index 9. If fetching that context throws, an alert is shown and the dialog
     * still opens with an empty context.
     */
    public boolean create_database() {
        String adminContextType = EsmoTypeConstants.indexToSelectionTypeName(9);
        boolean adminContextSelected = false;
        if (m_curNode != null) {
            String nodeType = m_curNode.getType();
            debug(
                "create_database: selected node is [" + nodeType + "]");
            if (nodeType != null)
                adminContextSelected = nodeType.compareTo(adminContextType) == 0;
        }
        if (adminContextSelected) {
            try {
                return create_database(((EsmcEdClient) getClientForExisting()).getOracleAdministrationContext());
            } catch (Exception exception) {
                showOperationErrorMessageByAlert(exception.toString());
            }
        }
        return create_database("");
    }

    /**
     * Shows the database create dialog for the given context (empty means none is pre-set). done
     * becomes true once the dialog closes, so a later failure in the refresh or the alert is only
     * logged and the method still returns true.
     */
    private boolean create_database(String context) {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2018", false);
                EsmtDatabaseCreateDialog esmtdatabasecreatedialog = new EsmtDatabaseCreateDialog(m_frame, title, esmcedclient);
                esmtdatabasecreatedialog.contextSelectionSetup(context);
                esmtdatabasecreatedialog.show();
                esmcedclient.clearActions();
                done = true;
                // Only a confirmed dialog refreshes the database branch, notifies listeners and
                // reports the DN of the database the client recorded as updated.
                if (!esmtdatabasecreatedialog.isCanceled()) {
                    refreshEnterpriseDatabase();
                    fireOperationEvent(6);
                    String dbDN =
                        esmcedclient.getUpdatedEnterpriseDatabaseDN();
                    Alert alert =
                        new Alert(m_frame,
                                  getMessage("5038", false) +
                                  dbDN + getMessage("5039", false),
                                  1, 1);
                    alert.setTitle(getMessage("2594", false));
                    alert.runAlert();
                }
            } catch (Exception exception1) {
                debug("catching exception in create_database..");
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    /**
     * Same selection test as create_database: an administration-context node pre-fills the
     * client's context, otherwise the dialog opens with none.
     */
    public boolean create_domain() {
        String adminContextType = EsmoTypeConstants.indexToSelectionTypeName(9);
        boolean adminContextSelected = false;
        if (m_curNode != null) {
            String nodeType = m_curNode.getType();
            debug("create_domain: selected node is [" + nodeType + "]");
            if (nodeType != null)
                adminContextSelected = nodeType.compareTo(adminContextType) == 0;
        }
        if (adminContextSelected) {
            try {
                return create_domain(((EsmcEdClient) getClientForExisting()).getOracleAdministrationContext());
            } catch (Exception exception) {
                showOperationErrorMessageByAlert(exception.toString());
            }
        }
        return create_domain("");
    }

    /**
     * Mirrors create_database. After a confirmed dialog it refreshes with nodeIsParent true,
     * because the new domain belongs under the node that is selected.
     */
    private boolean create_domain(String context) {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2017", false);
                EsmtDomainCreateDialog esmtdomaincreatedialog = new EsmtDomainCreateDialog(m_frame, title, esmcedclient);
                esmtdomaincreatedialog.contextSelectionSetup(context);
                esmtdomaincreatedialog.show();
                esmcedclient.clearActions();
                done = true;
                if (!esmtdomaincreatedialog.isCanceled()) {
                    // true means the selected node itself holds the domains list that gains the
                    // new entry.
                    refreshEnterpriseDomain(true);
                    fireOperationEvent(1);
                }
            } catch (Exception exception1) {
                debug("catching exception in create_domain..");
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    /**
     * The pre-fill test uses m_selectedObjectType rather than m_curNode. Only when a domain is
     * selected does the dialog get the client's administration context and last selected domain;
     * if fetching them fails, it opens unassigned.
     */
    public boolean create_role() {
        if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN) {
            try {
                String context = ((EsmcEdClient) getClientForExisting()).getOracleAdministrationContext();
                debug("Create ROLE: context:" + context);
                String domain = ((EsmcEdClient) getClientForExisting()).getLastSelectedEnterpriseDomain();
                debug("Create ROLE: domain:" + domain);
                return create_role(context, domain);
            } catch (Exception exception) {
                debug("create_role:getClient() failed!");
            }
        }
        return create_role(UNASSIGNED_DN, UNASSIGNED_DN);
    }

    /**
     * When domain is the UNASSIGNED_DN sentinel the dialog starts empty. A null domain makes
     * equals throw inside the try, so the trace is printed and false is returned without the
     * dialog being shown.
     */
    public boolean create_role(String context, String domain) {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2016", false);
                debug("Launching CreateROLE dlg..");
                EsmtRoleCreateDialog esmtrolecreatedialog = new EsmtRoleCreateDialog(m_frame, title, esmcedclient);
                if (!domain.equals(UNASSIGNED_DN)) {
                    esmtrolecreatedialog.knownDNsSetup(context, domain);
                }
                esmtrolecreatedialog.show();
                esmcedclient.clearActions();
                done = true;
                if (!esmtrolecreatedialog.isCanceled()) {
                    refreshEnterpriseRole();
                    fireOperationEvent(2);
                }
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    /**
     * Opens the add-user GUI object with no existing record, so it creates rather than edits. Only
     * a launchDialog result of 0 notifies the user listener; any other result skips it.
     */
    public boolean create_user() {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2200", false);
                WebApplication webapplication = getContainer();
                debug("create_user:: Now Constructing AddUserGuiObject");
                AddUserGuiObject adduserguiobject = new AddUserGuiObject(this, esmcedclient, title, true, null, webapplication);
                int result = adduserguiobject.launchDialog(this, true);
                debug("create_user: exit with : " + result);
                esmcedclient.clearActions();
                adduserguiobject.doCleanUp();
                done = true;
                // fireUserOperationEvent needs setUserOperationEventListener to have been called.
                // Without it the call throws, the catch below prints the trace, and done is still
                // true.
                if (result == 0) {
                    fireUserOperationEvent(0);
                }
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    /**
     * A snapshot taken in setTopNodeSelected, not a live query.
     */
    public boolean dataSourceOpened() {
        return m_dataSourceOpened;
    }

    private void debug(String message) {
        AdminTRACE.out("EsmaSecurityComponent: " + message);
    }

    /**
     * Declining the confirmation counts as done and sets m_deleteCanceled. Otherwise the type of
     * the selected object picks the removal call. A user removal takes only the first DN: for the
     * list ["cn=a","cn=b"] only "cn=a" is removed. Because removed stays false for users, the
     * selection is kept even though done is true.
     */
    public boolean delete() {
        boolean done = false;
        int operation = -1;
        if (!deleteConfirmed()) {
            done = true;
            m_deleteCanceled = true;
        } else if (validObjectDNList()) {
            try {
                EsmcEdClient esmcedclient = null;
                try {
                    esmcedclient = (EsmcEdClient) getClientForExisting();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                boolean removed = false;
                if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN) {
                    removed = esmcedclient.removeEnterpriseDomain(m_selectedObjectDNList);
                    operation = 4;
                } else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_ROLE) {
                    removed = esmcedclient.removeEnterpriseRole(m_selectedObjectDNList);
                    operation = 5;
                } else if (m_selectedObjectType ==
                           OBJECT_TYPE_ENTERPRISE_DATABASE) {
                    removed = esmcedclient.removeEnterpriseDatabase(m_selectedObjectDNList);
                } else if (m_selectedObjectType ==
                           OBJECT_TYPE_DIRECTORY_USER) {
                    if ((m_selectedObjectDNList != null) &&
                        (m_selectedObjectDNList.length > 0)) {
                        esmcedclient.removeUser(m_selectedObjectDNList[0]);
                        operation = 3;
                        done = true;
                    } else {
                        debug("unable to delete user!");
                    }
                } else {
                    debug("unknown selected object type!");
                }
                // The refresh runs whether or not the removal reported success, so the tree
                // reloads even after a partial failure.
                refreshOnDeleteDirectoryObject();
                // The selection is cleared only when a remove call returned true, so later actions
                // cannot reuse DNs that are gone.
                if (removed) {
                    m_selectedObjectType = OBJECT_TYPE_UNKNOWN;
                    m_selectedObjectDNList = null;
                    done = true;
                } else {
                    debug("remove operation appeared to fail..");
                }
            } catch (EsmcEdClientException esmcedclientexception) {
                // A refused operation has no stack trace printed; every other client exception
                // does.
                if (esmcedclientexception.hint !=
                    EsmcEdClientException.ESMC_REFUSED)
                    esmcedclientexception.printStackTrace();
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("delete: invalid DN list!");
        }
        return done;
    }

    /**
     * Shows an exclamation confirm alert and returns the user's choice. The text comes from
     * messageForObjectDelete and is the same for every object type.
     */
    private boolean deleteConfirmed() {
        int i = 0;
        AlertUtil alertutil = new AlertUtil();
        String title = getMessage("1002", false);
        String message = messageForObjectDelete();
        boolean Confirmed = alertutil.showExclmConfirmMessage(m_frame, message, title);
        return Confirmed;
    }

    /**
     * Cleaners run in registration order and null entries are skipped. super.destroy runs last, so
     * the cleaners still see the base component intact.
     */
    public void destroy() {
        debug("destroy: enter..");
        if ((m_cleaners != null) && (m_cleaners.size() > 0)) {
            int i = m_cleaners.size();
            for (int j = 0; j < i; j++) {
                EsmoCleaner esmocleaner =
                    (EsmoCleaner) m_cleaners.elementAt(j);
                if (esmocleaner != null)
                    esmocleaner.cleanupResources();
            }
        }
        super.destroy();
    }

    /**
     * Same flow as create_user, but passes the existing record so the GUI object edits it. A null
     * base DN is only logged, and no operation event is fired afterwards.
     */
    public boolean edit_user(UserRec userrec) {
        boolean done = false;
        if (userrec.getBaseDN() == null)
            debug("edit_user: null BaseDN");
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2150", false);
                WebApplication webapplication = getContainer();
                debug("edit_user:: Now Constructing AddUserGuiObject");
                AddUserGuiObject adduserguiobject = new AddUserGuiObject(this, esmcedclient, title, true, userrec, webapplication);
                adduserguiobject.launchDialog(this, true);
                esmcedclient.clearActions();
                adduserguiobject.doCleanUp();
                done = true;
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    protected void exit() {
        ((WebApplication) m_app).exit();
    }

    /**
     * Returning early on an empty list skips building the event. Callbacks run while the lock is
     * held, so another thread that adds or removes a listener waits until dispatch ends; the same
     * thread can still do so because Java monitors are reentrant.
     */
    private void fireOperationEvent(int eventType) {
        if (m_operationEventListeners.isEmpty())
            return;
        OperationEvent operationevent = new OperationEvent(this, eventType);

        debug("The size of listener list now is " +
              m_operationEventListeners.size());
        synchronized (m_operationEventListeners) {
            // iterate over a copy so listeners may unregister themselves
            for (Enumeration enumeration = ((Vector) m_operationEventListeners.clone()).
                                           elements(); enumeration.
                 hasMoreElements();) {
                OperationEventListener operationeventlistener =
                    (OperationEventListener) enumeration.nextElement();
                operationeventlistener.operationPerformed(operationevent);
            }

        }
    }

    /**
     * Notifies only the single user listener. There is no null check, so create_user depends on
     * the listener having been set.
     */
    private void fireUserOperationEvent(int eventType) {

        OperationEvent operationevent = new OperationEvent(this, eventType);
        m_userEventListener.operationPerformed(operationevent);

    }

    /**
     * A fatal alert always uses one fixed message and ignores both arguments. Otherwise the text
     * is message, label and code joined by spaces: ("Bind failed", 49) gives "Bind failed <label>
     * 49".
     */
    private String getAlertMessage(String message, int errorCode, boolean fatal) {
        String alertMessage = null;
        if (fatal) {
            alertMessage = getMessage("1020", false);
        } else {
            String errorLabel = getMessage("1021", false);
            alertMessage = message + " " + errorLabel + " " + errorCode;
        }
        return alertMessage;
    }

    protected BufferedFrame getApplicationFrame() {
        return (BufferedFrame) (((WebApplication) m_app).getFrame());
    }

    /**
     * Fixed boot host that setBootProperties writes only when oem.BootHost is not already set.
     */
    private String getBootHost() {
        return "oraoms";
    }

    /**
     * Fixed boot port, written together with the host under the same condition.
     */
    private String getBootPort() {
        return "7771";
    }

    /**
     * Returns null both when the table does not exist yet and when the name is not registered.
     */
    private ClientObject getClient(String name) {
        ClientObject clientobject = null;
        debug("getClient: enter " + name);
        if (m_clientObjects != null)
            clientobject = (ClientObject) m_clientObjects.get(name);
        else
            debug("getClient: no clients have been added yet!");
        return clientobject;
    }

    public ClientObject getClientForCreate() throws Exception {
        return getClientForCreate(true);
    }

    public ClientObject getClientForCreate(boolean reuse) throws Exception {
        return getClientForCreate(reuse, DEFAULT_CLIENT_NAME);
    }

    /**
     * With reuse, the named client is looked up and, if missing, built (CORBA factory or fat
     * constructor) and registered under that name. Without reuse, every call returns a new client
     * that is never registered. Either way the client is marked as creating, which
     * getClientForExisting resets on the shared client.
     */
    public ClientObject getClientForCreate(boolean reuse, String name) throws
        Exception {
        debug("getClientForCreate: enter.." + reuse);
        ClientObject clientobject = null;
        if (reuse) {
            clientobject = getClient(name);
            if (clientobject == null) {
                if (corbaBackend()) {
                    debug("in getClientForCreate : force_reuse..");
                    clientobject = new EsmcEdClient(getEsmsDirObjectFactory());
                } else
                    clientobject = new EsmcEdClient(true, false);
                clientobject.setName(name);
                addClient(name, clientobject);
            }
        } else if (corbaBackend()) {
            debug("in getClientForCreate : NOT force_reuse..");
            clientobject = new EsmcEdClient(getEsmsDirObjectFactory());
        } else
            clientobject = new EsmcEdClient(true, false);
        ((EsmcEdClient) clientobject).setCreating(true);
        return clientobject;
    }

    public ClientObject getClientForExisting() throws Exception {
        return getClientForExisting(DEFAULT_CLIENT_NAME);
    }

    public ClientObject getClientForExisting(int mode) throws Exception {
        return getClientForExisting(DEFAULT_CLIENT_NAME, mode);
    }

    public ClientObject getClientForExisting(String name) throws Exception {
        return getClientForExisting(name, 0);
    }

    public ClientObject getClientForExisting(String name, int mode) throws
        Exception {
        return getClientForExisting(name, mode, false);
    }

    /**
     * A registered client is returned as is. A missing one is built only when create is true, and
     * even then it is not registered. A missing non-default name falls back once to the default
     * client, and a missing default yields null. Example: an unknown name "x" with create false
     * returns the default client, now marked as not creating.
     */
    public ClientObject getClientForExisting(String name, int mode, boolean create) throws
        Exception {
        debug("getClientForExisting: enter for " + name);
        ClientObject clientobject = null;
        clientobject = getClient(name);
        if (clientobject != null) {
            debug("return existing client..");
        } else if (create) {
            debug("null client, make a new one..");
            if (corbaBackend())
                clientobject = new EsmcEdClient(name, getEsmsDirObjectFactory(), mode);
            else
                clientobject = new EsmcEdClient(false, false);
        } else if (!DEFAULT_CLIENT_NAME.equals(name)) {
            // fall back to the default client
            debug("getClientForExisting: no client for " + name);
            clientobject = getClientForExisting();
        }
        if (clientobject != null)
            ((EsmcEdClient) clientobject).setCreating(false);
        return clientobject;
    }

    /**
     * Builds a new handler on every call. setMenu keeps the one it gets in m_commandAdapter.
     */
    protected EsmaCommandHandler getCommandHandler() {
        return new EsmaCommandHandler(m_app, this);
    }

    public BufferedFrame getComponentFrame() {
        return m_frame;
    }

    public String getCreateOKMessage() {
        return getMessage("2563", false);
    }

    public TreeItem getCurrentSelectedNode() {
        return m_curNode;
    }

    /**
     * Factory for the database global-roles list dialog. Each call builds a new dialog, so nothing
     * is shared between callers.
     */
    public BaseListDialog getCustomAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title,
        String dns[]) {
        BaseListDialog baselistdialog = null;

        baselistdialog = new searchDialogAddDBGlobalRoles(esmodistinguishednameselector,
            bufferedframe,
            title,
            dns);

        return baselistdialog;
    }

    /**
     * Like the other list factories, but also passes the context DN, which the enterprise-roles
     * dialog needs.
     */
    public BaseListDialog getCustomAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title,
        String dns[],
        String contextDN) {
        BaseListDialog baselistdialog = null;

        baselistdialog = new searchDialogEnterpriseRoles(esmodistinguishednameselector,
            bufferedframe,
            title,
            dns, contextDN);

        return baselistdialog;
    }

    /**
     * Factory for the database choice list dialog, built fresh on each call.
     */
    public BaseListDialog getCustomListChoiceDialog(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title,
        String dns[]) {
        BaseListDialog baselistdialog = null;

        baselistdialog = new searchDialogDatabases(esmodistinguishednameselector,
            bufferedframe,
            title,
            dns);

        return baselistdialog;
    }

    /**
     * Selector type 0 gives the administration-context search, and type 1 gives the user search
     * base scoped to the current naming context. Any other type returns null, so callers must
     * handle a missing dialog.
     */
    public BaseDialog getCustomSearchDNDialog(EsmoDistinguishedNameSelector
                                              esmodistinguishednameselector,
                                              BufferedFrame bufferedframe,
                                              String title) {
        EsmtSearchDNDialog esmtsearchdndialog = null;
        int selectorType = esmodistinguishednameselector.getSelectorType();

        if (selectorType == 0) {
            esmtsearchdndialog = new searchDialogAdminContext(esmodistinguishednameselector,
                                                   bufferedframe, title);
        } else if (selectorType == 1) {
            String namingContext = getSelectedNamingContext();

            esmtsearchdndialog = new searchDialogUserSearchBase(esmodistinguishednameselector,
                                                   bufferedframe, title, namingContext);
        } else {

            debug("getCustomSearchDNDialog: no dialog possible!");
        }

        return esmtsearchdndialog;
    }

    /**
     * Each of these tree factories returns a new search dialog bound to the given selector and
     * frame.
     */
    public BaseTreeSearchDialog getCustomTreePath(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title) {
        BaseTreeSearchDialog basetreesearchdialog = null;

        basetreesearchdialog = new searchDialogPath(esmodistinguishednameselector,
            bufferedframe,
            title);

        return basetreesearchdialog;
    }

    public BaseTreeSearchDialog getCustomTreeUsers(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title) {
        BaseTreeSearchDialog basetreesearchdialog = null;

        basetreesearchdialog = new searchDialogUsers(esmodistinguishednameselector,
            bufferedframe,
            title);

        return basetreesearchdialog;
    }

    public BaseTreeSearchDialog getCustomUserMapTree(EsmoDistinguishedNameSelector
        esmodistinguishednameselector,
        BufferedFrame bufferedframe,
        String title) {
        BaseTreeSearchDialog basetreesearchdialog = null;

        basetreesearchdialog = new searchDialogUserMapping(esmodistinguishednameselector,
            bufferedframe,
            title);

        return basetreesearchdialog;
    }

    /**
     * The getDefault* methods return the constants, not the values changed through setEmailExt,
     * setSuffix or setSysPassword; use getEmailExt and the similar getters for the current ones.
     */
    public String getDefaultClientName() {
        return DEFAULT_CLIENT_NAME;
    }

    public String getDefaultEmailExt() {
        return EMAIL_EXT;
    }

    public String getDefaultSuffix() {
        return SUFFIX;
    }

    public String getDefaultSysPassword() {
        return SYS_PASSWORD;
    }

    /**
     * Empty after the user cancels a delete, so the caller shows no success text.
     */
    public String getDeleteOKMessage() {
        String message = "";
        if (!m_deleteCanceled)
            message = getMessage("2564", false);

        return message;
    }

    /**
     * Read from the application's public field. It may be null, which setToolBarCommandButtonState
     * tolerates.
     */
    protected ToolBarCommandButton getDeleteToolBarButton() {
        return m_app.m_deleteToolBarButton;
    }

    public Object getEMDbSessionManager() throws Exception {
        return m_dbSessionManager;
    }

    public String getEmailExt() {
        return m_emailExt;
    }

    /**
     * Binds on first use. In fat mode setDirectoryObjectServer does nothing, so this returns null;
     * only the CORBA branches of the client factories call it.
     */
    public EsmsDirObjectFactory getEsmsDirObjectFactory() throws Exception {
        if (dirObjectServer == null)
            setDirectoryObjectServer();

        return dirObjectServer;
    }

    private String getFatalDirectoryErrorMessage() {
        return getMessage("2513", false);
    }

    public String getFilter(String name) {
        unsupported();
        return null;
    }

    /**
     * The container doubles as the image loader.
     */
    protected ImageLoader getImageLoader() {
        ImageLoader imageloader = null;

        imageloader = getContainer();

        return imageloader;
    }

    public String getLoginOKMessage() {
        return getMessage("2561", false);
    }

    private String getLogonOperationErrorMessage() {
        return getMessage("2419", false);
    }

    public String getLogoutOKMessage() {
        return getMessage("2562", false);
    }

    public String getMessage(String key) {
        return getMessage(key, false);
    }

    /**
     * Every caller in this class passes false as the option.
     */
    public String getMessage(String key, boolean option) {
        return m_msgBundle.getMessage(key, option);
    }

    /**
     * Protected factories so a subclass can supply its own GUI objects; each call returns a new
     * instance bound to m_app.
     */
    protected EsmaObjectGuiObject getObjectGuiObject(String title,
        EsmcEdClient esmcedclient) {

        return new EsmaObjectGuiObject(title, esmcedclient, m_app);
    }

    protected EsmaPreferencesGuiObject getPreferencesGuiObject(String title,
        EsmcEdClient esmcedclient) {
        return new EsmaPreferencesGuiObject(title, esmcedclient, m_app);
    }

    public String getSelectedDatabaseDN() {
        unsupported();
        return null;
    }

    public String getSelectedDomainDN() {
        unsupported();
        return null;
    }

    public String getSelectedNamingContext() {
        return m_selectedNamingContext;
    }

    public int getSelectedObjectType() {
        return m_selectedObjectType;
    }

    public Image getSplashImage() {
        unsupported();
        return null;
    }

    public String getSuffix() {
        return m_suffix;
    }

    public String getSysPassword() {
        return m_sysPassword;
    }

    private String getUserDeleteOperationErrorMessage() {
        return getMessage("3011", false);
    }

    protected void hideSplashScreen() {
        m_app.hideSplashScreen();
    }

    /**
     * Only a standalone component initializes itself here. Any start-up failure becomes one
     * generic alert instead of propagating.
     */
    protected void initClient() {
        super.initClient();
        if (m_standalone) {
            try {
                initializeComponent();
            } catch (Exception exception) {
                showOperationErrorMessageByAlert(getMessage("2519", false));
            }
        }
    }

    /**
     * The directory server is bound first, so a CORBA failure aborts before any menu or tree
     * exists. setMenu precedes setClient and setTree so the remove and enrol items exist before
     * login toggles them; showErrors follows the standalone flag.
     */
    protected void initializeComponent() throws Exception {
        debug("initializeComponent: enter..");

        setDirectoryObjectServer();
        if (m_standalone) {
            setMenu();
            setClient(m_standalone);
            setTree();
        }
    }

    /**
     * Each call binds a new invisible root to the current tree and installs it in the tree master,
     * replacing whatever the tree showed before.
     */
    private void initializeRoot() {
        if (m_tree != null) {
            m_data = new EsmaInvisibleRootDataSource(m_tree);
            getTreeMaster().setTreeRoot(m_data);
        } else {
            debug("initializeRoot: uninitialized tree!");
        }
    }

    /**
     * Returns false when there is no default client or the query throws. A true result also
     * latches the static everConnected.
     */
    public boolean isConnected() {
        debug("isConnected: enter..");
        boolean connected = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            debug("CAught exception from getClientForExisting..");
        }
        if (esmcedclient != null) {
            try {
                connected = esmcedclient.isConnected();
            } catch (EsmcEdClientException esmcedclientexception) {
                esmcedclientexception.printStackTrace();
            }
        } else {
            debug("isConnected: no Client!");
        }
        if (connected)
            everConnected = true;
        return connected;
    }

    /**
     * Checks the client passed in rather than the registered one, and treats any client exception
     * as not connected.
     */
    protected boolean isCurSectionConnected(EsmcEdClient esmcedclient) {
        boolean connected = false;
        try {
            connected = esmcedclient.isConnected();
        } catch (EsmcEdClientException esmcedclientexception) {
            debug(
                "client object isConnected() failed!");
        }

        return connected;
    }

    /**
     * Offers simple, SSL and native logon panels in that order; only the SSL panel receives the
     * client. The handler's result is read as soon as setVisible returns, and a successful record
     * is kept for rollback.
     */
    private boolean launchLogonDlg(String title, EsmcEdClient esmcedclient) {
        int i = 0;
        // Image key looked up in the shared image bundle for the dialog banner.
        Image image = (new ImageBundle(m_app, "Vtk")).getImage("1000");
        LogonDialog logondialog = new LogonDialog(m_frame, title, true, image);

        logondialog.addLogonPanel(m_msgBundle.getMessage("3107", false),
                                  new EsmaSimpleLogonPanel());
        logondialog.addLogonPanel(m_msgBundle.getMessage("3108", false),
                                  new EsmaSSLLogonPanel(esmcedclient));
        logondialog.addLogonPanel(m_msgBundle.getMessage("3109", false),
                                  new EsmaNativeLogonPanel());

        LogonDlgActionHandler logondlgactionhandler =
            new LogonDlgActionHandler(esmcedclient, m_msgBundle);
        logondialog.addActionListener(logondlgactionhandler);
        logondialog.setVisible(true);

        boolean retVal = logondlgactionhandler.isLogoned();
        // remember the working logon so a later failed attempt can be rolled back
        if (retVal)
            m_backupLogonRec = logondlgactionhandler.getCurrentLogonRec();
        return retVal;
    }

    public void listenForDataSourceEvent(Object source) {
        unsupported();
    }

    public boolean login() {
        return login(true);
    }

    /**
     * Standalone success relabels the root with the logon host, disables the remove actions and
     * checks the schema version. A failed retry after an earlier connection restores that
     * connection from m_backupLogonRec, while a failure with no earlier connection exits the
     * application. A non-standalone success follows the same tree logic without the relabel.
     */
    public boolean login(boolean prompt) {
        boolean loggedIn = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                boolean logonSucceeded = launchLogonDlg(getMessage("2537", false),
                                       esmcedclient);
                // Item 0 of the root data source is the visible top node, so its label becomes the
                // host just logged on to.
                if (standAlone() && logonSucceeded) {
                    ((TreeItemData) ((TreeDataSource) m_data).
                     getData(0)).
                        label = esmcedclient.getLogon().getHost();
                    setMenuSelections(EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT);


                    updateSchemaVersion();

                    // On the first connection the tree built during start-up is kept; later logons
                    // rebuild it so entries from the previous directory are dropped.
                    if (!m_everConnected && isCurSectionConnected(esmcedclient)) {
                        m_everConnected = true;
                        debug("connected at first time");
                    } else {
                        setTree();
                    }
                    loggedIn = true;
                } else {
                    if (!logonSucceeded) {
                        // Restoring needs both a dead current session and an earlier connection.
                        // If the session is still alive, nothing is done.
                        if (!isCurSectionConnected(esmcedclient) &&
                            m_everConnected) {
                            debug(
                                "current connect attempt failed, resume..");

                            esmcedclient.initializeDirectory(m_backupLogonRec);
                        } else if (!m_everConnected)
                        {
                            debug("never connected before, cancle is exit");
                            exit();

                        }
                    }
                    else {
                        if (!m_everConnected && isCurSectionConnected(esmcedclient)) {
                            m_everConnected = true;
                        } else {
                            setTree();
                        }
                        loggedIn = true;
                    }
                }
            } catch (Exception exception1) {
                showOperationErrorMessageByAlert(exception1.toString());
            }
        } else {
            debug("login: null client!");
        }
        return loggedIn;
    }

    /**
     * The tree is reset and the top node reselected even when the client is missing or logout
     * throws. done reflects only the client logout.
     */
    public boolean logout() {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                esmcedclient.logout();
                done = true;
            } catch (EsmcEdClientException esmcedclientexception) {
                esmcedclientexception.printStackTrace();
            }
        }
        initializeRoot();
        setTopNodeSelected();

        return done;
    }

    /**
     * Package-private; returns the same confirmation text whatever type of object is selected.
     */
    String messageForObjectDelete() {

        String message = null;

        message = getMessage("2552", false);

        return message;
    }

    public void onChangeServerConnection() {
        unsupported();
    }

    /**
     * Opens the LDAP options dialog on the default client and clears its actions afterwards. A
     * missing client returns false.
     */
    public boolean preferences() {
        boolean done = false;
        EsmcEdClient esmcedclient = null;
        try {
            esmcedclient = (EsmcEdClient) getClientForExisting();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (esmcedclient != null) {
            try {
                String title = getMessage("2570", false);
                EsmtLDAPOptionsDialog esmtldapoptionsdialog = new EsmtLDAPOptionsDialog(m_frame, title, esmcedclient);
                esmtldapoptionsdialog.show();
                esmcedclient.clearActions();
                done = true;
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        } else {
            debug("login: null client!");
        }
        return done;
    }

    public void processConfigLDAPError(Exception exception) {
        unsupported();
    }

    public void processCorbaUnavailableError(Exception exception) {
        unsupported();
    }

    /**
     * Only prints the trace; no alert is shown.
     */
    public void processError(Exception exception) {
        exception.printStackTrace();
    }

    public void processFatalError(Exception exception) {
        unsupported();
    }

    public void processServerUnavailableError(Exception exception) {
        unsupported();
    }

    public void processStartupError(Exception exception) {
        unsupported();
    }

    /**
     * Refreshes only the branch matching the object the client reports as newly created.
     */
    public void refresh() {

        refreshOnNewDirectoryObject();

    }

    /**
     * A null data source means the branch was never registered, so the refresh is skipped
     * silently.
     */
    private void refreshEnterpriseDatabase() {
        debug("refreshEnterpriseDatabase: enter..");

        if (m_enterpriseDatabaseTreeDS != null) {
            m_enterpriseDatabaseTreeDS.refreshData();
        }

    }

    /**
     * First refreshes the registered domain data source, then the domains list inside the tree.
     * With nodeIsParent true that list belongs to the selected node (used after a create); with
     * false it belongs to the node's parent (used after deleting a selected domain). Only an
     * EsmtDomainsDataSource found there is refreshed.
     */
    private void refreshEnterpriseDomain(boolean nodeIsParent) {

        if (m_enterpriseDomainTreeDS != null) {
            m_enterpriseDomainTreeDS.refreshData();
        }

        int canRefresh = 0;

        // the domains data source hangs off the selected node itself, or off its parent
        if (m_curNode != null) {
            if (nodeIsParent) {
                if (m_curNode instanceof DTreeDeferringParent) {
                    canRefresh = 1;
                }
            }
            else {
                // Here m_curNode must be a DTreeItem, or the cast throws.
                if (((DTreeItem) m_curNode).getParent() instanceof DTreeDeferringParent) {
                    canRefresh = 1;
                }
            }
        }

        if (canRefresh == 0) {
            debug(
                "refreshEnterpriseDomain: no refresh possible");
        } else {
            DTreeDeferringParent dtreedeferringparent = null;
            if (nodeIsParent) {
                dtreedeferringparent =
                (DTreeDeferringParent) m_curNode;
            } else {
                dtreedeferringparent =
                (DTreeDeferringParent) ((DTreeItem) m_curNode).
                getParent();
            }
            if (dtreedeferringparent != null) {
                OneDDataSource onedddatasource =
                dtreedeferringparent.getDataSource();

                if (onedddatasource instanceof EsmtDomainsDataSource) {
                    EsmtDomainsDataSource esmtdomainsdatasource =
                    (EsmtDomainsDataSource)
                    onedddatasource;
                    esmtdomainsdatasource.refreshData();
                }
            }
        }

    }

    private void refreshEnterpriseRole() {
        debug("refreshEnterpriseRole: enter..");
        if (m_enterpriseRoleTreeDS != null) {
            m_enterpriseRoleTreeDS.refreshData();
        }

    }

    private void refreshEnterpriseUser() {
        debug("refreshEnterpriseUser: enter..");

        if (m_enterpriseUserTreeDS != null) {
            m_enterpriseUserTreeDS.refreshData();
        }

    }

    /**
     * Dispatches on the type of the object just deleted, then always switches the menus to the
     * administration-context state, because nothing deletable stays selected.
     */
    private void refreshOnDeleteDirectoryObject() {

        if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN) {
            debug("refreshOnDeleteDirectoryObject: domain..");
            refreshEnterpriseDomain(false);
        } else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_ROLE) {
            debug("refreshOnDeleteDirectoryObject: role..");
            refreshEnterpriseRole();
        } else if (m_selectedObjectType == OBJECT_TYPE_DIRECTORY_USER) {
            debug("refreshOnDeleteDirectoryObject: user..");
            refreshEnterpriseUser();
        } else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DATABASE) {
            debug("refreshOnDeleteDirectoryObject: database..");
            refreshEnterpriseDatabase();

        }

        setMenuSelections(EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT);
    }

    /**
     * Any failure to reach the client leaves the object null and nothing is refreshed. A new
     * domain refreshes with nodeIsParent true because it was created under the selected node.
     */
    private void refreshOnNewDirectoryObject() {
        debug("refresh: enter..");
        DirectoryObject directoryobject = null;
        try {
            directoryobject = ((EsmcEdClient) getClientForExisting()).
                getNewDirectoryObject();
        } catch (Exception exception) {
        }
        if (directoryobject != null) {
            int type = directoryobject.getType();
            if (type == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN) {
                refreshEnterpriseDomain(true);
            } else if (type ==
                       DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE) {
                refreshEnterpriseRole();
            } else if (type ==
                       DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER) {
                refreshEnterpriseUser();
            } else if (type ==
                       DirectoryObject.DIRECTORY_OBJECT_DATABASE) {
                refreshEnterpriseDatabase();
            }
        }
    }

    public void removeData(EsmoDataSourceEvent esmodatasourceevent) {
        unsupported();
    }

    /**
     * removeElement drops only the first matching entry, so a listener added twice must be removed
     * twice.
     */
    public void removeOperationEventListener(OperationEventListener operationeventlistener) {
        synchronized (m_operationEventListeners) {
            if (!m_operationEventListeners.isEmpty()) {
                m_operationEventListeners.removeElement(operationeventlistener);
            }
        }
    }

    /**
     * Needs an array of at least four elements and menu items already built by setMenu; a null
     * Boolean at indexes 1 to 3 throws.
     */
    private void setAllMenuSelections(Boolean states[]) {

        Boolean qualifier = null;

        debug("setAllMenuSelections: enter..");
        setToolBarCommandButtonState(getDeleteToolBarButton(), states[0]);

        m_RemUserMenuItem.setEnabled(states[1].booleanValue());
        m_RemDomainMenuItem.setEnabled(states[2].booleanValue());

        m_RemRoleMenuItem.setEnabled(states[3].booleanValue());


    }

    /**
     * Both properties are written only when oem.BootHost is absent or empty. If the host is set
     * but the port is not, the port stays unset.
     */
    protected void setBootProperties() {
        String bootHostProperty = System.getProperty("oem.BootHost");
        if ((bootHostProperty != null) && (bootHostProperty.length() > 0)) {
            debug("setBootProperties: found host " + bootHostProperty);
        } else {
            Properties properties = System.getProperties();
            String bootHost = getBootHost();
            String bootPort = getBootPort();
            properties.put(new String("oem.BootHost"), new String(bootHost));
            properties.put(new String("oem.BootPort"), new String(bootPort));
            System.setProperties(properties);
        }
    }

    protected void setClient(boolean showErrors) {
        setClient(showErrors, DEFAULT_CLIENT_NAME);
    }

    /**
     * Registers the named client, building it if needed. A client exception becomes a non-fatal
     * alert, shown only when showErrors is true, with the splash hidden first so the alert is not
     * covered. Other exceptions are only printed.
     */
    protected void setClient(boolean showErrors, String name) {
        debug("setClient: enter..");

        try {
            addClient(name, getClientForCreate(true, name));
        } catch (EsmcEdClientException esmcedclientexception) {
            debug("caught [" +
                                esmcedclientexception.toString() +
                                "]..");
            String alertMessage = getAlertMessage(esmcedclientexception.message,
                esmcedclientexception.getAdditionalError(),
                false);

            if (showErrors) {
                String title = getMessage("1002", false);
                AlertUtil esmaalertutil = new AlertUtil();

                hideSplashScreen();

                esmaalertutil.showExceptionAlert(m_frame, alertMessage, title,
                                                 esmcedclientexception);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A null item throws at getType, before the assignment, so the previous node stays selected.
     */
    public void setCurrentSelectedNode(TreeItem treeitem) {

        String nodeType = treeitem.getType();

        debug("setCurrentSelectedNode: selected node is [" + nodeType + "]");

        m_curNode = treeitem;
    }

    public void setData(Object data) {
    }

    /**
     * Boot properties are written before the ORB is created and binds by loose name. The bound
     * reference is narrowed to the factory type, and failures are logged and rethrown, so
     * initializeComponent aborts.
     */
    protected void setDirectoryObjectServer() throws Exception {
        debug("setDirectoryObjectServer: enter..");
        if (corbaBackend()) {
            try {
                setBootProperties();
                m_orb = new ORB(false, "SYSMAN");
                LooseName loosename =
                    new LooseName("EsmsDirObjectFactory");

                debug("Binding to EsmsDirObjectFactory.");
                org.omg.CORBA.Object factoryReference = m_orb.bind(loosename);
                debug("Bound to EsmsDirObjectFactory.");
                dirObjectServer = EsmsDirObjectFactoryHelper.narrow(factoryReference);
            } catch (Exception exception) {
                debug("Corba Exception in setDirectoryObjectServer..");
                throw exception;
            }
        } else {
            debug("setDirectoryObjectServer: no corba..");
        }
    }

    public void setDirectoryRootDataSource(TreeDataSource treedatasource) {
        unsupported();
    }

    public void setEmailExt(String emailExt) {
        m_emailExt = emailExt;
    }

    /**
     * Creates the command handler and attaches only the operation menu; the menu from
     * addDirectoryMenu is not added here.
     */
    protected void setMenu() {
        m_commandAdapter = getCommandHandler();
        LWMenu lwmenu = addOperationMenu();
        m_commandAdapter.addMenu(lwmenu);
    }

    /**
     * Outside standalone mode this does nothing. For example, a domain selection enables the
     * delete button and remove-domain, while folders, databases, the administration context and
     * unknown types disable all four.
     */
    public void setMenuSelections(int selectionType) {
        Boolean disabled = new Boolean(false);
        Boolean enabled = new Boolean(true);

        debug("setMenuSelections: enter..");

        // order: delete button, remove user, remove domain, remove role
        if (m_standalone) {
            if (selectionType == EsmoAppComponent.SELECTION_TYPE_DATABASE ||
                (selectionType == EsmoAppComponent.SELECTION_TYPE_FOLDER) ||
                (selectionType == EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT)) {
                setAllMenuSelections(new Boolean[] {
                    disabled, disabled, disabled, disabled
                });
            } else if (selectionType == EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN) {
                setAllMenuSelections(new Boolean[] {
                    enabled, disabled, enabled, disabled
                });
            } else if (selectionType == EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_ROLE) {
                setAllMenuSelections(new Boolean[] {
                    enabled, disabled, disabled, enabled
                });
            } else if (selectionType == EsmoAppComponent.SELECTION_TYPE_AUTHORIZED_USER) {
                setAllMenuSelections(new Boolean[] {
                    enabled, enabled, disabled, disabled
                });
            } else if (selectionType == EsmoAppComponent.SELECTION_TYPE_NOTHING) {
                setAllMenuSelections(new Boolean[] {
                    disabled, disabled, disabled, disabled
                });
            } else
                setAllMenuSelections(new Boolean[] {
                    disabled, disabled, disabled, disabled
                });

        }
    }

    public void setSelectedDatabaseDN(String dn) {

        unsupported();
    }

    public void setSelectedDomainDN(String dn) {

        unsupported();
    }

    public void setSelectedNamingContext(String namingContext) {
        m_selectedNamingContext = namingContext;
    }

    /**
     * Stores the array reference as given and logs only the first DN.
     */
    public void setSelectedObjectDNList(String dnList[]) {
        m_selectedObjectDNList = dnList;
        if ((dnList != null) && (dnList.length > 0))
            debug("setSelectedObjectDNList [" + dnList[0] +
                                 "]..");
    }

    public void setSelectedObjectType(int type) {
        m_selectedObjectType = type;
    }

    public void setSuffix(String suffix) {
        m_suffix = suffix;
    }

    public void setSysPassword(String sysPassword) {
        m_sysPassword = sysPassword;
    }

    /**
     * A null button is skipped.
     */
    private void setToolBarCommandButtonState(ToolBarCommandButton toolbarcommandbutton,
                                              Boolean enabled) {

        boolean enabledValue = enabled.booleanValue();
        if (toolbarcommandbutton != null)
            ((ToolBarBaseItem) toolbarcommandbutton).setEnabled(enabledValue);
    }

    /**
     * Selects the root's node and syncs m_curNode with it, so the create methods see the top node.
     * It also refreshes the m_dataSourceOpened snapshot.
     */
    protected void setTopNodeSelected() {
        TreeItem treeitem = null;

        if (m_data != null) {
            treeitem = ((TreeDataSource) m_data).getNode();
            m_curNode = treeitem;
            m_data.setNodeSelected(treeitem);
            m_dataSourceOpened = m_data.dataSourceOpened();
        } else {
            debug("setTopNodeSelected: null data source!");
        }
    }

    /**
     * The root must be rebuilt before the top node is selected. Every operation listener is then
     * dropped, so components must register again after each rebuild.
     */
    protected void setTree() {
        m_tree = getTreeMaster().getTree();
        initializeRoot();
        setTopNodeSelected();
        m_operationEventListeners.removeAllElements();
    }

    /**
     * Unknown object types are ignored, and a later call for the same type replaces the earlier
     * source.
     */
    public void setTreeDataSource(int objectType, TreeDataSource treedatasource) {
        if (objectType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN) {
            m_enterpriseDomainTreeDS = treedatasource;
        } else if (objectType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DATABASE) {
            m_enterpriseDatabaseTreeDS = treedatasource;
        } else if (objectType == EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER) {
            m_enterpriseUserTreeDS = treedatasource;
        } else if (objectType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE) {
            m_enterpriseRoleTreeDS = treedatasource;
        }
    }

    public void setUserOperationEventListener(OperationEventListener operationeventlistener) {
        m_userEventListener = operationeventlistener;
    }

    /**
     * Parents the box on the container's frame rather than m_frame.
     */
    public void showAboutBox() {
        BufferedFrame bufferedframe = (BufferedFrame)getContainer().getFrame();
        EsmtAboutBox esmtaboutbox = new EsmtAboutBox(bufferedframe,
            getMessage("1002", false));
        esmtaboutbox.show();
    }

    public int showAlert(String message, int type, int buttons) {
        unsupported();
        return 0;
    }

    public void showDetailBannerPanel(Image image, String title) {
        unsupported();
    }

    /**
     * The result of testShowGuiObject is discarded.
     */
    public void showGuiObject(GuiObject guiobject) {

        testShowGuiObject(guiobject);



    }

    public MultiColumnWidget showMCW(DataSource datasource,
                                     ComponentListener componentlistener) {
        unsupported();
        return null;
    }

    /**
     * Operation names match case-insensitively. A delete of a user gets the user-specific text,
     * and the other listed operations get the fatal directory text. An unlisted name passes a null
     * message on to the alert.
     */
    public void showOperationErrorMessage(String operation) {
        String message = null;
        if (operation.equalsIgnoreCase("LOGIN")) {
            message = getLogonOperationErrorMessage();
        } else if (operation.equalsIgnoreCase("LOGOUT")) {
            message = getFatalDirectoryErrorMessage();
        } else if (operation.equalsIgnoreCase("CREATE")) {
            message = getFatalDirectoryErrorMessage();
        } else if (operation.equalsIgnoreCase("DELETE")) {
            if (m_selectedObjectType == OBJECT_TYPE_DIRECTORY_USER) {
                message = getUserDeleteOperationErrorMessage();
            }
            else
                message = getFatalDirectoryErrorMessage();

        } else if (operation.equalsIgnoreCase("PREFERENCES")) {
            message = getFatalDirectoryErrorMessage();
        } else if (operation.equalsIgnoreCase("USER_CREATE")) {
            message = getFatalDirectoryErrorMessage();
        }
        showOperationErrorMessageByAlert(message);
    }

    public void showOperationErrorMessage(String message, int errorCode) {
        showOperationErrorMessageByAlert(message, errorCode);
    }

    /**
     * Wraps the text in a refused client exception so the alert can show its details. The text is
     * built in the non-fatal form from the exception's message and additional error.
     */
    public void showOperationErrorMessageByAlert(String message) {
        EsmcEdClientException esmcedclientexception =
            new EsmcEdClientException(message, EsmcEdClientException.ESMC_REFUSED, 0);
        String alertMessage = getAlertMessage(esmcedclientexception.message,
                                    esmcedclientexception.
                                    getAdditionalError(), false);

        String title = getMessage("1002", false);
        AlertUtil esmaalertutil = new AlertUtil();

        esmaalertutil.showExceptionAlert(m_frame, alertMessage, title,
                                         esmcedclientexception);
    }

    /**
     * Same as the public overload, but the caller's error code goes into the text: ("Timeout", 81)
     * gives "Timeout <label> 81".
     */
    private void showOperationErrorMessageByAlert(String message, int errorCode) {
        EsmcEdClientException esmcedclientexception =
            new EsmcEdClientException(message, EsmcEdClientException.ESMC_REFUSED, 0);
        String alertMessage = getAlertMessage(esmcedclientexception.message, errorCode, false);

        String title = getMessage("1002", false);
        AlertUtil esmaalertutil = new AlertUtil();

        esmaalertutil.showExceptionAlert(m_frame, alertMessage, title,
                                         esmcedclientexception);
    }

    protected void showStatus(String status) {
        ((WebApplication) m_app).showStatus(status);
    }

    /**
     * Also repositions the enterprise users node, so m_data must exist, which means setTree has
     * run.
     */
    public void showUserSearchBaseStatus(String searchBase) {
                debug("showUserSearchBaseStatus: " + searchBase);

        String prefix = getMessage("2545", false);
        showStatus(prefix + " " + searchBase);

        m_data.setEnterpriseUsersNode(searchBase);
    }

    public boolean standAlone() {
        return m_standalone;
    }

    /**
     * Shows the property panel, then returns true only when there is no connection now and none
     * was ever seen. Before any logon it returns true.
     */
    public boolean testShowGuiObject(GuiObject guiobject) {
        debug("testShowGuiObject: enter..");

        getTreeDetail().showPropertyPanel(guiobject);

        boolean result = !(isConnected() ||
                          everConnected);


        return result;
    }

    /**
     * Throws and catches at once, only to print a stack trace that shows which stub was called; no
     * exception reaches the caller.
     */
    private void unsupported() {
        try {
            throw new Exception("unsupported!");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing until setMenu has created the handler.
     */
    public void updateMenus() {
        if (m_commandAdapter != null)
            m_commandAdapter.checkStandardMenus();
    }

    /**
     * Reads the schema version entry and takes the first value of orclproductversion, matched
     * case-insensitively. If that attribute is missing or not numeric, parseInt throws, the catch
     * prints it, and the enrol item keeps its state.
     */
    private void updateSchemaVersion() {
        try {

            EsmcEdClient esmcedclient = (EsmcEdClient) getClientForExisting();
            Attribute aattribute[] = null;
            aattribute = esmcedclient.getObjectAttributes("cn=RDBMS,cn=OracleSchemaVersion");
            String version = null;
            for (int i = 0; i < aattribute.length; i++) {
                Attribute currAttr = aattribute[i];

                if (currAttr.getType().equalsIgnoreCase("orclproductversion")) {
                    version = currAttr.getValues()[0];
                    break;
                }
            }
            // database enrollment needs schema version 90100 or later
            int ver = Integer.parseInt(version);
            if (ver < 90100) {
                m_EnrolDBMenuItem.setEnabled(false);
                return;

            }
            if (ver >=90100 )
                m_EnrolDBMenuItem.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A null or empty list makes delete skip removal and log instead.
     */
    private boolean validObjectDNList() {
        return (m_selectedObjectDNList != null) &&
            (m_selectedObjectDNList.length > 0);
    }


}
