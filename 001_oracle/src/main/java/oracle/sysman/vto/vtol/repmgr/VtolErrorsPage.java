/*
 * Shows a database's errors in a sortable table and lets the user retry, delete, inspect or report
 * on them. onCreatePage builds the widgets through createErrorsTable and layoutComponents, and it
 * must run before initializePage, which reads m_obj's errors into _errorsDataSource and
 * _rowHeaderDS. Those two sources always change together, so row header items match data rows. The
 * grid's row selection drives everything else: onSelect turns buttons on or off after each change,
 * and execute, onDeleteError, onDetails and onObjectReport read the selected indexes back into
 * _errorsDataSource. Retry runs under a modal StatusDialog that is given this page as its
 * WorkExecutioner.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
** This class will be used to present the errors of the database.
*/
public class VtolErrorsPage extends VtolRMPropertyPage implements
GridRowSelectListener, ActionListener, TableResizeListener,
WorkExecutioner, ComponentListener, MouseListener, ToolBarActionListener
{
  //--------------------------------------------------------------------------
  // Instance variables
  //--------------------------------------------------------------------------
  private LWButton              _retryBtn;
  private LWButton              _deleteSelectedBtn;
  private LWButton              _detailsBtn;
  private EwtContainer          _mainPanel;
  private ButtonBar             _buttonPanel;
  /**
   * Built by createErrorsTable and cast to SpreadTable or ExtractableSpreadTable wherever its grid
   * or extraction is needed.
   */
  private VtolSortableTable     _errorsList;
  private MultiLineLabel        _explainLabel;
  private ToolBar                _toolbar;
  private ToolBarButton         _listReportBtn;
  private ToolBarButton         _objectReportBtn;
  /**
   * Selection model of the row header only; button state and all row actions read the grid's
   * selection, not this one.
   */
  private HeaderSelection       _headerSelection;
  private NullOneDDataSource    _rowHeaderDS;
  protected MultipleItemSelection _errorsRowHeaderSelection;
  /**
   * Backing store for the grid; its row indexes are the ones the grid selection reports, so every
   * handler reads cells by selected index.
   */
  private SortableTwoDDataSource _errorsDataSource;
  private ArrayOneDDataSource    _errorsColumnHeaderDS;
  /**
   * Backend database object that supplies and changes the errors; setObject replaces it.
   */
  private VbolDatabase          m_obj;
  /**
   * Icon written into the IMAGE cell of every row.
   */
  private Image                   m_image;
  private ImageBundle           m_imgBundle;

  private static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");
  private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");
  
  /**
   * Column positions shared by the data source, the header array and the appearance calls;
   * NUM_COLUMNS is the count, 7.
   */
  private static int IMAGE      = 0;
  private static int DESTINATION= 1;
  private static int DESTID     = 2;
  private static int SOURCE     = 3;
  private static int SOURCEID   = 4;
  private static int START_TIME = 5;
  private static int NUMCALLS   = 6;
  private static int NUM_COLUMNS= 7;

  /**
   * Supplies the NLS timestamp format for sorting start times and is handed to the call report
   * dialog; it may be null.
   */
  private VdbIDLSession m_session                 = null;  //database session

  /**
   *Constructor
   */

  public VtolErrorsPage(VbolDatabase errorObj,
                       VdbIDLSession session)
  {
    super(msgBundle.getMessage("9351",false), errorObj);
    m_obj = errorObj;
    // The image bundle is kept because onCreatePage loads the toolbar images from it later.
    m_imgBundle = new ImageBundle(getImageLoader(),"Vtl");
    m_image = m_imgBundle.getImage("1050");
    m_session = session;
  }

  //--------------------------------------------------------------------------
  // Support for the Action Listener.
  //--------------------------------------------------------------------------
  /**
  * Method invoked when an action occurs.
  */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == _detailsBtn)
    {
      onDetails();
    }
    else if(event.getSource() == _retryBtn)
    {
      // Retry is not done here; the page is passed as the WorkExecutioner, and its execute method
      // holds the retry loop while the modal dialog shows.
      new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader()).doModal();
    }
    else if(event.getSource() == _deleteSelectedBtn)
    {
      onDeleteError();
    }
  }

  //--------------------------------------------------------------------------
  // Support for the Table Resize Listener.
  //--------------------------------------------------------------------------
  /**
  * Called when user finishes dragging the mouse to resize a table column.
  */
  public void columnResized(TableEvent event)
  {
  }

  /**
  * Called when user is in the process of dragging the mouse to resize a
  * table column.
  */
  public void columnResizing(TableEvent event)
  {
    // Cancels any drag on the icon column so it keeps the width of 25 set in createErrorsTable;
    // other columns resize freely, and non-cancelable events are left alone.
    if (event.getSource() == _errorsList &&
      event.getColumn() == IMAGE)
      if (event instanceof Cancelable)
        ((Cancelable)event).cancel();
  }

  //--------------------------------------------------------------------------
  // Support for the Component Listener.
  //--------------------------------------------------------------------------
  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
    // Registered on _errorsList in onCreatePage, so the columns are refit to the table whenever it
    // changes size.
    VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
  }

  public void componentShown(ComponentEvent e)
  {
  }

  /**
   * Create table widget
   */
  protected VtolSortableTable createErrorsTable()
  {
    OracleDateFormat dbDateFormat = null;

    // Starts with NUM_COLUMNS columns and no rows; initializePage adds the rows.
    _errorsDataSource = new SortableTwoDDataSource (NUM_COLUMNS, 0);
    try
    {
      // Without a session, or when its format string is rejected below, START_TIME gets no date
      // comparator and sorts with the data source's default.
      if(m_session != null)
      {
        dbDateFormat = new OracleDateFormat(m_session.getNLSTimestampFormat());
      }
    }
    catch(BadOracleDateFormatException e)
    {
      // A bad format is only printed; table creation carries on.
      e.printStackTrace();
    }
    if(dbDateFormat != null)
    {
      _errorsDataSource.setColumnComparator(START_TIME,new VxxDateStringComparator(dbDateFormat));
    }
    // Entries must follow the column constants; the first is empty because the IMAGE column only
    // shows the icon.
    String [] errorsColumnHeaderArr =
    {
      "",
      msgBundle.getMessage("3800",false), // destination
      msgBundle.getMessage("5040",false), // destination id
      msgBundle.getMessage("3450",false), // source
      msgBundle.getMessage("5041",false), // source id
      msgBundle.getMessage("3953",false), // start time
      msgBundle.getMessage("3951",false)  // number of calls
    };

    _errorsColumnHeaderDS = new ArrayOneDDataSource(errorsColumnHeaderArr);
    // Row header starts with zero items to match the empty data source.
    _rowHeaderDS = new NullOneDDataSource(0);

    VtolSortableTable errorsTable = new VtolSortableTable
    (_errorsDataSource,_errorsColumnHeaderDS,_rowHeaderDS);
    Grid grid = errorsTable.getGrid();
    // Multiple selection lets retry, delete and the call report act on several rows at once; the
    // mouse listener gives double-click details.
    grid.setGridSelection(new MultipleRowSelection());
    grid.addRowSelectListener(this);
    grid.addMouseListener(this);
    
    // Use a truncating text painter by default
     grid.setDefaultPainter(new TruncatingTextPainter());

    // Minimum preferred size of one column and one row
    grid.setPreferredColumnsOnScreen(1);
    grid.setPreferredRowsOnScreen(1);

    //create image painter for image column
    ImagePainter imgPainter = new ImagePainter(null, 0);
    // Icons in the IMAGE column are drawn by an image painter wrapped for fixed alignment instead
    // of the default text painter.
    FixedAlignmentPainter faPainter= new FixedAlignmentPainter(imgPainter);
    grid.setColumnPainter(IMAGE, faPainter);
    ComplexAppearanceManager appearanceMgr =
                                   new ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceMgr);
    Appearance app = appearanceMgr.getColumnAppearance(IMAGE);
    // The icon column and the number-of-calls column are given the same justification value.
    app.setHorizontalJustify(3);
    appearanceMgr.setColumnAppearance(IMAGE, app);

    Appearance interopCallsApp = appearanceMgr.getColumnAppearance(NUMCALLS);
    interopCallsApp.setHorizontalJustify(3);
    appearanceMgr.setColumnAppearance(NUMCALLS, interopCallsApp);

    // SOURCEID is hidden but still stored, and onDetails and onObjectReport still read it.
    errorsTable.setColumnWidth(IMAGE, 25);
    errorsTable.setColumnVisible(SOURCEID,false);
    errorsTable.addResizeListener(this);
    errorsTable.setRowHeaderVisible(true);
    Header rowHeader = errorsTable.getRowHeader();

    // Item Input Handler
    rowHeader.setItemInputHandler(new VtolErrorsTabPopupMenuHandler(this));
    _headerSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_headerSelection);


    // Auto-resize columns for the whole table
    VtxSTableUtil.enableAutoResize(errorsTable);

    // VtxSTableUtil.enableAutoResize is applied before the table is returned.
    return errorsTable;
  }

  /**
   * Execute the work
   */
  public void execute(WorkExecutionEvent event)
  {
    // Reads the selection once, then retries each selected row from the last index to the first,
    // showing each destination id in the status dialog.
    int row = 0;
    Object[] args = new Object[1];
    StatusDialog statusDialog = event.getStatusDialog();
    // Go through the list and retry each one
    SpreadTable errorsSpreadTable = (SpreadTable) _errorsList;
    Grid grid = errorsSpreadTable.getGrid();
    int rows[] = grid.getGridSelection().getSelectedRows();

    // With no selection it returns at once, without refreshing the buttons.
    if (rows == null || rows.length < 1)
      return;

    for (row = (rows.length) - 1; row >= 0; row--)
    {

      String destination = (String)_errorsDataSource.getData(DESTINATION,rows[row]);
      String destId    = (String)_errorsDataSource.getData(DESTID,rows[row]);
      args[0] = destId;
      statusDialog.setText(msgBundle.getMessage("4043",false,args));
      // onRetry also reloads the table through initializePage after each row.
      onRetry(destId, destination);
    }
    // Button states are refreshed once after all retries.
    onSelect();
  }

  /**
   * Populate the table with the error list
   */
  protected void initializePage()
  {
    try
    {
      // If init or getErrors throws, the catch blocks only trace it and the table keeps its
      // previous rows.
      m_obj.init(16);
      VbolError[] errorArr = m_obj.getErrors();
      //clear table before adding new data.
      int currNumRows = _errorsDataSource.getRowCount();
      _errorsDataSource.removeRows(0,currNumRows);
      _rowHeaderDS.removeItems(0,currNumRows);

      _errorsDataSource.addRows(0,errorArr.length);
      _rowHeaderDS.addItems(0,errorArr.length);
      for (int row = 0; row < errorArr.length; row++)
      {
        
	_errorsDataSource.setData(IMAGE, row, m_image);
        _errorsDataSource.setData(DESTINATION,row,errorArr[row].destination);
        _errorsDataSource.setData(DESTID,row,errorArr[row].destID);
        _errorsDataSource.setData(SOURCE,row,errorArr[row].source);
        _errorsDataSource.setData(SOURCEID,row,errorArr[row].sourceID);
        _errorsDataSource.setData(START_TIME,row,errorArr[row].startTime);
        // The call count is stored as text; onDetails and onObjectReport parse it back to an int.
        _errorsDataSource.setData(NUMCALLS,row,Integer.toString(errorArr[row].numCalls));
      }
      // Reloading can change the row count, so the report and row buttons are recomputed.
      onSelect();

      // Auto-resize columns for the whole table
      VtxSTableUtil.autoResizeAllColumns(_errorsList, true);

    }
    catch (VboInitFailureException ivb )
    {
      VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: " + ivb.getMessage());
      ivb.printStackTrace();
    }
    catch (VboInsufficientInitException ise)
    {
      VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: "  + ise.getMessage());
      ise.printStackTrace();
    }

    // The help book and topic are set whether or not loading succeeded.
    setHelpBook("master");
    setHelpTopic("VtolErrorsPage");
  }

  /**
   * Layout components.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    _buttonPanel.setAlignment(2);

    _buttonPanel.add(_retryBtn);
    _buttonPanel.add(_deleteSelectedBtn);
    _buttonPanel.add(_detailsBtn);

    _mainPanel.setLayout(new BorderLayout());
    _mainPanel.add(_explainLabel,BorderLayout.NORTH);
    // The table sits in a scroll box in the centre, with the explanation label above it.
    _mainPanel.add(new ScrollBox(_errorsList, 0, 0),BorderLayout.CENTER);

    // Ties the explanation label to the grid for accessibility, so it acts as the grid's label.
    AccessibleUtils.setLabeledBy(((SpreadTable) _errorsList).getGrid(), (Component) _explainLabel);

    // The main panel, toolbar and button bar are placed on the page's GridBagLayout by the
    // inherited _addComponent helper.
    _addComponent(this,_mainPanel,11,1,1,0,-1,-1,
                  new Insets(5,5,5,5),
                  0,0,1.0,1.0);
    _addComponent(this,_toolbar,11,2,1,1,-1,-1,
                  new Insets(5,5,5,5),
                  0,0,1.0,0.0);
    _addComponent(this,_buttonPanel,11,2,1,0,-1,-1,
                  new Insets(5,5,5,5),
                  0,0,1.0,0.0);

  }

  //--------------------------------------------------------------------------
  // Support for the Mouse listener.
  //--------------------------------------------------------------------------
  /**
   * Invoked when a Mouse button has been clicked (pressed and released) on a
   * component.
   */
  public void mouseClicked(MouseEvent event)
  {
    // The listener is on the grid, so a double click there opens details for the first selected
    // row; with no selection onDetails does nothing.
    if (event.getClickCount() == 2)
       onDetails();
  }

  /**
   * Invoked when the mouse enters a component.
   */
  public void mouseEntered(MouseEvent event)
  {
  }

  /**
   * Invoked when the mouse exits a component.
   */
  public void mouseExited(MouseEvent event)
  {
  }

  /**
   * Invoked when a mouse button has been pressed on a component.
   */
  public void mousePressed(MouseEvent event)
  {
  }

  /**
   * Invoked when a mouse button has been released on a component.
   */
  public void mouseReleased(MouseEvent event)
  {
  }

  /**
   * Initialize table and layout components for drawing.
   */
  protected void onCreatePage()
  {
    // Order matters: the table must exist before its listeners and layout are set, and
    // layoutComponents runs last because it places the widgets built here.
    _mainPanel = new EwtContainer();

    _errorsList = createErrorsTable();
    _retryBtn = new LWButton(msgBundle.getMessage("4042",false));
    _deleteSelectedBtn  = new LWButton(msgBundle.getMessage("9019",false));
    // The trailing dots on the label mark that the button opens a dialog.
    _detailsBtn  = new LWButton(msgBundle.getMessage("5010",false)+"...");
    _buttonPanel = new ButtonBar();
    _explainLabel = new MultiLineLabel(msgBundle.getMessage("5044",false));
    _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

    //-----------------------------------------------------
    // Tool bar
    //-----------------------------------------------------
    _toolbar = new ToolBar();
    _toolbar.setBorderPainter(null);
    _toolbar.addToolBarActionListener(this);

    // Report button
    Image listReportImage = m_imgBundle.getImage("3066");
    // Both toolbar images are wrapped in image strips built with the same value of 17.
    ImageStrip extractStrip = new ImageStrip(
                  listReportImage,17);
    // Both toolbar buttons are built with 0; toolBarItemActionPerformed tells them apart by
    // identity, not by that value.
    _listReportBtn = new ToolBarButton(0,
                  extractStrip);
    _listReportBtn.setHelpText(msgBundle.getMessage("5045",false));
    _toolbar.addItem(_listReportBtn);

    Image objReportImage = m_imgBundle.getImage("3067");
    ImageStrip objReportStrip = new ImageStrip(
                  objReportImage,17);
    _objectReportBtn = new ToolBarButton(0,
                  objReportStrip);
    _objectReportBtn.setHelpText(msgBundle.getMessage("5046",false));
    _toolbar.addItem(_objectReportBtn);

    _toolbar.setHorizontal(true);

    _retryBtn.addActionListener(this);
    _deleteSelectedBtn.addActionListener(this);
    _detailsBtn.addActionListener(this);

    // Lets componentResized refit the columns when the table is resized.
    _errorsList.addComponentListener(this);

    // Layout components
    layoutComponents();

  }

  /**
   * Remove the selected errors from the list.
   */
  private void onDeleteError()
  {
    SpreadTable errorsSpreadTable = (SpreadTable) _errorsList;
    Grid grid = errorsSpreadTable.getGrid();
    int rows[] = grid.getGridSelection().getSelectedRows();

    if (rows != null && rows.length > 0)
    {
      // Only an answer equal to 1 goes on to delete; any other answer returns with nothing
      // changed.
      int answer = showUserQuestion( msgBundle.getMessage("5042",false),
                                     msgBundle.getMessage("5043",false),
                                     1);
      if(answer != 1)
      {
        return;
      }

      // Rows are removed from the highest selected index down, so removing one row does not shift
      // the lower indexes still to come. For ascending selections {1,3}, row 3 goes first and row
      // 1 is still at index 1.
      for (int row = (rows.length) - 1; row >= 0; row--)
      {
        // The destination id is read before its row is removed, because the backend delete needs
        // it.
        String destId = (String)_errorsDataSource.getData(DESTID,rows[row]);
        _errorsDataSource.removeRows(rows[row],1);
        _rowHeaderDS.removeItems(rows[row],1);
        // Each removed row is also deleted from the backend object by its destination id.
        m_obj.deleteError(destId);
      }
      // Marks the page as modified.
      setModified(true,true);
    }
    // Runs even when nothing was selected, so the buttons always match the table afterwards.
    onSelect();

  }

  /**
   * Show details of the current selected errors.
   */
  private void onDetails()
  {
    // Only the first selected row is used; the Details button needs exactly one row, but a double
    // click can reach here with several rows selected.
    SpreadTable errorsSpreadTable = (SpreadTable) _errorsList;
    Grid grid = errorsSpreadTable.getGrid();
    int rows[] = grid.getGridSelection().getSelectedRows();

    if (rows == null || rows.length < 1)
      return;

    String destination = (String)_errorsDataSource.getData(DESTINATION,rows[0]);
    String destId    = (String)_errorsDataSource.getData(DESTID,rows[0]);
    String source    = (String)_errorsDataSource.getData(SOURCE,rows[0]);
    String sourceId    = (String)_errorsDataSource.getData(SOURCEID,rows[0]);
    String startTime    = (String)_errorsDataSource.getData(START_TIME,rows[0]);
    int numCalls    = 0;
    try
    {
      // A missing or non-numeric count makes Integer.parseInt throw NumberFormatException, and the
      // count then stays 0.
      numCalls = Integer.parseInt((String)_errorsDataSource.getData(NUMCALLS,rows[0]));
    }
    catch(NumberFormatException e)
    {
      //numCalls stays 0
    }
    // Rebuilds the error record from the table cells, with null as its last argument, to pass to
    // the details dialog.
    VbolError errors = new VbolError(destination, destId, source, sourceId, startTime,
                                       numCalls, null);

     try
     {
       VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
       // When isOracleVersion("8.0") is false, calls are loaded with loadCalls7 and shown in
       // VtolErrorCalls7Dialog; otherwise loadCalls and VtolErrorCallsDialog are used.
       if( ! isOracleVersion("8.0") )
       {
         VbolCall [] callArr =
           m_obj.loadCalls7(destId, null);
         // The wait cursor is reset after loading and before the dialog is shown.
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         VtolErrorCalls7Dialog calls7Dialog = new VtolErrorCalls7Dialog
           (VtxWindowsUtil.getFrame(this),errors,callArr);
         // The dialog is shown first and then initializePage is called on it.
         calls7Dialog.show();
         calls7Dialog.initializePage();
       }
       else
       {
         VbolCall [] callArr =
           m_obj.loadCalls(destId, null);
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         VtolErrorCallsDialog callsDialog = new VtolErrorCallsDialog
           (VtxWindowsUtil.getFrame(this),errors,callArr);
         callsDialog.show();
         callsDialog.initializePage();
       }
     }
     catch(VdbSQLException sqle)
     {
      // SQL errors are traced and shown to the user along with the failing statement.
      VxxtTRACE.out("Exception: VtolErrorsPage.onDetails: " + sqle.reason);
      sqle.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqle.reason, sqle.sqlStmt);
     }
     catch(VdbLostConnectionException lce)
     {
      // A lost connection is traced and shown with its reason only.
      VxxtTRACE.out("Exception: VtolErrorsPage.onDetails: " + lce.reason);
      lce.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
     }

  }

  /**
   * Called when user click on export button on toolbar.
   */
  public void onListReport()
  {
     ((ExtractableSpreadTable) _errorsList).setFileNameDefault(
                "ErrorList");
     ((ExtractableSpreadTable) _errorsList).setHTMLTitle(
                      msgBundle.getMessage("5047",false));
     ((ExtractableSpreadTable) _errorsList).doExtract(
                       VtxWindowsUtil.getFrame(this));
  }

  /**
   * Invoke Call Report dialog.
   */
  public void onObjectReport()
  {
    // Builds one error record per selected row, or one per table row when nothing is selected;
    // with 2 of 5 rows selected the array has 2 entries, with none selected it has 5.
    SpreadTable errorsSpreadTable = (SpreadTable) _errorsList;
    Grid grid = errorsSpreadTable.getGrid();
    int rows[] = grid.getGridSelection().getSelectedRows();

    int numInerops = 0;
    if(rows != null && rows.length >= 1)
    {
      numInerops = rows.length;
    }
    else
    {
      numInerops = _errorsDataSource.getRowCount();
    }
    VbolError[] intrArr = new VbolError[numInerops];
    if(rows != null && rows.length >= 1)
    {
      // Selected indexes are mapped through rows[i], so entries follow the selection order.
      for(int i=0; i < intrArr.length; i++)
      {
        String destination = (String)_errorsDataSource.getData(DESTINATION,rows[i]);
        String destId    = (String)_errorsDataSource.getData(DESTID,rows[i]);
        String source    = (String)_errorsDataSource.getData(SOURCE,rows[i]);
        String sourceId    = (String)_errorsDataSource.getData(SOURCEID,rows[i]);
        String startTime    = (String)_errorsDataSource.getData(START_TIME,rows[i]);
        int numCalls    = 0;
        try
        {
          numCalls = Integer.parseInt((String)_errorsDataSource.getData(NUMCALLS,rows[i]));
        }
        catch(NumberFormatException e)
        {
          //numCalls stays 0
        }
        VbolError interop = new VbolError(destination, destId, source, sourceId, startTime,
                                       numCalls, null);
        intrArr[i] = interop;
      }
    }
    else
    {
      for(int i=0; i < intrArr.length; i++)
      {
        String destination = (String)_errorsDataSource.getData(DESTINATION,i);
        String destId    = (String)_errorsDataSource.getData(DESTID,i);
        String source    = (String)_errorsDataSource.getData(SOURCE,i);
        String sourceId    = (String)_errorsDataSource.getData(SOURCEID,i);
        String startTime    = (String)_errorsDataSource.getData(START_TIME,i);
        int numCalls    = 0;
        try
        {
          // As in onDetails, a count that cannot be parsed stays 0.
          numCalls = Integer.parseInt((String)_errorsDataSource.getData(NUMCALLS,i));
        }
        catch(NumberFormatException e)
        {
          //numCalls stays 0
        }
        VbolError interops = new VbolError(destination, destId, source, sourceId, startTime,
                                       numCalls, null);
        intrArr[i] = interops;
      }
    }
    Dialog repDlg = null;
    // The last argument is true when isOracleVersion("8.0") is false, matching the branch
    // onDetails uses.
    repDlg = new VtolCallReportDialog
      (VtxWindowsUtil.getFrame(this),
       getImageLoader(),
       m_session,
       m_obj,
       intrArr,
       !isOracleVersion("8.0"));
    // The report dialog is non-modal, so the page stays usable while it is open.
    repDlg.setModal(false);
    repDlg.show();

  }

  /**
   * Retry the calls of an error.
   */
  private void onRetry(String destId,String destination)
  {
    try
    {
      // After the backend retry the object is reinitialized and the page reloaded, so the table
      // shows the errors that remain.
      m_obj.retryError(destId,destination);
      m_obj.reinit();
      initializePage();
    }
    catch (VdbSQLException vse )
    {
     VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: " + vse.reason);
     vse.printStackTrace();
     VtolUtility.displayError(VtxWindowsUtil.getFrame(this),vse.reason, vse.sqlStmt);
    }
    catch(VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: " + lce.reason);
      lce.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
    catch (VboInitFailureException ivb )
    {
      VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: " + ivb.getMessage());
      ivb.printStackTrace();
      // An init failure while reloading is shown to the user, as in reinitBackend.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ivb.reason);
    }
  }

  /**
   * Enable the buttons according to the row count and the selection
   */
  private void onSelect()
  {
    // The report buttons need at least one row; retry and delete need a selection and rows;
    // details needs exactly one selected row. With 2 rows selected, retry and delete are on and
    // details is off.
    int numRows = _errorsDataSource.getRowCount();
    _objectReportBtn.setEnabled(numRows > 0);
    _listReportBtn.setEnabled(numRows > 0);

    SpreadTable errorsSpreadTable = (SpreadTable) _errorsList;
    Grid grid = errorsSpreadTable.getGrid();
    int rows[] = grid.getGridSelection().getSelectedRows();

    _retryBtn.setEnabled(rows != null && rows.length > 0 && numRows > 0);
    _deleteSelectedBtn.setEnabled(rows != null && rows.length > 0 && numRows > 0);
    _detailsBtn.setEnabled(rows != null && rows.length == 1);

  }

  /**
   * Reinitialize the backend object
   */
  private void reinitBackend()
  {
    try
    {
      // A status message is shown while reinit runs and cleared by showReady before the table is
      // reloaded.
      showStatusMsg(msgBundle2.getMessage("3081",false));
      m_obj.reinit();
      showReady();
      initializePage();
    }
    catch (VboInitFailureException ivb )
    {
      VxxtTRACE.out("Exception: VtolErrorsPage.reinitBackend: " + ivb.getMessage());
      ivb.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ivb.reason);
    }
  }

  /**
   * GridRowSelect Listener
   */
  public void rowDeselected(GridEvent event)
  {
    // Only selection changes on this page's grid update the buttons.
    if (event.getSource() == ((SpreadTable) _errorsList).getGrid())
    {
      onSelect();
    }
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowResized(TableEvent event)
  {
  }

  public void rowResizing(TableEvent event)
  {
  }

  public void rowSelected(GridEvent event)
  {
    if (event.getSource() == ((SpreadTable) _errorsList).getGrid())
    {
      onSelect();
    }
  }

  public void rowSelecting(GridEvent event)
  {
  }

  /**
   * Set the object
   * @param      obj VbolDatabase
   */
  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // Keeps m_obj in step with the base class's object by narrowing the new object to a
    // VbolDatabase.
    m_obj = VbolDatabaseHelper.narrow(obj);
  }

  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    // The clicked item is matched by identity against the two report buttons; other items are
    // ignored.
    Object item = e.getItem();
    if (item == _listReportBtn)
    {
      onListReport();
    }
    else if(item == _objectReportBtn)
    {
      onObjectReport();
    }
  }
}
