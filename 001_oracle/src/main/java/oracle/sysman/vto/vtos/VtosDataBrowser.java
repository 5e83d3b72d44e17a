/*
 * Presents a window for browsing, filtering and editing the rows of one database table or view
 * over a VdbIDLSession, or for running free SQL typed by the user. The browser moves between three
 * modes held in m_mode. In the graphical mode a SELECT is built from a column property editor and
 * a constraint builder. In free SQL mode the text in the SQL pane runs as typed. In update-table
 * mode grid edits become DML through VtosDBDataSource. init (or initForFreeSQLModeOnly) builds the
 * frame, toolbar, splitters and button panel once, and runQuery then makes a fresh data source,
 * spread table and scroll box for every result and flips a card panel to it. Per-mode edit flags,
 * the last query run and the generated SQL text are shared fields that enableWindows,
 * canChangeMode and updateSQL compare to decide which buttons are live and whether a change must
 * be applied or reverted first.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditAdapter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance is registered as the listener for the SQL pane, the grid cell editors, the tab
 * panel, result headers, the result data source, table edits, the activity dialog and header
 * filters, so most callbacks below share the same fields and must check which component or mode
 * raised them.
 */
public class VtosDataBrowser extends Object implements FocusListener,
							KeyListener,
							ItemListener,
							TextListener,
							TabPanelListener,
							ActionListener,
							HeaderItemInputHandler,
							HeaderResizeListener,
							TwoDDataSourceListener,
							TableEditListener,
							VtosDBPreSortListener,
							VtxActivityDialogListener,
							Constrainable
{
	protected static MessageBundle m_msgBundle  = MessageBundle.getMessageBundle("Vtos");
	protected static MessageBundle m_VtoMsgBundle  = MessageBundle.getMessageBundle("Vto");

static ImageBundle imgBundle = new ImageBundle("Vtc");

/**
 * Static, yet every constructor reassigns this and m_vtosImgBundle from the ImageLoader it is
 * given, so all browsers use the bundles of the most recently constructed one.
 */
protected static ImageBundle m_vtwImgBundle;

protected static ImageBundle m_vtosImgBundle;

/**
 * Set once runQuery or runDescribe has placed a result table in _boxPanel;
 * cleanupAndRemoveDataTable does nothing while it is false, so the first query has no old table to
 * detach.
 */
boolean _contentsOn= false;


/**
 * The browser's own window, built by setupDataBrowserWindow or initForFreeSQLModeOnly, while
 * m_frame is the parent passed in and used for fonts, help, centring and the busy cursor. cleanup
 * disposes _frame and sets it to null, and init builds the window only while it is null.
 */
protected BufferedFrame _frame;
protected VdbIDLSession m_sessionInfo = null;
/**
 * Source of the current result grid; replaced by every runQuery or runDescribe and set to null by
 * cleanupAndRemoveDataTable, so code outside those paths must allow for null.
 */
VtosDBDataSource ds = null;
Splitter _splitter;
Splitter _secondSplitter;
ScrollBox _textAreaScrollBox;
protected CodeEditor _sqlTextArea;
/**
 * The scroll box currently shown in _boxPanel, kept so cleanupAndRemoveDataTable can remove it
 * before the next result is added.
 */
TableScrollBox oldBox;
/**
 * Per-column text editors of the result grid, indexed by result column; lostFocusResultTableField
 * copies the focused column's editor text into the data source.
 */
LWTextField [] columnNameField;
ExtractableSpreadTable dataTable;
String m_ObjectName = null;
/**
 * Number of data columns in the current result, not counting the two hidden trailing columns;
 * m_oldNumColumns keeps the count the editors in columnNameField were built with, so their
 * listeners can be removed later.
 */
int m_numColumns = 0;
int m_oldNumColumns = 0;
ConstraintBuilder _queryConstraintBuilder;
GridBagLayout gridbag;	
GridBagConstraints c;	
VtosDBUITable dbuiTable = null;
/**
 * True while the SQL pane's text is what runs. It is kept separately from m_mode, which drives the
 * toolbar toggles, and setFreeSQLMode, setTaipanMode and setUpdateTableMode update it together
 * with the mode.
 */
boolean 		m_bFreeSQL = false;
/**
 * True once a grid cell has changed; it makes updateSQL show the pending DML, onApply commit the
 * table, and mode changes or closing ask the user first.
 */
boolean		m_bDataTableEdited = false;
protected ToolBar	m_toolbar;
protected ImageLoader	m_imgContainer;
ToolBarCommandButton       		freeSQLHistory;
ToolBarCommandToggleButton   	toggleGraphicalTaipan;
ToolBarCommandToggleButton		toggleFreeSQL;
ToolBarCommandToggleButton	toggleUpdateTable;
ToolBarCommandButton		extractTable;
ToolBarCommandButton		executeButton;
ToolBarCommandButton		refreshButton;
PushButton					cancelButton;
PushButton		applyButton;
PushButton		revertButton;
PushButton		showSQLButton;
LWContainer	comp;
TableScrollBox box;
BufferedFrame  m_frame;
/**
 * True when the whole object is read with the generated column list and two hidden trailing
 * columns. It is set because the row count was at most _sMAX_ROWS, because the user pressed OK in
 * the warning dialog, or because the free SQL text equals the default display query. Builder edits
 * clear it.
 */
boolean		m_bDisplayDataOnly = false;
VtosBrowsableObject m_obj;
/**
 * The free SQL text; keyReleased and lostFocusSQLField keep it in step with the SQL pane, and in
 * display-only mode it is set to the generated display query.
 */
String              m_freeSQLText="";
CheckboxMenuCommandItem taipanItem;
CheckboxMenuCommandItem sqlItem;
CheckboxMenuCommandItem graphicalItem;
/**
 * Comma-separated list of the supported columns, each qualified by the quoted object name and
 * aliased by its display name; built by displayTableContentsOnly and reused by every display-only
 * query.
 */
String m_listOfAllColumnNames = "";
/**
 * m_currGraphicalSelectSQL is the text last written to the SQL pane by updateSQL or
 * setDataConstraint; m_graphicalSelectSQL and m_freeSelectSQL record the last query built in
 * graphical and in free mode.
 */
String m_currGraphicalSelectSQL = "";
String m_graphicalSelectSQL = "";
String m_freeSelectSQL = "";
TabPanel tabPanel = null;
EwtComponent _panel0 ;
EwtComponent _panel1;
EwtComponent _whereButtonPanel;
/**
 * Remembered splitter positions, -1 until first saved; they are captured before a pane is hidden
 * or a result removed and restored when the pane is shown again.
 */
int secondSplitterPosition = -1;
int mainSplitterPosition = -1;
/**
 * Holds VtosDBHistoryElement entries for the history dialog; field initializers run before the
 * constructor body, so the buffer is created with m_historySize, 30 entries.
 */
protected VxxRingBuffer m_freeSQLHistory = null;
int m_historySize = 30;
/**
 * Set once setupRowHeaderAndCellsForUpdate has attached listeners to columnNameField, so
 * cleanupAndRemoveDataTable knows there are listeners to remove.
 */
boolean m_bPrevFocusListenerOn = false;
/**
 * Columns of the object as given by dbuiTable, set in addPages; the constraint component factory
 * serves them as descriptors, so it must not be asked for descriptors before addPages has run.
 */
Column[] _columns;

DataBrowserConstraintCompFactory _factory;
/**
 * The button for creating a new condition.
 */
PushButton   _new;

/**
 * The button for creating a and on selection.
 */
PushButton   _and;
/**
 * The button for creating a or on selection.
 */
PushButton   _or;
/**
 * The button for creating a not on selection.
 */
PushButton   _not;
/**
 * The button for deleting selected components.
 */
PushButton   _delete;
/**
 * The button for undoing item
 */
PushButton   _undoItem;
// Commands
public static final int COMMAND_EXECUTE = 0;
public static final int COMMAND_REVERT = 1;
public static final int COMMAND_TOGGLE_SQL = 2;
public static final int COMMAND_VIEW_BUILDER = 3;
public static final int COMMAND_TOGGLE_GRAPHICAL = 4;
/**
 * The toolbar toggle buttons are built with the literal ids 5, 6 and 7, which equal
 * COMMAND_TAIPAN_MODE, COMMAND_FREESQL_MODE and COMMAND_UPDATE_TABLE_MODE, so commandIssued routes
 * them through these cases.
 */
public static final int COMMAND_TAIPAN_MODE = 5;
public static final int COMMAND_FREESQL_MODE = 6;
public static final int COMMAND_UPDATE_TABLE_MODE = 7;
public static final int COMMAND_FREE_SQL_HISTORY = 8;
public static final int COMMAND_WINDOW_CLOSE = 9;
public static final int COMMAND_EXTRACT_TABLE = 10;
public static final int COMMAND_REFRESH = 11;
public static final int SAVE_COMMAND = 20;
public static final int LOAD_COMMAND = 21;
public static final int SHOW_EXPLAIN_PLAN_COMMAND = 22;
public static final int LOGON_COMMAND = 23;
public static final int AUTOCOMMIT_COMMAND = 24;
/**
 * True between itemResizing and itemResized, so a header press that starts a resize drag does not
 * also sort the column.
 */
boolean _resizing = false;
/**
 * Column last sorted and its direction; pressing the same header again flips sortAscending, and a
 * new column starts ascending.
 */
int sortColumn = -1;
boolean sortAscending = true;
ColumnPropertyEditor _columnComponent = null;
String m_lastSelectSQL = "";
Class[] typeArray = null;
/**
 * Unsaved edits in the SQL pane and in the graphical builder. canChangeMode checks only the flag
 * of the current mode, and onRevertTable handles SQL pane edits before builder edits.
 */
boolean sqlPaneEdited = false;
boolean taipanPaneEdited = false;
EwtContainer compTop;
/**
 * Current mode, one of the three private constants below; setMode keeps the toolbar toggles in
 * step with it.
 */
int m_mode = 0;
private static final int _GRAPHICAL_MODE = 0;
private static final int _FREESQL_MODE = 1;
private static final int _UPDATETABLE_MODE = 2;
/**
 * Set by setupRowHeaderAndCellsForUpdate when the current result cannot be edited;
 * enableDataTableUI and lostFocusSQLField then keep the update-table toggle disabled.
 */
boolean m_bTableReadOnly = false;
/**
 * Column indexes, in the column editor's property table, of the width, displayName and visible
 * properties; found by name in addPages, -1 until then, and MyEditListener compares edits against
 * them.
 */
int widthIndex = -1;
int displayNameIndex = -1;
int visibleIndex = -1;
/**
 * Row header data source paired with ds; a new one is made for each query, and rowsRemoved removes
 * the same rows from it so both stay the same length.
 */
NullOneDDataSource rDS = null;

protected VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
/**
 * True after a free statement that was not a query, or a DESC, has run; enableWindows then keeps
 * Apply enabled and the grid disabled even though the text matches the last query.
 */
boolean m_bLastFreeUpdateSQL = false;
/**
 * Mirrors the Show SQL button's label: true when it shows the label for a visible SQL pane. When
 * it is false, the mode commands hide the pane.
 */
boolean m_showSQLWindowState = false;
protected ImageBundle m_vtaImgBundle;

// row count above which the user is asked before all rows are loaded
private static final int _sMAX_ROWS = 2000;

/**
 * Card-layout panel below the SQL pane that shows either _noPrivLabel or the current result scroll
 * box.
 */
private EwtContainer _boxPanel;

/**
 * Shown before any result exists. Its text is the error caught while counting rows, or a default
 * message unless b_ErrorMsg was cleared.
 */
private LWLabel _noPrivLabel;

private EMACHelp m_vtaHelp = null;

private static MessageBundle m_vtaMsgBundle;

/**
 * Set by setAlwaysReadOnly; passed to every data source built afterwards, and it forces each
 * result table to be read-only whatever the mode.
 */
private boolean m_bAlwaysReadOnly = false;

/**
 * Optional widths from overrideTableColumnWidths, applied by position to display-only results and
 * to the first column wrappers in addPages.
 */
private int[] m_tableColumnWidth = null;

/**
 * Read once by setupTaipanComponents, so setColumnWrapperFactory takes effect only when called
 * before init.
 */
private ColumnWrapperFactory m_columnWrapperFactory = VtosDBCustomVisualDBUIColumnFactory.getColumnWrapperFactory();

/**
 * Unquoted parts split from the name given to the constructor. Both stay null when that name
 * already contained a double quote, and schemaName also stays null when the name had no dot.
 */
private String schemaName;

private String objectName;

/**
 * Extra clauses appended to generated queries: the where clause when the query has no WHERE, the
 * and clause when it has one or a builder constraint is added. In the builder query they are
 * appended with no separator added, so any needed space or keyword must be part of the string.
 */
private String m_initWhereClause = "";

private String m_initAndClause = "";

/**
 * The component this object was added to as a key listener, so addAccelListener adds it only once
 * and cleanup can remove it.
 */
private Component m_keyLstnrComp = null;

/**
 * Cleared when the row-count dialog closes with neither OK nor Cancel; init then leaves the
 * placeholder label empty instead of using the default message.
 */
private boolean b_ErrorMsg = true;

/**
 * Duration of the last query or statement in seconds, shown in the status bar and stored with each
 * history entry.
 */
private double m_queryDuration;

private StatusBarTextItem m_timeTakenText;

private StatusBarTextItem m_numRowsText;

/**
 * True only in the window built by initForFreeSQLModeOnly; it adds hint lines to error messages
 * through specialErrorMessage and is passed to each data source.
 */
private boolean m_bSQLExecutor = false;

/**
 * m_currentIndex is a running sequence number given to each new history element;
 * m_currentHistoryIndex is the buffer position of the latest one, used to fill in its row count
 * once loading ends.
 */
protected int               m_currentIndex = 0;

protected int               m_currentHistoryIndex = 0;

/**
 * Progress dialog opened by onRunLongQuery and closed and cleared by closeActivityDialog, so a
 * second close does nothing.
 */
protected VtxActivityDialog m_activityDialog = null;

/**
 * Statement and its kind, handed from onApply to onExecute: a query goes to runQuery, anything
 * else to commitSQL.
 */
private String              m_query = "";

private boolean             m_isQuery = true;

/**
 * Row count from getNumRowsInfo, passed to the first display-only data source; runQuery sets it
 * back to -1 right after, so later queries carry no estimate.
 */
private int m_estimatedRowCount = -1;

private StatusBarImageItem m_statusImg;

private DataConstraint _constraint;

/**
 * The query that header filters are built on. setDataConstraint captures m_lastSelectSQL here on
 * the first filter, and commandIssued clears it on execute, revert and mode changes. While it is
 * non-null, updateSQL leaves the SQL pane unchanged unless the grid has edits.
 */
private String m_initialSQLBeforeColFilter;


/*****************************************************************************************************************************************************
 * 
 * @param sessionInfo
 * @param imageContainer
 * @param frame
 */
public VtosDataBrowser(VdbIDLSession sessionInfo, ImageLoader imageContainer, BufferedFrame frame)
{
  m_vtaImgBundle = new ImageBundle(imageContainer, "Vta");
  m_vtwImgBundle = new ImageBundle(imageContainer, "Vtw");
  m_vtosImgBundle = new ImageBundle(imageContainer, "Vtos");

  /*******************************************************************************************************
 * Save into the members of this object
   *******************************************************************************************************/
  m_sessionInfo = sessionInfo;
  m_imgContainer = imageContainer;
  m_frame = frame;

  m_freeSQLHistory = new VxxRingBuffer(m_historySize);
} //end VtosDataBrowser()

/**************************************************************************************************************************************************
 * @param obj
 * @param session
 * @param objectName
 * @param imgContainer
 * @param frame
 */
public VtosDataBrowser(VtosBrowsableObject obj, VdbIDLSession session, String objectName, ImageLoader imgContainer,
    BufferedFrame frame)
{
  /*****************************************************************************************************
   * The constructor for VtosDataBrowser which accepts a VdbIDLSession,
   * ImageLoader and BufferedFrame
   ****************************************************************************************************/
  this(session, imgContainer, frame);
  /******************************************************************************************************
 * Assign the incomming schemaName and objectName
   ******************************************************************************************************/

  m_obj = obj;

  // A name that already contains a double quote is used exactly as given; otherwise the parts are
  // quoted so the database matches them case-sensitively. For APP.ORDERS, schemaName is APP,
  // objectName is ORDERS and m_ObjectName becomes "APP"."ORDERS"; ORDERS alone gives "ORDERS".
  if ( objectName.indexOf("\"") == -1 )
  {
    int dotIdx = objectName.indexOf(".");

    if ( dotIdx != -1 )
    {
      this.schemaName = objectName.substring(0, dotIdx);
      this.objectName = objectName.substring(dotIdx + 1);

      m_ObjectName = "\"" + this.schemaName + "\".\"" + this.objectName + "\"";
    } //end if
    else
    {
      m_ObjectName = "\"" + objectName + "\"";
      this.objectName = objectName;
    } //end else
  } //end if
  else
  {
    m_ObjectName = objectName;
  } //end else
} // VtosDataBrowser

// ****************************************************************************************
// method: CBPageSelected
// description: Called when a page of the tab panel is selected. Updates the constraint builder buttons.
// ****************************************************************************************
void CBPageSelected ()
{
  if ( tabPanel != null )
  {
    TabPanelPage page = tabPanel.getSelectedPage();

    if ( page == null )
      return;

    int selIndex ;

    selIndex = page.getIndex();
    // Page 0 is the column editor and page 1 the WHERE builder, in the order addPages adds them.
    // The builder buttons are disabled on page 0 and whenever the grid has edits; on page 1
    // updateToolBar sets them from the current selection.
    if ( selIndex == 0 || m_bDataTableEdited)
    {
      enableConstraintBuilderButtons(false, false);
    }
    else
    {
      if ( selIndex == 1)
      {
	updateToolBar();
      }
    }
  }
}

/**
 * Puts the column property editor in the centre of _panel0; addPages calls this once for each page
 * it creates.
 */
private void _createBuilder()
{
  ((Container)_panel0).setLayout(new BorderLayout());
  ((Container)_panel0).add("Center", _columnComponent);
}

/**
 * Builds the header captions for a graphical result: one display name per visible column, then two
 * captions for the two trailing columns that setResultsTableColumnWidths hides. The header count
 * therefore matches the data source's column count.
 */
private OneDDataSource _createDataSource(ColumnWrapper[] wrappers)
{
  // Create the header captions.
  String[] headers = new String[wrappers.length + 2];
  Column[] columns = _getColumns(wrappers);
  for (int i = 0; i < columns.length; i++)
  {
    headers[i] = ((DataDescriptor)(columns[i])).getDisplayName(Locale.getDefault());
  }

  // Create two extra identifer columns
  headers[wrappers.length] = "Name";
  headers[wrappers.length + 1] = "Name";

  return new ArrayOneDDataSource(headers);
}

// ****************************************************************************************
// method: _ensureFrameSize
// description: Packs the frame and sizes it to at least minWidth x minHeight, at most the screen size.
// ****************************************************************************************
private void _ensureFrameSize(Frame f, int minWidth, int minHeight)
{
  // pack gives the preferred size first; each side is then raised to the minimum and capped at the
  // screen size. A 640 by 420 pack with a minimum of 800 by 500 on a 1024 by 768 screen ends at
  // 800 by 500, and on a screen 700 wide the width would be 700.
  f.pack();
  Dimension curSize = f.getSize();
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

  curSize.width = Math.max(minWidth, curSize.width);
  curSize.height = Math.max(minHeight, curSize.height);
  curSize.width = Math.min(screenSize.width, curSize.width);
  curSize.height = Math.min(screenSize.height, curSize.height);
  f.setSize(curSize.width, curSize.height);
}

// ****************************************************************************************
// method: _getColumns
// description: Iterate through wraper-> Returns the columns whose isVisible() is true
// ****************************************************************************************

private Column[] _getColumns(ColumnWrapper[] wrappers)
{
  // Returns null, not an empty array, when there are no wrappers; getSelectSQL treats null as
  // having no select list.
  if (wrappers == null || wrappers.length == 0)
  {
    return null;
  }

  // First count the visible columns.
  int visibleCount = 0;
  for (int i = 0; i < wrappers.length; i++)
  {
    if( ((VisualColumn)wrappers[i]).isVisible())
    {
      visibleCount++;
    }
  }

  // Two passes: the first counts the visible wrappers to size the array, and the second copies
  // them in order, so hidden columns leave no gaps. The copies are new ColumnImpl objects carrying
  // the wrapper's name and display name and the underlying column's data type and table.
  Column[] columns = new Column[visibleCount];
  int visibleColumnsIdx = 0;
  for (int i = 0; i < wrappers.length; i++)
  {
    VisualColumn wrap = (VisualColumn)wrappers[i];

    if( wrap.isVisible())
    {
      // Create a new ColumnImpl with the same displayName, name, datatype
      // as the VisualColumn.
      Column refCol = ((ColumnWrapper)wrap).getColumn();
      columns[visibleColumnsIdx++] =
      new ColumnImpl(((ColumnWrapper)wrap).getName(), wrap.getDisplayName(),
      ((DataDescriptor)refCol).getDataType(), refCol.getTable());
    }
  }
  return columns;
}

/**
 * Method actionPerformed
 * 
 * @param e
 */
public void actionPerformed (ActionEvent e)
{
  if(applyButton!=null)
  {
    if (e.getSource() == applyButton)
    {
      onApply();
    }
  }
  if(revertButton != null)
  {
    if (e.getSource() == revertButton)
    {
      onRevertTable();
    }
  }
  if ( e.getSource() == showSQLButton )
  {
    toggleSQL(-1, true);
  }
  if (e.getSource() == cancelButton)
  {
    onWindowClosed();
  }

  if ( e.getSource() == freeSQLHistory )
  {
    onFreeSQLHistory();
  }
}

//==================
// Method addAccelListener
//==================

private void addAccelListener()
{
	// Only the frame gets the key listener here; the SQL pane and the grid editors register this
	// object themselves when they are built.
	if(m_keyLstnrComp == null)
	{
		_frame.addKeyListener(this);
		m_keyLstnrComp = _frame;
	}
}

//==================
//method addApplyButton
//==================
protected PushButton addApplyButton()
{
	// Each add...Button stores the new button in the field that actionPerformed compares event
	// sources against; the overloads that take a label let a subclass change the caption.
	applyButton = addOneButton(m_VtoMsgBundle.getMessage("3005", false));
	return applyButton;
}

protected PushButton addApplyButton(String label)
{
	applyButton = addOneButton(label);
	return applyButton;
}

//==================
//method addAutoCommitStatus
//==================
protected void addAutoCommitStatus(StatusBar statusBar)
{

}

//==================
//method addCancelButton
//==================
protected PushButton addCancelButton()
{
	cancelButton = addOneButton(m_VtoMsgBundle.getMessage("3004", false));
	return cancelButton;
}

protected PushButton addCancelButton(String label)
{
	cancelButton = addOneButton(label);
	return cancelButton;
}

//==================
//internal method addComponent
//==================
private void addComponent( Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty )
{
	// Reuses the shared constraint object c, so gridbag and c must already have been created by
	// init or initForFreeSQLModeOnly. GridBagLayout.setConstraints stores a copy, so changing c
	// for the next call does not affect components already added.
	c.anchor = anchor;
	c.fill = fill;
	c.gridheight = gridheight;
	c.gridwidth = gridwidth;
	c.gridx = gridx;
	c.gridy = gridy;
	c.insets = insets;
	c.ipadx = ipadx;
	c.ipady = ipady;
	c.weightx = weightx;
	c.weighty = weighty;
	gridbag.setConstraints(component, c);
	container.add(component);
}

//==================
//method addExecuteButton
//==================
protected void addExecuteButton()
{
	Image image = m_vtwImgBundle.getImage("1001");
	ImageStrip imageStrip = new ImageStrip(image, 16);
	// COMMAND_EXECUTE makes this button run onApply.
	executeButton = new ToolBarCommandButton(COMMAND_EXECUTE, imageStrip);
	m_toolbar.addItem(executeButton);
	executeButton.setHelpText(m_msgBundle.getMessage("4862", false));
}

//==================
//method addExtractTableButton
//==================
protected void addExtractTableButton()
{
	addExtractTableButton(getVtaMsg().getMessage("3070", false));
}

//==================
//method addExtractTableButton
//==================
protected void addExtractTableButton(String tooltipText)
{
	Image image = m_vtaImgBundle.getImage("3010");
	ImageStrip imageStrip = new ImageStrip(image, 17);
	extractTable = new ToolBarCommandButton(COMMAND_EXTRACT_TABLE, imageStrip);
	m_toolbar.addItem(extractTable);
	extractTable.setHelpText(tooltipText);
}

//==================
//method addFreeSQLHistoryButton
//adds the free SQL history button to the toolbar, initially disabled.
//==================
protected void addFreeSQLHistoryButton()
{
	// The history button starts disabled, and addToSQLHistory enables it once the first statement
	// is recorded.
	Image image = m_vtaImgBundle.getImage("3009");
	ImageStrip imageStrip = new ImageStrip(image, 17);
	freeSQLHistory = new ToolBarCommandButton(COMMAND_FREE_SQL_HISTORY, imageStrip);
	m_toolbar.addItem(freeSQLHistory);
	freeSQLHistory.setHelpText(m_msgBundle.getMessage("4807", false));
	((ToolBarBaseItem) freeSQLHistory).setEnabled(false);
}

//==================
//method addFreeSQLHistoryButton
//==================
protected void addFreeSQLHistoryButton(String tooltipText)
{
	Image image = m_vtaImgBundle.getImage("3009");
	ImageStrip imageStrip = new ImageStrip(image, 17);
	freeSQLHistory = new ToolBarCommandButton(COMMAND_FREE_SQL_HISTORY, imageStrip);
	m_toolbar.addItem(freeSQLHistory);
	freeSQLHistory.setHelpText(tooltipText);
	((ToolBarBaseItem) freeSQLHistory).setEnabled(false);
}

//==================
//method addFreeSQLToggleButton
//==================
protected void addFreeSQLToggleButton()
{
	ToolBarSeparator sep = null;
	Image image = m_vtosImgBundle.getImage("1202");
	toggleFreeSQL = new ToolBarCommandToggleButton(6, image);
	m_toolbar.addItem(toggleFreeSQL);
	toggleFreeSQL.setHelpText(m_msgBundle.getMessage("4840", false));
}


//==================
//method addGraphicalTaipanToggleButton
//==================
protected void addGraphicalTaipanToggleButton()
{
	ToolBarSeparator sep = null;
	Image image = m_vtosImgBundle.getImage("1200");
	toggleGraphicalTaipan = new ToolBarCommandToggleButton(5, image);
	m_toolbar.addItem(toggleGraphicalTaipan);
	toggleGraphicalTaipan.setHelpText(m_msgBundle.getMessage("4839", false));
}

//==================
//public addHelpBook
//==================
public void addHelpBook(Class helpClass, String helpBookID, String helpBookPath, String helpBookTitle)
{
	// Does nothing until setupHelpForFrame has taken the help provider from the parent frame.
	if (m_vtaHelp != null)
	m_vtaHelp.addBook(helpClass, helpBookID, helpBookPath, helpBookTitle);
}

//==================
//public addHelpBook
//==================
public void addHelpBook(String className, String helpBookID, String helpBookPath, String helpBookTitle)
{
	if (m_vtaHelp != null)
	m_vtaHelp.addBook(className, helpBookID, helpBookPath, helpBookTitle);
}

//==================
//method addHelpButton
//==================
protected void addHelpButton()
{
	HelpButton helpButton = new HelpButton();
	buttonPanel.addHelpButton(helpButton);
}

//==================
//method addOneButton
//==================
protected PushButton addOneButton (String label)
{
	// Registers this object for the button's actions and lets MnemonicUtils process the label's
	// mnemonic before the button is returned.
	PushButton button = buttonPanel.addButton(label);
	button.addActionListener(this) ;
	MnemonicUtils.processMnemonic(button);
	return button ;
}

void addPage(PropertyPage page)
{
	// tabPanel must exist, so this can only be used after addPages.
	tabPanel.addPage(page.getTitle(), page);
}

//==================
//method addPages
//==================

private void addPages()
{
	
	// Builds the tab panel with the column editor page first and the WHERE builder page second,
	// which CBPageSelected relies on for its page indexes. dbuiTable is created here only if
	// setupColumnHeaders has not already made it for a display-only result.
	tabPanel = new TabPanel ();
	tabPanel.addTabPanelListener(this);
	
	
	_panel0 = new EwtComponent();
	
	_createBuilder();
	tabPanel.addPage(m_msgBundle.getMessage("4824", false), _panel0);
	
	
	if(dbuiTable == null)
	{
		dbuiTable = new VtosDBUITable (m_obj, m_ObjectName);
	}
	
	
	_panel1 = new EwtComponent();
	_createBuilder();
	tabPanel.addPage(m_msgBundle.getMessage("4825", false), _panel1);
	
	buildConstraintBuilder();
	
	// In free SQL the builder is still built but left disabled, because the SQL pane's text is
	// what runs.
	if( m_bFreeSQL == true && m_bDisplayDataOnly == false)
	{
		enableTaipanComponents(false);
	}
	
	// _columns must be set before the builder's factory is asked for descriptors.
	_columns = dbuiTable.getColumns();
	
	_columnComponent.setColumns(dbuiTable.getColumns());
	
	
	
	((Container)compTop).setLayout(new BorderLayout());
	((Container)compTop).add("Center", tabPanel);
	
	PropertyTable propTable = _columnComponent.getPropertyTable();
	// Finds the property columns by name so MyEditListener can tell width edits from other edits;
	// an index stays -1 when no property has that name.
	for(int i = 0; i < (propTable).getGrid().getColumnCount(); i++)
	{
		String propertyName = propTable.getPropertyAt(i).getName();
		if(propertyName.equalsIgnoreCase("visible"))
		{
			visibleIndex = i;
		}
		else if(propertyName.equalsIgnoreCase("displayName"))
		{
			displayNameIndex = i;
		}
		else if(propertyName.equalsIgnoreCase("width"))
		{
			widthIndex = i;
		}
	}
	
	// Width overrides go both into the wrapper, which setResultsTableColumnWidths reads, and into
	// the property grid cell the user sees; overrides past the last wrapper are ignored. With
	// overrides {80, 120, 60} and two columns, only 80 and 120 are applied.
	if(m_tableColumnWidth != null)
	{
		ColumnWrapper[] wrappers = null;
		wrappers = _columnComponent.getColumnWrappers();
		
		for(int i = 0; i < m_tableColumnWidth.length; i++)
		{
			if(i <  wrappers.length)
			{
				VisualColumn wrap = (VisualColumn)wrappers[i];
				wrap.setWidth(m_tableColumnWidth[i]);
				((SpreadTable)_columnComponent.getPropertyTable()).getGrid().getDataSource().setData(widthIndex, i, new Integer(m_tableColumnWidth[i]));
			}
		}
	}
}

//==================
//method addRefreshButton
//==================
protected void addRefreshButton()
{
	// Refresh stays disabled until runQuery has a result to re-run, and cleanupAndRemoveDataTable
	// disables it again.
	Image image = ImageBundle.getImageBundle("Vta").getImage("3011");
	ImageStrip imageStrip = new ImageStrip(image, 17);
	refreshButton = new ToolBarCommandButton(COMMAND_REFRESH, imageStrip);
	m_toolbar.addItem(refreshButton);
	refreshButton.setHelpText(getVtaMsg().getMessage("3009"));
	enableRefresh(false);
}

//==================
//method addRevertButton
//==================
protected PushButton addRevertButton()
{
	revertButton = addOneButton(m_VtoMsgBundle.getMessage("3006", false));
	return revertButton;
}

protected PushButton addShowSQLButton()
{
	showSQLButton = addOneButton(m_VtoMsgBundle.getMessage("3007", false));
	return showSQLButton;
}



//==================
//method addStatusComponent
//==================
protected void addStatusComponent ()
{

	// The bar holds, in order, anything addAutoCommitStatus adds, a label and the time value, a
	// label and the row count value, and the status image. Only the two value items and the image
	// are kept in fields for updateStatusPanel.
	Image image = imgBundle.getImage("8022");

	StatusBar bar = new StatusBar () ;
	addAutoCommitStatus(bar);

	bar.addItem(new StatusBarTextItem(m_msgBundle.getMessage("4865"))); //time taken
	m_timeTakenText = new StatusBarTextItem ("", "000000", true) ;
	bar.addItem(m_timeTakenText) ;

	StatusBarTextItem numRows = new StatusBarTextItem(m_msgBundle.getMessage("4866")); //rows found
	bar.addItem(numRows);
	m_numRowsText = new StatusBarTextItem ("", "000000", true) ;
	bar.addItem(m_numRowsText) ;
	
	m_statusImg = new StatusBarImageItem (image);
	bar.addItem(m_statusImg) ;
	
	
	
	buttonPanel.fillOptionPanel();
	
	buttonPanel.addOption(bar);
}

void addToSQLHistory(String sqlText)
{
	addToSQLHistory(sqlText, false);
}

//==================
//method addToSQLHistory
//==================
void addToSQLHistory(String sqlText, boolean bDisplayDataOnly)
{
	// An empty buffer means the button may still be disabled from addFreeSQLHistoryButton.
	if(m_freeSQLHistory.size()==0)
	{
		enableFreeSQLHistoryButton(true);
	}

	int numRows = -1;
	// runQuery passes true and records -1 rows, because its row count is filled in later through
	// m_currentHistoryIndex; commitSQL passes false and records the grid's row count when a result
	// exists.
	if(! bDisplayDataOnly)
	{
		if(dataTable != null && ds != null)
		{
			numRows = ds.getRowCount();
		}
	}
	VtosDBHistoryElement elem = new VtosDBHistoryElement(m_currentIndex, sqlText, m_queryDuration, numRows);
	// addElement returns the entry's position, kept so runQuery and updateStatusPanel can set the
	// row count on this entry later; m_currentIndex only counts entries.
	m_currentHistoryIndex = m_freeSQLHistory.addElement(elem);

	m_currentIndex++;
	// enable freeSQLHistory Button
	enableFreeSQLHistoryButton(true);
}

//==================
//method addToolBarButtons
//==================

protected void addToolBarButtons()
{
	// Creation order is the order on the vertical toolbar. The update-table and extract buttons
	// start disabled; enableDataTableUI and runQuery turn them on once a result exists.
	ToolBarSeparator sep = null;
	addUpdateTableToggleButton();
	enableUpdateTableMode(false);
	addGraphicalTaipanToggleButton();
	addFreeSQLToggleButton();
	sep = new ToolBarSeparator();
	sep.setSize(10);
	m_toolbar.addItem(sep);
	addFreeSQLHistoryButton();
	m_toolbar.addItem(sep);
	addExtractTableButton();
	enableExtractTableButton(false);
	addRefreshButton();

}

//==================
//method addUpdateTableToggleButton
//==================
protected void addUpdateTableToggleButton()
{
	ToolBarSeparator sep = null;
	Image image = m_vtosImgBundle.getImage("1201");
	toggleUpdateTable = new ToolBarCommandToggleButton(7, image);
	m_toolbar.addItem(toggleUpdateTable);
	// Tables and other objects get different help text for the update-table toggle.
	if(m_obj.isTable())
		toggleUpdateTable.setHelpText(m_msgBundle.getMessage("4841", false));
	else
		toggleUpdateTable.setHelpText(m_msgBundle.getMessage("4847", false));
}

// ****************************************************************************************
// method: and
// description: Create new AndOr on the selected component
// ****************************************************************************************
void and()
{
	// createAndOrOnSelection(true) makes an AND over the selected conditions, while or() passes
	// false for an OR.
	_queryConstraintBuilder.createAndOrOnSelection(true);
}

//==================
//method buildButtonPanel
//==================
protected void buildButtonPanel()
{
	// The status bar goes in first, then Apply, Revert, Show SQL, Cancel and Help; Cancel gets a
	// caption other than the default used by addCancelButton().
	addStatusComponent();
	addApplyButton();
	addRevertButton();
	addShowSQLButton();
	addCancelButton(m_VtoMsgBundle.getMessage("3002", false));
	addHelpButton();
}


// ****************************************************************************************
// method: buildConstraintBuilder
// description: Builds the layout of the constraintBuilder. The buttons at the bottom of the window are created here
// ****************************************************************************************

void buildConstraintBuilder()
{
	// The WHERE page: the constraint builder fills the centre and the New, And, Or, Not and Delete
	// buttons sit below it, with 10 pixel gaps.
	BorderLayout layout = new BorderLayout();
	layout.setHgap(10);
	layout.setVgap(10);
	((Container)_panel1).setLayout(layout);

	((Container)_panel1).add("Center", _queryConstraintBuilder);
	buildWherePageButtonPanel();
	((Container)_panel1).add("South", _whereButtonPanel);
}

// ****************************************************************************************
// method: buildWherePageButtonPanel
// description: Creates the buttons New, And, Or, Not, Delete on the Where Tab.
// Coresponding actionPerformed method is Called for each
// ****************************************************************************************
void buildWherePageButtonPanel()
{

	_whereButtonPanel = new EwtComponent();
	// Replaces the shared gridbag with a new layout for this panel. The buttons are added with
	// plain add and so get default constraints, which place them side by side in one row.
	gridbag = new GridBagLayout();
	((Container)_whereButtonPanel).setLayout(gridbag);
	// One Action listener serves all five buttons and dispatches on the event source.
	Action act = new Action();
	_new = new PushButton(m_msgBundle.getMessage("4844", false));
	_new.addActionListener(act);
	((Container)_whereButtonPanel).add(_new);

	_and = new PushButton(m_msgBundle.getMessage("4812", false));
	_and.addActionListener(act);
	((Container)_whereButtonPanel).add(_and);

	_or = new PushButton(m_msgBundle.getMessage("4813", false));
	_or.addActionListener(act);
	((Container)_whereButtonPanel).add(_or);

	_not = new PushButton(m_msgBundle.getMessage("4814", false));
	_not.addActionListener(act);
	((Container)_whereButtonPanel).add(_not);

	_delete = new PushButton(m_msgBundle.getMessage("4815", false));
	_delete.addActionListener(act);
	((Container)_whereButtonPanel).add(_delete);
}


	boolean canChangeMode()
{
	int currentMode = getMode();

	// Only the edit flag that belongs to the current mode is checked. When it is set the user must
	// apply or revert through changeModeAlert, and a false result keeps the current mode.
	if((currentMode == _GRAPHICAL_MODE && taipanPaneEdited == true) || (currentMode == _FREESQL_MODE && sqlPaneEdited == true)
	  || (currentMode == _UPDATETABLE_MODE && m_bDataTableEdited == true))
	{
		return changeModeAlert();
	}
	return true;
}

private boolean canDisplayContents()
{
  Column[] columns = null;
  String[] colNames = null;
  /******************************************************************************************************
 * Get the column names and the column datatypes
   *****************************************************************************************************/
  colNames = m_obj.getColumnNames();
  // init calls this first; when the names or types are missing, or no column type passes
  // isDataBrowserSupportedType, init shows an alert and returns before any window is built.
  String[] types = m_obj.getColumnDatatypes();
  if (colNames == null || types == null) // make sure theres something to work with
  {
    return false;
  }
  else
  {// if we can work with what we got, do so
    
    int numCols = colNames.length; // number of columns is between column name/type index fields
    int numSupportedCols = 0; // used as a tally for each supported type
    for(int  i = 0; i < numCols; i++)
    {
      // types must be at least as long as colNames, since the loop indexes both by i.
      if(VtosDBUITable.isDataBrowserSupportedType(types[i]) == true)
      {
	numSupportedCols++;
      }
    }
    if(numSupportedCols == 0)
    {
      return false;
    }
    else return true;
  }
}

/**
 * Method cellEdited
 * 
 * @param event
 */
public void cellEdited(TableEvent event)
{
}

/**
 * Method cellEditing
 * 
 * @param event
 */
public void cellEditing(TableEvent event)
{
	// always allow editing if table and updateTable mode
	if ((m_obj != null && m_obj.isTable() && (getMode() == _UPDATETABLE_MODE)) || (event instanceof Cancelable == false))
	{
		// editing is allowed
	}
	else
	{
		((Cancelable)event).cancel();
	}
}

// ****************************************************************************************
// method: changeModeAlert
// description: Asks the user whether the pending changes are applied or reverted before the mode changes.
// ****************************************************************************************
boolean changeModeAlert ()
{
	// A runAlert result of 1 applies the pending changes and 2 reverts them, and the mode may
	// change only if that succeeds; any other result returns false and the mode stays.
	AppAlert alert = new AppAlert (_frame, 1, 7);

	alert.setMessage(m_msgBundle.getMessage("4843", false));
	int res = alert.runAlert () ;
	if (res == 1)
	{
		return (onApply());
	}
	else if (res == 2)
	{
		return (onRevertTable());
	}
	else
	{
		return false;
	}
}


protected void cleanup()
{
	// The data source is cleaned up before the frame is disposed, and the key listener is removed
	// from the component recorded by addAccelListener. Clearing _frame and _sqlTextArea lets init
	// build a fresh window if it is called again.
	if(dataTable != null && ds != null)
	{
		((EMDataSource)ds).doCleanup();
	}

	if( m_keyLstnrComp != null)
	{
		m_keyLstnrComp.removeKeyListener(this);
	}

	if( _frame != null)
	_frame.dispose();
	_sqlTextArea = null;
	_contentsOn = false;
	_secondSplitter = null;
	_frame = null;
	System.gc();
}

protected void cleanupAndRemoveDataTable()
{

	// Detaches the current result before a new one is built: editor listeners, the data source
	// listener and its resources, then the scroll box. Editor listeners are removed using
	// m_oldNumColumns, the count the editors were built with. The splitter position is saved first
	// so the next result can be shown at the same split.
	if(_contentsOn == true)
	{
		if(m_bPrevFocusListenerOn)
		{
			for(int  i = 0; i < m_oldNumColumns; i++)
			{
				columnNameField[i].removeKeyListener(this);
				columnNameField[i].removeTextListener(this);				
			}
		}
		if(ds != null)
		{
			ds.removeDataSourceListener(this);
		}

		if(dataTable != null && ds != null)
		{
			((EMDataSource)ds).doCleanup();
		}
		secondSplitterPosition = _secondSplitter.getSplitterPosition();
		((Container)_boxPanel).remove(oldBox);
		enableRefresh(false);
		dataTable = null;
		ds = null;
	}
}

private void closeActivityDialog()
{
  if ( m_activityDialog != null )
  {

    // On Solaris and SunOS the thread sleeps 10 ms before the dialog closes; an interrupt during
    // the sleep is only traced.
    String osName = System.getProperty("os.name");

    if ((osName.equals("Solaris")) || (osName.equals("SunOS")))
    {
      try
      {
	Thread.sleep(10);
      } //end try
      catch (InterruptedException ie)
      {
	VxxtTRACE.out(ie.getMessage());
      } //end catch
    } //end if

    m_activityDialog.closeWindow();

    m_activityDialog = null;
  } //end if
} //end closeActivityDialog()

/**
 * Method columnsAdded
 * 
 * @param event
 */
public void columnsAdded(TwoDDataSourceEvent event)
{
}

/**
 * Method columnsRemoved
 * 
 * @param event
 */
public void columnsRemoved(TwoDDataSourceEvent event)
{
}

/**
 * Method commandIssued
 * 
 * @param event
 */
public void commandIssued(CommandEvent event)
{
	switch (event.getCommandId())
	{
		// Apply, revert and mode changes drop the header-filter base.
		case COMMAND_EXECUTE:
		m_initialSQLBeforeColFilter = null;
		onApply();
		break;

		case COMMAND_REVERT:
		m_initialSQLBeforeColFilter = null;
		onRevertTable();
		break;

		case COMMAND_TAIPAN_MODE:
		m_initialSQLBeforeColFilter = null;
		onCommandTaipanMode();
		break;

		case COMMAND_FREESQL_MODE:
		m_initialSQLBeforeColFilter = null;
		onCommandFreeSQLMode();
		break;

		case COMMAND_UPDATE_TABLE_MODE:
		m_initialSQLBeforeColFilter = null;
		onCommandUpdateTableMode();
		break;

		// History, close, extract and refresh leave m_initialSQLBeforeColFilter as it is.
		case COMMAND_FREE_SQL_HISTORY:
		onFreeSQLHistory();
		break;

		case COMMAND_WINDOW_CLOSE:
		onWindowClosed();
		break;

		case COMMAND_EXTRACT_TABLE:
		onExtractTable();
		break;

		case COMMAND_REFRESH:
		onRefresh();
		break;
	}
}

public void commitSQL(String sql) throws VdbSQLException, VdbLostConnectionException
{
	// Runs one DML statement, sends COMMIT unless doExplicitCommit returns false, and times both
	// together: 1530 ms between t1 and t2 gives m_queryDuration 1.53. The status bar then shows
	// the time without a row count, and the statement goes into the history. An exception from
	// either call reaches the caller before anything is recorded.
	long t1 = new Date().getTime();
	m_sessionInfo.executeCancellableDML(sql);
	if(doExplicitCommit())
	{
		m_sessionInfo.executeDML("COMMIT");
	}
	long t2 = new Date().getTime();
	m_queryDuration = (double) (t2 - t1)/1000;
	updateStatusPanel(true, false, -1);

	addToSQLHistory(sql);
}

// ****************************************************************************************
// method: commitTable
// description: The code executed when Apply is clicked from UpdateTable Mode
// ****************************************************************************************

public boolean commitTable()
{
	int res;

	try
	{
		// In free SQL nothing is sent. Otherwise the data source applies the grid edits when
		// passed false, the same method updateSQL calls with true to get the text shown in the SQL
		// pane. Success clears the edit flag and disables Apply and Revert. On failure an alert is
		// shown, the flag stays set and false is returned, so callers keep the window and its
		// edits.
		if (m_bFreeSQL == false)
		{
			ds.commitTable(false);
		}

		m_bDataTableEdited = false;
		enableApply(false);
		enableRevert(false);
		updateSQL();
		return true;
	}
	catch(VdbSQLException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.reason);
		res = alert.runAlert();
	}
	catch(VdbLostConnectionException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.reason);
		res = alert.runAlert();
	}
	updateSQL();
	return false;
}

