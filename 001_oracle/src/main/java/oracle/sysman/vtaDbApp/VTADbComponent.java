/*
 * Shares the setup, panel switching, menus and teardown of the database console applications built
 * on the EM client SDK. The constructor hooks the frame's window events and picks two-tier or
 * three-tier mode. init(boolean) then checks the browser proxy, creates and launches m_client, and
 * checks for database targets before the base init. After that it builds the property sheet
 * manager and command handlers, selects and connects the launch target, sets the title and loads
 * window preferences. Almost every getter reads m_client, so init must create it before the others
 * are called. Right-hand panel changes go through rescheduleRHSTask, which keeps one pending
 * Runnable and runs it on a shared task, delayed while arrow keys are pressed quickly. The object
 * menu keeps its fixed items, gets selection-specific items on each popup and loses them on
 * popdown.
 */
package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeEventManager;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxGridRowShrinker;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

//  VTADbComponent
//
//  Base component class for database properties applications.
//
public class VTADbComponent extends VTADbCompBase
  implements WindowListener, CommandListener, VtoAdminObjectListener, 
  VtoDBServerApp, VtoApp, FocusListener, KeyListener, 
  DTreeSelectionListener, TableRowSelectListener, VxxOEMKeySource, 
  VtaEMDnDResourceProvider, VtaPrefRegistryProvider
{
    /**
     * Image and message bundles are static, so every instance shares them; the lazy getters load
     * each bundle on its first call.
     */
    private static ImageBundle m_vtaImgBundle, m_vtxImgBundle;
    private static MessageBundle m_vtaMsgBundle, m_vtoMsgBundle;
    
    protected VtoDBObjectCommandHandler m_objectCommandHandler;
    private VtoPSManager m_psManager;
    private VtaDbSessionManager m_dbSessManager;
    private VtaDbConnectCommandHandler m_dbConnectCommandHandler;
    private VtoAdminObjectEventAdapter m_vtoEventAdapter;
    private VdvUser m_vdvUser;
    protected VboDBServer m_vboServer; 
    protected VTADbClientComponent m_client =  null;
    /**
     * Handle returned by BrowserLauncher.showInQuickTour; it is passed back on the next call so
     * the same quick tour window can be reused.
     */
    private Object m_qtl = null;
    /**
     * Set only in the constructor: false in a browser, otherwise taken from the TWO_TIER system
     * property; getObjectServer reads it only when there was no alternate login.
     */
    private boolean m_fatMode; // true = 2-tier, false = 3-tier.
    /**
     * Frame title as it was just before init appends user and service; stays empty until init
     * reaches that step.
     */
    private String m_appTitle="";
    private VtoPropertySheet m_editPS;
    protected EMMultiColumnWidget m_MCW;
    private VtoObject m_VtoObj;
    /**
     * Class name of the property sheet now embedded; ShowVtoRunnable compares it with the next
     * object's sheet class to choose between reinit and rebuild.
     */
    private String m_VtoObjPSClassName ="";
    /**
     * Set to true whenever init gives up (proxy found, no targets, launch errors) and the
     * application is told to exit.
     */
    protected boolean m_exitApp = false;
    private boolean m_enableExternalDragNDrop = false;
    private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter = null;
    protected VdbIDLSession m_repositorySession = null;
    /**
     * Static, so every component and the static getWorker/returnWorker calls share one pool; the
     * resource policy on it is applied only once.
     */
    private static final ThreadPoolManager workManager = new ThreadPoolManager (2, 5);

    private VtaPrefRegistry m_prefReg = null;

    /**
     * Holds only the most recent pending panel change; a newer request overwrites it before
     * RHSTask runs, so the skipped requests are never shown.
     */
    private Runnable m_rhsRunnable = null;
    /**
     * Created on first use by _getRHSTask and reused for every schedule.
     */
    private RHSTask m_rhsTask = null;

    //Time delay for RHS task
    private static final int _RHS_DELAY = 500;
    //Used for tracking arrow key usage
    private long _updownkey_timestamp = 0L;
    /**
     * Milliseconds: a reschedule less than 100 ms after the last up or down arrow press counts as
     * driven by the keyboard.
     */
    private static final int _MAX_SELECTION_KEY_DIFF = 100;
    /**
     * Holds the gap between the two most recent arrow presses; because it starts above 250, no
     * delay is applied until two arrow presses come within 250 ms of each other.
     */
    private long _updownkey_timestamp_diff = 10000L; //Initialized to something large (> _MAX_SUCCESSIVE_KEY_DIFF) 
    /**
     * Milliseconds: two arrow presses closer than this count as quick succession for
     * rescheduleRHSTask.
     */
    private static final int _MAX_SUCCESSIVE_KEY_DIFF = 250;

    /**
     * Object menu and its fixed items, both built together on the first getObjectMenu call;
     * popdown removes every item not in _fixedObjectMenus.
     */
    private LWMenu _objMenu = null;
    private Vector _fixedObjectMenus = null;
    private BufferedFrame m_frame;
    /**
     * Static guard so setResourceConservationPolicy reaches the pool only on its first call in the
     * JVM.
     */
    private static boolean m_bResourceConservationPolicy = false;


/**
 * Needs a WebApplication; without a container no window listener is added and m_frame stays null,
 * which the alert in ShowMCWRunnable then receives.
 */
public VTADbComponent(WebApplication cc)
{
    super (cc);
    if(myContainer != null)
    {
        // Listening to the frame lets windowClosing call doAppExit when the user closes the
        // window.
        myContainer.getFrame().addWindowListener( this );
	m_frame = (BufferedFrame)myContainer.getFrame();	
    }
    if (!isRunningInBrowser())
    {
        try 
        { 
            // Boolean.getBoolean is true only when the system property TWO_TIER exists and equals
            // "true", ignoring case; anything else gives three-tier mode.
            m_fatMode = Boolean.getBoolean ("TWO_TIER");  
        }
        catch (Exception uhp)
        {
            VxxtTRACE.stackTrace (uhp);
        }
    }
    else
        m_fatMode = false;

    //default 75% worst case
    setResourceConservationPolicy( 75);
};
    
/**
 * Goes through displayDbBanner, so the banner appears through the scheduled RHS task and the
 * property sheet and grid are cleaned up.
 */
public void RootNodeSelected()
{
    displayDbBanner();
}

/**
*    Used to convert an awt menu item to an lw menu item
*/
private static LWComponent _createLWMenuFromAwtMenu( MenuItem item )
{
	// Converts recursively: a Menu becomes an LWMenu whose popup holds the converted children,
	// depth first, in the same order.
	LWComponent retVal = null;

	if ( item instanceof Menu )
	{
		Menu mainMenuItem = (Menu)item;
		LWMenu lwMenuItem = new LWMenu();
		
		lwMenuItem.setSubMenu( new LWPopupMenu());
	    
		for ( int i = 0; i < mainMenuItem.getItemCount(); ++i )
		{
			LWComponent tmpMenuItem = _createLWMenuFromAwtMenu( mainMenuItem.getItem( i ));
            ((Container) lwMenuItem.getSubMenu()).add( tmpMenuItem );
		}
            
		retVal = lwMenuItem;
	}
	else if ( item instanceof PopupMenuCommandItem )
	{
		// A command item keeps its command and command id in a new MenuCommandItem so a click
		// still issues the same command; its label is copied below.
		VtaMenuItem vamItem = (PopupMenuCommandItem)item;		
		MenuCommandItem mmItem = new MenuCommandItem( "", "" );
		mmItem.setCommand( vamItem.getCommand());
		mmItem.setCommandId( vamItem.getCommandId() );
		retVal = mmItem;
	}
	else if ( item instanceof MenuItem )
	{
		// Check to see if the item is a seperator
		String sName = item.getLabel();
		
		// A label of "-" marks a separator, which returns at once and skips the label and enabled
		// copy below.
		if ( sName != null && sName.equals( "-" ))
			return new LWMenuSeparator();
		
		retVal = new LWMenuItem();
	}
	// Label and enabled state come from the AWT item; a type not matched above leaves null, which
	// menuPoppingUp skips.
	if ( retVal!= null)
	{
		((LWMenuItem)retVal).setLabel(item.getLabel() );
		retVal.setEnabled(item.isEnabled() );
	}
		
	return retVal;
}
/**
 * One RHSTask per component, created on first use, so every schedule call passes the same Task
 * object.
 */
private Task _getRHSTask()
{
	if ( m_rhsTask == null )
	{
		m_rhsTask = new RHSTask();
	}
	
	return m_rhsTask;
};
    
//-----------------------------------------------------------------------------
// _updateUIExtract
//-----------------------------------------------------------------------------     
protected void _updateUIExtract(ToolBarItem toolBarItem, EMSelection[] selectedItems)
{
	// Enabled only when there is a selection, the first selected item is a folder or the grid
	// panel is showing, and its type is extractable; later selections are not checked.
	boolean enabled = false;

	if ( (selectedItems != null && selectedItems.length > 0) && 
		( selectedItems[0].isNodeTypeFolder() || isMCWPanelVisible() ) &&
		VxxTypeConstants.isExtractableType(selectedItems[0].getVxxType()) ) {
		enabled = true;
	}

	toolBarItem.setEnabled(enabled);
}

	
//-----------------------------------------------------------------------------
// _updateUIMainReport - This is the default for tools that want to show up 
// whenever there is a valid target database. 
//-----------------------------------------------------------------------------     
protected void _updateUIMainReport(ToolBarItem toolBarItem, EMSelection[] selectedItems)
{
	// Enabled as soon as the first selected item has a target session, that is, when it belongs to
	// a connected database.
	boolean enabled = false;
	
	if(selectedItems != null && selectedItems.length > 0){
		oracle.sysman.vdb.VdbIDLSession tmpSession = selectedItems[0].getTargetSession();
		if(tmpSession != null){
			enabled = true;
		}
	}

	toolBarItem.setEnabled(enabled);
}	

public void addAdminObjectListener()
{
    // Same lazy creation as getVtoEventAdapter: the adapter is made once with this component as
    // its listener, and later calls do nothing.
    if (m_vtoEventAdapter == null)
    {
        m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
        m_vtoEventAdapter.addVtoAdminObjectListener(this);
    }
}
//-----------------------------------------------------------------------------
//  addNotificationListener
//-----------------------------------------------------------------------------    
public final void addNotificationListener( NotificationListener key )
{
    // Does nothing before init has created m_client; a listener added then is not remembered.
    if ( ( m_client != null ) )
        m_client. addNotificationListener( key );
}

//-----------------------------------------------------------------------------
// buildTree()
//-----------------------------------------------------------------------------     
public void buildTree()
{
long startTime = System.currentTimeMillis();
    
    // Listeners are attached after the base class builds the tree: focus lets focusGained mark the
    // tree as the current selection component, selection changes update the toolbar, and key
    // presses feed the arrow timing used by rescheduleRHSTask.
    super.buildTree();
    
    ((Component)getTree()).addFocusListener (this);
    ((DTree)getTree()).addSelectionListener(this);
    ((Component)getTree()).addKeyListener (this);

};

/**
 * Cache for the java.net.URL Class used in the reflective proxy lookup in init; filled on first
 * use.
 */
static Class urlClass;

/**
 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the caller can use it
 * inside an expression.
 */
static Class classForName (String name)
{
    try
       { return Class.forName (name); }
    catch (ClassNotFoundException e)
       { throw new NoClassDefFoundError (e.getMessage( )); }
}

protected void cleanUpMCW ()
{
    // Releases the grid's resources through doCleanup; m_MCW still refers to the widget until
    // ShowMCWRunnable replaces it.
    if (m_MCW != null)
    {
        // call top level API to cleanup resource
        ((MultiColumnWidget)m_MCW).doCleanup ();
    }
}

protected void cleanUpPS  ()
{
    // Removes the embedded panel, dismisses the sheet and unregisters it before clearing m_editPS,
    // so isExitAllowed and refreshPS then see no sheet and the next showPS builds a new one.
    if (m_editPS != null)
    {
        getDetailPanel().removePanel ("PropertyPanel");
        ((PropertySheet)m_editPS).dismissPropertySheet ();
        if (m_psManager != null)
        {
            m_psManager.removePropertySheet (m_editPS);
        }
        m_editPS = null;
    }
}

//-----------------------------------------------------------------------------
//  commandIssued
//      Interface for CommandListener called by central Command Handler
//      registered with component.  This allows us to put all the command
//      handlers in one central location even though the commands may have
//      been issued by different components (ie trees and toolbars).
//
//  Parameters: ce - contains cmd and object involved.
//-----------------------------------------------------------------------------
public void commandIssued (CommandEvent ce)
{
    // Unknown command ids fall to the default case and are ignored.
    switch (ce.getCommandId())
    {
        case 11000:// Toolbar Refresh() 

            doRefresh(); 
            break;

        case 11001:// Filter()
            doFilter(); 
            break;
            
        case 11002:// recording
            doRecord(); 
            break;
                
        case 11003:// stopping
            doStop(); 
            break;
                
        case 11004:// pausing
            doPause(); 
            break;
                
        case 11005:// menu_help - toolbar.getHelp()
            doHelp();
            break;

        case 11006:// exit the application
            doAppExit();
            break;
	// Id 106 is the one newProdInfoMenuItem uses.
	case 106:// Product_Info
	    showProdInfo();
	    break;

        case 11013: // FIND by name
            {
                EMSelection[] selections = ((DataDrivenTree)getTree()).getSelectedItems();
                
                if ((selections == null) || (selections.length == 0))
                    break;
                    
                // Only the first selection counts; a container type is mapped to its instance type
                // so the dialog searches for children of that kind.
                String itemType = selections[0].getType();
                
                if (VxxTypes.isContainerType (itemType))
                    itemType = VxxTypes.getInstanceType (itemType);
                    
                FindChildDialog dlg = new FindChildDialog ((oracle.ewt.lwAWT.BufferedFrame) myContainer.getFrame(), getTree(), itemType);
                dlg.setVisible(true);
            }
        	break;
                
        // Opens the font preference command on the main frame; the same registry later saves the
        // choice.
        case 11016: // font preferences
            new VtaFontPrefCmd (myContainer.getFrame(), getPrefRegistry()).run();
        	break;
    	
        // Id 11050 is the one newExtractMenuItem uses.
        case 11050: // Extract
            doExtract ();
            break;
            
        default:
            break;
    }
}

//to create client http component
//When supporting regular logon/off, application should overide this method
// to return desired client component
protected VTADbClientComponent createClientComponent (WebApplication container, EMApplicationName appName, boolean bTwoTier)
throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException, LaunchPropertyException
{
    // getCheckSysPrivs is passed through, so a subclass can turn on the privilege check by
    // overriding that method instead of this one.
    return new VTADbClientComponent( (BufferedFrame) myContainer.getFrame(), 
        					myContainer,
    	                    myContainer.getLaunchContext(),
	                        appName,
                            getCheckSysPrivs(),
                            container, 
                            bTwoTier );
} //createClientComponent;

//-----------------------------------------------------------------------------
//  toolbar button   createConnectButton
//-----------------------------------------------------------------------------
protected ToolBarCommandButton createConnectButton ()
{
    // Reads m_client, so it can only run after init; after an alternate login the button issues
    // 11012 with other help text, otherwise 11010.
    ToolBarCommandButton connectButton = null;
    Image img = getVtaImg().getImage("3000"); 
    ImageStrip connectImageStrip = new ImageStrip(img, 16);
    if (!m_client.wasAlternateLogin())
    {
        connectButton = new ToolBarCommandButton(11010, connectImageStrip);
        connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(getVtaMsg().getMessage("3015", false)));
    }
    else
    {
        connectButton = new ToolBarCommandButton(11012, connectImageStrip);
        connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(getVtaMsg().getMessage("3028", false)));
    }
    return connectButton;
}

