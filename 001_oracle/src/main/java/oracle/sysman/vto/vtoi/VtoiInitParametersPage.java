/*
 * Shows a database's initialization parameters in spread tables and sends the user's edits back
 * through the parameters object obj. For the main table the page is itself both the grid data
 * source and the row-header source: it reads rows from initParamList and tells the listeners
 * registered through addDataSourceListener about changes. When showSPParam() is true, onCreatePage
 * also builds an spfile table backed by the nested SP sources, and two checkboxes switch a card
 * layout between the two tables through syncParamType; onCreateXDBPage instead builds a single XDB
 * table with its own nested sources. onCreatePage or onCreateXDBPage must run before
 * initializePage or initializeXDBPage, because those use the tables, handlers and column indexes
 * it sets up. An edit passes through cellEditing, which may veto it, then a setData that calls obj
 * and invalidates the view; header clicks and space presses re-sort the backing list and
 * invalidate every row.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderKeyHandler;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// General organization of the page
//
// A table displays the parameters and their values
// If all columns are to be shown the table will show the columns 
// - Name (name of the parameter)
// - Value (value of the parameter)
// - Default (is the value of the parameter the default value)
// - Dynamic (can the value of the parameter be changed dynamically without an instance restart)
// - Category (What type of parameter is it, ie. memory, processes etc.)
// Otherwise the Default, Dynamic and Category columns
// won't be shown.
public abstract class VtoiInitParametersPage extends VtoDBPropertyPage implements
    TableEditListener, TwoDDataSource, OneDDataSource, KeyListener,
    FocusListener, ComponentListener, ItemListener, GridCellSelectListener
{
  // COLUMN DEFINES
  public static final int NAME_COLUMN = 0;
  /**
   * Main-table column indexes. getData(col, row) switches on the literals 0 to 4, and cellEditing
   * reads the literals 0 and 3 for non-spfile tables, so renumbering a constant means changing
   * those literals too.
   */
  public static final int VALUE_COLUMN = 1;
  public static final int DEF_COLUMN = 2;
  public static final int DYN_COLUMN = 3;
  public static final int CATEGORY_COLUMN = 4;
  
  /**
   * The _sp_ indexes are assigned only in onCreatePage, and only when showSPParam() is true. With
   * RAC, SID takes index 0 and pushes name, value, default, dynamic and category to 1 through 5.
   * Without RAC there are 5 columns from 0 to 4 and SID stays at -1, which matches no real column.
   */
  public int _sp_COLUMN_COUNT;      // for rac, will have an additional "sid" column
  public int _sp_SID_COLUMN=-1;     // in RAC, _sp_XXX_COLUMN definitions may vary
  public int _sp_NAME_COLUMN;
  public int _sp_VALUE_COLUMN;
  public int _sp_DEF_COLUMN;
  public int _sp_DYN_COLUMN;
  public int _sp_CATEGORY_COLUMN;
  /**
   * Set once in onCreatePage from isRACSupported(). It picks the spfile column layout and the
   * sort-flag mapping in both spfile header handlers, so it must be set before createSPTable runs.
   */
  private boolean isRAC = false;  // indicate if current connected db is RAC

  private boolean m_bChanged = false;

  //-----------------------------------------------------------------------
  // GUI DATA MEMBERS
  //-----------------------------------------------------------------------
  private EwtContainer    noPrivPanel = null;
  private Image           noPrivGif;                  // No Privilege Info Icon
  private LWLabel         noPrivLabel;                // No Privilege Info Lable to display default message

  protected SpreadTable   initParamSpreadTable;   // Init Parameter Grid
  protected VboiInitParameters obj;               // Init Parameters Object
  private static MessageBundle  msgBundle = new MessageBundle("Vtoi");
  private static MessageBundle  helpMsgBundle = new MessageBundle("VtoiInitParam");
  private ImageBundle   m_imgBundle;
  protected VboiInitParametersList initParamList;   // List of vbo Init Parameters
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;
  protected LWTextField nameField;
  /**
   * When true, the main and spfile tables get a no-selection model and a null value-cell handler,
   * and setData and SPParamTableDataSource.setData return without changing anything.
   */
  private boolean m_bReadOnly= false;

  /**
   * The main table's row header, kept so getData(row) can install the image painter on a single
   * row. It stays null until createTable has run.
   */
  private Header m_rowHeader= null;

  /**
   * These images and painters stay null until getImgBundle() first runs.
   */
  private ImagePainter m_DynImmImagePainter= null;
  private ImagePainter  m_DynDefImagePainter= null;
  private Image m_DynImmImage= null;
  private Image m_DynDefImage= null;
  
  private ImagePainter m_imagePainter= null;
  private Image m_rlImage= null;
  private VtoiInitParamInputHandler inputHandler=null;
  private VtoiInitParamInputHandler spInputHandler=null;
  /**
   * Filled from obj.userHasSYSDBAPrivilege() in the constructor and again in setObject. Only the
   * value 1 counts as privileged in cellEditing and initializePage, so -1 and every other value
   * are treated as not privileged.
   */
  private int m_userHasRequiredCredentials= -1;     // no value (yet)
  /**
   * The cached result of compareDBVersionTo("8.0"). -2 means not yet fetched and -1 means the
   * lookup failed. Any negative value makes the row-header sources return null, so no
   * resource-limit images appear. setObject resets it to -2, and SPParamRowDataSource reads and
   * writes it as well.
   */
  private int m_bCachedDBVersion           = -2;    // unknown value, yet to be fetched
  /**
   * The next suffix that processNewListParameter adds to a renamed parameter. For example,
   * renaming to "sessions" gives "sessions-1000" and the next rename gives "...-1001". setObject
   * resets it to 1000.
   */
  int listIndex=1000;

  /**
   * Chooses 5 or 2 main-table columns. createTable and getColumnCount must both follow it so the
   * header and the grid agree on the column count.
   */
  private boolean m_bShowAllCols;

  /**
   * yesGif is loaded in onCreatePage and noGif is left null. Every TwoImagePainter below is built
   * from this pair, and the sources return Boolean true or null for the yes/no columns.
   */
  private Image yesGif;
  private Image noGif;

  /**
   * Null until showSPParam() first runs. After that the decision stays fixed for this page, so the
   * layout built in onCreatePage and later initializePage calls always agree.
   */
  private Boolean _showSPParam=null;

  private LWCheckbox configChkbox;  // display spfile params: configuration or current run
  private LWCheckbox runningChkbox;
  private ScrollBox       ipScrollBox;
  private ScrollBox       spScrollBox;    // scroll box of the spfile (configuration) table
  private SpreadTable     spTable=null;   // spfile (configuration) parameter table
  /**
   * The two cards in the NamelessCardLayout container. syncParamType flips between them by
   * identity.
   */
  private Container       _runningContainer;
  private Container       _configContainer;

  private static final int s_DEFAULT_VALUE_COLUMN_WIDTH = 50;

  /**
   * Built by _initSPTableData and null until then. syncParamType and the spfile header handlers
   * use it as the list behind spTable.
   */
  private VboiInitParametersList _spParamList;
  /**
   * Created in createSPTable. SPParamTableDataSource.getColumnCount reads its item count, so the
   * column count follows the RAC layout.
   */
  private OneDDataSource _spColumnSrc;
  