// ****************************************************************************************
// method: commitToDB
// description: Commits to DB if the Mode is UpdateTable or FreeSQL Mode.(FreeSQL-Only if the Statement does not begin with Select)
// ****************************************************************************************
boolean commitToDB()
{
	int res;

	// Used when the window closes with pending changes. Grid edits go through commitTable; free
	// SQL text is executed only when it contains no SELECT; any other state has nothing to commit
	// and returns true. A database error returns false, which keeps the window open.
	if(m_bDataTableEdited == true && m_bFreeSQL == false)
	{
		if(commitTable() == false)
		{
			return false;
		}
		return true;
	}
	else if(m_bFreeSQL == true)
	{
		try
		{
			String freeSQL   = _sqlTextArea.getText();
			String freeUpSQL = freeSQL.toUpperCase();
			// The test looks for SELECT anywhere in the upper-cased text, not only at its start.
			if(freeUpSQL.indexOf("SELECT") == -1)// commit only if not a SELECT statement
			{
				commitSQL(freeSQL);
			}
			return true;
		}
		catch(VdbSQLException e)
		{
			updateStatusPanel(false, false, -1);
			AppAlert alert = new AppAlert(_frame, 1, 1);
			alert.setMessage(e.reason);
			res = alert.runAlert();
		}
		catch(VdbLostConnectionException e)
		{
			updateStatusPanel(false, false, -1);
			AppAlert alert = new AppAlert(_frame, 1, 1);
			alert.setMessage(e.reason);
			res = alert.runAlert();
		}

		return false;
	}
	return true;
}