protected ToolBarCommandButton createCreateButton (int nCommandID)
{
    // The command id comes from the caller, so one button factory serves different create
    // commands.
    Image img = getVtaImg().getImage("3004");
	ImageStrip bitmap = new ImageStrip(img, 16); 
    ToolBarCommandButton button = new ToolBarCommandButton(nCommandID, bitmap);
    button.setHelpText(MnemonicUtils. getUnannotatedLabel(getVtoMsg().getMessage("3302", false)));
    return button;
} 

protected ToolBarCommandButton createCreateLikeButton ()
{
    Image img = getVtaImg().getImage("3005");
    ImageStrip bitmap = new ImageStrip(img, 17); 
    // Create-like always issues command 902.
    ToolBarCommandButton button = new ToolBarCommandButton(902, bitmap);
    button.setHelpText(MnemonicUtils. getUnannotatedLabel(getVtoMsg().getMessage("3303", false)));
    return button;
} 

    /**
     * Classes that extend this class can add items to the object menu. 
     * These items will be added in the order of the vector returned by this method.
    */
protected Vector createFixedObjectMenus()
{
	// Elements must be MenuCommandItem objects: getObjectMenu casts them to MenuCommandItem and
	// menuPoppingUp casts them to LWMenuItem; they appear before all other object menu items.
	return new Vector();
}
    
protected ToolBarCommandButton createHelpButton ()
{
    Image img = getVtxImg().getImage("1010");
    ImageStrip bitmap = new ImageStrip(img, 16); 
    ToolBarCommandButton refreshButton = new ToolBarCommandButton(101, bitmap);
    refreshButton.setHelpText(getVtaMsg().getMessage("3056", false));
    return refreshButton;
} 
    
protected VtoPropertySheet createPropertySheet (VtoObject vto, String className)
{
    // The base version ignores className and asks the object for its own sheet; subclasses can
    // override to pick a sheet class.
    return vto.getPropertySheet(this);
}

protected ToolBarCommandButton createRefreshButton ()
{
    Image img = getVtaImg().getImage("3001");
    ImageStrip bitmap = new ImageStrip(img, 16); 
    ToolBarCommandButton refreshButton = new ToolBarCommandButton(11000, bitmap);
    refreshButton.setHelpText(getVtaMsg().getMessage("3009", false) );
    return refreshButton;
} // createRefreshButton

protected ToolBarCommandButton createRemoveButton ()
{
    Image img = getVtxImg().getImage("1011");
    ImageStrip bitmap = new ImageStrip(img, 17); 
    ToolBarCommandButton refreshButton = new ToolBarCommandButton(911, bitmap);
    refreshButton.setHelpText(getVtoMsg().getMessage("3304", false));
    return refreshButton;
} 
    