// these are for the configuration only tab
  public int XDB_COLUMN_COUNT;
  public int XDB_SID_COLUMN=-1;     
  public int XDB_NAME_COLUMN;
  public int XDB_VALUE_COLUMN;
  public int XDB_DEF_COLUMN;
  public int XDB_DYN_COLUMN;
  public int XDB_CATEGORY_COLUMN;

  /**
   * Filled by initXDBTableData. Both the XDB data sources and the XDB header sort handlers use it.
   */
  protected VboiInitParametersList m_xdbParamList;
  protected SpreadTable m_xdbTable;
  private OneDDataSource m_xdbColumnSrc;


  /**
   * Constructor
   *
   @param   vboObj   VBO Init Parameters Object
   *
   @param   title     The title of the page
   *
   *
   @category Constructor
  */
  public VtoiInitParametersPage(VboiInitParameters vboObj, String title)
  {
    // obj must not be null, because its privilege is read straight away. initParamList starts
    // empty, so getRowCount returns 0 until elements are added to it.
    super(title);

    obj = vboObj;
    m_userHasRequiredCredentials= obj.userHasSYSDBAPrivilege();
    initParamList    = new VboiInitParametersList();
    setReinitOnApply(true);
  }

  /**
   * Constructor
   *
   @param   vboObj       VBO Init Parameters Object
   *
   @param   title        The title of the page
   *
   @param   bShowAllCols boolean indicating to show all columns.
   *
   @category Constructor
   *
   */
  public VtoiInitParametersPage(VboiInitParameters vboObj, String title, boolean bShowAllCols)
  {
    // Chains to the base constructor first so obj, the credentials and the list exist before the
    // flag is set. The flag keeps its default of false when the shorter constructor is used.
    this(vboObj, title);
    m_bShowAllCols = bShowAllCols;
  }
  

  /**
   * Constructor
   *
   @param   vboObj       VBO Init Parameters Object
   *
   @param   title        The title of the page
   *
   @param   bShowAllCols boolean indicating to show all columns.
   *
   @param   bReadOnly    boolean indicating to prevent modification to data.
   *
   @category Constructor
   */
  public VtoiInitParametersPage(VboiInitParameters vboObj, String title, boolean bShowAllCols, boolean bReadOnly)
  {
    // Chains so that all earlier state is in place. m_bReadOnly must be set before onCreatePage
    // runs, because createTable and _initSPTableData read it while installing handlers.
    this(vboObj, title, bShowAllCols);
    m_bReadOnly = bReadOnly;
  }

  /**
   * Loads the spfile parameters into a new _spParamList, replaces each category code with
   * localized text, and installs data sources, handlers and painters on spTable. spTable must
   * already come from createSPTable, and the _sp_ indexes from onCreatePage. initializePage calls
   * this on each pass in spfile mode, so the list is rebuilt every time.
   */
  private void _initSPTableData()
  {
    VboiParameter[] params=new VboiParameter[0];
    try{
      // If init or the fetch throws, the stack trace is printed and params stays the empty array,
      // so the table shows zero rows instead of failing.
      obj.init(-1);
      params = obj.getAllSPParameters();
    }catch(VboInitFailureException vife){
      vife.printStackTrace();
    }catch(VboInsufficientInitException viie){
      viie.printStackTrace();
    }

    _spParamList = new VboiInitParametersList();

    for(int i=0; i<params.length; i++){
      VboiParameter vip=params[i];
      // An empty category falls back to message key "4042". Otherwise the category string is
      // parsed as a 1-based index into VtoiIPCategoryMapping.category_name_mapping; for example,
      // "3" selects element [2].
      String category="4042";
      if(!vip.category.equals("")){
        category = VtoiIPCategoryMapping.category_name_mapping[Integer.valueOf(vip.category).intValue()-1];
      }
      // The parameter's category field is overwritten with the localized text, so from here on the
      // spfile rows hold display text in category.
      vip.category=msgBundle.getMessage(category);
      _spParamList.addElement(vip);
    }

    // The grid source, the column source built in createSPTable and a row-header source all share
    // _spParamList. This replaces the placeholder sources that createSPTable installed.
    spTable.setDataSources(new SPParamTableDataSource(this, _spParamList), _spColumnSrc, new SPParamRowDataSource(this, _spParamList));
    spTable.setColumnVisible(this._sp_DEF_COLUMN, false);     // spfile param doesn't have def column
    Grid grid = spTable.getGrid();

    // Disallow the user to change the Parameter Name
    grid.setColumnCellInputHandler(this._sp_NAME_COLUMN, NullInputHandler.getCellInputHandler());
    // The value-column handler wraps the grid's default handler and is given the spfile list. The
    // read-only branch below replaces it, so this assignment must come before that branch.
    spInputHandler = new VtoiInitParamInputHandler(grid.getDefaultInputHandler(), _spParamList, this);
    grid.setColumnCellInputHandler(this._sp_VALUE_COLUMN, spInputHandler);
    if(!m_bReadOnly)
    {
      // Editable mode allows single-row selection and routes edit events to cellEditing and
      // cellEdited on this page.
      grid.setGridSelection(new VtxSingleRowSelection());
      spTable.addEditListener(this);

      Header rowHead = spTable.getRowHeader();
      rowHead.setHeaderSelection(new SingleItemSelection());
      // Row-header clicks go to VtoiIPRLInputHandler with the spfile list, matching the list that
      // SPParamRowDataSource paints.
      rowHead.setItemInputHandler(new VtoiIPRLInputHandler(this, _spParamList));
    } 
    else
        {
      // Read-only mode turns off selection and swaps the value handler installed above for the
      // null handler, so no cell can be edited.
      grid.setGridSelection(new VtxGridNoSelection());
      grid.setColumnCellInputHandler(this._sp_VALUE_COLUMN, NullInputHandler.getCellInputHandler());
    }

    // The default and dynamic columns get the yes/no image painter. SPParamTableDataSource returns
    // Boolean true or null for these columns.
    grid.setColumnPainter(_sp_DEF_COLUMN,
        new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));

    grid.setColumnPainter(_sp_DYN_COLUMN,
        new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));

    // cellSelected tells this grid apart from the main one by comparing the event's source with
    // spTable.getGrid().
    grid.addCellSelectListener(this);
  }

  /**
   * Auto-sizes every column of the given table except its value column, which keeps its own width.
   * For example, a RAC spTable with 6 columns resizes columns 0, 1, 3, 4 and 5. A table that is
   * neither of the two matches no condition, so none of its columns is resized.
   */
  private void _resizeParamTableColumns(SpreadTable paramTable){
    final boolean HEADER_INCLUDED = true;
    int colCount=paramTable.getGrid().getColumnCount();
    for(int i=0; i<colCount; i++){
      // skip the column "Value" in either table
      if( (paramTable == initParamSpreadTable && i != this.VALUE_COLUMN)
         || (paramTable == spTable && i != this._sp_VALUE_COLUMN)){
        VtxSTableUtil.autoResizeColumn(paramTable, i, HEADER_INCLUDED); 
      }
    }
  }

  /**
   * Sets the constraints and then adds the component. The container must already use a
   * GridBagLayout, otherwise the cast throws ClassCastException.
   */
  private void addComponent(Container c, Component comp,
    int anchor, int fill,
    int gridheight, int gridwidth,
    int gridx, int gridy, Insets insets,
    int ipadx, int ipady,
    double weightx, double weighty)
  {
    GridBagLayout gbl = (GridBagLayout)c.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor         = anchor;
    gbc.fill           = fill;
    gbc.gridheight     = gridheight;
    gbc.gridwidth      = gridwidth;
    gbc.gridx          = gridx;
    gbc.gridy          = gridy;
    gbc.insets         = insets;
    gbc.ipadx          = ipadx;
    gbc.ipady          = ipady;
    gbc.weightx        = weightx;
    gbc.weighty        = weighty;

    gbl.setConstraints(comp, gbc);
    c.add(comp);
  }

  /**
   * The manager is created on the first registration. addRows, removeRows and the remove methods
   * therefore check it for null.
   */
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if( oneDManager == null )
      oneDManager = new ListenerManager();

    oneDManager.addListener(listener);
  }

  /**
   * Same lazy creation for grid listeners. invalidateCell uses this manager without a null check,
   * so at least one grid listener must be registered before it is called.
   */
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if( twoDManager == null )
      twoDManager = new ListenerManager();

    twoDManager.addListener(listener);
  }

  /**
   * Reports the rows as added at index 0.
   */
  protected void addRows(int numItems)
  {
    addRows(0, numItems);
  }

  /**
   * Sends ROWS_ADDED to the grid listeners and ITEMS_ADDED to the row-header listeners for the
   * same range. A zero count sends nothing. initParamList is left unchanged, so the caller must
   * already have inserted the rows, because listeners read back getRowCount and getData.
   */
  protected void addRows(int index, int numItems)
  {
    if( numItems == 0 )
      return;

    if( twoDManager != null )
    {
      Enumeration listeners = twoDManager.getListeners();

      if( listeners != null )
      {
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_ADDED,
          index, numItems);

        while( listeners.hasMoreElements() )
          ((TwoDDataSourceListener) listeners.nextElement()).rowsAdded(event);
      }
    }

    if( oneDManager != null )
    {
      Enumeration listeners = oneDManager.getListeners();

      if( listeners != null )
      {
        OneDDataSourceEvent event = new OneDDataSourceEvent(this,
          OneDDataSourceEvent.ITEMS_ADDED,
          index, numItems);

        while( listeners.hasMoreElements() )
          ((OneDDataSourceListener) listeners.nextElement()).itemsAdded(event);
      }
    }
  }

  public void cellDeselected(GridEvent e)
  {
    // Do Nothing
  }

  public void cellDeselecting(GridEvent e)
  {
    // Do Nothing
  }

  public void cellEdited(TableEvent te)
  {
    // Make sure the notebook is marked as having changes
    // to the init.ora file
    m_bChanged = true;
    // Only an owner that is a VtoiInitParamStoConfig gets its changed flag set. For any other
    // owner the change shows only in m_bChanged.
    VtoObject vtoObject = getPS().getObject();
    if(vtoObject instanceof VtoiInitParamStoConfig) {
      ((VtoiInitParamStoConfig)vtoObject).setChanged(true);
    }
  }

  /**
   * Vetoes an edit before it starts. The names checked come from the grid source, which drops any
   * "-N" suffix, so a renamed "db_name-1000" row still matches "db_name".
   */
  public void cellEditing(TableEvent te)
  {
    // Is this a valid parameter to edit
    int column = te.getColumn();
    int row = te.getRow();
    SpreadTable stable = (SpreadTable) te.getSource();

    // Get the parameter to edit
    String pName;
    // The spfile table stores its name and dynamic flag at the RAC-dependent _sp_ indexes, 1 and 4
    // with RAC. Other tables use the literal columns 0 and 3 of the five-column layout.
    if (stable == spTable) {
      pName = (String)stable.getGrid().getDataSource().getData(_sp_NAME_COLUMN, row);
    }
    else
      pName = (String)stable.getGrid().getDataSource().getData(0, row);

    // Is the parameter dynamic
    boolean bDynamic = false;
    Boolean dynamic;
        if (stable == spTable)
            dynamic = (Boolean)stable.getGrid().getDataSource().getData(_sp_DYN_COLUMN, row);
        else
            dynamic = (Boolean)stable.getGrid().getDataSource().getData(3, row);
    // The sources return null rather than false for a non-dynamic parameter, so null is read as
    // not dynamic.
    if( dynamic != null )
      bDynamic = dynamic.booleanValue();

    // Make sure the user has the required credentials to edit the parameter
    boolean bCancel = false;
    //-------------------------------------------------------------
    // DataBase Block size cannot be edited
    // DataBase Name cannot be edited
    // Control File Location & Name cannot be edited
    //-------------------------------------------------------------
    if( pName.equalsIgnoreCase("db_block_size") ||
        pName.equalsIgnoreCase("db_name")  ||
        pName.equalsIgnoreCase("control_files") ||
        (m_userHasRequiredCredentials != 1 && bDynamic == false) )
    {
      bCancel = true;
    }

    // Only events that are Cancelable can be vetoed. Any other event lets the edit go ahead.
    if( bCancel && te instanceof Cancelable )
    {
      ((Cancelable) te).cancel();
    }
  }

  public void cellSelected(GridEvent e)
  {
    // Get the parameter that received focus
    GridSelection gridSel = ((Grid)(e.getSource())).getGridSelection();

    // Determine which column is activated, the Name or the Value column
    VboiParameter param=null;
    boolean isValueColumn=false;
    // The backing list is chosen by comparing the event's grid with spTable's grid. Every other
    // grid's row index is read from initParamList.
    if(spTable!=null && ((Grid)(e.getSource())) == spTable.getGrid()){
      param = (VboiParameter)_spParamList.elementAt(e.getRow());
      if(e.getColumn()==_sp_VALUE_COLUMN)
        isValueColumn=true;
    }else{
      param = (VboiParameter)initParamList.elementAt(e.getRow());
      if( e.getColumn() == VALUE_COLUMN)
        isValueColumn=true;
    }
    // A click outside the value column selects the whole row, and the help text for the parameter
    // is shown for any column.
    if ( !isValueColumn )
    {
      gridSel.setRowSelected(e.getRow(), true);
      if ( param==null ) return;
    }

    explain(param.name, param.description);
  }

  public void cellSelecting(GridEvent e)
  {
    // Do Nothing
  }

  public void componentHidden(ComponentEvent ce)
  {
    // Do Nothing
  }

  public void componentMoved(ComponentEvent ce)
  {
    // Do Nothing
  }

  /**
   * Used to re-set space column to the correct width on screen
   */
  public void componentResized(ComponentEvent ce)
  {
    // Runs once per table: the listener removes itself at the end, so columns are sized when the
    // table first gets a real size and later resizes leave the widths alone. The XDB table sizes
    // all its columns, the value column included.
    if( ce.getSource() == initParamSpreadTable || ce.getSource() == spTable )
    {
      _resizeParamTableColumns((SpreadTable)ce.getSource());

    }
    if (ce.getSource() == m_xdbTable )
    {
      VtxSTableUtil.autoResizeAllColumns((SpreadTable)ce.getSource(),true);
    }
    ((Component)ce.getSource()).removeComponentListener(this);
  }

  public void componentShown(ComponentEvent ce)
  {
    // Do Nothing
  }

  /**
   * Creates the No column privilege panel
   *
   @category UI-Creation
   */
  private void createNoPrivPanel()
  {
    // Built every time onCreatePage runs. In ASM mode it is not added to the page, but
    // initializePage still toggles its visibility.
    noPrivPanel = new EwtContainer();
    noPrivPanel.setLayout(new GridBagLayout());

    noPrivGif = getImgBundle().getImage("1008");

    ImageCanvas noPrivImg = new ImageCanvas(noPrivGif);
    addComponent(noPrivPanel, noPrivImg,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 0, 0),
                 0, 0,
                 0.0, 0.0);

    noPrivLabel = new LWLabel(msgBundle.getMessage("3218", false));
    addComponent(noPrivPanel, noPrivLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 0, 0),
                 0, 0,
                 1.0, 0.0);
  }

  /**
   * creates the spfile param. table 
   *
   *
   @category UI-Creation
  */
 
  protected SpreadTable createSPTable()
  {
    // The _sp_ column indexes and isRAC must be set before this runs, because the header array is
    // sized and filled from them. The local spTable hides the field, and onCreatePage stores the
    // returned table in the field.
    SpreadTable spTable = null;
    String[] col_names=null;

    col_names = new String[_sp_COLUMN_COUNT];
    if(isRAC){
      MessageBundle vtoiMsgBundle = new MessageBundle("Vto");
      col_names[_sp_SID_COLUMN] = vtoiMsgBundle.getMessage("8007", false);     // SID
    }
    col_names[_sp_NAME_COLUMN] = msgBundle.getMessage("3025", false);        // Name
    col_names[_sp_VALUE_COLUMN] = msgBundle.getMessage("3026", false);       // Value
    col_names[_sp_DEF_COLUMN] = msgBundle.getMessage("4178", false);        // Default
    col_names[_sp_DYN_COLUMN] = msgBundle.getMessage("4179", false);        // Dynamic
    col_names[_sp_CATEGORY_COLUMN] = msgBundle.getMessage("4180", false);   // Category
    _spColumnSrc = new ArrayOneDDataSource(col_names);

    // A one-row placeholder grid source and an empty row source are used until _initSPTableData
    // installs the real sources that share _spParamList.
    spTable = new VtxSpreadTable(new ArrayTwoDDataSource(_spColumnSrc.getItemCount(), 1), 
                                 _spColumnSrc, 
                                 new ArrayOneDDataSource(0));
    // Header mouse presses and space presses sort _spParamList through the inner handler classes.
    spTable.getColumnHeader().setItemInputHandler(new SPTableHeaderItemInputHandler());
    spTable.getColumnHeader().setHeaderKeyHandler(new SPTableHeaderKeyHandler(this));

    VtxSTableUtil.enableAutoResize(spTable);
    VtoPropertyPage.setGenericSpreadTableProperties(spTable);
    // componentResized does the first column sizing once the table has a size, then removes this
    // listener.
    spTable.addComponentListener(this);

    spTable.getGrid().setPreferredColumnsOnScreen(2);
    spTable.getGrid().setPreferredRowsOnScreen(16);

    return spTable;
  }

  /**
   * creates the table to hold the init Parameters
   *
   *
   @category UI-Creation
   */
  protected SpreadTable createTable()
  {
    // The page itself is passed as both the grid source and the row-header source, so getData(col,
    // row), getData(row) and the row counts of this class drive the table.
    SpreadTable paramTable = null;

    String[] col_names = null;
    // The header array length, 5 or 2, must match getColumnCount, which uses the same flag.
    if( m_bShowAllCols )
      col_names = new String[5];
    else
      col_names = new String[2];

    col_names[NAME_COLUMN]= msgBundle.getMessage("3025", false);
    // Name

    col_names[VALUE_COLUMN]= msgBundle.getMessage("3026", false);
    // Value

    if( m_bShowAllCols )
    {
      col_names[DEF_COLUMN] = msgBundle.getMessage("4178", false);
      col_names[DYN_COLUMN] = msgBundle.getMessage("4179", false);
      col_names[CATEGORY_COLUMN] = msgBundle.getMessage("4180", false);
    }

    ArrayOneDDataSource colSrc = new ArrayOneDDataSource(col_names);
    paramTable = new VtxSpreadTable(this, colSrc, this);

    VtxSTableUtil.enableAutoResize(paramTable);
    Grid grid = paramTable.getGrid();

    VtoPropertyPage.setGenericSpreadTableProperties(paramTable);
    paramTable.addComponentListener(this);

    // Disallow the user to change the Parameter Name
    grid.setColumnCellInputHandler(NAME_COLUMN, NullInputHandler.getCellInputHandler());
    // Kept in a field so initializePage and setData can call resetInitParamList after the list
    // changes.
    inputHandler = new VtoiInitParamInputHandler(grid.getDefaultInputHandler(), initParamList, this);

    grid.setColumnCellInputHandler(VALUE_COLUMN, inputHandler);
    if(!m_bReadOnly)
    {
      grid.setGridSelection(new VtxSingleRowSelection());
      paramTable.addEditListener(this);

      Header rowHead = paramTable.getRowHeader();
      rowHead.setHeaderSelection(new SingleItemSelection());
      rowHead.setItemInputHandler(new VtoiIPRLInputHandler(this, initParamList));
    } 
    else
    {
      // Read-only mode replaces the value handler set just above with the null handler, so the
      // order of these two assignments matters.
      grid.setGridSelection(new VtxGridNoSelection());
      grid.setColumnCellInputHandler(VALUE_COLUMN, NullInputHandler.getCellInputHandler());
    }

    // Stored for getData(row), which paints resource-limit rows in this header.
    m_rowHeader = paramTable.getRowHeader();

    paramTable.getGrid().setPreferredColumnsOnScreen(2);
    paramTable.getGrid().setPreferredRowsOnScreen(20);
  
    if( m_bShowAllCols )
    {
      // The default and dynamic columns exist only in the five-column layout, so the painters are
      // installed only in that case.
      grid.setColumnPainter(DEF_COLUMN,
          new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));

      grid.setColumnPainter(DYN_COLUMN,
          new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
    }

    // This value of 16 is the one in effect, because it is set after the 20 above.
    paramTable.getGrid().setPreferredRowsOnScreen(16);

    return paramTable;
  }

  /**
   * creates the config table
   *
   *
   @category UI-Creation
   */
  protected SpreadTable createXDBTable()
  {
    // The XDB_ indexes from onCreateXDBPage must be set first, because the array is sized from
    // XDB_COLUMN_COUNT. As in createSPTable, placeholder sources stand in until initXDBTableData
    // replaces them.
    SpreadTable xdbTable = null;
    String[] col_names = null;
    col_names = new String[XDB_COLUMN_COUNT];
    col_names[XDB_NAME_COLUMN] = msgBundle.getMessage("3025", false);        // Name
    col_names[XDB_VALUE_COLUMN] = msgBundle.getMessage("3026", false);       // Value
    col_names[XDB_DEF_COLUMN] = msgBundle.getMessage("4178", false);        // Default
    col_names[XDB_DYN_COLUMN] = msgBundle.getMessage("4179", false);        // Dynamic
    col_names[XDB_CATEGORY_COLUMN] = msgBundle.getMessage("4180", false);   // Category
    m_xdbColumnSrc = new ArrayOneDDataSource(col_names);

    xdbTable = new VtxSpreadTable(new ArrayTwoDDataSource(m_xdbColumnSrc.getItemCount(), 1), 
                                 m_xdbColumnSrc, 
                                 new ArrayOneDDataSource(0));
    xdbTable.getColumnHeader().setItemInputHandler(new XdbTableHeaderItemInputHandler());
    xdbTable.getColumnHeader().setHeaderKeyHandler(new XdbTableHeaderKeyHandler(this));

    VtxSTableUtil.enableAutoResize(xdbTable);
    VtoPropertyPage.setGenericSpreadTableProperties(xdbTable);
    xdbTable.addComponentListener(this);

    xdbTable.getGrid().setPreferredColumnsOnScreen(2);
    xdbTable.getGrid().setPreferredRowsOnScreen(16);

    Grid grid = xdbTable.getGrid();
    // This handler is given initParamList. initXDBTableData later installs one built on
    // m_xdbParamList in the same column.
    VtoiInitParamInputHandler xdbInputHandler = new VtoiInitParamInputHandler(grid.getDefaultInputHandler(), initParamList, this);
    grid.setColumnCellInputHandler(XDB_VALUE_COLUMN, xdbInputHandler);
    return xdbTable;
  }

  /**
   * Show debugging information
   @param msg A message to display
   *
   @category Debugging
   */
  protected void debug(String msg)
  {
  }

  /**
   * Updates the Description Text field with the explanation of the param.
   @param   name   Parameter Name
   @param   desc   Parameter Description
   *
   @category Explanation
   */
  public void explain(String name, String desc)
  {
    // Looks up a help key for the parameter and shows the matching text in the property sheet. If
    // nothing is found, an empty string is shown.
    String helpTokenKey;
    String helpDesc;

    // The shared help list is filled on first use, so the first explain call pays for it.
    if(VtoiInitParamCurConfig.m_helpParamList.size()==0)
      VtoiInitParamCurConfig.initializeHelpList();

    // For example, "processes-1001" becomes "processes" before the lookup, because suffixed names
    // are never keys in the help list.
    int index = name.indexOf("-");     // remove the ending suffix such as "-1" from the parameter name
    if(index != -1)
      name= name.substring(0,index);

    VtoiHelpParam hp= new VtoiHelpParam();
    hp.name= name;
    // search returns -1 when no entry has this name. Otherwise it returns the index whose value
    // field is the key in the help bundle.
    index= ((VxxSortedList) VtoiInitParamCurConfig.m_helpParamList).search(hp);

    helpTokenKey = "";
    if(index != -1){
      helpTokenKey = ((VtoiHelpParam)VtoiInitParamCurConfig.m_helpParamList.elementAt(index)).value;
      helpDesc = helpMsgBundle.getMessage(helpTokenKey, false);
    }else{
      helpDesc = "";
    }
     
    // The owner must be a VtoiInitParamCurConfigPropertySheet, otherwise the cast throws.
    VtoiInitParamCurConfigPropertySheet tmpPS= (VtoiInitParamCurConfigPropertySheet)getPS();
    tmpPS.updateDesc(helpDesc);
  }

  /**
   * Called to indicate that the focus gained event has occured
   *
   @param   evt   The FocusEvt object
   *
   @category EventListener
   */
  public void focusGained(final FocusEvent evt)
    { /* Do Nothing */ }

  /**
   * Called to indicate that the focus lost event has occured
   *
   @param   evt   The FocusEvt object
   *
   @category EventListener
   */
  public void focusLost(final FocusEvent evt)
  {
    // When the name field loses focus, its text is written into the main grid's focused cell
    // through lostFocusNameField.
    if( evt.getComponent() == nameField )
    {
      lostFocusNameField();
    }
  }

  /**
   * Gets the column count for the data source.
   *
   @return  - The count of columns
   *
   @category TwoDDataSource
   */
  public int getColumnCount()
  {
    // Must agree with the length of the header array built in createTable.
    int columnCount;

    if( !m_bShowAllCols )
      columnCount = 2;
    else
      columnCount = 5;

    return columnCount;
  }


  /**
   * Retreive the data at the specified row
   *
   @return Data located at the specified row
   *
   @category OneDDataSource
   */
  public Object getData(int row)
  {
    // Returns the row-header image for resource-limit parameters and installs the painter for that
    // row as a side effect. The version comparison runs only on the first call, or after
    // setObject. Both a failed comparison (-1) and any other negative result suppress every image.
    if (m_bCachedDBVersion==-2)
     try
      {
         m_bCachedDBVersion = ((VboDBObject)obj).compareDBVersionTo("8.0");
      }
    catch (VdbLostConnectionException vlce)
      {
         // The database version could not be determined.
         m_bCachedDBVersion = -1;
      }
    catch (VdbSQLException vse)
      {
         // The database version could not be determined.
         m_bCachedDBVersion = -1;
      }
      
    if (m_bCachedDBVersion<0) return null;
    
    VboiParameter     curParam =
        (VboiParameter) initParamList.elementAt(row);

    // The base isResourceLimitString always returns false, so without an override this method
    // always returns null.
    if( !isResourceLimitString(curParam.name) )
    {
      return null;
    }
    else
    {
      // Called only for its side effect: it makes sure m_rlImage and m_imagePainter exist before
      // they are used.
      getImgBundle();
      m_rowHeader.setPainter(row, m_imagePainter);
      return m_rlImage;
    }
  }

  /**
   * Retreive the data at the specified coordinate
   *
   @return Data located at the specified coordinate
   *
   @category TwoDDataSource
   */
  public Object getData(int col, int row)
  {
   Boolean    valueReq = null;
   String     category, iid;
   int        index    = -1;

   VboiParameter     curParam =
        (VboiParameter) initParamList.elementAt(row);


   // The cases use literals that match NAME_COLUMN through CATEGORY_COLUMN. Any other column
   // returns null.
   switch(col)
   {
     case 0:  // Name Column

              category = "";
              // Text after the first "-" is hidden: "open_cursors-1000" shows as "open_cursors". A
              // name that already contains "-" is cut there as well.
              index= curParam.name.indexOf("-");
              if(index!=-1){
                 return curParam.name.substring(0,index);
	      }
              return curParam.name;

     case 1:  // Value Column
             return curParam.value;

     // Default and dynamic return Boolean true or null, never false. The image painter and
     // cellEditing's null check both expect this.
     case 2:  // Default Column
             if(curParam.isDefault)
                valueReq= new Boolean("true");
             return valueReq;

     case 3:  // Dynamic Column
             if(curParam.isDynamic != 0)
                valueReq= new Boolean("true");
             return valueReq;

     case 4:  // Category Column
             return curParam.category;
   }

   return null;
  } // end of getData(col, row)

  /**
   * Loads the image bundle and both pairs of images and painters once, then returns the cached
   * bundle. The first call needs getImageLoader() to be usable, so it cannot run before the page
   * has its loader.
   */
  private ImageBundle getImgBundle()
  {
    if( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
      m_rlImage = m_imgBundle.getImage("1004");

      m_imagePainter= new ImagePainter(m_rlImage);

		  m_DynImmImage = m_imgBundle.getImage("1004");
		  m_DynImmImagePainter = new ImagePainter(m_DynImmImage);

      m_DynDefImage = m_imgBundle.getImage("1003");
      m_DynDefImagePainter= new ImagePainter(m_DynDefImage);
    }

    return m_imgBundle;
  }

  /**
   * Retreive the number of items in the source
   *
   @return int the item count of the the object
   *
   @category OneDDataSource
   */
  public int getItemCount()
  {
    // The row header has one item per main-table row.
    return getRowCount();
  }

  /**
   * Gets the associated vbo object
   *
   @return Associated VBO ObjecT
   *
   @category Accessor
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Gets the number of rows in the table
   *
   @return   Number of rows in the table
   *
   @category TwoDDatasource
   */
  public int getRowCount()
  {
    return initParamList.size();
  }

  
  /**
   * Fetches the XDB parameters into a new m_xdbParamList and installs its sources, an editable
   * value handler, row selection and painters on m_xdbTable. If init or the fetch fails, an alert
   * is shown and the table continues with zero rows. Unlike the other two tables, there is no
   * read-only branch here.
   */
  private void initXDBTableData()
  {
    Image yesIcon = (new ImageBundle(getImageLoader(),"Vtx")).getImage("1000");
    Image noIcon = null;
    VboiParameter[] xdbParams
        = new VboiParameter[0];
    try{
      obj.init(32);
      xdbParams = obj.getAllXDBParameters();
   }catch(VboInitFailureException vife){
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      new ExceptionAlert(frame, vife, 2, 4).runAlert();
   }catch(VboInsufficientInitException viie){
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      new ExceptionAlert(frame, viie, 2, 4).runAlert();
   }

    m_xdbParamList = new VboiInitParametersList();

    for(int i=0; i<xdbParams.length; i++){
      VboiParameter vip=xdbParams[i];
      String category="4042";
      // An empty category becomes the fixed text "Misc." and is not localized. Other categories
      // are stored as returned, with no mapping.
      if(vip.category.equals("")){
        vip.category="Misc.";
      }
      m_xdbParamList.addElement(vip);
    }

    m_xdbTable.setDataSources(new XDBParamTableDataSource(this, m_xdbParamList), m_xdbColumnSrc, new XDBParamRowDataSource(this, m_xdbParamList));
    // The default column is made visible here, unlike the spfile table, which hides it.
    m_xdbTable.setColumnVisible(this.XDB_DEF_COLUMN, true);
    Grid grid = m_xdbTable.getGrid();

    // Disallow the user to change the Parameter Name
    grid.setColumnCellInputHandler(this.XDB_NAME_COLUMN, NullInputHandler.getCellInputHandler());
    // Replaces the handler from createXDBTable so that value edits look up m_xdbParamList rather
    // than initParamList.
    VtoiInitParamInputHandler xdbInputHandler=new VtoiInitParamInputHandler(grid.getDefaultInputHandler(), m_xdbParamList, this);
    
    grid.setColumnCellInputHandler(this.XDB_VALUE_COLUMN, xdbInputHandler);
    grid.setGridSelection(new VtxSingleRowSelection());
    m_xdbTable.addEditListener(this);

    Header rowHead = m_xdbTable.getRowHeader();
    rowHead.setHeaderSelection(new SingleItemSelection());
    rowHead.setItemInputHandler(new VtoiIPRLInputHandler(this, m_xdbParamList));

    grid.setColumnPainter(XDB_DEF_COLUMN,
      new FixedAlignmentPainter(new TwoImagePainter(yesIcon, noIcon)));

    grid.setColumnPainter(XDB_DYN_COLUMN,
      new FixedAlignmentPainter(new TwoImagePainter(yesIcon, noIcon)));

    grid.addCellSelectListener(this);
  }

  /**
   * Init the properties page by either creating the gui or
   * refreshing the gui
   *
   @category UI-Creation
   */
  protected void initializePage()
  {
    // Refreshes the page on each init. The no-privilege panel's visibility changes only when the
    // privilege state differs from what is shown, so validate() runs only when the layout really
    // changes.
    this.setHelpBook("master");
    this.setHelpTopic("VtoiInitParametersPage");

    // Any value other than 1, including the initial -1, shows the no-privilege notice.
    if( this.m_userHasRequiredCredentials != 1 )
    {
      // If the no privilege label is not visible then
      // show the label and its panel
      if( !noPrivLabel.isVisible() )  
      {
        noPrivPanel.setVisible(true);
        noPrivLabel.setVisible(true);
        validate();
      }
    }
    // The user has the required privilege
    else
    {
      // If the no privilege label is visible then
      // hide the label and its panel
      if( noPrivLabel.isVisible() )
      {
        noPrivPanel.setVisible(false);
        noPrivLabel.setVisible(false);
        validate();
      }
    }

    // inputHandler comes from createTable, so onCreatePage must have run. Resetting lets the value
    // handler see the current contents of initParamList.
    inputHandler.resetInitParamList(initParamList);
    if(showSPParam()){ 
      _initSPTableData();  // fetch spfile param. data
    }
  }

  /**
   * The XDB counterpart of initializePage. It relies on m_xdbTable and m_xdbColumnSrc from
   * onCreateXDBPage.
   */
  protected void initializeXDBPage()
  {
      this.setHelpBook("master");
      this.setHelpTopic("VtoiInitParamXDBConfigPage");
      initXDBTableData();
  }


  /**
    * Mark the cell identified by the coordinates as invalid.
    * redisplay will be forced.
    @param  col    the column of the cell to be invalidated
    @param  row    the row of the cell to be invalidated
    @category  Utility
    */
  protected void invalidateCell(int col, int row)
  {
    // Sends CELLS_INVALID for a single cell (one column by one row) to every grid listener.
    // twoDManager must already exist.
    Enumeration listeners = twoDManager.getListeners();
    if(listeners == null)    return;

    TwoDDataSourceEvent event=
        new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID,
                                col, 1,
                                row, 1);
    while( listeners.hasMoreElements() ) {
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(event);
    }
  }

  /**
   * Returns false when the option check throws either database exception; the trace is logged. The
   * local isRAC hides the field, and onCreatePage stores the result in the field.
   */
  public boolean isRACSupported()
  {
    int bCachedDBVersion = 0;
    boolean isRAC = false;

    try
    {
      isRAC = isOptionSupported((short) 2);
    } 
    catch (VdbLostConnectionException vlce) 
    {
      VxxtTRACE.stackTrace();
    } 
    catch (VdbSQLException vse) 
    {
      VxxtTRACE.stackTrace();
    }

    return isRAC;
  }

  /**
   * Determines if the passed in parameter requires a resource limit dialog.
   * Returns false by default; subclasses may override it.
   @param name - The name of the initialization parameter
   *
   @category Init Param Methods
   */
  protected boolean isResourceLimitString(String name)
  {
    // An override that returns true turns on row-header images in getData(row) and
    // SPParamRowDataSource and the text in showResourceUtil.
    return false;
  }

  /**
   * used to change the sp paramter display category: running v.s. config.
   *
   @category ItemListener
   */
  public void itemStateChanged(ItemEvent ie)
  {
    // DESELECTED events are ignored. syncParamType reads configChkbox's state itself, so a single
    // call per switch is enough.
    if( ie.getSource() == configChkbox || ie.getSource() == runningChkbox ){  // spfile param radio button
      if(ie.getStateChange() == ItemEvent.SELECTED){
        syncParamType();
      }
    }
  }

  public void keyPressed(final KeyEvent evt)
    {   /* Do Nothing */   }

  protected void keyPressedColumnNameField()
  {
  }

  public void keyReleased(final KeyEvent evt)
    {   /* Do Nothing */   }

  public void keyTyped(final KeyEvent evt)
  {
    // Any key typed in a component that has this page as a listener marks the page modified. The
    // hook for the name field does nothing here and can be overridden.
    setModified(true);
    if( evt.getComponent() == nameField)
    {
      keyPressedColumnNameField();
    }
  }

  protected void lostFocusNameField()
  {
    // The text goes through the grid's data source, which for the main table is this page, so
    // setData(col, row, value) runs with bValueEntered true and saves immediately.
    Grid grid = initParamSpreadTable.getGrid();
    Cell cell = grid.getFocusCell();
    grid.getDataSource().setData(cell.column, cell.row,  nameField.getText());
  }
  

  /**
   * Initializes the GUI
   *
   @category UI-Creation
   */
  protected void onCreatePage()
  {
    // isRAC must be known before the _sp_ indexes are chosen and before createSPTable sizes its
    // header.
    isRAC = isRACSupported();

    // Load the editable status image.
    yesGif = new ImageBundle(getImageLoader(),"Vtx").getImage("1000");
    noGif = null;

    setLayout(new GridBagLayout());

    // Construct the No Privilege panel
    createNoPrivPanel();
    
    // Add the no privilege panel to the main panel
    if( !isASMMode() )
    {
      addComponent(this, noPrivPanel,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
      new Insets(10, 0, 10, 0),
      0, 0,
      1.0, 0.0);
    }
    // create the tables, and reorganize the container
    if(showSPParam()){
      // For example, with RAC the header reads SID, Name, Value, Default, Dynamic, Category at
      // indexes 0 to 5. The spfile header handlers sort using the same shifted layout.
      if(isRAC){
        _sp_COLUMN_COUNT = 6;
        _sp_SID_COLUMN = 0;
        _sp_NAME_COLUMN = 1;
        _sp_VALUE_COLUMN = 2;
        _sp_DEF_COLUMN = 3;
        _sp_DYN_COLUMN = 4;
        _sp_CATEGORY_COLUMN = 5;
        
      }else{
        _sp_COLUMN_COUNT = 5;
        _sp_NAME_COLUMN = 0;
        _sp_VALUE_COLUMN = 1;
        _sp_DEF_COLUMN = 2;
        _sp_DYN_COLUMN = 3;
        _sp_CATEGORY_COLUMN = 4;
      }
      Container cfgTypeContainer = new EwtContainer();
      cfgTypeContainer.setLayout(new FlowLayout(FlowLayout.CENTER));
      LWCheckboxGroup cfgTypeGroup = new LWCheckboxGroup();
      // spfile params: current run
      String additionalMsg = msgBundle.getMessage("3221");
      // The running checkbox starts selected, so the syncParamType call at the end shows the
      // running card.
      runningChkbox = new LWCheckbox(additionalMsg, cfgTypeGroup, true);
      runningChkbox.addItemListener(this);
      cfgTypeContainer.add(runningChkbox);
      // spfile params: in config
      additionalMsg = msgBundle.getMessage("3220");
      configChkbox = new LWCheckbox(additionalMsg, cfgTypeGroup, false);
      configChkbox.addItemListener(this);
      cfgTypeContainer.add(configChkbox);

     
      // step 1
      Container tmpContainer=new EwtContainer();
      // tmpContainer holds both cards, and syncParamType flips between them with
      // NamelessCardLayout.flipToComponent.
      tmpContainer.setLayout(NamelessCardLayout.getLayoutManager());
      addComponent(this, new GroupBoxContainer(cfgTypeContainer, tmpContainer),
                      GridBagConstraints.CENTER,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);  
      // step 2
      _runningContainer = new EwtContainer(); // rejig the layout
      _runningContainer.setLayout(new GridBagLayout());
      tmpContainer.add(_runningContainer);
      additionalMsg = msgBundle.getMessage("3223");
      VtxConstrainedMLLabel paramRefreshLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), additionalMsg);
      paramRefreshLabel.setMinimumPreferred(true);
      addComponent(_runningContainer, paramRefreshLabel,
                      GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,5,0),
                      0, 0,
                      .0, 0.0);              
      // current run param. table case
      initParamSpreadTable = createTable();
      ipScrollBox = new ScrollBox(initParamSpreadTable, 0, 0);
      addComponent(_runningContainer, ipScrollBox,
                      GridBagConstraints.CENTER,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);
      // step 3
      _configContainer=new EwtContainer();
      _configContainer.setLayout(new GridBagLayout());  // rejig the layout
      tmpContainer.add(_configContainer);
      additionalMsg = msgBundle.getMessage("3222");
      VtxConstrainedMLLabel spParamLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), additionalMsg);
      spParamLabel.setMinimumPreferred(true);

      addComponent(_configContainer, spParamLabel,
                      GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,5,0),
                      0, 0,
                      .0, 0.0);
      // spfile config param table case
      spTable = createSPTable();
      spScrollBox = new ScrollBox(spTable, 0, 0);
      addComponent(_configContainer, spScrollBox,
                      GridBagConstraints.CENTER,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);
      // At this point _spParamList is still null, because _initSPTableData runs later from
      // initializePage. syncParamType therefore skips the mask sort, but it still needs both
      // tables and a VtoiInitParamCurConfigPropertySheet owner.
      syncParamType();
    }else{ // append the new, combined table into the page            
      // current run param. table case
      // Construct the Table
      initParamSpreadTable = createTable();
      ipScrollBox = new ScrollBox(initParamSpreadTable, 0, 0);
      addComponent(this, ipScrollBox,
                      GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);                   
    }
  }

  /**
   * Builds the XDB page: a card container with a single card (_configContainer) holding a label
   * and the XDB table. The XDB_ indexes are fixed here, before createXDBTable reads them.
   */
  protected void onCreateXDBPage()
  {
    setLayout(new GridBagLayout());

    // column layout of the XDB table
    this.XDB_COLUMN_COUNT = 5;     
    this.XDB_NAME_COLUMN=0;
    this.XDB_VALUE_COLUMN=1;
    this.XDB_DEF_COLUMN=2;
    this.XDB_DYN_COLUMN=3;
    this.XDB_CATEGORY_COLUMN=4;
      Container cfgTypeContainer = new EwtContainer();
      cfgTypeContainer.setLayout(new FlowLayout(FlowLayout.CENTER));
      LWCheckboxGroup cfgTypeGroup = new LWCheckboxGroup();
      // spfile params: current run
      String additionalMsg = msgBundle.getMessage("3221");
      runningChkbox = new LWCheckbox(additionalMsg, cfgTypeGroup, false);
      runningChkbox.addItemListener(this);
      cfgTypeContainer.add(runningChkbox);
      // spfile params: in config
      additionalMsg = msgBundle.getMessage("3220");
      configChkbox = new LWCheckbox(additionalMsg, cfgTypeGroup, true);
      configChkbox.addItemListener(this);
      cfgTypeContainer.add(configChkbox);

      // step 1
      Container tmpContainer=new EwtContainer();
      tmpContainer.setLayout(NamelessCardLayout.getLayoutManager());
      addComponent(this, tmpContainer,
                      GridBagConstraints.CENTER,
                      GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER,
                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);  

      // step 2
      additionalMsg = msgBundle.getMessage("3223");
      VtxConstrainedMLLabel paramRefreshLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), additionalMsg);
      paramRefreshLabel.setMinimumPreferred(true);
      _configContainer=new EwtContainer();
      _configContainer.setLayout(new GridBagLayout());  // rejig the layout
      tmpContainer.add(_configContainer);
      additionalMsg = msgBundle.getMessage("6851");
      VtxConstrainedMLLabel spParamLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), additionalMsg);
      spParamLabel.setMinimumPreferred(true);
            
      addComponent(_configContainer, spParamLabel,
                      GridBagConstraints.WEST,
                      GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(5,0,5,0),
                      0, 0,
                      .0, 0.0);

      m_xdbTable = createXDBTable();
      spScrollBox = new ScrollBox(m_xdbTable, 0, 0);
      addComponent(_configContainer, spScrollBox,
                      GridBagConstraints.CENTER,
                      GridBagConstraints.BOTH, 
                      1, GridBagConstraints.REMAINDER,
                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets(0,0,0,0),
                      0, 0,
                      1.0, 1.0);
      // Shows the config card and sizes the columns now; componentResized sizes them again once
      // the table first gets a size.
      NamelessCardLayout.flipToComponent(_configContainer);
      VtxSTableUtil.autoResizeAllColumns(m_xdbTable,true);
  }

  /**
  * Appends a unique numeric suffix to a parameter name that has none.
  @category search/sorting
  */
  String processNewListParameter(String inParam)
  {
    // A name without "-" gets the next counter value: "sessions" becomes "sessions-1000" and
    // listIndex moves to 1001. A name that already has a "-" is returned unchanged.
    int index = inParam.indexOf("-");
    if( index != -1 )
      return inParam;
    else
      return inParam+"-"+(listIndex++);
  }


  public void reinitializePage()
  {
    // initializePage runs only when the base class reports that an init is needed.
    if (isInitNeeded())
    {
      initializePage();
    }
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    // Removing before any listener was added does nothing.
    if( oneDManager != null )
      oneDManager.removeListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if( twoDManager != null )
      twoDManager.removeListener(listener);
  }

  /**
   * Reports one row removed at the given index.
   */
  protected void removeRowAt(int index)
  {
    removeRows(index, 1);
  }

  protected void removeRows(int numItems)
  {
    removeRows(0, numItems);
  }

  /**
   * The mirror of addRows: ROWS_REMOVED and ITEMS_REMOVED for the same range, nothing for zero.
   * The caller must already have removed the elements from initParamList.
   */
  protected void removeRows(int index, int numItems)
  {
    if( numItems == 0 )
      return;

    if( twoDManager != null )
    {
      Enumeration listeners = twoDManager.getListeners();

      if( listeners != null )
      {
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_REMOVED,
          index, numItems);

        while( listeners.hasMoreElements() )
          ((TwoDDataSourceListener) listeners.nextElement()).rowsRemoved(event);
      }
    }

    if( oneDManager != null )
    {
      Enumeration listeners = oneDManager.getListeners();

      if( listeners != null )
      {
        OneDDataSourceEvent event = new OneDDataSourceEvent(this,
          OneDDataSourceEvent.ITEMS_REMOVED,
          index, numItems);

        while( listeners.hasMoreElements() )
          ((OneDDataSourceListener) listeners.nextElement()).itemsRemoved(event);
      }
    }
  }

  /**
   * Pops up a resource limit dialog to allow the user to specify the value of this parameter
   @param row The row in the table that contains the parameter
   @return void
   *
   @category Init Param Methods
   */
  public void resourceLimitDialog(int row)
  {
   VboiParameter param=null;

   // In spfile mode the row is always read from _spParamList, otherwise from initParamList.
   if(spTable == null)
     param=(VboiParameter)initParamList.elementAt(row);
   else
     param = (VboiParameter)_spParamList.elementAt(row);

   String desc      = "";
   String origName  = param.name;

    // The suffix is dropped only for the dialog's name and title. The update below still sends
    // origName with its suffix.
    String actualName= new String(origName);    // remove the suffix after "-"
    int index = actualName.indexOf("-");
    if( index != -1 )
      actualName= actualName.substring(0,index);

   VtoiIPRLDialog curDialog
        = new VtoiIPRLDialog(getFrame(),
                             actualName,
                             obj,
                             msgBundle.getMessage("3125", false)+actualName);
   // Modal, so show() blocks until the user closes the dialog.
   curDialog.setModal(true);
   curDialog.show();

   // User Pressed OK, parse values and make call to update the
   // database.
   if( curDialog.isOkPressed() )
   {
     String oldValue  = param.value;
     String newValue  = curDialog.getParamValue();
     // The comparison ignores case, so a value that differs only in letter case is not sent.
     if( !newValue.equalsIgnoreCase(oldValue) )
     {
       VboiParameter tmpParameter = new VboiParameter();
       tmpParameter.name= origName;
       tmpParameter.value= newValue;
       // The in-memory value changes only after obj.updateParameter returns. If either exception
       // is thrown, the row keeps its old value and nothing is shown to the user.
       try{  // update the database + the gui list
         obj.updateParameter(tmpParameter);
         param.value= newValue;
       }catch(VboDataSourceUpdateException vdsue){
         // ignored
       }catch(VboInsufficientInitException viie){
         // ignored
       }
     }
   }
  }

  public void setData(int col, int row, Object value)
  {
    setData(col, row, value, true);
  }
  
  /**
   * Applies a name or value edit to initParamList and, when bValueEntered is true, saves it
   * through obj, then invalidates the cell. Read-only pages, unchanged values and all other
   * columns return early without any notification.
   */
  public void setData(int col, int row, Object value, boolean bValueEntered)
  {
    if( m_bReadOnly )
      return;
    
    VboiParameter param = (VboiParameter)initParamList.elementAt(row);
    String oldName = param.name;
 
    switch(col)
    {
      case NAME_COLUMN:   
                       // Name
                       if(!param.name.equalsIgnoreCase((String)value) && !((String)value).equals(""))
                       {
                          String name = param.name;
                          if((name).indexOf("-")!=-1) name=name.substring(0,name.indexOf("-"));
                          if(((String)value).equalsIgnoreCase(name)){
                             return;
                          }
                          param.name=(String)value;
                       }else
                         return;
                       break;

      case VALUE_COLUMN:  
                    
                       // Value
                       if(param.value.equalsIgnoreCase((String)value))
                        { return; }
                        param.value=(String)value;
                       break;

      default:  
                return;
    }

    if(bValueEntered){
      try{
       // An unchanged name is a plain value update. A rename gets a fresh suffix and is sent
       // together with the old name, so obj can match the existing entry.
       if(oldName.equalsIgnoreCase(param.name)){
         obj.updateParameter(param);
       }else{
         param.name = processNewListParameter(param.name);
         VboiParameter newParam = obj.updateParameterExt(param, oldName);
         // sync up gui hash list
        if(!newParam.name.equalsIgnoreCase("")){
          param.name=newParam.name;
          param.type= newParam.type;
          param.value=newParam.value;
          param.isDefault=newParam.isDefault;
          param.isDynamic=newParam.isDynamic;
        }
         // The value handler is given the list again after a rename so its lookups use the new
         // name.
         inputHandler.resetInitParamList(initParamList);
       }
      }catch(VboDataSourceUpdateException vdsue){
	BufferedFrame frame = VtxWindowsUtil.getFrame(this);
	new ExceptionAlert(frame, vdsue, 2, 4).runAlert();
      }catch(VboInsufficientInitException viie){
        // ignored
      }
    }
    // Redraws the edited cell. This needs twoDManager, which exists once the table has registered
    // as a listener.
    invalidateCell(col, row);  
  }


  /**
   * The row header of the main table cannot be edited.
   */
  public void setData(int row, Object value)
  {
    // Not allowed.
  }

  public void setModified()
  {
    setModified(true);
  }

  /**
   * Set method for the VBO object.  Resets the cached state
   * of the page.
   @param parms VboInitParameters object.
   *
   @category Accessor
   */
  public void setObject(VboObject parms)
  {
    // A new object means a new database, so the cached version is cleared, the credentials are
    // read again and the suffix counter restarts at 1000. _showSPParam is not reset.
    m_bCachedDBVersion= -2;   // force refresh
    obj = (VboiInitParameters)parms;
    m_userHasRequiredCredentials= obj.userHasSYSDBAPrivilege();
    listIndex=1000;
  }

  public void showResourceUtil(VboiParameter parameter)
  {
    // Parameters that are not resource limits send an empty string, which clears the display.
    String resutil = "";
    if (isResourceLimitString(parameter.name))
    {
      resutil = VtoiIPRLDialog.getResourceUtilString(obj, parameter.name);      
    }
    VtoiInitParamCurConfigPropertySheet tmpPS= (VtoiInitParamCurConfigPropertySheet)getPS();
    tmpPS.updateResourceUtil(resutil);
  }

  /**
   * Decided on the first call only. ASM mode always gives false; otherwise the result is
   * obj.useSPFile().
   */
  protected boolean showSPParam(){
    if(_showSPParam == null){
        if(isASMMode())
            _showSPParam= new Boolean(false);
        else{
            boolean useSPFile=obj.useSPFile();
            _showSPParam = new Boolean(useSPFile);
        }
    }
    return _showSPParam.booleanValue();
  }

  /**
   * Shows the table that matches the checkboxes, enables Save As only for the running table, sorts
   * the shown list with the hidden list's sort mask and keeps the hidden table's scroll position.
   * When configChkbox is null, the main table is always chosen.
   */
  private void syncParamType()
  {
    SpreadTable actualTable, hiddenTable;
    VxxSortedList actualList;
    VxxSortedList hiddenList;

    if(configChkbox != null && configChkbox.getState()){ // disp spfile
      actualTable=spTable;
      actualList=_spParamList;
      hiddenTable=initParamSpreadTable;
      hiddenList=initParamList;
    }else{
      actualTable=initParamSpreadTable;
      actualList=initParamList;
      hiddenTable=spTable;
      hiddenList=_spParamList;
    }
  
    NamelessCardLayout.flipToComponent(actualTable==spTable ? _configContainer : _runningContainer);
    _resizeParamTableColumns(actualTable);
    // view/edit sp file only
    ((VtoiInitParamCurConfigPropertySheet)getPS()).setSaveAsEnabled(actualTable != spTable);

    // sort the shown list with the mask of the hidden list
    int maskB=0;
    if(hiddenList != null)
      maskB=hiddenList.getMask();
    // Mask 32 is what the RAC spfile header sets for the SID column. The main table has no such
    // column, so that mask is not carried over.
    if(actualList!=null && maskB != 32){
      actualList.sortWithMask(maskB);
    }
    // For example, if the hidden table's first visible row is 40 and the shown table has 300 rows,
    // it scrolls to row 40. With only 30 rows it stays where it was.
    int currLine=hiddenTable.getFirstRowOnScreen(); // preserve current line
    if(currLine>=0 && currLine<actualTable.getGrid().getRowCount()){
      actualTable.setFirstRowOnScreen(currLine);
    }
  }
  
  // for population in the displayed spreadtable (spfile content)
  static class SPParamTableDataSource extends AbstractTwoDDataSource
  {
     /**
      * Grid source for spTable. Columns are matched against the page's _sp_ indexes, so one class
      * serves both the RAC and the non-RAC layout.
      */
     private VboiInitParametersList _paramList;
     private final VtoiInitParametersPage page;

     public SPParamTableDataSource(VtoiInitParametersPage page, VboiInitParametersList paramList){
        this.page = page;
        _paramList=paramList;
     }

     /**
      * Follows the header built in createSPTable: 6 columns with RAC, otherwise 5.
      */
     public int getColumnCount(){
	return page._spColumnSrc.getItemCount();
     }

     public Object getData(int col, int row){
        Object data=null;
        VboiParameter param=(VboiParameter)_paramList.elementAt(row);
        // A chain of ifs is used because the _sp_ indexes are instance fields, not constants. The
        // SID branch matches only with RAC, because otherwise _sp_SID_COLUMN is -1.
        if(col==page._sp_NAME_COLUMN){
          String paramName=param.name;
          int index = paramName.indexOf("-");
          if(index != -1){     // setData() may add a suffix
            paramName = paramName.substring(0,index);
          }
          data = paramName;
        }else if(col==page._sp_SID_COLUMN){
	  data = param.sid;
	}else if(col==page._sp_VALUE_COLUMN){
                data = param.value;
        }else if(col==page._sp_DEF_COLUMN){
          if(param.isDefault){
            data= new Boolean("true");
          }
        }else if(col==page._sp_DYN_COLUMN){
          if(param.isDynamic != 0){
            data=new Boolean("true");
          }
        }else if(col==page._sp_CATEGORY_COLUMN){
          data = param.category;
        }
        return data;
     }

     public int getRowCount(){
        return _paramList.size();
     }

     public void invalidateAllRows(){
       // Fires event code 2006 over every row so the grid re-reads all cells after a sort.
       fireDataSourceEvent(2006,
                           0,     // start row
                           getRowCount());
     }

     /**
      * The overload that takes bValueEntered does nothing.
      */
     public void setData(int col, int row, Object value, boolean bValueEntered){
     }
     
    public void setData (int col, int row, Object value)
    {
         // Only the value column can be edited, and read-only pages ignore every edit.
         if( page.m_bReadOnly )    return;
         VboiParameter param=(VboiParameter)_paramList.elementAt(row);
         String oldparamName = param.name;
         String newparamName   = (String)value;
           // Value Query Parameter
           if( col==page._sp_VALUE_COLUMN)
           {
                     if(param.value.equalsIgnoreCase((String)value))
                      { return; }
                      // The list is updated before the spfile write. If updateSPParameter fails,
                      // an alert is shown but the row keeps the new value. An insufficient-init
                      // failure is ignored silently.
                      param.value=(String)value;
                     try
                     {
                        page.obj.updateSPParameter(param);
                     }
                     catch(VboDataSourceUpdateException vse)
                     {
                       BufferedFrame frame = VtxWindowsUtil.getFrame(page.spTable);
                       new ExceptionAlert(frame, vse, 2, 4).runAlert();
                     }
                     catch(VboInsufficientInitException vie)
                     {
                       // ignored
                     }
           }
    }
  }

  /**
   * Row-header source for spTable. It follows the page's getData(row) but reads _paramList and
   * paints spTable's row header. It shares page.m_bCachedDBVersion, so the version is fetched only
   * once for both headers.
   */
  static class SPParamRowDataSource extends AbstractOneDDataSource{

    private VboiInitParametersList _paramList;
    private final VtoiInitParametersPage page;

    public SPParamRowDataSource(VtoiInitParametersPage page, VboiInitParametersList paramList){
      this.page = page;
      _paramList=paramList;
    }

    public Object getData(int row){
      if (page.m_bCachedDBVersion==-2)
        try {
          page.m_bCachedDBVersion = ((VboDBObject)page.obj).compareDBVersionTo("8.0");
        } catch (VdbLostConnectionException vlce) {
          page.m_bCachedDBVersion = -1; 
        } catch (VdbSQLException vse) {
          page.m_bCachedDBVersion = -1; 
        } 
      if (page.m_bCachedDBVersion<0) 
        return null;
      VboiParameter curParam = (VboiParameter)_paramList.elementAt(row);  
      if( page.isResourceLimitString(curParam.name)){
        page.getImgBundle();
        page.spTable.getRowHeader().setPainter(row, page.m_imagePainter);
          return page.m_rlImage;    
      }
      return null;
    }

    public int getItemCount(){
      return _paramList.size();
    }

    public void invalidateAllRows(){
      // Fires event code 2003 over all items so the row header repaints after a sort.
      fireDataSourceEvent(2003, 0, getItemCount());
    }
    
    public void setData(int row, Object value){
      // Not allowed.
    }
  }

  /**
   * Sorts _spParamList when a column header is pressed. Without RAC, columns 0 to 4 map to flags
   * 1, 2, 8, 4, 16. With RAC, column 0 (SID) maps to 32 and the rest shift by one, so each data
   * column keeps the same flag in both layouts.
   */
  class SPTableHeaderItemInputHandler implements HeaderItemInputHandler{

    public void mouseClicked(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseDragged(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseEntered(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseExited(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseMoved(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mousePressed(MouseEvent mouseEvent, Header header, int headerIndex){
      VxxSortedList orderedList=null;
      int maxSortFlags=0;
      if( !isRAC ){
        switch(headerIndex){
          case 0: orderedList=_spParamList; maxSortFlags= 1;  
                  break;
          case 1: orderedList=_spParamList; maxSortFlags= 2;
                  break;
          case 2: orderedList=_spParamList; maxSortFlags= 8;
                  break;
          case 3: orderedList=_spParamList; maxSortFlags= 4;
                  break;
          case 4:  orderedList=_spParamList; maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
      }else{
        switch(headerIndex){
          case 0: orderedList=_spParamList; 
                  maxSortFlags= 32;  
                  break;           
          case 1: orderedList=_spParamList; 
                  maxSortFlags= 1;  
                  break;
          case 2: orderedList=_spParamList; 
                  maxSortFlags= 2;
                  break;
          case 3: orderedList=_spParamList; 
                  maxSortFlags= 8;
                  break;
          case 4: orderedList=_spParamList; 
                  maxSortFlags= 4;
                  break;
          case 5:  orderedList=_spParamList; 
                   maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
      }
      // The sort reorders the list in place. Both sources are then invalidated because the grid
      // does not notice the reorder itself.
      orderedList.sortWithMask(maxSortFlags); 
  
      // without forcing cell-invalidation, the table view will not update
      ((SPParamRowDataSource)spTable.getRowHeader().getDataSource()).invalidateAllRows();
      ((SPParamTableDataSource)spTable.getGrid().getDataSource()).invalidateAllRows();
    }
    public void mouseReleased(MouseEvent mouseEvent, Header header, int headerIndex){}
  }
  
  /**
   * Sorts by the focused header item when space is pressed, then passes the event to the standard
   * handler so normal header keys still work.
   */
  class SPTableHeaderKeyHandler implements HeaderKeyHandler
  {
    VtoiInitParametersPage page;

    SPTableHeaderKeyHandler(VtoiInitParametersPage page)
    {
      this.page = page;
    }

    public void handleKeyEvent(Header header, KeyEvent keyEvent)
    {
      // Only an unconsumed space press sorts. Consuming it stops a second sort if the event
      // reaches this handler again.
      if( keyEvent.getKeyCode() == KeyEvent.VK_SPACE &&
          keyEvent.getID() == KeyEvent.KEY_PRESSED &&     
          !keyEvent.isConsumed())
      {
        int index = header.getFocusItem();
        if( index != -1 )
          sortByColumn(index);
        keyEvent.consume();
      }

      StandardHeaderKeyHandler.getHeaderKeyHandler().handleKeyEvent(header, keyEvent);
    }

    /**
     * This mapping must stay the same as SPTableHeaderItemInputHandler.mousePressed so that mouse
     * and keyboard sort alike.
     */
    void sortByColumn(int index)
    {
      VxxSortedList orderedList=null;
      int maxSortFlags=0;
      if( !isRAC ){
        switch(index){
          case 0: orderedList=_spParamList; maxSortFlags= 1;  
                  break;
          case 1: orderedList=_spParamList; maxSortFlags= 2;
                  break;
          case 2: orderedList=_spParamList; maxSortFlags= 8;
                  break;
          case 3: orderedList=_spParamList; maxSortFlags= 4;
                  break;
          case 4:  orderedList=_spParamList; maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
      }else{
        switch(index){
          case 0: orderedList=_spParamList; 
                  maxSortFlags= 32;  
                  break;           
          case 1: orderedList=_spParamList; 
                  maxSortFlags= 1;  
                  break;
          case 2: orderedList=_spParamList; 
                  maxSortFlags= 2;
                  break;
          case 3: orderedList=_spParamList; 
                  maxSortFlags= 8;
                  break;
          case 4: orderedList=_spParamList; 
                  maxSortFlags= 4;
                  break;
          case 5:  orderedList=_spParamList; 
                   maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
      }
      orderedList.sortWithMask(maxSortFlags);
  
      // without forcing cell-invalidation, the table view will not update
      ((SPParamRowDataSource)spTable.getRowHeader().getDataSource()).invalidateAllRows();
      ((SPParamTableDataSource)spTable.getGrid().getDataSource()).invalidateAllRows();
    }
  }


  /**
   * Grid source for m_xdbTable, keyed by the XDB_ indexes. Unlike the spfile source, names are
   * shown with any suffix left in place.
   */
  static class XDBParamTableDataSource extends AbstractTwoDDataSource
  {
     private VboiInitParametersList _paramList;
     private final VtoiInitParametersPage page;

     public XDBParamTableDataSource(VtoiInitParametersPage page, VboiInitParametersList paramList){
        this.page = page;
        _paramList=paramList;
     }

     public int getColumnCount(){
	return page.m_xdbColumnSrc.getItemCount();
     }

     public Object getData(int col, int row)
     {
        Object data=null;
        VboiParameter param=(VboiParameter)_paramList.elementAt(row);
        if(col==page.XDB_NAME_COLUMN){
          data = param.name;
        }else if(col == page.XDB_SID_COLUMN){
          data = param.sid;
        }else if(col==page.XDB_VALUE_COLUMN){
          data = param.value;
        }else if(col==page.XDB_DEF_COLUMN){
          if(param.isDefault){
            data= new Boolean("true");
          }
        }else if(col==page.XDB_DYN_COLUMN){
          if(param.isDynamic != 0){
            data=new Boolean("true");
          }
        }else if(col==page.XDB_CATEGORY_COLUMN){
          data = param.category;
        }
        return data;
  
     }
    
     public int getRowCount(){
        return _paramList.size();
     }

     public void invalidateAllRows(){
       fireDataSourceEvent(2006,
                           0,     // start row
                           getRowCount());
     }
    
     /**
      * Only the value column is saved, and a value that differs only in letter case is ignored.
      * The list is updated before updateXDBParameter, so on failure the alert appears but the new
      * value stays in the row.
      */
     public void setData(int col, int row, Object value){
      VboiParameter param=(VboiParameter)_paramList.elementAt(row);
      String oldparamName= new String(param.name);
      String newparamName=null;
     
      newparamName= (String)value;
      
       if(col==page.XDB_VALUE_COLUMN)
       {
                    if( param.value.equalsIgnoreCase((String)value) )
                    { return; }
                     param.value=(String)value;
                          
                     try
                     {
                       page.obj.updateXDBParameter(param);
                     }
                     catch(VboDataSourceUpdateException vse)
                     {
                       BufferedFrame frame = VtxWindowsUtil.getFrame(page.m_xdbTable);
                       new ExceptionAlert(frame, vse, 2, 4).runAlert();
                     }
                     catch(VboInsufficientInitException vie)
                     {
                       // ignored
                     }
      }
     }
     
    public void setData (int col, int row, Object value, boolean bValueEntered)
    {
    
    }
  }

  /**
   * Row-header source for the XDB table. getData always returns null, so this header never shows
   * images.
   */
  static class XDBParamRowDataSource extends AbstractOneDDataSource{

    private VboiInitParametersList _paramList;
    private final VtoiInitParametersPage page;

    public XDBParamRowDataSource(VtoiInitParametersPage page, VboiInitParametersList paramList){
      this.page = page;
      _paramList=paramList;
    }

    public Object getData(int row){
        return null;
    }

    public int getItemCount(){
      return _paramList.size();
    }

    public void invalidateAllRows(){
      // Event code 2003 over all items, as in SPParamRowDataSource.
      fireDataSourceEvent(2003, 0, getItemCount());
    }
    
    public void setData(int row, Object value){
      // Not allowed.
    }
  }

  /**
   * Sorts m_xdbParamList by the pressed column and then invalidates both XDB sources so the view
   * shows the new order.
   */
  class XdbTableHeaderItemInputHandler implements HeaderItemInputHandler{

    public void mouseClicked(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseDragged(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseEntered(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseExited(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mouseMoved(MouseEvent mouseEvent, Header header, int headerIndex){}
    public void mousePressed(MouseEvent mouseEvent, Header header, int headerIndex){
      VxxSortedList orderedList=null;
      int maxSortFlags=0;
      
        // The XDB table never has a SID column; its columns map to sort flags as in the spfile table.
        switch(headerIndex){
          case 0: orderedList=m_xdbParamList; maxSortFlags= 1;  
                  break;
          case 1: orderedList=m_xdbParamList; maxSortFlags= 2;
                  break;
          case 2: orderedList=m_xdbParamList; maxSortFlags= 8;
                  break;
          case 3: orderedList=m_xdbParamList; maxSortFlags= 4;
                  break;
          case 4:  orderedList=m_xdbParamList; maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
      
      orderedList.sortWithMask(maxSortFlags); 
  
      // without forcing cell-invalidation, the table view will not update
      ((XDBParamRowDataSource)m_xdbTable.getRowHeader().getDataSource()).invalidateAllRows();
      ((XDBParamTableDataSource)m_xdbTable.getGrid().getDataSource()).invalidateAllRows();
    }
    public void mouseReleased(MouseEvent mouseEvent, Header header, int headerIndex){}
  }
  
  /**
   * Sorts on an unconsumed space press on the focused XDB header item, then passes the event on to
   * the standard header handler.
   */
  class XdbTableHeaderKeyHandler implements HeaderKeyHandler
  {
    VtoiInitParametersPage page;

    XdbTableHeaderKeyHandler(VtoiInitParametersPage page)
    {
      this.page = page;
    }

    public void handleKeyEvent(Header header, KeyEvent keyEvent)
    {
      if( keyEvent.getKeyCode() == KeyEvent.VK_SPACE &&
          keyEvent.getID() == KeyEvent.KEY_PRESSED &&     
          !keyEvent.isConsumed())
      {
        int index = header.getFocusItem();
        if( index != -1 )
          sortByColumn(index);
        keyEvent.consume();
      }

      StandardHeaderKeyHandler.getHeaderKeyHandler().handleKeyEvent(header, keyEvent);
    }

    /**
     * Must keep the same column-to-flag mapping as XdbTableHeaderItemInputHandler.mousePressed.
     */
    void sortByColumn(int index)
    {
      VxxSortedList orderedList=null;
      int maxSortFlags=0;
    
        switch(index){
          case 0: orderedList=m_xdbParamList; maxSortFlags= 1;  
                  break;
          case 1: orderedList=m_xdbParamList; maxSortFlags= 2;
                  break;
          case 2: orderedList=m_xdbParamList; maxSortFlags= 8;
                  break;
          case 3: orderedList=m_xdbParamList; maxSortFlags= 4;
                  break;
          case 4:  orderedList=m_xdbParamList; maxSortFlags= 16;
                   break;
          default: return; // avoid breaking
        }
    
      orderedList.sortWithMask(maxSortFlags);
  
      // without forcing cell-invalidation, the table view will not update
      ((XDBParamRowDataSource)m_xdbTable.getRowHeader().getDataSource()).invalidateAllRows();
      ((XDBParamTableDataSource)m_xdbTable.getGrid().getDataSource()).invalidateAllRows();
    }
  }
}