// ****************************************************************************************
// method: createToolBar
// description: Creates the tool bar
// ****************************************************************************************
void createToolBar()
{
	// The toolbar is vertical, and its ToolBarListener turns every press into a CommandEvent for
	// commandIssued, so a button's command id alone picks its handler.
	m_toolbar = new ToolBar();
	m_toolbar.addToolBarActionListener(new ToolBarListener ());
	m_toolbar.setHorizontal(false);
	m_toolbar.setToolTipValue(new ToolBarToolTip(m_toolbar));
	
}

//==================
//method dataTableModified
//==================
void dataTableModified()
{
	// Switches into update-table mode as a result of an edit: free SQL is turned off, the builder
	// disabled, Apply and Revert enabled, and the SQL pane shows the generated DML.
	m_bFreeSQL = false;
	setMode(_UPDATETABLE_MODE);
	enableTaipanComponents(false);
	m_bDataTableEdited = true;
	enableRevert(true);
	enableApply(true);
	updateSQL();
}

// ****************************************************************************************
// method: delete
// description: The method executed when DELETE is pressed.
// ****************************************************************************************
void delete()
{
	_queryConstraintBuilder.deleteSelectedComponents();
}

//==================
//method deleteAllRows
//==================
protected boolean deleteAllRows()
{
	try
	{
		// Deletes every row and commits through commitSQL, then reloads. Display-only results
		// reload with the generated list and hidden rowid column; others reload the builder query
		// through runQuery. Only an SQLException from the reload returns false; database errors
		// from the delete are reported and the method still returns true.
		commitSQL("delete from " + m_ObjectName);
		if(m_bDisplayDataOnly == true)
		{
			runQuery("select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " +getInitWhereClause());
		}
		else
		{
			runQuery("");
		}
	}
	catch(SQLException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.getMessage());
		alert.runAlert();
		return false;
	}
	catch(VdbSQLException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.reason);
		alert.runAlert();
	}
	catch(VdbLostConnectionException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.reason);
		alert.runAlert();
	}
	return true;
}

//==================
//private method displayNumResultsWarningDialog
//==================

private boolean displayNumResultsWarningDialog(int numRows)
{
  // Tables get a message quoting the _sMAX_ROWS limit, other objects one quoting the counted rows.
  // OK means load everything in display-only mode. Cancel resets the cursor and returns false, so
  // init stops. Any other close clears b_ErrorMsg and returns true, so init goes on with the
  // graphical builder and no default placeholder text.
  String msg = "";
  if(m_obj.isTable())
  {
    msg = m_msgBundle.getMessage("4800", false) + m_ObjectName + m_msgBundle.getMessage("4801", false) + _sMAX_ROWS + m_msgBundle.getMessage("4802", false) ;
  }
  else
  {
    msg = m_msgBundle.getMessage("4849", false) + m_ObjectName + m_msgBundle.getMessage("4850", false) + numRows + m_msgBundle.getMessage("4802", false) ;
    
  }
  VtosDBInfoDialog dlg = new VtosDBInfoDialog(m_frame, m_msgBundle.getMessage("4803", false), msg);
  dlg.setModal(true);
  dlg.show();		
  if(dlg.isOkPressed() == true)
  {
    m_bDisplayDataOnly = true;
  }
  else if(dlg.isCancelPressed())
  {
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);

    return false;
  }
  else
  {
    b_ErrorMsg = false;
  }
  return true;
}

/**
 * Loads the whole object without the builder. The top pane is hidden, a column list is built from
 * the supported columns, and the query runs with two hidden trailing columns. Afterwards
 * m_freeSQLText, m_freeSelectSQL and m_lastSelectSQL hold the same query without the hidden
 * columns, so the SQL pane shows it and enableWindows sees nothing pending.
 */
private void displayTableContentsOnly()
{
    
	
	((Container)_splitter).getComponent(0).setVisible(false);
	
	try
	{
	    m_listOfAllColumnNames = "" ;
	    
	    String[] colNames = null;
	    String[] types = null;
	    colNames = m_obj.getColumnNames();
	    types = m_obj.getColumnDatatypes();
	    if (colNames == null || types == null) // make sure theres something to work with
	    {
		return;
	    }
	    
	    int numCols = colNames.length; // number of columns is between column name/type index fields
	    int idx = 0;
	    String newFilter = "";
	    typeArray = new Class[numCols];
	    String[] displayNames = m_obj.getDisplayNames();
	    
	    // Unsupported types are skipped, so idx counts only the kept columns and the later slots
	    // of typeArray stay null. Each kept column is qualified and quoted, with its display name
	    // as alias: ID with display name Id on "APP"."ORDERS" adds "APP"."ORDERS"."ID" "Id", and
	    // each later column follows a comma.
	    for(int  i = 0; i < numCols; i++)
	    {
		if(VtosDBUITable.isDataBrowserSupportedType(types[i]) == true)
		{
		    String str = colNames[i];
		    // Names that already contain a quote are used as they are.
		    if(str.indexOf("\"") == -1)
		    {
			str = '"' + str + '"';
		    }
		    
		    if(idx != 0)
		    {
			m_listOfAllColumnNames += ", ";
		    }
		    m_listOfAllColumnNames += m_ObjectName + "." + str ;       
		    // displayNames may be shorter than colNames; columns past its end get no alias.
		    if(displayNames != null && displayNames.length > i )
		    {
			m_listOfAllColumnNames += " \"" + displayNames[i] + "\" ";
		    }
		    
		    typeArray[idx++] = VtosDBUITable._getColumnDataType(types[i]);
		}
	    }
	    
	    setSQLForDisplayDataOnly();
	    runQuery(m_freeSQLText);
	    m_freeSQLText = getInitialDisplaySQL();
	    
	    m_freeSelectSQL = m_freeSQLText;
	    m_lastSelectSQL = m_freeSelectSQL;
	}
	catch(SQLException e)
	{
	    AppAlert alert = new AppAlert(_frame, 1, 1);
	    alert.setMessage(e.getMessage());
	    alert.runAlert();	
	}
	
	enableApply(false);
}


//==================
//method doExplicitCommit
//==================

protected boolean doExplicitCommit()
{
	// Subclasses return false to skip the COMMIT that commitSQL sends after each statement.
	return true;
}

//==================
//method enableApply
//==================
protected void enableApply(boolean enable)
{	
	// Keeps the panel's Apply button and the toolbar's Execute button in the same state; either
	// may be absent.
	if(applyButton != null)
	{
		applyButton.setEnabled(enable);
	}

			
	if(executeButton != null)
	{
		((ToolBarBaseItem) executeButton).setEnabled(enable);
	}
}