protected ToolBarCommandButton createShowDependencyButton ()
{
    Image img = getVtaImg().getImage("3008");
    ImageStrip bitmap = new ImageStrip(img, 17); 
    ToolBarCommandButton refreshButton = new ToolBarCommandButton(10505, bitmap);
    refreshButton.setHelpText(getVtoMsg().getMessage("3306", false));
    return refreshButton;
} 

public void dTreeSelectionChanged (DTreeSelectionEvent event)
{
    // Forwards to updateToolbarOnSelectionChanged, which is empty here and meant for subclasses.
    updateToolbarOnSelectionChanged();
}

public void dTreeSelectionChanging (DTreeSelectionEvent event)
{}

//-----------------------------------------------------------------------------
//  destroy
//-----------------------------------------------------------------------------
public void destroy()
{
    // Preferences are saved and flushed first, while m_client and the user still exist, because
    // the registry may depend on both.
    saveUserPref();
    getPrefRegistry().flush();
    
    // Release the user.
    if ((m_vdvUser != null) && (!isFatClientMode()))
    {
        VboServer objServer = EMClient.getBackendUserManager();
    
        if (objServer != null)
        {
            try
            {
                objServer.release (m_vdvUser);
            }
            catch (Exception exc)
            {
                VxxtTRACE.out (exc);
            }
        }
        m_vdvUser = null;
    }

    if (m_VtaEMDropTargetAdapter != null)
    {
        m_VtaEMDropTargetAdapter.cleanUp();
    }

    // Each failure on release is only traced, so shutdown continues.
    if (m_repositorySession != null)
    {
        try
        {
            releaseRepositorySession( m_repositorySession );
        }
        catch (VdbLostConnectionException vdbExcp)
        {
            VxxtTRACE.stackTrace( vdbExcp );
        }
        catch (VdbSQLException vdbExcp)
        {
            VxxtTRACE.stackTrace( vdbExcp );
        }
        catch(Exception vdbExcp)
        {
            VxxtTRACE.stackTrace( vdbExcp );
        }

    }

    try
    {
	// Logout runs before the base destroy; if any step in this block throws, the remaining steps
	// are skipped and only the trace and the HTML panel cleanup follow.
	m_client.logout();
        super.destroy();
        if (m_dbSessManager != null)
            m_dbSessManager.doCleanup();
    }
    catch (Exception exc)
    {
       VxxtTRACE.out(exc);
    }
    
    getHtmlPanel().cleanup();
};

/**
*    Displays the banner in the right-hand side panel.
*/
public void displayDbBanner ()
{
	// All right-hand panel changes share one pending slot, so a later show call made before the
	// task runs replaces this banner.
	rescheduleRHSTask( new ShowBannerRunnable());
}

private void doAppExit()
{
	// A no-op when there is no container.
	if ( myContainer != null )
        {
           myContainer.exit();
	}
}

private void abortInit(EMSplashRenderer splash)
{
    // Marks the exit, tells a VTADbApp container that init failed so its caller can see it, and
    // closes the splash if one was shown.
    m_exitApp = true;
    doAppExit();

    if (myContainer instanceof VTADbApp)
        ((VTADbApp)myContainer).setInitFailed(true);

    if (splash != null)
        splash.cancelProgress ();
}

protected void doExtract()
{
	// Extraction works only from the grid; otherwise an alert is shown and nothing else happens.
	if ( !isMCWPanelVisible())
	{
		String msg = getVtaMsg().getMessage( "2013",
			 false  );	
	
		AppAlert alert = new AppAlert( (BufferedFrame)myContainer.getFrame(), 0, 1 );
	        alert.setMessage( msg );
		alert.runAlert();
		return;
	}

	VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), myContainer );

    if (m_MCW != null)
    {
        // Host and type name come from the first selection, which must have a target session.
        EMSelection[] selections = getSelectionManager().getAllSelections(); 
        
        if ((selections != null) && (selections.length > 0))
        {
            String typePluralName = VxxTypeConstants.typeIndextoDisplayPluralName(selections[0].getVxxType());
            String hostName = selections[0].getTargetSession().getService();
        
            SimpleDateFormat f = new SimpleDateFormat( );
            String currentDateTime = f.format(new Date());
    
            // The titles are built by joining pieces: for example, a plural name "Tables" plus the
            // suffix message gives the HTML title, and the same name plus another message gives
            // the default file name.
            String objPageTitleSuffix = getVtaMsg().getMessage("3065", false );
    
            ((MultiColumnWidget)m_MCW).getTable().setHTMLTitle(typePluralName + objPageTitleSuffix);
            ((MultiColumnWidget)m_MCW).getTable().setExtractDiboxTitle(getVtaMsg().getMessage("3072", false ) + typePluralName);
            ((MultiColumnWidget)m_MCW).getTable().setFileNameDefault(typePluralName + getVtaMsg().getMessage("3071", false ));
            ((MultiColumnWidget)m_MCW).getTable().setDetailsHeader(getVtoMsg().getMessage( "8056", false) + hostName );
            
            ((MultiColumnWidget)m_MCW).
        		doExtract( (BufferedFrame)((Component)myContainer).getParent(), myContainer.getAppletContext());
        }
    }
	VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), myContainer );
}

/**
 * Empty hooks for subclasses; commandIssued calls them for the filter, help, pause, record and
 * stop commands.
 */
protected void doFilter(){};
protected void doHelp(){};

protected void doPause(){};

protected void doRecord(){};

protected void doRefresh()
{
	// Tree, grid and property sheet are refreshed in that order under a wait cursor; the sheet is
	// reloaded only when it is visible.
	VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), myContainer );
	
	((DataDrivenTree)getTree()).refreshTree (null);
    refreshMCW ();
    refreshPS ();
    
	VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), myContainer );
};

protected void doStop(){};

protected void finalize(){};

public void focusGained (java.awt.event.FocusEvent event)
{
    // Records which component holds focus so that menuPoppingUp can build the tree's own menu or
    // the factory's grid menu.
    if (event.getComponent () == getTree ())
        getSelectionManager().setCurrentSelectionComponent (getTree ());
    else 
    if ((event.getComponent () == m_MCW) || (event.getComponent () == ((MultiColumnWidget)m_MCW).getGrid ()))
    {
        getSelectionManager().setCurrentSelectionComponent (m_MCW);
    }
}

public void focusLost (java.awt.event.FocusEvent event)
{
}

//
// Get Application Name
//
public ApplicationName getAppName()
{
	// Requires m_client, so it fails before init creates the client.
	return m_client.getAppName();
};

public String getAppTitle()
{
    return m_appTitle;
};

/**
 * Subclasses return the application name; init wraps it in EMApplicationName and the preference
 * registries are keyed by it.
 */
protected String getApplicationString(){return "";};

/**
 * Passed to the client component; false here means no system privilege check.
 */
protected boolean getCheckSysPrivs ()
{
	return false;
}

public VTADbClientComponent getClientComponent()
{
	return m_client;
};

//-----------------------------------------------------------------------------
//  getCredential
//-----------------------------------------------------------------------------
public Credential getCredential ()
{
    // Null after an alternate login or when the client cannot supply credentials.
    Credential creds = null;
    if (!m_client.wasAlternateLogin())
    {
        try
        {
            creds = m_client.getCredential();
        }
        catch (InitException ex)
        {
            VxxtTRACE.stackTrace (ex);
        }
    }
    return creds;
}

protected VtaDbSessionManager getDbSessionManager()
{
    // After an alternate login the client's own manager is used; otherwise one manager is created
    // on first call with the object server and user, and SQL logging is on.
    if ((m_client != null) && (m_client.wasAlternateLogin()))
        return m_client.getDbSessionManager();
       
    if (m_dbSessManager == null)
    {
        m_dbSessManager = new VtaDbSessionManager (getObjectServer(), getVdvUser(), this, 
            (BufferedFrame)myContainer.getFrame(), this);
        m_dbSessManager.setSQLLoggingOn (true);
    }

    return m_dbSessManager;
    
}

public VtaEMDropTargetAdapter getEMDropTargetAdapter()
{
    return m_VtaEMDropTargetAdapter;
}

public BufferedFrame getFrame()
{
    // Casts the container frame; fails if there is no container.
    return ((BufferedFrame)myContainer.getFrame());
}

protected String getHTMLTitle()
{
    // Assumes at least one selection; with none, selections[0] throws. The result joins type name,
    // suffix, report text, host, time text and the current date and time, in that order.
    EMSelection[] selections = getSelectionManager().getAllSelections(); 
    String db = VxxTypeConstants.typeIndextoDisplayName(selections[0].getVxxType());
    String http_host = selections[0].getTargetSession().getService();
        
    SimpleDateFormat f = new SimpleDateFormat( );
    String currentDateTime = f.format(new Date());

    String objPageTitleSuffix = getVtaMsg().getMessage("3065", false );
    String objPageTitleReportString = getVtaMsg().getMessage( "3062", 
        false  );
    String objPageTitleTime = getVtaMsg().getMessage( "3063", 
        false  );

    return db + objPageTitleSuffix + objPageTitleReportString + 
        http_host + objPageTitleTime + currentDateTime;
}
public VtaHtmlPanel getHtmlPanel()
{
    return(getDetailPanel().getHtmlPanel());
}

