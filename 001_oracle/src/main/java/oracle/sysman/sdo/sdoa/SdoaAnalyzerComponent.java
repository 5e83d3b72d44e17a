/*
 * Hosts the main window of a spatial layer analyzer. It connects to a database through a client
 * component and builds the menus, toolbar, drawing area, legend and layer panel. Menu and toolbar
 * commands are routed by integer ID through commandIssued to do* handlers, which act on the shared
 * display (the layers) and drawing canvas (the view). The constructor runs databaseSetup, while
 * the widget fields are only set once initClient has run. Menu and button enablement is recomputed
 * from the current layer's index type when the layer or draw state changes. While a draw runs, a
 * registered stop listener puts the component into a cancel mode that disables the controls,
 * accepts Escape or the stop button, and holds back resize and viewport events until
 * stopListeningForCancel.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A single instance acts as the listener for commands, display state, viewport and
 * user-notification events, key presses, admin object events and canvas resizes. As a result,
 * every callback lands here and works on the same fields.
 */
public class SdoaAnalyzerComponent extends BaseAppComponent
	implements CommandListener, VxxOEMKeySource, SdoaDisplayStateChangedListener, SdoaStopManager,
	SdoaViewportChangedListener, SdoaNotifyUserListener, ActionListener, ItemListener,
	KeyListener, VtoAdminObjectListener, ComponentListener
{
    /**
     * Command identifiers shared by menu items and toolbar buttons. commandIssued switches on
     * these values, so each must stay unique, and a menu item and a button that carry the same ID
     * run the same handler.
     */
    private static final int ADD_LAYER_COMMAND				= 1;
    private static final int REMOVE_LAYER_COMMAND			= 2;
    private static final int REMOVE_ALL_LAYERS_COMMAND		= 3;
    private static final int REMOVE_QUERY_COMMAND			= 4;
    private static final int REMOVE_ALL_QUERIES_COMMAND		= 5;
    private static final int EDIT_LAYER_COMMAND				= 6;
    private static final int DRAW_LAYER_GEOM_COMMAND		= 7;
    private static final int DRAW_ALL_COMMAND				= 8;
    private static final int ZOOM_IN_COMMAND				= 9;
    private static final int ZOOM_OUT_COMMAND				= 10;
    private static final int DRAWN_NO_WARN_COMMAND			= 11;
    private static final int SHOW_POSITION_COMMAND			= 12;
    private static final int SHOW_TOOL_TIPS_COMMAND			= 13;
    private static final int QUERY_CIRCLE_COMMAND			= 14;
    private static final int QUERY_POLYGON_COMMAND			= 15;
    private static final int QUERY_RECTANGLE_COMMAND		= 16;
    private static final int QUERY_GEOMETRY_COMMAND			= 17;
    private static final int ZOOM_RECTANGLE_COMMAND			= 18;
    private static final int ZOOM_COORDINATE_COMMAND		= 19; // not implemented
    private static final int ZOOM_EXTENT_COMMAND			= 20;
    private static final int ZOOM_REASONABLE_COMMAND		= 21;
    private static final int ZOOM_GEOMETRY_COMMAND			= 22;
    private static final int CONNECT_COMMAND				= 23; // not implemented
    private static final int DISCONNECT_COMMAND				= 24; // not implemented
    private static final int CHANGE_CONNECTION_COMMAND		= 25;
    private static final int SHOW_AOI_TILES_COMMAND			= 26;
    private static final int SHOW_FIXED_TILES_COMMAND		= 27;
    private static final int SHOW_VARIABLE_TILES_COMMAND	= 28;
    private static final int CREATE_INDEX_COMMAND			= 29;
    private static final int MODIFY_INDEX_COMMAND			= 30;
    private static final int DROP_INDEX_COMMAND				= 31;
    private static final int STOP_COMMAND					= 32;
    private static final int DRAW_LAYER_IN_VIEWPORT_COMMAND	= 33;
    private static final int ANALYZE_INDEX_COMMAND			= 34;
    private static final int QUERY_POINT_COMMAND			= 35;
    private static final int CLEAR_DISPLAY_COMMAND			= 36;
    
    
    //  Current Layer states
    private static final int CURRENT_LAYER_NONE = 0;
    /**
     * getLayerType maps the layer's index type -1, 0, 1 and 2 onto NOT_INDEXED, FIXED_INDEX,
     * HYBRID_INDEX and RTREE_INDEX respectively. NONE means there is no current layer at all.
     */
    private static final int CURRENT_LAYER_NOT_INDEXED = 1;
    private static final int CURRENT_LAYER_RTREE_INDEX = 2;
    private static final int CURRENT_LAYER_FIXED_INDEX = 3;
    private static final int CURRENT_LAYER_HYBRID_INDEX = 4;
    
    /**
     * Passed to getImageSet, where true adds one strip to the image strip for the disabled look.
     */
    private static final boolean HAS_DISABLED_STATE = true;
    private static final boolean NO_DISABLED_STATE = false;

    /**
     * Tells addButtonToToolBar whether to register this component for the button's command ID.
     * generateToolBar passes DO_NOT_ADD_LISTENER for every command whose ID a menu item has
     * already registered, so each ID is registered once.
     */
    private static final boolean ADD_LISTENER = true;
    private static final boolean DO_NOT_ADD_LISTENER = false;

    /**
     * Card names for m_cardLayout. The logo card shows while there is no current layer, and the
     * drawing card shows once a layer exists.
     */
    private static final String LOGO_CARD = "logoCard";
    private static final String DRAWING_CARD = "drawingCard";

    /**
     * Used as the location argument of both addHelpBook calls in databaseSetup.
     */
    private static final String HELP_LOCATION = "/oracle/sysman/help/master{0}";

    /**
     * Created only in getDbSessionManager, as the frame handed to a locally built session manager.
     */
    private BufferedFrame m_dbLoginFrame;
    private WebApplication m_webApplication;
    /**
     * Created in databaseSetup during construction. It supplies the credentials, session, OEM key,
     * service name and, after an alternate login, the object server, so most methods assume it is
     * non-null.
     */
    private SdoaClientComponent m_client;

    //
    // Connection-related variables
    //

    private VxxTargetCredentials m_dbPrefCreds = null;
    /**
     * Launch context of the web application. databaseSetup returns early when it is a
     * LaunchContext and otherwise treats it as an SdoaLayerContext.
     */
    private Object m_context = null;
	/**
	 * True unless the client reports an alternate login.
	 */
	private boolean m_connectWithOMS;
    /**
     * Read once from the TWO_TIER system property by Boolean.getBoolean. It is true only when that
     * property equals "true", ignoring case, and it makes getObjectServer build a VboDBServerFat.
     */
    private boolean m_fatMode;
	/**
	 * Cached by getObjectServer, but replaced on every call after an alternate login.
	 */
	private VboDBServer m_vboServer;
	private VtaDbSessionManager m_dbSessManager;
	private VdvUser m_vdvUser;
	private VtoPSManager m_psManager;
	private VtoAdminObjectEventAdapter m_vtoEventAdapter;
    
	private SdoaLayersTree m_layersTree;
    private SdoaLegendTableDataSource m_legendDataSource;
    private SdoaLegendTable m_legendTable;
    private SdoaDisplay m_display;
    private SdoaDrawingCanvas m_canvas;
    private SdoaLabelCanvas m_labelCanvas;
    private CardLayout m_cardLayout;
    private LWContainer m_cardContainer;
    /**
     * Non-empty exactly while a draw is in progress: startListeningForCancel adds a listener and
     * stopListeningForCancel removes it. doStop, listeningForStop and viewportChanged all test
     * only whether it is empty.
     */
    private Vector m_stopListeners = new Vector();
    /**
     * Set by the first stop request of a draw so that later Escape or stop presses in the same
     * draw do not notify the listeners again. startListeningForCancel clears it.
     */
    private boolean m_stopRecieved;
    /**
     * Holds only the most recent viewport event received during a draw; an earlier one is
     * overwritten.
     */
    private SdoaViewportChangedEvent m_viewportChangedEvent;
    private LWMenu m_queryMenu;


    private LWMenu m_fileMenu;
    private LWMenu m_viewMenu;
    private LWMenu m_layerMenu;
    private LWMenu m_indexMenu;
    private MenuCommandItem m_zoomInMenuItem;
    private MenuCommandItem m_zoomOutMenuItem;
    private LWMenu m_zoomToMenu;
    private CheckboxMenuCommandItem m_drawNoWarnMenuItem; 
    private CheckboxMenuCommandItem m_showPositionMenuItem;
    private CheckboxMenuCommandItem m_showToolTipsMenuItem;
    private MenuCommandItem m_zoomToRectMenuItem;
    private MenuCommandItem m_zoomToGeometryMenuItem;
    private MenuCommandItem m_zoomToCoordMenuItem;
    private MenuCommandItem m_zoomToExtentMenuItem;
    private MenuCommandItem m_zoomToReasonableMenuItem;
    private MenuCommandItem m_queryRectMenuItem;
    private MenuCommandItem m_queryCircleMenuItem;
    private MenuCommandItem m_queryPolygonMenuItem;
    private MenuCommandItem m_queryPointMenuItem;
    private MenuCommandItem m_queryGeometryMenuItem;
    private MenuCommandItem m_addLayerMenuItem;
    private MenuCommandItem m_editLayerMenuItem;
    private MenuCommandItem m_drawLayerMenuItem;
    private MenuCommandItem m_drawAllMenuItem;
    private MenuCommandItem m_removeLayerMenuItem;
    private MenuCommandItem m_removeAllLayersMenuItem;
    private MenuCommandItem m_removeQueryMenuItem;
    private MenuCommandItem m_removeAllQueriesMenuItem;
    private MenuCommandItem m_disconnectMenuItem;
    private MenuCommandItem m_modifyIndexMenuItem;
    private MenuCommandItem m_createIndexMenuItem;
    private MenuCommandItem m_dropIndexMenuItem;
    private CheckboxMenuCommandItem m_showAOITilesMenuItem;
    private CheckboxMenuCommandItem m_showFixedTilesMenuItem;
    private CheckboxMenuCommandItem m_showVariableTilesMenuItem;

    private ToolBarCommandButton m_addLayerButton;
    private ToolBarCommandButton m_drawLayerButton;
    private ToolBarCommandButton m_drawAllButton;
    private ToolBarCommandButton m_zoomInButton;
    private ToolBarCommandButton m_zoomOutButton;
    private ToolBarCommandButton m_zoomToReasonableButton;
    private ToolBarCommandButton m_zoomToRectButton;
    private ToolBarCommandToggleButton m_showAOITilesButton;
    private ToolBarCommandToggleButton m_showFixedTilesButton;
    private ToolBarCommandToggleButton m_showVariableTilesButton;
    private ToolBarCommandButton m_queryRectButton;
    private ToolBarCommandButton m_stopButton;
    /**
     * Mirrors the show-position checkbox, which also starts checked. It is passed to the canvas
     * query and zoom calls, so a change affects only the next such call.
     */
    private boolean m_showPosition = true;

    /**
     * Help texts for the tile toggle buttons: the show text is used while a button is off and the
     * hide text while it is on.
     */
    private final static String s_showAOITiles = SdoaMessage.getMessage("0009");
    private final static String s_hideAOITiles = SdoaMessage.getMessage("0012");
    private final static String s_showFixedTiles = SdoaMessage.getMessage("0010");
    private final static String s_hideFixedTiles = SdoaMessage.getMessage("0013");
    private final static String s_showVariableTiles = SdoaMessage.getMessage("0011");
    private final static String s_hideVariableTiles = SdoaMessage.getMessage("0014");

	private LWButton m_propertiesButton;
	private LWCheckbox m_drawOnZoomCheck;

	/**
	 * Created by the first addDisplayOptionsListener call, so doDrawNoWarn and itemStateChanged
	 * must allow for null.
	 */
	private ListenerManager m_displayManager;

	private ScrollBox m_tooltipScrollBox;
	private LWTextArea m_tooltipWindow;
    /**
     * Number of visible text rows in the tooltip area at the top of the window.
     */
    private static final int TOOLTIP_NUM_ROWS = 4;
    
	/**
	 * True during a draw. componentResized then only records the newest event, and
	 * stopListeningForCancel replays it once the draw ends.
	 */
	private boolean m_deferResize;
	private ComponentEvent m_deferredResizeEvent;
  
	/**
	 * Filled on the first getCredentialRegistry call and reused afterwards.
	 */
	private CredentialRegistry m_credentialRegistry = null;

    /**
     * Any exception from databaseSetup propagates out of the constructor, so a failed client
     * launch leaves no component.
     */
    public SdoaAnalyzerComponent(WebApplication webApplication) throws BadParameterException, InitException,
                                                                       LaunchPropertyException, MissingPropertyException,
                                                                       MalformedPropertyException, ClassNotFoundException
    {
    	super(webApplication);
    	// Must be assigned before databaseSetup, which reads the web application's frame and
    	// launch context.
    	m_webApplication = webApplication;
        m_fatMode = Boolean.getBoolean( "TWO_TIER" );
        
        this.databaseSetup();
    }

     // This code is called when m_propertiesButton is pressed
    public void actionPerformed(ActionEvent evt)
    {
	    // Any Throwable from the dialog is shown in an exception box rather than being passed to
	    // the event dispatcher.
	    try{
            doEditLayer();
	    }
	    catch (Throwable exp)
	    {
	        SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
	    }
    }

    /**
     * Builds the button from an image strip and a help-text message key, then appends it to the
     * toolbar. The toolbar shows buttons left to right in call order. The command listener is
     * registered only when addListener is true.
     */
    private ToolBarCommandButton addButtonToToolBar(int commandID, String imageID,
                                                    String helpKey, boolean hasDisabledImage,
                                                    boolean addListener, ToolBar toolBar)
    {
        ImageSet image = getImageSet(imageID, hasDisabledImage);
        ToolBarCommandButton button= new ToolBarCommandButton(commandID, image);
        button.setHelpText(SdoaMessage.getMessage(helpKey));
        toolBar.addItem(button);

        if(addListener)
            addCommandListener( this, commandID );

        return button;
    }

    /**
     * Creates a checkbox item with an initial state and always registers this component for its
     * command ID.
     */
    private CheckboxMenuCommandItem addCheckBoxMenuItem( int commandID, String helpKey, boolean isChecked, LWMenu menu )
    {
        CheckboxMenuCommandItem menuItem = new CheckboxMenuCommandItem(commandID, SdoaMessage.getMessage(helpKey));
        menuItem.setState(isChecked);
        // Inserting at index 0 puts the newest item at the top, so menus built with these helpers
        // list their items in the reverse of call order.
        menu.getSubMenu().add(menuItem, 0);

        addCommandListener(this, commandID );

        return menuItem;
    }
    
    /**
     * The manager is created lazily. A listener added twice is handled as ListenerManager decides.
     */
    public void addDisplayOptionsListener(SdoaDisplayOptionsListener listener)
    {
        if(m_displayManager == null)
            m_displayManager = new ListenerManager();
        
        m_displayManager.addListener(listener);
    }
    
    /**
     * Reuses the container's existing file menu and keeps a reference only so
     * setEnabledMenusButtonsAndChoicesForDraw can disable it during a draw.
     */
    private void addFileMenu()
    {
        m_fileMenu = getContainer().getFileMenu();
    }

    /**
     * Because each item is inserted at the top, the calls run from bottom to top. The finished
     * menu reads, from the top: AOI tiles, fixed tiles, separator, create, modify, separator,
     * drop.
     */
    private void addIndexMenu()
    {
        String indexMenuTitle = SdoaMessage.getMessage("0005");
        m_indexMenu = new LWMenu(indexMenuTitle, new LWPopupMenu());
        m_dropIndexMenuItem = addMenuItem( DROP_INDEX_COMMAND, "0523", m_indexMenu );
        m_indexMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        m_modifyIndexMenuItem = addMenuItem( MODIFY_INDEX_COMMAND, "0521", m_indexMenu );
        m_createIndexMenuItem = addMenuItem( CREATE_INDEX_COMMAND, "0520", m_indexMenu );
        m_indexMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        m_showFixedTilesMenuItem       = addCheckBoxMenuItem( SHOW_FIXED_TILES_COMMAND, "0538", false, m_indexMenu );
        m_showAOITilesMenuItem         = addCheckBoxMenuItem( SHOW_AOI_TILES_COMMAND, "0537", false, m_indexMenu );
        
        addMenu( m_indexMenu );
    }
    
    /**
     * Because items are inserted at the top, the query submenu, added first, ends up at the bottom
     * below the remove and draw items, and the add-layer item ends up first. Within the query
     * submenu the order from the top is rectangle, circle, polygon, point, geometry.
     */
    private void addLayerMenu()
    {
        m_layerMenu = new LWMenu(SdoaMessage.getMessage("0515"), new LWPopupMenu());
        m_queryMenu = new LWMenu(SdoaMessage.getMessage("0033"), new LWPopupMenu());
        m_layerMenu.getSubMenu().add(m_queryMenu, 0);

        m_queryGeometryMenuItem        = addMenuItem( QUERY_GEOMETRY_COMMAND, "0519", m_queryMenu );
        m_queryPointMenuItem           = addMenuItem( QUERY_POINT_COMMAND, "0540", m_queryMenu );
        m_queryPolygonMenuItem         = addMenuItem( QUERY_POLYGON_COMMAND, "0518", m_queryMenu );
        m_queryCircleMenuItem          = addMenuItem( QUERY_CIRCLE_COMMAND, "0517", m_queryMenu );
        m_queryRectMenuItem            = addMenuItem( QUERY_RECTANGLE_COMMAND, "0516", m_queryMenu );
        m_removeAllQueriesMenuItem     = addMenuItem( REMOVE_ALL_QUERIES_COMMAND, "0536", m_layerMenu );
        m_removeQueryMenuItem          = addMenuItem( REMOVE_QUERY_COMMAND, "0535", m_layerMenu );
        m_removeAllLayersMenuItem      = addMenuItem( REMOVE_ALL_LAYERS_COMMAND, "0534", m_layerMenu );
        m_removeLayerMenuItem          = addMenuItem( REMOVE_LAYER_COMMAND, "0533", m_layerMenu );
        // The draw item in this menu fires DRAW_LAYER_GEOM_COMMAND, which commandIssued sends to
        // doDrawLayer and its dialog. The toolbar's draw-all button uses DRAW_ALL_COMMAND instead.
        m_drawAllMenuItem              = addMenuItem( DRAW_LAYER_GEOM_COMMAND, "0532", m_layerMenu );
        m_drawLayerMenuItem            = addMenuItem( DRAW_LAYER_IN_VIEWPORT_COMMAND, "0531", m_layerMenu );
        m_editLayerMenuItem            = addMenuItem( EDIT_LAYER_COMMAND, "0530", m_layerMenu );
        m_addLayerMenuItem             = addMenuItem( ADD_LAYER_COMMAND, "0001", m_layerMenu );

        addMenu( m_layerMenu );
    }

    /**
     * Plain counterpart of addCheckBoxMenuItem. It also inserts at index 0 and always registers
     * the command listener.
     */
    private MenuCommandItem addMenuItem( int commandID, String helpKey, LWMenu menu )
    {
        MenuCommandItem menuItem = new MenuCommandItem(commandID, SdoaMessage.getMessage(helpKey));
        menu.getSubMenu().add(menuItem, 0);

        addCommandListener(this, commandID );

        return menuItem;
    }

    /**
     * Unlike addButtonToToolBar, this never registers a command listener. The two toggle IDs are
     * registered by the checkbox items in addIndexMenu, and commandIssued tells the sources apart
     * through getCommandItem.
     */
    private ToolBarCommandToggleButton addToggleButtonToToolBar(int commandID, String imageID, String helpKey,
                                                                boolean hasDisabledImage, boolean initialState,
                                                                ToolBar toolBar)
    {
        ImageSet image = getImageSet(imageID, hasDisabledImage);
        ToolBarCommandToggleButton button= new ToolBarCommandToggleButton(commandID, image);
        button.setState(initialState);
        button.setHelpText(SdoaMessage.getMessage(helpKey));
        toolBar.addItem(button);

        return button;
    }

    /**
     * New entries are inserted above whatever getDefaultViewMenu already holds. The final order
     * from the top is: clear display, separator, zoom out, zoom in, the zoom-to submenu,
     * separator, draw-without-warning, separator, show position, separator, show tooltips, then
     * the default entries.
     */
    private void addViewMenu()
    {
        m_viewMenu = getDefaultViewMenu();
        m_viewMenu.setMnemonicIndex(0);
        m_showToolTipsMenuItem         = addCheckBoxMenuItem( SHOW_TOOL_TIPS_COMMAND, "0529", true, m_viewMenu );
        m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        m_showPositionMenuItem         = addCheckBoxMenuItem( SHOW_POSITION_COMMAND, "0528", true, m_viewMenu );
        m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        m_drawNoWarnMenuItem           = addCheckBoxMenuItem( DRAWN_NO_WARN_COMMAND, "0527", false, m_viewMenu );
        m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        
        // Within the submenu the order from the top is reasonable, extent, rectangle, geometry.
        m_zoomToMenu = new LWMenu(SdoaMessage.getMessage("0039"), new LWPopupMenu());
        m_zoomToGeometryMenuItem       = addMenuItem( ZOOM_GEOMETRY_COMMAND,  "0041", m_zoomToMenu );
        m_zoomToRectMenuItem           = addMenuItem( ZOOM_RECTANGLE_COMMAND, "0040", m_zoomToMenu );
        m_zoomToExtentMenuItem         = addMenuItem( ZOOM_EXTENT_COMMAND, "0525", m_zoomToMenu );
        m_zoomToReasonableMenuItem     = addMenuItem( ZOOM_REASONABLE_COMMAND, "0524", m_zoomToMenu );
        m_viewMenu.getSubMenu().add(m_zoomToMenu, 0);

        m_zoomInMenuItem               = addMenuItem( ZOOM_IN_COMMAND, "0015", m_viewMenu );
        m_zoomOutMenuItem              = addMenuItem( ZOOM_OUT_COMMAND, "0016", m_viewMenu );
        m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        m_zoomToRectMenuItem           = addMenuItem( CLEAR_DISPLAY_COMMAND, "0130", m_viewMenu );
        
        addMenu( m_viewMenu );
    }

    /**
     * Central dispatcher for menu and toolbar commands. Every Throwable thrown by a handler,
     * including SdoxCreationFailureException and SdoxInternalException, is shown in an exception
     * box. A command ID without a case does nothing.
     */
    public void commandIssued(CommandEvent event)
    {
        try
        {
            switch (event.getCommandId())
            {
                case ADD_LAYER_COMMAND:
                        doAddLayer();
                        break;

                case REMOVE_LAYER_COMMAND:
                        doRemoveLayer();
                        break;

                case REMOVE_ALL_LAYERS_COMMAND:
                        doRemoveAllLayers();
                        break;

                case REMOVE_QUERY_COMMAND:
                        doRemoveQuery();
                        break;

                case REMOVE_ALL_QUERIES_COMMAND:
                        doRemoveAllQueries();
                        break;

                case EDIT_LAYER_COMMAND:
                        doEditLayer();
                        break;

                case DRAW_LAYER_GEOM_COMMAND:
                        doDrawLayer();
                        break;

		        case DRAW_ALL_COMMAND:
            		    doDrawAll();
            		    break;

		        case ZOOM_IN_COMMAND:
		                doZoomIn();
		                break;

		        case ZOOM_OUT_COMMAND:
		                doZoomOut();
                        break;

		        case DRAWN_NO_WARN_COMMAND:
                        doDrawNoWarn();
                        break;

		        case SHOW_POSITION_COMMAND:
                        doShowPosition();
                        break;

		        case SHOW_TOOL_TIPS_COMMAND:
                        doShowToolTips();
                        break;

		        case QUERY_CIRCLE_COMMAND:
                        doQueryCircle();
                        break;

		        case QUERY_POLYGON_COMMAND:
                        doQueryPolygon();
                        break;

		        case QUERY_RECTANGLE_COMMAND:
                        doQueryRectangle();
                        break;

                case QUERY_GEOMETRY_COMMAND:
                        doQueryGeometry();
                        break;

		        case ZOOM_RECTANGLE_COMMAND:
                        doZoomRectangle();
                        break;

		        case CLEAR_DISPLAY_COMMAND:
		                doClearDisplay();
		                break;
		                
                case ZOOM_COORDINATE_COMMAND:
                        doZoomCoordinate();
                        break;

		        case ZOOM_EXTENT_COMMAND:
                        doZoomExtent();
                        break;

		        case ZOOM_REASONABLE_COMMAND:
                        doZoomReasonable();
                        break;

                case ZOOM_GEOMETRY_COMMAND:
                        doZoomGeometry();
                        break;

		        case CONNECT_COMMAND:
                        doConnect();
                        break;

		        case DISCONNECT_COMMAND:
                        doDisconnect();
                        break;

		        case CHANGE_CONNECTION_COMMAND:
                        doChangeConnection();
                        break;

                case SHOW_AOI_TILES_COMMAND:
                        // The argument is true when the toggle button fired the command.
                        // syncTileButtonStates then takes the button's state as the source and
                        // copies it to the menu item, and otherwise does the reverse.
                        doShowAOITiles( (event.getCommandItem() == m_showAOITilesButton) );
                        break;

		        case SHOW_FIXED_TILES_COMMAND:
                        doShowFixedTiles( (event.getCommandItem() == m_showFixedTilesButton) );
                        break;

                case CREATE_INDEX_COMMAND:
                        doCreateIndex();
                        break;

                case MODIFY_INDEX_COMMAND:
                        doModifyIndex();
                        break;

                case ANALYZE_INDEX_COMMAND:
                        doAnalyzeIndex();
                        break;

                case DROP_INDEX_COMMAND:
                        doDropIndex();
                        break;

                case STOP_COMMAND:
                        doStop();
                        break;

                case QUERY_POINT_COMMAND:
                        doQueryPoint();
                        break;
                        
		        case DRAW_LAYER_IN_VIEWPORT_COMMAND:
                        doDrawLayerInViewport();
                        break;
            }
        }
        catch (Throwable exp)
        {
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
        }
    }


    public void componentHidden(ComponentEvent e) {}
    
    public void componentMoved(ComponentEvent e) {}
    
    /**
     * Registered on the canvas in initializeContents. During a draw only the newest event is kept,
     * so several resizes lead to a single wasResized call when the draw ends.
     */
    public void componentResized(ComponentEvent e)
    {
        if(m_deferResize)
            m_deferredResizeEvent = e;
        else
        {
            try { m_canvas.wasResized(m_display); }
            catch (Throwable exp)
            {
                SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
            }
        }
    }

    public void componentShown(ComponentEvent e) {}

    /**
     * The card switches to the drawing card only when the old layer name is null, that is, on the
     * move from no layer to a layer. Switching between two layers leaves the card as it is, and
     * losing the layer brings back the logo.
     */
    public void currentLayerChanged(SdoaDisplayStateChangedEvent event)
    {
        SdoaLayerInfo layer = event.getCurrentLayer();

        // show the drawing card the first time we have a current layer
        if(layer != null)
        {
            if(event.getOldLayerName() == null)
                m_cardLayout.show(m_cardContainer, DRAWING_CARD);
        }
        else
            m_cardLayout.show(m_cardContainer, LOGO_CARD);

        enableMenusAndButtons(getLayerType(layer));
    }
    
	/**
	 * The order of steps matters. It creates the client, registers the help books, launches the
	 * client, and only then asks whether an alternate login took place, because that answer comes
	 * from the launch.
	 */
	public void databaseSetup() throws BadParameterException, 
	                                         InitException, LaunchPropertyException, MissingPropertyException, 
	                                         MalformedPropertyException, ClassNotFoundException
    {
		ApplicationName appName = new ApplicationName(SdoaMessage.getMessage("0043"), 
                                                        SdoaMessage.getMessage("0023"));
        m_context = m_webApplication.getLaunchContext();

		m_client = new SdoaClientComponent((BufferedFrame)m_webApplication.getFrame(), m_webApplication, m_context, appName, false, m_webApplication,  this);
	 
	    try 
	    { 
		    // Help books are optional. A ClassNotFoundException is swallowed so setup continues,
		    // and a book registered before the failure stays registered.
		    this.addHelpBook(this.getClass(),HELP_LOCATION,"master", SdoaMessage.getMessage("0023"));
		    
		    String helpRootDir = MessageBundle.getMessageBundle("VtaDB").getMessage( "3005", false);
			this.addHelpBook( Class.forName( "oracle.sysman.help.vtc.VtcDoc" ), 
			                  HELP_LOCATION, "master", helpRootDir );
	    } 
	    catch( ClassNotFoundException exc ) 
	    {
		} 
	    
        m_client.launch();

        
		m_connectWithOMS = ! m_client.wasAlternateLogin();
        
		ClientRuntime clientRuntime = ClientRuntime.getDefault();
		if (m_connectWithOMS) {
			// The property is written only when it is not already true, and only for a
			// non-alternate login.
			if (! clientRuntime.getBooleanApplicationProperty("EMSDK_IS_CNT_OMS")) {
				clientRuntime.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
			}
		}

		// With a LaunchContext no preferred credentials are fetched.
		if (this.m_context instanceof LaunchContext)
	    {
	        return;
	    }
	    else
	    {
	        if(m_connectWithOMS)
	        {
	            m_dbPrefCreds =  m_client.getCredentials();
	            // When the context is not a LaunchContext it must be null or an SdoaLayerContext,
	            // or this cast throws ClassCastException. A null context passes the cast and skips
	            // the block below.
	            SdoaLayerContext context = (SdoaLayerContext)m_context;
	            if ( m_context != null )
	            {
	                String preferredTargetName = context.getLayerName();
	            }
	        }
	    }
    }

 
    public void disableDisconnectDB() { if(m_disconnectMenuItem != null) m_disconnectMenuItem.setEnabled(false); }

    /**
     * Both remove-query items follow the display's query state, so they are enabled only while
     * queries exist.
     */
    public void displayStateChanged(SdoaDisplayStateChangedEvent event)
    {
        m_removeQueryMenuItem.setEnabled(event.getQueryState());
        m_removeAllQueriesMenuItem.setEnabled(event.getQueryState());
    }

    /**
     * Defaults to true for the isFromFileMenu flag of the dialog.
     */
    public void doAddLayer() { doAddLayer(true); }
    public void doAddLayer(boolean isFromFileMenu)
    {
         Frame frame = getContainer().getFrame();
	     // The dialog receives the layers tree, which initClient creates last, so this must not
	     // run before initClient finishes.
	     SdoaAddLayerDialog addLayerDlg = new SdoaAddLayerDialog((BufferedFrame)frame,
                                                                 SdoaMessage.getMessage("0006"),
                                                                 m_layersTree,
                                                                 m_display,
                                                                 this,
	                                                             isFromFileMenu);
         addLayerDlg.show();
    }

    private void doAnalyzeIndex()
    {
        Frame frame = getContainer().getFrame();
        // The analysis works on the display's current layer when the dialog is built.
        SdoaAnalyzeIndexDialog dlg = new SdoaAnalyzeIndexDialog((BufferedFrame)frame,
                                                  m_display.getCurrentLayer());
        dlg.show();
    }
    
    /**
     * Fills a one-element default credential list with the client's credentials, rewriting the
     * service field into the reduced host:port:sid form from getServiceName. The connect dialog
     * may change the service. The old target name is given only when a session already exists.
     */
    private void doChangeConnection()
    {
        VxxTargetCredentials[] vxxDefaultCreds = new VxxTargetCredentials[1];
        vxxDefaultCreds[0] = m_client.getCredentials();
        vxxDefaultCreds[0].service = getServiceName(vxxDefaultCreds[0].service);
        VtaDbConnectDialog connectDbDlg = new VtaDbConnectDialog((BufferedFrame)m_webApplication.getFrame(),
                                                                 m_webApplication,
                                                                 m_client,
                                                                 vxxDefaultCreds,
                                                                 vxxDefaultCreds[0]);
        connectDbDlg.allowModifyService();
        connectDbDlg.setOEMKey( getOEMKey() );
		if ( m_client.getSession() != null )
		{
			connectDbDlg.setOldTargetName(m_client.getLoginInfo().getServiceName());
		}
	
        connectDbDlg.doLogon();
    }

    // Clear the display without clearing out the layer(s)
    private void doClearDisplay()
    {
        String message = SdoaMessage.getMessage("1015");
        // Nothing is reloaded unless the user answers yes.
        boolean doClear = SdoxUtil.callYesNoAlert(m_webApplication.getFrame(),message);
        if (doClear) {
        	m_display.reloadAllLayers();
        }
    }


    private void doConnect() throws BadParameterException, InitException
    {
    }

    /**
     * validCreateIndex runs before any index object is built. The index object gets the shared
     * event adapter, so a successful creation reaches objectCreated and reloads all layers. A
     * VtoCreationFailureException is rethrown as SdoxCreationFailureException with the same
     * reason, which commandIssued then shows.
     */
    private void doCreateIndex()
    {
        SdoaLayerInfo layerInfo = m_display.getCurrentLayer();
        layerInfo.validCreateIndex();
        try
        {
            oracle.sysman.vto.VtoObject index = new oracle.sysman.vto.vtos.VtosIndex(layerInfo.getSession(),
                                                                                     this.getObjectServer(), 
                                                                                     true,
                                                                                     layerInfo.getSchema(), 
                                                                                     layerInfo.getTable());
            index.addVtoAdminObjectListener(getVtoEventAdapter());
            getVtoPSManager().show(index);
        }
        
        catch( oracle.sysman.vto.VtoCreationFailureException ex )
        {
            throw new SdoxCreationFailureException( ex.reason );
        }
    }

    private void doDisconnect()
    {
    }
    
    private void doDrawAll()
    {
        // The true argument is the only thing that differs from doDrawLayerInViewport. In both,
        // warnings are requested unless the draw-without-warning item is checked.
        m_display.drawCurrentLayer(new SdoaDrawingInfo(true), ! m_drawNoWarnMenuItem.getState());
    }

    private void doDrawLayer()
    {
        SdoaDrawLayerDialog drawLayerDlg = new SdoaDrawLayerDialog((BufferedFrame)getContainer().getFrame(),
                                                                   m_display,
                                                                   ! m_drawNoWarnMenuItem.getState());
        drawLayerDlg.show();
    }

    private void doDrawLayerInViewport()
    {
        m_display.drawCurrentLayer(new SdoaDrawingInfo(), ! m_drawNoWarnMenuItem.getState());
    }
    
    /**
     * Sends the checkbox state to every display options listener, the canvas among them.
     * initClient calls this once so the listeners start in step with the menu item's initial
     * unchecked state.
     */
    private void doDrawNoWarn()
    {
		if(m_displayManager != null)
		{		
            Enumeration listeners = m_displayManager.getListeners();
			if(listeners != null)
			{
			    boolean newState = m_drawNoWarnMenuItem.getState();
				while (listeners.hasMoreElements())
				    ((SdoaDisplayOptionsListener)listeners.nextElement()).drawNoWarnChanged(newState);
			}
		}
    }
    
    /**
     * validModifyIndex runs before the index name is read. The confirmation message includes that
     * name, and after a drop all layers are reloaded so their index types and the enablement are
     * refreshed.
     */
    private void doDropIndex()
    {
        SdoaLayerInfo layerInfo = m_display.getCurrentLayer();
        layerInfo.validModifyIndex();
        String indexName = layerInfo.getIndexName();
        String message = SdoaMessage.getMessage("1023", new Object[] {indexName});
        boolean doDelete = SdoxUtil.callYesNoAlert(getContainer().getFrame(),message);
        if (doDelete) {
            layerInfo.dropIndex();
            m_display.reloadAllLayers();
        }
    }
    
    private void doEditLayer()
    {
        SdoaEditLayerDialog drawLayerDlg = new SdoaEditLayerDialog((BufferedFrame)getContainer().getFrame(), m_display);
        drawLayerDlg.show();
    }

    private void doModifyIndex()
    {
        SdoaLayerInfo layerInfo = m_display.getCurrentLayer();
        layerInfo.validModifyIndex();
        try
        {
            // Opens the existing index by name on the layer's session. As in doCreateIndex, the
            // shared adapter triggers the reload, and creation failures are rewrapped.
            oracle.sysman.vto.VtoObject index= new oracle.sysman.vto.vtos.VtosIndex(layerInfo.getIndexName(), 
                                                                                    layerInfo.getSession(),
                                                                                    1,
                                                                                    this.getObjectServer());
            index.addVtoAdminObjectListener(getVtoEventAdapter());
            getVtoPSManager().show(index);
        }
        catch( oracle.sysman.vto.VtoCreationFailureException ex )
        {
            throw new SdoxCreationFailureException( ex.reason );
        }
    }

    private void doQueryCircle()
    {
        // Each interactive query hands the canvas the display and the current show-position flag.
        m_canvas.queryCircle(m_display, m_showPosition);
    }
    
    private void doQueryGeometry()
    {
        SdoaGeometryQueryDialog dlg = new SdoaGeometryQueryDialog((BufferedFrame)getContainer().getFrame(),
                                                                  SdoaMessage.getMessage("0545"), m_display,
                                                                  m_canvas, ! m_drawNoWarnMenuItem.getState());
        dlg.show();
    }
    
    private void doQueryPoint()
    {
        m_canvas.queryPoint(m_display, m_showPosition);
    }
    
    private void doQueryPolygon()
    {
        m_canvas.queryPolygon(m_display, m_showPosition);
    }
    
    private void doQueryRectangle()
    {
        m_canvas.queryRectangle(m_display, m_showPosition);
    }

    private void doRemoveAllLayers()
    {
        String message = SdoaMessage.getMessage("1000");
        boolean doDelete = SdoxUtil.callYesNoAlert(getContainer().getFrame(),message);
        if (doDelete) {
            m_display.removeAll();
        }
    }
    
    private void doRemoveAllQueries()
    {
        String message = SdoaMessage.getMessage("1004");
        boolean doDelete = SdoxUtil.callYesNoAlert(getContainer().getFrame(),message);
        if (doDelete) {
            try {
                // The finally block restores the default cursor even if removeAllQueries throws.
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
                m_display.removeAllQueries();
            }
            finally
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            }
        }
    }

    private void doRemoveLayer()
    {
        Frame frame = getContainer().getFrame();
	    SdoaRemoveLayerDialog rlDlg = new SdoaRemoveLayerDialog((BufferedFrame)frame, m_display);
        rlDlg.show();
    }

    private void doRemoveQuery()
    {
        Frame frame = getContainer().getFrame();
	    SdoaRemoveQueryDialog rqDlg = new SdoaRemoveQueryDialog((BufferedFrame)frame, m_display);
        rqDlg.show();
    }

    /**
     * AOI tiles use tile type 2 and fixed tiles use type 0. tilesRemoved relies on the same codes.
     */
    private void doShowAOITiles(boolean initiateFromMenu)
    {
        boolean showTiles = syncTileButtonStates(initiateFromMenu, m_showAOITilesMenuItem, m_showAOITilesButton, s_showAOITiles, s_hideAOITiles);
        doShowTiles( showTiles, (short) 2 );
    }
    
    private void doShowFixedTiles(boolean initiateFromMenu)
    {
        boolean showTiles = syncTileButtonStates(initiateFromMenu, m_showFixedTilesMenuItem, m_showFixedTilesButton, s_showFixedTiles, s_hideFixedTiles);
        doShowTiles( showTiles, (short) 0 );
    }
    