// ****************************************************************************************
// method: enableConstraintBuilderButtons
// description: Enable/Disable the buttons If enable is set to true all the buttons on the ConstraintBuilder are enabled. If the notEnable is false NOT is disabled
// ****************************************************************************************
void enableConstraintBuilderButtons(boolean enable, boolean notEnable)
{
	// A null _and means the WHERE page buttons were not built yet, and the method does nothing.
	if(_and == null) return;
	_and.setEnabled(enable);
	_or.setEnabled(enable);
	_delete.setEnabled(enable);
	_not.setEnabled(notEnable);
}

//==================
//method enableDataTableUI
//==================
protected void enableDataTableUI(boolean bEnable)
{
  if(dataTable != null)
  {
    ((SpreadTable)dataTable).setEnabled(bEnable);
    // The update-table toggle follows the grid only when the result may be edited: not free SQL,
    // not read-only for this result, and not read-only for the whole browser.
    if(bEnable == true && m_bFreeSQL == false && m_bTableReadOnly==false && m_bAlwaysReadOnly == false)
    {
      enableUpdateTableMode(true);
    }
    else
    {

      enableUpdateTableMode(false);
    }
  }
}

//==================
//method enableExtractTableButton
//==================
protected void enableExtractTableButton(boolean enable)
{
    if (extractTable != null)
	{
	    ((ToolBarBaseItem) extractTable).setEnabled(enable);
	}
}

//==================
//method enableFreeSQLHistoryButton
//==================
protected void enableFreeSQLHistoryButton(boolean enabled)
{
	if(freeSQLHistory != null)
	{
		((ToolBarBaseItem) freeSQLHistory).setEnabled(enabled);
	}
}

//==================
//method enableFreeSQLMode
//==================
protected void enableFreeSQLMode(boolean enable)
{
	if(toggleFreeSQL != null)
	{
	    ((ToolBarBaseItem) toggleFreeSQL).setEnabled(enable);
	}
}

//==================
//method enableGraphicalTaipanMode
//==================
protected void enableGraphicalTaipanMode(boolean enable)
{
	if(toggleGraphicalTaipan != null)
	{
		((ToolBarBaseItem) toggleGraphicalTaipan).setEnabled(enable);
	}
}

//==================
//method enableRefresh
//==================
private void enableRefresh(boolean enable)
{	
	if(refreshButton != null)
	{
		((ToolBarBaseItem) refreshButton).setEnabled(enable);
	}
}

//==================
//method enableRevert
//==================
void enableRevert(boolean enable)
{
	if(revertButton != null)
	revertButton.setEnabled(enable);
}

//==================
//method enableSQLTextArea
//==================
private void enableSQLTextArea(boolean bEnable)
{
	if(_sqlTextArea != null)
	{
		if(bEnable == false)
		{
			((LWTextComponent)_sqlTextArea).setEditable(false);
			// A read-only SQL pane takes the look-and-feel's light colour, while an editable one
			// is white.
			_sqlTextArea.setBackground (m_frame.getUIDefaults ().getColor (LookAndFeel.LIGHT_INTENSITY));
		}
		else
		{
			((LWTextComponent)_sqlTextArea).setEditable(true);
			_sqlTextArea.setBackground (Color.white);
		}
	}
}

//==================
//method enableShowSQLButton
//==================
protected void enableShowSQLButton(boolean enable)
{
	if(showSQLButton != null)
	showSQLButton.setEnabled(enable);
}

// ****************************************************************************************
// method: enableTaipanComponents
// description: enables/disables (tabpanel, _queryBuilder, and _propertyTable based upon the boolean param that is passed
// ****************************************************************************************
void enableTaipanComponents(boolean bEnable)
{
	if(_queryConstraintBuilder != null)
	{
		_queryConstraintBuilder.setEnabled(bEnable);
	}

	if(_columnComponent != null)
	{
		_columnComponent.setEnabled(bEnable);
	}

	// Re-enabling also refreshes the WHERE page buttons for the selected tab; disabling leaves
	// them as they are.
	if(bEnable == true)
	{
		CBPageSelected();
	}

}

//==================
//method enableUpdateTableMode
//==================
protected void enableUpdateTableMode(boolean enable)
{
	if(toggleUpdateTable != null)
	{
	    ((ToolBarBaseItem) toggleUpdateTable).setEnabled(enable);
	}
}

//==================
//method enableWindows
//==================

protected void enableWindows()
{
	// Compares the query text with the last one run, ignoring case: the generated text in
	// graphical mode, the pane text in free SQL. If they differ, or the last free statement was
	// not a query, the grid is disabled and Apply enabled, with Revert as well for free SQL edits.
	// Otherwise the grid is enabled, Apply and Revert are disabled and the SQL pane counts as
	// unedited.
	if((m_bFreeSQL==false && m_currGraphicalSelectSQL.equalsIgnoreCase(m_lastSelectSQL) == false) 
			|| (m_bFreeSQL==true && m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL) == false) || m_bLastFreeUpdateSQL == true)
	{
		enableDataTableUI(false);
		enableApply(true);
		if(m_bFreeSQL && sqlPaneEdited)
		{
			enableRevert(true);
		}
	}
	else
	{
		enableDataTableUI(true);
		enableApply(false);
		sqlPaneEdited = false;
		enableRevert(false);
	
	}
}

/**
 * Method focusGained
 * 
 * @param event
 */
public void focusGained(FocusEvent event)
{
	
}

/**
 * Method focusLost
 * 
 * @param event
 */
public void focusLost(FocusEvent event)
{
	// Losing focus in the SQL pane saves its text; any other source writes the focused grid
	// editor's text into the data source.
	if(event.getComponent() == _sqlTextArea)
	{
		lostFocusSQLField();
	}
	else
		lostFocusResultTableField();
}

boolean freeSQLForCommit()
{
	if(_sqlTextArea != null)
	{
		// True when the pane has non-blank text with no SELECT in it, which is what closing would
		// need to save; a blank pane or a query gives false.
		final String freeSQL = _sqlTextArea.getText().toUpperCase();
		if(freeSQL.trim().equals("") == false && freeSQL.indexOf("SELECT") == -1)
		return true;
	}
	return false;
}

public DataConstraint getDataConstraint()
{
	return _constraint;
}

protected VtosDBDataSource getDataSource()
{
	return ds;
}

protected ExtractableSpreadTable getDataTable()
{
	return dataTable;
}

protected BufferedFrame getFrame()
{
	return _frame;
}

protected String getInitWhereClause()
{
	return m_initWhereClause;
}

private String getInitialDisplaySQL ()
{
	String displayQuery = "";

	// The display-only query without the hidden trailing columns, passed through
	// VxxString.SQLStringTokenizer. Free SQL and graphical text are compared against it to tell
	// whether they still mean the default display.
	displayQuery = "select " + m_listOfAllColumnNames + " from " + m_ObjectName + " " + getInitWhereClause();
	displayQuery = VxxString.SQLStringTokenizer(displayQuery);

	return displayQuery;
}

//==================
//method getMode
//==================
public int getMode()
{
	return m_mode;
}



/* For tables the row count is read from sys.dba_all_tables.num_rows, else count(*) is used */
protected int getNumRowsInfo() throws VdbSQLException, VdbLostConnectionException
{
	if(m_obj.isTable())
	{
		String sqlClause = m_ObjectName;
		
		String busSchema = "";
		
		// Splits the quoted name at the first dot and strips one character from each end of a
		// quoted part: "APP"."ORDERS" gives owner APP and table ORDERS. A name without a dot
		// leaves the owner as an empty string in the lookup.
		int idx0 = m_ObjectName.indexOf(".");;
		if(idx0 != -1)
		{
			busSchema = m_ObjectName.substring(0, idx0);
			sqlClause = m_ObjectName.substring(idx0 + 1);
		}
		
		//strip any double quotes off of the schema and table name.
		int len0 = busSchema.length();
		if(len0 > 0 && busSchema.startsWith("\"")){
			busSchema = busSchema.substring(1, len0 - 1);
		}

		int len1 = sqlClause.length();
		if(len1 > 0 && sqlClause.startsWith("\"")){
			sqlClause = sqlClause.substring(1, len1 - 1);
		}

		int numRows = -1;
		
		VdbIDLSession session = m_sessionInfo;
		
		// single quotes are doubled so the names stay inside the string literals
		String query = "SELECT num_rows from sys.dba_all_tables where owner = '" + busSchema.replace("'", "''") + "' and table_name = '" + sqlClause.replace("'", "''") + "'";
		VdbStringResultSet arrayDBA = new VdbStringResultSet(session.executeQuery(query));
		
		// A missing or non-numeric statistic leaves numRows at -1 and falls through to counting.
		if (arrayDBA != null && arrayDBA.getNumRows() > 0)
		{
			String numRowsStr = arrayDBA.getItem(0,0);
			try
			{
				numRows = Integer.parseInt(numRowsStr);
			}
			catch(NumberFormatException e)
			{  }
		}
		
		if(numRows == -1)
		{
			
			// The count stops at _sMAX_ROWS + 1 rows, enough to tell whether the limit is
			// exceeded: with 2000 the filter is rownum < 2002, so a large table reports 2001
			// rather than its full size.
			VdbStringResultSet temp = new VdbStringResultSet(session.executeQuery("SELECT count(*) from " + m_ObjectName + " where rownum < " + (_sMAX_ROWS+2)));
			String str = temp.getItem(0, 0);
			try
			{
				numRows = Integer.parseInt(str); 
			}
			catch(NumberFormatException e)
			{  }
			
		}
		// A count that still cannot be parsed is taken as zero rows, which init treats as small
		// enough to load in display-only mode.
		if(numRows == -1)
		numRows = 0;
		return numRows;
	}
	
	// Other objects are always counted in full, and the count is parsed directly.
	String query = "SELECT count(*) from " + m_ObjectName ;
	VdbStringResultSet temp = new VdbStringResultSet(m_sessionInfo.executeQuery(query));
	
	String countStr = temp.getItem(0, 0);
	int count = Integer.parseInt(countStr);
	
	return count;
}


protected String getObjectName()
{
    return m_ObjectName;
}

// ****************************************************************************************
// method: getQueryString
// description: Returns the SQL String.
// ****************************************************************************************
private String getQueryString()
{
	String  sql = "";
	// In free SQL the pane text wins, and m_freeSQLText is used only when the pane does not exist.
	if(m_bFreeSQL == true)
	{
		if(_sqlTextArea != null)
		{
			sql = _sqlTextArea.getText();
		}
		else  if(m_freeSQLText != null)
		{
			sql = m_freeSQLText;
		}
	}
	else
	{
		String baseQuery = "";
		baseQuery = getSelectSQL();
		String srcQuery = baseQuery;
		// Combines the visible-column select with the builder's constraint and the init clauses.
		// For base SELECT A, B FROM T, constraint A > 1 and and clause " AND B IS NOT NULL" the
		// result is SELECT A, B FROM T WHERE A > 1 AND B IS NOT NULL. When the base already has
		// WHERE, the constraint and clause go inside AND ( ... ). The WHERE test is
		// case-sensitive.
		String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(), null, null);
		if(constraintString != null && constraintString.equals("") == false)
		{

			if(baseQuery.indexOf("WHERE") == -1)
			{
				sql = srcQuery + " WHERE " + constraintString + m_initAndClause;
			}
			else
			{
			    sql = srcQuery + " AND (" + constraintString + m_initAndClause + ")";
			    
			}
		}
		else
		{
			if(baseQuery.indexOf("WHERE") == -1)
			{
				sql = srcQuery + m_initWhereClause;
			}
			else
			{
				sql = srcQuery + m_initAndClause;
			}
			
		}
		// Records the built query as the graphical one and clears the free one; any builder edit
		// also ends display-only mode.
		m_graphicalSelectSQL = sql;
		m_freeSelectSQL = "";
		if(taipanPaneEdited == true) m_bDisplayDataOnly = false;
		
	}
	
	
	return sql;
}

//==================
//method getRegistry
//==================
protected VtaPrefRegistry getRegistry()
{
	// The same registry resource setupSQLTextBox reads the preferred font from.
	return (VtaPrefRegistry) ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
}

// ****************************************************************************************
// method: getSQLAreaText
// description: returns text within ScrollBox (textArea)
// ****************************************************************************************
protected String getSQLAreaText ()
{
	return _sqlTextArea.getText();
}
// ****************************************************************************************
// method: getSQLPaneState
// description: returns if the sqlPane is visible or not
// ****************************************************************************************
boolean getSQLPaneState ()
{
	// Component 0 of the second splitter is the SQL scroll box, in the order init and
	// initForFreeSQLModeOnly pass them.
	return ((Container)_secondSplitter).getComponent(0).isVisible();
}


// ****************************************************************************************
// method: getSelectSQL
// description: Creates the SQL statement from the columns specified in the Property Table current select clause.
// ****************************************************************************************
String getSelectSQL()
{
  String select = "";
  // The select list has only visible wrappers; with none, SQLGenerator is not called and an empty
  // string is returned. Callers add the WHERE part from the constraint builder.
  ColumnWrapper[] wrapList = _columnComponent.getColumnWrappers();
  Column[] cols = _getColumns(wrapList);

  if(cols != null)
  {
    // the where clause is specified in the query constraint builder
    select = SQLGenerator.getSQLGenerator().getSQLString(cols, null, null, null);
  }

  // select should never be null
  if (select == null)
    select = "";
  return select;
}

// ****************************************************************************************
// method: getSelectSQLStatement
// description: Creates the SQL statement from the columns specified in the Property Table current select clause.
// ****************************************************************************************

public String getSelectSQLStatement()
{
	String sql = "";
	// Returns an empty string while the grid has edits, the builder query without init clauses in
	// graphical mode, and m_freeSQLText in free SQL or display-only mode; setTaipanMode stores it
	// as the current graphical text.
	if(m_bDataTableEdited) return "";
	else if((m_bFreeSQL == false) && (m_bDisplayDataOnly == false))
	{
	    String baseQuery = "";

	    baseQuery = getSelectSQL();
	    sql = baseQuery;
	    String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(), null, null);
		
	    if(constraintString != null && constraintString.equals("") == false)
	    {
		if(baseQuery.indexOf("WHERE") == -1)
		{
		    sql += " WHERE " + constraintString;
		}
		else
		{
		    sql += " AND (" + constraintString + ")";
		}
	    }
	}
	else 
	{
	    sql = m_freeSQLText;
	}
	return sql;
}

protected final static MessageBundle getVtaMsg()
{
	// Loaded on first use and shared by all browsers.
	if(m_vtaMsgBundle == null)
	{
		m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
	}
	return m_vtaMsgBundle;
}

//==================
//public getWhereClause
//==================
public String getWhereClause(String str)
{
	String result = "";
	String where = "WHERE";
	int idx = -1;
	// Returns everything from the first upper-case WHERE: SELECT A FROM T WHERE A = 1 gives WHERE
	// A = 1, while a lower-case where or no WHERE at all gives an empty string.
	idx = str.indexOf(where);
	if(idx != -1)
	{
		result = str.substring(idx);
	}
	return result;
}

/**
 * Method handlePreSort
 */
public void handlePreSort()
{
	((SpreadTable)dataTable).getGrid().cancelCellEdit();
}

/**
 * Entry point for browsing one object. It checks that some column can be shown, counts the rows
 * and picks display-only loading or the graphical builder; database errors while counting become
 * the placeholder text instead of stopping. The window is built only while _frame is null, then
 * the data is loaded or the pages added, the mode set, and the frame sized to at least 800 by 500
 * and shown.
 */
public void init ()
{

	int res;
	String errorMessage = "";
	try
	{
		boolean resultsCheck = canDisplayContents();
		if(resultsCheck == false)
		{
			AppAlert alert = new AppAlert (m_frame, 1, 1);

			alert.setMessage (m_msgBundle.getMessage("2011", true));
			alert.runAlert ();
			return;
		}
		
		VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_frame);
		
		int rowCount = getNumRowsInfo();
		// More rows than _sMAX_ROWS asks the user first; at or below the limit the whole object
		// loads in display-only mode without asking.
		if(rowCount > _sMAX_ROWS)
		{
		    if(displayNumResultsWarningDialog(rowCount) == false)
		    {
			return;
		    }
		    else if(m_bDisplayDataOnly && m_obj.isTable())
		    {
			m_estimatedRowCount = rowCount;
		    }
		}
		else
		{
		    m_bDisplayDataOnly = true;
		}
	} // end try
	catch(VdbLostConnectionException lce)
	{
	    errorMessage = lce.reason;
	    VxxtTRACE.out("getNumRowsInfo VdbLostConnectionException:" + errorMessage);
	} // end catch
	catch(VdbSQLException e)
	{
	    errorMessage = e.reason;
	    VxxtTRACE.out("getNumRowsInfo VdbSQLException:" + errorMessage);
	}
	// The shared layout and constraint objects used by addComponent are created anew on every
	// call.
	gridbag = new GridBagLayout();
	c = new GridBagConstraints();
	if(_frame == null)
	{
		setupDataBrowserWindow();


		setupTaipanComponents();

		// Vertical layout: the top holds the tab panel container compTop, the bottom a second
		// splitter with the SQL pane above the result card panel.
		_splitter = new Splitter(true);

		compTop = new EwtContainer();
		((Container)_splitter).add(compTop);

		_boxPanel = new EwtContainer () ;
		((Container)_boxPanel).setLayout(NamelessCardLayout.getLayoutManager ());

		if (b_ErrorMsg  == true && (errorMessage == null || errorMessage.equals("")))
		{
			errorMessage = m_msgBundle.getMessage("4851", false);
		}
		_noPrivLabel = new LWLabel (errorMessage, 3) ;

		((Container)_boxPanel).add(_noPrivLabel) ;
		// The placeholder shows until runQuery or runDescribe adds a result box and flips to it.
		NamelessCardLayout.flipToComponent(_noPrivLabel);


		setupSQLTextBox();

		_secondSplitter = new Splitter(_textAreaScrollBox, _boxPanel, true);

		((Container)_splitter).add(_secondSplitter);

		Container temp1 = new LWComponent();
		temp1.setLayout(new BorderLayout());

		Container temp2 = new DesktopContainer();
		// DesktopContainer with ContentLayout makes the splitter fill the whole centre area.
		temp2.setLayout(new ContentLayout());
		temp2.add(_splitter, "content");				
		temp1.add("Center", temp2);
		createToolBar();
		addToolBarButtons();
		temp1.add ("West", m_toolbar);
		buildButtonPanel();
		temp1.add("South", buttonPanel);

		((Container)_frame).add("Center", temp1);
	}
	if (m_bDisplayDataOnly == true)
	{
		displayTableContentsOnly();
	}
	else
	{
		addPages();
	}

	if(m_bDisplayDataOnly == true)
  	{
  		setMode(_UPDATETABLE_MODE);
  	}
  	else
  	{
  		setMode(_GRAPHICAL_MODE);
  	}

	// Once the data or pages exist, the SQL pane is filled but left read-only, since neither
	// starting mode edits it directly.
	updateSQL();
	enableSQLTextArea(false);
	enableRevert(false);

	setupHelpForFrame();

	_ensureFrameSize(_frame, 800, 500);
	WindowUtils.centerWindow(_frame, m_frame);
	_frame.setVisible(true);
	_frame.toFront();
	setIconForFrame(_frame);
	VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);
	addAccelListener();
}

