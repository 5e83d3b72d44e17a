package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.App;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosDBConstraintCompFactory;
import oracle.sysman.vto.vtos.VtosDBDataSource;
import oracle.sysman.vto.vtos.VtosDBPreSortListener;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectPropertySheet extends VtoDBPropertySheet
  implements ActionListener, VtosDBPreSortListener, KeyListener,
             WindowListener, DoubleClickListener, Constrainable
{
  private VtxGBPanel m_titlePanel;
  private LWLabel m_resultsLabel;
  private String m_resultsDateTime = "";
  
  private ExtractableSpreadTable m_resultsTable;
  private DesktopContainer   m_resultsContainer;
  private EwtComponent m_buttonPanelResults;
  private PushButton m_saveButton;
  private PushButton m_viewButton;
  private PushButton m_exportButton;
  private EwtComponent m_resultsPanel = null;
  private BufferedFrame m_frame = null;

  private static ImageBundle imgBundle = new ImageBundle("LMViewer");
  private static Image m_expandImage = imgBundle.getImage("16");
  private static Image m_collapseImage = imgBundle.getImage("17");
  private PushButton m_expandButton;
  private boolean m_isExpanded = false;
  private static String m_tooltipExpandTable = MsgStr.getMessage("6175");
  private static String m_tooltipContractTable = MsgStr.getMessage("6176");

  private PushButton m_buttonFindNow;
  private PushButton m_detailApplyButton = null;
  private PushButton m_detailRevertButton = null;
  private PushButton m_createSaveButton = null;
  private PushButton m_createCancelButton = null;
  private PushButton m_editOkButton = null;
  private PushButton m_editCancelButton = null;
  private PushButton m_editApplyButton = null;

  private Column[] m_columns = new Column[0];
  private ColumnWrapper[] m_wrappers = new ColumnWrapper[0];
  private Class[] m_datatypes = new Class[0];
  private VtosDBDataSource m_resultsDS = null;
  private boolean m_sqlRedoSelected = false;
  private boolean m_sqlUndoSelected = false;
  private int m_searchObjectType = -1;
  private boolean m_useSameRedoLogFiles=false;
  private boolean m_useSameStartStopTimes=false;
  private SearchObjectPage0 m_srchCritPage = null;
  private SearchObjectPage1 m_redoLogPage = null;
  private SearchObjectPage2 m_dispOptPage = null;
  private SearchObjectPage3 m_lmnrOptPage = null;
  private SearchObject m_SearchObject = null;
  private VdbIDLSession m_session = null;
  private boolean m_9iOrLater = false;//set when the database version is 8.2 or later
  private boolean m_isRevertActive = false;
  private long m_resultTime = 0;

  private String m_sqlSelect = null;

  private DataConstraint _constraint;

  /**
   * Constructor.
   * @param imageLoader 
   */
  public SearchObjectPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    setFrameStyleEdit(true);

    layoutCustomButtons();

    layoutClientPanel();
    MnemonicUtils.processMnemonic(this);
  }

  /**
   * Method that gets called by default for most of the ActionListeners
   * @param e
   */
  public void actionPerformed(ActionEvent e)
  {
    // Drops the default-button highlight at the first action, so Enter no longer triggers Save or
    // Cancel after the user has interacted.
    if (m_createSaveButton != null)
    {
      m_createSaveButton.setDefault(false);
    }

    if (m_editCancelButton != null)
    {
      m_editCancelButton.setDefault(false);
    }

    if (e.getSource() == m_buttonFindNow)
    {
      onFind();
    }
    else if (e.getSource() == m_saveButton)
    {
      onSaveRedoUndo();
    }
    else if (e.getSource() == m_viewButton)
    {
      onView();
    }
    else if (e.getSource() == m_exportButton)
    {
      onExport();
    }
    else if (e.getSource() == m_detailApplyButton)
    {
      onApply(false, false);
    }
    else if (e.getSource() == m_detailRevertButton)
    {
      onRevert();
    }
    else if (e.getSource() == m_createSaveButton)
    {
      onSave();
    }
    else if (e.getSource() == m_createCancelButton)
    {
      onCancel();
    }
    else if (e.getSource() == m_editOkButton)
    {
      onApply(true, false);
    }
    else if (e.getSource() == m_editCancelButton)
    {
      onCancel();
    }
    else if (e.getSource() == m_editApplyButton)
    {
      onApply(false, false);
    }
    else if (e.getSource() == m_expandButton)
    {
      if (m_isExpanded)
      {
        collapseResults();
      }
      else
      {
        expandResults();
      }
    }
  }

  /**
   * No apply button is added here for create and edit modes.
   */
  protected PushButton addApplyButton()
  {
    return null;
  }

  /**
   * No apply button is added here for create and edit modes.
   */
  protected PushButton addApplyButton(String arg0)
  {
    return null;
  }

  protected void addButtons() 
  {
    super.addButtons();
    // Dialog mode 2 is the in-place detail view, which uses Apply/Revert instead of the dialog
    // buttons added here.
    if (getDialogMode() == 2)
    {
      m_detailApplyButton       = addButton(MsgStr.getMessage("6111"));
      m_detailRevertButton      = addButton(MsgStr.getMessage("6112"));

      m_detailApplyButton.setEnabled(false);
      m_detailRevertButton.setEnabled(false);
    }
    else
    {//create and edit modes
      // Create mode is detected by the dialog title starting with message 6178. Any other
      // non-detail title is treated as edit mode.
      if (getObject().getPropertySheetDialogTitle().startsWith(MsgStr.getMessage("6178")))
      {
        m_createSaveButton = addButton(MsgStr.getMessage("6194"));
        m_createCancelButton    = addButton(MsgStr.getMessage("6035"));
        
        m_createSaveButton.setEnabled(true);
        m_createCancelButton.setEnabled(true);
        m_createSaveButton.setDefault(true);
      }
      else
      {
        m_editOkButton     = addButton(MsgStr.getMessage("6031"));
        m_editCancelButton      = addButton(MsgStr.getMessage("6035"));
        m_editApplyButton       = addButton(MsgStr.getMessage("6111"));
  
        // In edit mode, OK and Apply start disabled until setModified(true) reports a change.
        m_editOkButton.setEnabled(false);
        m_editCancelButton.setEnabled(true);
        m_editApplyButton.setEnabled(false);
        m_editCancelButton.setDefault(true);
      }
    }
  }

  /**
   * No cancel button is added here for create and edit modes.
   */
  protected PushButton addCancelButton()
  {
    return null;
  }

  /**
   * No cancel button is added here for create and edit modes.
   */
  protected PushButton addCancelButton(String arg0)
  {
    return null;
  }

  public void addKeyListener()
  {
    if ((getDialogMode() != 2) && (m_dialog != null))
    {
      m_dialog.addKeyListener(this);
    }
  }

  /**
   * No O K button is added here for create and edit modes.
   */
  protected PushButton addOKButton()
  {
    return null;
  }

  /**
   * No O K button is added here for create and edit modes.
   */
  protected PushButton addOKButton(String arg0)
  {
    return null;
  }

  /**
   * No revert button is added here for create and edit modes.
   */
  protected PushButton addRevertButton()
  {
    return null;
  }

  /**
   * No revert button is added here for create and edit modes.
   */
  protected PushButton addRevertButton(String arg0)
  {
    return null;
  }

  /**
   * No show SQL button is added here for create and edit modes.
   */
  protected PushButton addShowSQLButton()
  {
    return null;
  }

  /**
   * No show SQL button is added here for create and edit modes.
   */
  protected PushButton addShowSQLButton(String arg0)
  {
    return null;
  }

  public void addWindowListener()
  {
    if ((getDialogMode() != 2) && (m_dialog != null))
    {
      // Removing the listener first keeps repeated calls from registering this sheet twice.
      m_dialog.removeWindowListener(this);
      m_dialog.addWindowListener(this);
    }
  }

  private void buildCollapseButtonPanel()
  {
    m_expandButton = new PushButton(m_expandImage);
    m_expandButton.addActionListener(this);
  }

  /**
   * This method builds the SELECT statement that will be used to populate the dynamic view.
   * @return String (the select statement)
   */
  private String buildSelectStatement()
  {
    String selectStmt = getSelectedColumns();
    if (selectStmt == null)
      return null;

    StringBuffer tmp = new StringBuffer("SELECT ");
    tmp.append(selectStmt).append(" FROM SYS.V_$LOGMNR_CONTENTS");
    selectStmt = tmp.toString();

    String where = getPropertyPage0().getSQL();
    if (where != null && !where.equals(""))
      selectStmt = selectStmt + " WHERE " + where;

    return selectStmt;
  }

  /**
   * Checks to see if another thread is running, and checks for unsaved changes, prior to closing the parent.
   * @return boolean (true if continue closing logic, false if stopped)
   */
  public boolean checkInterrupt()
  {
    if (VtoDBPropertySheet.isThreadRunning())
    {
      Toolkit.getDefaultToolkit().beep();
      return false;
    }
    
    // In create/edit mode there is no detail Apply button; the dialog's own buttons handle the
    // changes, so closing goes on here.
    if (m_detailApplyButton == null)
      return true;
    
    // Nothing needs saving when Apply is hidden or disabled, or while a revert is in progress.
    if (!m_detailApplyButton.isVisible() ||
        !m_detailApplyButton.isEnabled() ||
        m_isRevertActive)
    {//there are no changes
      return true;
    }
    else
    {//there are changes
      // The response codes map as follows: 1 applies, then closes; 2 discards, then closes; 4
      // cancels the close. Any other response falls through and allows the close.
      AppAlert alert = new AppAlert(getBufferedFrame(), 1, 7);
      alert.setMessage(MsgStr.getMessage("6129"));
      int resp = alert.runAlert();
      switch (resp)
      {
        case 1:
          onApply(false, false);
          m_detailApplyButton.setEnabled(false);
          return true;
        case 2:
          m_detailApplyButton.setEnabled(false);
          return true;
        case 4:
          return false;
      }
    }
    
    return true;
  }

  /**
   * This method collapses the table.
   */
  void collapseResults()
  {
    ((Container)getSplitter()).getComponent(0).setVisible(true);
    m_expandButton.setImage(m_expandImage);
    m_expandButton.setToolTipValue(m_tooltipExpandTable);
    m_isExpanded = false;
  }

  /**
   * This method attempts to save the search object.  If the save succeeded, the Search Objects node
   * will be refreshed.  Then the properties window will be closed.
   */
  private void doSave()
  {
    SearchObject backendObj = getBackendObj();

    CreateOptionsDialog dlg = new CreateOptionsDialog(getBufferedFrame(), this);
    dlg.setSearchObjectType(m_searchObjectType);

    m_useSameRedoLogFiles=getPropertyPage1().isUseSameRedoLogFiles();
    m_useSameStartStopTimes=getPropertyPage0().isUseSameStartStopTimes();
    dlg.setUseSameRedoLogFiles(m_useSameRedoLogFiles);
    dlg.setUseSameStartStopTimes(m_useSameStartStopTimes);
    dlg.setVisible(true);

    boolean objectSaved = false;

    if (dlg.isOkPressed())
    {
      m_searchObjectType = dlg.getSearchObjectType();
      String name = dlg.getSearchObjectName();
      // The dialog's choices override the page values, and onApply reads them through
      // skipExportDialog=true.
      m_useSameRedoLogFiles=dlg.isUseSameRedoLogFiles();
      m_useSameStartStopTimes=dlg.isUseSameStartStopTimes();

      try
      {
        // An ID of -1 marks the object as new, so onApply saves it as a new search object rather
        // than updating the current one.
        backendObj.setSearchObjectId(-1); // indicates new search object.
        ((ServerObject)backendObj).setName(name);
        objectSaved = onApply(false, true);
      }
      catch (VboInsufficientInitException ignore)
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
        alert.setMessage(MsgStr.getMessage("6197"));
        alert.runAlert();
      }

      if (objectSaved)
      {
        // The focused tree node is expanded before the refresh, so the new object shows up under
        // it.
        DTreeItem selectedItem = ((DTree)((VTADbCompBase)App.m_appComponent).getTree()).getFocusedItem();
        if (selectedItem instanceof VtaEmTreeDatabaseNode)
        {
          selectedItem.setExpanded(true);
        }
        ((DataDrivenTree)((VTADbCompBase)App.m_appComponent).getTree()).refreshTree(null);
        onCancel();
      }
    }
  }

  /**
   * This method expands the table to occupy the entire page.
   */
  void expandResults()
  {
    ((Container)getSplitter()).getComponent(0).setVisible(false);
    m_expandButton.setImage(m_collapseImage);
    m_expandButton.setToolTipValue(m_tooltipContractTable);
    m_isExpanded = true;
  }

  private SearchObject getBackendObj()
  {
    // The narrowed backend object is cached until internalInit or reinit resets it. On failure it
    // stays null and an alert is shown, so later calls try again.
    if (m_SearchObject == null)
    {
      try
      {
        m_SearchObject = SearchObjectHelper.narrow(getObject().getBackendObj());
      }
      catch (Throwable t) 
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), 1, 1);
        alert.setMessage(t.getMessage());
        alert.runAlert();
      }
    }
    return m_SearchObject;
  }

  /**
   * Gets the <code>BufferedFrame</code> for item.
   * @return BufferedFrame
   */
  public BufferedFrame getBufferedFrame()
  {
    // The detail view reuses the enclosing frame. Dialog modes get their own frame, which copies
    // the icon, help provider and font so that alerts match.
    if (m_frame == null)
    {
      if (getDialogMode() == 2)
      {
        m_frame = VtxWindowsUtil.getFrame(this);
      }
      else
      {
        m_frame = new BufferedFrame();
        m_frame.setIconImage(VtxWindowsUtil.getFrame(this).getIconImage());
        m_frame.setHelpProvider(VtxWindowsUtil.getFrame(this).getHelpProvider());
        m_frame.setFont(VtxWindowsUtil.getFrame(this).getFont());
      }
    }
    return m_frame;
  }

  /**
   * @return the Columns that are being displayed in the table.
   */
  public Column[] getColumns()
  {
    return m_columns;
  }

  /**
   * @return the Data Constraint used in the table.
   */
  public DataConstraint getDataConstraint()
  {
    return _constraint;
  }

  /**
   * This method performs some validation tests to ensure the data is valid.
   * @return RedoLogCriteriaEntry (the redo log criteria).
   */
  private RedoLogCriteriaEntry getDictionaryInfo()
  {
    // Called only so that m_9iOrLater is set before it is read below. Session errors are ignored
    // here.
    try
    {
      getSession();
    }
    catch (VdbSQLException e) {}
    catch (VdbLostConnectionException e) {}
    catch (VboInsufficientInitException e) {}

    RedoLogCriteriaEntry redoLogEntry = null;

    redoLogEntry = getPropertyPage1().getRedoLogEntries();

    // On 8.2 or later, an unset or unknown dictionary type is reset to type 3 before validation,
    // instead of being rejected.
    if(m_9iOrLater)
    {//fall back to dictionary type 3 when no valid type is set
      if (redoLogEntry != null && (redoLogEntry.dictType != 1 &&
                                   redoLogEntry.dictType != 2 &&
                                   redoLogEntry.dictType != 3))
      {
        getPropertyPage1().setDictionary(3, "");
        redoLogEntry = getPropertyPage1().getRedoLogEntries();
      }
    }

    if ((redoLogEntry == null) || ((redoLogEntry.dictType != 1) &&
                                   (redoLogEntry.dictType != 2) &&
                                   (redoLogEntry.dictType != 3)))
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
      alert.setMessage(MsgStr.getMessage("6196"));
      alert.runAlert();
      return null;
    }
    else if ((redoLogEntry.dictType == 2 && redoLogEntry.dictName == null) ||
             (redoLogEntry.dictType == 2 && redoLogEntry.dictName.trim().equals("")))
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
      alert.setMessage(MsgStr.getMessage("6196"));
      alert.runAlert();
      return null;
    }
    else if (m_9iOrLater && redoLogEntry.dictType == 1)
    {
      if (!getPropertyPage1().isDictionaryInRedoLogFiles())
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
        alert.setMessage(MsgStr.getMessage("6245"));
        alert.runAlert();
        return null;
      }
    }

    return redoLogEntry;
  }

  /**
   * Gets the Search Criteria panel.
   * @return SearchObjectPage0 (Search Criteria panel).
   */
  public SearchObjectPage0 getPropertyPage0()
  {
    // The page objects are cached by tab index (0 to 3), and the cache is cleared on init and
    // reinit, because the tab contents can be replaced.
    if (m_srchCritPage == null)
    {
      m_srchCritPage = (SearchObjectPage0)((PropertySheet)this).getTabPanel().getPage(0).getContent();
    }
    return m_srchCritPage;
  }

  /**
   * Gets the Redo Log criteria panel.
   * @return SearchObjectPage1 (Redo Log criteria panel).
   */
  public SearchObjectPage1 getPropertyPage1()
  {
    if (m_redoLogPage == null)
    {
      m_redoLogPage = (SearchObjectPage1)((PropertySheet)this).getTabPanel().getPage(1).getContent();
    }
    return m_redoLogPage;
  }

  /**
   * Gets the panel that controls which columns will be displayed in the dynamic view.
   * @return SearchObjectPage2 (Display Options panel).
   */
  public SearchObjectPage2 getPropertyPage2()
  {
    if (m_dispOptPage == null)
    {
      m_dispOptPage = (SearchObjectPage2)((PropertySheet)this).getTabPanel().getPage(2).getContent();
    }
    return m_dispOptPage;
  }

  /**
   * Gets the panel that controls the log miner options.
   * @return SearchObjectPage3 (LogMiner Options Panel).
   */
  public SearchObjectPage3 getPropertyPage3()
  {
    if (m_lmnrOptPage == null)
    {
      m_lmnrOptPage = (SearchObjectPage3)((PropertySheet)this).getTabPanel().getPage(3).getContent();
    }
    return m_lmnrOptPage;
  }

  /**
   * Gets the results criteria.  This is used when searching, or when loading a saved search object.
   * @return ResultsCriteriaEntry (results criteria).
   */
  private ResultsCriteriaEntry getResultsCriteria()
  {
    ResultsCriteriaEntry resultsEntry = new ResultsCriteriaEntry();
    resultsEntry.searchTime = m_resultTime;
    resultsEntry.SQLselect = getPropertyPage2().getSelectSQL();
    resultsEntry.SQLdescribe = getPropertyPage2().getDescribeSQL();
    return resultsEntry;
  }

  /**
   * Gets the number of rows in the dynamic view table.
   * @return int (number of rows)
   */
  public int getResultsTableCount()
  {
    // A negative row count from the data source is treated as zero.
    TwoDDataSource ds = m_resultsTable.getGrid().getDataSource();

    int rows = ds.getRowCount();
    if (rows < 0)
      rows = 0;

    return rows;
  }

  /**
   * This method returns all the data of the dynamic view table.
   * @return String[][] (all data of dynamic view table)
   */
  private String[][] getResultsTableData()
  {
    TwoDDataSource ds = m_resultsTable.getGrid().getDataSource();

    int rows = ds.getRowCount();
    if (rows < 0)
      rows = 0;

    // Drops the two trailing hidden columns that setSearchResults hides, so only user-selected
    // columns are saved. The count is clamped at 0 when fewer than two columns exist.
    int columns = ds.getColumnCount() - 2;
    if (columns < 0)
      columns = 0;

    String[][] tableData = new String[rows][columns];
    for (int r = 0; r < rows; r++)
    {
      for (int c = 0; c < columns; c++)
      {
        tableData[r][c] = (String)ds.getData(c, r);
      }
    }

    return tableData;
  }

  /**
   * Gets a String of all the columns selected by the user.
   * @return String (selected columns)
   */
  private String getSelectedColumns()
  {
    String selectStatement = getPropertyPage2().getSelectSQL();

    // A blank or null column list is rejected with an alert, and null is returned so callers
    // abort.
    if ((selectStatement == null) || (selectStatement.trim().equals("")))
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
      alert.setMessage(MsgStr.getMessage("6168"));
      alert.runAlert();
      return null;
    }
    return selectStatement;
  }

  /**
   * Creates the session once, and records whether the database version is 8.2 or later.
   * @return VdbIDLSession (session).
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws VboInsufficientInitException
   */
  private VdbIDLSession getSession()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // The session is created once. The version flag m_9iOrLater is set only when the session is
    // first created, so it keeps its default false if creation fails.
    if (m_session != null)
      return m_session;

    m_session = new VdbIDLSession(getBackendObj().getDatabaseCORBASession());

    // "8.2" is the cutoff for enabling the later LogMiner features used throughout this class.
    if (m_session.compareDatabaseProductVersionTo("8.2") >= 0)
      m_9iOrLater = true;

    return m_session;
  }

  /**
   * Signifies a pre-sort work should be done.
   */
  public void handlePreSort()
  {
    ((m_resultsTable.getGrid())).cancelCellEdit();
  }

  /**
   * Initializes the sheet for the given object and loads any saved search results.
   * @param vtoObject
   */
  protected void internalInit(VtoObject vtoObject)
  {
    VtxWindowsUtil.setCursor(3, getParentFrame());
    super.internalInit(vtoObject);
    m_saveButton.setEnabled(false);
    m_viewButton.setEnabled(false);
    m_exportButton.setEnabled(false);
    setModified(false);
    m_sqlRedoSelected = false;
    m_sqlUndoSelected = false;
    m_isRevertActive = false;

    m_SearchObject = null;
    m_srchCritPage = null;
    m_redoLogPage = null;
    m_dispOptPage = null;
    m_lmnrOptPage = null;

    try
    {
      setSearchResults(true, null, false);
    }
    catch (VdbSQLException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 1, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(MsgStr.getMessage("6197"));
      alert.runAlert();
    }

    VtxWindowsUtil.setCursor(0, getParentFrame());
  }

  /**
   * This method is used to determine if the TX_NAME column exists in the repository.
   * @return boolean (true if TX_NAME is in repository, false if not)
   */
  public boolean isTxNameColumnInRepository()
  {
    SearchObject backendObj = getBackendObj();
    try
    {
      return backendObj.isTxNameColumnInRepository();
    }
    catch (VboInsufficientInitException ignore)
    {
      VxxtTRACE.out("SearchObjectPropertySheet.isTxNameColumnInRepository: problem checking for TX_NAME column in the repository.");
    }
    return false;
  }

  public void keyPressed(KeyEvent e){
    // Escape cancels the dialog. The listener is added only outside detail mode.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
      onCancel();
   }
  }

  public void keyReleased(KeyEvent e) {}

  public void keyTyped(KeyEvent e) {}

  /**
   * Lays out the client panel.
   */
  private void layoutClientPanel()
  {
    buildCollapseButtonPanel();

    layoutTitlePanel();

    m_resultsTable = new ExtractableSpreadTable(null, null, null);
    m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

    m_buttonPanelResults = new EwtComponent();
    m_buttonPanelResults.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 2));
    m_buttonPanelResults.setBorderPainter(new FixedBorderPainter(0, 0, 0, 5));

    m_saveButton = new PushButton(MsgStr.getMessage("6237"));
    m_buttonPanelResults.add(m_saveButton);
    m_saveButton.addActionListener(this);

    m_viewButton = new PushButton(MsgStr.getMessage("6003"));
    m_buttonPanelResults.add(m_viewButton);
    m_viewButton.addActionListener(this);

    m_exportButton = new PushButton(MsgStr.getMessage("6004"));
    m_buttonPanelResults.add(m_exportButton);
    m_exportButton.addActionListener(this);

    layoutClientPanelComponents();
  }

  /**
   * Abstraction used to layout the client panel.
   */
  private void layoutClientPanelComponents()
  {
    // On relayout the old results panel is taken apart first, so its title, table container and
    // buttons can be placed into a new panel.
    if (m_resultsPanel != null)
    {
      clientPanel.setVisible(false);
      (clientPanel).remove(m_resultsPanel);
      m_resultsPanel.remove(m_titlePanel);
      m_resultsPanel.remove(m_resultsContainer);
      m_resultsPanel.remove(m_buttonPanelResults);
    }

    TableScrollBox tmpTableScrollBox = new TableScrollBox((Component)m_resultsTable, 0, 0);

    m_resultsContainer = new DesktopContainer();
    m_resultsContainer.setLayout(new CustomLayoutManager());
    m_resultsContainer.add(tmpTableScrollBox, "content");
    m_resultsContainer.setBackground(Color.lightGray);

    m_resultsPanel = new EwtComponent();
    m_resultsPanel.setLayout(new BorderLayout());
    m_resultsPanel.add("North", m_titlePanel);
    m_resultsPanel.add("Center", m_resultsContainer);
    m_resultsPanel.add("South", m_buttonPanelResults);
    m_resultsPanel.setBackground(Color.lightGray);

    // The splitter gives the upper part 70% of the height when the results panel is rebuilt.
    getSplitter().setSizeRatio(0.7);
    clientPanel.add("Center", m_resultsPanel);
    clientPanel.setVisible(true);
  }

  /**
   * Lays out the custom button panel (used to launch the dynamic selection).
   */
  private void layoutCustomButtons()
  {
    m_buttonFindNow = new PushButton(MsgStr.getMessage("6017"));
    m_buttonFindNow.addActionListener(this);

    ButtonBar buttonPanel = new ButtonBar();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    buttonPanel.add(m_buttonFindNow);
    
    getButtonPanel().addOption(buttonPanel);
  }

  /**
   * Lays out the panel containing the date/time label, and the button used to collapse/expand the table.
   */
  private void layoutTitlePanel()
  {
    m_resultsLabel = new LWLabel(MsgStr.getMessage("6172"));

    m_titlePanel = new VtxGBPanel(new GridBagLayout());
    m_titlePanel.add(m_resultsLabel, 0, 0, 2, 1, 1, GridBagConstraints.EAST, 1.0, 0.0, 0, 0, 0, 0);
    m_titlePanel.add(m_expandButton, GridBagConstraints.RELATIVE, 0, 2, 1,
                     0, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
  }

  /**
   * This method applies the changes.  This code is also used for Save button (Search Object type saving), and it's up to
   * this method to differentiate between Saving from the create/search button press, and saving from the ok/apply 
   * button press.
   * @param closeOnSuccess
   * @param skipExportDialog
   * @return boolean
   */
  public boolean onApply(boolean closeOnSuccess, boolean skipExportDialog)
  {
    String selectStmt = getSelectedColumns(); // get the list of columns.
    if (selectStmt == null)
      return false;

    try
    {
      // Called only to set m_9iOrLater, which decides whether LogMiner options are included below.
      getSession();//to get the version
    }
    catch (VdbSQLException e) {}
    catch (VdbLostConnectionException e) {}
    catch (VboInsufficientInitException e) {}

    VtxWindowsUtil.setCursor(3, getParentFrame());
    SearchObject backendObj = getBackendObj();
    boolean objectSaved = false;
    
    SearchObjectEntry saveEntry = new SearchObjectEntry();

    saveEntry.resultData = getResultsCriteria();

    // Types 1 and 3 save the search criteria. Types 2 and 3 save result rows, so type 3 stores
    // both, and any other type saves empty placeholder structures.
    if ((m_searchObjectType == 1) || (m_searchObjectType == 3))
    {
      saveEntry.searchData = getPropertyPage0().getSearchCriteria();
      if (m_9iOrLater) 
        getPropertyPage3().getLogMinerOptions(saveEntry.searchData);
     
      saveEntry.redologData = getPropertyPage1().getRedoLogEntries();
      saveEntry.columnData = getPropertyPage2().getColumnEntries();
      // Saving from the create-options dialog takes the "use same" flags from that dialog.
      // Apply/OK instead takes them from the pages and records them in the fields.
      if (skipExportDialog) //indicates a save from the create options dialog
      {
        saveEntry.searchData.useSameStartStopTimes = m_useSameStartStopTimes;
        saveEntry.redologData.useSameRedoLogFiles = m_useSameRedoLogFiles;
      }
      else  //indicates a save from the apply or OK button
      {
        m_useSameStartStopTimes = saveEntry.searchData.useSameStartStopTimes;
        m_useSameRedoLogFiles = saveEntry.redologData.useSameRedoLogFiles;
      }
      
      // When start/stop times or redo log files are not meant to be reused, they are cleared
      // before saving, so a reopened object does not restore them.
      if(!m_useSameStartStopTimes)
      {
        saveEntry.searchData.startTime = 0;
        saveEntry.searchData.stopTime = 0;
      }
      if(!m_useSameRedoLogFiles)
      {
        saveEntry.redologData.redoLogs = new String[0];
      }
      
    }
    else
    {
      saveEntry.searchData = new SearchCriteriaEntry();
      saveEntry.redologData = new RedoLogCriteriaEntry();
      saveEntry.columnData = new DisplayColumnEntry[0];
      // Placeholder entries get empty strings and arrays instead of nulls, probably so the backend
      // save call does not receive null fields.
      saveEntry.searchData.textConstraint = "";
      saveEntry.searchData.graphicConstraint = new byte[0];
      saveEntry.redologData.dictName = "";
      saveEntry.redologData.redoLogs = new String[0];
    }

    if ((m_searchObjectType == 2) || (m_searchObjectType == 3))
    {
      saveEntry.resultsTableData = getResultsTableData();
    }
    else
    {
      saveEntry.resultsTableData = new String[0][0];
    }

    try
    {
      // The type is written last, so it is set on either searchData branch.
      saveEntry.searchData.type = m_searchObjectType;
      
      backendObj.doObjectSave(saveEntry);
      objectSaved = true;
    }
    catch (VdbSQLException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 1, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(MsgStr.getMessage("6197"));
      alert.runAlert();
    }
    catch (VboInitFailureException e)
    {
      Object[] emsg = {e.reason};
      AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6246", emsg), 0, 1);
      alert.runAlert();
      alert.dispose();
    }

    // setModified(false) runs only on success, so a failed save leaves Apply/OK enabled.
    if (objectSaved)
    {
      if (closeOnSuccess)
      {
        onCancel();
      }
      setModified(false);
    }

    VtxWindowsUtil.setCursor(0, getParentFrame());
    return objectSaved;
  }

  /**
   * Table row was double clicked, so select that row and show its redo and undo.
   */
  public void onDoubleClick(int col, int row)
  {
    // Replaces the current selection with only the double-clicked row, so onView acts on that row.
    m_resultsTable.getGrid().getGridSelection().deselectAll();
    m_resultsTable.getGrid().getGridSelection().setRowSelected(row, true);
    onView();
  }

  /**
   * Exports the contents of the table.
   */
  private void onExport()
  {
    m_resultsTable.setExtractDiboxTitle(MsgStr.getMessage("6032"));
    m_resultsTable.setHTMLTitle(MsgStr.getMessage("6174"));
    m_resultsTable.setFileNameDefault(MsgStr.getMessage("6033"));
    m_resultsTable.doExtract(getBufferedFrame());
  }

  /**
   * When Create Search button is pushed, or Browse/Edit pushed, this will perform verification
   * to ensure all data is good, before launching the dynamic selection, and handling any 
   * exceptions that may have occured.
   */
  public void onFind()
  {
    if (!getPropertyPage0().validateCriteria())
      return;

    RedoLogCriteriaEntry logCriteriaEntry = null;
    
    try
    {
      getSession();//just to see if session is good.
      logCriteriaEntry = getDictionaryInfo();
      if (logCriteriaEntry == null) return;

      getPropertyPage0().updateSearchCriteria();
      if (m_9iOrLater)
        getPropertyPage3().updateLogMinerOptions();

      String selectStmt = buildSelectStatement();
      if (selectStmt == null)
        return;

      // The wait cursor is also reset after the catch blocks, so it is restored even when an
      // exception skips the reset inside try.
      VtxWindowsUtil.setCursor(3, this);

      // preprocessSQL may add a row limit, or return null when the user cancels, and in that case
      // no search runs.
      selectStmt = preprocessSQL(selectStmt); // support for row limit functionality.
      if (selectStmt != null)
        setSearchResults(false, selectStmt, true);

      VtxWindowsUtil.setCursor(0, this);
    }
    catch (VdbSQLException e)
    {
      // ORA-01321 gets its own message only on 8.2 or later. On earlier versions it falls through
      // to the other checks.
      if (m_9iOrLater && e.reason.indexOf("ORA-01321") != -1)
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6198"), 2, 1);
        alert.runAlert();
      }
      else if (e.reason.indexOf("ORA-01295") != -1)
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6202"), 2, 1);
        alert.runAlert();
      }
      else if (e.reason.indexOf("ORA-00907") != -1)
      {
        Object[] emsg = {e.reason};
        AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6205", emsg), 2, 1);
        alert.runAlert();
      }
      else if (e.reason.indexOf("VTOS-4845") != -1)
      {
        AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6226"), 2, 1);
        alert.runAlert();
        // After VTOS-4845 the cached session is closed, but m_session is not cleared, so
        // getSession keeps returning the closed session.
        try {m_session.close();} catch (VdbLostConnectionException ignore) {} catch (VdbSQLException ignore) {}
      }
      else
      {
        Object[] emsg = {e.reason};
        AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6206", emsg), 2, 1);
        alert.runAlert();
      }
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(MsgStr.getMessage("6197"));
      alert.runAlert();
    }

    VtxWindowsUtil.setCursor(0, this);    
  }

  /**
   * This method handles the Revert function.
   */
  public void onRevert()
  {
    SearchObject backendObj = getBackendObj();
    // This flag stays set during reinit, so checkInterrupt does not prompt while reverting.
    // internalInit and reinit clear it.
    m_isRevertActive = true;
    try
    {
      backendObj.doRevert();
      reinit(getObject());
    }
    catch (VdbSQLException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 1, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(MsgStr.getMessage("6197"));
      alert.runAlert();
    }
    catch (VboInitFailureException e)
    {
      Object[] emsg = {e.reason};
      AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6246", emsg), 0, 1);
      alert.runAlert();
      alert.dispose();
    }
  }

  /**
   * This method is invoked when saving from the Create button.
   */
  private void onSave()
  {
    // Saving needs a repository session, so it stops when none can be obtained.
    if (!repositoryAvailable())
      return;

    String selectStmt = getSelectedColumns(); // get the list of columns.
    if (selectStmt == null)
      return;

    doSave();
  }

  /**
   * Saves the redo and undo information to disk if redo and/or undo SQL is in the results
   * table.  If not then an alert is displayed.
   */
  private void onSaveRedoUndo()
  {
    try
    {
      getSession();
    }
    catch (VdbSQLException e) {}
    catch (VdbLostConnectionException e) {}
    catch (VboInsufficientInitException e) {}

    // m_session may still be null here if getSession failed above.
    String connectStr = m_session.getService() + " - " +
                        m_session.getUsername() + " AS " + m_session.getRole();

    SearchCriteriaEntry searchCriteria = null;
    if (m_sqlSelect != null)
    {
      searchCriteria = getPropertyPage0().getSearchCriteria();
    }

    if (m_sqlRedoSelected || m_sqlUndoSelected)
    {
      SaveRedoUndoDialog dlg = new SaveRedoUndoDialog(getBufferedFrame(), m_resultsTable,
                                                      m_columns, m_sqlRedoSelected,
                                                      m_sqlUndoSelected, connectStr,
                                                      m_resultsDateTime, m_sqlSelect, searchCriteria);
      dlg.setVisible(true);
    }
    else
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
      alert.setMessage(MsgStr.getMessage("6241"));
      alert.runAlert();
    }
  }

  /**
   * Launches the view dialog to display the redo and undo for a particular row.
   */
  private void onView()
  {
    // The view dialog needs both SQL_REDO and SQL_UNDO among the displayed columns.
    if (m_sqlRedoSelected && m_sqlUndoSelected)
    {
      boolean useLogMiner = false;
      if (m_9iOrLater)
        useLogMiner = getPropertyPage3().useLogMinerFormat();
      ViewRedoUndoDialog dlg = new ViewRedoUndoDialog(getBufferedFrame(), m_resultsTable, m_columns, useLogMiner);
      dlg.setVisible(true);
    }
    else
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
      alert.setMessage(MsgStr.getMessage("6195"));
      alert.runAlert();
    }
  }

  /**
   * Counts the rows the statement would return and, when there are more than 100, asks the user
   * whether to restrict the number of rows, continue, or cancel.
   * @param selectStmt
   * @return String (a select statement, or null if cancelled)
   * @throws VboInsufficientInitException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  private String preprocessSQL(String selectStmt)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    int idx;
    // The count query reuses the WHERE clause of the search but caps ROWNUM at 101. That one row
    // beyond the limit of 100 is enough to tell whether the limit is exceeded, without counting
    // the whole view.
    String pre = "SELECT COUNT(*) FROM SYS.V_$LOGMNR_CONTENTS ";

    // Everything from the first "WHERE" in the statement, matched case-insensitively, is copied
    // into the count query. That text is also matched inside column names or literals that precede
    // the real clause.
    if ((idx = (selectStmt.toUpperCase()).indexOf("WHERE")) == -1)
    {
      pre += ("WHERE (ROWNUM <= " + 101 + ")" );
    }
    else
    {
      pre += ((selectStmt.substring(idx).trim()) + " AND (ROWNUM <= " + 101 + ")");
    }

    int numRows = 0;
    VdbStringResultSet results = null;
    VdbIDLSession session = null;
    Dialog dialog = null;
    String ret = null;

    session = new VdbIDLSession(getBackendObj().getDatabaseCORBASession());
    if (session == null)
    {
      VtxWindowsUtil.setCursor(0, this);
      return null;
    }

    // LogMiner is started on the backend before the count, because the contents view is queried
    // right after.
    getBackendObj().doStartLogMiner();
    results = new VdbStringResultSet(session.executeQuery(pre));
    numRows = Integer.parseInt(results.getItem(0, 0));

    // At or below 100 rows the statement passes through unchanged. Above that, the dialog decides
    // whether to append a ROWNUM limit, keep the statement, or return null so the caller runs no
    // search.
    if (numRows > 100)
    {
      dialog = new MaxNumRowsDialog(getBufferedFrame());
      dialog.setModal(true);
      dialog.show();
      if (((MaxNumRowsDialog)dialog).isRestrictSelected())
      {
        ret = selectStmt;

        // The user's row limit is added with WHERE or AND, depending on whether the statement
        // already has a WHERE, so the result stays valid SQL.
        if ((idx = (ret.toUpperCase()).indexOf("WHERE")) == -1)
        {
          ret += (" WHERE (ROWNUM <= " + ((MaxNumRowsDialog)dialog).getNumRows() + ")");
        }
        else
        {
          ret += (" AND (ROWNUM <= " + ((MaxNumRowsDialog)dialog).getNumRows() + ")");
        }
      }
      else if (((MaxNumRowsDialog)dialog).isContinueSelected())
      {
        ret = selectStmt;
      }
      else if (((MaxNumRowsDialog)dialog).isCancelSelected())
      {
        ret = null;
      }
    }
    else
    {
      ret = selectStmt;
    }

    return ret;
  }

  /**
   * Reinitialize the property sheet with a new <code>VtoObject</code>.
   * This method will set the <code>VtoObject</code> field, then reload the new values in the UI.
   * @param vtoObject
   * @return boolean (the result of the superclass reinit)
   */
  public boolean reinit(VtoObject vtoObject)
  {
    VtxWindowsUtil.setCursor(3, getParentFrame());

    boolean ret = super.reinit(vtoObject);
    m_saveButton.setEnabled(false);
    m_viewButton.setEnabled(false);
    m_exportButton.setEnabled(false);

    setModified(false);
    m_sqlRedoSelected = false;
    m_sqlUndoSelected = false;
    m_isRevertActive = false;
    m_resultsDS = null;
    // The old table data is released before loading, so stale rows are not shown if loading stops
    // early.
    m_resultsTable.setDataSources(null, null, null);
    m_resultsLabel.setText(MsgStr.getMessage("6172"));
    m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

    m_SearchObject = null;
    m_srchCritPage = null;
    m_redoLogPage = null;
    m_dispOptPage = null;
    m_lmnrOptPage = null;

    try
    {
      setSearchResults(true, null, false);
    }
    catch (VdbSQLException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 1, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(e.reason);
      alert.runAlert();
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), 0, 1);
      alert.setMessage(MsgStr.getMessage("6197"));
      alert.runAlert();
    }

    VtxWindowsUtil.setCursor(0, getParentFrame());
    return ret;
  }

  /**
   * Checks that a repository session is available, connecting to the repository if needed.
   * @return boolean (true will be returned if the repository session is available)
   */
  private boolean repositoryAvailable()
  {
    SearchObject backendObj = getBackendObj();
    VdbCORBASession repServer=null;
    try
    {
      repServer = backendObj.getRepositoryCORBASession();
    }
    catch (VboInsufficientInitException e)
    {
      String msg = MsgStr.getMessage("6197");
      new AppAlert(getBufferedFrame(), msg, 0, 1).runAlert();
      return false;
    }
    if (repServer != null)
    {
      return true;
    }
    else
    {
      // Without a repository session, the application may connect standalone and hand that session
      // to the backend object. Any failure while setting it returns false.
      if (App.m_appComponent.standaloneRepoConnect())
      {
        oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession();
        try
        {
          backendObj.setRepositoryCORBASession(oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
        }
        catch (VboInsufficientInitException e)
        {
          return false;
        }
        catch (VdbSQLException e)
        {
          return false;
        }
        catch (VdbLostConnectionException e)
        {
          return false;
        }
        // The tree is refreshed after connecting, so repository-based nodes become visible.
        App.m_appComponent.doRefresh();//refresh the tree and continue
        return true;
      }
      return false;
    }
  }

  /**
   * This method sets the data constraint used in the table.
   * @param dc
   */
  public void setDataConstraint(DataConstraint dc)
  {
    // The constraint is kept in _constraint, and is passed to the data source when one exists.
    _constraint = dc;
    if (m_resultsDS != null)
      m_resultsDS.setDataConstraint(dc);
  }

  /**
   * This method enables/disables the relevent buttons at the bottom of the page.
   * @param changesExist (boolean indicating if there are changes)
   */
  public void setModified(boolean changesExist)
  {
    // Each button exists only in certain modes, so each one is checked for null.
    if (m_detailApplyButton != null)
      m_detailApplyButton.setEnabled(changesExist);
    if (m_detailRevertButton != null)
      m_detailRevertButton.setEnabled(changesExist);
    if (m_editOkButton != null)
      m_editOkButton.setEnabled(changesExist);
    if (m_editApplyButton != null)
      m_editApplyButton.setEnabled(changesExist);
  }

  /**
   * Sets the search results, whether from the database (during a db-live query), or previously run query (from the repository).
   * @param fromRepository
   * @param selectStmt
   * @param isTempCorbaSession
   * @throws VboInsufficientInitException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  private void setSearchResults(boolean fromRepository, String selectStmt, boolean isTempCorbaSession)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    SearchObject backendObj = getBackendObj();
    VdbIDLSession session = null;

    ResultsCriteriaEntry resultCriteria = null;
    m_searchObjectType = -1;

    if (backendObj != null)
    {
      resultCriteria = backendObj.getResultsCriteria();
      m_searchObjectType = resultCriteria.type;
    }

    // Only types 2 and 3 carry stored result rows. For any other type, including -1 when there is
    // no backend object, a load from the repository stops here with the table collapsed.
    if ((m_searchObjectType != 2) && (m_searchObjectType != 3))
    {
      m_expandButton.setVisible(true);
      collapseResults();

      if (fromRepository) // these two queries do not have results
      {
        VtxWindowsUtil.setCursor(0, this);
        return;
      }
    }

    String selectSQL = null;
    String describeSQL = null;
    String defaultName = null;
    VdbCORBASession backendSession = null;
    session = null;

    if (fromRepository)
    {
      selectSQL = resultCriteria.SQLselect;
      describeSQL = resultCriteria.SQLdescribe;
      // A stored result with no select or describe SQL has nothing to show, so loading stops
      // quietly.
      if ((selectSQL == null) || (selectSQL.trim().equals("")) ||
          (describeSQL == null) || (describeSQL.trim().equals("")))
      {
        VtxWindowsUtil.setCursor(0, this);
        return;
      }

      backendSession = backendObj.getRepositoryCORBASession();
      session = new VdbIDLSession(backendSession);
      if (session == null)
      {
        return;
      }

      // The stored result table name is the schema value directly followed by
      // SMP_LMV_SEARCH_RESULT, with no separator added here. Rows are filtered to this search's
      // ID.
      defaultName = "";
      defaultName += backendObj.getSchema();
      defaultName += "SMP_LMV_SEARCH_RESULT";

      String where = "(SEARCH_ID=" + resultCriteria.searchID + ")";
      selectSQL = "SELECT " + selectSQL + " FROM " + defaultName + " WHERE " + where;
      // m_sqlSelect is null for stored results and holds the live statement otherwise.
      // onSaveRedoUndo fetches search criteria only when it is set.
      m_sqlSelect = null;
    }
    else
    {
      defaultName = "SYS.V_$LOGMNR_CONTENTS";
      selectSQL = selectStmt;
      describeSQL = getPropertyPage2().getDescribeSQL();
      if ((selectSQL == null) || (selectSQL.trim().equals("")) ||
          (describeSQL == null) || (describeSQL.trim().equals("")))
      {
        return;
      }

      session = new VdbIDLSession(backendObj.getDatabaseCORBASession());
      if (session == null)
      {
        return;
      }

      m_sqlSelect = selectSQL;
    }

    setupColumnStructures(session, defaultName, describeSQL);

    NullOneDDataSource resultsHeaderDS = new NullOneDDataSource(0);
    m_resultsLabel.setText("");
    m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

    m_resultsDS = new VtosDBDataSource(selectSQL, session, resultsHeaderDS,
                                       m_wrappers, defaultName, true, m_datatypes, this, true, true);

    // An empty result still builds the table; the alert only informs the user.
    if (m_resultsDS.getRowCount() == 0)
    {
      AppAlert alert = new AppAlert(getBufferedFrame(), MsgStr.getMessage("6201"), 2, 1);
      alert.runAlert();
    }

    (m_resultsDS.getVdbCachedResultSet()).setMaxRowFetch(5000);

    m_resultsTable = new ExtractableSpreadTable(m_resultsDS, m_resultsDS, resultsHeaderDS);
    
    VtoPropertyPage.setGenericSpreadTableProperties(m_resultsTable);

    Grid grid = m_resultsTable.getGrid();
    grid.setDrawFocusCellHighlite(true);

    // The data source adds two trailing columns after the user columns, at indexes wrappers.length
    // and wrappers.length+1. They are hidden here, and getResultsTableData likewise leaves them
    // out by subtracting 2 from the column count.
    m_resultsTable.setColumnVisible(m_wrappers.length, false);
    m_resultsTable.setColumnVisible(m_wrappers.length + 1, false);
    m_resultsTable.setScrollByColumn(false);

    grid.setGridSelection(new VtxMultipleRowSelection());
    
    grid.setAppearanceManager(new RowGroupingAppearance());

    Header header = m_resultsTable.getRowHeader();
    header.setHeaderSelection(new MultipleItemSelection());
    header.setItemInputHandler(NullInputHandler.getHeaderItemInputHandler());

    header = m_resultsTable.getColumnHeader();
    ConstraintSortHandler proxiedInputHandler = null;

    // Constraint editing and filter painters in the column header are offered for live searches,
    // and for types other than 2 and 3. Stored results of type 2 or 3 loaded from the repository
    // get a sort-only handler.
    if ((m_searchObjectType != 2) &&
        ((m_searchObjectType != 3) || isTempCorbaSession))
    {
      for (int idx = 0; idx < m_wrappers.length; idx++)
      {
        header.setPainter(idx, new CBHeaderItemPainter());
      }

      ConstraintSortHandler proxiedCSI = new ConstraintSortHandler(header, this, null,
                                                                   new DataDescProviderImpl(m_columns),
                                                                   m_resultsDS);
      proxiedCSI.setComponentFactory(VtosDBConstraintCompFactory.getConstraintCompFactory());
      proxiedInputHandler = proxiedCSI;
    }
    else
    {
      proxiedInputHandler = new ConstraintSortHandler(header, null, null, null, m_resultsDS);
    }

    header.setItemInputHandler(proxiedInputHandler);
    header.setHeaderSelection(NullItemSelection.getHeaderSelection());

    grid.setDefaultInputHandler(new DoubleClickProxy(
      oracle.ewt.grid.NullInputHandler.getCellInputHandler(),
      this));

    // Repository results keep their original search time, while live searches are stamped with the
    // current time. The value is then saved through getResultsCriteria.
    if (fromRepository)
      m_resultTime = resultCriteria.searchTime;
    else
      m_resultTime = (new Date()).getTime();

    Date date = new Date(m_resultTime);
    m_resultsDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                       DateFormat.MEDIUM).format(date);
    String[] emsg = {m_resultsDateTime};
    m_resultsLabel.setText(MsgStr.getMessage("6173", emsg));

    ((LWComponent)grid).getAccessibleContext().setAccessibleName(MsgStr.getMessage("6172"));
    ((LWComponent)grid).setToolTipValue(GridToolTipClient.getToolTipClient());

    layoutClientPanelComponents();

    // Save, View and Export are enabled only when the new grid has rows.
    if (grid.getRowCount() > 0)
    {
      m_saveButton.setEnabled(true);
      m_viewButton.setEnabled(true);
      m_exportButton.setEnabled(true);
    }
    else
    {
      m_saveButton.setEnabled(false);
      m_viewButton.setEnabled(false);
      m_exportButton.setEnabled(false);
    }

    // Type 2 shows only results, so the table is forced to fill the page and the toggle is hidden.
    if (m_searchObjectType == 2)
    {
      expandResults();
      //disable expand button
      m_expandButton.setVisible(false);
    }
    else
    {
      collapseResults();
      m_expandButton.setVisible(true);
    }

    VtxWindowsUtil.setCursor(0, this);
  }

  /**
   * This method sets up all the column structures and SQL components required in order to build
   * the dynamic view that displays the LogMiner contents view.
   * @param session
   * @param viewName
   * @param columnList
   * @throws VboInsufficientInitException
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  private void setupColumnStructures(VdbIDLSession session, String viewName, String columnList)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    /**
       (1)SELECT COLUMN_NAME, DATA_TYPE, (2)DECODE(COLUMN_NAME, etc.) FROM SYS.DBA_TAB_COLUMNS
       (3)WHERE (COLUMN_NAME IN (etc.)) AND (OWNER='SYS') AND (4)TABLE_NAME='V_$LOGMNR_CONTENTS'
       (5)ORDER BY 3
     */

    StringTokenizer st = new StringTokenizer(columnList, ",");
    // Builds DECODE argument pairs from the column list, numbering each column by its position
    // starting at 1. For "SQL_REDO,SQL_UNDO,SCN" this gives "SQL_REDO,1,SQL_UNDO,2,SCN,3", so
    // ORDER BY 3 returns the described columns in the order the user listed them.
    String tokens = "";
    int top = 0;
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      top++;
      // A comma goes before every pair except the first, so the DECODE list never starts or ends
      // with a stray separator.
      if (top != 1) tokens += ",";
      tokens += (token + "," + top);
    }

    StringBuffer sb = new StringBuffer();
    sb.append("SELECT COLUMN_NAME, DATA_TYPE, DECODE(COLUMN_NAME,").append(tokens);
    sb.append(") FROM SYS.DBA_TAB_COLUMNS WHERE (COLUMN_NAME IN (").append(columnList);
    sb.append(")) AND (OWNER='SYS') AND (TABLE_NAME='V_$LOGMNR_CONTENTS') ORDER BY 3");

    VdbIDLSession dbSession = new VdbIDLSession(getBackendObj().getDatabaseCORBASession());
    VdbStringResultSet results = null;

    results = new VdbStringResultSet(dbSession.executeQuery(sb.toString()));
    int numRows = results.getNumRows();
    // The result count must equal the number of listed columns. When it differs, the existing
    // column arrays and redo/undo flags are left unchanged, and the data source is built with the
    // previous column set.
    if (numRows != top)
    {
      VxxtTRACE.out("SearchObjectPropertySheet.setupColumnStructures: Number of tokens does not match number of columns.");
      return;
    }

    Column[] columns = new Column[numRows];
    ColumnWrapper[] wrappers = new ColumnWrapper[numRows];
    Class[] dataTypes = new Class[numRows];
    
    boolean sqlRedoSelected = false;
    boolean sqlUndoSelected = false;
    String colName = "";

    for (int idx = 0; idx < numRows; idx++)
    {
      colName = (results.getItem(idx, 0));
      columns[idx] = new ColumnImpl(colName, colName, DBUITableVBO._getColumnDataType(results.getItem(idx, 1)),
                                    new DBUITableIDL(session, viewName));
      wrappers[idx] = new ColumnWrapper(columns[idx]);
      dataTypes[idx] = ((DataDescriptor)columns[idx]).getDataType();
      if (colName.equalsIgnoreCase("SQL_REDO"))
        sqlRedoSelected = true;
      else if (colName.equalsIgnoreCase("SQL_UNDO"))
        sqlUndoSelected = true;
    }

    // All four arrays and both flags are assigned together only after a full successful pass, so
    // the columns, wrappers, data types and redo/undo flags always describe the same set of
    // columns.
    m_columns = columns;
    m_wrappers = wrappers;
    m_datatypes = dataTypes;
    m_sqlRedoSelected = sqlRedoSelected;
    m_sqlUndoSelected = sqlUndoSelected;
  }

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
   */
  public void windowActivated(WindowEvent e) {}

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
   */
  public void windowClosed(WindowEvent e) {}

  /**
   * Disposes of objects.
   * @param e
   */
  public void windowClosing(WindowEvent e)
  {
    cleanup();
  }

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
   */
  public void windowDeactivated(WindowEvent e) {}

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
   */
  public void windowDeiconified(WindowEvent e) {}

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
   */
  public void windowIconified(WindowEvent e) {}

  /**
   * @param e
   * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
   */
  public void windowOpened(WindowEvent e) {}
}