protected EMMultiColumnWidget getMCW()
{
    return m_MCW;
}

/**
 * Returns null here, yet menuPoppingUp and updateNonObjectMenus call methods on the factory, so a
 * subclass using those menus must override it.
 */
public VtaMenuFactory getMenuFactory(){return null;};

// VxxOEMKeySource
//-----------------------------------------------------------------------------
//  getOEMKey ()
//-----------------------------------------------------------------------------
public VxxOEMKey getOEMKey ()
{
    // Delegates to the client; requires init to have created it.
    return m_client.getOEMKey();
}

/**
*    Returns the handler that will handle the command events for the object
*/
protected VtoDBObjectCommandHandler getObjectCommandHandler()
{
    return m_objectCommandHandler;
}

/**
*    Returns the object menu, creating it with the fixed object menu items
*    on first use.
*/
protected LWMenu getObjectMenu()
{
	// Built once, with the fixed items added in vector order; later calls return the same menu.
	if ( _objMenu == null )
	{
		_objMenu = new LWMenu(getVtoMsg().getMessage("3300", false ), new LWPopupMenu());
		_fixedObjectMenus = createFixedObjectMenus();
		
		for ( int i=0; i < _fixedObjectMenus.size(); i++ )
		{
			MenuCommandItem item = (MenuCommandItem)_fixedObjectMenus.elementAt( i );
			((Container) _objMenu.getSubMenu()).add( item );
		}
		
	}
	
	return _objMenu;
};

// VtoDBServerApp
//-----------------------------------------------------------------------------
// getObjectServer
//-----------------------------------------------------------------------------
public VboDBServer getObjectServer()
{
    // After an alternate login the client's server is used; otherwise a server is cached on first
    // call: a local VboDBServerFat in two-tier mode, the backend server in three-tier mode.
    if ((m_client != null) && (m_client.wasAlternateLogin()))
        return m_client.getObjectServer();
       
    if (m_vboServer == null)
    {
        if (m_fatMode)
        { 
            m_vboServer = new VboDBServerFat();
        }
        else
        { 
            m_vboServer = EMClient.getBackendVboDBServer();
        }
    }
    
    return m_vboServer;
}

public VtoPropertySheet getPS()
{
    return m_editPS;
}

public VtaPrefRegistry getPrefRegistry()
{
    // The kind is chosen on first call and cached: a local registry after an alternate login,
    // otherwise one bound to the backend user.
    if (m_prefReg == null)
    {
        if (m_client.wasAlternateLogin())
            m_prefReg = new VtaLocalPrefRegistry (getApplicationString());
        else
            m_prefReg = new VtaOMSPrefRegistry(getApplicationString(), getVdvUser());
    }

    return m_prefReg;
}

protected String getQuickTourTopic()
{
    return null;
}

//-----------------------------------------------------------------------------
//  getRepositorySession
//	Internal method that gets a new session from the repository.
//	Application should never call this method.
// returns null if session creation failed.
//----------------------------------------------------------------------------
private VdbIDLSession getRepositorySession()
{
    // Returns null when there is no client, no server or no OEM key, or when any exception occurs;
    // failures are only traced.
    VdbIDLSession session = null;
    try
    {
        VboDBServer dbServer = getObjectServer();
        
        VdvUser vdvUser = null;

        if ((m_client != null) && (dbServer != null))
        {
            VxxOEMKey tempKey = m_client.getOEMKey();
            if(tempKey != null)
                session = 
                new VdbIDLSession(
                dbServer.getRepositorySession(tempKey));
        }
    }
    catch ( VxxInvalidOEMKeyException  e )
    {
        VxxtTRACE.stackTrace(e);
    }
    catch (Exception e)
    {
        VxxtTRACE.stackTrace(e);
    }

    return session;
}

protected VdvUser getVdvUser ()
{
    // Allocated only without an alternate login; on any of the caught failures the field stays
    // null, so the next call tries again.
    if ((m_vdvUser == null) && (!m_client.wasAlternateLogin()))
    { // no user previously allocated. allocate user from VDV.
        VxxOEMKey key = m_client.getOEMKey();
        try
        {
            m_vdvUser = EMClient.getBackendUserManager().getUser (key, m_client.getSessionUsername());
        }
        catch ( VdvNoSuchUserException  e )
        {
            VxxtTRACE.stackTrace(e);
        }
        catch ( VxxIllegalAccessException  e )
        {
            VxxtTRACE.stackTrace(e);
        }
        catch ( VxxInvalidOEMKeyException  e )
        {
            VxxtTRACE.stackTrace(e);
        }
    }
    return m_vdvUser;
}

protected final ImageBundle getVtaImg()
{
    // Static cache, so the component that first calls it is the one passed to the bundle loader.
    if (m_vtaImgBundle == null)
        m_vtaImgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(this, "Vta");
            
    return m_vtaImgBundle;
}
    
protected static final MessageBundle getVtaMsg() 
{
    // Static and lazy; the first caller loads the bundle for everyone.
    if (m_vtaMsgBundle == null)
        m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
                
    return m_vtaMsgBundle;
}

public VtoAdminObjectEventAdapter getVtoEventAdapter()
{
    if (m_vtoEventAdapter == null)
    {
        m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
        m_vtoEventAdapter.addVtoAdminObjectListener(this);
    }
    return m_vtoEventAdapter;
}

private static final MessageBundle getVtoMsg() 
{
    if (m_vtoMsgBundle == null)
        m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
                
    return m_vtoMsgBundle;
}

public VtoPSManager getVtoPSManager()
{
    return m_psManager;
}

private final ImageBundle getVtxImg()
{
    if (m_vtxImgBundle == null)
        m_vtxImgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(this, "Vtx");
        
    return m_vtxImgBundle;
}

public static  Worker getWorker()
    throws NoAvailabilityException    
{
    // Throws NoAvailabilityException when the shared pool has no worker; callers give the worker
    // back through returnWorker.
    return workManager.getWorker ();
}

//-----------------------------------------------------------------------------
//  init
//-----------------------------------------------------------------------------
public void init()
{
    // Passes true, but init(boolean) still forces three-tier when running in a browser.
    init (true);
}