/**
 * Builds a window with only the SQL pane over the result panel, the toolbar and the buttons, sized
 * to at least 650 by 500. The mode is then set directly and setFreeSQLMode run, and m_bSQLExecutor
 * is raised so errors carry hint lines; when no object was given, runQuery uses an empty object
 * name.
 */
protected void initForFreeSQLModeOnly()
{

	VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_frame);
	gridbag = new GridBagLayout();
	c = new GridBagConstraints();
	if(_frame == null)
	{
		_frame = new BufferedFrame("");

		_frame.setFont(m_frame.getFont());

		_frame.addWindowListener(new Closer(this));
		_splitter = new Splitter(true);

		_boxPanel = new EwtContainer () ;
		((Container)_boxPanel).setLayout(NamelessCardLayout.getLayoutManager ());
	
		setupSQLTextBox();

		_secondSplitter = new Splitter(_textAreaScrollBox, _boxPanel, true);
		((Container)_splitter).add(_secondSplitter);

		Container temp1 = new LWComponent();
		temp1.setLayout(new BorderLayout());

		Container temp2 = new DesktopContainer();
		temp2.setLayout(new ContentLayout());
		temp2.add(_splitter, "content");				
		temp1.add("Center", temp2); 


		createToolBar();
		addToolBarButtons();
		temp1.add ("West", m_toolbar);
		buildButtonPanel();
		temp1.add("South", buttonPanel);

		((Container)_frame).add("Center", temp1);
	}



	setupHelpForFrame();

	_ensureFrameSize(_frame, 650, 500);
	WindowUtils.centerWindow(_frame, m_frame);
	_frame.setVisible(true);
	_frame.toFront();
	setIconForFrame(_frame);
	VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);
	addAccelListener();

	m_mode = _FREESQL_MODE;
	setFreeSQLMode();
	m_bSQLExecutor = true;

}

/**
 * Method invalidateCells
 * 
 * @param event
 */
public void invalidateCells(TwoDDataSourceEvent event)
{
}

/**
 * Method invalidateColumns
 * 
 * @param event
 */
public void invalidateColumns(TwoDDataSourceEvent event)
{
}

/**
 * Method invalidateRows
 * 
 * @param event
 */
public void invalidateRows(TwoDDataSourceEvent event)
{
}

/**
 * Method itemResized
 * 
 * @param event
 */
public void itemResized(HeaderEvent event)
{
	_resizing = false;
}

/**
 * Method itemResizing
 * 
 * @param event
 */
public void itemResizing(HeaderEvent event)
{
	_resizing = true;
}

/**
 * Method itemStateChanged
 * 
 * @param event
 */
public void itemStateChanged(ItemEvent event)
{
}

/**
 * Method keyPressed
 * 
 * @param event
 */
public void keyPressed(KeyEvent event)
{
  // Escape closes through onWindowClosed, so pending changes are still offered for saving. Outside
  // the SQL pane and the frame, Ctrl-V is swallowed unless the grid is in update-table mode. F5
  // applies, F4 refreshes, and Ctrl with T, U, F, H or R switches mode, opens the history or
  // extracts the result; extraction needs a result table.
  final int ctrlMask = KeyEvent.CTRL_MASK;
  if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
  {
    onWindowClosed();
    event.consume();
  }
  if(event.getComponent() != _sqlTextArea && event.getComponent() != _frame)
  {
    if(getMode() != _UPDATETABLE_MODE)
    {
      if(((event.getModifiers() & ctrlMask) == ctrlMask) && event.getKeyCode() == KeyEvent.VK_V)
      {
	// Intercept ctrl-V and do nothing
	event.consume();
      }
    }
  }
  if(event.getKeyCode() == KeyEvent.VK_F5)
  {	
    onApply();
    event.consume();
  }
  else if(event.getKeyCode() == KeyEvent.VK_F4)
  {	
    onRefresh();
    event.consume();
  }
  else if((event.getModifiers() & ctrlMask) == ctrlMask)
  {
    if(event.getKeyCode() == KeyEvent.VK_T)
    {
      onCommandTaipanMode();
      event.consume();
    }
    else if(event.getKeyCode() == KeyEvent.VK_U)
    {
      onCommandUpdateTableMode();
      event.consume();
    }
    else if( event.getKeyCode() == KeyEvent.VK_F)
    {
      onCommandFreeSQLMode();
      event.consume();
    }
    else if(event.getKeyCode() == KeyEvent.VK_H)
    {
      onFreeSQLHistory();
      event.consume();
    }
    else if(event.getKeyCode() == KeyEvent.VK_R)
    {
      if(dataTable != null)
      {
        onExtractTable();
      }
      event.consume();
    }
  }
}

/**
 * Decides whether a typed key may edit the grid. Outside update-table mode it returns false and
 * keyTyped consumes the key. With the focus in the last row, a blank row is appended first, so
 * typing at the end grows the table.
 */
private boolean keyPressedInGrid()
{
	
	
	if(getMode() != _UPDATETABLE_MODE)
	{
		return false;
	}
	if(((SpreadTable)dataTable).getGrid().getFocusCell().row == (ds.getRowCount() - 1))
	{		

		// The new row has the data columns and the first hidden column empty and "1" in the last
		// hidden column: with three data columns the row is {"", "", "", "", "1"}.
		String[ ] row = new String[m_numColumns + 2];
		for(int  i = 0; i < m_numColumns + 1; i++)
		{
			row[i] = "";
		}
		row[m_numColumns + 1] = "1";
		
		
		ds.addData(row);
		return true;
	}
	else
	{
		
		return true;
	}
}

/**
 * Method keyReleased
 * 
 * @param event
 */
public void keyReleased(KeyEvent event)
{
	// Only free SQL tracks typing: the first change marks the pane edited and enables Revert, and
	// each key copies the text into m_freeSQLText and lets enableWindows decide whether Apply is
	// needed. Any typing ends display-only mode.
	if(event.getComponent() == _sqlTextArea)
	{
		int mode = getMode();
	
		if(mode == _FREESQL_MODE)
		{
			if(sqlPaneEdited == false)
			{
				sqlPaneEdited = true;
				enableRevert(true);
			}
			m_freeSQLText = _sqlTextArea.getText();
			enableWindows();
			m_bDisplayDataOnly = false;
		}
	}
}

/**
 * Method keyTyped
 * 
 * @param event
 */
public void keyTyped(KeyEvent event)
{	
  final int ctrlAndShftMask = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;
  if((event.getModifiers() & ctrlAndShftMask) == ctrlAndShftMask)
  {
    // Ignore ctrl-shift combinations and let the default handler process them.
    return;
  }
  // Keys typed into grid editors are either consumed, when editing is not allowed, or mark the
  // table edited: free SQL is turned off, Apply and Revert are enabled, the SQL pane shows the
  // generated DML and the builder is disabled.
  if(event.getComponent() != _sqlTextArea && event.getComponent() != _frame)
  {			
    if(keyPressedInGrid() == false)
    {
      event.consume();
      return;
    }
    m_bDataTableEdited = true;
    m_bFreeSQL = false;
    enableRevert(true);
    enableApply(true);
    updateSQL();
    enableTaipanComponents(false); 
  }
}

private void lostFocusResultTableField()
{
	// Copies the text of the focused column's editor into the focused cell, so a value typed but
	// not yet committed by the grid reaches the data source.
	Grid grid = ((SpreadTable)dataTable).getGrid();
	if(grid != null)
	{
		Cell cell = grid.getFocusCell();
		if(cell != null)
		{
			grid.getDataSource().setData(cell.column, cell.row, columnNameField[cell.column].getText());
		}
	}
}

// ****************************************************************************************
// method: lostFocusSQLField
// description: Sets m_freeSQLText to the new contents of the SQLTextArea
// ****************************************************************************************
private void lostFocusSQLField()
{
	// Keeps m_freeSQLText in step when the pane loses focus, then reapplies the grid and button
	// state; a read-only result keeps the update-table toggle off.
	if(m_bFreeSQL == true && _sqlTextArea != null)
	{
		m_freeSQLText = _sqlTextArea.getText();
		enableWindows();		
		if(m_bTableReadOnly)
			enableUpdateTableMode(false);
		
	}
}

/**
 * Method mouseClicked
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseClicked(MouseEvent event, Header header, int column)
{
	
}

/**
 * Method mouseDragged
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseDragged(MouseEvent event, Header header, int column)
{
	
}

/**
 * Method mouseEntered
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseEntered(MouseEvent event, Header header, int column)
{
}

/**
 * Method mouseExited
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseExited(MouseEvent event, Header header, int column)
{
}

/**
 * Method mouseMoved
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseMoved(MouseEvent event, Header header, int column)
{
}

/**
 * Method mousePressed
 * 
 * @param event
 * @param header
 * @param column
 */
public void mousePressed(MouseEvent event, Header header, int column)
{
	
	// A plain press sorts by that column, while Shift or Ctrl presses and presses during a resize
	// drag do not. This handler is installed only on headers built without a constraint sort
	// handler.
	if(event.isShiftDown() == false && event.isControlDown() == false && _resizing == false)
		sortDataForColumn(column);

}

/**
 * Method mouseReleased
 * 
 * @param event
 * @param header
 * @param column
 */
public void mouseReleased(MouseEvent event, Header header, int column)
{
}

// ****************************************************************************************
// method: newCondition
// description: The method that is executed when NEW button is clicked.
// ****************************************************************************************
void newCondition()
{
	// Adds an empty multi-column condition from the shared factory, which lists the columns in
	// _columns.
	VtosMultiDescriptorComponent comp = new VtosMultiDescriptorComponent(_factory);

	_queryConstraintBuilder.addConstraintComponent(comp);
}

// ****************************************************************************************
// method: not
// description: Create new NOT on the selected component
// ****************************************************************************************
void not()
{
	_queryConstraintBuilder.createNotOnSelection();
}

// ****************************************************************************************
// method: onApply
// description: The method that is executed when the Apply Button is clicked.
// ****************************************************************************************
protected boolean onApply()
{
	// Three paths: grid edits are committed and the result reloaded; free SQL text is stripped of
	// a trailing semicolon and run through the activity dialog, or as DESC through runDescribe;
	// otherwise the builder query runs. Each path removes the old result table first, and it
	// returns false when an error it reported stopped it.
	try
	{
		String sqlText;
		if(m_bDataTableEdited == true)
		{
			if(commitTable() == false)
			{
				return false;
			}
			cleanupAndRemoveDataTable();
			// Reloading after a commit uses the display-only query with the hidden columns and
			// then resets m_freeSQLText to the user-facing form; otherwise runQuery builds the
			// builder query.
			if(m_bDisplayDataOnly)
			{
				setSQLForDisplayDataOnly();
				runQuery(m_freeSQLText);
				m_freeSQLText = getInitialDisplaySQL();
				m_freeSQLText = VxxString.SQLStringTokenizer(m_freeSQLText);
			}
			else runQuery("");
			return true;
		}
		else
		{
			
			cleanupAndRemoveDataTable();
			
			if(m_bFreeSQL == true)
			{
				try
				{
					sqlText = getSQLAreaText ();
					sqlText = removeLastSemicolon (sqlText) ;
					String sqlUp = sqlText.toUpperCase ();
					// No SELECT anywhere in the text means a statement or a DESC; DESC and
					// DESCRIBE followed by a space are recognised only at the start of the trimmed
					// text.
					if(sqlUp.indexOf("SELECT")==-1)
					{
					    if(sqlUp.trim().startsWith("DESC ") == false && sqlUp.trim().startsWith("DESCRIBE ") == false)
					    {
						// m_query and m_isQuery tell onExecute what to run once the activity
						// dialog is up.
						m_query = sqlText;
						m_isQuery = false;
						onRunLongQuery();
						enableRevert(false);
						enableApply(false);
						m_bLastFreeUpdateSQL = true;
						m_bDataTableEdited = false;
					    }
					    else
					    {
						if(runDescribe(sqlText) == false)
						{
							return false;
						}
						m_bLastFreeUpdateSQL = true;
						m_bDataTableEdited = false;
						addToSQLHistory(sqlText);
						enableRevert(false);
						enableApply(false);
						updateStatusPanel(true, false, -1);
					    }
					    sqlPaneEdited = false;
				    }
				    else
				    {
					m_query = sqlText;
					m_isQuery = true;
					onRunLongQuery();
				        // Recording the text as the last query run makes enableWindows treat the
				        // pane as unchanged until it is edited again.
				        m_lastSelectSQL = sqlText;
					m_graphicalSelectSQL = "";
					m_freeSelectSQL = sqlText;
					m_bDataTableEdited = false;
					enableRevert(false);
					enableApply(false);
				    }
				    sqlPaneEdited = false;
				    m_bDataTableEdited = false;
				    taipanPaneEdited = false;
				    m_freeSQLText = sqlText;					
				    return true;
				}
				catch(SQLException e)
				{
					// In the window from initForFreeSQLModeOnly the error also gets the hint lines
					// from specialErrorMessage.
					AppAlert alert = new AppAlert(_frame, 1, 1);
					String msg = e.getMessage();
					if (m_bSQLExecutor == true)
					{
						msg = specialErrorMessage(msg);
					}
					alert.setMessage(msg);
					alert.runAlert();
					return false;
				}
			}
			else
			{

				try
				{
					runQuery("");
					m_lastSelectSQL = m_graphicalSelectSQL;
 					enableApply(false);
					taipanPaneEdited = false;
					return true;
				}
				catch(SQLException e)
				{
					AppAlert alert = new AppAlert(_frame, 1, 1);
					alert.setMessage(e.getMessage());
					alert.runAlert();
				}
				return false;
			}
		}
	}
	catch(SQLException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.getMessage());
		alert.runAlert();
		return false;
	}


}

public void onCancelExecute()
{
	
	try
	{
		// Asks the session to cancel the running statement, then the status bar clears the row
		// count and resets the image through the finished path.
		m_sessionInfo.cancel();
	}
	catch (Exception ex)
	{
		//ignore exception since cancel unsuccessful
	}
	
	
	updateStatusPanel(false, -1, true);
}

// ****************************************************************************************
// method: onCommandFreeSQLMode
// description: Executed then FreeSQL mode button is selected or hot key Ctrl + F is Pressed
// ****************************************************************************************

void onCommandFreeSQLMode()
{
    // When the mode may not change, setMode re-applies the current mode, which puts all three
    // toggle states back to match m_mode.
    if(getMode() == _FREESQL_MODE) 
    {
	return;
    }
    else if(canChangeMode() == true)
    {
	
	// Entering free SQL shows the SQL pane, hides the builder pane and disables Show SQL, so the
	// pane cannot be hidden in this mode.
	setMode(_FREESQL_MODE);
	setFreeSQLMode();
	
	showTaipanPane(false);
	
	enableShowSQLButton(false);
	
    }
    else
    {
	setMode(getMode());
    }
}

// ****************************************************************************************
// method: onCommandTaipanMode
// description: Executed then Taipan mode button is selected or hot key Ctrl + T is Pressed
// ****************************************************************************************
void onCommandTaipanMode()
{
	if(getMode() == _GRAPHICAL_MODE) return;
	else if(canChangeMode() == true)
	{
	    if(m_mode == _FREESQL_MODE)
	    {
		if(m_freeSQLText.equalsIgnoreCase(getInitialDisplaySQL()))
		    m_bDisplayDataOnly = true;
	    }
	    setMode(_GRAPHICAL_MODE);
	    setTaipanMode();
	    enableShowSQLButton(true);
	    // Afterwards the SQL pane is hidden unless the Show SQL state says it is to stay visible.
	    if(m_showSQLWindowState == false)
	    {
		toggleSQL(0, false);
	    }
	}
	else
	{
		setMode(getMode());
	}
}

// ****************************************************************************************
// method: onCommandUpdateTableMode
// description: Executed then UpdateTable mode button is selected or hot key Ctrl + U is Pressed
// ****************************************************************************************
void onCommandUpdateTableMode()
{
	// As with the other mode commands, the builder pane is hidden, Show SQL is enabled again, and
	// the SQL pane is hidden unless the Show SQL state keeps it visible.
	if(getMode() == _UPDATETABLE_MODE) return;
	else if(canChangeMode() == true)
	{
		setMode(_UPDATETABLE_MODE);
		setUpdateTableMode();
		showTaipanPane(false);
		enableShowSQLButton(true);
		if(m_showSQLWindowState == false)
		{
			toggleSQL(0, false);
		}
	}
	else
	{
		setMode(getMode());
	}
}

/**
 * Method onExecute
 */
