/*
 * Lets the user review the priority groups defined for one replication group and queue some of
 * them to be dropped. initControls loads rows from sys.dba_reppriority_group for the group name
 * into the table's data source. Add and Edit open VtolPriorityGrpDialog, and only a confirmed Add
 * reloads the list. Remove takes a row off the table and puts it in m_removeGroups; the drops run
 * only when OK is pressed, as one DBMS_REPCAT.DROP_PRIORITY_GROUP block per queued group. Cancel
 * closes without running any drop, and doModal returns _retVal.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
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

public class VtolEditPriorityGroupsDialog extends VtolRMBaseDialog implements ActionListener, GridRowSelectListener,WorkExecutioner
{

  /**
   * Result codes returned by doModal; actionPerformed assigns the literal values 0 and 1, which
   * match them.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;

  private PushButton    _okBtn;
  private PushButton    _cancelBtn;
  private PushButton    _addBtn;
  private PushButton    _removeBtn;
  private PushButton    _editBtn;
  private HelpButton    _helpBtn;
  private EwtContainer  _buttonPanel       = null;
  private VtxButtonPanel  _buttonPanel2      = null;
  private EwtContainer  _controlPanel      = null;

  private SpreadTable                 _priorityGroupList;
  /**
   * Selection model of the table's row header; Edit and Remove read the chosen row index from it.
   */
  private SingleItemSelection         _priorityGroupRowHeaderSelection;
  private PriorityGroupDataSource     _priorityGroupDataSource;
  private ArrayOneDDataSource         _priorityGroupColumnHeaderDS;
  /**
   * Grid row selection; its events drive the enabled state of Remove and Edit.
   */
  private SingleRowSelection          _priorityGroupRowSelection;
  /**
   * Groups removed from the list but not yet dropped in the database. The queue persists across OK
   * attempts, so a failed OK leaves the entries not yet dropped to be tried again.
   */
  private Vector                      m_removeGroups = new Vector();

  private BufferedFrame               m_frame;
  private boolean                     m_success;
  /**
   * Replication group name, filled by initControls and reused as the gname argument of every drop
   * in onRemoveGroups.
   */
  private String                      m_gname;
  private VbolColumnGroup             m_colGroup;
  private VbolMasterRepTable          obj;
  private ImageLoader                 m_imgLoader;
  /**
   * Starts as CANCEL, so closing the window other than through OK or Cancel makes doModal return
   * CANCEL.
   */
  private int                         _retVal = CANCEL;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol" );

  /** Constructor ***********************************************************/
  public VtolEditPriorityGroupsDialog(BufferedFrame frame, VbolMasterRepTable obj,
                                      VbolColumnGroup m_colGroup, ImageLoader m_imgLoader)
  {
    super(frame,msgBundle.getMessage("5900", false),obj,true);
    this.obj         = obj;
    this.m_imgLoader = m_imgLoader;
    this.m_frame     = frame;
    this.m_colGroup  = m_colGroup;

    addWindowListener(this);
    // layoutComponents must run before initControls, which fills the data source and sets the
    // enabled state of the buttons that layout creates.
    layoutComponents();
    initControls();
    setHelpBook("master");
    setHelpTopic("VtolEditPriorityGroupsDialog");
  }

  /** Action Performed ******************************************************/
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == _okBtn)
    {
      // Set before the drops run; if one fails, the dialog stays open with OK recorded, so the
      // user can press OK again or cancel.
      _retVal = 0;
      if (onRemoveGroups())
      {
        dispose();
      }
    }
    // A separate if rather than else; for the OK source none of the following comparisons match,
    // so nothing further happens.
    if (evt.getSource() == _cancelBtn)
    {
      _retVal = 1;
      dispose();
    }
    else
    if (evt.getSource() == _addBtn)
    {
      onAdd();
    }
    else
    if (evt.getSource() == _removeBtn)
    {
      onRemove();
    }
    else
    if (evt.getSource() == _editBtn)
    {
      onEditPriorityGroup();
    }
  }

  /** Create Priority Group Table *******************************************/
  protected SpreadTable createPriorityGroupTable() {
    // The same data source object serves as both the cell data and the row header data of the
    // table.
    _priorityGroupDataSource = new PriorityGroupDataSource();
    String[] columnHeader = _priorityGroupDataSource.getColumnHeaderStrings();
    _priorityGroupColumnHeaderDS = new ArrayOneDDataSource(columnHeader);

    SpreadTable table = new SpreadTable(_priorityGroupDataSource,
                          _priorityGroupColumnHeaderDS,_priorityGroupDataSource);
    setRMSpreadTableProperties(table);
    Header header = table.getRowHeader();
    _priorityGroupRowHeaderSelection = new SingleItemSelection();
    header.setHeaderSelection(_priorityGroupRowHeaderSelection);

    table.setRowHeaderVisible(false);

    // Two columns of 200 pixels each, matching the two values each PriorityGroup is built from.
    table.setColumnWidth(0, 200);
    table.setColumnWidth(1, 200);

    Grid grid = table.getGrid();
    _priorityGroupRowSelection = new SingleRowSelection();
    grid.setGridSelection(_priorityGroupRowSelection);
    // The dialog receives row selection events and uses them to enable Remove and Edit.
    grid.addRowSelectListener(this);

    return table;
  }

  // ------------------------------
  // WorkExecutioner methods.
  // ------------------------------

  public void execute(WorkExecutionEvent evt)
  {
  }

  /** Do Modal **************************************************************/
  public int doModal()
  {
    // _retVal is read after setVisible returns and holds whatever the closing button assigned.
    setVisible(true);
    return(_retVal);
  }

  /** Initialize Controls ***************************************************/
  private void initControls()
  {
    // Clearing first lets onAdd call this method again to reload the list without duplicating
    // rows.
    _priorityGroupDataSource.removeAllRows();

    // obj must also be a VbolRepGrpObj, or this cast throws ClassCastException.
    m_gname = ((VbolRepGrpObj) obj).getGroupName();
    // sys views
    String sql = "";
    sql += "select priority_group, data_type\n";
    sql += "from sys.dba_reppriority_group\n";
    sql += "where gname = ?";
    // The query is filtered by this replication group's name, so only its priority groups are
    // listed. A null result leaves the list empty.
    VdbStringResultSet rs = doSQLQuery(sql, new String[] { m_gname });
    if (rs != null)
    {
      // Each result row becomes one PriorityGroup built from column 0 (priority_group) and column
      // 1 (data_type).
      for (int i=0 ; i < rs.getNumRows() ; i++)
      {
        PriorityGroup group = new PriorityGroup(rs.getItem(i, 0),
                                                rs.getItem(i, 1));
        _priorityGroupDataSource.addObject(group);
      }
    }
    try
    {
      // Add is enabled only when getIsMasterDef returns true; if that call throws, an error
      // message is shown and Add keeps its previous enabled state.
      _addBtn.setEnabled(((VbolMGrpObj) obj).getIsMasterDef());
    }
    catch (VboInsufficientInitException ex)
    {
      VtolUtility.displayError(getFrame(), msgBundle.getMessage("2003", false));
    }
    // No row is selected after a load, so Remove and Edit start disabled.
    _removeBtn.setEnabled(false);
    _editBtn.setEnabled(false);
  }

  /** Layout ****************************************************************/
  private void layoutComponents()
  {
    _buttonPanel   = new VtxButtonPanel();
    _buttonPanel2  = new VtxButtonPanel();
    _buttonPanel2.setShowSeparator(false);
    _controlPanel  = new EwtContainer();
    _okBtn         = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn     = new PushButton(msgBundle.getMessage("9020", false));
    _addBtn        = new PushButton(msgBundle.getMessage("9003", false));
    _removeBtn     = new PushButton(msgBundle.getMessage("9019", false));
    _editBtn       = new PushButton(msgBundle.getMessage("9032", false)+"...");
    _helpBtn       = new HelpButton();

    _priorityGroupList = createPriorityGroupTable();

    _helpBtn.setLeftmost(true);      _helpBtn.setRightmost(true);
    _okBtn.setLeftmost(true);        _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);    _cancelBtn.setRightmost(true);
    _addBtn.setLeftmost(true);       _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);    _removeBtn.setRightmost(true);
    _editBtn.setLeftmost(true);      _editBtn.setRightmost(true);

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);
    _editBtn.addActionListener(this);

    this.setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());

    // Button Panel.
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);

    _buttonPanel2.add(_addBtn);
    _buttonPanel2.add(_removeBtn);
    _buttonPanel2.add(_editBtn);
    add(_buttonPanel, BorderLayout.SOUTH);

    // The scrolled table takes extra space in both directions, while the Add/Remove/Edit panel is
    // anchored east and given no extra height.
    _addComponent(_controlPanel, new ScrollBox(_priorityGroupList, 0, 0),
                  GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,1,0,0,
                  new Insets(2,5,0,5), 0,0, 1.0,1.0);
    _addComponent(_controlPanel, _buttonPanel2,
                  GridBagConstraints.EAST, GridBagConstraints.NONE, 1,1,0,1,
                  new Insets(0,5,0,0), 0,0, 1.0,0.0);

    add(_controlPanel, BorderLayout.CENTER);
    this.setSize(350,300);
    VtolWindowsUtil.centerOverParent(this);
  }

  /** Add Priority Group ****************************************************/
  private void onAdd()
  {
    VtolPriorityGrpDialog dlg = 
            new VtolPriorityGrpDialog(this.getFrame(),obj,m_colGroup,m_imgLoader);
    // Only a return of 0 from the add dialog reloads the list from the database.
    if (dlg.doModal() == 0)
    {
      initControls();
    }
  }

  /** On Edit Priority Group ************************************************/
  private void onEditPriorityGroup()
  {
    // Uses the first selected index; with no selection it returns without opening the dialog.
    int selIndx[] = _priorityGroupRowHeaderSelection.getSelectedItems();
    if ((selIndx == null) || (selIndx.length < 1)) return;

    PriorityGroup group = (PriorityGroup) _priorityGroupDataSource.getObjectAt(selIndx[0]);
    VtolPriorityGrpDialog dlg =
            new VtolPriorityGrpDialog(this.getFrame(),obj,m_colGroup,group.getName(),m_imgLoader);
    // The return value is ignored, so the list is not reloaded after editing.
    dlg.doModal();
  }

  /** On OK *****************************************************************/
  private void onOK(StatusDialog dialog)
  {
  }

  /** Remove Priority Group *************************************************/
  private void onRemove()
  {
    int selIndx[] = _priorityGroupRowHeaderSelection.getSelectedItems();
    if ((selIndx == null) || (selIndx.length < 1)) return;

    PriorityGroup group = (PriorityGroup) _priorityGroupDataSource.getObjectAt(selIndx[0]);
    // The group is only queued here. The database drop waits for OK, and Cancel closes the dialog
    // without dropping anything in the queue.
    m_removeGroups.addElement(group);
    _priorityGroupDataSource.removeRowAt(selIndx[0]);
    // The removed row's selection is gone, so both buttons stay disabled until another row is
    // selected.
    _removeBtn.setEnabled(false);
    _editBtn.setEnabled(false);
  }

  /** On Remove Groups ******************************************************/
  private boolean onRemoveGroups()
  {
    // With an empty queue the loop is skipped and true is returned, so OK closes the dialog at
    // once.
    while (!m_removeGroups.isEmpty())
    {
      PriorityGroup group = (PriorityGroup) m_removeGroups.firstElement();
      String sBlank = null;
      VttlParamList params = new VttlParamList();
      String sFmt = "";
      // The two %s markers are filled in order from params, first the replication group name and
      // then the priority group name, each inside double quotes within the string literal.
      sFmt += "BEGIN\n";
      sFmt += "   DBMS_REPCAT.DROP_PRIORITY_GROUP(\n";
      sFmt += "     gname => '\"%s\"',\n";
      sFmt += "     pgroup => '\"%s\"');\n";
      sFmt += "END;";
      params.addElement(m_gname);
      params.addElement(group.getName());
      // Stops at the first failed drop. Groups dropped before it stay dropped and are removed
      // from the queue.
      if (!executePLSQL(new VttlSQLStatement(sFmt,params).getSQLStatement()))
      {
        return(false);
      }
      // Removed only after a successful drop, so the head of the queue is always the next group to
      // try.
      m_removeGroups.removeElementAt(0);
    }
    return(true);
  }

  /** Row Deselected ********************************************************/
  public void rowDeselected(GridEvent ge)
  {
    // Recomputes the state from the remaining grid selection instead of just disabling, so the
    // buttons stay enabled while any row is still selected.
    int selIndx[] = _priorityGroupRowSelection.getSelectedRows();
    _removeBtn.setEnabled((selIndx != null) && (selIndx.length >= 1));
    _editBtn.setEnabled((selIndx != null) && (selIndx.length >= 1));
  }

  /** Row Deselecting *******************************************************/
  public void rowDeselecting(GridEvent ge)
  {
  }

  /** Row Selected **********************************************************/
  public void rowSelected(GridEvent ge)
  {
    _removeBtn.setEnabled(true);
    _editBtn.setEnabled(true);
  }

  /** Row Selecting *********************************************************/
  public void rowSelecting(GridEvent ge)
  {
  }
}