public void init (boolean bTwoTier)
{
long t = System.currentTimeMillis();
    
    // The proxy check runs only inside a browser, where an applet context exists.
    if (myContainer.getAppletContext() != null)
    {
        try
        {
            String host = myContainer.getProperty("oem.HTTP_HOST");
            if (host != null)
            {
                String urlStr = "http://" + host; 
                VxxtTRACE.out("webserver is " + urlStr);
            
                // Looked up by reflection; if the class or method is missing, the exception is
                // traced and the check is skipped.
                Class psClass = Class.forName( "oracle.jinitiator.ProxySettings" );
                Method getProxyForURL =
                    psClass.getDeclaredMethod( "getProxyForURL", urlClass != null ? urlClass :
                    (urlClass = classForName ("java.net.URL")) );
    
                String proxy = (String) getProxyForURL.invoke(null, new Object[]{new URL(urlStr)});
                
                // A non-null proxy for the web server's URL stops start-up: the user is alerted
                // and init returns with m_exitApp set.
                if (proxy != null)
                {
                    m_exitApp = true;
                    String msg = getVtaMsg().getMessage( "2014",
                        false,  new Object[] {urlStr, proxy});
                    AppAlert  alert = new AppAlert(myContainer.getFrame(), msg, 0, 9);
                    alert.setHelpBook("master");
                    alert.setHelpTopic ("VTA_PROXY_DISALLOWED");
                    alert.runAlert ();
                    return;
                }
            }
        }
        catch (ClassNotFoundException ex)
        { VxxtTRACE.out(ex); }
        catch (NoSuchMethodException ex)
        { VxxtTRACE.out(ex); }
        catch (IllegalAccessException ex)
        { VxxtTRACE.out(ex); }
        catch (InvocationTargetException ex)
        { VxxtTRACE.out(ex); }
        catch (MalformedURLException ex)
        { VxxtTRACE.out(ex); }
    }
    try
    {
        // Sets the shared alert title and the details button only after an alternate login or with
        // no launch context; any failure here is ignored.
        if (m_client.wasAlternateLogin() || myContainer.getLaunchContext() == null)
        {
            AppAlert.setAppAlertTitle(getVtaMsg().getMessage("3200", false));
            ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));
        }
    }
    catch (Exception e)
    {}
	
   // Shown only on the first standalone start; see showSplashScreen.
   EMSplashRenderer splash = this.showSplashScreen();

   EMApplicationName app = null;
   MessageBundle vtaDb = MessageBundle.getMessageBundle( "VtaDB" );

    // Add the master help book, if the help class is found
    try
    {
        // The master help book is added only when the help class can be loaded; otherwise the
        // failure is traced and start-up goes on.
        Class vtc_hb_class = Class.forName("oracle.sysman.help.vtc.VtcDoc");
    
        String hbTitleTemplate = vtaDb.getMessage ("3005", false);
        String hbName = "vtc{0}";
        
        myContainer.addHelpBook (vtc_hb_class, "/oracle/sysman/help/master{0}", "master", hbTitleTemplate);
    } 
    catch (ClassNotFoundException e) 
    {
        VxxtTRACE.stackTrace (e);
    }
	
   String sid = null;
   try
   {
      // If the name is rejected, app stays null and the client is created with a null name.
      app = new EMApplicationName( getApplicationString());
   }
   catch (BadParameterException e)
   {
   }
	
   try
   {
        // The client is created and launched only once; a second init reuses it.
        if (m_client == null)
        {
            WebApplication wa = null;
            if (myContainer.getAppletContext() != null)
            {
                wa = myContainer;
            }
            // In a browser the client is always three-tier, whatever bTwoTier says.
            if (isRunningInBrowser( ))
                m_client = 
                    createClientComponent (
                        wa, app, false);
            else
                m_client = 
                    createClientComponent (
                        wa, app, bTwoTier);
            // Quick tour support is turned on only when the subclass implements QuickTourProvider
            // and names a topic.
            if ((this instanceof QuickTourProvider) && (getQuickTourTopic() != null))
                m_client.setQuickTourProvider ((QuickTourProvider)this);
            m_client.launch ();

        }
        // Only the normal, three-tier login reads the launch target and requires at least one
        // database target.
        if (!m_client.wasAlternateLogin())
        {
            if (myContainer.getLaunchContext() != null)
            {
                sid = ((LaunchContext)myContainer.getLaunchContext()).targetIdentifier;
            }
            
            // With no database targets the user is alerted and start-up is abandoned the same way
            // abortInit does it.
            if(m_client.getTargetManager().getTargets( "oracle_sysman_database").length == 0)
            {
                // no database targets
                String msg = getVtoMsg().getMessage("4400", true);
                AppAlert  alert = new AppAlert((BufferedFrame)myContainer.getFrame(), 0, 1);
                alert.setMessage(msg);
                alert.runAlert(); 
                m_exitApp = true;
                doAppExit();

                if (myContainer instanceof VTADbApp)
                    ((VTADbApp)myContainer).setInitFailed(true);

                if (splash != null)
                    splash.cancelProgress ();

                return;
            }
        } 
    }
    catch (BadParameterException  e)
    {
        VxxtTRACE.stackTrace (e);
    }
    catch (InitException  e)
    {
        VxxtTRACE.stackTrace (e);
        abortInit(splash);
        return;
    }
    catch (InternalException e)
    {
        // An internal error shows the exception alert with the same message as the no-targets case
        // before abandoning start-up.
        String msg = getVtoMsg().getMessage("4400", true);
        ExceptionAlert  alert = new ExceptionAlert(myContainer.getFrame(), e, 0, 1);
        alert.setMessage(msg);
        alert.runAlert(); 
        m_exitApp = true;
        doAppExit();

        if (myContainer instanceof VTADbApp)
            ((VTADbApp)myContainer).setInitFailed(true);

        if (splash != null)
            splash.cancelProgress ();

        return;
    }
    catch (MissingPropertyException  e)
    {
        VxxtTRACE.stackTrace (e);
        abortInit(splash);
        return;
    }
    catch (MalformedPropertyException  e)
    {
        VxxtTRACE.stackTrace (e);
        abortInit(splash);
        return;
    }
    catch (LaunchPropertyException  e)
    {
        VxxtTRACE.stackTrace (e);
        abortInit(splash);
        return;
    }
    catch (ClassNotFoundException  e)
    {
        VxxtTRACE.stackTrace (e);
        abortInit(splash);
        return;
    }
    
    // The base init runs only after m_client exists, because the tree services set up there call
    // getAppName and the session managers, which use m_client. The tree's sources take the object
    // event adapter from the runtime as they are made, so it is registered first (if none is).
    if (ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC") == null)
        ClientRuntime.getDefault().setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", getVtoEventAdapter());
    // Base init needs the client created above and the event adapter resource registered just
    // before.
    super.init();
    
    // Created before any showPS call, so property sheets built later can be registered with it.
    m_psManager = new VtoPSManager((BufferedFrame)myContainer.getFrame(), myContainer);
    m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
    // The object command handler and the connect handler both use the session manager and object
    // server, which now rest on the launched client.
    setObjectCommandHandler();
    m_dbConnectCommandHandler = new VtaDbConnectCommandHandler((BufferedFrame)myContainer.getFrame(), this, 
                                                        getSelectionManager(), 
                                                        getVdvUser(), this, getObjectServer(), getDbSessionManager()); 
    m_dbConnectCommandHandler.setAdapter (getCommandAdapter());

    // When launched for a target, the first child of the tree root whose label equals the
    // identifier is selected.
    if ((sid != null) && (!sid.equals ("")))
    {
        int i=0;
        DTreeSelection selection = ( (DTree)getTree() ).getSelection();
        if (selection != null)
        {
            int itemCount = ( (DTreeItem)((DTree)getTree()).getRoot() ).getItemCount(); 
            for(i=0; i < itemCount; i++)
            {
                DTreeItem item = ( (DTreeItem)((DTree)getTree()).getRoot() ).getItem(i);
                if( (item instanceof TreeItem) &&
                            (((TreeItem)item).getLabel().equals(sid)) )
                {
                    selection.selectItem(item);
                    break;
                }
            }
            // Connecting happens even without a match; the item is expanded only when the
            // connection succeeds and a match was found.
            if(m_dbConnectCommandHandler.doConnectToTarget(sid) && i < itemCount)
            {
                // Uses the index left by the search loop. If no label matched, i equals itemCount
                // and nothing is expanded.
                DTreeItem item = ( (DTreeItem)((DTree)getTree()).getRoot() ).getItem(i);
                if( (item instanceof TreeItem) && 
                            !(item.isExpanded()) )
                {
                    item.setExpanded(true);
                }
            }
        }
    }
    
    // Only takes effect if setEnabledExternalDragNDrop(true) was called before init.
    if (isExternalDragNDropEnabled ())
        m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter (this);    

    // The original frame title is kept in m_appTitle before the user and service are appended.
    m_appTitle = myContainer.getFrame().getTitle();
    String newAppTitle;
    
	//update title with user and service or domain name
    if (m_client.wasAlternateLogin())
    {
        String viewTNS = vtaDb.getMessage("3006", false); 
        String dbServiceName = m_client.dbLoginInfo.getServiceName();
        // After an alternate login the service name follows the user, or a message when the name
        // is empty; for example "Console", user "u1" and service "db1" give "Console u1@db1".
        if(dbServiceName == null || dbServiceName.equals(""))
            newAppTitle = m_appTitle + " " + m_client.getSessionUsername() + "@" + viewTNS;
        else
            newAppTitle = m_appTitle + " " + m_client.getSessionUsername() + "@" + dbServiceName;
    }
    else
    	newAppTitle = m_appTitle + " " + m_client.getSessionUsername() + "@" + m_client.getDomainName() ;
    
    // Window bounds and splitter are restored before the title and image are set.
    loadUserPref();
    
    // The new title is used only when the frame had none; then m_appTitle is empty and the result
    // starts with a space, for example " u1@domain".
    if (myContainer.getFrame().getTitle().length() == 0)
    	myContainer.getFrame().setTitle (newAppTitle);
    Image img = getVtaImg().getImage("1504");
    if (img != null)
    	myContainer.addTitleAreaImage(img);
    myContainer.setStatusBarVisible( false );
	
    // The splash is closed only after the window is ready.
    if (splash != null)
        splash.cancelProgress ();

    // Runs last, so the preference registry published to the runtime is the one chosen above.
    setupClientRuntime();
    
};

public boolean isExitAllowed ()
{
    // Exit is vetoed only when a property sheet exists and checkInterrupt returns false; otherwise
    // the base class decides.
    VtoPropertySheet psp = getPS ();
    
    if ((psp == null) || (psp.checkInterrupt ()))
        return super.isExitAllowed ();
    
    return false;
}

public final boolean isExternalDragNDropEnabled()
{
    return m_enableExternalDragNDrop;
}

public boolean isFatClientMode()
{
    // Follows the client's alternate login state, not m_fatMode; false before the client exists.
    if (m_client != null)
        return m_client.wasAlternateLogin();
        
    return false;
}

public boolean isMCWPanelVisible()
{
    // True when the detail panel reports the grid panel type; doExtract and _updateUIExtract
    // depend on it.
    if ( getDetailPanel().getPanelType() == "GridPanel" ) {
	    return true;
	  }
    return false;
}

public final boolean isRunningInBrowser()
{
    // A container with an applet context means the code runs inside a browser.
    return ( myContainer != null ) && ( myContainer.getAppletContext() != null );
}
    
// KeyListener
public void keyPressed(java.awt.event.KeyEvent keyEvent)
{
	// Only up and down arrows are timed; for example, presses at 1000 and 1150 ms set the
	// timestamp to 1150 and the gap to 150.
	int keyCode = keyEvent.getKeyCode();

	//Check for up or down arrow
	if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN) 
	{
		long newTimestamp = System.currentTimeMillis();
		_updownkey_timestamp_diff = newTimestamp - _updownkey_timestamp;
		_updownkey_timestamp = newTimestamp;
	}
}

public void keyReleased(java.awt.event.KeyEvent keyEvent)
{
}

public void keyTyped(java.awt.event.KeyEvent keyEvent)
{
}

public void loadImages()
{
};

/**
 * Helper method that get the previous known status from prefs registry and 
 * load in the same.
 *
 * @return void
 */