public void onExecute()
{
	// Runs what onApply stored in m_query: a query goes to runQuery, which reports its own errors,
	// and any other statement goes to commitSQL and ends with an information alert. Error paths
	// close the dialog before their alert, and the finally block closes it again, which
	// closeActivityDialog ignores once the field is null.
	try
	{
		if(m_isQuery == true)
		{
			runQuery(m_query);
		}
		else
		{
			commitSQL(m_query);
			closeActivityDialog();
			AppAlert alert = new AppAlert(_frame, 2, 1);
			alert.setMessage(m_msgBundle.getMessage("4846", false));
			alert.runAlert();
		}
	}
	catch(SQLException e)
	{
		
	}
	catch(VdbSQLException e)
	{
		
		updateStatusPanel(false, false, -1);
		closeActivityDialog();
		
		// Messages containing ORA-01013 get no alert, as in runQuery.
		if(e.reason.indexOf("ORA-01013") == -1)
		{
			AppAlert alert = new AppAlert(_frame, 1, 1);
			String msg = e.reason;
			if (m_bSQLExecutor == true)
			{
				msg = specialErrorMessage(msg);
			}
			alert.setMessage(msg);
			alert.runAlert();
		}
		
		
	}
	catch(VdbLostConnectionException e)
	{
		updateStatusPanel(false, false, -1);
		closeActivityDialog();
		
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.reason);
		alert.runAlert();
	}
	finally
	{
		closeActivityDialog();
	}
}



protected void onExtractTable()
{
	// Prepares the extract dialog of the result table: an HTML title with the object name, a
	// default file name of schema_object followed by a message-bundle suffix, and a details header
	// with the session's service. Parts that are null are left out, so ORDERS alone gives ORDERS
	// before the suffix and APP.ORDERS gives APP_ORDERS.
	String htmlTitle = getVtaMsg().getMessage("3064", false);
	dataTable.setHTMLTitle(htmlTitle + m_ObjectName);
	
	String filenameDefault = "";
	if(schemaName != null)
		filenameDefault += schemaName + "_";
	if(objectName != null)
		filenameDefault += objectName;
	
	filenameDefault += m_VtoMsgBundle.getMessage("8057", false);
	
	dataTable.setFileNameDefault(filenameDefault);
	// title of the extract dialog
	dataTable.setExtractDiboxTitle(m_msgBundle.getMessage("4853", false));
	
	// details header of the extract dialog
	dataTable.setDetailsHeader(m_VtoMsgBundle.getMessage("8056", false) + m_sessionInfo.getService() );
	
	dataTable.doExtract(_frame, ReportGenerator.getWebApplicationContext());
	
}

protected void onFreeSQLHistory()
{
	// dialog title
	String title = m_msgBundle.getMessage("4828", false);
	
	// Shows the ring buffer in a dialog; OK with a non-empty selection loads that statement into
	// the editable SQL pane and marks it edited, so enableWindows enables Apply when it differs
	// from the last query run.
	VtosShowHistoryDialog historyDialog = new VtosShowHistoryDialog(title, _frame, m_freeSQLHistory);
	
	historyDialog.setSession(m_sessionInfo);
	WindowUtils.centerWindow(historyDialog, _frame);
	historyDialog.setShowHistoryLabel(m_msgBundle.getMessage("4829", false));	
	historyDialog.setHelpBook ( "master" ) ; 
	historyDialog.setHelpTopic ( "VtosDBSQLHistoryDialog" ) ;
	
	/******************************************************************************************
 * show History Dialog
	 *****************************************************************************************/
	historyDialog.show();
	
	if (historyDialog.wasOKPressed())
	{
		String newFreeSQLString = (String) historyDialog.getSelectedItem();
		if (newFreeSQLString != null && newFreeSQLString.equals("") == false)
		{
			m_freeSQLText = newFreeSQLString;
			((LWTextComponent)_sqlTextArea).setText(newFreeSQLString);
				
			enableSQLTextArea(true);
			
			sqlPaneEdited = true;
			enableWindows();
		}
		
	}
}

protected void onRefresh()
{
	// Refresh is a revert: it re-runs the current query and discards grid edits.
	revertTable();
}

// ****************************************************************************************
// method: onRevertTable
// description: Executes Code basded upon the mode.
// ****************************************************************************************
boolean onRevertTable()
{
	// Undoes the most specific pending change: SQL pane text goes back to the last query run;
	// builder edits only reset the current graphical text; otherwise the data is reloaded and the
	// builder re-enabled. A failed reload returns false, which changeModeAlert passes on to keep
	// the mode.
	if(sqlPaneEdited)
	{
		m_freeSQLText = m_lastSelectSQL;
		if(_sqlTextArea != null)
		{
			((LWTextComponent) _sqlTextArea).setText(m_freeSQLText);
		}
		m_bLastFreeUpdateSQL = false;
		enableWindows();
		enableRevert(false);
		return true;
	}
	else if(taipanPaneEdited)
	{
		m_currGraphicalSelectSQL = m_lastSelectSQL;
		return true;
	}
	else
	{
		if(revertTable() == false)
		{
			return false;
		}
		updateSQL();
		enableTaipanComponents(true);
		
		sqlPaneEdited = false;
		m_bDataTableEdited = false;
		return true;
	}
}

/**
 * Method onRunLongQuery
 */
public void onRunLongQuery()
{
	// A frame is needed to own the dialog, so one is created if none exists yet. The dialog gets
	// this object as its listener and is made modal through setActivityDialogModal, which a
	// subclass may override.
	if(_frame == null)
	{
		_frame = new BufferedFrame();
	}
	
	
	MessageBundle vtolMsgBundle = MessageBundle.getMessageBundle("Vtol");
	String progressText = vtolMsgBundle.getMessage("6047", false) + "...";
	m_activityDialog = new VtxActivityDialog(this, _frame, progressText, null, true);
	setActivityDialogModal();
	m_activityDialog.show();
	
}

protected void onWindowClosed()
{
	int res;
	boolean bClose = true;

	// Asks only when there are grid edits or edited free SQL that is not a query. Result 1 saves
	// through commitToDB and closes only if that succeeded, 4 keeps the window open, and any other
	// result closes without saving.
	if(m_bDataTableEdited == true || (sqlPaneEdited == true && freeSQLForCommit()))
	{
		AppAlert alert = new AppAlert (_frame, 1, 7);

		alert.setMessage(m_msgBundle.getMessage("4843", false));
		res = alert.runAlert () ;
		if(res == 1)
		{
            bClose = commitToDB();
		}
		else if(res == 4)
		{
			return ;
		}
	}
	if(bClose == false) return;
	cleanup();
}

// ****************************************************************************************
// method: or
// description: Create new AndOr on the selected component
// ****************************************************************************************
void or()
{
	_queryConstraintBuilder.createAndOrOnSelection(false);
}

/**
 * Must be called before the pages or a display-only result are built, since both read the widths
 * then.
 */
protected void overrideTableColumnWidths(int[] columnWidths)
{
	m_tableColumnWidth = columnWidths;
}

protected String removeLastSemicolon(String sql)
{
	// Text ending in END; or end; is returned unchanged so a block keeps its terminator; other
	// text is trimmed and one trailing semicolon removed, so "select 1 from t ; " becomes "select
	// 1 from t ". Text without a trailing semicolon is returned untrimmed.
	String newSql = sql;
	if(sql != null && sql.endsWith( "END;" ) == true ||
	   sql != null && sql.endsWith( "end;" ) == true ) return sql;
	
	
	if(sql != null)
	{
		sql = newSql.trim();
		
		if(sql.endsWith( ";" ) == true)
		{
			sql = sql.substring(0, sql.length() - 1);;
			return sql;
		}
	}
	return newSql;
}

// ****************************************************************************************
// method: revertTable
// description: Retrieves the data again by re-running the SQL of the current mode.
// ****************************************************************************************

public boolean revertTable()
{
	// Chooses the SQL to re-run: the stored free SQL text; the display-only query with its two
	// hidden trailing columns when the tab panel is absent or hidden; otherwise an empty string,
	// which runQuery replaces with the builder query. Tables get rowid as the first hidden column,
	// other objects a constant 0.
	String sqlText = "";
	if(m_bFreeSQL == true)// free SQL
	{
		sqlText = m_freeSQLText;
	}
	else
	{
		if(tabPanel == null || tabPanel.isVisible() == false)
		{
			if(m_obj.isTable())
			sqlText = "select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " +getInitWhereClause();
			else
			sqlText = "select " + m_listOfAllColumnNames + " , 0, 0 from " + m_ObjectName + " " +getInitWhereClause();
		}
	}

	try
	{
		runQuery(sqlText);
	}
	catch(SQLException e)
	{
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(e.getMessage());
		alert.runAlert();
		return false;
	}
	
	// Only a successful reload clears the edit flag and disables Apply and Revert.
	m_bDataTableEdited = false;
	enableApply(false);
	enableRevert(false);
	return true;
}

/**
 * Method rowsAdded
 * 
 * @param event
 */
public void rowsAdded(TwoDDataSourceEvent event)
{
    // As rows arrive the status bar shows the real row count, and once the data source reports it
    // has finished the status image is reset.
    updateStatusPanel(true, ds.getRealRowCount(), ds.isFinished());
}

/**
 * Method rowsRemoved
 * 
 * @param event
 */
public void rowsRemoved(TwoDDataSourceEvent event)
{
	// Keeps the row header the same length as the data.
	if(rDS != null)
	{
		rDS.removeItems(event.getRowStartIndex(), event.getRowCount());
	}
}

/**
 *  Method runDescribe
 * @param DESCTableName
 *@return boolean Result
 *@exception SQLException
 **/

boolean runDescribe(String DESCTableName) throws SQLException
{
	// Shows column name, type and a NOT NULL marker for a DESC or DESCRIBE statement, read from
	// the metadata of a one-row query. The name is the text after the first space following DESC:
	// "DESC app.orders" becomes "ESC app.orders" and then "app.orders". Text with no such space is
	// run as an ordinary query.
	String DESC = DESCTableName;
	VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), _frame);
	ColumnWrapper[] wrappers = null;
	try
	{
		if(DESCTableName.trim().equals( "" ) == true)
		{
			VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

			AppAlert alert = new AppAlert (_frame, 1, 1);

			alert.setMessage(m_msgBundle.getMessage("4817", true));
			alert.runAlert();
			return false;
		}
		String tableName = null;
		int idx = DESCTableName.toUpperCase().indexOf("DESC");
		if(idx!= -1 )
		{
			DESCTableName = DESCTableName.substring(idx + 1);
		}
		idx = DESCTableName.indexOf(" ");

		if(idx != -1)
		{
			tableName = DESCTableName.substring(idx + 1);
		}

		
		if( tableName == null )
			{
			return runQuery(DESC);
			}
		// The result is a new three-column data source filled from data, and rDS gets one row
		// header item per described column.
		rDS = new NullOneDDataSource(0);

		String sqlQuery = "";
		VdbIDLSession session = null;
		String[][] data;
		try
		{
			String DESCStatement = "select * from " + tableName + " where rownum=1";
			VdbCachedResultSet dS = m_sessionInfo.executeCachedQueryDFGetMetaData(DESCStatement, true);
			String[] colnames = null;
			colnames = dS.getColumnHeaders();
			data = new String[colnames.length][3];	
			for(int i=0 ; i < colnames.length; i++)
				{
				data[i][0] = colnames[i];
				data[i][1] = dS.getColumnTypeName(i);
				if(dS.columnIsNotNull(i))
					{
					data[i][2] = "NOT NULL";
					}
				else
					{
					data[i][2] = "";
					}
				}
		} // end try
		catch (VdbLostConnectionException e)
		{
			VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	
			AppAlert alert = new AppAlert(_frame, 1, 1);
			alert.setMessage(e.reason);
			alert.runAlert();
			return false;
		}
		catch (VdbSQLException sqle)
		{
			VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	
			AppAlert alert = new AppAlert(_frame, 1, 1);
			alert.setMessage(sqle.reason);
			alert.runAlert();
			return false;
		} //end catch

		String[] HeaderNames = {m_msgBundle.getMessage("4872",false),m_msgBundle.getMessage("4873",false),m_msgBundle.getMessage("4874",false)};
		ds = new VtosDBDataSource(HeaderNames,data,this);
		rDS.addItems(0, data.length);
		dataTable = new ExtractableSpreadTable(ds, ds, rDS);
		dataTable.addComponentListener(new ComponentAdapter()
					       {
				/**
				 * Method componentResized
				 * 
				 * @param e
				 */
				public void componentResized(ComponentEvent e)
				{
					enableExtractTableButton(true);
				}
			});
		m_numColumns = ds.getNumColumns();
		m_oldNumColumns = m_numColumns;

		((SpreadTable)dataTable).setScrollByColumn(false);
		VtoPropertyPage.setGenericSpreadTableProperties(dataTable);

		// wrappers is null here, so unless display-only mode is on,
		// setupRowHeaderAndCellsForUpdate makes the result read-only and setupColumnHeaders
		// installs this object as the header's input handler.
		setResultsTableColumnWidths(wrappers);	
		setupRowHeaderAndCellsForUpdate(wrappers);

		setupColumnHeaders(wrappers);
		enableExtractTableButton(true);
	
		box = new TableScrollBox(dataTable, 0, 0);
		
		((Container)_boxPanel).add(box);
		NamelessCardLayout.flipToComponent(box) ;
	
		if(_contentsOn == false)
		{
			_contentsOn = true;
		}
	
		oldBox = box;
		if(secondSplitterPosition != -1)
		{
			_secondSplitter.setSplitterPosition(secondSplitterPosition);
		}
	
		VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	
		m_bLastFreeUpdateSQL = false;
		updateStatusPanel(true, false, -1);// update status panel with numRows
	
		return true;
	} //end try
	catch(VdbSQLException sqle)
	{
		VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
		AppAlert alert = new AppAlert(_frame, 1, 1);
		alert.setMessage(sqle.reason);
		alert.runAlert();
		return false;
	}
	
}// End of Run Describe

/**
 * Builds a new result for sqlQuery, or for the builder query when it is empty: a VtosDBDataSource
 * with its row header source, an ExtractableSpreadTable, and a TableScrollBox that the card panel
 * flips to. onApply removes the previous box first through cleanupAndRemoveDataTable. Database
 * errors are reported here and give false.
 */
boolean runQuery(String sqlQuery) throws SQLException
{
	
	System.gc();	
	try
    {
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), _frame);
    ColumnWrapper[] wrappers = null;
    
    if (m_statusImg!= null)
		{
		m_statusImg.setImage(imgBundle.getImage("8023"));
		}
    	

    // Only the graphical builder supplies column wrappers; free SQL and display-only results pass
    // null to the data source.
    if( m_bFreeSQL == false && m_bDisplayDataOnly == false)
	{
	    wrappers = setupUIColumns();
	}

    if (sqlQuery.equals( "" ))
	{
	    sqlQuery = getQueryString();
	}

    if (sqlQuery.trim().equals( "" ) == true)
	{			
	    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	    AppAlert alert = new AppAlert (_frame, 1, 1);
	    alert.setMessage(m_msgBundle.getMessage("4817", true));
	    alert.runAlert();
	    return false;
	}
	 
	rDS = new NullOneDDataSource(0);
	
	// With no object, the data source gets an empty object name and no types; tables pass true
	// where other objects pass false for the same argument.
	if(m_obj == null)
	{
	    ds = new VtosDBDataSource(sqlQuery, m_sessionInfo, rDS, wrappers,
				     "", m_bDisplayDataOnly, null, this, false, m_bAlwaysReadOnly, m_bSQLExecutor, m_estimatedRowCount);
	}
	else if(m_obj.isTable())
	{
	    ds = new VtosDBDataSource(sqlQuery, m_sessionInfo, rDS, wrappers,
				      m_ObjectName, m_bDisplayDataOnly, typeArray, this, true, m_bAlwaysReadOnly, m_bSQLExecutor, m_estimatedRowCount);
	}
	else
	{
	    ds = new VtosDBDataSource(sqlQuery, m_sessionInfo, rDS, wrappers,
				      m_ObjectName, m_bDisplayDataOnly, typeArray, this, false, m_bAlwaysReadOnly, m_bSQLExecutor, m_estimatedRowCount);
	}
		
	// The estimate from init is used once.
	m_estimatedRowCount = -1;
	
	m_numColumns = ds.getNumColumns();
	m_oldNumColumns = m_numColumns;

	ds.addDataSourceListener(this);

	// The data source's duration is divided by 1000, like commitSQL's timing, so 2500 becomes 2.5
	// seconds.
	m_queryDuration = ds.getQueryDuration()/1000.0;
        // Graphical results take their header captions from _createDataSource; other results use
        // the data source for the headers too.
        if(m_bFreeSQL == false && m_bDisplayDataOnly == false)
        {
	    OneDDataSource oneDDataSource = _createDataSource(wrappers);
	    dataTable = new ExtractableSpreadTable(ds, oneDDataSource, rDS);
        }
        else 
        {
	    dataTable = new ExtractableSpreadTable(ds, ds,rDS); // in free sql mode
        }

        // The extract button is enabled now and, in these modes, again whenever the table is
        // resized.
        if(m_bSQLExecutor || m_bFreeSQL || m_bDisplayDataOnly)
        {
	    dataTable.addComponentListener(new ComponentAdapter()
					   {
				   /**
				    * Method componentResized
				    * 
				    * @param e
				    */
				   public void componentResized(ComponentEvent e)
				   {
					   enableExtractTableButton(true);
				   }
			       });
        }
        
        enableExtractTableButton(true);
        enableRefresh(true);
	((SpreadTable)dataTable).setScrollByColumn(false);
	VtoPropertyPage.setGenericSpreadTableProperties(dataTable);

	setResultsTableColumnWidths(wrappers);	

	setupRowHeaderAndCellsForUpdate(wrappers);

	   setupColumnHeaders(wrappers);
	   box = new TableScrollBox(dataTable, 0, 0);
	   
	   
	   ((Container)_boxPanel).add(box);
	   NamelessCardLayout.flipToComponent(box) ;
	   
	   enableDataTableUI(true);
	   
	   if(_contentsOn == false)
	   {
	       _contentsOn = true;
	   }
	   
	   oldBox = box;
	   if(secondSplitterPosition != -1)
	   {
	       _secondSplitter.setSplitterPosition(secondSplitterPosition);
	   }
	   
	   // Under 50 rows the status image is reset at once; larger results keep the other image
	   // until the data source reports it has finished.
	   if( ds != null && ds.getRowCount() < 50)
	   {
	       
	       if(m_statusImg != null)
		   {
		       m_statusImg.setImage(imgBundle.getImage("8022"));
		   }
	   }
	   
	   VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	   
	   m_bLastFreeUpdateSQL = false;
	   updateStatusPanel(); // update status panel with numRows
	   
        // Free SQL queries go into the history with -1 rows; small results get their count here,
        // larger ones when updateStatusPanel sees loading finish.
        if(m_bFreeSQL)
        {
	    addToSQLHistory(sqlQuery, true);
	    
	    if (ds != null && ds.getRowCount() < 50)
	    {
		VtosDBHistoryElement rec = (VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
		if(rec != null)
		{
		    rec.setNumRows(getDataSource().getRowCount());
		}
	    }
        }
	   
	   return true;

	}
	catch (VdbSQLException sqle)
	{
	    
	    // Error handling closes any activity dialog, cleans up the half-built data source and
	    // clears the status bar before deciding whether to alert.
	    closeActivityDialog();
	    
	    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	    if(ds != null)
	    {
		((EMDataSource)ds).doCleanup();
	    }
	    updateStatusPanel(false, false, -1);
	    // a cancelled query is not reported
	    if(sqle.reason.indexOf("ORA-01013") != -1)
	    {
			return false;
	    }
	    
	    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
	    AppAlert alert = new AppAlert(_frame, 1, 1);
	    alert.setMessage(sqle.reason);
	    alert.runAlert();
	    return false;
	    
	} //end catch
}


