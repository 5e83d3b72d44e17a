/*
 * Shows the snapshots held by a snapshot-group wizard object as rows of a table, and lets the user
 * edit each snapshot's replication settings: refresh group, updatable, fast refresh, where clause,
 * tablespace clause, and on Oracle 8 also row ID and minimum communication. onCreatePage builds
 * the controls and table and lays them out. initializePage and onSetActive both call loadData,
 * which refills the rows and the refresh-group choice and then disables the settings. Selecting a
 * row enables the controls and copies that snapshot's settings into them. Each control change
 * writes back through saveSettings, and the buttons open modal dialogs for the selected row.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener for its table's resize and row-selection events, for
 * checkbox and choice item events, and for button clicks, then dispatches on the event source.
 */
public class VtolSGCustomPage extends VtolRMWizardPage implements TableResizeListener, GridRowSelectListener, ItemListener, ActionListener
{
  /* control panel components */
  private EwtContainer      _controlPanel;
  /**
   * Groups the refresh-group controls and settings checkboxes under a titled group box.
   */
  private EwtContainer      _settingsPanel;
  /**
   * Holds only the scrollable snapshot table.
   */
  private EwtContainer      _snapsPanel;

  /**
   * Laid out, enabled and saved only when isOracle8() is true, like _minCommCB.
   */
  private LWCheckbox        _rowIDCB;
  private LWCheckbox        _updatableCB;
  private LWCheckbox        _fastRefreshCB;
  private LWCheckbox        _minCommCB;
  private LWCheckbox        _tabSpcCB;
  private LWCheckbox        _whereCB;

  /**
   * Filled with the first column of each row returned by the "RefreshGroups" query.
   */
  private LWChoice          _refreshChoice;
  private LWButton          _whereBtn;
  private LWButton          _tabSpcBtn;
  private LWButton          _showSQLBtn;
  private LWLabel           _existsLabel;
  private LWButton          _createRefreshBtn;

  /* data source components */
  private SpreadTable              _snapList;
  private SingleItemSelection      _snapRowHeaderSelection;
  private SingleRowSelection       _snapRowSelection;
  /**
   * Serves as both the cell data and the row-header data of the table. It is cast to
   * VtolObjectDataSource for row operations, and row i holds the i-th entry of obj.getSnapshots()
   * in the order loadData added it.
   */
  private SnapshotDataSource       _snapDataSource;
  private ArrayOneDDataSource      _snapColumnHeaderDS;

  private ImageBundle     m_imgBundle;
  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * The wizard object whose snapshot settings this page edits; setObject can replace it.
   */
  private VbolSnapGroupWizObj  obj;
  /**
   * Supplies named SQL text, here the "RefreshGroups" query.
   */
  private VtolSGWizSQLList      sqlList;

  /* Needed for creating Refresh groups */
  private VboDBServer            m_server;
  /**
   * Passed with m_server to RMUtility.createVtoObject when a new refresh group is created.
   */
  private VdbIDLSession          m_session;

  public VtolSGCustomPage(VbolSnapGroupWizObj l_obj, VboDBServer server, VdbIDLSession session)
  {
    super(msgBundle.getMessage("6037", false), l_obj);
    m_server = server;
    m_session = session;
    setPreviousDependent(true);
    obj = l_obj;
    sqlList = new VtolSGWizSQLList();
  }

  /**
   * The settings buttons act only on the selected row. The create-refresh-group handler does not
   * read the selection.
   */
  public void actionPerformed(ActionEvent e)
  {
    /* button event? */
    if (e.getSource() == _whereBtn)
    {
      onWhereClause();
    }
    else if (e.getSource() == _tabSpcBtn)
    {
      onTabSpcClause();
    }
    else if (e.getSource() == _showSQLBtn)
    {
      onShowSQL();
    }
    else if(e.getSource() == _createRefreshBtn)
    {
      onCreateRefreshGroup();
    }
  }

  public void columnResized(TableEvent ev)
  {
  }

  /**
   * Cancels any resize of column 0, the 25-pixel image column, but only when the event implements
   * Cancelable. Other columns resize freely.
   */
  public void columnResizing(TableEvent ev)
  {
      if (ev.getSource() == _snapList)
      {
        if (ev.getColumn() == 0)
        {
          if (ev instanceof Cancelable)
            ((Cancelable)ev).cancel();
        }
      }
   }