protected void loadUserPref()
{
    // Bounds are read as "x,y,width,height"; a bad number leaves that field at 0 and tokens after
    // the fourth are ignored, then the checks below repair the values.
    VtaPrefRegistry prefReg = getPrefRegistry();

    String winBound = prefReg.getPreference(
        "MainWindowBounds", "0,0,800,600");
    StringTokenizer strTok = new StringTokenizer(winBound, ",");
    Rectangle winBoundRect = new Rectangle();
    int tokIdx = 0;

    while (strTok.hasMoreTokens()) 
    {
        String tok = strTok.nextToken();
        try 
        {
            switch (tokIdx)
            {
            case 0:
                winBoundRect.x = Integer.parseInt(tok);
                break;
            case 1:
                winBoundRect.y = Integer.parseInt(tok);
                break;
            case 2:
                winBoundRect.width = Integer.parseInt(tok);
                break;
            case 3:
                winBoundRect.height = Integer.parseInt(tok);
                break;
            }
        }
        catch (NumberFormatException e) 
        {
            // Silently ignore erroneous numbers
        }
        tokIdx++;
    }
    // Check the bounds coord for just in case they are messed up
    Dimension dim	= getToolkit().getScreenSize();

    // A window placed off screen or within 100 pixels of the right or bottom edge is moved to 0;
    // on a 1280 pixel wide screen, x = 1200 is at least 1180 and becomes 0.
    if (winBoundRect.x < 0 || winBoundRect.x >= (dim.width - 100)) 
    {
        winBoundRect.x = 0;
    }
    if (winBoundRect.y < 0 || winBoundRect.y >= (dim.height - 100)) 
    {
        winBoundRect.y = 0;
    }        
    // Check height and width
    if (winBoundRect.width <= 0) 
    {
        winBoundRect.width = 800;
    }
    if (winBoundRect.height <= 0) 
    {
        winBoundRect.height = 600;
    }
    myContainer.setFrameBounds(winBoundRect, new Dimension(100, 100));

    // The splitter defaults to a quarter of the width, 200 for an 800 pixel window; a stored value
    // that is not a number makes parseInt throw out of this method.
    String dividerPos = prefReg.getPreference("MainSplitterPosition", 
        Integer.toString(winBoundRect.width/4));
    twoPanel.setSplitterPosition(Integer.parseInt(dividerPos));
    
    // load font preferences
    new VtaFontPrefCmd (getFrame (), getPrefRegistry ()).load();
}

public void menuPoppedDown( LWPopupMenuEvent evt )
{
	// Only the object menu is handled here; remove the items that
	// were added to it when it popped up.
	LWPopupMenu source = (LWPopupMenu)evt.getSource();

	// Other menus are left untouched.
	if ( _objMenu == null || source != _objMenu.getSubMenu())
	{
		return;
	}
		
	Container content = source.getContent();

	// getComponents gives a separate array, so removing items does not shift the ones still to be
	// visited.
	Component[] components = content.getComponents();
	if ( components  == null )
		return;
	
	for ( int i=0; i < components.length; i++ )
	{
		// Fixed items are recognised by membership in _fixedObjectMenus; everything added at popup
		// is removed.
		if ( _fixedObjectMenus.contains( components[i]) == false )
		{
			content.remove( components[i] );
		}
	}
};

public void menuPoppingUp(LWPopupMenuEvent evt)
{
	// The base class handles the popup first; only the object menu, with at least one selection,
	// is filled here.
	super.menuPoppingUp(evt);
	
	LWPopupMenu source = (LWPopupMenu)evt.getSource();
	
	if ( source == null ) 
	{
		return;
	}

	EMSelection[] selections = getSelectionManager().getAllSelections();
	
	if ( _objMenu != null && source == _objMenu.getSubMenu() && selections.length > 0 )
	{
		String targetType = "";
		String targetName = "";
		// The first selection's session is stored on it so the command listeners of the menu items
		// can read it.
		oracle.sysman.vdb.VdbIDLSession targetSession = selections[0].getTargetSession();
		// pass session into menu command listeners through selection
		selections[0].setData(targetSession);

		targetType = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
		targetName = selections[0].getID();

		if ( selections[0].isNodeTypeFolder()) 
		{
			// A folder passes an empty name, so the factory updates the menu for the type only.
			targetName = "";
		}

		PopupCommandMenu emMenu = new PopupCommandMenu( );

		// With focus on the grid, items come from the menu factory and the separator marker
		// becomes a real separator; with focus on the tree, the tree's right mouse menu is used.
		if ( getSelectionManager().getCurrentSelectionComponent() != getTree() )
		{
			Vector commandItems = getMenuFactory().getMenuCommandItems( selections );

			for(int i=0;i<commandItems.size();i++)
			{
				if(commandItems.elementAt(i) == VtxSeperator.getSeperator())
				{
					emMenu.addSeparator();
				}
				else
				{
					emMenu.add((java.awt.MenuItem)commandItems.elementAt(i ));
				}
			}
		}
		else
		{
			TreeEventManager eventMgr = new TreeEventManager();
			eventMgr.setTree( getTree() );
			eventMgr.buildRMouseMenu( emMenu );
		}	
		
		getMenuFactory().updateMenu( targetType, targetName, targetSession, emMenu );

		// Convert to lw menu items
		for ( int i = 0; i < emMenu.getItemCount(); ++i )
		{
			MenuItem awtMenuItem = emMenu.getItem( i );

			int j = 0;

			// An item whose label equals a fixed item's label is skipped so the fixed item is not
			// added twice; separators never match.
			for ( j = 0; j < _fixedObjectMenus.size(); ++j )
			{
				// check to see if the current menu item is the item in the collection
				String itemName = ((LWMenuItem)_fixedObjectMenus.elementAt( j )).getLabel();
				String menuName = awtMenuItem.getLabel();

				if ( menuName != null && !menuName.equals( "-" ) && menuName.equals( itemName ))
					break;
			}

			// j reaching the end means no fixed item matched, so the converted item is added after
			// the fixed ones.
			if ( j >= _fixedObjectMenus.size() )
			{
				LWComponent newItem = _createLWMenuFromAwtMenu( awtMenuItem );

				if ( newItem != null )
				{
					((Container)source).add( newItem );
				}
			}
		}

		ObjectMenuListener menuListener = new ObjectMenuListener();
		Component[] complist =  source.getContent().getComponents();

		// Add the action listeners to all items except the fixed items
		for ( int i = _fixedObjectMenus.size(); i < source.getContent().getComponentCount(); ++i )
		{
			if ( complist[i] instanceof LWMenu )
			{	
				menuListener.registerMenu((LWMenu)complist[i] );
			}
			else if ( complist[i] instanceof LWMenuItem )
			{
				menuListener.registerMenu( (LWMenuItem)complist[i] );
			}
		}

	}
}
    
protected MenuCommandItem newExtractMenuItem()
{
    // Id 11050 is handled by commandIssued as extract.
    return new MenuCommandItem(11050, getVtaMsg().getMessage("3060", false));
};
    
protected MenuCommandItem newProdInfoMenuItem()
{
    // Id 106 is handled by commandIssued as product information.
    return new MenuCommandItem(106, getVtaMsg().getMessage("4501", false));
};

public void objectCreated(VtoAdminObjectEvent vtoEvent)
{
    // Any create, change or remove of an admin object reloads the grid so it shows the new state.
    refreshMCW ();
}
    
    /**
     * From VtoAdminObjectListener
     * @param vtoEvent - the event
    */
public void objectModified(VtoAdminObjectEvent vtoEvent)
{
    refreshMCW ();
}
    
public void objectRemoved(VtoAdminObjectEvent vtoEvent)
{
    refreshMCW ();
}

public void populateTree (VtaEmTree tree){};

protected void refreshMCW ()
{
    // Does nothing when no grid has been shown yet.
    if (m_MCW != null)
        m_MCW.refreshData();
}

private void refreshPS ()
{
    // Only a visible sheet is reloaded from its data source.
    if ((m_editPS != null) && (((Component)m_editPS).isVisible()))
    {
        m_editPS.reinitFromDatasource();
    }    
}

/*
* Release the repository session to the VBO cache
* @param session A session that is being return to the cache
*/
private void releaseRepositorySession( VdbIDLSession session ) 
    throws VdbSQLException, VdbLostConnectionException
{
    // The session is handed back through the object server chosen by getObjectServer.
    VboDBServer dbServer = getObjectServer ();
        
    dbServer.releaseRepositorySession(session.getCORBASession());
}

public void removeClientPanel()
{
	getDetailPanel().removeClientPanel();
}

//-----------------------------------------------------------------------------
//  removeNotificationListener
//-----------------------------------------------------------------------------    
public final void removeNotificationListener( NotificationListener key )
{
    if ( ( m_client != null ) )
        m_client. removeNotificationListener( key );
}