protected void setActivityDialogModal()
{
  if ( m_activityDialog != null )
  {
    m_activityDialog.setModal(true);
  } //end if
} //end setActivityDialogModal()


/**
 * Takes effect for data sources and result tables built after the call.
 */
protected void setAlwaysReadOnly()
{
	m_bAlwaysReadOnly = true;
}

protected void setColumnWrapperFactory(ColumnWrapperFactory wrapFactory)
{
	m_columnWrapperFactory = wrapFactory;
}

public void setDataConstraint(DataConstraint constraint)
{


	// Applies a header filter: the data source gets the constraint, and the SQL text is rebuilt
	// from the base captured on the first filter, so each filter replaces the previous one. With
	// base SELECT A FROM T, filter A = 1 gives SELECT A FROM T WHERE A = 1, and a later A = 2
	// gives ... WHERE A = 2. The text becomes the last query run, so Apply stays disabled; this
	// WHERE test upper-cases the base first.
	ds.setDataConstraint(constraint);
	if(m_initialSQLBeforeColFilter == null)
	{
		m_initialSQLBeforeColFilter = m_lastSelectSQL;
	}
	String s = m_initialSQLBeforeColFilter;

	String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, constraint, null, null);

	if(constraintString != null && constraintString.equals("") == false)
	{

		if(m_initialSQLBeforeColFilter.toUpperCase().indexOf("WHERE") == -1)
		{
			s = s + " WHERE " + constraintString;
		}
		else
		{
			s = s + " AND (" + constraintString + ")";
		}
	}



	m_graphicalSelectSQL = s;

	m_currGraphicalSelectSQL = m_graphicalSelectSQL;
	m_lastSelectSQL = m_graphicalSelectSQL;
	if(_sqlTextArea != null)
	{
		((LWTextComponent)_sqlTextArea).setText(s);
	}

}

// ****************************************************************************************
// method: setFreeSQLMode
// description: Does what it says.
// ****************************************************************************************
void setFreeSQLMode()
{
    

    // Enters free SQL: edit flags are cleared and the SQL pane is shown and made editable, holding
    // the current generated query if there is one, otherwise the previous free text. If that text
    // is the last query run, the grid stays usable and Apply off; otherwise the grid is disabled
    // and Apply on. Text equal to the default display query marks display-only mode.
    sqlPaneEdited = false;
    taipanPaneEdited = false;
   
    toggleSQL(1, false);
    enableSQLTextArea(true);
    m_bFreeSQL = true;
    if(_sqlTextArea != null)
    {
	((LWTextComponent)_sqlTextArea).requestFocus();
	String oldFreeSelectSQL = "";
	oldFreeSelectSQL = _sqlTextArea.getText();
	
	if(m_currGraphicalSelectSQL.equals("") == false)
	{
	    m_freeSQLText = m_currGraphicalSelectSQL;
	}
	
	((LWTextComponent)_sqlTextArea).setText(m_freeSQLText);
	if(m_freeSQLText.equals("") == false && m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL))
	{
	    enableDataTableUI(true);
	    enableApply(false);
	}
	else
	{
	    enableDataTableUI(false);
	    enableApply(true);
	}
	
    }	
    if(m_freeSQLText.equalsIgnoreCase(getInitialDisplaySQL()))
    {
	m_bDisplayDataOnly = true;
    } 
}

//==================
//protected method setFreeSQLMode
//==================
protected void setFreeSQLMode(boolean bFreeModeOn)
{
	// Only sets the toggle button's state; the mode itself is changed by setMode and the
	// no-argument setFreeSQLMode.
	if(toggleFreeSQL != null)
	((ToolBarToggleButton) toggleFreeSQL).setState(bFreeModeOn);
}

//==================
//protected method setGraphicalTaipanMode
//==================
protected void setGraphicalTaipanMode(boolean graphicalTaipanModeOn)
{
	if(toggleGraphicalTaipan != null)
	{
	    ((ToolBarToggleButton) toggleGraphicalTaipan).setState(graphicalTaipanModeOn);
	}
}

//==================
//protected method setIconForFrame
//==================
protected void setIconForFrame(Frame frame)
{
	Image iconImage = m_vtosImgBundle.getImage("1203");
	if(iconImage != null)
	{
		frame.setIconImage(iconImage);
	}
}

protected void setInitAndClause(String initAndClause)
{
	m_initAndClause = initAndClause;
}

protected void setInitWhereClause(String initWhereClause)
{
	m_initWhereClause = initWhereClause;
}

//==================
//method setMode
//==================
void setMode(int mode)
{
	// Sets m_mode and leaves exactly one of the three toggles pressed. The history button is
	// enabled only in free SQL and only when it has entries, and going from update-table to
	// graphical enables Apply. A value outside the three constants changes nothing.
	switch (mode)
	{
		case _GRAPHICAL_MODE:
	    		int oldMode = getMode();
			m_mode = _GRAPHICAL_MODE;
			setGraphicalTaipanMode(true);
			setFreeSQLMode(false);
			
			setUpdateTableMode(false);
			enableFreeSQLHistoryButton(false);
			if(oldMode == _UPDATETABLE_MODE)
				enableApply(true);
			break;

		case _FREESQL_MODE:
			m_mode = _FREESQL_MODE;
			setGraphicalTaipanMode(false);
			setFreeSQLMode(true);
			setUpdateTableMode(false);
			enableFreeSQLHistoryButton((m_freeSQLHistory.size()>0));
			
			 break;

		case _UPDATETABLE_MODE:
			m_mode = _UPDATETABLE_MODE;

			setGraphicalTaipanMode(false);
			setFreeSQLMode(false);
			setUpdateTableMode(true);
			enableFreeSQLHistoryButton(false);;
			break;
	}
}

// ****************************************************************************************
// method: setResultsTableColumnWidths
// description: Sets the width of results table.
// ****************************************************************************************
private void setResultsTableColumnWidths(ColumnWrapper[] wrappers)
{
	// Display-only results use the override widths by position, or 100 for every column, and hide
	// the two columns after m_numColumns. Graphical results take each visible wrapper's width and
	// hide the two columns after the wrappers. Free SQL results use 100 for every column and hide
	// nothing.
	if(m_bDisplayDataOnly == true)
	{
		if(m_tableColumnWidth != null)
		{
			for(int i = 0; i < m_tableColumnWidth.length; i++)
			{
				((SpreadTable)dataTable).setColumnWidth(i, m_tableColumnWidth[i]);
			}
		}
		else
		{
			((SpreadTable)dataTable).setDefaultColumnWidth(100);
		}
		((SpreadTable)dataTable).setColumnVisible(m_numColumns, false);
		((SpreadTable)dataTable).setColumnVisible(m_numColumns + 1, false);
	}
	else
	{
		if(m_bFreeSQL == false)
		{
			for(int i = 0; i < wrappers.length; i++)
			{
				VisualColumn wrap = (VisualColumn)wrappers[i];
				((SpreadTable)dataTable).setColumnWidth(i, wrap.getWidth());
			}
			((SpreadTable)dataTable).setColumnVisible(wrappers.length, false);
			((SpreadTable)dataTable).setColumnVisible(wrappers.length + 1, false);
		}
		else
		{
			((SpreadTable)dataTable).setDefaultColumnWidth(100);
		}
	}
	
}

private void setSQLForDisplayDataOnly()
{
	// The two trailing columns become the hidden columns of display-only results: rowid then 0 for
	// tables, 0 and 0 for others. With list L, object "APP"."ORDERS" and no init clause the text
	// is select L , rowid,0 from "APP"."ORDERS" with a trailing space.
	if(m_obj.isTable())
	m_freeSQLText = "select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " + getInitWhereClause();
	else
	{
	    m_freeSQLText = "select " + m_listOfAllColumnNames + " , 0, 0 from " + m_ObjectName + " " + getInitWhereClause();
	}
	
}

void setShowSQLButtonLabel(boolean showText)
{
    // The button shows one label while the SQL pane is visible and another while it is hidden, and
    // the state is remembered for the mode commands.
    if(showSQLButton == null) return;
    if(showText)
    {
	showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3012", false));
    }
    else
    {
	showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3007", false));
    }
    m_showSQLWindowState = showText;
}

// ****************************************************************************************
// method: setTaipanMode
// description: Does what it Says.
// ****************************************************************************************
void setTaipanMode()
{
	// Enters the graphical mode: all edit flags and display-only are cleared, the builder pane is
	// shown and enabled, and the SQL pane is read-only with the generated text. The update-table
	// toggle is disabled with no result table and enabled when the table is enabled.
	taipanPaneEdited = false;
	sqlPaneEdited = false;
	m_bFreeSQL = false;
	m_bDisplayDataOnly = false;
	m_currGraphicalSelectSQL = getSelectSQLStatement();
	
	enableRevert(false);
	enableSQLTextArea(false);
	showTaipanPane(true);
	enableTaipanComponents(true);
    	updateSQL();
	enableWindows();
	updateToolBar();
	if(dataTable == null)
	{
		enableUpdateTableMode(false);
	}
	else if(((Component)dataTable).isEnabled() == true)
	{
		enableUpdateTableMode(true);
	}
}

// ****************************************************************************************
// method: setUpdateTableMode - 
// description: Does what it Says.
// ****************************************************************************************
void setUpdateTableMode()	
{	
	// Entering update-table mode clears the SQL and builder edit flags, makes the SQL pane
	// read-only and disables the builder; grid edits are then tracked by keyTyped and
	// textValueChanged.
	enableRevert(false);
	sqlPaneEdited = false;
	taipanPaneEdited = false;
	
	
	m_bFreeSQL = false;
	enableSQLTextArea(false);
	
	enableTaipanComponents(false);
}

//==================
//protected method setUpdateTableMode
//==================
protected void setUpdateTableMode(boolean bEnableUpdateTableMode)
{
	if(toggleUpdateTable != null)
	((ToolBarToggleButton) toggleUpdateTable).setState(bEnableUpdateTableMode);
}