  protected SpreadTable createSnapTable()
  {
    /* create table */
    _snapDataSource = new SnapshotDataSource(getImageLoader());
    String[] headerStrings = ((VtolObjectDataSource)_snapDataSource).getColumnHeaderStrings();
    _snapColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
    // _snapDataSource is passed twice because it supplies both the grid cells and the row headers.
    SpreadTable table = new SpreadTable(_snapDataSource, _snapColumnHeaderDS, _snapDataSource);

    /* set properties */
    setRMSpreadTableProperties(table);

    /* set row header selection */
    Header rowHeader = table.getRowHeader();
    _snapRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_snapRowHeaderSelection);

    /* set grid selection */
    Grid grid = table.getGrid();
    _snapRowSelection = new SingleRowSelection();
    grid.setGridSelection(_snapRowSelection);
    // Row selection on the grid drives rowSelected and rowDeselected, which enable and fill the
    // settings controls.
    grid.addRowSelectListener(this);

    /* set grid paints */
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    grid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);

    /* set column widths */
    table.setColumnWidth(0, 25);
    table.setColumnWidth(2, 140);
    table.setColumnWidth(1, 140);

    /* cancel resizing for column 0 */
    table.addResizeListener(this);

    return table;
  }

  /**
   * The row ID and minimum-communication checkboxes are touched only on Oracle 8, matching
   * layoutComponents. _createRefreshBtn is never disabled here, so refresh groups can be created
   * with no row selected.
   */
  private void enableSettings(boolean bState)
  {
    /* enable/disable controls */
    if (isOracle8())
    {
      _rowIDCB.setEnabled(bState);
      _minCommCB.setEnabled(bState);
    }
    _updatableCB.setEnabled(bState);
    _fastRefreshCB.setEnabled(bState);
    _tabSpcCB.setEnabled(bState);
    _whereCB.setEnabled(bState);
    _refreshChoice.setEnabled(bState);
    _whereBtn.setEnabled(bState);
    _tabSpcBtn.setEnabled(bState);
    _showSQLBtn.setEnabled(bState);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void initializePage()
  {
    loadData();
  }

  /**
   * Every change saves the selected row's settings at once. For the where and tablespace
   * checkboxes the matching button is then enabled only while the box is checked. Unchecking
   * clears the stored clause in saveSettings.
   */
  public void itemStateChanged(ItemEvent e)
  {
    /* is this a settings check box or the refresh group choice? */
    if (e.getSource() == _fastRefreshCB ||
        e.getSource() == _minCommCB ||
        e.getSource() == _updatableCB ||
        e.getSource() == _refreshChoice ||
        e.getSource() == _rowIDCB)
    {
      saveSettings();
    }
    else if (e.getSource() == _tabSpcCB)
    {
      saveSettings();

      /* enable/disable button based on cb */
      _tabSpcBtn.setEnabled(_tabSpcCB.getState());
    }
    else if (e.getSource() == _whereCB)
    {
      saveSettings();

      /* enable/disable button based on cb */
      _whereBtn.setEnabled(_whereCB.getState());
    }

  }

  /**
   * Everything is placed with the inherited _addComponent helper. The snapshot table sits on the
   * left, and the settings group box and Show SQL button sit to its right.
   */
  private void layoutComponents()
  {
    /* get content */
    EwtContainer cont = (EwtContainer) getContent();
    cont.setLayout(new GridBagLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _snapsPanel.setLayout(new GridBagLayout());
    _settingsPanel.setLayout(new GridBagLayout());

    /* layout snaps panel */
    _addComponent(_snapsPanel, new ScrollBox(_snapList, 0, 0),
                  GridBagConstraints.WEST, 1, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0,
                  1.0, 1.0);

    /* layout settings panel */
    LWLabel refLabel = new LWLabel(msgBundle.getMessage("3306",false) + ":");
    refLabel.setLabelFor(_refreshChoice);
    _addComponent(_settingsPanel, refLabel, GridBagConstraints.WEST,
                  2, 1, 2, 0, 0, new Insets(5,5,2,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _refreshChoice, GridBagConstraints.WEST,
                  2, 1, 1, 0, 1, new Insets(2,5,5,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _createRefreshBtn, GridBagConstraints.WEST,
                  0, 1, 1, 1, 1, new Insets(2,5,5,5), 0, 0,
                  1.0, 0.0);


    // Starting position value for the checkboxes common to all versions. It is 2 normally and 4 on
    // Oracle 8, where row ID and minimum communication take 2 and 3. For example, on Oracle 8 the
    // where checkbox and its button share 6 and the tablespace pair share 7.
    int cgsLocation = 2;

    if (isOracle8())
    {
      /* for Oracle 8 add row id and min comm checkboxes */
      _addComponent(_settingsPanel, _rowIDCB, GridBagConstraints.WEST,
                    2, 1, 1, 0, 2, new Insets(5,5,5,5), 0, 0,
                    1.0, 0.0);
      _addComponent(_settingsPanel, _minCommCB, GridBagConstraints.WEST,
                    2, 1, 1, 0, 3, new Insets(5,5,5,5), 0, 0,
                    1.0, 0.0);
      cgsLocation = 4;
    }

    _addComponent(_settingsPanel, _updatableCB, GridBagConstraints.WEST,
                  2, 1, 1, 0, cgsLocation, new Insets(5,5,5,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _fastRefreshCB, GridBagConstraints.WEST,
                  2, 1, 1, 0, cgsLocation + 1, new Insets(5,5,5,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _whereCB, GridBagConstraints.WEST,
                  2, 1, 1, 0, cgsLocation + 2, new Insets(5,5,5,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _whereBtn, GridBagConstraints.WEST,
                  0, 1, 1, 1, cgsLocation + 2, new Insets(5,5,5,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_settingsPanel, _tabSpcCB, GridBagConstraints.NORTHWEST,
                  2, 1, 1, 0, cgsLocation + 3, new Insets(5,5,5,5), 0, 0,
                  1.0, 1.0);
    _addComponent(_settingsPanel, _tabSpcBtn, GridBagConstraints.NORTHWEST,
                  0, 1, 1, 1, cgsLocation + 3, new Insets(0,5,0,5), 0, 0,
                  1.0, 1.0);

    // Frames the settings panel with a group-box border titled by message 6042.
    BorderPainter prop2 = UIManager.createGroupBoxPainter(msgBundle.getMessage("6042", false));
    _settingsPanel.setBorderPainter(prop2);

    /* layout control panel */
    _addComponent(_controlPanel, new LWLabel(msgBundle.getMessage("6043", false)),
                  GridBagConstraints.WEST, 2, 1, 5, 0, 0, new Insets(0,5,5,5), 0, 0,
                  1.0, 0.0);
    LWLabel snapLabel = new LWLabel(msgBundle.getMessage("3852", false) + ":");
    snapLabel.setLabelFor(_snapList.getGrid());
    _addComponent(_controlPanel, snapLabel, GridBagConstraints.WEST,
                  2, 1, 1, 0, 1, new Insets(2,5,0,5), 0, 0,
                  1.0, 0.0);
    _addComponent(_controlPanel, _snapsPanel, GridBagConstraints.WEST,
                  1, 2, 3, 0, 2, new Insets(0,5,2,5), 0, 0,
                  1.0, 1.0);
    _addComponent(_controlPanel, _settingsPanel, GridBagConstraints.WEST,
                  1, 1, 2, 3, 2, new Insets(0,5,5,5), 0, 0,
                  1.0, 1.0);
    _addComponent(_controlPanel, _showSQLBtn, GridBagConstraints.EAST,
                  0, 1, 1, 4, 3, new Insets(5,5,5,5), 0, 0,
                  0.0, 0.0);

    /* add control panel to content area */
    _addComponent(cont, _controlPanel, GridBagConstraints.WEST,
                  1, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0,
                  1.0, 1.0);
  }

  /**
   * The rows are cleared first so that repeated calls from onSetActive do not duplicate snapshots.
   * The settings stay disabled until rowSelected runs for a row.
   */
  private void loadData()
  {
    /* set wait cursor */
    setWaitCursor();

    /* get snapshot info */
    ((VtolObjectDataSource)_snapDataSource).removeAllRows();
    VbolWizSnapshot[] snaps = obj.getSnapshots();
    for (int i = 0; i < snaps.length; i++)
    {
      ((VtolObjectDataSource)_snapDataSource).addObject(snaps[i]);
    }

    /* load refresh groups info */
    loadRefreshGroups();

    /* enable/disable items based on whther we have selection */
    enableSettings(false);

    /* set default cursor */
    setDefaultCursor();
  }

  /**
   * The choice is emptied before the query runs, so it stays empty if the query returns null or
   * throws. SQL errors are shown with the failing statement. A lost connection is shown with only
   * its reason.
   */
  private void loadRefreshGroups()
  {
    try
    {
      /* clear out current items */
      _refreshChoice.removeAll();
      VdbStringResultSet vdbResult = doSQLQuery(sqlList.getSQLItem("RefreshGroups"));

      /* if we get results */
      if (vdbResult != null)
      {
      	for (int i = 0; i < vdbResult.getNumRows(); i++)
      	{
      	  _refreshChoice.addItem(vdbResult.getItem(i, 0));
      	}
      }
    }
    catch(VdbSQLException e)
    {
  	  VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason, e.sqlStmt);
    }
    catch(VdbLostConnectionException e)
    {
  	  VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
    }
  }

  /**
   * createSnapTable must run before layoutComponents, which wraps _snapList in a ScrollBox and
   * points a label at its grid. Listeners are attached before layout, so every control reports to
   * this page.
   */
  protected void onCreatePage()
  {
    /* create tables */
    _snapList = createSnapTable();

    /* get containers for grouping checkboxes */
    _controlPanel = new EwtContainer();
    _settingsPanel = new EwtContainer();
    _snapsPanel = new EwtContainer();

    /* create checkboxes */
    _rowIDCB = new LWCheckbox(msgBundle.getMessage("9650",false));
    _updatableCB = new LWCheckbox(msgBundle.getMessage("8161",false));
    _fastRefreshCB = new LWCheckbox(msgBundle.getMessage("6033",false));
    _minCommCB = new LWCheckbox(msgBundle.getMessage("9305",false));
    _tabSpcCB = new LWCheckbox(msgBundle.getMessage("6034",false));
    _whereCB = new LWCheckbox(msgBundle.getMessage("6038",false));

    _refreshChoice = new LWChoice();
    _whereBtn = new LWButton(msgBundle.getMessage("9032",false) + "...");
    _tabSpcBtn = new LWButton(msgBundle.getMessage("9032",false) + "...");
    _showSQLBtn = new LWButton(msgBundle.getMessage("6039",false) + "...");
    _existsLabel = new LWLabel("");
    _createRefreshBtn = new LWButton(msgBundle.getMessage("9031",false) + "...");

    /* add as item listener */
    _rowIDCB.addItemListener(this);
    _updatableCB.addItemListener(this);
    _fastRefreshCB.addItemListener(this);
    _minCommCB.addItemListener(this);
    _refreshChoice.addItemListener(this);
    _tabSpcCB.addItemListener(this);
    _whereCB.addItemListener(this);

    /* add as action listener */
    _whereBtn.addActionListener(this);
    _tabSpcBtn.addActionListener(this);
    _showSQLBtn.addActionListener(this);
    _createRefreshBtn.addActionListener(this);

    layoutComponents();
  }

  /**
   * Creates a refresh-group object by class name and opens its property sheet modally over the
   * page's frame. The code after createModal runs once that sheet is closed.
   */
  private void onCreateRefreshGroup()
    {
      VtoObject T_object = RMUtility.createVtoObject("oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup", m_session, m_server);
      VtolRMPropertySheet T_propSheet = (VtolRMPropertySheet)(T_object.getPropertySheet(getImageLoader()));
      T_propSheet.createModal(T_object, getAFrame());

      VxxtTRACE.out("Back");
      // Reloading empties and refills the choice, so the selected row's settings are shown again
      // afterwards.
      loadRefreshGroups();
      updateSettings();
    }

  /**
   * Reloading on each activation picks up snapshots changed on earlier wizard pages.
   */
  protected void onSetActive()
  {
    /* call parent function */
    super.onSetActive();

    /* load page data */
    loadData();
  }


  /**
   * The dialog title inserts "schema.name" of the first selected row, for example "APP.ORDERS".
   * The SQL comes from obj.getSnapshotCreateSQL for that snapshot. Nothing happens when no row is
   * selected.
   */
  private void onShowSQL()
  {
    try
    {
      /* get selected row */
      int[] rows = _snapRowSelection.getSelectedRows();
      if (rows != null && rows.length > 0)
      {
        /* get snapshot corresponding to row */
        VbolWizSnapshot snap = (VbolWizSnapshot)((VtolObjectDataSource)_snapDataSource).getObjectAtRow(rows[0]);

        /* build title for dialog */
        Object[] inserts = new Object[1];
        inserts[0] = snap.schema + "." + snap.name;
        String title = msgBundle.getMessage("6044",false, inserts);

        /* show sql statement */
        ShowSQLDialog ssDlg = new ShowSQLDialog(getAFrame(), title, obj.getSnapshotCreateSQL(snap));
        ssDlg.doModal();
      }
    }
    catch(VdbSQLException e)
    {
	  VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason, e.sqlStmt);
    }
    catch(VdbLostConnectionException e)
    {
	  VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
    }
  }

  /**
   * Both the row's snapshot object and the wizard object's array entry at the same index are given
   * to the storage dialog. Whatever the dialog returns, s2 is then marked customized and passed to
   * setSnapshotSettings.
   */
  private void onTabSpcClause()
  {
    /* get selected row */
    int[] rows = _snapRowSelection.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      /* get snapshot corresponding to row */
      VbolWizSnapshot snap = (VbolWizSnapshot)((VtolObjectDataSource)_snapDataSource).getObjectAtRow(rows[0]);
      // The row index doubles as the array index, relying on loadData having added the rows in
      // array order.
      VbolWizSnapshot s2 = obj.getSnapshots()[rows[0]];

      /* build title */
      Object[] inserts = new Object[1];
      inserts[0] = snap.schema + "." + snap.name;
      String title = msgBundle.getMessage("6046",false,inserts);

    /* show custom storage dialog */
    VtolStorageDialog stgDlg = new VtolStorageDialog(getAFrame(), title, snap,s2);
    stgDlg.doModal();
	  s2.settings.bCustomized = true;
	  obj.setSnapshotSettings(s2);
    }
  }

  /**
   * Works like onTabSpcClause, except that the checkbox, button and setSnapshotSettings are
   * updated only when doModal returns 0. The customized flag on s2 is set either way.
   */
  private void onWhereClause()
  {
    /* get selected row */
    int[] rows = _snapRowSelection.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      /* get snapshot corresponding to row */
      VbolWizSnapshot snap = (VbolWizSnapshot)((VtolObjectDataSource)_snapDataSource).getObjectAtRow(rows[0]);
      VbolWizSnapshot s2 = obj.getSnapshots()[rows[0]];

      /* build title */
      Object[] inserts = new Object[1];
      inserts[0] = snap.schema + "." + snap.name;
      String title = msgBundle.getMessage("6045", false, inserts);

      /* show where clause dialog */
      WhereClauseDialog  whereDlg = new WhereClauseDialog(getAFrame(),title, obj, true, getImageLoader(), snap, s2);
      if (whereDlg.doModal() == 0)
      {
        /* update checkboxes and properties */
        _whereCB.setState(snap.settings.whereClause != null && snap.settings.whereClause.length() > 0);
        _whereBtn.setEnabled(_whereCB.getState());
		obj.setSnapshotSettings(s2);
      }
	  s2.settings.bCustomized = true;
    }
  }

  /**
   * Settings are disabled only when no row remains selected, so deselecting one row while another
   * is selected changes nothing.
   */
  public void rowDeselected(GridEvent ev)
  {
    int[] rows = _snapRowSelection.getSelectedRows();
    if (rows == null || rows.length == 0)
      enableSettings(false);
  }

  public void rowDeselecting(GridEvent ev)
  {
  }

  public void rowResized(TableEvent ev)
  {
  }

  public void rowResizing(TableEvent ev)
  {
  }

  /**
   * enableSettings must run before updateSettings. updateSettings then disables the controls for
   * snapshots that already exist, and the reverse order would re-enable them.
   */
  public void rowSelected(GridEvent ev)
  {
    /* if source grid is the snapshot grid, update button/checkboxes */
    if (ev.getSource() == _snapList.getGrid())
    {
      enableSettings(true);
      updateSettings();
    }
  }

  public void rowSelecting(GridEvent ev)
  {
  }

  /**
   * Chained assignments write each control's state into both the row's snapshot object and the
   * wizard object's array entry, and then pass the entry to setSnapshotSettings. Checking a clause
   * box stores no text, since the dialogs supply it. Unchecking sets the clause to "" in both.
   */
  private void saveSettings()
  {
    /* get selected row */
    int[] rows = _snapRowSelection.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      /* get snapshot corresponding to row */
      VbolWizSnapshot snap = (VbolWizSnapshot)((VtolObjectDataSource)_snapDataSource).getObjectAtRow(rows[0]);
      VbolWizSnapshot s2 = obj.getSnapshots()[rows[0]];

      if (isOracle8())
      {
        // Row ID and minimum communication are saved only on Oracle 8, where their checkboxes
        // exist in the layout.
        s2.settings.bRowID = snap.settings.bRowID = _rowIDCB.getState();
        s2.settings.bMinComm = snap.settings.bMinComm = _minCommCB.getState();
      }
      s2.settings.bIsUpdatable = snap.settings.bIsUpdatable = _updatableCB.getState();
      s2.settings.refreshGroup = snap.settings.refreshGroup = _refreshChoice.getSelectedItem();
      s2.settings.bFastRefresh = snap.settings.bFastRefresh = _fastRefreshCB.getState();
      if (!_whereCB.getState())
        s2.settings.whereClause = snap.settings.whereClause = "";
      if (!_tabSpcCB.getState())
        s2.settings.tabSpaceClause = snap.settings.tabSpaceClause = "";
	  s2.settings.bCustomized = true;
	  obj.setSnapshotSettings(s2);
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSGCustomPage");
  }

  /**
   * Narrows the generic wizard object to the snapshot-group type that the rest of the page uses.
   */
  public void setObject(VboObject vObj)
  {
    obj =  VbolSnapGroupWizObjHelper.narrow(vObj);
  }

  /**
   * For a snapshot whose bExists is set, most controls are disabled, updatable and fast refresh
   * are unchecked, and message 6040 is put in _existsLabel. Otherwise the checkboxes mirror the
   * stored settings. Minimum communication and the refresh group are applied in both cases.
   */
  private void updateSettings()
  {
    /* get selected row */
    int[] rows = _snapRowSelection.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      /* get snapshot corresponding to row */
      VbolWizSnapshot snap = (VbolWizSnapshot)((VtolObjectDataSource)_snapDataSource).getObjectAtRow(rows[0]);

      /* update components for snapshot */
      if (snap.settings.bExists)
      {
        if (isOracle8())
          _rowIDCB.setEnabled(false);
        _updatableCB.setEnabled(false);
        _updatableCB.setState(false);
        _fastRefreshCB.setEnabled(false);
        _fastRefreshCB.setState(false);
        _whereCB.setEnabled(false);
        _whereBtn.setEnabled(false);
        _tabSpcCB.setEnabled(false);
        _tabSpcBtn.setEnabled(false);
        _showSQLBtn.setEnabled(false);
        _existsLabel.setText(msgBundle.getMessage("6040", false));
        _existsLabel.paintImmediate();
      }
      else
      {
        /* enable buttons */
      	_showSQLBtn.setEnabled(true);
        _existsLabel.setText("");
        _existsLabel.paintImmediate();

        if (isOracle8())
          _rowIDCB.setState(snap.settings.bRowID);
        _updatableCB.setState(snap.settings.bIsUpdatable);
        // Fast refresh is shown checked only when the snapshot has a log. For example, bHasLog
        // false with bFastRefresh true gives an unchecked, disabled box.
        _fastRefreshCB.setState(snap.settings.bHasLog && snap.settings.bFastRefresh);
        _fastRefreshCB.setEnabled(snap.settings.bHasLog);
        _whereCB.setState(snap.settings.whereClause != null && snap.settings.whereClause.length() > 0);
        _whereBtn.setEnabled(_whereCB.getState());
        _tabSpcCB.setState(snap.settings.tabSpaceClause != null && snap.settings.tabSpaceClause.length() > 0);
        _tabSpcBtn.setEnabled(_tabSpcCB.getState());
      }
      if (isOracle8())
        _minCommCB.setState(snap.settings.bMinComm);
      // Selects the choice item by its stored refresh-group name.
      _refreshChoice.select(snap.settings.refreshGroup);
    }
  }

  /**
   * Performs no checks, so this page puts no condition on moving past it.
   */
  public void wizardValidatePage(WizardEvent ev)
  {
  }

}
