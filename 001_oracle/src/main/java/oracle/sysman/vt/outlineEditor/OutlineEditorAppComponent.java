/*
 * Hosts the outline editor's main panel: a header with outline name, category and a used choice, a
 * SQL code editor, and a graphical view of the outline's layout, all backed by an OutlineVbo that
 * initClient obtains from the DB server object. Menu and toolbar commands reach commandIssued
 * through a CommandAdapter as strings and drive the layout object, the VBO and several dialogs.
 * The parsed database version gates the feature set: below 9.0 only a reduced menu is built and
 * the graph menu items are never created, so code that touches them tests the version first.
 * Create mode lets the user switch between editing SQL and viewing a private outline built from
 * it. A group of modified flags decides when revert is enabled and when exit offers to save.
 * Execution runs on its own thread, polls the VBO, then shows an error or formatted statistics.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxQuoteOrUpCaseFilter;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---
// ---   main applicaton component for outline editor
// ---

public class OutlineEditorAppComponent extends BaseAppComponent
	implements	CommandListener,
				Runnable,
				KeyListener,
				FocusListener,
				TextListener,
				ItemListener
{

	/**
	 * Used when the category box is left empty, and added to the category list in initClient when
	 * the database returns no category by this name; it is public and not final, so any code can
	 * reassign it.
	 */
	public static String defaultCategoryName = "DEFAULT";

	// --- static data and methods

	private static MessageBundle	m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
	private static ImageBundle		m_vtxImgBundle = ImageBundle.getImageBundle("Vtx");
	/**
	 * Check image that marks the current zoom and layout choice in the submenus; updMenuItemStates
	 * sets it on one item and null on the rest.
	 */
	private static Image			m_checkImg     = m_vtxImgBundle.getImage("1000");

	// --- instance data

	private OutlineVbo			m_outlineVbo       = null;	// outline value business object
	/**
	 * Major.minor database version parsed in initClient, for example 9.0 from a version string of
	 * 9.0.1; it stays 0.0 until then, so any version test made before initClient takes the pre-9.0
	 * path.
	 */
	private float				m_version          = (float) 0.0;

	private VxxTargetCredentials m_credentials  = null;		// server credentials for VBO calls
	private VboDBServer         m_vboDbServer      = null;	// DB server VBO

	private String      		m_outlineName      = null;	// name of outline to be edited
	/**
	 * Set in initClient when a new outline is created from an existing one; it is passed to the
	 * first createPrivateOutline call and then set to null, so every later call passes null.
	 */
	private String      		m_createLikeOutlineName = null; // name of outline that new outline is "like"
	/**
	 * Starts with bit 1 set; setInit only ORs further bits in and nothing shown clears one.
	 */
	private int         		m_initLevel        = 0x01;	// set by app container (1 means ok, 0 means not));
	/**
	 * Routes the menus and toolbar built in initClient to commandIssued.
	 */
	private CommandAdapter		m_commandAdapter   = null;	// command adapter for this app component
	/**
	 * Attached to the file and help menus, the app's own menus, the submenus and the toolbar; it
	 * is created in initClient before generateMenus runs.
	 */
	private AppComponentMouseHandler m_mouseHandler= null;	// mouse handler for menu and toolbar
	/**
	 * Handed to the outline management app in launchOutlineMgmt and checked by
	 * _verifyOMSConnection.
	 */
	private EMClient    		m_client           = null;	// emClient passed in by invoker

	/**
	 * Initial query text from the invoker; in create mode it seeds the VBO, and together with a
	 * non-null category it selects the open-by-query path in initClient.
	 */
	private String        		m_sqlText       = null;
    private String				m_category      = null;
	/**
	 * True while the outline has no saved copy; initClient also sets it for a pre-9.0 database
	 * when the opened outline has no name. It gates the name and duplicate checks in saveOutline,
	 * the view and hide menu items, and the prompt in keyPressed.
	 */
	private boolean       		m_createFlag    = false; // if true, do extra steps in save
	/**
	 * Bind variables for the current query, rebuilt by getBindVariables when null or after an SQL
	 * edit; the previous vector moves to m_bindVariablesOld and both go to the bind dialog.
	 */
	private Vector              m_bindVariables     = null;
	private Vector              m_bindVariablesOld  = null;

	/**
	 * A statistics string with exactly this many ';'-separated values gets the full label set in
	 * formatStats.
	 */
	private static final int	STATISTICS_COUNT_ALL     = 18;
	/**
	 * Fewest values formatStats accepts; with fewer it returns without touching the cached arrays.
	 */
	private static final int	STATISTICS_COUNT_PARTIAL = 3;
	private static final String	EXECUTION_TOKEN = ";";

	/**
	 * Built once, on the first formatStats call, and reused afterwards; its size and label order
	 * follow the value count seen on that first call.
	 */
	private String[]			m_executionLabels = null;
	/**
	 * Values from the most recent execution, parallel to m_executionLabels; allocated once and
	 * overwritten in place by later runs.
	 */
	private String[]			m_executionStats = null;

	// --- edit area panel items

	private OutlineScrollBox	m_editScrollBox = null;
	private LWLabel			m_editLabel = null;
	private EwtComponent		m_editPanel = null;
	private Splitter			m_splitter = null;

	/**
	 * True while create mode shows the graph of a private outline built from the SQL;
	 * doViewOutline flips it, and run and saveOutline read it to avoid creating the private
	 * outline again.
	 */
	private boolean				m_outlineOnView = false;
	private EPLayout			m_layout = null;
	private OutlineEditorApp	m_app              = null;
	private LaunchComponent		m_launcher         = null;

	// --- top panel items to be made global

	private VtxQuotedTextField  m_outlineNameField;
	private ComboBox			m_categoryComboBox;
	private LWChoice            m_usedChoice;
	private ScrollBox			m_textSB = null;
	private CodeEditor			m_queryText = null;
	/**
	 * Set just before a modal prompt in isExitAllowed or keyPressed; focusGained clears it on the
	 * next focus gain of the name field and, if it was set, passes focus to the query text.
	 */
	private boolean				m_giveFocusToSQL = false;

	/**
	 * Created lazily by getBufferedFrame and reused after that.
	 */
	BufferedFrame				m_frame = null;

	/**
	 * Pixel gap used in the header insets and the borders of the two edit panels.
	 */
	private final int PAD = 5;

	/**
	 * Shared by all instances; the static initializer limits it to two fraction digits.
	 */
	private static final NumberFormat m_numberFormatter = NumberFormat.getNumberInstance();

	// --- custom menu items that may be enabled/disabled

	private LWMenuItem m_layoutExpandAllMI    = null;
	private LWMenuItem m_layoutCollapseAllMI  = null;
	private LWMenuItem m_layoutExpandStepMI   = null;
	private LWMenuItem m_layoutCollapseStepMI = null;

	/**
	 * Second copies of the expand, collapse and step items, placed in the graph popups; every
	 * enable change made to the first set is repeated on these.
	 */
	private LWMenuItem m_layoutExpandAllMI2    = null;
	private LWMenuItem m_layoutCollapseAllMI2  = null;
	private LWMenuItem m_layoutExpandStepMI2   = null;
	private LWMenuItem m_layoutCollapseStepMI2 = null;

	/**
	 * Orientation and zoom submenus come in pairs, one in the edit-area menu and one in the graph
	 * background popup; commandIssued moves the check mark in both.
	 */
	private LWMenu m_orientMenu					= null;
	private LWMenu m_orientMenu2					= null;
	private LWMenu m_zoomMenu					= null;
	private LWMenu m_zoomMenu2					= null;
	/**
	 * Popups shown for clicks on the graph background and on a graph node; generateMenus places
	 * them in two hidden top-level menus.
	 */
	private LWPopupMenu m_graphBackgroundPopupMenu			= null;
	private LWPopupMenu m_graphNodePopupMenu		= null;

	/**
	 * Created only for 9.0 and later, except manage outlines and session properties, which both
	 * menu layouts build; revert and print graph stay null on older databases, hence the null
	 * checks around the revert item.
	 */
	private LWMenuItem m_findMI                = null;
	private LWMenuItem m_validateMI            = null;
	private LWMenuItem m_revertMI              = null;
	private LWMenuItem m_executeMI             = null;
	private LWMenuItem m_bindVariablesMI       = null;
	private LWMenuItem m_manageOutlinesMI      = null;
	private LWMenuItem m_outlinePropertiesMI         = null;
	private LWMenuItem m_stepPropertiesMI      = null;
	private LWMenuItem m_stepSQLMI             = null;
	private LWMenuItem m_changeJoinOrderMI     = null;
	private LWMenuItem m_stepPropertiesMI2      = null;
	private LWMenuItem m_stepSQLMI2             = null;
	private LWMenuItem m_changeJoinOrderMI2     = null;
	private LWMenuItem m_sessionPropertiesMI   = null;
	private LWMenuItem m_viewOutlineMI         = null;
	private LWMenuItem m_hideOutlineMI         = null;
	private LWMenuItem m_printGraphMI         = null;

	private ToolBarCommandButton m_validateButton = null;

	// --- modified flags, used to enable/disable revert

	private boolean m_isModified = false;
	/**
	 * True after VALIDATE has sent graph edits to the server but before a save or revert; it makes
	 * isExitAllowed offer to save even when the graph no longer reports changes.
	 */
	private boolean m_validatedNotSaved = false;
	/**
	 * These four edit flags are set by the text and item listeners and cleared together by doSave;
	 * any one of them makes isExitAllowed offer to save.
	 */
	private boolean m_isSQLModified = false;
	private boolean m_isCategoryModified = false;
	private boolean m_isUsedModified = false;
	private boolean m_isNameModified = false;
	/**
	 * False only for an outline created in this session and not yet saved, which keeps revert
	 * disabled while there is no saved copy.
	 */
	private boolean m_haveSavedVersion = false;

	/**
	 * Indexes of the elapsed-time and first-row-time values, fixed when formatStats builds its
	 * labels; while -1 no value is scaled. Being static, they are shared by every instance.
	 */
	private static int ELAPSED_TIME_OFFSET = -1;
	private static int FIRST_ROW_TIME_OFFSET = -1;

	// --- static initializer

	static
	{
		// Times are shown with at most two fraction digits, so a raw value of 1500 shows as 1.5
		// after formatStats divides it by 1000.
		m_numberFormatter.setMaximumFractionDigits(2);
	}

	// --- public constructor

    public OutlineEditorAppComponent(	OutlineEditorApp        app,
                                    	VxxTargetCredentials    credentials,
										VboDBServer         	vboDbServer,
										EMClient				client,
										String             		outlineName,
										String        			sqlText,
										String        			category,
										boolean             	createFlag)
	{
		// Only stores the arguments; the VBO and every widget are created later in initClient, and
		// the methods that touch them rely on that having run.
		super(app);
		m_app           = app;
		m_outlineName   = outlineName;
		m_credentials   = credentials;
		m_vboDbServer   = vboDbServer;
		m_client        = client;
		m_sqlText       = sqlText;
		m_category      = category;
		m_createFlag    = createFlag;
		// A component opened on an existing outline has a saved version to revert to; a new one
		// gets one only when doSave runs.
		m_haveSavedVersion = !m_createFlag;
		// The shared default launcher is bound to this app's container here and used later by
		// launchOutlineMgmt.
		m_launcher      = LaunchComponent.getDefault();
		m_launcher.setContainer(app);
	}


	// --- public instance methods

	public void attachHelpBook()
	{
		// If the help class cannot be loaded the failure is only traced; the help book and topic
		// below are still set by name.
		try
		{
			MessageBundle bundle = MessageBundle.getMessageBundle("VtaDB");
			addHelpBook(Class.forName("oracle.sysman.help.vtc.VtcDoc"), "/oracle/sysman/help/master{0}", "master", bundle.getMessage("3005", false));
		}
		catch (java.lang.ClassNotFoundException e)
		{
			VxxtTRACE.out("OutlineEditorAppComponent.attachHelpBook: ClassNotFoundException"+e.getMessage());
		}
		setHelpBook("master");
		setHelpTopic("outlineeditorOutline_General");
	}


	public void commandIssued(CommandEvent event)
	{
		// Dispatches on the command string given to each menu item and toolbar button in
		// generateMenus and generateToolBar; a command matching no branch does nothing.
		String cmd = event.getCommand ();

		if(cmd == null) return; // just in case

		// --- process file menu commands

		if(cmd.equals("SAVE")) doSave();

		else
		if(cmd.equals("SAVE_AS"))
		{
			// change cursor to indicate that something is going on in case the save
			// takes a long time
			VtxWindowsUtil.setCursor(3, getContainer().getFrame());
			// called without a name; saveOutline then reports the missing name
			saveOutline(null, "DEFAULT", false, true);
			// The cursor is restored after saveOutline returns, whether it saved or only showed an
			// alert.
			VtxWindowsUtil.setCursor(0, getContainer().getFrame());
		}

		else
		if(cmd.equals("VIEW_OUTLINE")) doViewOutline();
		else if(cmd.equals("HIDE_OUTLINE")) doViewOutline();
		else
		if(cmd.equals("ZOOM_40"))
		{
			// Each fixed zoom sets the layout's scale, 0.4 for the 40 percent item, then moves the
			// check mark to the chosen item in both zoom submenus; the 100 percent item calls
			// unzoom instead.
			m_layout.setZoom(0.4f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_60"))
		{
			m_layout.setZoom(0.6f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_80"))
		{
			m_layout.setZoom(0.8f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_100"))
		{
			m_layout.unzoom();
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_120"))
		{
			m_layout.setZoom(1.2f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_140"))
		{
			m_layout.setZoom(1.4f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_160"))
		{
			m_layout.setZoom(1.6f);
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if(cmd.equals("ZOOM_BEST_FIT"))
		{
			((GraphicalScrollBox)m_editScrollBox).zoomToFit();
			// Best fit lets the scroll box choose the scale, and its menu item still gets the
			// check mark in both submenus.
			updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
			updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
		}
		else
		if (cmd.equals("EXPAND_ALL"))
		{
			// EXPAND_ALL passes -1 and COLLAPSE_ALL passes 0 as the number of levels, and the
			// layout is then recomputed; neither command changes the step item states.
			m_layout.setLevelsToExpand(-1);
			m_layout.relayout();
		}
		else
		if (cmd.equals("COLLAPSE_ALL"))
		{
			m_layout.setLevelsToExpand(0);
			m_layout.relayout();
		}
		else
		if (cmd.equals("EXPAND_STEP"))
		{
			// Only an expandable selected item changes; expand is disabled and collapse enabled in
			// both menus, the same rule itemClicked applies to an expanded item.
			GItem i = m_layout.getSelectedItem();
			if(i != null && i.getIsExpandable())
			{
				m_layoutExpandStepMI.setEnabled(false);
				m_layoutCollapseStepMI.setEnabled(true);
				m_layoutExpandStepMI2.setEnabled(false);
				m_layoutCollapseStepMI2.setEnabled(true);
				i.setExpandChildren(true);
				m_layout.relayout();
			}
		}
		else
		if (cmd.equals("COLLAPSE_STEP"))
		{
			GItem i = m_layout.getSelectedItem();
			if(i != null && i.getIsExpandable())
			{
				m_layoutExpandStepMI.setEnabled(true);
				m_layoutCollapseStepMI.setEnabled(false);
				m_layoutExpandStepMI2.setEnabled(true);
				m_layoutCollapseStepMI2.setEnabled(false);
				i.setExpandChildren(false);
				m_layout.relayout();
			}
		}
		else
		if (cmd.equals("LAYOUT_JOIN_ORDER_ROL"))
		{
			// The two join-order layouts share every setting except orientation and, unlike the
			// tree layouts, turn on polyline links and drag and drop of type 2; after the relayout
			// the view scrolls back to the root.
			m_layout.setLayoutDirection(1);
			m_layout.setLayoutOrientation(1);
			m_layout.setLayoutType(3);
			m_layout.setLayoutJustification(1);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(true);
			m_layout.setDragAndDrop(true);
			m_layout.setDragAndDropType(2);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if (cmd.equals("LAYOUT_JOIN_ORDER_ROR"))
		{
			m_layout.setLayoutDirection(1);
			m_layout.setLayoutOrientation(2);
			m_layout.setLayoutType(3);
			m_layout.setLayoutJustification(1);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(true);
			m_layout.setDragAndDrop(true);
			m_layout.setDragAndDropType(2);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if(cmd.equals("LAYOUT_ROOT_ON_TOP"))
		{
			// The four root-position layouts differ only in direction and orientation, and all
			// turn polyline links and drag and drop off.
			m_layout.setLayoutDirection(2);
			m_layout.setLayoutOrientation(1);
			m_layout.setLayoutType(1);
			m_layout.setLayoutJustification(2);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(false);
			m_layout.setDragAndDrop(false);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if(cmd.equals("LAYOUT_ROOT_ON_BOTTOM"))
		{
			m_layout.setLayoutDirection(2);
			m_layout.setLayoutOrientation(2);
			m_layout.setLayoutType(1);
			m_layout.setLayoutJustification(2);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(false);
			m_layout.setDragAndDrop(false);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if(cmd.equals("LAYOUT_ROOT_ON_LEFT"))
		{
			m_layout.setLayoutDirection(1);
			m_layout.setLayoutOrientation(1);
			m_layout.setLayoutType(1);
			m_layout.setLayoutJustification(2);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(false);
			m_layout.setDragAndDrop(false);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if(cmd.equals("LAYOUT_ROOT_ON_RIGHT"))
		{
			m_layout.setLayoutDirection(1);
			m_layout.setLayoutOrientation(2);
			m_layout.setLayoutType(1);
			m_layout.setLayoutJustification(2);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setPolylineLinks(false);
			m_layout.setDragAndDrop(false);
			// update the menu now that the constants are set
			updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
			updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
			m_layout.relayout();
			m_editScrollBox.scrollToRoot();
		}
		else
		if (cmd.equals ("VALIDATE"))
		{
			// show the validation notice, extended when there is nothing to validate

			String msg = m_app.s_msgBundle.getMessage("3819", false);

			if(!isModified())
			{
				msg = m_app.s_msgBundle.getMessage("3820", false)+"\n\n"+msg;
			}
			OutlineEditorApp.showAlert(getContainer().getFrame(), msg, 2, 1);

			if (!isModified())
			{
				return;
			}
			// change cursor to indicate that something is going on in case the validate
			// takes a long time
			VtxWindowsUtil.setCursor(3, getContainer().getFrame());
			try
			{
				// this is a server operation, so we need to fetch changes back from the server when done
				m_outlineVbo.updateDataSource(true);
				// The layout the server returns is redrawn and the scroll box's modified state
				// cleared, so an unchanged graph does not trigger another validate.
				OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
				m_editScrollBox.layoutObjects(layoutList, true);
				m_editScrollBox.setModified(false);
				// indicate that edit area has valid and "published" layout, so that
				// isExitAllowed can behave properly with respesct to m_layout's modified flag
				m_validatedNotSaved = true; // set to false on save or revert
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
						  ex.getMessage(), null, 0, 0, 1);
			}
			catch (VboDataSourceUpdateException e)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + e.getMessage());
				// Error code 18007 gets its own fixed message; any other code shows the server's
				// text, reason and code.
				if (e.errorCode == 18007)
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1001", false), 2, 1);
				}
				else
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1007", false),
							  e.getMessage(), e.reason, e.errorCode, 0, 1);
				}
			}
			catch (VboValidateException e)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: " + e.getMessage());
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
						  e.getMessage(), e.reason, e.errorCode, 0, 1);
			}
			VtxWindowsUtil.setCursor(0, getContainer().getFrame());
		}
		else
		if (cmd.equals ("REVERT"))
		{
			// change cursor to indicate that something is going on in case the revert
			// takes a long time
			VtxWindowsUtil.setCursor(3, getContainer().getFrame());

			AppAlert alert = null;
			// The confirmation defaults to its second button; only a result of 1 goes on to the
			// revert.
			alert = new AppAlert(getContainer().getFrame(), "OutlineEditor", "3809", false, 1, 3);
			alert.setDefaultButton(2);
			alert.setTitle(m_app.s_msgBundle.getMessage("3816", false));

			// ask the user to confirm the revert
			if	(alert.runAlert() == 1)
			{
				// The server object is reverted first, then the graph, category, used choice and
				// query text are reloaded from the VBO so the screen matches it.
				try
				{
					((ServerObject)m_outlineVbo).revert();
					OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
					m_editScrollBox.layoutObjects(layoutList, true);
					m_editScrollBox.setModified(false);

					// Reverting ends the validated but unsaved state and disables revert until a
					// later edit enables it again.
					m_validatedNotSaved = false;
					if (m_revertMI != null)
					{
						m_revertMI.setEnabled(false);
					}

					// reset the other edited attributes as well
					m_category = m_outlineVbo.getCategoryName();
					m_categoryComboBox.select(m_category);
					if	(m_outlineVbo.getUsed())
					{
						m_usedChoice.select(m_app.s_msgBundle.getMessage("3806", false));
					}
					else
					{
						m_usedChoice.select(m_app.s_msgBundle.getMessage("3807", false));
						// As in initClient and saveOutline, an unused outline leaves the used
						// choice disabled.
						m_usedChoice.setEnabled(false);
					}
					((LWTextComponent)m_queryText).setText(m_outlineVbo.getQueryText());
				}
				catch (VboInsufficientInitException ex)
				{
					VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
							  ex.getMessage(), null, 0, 0, 1);
				}
			}
			VtxWindowsUtil.setCursor(0, getContainer().getFrame());
		}

		// --- process monitor menu commands

		else
		if(cmd.equals("EXECUTE")) doExecute();

		else
		if(cmd.equals("BIND_VARIABLES")) doBindVariables(false);

		else
		if(cmd.equals("OUTLINE_PROPERTIES"))
		{
			try
			{
				// The properties dialog is given the VBO directly; a VBO that is not ready
				// surfaces as VboInsufficientInitException.
				String title = m_app.s_msgBundle.getMessage("3800",false);
				OutlinePropertiesDialog propertiesDialog = new OutlinePropertiesDialog((BufferedFrame) getContainer().getFrame(), title, m_outlineVbo);
				propertiesDialog.setVisible(true);
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
						  ex.getMessage(), null, 0, 0, 1);
			}
		}
		else
		if(cmd.equals("FIND"))
		{
			String title = m_app.s_msgBundle.getMessage("4034", false);
			FindItemDialog findDialog = new FindItemDialog((BufferedFrame) getContainer().getFrame(), m_editScrollBox, m_layout, title);
			findDialog.setVisible(true);
		}
		else
		if(cmd.equals("STEP_PROPERTIES"))
		{
			m_editScrollBox.displayItemProperties(m_layout);
		}
		else
		if(cmd.equals("STEP_SQL"))
		{
			// Needs a selected graph item; when _highLightItem finds the step's text in the query,
			// focus moves to the editor so the selection is visible.
			GItem i = m_layout.getSelectedItem();
			if (i == null)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1010", false), 2, 1);
			}
			else
			{
				if(_highLightItem(i))
				{
					((LWTextComponent)m_queryText).requestFocus();
				}
			}
		}
		else
		if(cmd.equals("JOIN_ORDER"))
		{
			m_editScrollBox.joinOrder(m_layout);
		}
		else
		if(cmd.equals("SESSION_PROPERTIES"))
		{
			String title = m_app.s_msgBundle.getMessage("3700",false);
			SessionPropertiesDialog sessionPropertiesDialog = new SessionPropertiesDialog((BufferedFrame) getContainer().getFrame(), m_vtoMsgBundle, m_outlineVbo, title);
			sessionPropertiesDialog.setVisible(true);
		}

		// --- process file menu print (directly and from toolbar)

		else
		if(cmd.equals("PRINT_SQL"))
		{
			// Printing the SQL passes the query editor and no layout; printing the graph passes
			// the layout and no editor.
			OutlineEditorPrintJob pj = new OutlineEditorPrintJob(getContainer().getFrame(), m_outlineName, m_category, m_queryText, null);
			pj.start();
		}
		else
		if(cmd.equals("PRINT_GRAPH"))
		{
			OutlineEditorPrintJob pj = new OutlineEditorPrintJob(getContainer().getFrame(), m_outlineName, m_category, null, m_layout);
			pj.start();
		}

		// --- process outline management

		else if (cmd.equals ("MANAGE_OUTLINES"))
		{
			launchOutlineMgmt();
		}

		// --- process close menu item

		else
		if(cmd.equals("CLOSE"))
		{
			doClose();
		}

		return;
	}


	public void destroy()
	{
        // Hands the outline VBO back to the DB server object it came from; nothing happens if
        // initClient never obtained one.
        if( m_outlineVbo != null)
		{
            m_vboDbServer.release(m_outlineVbo);
        }

    }


	/**
	 * Loads the current bind names, shows the bind dialog and stores the entered values in the
	 * VBO; afterError is passed to the dialog when run reopens it because execution reported
	 * unbound variables.
	 */
	private void doBindVariables(boolean afterError)
	{
		// in this context, getBindVars loads the vector of bind variables (it does not do the acutal binding)
		// it must be done before showing the bind vars dialog
		try
		{
			// In create mode the VBO first gets the editor's SQL without its trailing semicolon,
			// so the bind names match what is on screen.
			if(m_createFlag)
			{
				m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
			}
			// getBindVariables has already shown an alert when it returns false.
			if(!getBindVariables()) return;
			if(m_bindVariables == null || m_bindVariables.size() == 0)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("3433", false), 2, 1);
				return;
			}
			BindVariablesDialog var = new BindVariablesDialog((BufferedFrame) getContainer().getFrame(), m_app.s_msgBundle.getMessage("3431",false), m_bindVariablesOld, m_bindVariables, afterError);
			var.setVisible(true);
			if(var.getCanceled()) return;
			String [] bindValues;

			// Set allVariablesBound to true only if the user bound ok and all vars were bound
			if(var.getAllVariablesBound())
			{
				// Build set of bind var values
				bindValues = new String[m_bindVariables.size()];
				for(int i = 0; i < m_bindVariables.size(); i++)
				{
					bindValues[i] = ((BindVariable)m_bindVariables.elementAt(i)).value;
				}
			}
			else
			{
				// When the dialog reports that not every variable has a value, an empty array is
				// stored instead of a partial one.
				bindValues = new String[0];
			}

			m_outlineVbo.setBindValues(bindValues);

			// execute right away if the dialog asked for it
			if(var.getDoExecute())
			{
				// Chains into doExecute, which starts the execution thread and returns at once.
				doExecute();
			}
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
					  ex.getMessage(), null, 0, 0, 1);
		}
	}


    private void doClose()
	{
		getContainer().exit();  // Start the exiting process.
	}


	private void doExecute()
	{
		// Execution runs on its own thread through run, which sleeps in a polling loop, so the
		// calling thread is free to return while the progress dialog shows.
		Thread thread = new Thread(this);
		thread.start();
	}


	private void doSave()
	{
		// change cursor to indicate that something is going on in case the save
		// takes a long time
		VtxWindowsUtil.setCursor(3, getContainer().getFrame());
		// take fill in VBO with name, category from the UI before doing a save
		String name = ((LWTextField)m_outlineNameField).getText();
		// An empty category falls back to defaultCategoryName before the save.
		String category = m_categoryComboBox.getSelectedItem();
		if (category.length() == 0)
		{
			category = defaultCategoryName; // use default if none given
		}
		boolean isUsed = false;
		if(m_usedChoice.getSelectedItem() == m_app.s_msgBundle.getMessage("3806", false))
		{
			isUsed = true;
		}
		saveOutline(name, category, isUsed, false);
		// The edit flags and the revert item are reset after saveOutline returns, whatever it did,
		// and m_haveSavedVersion becomes true so later edits can enable revert.
		m_isSQLModified         = false;
		m_isCategoryModified    = false;
		m_isUsedModified        = false;
		m_isNameModified        = false;
		if (m_revertMI != null)
		{
			m_revertMI.setEnabled(false);
		}
		m_haveSavedVersion = true;
		VtxWindowsUtil.setCursor(0, getContainer().getFrame());
	}


	// ---
	// --- doViewOutline - toggle between View Outline and Edit Outline (vw/ed)
	// --- menu items
	// ---
	private void doViewOutline()
	{
		// Toggles between edit mode and view mode; leaving view mode asks for confirmation when
		// the graph has changes, and entering view mode builds a private outline on the server.
		if (m_outlineOnView)
		{
			// confirm before leaving view mode with changes in the graph
			if (isModified())
			{
				AppAlert alert = null;
				alert = new AppAlert(getContainer().getFrame(), "OutlineEditor", "3818", false, 1, 3);
				alert.setDefaultButton(2);
				alert.setTitle(m_app.s_msgBundle.getMessage("3205", false));
				if  ((alert.runAlert() == 1))
				{
					// continue back to edit mode
				}
				else
				{
					// no action
					return;
				}
			}
			// Going back to edit mode only switches the widgets; nothing is sent to the server.
			m_outlineOnView = false;
			toggleItems(true);
			return;
		}
		else
		{
			// --- when leaving edit mode, save the outline info to the bo

			// change cursor to indicate that something is going on in case the save
			// takes a long time
			VtxWindowsUtil.setCursor(3, getContainer().getFrame());
			// Entering view mode: name and category are upper-cased and set on the VBO, the SQL is
			// set without its semicolon, a private outline is created with
			// m_createLikeOutlineName, and its layout is fetched and drawn.
			try
			{
				// take fill in VBO with name, category, sql text from the UI before doing a save
				String name = ((LWTextField)m_outlineNameField).getText();
				if	(name == null || name.equals(""))
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1004", false), 2, 1);
					// The finally block still restores the cursor after this early return.
					return;
				}
				name = name.toUpperCase();
				((ServerObject)m_outlineVbo).setName(name);

				String category = m_categoryComboBox.getSelectedItem().toUpperCase();
				m_outlineVbo.setCategoryName(category);


				m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
				m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
				// Cleared so that later createPrivateOutline calls in run and saveOutline pass
				// null.
				m_createLikeOutlineName = null;
				m_outlineVbo.updateDataSource(true);
				OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
				m_editScrollBox.layoutObjects(layoutList);
				m_editScrollBox.scrollToRoot();
				// The mode flag flips only after every server step succeeded; on any caught
				// exception the editor stays in edit mode.
				m_outlineOnView = true;
				toggleItems(false);
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
						  ex.getMessage(), null, 0, 0, 1);
			}
			catch (VboDataSourceUpdateException e)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + e.getMessage());
				// Codes 969 and 911 get specific messages; other failures show the server's
				// details under a create-mode or generic message.
				if (e.errorCode == 969)
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1015", false), 2, 1);
				}
				else if (e.errorCode == 911)
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1018", false), 2, 1);
				}
				else if (m_createFlag)
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1006", false),
							  e.getMessage(), e.reason, e.errorCode, 0, 1);
				}
				else
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
							  e.getMessage(), e.reason, e.errorCode, 0, 1);
				}
			}
			catch (VboValidateException e)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: " + e.getMessage());
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
						  e.getMessage(), e.reason, e.errorCode, 0, 1);
			}
			finally
			{
				VtxWindowsUtil.setCursor(0, getContainer().getFrame());
			}
		} // end of else to if
	} // end of doviewoutline


	/**
	 * Acts only on the name field; the flag is cleared on every focus gain there, so at most one
	 * redirect follows each prompt that set it.
	 */
	public void focusGained(FocusEvent event)
	{
		if(event.getSource() == m_outlineNameField)
		{
			if(m_giveFocusToSQL) ((LWTextComponent)m_queryText).requestFocus();
			m_giveFocusToSQL = false;
		}
		return;
	}


	public void focusLost(FocusEvent event)
	{
		// Typed categories are kept upper case: text that is not already an item is added and
		// selected, so typing abc leaves ABC in the list for the rest of the session.
		if(event.getSource() == m_categoryComboBox)
		{
			boolean found = false;
			String category = m_categoryComboBox.getSelectedItem().toUpperCase();
			// if the category entered is not in the list yet, add and select it
			for(int i = 0; i < ((LWChoice)m_categoryComboBox).getItemCount(); i++)
			{
				if(category.equals(m_categoryComboBox.getItem(i)))
				{
					found = true;
				}
			}

			if(!found)
			{
				((LWChoice)m_categoryComboBox).addItem(category);
				m_categoryComboBox.select(category);
			}
		}
		return;
	}


	/**
	 * Splits the ';'-separated statistics into m_executionStats, building labels on the first
	 * call: exactly 18 values get all labels, 3 to 17 values get the three partial labels, and
	 * fewer are ignored. For example, "10;20;30" gives three values.
	 */
	private void formatStats(String statistics)
	{

		int countTotal = 0;
		int index = 0;
		boolean allStats = false;

		StringTokenizer st = new StringTokenizer(statistics, EXECUTION_TOKEN);
		countTotal = st.countTokens();

		if (countTotal == STATISTICS_COUNT_ALL)
		{
			allStats = true;
		}
		else
		{
			// Anything less than min count specified is ignored
			if (countTotal < STATISTICS_COUNT_PARTIAL)
			{
				return;
			}
		}

		String executionLabel = null;

		// Labels follow the order of the values; with the full set elapsed time is value 0 and
		// first-row time value 2, with a partial set they are values 0 and 1.
		if (m_executionLabels == null)
		{
			m_executionLabels = new String[countTotal];
			executionLabel = m_app.s_msgBundle.getMessage("3402", false);
			// The offsets are recorded while the labels are built, so they reflect the value count
			// of the first call.
			ELAPSED_TIME_OFFSET = index;
			m_executionLabels[index++] = executionLabel;
			if (allStats)
			{
				executionLabel = m_app.s_msgBundle.getMessage("3403", false);
				m_executionLabels[index++] = executionLabel;
			}
			executionLabel = m_app.s_msgBundle.getMessage("3404", false);
			FIRST_ROW_TIME_OFFSET = index;
			m_executionLabels[index++] = executionLabel;
			if (allStats)
			{
				executionLabel = m_app.s_msgBundle.getMessage("3405", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3406", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3407", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3408", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3409", false);
				m_executionLabels[index++] = executionLabel;
			}
			executionLabel = m_app.s_msgBundle.getMessage("3410", false);
			m_executionLabels[index++] = executionLabel;
			if (allStats)
			{
				executionLabel = m_app.s_msgBundle.getMessage("3411", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3412", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3413", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3414", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3415", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3416", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3417", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3418", false);
				m_executionLabels[index++] = executionLabel;
				executionLabel = m_app.s_msgBundle.getMessage("3419", false);
				m_executionLabels[index++] = executionLabel;
			}
		}

		if (m_executionStats == null)
		{
			m_executionStats = new String[countTotal];
		}

		// The index restarts at 0 because it was advanced while building labels.
		index = 0;

		// Values at the two time offsets are divided by 1000 and reformatted, so "1500" becomes
		// "1.5"; a non-numeric value there makes Double.valueOf throw out of formatStats. The loop
		// stops when the array is full, so extra values on a later call are dropped.
		while (st.hasMoreTokens())
        {
            m_executionStats[index] = st.nextToken();
			if ((index == ELAPSED_TIME_OFFSET) ||
				(index == FIRST_ROW_TIME_OFFSET))
			{
				double doubleNumber = (Double.valueOf(m_executionStats[index])).doubleValue();
				doubleNumber /= 1000;
				m_executionStats[index] = m_numberFormatter.format(doubleNumber);
			}
			if (++index >= m_executionStats.length) break;
        }
	}


	// builds a menu with a localized label
	private LWMenu generateMenu(String stringName, LWPopupMenu menu)
	{
		String labelString = m_app.s_msgBundle.getMessage(stringName, false);
		LWMenu outMenu = new LWMenu(labelString, menu);
		return outMenu;
	}


	// builds a command menu item with a localized label
	private MenuCommandItem generateMenuItem(String cmd, String stringName)
	{
		String labelString = m_app.s_msgBundle.getMessage(stringName, false);
		MenuCommandItem outItem = new MenuCommandItem(cmd, labelString);
		return outItem;
	}


	/**
	 * Rebuilds the container's file menu and returns the app's own menus: one for a pre-9.0
	 * database, four otherwise, of which the last two are hidden and only hold the graph popups.
	 */
	protected LWMenu[] generateMenus()
	{
		LWMenu[] menus;
		LWPopupMenu popupMenu;

		// --- add own file menu items to existing system menu

		LWMenu fileMenu = getContainer().getFileMenu();
		fileMenu.addMouseListener(m_mouseHandler);
		LWPopupMenu subMenu = fileMenu.getSubMenu();
		// The system file menu is emptied first so that only this component's items remain.
		subMenu.removeAll();

		subMenu.add(generateMenuItem("SAVE", "3102"));

		// Revert and print items exist only for 9.0 and later; m_revertMI and m_printGraphMI stay
		// null otherwise.
		if (m_version >= 9.0)
		{
			m_revertMI = generateMenuItem("REVERT", "3312");
			subMenu.add(m_revertMI);
			subMenu.add(new LWMenuSeparator());
			subMenu.add(generateMenuItem("PRINT_SQL", "3106"));
			m_printGraphMI = generateMenuItem("PRINT_GRAPH", "3108");
			subMenu.add(m_printGraphMI);
		}
		subMenu.add(new LWMenuSeparator());
		subMenu.add(new MenuCommandItem("CLOSE", m_app.s_msgBundle.getMessage("3105", false)));


		// Pre-9.0 databases get a single menu with outline management and session properties.
		if (m_version < 9.0)
		{
			// reduced menu for pre-9.0 databases
			menus = new LWMenu[1];
			int index = 0;
			popupMenu = new LWPopupMenu();
			menus[index] = generateMenu("3300", popupMenu);
			popupMenu.addMouseListener(m_mouseHandler);

			m_manageOutlinesMI = generateMenuItem("MANAGE_OUTLINES", "3304");
			popupMenu.add(m_manageOutlinesMI);
			popupMenu.add(new LWMenuSeparator());

			m_sessionPropertiesMI = generateMenuItem("SESSION_PROPERTIES", "3308");
			popupMenu.add(m_sessionPropertiesMI);
			// Returning here leaves every graph-related item null; toggleItems makes the same
			// version test before touching them.
			return menus;
		}
		else
		{
			// --- top level menu bar items (one menu each for edit area and status area)

			menus = new LWMenu[4];
			int index = 0;

			// --- add own menu items to existing std help menu

			LWMenu helpMenu = getContainer().getHelpMenu();
			helpMenu.addMouseListener(m_mouseHandler);

			// --- edit area menu and popup menu

			popupMenu = new LWPopupMenu();
			m_orientMenu = new LWMenu(m_app.s_msgBundle.getMessage("3206", false), new LWPopupMenu());
			m_orientMenu2 = new LWMenu(m_app.s_msgBundle.getMessage("3206", false), new LWPopupMenu());
			m_zoomMenu = new LWMenu(m_app.s_msgBundle.getMessage("3213", false), new LWPopupMenu());
			m_zoomMenu2 = new LWMenu(m_app.s_msgBundle.getMessage("3213", false), new LWPopupMenu());
			LWPopupMenu popupMenu2 = new LWPopupMenu();
			m_graphBackgroundPopupMenu = new LWPopupMenu();
			m_graphNodePopupMenu = new LWPopupMenu();

			popupMenu.addMouseListener(m_mouseHandler);
			m_orientMenu.addMouseListener(m_mouseHandler);
			m_orientMenu2.addMouseListener(m_mouseHandler);
			m_zoomMenu.addMouseListener(m_mouseHandler);
			m_zoomMenu2.addMouseListener(m_mouseHandler);
			popupMenu2.addMouseListener(m_mouseHandler);
			menus[index++] = generateMenu("3200", popupMenu);
			menus[index++] = generateMenu("3300", popupMenu2);

			menus[index++] = generateMenu("3200", m_graphBackgroundPopupMenu);
			menus[index++] = generateMenu("3300", m_graphNodePopupMenu);

			// The last two menus are hidden; menuPopup and itemOppositeButtonClicked pop their
			// popups up directly.
			menus[2].setVisible(false);
			menus[3].setVisible(false);

			// --- add items to name work area menu

			if (m_createFlag)
			{
				// View and hide items are built only in create mode; in other modes
				// m_viewOutlineMI and m_hideOutlineMI stay null.
				m_viewOutlineMI = generateMenuItem("VIEW_OUTLINE", "3204");
				popupMenu.add(m_viewOutlineMI);
				m_hideOutlineMI = generateMenuItem("HIDE_OUTLINE", "3205");
				popupMenu.add(m_hideOutlineMI);
				popupMenu.add(new LWMenuSeparator());
			}

			// need separate instances of all menu items shared between edit area and status area
			m_layoutExpandAllMI    = generateMenuItem("EXPAND_ALL", "4054");
			m_layoutCollapseAllMI  = generateMenuItem("COLLAPSE_ALL", "4053");
			m_layoutExpandStepMI   = generateMenuItem("EXPAND_STEP", "3202");
			m_layoutCollapseStepMI = generateMenuItem("COLLAPSE_STEP", "3203");
			popupMenu.add(m_layoutExpandAllMI);
			popupMenu.add(m_layoutCollapseAllMI);
			popupMenu.add(m_layoutExpandStepMI);
			popupMenu.add(m_layoutCollapseStepMI);
			popupMenu.add(new LWMenuSeparator());

			// no menu separator needed between the above and the Zoom items,
			// since they are incorporated in the Zoom submenu
			LWMenuItem zoomItem;
			zoomItem = generateMenuItem("ZOOM_BEST_FIT", "3221");
			m_zoomMenu.getSubMenu().add(zoomItem);
			m_zoomMenu.getSubMenu().add(new LWMenuSeparator());
			zoomItem = generateMenuItem("ZOOM_40", "3214");
			m_zoomMenu.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_60", "3215");
			m_zoomMenu.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_80", "3216");
			m_zoomMenu.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_100", "3217");
			m_zoomMenu.getSubMenu().add(zoomItem);
			// The 100 percent item starts with the check mark; commandIssued moves it later.
			zoomItem.setImage(m_checkImg);
			zoomItem = generateMenuItem("ZOOM_120", "3218");
			m_zoomMenu.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_140", "3219");
			m_zoomMenu.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_160", "3220");
			m_zoomMenu.getSubMenu().add(zoomItem);
			popupMenu.add(m_zoomMenu);

			zoomItem = generateMenuItem("ZOOM_BEST_FIT", "3221");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			m_zoomMenu2.getSubMenu().add(new LWMenuSeparator());
			zoomItem = generateMenuItem("ZOOM_40", "3214");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_60", "3215");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_80", "3216");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_100", "3217");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem.setImage(m_checkImg);
			zoomItem = generateMenuItem("ZOOM_120", "3218");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_140", "3219");
			m_zoomMenu2.getSubMenu().add(zoomItem);
			zoomItem = generateMenuItem("ZOOM_160", "3220");
			m_zoomMenu2.getSubMenu().add(zoomItem);

			// no menu separator needed between the above and the Layout items,
			// since they are incorporated in the Layout submenu
			// check the item matching the current layout (type 3 is the join order layout)
			int initLayoutType = m_layout.getLayoutType();
			// Read after initClient configured the layout, so the initial check lands on
			// root-on-top: type 1, direction 2, orientation 1.
			int initLayoutDirection =m_layout.getLayoutDirection();
			int initLayoutOrientation = m_layout.getLayoutOrientation();

			LWMenuItem orientItem;
			orientItem = generateMenuItem("LAYOUT_JOIN_ORDER_ROL", "3207");
			m_orientMenu.getSubMenu().add(orientItem);

			if ((initLayoutType == 3) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			// Join-order items test only type and orientation, while root-position items need a
			// non-join type plus a matching direction and orientation, so at most one item gets
			// the check.
			orientItem = generateMenuItem("LAYOUT_JOIN_ORDER_ROR", "3208");
			if ((initLayoutType == 3) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}
			m_orientMenu.getSubMenu().add(orientItem);
			m_orientMenu.getSubMenu().add(new LWMenuSeparator());
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_TOP", "3209");
			m_orientMenu.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 2) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_BOTTOM", "3210");
			m_orientMenu.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 2) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_LEFT", "3211");
			m_orientMenu.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 1) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_RIGHT", "3212");
			m_orientMenu.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 1) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}
			popupMenu.add(m_orientMenu);

			// The second orientation submenu repeats the same items and check rule for the graph
			// background popup.
			orientItem = generateMenuItem("LAYOUT_JOIN_ORDER_ROL", "3207");
			m_orientMenu2.getSubMenu().add(orientItem);

			if ((initLayoutType == 3) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_JOIN_ORDER_ROR", "3208");
			if ((initLayoutType == 3) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}
			m_orientMenu2.getSubMenu().add(orientItem);
			m_orientMenu2.getSubMenu().add(new LWMenuSeparator());
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_TOP", "3209");
			m_orientMenu2.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 2) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_BOTTOM", "3210");
			m_orientMenu2.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 2) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_LEFT", "3211");
			m_orientMenu2.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 1) &&
				(initLayoutOrientation == 1))
			{
				orientItem.setImage(m_checkImg);
			}
			orientItem = generateMenuItem("LAYOUT_ROOT_ON_RIGHT", "3212");
			m_orientMenu2.getSubMenu().add(orientItem);
			if ((initLayoutType != 3) &&
				(initLayoutDirection == 1) &&
				(initLayoutOrientation == 2))
			{
				orientItem.setImage(m_checkImg);
			}


			// --- add items to status work area menu

			m_validateMI = generateMenuItem("VALIDATE", "3301");
			popupMenu2.add(m_validateMI);
			m_bindVariablesMI = generateMenuItem("BIND_VARIABLES", "3430");
			popupMenu2.add(m_bindVariablesMI);
			m_executeMI = generateMenuItem("EXECUTE", "3303");
			popupMenu2.add(m_executeMI);
			popupMenu2.add(new LWMenuSeparator());

			m_manageOutlinesMI = generateMenuItem("MANAGE_OUTLINES", "3304");
			popupMenu2.add(m_manageOutlinesMI);

			m_outlinePropertiesMI = generateMenuItem("OUTLINE_PROPERTIES", "3305");
			popupMenu2.add(m_outlinePropertiesMI);
			popupMenu2.add(new LWMenuSeparator());

			m_findMI = generateMenuItem("FIND", "3306");
			popupMenu2.add(m_findMI);

			m_stepPropertiesMI = generateMenuItem("STEP_PROPERTIES", "3307");
			popupMenu2.add(m_stepPropertiesMI);
			m_stepSQLMI = generateMenuItem("STEP_SQL", "3311");
			popupMenu2.add(m_stepSQLMI);
			m_changeJoinOrderMI = generateMenuItem("JOIN_ORDER", "3310");
			popupMenu2.add(m_changeJoinOrderMI);
			popupMenu2.add(new LWMenuSeparator());

			m_sessionPropertiesMI = generateMenuItem("SESSION_PROPERTIES", "3308");
			popupMenu2.add(m_sessionPropertiesMI);


			// get copies of above for edit area pane pop-up

			// need separate instances of all menu items shared between edit area and status area
			m_layoutExpandAllMI2    = generateMenuItem("EXPAND_ALL", "4054");
			m_layoutCollapseAllMI2  = generateMenuItem("COLLAPSE_ALL", "4053");
			m_layoutExpandStepMI2   = generateMenuItem("EXPAND_STEP", "3202");
			m_layoutCollapseStepMI2 = generateMenuItem("COLLAPSE_STEP", "3203");
			m_stepPropertiesMI2 = generateMenuItem("STEP_PROPERTIES", "3307");
			m_stepSQLMI2 = generateMenuItem("STEP_SQL", "3311");
			m_changeJoinOrderMI2 = generateMenuItem("JOIN_ORDER", "3310");

			// The background popup gets expand and collapse all plus the second zoom and
			// orientation submenus; the node popup gets the per-step expand, collapse, properties,
			// SQL and join order items.
			m_graphBackgroundPopupMenu.add(m_layoutExpandAllMI2);
			m_graphBackgroundPopupMenu.add(m_layoutCollapseAllMI2);
			m_graphBackgroundPopupMenu.add(m_zoomMenu2);
			m_graphBackgroundPopupMenu.add(m_orientMenu2);

			m_graphNodePopupMenu.add(m_layoutExpandStepMI2);
			m_graphNodePopupMenu.add(m_layoutCollapseStepMI2);
			m_graphNodePopupMenu.add(new LWMenuSeparator());
			m_graphNodePopupMenu.add(m_stepPropertiesMI2);
			m_graphNodePopupMenu.add(m_stepSQLMI2);
			m_graphNodePopupMenu.add(m_changeJoinOrderMI2);
		}
		// result is in menus
		return menus;
	}


	/**
	 * Builds validate (9.0 and later only), save and print-SQL buttons whose command strings feed
	 * commandIssued like the matching menu items.
	 */
	protected ToolBar generateToolBar()
	{
		ToolBar toolBar = new ToolBar();
		ImageBundle imgBundle = new ImageBundle ("OutlineEditor");

		if (m_version >= 9.0)
		{
			Image validateImg = imgBundle.getImage ("1003");
			ImageStrip validateStrip = new ImageStrip (validateImg, 17);
			m_validateButton = new ToolBarCommandButton ("VALIDATE", validateStrip);
			m_validateButton.setHelpText(m_app.s_msgBundle.getMessage("3309", false));
			toolBar.addItem(m_validateButton);
		}

		Image saveImg = imgBundle.getImage ("1004");
		ImageStrip saveStrip = new ImageStrip (saveImg, 17);
		ToolBarCommandButton saveButton = new ToolBarCommandButton("SAVE", saveStrip);
		saveButton.setHelpText(m_app.s_msgBundle.getMessage("3102", false));
		toolBar.addItem(saveButton);

		Image printImg = imgBundle.getImage ("1002");
		ImageStrip printStrip = new ImageStrip (printImg, 16);
		ToolBarCommandButton printButton = new ToolBarCommandButton("PRINT_SQL", printStrip);
		printButton.setHelpText(m_app.s_msgBundle.getMessage("3107", false));
		toolBar.addItem(printButton);

		return toolBar;
	}


	/**
	 * The app's display name fills the first placeholder of a shared pattern.
	 */
	protected String getAboutMenuText()
	{
		String pattern = MessageBundle.getMessageBundle("Vta").getMessage("3022", false);
		String appName = m_app.s_msgBundle.getMessage("3101", false);
		return(MessageFormat.format(pattern, new Object[]{appName}));
	}


	protected String getApplicationName()
	{
		return(getContainer().getDisplayName());
	}


	/**
	 * Reloads bind names from the VBO only when none are loaded or the SQL was edited; doSave
	 * alone clears m_isSQLModified, so until a save every call reloads. Returns false after
	 * showing an alert when the VBO cannot supply names.
	 */
	private boolean getBindVariables()
	{
		if(m_bindVariables == null || m_isSQLModified)
		{
			String[] varNames = null;

			try
			{
				varNames = m_outlineVbo.getBindNames();
			}
			catch (VboInsufficientInitException ex)
			{
				VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());

				try
				{
					// The VBO's execution error text, when it has one, is shown instead of the
					// generic message.
					String errorReport = m_outlineVbo.getExecutionError();
					if	(errorReport != null && !errorReport.equals(""))
					{
						 OutlineEditorApp.showAlert(getContainer().getFrame(), errorReport, 2, 1);
					}
					else
					{
						OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
								  ex.getMessage(), null, 0, 0, 1);
					}
				}
				catch (VboInsufficientInitException e)
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
							  e.getMessage(), null, 0, 0, 1);
				}

				return false;
			}

			// The previous list is kept and given to the dialog alongside the new one; with no
			// names the new vector is empty and doBindVariables reports that there is nothing to
			// bind.
			m_bindVariablesOld = m_bindVariables;
			m_bindVariables = new Vector();
			if(varNames != null && varNames.length > 0)
			{
				for(int i = 0; i < varNames.length; i++)
				{
					m_bindVariables.addElement(new BindVariable(varNames[i]));
				}
			}
		}
		return true;
	}


	/**
	 * Created once; the new frame copies the icon and help provider of the frame containing this
	 * component.
	 */
	public BufferedFrame getBufferedFrame()
	{
		if (m_frame == null)
		{
			m_frame = new BufferedFrame();
			m_frame.setIconImage(VtxWindowsUtil.getFrame(this).getIconImage());
			m_frame.setHelpProvider(VtxWindowsUtil.getFrame(this).getHelpProvider());
		}
		return m_frame;
	}

	/**
	 * Four lines for the about dialog: the app name, a version line built from
	 * VtxAboutDialog.getVersion, and two fixed messages.
	 */
	private static String[] getMessageList()
	{
		MessageBundle vtxMsgBundle = MessageBundle.getMessageBundle("Vtx");

		return new String[]
		{
			OutlineEditorApp.s_msgBundle.getMessage("3101", false),
			vtxMsgBundle.getMessage("3002", false) + " " + VtxAboutDialog.getVersion(),
			vtxMsgBundle.getMessage("3004", false),
			vtxMsgBundle.getMessage("3005", false),
		};
	}

	// returns the query text without a trailing semicolon
	private String getSQLWithoutSemicolon()
	{
		// Only a semicolon at the very end after trimming is dropped, and then the trimmed text is
		// returned: "select 1;  " gives "select 1", "x;;" gives "x;". Otherwise the original
		// untrimmed text is returned, and null or empty text comes back unchanged.
		String stmt = m_queryText.getText();
		if (stmt == null || stmt.length() == 0)
			return stmt;
		String trimmed = stmt.trim();
		if (trimmed.endsWith(";"))
		{
			int ls = trimmed.length();
			String newStmt = trimmed.substring(0, ls-1);
			return newStmt;
		}
		else
			return stmt;
	}


	/**
	 * Obtains the VBO, checks the database version, then builds the UI in a fixed order: header,
	 * category and used choices, SQL editor, graph and layout, menus and toolbar, command routing,
	 * help, initial mode and graph. Each caught failure shows an alert and marks the app's init as
	 * failed.
	 */
	public void initClient()
	{
		// The base class is initialised before the VBO and widgets are created.
		super.initClient();

		try
        {
            // In create mode a fresh VBO is requested; a supplied outline name names the outline
            // to copy from, not the new one, so it moves to m_createLikeOutlineName.
            if (m_createFlag)
			{
				// create a new server object VBO
				VboDBObject vbo = m_vboDbServer.getObjectForCreate("oracle.sysman.vbo.outline.OutlineVbo", m_credentials);
                if (vbo != null)
				{
					m_outlineVbo = OutlineVboHelper.narrow(vbo);
					if (m_outlineName != null)
					{
						// remember the outline to copy from; it is passed to createPrivateOutline later
						m_createLikeOutlineName = m_outlineName;
						m_outlineName = null;
					}
					if(m_sqlText != null)
					{
						m_outlineVbo.setQueryText(m_sqlText);
					}
				}
			}
            else
			{
				// When not creating, a query plus a category initialise an empty VBO from them;
				// otherwise the named outline is fetched.
				if( m_sqlText != null && m_category != null)
				{
					// open empty outline with query and category specified
					VboDBObject vbo = m_vboDbServer.getObjectForCreate("oracle.sysman.vbo.outline.OutlineVbo", m_credentials);

					if (vbo != null)
					{
						m_outlineVbo = OutlineVboHelper.narrow(vbo);
						m_outlineVbo.initUsingQueryAndCategory (m_sqlText, m_category);
					}
				}
				else
				{
					// open pre-existing outline with name specified
					VboDBObject vbo = m_vboDbServer.getExistingObject("oracle.sysman.vbo.outline.OutlineVbo", m_credentials, m_outlineName, 1);
					if (vbo != null)
					{
						m_outlineVbo = OutlineVboHelper.narrow(vbo);
					}
				}
			}

            if (m_outlineVbo != null)
			{
				// --- check DB version from Vbo
				String version = ((VboDBObject)m_outlineVbo).getDBVersion();
				int firstPeriod = version.indexOf('.');
				int secondPeriod = version.indexOf('.', firstPeriod + 1);
				version = version.substring(0, secondPeriod);
				try
				{
					m_version = Float.valueOf(version).floatValue();
				}
				catch (NumberFormatException e)
				{
					throw new RuntimeException (m_app.s_msgBundle.getMessage ("1019", false));
				}
				// --- check DB version of outline in Vbo
				if (m_version < 9.0f && !m_createFlag)
				{
					// Reached only for an opened outline on a pre-9.0 database: an unnamed one is
					// handled as new, while a named one is refused with an alert and init failure.
					String outlineName = ((ServerObject)m_outlineVbo).getName();
					if (outlineName == null || outlineName.equals(""))
					{
						m_createFlag = true;
					}
					else
					{
						Object [] args = { outlineName };
						String msg = m_app.s_msgBundle.getMessage ("1030", false, args);
						OutlineEditorApp.showAlert(getContainer().getFrame(), msg, 2, 1);
						m_app.setInitFailed (true);
						return;
					}
				}
			}
            else
			{
				// No VBO could be obtained, so initialisation stops before any UI is built.
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true), 0, 1);
				m_app.setInitFailed(true);
				return;
			}

			// *** first set up the top panel

			EwtComponent panel = new EwtComponent();
			// layoutTopPanel creates the name field, category box and used choice that the next
			// steps fill.
			this.layoutTopPanel(panel);

			// *** load category in edit panel

			VdbSQLList sqlList = new OutlineEditorSQLList();
			VboDBObject vbo = m_outlineVbo;

			// Read the category list from the DBA view; if that fails, from the USER view.

			VdbSQLItem sqlItem = sqlList.getSQLItem ("CategoryListDba");

			VdbStringResultSet categoryResult = null;
			String [][] results = null;

			// If the DBA-view query throws, the user-view query runs instead; a failure there
			// reaches the handlers below when it is one of their types.
			try
			{
				results = vbo.executeQuery (sqlItem.getStatement ());
				categoryResult = new VdbStringResultSet (results);
			}
			catch (Exception e)
			{
				sqlItem = sqlList.getSQLItem ("CategoryListUser");
				results = vbo.executeQuery (sqlItem.getStatement ());
				categoryResult = new VdbStringResultSet (results);
			}

			String category;
			boolean isDefaultInList = false;

			// DEFAULT is inserted before the first category that sorts after it, so rows "A", "B",
			// "X" give A, B, DEFAULT, X; if it is returned itself or nothing sorts after it, it
			// appears once only.
			for (int i = 0; i < categoryResult.getNumRows (); i++)
			{
				category = categoryResult.getItem (i, 0);
				if(category.equals(defaultCategoryName)) isDefaultInList = true;
				if(!isDefaultInList && category.compareTo(defaultCategoryName) > 0)
				{
					m_categoryComboBox.addItem(defaultCategoryName);
					isDefaultInList = true;
				}
				m_categoryComboBox.addItem(category);
			}

			if(!isDefaultInList)
			{
				m_categoryComboBox.addItem(defaultCategoryName);
			}

			if	(m_createFlag)
			{
				// A new outline starts in the default category; an opened one shows the VBO's
				// category.
				m_category = defaultCategoryName;
			}
			else
			{
				m_category = m_outlineVbo.getCategoryName();
			}
			m_categoryComboBox.select(m_category);

			// *** load "used" choice in panel

			m_usedChoice.addItem(m_app.s_msgBundle.getMessage("3806", false));
			// The first item stands for used and the second for unused, the same mapping doSave
			// and saveOutline use; an unused outline, and every outline on a pre-9.0 database,
			// leaves the choice disabled.
			m_usedChoice.addItem(m_app.s_msgBundle.getMessage("3807", false));
			if  (m_outlineVbo.getUsed())
			{
				m_usedChoice.select(m_app.s_msgBundle.getMessage("3806", false));
			}
			else
			{
				m_usedChoice.select(m_app.s_msgBundle.getMessage("3807", false));
				m_usedChoice.setEnabled(false);
			}

			if (m_version < 9.0f)
			{
				m_usedChoice.setEnabled(false);
			}

			// *** now set up the edit panel

			EwtComponent editPanelLeft = new EwtComponent();
			editPanelLeft.setLayout(new BorderLayout());
			editPanelLeft.setBorderPainter(new FixedBorderPainter(0, PAD, 3, PAD));
			String labelString = m_app.s_msgBundle.getMessage("3600", false);
			LWLabel label = new LWLabel(labelString, 1);
			editPanelLeft.add("North", label);
			// The SQL editor uses SQL syntax styling and reports keys and text changes here,
			// feeding keyPressed and m_isSQLModified.
			m_queryText = new CodeEditor();
			label.setLabelFor(m_queryText);
			m_queryText.setTextStyleMap(TextStyleMap.getDefault());
			m_queryText.setLanguage(SQL.getLanguage());
			m_queryText.addKeyListener(this);
			m_queryText.addTextListener(this);
			m_textSB = new ScrollBox(m_queryText, 0, 0);
			editPanelLeft.add("Center", m_textSB);

			m_editPanel = new EwtComponent();
			m_editPanel.setLayout(new BorderLayout());
			m_editPanel.setBorderPainter(new FixedBorderPainter(0, PAD, 3, PAD));
			String editLabelString = m_app.s_msgBundle.getMessage("3603", false);
			m_editLabel = new LWLabel(editLabelString, 1);
			m_editPanel.add("North", m_editLabel);

			BufferedFrame bf = (BufferedFrame) getContainer().getFrame();
			m_editScrollBox = new OutlineScrollBox(bf, getContainer(), m_outlineVbo);
			m_editLabel.setLabelFor(m_editScrollBox);
			m_editScrollBox.setAppComponent(this);
			// The layout starts as root on top with keyboard navigation, which generateMenus reads
			// to place the initial check mark.
			m_layout = new EPLayout(m_editScrollBox);
			m_layout.setBackgroundColor(Color.white);
			m_layout.setLayoutDirection(2);
			m_layout.setLayoutOrientation(1);
			m_layout.setLayoutType   (1);
			m_layout.setLayoutJustification(2);
			m_layout.setPrimaryLinkActive(false);
			m_layout.setKeyboardNavigation(true);
			m_layout.setPolylineLinks(false);
			m_layout.setDragAndDrop(false);
			m_layout.setOppositeButtonSelect(true);
			m_editPanel.add("Center", m_editScrollBox);

			// Splits the SQL panel and the graph panel; toggleItems sets the ratio to give the SQL
			// side all the space in edit mode and half in view mode.
			m_splitter = new Splitter(editPanelLeft, m_editPanel, true);

			// *** assemble in container

			setLayout(new BorderLayout());
			add("North", panel);
			add("Center", m_splitter);

			// *** load SQL from DB into query text

            ((LWTextComponent)m_queryText).setText(m_outlineVbo.getQueryText()); // call after edit area is set up

			// *** finish initialization

           	m_mouseHandler = new AppComponentMouseHandler(this);

			// menus must be created after edit area is set up
			LWMenu[] menus  = this.generateMenus();

			ToolBar toolBar = this.generateToolBar();
			toolBar.addMouseListener(m_mouseHandler);

			// --- route menu and toolbar commands to this component

            m_commandAdapter = new CommandAdapter(getContainer());
            // Standard menus are checked before this component's menus and toolbar are added and
            // it becomes the command listener.
            m_commandAdapter.checkStandardMenus();
           	m_commandAdapter.addMenus(menus);
   			m_commandAdapter.addToolBar(toolBar);
			m_commandAdapter.addCommandListener(this);

			attachHelpBook();

			// edit mode when creating, view mode otherwise
			toggleItems(m_createFlag);

			// An opened outline shows its graph at once; a new one draws nothing until a private
			// outline is created.
			if(!m_createFlag)
			{
				OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
				m_editScrollBox.layoutObjects(layoutList);
				m_editScrollBox.scrollToRoot();
			}

			// The graph's keyboard traversal is linked forward to the name field and backward to
			// the query text, and scrolling is kept across relayouts.
			m_queryText.addFocusListener(this);

			((GraphicalScrollBox)m_editScrollBox).setFocusNext(m_outlineNameField);
			((GraphicalScrollBox)m_editScrollBox).setFocusPrevious(m_queryText);
			m_layout.setMaintainScrollPosition(true);
			m_layout.setKeyboardNavigation(true);
		}

		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
					  ex.getMessage(), null, 0, 0, 1);
			m_app.setInitFailed(true);
			return;
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboInitFailureException: " + ex.getMessage());
			// With errorCode 0 the reason string selects the message: three known reasons get
			// specific ones, any other gets the generic message with details.
			if (ex.errorCode == 0)
			{
				// known reasons get their own message
				if(ex.reason.equals("outline_editor_bad_db_version"))
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1019", false), 2, 1);
				}
				else if(ex.reason.equals("outline_editor_bad_edit_db_version"))
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1020", false), 2, 1);
				}
				else if(ex.reason.equals("outline_editor_no_such_outline"))
				{
					Object [] args = {m_outlineName};
					String msg = m_app.s_msgBundle.getMessage("1029", false, args);
					OutlineEditorApp.showAlert(getContainer().getFrame(), msg, 2, 1);
				}
				else
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
							  ex.getMessage(), ex.reason, ex.errorCode, 2, 1);
				}
			}
			else if (ex.errorCode == 18005)
			{
				// Error code 18005 gets its own message; other codes show the server's details.
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1001", true), 0, 1);
			}
			else
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true), ex.getMessage(),
						  ex.reason, ex.errorCode, 0, 1);
			}
			m_app.setInitFailed(true);
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VdbLostConnectionException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
					  ex.getMessage(), ex.reason, 0, 0, 1);
			m_app.setInitFailed(true);
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VdbSQLException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
					  ex.getMessage(), ex.reason, ex.errorCode, 0, 1);
			m_app.setInitFailed(true);
		}
		catch (VxxIllegalAccessException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VxxIllegalAccessException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
					  ex.getMessage(), ex.reason, 0, 0, 1);
			m_app.setInitFailed(true);
		}
		catch (VxxInstantiationException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VxxInstantiationException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
					  ex.getMessage(), ex.reason, 0, 0, 1);
			m_app.setInitFailed(true);
		}
		catch (VxxClassNotFoundException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VxxClassNotFoundException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1000", true),
					  ex.getMessage(), ex.reason, 0, 0, 1);
			m_app.setInitFailed(true);
		}

		return;
	}


	/**
	 * Two prompts: first, graph edits must be confirmed as discarded; then, if a validate or a
	 * header or SQL edit is pending, result 1 saves and exits, result 2 exits without saving, and
	 * any other result cancels the exit.
	 */
	public boolean isExitAllowed()
	{
		if (isModified())
		{
			AppAlert alert = null;
			alert = new AppAlert(getContainer().getFrame(), "OutlineEditor", "3817", false, 1, 3);
			alert.setDefaultButton(2);
			alert.setTitle(m_app.s_msgBundle.getMessage("3810", false));
			if  (alert.runAlert() != 1)
			{
				// no action
				return false;
			}
		}
		if (!(m_validatedNotSaved || m_isNameModified || m_isSQLModified || m_isCategoryModified || m_isUsedModified))
		{
			return true;
		}
		AppAlert alert = null;
		alert = new AppAlert(getContainer().getFrame(), "OutlineEditor", "3813", false, 1, 7);
		alert.setDefaultButton(1);
		alert.setTitle(m_app.s_msgBundle.getMessage("3810", false));
		// Makes focusGained hand focus to the query text if the name field gains it after the
		// prompt.
		m_giveFocusToSQL = true;
		int selection = alert.runAlert();
		if  (selection == 1)
		{
			doSave();
			return true;
		}
		else
		if(selection == 2) return true;
		else return false;
	}


	/**
	 * Returns the graph-modified state last passed to setModified; header and SQL edits are
	 * tracked by separate flags.
	 */
	public boolean isModified()
	{
		return m_isModified;
	}


	/**
	 * Null disables all step items and puts the caret at the start of the query text, clearing a
	 * selection left by STEP_SQL. For an expandable item, expand is enabled only when its children
	 * are collapsed and collapse only when expanded; other items leave the state unchanged.
	 */
	public void itemClicked(GItem item)
	{
		if (item == null)
		{
			m_layoutExpandStepMI.setEnabled(false);
			m_layoutCollapseStepMI.setEnabled(false);
			m_layoutExpandStepMI2.setEnabled(false);
			m_layoutCollapseStepMI2.setEnabled(false);
			CodeEditor.Position t = m_queryText.getPosition(0,0);
			m_queryText.select(t,t);
			return;
		}

		if(item.getIsExpandable())
		{
			boolean v = item.getExpandChildren();
			m_layoutExpandStepMI.setEnabled(!v);
			m_layoutExpandStepMI2.setEnabled(!v);
			m_layoutCollapseStepMI.setEnabled(v);
			m_layoutCollapseStepMI2.setEnabled(v);
		}
		return;
	}

	/**
	 * Updates the step items, then shifts the point by the scroll box's location: a click at (10,
	 * 20) in a box placed at (0, 40) pops the node menu at (10, 60). The caller's Point is changed
	 * in place.
	 */
	public void itemOppositeButtonClicked(GItem item, Point position)
	{
		itemClicked(item);
		Point parentPoint = ((Component)m_editScrollBox).getLocation();
		position.x += parentPoint.x;
		position.y += parentPoint.y;
		m_graphNodePopupMenu.popup(m_editScrollBox, position.x, position.y);
	}


	/**
	 * Category and used changes mark the header as edited and enable revert only when a saved
	 * version exists.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		if(event.getSource() == m_categoryComboBox)
		{
			m_isCategoryModified = true;
			if (m_revertMI != null)
			{
				m_revertMI.setEnabled(m_haveSavedVersion);
			}
		}
		else
		if(event.getSource() == m_usedChoice)
		{
			m_isUsedModified = true;
			if (m_revertMI != null)
			{
				m_revertMI.setEnabled(m_haveSavedVersion);
			}
		}
		return;
	}


	/**
	 * Keys held with Alt, Meta or Ctrl are ignored. While the query text is editable nothing else
	 * happens; when it is read-only, Tab moves focus into the graph, and in create mode any plain
	 * key, Tab included, then offers to leave view mode through doViewOutline.
	 */
	public void keyPressed(KeyEvent event)
	{
		if((event.getModifiers() & KeyEvent.ALT_MASK) != 0 ||
		   (event.getModifiers() & KeyEvent.META_MASK) != 0 ||
		   (event.getModifiers() & KeyEvent.CTRL_MASK) != 0)
		{
			return;
		}
		if(event.getSource() == m_queryText)
		{
			if (((LWTextComponent)m_queryText).isEditable())
			{
				return;
			}
			if(event.getKeyCode() == KeyEvent.VK_TAB)
			{
				((GraphicalScrollBox)m_editScrollBox).setFocus();
			}
		}
		// typing into the read-only query text offers to switch back to edit mode
		if (m_createFlag && !(((LWTextComponent)m_queryText).isEditable()))
		{
			AppAlert alert = new AppAlert(getContainer().getFrame(), "OutlineEditor", "4063", false, 1, 3);
			alert.setDefaultButton(1);
			alert.setTitle(m_app.s_msgBundle.getMessage("4064", false));
			m_giveFocusToSQL = true;
			if(alert.runAlert() == 1)
			{
				doViewOutline();
			}
		}
		return;
	}


	public void keyReleased(KeyEvent event)
	{
		return;
	}


	public void keyTyped(KeyEvent event)
	{
		return;
	}

	/**
	 * If this app was started from outline management and that frame still has components, it is
	 * simply shown; otherwise the management app is launched with this outline as the selection.
	 */
	private void launchOutlineMgmt()
	{
		BufferedFrame frame = (BufferedFrame) getContainer().getFrame();

		if(m_app.getLaunchedBySibling())
		{
			frame = m_app.getSiblingFrame();
			if (frame != null && frame.getComponentCount() > 0)
			{
				frame.show();
				return;
			}
		}
		// Only the frame that will own the launch shows the busy cursor, and it is restored after
		// any caught launch failure.
		VtxWindowsUtil.setCursor(3, frame);
		try
		{
			LaunchContext launchContext = new LaunchContext();
			launchContext.frame			= frame;
			launchContext.client		= m_client;
			launchContext.credentials	= m_credentials;
			// In create mode initClient moved the name to m_createLikeOutlineName, so the
			// selection identifier is null.
			launchContext.selectionIdentifier	= m_outlineName;
			launchContext.selectionType			= "oracle_sysman_outline";
			launchContext.targetIdentifier		= null;
			launchContext.targetType			= null;
			launchContext.data				= null;
			m_launcher.setLaunchContext(launchContext);
			m_launcher.launchApplication ("oracle.sysman.vt.outlineMgmt.OutlineMgmtApp");
		}
		catch (ClassNotFoundException ex)
		{
			VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): ClassNotFoundException: " + ex.getMessage());
			OutlineEditorApp.showAlert(frame, m_app.s_msgBundle.getMessage("1002", true), ex.getMessage(), null, 0, 0, 1);
		}
		catch (IllegalAccessException ex)
		{
			VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): IllegalAccessException: " + ex.getMessage());
			OutlineEditorApp.showAlert(frame, m_app.s_msgBundle.getMessage("1002", true), ex.getMessage(), null, 0, 0, 1);
		}
		catch (InstantiationException ex)
		{
			VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): InstantiationException: " + ex.getMessage());
			OutlineEditorApp.showAlert(frame, m_app.s_msgBundle.getMessage("1002", true), ex.getMessage(), null, 0, 0, 1);
		}
		VtxWindowsUtil.setCursor(0, frame);
	}


	/**
	 * Two grid rows: row 0 holds the name label and field (weight 2) then the category label and
	 * box (weight 1); row 1 holds the used label and choice under the category column. The field
	 * starts with the VBO's name when it has one.
	 */
	private void layoutTopPanel(EwtComponent panel)
	{
		// --- set up panel for upper area of app component

		GridBagLayout gbl = new GridBagLayout();
		panel.setLayout(gbl);
		String labelString = m_app.s_msgBundle.getMessage("3601", false);
		LWLabel label = new LWLabel(labelString);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, PAD, 0, PAD);
		gbl.setConstraints(label, gbc);
		panel.add(label);
		m_outlineNameField = new VtxQuotedTextField();
		m_outlineNameField.addTextListener(this);
		label.setLabelFor(m_outlineNameField);
		m_outlineNameField.addFocusListener(this);
		String outlineNameStr = ((ServerObject)m_outlineVbo).getName();
		if (outlineNameStr != null)
		{	m_outlineNameField.setText(outlineNameStr);   }
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 2.0;
		gbc.insets = new Insets(10, 0, 0, 0);
		gbl.setConstraints(m_outlineNameField, gbc);
		panel.add(m_outlineNameField);
		labelString = m_app.s_msgBundle.getMessage("3602", false);
		label = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, 25, 0, PAD);
		gbl.setConstraints(label, gbc);
		panel.add(label);
		m_categoryComboBox = new ComboBox();
		m_categoryComboBox.getLWTextField().setDisplayStringFilter(new VtxQuoteOrUpCaseFilter());
		// The category box reports text, item and focus changes, feeding m_isCategoryModified and
		// the upper-casing in focusLost.
		m_categoryComboBox.addTextListener(this);
		m_categoryComboBox.addItemListener(this);
		m_categoryComboBox.addFocusListener(this);
		label.setLabelFor(m_categoryComboBox);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(10, 0, 0, PAD);
		gbl.setConstraints(m_categoryComboBox, gbc);
		panel.add(m_categoryComboBox);
		labelString = m_app.s_msgBundle.getMessage("3801", false);
		label = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.insets = new Insets(5, 25, 5, PAD);
		gbl.setConstraints(label, gbc);
		panel.add(label);
		m_usedChoice = new LWChoice();
		m_usedChoice.addItemListener(this);
		label.setLabelFor(m_usedChoice);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 3;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 0, 5, PAD);
		gbl.setConstraints(m_usedChoice, gbc);
		panel.add(m_usedChoice);
		return;
	}


	/**
	 * Shifts the point by the scroll box's location, as itemOppositeButtonClicked does, and shows
	 * the background popup; the caller's Point is changed in place.
	 */
	public void menuPopup(Point position)
	{
		Point parentPoint = ((Component)m_editScrollBox).getLocation();
		position.x += parentPoint.x;
		position.y += parentPoint.y;
		m_graphBackgroundPopupMenu.popup(m_editScrollBox, position.x, position.y);
		return;
	}


	/**
	 * Body of the thread started by doExecute. In create mode before viewing, it first creates a
	 * private outline from the header and SQL; pending graph edits are sent to the server; then
	 * the progress dialog's thread starts, executeSql is issued and completion is polled every 100
	 * ms.
	 */
	public void run()
	{
		// The execute item stays disabled for the whole run; the finally block re-enables it on
		// every path, the early return for a missing name included.
		m_executeMI.setEnabled(false);

		// The dialog is built before any check, using the upper-cased name field text for display.
		ExecutingDialog monitor = new ExecutingDialog((BufferedFrame) getContainer().getFrame(), m_app.s_msgBundle.getMessage("3426", false),
			((LWTextField)m_outlineNameField).getText().toUpperCase(), m_outlineVbo, getContainer());
		Thread thisThread = new Thread(monitor);

		try
		{
			if(m_createFlag && !m_outlineOnView)
			{
				String name = ((LWTextField)m_outlineNameField).getText();
				if	(name == null || name.equals(""))
				{
					OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1004", false), 2, 1);
					return;
				}
				name = name.toUpperCase();
				((ServerObject)m_outlineVbo).setName(name);
				String category = m_categoryComboBox.getSelectedItem().toUpperCase();

				m_outlineVbo.setCategoryName(category);
				m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
				m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
				m_createLikeOutlineName = null;
			}
			if(isModified())
			{
				m_outlineVbo.updateDataSource(true);
				OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
				m_editScrollBox.layoutObjects(layoutList, true);
				m_editScrollBox.setModified(false);
			}

			thisThread.start();
			m_outlineVbo.executeSql();
			// Interrupts during the poll are ignored, so the loop ends only when the VBO reports
			// completion.
			while (!m_outlineVbo.getExecutionComplete())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException ex)
				{

				}
			}
			// After a cancel the progress dialog is not removed here and no result is shown.
			if(monitor.getCanceled())
			{
				m_executeMI.setEnabled(true);
			}
			else
			{
				monitor.remove();

				// --- display results, if any

				String outStr = m_outlineVbo.getExecutionError();
				if  (outStr != null && !outStr.equals(""))
				{
					// An error text equal to "1008" is checked against the bind variables: if all
					// are bound a fixed message from the VBO bundle is shown, otherwise the bind
					// dialog reopens in after-error mode and may execute again.
					if(outStr.equals("1008"))
					{
						boolean ok = BindVariablesDialog.getAllVariablesBound(m_bindVariables);
						if(ok)
						{
							outStr = MessageBundle.getMessageBundle("OutlineVbo").getMessage("1006", false);
							OutlineEditorApp.showAlert(getContainer().getFrame(), outStr, 2, 1);
						}
						else
						{
							doBindVariables(true);
							return;
						}
					}
					else
					{
						OutlineEditorApp.showAlert(getContainer().getFrame(), outStr, 2, 1);
					}
				}
				else
				{
					// With no error, non-empty statistics are formatted and shown under a title
					// carrying the upper-cased outline name.
					outStr = m_outlineVbo.getExecutionStats();
					if  (outStr != null && !outStr.equals(""))
					{
						formatStats(outStr);
						String title = m_app.s_msgBundle.getMessage("3401", false) + " " + ((LWTextField)m_outlineNameField).getText().toUpperCase();
						ExecutionStatsDialog dialog = new ExecutionStatsDialog((BufferedFrame) getContainer().getFrame(), title, m_executionLabels, m_executionStats);
						dialog.setVisible(true);
					}
				}
			}
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
					  ex.getMessage(), null, 0, 0, 1);
		}
		catch (VboDataSourceUpdateException e)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + e.getMessage());
			// Codes 969 and 911 get specific messages; other codes show the server's details.
			if (e.errorCode == 969)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1014", false), 2, 1);
			}
			else if (e.errorCode == 911)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1017", false), 2, 1);
			}
			else
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1008", false),
						  e.getMessage(), e.reason, e.errorCode, 0, 1);
			}
		}
		catch (VboValidateException e)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: " + e.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
					  e.getMessage(), e.reason, e.errorCode, 0, 1);
		}
		finally
		{
			m_executeMI.setEnabled(true);
		}
	}



	/**
	 * Writes name, category, used flag and SQL to the header and the VBO, saves on the server and
	 * publishes. A null or empty name only shows an alert. saveAllowed forces the name check and a
	 * new private outline; SAVE_AS passes true and doSave false.
	 */
	private void saveOutline(String outlineName, String category,  boolean used, boolean saveAllowed)
	{
		try
		{
			if (outlineName == null || outlineName.equals(""))
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1004", false), 2, 1);
			}
			else
			{
				outlineName = outlineName.toUpperCase();
				category = category.toUpperCase();
				try
				{
					boolean proceed = false;
					// The name check runs for new outlines or when saveAllowed is set, and prompts
					// only if the name was edited and a row comes back; accepting sets proceed so
					// the duplicate check below does not ask again about the same name.
					if(m_createFlag || saveAllowed)
					{
						VdbSQLList sqlList = new OutlineEditorSQLList();
						VboDBObject vbo = m_outlineVbo;

						// -- check whether the outline name is already in use -- //

						VdbSQLItem sqlItem = sqlList.getSQLItem ("CheckAllNames");
						VdbParamList param = new VdbParamList();
						param.addItem(outlineName);
						String checkNames = sqlItem.doSubs(param);
						VdbStringResultSet checkNamesSet = null;
						String [][] resultsNames = null;
						// If the CheckAllNames query throws, CheckNames runs with the same
						// parameter instead.
						try
						{
							resultsNames = vbo.executeQuery (checkNames);
							checkNamesSet = new VdbStringResultSet (resultsNames);
						}
						catch (Exception e)
						{
							// fall back to the CheckNames query
							sqlItem = sqlList.getSQLItem ("CheckNames");
							checkNames = sqlItem.doSubs(param);
							resultsNames = vbo.executeQuery (checkNames);
							checkNamesSet = new VdbStringResultSet (resultsNames);
						}
						if	(m_isNameModified && checkNamesSet.getNumRows () > 0)
						{
							Object [] args = { outlineName };
							String msg = m_app.s_msgBundle.getMessage("1026", false, args);
							AppAlert alert = null;
							alert = new AppAlert(getContainer().getFrame(), msg, 1, 3);
							alert.setDefaultButton(2);
							alert.setTitle(m_app.s_msgBundle.getMessage("3703", false));
							if	(alert.runAlert() == 1)
							{
								proceed = true;
							}
							else
							{
								return;
							}
						}
					}

					// -- check for another outline with the same query and category -- //
					if (m_createFlag || m_isCategoryModified)
					{
						// A null or empty result means no other outline has this SQL and category.
						String duplicateName = m_outlineVbo.getNameUsingQueryAndCategory(getSQLWithoutSemicolon(), category);

						// don't warn user if save was ok'ed above
						if( outlineName.equals(duplicateName) && proceed) duplicateName = null; // ok'ed above
						// null means no duplicate was found
						if (duplicateName != null && !duplicateName.equals(""))
						{
							// Prompts only if the name was edited or the duplicate has another
							// name, so saving an unchanged outline under its own name stays
							// silent.
							if	(m_isNameModified || !outlineName.equals(duplicateName))
							{
								Object [] args = { duplicateName };
								String msg = m_app.s_msgBundle.getMessage("1027", false, args);
								AppAlert alert = null;
								alert = new AppAlert(getContainer().getFrame(), msg, 1, 3);
								alert.setDefaultButton(2);
								alert.setTitle(m_app.s_msgBundle.getMessage("3703", false));
								if  (alert.runAlert() == 1)
								{
									// nothing to clean up
								}
								else
								{
									return;
								}
							}
						}
					}
				}

				catch (VboInitFailureException ex)
				{
					// Failures of these checks are only traced and printed, and the save then
					// continues as if they had passed.
					VxxtTRACE.out("VboInitFailureException: OutlineEditorAppComponent.saveOutline: " + ex.getMessage());
					ex.printStackTrace();
				}
				catch (VdbLostConnectionException ex)
				{
					VxxtTRACE.out("VdbLostConnectionException: OutlineEditorAppComponent.saveOutline: " + ex.getMessage());
					ex.printStackTrace();
				}
				catch (VdbSQLException ex)
				{
					VxxtTRACE.out("VdbSQLException: OutlineEditorAppComponent.saveOutline: " + ex.getMessage());
					ex.printStackTrace();
				}

				// save the data to the server-side BO
				m_outlineNameField.setText(outlineName);
				// The header is rewritten with the upper-cased values before they are set on the
				// VBO.
				m_categoryComboBox.select(category);
				if  (used == true)
				{
					m_usedChoice.select(m_app.s_msgBundle.getMessage("3806", false));
				}
				else
				{
					m_usedChoice.select(m_app.s_msgBundle.getMessage("3807", false));
					m_usedChoice.setEnabled(false);
				}
				((ServerObject)m_outlineVbo).setName(outlineName);
				m_outlineVbo.setCategoryName(category);
				m_outlineVbo.setUsed(used);
				m_outlineVbo.setQueryText(getSQLWithoutSemicolon());

				// The window title follows the saved name.
				m_app.setTitle(m_credentials, outlineName);
				// we're done driving the save of Java-side data, now drive save of server-side data
				if (m_version >= 9.0)
				{
					// For 9.0 and later, a new outline not yet viewed gets its private outline
					// now; otherwise graph edits go to the server via updateDataSource, after a
					// fresh private outline when saveAllowed, and the returned layout is redrawn.
					// Older databases go straight to publishing.
					if (m_createFlag && !m_outlineOnView)
					{
						// never persisted yet: create the outline in the DB
						m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
						m_createLikeOutlineName = null;
					}
					else
					{
						if(saveAllowed)
						{
							m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
							m_createLikeOutlineName = null;
						}
						// this is a server operation, so we need to fetch changes back from the server when done
						m_outlineVbo.updateDataSource(true);
						OutlineLayoutObject[] layoutList = m_outlineVbo.getLayoutList();
						m_editScrollBox.layoutObjects(layoutList, true);
					}
				}
				// -- publish the outline
				m_outlineVbo.publishOutline();
				// Reached only when every step before it succeeded; the graph is marked unmodified
				// and the validated state cleared.
				m_editScrollBox.setModified(false);
				m_validatedNotSaved = false;
			}
		}

		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + ex.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2013", true),
					  ex.getMessage(), null, 0, 0, 1);
		}
		catch (VboDataSourceUpdateException e)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + e.getMessage());
			// Codes 969 and 911 get specific messages; other failures show server details under a
			// create-mode or generic message.
			if (e.errorCode == 969)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1013", false), 2, 1);
			}
			else if (e.errorCode == 911)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1016", false), 2, 1);
			}
			else if (e.errorCode == 6550)
			{
			 	// Code 6550 puts the used choice back on its used item and reports with a message
			 	// from the outline management bundle.
			 	m_usedChoice.select(m_app.s_msgBundle.getMessage("3806", false));
			 	String sqlTextErrMsg = MessageBundle.getMessageBundle("OutlineMgmt").getMessage("1010", false);
			 	OutlineEditorApp.showAlert(getContainer().getFrame(), sqlTextErrMsg, 2, 1);
			}
			else if (m_createFlag)
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1005", false),
						  e.getMessage(), e.reason, e.errorCode, 0, 1);
			}
			else
			{
				OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
						  e.getMessage(), e.reason, e.errorCode, 0, 1);
			}
		}
		catch (VboValidateException e)
		{
			VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: " + e.getMessage());
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_vtoMsgBundle.getMessage("2015", true),
					  e.getMessage(), e.reason, e.errorCode, 0, 1);
		}

		return;
	}


	/**
	 * Adds bits to the init level with OR; bits are never removed here.
	 */
	public void setInit(int bit)
	{
		m_initLevel |= bit;
	}


	/**
	 * Records the graph state; on 9.0 and later a true value enables revert when a saved version
	 * exists, while false never disables it here.
	 */
	public void setModified(boolean isModified)
	{
		m_isModified = isModified;
		if (m_version < 9.0)
		{
			return;
		}
		if(isModified)
			if (m_revertMI != null)
			{
				m_revertMI.setEnabled(m_haveSavedVersion);
			}

	}


	/**
	 * The about dialog uses getMessageList and the editor's icon.
	 */
	protected void showAboutBox()
	{
		VtxAboutDialog alert = new VtxAboutDialog((BufferedFrame) getContainer().getFrame(),getMessageList());
		alert.setIcon(new ImageBundle("OutlineEditor").getImage("1000"));
		alert.runAlert();
	}


	/**
	 * Name edits only set m_isNameModified, which feeds the duplicate prompts in saveOutline and
	 * the exit prompt but not revert; category and SQL edits also enable revert when a saved
	 * version exists.
	 */
	public void textValueChanged(TextEvent event)
	{
		if(event.getSource() == m_categoryComboBox)
		{
			m_isCategoryModified = true;
			if (m_revertMI != null)
			{
				m_revertMI.setEnabled(m_haveSavedVersion);
			}
		}
		else
		if(event.getSource() == m_outlineNameField)
		{
			m_isNameModified = true;
		}
		else
		if(event.getSource() == m_queryText)
		{
			m_isSQLModified = true;
			if (m_revertMI != null)
			{
				m_revertMI.setEnabled(m_haveSavedVersion);
			}
		}
		return;
	}


	/**
	 * With edit true only the SQL side shows, at splitter ratio 1.0, with editable name and SQL;
	 * with false they turn grey and read-only and the graph takes half the width. Step items and
	 * revert start disabled in both modes.
	 */
	private void toggleItems(boolean edit)
	{
		// enable for edit, disable for view

		m_outlineNameField.setEditable(edit);
		m_queryText.setEditable(edit);
		m_queryText.setBackground(edit ? Color.white : Color.lightGray);

		m_editPanel.setVisible(!edit);
		m_editLabel.setVisible(!edit);
		m_editScrollBox.setVisible(!edit);
		// A ratio of 1.0 gives the whole width to the SQL panel, hiding the graph side.
		m_splitter.setSizeRatio(edit ? 1.0 : 0.5);

		// the graph menu items only exist for 9.0 and later
		if (m_version < 9.0)
		{
			return;
		}
		m_printGraphMI.setEnabled(!edit);

		m_zoomMenu.setEnabled(!edit);
		m_zoomMenu2.setEnabled(!edit);
		m_orientMenu.setEnabled(!edit);
		m_orientMenu2.setEnabled(!edit);

		m_layoutExpandAllMI.setEnabled(!edit);
		m_layoutExpandAllMI2.setEnabled(!edit);
		m_layoutCollapseAllMI.setEnabled(!edit);
		m_layoutCollapseAllMI2.setEnabled(!edit);
		m_layoutExpandStepMI.setEnabled(false);
		m_layoutCollapseStepMI.setEnabled(false);
		m_layoutExpandStepMI2.setEnabled(false);
		m_layoutCollapseStepMI2.setEnabled(false);

		m_findMI.setEnabled(!edit);
		m_outlinePropertiesMI.setEnabled(!edit);
		m_stepPropertiesMI.setEnabled(!edit);
		m_stepSQLMI.setEnabled(!edit);
		m_changeJoinOrderMI.setEnabled(!edit);

		// View is enabled only in edit mode and hide only in view mode; both commands call
		// doViewOutline, which toggles.
		if(m_viewOutlineMI != null)
		{
			m_viewOutlineMI.setEnabled(edit);
		}
		if(m_hideOutlineMI != null)
		{
			m_hideOutlineMI.setEnabled(!edit);
		}
		if (m_revertMI != null)
		{
			m_revertMI.setEnabled(false);
		}
		return;
	}

	/**
	 * Moves the check mark within one submenu: the item whose command equals cmd gets the image,
	 * every other command item loses it, and separators fail the instanceof test and are skipped.
	 */
	private void updMenuItemStates(LWPopupMenu menu, String cmd)
	{
		String s;
		MenuCommandItem mi;
		Enumeration e = menu.getEnumeration();
		while(e.hasMoreElements())
		{
			Object anObj = e.nextElement();
			if(anObj instanceof MenuCommandItem)
			{
				mi = (MenuCommandItem)anObj;
				s = mi.getCommand();
				if	(s.equals(cmd))
					{   mi.setImage(m_checkImg);			}
				else
					{   mi.setImage(null);					}
			}
		}
		return;
	}


	/**
	 * Selects the part of the query text the scroll box maps to the step. Offset and length both 0
	 * means no mapping; an offset past the end is rejected; otherwise the length is cut until the
	 * range fits, so offset 5 and length 10 in 12 characters become length 7.
	 */
	private boolean _highLightItem(GItem i)
	{
		// get the text offset and length of the step
		int startIndex = m_editScrollBox.getTextOffset(i);
		int textLength = m_editScrollBox.getTextLength(i);
		if(startIndex == 0 && textLength == 0)
		{
			// no information
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1012", false), 2, 1);
			return false;
		}
		int length = m_queryText.getText().length();

		// An offset equal to the text length is still accepted, giving an empty selection at the
		// end.
		if(startIndex > length)
		{
			OutlineEditorApp.showAlert(getContainer().getFrame(), m_app.s_msgBundle.getMessage("1012", false), 2, 1);
			return false;
		}
		else while(startIndex + textLength > length) textLength--;

		// convert from character position to code editor row and column;
		// the end is found by counting the length on from the start point
		Point startPoint = _getColRow(startIndex, 0, 0);
		Point endPoint = _getColRow(textLength, startPoint.x, startPoint.y);

		// get the actual start and end positions
		CodeEditor.Position start = m_queryText.getPosition(startPoint.x, startPoint.y);
		CodeEditor.Position end = m_queryText.getPosition(endPoint.x, endPoint.y);

		// now highlight the proper area of query text
		m_queryText.select(start,end);

		return true;
	}


	/**
	 * Walks rows from startRow, counting each row's length plus one for its line break, and
	 * returns column and row as x and y; startCol offsets only the first row. With rows "SELECT *"
	 * and "FROM t", position 10 skips row 0 (8 + 1) and lands at column 1 of row 1. Past the last
	 * row it returns null.
	 */
	private Point _getColRow(int origPosition, int startCol, int startRow)
	{
		Point outPoint = null;
		int position = 0;

		for(int i = startRow; i < m_queryText.getRowCount(); i++)
		{
			int len = m_queryText.getRowLength(i) - startCol;
			if(position <= origPosition && origPosition <= position + len)
			{
				outPoint = new Point(origPosition + startCol - position, i);
				break;
			}
			else
			{
				startCol = 0;
				position += len + 1; // +1 for the line feed at the end of the row
			}
		}
		return outPoint;
	}


	/**
	 * Returns false after an alert when the client logged in through an alternate login, true
	 * otherwise.
	 */
	private boolean _verifyOMSConnection()
	{
		Frame window = getContainer().getFrame();
		if (m_client.wasAlternateLogin())
		{
			OutlineEditorApp.showAlert(window,
					  m_vtoMsgBundle.getMessage("2007", false),
					  0, 1);
			return false;
		}
		return true;
	}

}
