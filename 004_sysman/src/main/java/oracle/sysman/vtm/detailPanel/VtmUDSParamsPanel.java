package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dialog.VtmUDSDataDetailsDlg;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmUDSParamsPanel
    extends TabPanel
    implements ActionListener, TextListener, FocusListener,
               TableRowSelectListener
{

  private boolean         m_chartNameChanged        = false;

  /**
   * A flag that is used to ensure that the focus lost
   * handler is only called once.
   */
  private static boolean m_blockInUse = false;

  /**
   * The <code>m_navNode</code> member represents the <code>VtdTreeItem</code>
   * object associated with this panel.
   */
  private VtdTreeItem m_navNode = null;

  /**
   * The <code>m_vtdCart</code> member represents the <code>VtdCartridge</code>
   * object associated with this panel.
   */
  private VtdCartridge m_vtdCart = null;

  private String       m_cartridgeName                   = null;
  private LWTextField  m_chartName                       = null;
  private LWTextArea   m_scriptText                      = null;

  /**
   * The <code>m_chartRefId</code> member is the ID of this chart in the SMP_VTM_UDCHART_DEFN table.
   * A value of -1 means that the chart is not in the repository.
   */
  private long         m_chartRefId                      = -1;

  private PushButton   m_evaluateButton                  = null;

  /**
   * The <code>m_scriptResourcesAll</code> member holds the resources that a particular
   * chart can use in expressions.
   */
  private VtdScriptResource[]
                       m_scriptResourcesAll              = null;

  /**
   * The <code>m_scriptResourcesForChart</code> member holds the currently selected columns
   * for the chart.
   */
  private Vector        m_scriptResourcesForChart        = null;

  private TableScrollBox
                        m_tableScrollBox;
  private VtmSpreadTable
                        m_table                          = null;
  private VtdObjDataSource
                        m_dataSource                     = null;

  private TabPanelPage
                        m_dataPage                       = null;
  private TabPanelPage
                        m_scriptPage                     = null;

  // Buttons for the Data Selection tab
  private PushButton   m_setKeyButton                    = null;
  private PushButton   m_removeButton                    = null;
  private PushButton   m_modifyButton                    = null;
  private PushButton   m_addButton                       = null;

  // Launch and record buttons supplied by the owner of this panel
  private PushButton   m_launchButton                    = null;
  private PushButton   m_recordButton                    = null;

  private VtdAppContext m_appContext;

  private boolean      m_scriptEvaluated                 = false;

  /**
   * The <code>m_keyColumnIndex</code> holds the index into the <code>m_scriptResourcesForChart</code>
   * vector of the the key column.
   */
  private int m_keyColumnIndex = -1;

  public static final int NUM_COLUMNS      = 2;

  public static final int DATA_ITEM_LABEL  = 0;
  public static final int DATA_ITEM_DESCR  = 1;

  // ========================================================================
  // SQL Statements
  // ========================================================================
  static final String s_testChartName = "/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTM_UDCHART_DEFN WHERE CHART_NAME = ? AND REF_ID != ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

  static final String s_addChartDefn  = "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME) VALUES( ?, ?, ?, ?, ?, ?, ?)";

  static final String s_copyChartDefn = "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME) SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME FROM SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

  static final String s_updChartDefn  = "/* OracleOEM */ UPDATE SMP_VTM_UDCHART_DEFN SET CHART_NAME = ?, SCRIPT_TEXT = ? WHERE REF_ID = ?";

  static final String s_delChartDefn  = "/* OracleOEM */ DELETE FROM SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

  static final String s_getScriptText = "/* OracleOEM */ SELECT SCRIPT_TEXT FROM SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

  static final String s_selChartDefn = "/* OracleOEM */ SELECT REF_ID, CHART_NAME, SCRIPT_TEXT FROM SMP_VTM_UDCHART_DEFN WHERE CARTRIDGE_NAME = ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ? ORDER BY CHART_NAME DESC";

  static final String s_selRecordings = "/* OracleOEM */ SELECT C.REF_ID, R.START_TIME, R.FILE_PATH, R.STATUS, R.END_TIME, R.INTERVAL, R.RECORDING_NAME FROM SMP_VTM_RECORDING_DATA R, SMP_VTM_CHART_DEFN C WHERE C.CARTRIDGE_NAME = ? AND C.SERVICE_NAME = ? AND C.SERVICE_TYPE = ? AND C.OWNER_NAME = ? AND C.CHART_NAME = ? AND C.REF_ID = R.CHART_REF_ID ORDER BY R.RECORDING_NAME";

  static final String s_getNextChartId =  "/* OracleOEM */ SELECT SMP_VTM_UDCHART_DEFN_SEQ.NEXTVAL FROM DUAL";

  // Update the chart resource columns
  static final String s_addChartColumns = "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_COLUMNS(CHART_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN,FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  static final String s_copyChartColumns = "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_COLUMNS(CHART_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN,FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) SELECT ?, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ?";

  static final String s_delChartColumns = "/* OracleOEM */ DELETE FROM SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ?";

  static final String s_selChartColumns = "/* OracleOEM */ SELECT COLUMN_LABEL, KEY_COLUMN,FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ? ORDER BY COLUMN_SEQ";


  /**
   * Constructor
   * @param n The associated <code>VtdTreeItem</code> object.
   * @param vc The associated <code>VtdCartridge</code> object.
   */
  public VtmUDSParamsPanel(VtdTreeItem n, VtdCartridge vc)
  {
    super();

    // Store the passed in context information
    m_navNode = n;
    m_vtdCart = vc;

    m_appContext
      = ((VtdNavigatorTree)m_navNode.getTree()).getAppContext();

    // Create the script page
    m_scriptPage = createScriptPage();
    addPage(m_scriptPage);

    // Create the data page
    m_dataPage = createDataPage();

    // Default to disabled
    m_dataPage.setEnabled(false);

    // Add pages to panel
    addPage(m_dataPage);

    m_cartridgeName = m_vtdCart.getId();
    // -1 means the chart is not stored yet, so the first save inserts it.
    m_chartRefId = -1;  // does not exist in repository yet
  }

  // Implement ActionLister
  public void actionPerformed(ActionEvent ae)
  {
    VtdScriptResource [] res = null;
    try
    {
      int row[] = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();

      Object source = ae.getSource();
      if (source == m_removeButton)        // Remove button selected
        handleRemove(row);
      else if (source == m_setKeyButton)    // Set Key button selected
        handleSetKey(row[0]);
      else if (source == m_modifyButton)    // Modify button selected
        handleModify(row[0]);
      else if (source == m_addButton)       // Add button selected
        handleAdd();
      else if (source == m_evaluateButton) // Evaluate button
      {
        // Evaluation also requires the chart name to be unique; if it is not, the name is reset to
        // the node's label.
        if (chartNameNotDuplicate())
          evaluateScriptStatement(true);
      }
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }
  }

  /**
   * This method reads the user defined charts of a cartridge from the repository.
   * @param cartData The cartridge data of a UD Data source node.
   * @exception VtdException
   */
  public static Vector addUDChartNodesFromRepos(VtmCartridgeData cartData)
    throws VtdException
  {
    Vector  vc = new Vector();
    VdbStatement stmt = null;

    try
    {
      VdbAutoCommitSession session = VtdSession.getReposAutoSession();

      stmt = session.createStatement(s_selChartDefn);
      stmt.clearParameters();
      stmt.bindParameter(cartData.getVtdCartridge().getId());
      stmt.bindParameter(cartData.getVtdCartridge().getService().getLabel());
      stmt.bindParameter(cartData.getVtdCartridge().getService().getType());
      stmt.bindParameter(Vtd.getDomainUsername());
      // Charts are matched by cartridge, service label, service type and the current domain user,
      // in descending order of name.
      VdbResultSet rs = session.executeQuery(stmt);
      while(rs.next())
      {
        vc.addElement(new VtmUDChartInfo(
          rs.getLong(rs.findColumn("REF_ID")),
          rs.getString(rs.findColumn("CHART_NAME")),
          rs.getString(rs.findColumn("SCRIPT_TEXT"))
          ));
      }
      stmt.close();
      return vc;
    }
    catch(VdbLostConnectionException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch(VdbSQLException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch (Throwable t)
    {
       String reason = t.toString();
       throw new VtdException(new VtdError(3, reason), true);
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbSQLException sqle)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
      catch (VdbLostConnectionException le)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }

    }
  }

  /**
   * This method validates that the name in the chart name text field is not
   * already used.
   * @return true if the name is not a duplicate.
   */
  private boolean chartNameNotDuplicate()
  {
    boolean isNotDupe = true;

    String serviceName = m_vtdCart.getService().getLabel();
    // The name counts as a duplicate if the repository already holds it under another REF_ID for
    // the same service, type and owner. It also counts as one if a sibling tree node already uses
    // it, unless that name is this node's own label.
    if (!chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId, serviceName)
        || (((VtmNavNodeUDSDisplay)m_navNode).chartAlreadyExists(m_chartName.getText())
        && m_chartName.getText().compareTo(m_navNode.getLabel() ) != 0))
    {
      String msg = VtmMessage.getMessage("6022", new Object[] {m_chartName.getText()});
      m_appContext.MessageBox(msg, 1032);

      // Reset focus to the text field
      m_chartName.setText(m_navNode.getLabel());
      m_chartName.requestFocus();

      isNotDupe = false;
    }
    return isNotDupe;
  }

  /**
   * This method checks to see if a chart name is unique.
   * @param name The name of the chart to check
   * @param vc The cartridge object
   * @param id The ID of this chart in the repository
   * @param service The name of this cartridge service
   * @return true if this is not already being used for a chart name.
   */
  public static boolean chartNameUnique(String name, VtdCartridge vc, long id, String service)
  {
    boolean isUnique = true;
    // no repository
    if (!VtdRepositorySession.isAvailable())
      return isUnique;

    VdbStatement stmt = null;
    try
    {
      VdbAutoCommitSession session = VtdSession.getReposAutoSession();
      stmt = session.createStatement(s_testChartName);
      stmt.clearParameters();
      stmt.bindParameter(name);
      // The id is bound to REF_ID != ? so that the chart's own row is not counted. With -1, every
      // row with that name is counted.
      stmt.bindParameter(id);
      stmt.bindParameter(service);
      stmt.bindParameter(vc.getService().getType());
      stmt.bindParameter(Vtd.getDomainUsername());
      VdbResultSet rs = session.executeQuery(stmt);
      rs.next();
      int rowCount = rs.getInt(rs.findColumn("COUNT(*)"));
      isUnique = (rowCount == 0);
      stmt.close();
    }
    catch(VdbLostConnectionException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch(VdbSQLException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbSQLException sqle)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
      catch (VdbLostConnectionException le)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
    }
    return isUnique;
  }

  /**
   * Copies the definition and the column rows of chart id under a new sequence id and a new name
   * and service, all in one transaction. Returns the new id, or -1 if there is no repository or
   * any step fails.
   */
  public static long createChartLike(String name, VtdCartridge vc, long id, String service)
  {
    long newId = -1;

    // no repository
    if (!VtdRepositorySession.isAvailable())
      return newId;

    VdbStatement stmt = null;
    try
    {
      VdbReadWriteTransaction t = null;
      VdbTransactionSession session = VtdSession.getReposTransSession();
      t = session.startReadWriteTransaction();
      stmt = session.createStatement(s_getNextChartId);
      long nextId = t.executeSingletonIntQuery(stmt);
      stmt.close();

      stmt = session.createStatement(s_getScriptText);
      stmt.clearParameters();
      stmt.bindParameter(id);
      VdbResultSet rs = t.executeQuery(stmt);
      // This assumes that chart id exists: the script text is read from the first row without
      // checking rs.next().
      rs.next();
      String scriptText = rs.getString(rs.findColumn("SCRIPT_TEXT"));
      stmt.close();

      stmt = session.createStatement(s_copyChartDefn);
      stmt.clearParameters();
      stmt.bindParameter(nextId);
      stmt.bindParameter(service);
      stmt.bindParameter(name);
      stmt.bindParameter(scriptText);
      stmt.bindParameter(id);
      t.executeDML(stmt);
      stmt.close();

      stmt = session.createStatement(s_copyChartColumns);
      stmt.clearParameters();
      stmt.bindParameter(nextId);
      stmt.bindParameter(id);
      t.executeDML(stmt);
      stmt.close();

      t.executeCommit();
      // The new ID is only reported once the copy has been committed
      newId = nextId;
    }
    catch(VdbLostConnectionException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch(VdbSQLException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbSQLException sqle)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
      catch (VdbLostConnectionException le)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
    }
    return newId;
  }

  protected TabPanelPage createDataPage()
  {
    // Create the component serving as basis for this page
    EwtComponent pane = new EwtComponent();

    pane.setLayout(new BorderLayout());

    // Add border
    pane.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

    // Create the tab panel page
    TabPanelPage page
      = new TabPanelPage(pane, VtmMessage.getMessage("6002"));

    VtdHelpManager.registerCompHelpTopic(pane, "vtmcolumn_property_page");
    pane.setHelpBook(VtmHelpTopics.getHelpBook());
    pane.setHelpTopic("vtmcolumn_property_page");

    // Create data selection label
    LWLabel l = new LWLabel(VtmMessage.getMessage("6010"));

    // Create the top panel, set layout
    EwtComponent topPanel = new EwtComponent();
    topPanel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
    topPanel.setLayout(new BorderLayout());

    // Add label
    topPanel.add(BorderLayout.CENTER, l);

    m_setKeyButton = new PushButton(VtmMessage.getMessage("6028"));
    m_setKeyButton.setEnabled(false);
    m_removeButton = new PushButton(VtmMessage.getMessage("6007"));
    m_removeButton.setEnabled(false);
    m_modifyButton = new PushButton(VtmMessage.getMessage("6013"));
    m_modifyButton.setEnabled(false);
    m_addButton = new PushButton(VtmMessage.getMessage("6011"));

    // Create a panel for the table
    EwtComponent tabPanel = new EwtComponent();
    tabPanel.setLayout(new BorderLayout());

    // Add the top label panel to the table panel
    tabPanel.add(BorderLayout.NORTH, topPanel);

    // Create table
    m_table = createTable();

    // Fix the width of the table columns
    m_table.setColumnWidth(0, 130);
    m_table.setColumnWidth(1, 300);

    Grid grid = m_table.getGrid();
    l.setLabelFor(grid);
    grid.setGridSelection(new MultipleRowSelection());

    m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
    tabPanel.add(BorderLayout.CENTER, m_tableScrollBox);

    // Add components to tab panel
    pane.add(BorderLayout.CENTER, tabPanel);

    // Create button panel at bottom of page
    VtdButtonPanel buttonPanel = new VtdButtonPanel();
    buttonPanel.addButton(m_setKeyButton);
    buttonPanel.addButton(m_removeButton);
    buttonPanel.addButton(m_modifyButton);
    buttonPanel.addButton(m_addButton);
    pane.add(BorderLayout.SOUTH, buttonPanel);

    // Add action listeners
    m_setKeyButton.addActionListener(this);
    m_removeButton.addActionListener(this);
    m_modifyButton.addActionListener(this);
    m_addButton.addActionListener(this);
    m_table.addRowSelectListener(this);

    return page;
  }

  /**
   * This method creates a page for script entry.
   * @return An object of type <code>class TabPanelPage</code>
   */
  protected TabPanelPage createScriptPage()
  {
    // Create the component serving as basis for this page
    EwtComponent pane = new EwtComponent();

    pane.setLayout(new BorderLayout());

    // Add border
    pane.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

    String pageLabel = getScriptTabLabel();

    // Create the tab panel page
    TabPanelPage page
      = new TabPanelPage(pane, pageLabel);
    VtdHelpManager.registerCompHelpTopic(pane, "vtmscript_property_page");
    pane.setHelpBook(VtmHelpTopics.getHelpBook());
    pane.setHelpTopic("vtmscript_property_page");

    // NLS: Query Name
    String qname = "";
    DTreeItem item
      = ((VtdNavigatorTree) m_navNode.getTree()).getSelectedNode();
    if (item instanceof VtdTreeItem)
      qname = ((VtdTreeItem) item).getLabel();

    m_chartName = new LWTextField(qname, 20);
    m_chartName.addFocusListener(this);

    // NLS: Query Name Label
    LWLabel l = new LWLabel(VtmMessage.getMessage("6004"));
    l.setLabelFor(m_chartName);

    // NLS: Script Label
    MultiLineLabel ml = new MultiLineLabel(VtmMessage.getMessage("6005"));

    // Create the script text area
    m_scriptText = new LWTextArea("", 10, 20);
    m_scriptText.addTextListener(this);
    AccessibleUtils.setLabeledBy(m_scriptText, ml);

    // NLS: Evaluate Script Button
    m_evaluateButton = new PushButton(VtmMessage.getMessage("6006"));
    m_evaluateButton.setEnabled(false);

    // Create panel for chart name label and text field
    VtdGridPanel topPanel = new VtdGridPanel(2, 1);
    topPanel.addComp(l, 0, 18);
    topPanel.addComp(m_chartName, 2);

    // Add components to tab panel
    pane.add(BorderLayout.NORTH, topPanel);

    // Create panel to act as buffer between top panel and script panel
    EwtComponent scriptPanel = new EwtComponent();
    scriptPanel.setLayout(new BorderLayout(0, 5));
    scriptPanel.add(BorderLayout.NORTH, ml);
    scriptPanel.add(BorderLayout.CENTER, m_scriptText);

    pane.add(BorderLayout.CENTER, scriptPanel);

    // Create a panel to hold the button
    EwtComponent buttonPanel = new EwtComponent();

    m_evaluateButton.addActionListener(this);

    buttonPanel.setLayout(new BorderLayout());
    buttonPanel.setBorderPainter(new FixedBorderPainter(7, 0, 0, 0));
    buttonPanel.add(BorderLayout.EAST, m_evaluateButton);

    pane.add(BorderLayout.SOUTH, buttonPanel);
    m_chartName.addActionListener(this);
    m_chartName.addTextListener(this);

    return page;
  }

  /**
   * This method creates a table for the chart columns.
   * @return An object of type <code>class VtmSpreadTable</code>
   */
  public VtmSpreadTable createTable()
  {
    // NLS: Column Labels
    String columnLabels[] = {
      VtmMessage.getMessage("6027"), VtmMessage.getMessage("6026") };

    Vector virtualColumns = new Vector();
    Vector data = new Vector();
    m_dataSource = new VtdObjDataSource(data, virtualColumns, NUM_COLUMNS, true, false);
    VtmSpreadTable table = new VtmSpreadTable(m_dataSource, columnLabels, m_appContext);
    table.getGrid().setColumnPainter(0,new VtdGridImageTextPainter(null));
    return table;
  }

  /**
   * This method is called when the "Evaluate Script" button is pressed,
   * or when the script resources are loaded.
   * @param includeWarnings If true then the key column is set and the repository is updated.
   */
  private void evaluateScriptStatement(boolean includeWarnings)
  {
    // Disable the data page
    m_dataPage.setEnabled(false);
    setChartReady(false);

    // Receives the columns returned by the script
    Vector res = new Vector();
    try
    {
      String sql = m_scriptText.getText().trim();
      String acronym = m_vtdCart.getScriptAcronym();

      // Remove ";" from end of sql statement if present and acronym = SQL
      if (acronym.compareTo("SQL") == 0)
      {
        while(sql.endsWith(";"))
        {
          sql = sql.substring(0, sql.lastIndexOf(";")).trim();
        }
      }
      m_scriptText.setText(sql);
      // A non-success status from getUDSColumns leaves the data page disabled and the chart not
      // ready, without any message to the user.
      if (m_vtdCart.getUDSColumns(sql, res)
                 != Vtd.VP_STAT_SUCCESS)
      {
        Vtd.TRACE("  ** ERROR malformed script");
        return;
      }
    }
    catch (VtdException ex)
    {
      VtdUtil.displayErrorBox(this, ex, VtdMsgStr.formatMessage("0098"), false, false, false);
      return;
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, VtdMsgStr.formatMessage("0098"));
      return;
    }

    // Update virtual column data source
    m_dataSource.removeRows(0, m_dataSource.getRowCount());
    m_dataSource.removeKeyColumn();
    m_keyColumnIndex = -1;

    m_evaluateButton.setEnabled(false);
    m_dataPage.setEnabled(true);

    // The "Retrieve Data" button on the main panel may need to be enabled...
    setChartReady(true);

    // Remember that a script has been evaluated
    // to determine if updating the repository can be done.
    m_scriptEvaluated = true;

    // Create resources for VRC
     m_scriptResourcesAll = new VtdScriptResource[res.size()];

     int i = 0;
     Enumeration en = res.elements();
     // m_scriptResourcesAll and m_scriptResourcesForChart start holding the same objects. Later
     // add, modify and remove only change the ForChart vector.
     m_scriptResourcesForChart = new Vector(m_scriptResourcesAll.length);

     while (en.hasMoreElements())
     {
       VtdResource infoRes
         = (VtdResource) en.nextElement();

       VtdScriptResourceTerm srTerm = new VtdScriptResourceTerm();

       srTerm.setColumn(infoRes.getLabel());
       srTerm.setColumnId(i);

       // Create a new resource and add new term
       VtdScriptResource vrc = new VtdScriptResource();

       // Add to the resource array
       m_scriptResourcesAll[i] = vrc;
       m_scriptResourcesForChart.addElement(vrc);

       vrc.setId(i++);
       vrc.setLabel(infoRes.getLabel());
       vrc.setColumnDataType(infoRes.getColumnDataType());

       // Add term to resource
       vrc.addResourceTerm(srTerm);
       int rowCount = m_dataSource.getRowCount();
       m_dataSource.addRows( rowCount, 1 );
       m_dataSource.setData(DATA_ITEM_LABEL, rowCount, vrc);
       m_dataSource.setData(DATA_ITEM_DESCR, rowCount, vrc.getResourceDesc());
     }

     // A chart without columns is not ready
     if (m_scriptResourcesForChart.isEmpty())
       setChartReady(false);
     else
     {
       // Let it be the first col in data vector if not explicitly set
       if ((m_keyColumnIndex == -1) && includeWarnings)
         setKeyColumn(0);
     }

     if (includeWarnings)
     {
       try
       {
         // Update the repository with chart data
         updateRepository();
         // The data page is selected only if the repository update did not throw.
         m_dataPage.setSelected(true);
       }
       catch(Throwable t)
       {
         VtdUtil.displayErrorBox(t);
       }
     }
  }

  // Implements the FocusListener interface to detect when we leave the
  // m_chartName text field.
  public void focusGained(FocusEvent e) {

    if (e.getSource() == m_chartName)
      m_chartNameChanged = false;
  }


  /**
   * The focusLost method is called to process focus lost events
   * on the chart name field and on the script text field.
   */
  public void focusLost(FocusEvent e) {
    // Process only one event at a time.
    // Focus events can interleave (i.e. cascade)
    if (!m_blockInUse) {
      m_blockInUse = true;

      synchronized (this) {
        // Check for focus loss on chart name only if name has changed
        if (e.getSource() == m_chartName && m_chartNameChanged) {
          // Validate that the Chart name is not a duplicate
          String serviceName = m_vtdCart.getService().getLabel();
          if (!chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId, serviceName)
              || (((VtmNavNodeUDSDisplay)m_navNode).chartAlreadyExists(m_chartName.getText())
              && m_chartName.getText().compareTo(m_navNode.getLabel() ) != 0))
          {
            // If chart name is a duplicate then reject
            VtdUtil.displayErrorBox(this, VtmMessage.getMessage("6022", new Object[]{m_chartName.getText()}));

            // Reset focus to the text field
            m_chartName.setText(m_navNode.getLabel());
            m_chartName.requestFocus();

            m_blockInUse = false;
            return;
          }
        }

        // Get selected node from navigation tree
        DTreeItem item =
          ((VtdNavigatorTree) m_navNode.getTree()).getSelectedNode();

        // Update item with query name
        if (item instanceof VtdTreeItem)
          ((VtdTreeItem) item).setLabel(m_chartName.getText());

        // Don't bother invoking update methods if no script evaluation
        // has taken place. Otherwise there is nothing of value to save.
        if (m_scriptEvaluated) {
          // Update the repository with possibly new chart name and
          // current script
          try
          {
            updateRepository();
          }
          catch(Throwable t)
          {
            VtdUtil.displayErrorBox(t);
          }
        }
      }
    }
    m_blockInUse = false;
  }

  public String getChartLabel()
  {
    return m_chartName.getText();
  }

  public long getChartRefID()
  {
    return m_chartRefId;
  }

  public String getChartSQL()
  {
    return m_scriptText.getText();
  }

  /**
   * Get the list of recordings stored for this chart
   * @param vc The cartridge
   * @param chartName The name of the chart
   */
  public Vector getRecordings(VtdCartridge vc, String chartName)
    throws VtdException, Exception
  {
    Vector v = VtdScriptChart.getRecInfoList(m_vtdCart, m_navNode.getLabel());
    Vector vd = new Vector();
    int size = v.size();
    for (int i = 0; i < size; i++)
    {
      VtdRecInfo vri = (VtdRecInfo)v.elementAt(i);
      VtmRecordingBaseData rec =
        new VtmRecordingBaseData(chartName,
                                 vri.getRecordingName(),
                                 vri.getFilePath(),
                                 vri.getInterval(),
                                 vri.getStartTime(),
                                 vri.getEndTime(),
                                 false);

      vd.addElement(rec);
    }
    return vd;
  }

  public Vector getScriptResources()
  {
    return (m_scriptResourcesForChart);
  }

  public String getScriptTabLabel()
  {
    return VtmMessage.getMessage("6001",
      new Object[] { m_vtdCart.getScriptAcronym() });
  }

  public VtdCartridge getVtdCartridge()
  {
    return (m_vtdCart);
  }

  /**
   * Handle the Add button press
   */
  private void handleAdd()
    throws VtdException
  {
    // Add and Modify require SDK version 8160 or higher; older cartridges get a message instead.
    if (m_vtdCart.getSDKVersion() < 8160)
    {
      String msg = VtdMsgStr.getMessage("0113");
      m_appContext.MessageBox(msg, 1032);
      return;
    }
    VtmUDSDataDetailsDlg pdd = new VtmUDSDataDetailsDlg(m_appContext,
      (BufferedFrame) WindowUtils.parentFrame(this), m_scriptResourcesAll, null);
    pdd.setVisible(true);
    VtdScriptResource vr = pdd.getResource();

    if (vr != null)
    {
      int index = -1;
      m_scriptResourcesForChart.addElement(vr);
      int pos = m_dataSource.getRowCount();
      // A new column goes to the end of both the vector and the table, so row index and vector
      // index stay equal.
      m_dataSource.addRows(m_dataSource.getRowCount(), 1);
      m_dataSource.setData(DATA_ITEM_LABEL, pos, vr);
      m_dataSource.setData(DATA_ITEM_DESCR, pos, vr.getResourceDesc());
    }
    // The repository is written even when the dialog was cancelled and vr is null.
    updateRepository();
  }

  /**
   * Handle the Modify button press
   */
  private void handleModify(int r)
    throws VtdException
  {
    if (m_vtdCart.getSDKVersion() < 8160)
    {
      String msg = VtdMsgStr.getMessage("0113");
      m_appContext.MessageBox(msg, 1032);
      return;
    }

    // Can't modify the only column
    if (m_scriptResourcesForChart.size() == 1)
    {
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0097"));
      return;
    }

    if (r == m_keyColumnIndex)
    {
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0098"));
      return;
    }

    // Get selected virtual column
    VtdScriptResource vr =
      ((VtdScriptResource) m_scriptResourcesForChart.elementAt(r));

    VtmUDSDataDetailsDlg pdd = new VtmUDSDataDetailsDlg(m_appContext,
      (BufferedFrame) WindowUtils.parentFrame(this), m_scriptResourcesAll, vr);
    pdd.setVisible(true);
    VtdScriptResource vrModified = pdd.getResource();
    if (vrModified != null)
    {
      // Update virtual column
      m_scriptResourcesForChart.setElementAt(vrModified, r);
      m_dataSource.setData(DATA_ITEM_LABEL, r, vrModified);
      m_dataSource.setData(DATA_ITEM_DESCR, r, vrModified.getResourceDesc());
    }
    updateRepository();
  }

  /**
   * Handle the repository for a remove Data Item event.
   * @param row the row for which removing from repository is required
   */
  private void handleRemove(int [] row)
    throws VtdException
  {
    // Rows are removed from the highest selected index down, so each removal does not shift the
    // positions of the rows still waiting to be removed. This assumes the selection array is
    // sorted in ascending order.
    int size = row.length-1;
    for (int i=size; i>=0; i--)
    {
      // Get column to be removed
      VtdScriptResource vr = (VtdScriptResource)
        m_scriptResourcesForChart.elementAt(row[i]);

      // Remove it, updating the table accordingly.
      m_scriptResourcesForChart.removeElementAt(row[i]);
      m_dataSource.removeRows(row[i], 1);

      // If the selected item was the keycolumn then remove it
      if (row[i] == m_keyColumnIndex)
      {
        m_keyColumnIndex = -1;
        m_dataSource.removeKeyColumn();
      }
      // Adjust index if keycolumn is higher up on list
      else if (row[i] < m_keyColumnIndex)
        m_keyColumnIndex--;
    }

    // Update records for each of the columns, if needed
    for (int i=0; i < m_scriptResourcesForChart.size(); i++)
    {
      VtdScriptResource vr = (VtdScriptResource)
        m_scriptResourcesForChart.elementAt(i);
      vr.setId(i);
    }

    // Disable remove, modify and set key buttons
    m_removeButton.setEnabled(false);
    m_modifyButton.setEnabled(false);
    m_setKeyButton.setEnabled(false);

    // Update repository
    updateRepository();

    // Launch and Retrieve Data buttons may need to be enabled/disabled
    setChartReady(!m_scriptResourcesForChart.isEmpty());
  }

  /**
   * Handles the Set Key button.
   * @param row The index of resource for which key has to be changed.
   */
  private void handleSetKey(int row)
  {
    // If the user hasn't selected a new keycolumn do nothing
    if (m_keyColumnIndex == row)
      return;

    // oldPos may be -1 when no key was set; both rows are repainted so the key marker moves.
    int oldPos = m_keyColumnIndex;

    // Set the new keycolumn; updates m_keyColumnIndex and repository
    setKeyColumn(row);
    ((SpreadTable) m_table).getGrid().paintRow(oldPos);
    ((SpreadTable) m_table).getGrid().paintRow(row);
  }

  /**
   * Remove this chart from the repository
   */
  public void removeUDChart()
  {
    VdbStatement s = null;
    String errortxt = null;
    try
    {
      if (VtdRepositorySession.isAvailable())
      {
        // Must use readwrite transaction for commit
        VdbTransactionSession session = VtdSession.getReposTransSession();
        VdbReadWriteTransaction t = session.startReadWriteTransaction();
        Vector v = new Vector();

        // remove from CHART_COLUMNS table
        s = session.createStatement(s_delChartColumns);
        s.clearParameters();
        s.bindParameter(m_chartRefId);
        t.executeDML(s);
        s.close();
        // remove from CHART_DEFN table
        s = session.createStatement(s_delChartDefn);
        s.clearParameters();
        s.bindParameter(m_chartRefId);
        t.executeDML(s);
        s.close();

        t.executeCommit();
      }

      // remove from NODE
      VtdNavigatorTree tree = (VtdNavigatorTree)m_navNode.getTree();
      VtdTreeItem parentNode = (VtdTreeItem)m_navNode.getParent();

      // The parent is selected before the node is removed, so that the selection does not stay on
      // the node that is going away.
      tree.selectNode(parentNode);
      ((DTreeSimpleParent)parentNode).removeItems(m_navNode.getIndex(), 1);

    }
    catch(VdbSQLException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch(VdbLostConnectionException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(t, errortxt);
    }
    finally
    {
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (VdbSQLException sqle)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
      catch (VdbLostConnectionException le)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
    }
  }

  // Implement TableRowSelectListener
  public void rowDeselected(TableEvent e) {
    // Disable remove, modify, and setkey if no rows are selected
    int[] row
      = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();

    // A null selection disables all three buttons.
    if (row != null) {
      // If entries selected then enable remove button
      m_removeButton.setEnabled(row.length > 0);

      // If more than one row is selected disable modify
      m_modifyButton.setEnabled(row.length == 1);

      // If more than one row is selected disable key set
      m_setKeyButton.setEnabled(row.length == 1);
    }
    // If no items are selected disable modify and remove buttons
    else
    {
      m_removeButton.setEnabled(false);
      m_modifyButton.setEnabled(false);
      m_setKeyButton.setEnabled(false);
    }
  }

  // Implement TableRowSelectListener
  public void rowDeselecting(TableEvent e) {
  }

  // Implement TableRowSelectListener
  public void rowSelected(TableEvent e) {

    // If one or more rows are selected then remove button activated
    int[] row
      = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();

    // Enable remove button if at least one but not all rows are selected
    m_removeButton.setEnabled(
      row.length > 0
      && row.length < m_table.getGrid().getRowCount());

    // Only enable modify if exactly one row is selected
    m_modifyButton.setEnabled(row.length == 1);

    // Only enable setKey if one item is selected
    m_setKeyButton.setEnabled(row.length == 1);
  }

  // Implement TableRowSelectListener
  public void rowSelecting(TableEvent e) {
  }
  /**
   * This method retrieves the All resources for each of the charts
   */
  public void setAllScriptResources()
    throws VdbLostConnectionException, VdbSQLException,
           VdbTransactionException, VtdException
  {
    Vtd.TRACE("VtmUDSParamsPanel.setAllScriptResources");

    // The script is evaluated first, without warnings, so m_scriptResourcesAll exists before
    // stored columns refer to it. Passing false keeps it from picking a default key or writing to
    // the repository before the stored columns are read.
    evaluateScriptStatement(false);

        VdbStatement s = null;
        String reason = null;
        try
        {
          VdbAutoCommitSession session = VtdSession.getReposAutoSession();
          if (session != null)
          {
            s = session.createStatement(s_selChartColumns);
            s.clearParameters();
            s.bindParameter(m_chartRefId);
            VdbResultSet rs = session.executeQuery(s);
            reason = null;

            // Remove old table data
            m_dataSource.removeRows(0, m_dataSource.getRowCount());

            // Create new column array
            m_scriptResourcesForChart = new Vector();

            int cnt = 0;
            int columnLabel = rs.findColumn("COLUMN_LABEL");
            int key_column = rs.findColumn("KEY_COLUMN");
            int function1 = rs.findColumn("FUNCTION1");
            int column1 = rs.findColumn("COLUMN1");
            int function2 = rs.findColumn("FUNCTION2");
            int column2 = rs.findColumn("COLUMN2");
            int operation = rs.findColumn("OPERATION");

            while(rs.next())
            {
              VtdScriptResource vrTmp = new VtdScriptResource();
              vrTmp.setId(cnt);
              vrTmp.setLabel(rs.getString(columnLabel));

              // KEY_COLUMN is treated as true only when it equals 1.
              vrTmp.setKeyColumn((rs.getInt(key_column)==1));
              // column

              VtdScriptResourceTerm srTerm = new VtdScriptResourceTerm();

              srTerm.setFunction(rs.getInt(function1));
              srTerm.setColumnId(rs.getInt(column1));
              srTerm.setOperator(0);
              // COLUMN1 is an index into m_scriptResourcesAll, which evaluateScriptStatement has
              // just rebuilt from the current script. If the script now returns fewer columns than
              // when the chart was saved, this index is out of range and the load fails.
              srTerm.setColumn(m_scriptResourcesAll[srTerm.getColumnId()].getLabel());

              vrTmp.addResourceTerm(srTerm);

              Vtd.TRACE((new StringBuffer()).append("  * column = ").append(vrTmp.getLabel()).append(" ").append( vrTmp.isKeyColumn()).toString());

              int op = rs.getInt(operation);
              if (op > 0)
              {
                srTerm = new VtdScriptResourceTerm();

                srTerm.setFunction(rs.getInt(function2));
                srTerm.setColumnId(rs.getInt(column2));
                srTerm.setOperator(op);
                srTerm.setColumn(m_scriptResourcesAll[srTerm.getColumnId()].getLabel());

                vrTmp.addResourceTerm(srTerm);
              }
              m_scriptResourcesForChart.addElement(vrTmp);

              Boolean selected = Boolean.FALSE;
              if (vrTmp.isKeyColumn())
              {
                selected = Boolean.TRUE;
                // The stored KEY_COLUMN flag sets the key index; only if no row carries it does
                // the block below fall back to column 0.
                m_keyColumnIndex = cnt;
              }

              // Add a new row to the table
              m_dataSource.addRows( cnt, 1 );
              m_dataSource.setData(DATA_ITEM_LABEL, cnt, vrTmp);
              m_dataSource.setData(DATA_ITEM_DESCR, cnt, vrTmp.getResourceDesc());

              ++cnt;
            }
            s.close();
            // A chart without columns is not ready
            if (m_scriptResourcesForChart.isEmpty())
              setChartReady(false);
            else
            {
              // Let it be the first col in data vector if not explicitly set
              if (m_keyColumnIndex == -1)
                setKeyColumn(0);
            }
          }
        }
        // Catch query failure or empty table returned
      catch(VdbLostConnectionException e)
      {
        throw new VtdException(new VtdError(3, e.reason), true);
      }
      catch(VdbSQLException e)
      {
        throw new VtdException(new VtdError(3, e.reason), true);
      }
      catch (Throwable t)
      {
         throw new VtdException(new VtdError(3, t.toString()), true);
      }
      finally
      {
        if (s != null)
        {
          s.close();
        }
      }
  }

  public void setChartLabel(String label)
  {
    m_chartName.setText(label);
  }

  /**
   * setLaunchAndRecordButtons must have been called first, or the owner's buttons are null here.
   */
  private void setChartReady(boolean yesOrNo)
  {
    m_launchButton.setEnabled( yesOrNo );
    m_recordButton.setEnabled( yesOrNo );
    VtmWinMan.getMainPanel().setUDSChartReady(yesOrNo);
  }

  public void setChartRefID(long refID)
  {
    m_chartRefId = refID;
  }

  public void setChartSQL(String sql)
  {
    m_scriptText.setText(sql);
  }

  public void setKeyColumn(int row)
  {
    // If this column is already the key, just return
    if (m_keyColumnIndex == row)
      return;

    // Verify that column to be selected for key contains only the class column
    VtdScriptResource vr = (VtdScriptResource)
      m_scriptResourcesForChart.elementAt(row);

    VtdScriptResourceTerm srTerm = (VtdScriptResourceTerm) vr.getTerm(0);

    // Only a single plain column can be the key: one term with no function and no operator.
    // Anything else is refused and the current key is kept.
    if ((vr.getTermCount() > 1)
      || (srTerm.getFunction() != 0)
      || (srTerm.getOperator() != 0))
    {
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0096"));
      return;
    }

    // Reset old keycolumn if valid
    if (m_keyColumnIndex >= 0)
      ((VtdScriptResource) m_scriptResourcesForChart.elementAt(
         m_keyColumnIndex)).setKeyColumn(false);

    // Set new keycolumn
    if (row >= 0)
      ((VtdScriptResource) m_scriptResourcesForChart.elementAt(
         row)).setKeyColumn(true);
    m_keyColumnIndex = row;

    // Update repository
    try
    {
      updateRepository();
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(t);
    }
  }

  public void setLaunchAndRecordButtons(PushButton launch, PushButton rec)
  {
    m_launchButton = launch;
    m_recordButton = rec;
  }

  /**
   * This method sets the column structures for each of the charts
   */
  public void setScriptResources()
  {
    String reason = null;
    try
    {
      setAllScriptResources();
    }
    catch(VdbSQLException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch(VdbLostConnectionException e)
    {
      VtdUtil.displayErrorBox(e, e.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, reason);
    }
  }

  // Implement TextListener
  public void textValueChanged(TextEvent e)
  {

    String txt = null;
    try
    {

      // 2 events come in from text changes (one for each script and query name)
      // We can't handle both events simultaneously, so only pay attention
      // to disable the button for script text.
      if (e.getSource() == m_scriptText)
      {
        String sql = m_scriptText.getText().trim();
        String acronym = m_vtdCart.getScriptAcronym();

        // Remove ";" from end of sql statement if present and acronym = SQL
        if (acronym.compareTo("SQL") == 0)
        {
          while(sql.endsWith(";"))
          {
            sql = sql.substring(0, sql.lastIndexOf(";")).trim();
          }
        }

        // If script already evaluated then keep evaluate disabled unless
        // the user wishes to forsake the view data column
        // definitions. Turn off data tab.
        if (m_scriptEvaluated)
        {
          m_scriptEvaluated = false;
          // Disable the data tab
          m_dataPage.setEnabled(false);

          // The "Retrieve Data" & "Launch UDC..." buttons on the main panel might
          // need to be disabled...
          setChartReady(false);
        }
      } else if (e.getSource() == m_chartName)
      {
        m_chartNameChanged = true;
      }

      // Enable button only if valid chart name and script text present
     m_evaluateButton.setEnabled(
        (m_scriptText.getText().trim().length() > 0)
        && (m_chartName.getText().trim().length() > 0));
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, txt);
    }
  }

  /**
   * This method updates the repository with the chart data.
   */
  private void updateReposChart(VdbTransactionSession session, VdbReadWriteTransaction t)
    throws VdbLostConnectionException, VdbSQLException,
           VdbTransactionException, VtdException
  {
    Vtd.TRACE("VtmUDSParamsPanel.updateReposChart");
    VdbStatement s = null;
    boolean recordDefnFound = (m_chartRefId != -1);

    try
    {
      // m_chartRefId of -1 marks a chart not yet stored; the branch below takes a new REF_ID from
      // the sequence and inserts, otherwise it updates the existing row. Once committed,
      // m_chartRefId stays set, so later saves of this panel always update.

      if (!recordDefnFound)
      {

        // Get the REF_ID
        s = session.createStatement(s_getNextChartId);
        m_chartRefId = t.executeSingletonIntQuery(s);
        s.close();

        // New chart: insert chart defn
        s = session.createStatement(s_addChartDefn);
        s.clearParameters();
        s.bindParameter(m_chartRefId);
        s.bindParameter(m_vtdCart.getService().getLabel());
        s.bindParameter(m_vtdCart.getService().getType());
        s.bindParameter(getChartLabel());
        s.bindParameter(m_cartridgeName);
        s.bindParameter(getChartSQL());
        s.bindParameter(Vtd.getDomainUsername());
      }
      else
      {
        // Update chart info data
        s = session.createStatement(s_updChartDefn);
        s.clearParameters();
        s.bindParameter(getChartLabel());
        s.bindParameter(getChartSQL());
        s.bindParameter(m_chartRefId);
      }
      t.executeDML(s);
      s.close();

      // Update the chart resource columns
      if (recordDefnFound)
      {
        s = session.createStatement(s_delChartColumns);
        s.clearParameters();
        s.bindParameter(m_chartRefId);
        t.executeDML(s);
        s.close();
      }

      s = session.createStatement(s_addChartColumns);
      for(int i=0; i<m_scriptResourcesForChart.size(); i++)
      {
        VtdScriptResource vr = (VtdScriptResource)
           m_scriptResourcesForChart.elementAt(i);
        VtdScriptResourceTerm srTerm = (VtdScriptResourceTerm) vr.getTerm(0);
        s.clearParameters();
        s.bindParameter(m_chartRefId);
        // COLUMN_SEQ is the position in m_scriptResourcesForChart, and s_selChartColumns reads
        // rows back in this order, so the vector order is what is restored on reload.
        s.bindParameter(i); // 0 based so zeroeth column has index zero
        s.bindParameter(vr.getLabel());
        s.bindParameter(vr.isKeyColumn());
        s.bindParameter(srTerm.getFunction());
        s.bindParameter(srTerm.getColumnId());
        Vtd.TRACE("  * column = " + vr.getLabel() + " " +  vr.isKeyColumn());
        // A resource stores at most two terms here: the second term supplies OPERATION, FUNCTION2
        // and COLUMN2. With one term all three are bound as "-1", and the reload treats an
        // OPERATION that is not above zero as having no second term.
        if (vr.getTermCount() > 1)
        {
          srTerm = (VtdScriptResourceTerm) vr.getTerm(1);
          s.bindParameter(srTerm.getOperator());
          s.bindParameter(srTerm.getFunction());
          s.bindParameter(srTerm.getColumnId());
        }
        else
        {
          s.bindParameter("-1");
          s.bindParameter("-1");
          s.bindParameter("-1");
        }
        t.executeDML(s);
      }
      s.close();
      // Definition and column rows are committed together in the caller's transaction, so a
      // failure before this line leaves neither written.
      t.executeCommit();
      recordDefnFound = true;
      Vtd.TRACE("  * committed");

    }
    catch(VdbLostConnectionException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch(VdbSQLException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    finally
    {
      // a first save that failed leaves no stored row behind the id
      if (!recordDefnFound)
        m_chartRefId = -1;
      if (s != null)
      {
        s.close();
      }
    }
  }

  public void updateRepository()
    throws VtdException
  {

    String reason = null;

    // Check the repository connection once and tell the user if it is missing
    if (!VtmWinMan.isReposChecked())
    {
      VtmWinMan.setReposChecked(true);
      VtmWinMan.setRepositoryConnection(VtdRepositorySession.isAvailable());
      if(!VtmWinMan.isRepositoryConnection())
      {
        String msg = VtmMessage.formatMessage("6704");
        m_appContext.MessageBox(msg, 2056);
      }
     }
     if(!VtmWinMan.isRepositoryConnection())
      return;

    try
    {
      VdbTransactionSession session = VtdSession.getReposTransSession();
      VdbReadWriteTransaction t = session.startReadWriteTransaction();
      // updateReposChart commits the transaction it is given. Database errors become VtdException,
      // and any other failure is only shown in a dialog.
      updateReposChart(session, t);
    }
    catch(VdbSQLException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch(VdbLostConnectionException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, reason);
    }
  }
}