protected void rescheduleRHSTask (Runnable rhsRunnable)
{
	// Only the latest runnable is kept. With arrow presses at 1000 and 1150 ms, a call at 1200
	// sees 50 < 100 and a gap of 150 < 250, so the task waits 500 ms; a call at 1300 sees 150,
	// which is not below 100, and runs with no delay.
	m_rhsRunnable = rhsRunnable;
	
	boolean keyTimestampWithinDelay = false;
	boolean lastKeyTimestampWithinDelay = false;
	
	long current_timestamp = System.currentTimeMillis();
	
	//Check to see if keys were pressed in succession or very closely
		//before this time run
	if (current_timestamp - _updownkey_timestamp < _MAX_SELECTION_KEY_DIFF)
	{
		keyTimestampWithinDelay = true;
	}
	if (_updownkey_timestamp_diff < _MAX_SUCCESSIVE_KEY_DIFF)
	{
		lastKeyTimestampWithinDelay = true;
	}
	
	//Delay the task only while arrow keys are being pressed in quick succession
	int delay = ( keyTimestampWithinDelay && lastKeyTimestampWithinDelay ) ? _RHS_DELAY : 0;
	TaskScheduler.getDefaultTaskScheduler().schedule( _getRHSTask(), delay);
};

    /* resetLoginInfo
     *
     * Performs an alternate login with the given credentials.
     */
public boolean resetLoginInfo (java.lang.String userName, java.lang.String password, LoginInfo loginInfo)
{
    try
    {
        // Returns false when the credentials are rejected or the client fails to initialise; both
        // cases are only traced.
        return m_client.doAlternateLogin (userName, password, loginInfo);
    }
    catch (InvalidLoginCredentialsException e)
    {
        VxxtTRACE.stackTrace (e);
    }
    catch (InitException e1)
    {
        VxxtTRACE.stackTrace (e1);
    }
    
    return false;
}

public static void returnWorker (Worker worker)
{
    // Returns a worker from getWorker to the shared pool.
    workManager.returnWorker (worker);
}

/* methods for TableRowSelectListener */
public void rowDeselected (TableEvent event)
{
    // Table row changes update the toolbar through the same hook as tree selection.
    updateToolbarOnSelectionChanged ();
}

public void rowDeselecting (TableEvent event)
{}

public void rowSelected (TableEvent event)
{
    updateToolbarOnSelectionChanged ();
}

public void rowSelecting (TableEvent event)
{}

protected void saveUserPref()
{
    try 
    {
	    // Stored as "x,y,width,height", the format loadUserPref reads back.
	    VtaPrefRegistry prefReg = getPrefRegistry();
        Rectangle winBoundRect = myContainer.getFrame().getBounds();
        prefReg.setPreference("MainWindowBounds", 
            winBoundRect.x + "," +
            winBoundRect.y + "," +
            winBoundRect.width + "," +
            winBoundRect.height);
    
        // CORBA system exceptions are ignored so that a failed save does not stop destroy.
        prefReg.setPreference("MainSplitterPosition", 
            Integer.toString(twoPanel.getSplitterPosition()));
    }
    catch (SystemException e)
    {}
}

protected final void setEnabledExternalDragNDrop(boolean nDragNDropEnabled)
{
    // Read in init, so it must be set before init runs.
    m_enableExternalDragNDrop = nDragNDropEnabled;
}

/* objectCommandHandler */
protected void setObjectCommandHandler()
{
    // Subclasses may override to supply their own handler; init calls this after the property
    // sheet manager exists.
    m_objectCommandHandler = new VtoDBObjectCommandHandler((BufferedFrame)myContainer.getFrame(), this, getSelectionManager(), 
                                                        getDbSessionManager(), this, getObjectServer(), m_client);
    m_objectCommandHandler.setAdapter (getCommandAdapter());
}

/*
 * Reservation of certain number of resources means that this amount of resources can't be used.
 * This allows to have resources available on a client when user needes that
 *
 * @return void
 *
 * @param  percent_reserved  Percent of VM resources that can not be used.
 */
public static void setResourceConservationPolicy(int percent_reserved)
{
	// Only the first call changes the pool; later calls, including those from other instances, are
	// ignored.
	if(!m_bResourceConservationPolicy)
	{
		workManager.setResourceConservationPolicy( percent_reserved);
		m_bResourceConservationPolicy = true;
	}
};

protected void setTreeServices()
{
    // After the base services, the tree gets this component as image loader, app component and key
    // source, plus the application name from the client.
    super.setTreeServices();

    ((DataDrivenTree) getTree()).setImageLoader( this );

    ((VTADbCompBase) this).getTree().setAppComponent( this);

    ((DataDrivenTree)getTree()).setApplicationName(getAppName().getName());
    
    ((VTADbCompBase) this).getTree().setEMKeySource( this );
    
    ((VTADbCompBase) this).getTree().setTargetService( EMClient.getBackendTargetService() );
    
    // The client registry is used only in three-tier mode; an InitException leaves the tree
    // without it.
    try
    {
    	if(!isFatClientMode())
    	{
    		((DataDrivenTree)getTree()).setDSRegistry( m_client.getEMClientRegistry());
    	}
    }
    catch ( InitException e )
    {
    	// ignore init exception
    }
    ((VTADbCompBase)this).getTree().setDbSessionManager(getDbSessionManager());
	((DTree)getTree()).setSelection(new VtaEmTreeSingleSelection());
    
}

protected void setupClientRuntime() {
 // point Client Runtime to the PrefRegistry
	ClientRuntime runTime = ClientRuntime.getDefault();
	
	// Published only when no registry is set yet, so the first component to reach this point keeps
	// its own.
	if (runTime.getResource("EMSDK_PREF_RGSTRY_RSC") == null)
		runTime.setResource("EMSDK_PREF_RGSTRY_RSC", getPrefRegistry());	
		
}


public void showClientPanel( Component panel )
{
	// Goes through the shared pending slot like every other panel change.
	rescheduleRHSTask(new ShowClientPanelRunnable(panel));
}

/**
*    Hides the MCW/PS/HTML output and displays a blank
*/
public void showEmptyPanel()
{
	rescheduleRHSTask(new ShowEmptyPanelRunnable());
}

/**
*    Displays the right hand side panel as an HTML panel.
*/
public void showHtmlPanel()
{
	rescheduleRHSTask(new ShowHtmlPanelRunnable());
}

public void showMCW(String url, VdbIDLSession session)
{
    // Wraps the URL and session into a property and schedules the grid.
    showMCW(new EMMCWProperty( url, session));
}

public void showMCW ( EMMCWProperty property )
{
	rescheduleRHSTask(new ShowMCWRunnable(property));
}

public void showMCW (EMMCWProperty property, TwoDDataSource dataSrc, 
    OneDDataSource singleColSrc, VdbIDLSession repositorySession)
{
	// The repository session argument is not passed on; the grid is built from the given sources.
	rescheduleRHSTask(new ShowMCWRunnable(property, dataSrc, singleColSrc));
}


public void showPS (VtoObject object)
{
	rescheduleRHSTask(new ShowVtoRunnable(object));
}


private void showProdInfo()
{
    // The URL comes from the message bundle and opens in a browser.
    BrowserLauncher.showURLInBrowser( myContainer.getFrame(), myContainer.getAppletContext(), 
        getVtaMsg().getMessage("4503", false));
}

public void showQuickTour ()
{
    showQuickTour (true);
}

public Object showQuickTour (String topic)
{
    // A null topic opens the quick tour index; otherwise the topic is appended to the console
    // path, and the returned handle is kept for reuse.
    if (topic == null)
        m_qtl = BrowserLauncher.showInQuickTour (myContainer.getFrame(), m_qtl, "oracle.sysman.help.vtc.VtcDoc", 
            "/oracle/sysman/qtour/index{0}/index.htm");
    else
        m_qtl = BrowserLauncher.showInQuickTour (myContainer.getFrame(), m_qtl, "oracle.sysman.help.vtc.VtcDoc", 
            "/oracle/sysman/qtour/console{0}/" + topic);
    return m_qtl;
}

private void showQuickTour (boolean defaultLoc)
{
    // With true, the subclass topic is used, which is null in the base class and so also opens the
    // index.
    if (defaultLoc)
        showQuickTour (getQuickTourTopic());
    else
        showQuickTour (null);
};
    
/**
 * Hook called after a grid is shown; empty here.
 */
protected void showSouthPanel (){};


/*
* Show the splash screen
*/
protected EMSplashRenderer showSplashScreen ()
{
   EMSplashRenderer splash = null;
    
   // Shown only on the first standalone start: no client yet and no applet context.
   if (m_client == null && myContainer.getAppletContext() == null)
   {
        ImageBundle vtcImg =
            new oracle.sysman.emSDK.common.nls.ImageBundle( this, "Vtc"  );
        Image splashImg = vtcImg.getImage("0001");
    
        String appName = getVtaMsg().getMessage( "3200", false  );
        String loadText = getVtaMsg().getMessage( "3201", false  );
        splash = EMSplashScreen.create (null, null, splashImg, appName, loadText);
    
        try
        {
            // A pool worker runs the splash; if none is free, run() is called on this thread
            // instead.
            getWorker().setWork(splash);
        } 
        catch (NoAvailabilityException noAvailableWorker)
        {
            splash.run(); 
        } 
        catch (WorkerBusyException busyWorker)
        {
            splash.run(); 
        }
        splash.setProgress(loadText);        
   }

   return (splash);

}

