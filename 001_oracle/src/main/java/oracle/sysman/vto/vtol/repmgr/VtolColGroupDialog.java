/*
 * A modal dialog for defining a new replication column group on a master table, or for changing
 * the columns of an existing group. Two tables hold the columns still free for grouping and the
 * columns in the group, and the add and remove buttons move rows between them. Each move updates
 * three name lists (existing, adding, removing) so that only real changes from the stored group
 * are kept. When OK is pressed with pending changes, the dialog passes itself to a StatusDialog as
 * its WorkExecutioner; execute then runs onOK, which issues the define, add and drop calls on the
 * table object and records success.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Works in two modes chosen by the constructor: with a VbolColumnGroup it edits that group,
 * otherwise it creates a new one. The mode is marked by whether m_colGroup is null.
 */
public class VtolColGroupDialog extends VtolRMBaseDialog
  implements ActionListener, TableResizeListener, WorkExecutioner
{
  // static constants
  public static final int OK     = 0;
  public static final int CANCEL = 1;

  // control fields
  private LWLabel           _gnameLabel;
  private LWLabel           _availLabel;
  private LWLabel           _columnLabel;
  private LWLabel           _remarkLabel;
  private LWTextField       _gnameField;
  private LWTextArea        _remarkArea;
  private PushButton        _addBtn;
  private PushButton        _removeBtn;
  private PushButton        _okBtn;
  private PushButton        _cancelBtn;
  private HelpButton        _helpBtn       = new HelpButton();
  private EwtContainer      _controlPanel  = null;
  private EwtContainer      _buttonPanel   = null;
  private SpreadTable       _availTable;
  protected MultipleItemSelection _availRowHeaderSelection;
  private VtolColumnDataSource    _availDataSource;
  private ArrayOneDDataSource     _availColumnHeaderDS;
  private SpreadTable              _columnsTable;
  protected MultipleItemSelection  _columnsRowHeaderSelection;
  private VtolColumnDataSource     _columnsDataSource;
  private ArrayOneDDataSource      _columnsColumnHeaderDS;

  // strings
  private String _cancelText;
  private String _okText;
  private String _helpText;
  private String _gnameText;
  private String _remarkText;
  private String _availText;
  private String _columnsText;

  /**
   * Column names only. cols_existing is filled once from the edited group and never changed;
   * cols_adding and cols_removing hold the net difference from it and are turned into arrays for
   * the backend calls.
   */
  private Vector cols_adding   = new Vector();
  private Vector cols_existing = new Vector();
  private Vector cols_removing = new Vector();

  // the message bundle
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  // the image bundle
  private ImageBundle m_imgBundle;
  // the image loader
  private ImageLoader m_imgLoader=null;
  // whether the repository is version 8
  private boolean _bVersion8=false;
  // colGroup if this is to modify a column group
  private VbolColumnGroup m_colGroup=null;
  // backref to the frame
  private BufferedFrame m_frame;
  // master/snapshot object
  private VbolMasterRepTable m_obj;
  // return value
  private int _retVal = OK;
  // flag for success
  private boolean m_bSuccess = false;
  // the parent page
  private VtolConflictResPage m_page;

  //public constructor
  public VtolColGroupDialog(BufferedFrame frame, String title, VbolMasterRepTable obj, ImageLoader imgLoader, VtolConflictResPage page)
  {
    // The image bundle must exist before layoutComponents, which loads the add and remove button
    // images from it.
    super(frame, title, obj, true);
    m_page=page;
    m_imgLoader=imgLoader;
    m_imgBundle = new ImageBundle(m_imgLoader,"Vtl");
    m_obj=obj;
    m_frame=frame;
    // Layout has to run before loadControls, because loadControls fills the fields and data
    // sources that layout creates.
    layoutComponents();
    loadControls();
    // set help book, topic
    setHelpBook("master");
    setHelpTopic("VtolColGroupDialog");
  }
  public VtolColGroupDialog(BufferedFrame frame, String title, VbolMasterRepTable obj, VbolColumnGroup colGroup,
      ImageLoader imgLoader, VtolConflictResPage page)
  {
    super(frame, title, obj, true);
    m_page=page;
    m_imgLoader=imgLoader;
    m_imgBundle = new ImageBundle(m_imgLoader,"Vtl");
    m_obj=obj;
    // m_colGroup is set before loadControls so that the group's name, remark and columns are
    // loaded in edit mode.
    m_colGroup=colGroup;
    m_frame=frame;
    layoutComponents();
    loadControls();
    // set help book, topic
    setHelpBook("master");
    setHelpTopic("VtolColGroupDialog");
  }

  // translate strings
  private void LoadTranslatedStrings() {
    // Called first in layoutComponents, since the labels and buttons are built from these strings.
    _cancelText = msgBundle.getMessage("9020", false);
    _okText     = msgBundle.getMessage("9021", false);
    _helpText   = msgBundle.getMessage("9022", false);

    _gnameText   = msgBundle.getMessage("3251", false) + ":";
    _remarkText   = msgBundle.getMessage("9203", false) + ":";
    _availText   = msgBundle.getMessage("9101", false) + ":";
    _columnsText   = msgBundle.getMessage("9023", false) + ":";
  }

  // ActionListener: process the actions sent from controls
  public void actionPerformed(ActionEvent ae) {
  	if( ae.getSource() == _okBtn)
  	{
  	    // With no pending changes, OK acts like Cancel and returns CANCEL. For a new group this
  	    // also means nothing is defined unless at least one column was added.
  	    if(cols_adding.size()==0 && cols_removing.size()==0)
  	        onCancel();
  	    else {
  	      m_bSuccess=false;
  	      // m_bSuccess is cleared first so that only a successful onOK run during the status
  	      // dialog can set it; the dialog stays open after a failure, so the user can retry or
  	      // cancel.
  	      new StatusDialog(m_frame, this, m_imgLoader).doModal();
  	      if(m_bSuccess)
  	        dispose();
  	    }
  	}
    else if( ae.getSource() == _cancelBtn )
      onCancel();
    else if( ae.getSource() == _addBtn )
      onAdd();
    else if( ae.getSource() == _removeBtn )
      onRemove();
  }

  /**
   * Adds the pending columns to the group named in the name field and returns true on success or
   * when nothing is pending. SQL and lost-connection errors are shown in an error dialog and give
   * false; other exceptions are not caught here.
   */
  private boolean addColumns(StatusDialog status) {
    boolean ret=false;

    if(cols_adding.size()==0)
      return true;

    // The list is a snapshot of cols_adding taken at this moment, in the order the columns were
    // added.
    String cols[]=createColumnList(true);
    try {
      status.setText(msgBundle.getMessage("3255", false, new Object[] { _gnameField.getText() }));
      m_obj.addGroupedColumn(checkForNull(_gnameField.getText()), cols);
      ret=true;
    }
    catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt );
    }
    catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    return ret;
  }
  // TableResizeListener:columnResized
  public void columnResized(TableEvent te) {}
  // TableResizeListener:columnResizing
  public void columnResizing(TableEvent te) {
    // Resizing column 0 (the image column) is vetoed in both tables, so it keeps the 25-pixel
    // width set when the table is built. Other columns and row resizes are not affected.
    if(te.getSource()==_columnsTable && te.getColumn()==0) {
      if(te instanceof Cancelable)
        ((Cancelable)te).cancel();
    }
    else if(te.getSource()==_availTable && te.getColumn()==0) {
      if(te instanceof Cancelable)
        ((Cancelable)te).cancel();
    }
  }
  // creates the table that shows the columns available for grouping
  protected SpreadTable createAvailTable() {
    String[] colnames;
    SpreadTable table;
    Header rowHeader;
    ComplexAppearanceManager cam;
    Grid grid;

    // Each table gets its own VtolColumnDataSource, which serves as both the cell data and the row
    // header data of the SpreadTable.
    _availDataSource = new VtolColumnDataSource(m_imgLoader);

    // first create the column header data source
    colnames = ((VtolObjectDataSource)_availDataSource).getColumnHeaderStrings();
    _availColumnHeaderDS = new ArrayOneDDataSource(colnames);

    // we are now ready to create and set up the spreadtable
    table = new SpreadTable(_availDataSource, _availColumnHeaderDS, _availDataSource);
    // set the basic properties of the table
    setRMSpreadTableProperties(table);
    // Column 0 ends up 25 wide: the width set here is overridden below, once the image painter is
    // installed.
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 100);

    // next we setup the row header and row header selection
    rowHeader = table.getRowHeader();

    // set the selection models
    _availRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection( _availRowHeaderSelection );

    grid = table.getGrid();
    grid.setGridSelection(new MultipleRowSelection());

    // set column painters and appearance manager
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Column 0 is drawn by an image painter and aligned through this appearance manager; its
    // horizontal justification is set just after.
    cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);

    // add ourselves as a resizelistener
    table.addResizeListener(this);

    return(table);
  }

  /**
   * Copies the chosen name list into a new array of the same size. For example, adding {"A","B"}
   * yields a two-element array; an empty list yields an empty array.
   */
  private String[] createColumnList(boolean bAdding)
  {
    Vector tmp=null;

    if(bAdding)
      tmp=cols_adding;
    else
      tmp=cols_removing;

    String[] ret=new String[tmp.size()];
    tmp.copyInto(ret);
    return ret;
  }
  // creates the table that shows the columns in the group
  protected SpreadTable createColumnsTable() {
    String[] colnames;
    SpreadTable table;
    Header rowHeader;
    ComplexAppearanceManager cam;
    Grid grid;

    // Built the same way as the available table, but on a separate data source and selection
    // model, so the two tables keep separate rows and selections.
    _columnsDataSource = new VtolColumnDataSource(m_imgLoader);

    // first create the column header data source
    colnames = ((VtolObjectDataSource)_columnsDataSource).getColumnHeaderStrings();
    _columnsColumnHeaderDS = new ArrayOneDDataSource(colnames);

    // we are now ready to create and set up the spreadtable
    table = new SpreadTable(_columnsDataSource, _columnsColumnHeaderDS, _columnsDataSource);
    // set the basic properties of the table
    setRMSpreadTableProperties(table);
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 100);

    // next we setup the row header and row header selection
    rowHeader = table.getRowHeader();

    // set the selection models
    _columnsRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection( _columnsRowHeaderSelection );

    grid = table.getGrid();
    grid.setGridSelection(new MultipleRowSelection());

    // set column painters and appearance manager
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);

    // add ourselves as a resizelistener
    table.addResizeListener(this);

    return(table);
  }

  /**
   * Used only when creating a group. It must succeed before any columns are added, since
   * addColumns refers to the group by the name typed here.
   */
  private boolean defineColumnGroup(StatusDialog status) {
    boolean ret=false;

    try {
      status.setText(msgBundle.getMessage("3252", false, new Object[] { _gnameField.getText() }));
      // The name and remark are taken from the fields as they are now; in create mode both are
      // editable, in edit mode this method is not called.
      m_obj.defineColumnGroup(checkForNull(_gnameField.getText()),checkForNull(_remarkArea.getText()));
      ret=true;
    }
    catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt );
    }
    catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    return ret;
  }
  // do modal display
  public int doModal() {
    // The dialog is built as modal (the last super argument), so this call returns only after
    // dispose, and the code read then is the one set by onOK or onCancel.
    setVisible(true);
    return _retVal;
  }
  // WorkExecutioner: execute
  public void execute(WorkExecutionEvent e)
  {
    // Entry point for the StatusDialog that actionPerformed opens, which gets this dialog as its
    // executioner; the status dialog is passed on so each step can show progress text.
    onOK(e.getStatusDialog());
  }
  // check whether this col is in the already added list
  private boolean inColsAdding(String col)
  {
    // Linear scans by string equality; the lists hold only the columns the user has moved, so they
    // stay short.
    for(Enumeration e=cols_adding.elements(); e.hasMoreElements(); ) {
      if(((String)e.nextElement()).equals(col))
        return true;
    }
    return false;
  }
  // check whether this col is in the already removed list
  private boolean inColsRemoving(String col)
  {
    for(Enumeration e=cols_removing.elements(); e.hasMoreElements(); ) {
      if(((String)e.nextElement()).equals(col))
        return true;
    }
    return false;
  }
  // check whether this col is in the existing columns list
  private boolean inExisting(String col)
  {
    for(Enumeration e=cols_existing.elements(); e.hasMoreElements(); ) {
      if(((String)e.nextElement()).equals(col))
        return true;
    }
    return false;
  }
  /**
   * Builds every control and the grid-bag layout: name row, the two table labels, the two tables
   * with the add button above the remove button between them, then the remark label and area. The
   * add and remove buttons start disabled until the loaders find rows.
   */
  private void layoutComponents() {
    /////////////////////////////////////////////////////////////////////////////
    // create different panels
    /////////////////////////////////////////////////////////////////////////////
    LoadTranslatedStrings();
    _controlPanel   = new EwtContainer();          // control panel
    _buttonPanel   = new VtxButtonPanel();           // button panel

    /////////////////////////////////////////////////////////////////////////////
    // create different controls
    /////////////////////////////////////////////////////////////////////////////
    // buttons
    _addBtn = new PushButton(m_imgBundle.getImage("3008"));
    _removeBtn = new PushButton(m_imgBundle.getImage("3009"));
    _cancelBtn = new PushButton( _cancelText );
    _okBtn = new PushButton( _okText );

    // textfields
    _gnameField = new LWTextField();
    _remarkArea = new LWTextArea();
    _remarkArea.setTextWrapper(WordWrapper.getTextWrapper());

    // labels
    _gnameLabel = new LWLabel(_gnameText);
    _availLabel = new LWLabel(_availText);
    _remarkLabel = new LWLabel(_remarkText);
    _columnLabel   = new LWLabel(_columnsText);

    // the tables
    _availTable = createAvailTable();
    _columnsTable = createColumnsTable();

    // Every button is marked both leftmost and rightmost, so each is drawn as a stand-alone button
    // rather than as part of a joined group.
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);
    _removeBtn.setRightmost(true);

    /////////////////////////////////////////////////////////////////////////////
    // Now add them up
    /////////////////////////////////////////////////////////////////////////////
    _cancelBtn.addActionListener(this);
    _okBtn.addActionListener(this);
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);

    _addBtn.setEnabled(false);
    _removeBtn.setEnabled(false);

    // The control panel fills the centre and the OK/Cancel/Help panel sits at the bottom.
    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());

    // put the buttons in their respective location's in the button panel
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);

    // Add the buttonpanel to the bottom of the layout
    this.add(_buttonPanel, BorderLayout.SOUTH);

    // Now layout field stuff
    //
    // first row
    _gnameLabel.setLabelFor(_gnameField);
    _addComponent(_controlPanel, _gnameLabel, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    _addComponent(_controlPanel, _gnameField, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL, 1, 4, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // second row
    _availLabel.setLabelFor(_availTable.getGrid());
    _addComponent(_controlPanel, _availLabel, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL, 1, 2, 0, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

    _columnLabel.setLabelFor(_columnsTable.getGrid());
    _addComponent(_controlPanel, _columnLabel, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, 1, 2, 3, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

    // third row
    _addComponent(_controlPanel, new ScrollBox(_availTable,0,0), GridBagConstraints.WEST,
          GridBagConstraints.BOTH, 2, 2, 0, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);

    _addComponent(_controlPanel, _addBtn, GridBagConstraints.SOUTH,
                       GridBagConstraints.HORIZONTAL, 1, 1, 2, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

    _addComponent(_controlPanel, _removeBtn, GridBagConstraints.NORTH,
                       GridBagConstraints.HORIZONTAL, 1, 1, 2, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

    _addComponent(_controlPanel, new ScrollBox(_columnsTable,0,0), GridBagConstraints.WEST,
          GridBagConstraints.BOTH, 2, 2, 3, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);

    // fourth row
    _remarkLabel.setLabelFor(_remarkArea);
    _addComponent(_controlPanel, _remarkLabel, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL, 1, 5, 0, 4, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

    _addComponent(_controlPanel, new ScrollBox(_remarkArea,0,0), GridBagConstraints.WEST,
          GridBagConstraints.BOTH, 1, 5, 0, 5, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
    // resize the frame
    setSize(480,400);
    this.add(_controlPanel, BorderLayout.CENTER);
    VtolWindowsUtil.centerOverParent(this);
  } // end-layoutComponents
  // loads the available columns table with data
  private void loadAvailableColumns()
  {
    // Selects every column of the edited table that is not already in any replication column
    // group. The two %s markers are filled in order from the parameter list below: first the
    // schema name, then the object name.
    String fmt="select column_name, data_type \n"
              +"from sys.dba_tab_columns \n"
              +"where owner = '%s'"
              +"and table_name = '%s' \n"
              +"and \n"
              +"(owner, table_name, column_name) not in (\n"
              +"   select sname, oname, column_name \n"
              +"   from sys.dba_repgrouped_column \n"
              +")";

    VttlParamList pl=new VttlParamList();
    pl.addElement(m_obj.getSchemaName());
    pl.addElement(m_obj.getObjectName());
    VttlSQLStatement sql=new VttlSQLStatement(fmt, pl);

    ((VtolObjectDataSource)_availDataSource).removeAllRows();
    // A null result leaves the table empty and the add button disabled.
    VdbStringResultSet data = doSQLQuery(sql.getSQLStatement());
    if(data!=null) {
      for(int i=0; i<data.getNumRows(); i++) {
        ((VtolObjectDataSource)_availDataSource).addObject(
            new VbolColumn(data.getItem(i,0),data.getItem(i,1)," ","Y","Y",false,false));
      }
    }
    // Add is only useful when there is at least one free column to move.
    _addBtn.setEnabled(data!=null && data.getNumRows()>0);
  }

  private void loadColumnsInGroup()
  {
    ((VtolObjectDataSource)_columnsDataSource).removeAllRows();
    // Requires m_colGroup to be non-null; loadControls calls this only in edit mode. The columns
    // array is read only when the group reports that it has columns.
    if(m_colGroup.bExistsColumns) {
      for(int i=0; i<m_colGroup.columns.length; i++) {
        ((VtolObjectDataSource)_columnsDataSource).addObject(
            new VbolColumn(m_colGroup.columns[i].name,m_colGroup.columns[i].type," ","Y","Y",false,false));
        // Recording the stored columns here lets onAdd and onRemove tell a real change from the
        // undoing of an earlier move.
        cols_existing.addElement(m_colGroup.columns[i].name);
      }
    }
    _removeBtn.setEnabled(((VtolObjectDataSource)_columnsDataSource).getRowCount()>0);
  }

  private void loadControls() {
    // In edit mode the name and remark are read-only, because only column membership can be
    // changed here.
    if(m_colGroup!=null)
    {
      _gnameField.setText(m_colGroup.name);
      _gnameField.setEditable(false);
      _remarkArea.setText(m_colGroup.groupComment);
      _remarkArea.setEditable(false);
      loadColumnsInGroup();
    }
    // The free columns are loaded in both modes; grouped columns are left out by the query, so the
    // two tables never start with the same column.
    loadAvailableColumns();
    _gnameField.requestFocus();
  }

  // onAdd
  private void onAdd() {
    // Nothing is done when no row is selected in the available table.
    int[] rows=_availTable.getGrid().getGridSelection().getSelectedRows();
    if(rows==null || rows.length==0)
      return;

    VbolColumn curCol;
    for(int i=0; i<rows.length; i++) {
      curCol=(VbolColumn)((VtolObjectDataSource)_availDataSource).getObjectAtRow(rows[i]);
      ((VtolObjectDataSource)_columnsDataSource).addObject(curCol);
      // Only columns not already stored in the group count as pending additions. For example, with
      // stored {A}: removing A puts A in cols_removing, and adding it back takes it out again
      // while cols_adding stays empty, so OK then acts as Cancel.
      if(!inExisting(curCol.name))
        cols_adding.addElement(curCol.name);
      if(inColsRemoving(curCol.name))
        cols_removing.removeElement(curCol.name);
    }
    // Rows are removed from the highest selected index down, so if the selection is in ascending
    // order each removal leaves the lower indexes unchanged. With rows 1 and 3 selected, row 3
    // goes first; going forward would remove row 1 and shift the old row 3 to index 2.
    for(int i=rows.length-1; i>=0; i--) {
      ((VtolObjectDataSource)_availDataSource).removeRowAt(rows[i]);
    }
    // Both buttons follow the row counts after the move, so an emptied table disables the button
    // that would move rows out of it.
    _addBtn.setEnabled(((VtolObjectDataSource)_availDataSource).getRowCount()>0);
    _removeBtn.setEnabled(((VtolObjectDataSource)_columnsDataSource).getRowCount()>0);
  }

  // onCancel: cancel handler
  private void onCancel() {
    // Closing without changes; the result read by doModal becomes CANCEL.
    _retVal = CANCEL;
    dispose();
  }
  // onOK: ok handler
  private void onOK(StatusDialog status) {
    // In edit mode, adding and dropping are both attempted even if one fails, and success needs
    // both. An empty list counts as success, so with stored {A,B}, dropping B and adding C runs
    // both calls.
    if(m_colGroup!=null) // we are modifying a column group
    {
      boolean bAdded=addColumns(status);
      boolean bRemoved=removeColumns(status);
      m_bSuccess=bAdded&&bRemoved;
    }
    else
    {
      boolean bCols=false;
      // In create mode cols_existing stays empty, so cols_removing never grows and only the add
      // step can be needed. Columns are added only if the group was defined.
      boolean bGroup=defineColumnGroup(status);
      if(bGroup)
        bCols=addColumns(status);

      // Only a full success in create mode reports completion and asks the parent page to reload
      // its backend data.
      m_bSuccess=bCols&&bGroup;
      if(m_bSuccess) {
        status.setText(msgBundle.getMessage("3253", false));
        m_page.reInitBackend();
      }
    }

    // _retVal is set to OK even after a failure; whether the dialog closes is decided by
    // m_bSuccess in actionPerformed.
    _retVal=OK;
  }
  // onRemove
  private void onRemove() {
    // Mirrors onAdd in the other direction: selected group columns go back to the available table.
    int[] rows=_columnsTable.getGrid().getGridSelection().getSelectedRows();
    if(rows==null || rows.length==0)
      return;

    VbolColumn curCol;
    for(int i=0; i<rows.length; i++) {
      curCol=(VbolColumn)((VtolObjectDataSource)_columnsDataSource).getObjectAtRow(rows[i]);
      ((VtolObjectDataSource)_availDataSource).addObject(curCol);
      // Only stored columns become pending drops. A column added in this session and then removed
      // just leaves cols_adding, so no drop is sent for it.
      if(inExisting(curCol.name))
        cols_removing.addElement(curCol.name);
      if(inColsAdding(curCol.name))
        cols_adding.removeElement(curCol.name);
    }
    // Removed from the highest index down, for the same index-shift reason as in onAdd.
    for(int i=rows.length-1; i>=0; i--) {
      ((VtolObjectDataSource)_columnsDataSource).removeRowAt(rows[i]);
    }
    _removeBtn.setEnabled(((VtolObjectDataSource)_columnsDataSource).getRowCount()>0);
    _addBtn.setEnabled(((VtolObjectDataSource)_availDataSource).getRowCount()>0);
  }

  private boolean removeColumns(StatusDialog status) {
    boolean ret=false;

    // Returns true when there is nothing to drop, so onOK in edit mode can combine this result
    // with addColumns.
    if(cols_removing.size()==0)
      return true;

    String cols[]=createColumnList(false);
    try {
      // Uses the stored group name rather than the name field; it is called only from the edit
      // branch of onOK, where m_colGroup is set.
      status.setText(msgBundle.getMessage("3254", false, new Object[] { m_colGroup.name }));
      m_obj.dropGroupedColumn(m_colGroup.name, cols);
      ret=true;
    }
    catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt );
    }
    catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    return ret;
  }
  // TableResizeListener: rowResized
  public void rowResized(TableEvent te) {}

  // TableResizeListener: rowResizing
  public void rowResizing(TableEvent te) {}
} // end-class-VtolColGroupDialog