//  This code is assigned to the show-position menu item
    private void doShowPosition()
    {
        // Only copies the checkbox state. The new value takes effect at the next query or zoom
        // call.
        m_showPosition = m_showPositionMenuItem.getState();
    }

    /**
     * The wait cursor is reset in finally, so a failure while drawing or removing tiles still
     * restores the default cursor.
     */
    private void doShowTiles(boolean showTiles, short tileType)
    {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        
        	if(showTiles)
        	    m_display.addAndDrawTiles(tileType);
        	else
        	    m_display.removeTiles(tileType);
    	}
    	finally
    	{
    	    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    	}
    }

    // Executed via the show-tooltips menu command
    private void doShowToolTips()
    {
        // The scroll box is put back in the NORTH slot or removed. validate then lays the
        // container out again so the drawing area takes up or gives back the space.
        if(m_showToolTipsMenuItem.getState())
            add(BorderLayout.NORTH, m_tooltipScrollBox);
        else
            remove(m_tooltipScrollBox);
        
        validate();
    }

    /**
     * Only the first stop request of a draw notifies the listeners. Each one gets an ActionEvent
     * with this as source, ID 0 and an empty command. The wait cursor set here is reset by
     * stopListeningForCancel. With no draw running this throws SdoxInternalException, which
     * commandIssued shows.
     */
    private void doStop() 
    {
        if(!m_stopListeners.isEmpty())
        {
            if(!m_stopRecieved)
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
                m_stopRecieved = true;
                Enumeration en = m_stopListeners.elements();
                while(en.hasMoreElements())
                    ((ActionListener)en.nextElement()).actionPerformed(new ActionEvent(this, 0, ""));
            }
        }
        else
            throw new SdoxInternalException( "6052" );
    }

    /**
     * Each zoom command hands the canvas the shared display, and the rectangle and reasonable
     * zooms also pass the show-position flag.
     */
    private void doZoomCoordinate() { SdoxUtil.displayErrorBox("Zoom to Coordinate not yet implemented"); }

    private void doZoomExtent() { m_canvas.zoomToExtent(m_display); }

    private void doZoomGeometry() { m_canvas.zoomToGeometry(m_display); }

    private void doZoomIn() { m_canvas.zoomIn(m_display); }

    private void doZoomOut() { m_canvas.zoomOut(m_display); }

    private void doZoomReasonable() { m_canvas.zoomToReasonable(m_display, m_showPosition); }

    private void doZoomRectangle() { m_canvas.zoomToRectangle(m_display, m_showPosition); }

    /**
     * Keeps the add-layer menu item and toolbar button in the same state.
     */
    public void enableAddLayer(boolean enable)
    {
        m_addLayerMenuItem.setEnabled(enable);
        m_addLayerButton.setEnabled(enable);
    }
    
    
    public void enableDisconnectDB() { if(m_disconnectMenuItem != null) m_disconnectMenuItem.setEnabled(true); }

    /**
     * Recomputes the controls from the display's current layer. stopListeningForCancel calls it
     * after a draw.
     */
    public void enableMenusAndButtons()
    {
        enableMenusAndButtons(getLayerType(m_display.getCurrentLayer()));
    }

    /**
     * Derives every enable flag from the layer type. For example, RTREE_INDEX gives isIndexed true
     * and haveFixed false, so queries and zoom-to-geometry are on while zoom-to-reasonable and
     * both tile controls are off. HYBRID_INDEX counts as fixed because it is indexed and not
     * R-tree. NOT_INDEXED enables only the layer-level items such as draw all, edit, remove and
     * create index.
     */
    public void enableMenusAndButtons(int layerType)
    {
        boolean haveCurrentLayer = (layerType != CURRENT_LAYER_NONE);
        // Geodetic status is tested only for a current layer that is not pre-9i. Pre-9i layers,
        // and the no-layer case, are therefore always treated as non-geodetic.
        boolean isPre9iLayer = true;
        if(haveCurrentLayer)
            isPre9iLayer = testPre9i();
        
        boolean isGeodetic = false;
        if( ! isPre9iLayer)
            isGeodetic = testGeodetic();
        
        boolean isIndexed = ( (layerType == CURRENT_LAYER_FIXED_INDEX)
            ||     (layerType == CURRENT_LAYER_RTREE_INDEX)
            ||     (layerType == CURRENT_LAYER_HYBRID_INDEX) );
        
        boolean haveRtree = (layerType == CURRENT_LAYER_RTREE_INDEX);
        boolean isHybrid = (layerType == CURRENT_LAYER_HYBRID_INDEX);
        boolean haveFixed = (isIndexed && ( ! haveRtree));
        
        boolean enableZoomIn = haveCurrentLayer;
        // Zoom-out also needs the canvas to be away from full extents, which viewportChanged keeps
        // up to date afterwards.
        boolean enableZoomOut = haveCurrentLayer && ( ! m_canvas.displayingFullExtents() );
        
        m_zoomInMenuItem.setEnabled(enableZoomIn);
        m_zoomInButton.setEnabled(enableZoomIn);
        
        m_zoomOutMenuItem.setEnabled(enableZoomOut);
        m_zoomOutButton.setEnabled(enableZoomOut);
        
        m_zoomToMenu.setEnabled(haveCurrentLayer);
        m_zoomToRectMenuItem.setEnabled(haveCurrentLayer);
        m_zoomToRectButton.setEnabled(haveCurrentLayer);        
        m_zoomToExtentMenuItem.setEnabled(haveCurrentLayer);
        
        m_zoomToGeometryMenuItem.setEnabled(isIndexed);
        
        boolean enableZoomToReasonable = haveFixed;
        m_zoomToReasonableMenuItem.setEnabled(enableZoomToReasonable);
        m_zoomToReasonableButton.setEnabled(enableZoomToReasonable);
                
        m_queryMenu.setEnabled(isIndexed);
        
        // The rectangle and circle queries are disabled for geodetic layers, while the polygon,
        // point and geometry queries depend only on the layer being indexed.
        m_queryRectMenuItem.setEnabled(isIndexed && ( ! isGeodetic));
        m_queryRectButton.setEnabled(isIndexed && ( ! isGeodetic));
        m_queryCircleMenuItem.setEnabled(isIndexed && ( ! isGeodetic));       // query via Circle not works with geodetic data
        m_queryPolygonMenuItem.setEnabled(isIndexed);
        m_queryPointMenuItem.setEnabled(isIndexed);
        m_queryGeometryMenuItem.setEnabled(isIndexed);
        
        m_createIndexMenuItem.setEnabled(haveCurrentLayer && ! isIndexed);
        m_dropIndexMenuItem.setEnabled(haveCurrentLayer && isIndexed);
        m_editLayerMenuItem.setEnabled(haveCurrentLayer);
        m_propertiesButton.setEnabled(haveCurrentLayer);
                
        m_removeLayerMenuItem.setEnabled(haveCurrentLayer);
        m_removeAllLayersMenuItem.setEnabled(haveCurrentLayer);
        
        m_drawLayerMenuItem.setEnabled(isIndexed);
        m_drawLayerButton.setEnabled(isIndexed);
        
        m_drawAllMenuItem.setEnabled(haveCurrentLayer);
        m_drawAllButton.setEnabled(haveCurrentLayer);
        
        m_modifyIndexMenuItem.setEnabled(isIndexed);
        
        // The tile controls share the zoom-to-reasonable flag. The setEnabled overloads also
        // switch a disabled control off, so no tile display stays checked for a layer that cannot
        // show tiles.
        setEnabled(m_showAOITilesMenuItem, enableZoomToReasonable);
        setEnabled(m_showAOITilesButton, enableZoomToReasonable, s_showAOITiles);
        setEnabled(m_showFixedTilesMenuItem, enableZoomToReasonable);
        setEnabled(m_showFixedTilesButton, enableZoomToReasonable, s_showFixedTiles);
    }

    protected void exit()
    {
        m_webApplication.exit();
    }

    /**
     * Appends the text between the pattern and the next ')' to serviceFields. For "(Host =
     * abc)(Port = 42)" with pattern "Port = " it appends "42". Nothing is added when the pattern
     * is missing or the vector is null. A ')' must follow the value, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private void extractServiceField(Vector serviceFields,
                                     String serviceName,
                                     String pattern)
    {
        int startIndex = -1;
        int index = serviceName.indexOf(pattern);
        if (serviceFields != null && index != -1)
        {
            String value = serviceName.substring(index + pattern.length());
            int endIndex = value.indexOf(')');
            value = value.substring(0, endIndex);
            serviceFields.addElement(value);
        }
    }
    
    /**
     * The menus reach the menu bar in this order: file, view, layer, index.
     */
    protected void generateMenus()
    {
        addFileMenu();
        addViewMenu();
        addLayerMenu();
        addIndexMenu();
    }

    /**
     * Buttons appear left to right in call order. The stop button starts disabled and is enabled
     * only by setEnabledMenusButtonsAndChoicesForDraw(false) while a draw runs.
     */
    private void generateToolBar()
    {
        ToolBar toolBar = new ToolBar();
        m_addLayerButton = addButtonToToolBar( ADD_LAYER_COMMAND, "1000", "0008", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        toolBar.addItem(new ToolBarSeparator());
        m_drawLayerButton = addButtonToToolBar( DRAW_LAYER_IN_VIEWPORT_COMMAND, "1009", "0018", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        m_drawAllButton = addButtonToToolBar( DRAW_ALL_COMMAND, "1010", "0020", HAS_DISABLED_STATE, ADD_LISTENER, toolBar);
        toolBar.addItem(new ToolBarSeparator());
        m_zoomInButton = addButtonToToolBar( ZOOM_IN_COMMAND, "1004", "0015", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        m_zoomOutButton = addButtonToToolBar( ZOOM_OUT_COMMAND, "1005", "0016", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        m_zoomToReasonableButton = addButtonToToolBar( ZOOM_REASONABLE_COMMAND, "1011", "0021", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        m_zoomToRectButton = addButtonToToolBar( ZOOM_RECTANGLE_COMMAND, "1006", "0017", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        toolBar.addItem(new ToolBarSeparator());
        // Toggle buttons start off, so their help text starts as the show text.
        m_showAOITilesButton = addToggleButtonToToolBar(SHOW_AOI_TILES_COMMAND, "1012", s_showAOITiles, HAS_DISABLED_STATE, false, toolBar);
        m_showFixedTilesButton = addToggleButtonToToolBar(SHOW_FIXED_TILES_COMMAND, "1013", s_showFixedTiles, HAS_DISABLED_STATE, false, toolBar);
        toolBar.addItem(new ToolBarSeparator());
        m_queryRectButton = addButtonToToolBar( QUERY_RECTANGLE_COMMAND, "1002", "0019", HAS_DISABLED_STATE, DO_NOT_ADD_LISTENER, toolBar);
        toolBar.addItem(new ToolBarSeparator());
        m_stopButton = addButtonToToolBar( STOP_COMMAND, "1015", "0022", HAS_DISABLED_STATE, ADD_LISTENER, toolBar);
        m_stopButton.setEnabled(false);
        toolBar.addItem(new ToolBarSeparator());
        
        addToolBar(toolBar);
    }

    protected String getApplicationName() { return SdoaMessage.getMessage("0023"); }
    
    public EMClient getClientComponent() { return m_client; }

	/**
	 * Fetched from the client on first use and then cached.
	 */
	public CredentialRegistry getCredentialRegistry()
	{
		if ( m_credentialRegistry != null ) {
			return m_credentialRegistry;
		}
		m_credentialRegistry = m_client.getStandaloneStore();
		return m_credentialRegistry;
	}

	/**
	 * Once set, the cached manager is returned. The client's manager is preferred after an
	 * alternate login or when a launch context exists. If that yields null, a local manager is
	 * built on a new frame with the object server and the current user, and the result is cached.
	 */
	protected VtaDbSessionManager getDbSessionManager()
    {
        if(m_dbSessManager != null)
           return m_dbSessManager;
        
        if ((m_client != null && m_client.wasAlternateLogin())
                                                    || (m_context != null))
			    m_dbSessManager = m_client.getDbSessionManager();
        if (m_dbSessManager == null)
        {
            m_dbLoginFrame = new BufferedFrame();
            m_dbSessManager = new VtaDbSessionManager(getObjectServer(), getVdvUser(), this, 
		                                                  m_dbLoginFrame, m_webApplication);
        }
        return m_dbSessManager;
    }

    /**
     * Requires m_canvas and m_display, so initializeContents calls it only after creating them.
     * The label canvas wraps the drawing canvas and listens to the display. The card container
     * starts on the logo card until currentLayerChanged switches it.
     */
    private LWContainer getDrawingArea()
    {
        m_labelCanvas = new SdoaLabelCanvas(m_canvas, m_webApplication.getFrame(), m_display);
        m_canvas.setLabelCanvas(m_labelCanvas);
        m_display.addDisplayListener(m_labelCanvas);
        
        m_cardLayout = new CardLayout(0, 0);
        m_cardContainer = new LWContainer(m_cardLayout);
        LWContainer container = new LWContainer(new BorderLayout(0, 0));
        container.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(0, 0, 0, 0),
                                                                   SdoaMessage.getMessage("0038")));
        container.add(BorderLayout.CENTER, m_labelCanvas);
        m_cardContainer.add(DRAWING_CARD, container);

        Image image = SdoaImage.getImage("1001");
        ImageCanvas imageCanvas = new ImageCanvas(image);
        imageCanvas.setInteriorAlignmentX(0.5f);
        imageCanvas.setInteriorAlignmentY(0.5f);
        m_cardContainer.add(LOGO_CARD, imageCanvas);

        m_cardLayout.show(m_cardContainer, LOGO_CARD);
                
        return m_cardContainer;
    }

    /**
     * The strip is cut into 16 images, or 17 when a disabled image is present. For example, a true
     * flag gives new ImageStrip(image, 17).
     */
    protected ImageSet getImageSet(String key, boolean hasDisabledImage)
    {
		Image image = SdoaImage.getImage(key);
		int numStrips = 16;
		 
		if(hasDisabledImage)
			numStrips++;
		 
		ImageStrip imageStrip = new ImageStrip(image, numStrips);
		
		return imageStrip;
    }

    /**
     * The 2x2 grid fills row by row: label, empty placeholder, layer choice, properties button.
     * The placeholder keeps the choice below the label with the button beside it. The draw-on-zoom
     * checkbox starts checked and reports changes to itemStateChanged.
     */
    private LWContainer getLayerPanel()
    {
		LWContainer p = new LWContainer(new BorderLayout(5, 5));
        p.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10),
		                                                   SdoaMessage.getMessage("0071")));
		LWContainer topPanel = new LWContainer(new GridLayout(2, 2, 5, 5));
		topPanel.add(new LWLabel(SdoaMessage.getMessage("0068")));
		topPanel.add(new LWContainer()); //dummy addition
		topPanel.add(m_display.getLayerChoice());
		m_propertiesButton = new LWButton(SdoaMessage.getMessage("0070"));
		m_propertiesButton.addActionListener(this);
		topPanel.add(m_propertiesButton);
		p.add(BorderLayout.NORTH, topPanel);
		m_drawOnZoomCheck = new LWCheckbox(SdoaMessage.getMessage("0069"));
		m_drawOnZoomCheck.setState(true);
        p.add(BorderLayout.SOUTH, m_drawOnZoomCheck);
		m_drawOnZoomCheck.addItemListener(this);
		
		return p;
    }

    /**
     * A null layer gives CURRENT_LAYER_NONE. Any index type outside -1 to 2 throws
     * SdoxInternalException.
     */
    private int getLayerType(SdoaLayerInfo layer)
    {
        int result = CURRENT_LAYER_NONE;

        if(layer != null)
        {
            switch(layer.getIndexType())
            {
                case -1:
                    result = CURRENT_LAYER_NOT_INDEXED;
                    break;
                    
                case 0:
                    result = CURRENT_LAYER_FIXED_INDEX;
                    break;
                    
                case 1:
                    result = CURRENT_LAYER_HYBRID_INDEX;
                    break;
                    
                case 2:
                    result = CURRENT_LAYER_RTREE_INDEX;
                    break;
                
                default:
                    throw new SdoxInternalException( "6025" );
            }
        }
        
        return result;
    }
    
	/**
	 * The legend table sits in the NORTH slot of its panel rather than the center.
	 */
	private LWContainer getLegendPanel()
    {
		LWContainer p = new LWContainer(new BorderLayout(5, 5));
        p.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10),
		                                                   SdoaMessage.getMessage("0067")));
		TableScrollBox view = new TableScrollBox(m_legendTable, 0, 0);
		Component comp = new FrozenSizeComponent(view);
		p.add(comp, BorderLayout.NORTH);
		
		return p;
    }

     public VxxOEMKey getOEMKey() { return m_client.getOEMKey(); }

	/**
	 * After an alternate login the client's object server replaces the cache on every call.
	 * Otherwise the first call builds the server, fat or backend depending on m_fatMode, and later
	 * calls reuse it.
	 */
	public VboDBServer getObjectServer()
    {
		if (m_client != null && m_client.wasAlternateLogin())
		    m_vboServer = m_client.getObjectServer();

		if(m_vboServer == null)
		{
		    if(m_fatMode)
		        m_vboServer = new VboDBServerFat();
		    else
		        m_vboServer = EMClient.getBackendVboDBServer();
		}
		return m_vboServer;
    }

    /**
     * Returns null when there is no backend server, no client or no OEM key. It also returns null
     * after any exception, which is first shown in an exception box.
     */
    private VdbIDLSession getRepositorySession() {
    	VxxOEMKey  oemKey = null;
    	VboDBServer vboServer = null;
        VdbIDLSession session = null;
        try
        {
            vboServer = EMClient.getBackendVboDBServer();
        
            if (m_client != null && vboServer != null)
            {
                oemKey = m_client.getOEMKey();
                if (oemKey != null ) {
                    session = new VdbIDLSession( vboServer.getRepositorySession(oemKey) );
                }
			}
   	  	} catch	(VxxInvalidOEMKeyException invKeyExc) {
   	  	    SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), invKeyExc);
   	  	} catch (Throwable e) {
   	  		SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), e);
   	  	}
     
      	return session;
    }

    private String getServiceName() { return getServiceName(m_client.getServiceName()); }

    // Reduces a service description to "host:port:sid" when those fields are present
    private String getServiceName(String serviceName)
    {
        if (serviceName != null)
        {
            // The fields are collected in the order Host, Port, SID. If all three are found,
            // "(Host = abc)(Port = 42)(SID = xyz)" becomes "abc:42:xyz". If only Host and SID are
            // found it becomes "abc:xyz", and if none are found the input is returned unchanged.
            Vector serviceFields = new Vector();
            extractServiceField(serviceFields, serviceName, "Host = ");
            extractServiceField(serviceFields, serviceName, "Port = ");
            extractServiceField(serviceFields, serviceName, "SID = ");
    
            if (serviceFields.size() != 0)
            {
                serviceName = "";
                Enumeration fields = serviceFields.elements();
                while (fields.hasMoreElements())
                {
                    String field = (String)fields.nextElement();
                    serviceName += field;
                    if (fields.hasMoreElements())    // don't add unnecessary trailing colon
                        serviceName += ":";
                }
            }
        }

        return serviceName;
    }

    /**
     * After an alternate login no user is looked up, and the current value, possibly null, is
     * returned. Lookup failures are shown in an exception box and leave the field null, so the
     * next call tries again.
     */
    private VdvUser getVdvUser()
    {
		VxxOEMKey oemKey;
		if (m_vdvUser == null && ! m_client.wasAlternateLogin() )
		{
			oemKey = m_client.getOEMKey();
		     
	  	  	try
	  	  	{
				m_vdvUser = EMClient.getBackendUserManager().getUser(oemKey, m_client.getSessionUsername());
	        }
            catch (VdvNoSuchUserException  exp) 
            {
                SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
            }
	        catch (VxxIllegalAccessException exp2)
	        {
	            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp2);
	        }
	        catch (VxxInvalidOEMKeyException exp3)
	        {
	            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp3);
	        }
		}
		return m_vdvUser;
    }

    /**
     * Built once with this component registered, so index objects sharing it send their created,
     * modified and removed events to the reload handlers below.
     */
    public VtoAdminObjectEventAdapter getVtoEventAdapter()
    {
        if(m_vtoEventAdapter == null)
        {
            m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
            m_vtoEventAdapter.addVtoAdminObjectListener(this);
        }
        return m_vtoEventAdapter;
	}

    /**
     * Built once on the application frame and given the same event adapter as the index objects.
     */
    public VtoPSManager getVtoPSManager()
        {
        if(m_psManager == null) {
            m_psManager = new VtoPSManager((BufferedFrame)m_webApplication.getFrame(),
                m_webApplication);
            m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
        }
        return m_psManager;
    }

	/**
	 * The order matters. initializeContents must precede itemStateChanged, which reads
	 * m_drawOnZoomCheck, and enableMenusAndButtons, which needs the canvas and properties button.
	 * The menus and toolbar must exist before both, and the layers tree is created last. Any
	 * Throwable is shown rather than rethrown, which can leave later fields null.
	 */
	protected void initClient()
    {
    	try
    	{
            super.initClient();
    	    m_client.setPreferredFont();

            generateToolBar();
            generateMenus();
            initializeContents();
            // A null event is passed only to push the checkbox's initial state to the listeners;
            // the method never reads the event.
            itemStateChanged(null);
            doDrawNoWarn();
            setTitleWithLoginInfo();

            Image windowIcon = SdoaImage.getImage("1007");
            m_webApplication.addTitleAreaImage(windowIcon);
            enableMenusAndButtons(CURRENT_LAYER_NONE);
            m_removeQueryMenuItem.setEnabled(false);
            m_removeAllQueriesMenuItem.setEnabled(false);
            
            m_layersTree = new SdoaLayersTree(m_client, this);
    	}
        catch (Throwable exp)
        {
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
        }
    }

    private void initializeContents()
    {
        // Must do this first!!
        m_legendDataSource = new SdoaLegendTableDataSource();
        // The legend table needs its data source, and the display needs the canvas, table and
        // source. The canvas must therefore exist before the display, and the display before
        // getDrawingArea and getLayerPanel below.
        m_legendTable = new SdoaLegendTable(m_legendDataSource);
        m_canvas = new SdoaDrawingCanvas(m_webApplication.getFrame(), this);
        m_canvas.addComponentListener( this );  // this is component listener on canvas
        
        m_canvas.setTopComponent(this);
        addDisplayOptionsListener(m_canvas);
        m_display = new SdoaDisplay(m_canvas, m_legendTable, m_legendDataSource);
        m_display.addDisplayListener(this);
        m_display.addDisplayListener(m_canvas);
        // Layout: tooltip area in the NORTH slot, drawing cards in the CENTER slot, and legend and
        // layer panels side by side in the SOUTH slot.
        setLayout(new BorderLayout(5, 5));
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        
        m_tooltipWindow = new LWTextArea();
        m_tooltipWindow.setRows(TOOLTIP_NUM_ROWS);
        m_tooltipWindow.setTextWrapper(WordWrapper.getTextWrapper());
        m_tooltipWindow.setEditable(false);
        m_tooltipScrollBox = new ScrollBox(m_tooltipWindow, 2, 0);
        add(BorderLayout.NORTH, m_tooltipScrollBox);

        add(BorderLayout.CENTER, getDrawingArea());
        
        LWContainer tempPanel = new LWContainer(new GridLayout(1, 2, 5, 5));
        tempPanel.add(getLegendPanel());
        tempPanel.add(getLayerPanel());
        add(BorderLayout.SOUTH, tempPanel);
        
        m_canvas.addViewportListener(this);
        m_canvas.addNotifyUserListener(this);
    }

	/**
	 * A layer is added directly only when the launch context names a non-empty layer and the
	 * client already has a session. Otherwise the add-layer dialog opens.
	 */
	public void initializeDisplay() throws LaunchPropertyException, MissingPropertyException,                                           
                                           MalformedPropertyException, ClassNotFoundException
    {
        String layerName = null;
        Object context = m_webApplication.getLaunchContext();
        if(context instanceof SdoaLayerContext)
		{
			SdoaLayerContext layerContext = (SdoaLayerContext)context;
            layerName = layerContext.getLayerName();
		}
        VdbIDLSession vdbSession = m_client.getSession();
        if(vdbSession != null && layerName != null && layerName.length() != 0)
            m_display.addLayer(layerName, m_client.getServiceName(), vdbSession, getObjectServer());
        else
            doAddLayer();
    }
    
    // decide whether we are running as an applet or not     
    private boolean isRunningInBrowser() 
    {
          return (ClientRuntime.getDefault().isApplet());
    }
    
    /**
     * Ignores the event and reads the checkbox directly, so calling it with null, as initClient
     * does, is valid. Failures are shown in an exception box.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        try
        {
            if(m_displayManager != null)
            {
                Enumeration listeners = m_displayManager.getListeners();
                if(listeners != null)
                {
                    boolean drawOnZoom = m_drawOnZoomCheck.getState();
                    while (listeners.hasMoreElements())
                        ((SdoaDisplayOptionsListener)listeners.nextElement()).drawOnZoomChanged(drawOnZoom);
                }
            }
        }
        catch (Throwable exp)
        {
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), exp);
        }
    }

    /**
     * This key listener is attached only between startListeningForCancel and
     * stopListeningForCancel, so Escape stops a draw and is otherwise not handled here.
     */
    public void keyPressed(KeyEvent e)
    {
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
            doStop();
    }
    
    public void keyReleased(KeyEvent e) {}
    
    public void keyTyped(KeyEvent e) {}
    
    /**
     * True exactly while a draw has registered a stop listener.
     */
    public boolean listeningForStop()
    {
        if(m_stopListeners.isEmpty())
            return false;
        return true;
    }
    
    /**
     * Every admin object event reloads all layers so that index changes show up in the display
     * and, through it, in the enablement.
     */
    public void objectCreated(VtoAdminObjectEvent event)
    {
        m_display.reloadAllLayers();
    }
    
    public void objectModified(VtoAdminObjectEvent event)
    {
        m_display.reloadAllLayers();
    }

    public void objectRemoved(VtoAdminObjectEvent event)
    {
        m_display.reloadAllLayers();
    }

    /**
     * Clears the layers, refreshes the layer tree and retitles the window for the new login.
     */
    public void reconnectInitialize()
    {
        m_display.removeAll();
        m_layersTree.refreshData();
        setTitleWithLoginInfo();
    }

    public void removeDisplayOptionsListener(SdoaDisplayOptionsListener listener)
    {
        if(m_displayManager != null)
	        m_displayManager.removeListener(listener);
    }
    
    public void removeNotify()
    {
        super.removeNotify();
	}

    /**
     * Disabling also unchecks the item, while enabling leaves its state alone.
     */
    private void setEnabled(CheckboxMenuCommandItem menuItem, boolean enable)
    {
        menuItem.setEnabled(enable);
        if(! enable)
            menuItem.setState(false);
    }

    /**
     * Disabling also switches the button off and resets its help text to the show text, in line
     * with its off state.
     */
    private void setEnabled(ToolBarCommandToggleButton toggleButton, boolean enable, String enableText)
    {
        toggleButton.setEnabled(enable);
        if(! enable)
        {
            toggleButton.setState(false);
            toggleButton.setHelpText(enableText);
        }
    }

    // Enables or disables the menus, buttons and choices while a draw is running; the stop button gets the opposite state.
    private void setEnabledMenusButtonsAndChoicesForDraw(boolean isEnabled)
    {
        // Whole menus are disabled rather than single items, so item states stay as they were. The
        // buttons here are switched without regard to the layer, which is why
        // stopListeningForCancel calls enableMenusAndButtons afterwards.
        m_fileMenu.setEnabled(isEnabled);
        m_viewMenu.setEnabled(isEnabled);
        m_layerMenu.setEnabled(isEnabled);
        m_indexMenu.setEnabled(isEnabled);

        m_zoomInButton.setEnabled(isEnabled);
        m_zoomOutButton.setEnabled(isEnabled);
        m_zoomToRectButton.setEnabled(isEnabled);
        m_zoomToReasonableButton.setEnabled(isEnabled);
        m_queryRectButton.setEnabled(isEnabled);
        m_propertiesButton.setEnabled(isEnabled);   
        m_drawLayerButton.setEnabled(isEnabled);
        m_drawAllButton.setEnabled(isEnabled);
        m_addLayerButton.setEnabled(isEnabled);
        m_showAOITilesButton.setEnabled(isEnabled);
        m_showFixedTilesButton.setEnabled(isEnabled);
        
        m_display.setEnabledChoicesForDraw(isEnabled);
        
        m_drawOnZoomCheck.setEnabled(isEnabled);
        m_labelCanvas.setEnabledScrollbars(isEnabled);
        m_labelCanvas.setEnabledScrollbars(isEnabled);
                
        // Stop Button
        m_stopButton.setEnabled(!isEnabled);
    }

    public void setHelpMenuCursor(int cursorNumber) {
        final Cursor cursor = Cursor.getPredefinedCursor(cursorNumber);
        getContainer().getHelpMenu().setCursor(cursor);
    }

	/**
	 * After an alternate login the title is built from the application name only. Otherwise it
	 * also includes the session user and domain name.
	 */
	private void setTitleWithLoginInfo()
    {
		String title = SdoaMessage.getMessage("0023");
		String userName, domainName;
		
        if (m_client.wasAlternateLogin()) {
 	        title = SdoaMessage.getMessage("2502", new Object[] {title});
		} else {
			userName = m_client.getSessionUsername();
			domainName = m_client.getDomainName();
	        title = SdoaMessage.getMessage("2501", new Object[] {title, userName, domainName});
        }
        m_webApplication.getFrame().setTitle(title);
    }

    /**
     * Sets the cursor on the stop button's parent, which is the toolbar container.
     */
    public void setToolbarCursor(int cursorNumber)
    {
        final Cursor cursor = Cursor.getPredefinedCursor(cursorNumber);
        Container c = (Container) m_stopButton.getParent();
        c.setCursor(cursor);
    }
	
    protected void showAboutBox()
    {
        // The dialog shows these four strings together with an image.
        String[] aboutMessages = {SdoaMessage.getMessage("0108"), VtxAboutDialog.getVersion(),
                SdoaMessage.getMessage("0110"), SdoaMessage.getMessage("0111") };

        VtxAboutDialog aboutDialog = new VtxAboutDialog((BufferedFrame)m_webApplication.getFrame(), aboutMessages,
                SdoaImage.getImage("1017"));
        aboutDialog.setTitle(SdoaMessage.getMessage("0023"));
        aboutDialog.runAlert();
    }

    /**
     * Registers the listener, defers resizes and clears any earlier deferred resize and stop flag,
     * then disables the controls. It focuses the application and adds this as a post-key listener
     * so Escape anywhere can stop the draw.
     */
    public void startListeningForCancel(ActionListener listener)
    {
        m_stopListeners.addElement(listener);
        m_deferResize = true;
	    m_deferredResizeEvent = null;
        m_stopRecieved = false;
        setEnabledMenusButtonsAndChoicesForDraw(false);
        ((Component) m_webApplication).requestFocus();         // press ESC anywhere to stop
        ((BufferedApplet) m_webApplication).addPostKeyListener(this);
    }
    
    /**
     * Passes the message straight to the container's status area.
     */
    public void statusChanged(SdoaNotifyUserEvent event) { getContainer().showStatus(event.getMessage()); }

    public void stopListeningForCancel(ActionListener listener)
    {
        ((BufferedApplet) m_webApplication).removePostKeyListener(this);
        // Controls are turned back on wholesale and then narrowed to the current layer's state by
        // enableMenusAndButtons.
        setEnabledMenusButtonsAndChoicesForDraw(true);
        enableMenusAndButtons();
        
        // Replay a viewport change that arrived while drawing
        if(m_viewportChangedEvent != null)
        {
	        viewportChanged(m_viewportChangedEvent);
            m_viewportChangedEvent = null;
        }
        
        m_stopListeners.removeElement(listener);
        // Deferral is switched off before the replay, so componentResized reaches the canvas this
        // time.
        m_deferResize = false;
        
        if(m_deferredResizeEvent != null)
	        componentResized(m_deferredResizeEvent);
        
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}

    // Brings the menu item and toggle button to the same state and updates the button's help text.
    private boolean syncTileButtonStates(boolean initiateFromMenu, CheckboxMenuCommandItem menuItem, ToolBarCommandToggleButton button,
                                         String showMessage, String hideMessage)
    {
        boolean newState;
        
        // For example, if the button was just pressed on, its state true is copied to the menu
        // item and the help text becomes the hide text. If the menu item was unchecked instead,
        // the button is set off and shows the show text.
        if(initiateFromMenu)
        {
            newState = button.getState();
            menuItem.setState(newState);
        }
        else
        {
            newState = menuItem.getState();
            button.setState(newState);
        }
        String helpText = newState ? hideMessage : showMessage;
        
        button.setHelpText(helpText);
        
        return newState;
    }

	/**
	 * Returns false when there is no display or no current layer.
	 */
	private boolean testGeodetic() {
		
		boolean geo = false;
		
		// Don't add unnecessary null pointer exceptions
		if( m_display == null ) {
			return( geo ); 
		}
		
        SdoaLayerInfo layer = m_display.getCurrentLayer();
        
		if( layer == null ) {
			return( geo ); 
		}
		
        
        geo = layer.isGeodetic();
        
        return( geo );
	}
	
    /**
     * Defaults to true when there is no display or no current layer. In enableMenusAndButtons that
     * also skips the geodetic test.
     */
    private boolean testPre9i() {
        
        boolean pre9i = true;
		
		// Don't add unnecessary null pointer exceptions
		if( m_display == null ) {
			return( pre9i ); 
		}
		
        SdoaLayerInfo layer = m_display.getCurrentLayer();
        
		if( layer == null ) {
			return( pre9i ); 
		}
		
        
        pre9i = layer.isPre9i();
        
        return( pre9i );
    }
    
    /**
     * Only the removal of fixed tiles (type 0) switches the fixed tile controls off. AOI tiles
     * (type 2) leave their controls unchanged.
     */
    public void tilesRemoved(SdoaDisplayStateChangedEvent event)
    {
        short tileType = event.getTileType();
        
        switch(tileType)
        {
            case 2:
                // nothing to do yet
                break;

            case 0:
                turnOffTiles(m_showFixedTilesMenuItem, m_showFixedTilesButton, s_showFixedTiles);
                break;
        }
    }

	/**
	 * Replaces the whole text of the tooltip area with the event's message.
	 */
	public void tooltipNeeded(SdoaNotifyUserEvent event)
	{
        String text = event.getMessage();
        m_tooltipWindow.setText(text);
	}
	
    /**
     * Sets both controls off and restores the button's show text so it matches the off state.
     */
    private void turnOffTiles(CheckboxMenuCommandItem menuItem, ToolBarCommandToggleButton button, String helpText)
    {
        menuItem.setState(false);
        button.setState(false);
        button.setHelpText(helpText);
    }

    public void viewportChanged(SdoaViewportChangedEvent event)
    {
        // Outside a draw, zoom-out is enabled exactly when the view is not at full extents.
        if(m_stopListeners.isEmpty())
        {    
            boolean fullExtents = event.getIsFullExtents();
            m_zoomOutMenuItem.setEnabled( ! fullExtents);
            m_zoomOutButton.setEnabled( ! fullExtents);
        }
        else
        {
            // A draw is running; the event is replayed in stopListeningForCancel.
            m_viewportChangedEvent = event;
        }
    }
}