// ****************************************************************************************
// method: setupColumnHeaders
// description: Sets up the Column headers of the result table
// ****************************************************************************************
private void setupColumnHeaders(ColumnWrapper[] wrappers)
{	

    // Results backed by the builder or loaded display-only get header painters and a
    // ConstraintSortHandler that is given this browser as its Constrainable, with columns taken
    // from the wrappers or, for display-only, from dbuiTable. Other results get this object for
    // header mouse input, which mousePressed uses to sort, and for resize events.
    if( (wrappers != null) || m_bDisplayDataOnly)
    {
	Header columnHeader =  ((SpreadTable)dataTable).getColumnHeader();
	for( int i = 0; i < columnHeader.getItemCount(); i++)
	{
	    columnHeader.setPainter( i, new CBHeaderItemPainter());
	}

	Column[] myColumns = null;
	if(wrappers != null)
	{
	    ColumnWrapper[] wrapList = _columnComponent.getColumnWrappers();
	    myColumns = _getColumns(wrapList);
	}
	else if(m_bDisplayDataOnly)
	{
	    if(dbuiTable == null)
	    {	  
		dbuiTable = new VtosDBUITable (m_obj, m_ObjectName);
	    }
	    myColumns = dbuiTable.getColumns();
	}
	ConstraintSortHandler itemHandler = new ConstraintSortHandler(columnHeader, this, null,  new DataDescProviderImpl(myColumns), ds);		

	itemHandler.setComponentFactory( VtosDBConstraintCompFactory.getConstraintCompFactory());
	columnHeader.setItemInputHandler( itemHandler);

	columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    else
    {
	Header columnHeader =  ((SpreadTable)dataTable).getColumnHeader();
		
	columnHeader.setItemInputHandler(this);
	columnHeader.addResizeListener(this);
    }

}

private void setupDataBrowserWindow()
{
	// The title is a message that differs for tables and other objects, followed by the object
	// name and the session's user@service. Closing the window goes through Closer to
	// onWindowClosed.
	if(m_obj.isTable())
	{
		_frame = new BufferedFrame(m_msgBundle.getMessage("4804", false)+ m_ObjectName + " - " + m_sessionInfo.getUsername ( ) + "@" + m_sessionInfo.getService( ) );
	}
	else
	{
	    _frame = new BufferedFrame(m_msgBundle.getMessage("4848", false)+ m_ObjectName + " - " + m_sessionInfo.getUsername ( ) + "@" + m_sessionInfo.getService( ) );
	    
	}
	_frame.setFont(m_frame.getFont());
	_frame.addWindowListener(new Closer(this));
}

private void setupHelpForFrame()
{
	// The parent frame's help provider is shared with this window; the help book is added only if
	// its class loads, and the book and topic are set on the frame either way.
	m_vtaHelp = (EMACHelp) m_frame.getHelpProvider();
	if (m_vtaHelp != null)
	{
		_frame.setHelpProvider(m_vtaHelp);
	}

	try
	{
		String VtcBookTitle = "Oracle Enterprise Manager";

		Class.forName("oracle.sysman.help.vtc.VtcDoc");

		this.addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", VtcBookTitle );

	}
	catch (ClassNotFoundException e)
	{
		VxxtTRACE.stackTrace(e);
	} 

	_frame.setHelpBook("master");
	_frame.setHelpTopic("VtosDataBrowser");
}

// =================================================================
// method : setupRowHeaderAndCellsForUpdate
// description: Sets up the row selection and the cell editors of the result table
// =================================================================

private void setupRowHeaderAndCellsForUpdate(ColumnWrapper[] wrappers)
{
	// Now, you can setup the row header.  we want multiple selection rows
	Grid grid = ((SpreadTable)dataTable).getGrid();	
	// Rows can be selected several at a time. A result without wrappers outside display-only mode,
	// or any result when always read-only, is marked read-only; otherwise the row header gets a
	// VtosDBInputHandler given m_numColumns + 1, the index of the last hidden column, and this
	// object hears table edits.
	grid.setGridSelection(new VtxMultipleRowSelection());
	Header rowHeader = ((SpreadTable)dataTable).getRowHeader();
	rowHeader.setHeaderSelection(new MultipleItemSelection());

	boolean bEdit = false;
	if((wrappers == null && m_bDisplayDataOnly == false) || m_bAlwaysReadOnly == true)
	{
		m_bTableReadOnly = true;
		this.enableUpdateTableMode(false);
	}
	else
	{
	    rowHeader.setItemInputHandler(new VtosDBInputHandler(this, ds, m_numColumns + 1));
	    m_bTableReadOnly = false;
	    ((SpreadTable)dataTable).addEditListener(this);
	    bEdit = true;
	    
	}

	
	// One text editor per data column, each reporting keys to keyTyped; only editable results also
	// report text changes to textValueChanged. The hidden trailing columns get no editor.
	columnNameField = new LWTextField[m_numColumns];
	VtxTextFieldInputHandler handler;
	for(int  i = 0; i < m_numColumns; i++)
	{
		handler = new VtxTextFieldInputHandler();
		columnNameField[i] = (LWTextField) handler.getEditControl(grid, i, 0);
		columnNameField[i].addKeyListener(this);
		if(bEdit == true)
		{
			columnNameField[i].addTextListener(this);
		}
		
		grid.setColumnCellInputHandler(i, handler);

	}
	m_bPrevFocusListenerOn = true;
		grid.setAppearanceManager(new RowGroupingAppearance());
}

// ****************************************************************************************
// method: setupSQLTextBox
// description: Sets up the scrollBox and associated Listeners
// ****************************************************************************************
private void setupSQLTextBox ()
 {
	// A SQL-highlighting editor with the preferred mono font, with this object hearing its keys
	// and focus. Its scroll box starts hidden and toggleSQL shows it. The quote style in the
	// default text style map is replaced by a dark gray one before the map is set on the editor.
	_sqlTextArea =  new CodeEditor("", SQL.getLanguage(),  15, 20);

   _sqlTextArea.addKeyListener(this);
	
	_sqlTextArea.addFocusListener(this);
	  Font f = VtaFontPrefCmd.getPreferredMonoFont((VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC"));
	  ((LWTextComponent)_sqlTextArea).setFont(f);
   _textAreaScrollBox = new ScrollBox (_sqlTextArea, 0, 0);
   
   ((LWComponent)_textAreaScrollBox).setVisible(false);
	TextStyleMap textStyleMap = TextStyleMap.getDefault();
	TextStyle quoteTextStyle = textStyleMap.get(TextStyleMap.QUOTE_STYLEKEY);
	TextStyle newQuoteTextStyle = quoteTextStyle.derive(Color.darkGray);
	textStyleMap.put(TextStyleMap.QUOTE_STYLEKEY, newQuoteTextStyle);
	_sqlTextArea.setTextStyleMap(textStyleMap);
}

private void setupTaipanComponents()
{
	// The constraint builder and the column editor share one property listener, so builder changes
	// and column reordering both mark the graphical pane edited; edits in the column property
	// table go to MyEditListener.
	_queryConstraintBuilder = new ConstraintBuilder();
	_factory = new DataBrowserConstraintCompFactory(this);
	_queryConstraintBuilder.setConstraintCompFactory(_factory);	
		
	DataBrowserPropertyChangeListener prop = new DataBrowserPropertyChangeListener ();
	_queryConstraintBuilder.addPropertyChangeListener(prop);
	
		_columnComponent = new ColumnPropertyEditor();
	
	_columnComponent.setColumnFactory(m_columnWrapperFactory);
	_columnComponent.addPropertyChangeListener(prop);

    ((SpreadTable)_columnComponent.getPropertyTable()).addEditListener(new MyEditListener(this));
	
    _columnComponent.setCustomizer(new VtosDBPropertyTableCustomizer());
}

// ****************************************************************************************
// method: setupUIColumns
// description: Sets up the UiColumns
// ****************************************************************************************
private ColumnWrapper[] setupUIColumns()
{
	// Returns the visible wrappers in order and sets m_numColumns to their count, which the
	// editors, the hidden column indexes and the row header handler rely on. Unlike _getColumns it
	// returns the wrappers themselves, and an empty array rather than null when none are visible.
	ColumnWrapper[] wrapList = null;
	ColumnWrapper[] wrappers = null;
	wrapList = _columnComponent.getColumnWrappers();
			
	int visibleCount = 0;

	for(int i =0; i< wrapList.length; i++)
	{
		if( ((VisualColumn)wrapList[i]).isVisible() ) 
		{
			visibleCount++;
		}
	}

	wrappers = new ColumnWrapper[visibleCount];
	int j = 0;
	for( int i =0; i<wrapList.length; i++)
	{
		if(  ((VisualColumn)wrapList[i]).isVisible()) 
		{
			wrappers[j] = wrapList[i];
			j++;
		}
	}

	m_numColumns = wrappers.length;	
	return wrappers;
}

void showTaipanPane(boolean show)
{
	// The first time the builder is shown the pages are built and the splitters placed at half and
	// a quarter of the frame height, 300 and 150 for a frame 600 high. Later calls save both
	// positions before hiding the top pane and restore the saved ones after any change.
	if(tabPanel == null)// add the third frame or not
	{
	    if(show == false)
	    {
		return;
	    }
	    else
	    {
		addPages();
		
		_splitter.setSplitterPosition (_frame.getSize().height / 2);
		
		
		_secondSplitter.setSplitterPosition (_frame.getSize().height / 4);
		
		((Container)_splitter).getComponent(0).setVisible(true);
		updateSQL();
	    }
	}
	else
	{
	    if(((Container)_splitter).getComponent(0).isVisible() == true) // store to position the splitter for future use
	    {
		mainSplitterPosition = _splitter.getSplitterPosition();
		secondSplitterPosition = _secondSplitter.getSplitterPosition();
	    }
	    ((Container)_splitter).getComponent(0).setVisible(show);
	    if(secondSplitterPosition != -1)
	    {
		_secondSplitter.setSplitterPosition(secondSplitterPosition);
	    }
	    if(mainSplitterPosition != -1)
	    {
		_splitter.setSplitterPosition(mainSplitterPosition);
	    }
	}
}

void sortDataForColumn(int column)
{
    // Ends any open cell edit, then sorts the data source: pressing column 2, 2 and then 3 sorts
    // ascending, descending, then ascending. An empty grid is not sorted and keeps the previous
    // sort state. Afterwards the selection is cleared and the view scrolled to the first row.
    final Grid grid = ((SpreadTable)dataTable).getGrid( );
    handlePreSort();

    if(((SpreadTable)dataTable).getGrid().getRowCount() == 0)
    {
	return;
    }
    
    if (sortColumn != column)
    {
	sortColumn = column;
	sortAscending = true;
    }
    else
    {
	sortAscending = ! sortAscending;
    }
    ((Sortable) ds).sort (column, sortAscending) ;
    ((SpreadTable)dataTable).getGrid().getGridSelection().deselectAll();
    ((SpreadTable)dataTable).setFirstRowOnScreen(0);
}

static String specialErrorMessage(String msg)
{
    // Appends one hint line for messages containing 00900 and another for 00911 or 00933; other
    // messages, null and the empty string are returned as they are.
    if ( msg == null || msg.equals(""))
    {
	return msg;
    }
    
    if (msg.indexOf("00900") != -1)
    {
	msg += "\n " + m_msgBundle.getMessage("4875", false);
    }
    else if (msg.indexOf("00911") != -1 || msg.indexOf("00933") != -1)
    {
	msg += "\n " + m_msgBundle.getMessage("4876", false);
    }

    return msg;
}

/**
 * Method tabPanelSelectionChanged
 * 
 * @param tabpanelev
 */
public void tabPanelSelectionChanged(TabPanelEvent tabpanelev)
{
	CBPageSelected();	
}

/**
 * Method tabPanelSelectionChanging
 * 
 * @param tabpanelev
 */
public void tabPanelSelectionChanging(TabPanelEvent tabpanelev)
{
}

/**
 * Method textValueChanged
 * 
 * @param event
 */
public void textValueChanged(TextEvent event)
{
	// A change in a grid editor marks the table edited, copies the text into the focused cell and
	// refreshes the generated DML in the SQL pane.
	m_bDataTableEdited = true;
	lostFocusResultTableField();
	updateSQL();
}

// ****************************************************************************************
// method: toggleSQL
// description: show -1 toggles the SQL text area, 1 shows it, 0 hides it. If showText is true the Show SQL button label is updated.
// ****************************************************************************************
void toggleSQL(int show, boolean showText)
{
	
	// When the pane ends up hidden its splitter position is saved; when shown, a saved position is
	// restored.
	Component sqlComp = ((Container)_secondSplitter).getComponent(0);
	if(show == -1)
	{
		sqlComp.setVisible(!sqlComp.isVisible());
	}
	else
	{
		sqlComp.setVisible((show == 1));
	}

	if(sqlComp.isVisible () == false)
	{
		secondSplitterPosition = _secondSplitter.getSplitterPosition();
	}
	else if(secondSplitterPosition != -1)
	{
		_secondSplitter.setSplitterPosition(secondSplitterPosition);
	}

	if(showText)
	{
		setShowSQLButtonLabel(sqlComp.isVisible());
	}
}

/**
 * Method updateMenuBar
 * 
 * @param event
 */
void updateMenuBar(CommandEvent event)
{
	switch (event.getCommandId())
	{
	
	}
}

// ****************************************************************************************
// method: updateSQL
// description: Sets the SQL string to the sQL TextArea or the Maximized Window
// ****************************************************************************************

public void updateSQL ()
 {
     String sql = "";
     // Rewrites the SQL pane only outside free SQL, and, while a header filter base exists, only
     // when the grid has edits, so a filtered query stays on screen. With grid edits the pane
     // shows the string from ds.commitTable(true); otherwise the builder query with init clauses,
     // or m_freeSQLText in display-only mode. The text is tokenized and also kept as
     // m_currGraphicalSelectSQL, which enableWindows compares with the last query run.
     if(m_bFreeSQL == false && ( m_bDataTableEdited == true || m_initialSQLBeforeColFilter == null) )
     {
	 if(m_bDataTableEdited == false)
	 {
	     
	     if((m_bFreeSQL == false) && (m_bDisplayDataOnly == false))
	     {
		 String baseQuery = "";
		 
		 baseQuery = getSelectSQL();
		 String srcQuery = baseQuery;
		 String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(), null, null);
		 
		 if(constraintString != null && constraintString.equals("") == false)
		 {
		     if(baseQuery.indexOf("WHERE") == -1)
		     {
			 sql = srcQuery + " WHERE " + constraintString + m_initAndClause;
		     }
		     else
		     {
			 sql = srcQuery + " AND (" + constraintString + m_initAndClause + ")";
			 
		     }
		 }
		 else
		 {
		     if(baseQuery.indexOf("WHERE") == -1)
		     {
			 sql = srcQuery + m_initWhereClause;
		     }
		     else
		     {
			 sql = srcQuery + m_initAndClause;
		     }
		     
		 }
	     }
	     else 
	     {
		 sql = m_freeSQLText;;
	     }
	     
	 }
	 else
	 {
	     try
	     {
		 // The string returned here is what the pane shows; an error is alerted and leaves the
		 // pane empty.
		 sql = ds.commitTable(true);
	     }
	     catch(VdbSQLException e)
	     {
		 AppAlert alert = new AppAlert (_frame, 1, 1);
		 
		 alert.setMessage(e.reason);
		 alert.runAlert () ;
	     }
	     catch(VdbLostConnectionException e)
	     {
		 AppAlert alert = new AppAlert (_frame, 1, 1);
		 
		 alert.setMessage(e.reason);
		 alert.runAlert () ;
	     }
	 }
	 if(sql == null) sql = "";
	 sql = VxxString.SQLStringTokenizer(sql);
	 if(_sqlTextArea != null)
	 { 
	     ((LWTextComponent)_sqlTextArea).setText(sql);
	 }
	 m_currGraphicalSelectSQL = sql;
     }
 }

protected void updateStatusPanel ()
{
	// Resolves to the (showTime, showRowCount, rowCount) overload, so the time is shown and the
	// row count read from ds.
	updateStatusPanel(true, true, -1);
}

protected void updateStatusPanel (boolean showRowCount)
{
	updateStatusPanel(showRowCount, false, -1);
}

protected void updateStatusPanel (boolean showRowCount, int rowCount)
{
	// Each overload does nothing before addStatusComponent has built the status items. A rowCount
	// of -1 means the real count is read from ds, and hiding the count also resets the status
	// image.
	if (m_numRowsText == null)
	{
		return;
	}
	if (m_statusImg == null)
	{
		return;
	}
	if (showRowCount)
	{
	    
		String numRows = null;
		
		if(rowCount != -1)
		    numRows = String.valueOf(rowCount);
		else
		    numRows = String.valueOf(ds.getRealRowCount());
		m_numRowsText.setText(numRows) ;
	
	}
	else
	{
		m_numRowsText.setText("") ;
		m_statusImg.setImage(imgBundle.getImage("8022"));
	}

	buttonPanel.invalidate();
	
	buttonPanel.repaint();
}

protected void updateStatusPanel (boolean showRowCount, int rowCount, boolean isFinished)
{
	if (m_numRowsText == null)
	{
		return;
	}
	if (m_statusImg == null)
	{
		return;
	}
	
	// When loading has finished the status image is reset and, in free SQL, the latest history
	// entry gets the final row count.
	if(isFinished)
	{
		m_statusImg.setImage(imgBundle.getImage("8022"));
		if(m_bFreeSQL == true)
		{
			VtosDBHistoryElement rec =(VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
			if(rec != null)
			{
				rec.setNumRows(getDataSource().getRowCount());
			}
		}
		
	}
	updateStatusPanel(showRowCount, rowCount);
}

protected void updateStatusPanel (boolean showTime, boolean showRowCount, int rowCount)
{
	if (m_numRowsText == null)
	{
		return;
	}
	if (m_statusImg == null)
	{
		return;
	}
	// The time is shown as seconds from m_queryDuration, such as 1.53.
	if(showTime)
	m_timeTakenText.setText(String.valueOf(m_queryDuration));
	else
	m_timeTakenText.setText("");
	updateStatusPanel(showRowCount, rowCount);
}

protected void updateStatusPanel (boolean showTime, boolean showRowCount, int rowCount, boolean isFinished)
{
	if (m_numRowsText == null)
	{
		return;
	}
	if (m_statusImg == null)
	{
		return;
	}
	
	if(isFinished)
	{
		m_statusImg.setImage(imgBundle.getImage("8022"));
		if(m_bFreeSQL == true)
		{
			VtosDBHistoryElement rec =(VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
			if(rec != null)
			{
				rec.setNumRows(getDataSource().getRowCount());
			}
		}
		
	}
	updateStatusPanel(showTime, showRowCount, rowCount);
}

// ****************************************************************************************
// method: updateToolBar
// description: enables/disables the buttons on the toolbar.
// ****************************************************************************************
void updateToolBar()
{
	// And, Or and Delete need at least one selected condition and Not exactly one, so with two
	// selected Not is disabled.
	int count = _queryConstraintBuilder.getSelectionCount();
	enableConstraintBuilderButtons(count != 0, count == 1);
}

/**
 * Method updateToolBar
 * 
 * @param event
 */
void updateToolBar(CommandEvent event)
{
	switch (event.getCommandId())
	{
	}
}

/**
 * Routes the window's close box to onWindowClosed, so closing asks about unsaved changes just like
 * the Cancel button.
 */
private static class Closer extends WindowAdapter
{
	private final VtosDataBrowser browser;
	Closer(VtosDataBrowser browser)
	{
		this.browser = browser;
	}
	
	public void windowClosing (WindowEvent e)
	{
		browser.onWindowClosed();
	}

}

/**
 * Dispatches the WHERE page buttons, by event source, to the builder operations.
 */
private class Action implements ActionListener
{
	Action()		
	{
	}
	
	/**
	 * Method actionPerformed
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _new)
		{
			newCondition();
		}
		else if (e.getSource() == _and)
		{
			and();
		}
		else if (e.getSource() == _or)
		{
			or();
		}
		else if (e.getSource() == _not)
		{
			not();
		}
		else if (e.getSource() == _delete)
		{
			delete();
		}
		
	}
}

/**
 * Wraps each toolbar press in a CommandEvent; the item's command id selects the case in
 * commandIssued.
 */
class ToolBarListener implements ToolBarActionListener
{
	/**
	 * Method toolBarItemActionPerformed
	 * 
	 * @param toolBarEvent
	 */
	public void toolBarItemActionPerformed(ToolBarEvent toolBarEvent)
	{
		CommandEvent event = new CommandEvent(toolBarEvent);
		commandIssued(event);
	}
}

/**
 * Supplies the WHERE page with components and column descriptors. A request with no descriptor
 * gets a multi-column component built over this factory, and others go to the parent factory.
 * Descriptors come from browser._columns, so addPages must have run.
 */
private static class DataBrowserConstraintCompFactory extends VtosDBConstraintCompFactory
	implements DataDescriptorProvider
{
private final VtosDataBrowser browser;
DataBrowserConstraintCompFactory(VtosDataBrowser browser)
		{ this.browser = browser; }
	/**
	 * Method addPropertyChangeListener
	 * 
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
	}
	
	/**
	 * Method createConstraintComponent
	 * 
	 * @param provider
	 * @param descriptor
	 * @param constraint
	 */
	public ConstraintComponent createConstraintComponent(
		 DataDescriptorProvider provider,
		 DataDescriptor descriptor,
		 DataConstraint constraint)
	{
		if(descriptor == null)
		{
			return new VtosMultiDescriptorComponent(this);
		}

		return super.createConstraintComponent(provider, descriptor, constraint);
	}
	
	/**
	 * Method getDescriptor
	 * 
	 * @param idx
	 */
	public DataDescriptor getDescriptor(int idx)
	{
		return browser._columns[idx];
	}
	
	/**
	 * Method getDescriptorCount
	 */
	public int getDescriptorCount()
	{
		return browser._columns.length;
	}
	
	/**
	 * Method removePropertyChangeListener
	 * 
	 * @param listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
	}
}

/**
 * Constraint changes and column reordering mark the builder edited, end display-only mode and
 * refresh the SQL pane and buttons; selection changes only refresh the WHERE page buttons, and
 * other properties are ignored.
 */
private class DataBrowserPropertyChangeListener implements PropertyChangeListener
{
	DataBrowserPropertyChangeListener()
	{
	}
	
	/**
	 * Method propertyChange
	 * 
	 * @param event
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
		String prop = event.getPropertyName();
		if ("dataConstraint".equals(prop))
		{
			taipanPaneEdited = true;
			m_bDisplayDataOnly = false;
			updateSQL();
		    	enableWindows();
			updateToolBar();
		}
		else if ("selectionCount".equals(prop))
		{
			updateToolBar();
		}
		else if ("_VISUAL_ORDER_CHANGED".equals(prop))
		{
			taipanPaneEdited = true;
			m_bDisplayDataOnly = false;
			updateSQL();
			enableWindows();
			updateToolBar();
		}	
	}

	
	
}

/**
 * Width edits are applied straight to the result table when the edited column is visible and the
 * table enabled; any other property edit marks the builder edited and refreshes the SQL.
 */
private static class MyEditListener extends TableEditAdapter
{
	private final VtosDataBrowser browser;
	MyEditListener(VtosDataBrowser browser)
		{ this.browser = browser; }
	
	/**
	 * Method cellEdited
	 * 
	 * @param event
	 */
	public void cellEdited(TableEvent event)
	{
		SpreadTable propTab = (SpreadTable)browser._columnComponent.getPropertyTable();
		int column = event.getColumn();
		int row = event.getRow();

		if (column == browser.widthIndex)
		{
			if ((browser.dataTable != null) && ( ((Component)browser.dataTable).isEnabled()) &&
					((Boolean)propTab.getGrid().getDataSource().getData(browser.visibleIndex, row)).booleanValue() == true)
			{
				// Maps a property row to a result column by counting visible rows above it: with
				// rows 0 and 2 visible and row 1 hidden, row 2 is result column 1.
				int visibleIndex = 0;
				Integer width = (Integer)propTab.getGrid().getDataSource().getData(column, row);
				int w = width.intValue();
				for(int i = 0; i < row; i++)
				{
					if(((Boolean)propTab.getGrid().getDataSource().getData(browser.visibleIndex, i)).booleanValue() == true)
					{
						visibleIndex++;
					}
				}
				((SpreadTable)browser.dataTable).setColumnWidth(visibleIndex, w);
			}
		}
		else
		{
			browser.taipanPaneEdited = true;
			browser.m_bDisplayDataOnly = false;
			browser.updateSQL();
			browser.enableWindows();
		}
	}
}

// Lays out the component added as "content" over the whole container
class ContentLayout implements LayoutManager
{
	/**
	 * The only component laid out; anything added under another name is left where it is.
	 */
	private Component _content;

	public void addLayoutComponent(String name, Component comp)
	{
		if ("content".equals(name))
		{
			_content = comp;
		}
	}

	public void layoutContainer(Container parent)
	{
		if (_content != null)
		{
			Dimension size = parent.getSize();
			_content.setBounds(0, 0, size.width, size.height);
		}
	}

	/**
	 * Sizes come from the content, and are zero when none was added.
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		return _content == null ? new Dimension(0, 0) : _content.getMinimumSize();
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return _content == null ? new Dimension(0, 0) : _content.getPreferredSize();
	}

	public void removeLayoutComponent(Component comp)
	{
		if (_content == comp)
		{
			_content = null;
		}
	}
}

}