/**
*    Updates all menu item actions
*/
protected void updateNonObjectMenus( LWPopupMenu source )
{
	// The object menu is filled by menuPoppingUp, so it is skipped here.
	if ( source == getObjectMenu().getSubMenu())
	{
		return;
	}
	
    EMSelection[] selections = getSelectionManager().getAllSelections();
	String targetType = "";
	String targetName = "";

	oracle.sysman.vdb.VdbIDLSession targetSession = null;

	// With no selection the factory receives empty type and name and a null session.
	if ( selections.length > 0 )
	{	
		targetType = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
		targetName = selections[0].getID();
		targetSession = selections[0].getTargetSession();

		if ( selections[0].isNodeTypeFolder()) 
		{
			targetName = "";
		}
	}
	
	getMenuFactory().updateMenu( targetType, targetName, targetSession, source ); 
}


/**
 * Empty hook called on tree and table selection changes; subclasses update their buttons here.
 */
protected void updateToolbarOnSelectionChanged()
{
};
    /* 
     * Methods for WindowListener
     */
public void windowActivated ( WindowEvent e)
{}

public void windowClosed ( WindowEvent e)
{}

public void windowClosing ( WindowEvent e)
{
    // Closing the window exits through the container, as the exit command does.
    doAppExit();
}
	
public void windowDeactivated ( WindowEvent e)
{}

public void windowDeiconified ( WindowEvent e)
{}

public void windowIconified ( WindowEvent e)
{}

public void windowOpened ( WindowEvent e)
{}

/**
*    Private class that updates the RHS panels
*/
private class ShowBannerRunnable implements Runnable
{
	/**
	*    Updates the RHS panels
	*/
	public void run()
	{
		
		// Banner first, then sheet and grid cleanup.
		getDetailPanel().showBannerPanel();
		cleanUpPS();
		cleanUpMCW();
	}
}

/**
*    Private class that updates the RHS panels
*/
private class RHSTask implements Task
{
	/**
	*    Updates the RHS panels
	*/
	public void runTask( TaskEvent e )
	{
		// The slot is cleared before running so a run with nothing pending returns at once, and
		// only the newest request is shown.
		Runnable rhsRun = m_rhsRunnable;
		m_rhsRunnable = null;
		
		if ( rhsRun == null ) return;

		rhsRun.run();
	}
}

private class ShowClientPanelRunnable implements Runnable
{
	private Component _clientPanel;
	public ShowClientPanelRunnable( Component panel )
	{
		_clientPanel = panel;
	}
	/**
	*    Shows the client (third party) panel
	*/
	public void run()
	{
		// Shows the given panel and then drops the sheet and grid.
		getDetailPanel().showClientPanel(_clientPanel);
		cleanUpPS();
		cleanUpMCW();
	}
	
}

/**
*    Private class that updates the RHS panels
*/
private class ShowEmptyPanelRunnable implements Runnable
{
	
	/**
	*    Updates the RHS panels
	*/
	public void run()
	{
		// A blank panel replaces the output, and the sheet and grid are released.
		getDetailPanel().showEmptyPanel();
		cleanUpPS();
		cleanUpMCW();
	}
}

/**
*    Private class that updates the RHS panels
*/
private class ShowHtmlPanelRunnable implements Runnable
{
	
	/**
	*    Updates the RHS panels
	*/
	public void run()
	{
		// The HTML panel is shown, and the sheet and grid are released.
		getDetailPanel().showHtmlPanel();
		cleanUpPS();
		cleanUpMCW();
	}
}

/**
*    Private class that updates the RHS panels
*/
private class ShowMCWRunnable implements Runnable
{
	private EMMCWProperty _property;
	private TwoDDataSource _gridDataSource;
	private OneDDataSource _headerDataSource;
	
	public ShowMCWRunnable( EMMCWProperty property)
	{
		this( property, null, null );
	}
	
	public ShowMCWRunnable(EMMCWProperty property, TwoDDataSource gridSrc, OneDDataSource headerSrc)
	{
		_property = property;
		_gridDataSource = gridSrc;
		_headerDataSource = headerSrc;
	}
	/**
	*    Updates the RHS panels
	*/
	public void run()
	{
		// Old sheet and grid are released before the new widget replaces m_MCW.
		VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), 
			VTADbComponent.this );
			
		cleanUpPS();
		cleanUpMCW();
		
	    // With a grid source given, an empty single column source sized to its row count is made;
	    // otherwise the widget loads its data from the property.
	    if ( _gridDataSource != null )
	    {
        	OneDDataSource singleColDS = new NullOneDDataSource(_gridDataSource.getRowCount());
        	m_MCW = new EMMultiColumnWidget(_gridDataSource, _headerDataSource, singleColDS, VTADbComponent.this);
	        m_MCW.setProperty(_property);
	    }   
	    else
	        m_MCW = new EMMultiColumnWidget( _property, VTADbComponent.this );

        // An error reported by an EM data source is shown in an alert, but the grid is still
        // displayed.
        if (((MultiColumnWidget)m_MCW).getGrid().getDataSource() instanceof EMDataSource)
        {
            String errStr = ((EMDataSource)((MultiColumnWidget)m_MCW).getGrid().getDataSource()).getErrorString();
            if (!errStr.equals(""))
            {
                AppAlert  alert = new AppAlert(m_frame, errStr, 0, 1);
                alert.runAlert();
            }
        }

        ((Component)m_MCW).addFocusListener (VTADbComponent.this);
        ((Component)((MultiColumnWidget)m_MCW).getGrid()).addFocusListener (VTADbComponent.this);
        ((MultiColumnWidget)m_MCW).getGrid().setGridSelection (new MultipleRowSelection ());

        // The grid uses the same menu factory and command adapter as the rest of the console.
        m_MCW.setMenuFactory(getMenuFactory());
        m_MCW.setCommandAdapter(getCommandAdapter());
        
        // registing table listener
        SpreadTable table = ((MultiColumnWidget)m_MCW).getTable ();
        // Row selection updates the toolbar through rowSelected and rowDeselected.
        table.addRowSelectListener (VTADbComponent.this);
        
        VtxGridRowShrinker grsListener = VtxGridRowShrinker.getInstance ();
        
        ((Component)table.getGrid()).addComponentListener (grsListener);
        // The widget is shown before the south panel hook and the column resize run.
        getDetailPanel().showMCW( m_MCW );
	    
		showSouthPanel();
	    VtxSTableUtil.autoResizeAllColumns( table, true );
	
		VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), 
			VTADbComponent.this );
	}
}


/**
*    Private class that updates the RHS panels
*/
private class ShowVtoRunnable implements Runnable
{
	
	private VtoObject _vtoObj;
	
	public ShowVtoRunnable(VtoObject vto)
	{
		_vtoObj = vto;
	}
	
	/**
	*    Updates the RHS panels
	*/
	public void run()
	{
		// The grid is released first; a null object shows the banner, which schedules another RHS
		// task.
		VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), 
			VTADbComponent.this );
			
		cleanUpMCW ();

                if ( _vtoObj == null )
                {
			displayDbBanner();   
                }
                else
                {
			String currentPSClassName = _vtoObj.getPropertySheetClassName();
			// When the new object uses the same sheet class, the existing sheet is reloaded
			// instead of rebuilt.
			if (m_editPS != null && m_VtoObjPSClassName.equals(currentPSClassName) )
			{
			    m_editPS.reinit (_vtoObj);
			    getDetailPanel().showPropertyPanel();
			}
			else
			{
			    // Otherwise the old sheet is dismissed and unregistered, and a new one from
			    // createPropertySheet is embedded in a fresh container and registered.
			    m_VtoObjPSClassName = currentPSClassName;
	                    EwtContainer psp = new EwtContainer ();
                            psp.setLayout (new BorderLayout ());
	                    if (m_editPS != null)
        	            {
        		        ((PropertySheet)m_editPS).dismissPropertySheet ();
                                if (m_psManager != null)
                                {
                            	    m_psManager.removePropertySheet (m_editPS);
                                }
                            }

        	            m_editPS = createPropertySheet (_vtoObj, m_VtoObjPSClassName);
                            m_editPS.createEmbedded(_vtoObj, psp);
	                    if (m_psManager != null)
	        	        m_psManager.addPropertySheet(m_editPS);
			    getDetailPanel().showPropertyPanel(psp);
			}
                }

		VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), 
			VTADbComponent.this );
	}
}

/**
 * Turns object menu clicks into CommandEvents for the command adapter.
 */
private class ObjectMenuListener implements ActionListener
{
	ObjectMenuListener()
	{
	};

	public void actionPerformed(ActionEvent e) 
	{
		CommandEvent ce = new CommandEvent(e); 
		getCommandAdapter().commandIssued( ce );
	}
	
	public void registerMenu( LWMenu menu )
	{
		// Walks submenus recursively so every nested leaf item gets the listener; a menu with no
		// submenu registers nothing.
		BaseMIContainer subMenu = menu.getSubMenu();
		
		int count = 0;
		
		if ( subMenu != null )
		{
			count = subMenu.getContent().getComponentCount();
		}
		
		for ( int i=0; i < count; i++ )
		{
			Component comp = subMenu.getContent().getComponent( i );
						
			if ( comp instanceof LWMenu )
			{
				registerMenu((LWMenu)comp );
			}
			else if ( comp instanceof LWMenuItem )
			{
				registerMenu( (LWMenuItem)comp );
			}
		}		
	};
	
	public void registerMenu( LWMenuItem item )
	{
		// Adds this listener to a single item.
		item.addActionListener(this);
	};	
};

}		// VTADbComponent
