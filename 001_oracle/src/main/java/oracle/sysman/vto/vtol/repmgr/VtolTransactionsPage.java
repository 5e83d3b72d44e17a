/*
 * Shows a database object's deferred transactions in a sortable multi-row table and lets the user
 * push, delete, inspect and report on them. onCreatePage builds the widgets and lays them out, and
 * initializePage fills the table from m_obj and then calls onSelect to set which buttons are
 * enabled. A push collects its options through setPushOptions into fields, opens a modal
 * StatusDialog with this page as its WorkExecutioner, and runs executePush from execute.
 * executePush then calls reinitBackend, which reloads the table. _transDataSource and the row
 * header source _rowHeaderDS must always hold the same number of rows, so every add or remove
 * touches both.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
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
import oracle.ewt.lwAWT.LWComponent;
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
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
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
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolTransactionsPage
  extends
    VtolRMPropertyPage
  implements
    GridRowSelectListener,
    ActionListener,
    TableResizeListener,
    WorkExecutioner,
    ComponentListener,
    MouseListener,
    ToolBarActionListener
{
  /**
   * Action buttons handled in actionPerformed; onSelect sets whether each one is enabled after
   * every load, selection change, push or delete.
   */
  private LWButton          _pushTranBtn;
  private LWButton          _deleteSelectedBtn;
  private LWButton          _detailsBtn;

  private EwtContainer      _buttonPanel;
  private EwtContainer      _mainPanel;
  /**
   * Other code casts this table to SpreadTable to read the grid selection and to
   * ExtractableSpreadTable to export it.
   */
  private VtolSortableTable _transList;
  private MultiLineLabel    _explainLabel;

  private ToolBar           _toolbar;
  private ToolBarButton     _listReportBtn;
  private ToolBarButton     _objectReportBtn;

  /**
   * Multiple-item selection set on the table's row header in createTransTable.
   */
  private HeaderSelection _headerSelection;
  /**
   * Row header source with one item per table row; it is resized in step with _transDataSource on
   * load and delete.
   */
  private NullOneDDataSource _rowHeaderDS;
  protected MultipleItemSelection _transRowHeaderSelection;

  /**
   * Table model with NUM_COLUMNS columns. Rows are addressed by grid row index, and every cell
   * except the image holds a String.
   */
  private SortableTwoDDataSource _transDataSource;
  private ArrayOneDDataSource    _transColumnHeaderDS;

  /**
   * Icon stored in the IMAGE column of every loaded row.
   */
  private Image                    m_image;
  private ImageBundle              m_imgBundle;

  /**
   * Push options copied from VtolPushOptionsDialog by setPushOptions and read by executePush:
   * parallelism is used only by the version 8 push, and delay and stop-on-error by both pushes.
   */
  private String          m_parallelism;
  private String          m_delaySeconds;
  private boolean         m_bStopOnError;

  /**
   * Batch size and execute-as-user are set and used only on the pre-8.0 push path.
   */
  private String          m_batchSize;
  private boolean         m_bExecuteAsUser;
  /**
   * Set once in the constructor from isOracleVersion("8.0"); it picks the push call, the options
   * dialog mode and the report dialog flag.
   */
  private boolean         m_bIsOracle8;

  /**
   * Backend object for every load, push and delete; setObject replaces it.
   */
  private VbolDatabase    m_obj;

  /**
   * msgBundle supplies page labels and messages, and msgBundle2 supplies status-line text for push
   * and reinit.
   */
  private static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");
  private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");

  /**
   * Column indexes into _transDataSource. They must follow the order of the header names built in
   * createTransTable, and NUM_COLUMNS is the column count.
   */
  private static int IMAGE        = 0;
  private static int ID           = 1;
  private static int DESTINATION  = 2;
  private static int START_TIME   = 3;
  private static int NUMCALLS     = 4;
  private static int NUM_COLUMNS  = 5;

  /**
   * May be null. It supplies the timestamp format for sorting START_TIME and is passed on to the
   * report dialog.
   */
  private VdbIDLSession m_session = null;

  public VtolTransactionsPage(VbolDatabase obj, VdbIDLSession vdbSession)
  {
    // The page title comes from the message bundle and obj is handed to the superclass as well as
    // stored locally.
    super(msgBundle.getMessage("4060", false), obj);
    m_obj = obj;
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
    m_image = m_imgBundle.getImage("1015");
    
    m_session = vdbSession;
    
    // Checked once here, so later pushes reuse this answer instead of asking the backend again.
    m_bIsOracle8 = isOracleVersion("8.0");
  }

  /**
   * Dispatches the three buttons by event source; toolbar buttons arrive through
   * toolBarItemActionPerformed.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _detailsBtn)
    {
      onDetails();
    }
    else if(e.getSource() == _pushTranBtn)
    {
      // A false result from setPushOptions means the options dialog returned button code 1, and
      // nothing is pushed.
      if(setPushOptions())
      {
        // The status dialog receives this page as its WorkExecutioner, and execute reaches
        // executePush with the dialog taken from the event.
        StatusDialog status = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
        status.doModal();
      }
    }
    else if(e.getSource() == _deleteSelectedBtn)
    {
      onDeleteTran();
    }
  }

  public void columnResized(TableEvent tableevent)
  {
  }

  /**
   * Cancels any resize of column 0 on this table so the image column stays at the 25-pixel width
   * set in createTransTable; events that are not Cancelable go through unchanged.
   */
  public void columnResizing(TableEvent tableevent)
  {
    // the image column keeps its width
    if(tableevent.getSource() == _transList && tableevent.getColumn() == 0)
    {
      if (tableevent instanceof Cancelable)
      {
        ((Cancelable)tableevent).cancel();
      }
    }
  }

  public void componentHidden(ComponentEvent componentevent)
  {
  }

  public void componentMoved(ComponentEvent componentevent)
  {
  }

  public void componentResized(ComponentEvent componentevent)
  {
    // Refits all columns whenever the table is resized; onCreatePage registers this page as the
    // table's component listener.
    VtxSTableUtil.autoResizeAllColumns(_transList, true);
  }

  public void componentShown(ComponentEvent componentevent)
  {
  }

  protected VtolSortableTable createTransTable()
  {
    // The model starts with zero rows; initializePage adds them.
    _transDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    OracleDateFormat vdf = null;
    try
    {
      // With no session, or a timestamp format that fails to parse, vdf stays null and START_TIME
      // keeps the data source's default comparison.
      if (m_session != null)
      {
        vdf = new OracleDateFormat(m_session.getNLSTimestampFormat());
      }
    }
    catch(BadOracleDateFormatException e)
    {
      e.printStackTrace();
    }

    if(vdf != null)
    {
      // Sorting START_TIME uses the session's date format, so times sort chronologically and not
      // as plain text.
      _transDataSource.setColumnComparator(START_TIME, new VxxDateStringComparator(vdf));
    }

    // Header order must match IMAGE, ID, DESTINATION, START_TIME and NUMCALLS; the image column
    // gets an empty title.
    String[] transTable_ColumnNames =
    {
      "",  // first column is image
      msgBundle.getMessage("3950", false),
      msgBundle.getMessage("3800", false),
      msgBundle.getMessage("3953", false),
      msgBundle.getMessage("3951", false)
    };

    _transColumnHeaderDS = new ArrayOneDDataSource(transTable_ColumnNames);

    _rowHeaderDS = new NullOneDDataSource(0);

    VtolSortableTable transList =
        new VtolSortableTable(_transDataSource, _transColumnHeaderDS, _rowHeaderDS);
        
    Grid transGrid = transList.getGrid();   
    // Multiple row selection allows several transactions to be pushed, deleted or reported at
    // once.
    transGrid.setGridSelection(new MultipleRowSelection());
    // Row selection events call onSelect, and mouse clicks open details on double click.
    transGrid.addRowSelectListener(this);
    transGrid.addMouseListener(this);
   
    transGrid.setDefaultPainter(new TruncatingTextPainter());
    transGrid.setPreferredColumnsOnScreen(1);
    transGrid.setPreferredRowsOnScreen(1);

    // Column 0 is painted as an image rather than as the truncated text used by the other columns.
    transGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    
    // justify column 0
    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    // One appearance manager holds per-column justification for the image column and the call
    // count column.
    transGrid.setAppearanceManager(cam);
    Appearance apcol0 = cam.getColumnAppearance(0);
    apcol0.setHorizontalJustify( 3 );
    cam.setColumnAppearance(0, apcol0);

    // justify numcalls
    Appearance apcolnumcalls = cam.getColumnAppearance(NUMCALLS);
    apcolnumcalls.setHorizontalJustify( 3 );
    cam.setColumnAppearance(NUMCALLS, apcolnumcalls);
        
    // Pairs with columnResizing, which stops the user from changing this width.
    transList.setColumnWidth(0, 25);
    transList.addResizeListener(this);
    transList.setRowHeaderVisible(true);

    Header header = transList.getRowHeader();
    // The row header gets the popup menu handler, which is given this page.
    header.setItemInputHandler(new VtolTransTabPopupMenuHandler(this));
    _headerSelection = new MultipleItemSelection();
    header.setHeaderSelection(_headerSelection);
        
    // setup column auto-resize
    VtxSTableUtil.enableAutoResize(transList);

    return transList;
  }

  /**
   * Callback from the status dialog; it runs the push with the dialog used for progress text.
   */
  public void execute(WorkExecutionEvent event)
  {
    executePush(event.getStatusDialog());
  }

  private void executePush(StatusDialog status)
  {
    try
    {
      // Reads the grid's current selection. Returning early below on an empty selection also skips
      // the reinit and button update at the end.
      int selectedRows[] = ((SpreadTable)_transList).getGrid().getGridSelection().getSelectedRows();

      if (selectedRows == null || selectedRows.length < 1)
      {
        return;
      }
      
      //oracle8 or higher
      if(m_bIsOracle8)
      {
        //push to the first selected destination
        String dest = (String)_transDataSource.getData(DESTINATION, selectedRows[0]);
        status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(dest) + "...");
                
        // Result code 0 and 1 each map to their own message, and any other code maps to a generic
        // one.
        int n_res = m_obj.pushTransactions8(dest, m_parallelism, m_delaySeconds, m_bStopOnError);
                
        String res_msg = "";
        switch(n_res)
        {
          case 0 : res_msg = msgBundle.getMessage("9061", false); break;
          case 1 : res_msg = msgBundle.getMessage("9062", false); break;
          default: res_msg = msgBundle.getMessage("2004", false);
        }

        //then go through the other selected items
        //but check to see if the names are not the same
        for( int i = 1; i < selectedRows.length; ++i )
        {
          boolean bFoundSameName = false;
          String destName = (String)_transDataSource.getData(DESTINATION, selectedRows[i]);
                    
          for( int j = 0; j < i; ++j )
          {
            String currName = (String)_transDataSource.getData(DESTINATION, selectedRows[j]);

            if( currName.equals(destName) )
            {
              bFoundSameName = true;
            }
          }
                    
          if( bFoundSameName == false )
          {
            status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destName) + "...");
            int n_res2 = m_obj.pushTransactions8(destName, m_parallelism, m_delaySeconds, m_bStopOnError);

            // res_msg is overwritten by each push, so the message shown afterwards reflects only
            // the last destination pushed.
            switch(n_res2)
            {
              case 0 : res_msg = msgBundle.getMessage("9061", false); break;
              case 1 : res_msg = msgBundle.getMessage("9062", false); break;
              default: res_msg = msgBundle.getMessage("2004", false);
            }
          }
        }
                
        showUserMessage(res_msg, 2);
      }
      else //oracle7
      {
        //push to the first selected destination
        String dest = (String)_transDataSource.getData(DESTINATION, selectedRows[0]);
        status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(dest) + "...");
                
        m_obj.pushTransactions7(dest, m_batchSize, m_delaySeconds, m_bExecuteAsUser, m_bStopOnError);
                
        //then go through the other selected items
        //but check to see if the names are not the same
        for( int i = 1; i < selectedRows.length; ++i )
        {
          boolean bFoundSameName = false;
          String destName = (String)_transDataSource.getData(DESTINATION, selectedRows[i]);
                    
          for( int j = 0; j < i; ++j )
          {
            String currName = (String)_transDataSource.getData(DESTINATION, selectedRows[j]);

            if( currName.equals(destName) )
            {
              bFoundSameName = true;
            }
          }
                    
          if( bFoundSameName == false )
          {
            status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destName) + "...");
            m_obj.pushTransactions7(destName, m_batchSize, m_delaySeconds, m_bExecuteAsUser, m_bStopOnError);
          }
        }
      }
    }
    catch (VdbSQLException e )
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.executePush: "+e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.executePush: "+e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }

    // reinitialize back end
    reinitBackend();

    // update the button states
    onSelect();
  }

  /**
   * Loads the current transactions from m_obj into the table, then sets the button states and
   * column widths.
   */
  protected void initializePage()
  {
    try
    {
      m_obj.init(8);

      //and query the server
      VbolTransaction[] arrTran = m_obj.getTransactions();
            
      // Both sources are emptied and then grown by the same count so their row counts stay equal.
      int rows = _transDataSource.getRowCount();
      _transDataSource.removeRows(0, rows);
      _rowHeaderDS.removeItems(0, rows);
            
      _transDataSource.addRows(0, arrTran.length);
      _rowHeaderDS.addItems(0, arrTran.length);

      //fill the table
      for(int i=0; i<arrTran.length; i++)
      {
        _transDataSource.setData(IMAGE, i, m_image);

        _transDataSource.setData(ID, i, arrTran[i].tranID);
        _transDataSource.setData(DESTINATION, i, arrTran[i].destination);
        _transDataSource.setData(START_TIME, i, arrTran[i].startTime);
        // The call count is stored as a String; onDetails and onObjectReport parse it back and use
        // 0 if parsing fails.
        _transDataSource.setData(NUMCALLS, i, Integer.toString(arrTran[i].numCalls));
      }

      // after loading manage Buttons properly
      onSelect();
      VtxSTableUtil.autoResizeAllColumns(_transList, true);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }

    // set help
    setHelpBook("master");
    setHelpTopic("VtolTransactionsPage");
  }

  /**
   * Needs the components created in onCreatePage, which calls this as its last step.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());    
    
    _buttonPanel.add(_pushTranBtn);
    _buttonPanel.add(_deleteSelectedBtn);
    _buttonPanel.add(_detailsBtn);
    
    //build MainPanel
    _mainPanel.setLayout(new BorderLayout());
    _mainPanel.add(_explainLabel, BorderLayout.NORTH);
    // The explanation label sits above the scrollable table and also serves as the accessible
    // label of the grid.
    _mainPanel.add(new ScrollBox(_transList, 0, 0), BorderLayout.CENTER);
    
    AccessibleUtils.setLabeledBy(_transList.getGrid(), _explainLabel);

    // add components
    _addComponent(this, _mainPanel, 11, 1, 1,
       0, -1, -1,
       new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
    _addComponent(this, _toolbar, 11, 2, 1,
                    1, -1, -1,
                    new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
    _addComponent(this, _buttonPanel, 11, 2, 1,
                0, -1, -1,
                new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
  }

  /**
   * A double click anywhere on the grid opens details for the first selected row, the same as the
   * Details button.
   */
  public void mouseClicked(MouseEvent mouseevent)
  {
    if(mouseevent.getClickCount() == 2)
    {
      onDetails();
    }
  }

  public void mouseEntered(MouseEvent mouseevent)
  {
  }

  public void mouseExited(MouseEvent mouseevent)
  {
  }

  public void mousePressed(MouseEvent mouseevent)
  {
  }

  public void mouseReleased(MouseEvent mouseevent)
  {
  }

  /**
   * Builds every widget and wires its listeners before laying them out. The table must exist
   * before the buttons are laid out and before onSelect can run.
   */
  protected void onCreatePage()
  {
    _mainPanel = new EwtContainer();
    
    _transList = createTransTable();
    
    _pushTranBtn = new LWButton(msgBundle.getMessage("3804", false) + "...");
    _pushTranBtn.setLeftmost(true);

    _deleteSelectedBtn = new LWButton (msgBundle.getMessage("9019", false));

    _detailsBtn = new LWButton(msgBundle.getMessage("5010", false) + "...");
    _detailsBtn.setRightmost(true);

    _buttonPanel = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    
    _explainLabel = new MultiLineLabel(msgBundle.getMessage("5011", false));
    _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

    //toolbar
    _toolbar = new ToolBar();
    // This page listens to toolbar items; toolBarItemActionPerformed routes the two report
    // buttons.
    _toolbar.setBorderPainter(null);
    _toolbar.addToolBarActionListener(this);

    //get images for buttons
    Image img = m_imgBundle.getImage("3066");
    ImageStrip imgStrip = new ImageStrip(img,17);
    _listReportBtn = new ToolBarButton(0, imgStrip);
    _listReportBtn.setHelpText(msgBundle.getMessage("5045", false));
    _toolbar.addItem(_listReportBtn);

    img = m_imgBundle.getImage("3067");
    imgStrip = new ImageStrip(img,17);
    _objectReportBtn = new ToolBarButton(0, imgStrip);
    _objectReportBtn.setHelpText(msgBundle.getMessage("5046", false));
    _toolbar.addItem(_objectReportBtn);
    
    _toolbar.setHorizontal(true);

    _pushTranBtn.addActionListener(this);
    _deleteSelectedBtn.addActionListener(this);
    _detailsBtn.addActionListener(this);

    // Lets componentResized refit the columns when the table changes size.
    _transList.addComponentListener(this);

    layoutComponents();
  }

  /**
   * Deletes the selected transactions after the user confirms, removing each from the table and
   * from the backend.
   */
  private void onDeleteTran()
  {
    int[] selectedRows = ((SpreadTable)_transList).getGrid().getGridSelection().getSelectedRows();
    
    if (selectedRows != null && selectedRows.length > 0)
    {
      //ask if the user is sure
      if(showUserQuestion(msgBundle.getMessage("4061", false), msgBundle.getMessage("4063", false), 1) != 1)
      {
        return;
      }
            
      // Rows are removed from the last selected index to the first. With selection {1,3}, removing
      // 3 first leaves row 1 in place, while removing 1 first would shift old row 3 to index 2.
      for( int i = selectedRows.length - 1; i >= 0; --i )
      {
        // ID and destination are read before the row is removed, because removal shifts the data.
        String id = (String)_transDataSource.getData(ID, selectedRows[i]);
        String destination = (String)_transDataSource.getData(DESTINATION, selectedRows[i]);
            
        // Remove data from grid.
        _transDataSource.removeRows(selectedRows[i], 1);
        _rowHeaderDS.removeItems(selectedRows[i], 1);

        // remove from repository
        m_obj.deleteTransaction(id, destination);
      }
            
      // Marks the page as modified. Unlike a push, a delete does not reload from the backend.
      setModified(true, true);
    }
    
    // after deletion disable pushTran and delete buttons
    onSelect();
  }

  /**
   * Shows the calls of the first selected transaction in a dialog chosen by server version; extra
   * selected rows are ignored.
   */
  private void onDetails()
  {
    int[] selectedRows = ((SpreadTable)_transList).getGrid().getGridSelection().getSelectedRows();

    if (selectedRows == null || selectedRows.length < 1)
    {
      return;
    }
    
    String id = (String)_transDataSource.getData(ID, selectedRows[0]);
    String destination = (String)_transDataSource.getData(DESTINATION, selectedRows[0]);
    String start_time  = (String)_transDataSource.getData(START_TIME, selectedRows[0]);
    int num_calls = 0;
    
    try
    {
      // A call count that does not parse leaves num_calls at 0 instead of failing.
      num_calls = Integer.parseInt((String)_transDataSource.getData(NUMCALLS, selectedRows[0]));
    }
    catch(NumberFormatException e){}

    // The transaction is rebuilt from the table's strings, with null as the last argument.
    VbolTransaction trans = new VbolTransaction(id, destination, start_time, num_calls, null);

    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this); 
      
      // This asks isOracleVersion again here instead of using m_bIsOracle8, and picks between the
      // pre-8.0 and current call loaders and dialogs.
      if( isOracleVersion( "8.0" ) == false)
      {
        VbolCall[] arrCall = m_obj.loadCalls7(id, destination);  
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this); 
                
        VtolTransactionCalls7Dialog dlg
            = new VtolTransactionCalls7Dialog(VtxWindowsUtil.getFrame(this), trans, arrCall);            

        // Each dialog is shown first and initializePage is called on it afterwards.
        dlg.show();
        dlg.initializePage();
      }
      else
      {        
        VbolCall[] arrCall = m_obj.loadCalls(id, destination);
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this); 
        
        VtolTransactionCallsDialog dlg
            = new VtolTransactionCallsDialog(VtxWindowsUtil.getFrame(this), trans, arrCall);            

        dlg.show();
        dlg.initializePage();
      }
    }
    catch (VdbSQLException e )
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.onDetails: "+e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.onDetails: "+e.reason);
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  /**
   * Exports the table through the extraction dialog with a default file name and an HTML title
   * from the bundle.
   */
  public void onListReport()
  {
    //show the table extraction dialog
    ((ExtractableSpreadTable)_transList).setFileNameDefault("TransactionList");
    ((ExtractableSpreadTable)_transList).setHTMLTitle(msgBundle.getMessage("5012", false));
    ((ExtractableSpreadTable)_transList).doExtract(VtxWindowsUtil.getFrame(this));
  }

  /**
   * Reports on the selected transactions, or on every row when nothing is selected; with four rows
   * and no selection, four transactions are passed.
   */
  public void onObjectReport()
  {
    //get selected transactions or all transactions
    int arrSelectedRows[] = ((SpreadTable)_transList).getGrid().getGridSelection().getSelectedRows();
    VbolTransaction arrTran[] = null;
    int nSize = 0;

    if (arrSelectedRows != null && arrSelectedRows.length >= 1)
    {
      nSize = arrSelectedRows.length;
    }
    else
    {
      nSize = _transDataSource.getRowCount();
    }
        
    arrTran = new VbolTransaction[nSize];
        
    // Both branches rebuild transactions from table cells; they differ only in whether the row
    // index comes from the selection or the loop counter.
    if (arrSelectedRows != null && arrSelectedRows.length >= 1)
    {
      for(int i=0; i < nSize; i++)
      {
        String id = (String)_transDataSource.getData(ID, arrSelectedRows[i]);
        String destination = (String)_transDataSource.getData(DESTINATION, arrSelectedRows[i]);
        String start_time  = (String)_transDataSource.getData(START_TIME, arrSelectedRows[i]);
        int num_calls = 0;
            
        try
        {
          num_calls = Integer.parseInt((String)_transDataSource.getData(NUMCALLS, arrSelectedRows[i]));
        }
        catch(NumberFormatException e){}

        arrTran[i] = new VbolTransaction(id, destination, start_time, num_calls, null);
      }
    }
    else
    {
      for(int i=0; i<nSize; i++)
      {
        String id = (String)_transDataSource.getData(ID, i);
        String destination = (String)_transDataSource.getData(DESTINATION, i);
        String start_time  = (String)_transDataSource.getData(START_TIME, i);
        int num_calls = 0;
            
        try
        {
          num_calls = Integer.parseInt((String)_transDataSource.getData(NUMCALLS, i));
        }
        catch(NumberFormatException e){}
            
        arrTran[i] = new VbolTransaction(id, destination, start_time, num_calls, null);
      }
    }
        
    // The report dialog is non-modal and receives the inverse of m_bIsOracle8 along with the
    // session and backend object.
    Dialog dlg = new VtolCallReportDialog(VtxWindowsUtil.getFrame(this), getImageLoader(), m_session, m_obj, arrTran, !m_bIsOracle8 );
    dlg.setModal(false);
    dlg.show();
  }

  /**
   * Report buttons need at least one row, push and delete need at least one selected row, and
   * details needs exactly one selected row.
   */
  private void onSelect()
  {
    int rows = _transDataSource.getRowCount();
    
    _objectReportBtn.setEnabled(rows > 0);
    _listReportBtn.setEnabled(rows > 0);
    
    int selectedRows[] = ((SpreadTable)_transList).getGrid().getGridSelection().getSelectedRows();

    _pushTranBtn.setEnabled(selectedRows != null && selectedRows.length > 0 && rows > 0);
    _deleteSelectedBtn.setEnabled(selectedRows != null && selectedRows.length > 0 && rows > 0);
    _detailsBtn.setEnabled(selectedRows != null && selectedRows.length == 1);
  }

  /**
   * Reinitializes m_obj and reloads the table. If reinit fails, the error is shown and the ready
   * status and reload are skipped.
   */
  private void reinitBackend()
  {
    try
    {
      showStatusMsg(msgBundle2.getMessage("3081", false));
            
      m_obj.reinit();
      showReady();
            
      // After push or delete we must reselect from repository.
      initializePage();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolTransactionsPage.reinitBackend: "+e.getMessage());
      e.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  public void rowDeselected(GridEvent gridevent)
  {
    // Reacts only to selection changes on this page's own grid.
    if(gridevent.getSource() == ((SpreadTable)_transList).getGrid())
    {
      onSelect();
    }
  }

  public void rowDeselecting(GridEvent gridevent)
  {
  }

  public void rowResized(TableEvent tableevent)
  {
  }

  public void rowResizing(TableEvent tableevent)
  {
  }

  public void rowSelected(GridEvent gridevent)
  {
    // Same source check as rowDeselected, so both selection directions refresh the buttons.
    if(gridevent.getSource() == ((SpreadTable)_transList).getGrid())
    {
      onSelect();
    }
  }

  public void rowSelecting(GridEvent gridevent)
  {
  }

  /**
   * Narrows the new object to a VbolDatabase for m_obj; m_bIsOracle8 keeps the value computed in
   * the constructor.
   */
  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    m_obj = VbolDatabaseHelper.narrow(obj);
  }

  /**
   * Opens the options dialog for the cached server version and copies only the options that
   * version uses into fields; returns false for button code 1.
   */
  private boolean setPushOptions()
  {
    VtolPushOptionsDialog dlg = new VtolPushOptionsDialog(VtxWindowsUtil.getFrame(this), m_bIsOracle8);
    int btn = dlg.doModal();
        
    if( btn == 1 )
    {
      return false;
    }
        
    // m_delaySeconds and m_bStopOnError are set on both paths, and the version-specific fields
    // from an earlier push are left as they were.
    if( m_bIsOracle8 == true )
    {
      m_parallelism   = dlg.getParallelism();
      m_delaySeconds  = dlg.getDelaySeconds();
      m_bStopOnError  = dlg.getStopOnError();
    }
    else
    {
      m_batchSize      = dlg.getBatchSize();
      m_delaySeconds    = dlg.getDelaySeconds();
      m_bExecuteAsUser  = dlg.getExecuteAsUser();
      m_bStopOnError    = dlg.getStopOnError();
    }
        
    return true;
  }

  /**
   * Routes the two toolbar report buttons; other toolbar items are ignored.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    if(e.getItem() == _listReportBtn)
    {
      onListReport();
    }
    else if(e.getItem() == _objectReportBtn)
    {
      onObjectReport();
    }
  }
}
