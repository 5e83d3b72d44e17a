/*
 * Builds and drives a console navigator panel: a tab panel of target trees whose first tab holds a
 * single network folder, a navigator menu merged into the console's command adapter, and a set of
 * command handlers that share one database session manager. The console component must be set
 * through setConsoleComponent before init, because menu building, handler creation and tree wiring
 * all read m_console. Tree selection, expansion and tab switches recompute menu labels and
 * enabling from the type of the first selected node in m_currentTree. Some commands are carried
 * out here, such as create, find child, reports and SQL log viewing, options and browsing. Target
 * notifications refresh tree nodes by type, and destroy releases the user, the session manager and
 * every tab's tree.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistryProvider;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VTCView;
import oracle.sysman.vtcConsole.VtcMaximizable;
import oracle.sysman.vth.VthCategoryPreloader;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vth.VthCreateObjListDialog;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoSQLLoggerOptionsDlg;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the console view, the object server and key source for the command handlers and trees,
 * the listener for tab, tree, popup-menu and target events, and the drag-and-drop and preference
 * provider, so most interface methods simply forward to the console component.
 */
public class VtcnNavigator extends EwtContainer implements VTCView,
	VtcMaximizable, CommandListener, VtoDBServerApp, VtoApp,
	TabPanelListener, VxxOEMKeySource,
	TargetNotificationAdapterListener, DTreeSelectionListener, DTreeExpansionListener, VtaEMDnDResourceProvider,
	VtaPrefRegistryProvider, LWPopupMenuListener
{
    private static MessageBundle m_VtcMsgBundle = new MessageBundle("Vtc");
    private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");

    /**
     * Filled lazily by getObjectServer; _loadOMSSQLLogging and _saveOMSSQLLogging also assign it,
     * so code that runs after either of them can use the field directly.
     */
    private VboDBServer m_vboDbServer = null;
    /**
     * Fetched lazily by getVdvUser and handed back to the backend user manager in destroy; it
     * stays null while the lookup fails.
     */
    private VdvUser m_vdvUser;

    private ImageLoader m_imgLoader               = null;
    private VTCConsoleBaseComponent m_console     = null;
    private WebApplication       m_appContainer   = null;

    private VtoDBObjectCommandHandler m_objectCommandHandler  = null;
    private VtaDbSessionManager       m_dbSessManager         = null;
    private VtaDbConnectCommandHandler m_dbConnectCommandHandler = null;

    private LWMenu                    m_navigatorMenu       = null;
    private TabPanel                  m_tabPanel            = null;
    /**
     * Tree of the currently selected tab; selection queries, refreshes, find-child and reports all
     * work on it, and it is set by createTreePanel and replaced by tabPanelSelectionChanged.
     */
    private VtaEmTree                 m_currentTree         = null;

    private VttiCommandHandler        m_InstanceCommandHandler = null;
    private VttyCommandHandler        m_SecurityCommandHandler = null;
    private VttsCommandHandler        m_SchemaCommandHandler = null;
    private VttgCommandHandler        m_StorageCommandHandler = null;
    private VtaEMDropTargetAdapter    m_VtaEMDropTargetAdapter = null;
    /**
     * setMenuText swaps m_refreshItem's label between this single-node text and m_refreshAllText,
     * depending on the selected node type.
     */
    private String                    m_refreshOneText = null;
    private String                    m_refreshAllText = null;
    private MenuCommandItem           m_refreshItem = null;
    private static MessageBundle      m_vtaMsgBundle = null;

    /**
     * Local copies of the three SQL logging settings, starting as enabled, 10000 rows and type 3;
     * _loadOMSSQLLogging and the options dialog overwrite all three, and menuPoppingUp refreshes
     * the enabled flag from the object server.
     */
    private boolean                   m_SQLEnabled    = true;
    private int		              m_SQLMaxRows    = 10000;
    private int        	              m_SQLType       = 3;
    /**
     * Stays null as long as no selection has yielded a session and is never cleared once set;
     * command 1423 shows an alert instead of the log while it is null.
     */
    private VdbIDLSession             m_idlSession    = null; // set from the first selection

    /**
     * Only stores its two arguments; setConsoleComponent and then init must follow before the
     * navigator can be shown or used.
     */
    public VtcnNavigator(ImageLoader imgLoader, WebApplication app)
    {
	 m_imgLoader = imgLoader;
	 m_appContainer = app;
    }


    /**
     * Handles command 1422 for the first selected node: if the node's type is creatable through
     * the category registry it opens the create-object list dialog, otherwise it passes the
     * request to the object command handler.
     */
    private void _doCreate()
    {
	EMSelection nodes[] =
	    ( ( DataDrivenTree ) m_currentTree ).getSelectedItems();

	// Does nothing when nothing is selected, when the first entry is null or when the node has no
	// target session.
	if ( nodes != null
	    && nodes.length > 0
	    && nodes[0] != null )
	{
	    VdbIDLSession session = nodes[0].getTargetSession();
	    if ( session == null )
	    {
		return;
	    }

	    // isDbaStudioType returns true when a registered category lists this type as creatable for
	    // the session; in that case the list dialog below is shown, and in the other case the
	    // object command handler is used.
	    boolean allowed = isDbaStudioType( nodes[0].getVxxType(), session );
	    if ( !allowed )
	    {
	    	if ( m_objectCommandHandler != null )
    		{
    		    m_objectCommandHandler.doCreate();
    		}
	    }
	    else
	    {
	    	MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
		    // The dialog message is taken from the Vtos bundle, with the session's service name as
		    // its only parameter.
		    String msg = msgBundle.getMessage("4300",
			    false,
			    new Object[] {session.getService()});

		    String selectedID = null;
		    String selectedType = nodes[0].getID();
		    int selectedVxxType = nodes[0].getVxxType();

		    // A preselected ID is passed only for a non-container node that has a known type,
		    // where the type is not -1, and a non-null ID.
		    if ( !VxxTypes.isContainerType(nodes[0].getType())
			&& selectedVxxType != -1
			&& selectedType != null )
		    {
			selectedID = selectedType;
		    }

		    if ( selectedID != null )
		    {
			// Splits at the first dot. For "OWNER.NAME" with type 13 the ID stays "OWNER.NAME",
			// for any other type it becomes just "OWNER", and an ID without a dot is passed
			// unchanged.
			int i = selectedID.indexOf('.');
			String owner = null;
			if ( i != -1 )
			{
			    owner = selectedID.substring(0, i);

			    if ( selectedVxxType == 13 )
			    {
				String tableName = selectedID.substring(i + 1);
				selectedID = owner + "." + tableName;
			    }
			    else
			    {
				selectedID = owner;
			    }
			}
		    }

	    	    // The dialog gets this navigator as its application, the shared object server and
	    	    // the selected node's session, and then the node's type is preselected before it
	    	    // is shown.
	    	    VthCreateObjListDialog createObjListDialog =
		        new VthCreateObjListDialog( ( BufferedFrame ) m_appContainer.getFrame(),
			                            m_vboDbServer,
			                            this,
			                            m_imgLoader,
			                            session,
			                            msg,
						    selectedID );

		    ( (VtoCreateObjListDialog) createObjListDialog ).setSelectedItem( nodes[0].getVxxType() );
		    ( (Dialog) createObjListDialog ).show();
		}
	}
    }


    /**
     * Reads the three SQL logging system properties from the OMS client into the local fields, and
     * falls back to disabled, 10000 rows and type 3 for any property that was not read.
     */
    private void _loadOMSSQLLogging()
    {
    	String sqlLoggingEnabled = "";
	String sqlLoggingSQLType = "";
	String sqlLoggingTableMaxRows = "";

	// Also makes sure m_vboDbServer is set, because command 1424 later calls the SQL logger on it
	// directly.
	m_vboDbServer = getObjectServer();

	// Properties are read in order, so a NotFoundException leaves that property and every later
	// one as "" and all of them fall back to their defaults below.
	try
	{
	    Client omsClient = getClient();
	    sqlLoggingEnabled = omsClient.getOmsSystemProperty("SQLLoggingEnabled");
	    sqlLoggingTableMaxRows = omsClient.getOmsSystemProperty("SQLLoggingTableMaxRows");
	    sqlLoggingSQLType = omsClient.getOmsSystemProperty("SQLLoggingSQLType");
	}
	catch (NotFoundException ex)
	{
	    // Do Nothing		
	}

	// For example, "true", "5000" and "2" give enabled, 5000 rows and type 2, while an empty value
	// gives false, 10000 or 3.
	if (sqlLoggingEnabled != "")
	{
	    m_SQLEnabled = (Boolean.valueOf(sqlLoggingEnabled)).booleanValue();
	}
	else
	{
	    m_SQLEnabled = false;
	}

	if (sqlLoggingTableMaxRows != "")
	{
	    m_SQLMaxRows  = (Integer.valueOf(sqlLoggingTableMaxRows)).intValue();
	}
	else
	{
	    m_SQLMaxRows  = 10000;
	}
	    
	if (sqlLoggingSQLType != "")
	{
	    m_SQLType = (Integer.valueOf(sqlLoggingSQLType)).intValue();
	}
	else
	{
	    m_SQLType = 3;
	}
    }


    /**
     * Writes the three local SQL logging fields back as OMS system properties, as strings made
     * with String.valueOf, for example true gives "true" and 5000 gives "5000".
     */
    private void _saveOMSSQLLogging()
    {
	String sqlLoggingEnabled = String.valueOf(m_SQLEnabled);
	String sqlLoggingTableMaxRows = String.valueOf(m_SQLMaxRows);
	String sqlLoggingSQLType = String.valueOf(m_SQLType);

	m_vboDbServer = getObjectServer();

	// Properties are written one at a time, so an AuthorizationException partway leaves the
	// earlier ones already written.
	try
	{
	    Client omsClient = getClient();

	    omsClient.setOmsSystemProperty("SQLLoggingEnabled", sqlLoggingEnabled);
	    omsClient.setOmsSystemProperty("SQLLoggingTableMaxRows", sqlLoggingTableMaxRows);
	    omsClient.setOmsSystemProperty("SQLLoggingSQLType", sqlLoggingSQLType);
	}
	catch (AuthorizationException authEx)
	{
	    // A refused write is only reported to the user in an exception alert on the application
	    // frame; the local fields keep the new values.
	    AppAlert alert =
		new ExceptionAlert(m_appContainer.getFrame(),
				   authEx);

            alert.runAlert();
	}	
    }


    /**
     * Wraps a tree in a scroll box, adds it as a new tab labelled after the tree's first top-level
     * item and selects that tab; a null tree adds nothing.
     */
    private void addTreeToTabPanel(VtaEmTree tree)
    {
	if ( tree == null )
	{
	    return;
	}

	// listen for node selections and expansions
	( ( DTree ) tree ).addSelectionListener( this );
	( ( DTree ) tree ).addExpansionListener( this );

	// create tree's scrollbox and container
	ScrollBox scroll = new ScrollBox();
	scroll.setVDisplayPolicy( 0 );
	scroll.setHDisplayPolicy( 0 );

	scroll.setContent( tree );
	( ( Component ) scroll ).repaint();

	EwtContainer container = new EwtContainer();
	container.setLayout( new BorderLayout() );

	container.add( "Center", scroll );

	// The label starts as a fixed bundle text and is replaced by the label of the root's first
	// child whenever the root is a DTreeSimpleRoot or TreeRootNode and that child is a TreeItem.
	String hostName = m_VtcMsgBundle.getMessage( "8300", false );
	DTreeRootItem rootItem = ( ( DTree ) tree ).getRoot();
	if ( rootItem instanceof DTreeSimpleRoot )
	{
	    DTreeItem item = ( ( DTreeSimpleRoot ) rootItem ).getItem( 0 );
	    if ( item instanceof TreeItem )
	    {
		hostName = ( ( TreeItem ) item ).getLabel();
	    }
	}
	else if ( rootItem instanceof TreeRootNode )
	{
	    DTreeItem item =  ( ( TreeRootNode ) rootItem ).getItem( 0 );
	    if ( item instanceof TreeItem )
	    {
		hostName = ( ( TreeItem ) item ).getLabel();
	    }
	}

	// The page content is the scroll box, not the tree, so destroy, removeDependentView and
	// tabPanelSelectionChanged unwrap ScrollBox.getContent() to get the tree back.
	TabPanelPage page = new TabPanelPage( scroll, hostName );
	m_tabPanel.addPage( page );

	page.setSelected( true );
    }

    /**
     * Handles the commands of the navigator menu that the navigator
     * carries out itself.
     */
    public void commandIssued(CommandEvent ev)
    {
	// dbapp command
	if ( ev.getCommandId() == 1422)
	{
	    // Command 1422 comes from the first item that createNavigatorMenu adds; ids that none of
	    // these branches match are ignored by this method.
	    _doCreate();
	}
	else if ( ev.getCommandId() == 11013)
	{
	    // Find-child opens a dialog on the current tree for the instance type of the first
	    // selected node's type; with no selection nothing happens.
	    EMSelection[] nodes =
			    ( ( DataDrivenTree ) m_currentTree ).getSelectedItems();

	    if ( nodes == null
		 || nodes.length == 0 )
	    {
		return;
	    }

	    String dlgType =
		VxxTypes.getInstanceType(nodes[0].getType());

	    FindChildDialog dlg =
		new FindChildDialog((BufferedFrame) m_appContainer.getFrame(),
				    m_currentTree,
				    dlgType);

	    dlg.setVisible(true);
	}
	else if (ev.getCommandId() == 11052)
	{
	    // The report command takes its session from the first selected node, if there is one.
	    VdbIDLSession idlSession = null;

	    EMSelection[] nodes =
			    ( ( DataDrivenTree ) m_currentTree ).getSelectedItems();

	    if ( nodes.length > 0 )
	    {
		idlSession = nodes[0].getTargetSession();
	    }

	    // The branches are tried in order: an object report for a non-folder node of a reportable
	    // type, then an alert when there is no session, and otherwise a database report for that
	    // session.
	    if ( nodes != null
		 && nodes.length > 0
		 && !nodes[0].isNodeTypeFolder()
	         && VxxTypeConstants.isReportableType(nodes[0].getVxxType()))
	    {
		// The object report dialog gets the whole selection array, not just the first node, and is
		// shown non-modal.
		VtoObjectReportDialog objRptDlg =
		    new VtoObjectReportDialog((BufferedFrame) m_appContainer.getFrame(),
					      m_console,
					      nodes,
					      getObjectServer(),
					      null);

		objRptDlg.setModal( false );
		objRptDlg.show();
	    }
	    else if (idlSession == null)
	    {
		String msgtxt = getVtaMsg().getMessage("4000", false);
		AppAlert alert = new AppAlert((BufferedFrame)m_appContainer.getFrame(), msgtxt, 0, 1);
		alert.runAlert();
	    }
	    else
	    {
		// The database report is built from the selected node's session, the object server and the
		// console session key; superuser status and the client are passed on before it is shown
		// non-modal.
		ReportObject rptLbl = new ReportObject(idlSession,
						       getObjectServer(),
						       getOEMKey());

		ReportDialog reportDialog =
		    new ReportDialog((BufferedFrame) m_appContainer.getFrame(),
				     rptLbl,
				     m_console);

		reportDialog.setSuperUser(m_console.isSuperUser());
		reportDialog.setClient(getClient());

		reportDialog.setModal(false);
		reportDialog.show();
	    }
	}
	else if (ev.getCommandId() == 1423)
	{
	    // Uses m_idlSession, remembered from the first selection that had a session, rather than
	    // the current selection.
	    if (m_idlSession == null)
	    {
		String msgtxt = getVtaMsg().getMessage("4000", false);
		AppAlert alert = new AppAlert((BufferedFrame)m_appContainer.getFrame(), msgtxt, 0, 1);
		alert.runAlert();
	    }
	    else
	    {
		new VtoViewSQLLogDlg((BufferedFrame)m_appContainer.getFrame(), m_idlSession);
	    }
	}
	else if (ev.getCommandId() == 1424)
	{
	    // Settings are reloaded from the OMS first so that the dialog opens with the stored
	    // values; only OK copies the dialog's values back, saves them and then turns the object
	    // server's SQL logger on or off to match.
	    _loadOMSSQLLogging();

	    VtoSQLLoggerOptionsDlg sqlOptionDlg = new VtoSQLLoggerOptionsDlg((BufferedFrame)m_appContainer.getFrame(), m_SQLEnabled, m_SQLMaxRows, m_SQLType);

	    sqlOptionDlg.show();
	    if (sqlOptionDlg.isOKPressed())
	    {
		m_SQLEnabled = sqlOptionDlg.isSQLLoggerEnabled();
		m_SQLMaxRows = sqlOptionDlg.getMaxRows();
		m_SQLType  = sqlOptionDlg.getSqlType();

		_saveOMSSQLLogging();

		if (m_SQLEnabled)
		{
		    try
		    {
			// Enabling passes the chosen row limit and SQL type; a VxxSQLLogException here is
			// caught with nothing done.
			m_vboDbServer.enableVdbSQLLogger(m_SQLMaxRows, m_SQLType);
		    }
		    catch (VxxSQLLogException sle)
		    {
		    }
		}
		else
		{
		    m_vboDbServer.disableVdbSQLLogger();
		}
	    }	
	}
	else if (ev.getCommandId() == 1426)
	{
	    // Browses the SMP_LOG_SQL table through the repository session from the shared session
	    // manager; without a repository session the command does nothing.
	    BufferedFrame ibf = (BufferedFrame)m_appContainer.getFrame();
	    String tableName = "SMP_LOG_SQL";
	    VdbIDLSession session = getDbSessionManager().getRepositorySession();

	    if (session == null)
	    {
		return;
	    }

	    SQLLogBrowsableObject browsableObject = new SQLLogBrowsableObject();

	    SQLLogVtosDataBrowser browser =
                new SQLLogVtosDataBrowser(browsableObject,
					  session,
					  tableName,
					  m_imgLoader,
					  ibf);

            // The browser receives the console's superuser flag, session user name and domain name
            // before init is called.
            browser.setIsSuperUser( m_console.isSuperUser() );
            browser.setOmsUserName( m_console.getSessionUsername() );
            browser.setRepName( m_console.getDomainName() );
            browser.init();
	}
    }


    /**
     * Creates the command handlers
     */
    private void createCommandHandlers()
    {
	// Every handler is bound to the console's command adapter, and most of them share the frame,
	// image loader, selection manager, the single lazily made session manager and this navigator
	// as their application.
	VxxtTRACE.out("Creating navigator command handlers");

	m_objectCommandHandler =
	    new DbappCmdHandler( ( BufferedFrame ) m_appContainer.getFrame(),
			         m_imgLoader,
			         m_console.getSelectionManager(),
		                 getDbSessionManager(),
			         this,
			         getObjectServer(),
			         m_console.getClient() );

	// Registering this navigator as a listener on the same adapter is what routes menu commands to
	// commandIssued.
	m_objectCommandHandler.setAdapter( m_console.getCommandAdapter() );
	( ( CommandAdapter )m_console.getCommandAdapter() ).addCommandListener( this );

	// This handler is given the navigator explicitly through setNavigator, unlike the others,
	// which get it through their constructors.
	VtcnCommandHandler cmdHandler = new VtcnCommandHandler( m_console );
	cmdHandler.setNavigator( this );
	cmdHandler.setAdapter( m_console.getCommandAdapter() );

	m_dbConnectCommandHandler = new VtaDbConnectCommandHandler(
	    ( BufferedFrame ) m_appContainer.getFrame(),
	    m_imgLoader,
	    m_console.getSelectionManager(),
	    getVdvUser(),
	    this,
	    getObjectServer(),
	    getDbSessionManager() );

	m_dbConnectCommandHandler.setAdapter( m_console.getCommandAdapter() );

	m_InstanceCommandHandler =
	    new VttiCommandHandler(
		 (BufferedFrame) m_appContainer.getFrame(), m_imgLoader,
		 m_console.getSelectionManager(),
		 getDbSessionManager(),
		 this,
		 getObjectServer() );
	m_InstanceCommandHandler.setAdapter( m_console.getCommandAdapter() );

	m_SecurityCommandHandler =
	    new VttyCommandHandler(
		(BufferedFrame) m_appContainer.getFrame(), m_imgLoader,
		m_console.getSelectionManager(),
		getDbSessionManager(),
		this,
		getObjectServer() );
	m_SecurityCommandHandler.setAdapter( m_console.getCommandAdapter() );

	// The schema handler is the only one that also receives the web application container.
	m_SchemaCommandHandler =
	    new VttsCommandHandler(
		(BufferedFrame) m_appContainer.getFrame(), m_imgLoader,
		m_console.getSelectionManager(),
		getDbSessionManager(),
		this,
		getObjectServer(),
		m_appContainer );
	m_SchemaCommandHandler.setAdapter( m_console.getCommandAdapter() );

	m_StorageCommandHandler =
	    new VttgCommandHandler(
		(BufferedFrame) m_appContainer.getFrame(), m_imgLoader,
		m_console.getSelectionManager(),
		getDbSessionManager(),
		this,
		getObjectServer() );
	    m_StorageCommandHandler.setAdapter( m_console.getCommandAdapter() );

	VttCmdHandler tcmdHandler =
	    new VttCmdHandler(
		(BufferedFrame) m_appContainer.getFrame(), m_imgLoader,
		m_console.getSelectionManager(),
		getDbSessionManager(),
		this,
		getObjectServer() );

	tcmdHandler.setAdapter( m_console.getCommandAdapter() );

	VxxtTRACE.out("Command handler creation complete");
    }

    /**
     * create the Navigator Menu which is returned for merge int the Menu bar.
     */

    private LWMenu[] createNavigatorMenu()
    {
	// Builds the single "Navigate" menu; the returned one-element array is merged into the console
	// menu bar by setConsoleComponent.
	LWMenu[] menu = null;

	MenuCommandItem createMI                 = null;
	MenuCommandItem modifyMI                 = null;
	MenuCommandItem viewMI  	             = null;
	MenuCommandItem deleteMI	             = null;
	MenuCommandItem setPrefsMI	             = null;

	LWMenuSeparator sep1      = null;
	LWMenuSeparator sep2      = null;
	LWMenuSeparator sep3      = null;
	LWMenuSeparator sep4      = null;

	LWComponent          findChildMI = null;
	LWComponent          runReportMI = null;
	LWComponent           refreshMI  = null;
	LWComponent        viewSQLLogMI  = null;
	LWComponent    sqlLoggerOptionsMI  = null;
	LWComponent       sqlLogBrowserMI  = null;

	menu = new LWMenu[1];

	String menuNavigateStr = m_VtcMsgBundle.getMessage( "3005", false );
	m_navigatorMenu = new LWMenu( menuNavigateStr, new LWPopupMenu() );

	String createStr = m_VtoMsgBundle.getMessage("3302", false );
	// The create, modify, view and delete items must stay the first four children of the submenu,
	// because setMenuText relabels them by position 0 to 3.
	createMI = new MenuCommandItem( 1422, createStr );
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( createMI );

	String   modifyStr = m_VtoMsgBundle.getMessage("3303", false );
	modifyMI = new MenuCommandItem( 902, modifyStr);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( modifyMI );

	String   viewStr =  m_VtoMsgBundle.getMessage("3305", false );
	viewMI = new MenuCommandItem( 910, viewStr);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( viewMI );

	String dropStr = m_VtoMsgBundle.getMessage("3304", false );
	deleteMI = new MenuCommandItem( 911, dropStr);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( deleteMI );

	sep1		 = new LWMenuSeparator();
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sep1 );

	String findStr = m_VtcMsgBundle.getMessage("4508", false );
	// findChildMI is reused for the later find-child item, so the variable does not keep this 1300
	// item; the item is still added to the menu.
	findChildMI		 = new MenuCommandItem( 1300, findStr );
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( findChildMI );

	//Refresh All
	m_refreshOneText = m_VtcMsgBundle.getMessage( "4520", false );
	m_refreshAllText = m_VtcMsgBundle.getMessage( "4521", false );
	// Kept in a field so that setMenuText can relabel it; it starts with the refresh-all text.
	m_refreshItem = new MenuCommandItem( 1305, m_refreshAllText );
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( m_refreshItem );

	// Set Preferences
	String setPrefStr = getVtaMsg().getMessage( "3631", false );
	setPrefsMI          = new MenuCommandItem( 603, setPrefStr );
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( setPrefsMI );

	//Refresh
	String refreshStr = m_VtcMsgBundle.getMessage("4514", false );
	refreshMI		= new MenuCommandItem( 1304,
					               refreshStr );
	// Refresh, find-child and report start disabled until dTreeSelectionChanged enables them for a
	// suitable selection.
	refreshMI.setEnabled(false);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( refreshMI );

	sep2		            = new LWMenuSeparator();
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sep2 );

	// Find Child
	String   newInstStr = m_VtcMsgBundle.getMessage("4518", false );
	findChildMI		 = new MenuCommandItem( 11013, newInstStr );
	findChildMI.setEnabled(false);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( findChildMI );

	sep3		            = new LWMenuSeparator();
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sep3 );

	// View Report
	String viewReportStr = m_VtoMsgBundle.getMessage("3324", false );
	runReportMI		 = new MenuCommandItem( 11052, viewReportStr );
	runReportMI.setEnabled(false);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( runReportMI );

	String sqlLoggingStr = m_VtoMsgBundle.getMessage("3325", false );
	sqlLoggerOptionsMI   = new MenuCommandItem( 1312, sqlLoggingStr );
	sqlLoggerOptionsMI.setEnabled(true);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sqlLoggerOptionsMI );

	sep4		            = new LWMenuSeparator();
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sep4 );

	// View Log
	String viewSQLLogStr = m_VtoMsgBundle.getMessage("3318", false );
	viewSQLLogMI	      = new MenuCommandItem( 1423, viewSQLLogStr );
	viewSQLLogMI.setEnabled(true);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( viewSQLLogMI );

	// Logging Options
	if (m_console.isSuperUser())
	{
	    String sqlLogOptionsStr = m_VtoMsgBundle.getMessage("10005", false );
	    sqlLoggerOptionsMI     = new MenuCommandItem( 1424, sqlLogOptionsStr );
	    sqlLoggerOptionsMI.setEnabled(true);
	    ( ( Container ) m_navigatorMenu.getSubMenu() ).add( sqlLoggerOptionsMI );
	}

	// Browse Log
	String sqlLogBrowserStr = m_VtoMsgBundle.getMessage("10006", false );
	sqlLogBrowserMI = new MenuCommandItem( 1426, sqlLogBrowserStr );
	// Initial enabling follows m_SQLEnabled; menuPoppingUp updates it from the object server each
	// time the menu opens.
	sqlLogBrowserMI.setEnabled(m_SQLEnabled);
	( ( Container ) m_navigatorMenu.getSubMenu() ).add( sqlLogBrowserMI );



	// The popup listener lets menuPoppingUp re-check the SQL logging status just before the
	// submenu shows.
	m_navigatorMenu.getSubMenu().addPopupMenuListener(this);

	menu[0] = m_navigatorMenu;

	return menu;
   }

    private Component createTreePanel()
    {
	m_VtcMsgBundle.getMessage( "3700", false );

	ImageBundle images = new ImageBundle( m_imgLoader, "Vtc" );
	images.getImage( "1001" );

	// The tab panel's listener keeps m_currentTree in step with the selected tab.
	m_tabPanel = new TabPanel();
	m_tabPanel.addTabPanelListener( this );

 	// start with Network folder in tab one
	VtaEmTree tree = new VtaEmTree();

	// Wiring pulls several services from m_console, so this needs setConsoleComponent to have run
	// first.
	setTreeServices( tree );

	Image networkImg =
	    images.getImage( "4001" );
	VtcnServicesDataSource servicesSource = new VtcnServicesDataSource( tree );
	VtcnNetworkProxy networkProxy = new VtcnNetworkProxy( tree );

	String networkLabel = m_VtcMsgBundle.getMessage( "8301", false );
	// The single root item is a network folder whose children come from the services data source
	// and the network proxy.
	TreeRootNode networkFolder = new TreeRootNode(
	    networkLabel, networkImg, servicesSource, networkProxy,
	    "oracle_sysman_network" );

 	DTreeSimpleParent root = new DTreeSimpleRoot();
 	( ( DTree ) tree ).setRoot( root );
 	root.addItem( networkFolder, -1 );
 	networkFolder.setExpanded( true );

	addTreeToTabPanel( tree );

	// The first tree becomes current directly here, without waiting for a tab selection event.
	m_currentTree = tree;

	return m_tabPanel;
    }

    /***
     * <p>DTreeExpansionListener implementation - update enabling of menu
     * commands.</p>
     ***/
    public void dTreeItemCollapsed( DTreeItemEvent ev )
    {
	// Only find-child and report are recomputed on collapse, since find-child depends on whether
	// the focused node is expanded.
	enableMenuItem(11013,
		       isMenuItemEnabled(11013,
					 getSelectionType()));

	enableMenuItem(11052,
		       isMenuItemEnabled(11052,
					 getSelectionType()));
    }


    public void dTreeItemCollapsing(DTreeItemEvent ev)
    {
    }


    public void dTreeItemExpanded(DTreeItemEvent ev)
    {
	// Same recomputation as on collapse, for the same two items.
	enableMenuItem(11013,
		       isMenuItemEnabled(11013,
					 getSelectionType()));

	enableMenuItem(11052,
		       isMenuItemEnabled(11052,
					 getSelectionType()));
    }


    public void dTreeItemExpanding(DTreeItemEvent ev)
    {
    }


    /***
     * <p>DTreeSelectionListener implementation methods - update enabling
     * of menu commands.</p>
     ***/
    public void dTreeSelectionChanged( DTreeSelectionEvent ev )
    {
	VxxtTRACE.out("updating Navigator menu enabling");

	// Remember the session of the first selection; it is used for
	// viewing the SQL log from then on
	if (m_idlSession == null)
	{
	    m_idlSession = getIDLSession();
	}
	
	String selectedType = getSelectionType();

	// Labels are updated before enabling, so the create, modify, view and delete items show the
	// selected object type.
	setMenuText( selectedType );

	// Every command id in this list is recomputed from the first selected node's type; a null
	// type, which means no selection, disables them all.
	enableMenuItem(1422,
		       isMenuItemEnabled(1422,
					 selectedType));
	enableMenuItem(902,
		       isMenuItemEnabled(902,
					 selectedType));
	enableMenuItem(910,
		       isMenuItemEnabled(910,
					 selectedType));
	enableMenuItem(911,
		       isMenuItemEnabled(911,
					 selectedType));
	enableMenuItem(1304,
		       isMenuItemEnabled(1304,
					 selectedType));
	enableMenuItem(603,
		       isMenuItemEnabled(603,
					 selectedType));
	enableMenuItem(11013,
		       isMenuItemEnabled(11013,
					 selectedType));
	enableMenuItem(11052,
		       isMenuItemEnabled(11052,
					 selectedType));
    }


    public void dTreeSelectionChanging(DTreeSelectionEvent ev)
    {
    }


    public void destroy()
    {
	// Releases the backend user, lets the session manager clean up and then cleans up the tree of
	// every tab.
	if ( m_vdvUser != null )
	{
	    // get the backend user manager
	    VboServer vboServer = EMClient.getBackendUserManager();
	    if ( vboServer != null )
	    {
		vboServer.release( m_vdvUser );
	    }
	    m_vdvUser = null;
	}

	if ( m_dbSessManager != null )
	{
	    m_dbSessManager.doCleanup();
	}

	if ( m_tabPanel != null )
	{
	    for ( int i = 0;
		i < m_tabPanel.getPageCount();
		i++ )
	    {
		// Each page's content is the ScrollBox made by addTreeToTabPanel, and its content is the
		// tab's VtaEmTree.
		VtaEmTree tree = ( VtaEmTree ) ( ( ScrollBox )
		    m_tabPanel.getPage( i ).getContent() ).getContent();

		tree.doCleanup();
	    }
	}
    }


    /**
     * enable or disables a menu item in the navigator menu based on
     * the commandID
     */
    public void enableMenuItem(int commandid, boolean enable)
    {
	// Scans the submenu's children and changes only the first MenuCommandItem with the given id;
	// an id that is not in the menu changes nothing.
	Container container = ((BaseMIContainer)m_navigatorMenu.getSubMenu()).getContent();
	Component[] comp = container.getComponents();
	for ( int i = 0; i < comp.length; i++ )
	{
	    MenuCommandItem mi = null;

	    if ( comp[i] instanceof MenuCommandItem )
	    {
		mi = ( MenuCommandItem ) comp[i];
		if ( mi.getCommandId() == commandid )
		{
		    mi.setEnabled( enable );
		    break;
		}
	    }
	}
    }


    /**
     * Returns the console's EM client.
     */
    public EMClient getClient()
    {
	return m_console.getClient();
    }

    /**
     * Returns  a Credential object for the user session.
     */
    public Credential getCredential()
    {
	// Returns null when the console's credentials object is not a Credential.
	Credential cred = null;
	Object obj = m_console.getCredentials();

	if ( obj instanceof Credential )
	{
	    cred = ( Credential ) obj;
	}

	return cred;
    }


    private VtaDbSessionManager getDbSessionManager()
    {
	// Created on first use and shared by all command handlers and trees; it is told to check
	// system privileges.
	if ( m_dbSessManager == null )
	{
	    m_dbSessManager = new VtaDbSessionManager( getObjectServer(),
		getVdvUser(),
		this,
		( BufferedFrame ) m_appContainer.getFrame(),
		m_console);
	    m_dbSessManager.setCheckSysPrivs( true );
	}

	return m_dbSessManager;
    }


    public Component getDisplay()
    {
	return ( Component ) this;
    }


    public String getDomainName()
    {
	return m_console.getDomainName();
    }


    /***
     * <p>Implementation of VtaEMDnDResourceProvider - provide the
     * tree item being dragged to the DnD functionality.</p>
     ***/
    public TreeItem getDraggedTreeItem()
    {
	// The focused item counts as the dragged item; a focused item that is not a TreeItem gives
	// null.
	DTreeItem focusedItem = ( ( DTree ) m_currentTree ).getFocusedItem();
	if ( focusedItem instanceof TreeItem )
	{
	    return ( TreeItem ) focusedItem;
	}

	return null;
    }

    public VtaEMDropTargetAdapter getEMDropTargetAdapter()
    {
	return m_VtaEMDropTargetAdapter;
    }


    public BufferedFrame getFrame()
    {
        return ( BufferedFrame ) m_appContainer.getFrame();
    }


    private VdbIDLSession getIDLSession()
    {
	VdbIDLSession session = null;

	// Reads the console selection manager rather than the current tree, and takes the session of
	// the first selection or null.
	EMSelection selections[] = m_console.getSelectionManager().getAllSelections();
	if ( selections != null && selections.length > 0 )
	{
	    session = selections[0].getTargetSession();
	}

	return session;
    }

   /*------------------------------------------------------------------*
    * Return a minimum size for this navigator.
    *------------------------------------------------------------------*/
    public Dimension getMinimumSize()
    {
	return new Dimension( 200, 200 );
    }


    public VxxOEMKey getOEMKey()
    {
	return m_console.getSessionKey();
    }


    public VboDBServer getObjectServer()
    {
	// Fetched once from the backend and cached; getSessionKey is called on the console before that
	// fetch.
	if ( m_vboDbServer == null )
	{
            m_console.getSessionKey();

            m_vboDbServer = EMClient.getBackendVboDBServer();
	}

	return m_vboDbServer;
    }

    public VtaPrefRegistry getPrefRegistry()
    {
	return m_console.getPrefRegistry();
    }


    private String getSelectionType()
    {
	EMSelection selections[] =
	    ( ( DataDrivenTree ) m_currentTree ).getSelectedItems();
	String selectedType = null;

	// Only the first selected node decides the type, and an empty selection gives null, which
	// isMenuItemEnabled treats as disabled.
	if ( selections.length != 0 )
	    selectedType = selections[0].getType();

	return selectedType;
    }

    VdnTarget[] getServicesOnNode( VdnTarget node )
    {
	VdnTarget services[] = null;

	try
	{
	    // Lists the targets at the given node location; on a VdnException or VxxSecurityException
	    // an alert is shown and null is returned.
	    services = EMClient.getBackendTargetService().getTargetsAtLocation(
		m_console.getSessionKey(),
		"null", node, false );
	}
	catch ( VdnException e )
	{
	    AppAlert alert = new ExceptionAlert( m_appContainer.getFrame(), e );
	    alert.runAlert();
	}
	catch ( VxxSecurityException e )
	{
	    String msg = m_VtcMsgBundle.getMessage( "1001", false );
	    AppAlert alert = new ExceptionAlert( m_appContainer.getFrame(),
		e, msg, 0, 1 );

	    alert.runAlert();
	}

	return services;
    }

    VdvUser getVdvUser()
    {
	// Looks up the console session user once; any of the three caught exceptions leaves the field
	// null, so the next call tries again.
	if ( m_vdvUser == null )
	{
	    VxxOEMKey sessionKey = m_console.getSessionKey();
	    try
	    {
		m_vdvUser = EMClient.getBackendUserManager().getUser(
		    sessionKey,
		    m_console.getSessionUsername() );
	    }
	    catch ( VdvNoSuchUserException e )
	    {
	    }
	    catch ( VxxIllegalAccessException e )
	    {
	    }
	    catch ( VxxInvalidOEMKeyException e )
	    {
	    }
	}
	return m_vdvUser;
    }


    private static final MessageBundle getVtaMsg()
    {
	// The Vta bundle is loaded on first use and then kept in a static field shared by all
	// navigators.
	if (m_vtaMsgBundle == null)
	{
	    m_vtaMsgBundle = MessageBundle.getMessageBundle( "Vta" );
	}

	return m_vtaMsgBundle;
    }


    public VtoAdminObjectEventAdapter getVtoEventAdapter()
    {
	return m_console.getVtoEventAdapter();
    }


    public VtoPSManager getVtoPSManager()
    {
	return m_console.getVtoPSManager();
    }


    public WebApplication getWebApplication()
    {
        return m_appContainer;
    }

    /**
     * Initalizes the panel
     */
    public void init()
    {
	// Order matters here: handlers are created before the tree panel, and setTreeServices reuses
	// their shared session manager; the target listener and drop adapter are added once the tree
	// exists.
	setHelpBook("master");
	setHelpTopic("VtcnNavigator");

	setLayout( new BorderLayout());

	// Use the look and feel's dark colour as background
	setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

	setUnfocusedLook();

	createCommandHandlers();

	add( "Center", createTreePanel() );

	this.m_console.addTargetAdapterListener( this );

	m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter( this );

	// register the category preloader with the frame
        ((Window) getFrame()).addWindowListener( new VthCategoryPreloader() );
    }


    private boolean isDbaStudioType(int type, VdbIDLSession session)
    {
    	// Walks every registered category and returns true as soon as one lists the type among its
    	// creatable types for the session; categories that return null are skipped.
    	VthCategoryRegistry categoryRegistry =
    	    VthCategoryRegistry.getInstance();

    	Enumeration categoryTypes = categoryRegistry.getCategoryTypes();

    	while ( categoryTypes.hasMoreElements() )
    	{
    	    String categoryType = ( String ) categoryTypes.nextElement();

    	    int[] types = categoryRegistry.getCategory( categoryType ).getCreateableTypes( session );

    	    if ( types != null )
    	    {
    		for ( int i = 0; i < types.length; i++ )
    		{
    		    if (types[i] == type)
    		    {
    			return true;
    		    }
    		}
    	    }
    	}


        return false;
    }


    public boolean isExitAllowed()
    {
	return true;
    }

    /**
     * returns whether or not certain menu items should be enabled,
     * depending on the item and the type of the selected node in the
     * navigator.
     */
    private boolean isMenuItemEnabled(int commandid, String selectedType)
    {
	// No selection disables every item, and command ids without a case here also return false.
	if (selectedType == null)
	    return false;

	boolean actionStatus = false;
	DTreeItem focusItem;

	switch (commandid)
	{
	// Refresh is enabled only for node, database and listener selections.
	case 1304:
	{
        if (selectedType.equals("oracle_sysman_node")
            || selectedType.equals("oracle_sysman_database")
	    || selectedType.equals("oracle_sysman_listener"))
        {
		    actionStatus = true;
        }
	    break;
	}
	// Create is disabled for node, database, listener, connection manager and storeConfig
	// instances and their containers, as well as for network and init parameters; any other type
	// enables it.
	case 1422:
	{
            if (selectedType.equals("oracle_sysman_node")
                || selectedType.equals(VxxTypes.getContainerType(
                    "oracle_sysman_node"))
		|| selectedType.equals("oracle_sysman_database")
                || selectedType.equals(VxxTypes.getContainerType(
                    "oracle_sysman_database"))
		|| selectedType.equals("oracle_sysman_listener")
                || selectedType.equals(VxxTypes.getContainerType(
                    "oracle_sysman_listener"))
		|| selectedType.equals("oracle_sysman_cmanager")
                || selectedType.equals(VxxTypes.getContainerType(
                    "oracle_sysman_cmanager"))
		|| selectedType.equals("oracle_sysman_network")
		|| selectedType.equals("oracle_sysman_init_parameters")
		|| selectedType.equals("oracle_sysman_storeConfig")
		|| selectedType.equals(VxxTypes.getContainerType(
		    "oracle_sysman_storeConfig")))
                return false;

            actionStatus = true;
	    break;
	}
	// Modify is disabled for any container type and for the listed target and configuration types.
	case 902:
	{
	    if (VxxTypes.isContainerType(selectedType)
		|| selectedType.equals("oracle_sysman_node")
		|| selectedType.equals("oracle_sysman_database")
		|| selectedType.equals("oracle_sysman_listener")
		|| selectedType.equals("oracle_sysman_cmanager")
                || selectedType.equals("oracle_sysman_network")
		|| selectedType.equals("oracle_sysman_init_parameters")
		|| selectedType.equals("oracle_sysman_storeConfig"))
		return false;

	    actionStatus = true;
	    break;
	}
	// Delete is blocked only for containers, network and init parameters, so it allows node or
	// database instances that modify rejects.
	case 911:
	{
	    if (VxxTypes.isContainerType(selectedType)
                || selectedType.equals("oracle_sysman_network")
		|| selectedType.equals("oracle_sysman_init_parameters"))
		return false;

	    actionStatus = true;
	    break;

	}
	// View allows databases but blocks containers, node, listener, connection manager and network.
	case 910:
	{
	    if (VxxTypes.isContainerType(selectedType)
		|| selectedType.equals("oracle_sysman_node")
		|| selectedType.equals("oracle_sysman_listener")
		|| selectedType.equals("oracle_sysman_cmanager")
		|| selectedType.equals("oracle_sysman_network"))
		return false;

            actionStatus = true;
	    break;
	}
	// Set preferences is disabled only for a group or a group container.
	case 603:
	{
        if (selectedType.equals("oracle_sysman_group")
		|| selectedType.equals(
		    VxxTypes.getContainerType("oracle_sysman_group")))
		return false;

            actionStatus = true;
	    break;
	}
	// Find-child needs a container type whose focused tree item is currently expanded; that is why
	// the expansion listeners recompute this item.
	case 11013:
	{
            focusItem = ((DTree) m_currentTree).getFocusedItem();

	    return VxxTypes.isContainerType(selectedType)
		&& focusItem.isExpanded();
	}
	// Reports are blocked for node, listener, connection manager and network, and otherwise need
	// the first selected node to have a target session.
	case 11052:
	{
	    if (selectedType.equals("oracle_sysman_node")
		|| selectedType.equals("oracle_sysman_listener")
		|| selectedType.equals("oracle_sysman_cmanager")
                || selectedType.equals("oracle_sysman_network")
		)
	    {
		return false;
	    }

	    VdbIDLSession session = null;

	    EMSelection[] nodes =
			    ( ( DataDrivenTree ) m_currentTree ).getSelectedItems();

	    if ( nodes.length > 0 )
	    {
		session = nodes[0].getTargetSession();
	    }

	    if (session == null)
	    {
		return false;
	    }
	    else
	    {
		return true;
	    }
	}
	}

	return actionStatus;
    }

    public void maximize()
    {
    }


    public void menuPoppedDown(LWPopupMenuEvent ev)
    {

    }


    public void menuPoppedUp(LWPopupMenuEvent ev)
    {
    }


    public void menuPoppingUp(LWPopupMenuEvent ev)
    {
	// Enable the Browse Log menu item according to the object server's SQL logging status
	m_SQLEnabled =  getObjectServer().getSQLLogStatus();	
	// Refreshes the stored SQL logging flag from the object server each time the menu opens, so
	// the browse-log item matches the server's current status.
	enableMenuItem(1426, m_SQLEnabled);
    }


    public void notify(TargetNotification notification)
    {
	// Type 5 refreshes the network folder's nodes and type 3 refreshes nodes of the notified
	// target's type; every other type is ignored.
	switch (notification.getType())
	{
	case 5:
	{
	    VxxtTRACE.out("TARGET_TYPE_DESTROYED", 3);

	    // Refresh network folder and force refresh for all target types
	    refreshNodesOfType("oracle_sysman_network");
	    break;
	}

	case 3:
	    refreshNodesOfType(notification.getTarget().type);
	    break;

	default:
	    break;
	}
    }

    /*-----------------------------------------------------------------------------
     * Overloading the notify method for a batch of notifications; only the
     * last notification of the batch is acted on.
     *------------------------------------------------------------------------------*/
    public void notify(TargetNotification nots[])
    {
	// Only the last element counts, so an empty array throws ArrayIndexOutOfBoundsException.
	TargetNotification notification = nots[nots.length - 1];

	switch (notification.getType())
	{
	case 5:
	    refreshNodesOfType("oracle_sysman_network");
	    break;

	case 3:
	    refreshNodesOfType(notification.getTarget().type);
	    break;

	default:
	    break;
	}
    }

    public void refreshNodesOfType(String type)
    {
	// The refresh methods act only on the current tab's tree and do nothing before a tree exists.
	if ( m_currentTree != null )
	    ( ( DataDrivenTree ) m_currentTree ).refreshNodesOfType( type );
    }


    public void refreshNodesOfTypeAndName(String type, String name)
    {
	if ( m_currentTree != null )
	{
	    ( ( DataDrivenTree ) m_currentTree ).refreshNodesOfTypeAndName(
		type, name );
	}
    }


    public void refreshNodesWithChildOfType(String type)
    {
	if ( m_currentTree != null )
	{
	    ( ( DataDrivenTree ) m_currentTree ).refreshNodesWithChildOfType( type );
	}
    }


    public void refreshNodesWithChildOfTypes(String[] types)
    {
	if ( m_currentTree != null )
	{
	    ( ( DataDrivenTree ) m_currentTree ).refreshNodesWithChildOfTypes( types );
	}
    }


    void refreshServicesInTree(VdnTarget created[]  )
    {
	// Collects the distinct created types, matched without regard to case, and refreshes nodes
	// with children of those types, always including the network type.
	Hashtable types = new Hashtable();

	for ( int i = 0 ; i < created.length; i++)
	{
	    String type = created[i].type.toLowerCase();
	    if ( types.containsKey( type ) == false )
	    {
		VxxtTRACE.out("VtcnCommandHandler : Refreshing items of type " +
		    created[i].type);
		types.put( type, type );
	    }
	}
	Enumeration en = types.keys();
	// One slot more than the distinct types, for the network type at index 0. For example, types
	// "A", "a" and "B" give keys a and b and an array of length 3; the order after index 0 follows
	// Hashtable enumeration.
	String toRefresh[] = new String[types.size() + 1];

	toRefresh[0] = "oracle_sysman_network";
 	int counter = 1;

	while ( en.hasMoreElements() )
	{
	    toRefresh[counter] = ( String ) en.nextElement();
	    counter++;
	}

	refreshNodesWithChildOfTypes(toRefresh);
    }


    public boolean removeDependentView(String serviceType, String deleteNodeFullLabel )
    {
	// Removes tabs whose root's first item has type serviceType and whose "user:label" name equals
	// deleteNodeFullLabel, then always returns true.
	int beforeRemoveCount;
	int pageTerminate;
	TabPanelPage currentPage;
	String currentPageLabel;
	int pageCount = 0;

	for( ; ; )
	{
	    // The loop stops when one page is left or when the page count equals pageCount. That holds
	    // after a full scan with no match, and also right after a removal at the page index equal
	    // to the new count. For example, three pages with a match at index 2 end after one
	    // removal.
	    beforeRemoveCount = m_tabPanel.getPageCount();

	    // stop when only one page is left or the last pass removed nothing
	    if ( beforeRemoveCount == 1 || pageCount == beforeRemoveCount )
	    {
		break;
	    }

	    pageTerminate = beforeRemoveCount;

	    for ( pageCount = 0; pageCount < pageTerminate; pageCount++ )
	    {
		currentPage = m_tabPanel.getPage( pageCount );
		currentPageLabel = currentPage.getLabel();
        // Construct user_name:service_name label
		String fullName = m_vdvUser.getUserName() + ":" + currentPageLabel;

		VtaEmTree currentTree = ( VtaEmTree ) ( ( ScrollBox )
		    currentPage.getContent() ).getContent();

		DTreeRootItem rootItem = currentTree.getRoot();
		String nodeType = null;
		if ( rootItem instanceof DTreeSimpleRoot )
		{
		    DTreeItem treeNode = ( ( DTreeSimpleRoot ) rootItem ).getItem( 0 );
		    if ( treeNode instanceof TreeItem )
		    {
			nodeType = ( ( TreeItem ) treeNode ).getType();
		    }
		}
		else if ( rootItem instanceof TreeRootNode )
		{
		    DTreeItem treeNode = ( ( TreeRootNode ) rootItem ).getItem( 0 );
		    if ( treeNode instanceof TreeItem )
		    {
			nodeType = ( ( TreeItem ) treeNode ).getType();
		    }
		}

		// match whether the view deleted is on the same serviceType
		if ( serviceType.compareTo( nodeType ) == 0
		    && fullName.compareTo( deleteNodeFullLabel ) == 0 )
		{
		    // After a removal the inner scan stops, because the page indexes have shifted, and the
		    // outer loop rescans from index 0; the page before the removed one becomes selected.
		    m_tabPanel.removePage( currentPage );

		    if ( pageCount != 0 )
		    {
			m_tabPanel.getPage( pageCount - 1 ).setSelected( true );
		    }
		    break;
		}
	    }
	}
	return true;
    }


    private void removeTreeFromTabPanel(VtaEmTree tree)
    {
	// The first tab, and a panel with fewer than two tabs, are never removed; otherwise the
	// selected tab is removed, its tree cleaned up and the tab to its left selected.
	if ( m_tabPanel.getPageCount() < 2 )
	{
	    return;
	}

	TabPanelPage selectedPage = m_tabPanel.getSelectedPage();
	int index = m_tabPanel.getIndexOf( selectedPage );

	if ( index == 0 )
	{
	    // we cannot remove the first page
	    return;
	}

	m_tabPanel.removePage( selectedPage );
	tree.doCleanup();

	m_tabPanel.getPage( index - 1 ).setSelected( true );
    }


     /**
      * Sets the console component for this navigator.
      */
    public void setConsoleComponent(VTCConsoleBaseComponent vcbc)
    {
	// Must run before init: the console is needed there, and building the menu here also reads it
	// for the superuser check.
	m_console = vcbc;

	(( CommandAdapter ) m_console.getCommandAdapter()).addMenus( createNavigatorMenu() );
    }


    public void setEnabled( boolean enable )
    {
	// Besides enabling, switches between the focused and unfocused looks.
	super.setEnabled( enable );
	if ( enable )
	{
	    setFocusedLook();
	}
	else
	{
	    setUnfocusedLook();
	}
    }

    /*------------------------------------------------------------------*
     * Sets the appearance for this component when it has the focus.
     *------------------------------------------------------------------*/
    private void setFocusedLook()
    {
    }

    /*-----------------------------------------------------*
     * Sets the menu text, based on the user selection.
     *-----------------------------------------------------*/
    private void setMenuText( String selectedType )
    {
	// Relabels the refresh item and the first four menu items for the selected type; with no
	// selection or with the network type the generic labels are used.
	String objType = null;

	if ( selectedType != null )
	{
	    if ( m_refreshItem != null
		&& selectedType.equals( "oracle_sysman_node" ) )
	    {
		m_refreshItem.setLabel( m_refreshOneText );
	    }
	    else
	    {
		m_refreshItem.setLabel( m_refreshAllText );
	    }

	    // A container type is changed to its instance type first, so that a folder of databases is
	    // named like a database.
	    if ( VxxTypes.isContainerType( selectedType ) )
	    {
		selectedType = VxxTypes.getInstanceType( selectedType );
	    }

	    if ( !selectedType.equals( "oracle_sysman_network" ) )
	    {
		objType = VxxTypes.getUserVisibleTypeName( selectedType );
	    }
	}

	String objParams[];
	Container menuContainer = ( ( BaseMIContainer ) m_navigatorMenu.getSubMenu()
	    ).getContent();
	// Positions 0 to 3 are the create, modify, view and delete items in the order
	// createNavigatorMenu added them.
	if ( objType == null )
	{
	    ( ( MenuCommandItem ) menuContainer.getComponent( 0 )
		).setLabel( m_VtoMsgBundle.getMessage( "3302", false ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 1 )
		).setLabel( m_VtoMsgBundle.getMessage( "3303", false ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 2 )
		).setLabel( m_VtoMsgBundle.getMessage( "3305", false ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 3 )
		).setLabel( m_VtoMsgBundle.getMessage( "3304", false ) );
	}
	else
	{
	    objParams = new String[] { objType};

	    ( ( MenuCommandItem ) menuContainer.getComponent( 0 )
		).setLabel( m_VtoMsgBundle.getMessage( "3308", false, objParams ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 1 )
		).setLabel( m_VtoMsgBundle.getMessage( "3309", false, objParams ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 2 )
		).setLabel( m_VtoMsgBundle.getMessage( "3311", false, objParams ) );

	    ( ( MenuCommandItem ) menuContainer.getComponent( 3 )
		).setLabel( m_VtoMsgBundle.getMessage( "3310", false, objParams ) );
	}
    }

    /*------------------------------------------------------------------*
     * set tree cursor
     *------------------------------------------------------------------*/
    public int setTreeCursor( int type )
    {
	// Returns 999 when there is no tree, when it has no cursor, or when it already has the
	// requested type; otherwise it returns the type of the cursor that VtxWindowsUtil.setCursor
	// returns.
	int oldCursor = 999;
	if ( m_currentTree != null )
	{
	    if ( ( ( Component ) m_currentTree ).getCursor() != null
		&& ( ( Component ) m_currentTree ).getCursor().getType() != type )
	    {
		oldCursor = VtxWindowsUtil.setCursor( type, m_currentTree ).getType();
	    }
	}
	return oldCursor;
    }

    /**
     * Gives a tree the console services it needs, including this navigator as both the application
     * component and the key source, single selection, and the shared session manager with SQL
     * logging turned on.
     */
    private void setTreeServices(VtaEmTree tree)
    {
	( ( DataDrivenTree ) tree ).setImageLoader( m_imgLoader );
	( ( DataDrivenTree ) tree ).setSelectionManager( m_console.getSelectionManager() );
	tree.setAppComponent( this );
	( ( DataDrivenTree ) tree ).setApplicationName( m_console.getAppName().getName() );
	tree.setEMKeySource( this );
	tree.setTargetService( EMClient.getBackendTargetService() );
	( ( DataDrivenTree ) tree ).setDSRegistry( m_console.getEMClientRegistry() );
  	( ( DataDrivenTree ) tree ).setCommandAdapter( m_console.getCommandAdapter() );
	tree.setDbSessionManager( getDbSessionManager() );
	tree.setEventNotificationAdapter( m_console.getEventNotificationAdapter() );
	tree.setTargetNotificationAdapter( m_console.getTargetNotificationAdapter() );
	tree.setTargetManager( m_console.getTargetManager() );
	tree.setClient( m_console.getClient() );
	( ( DTree ) tree ).setSelection( new VtaEmTreeSingleSelection() );
	getDbSessionManager().setSQLLoggingOn(true);
    }


    private void setUnfocusedLook()
    {
    }


    /***
     * <p>TabPanelListener implementation - on selection changes,
     * switch the current tree item.</p>
     ***/
    public void tabPanelSelectionChanged( TabPanelEvent ev )
    {
	// With no selected page nothing changes; otherwise the selected page's tree becomes current
	// and the menu is recomputed for its selection.
	TabPanelPage tabPage = m_tabPanel.getSelectedPage();
	if ( tabPage == null )
	{
	    return;
	}

	m_currentTree = ( VtaEmTree ) ( ( ScrollBox ) tabPage.getContent() ).getContent();

	// A null event is enough, because dTreeSelectionChanged reads the selection from m_currentTree
	// and not from the event.
	dTreeSelectionChanged( null );
    }


    public void tabPanelSelectionChanging(TabPanelEvent ev)
    {
    }


    public void unMaximize()
    {
    }
}
