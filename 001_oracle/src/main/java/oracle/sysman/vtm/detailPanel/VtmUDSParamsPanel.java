/*
 * Edits one user-defined chart of a cartridge in a two-page tab panel: a script page for the chart
 * name and script text, and a data page listing the chart's columns, which can be added, modified,
 * removed or made the key. Evaluating the script asks the cartridge for its result columns and
 * rebuilds m_scriptResourcesAll, m_scriptResourcesForChart and the table's data source.
 * updateRepository then inserts or updates the SMP_VTM_UDCHART_DEFN row and rewrites its
 * SMP_VTM_UDCHART_COLUMNS rows in one transaction. m_chartRefId stays -1 until the first
 * successful write, and m_keyColumnIndex points into both the table rows and
 * m_scriptResourcesForChart, which are kept index-aligned. setLaunchAndRecordButtons must run
 * before any path reaches setChartReady, and static helpers list, name-check and copy stored
 * charts.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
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

/**
 * Implements the action, text, focus and row-selection listeners itself, so every button, both
 * text fields and the table report to this one object, which tells events apart by comparing the
 * event source with its fields.
 */
public class VtmUDSParamsPanel extends TabPanel implements ActionListener, TextListener, FocusListener,
        TableRowSelectListener {
    /**
     * Set true by textValueChanged when the name field changes and reset to false by focusGained,
     * so focusLost runs the duplicate-name check only when the name was edited during the current
     * focus.
     */
    private boolean m_chartNameChanged = false;

    /**
     * Static, so one flag is shared by every panel; focusLost does nothing while it is true, and
     * clears it on each way out, including the early return after a rejected name.
     */
    private static boolean m_blockInUse = false;

    /**
     * The navigator node this panel edits; its label is the fallback name when a typed name is
     * rejected, and removeUDChart detaches it from its parent folder.
     */
    private VtdTreeItem m_navNode = null;

    private VtdCartridge m_vtdCart = null;

    /**
     * Taken from the cartridge id in the constructor and bound as CARTRIDGE_NAME when
     * updateReposChart inserts a new chart.
     */
    private String m_cartridgeName = null;

    private LWTextField m_chartName = null;

    private LWTextArea m_scriptText = null;

    /**
     * Repository key of the chart, or -1 while the chart has no stored row; updateReposChart fills
     * it from the sequence on the first write and puts -1 back if that write fails.
     */
    private long m_chartRefId = -1;

    private PushButton m_evaluateButton = null;

    /**
     * Every result column of the last evaluated script, indexed by column id, so a stored COLUMN1
     * or COLUMN2 value can be turned back into a label; also handed to the details dialog.
     */
    private VtdScriptResource[] m_scriptResourcesAll = null;

    /**
     * Columns actually shown on the chart, index-aligned with the table rows: element i is row i
     * and is stored with COLUMN_SEQ i.
     */
    private Vector m_scriptResourcesForChart = null;

    private TableScrollBox m_tableScrollBox;

    private VtmSpreadTable m_table = null;

    /**
     * Backing store of m_table; the DATA_ITEM_LABEL column holds the VtdScriptResource object
     * itself and DATA_ITEM_DESCR its description text.
     */
    private VtdObjDataSource m_dataSource = null;

    private TabPanelPage m_dataPage = null;

    private TabPanelPage m_scriptPage = null;

    /**
     * Set key, remove and modify start disabled and are switched on and off by the row selection
     * listeners.
     */
    private PushButton m_setKeyButton = null;

    private PushButton m_removeButton = null;

    private PushButton m_modifyButton = null;

    private PushButton m_addButton = null;

    /**
     * Supplied from outside through setLaunchAndRecordButtons; setChartReady enables or disables
     * this and the record button, so both must be set before any path reaches it.
     */
    private PushButton m_launchButton = null;

    private PushButton m_recordButton = null;

    private VtdAppContext m_appContext;

    /**
     * True after a successful evaluation; editing the script clears it, and while it is false
     * focusLost does not write to the repository.
     */
    private boolean m_scriptEvaluated = false;

    /**
     * Row of the key column in both the table and m_scriptResourcesForChart, or -1 when no column
     * is the key.
     */
    private int m_keyColumnIndex = -1;

    /**
     * Table shape: two columns, the label at index 0 and the description at index 1.
     */
    public static final int NUM_COLUMNS = 2;

    public static final int DATA_ITEM_LABEL = 0;

    public static final int DATA_ITEM_DESCR = 1;

    /**
     * Counts charts of the same service, type and owner that carry the given name but a different
     * REF_ID, so a chart's own row never counts against it.
     */
    static final String s_testChartName =
        "/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTM_UDCHART_DEFN WHERE "
            + "CHART_NAME = ? AND REF_ID != ? AND SERVICE_NAME = ? AND SERVICE_TYPE = "
            + "? AND OWNER_NAME = ?";

    /**
     * Seven parameters in the column order listed; updateReposChart binds them for a chart that
     * has no REF_ID yet.
     */
    static final String s_addChartDefn =
        "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, "
            + "SERVICE_NAME, SERVICE_TYPE, CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME) "
            + "VALUES( ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Copies one chart row under a new REF_ID, taking service name, chart name and script from the
     * parameters and keeping the source row's type, cartridge and owner.
     */
    static final String s_copyChartDefn =
        "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, "
            + "SERVICE_NAME, SERVICE_TYPE, CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME) "
            + "SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME FROM "
            + "SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

    /**
     * Only name and script change for an existing chart; its columns are replaced by separate
     * statements.
     */
    static final String s_updChartDefn =
        "/* OracleOEM */ UPDATE SMP_VTM_UDCHART_DEFN SET CHART_NAME = ?, SCRIPT_TEXT = ? "
            + "WHERE REF_ID = ?";

    static final String s_delChartDefn =
        "/* OracleOEM */ DELETE FROM SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

    static final String s_getScriptText =
        "/* OracleOEM */ SELECT SCRIPT_TEXT FROM SMP_VTM_UDCHART_DEFN WHERE REF_ID = ?";

    /**
     * Lists a cartridge's charts for one service, service type and owner, ordered by chart name
     * descending.
     */
    static final String s_selChartDefn =
        "/* OracleOEM */ SELECT REF_ID, CHART_NAME, SCRIPT_TEXT FROM SMP_VTM_UDCHART_DEFN WHERE "
            + "CARTRIDGE_NAME = ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = "
            + "? ORDER BY CHART_NAME DESC";

    /**
     * Lists recordings of one named chart by joining SMP_VTM_RECORDING_DATA to SMP_VTM_CHART_DEFN
     * on the chart reference id, ordered by recording name.
     */
    static final String s_selRecordings =
        "/* OracleOEM */ SELECT C.REF_ID, R.START_TIME, R.FILE_PATH, R.STATUS, "
            + "R.END_TIME, " + "R.INTERVAL, R.RECORDING_NAME " + "FROM SMP_VTM_RECORDING_DATA R, "
            + "SMP_VTM_CHART_DEFN C " + "WHERE C.CARTRIDGE_NAME = ? AND C.SERVICE_NAME = ? AND "
            + "C.SERVICE_TYPE = ? AND C.OWNER_NAME = ? AND C.CHART_NAME = ? AND " + "C.REF_ID = "
            + "R.CHART_REF_ID ORDER BY R.RECORDING_NAME";

    /**
     * Draws the next REF_ID from a database sequence; used both for new charts and for copies.
     */
    static final String s_getNextChartId =
        "/* OracleOEM */ SELECT SMP_VTM_UDCHART_DEFN_SEQ.NEXTVAL FROM DUAL";

    /**
     * Nine parameters per column row; OPERATION, FUNCTION2 and COLUMN2 hold -1 for a column with
     * only one term.
     */
    static final String s_addChartColumns =
        "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_COLUMNS"
            + "(CHART_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN,FUNCTION1, "
            + "COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) VALUES(" + " ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Duplicates all column rows of one chart under a new CHART_REF_ID, keeping their sequence
     * numbers and terms.
     */
    static final String s_copyChartColumns =
        "/* OracleOEM */ INSERT INTO SMP_VTM_UDCHART_COLUMNS"
            + "(CHART_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN,FUNCTION1, "
            + "COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) SELECT ?, COLUMN_SEQ, COLUMN_LABEL, "
            + "KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM "
            + "SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ?";

    /**
     * Run before the definition delete in removeUDChart, and before the columns are reinserted in
     * updateReposChart.
     */
    static final String s_delChartColumns =
        "/* OracleOEM */ DELETE FROM SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ?";

    /**
     * Ordered by COLUMN_SEQ so rows come back in the order they were saved, matching the table
     * rows.
     */
    static final String s_selChartColumns =
        "/* OracleOEM */ SELECT COLUMN_LABEL, KEY_COLUMN,"
            + "FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM "
            + "SMP_VTM_UDCHART_COLUMNS WHERE CHART_REF_ID = ? ORDER BY " + "COLUMN_SEQ";

    public VtmUDSParamsPanel(VtdTreeItem navNode, VtdCartridge vtdCart) {
        m_navNode = navNode;
        m_vtdCart = vtdCart;
        // The application context comes from the navigator tree holding the node; it is read
        // before the pages are built because createTable hands it to the table.
        m_appContext = ((VtdNavigatorTree) ((DTreeBaseItem) m_navNode).getTree()).getAppContext();
        // m_vtdCart is assigned first because the script tab label reads the cartridge's script
        // acronym.
        m_scriptPage = createScriptPage();
        addPage(m_scriptPage);
        m_dataPage = createDataPage();
        // The data page stays disabled until a script evaluates successfully.
        m_dataPage.setEnabled(false);
        addPage(m_dataPage);
        m_cartridgeName = m_vtdCart.getId();
        // -1 marks the chart as not yet stored; for an existing chart the caller sets the real id
        // through setChartRefID.
        m_chartRefId = -1;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        int[] selectedRows = null;
        try {
            // The selection is read for every action source; set key and modify act on the first
            // selected row, and rowSelected enables those buttons only when exactly one row is
            // selected.
            selectedRows = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();
            Object src = evt.getSource();
            // An action from the chart name field, which also reports here, matches none of these
            // branches.
            if( src == m_removeButton ) {
                handleRemove(selectedRows);
            } else if( src == m_setKeyButton ) {
                handleSetKey(selectedRows[0]);
            } else if( src == m_modifyButton ) {
                handleModify(selectedRows[0]);
            } else if( src == m_addButton ) {
                handleAdd();
            } else if( src == m_evaluateButton ) {
                // The name must pass both duplicate tests before evaluation; passing true makes a
                // successful evaluation pick a key column and write the chart.
                if( chartNameNotDuplicate() )
                    evaluateScriptStatement(true);
            }
        } catch( Throwable e ) {
            // Any failure from a handler, including a wrapped repository error, is shown in a
            // dialog instead of leaving the event handler.
            VtdUtil.displayErrorBox(e, e.toString());
        }
    }

    /**
     * Collects the user-defined chart definitions of the cartridge from the repository.
     */
    public static Vector addUDChartNodesFromRepos(VtmCartridgeData cartridgeData)
            throws VtdException {
        VdbAutoCommitSession vReposSession = null;
        VdbStatement selStmt = null;
        VdbResultSet rs = null;
        Vector udChartDefns = new Vector();
        try {
            vReposSession = VtdSession.getReposAutoSession();
            // select all chart defns for this node
            selStmt = vReposSession.createStatement(s_selChartDefn);
            selStmt.clearParameters();
            selStmt.bindParameter(cartridgeData.getVtdCartridge().getId());
            selStmt.bindParameter(cartridgeData.getVtdCartridge().getService().getLabel());
            selStmt.bindParameter(cartridgeData.getVtdCartridge().getService().getType());
            selStmt.bindParameter(Vtd.getDomainUsername());
            rs = vReposSession.executeQuery(selStmt);
            // Each row becomes one VtmUDChartInfo, in the query's descending name order; no rows
            // give an empty vector.
            while( rs.next() ) {
                long chartRefId = rs.getLong(rs.findColumn("REF_ID"));
                String chartName = rs.getString(rs.findColumn("CHART_NAME"));
                String chartSQL = rs.getString(rs.findColumn("SCRIPT_TEXT"));
                VtmUDChartInfo udChartInfo = new VtmUDChartInfo(chartRefId, chartName, chartSQL);
                udChartDefns.addElement(udChartInfo);
            }
            selStmt.close();
        } catch( VdbLostConnectionException e ) {
            // Every failure, lost connection, SQL error or anything else, leaves as a
            // VtdException, so a partly filled vector is never returned.
            throw new VtdException(new VtdError(3, e.reason), true);
        } catch( VdbSQLException e ) {
            throw new VtdException(new VtdError(3, e.reason), true);
        } catch( Throwable e ) {
            throw new VtdException(new VtdError(3, e.toString()), true);
        } finally {
            // The statement may already be closed by the try block; an error while closing is only
            // traced.
            try {
                if( selStmt != null )
                    selStmt.close();
            } catch( VdbSQLException | VdbLostConnectionException ex2 ) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
        return udChartDefns;
    }

    /**
     * Asks for another name when the typed one is taken: either the repository holds another chart
     * with it, or the navigator reports such a chart and the name is not this node's own label.
     * With the node labelled Sales, typing Sales again passes the navigator test because the
     * compare returns 0. On rejection a message box appears, the field is reset to the label and
     * refocused, and false is returned.
     */
    private boolean chartNameNotDuplicate() {
        boolean nameIsOK = true;
        String serviceName = m_vtdCart.getService().getLabel();
        if( !chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId, serviceName)
                || (((VtmNavNodeUDSDisplay) m_navNode).chartAlreadyExists(m_chartName.getText()) && m_chartName
                        .getText().compareTo(((DTreeSimpleChild) m_navNode).getLabel()) != 0) ) {
            Object[] args = {m_chartName.getText()};
            String msg = VtmMessage.getMessage("6022", args);
            m_appContext.MessageBox(msg, 1032);
            m_chartName.setText(((DTreeSimpleChild) m_navNode).getLabel());
            m_chartName.requestFocus();
            nameIsOK = false;
        }
        return nameIsOK;
    }

    /**
     * Returns true when the repository is unavailable or when no other chart of this service, type
     * and owner has the name; chartRefId keeps the chart's own row out of the count.
     */
    public static boolean chartNameUnique(String chartName, VtdCartridge vtdCart, long chartRefId,
            String serviceName) {
        if( !VtdRepositorySession.isAvailable())
            return true; // no repository, treat the name as unique
        VdbAutoCommitSession vReposSession = null;
        VdbStatement selStmt = null;
        VdbResultSet rs = null;
        boolean isUnique = true;
        try {
            vReposSession = VtdSession.getReposAutoSession();
            // count other charts of this service with the same name
            selStmt = vReposSession.createStatement(s_testChartName);
            selStmt.clearParameters();
            selStmt.bindParameter(chartName);
            selStmt.bindParameter(chartRefId);
            selStmt.bindParameter(serviceName);
            selStmt.bindParameter(vtdCart.getService().getType());
            selStmt.bindParameter(Vtd.getDomainUsername());
            rs = vReposSession.executeQuery(selStmt);
            // A COUNT query yields exactly one row, so the value is read without testing the
            // result of next.
            rs.next();
            int count = rs.getInt(rs.findColumn("COUNT(*)"));
            isUnique = (count == 0) ? true : false;
            selStmt.close();
        } catch( VdbLostConnectionException e ) {
            VtdUtil.displayErrorBox(e, e.reason);
        } catch( VdbSQLException e ) {
            VtdUtil.displayErrorBox(e, e.reason);
        } catch( Throwable e ) {
            VtdUtil.displayErrorBox(e, e.toString());
        } finally {
            try {
                if( selStmt != null )
                    selStmt.close();
            } catch( VdbSQLException | VdbLostConnectionException ex2 ) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
        return isUnique;
    }

    /**
     * Copies a chart and its columns in one read-write transaction and returns the new REF_ID, or
     * -1 when there is no repository or any step fails; prefix becomes the new chart's name and
     * serviceName its service.
     */
    public static long createChartLike(String prefix, VtdCartridge vtdCart, long chartRefId,
            String serviceName) {
        long result = -1;
        if( !VtdRepositorySession.isAvailable())
            return result;
        VdbReadWriteTransaction transaction = null;
        VdbTransactionSession readWriteSession = null;
        VdbStatement statement = null;
        try {
            long newRefId = -1;
            readWriteSession = VtdSession.getReposTransSession();
            transaction = readWriteSession.startReadWriteTransaction();
            statement = readWriteSession.createStatement(s_getNextChartId);
            // The new id is drawn first so both the definition copy and the column copy can be
            // keyed by it.
            newRefId = transaction.executeSingletonIntQuery(statement);
            statement.close();
            statement = readWriteSession.createStatement(s_getScriptText);
            statement.clearParameters();
            statement.bindParameter(chartRefId);
            // The script is read on its own because s_copyChartDefn takes it as a parameter rather
            // than copying that column.
            VdbResultSet rs = transaction.executeQuery(statement);
            rs.next();
            String script = rs.getString(rs.findColumn("SCRIPT_TEXT"));
            statement.close();
            statement = readWriteSession.createStatement(s_copyChartDefn);
            statement.clearParameters();
            statement.bindParameter(newRefId);
            statement.bindParameter(serviceName);
            statement.bindParameter(prefix);
            statement.bindParameter(script);
            statement.bindParameter(chartRefId);
            transaction.executeDML(statement);
            statement.close();
            statement = readWriteSession.createStatement(s_copyChartColumns);
            statement.clearParameters();
            statement.bindParameter(newRefId);
            statement.bindParameter(chartRefId);
            transaction.executeDML(statement);
            statement.close();
            // result is set only after the commit, so the new id is returned only when definition
            // and columns were both written.
            transaction.executeCommit();
            result = newRefId;
        } catch( VdbLostConnectionException e ) {
            // Errors are shown in a dialog and the method falls through to return -1.
            VtdUtil.displayErrorBox(e, e.reason);
        } catch( VdbSQLException e ) {
            VtdUtil.displayErrorBox(e, e.reason);
        } catch( Throwable e ) {
            VtdUtil.displayErrorBox(e, e.toString());
        } finally {
            try {
                if( statement != null )
                    statement.close();
            } catch( VdbSQLException | VdbLostConnectionException ex2 ) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
        return result;
    }

    /**
     * Creates the "Data" page for the panel
     * 
     * @return a TabPanelPage object containing the "Data" page
     */
    protected TabPanelPage createDataPage() {
        /**
         * The layout of the data page looks like this: a label on top, then the table of data
         * items in a row/column display format, then the button row. The label is the labelFor
         * the table.
         */
        EwtComponent pane = new EwtComponent();
        // Border layout: label panel and table in the centre, button row along the south edge.
        pane.setLayout(new BorderLayout());
        pane.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        TabPanelPage page = new TabPanelPage(pane, VtmMessage.getMessage("6002"));
        // The same help topic is registered with the help manager and also set directly on the
        // pane with its help book.
        VtdHelpManager.registerCompHelpTopic(pane, "vtmcolumn_property_page");
        ((LWComponent) pane).setHelpBook(VtmHelpTopics.getHelpBook());
        ((LWComponent) pane).setHelpTopic("vtmcolumn_property_page");
        LWLabel label = new LWLabel(VtmMessage.getMessage("6010"));
        EwtComponent labelPanel = new EwtComponent();
        labelPanel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
        labelPanel.setLayout(new BorderLayout());
        labelPanel.add(BorderLayout.CENTER, label);
        // Set key, remove and modify need a selected row, so they start disabled; add needs none.
        m_setKeyButton = new PushButton(VtmMessage.getMessage("6028"));
        ((LWComponent) m_setKeyButton).setEnabled(false);
        m_removeButton = new PushButton(VtmMessage.getMessage("6007"));
        ((LWComponent) m_removeButton).setEnabled(false);
        m_modifyButton = new PushButton(VtmMessage.getMessage("6013"));
        ((LWComponent) m_modifyButton).setEnabled(false);
        m_addButton = new PushButton(VtmMessage.getMessage("6011"));
        Container c = new EwtComponent();
        c.setLayout(new BorderLayout());
        c.add(BorderLayout.NORTH, labelPanel);
        // createTable also assigns m_dataSource, which every later row change goes through.
        m_table = createTable();
        ((SpreadTable) m_table).setColumnWidth(0, 130);
        ((SpreadTable) m_table).setColumnWidth(1, 300);
        Grid grid = ((SpreadTable) m_table).getGrid();
        label.setLabelFor((LWComponent) grid);
        // Multiple-row selection lets remove take several rows at once, while modify and set key
        // are enabled only for a single row.
        grid.setGridSelection(new MultipleRowSelection());
        m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
        c.add(BorderLayout.CENTER, m_tableScrollBox);
        pane.add(BorderLayout.CENTER, c);
        VtdButtonPanel bpanel = new VtdButtonPanel();
        bpanel.addButton(m_setKeyButton);
        bpanel.addButton(m_removeButton);
        bpanel.addButton(m_modifyButton);
        bpanel.addButton(m_addButton);
        pane.add(BorderLayout.SOUTH, bpanel);
        // All four buttons report to actionPerformed, which tells them apart by source.
        m_setKeyButton.addActionListener(this);
        m_removeButton.addActionListener(this);
        m_modifyButton.addActionListener(this);
        m_addButton.addActionListener(this);
        // Row selection events drive the enabling of the three row buttons.
        m_table.addRowSelectListener(this);
        return page;
    }

    protected TabPanelPage createScriptPage() {
        EwtComponent pane = new EwtComponent();
        pane.setLayout(new BorderLayout());
        pane.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        TabPanelPage page = new TabPanelPage(pane, getScriptTabLabel());
        VtdHelpManager.registerCompHelpTopic(pane, "vtmscript_property_page");
        ((LWComponent) pane).setHelpBook(VtmHelpTopics.getHelpBook());
        ((LWComponent) pane).setHelpTopic("vtmscript_property_page");
        // The initial name is the label of the tree's selected node, read through m_navNode's
        // tree; a selected node that is not a VtdTreeItem leaves the field empty.
        DTreeItem node = ((VtdNavigatorTree) ((DTreeBaseItem) m_navNode).getTree()).getSelectedNode();
        String labelVal = "";
        if( node instanceof VtdTreeItem ) {
            VtdTreeItem vdNode = (VtdTreeItem) node;
            labelVal = vdNode.getLabel();
        }
        m_chartName = new LWTextField(labelVal, 20);
        // Focus events drive the name-change check in focusLost.
        m_chartName.addFocusListener(this);
        LWLabel nameLabel = new LWLabel(VtmMessage.getMessage("6004"));
        nameLabel.setLabelFor((LWComponent) m_chartName);
        MultiLineLabel sqlLabel = new MultiLineLabel(VtmMessage.getMessage("6005"));
        m_scriptText = new LWTextArea("", 10, 20);
        // Script edits invalidate a previous evaluation and toggle the evaluate button through
        // textValueChanged.
        m_scriptText.addTextListener(this);
        AccessibleUtils.setLabeledBy((LWComponent) m_scriptText, (Component) sqlLabel);
        // Starts disabled; textValueChanged enables it once both name and script hold non-blank
        // text.
        m_evaluateButton = new PushButton(VtmMessage.getMessage("6006"));
        ((LWComponent) m_evaluateButton).setEnabled(false);
        // first row of the grid panel.
        VtdGridPanel gpanel = new VtdGridPanel(2, 1);
        gpanel.addComp(nameLabel, 0, 18);
        gpanel.addComp((Component) m_chartName, 2);
        pane.add(BorderLayout.NORTH, gpanel);
        Container scriptPanel = new EwtComponent();
        scriptPanel.setLayout(new BorderLayout(0, 5));
        scriptPanel.add(BorderLayout.NORTH, (Component) sqlLabel);
        scriptPanel.add(BorderLayout.CENTER, (Component) m_scriptText);
        pane.add(BorderLayout.CENTER, scriptPanel);
        EwtComponent subPane = new EwtComponent();
        m_evaluateButton.addActionListener(this);
        subPane.setLayout(new BorderLayout());
        subPane.setBorderPainter(new FixedBorderPainter(7, 0, 0, 0));
        subPane.add(BorderLayout.EAST, (Component) m_evaluateButton);
        pane.add(BorderLayout.SOUTH, subPane);
        // Pressing Enter in the name field sends an action to this panel, and name edits set
        // m_chartNameChanged.
        m_chartName.addActionListener(this);
        m_chartName.addTextListener(this);
        return page;
    }

    /**
     * Creates the table of data items.
     * 
     * @return a VtmSpreadTable object
     */
    public VtmSpreadTable createTable() {
        // Header texts are placed by the DATA_ITEM constants, so the label header is index 0 and
        // the description header index 1.
        String[] columnNames = new String[VtmUDSParamsPanel.NUM_COLUMNS];
        columnNames[VtmUDSParamsPanel.DATA_ITEM_LABEL] = VtmMessage.getMessage("6027");
        columnNames[VtmUDSParamsPanel.DATA_ITEM_DESCR] = VtmMessage.getMessage("6026");
        // The data source starts with no rows and is kept in m_dataSource for all later row
        // changes.
        m_dataSource = new VtdObjDataSource(new Vector(), new Vector(),
                VtmUDSParamsPanel.NUM_COLUMNS, true, false);
        VtmSpreadTable table = new VtmSpreadTable(m_dataSource, columnNames, m_appContext);
        // The label column, whose cells hold VtdScriptResource objects, is drawn by a
        // VtdGridImageTextPainter.
        table.getGrid().setColumnPainter(VtmUDSParamsPanel.DATA_ITEM_LABEL,
                new VtdGridImageTextPainter(null));
        return table;
    }

    /**
     * Compiles and evaluates a UDChart script statement. This method processes a SQL script
     * definition and if it is evaluated correctly, it extracts the names of the column resources of
     * each row of the result set from the script and stores a list of values for each column.
     * 
     * @param toRepository
     *            True if a key column should be set and the result written to the repository,
     *            false otherwise.
     */
    private void evaluateScriptStatement(boolean toRepository) {
        // The data page and chart-ready state are turned off first, so any failed evaluation below
        // leaves them off.
        m_dataPage.setEnabled(false);
        setChartReady(false);
        Vector resources = new Vector();
        try {
            String selectString = m_scriptText.getText().trim();
            // For SQL cartridges each trailing semicolon is stripped with surrounding whitespace;
            // for example "select a from t ; ;" loses one semicolon per pass and ends as "select a
            // from t".
            if( m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 ) {
                while( selectString.endsWith(";") )
                    selectString = selectString.substring(0, selectString.lastIndexOf(";")).trim();
            }
            // The cleaned text is written back so the stored script matches what was evaluated.
            m_scriptText.setText(selectString);
            // The cartridge parses the script and adds one VtdResource per result column to
            // resources; any other status ends the evaluation with only a trace.
            if( m_vtdCart.getUDSColumns(selectString, resources) != Vtd.VP_STAT_SUCCESS ) {
                Vtd.TRACE("  ** ERROR malformed script");
                return;
            }
        }
        /*
         * Catch any vp exceptions.
         */
        catch( VtdException vtdEx ) {
            // Cartridge errors and any other failure show a dialog and return with the data page
            // still disabled.
            VtdUtil.displayErrorBox(this, vtdEx, VtdMsgStr.formatMessage("0098"), false, false,
                    false);
            return;
        }
        catch( Throwable th ) {
            VtdUtil.displayErrorBox(this, th, VtdMsgStr.formatMessage("0098"));
            return;
        }
        ((SortableTwoDDataSource) m_dataSource).removeRows(0, // Start
                // row
                ((SortableTwoDDataSource) m_dataSource).getRowCount()); // Number
        // of
        // rows
        // Remove key column mark
        m_dataSource.removeKeyColumn();
        // Old rows and the key mark are dropped because the new result columns may differ from the
        // previous ones.
        m_keyColumnIndex = -1;
        ((LWComponent) m_evaluateButton).setEnabled(false);
        m_dataPage.setEnabled(true);
        setChartReady(true);
        m_scriptEvaluated = true; // says that we can do the update repository
        // Both collections are sized from the result, and each new column object goes into both,
        // so right after evaluation row i, element i and column id i all refer to result column i.
        m_scriptResourcesAll = new VtdScriptResource[resources.size()];
        m_scriptResourcesForChart = new Vector(m_scriptResourcesAll.length);
        Enumeration iter = resources.elements();
        int index = 0;
        while( iter.hasMoreElements() ) {
            VtdResource resource = (VtdResource) iter.nextElement();
            // Each column starts with one term that names its own result column by id.
            VtdScriptResourceTerm colTerm = new VtdScriptResourceTerm();
            colTerm.setColumn(resource.getLabel());
            colTerm.setColumnId(index);
            VtdScriptResource column = new VtdScriptResource();
            m_scriptResourcesAll[index] = column;
            // Create an object to be used as a data element for the Table.
            m_scriptResourcesForChart.addElement(column);
            column.setId(index++);
            column.setLabel(resource.getLabel());
            column.setColumnDataType(resource.getColumnDataType());
            column.addResourceTerm(colTerm);
            // rowNumber equals this column's id, since the table was emptied above and gains
            // exactly one row per column.
            int rowNumber = ((SortableTwoDDataSource) m_dataSource).getRowCount();
            ((SortableTwoDDataSource) m_dataSource).addRows(rowNumber, // start
                    // row
                    1); // number rows
            m_dataSource.setData(DATA_ITEM_LABEL, rowNumber, column);
            m_dataSource.setData(DATA_ITEM_DESCR, rowNumber, column.getResourceDesc());
        }
        // With no columns the chart cannot run; otherwise, when writing, the first column becomes
        // the key, as m_keyColumnIndex was reset to -1 above.
        if( m_scriptResourcesForChart.isEmpty())
            setChartReady(false);
        else if( (m_keyColumnIndex == -1) && toRepository )
            setKeyColumn(0);
        // updateRepository stores the definition and the fresh column rows; on success the data
        // page is brought to the front.
        if( toRepository ) {
            try {
                updateRepository();
                m_dataPage.setSelected(true);
            } catch( Throwable e ) {
                VtdUtil.displayErrorBox(e);
            }
        }
    }

    /**
     * Only edits made during this focus on the name field will count as a change.
     */
    public void focusGained(FocusEvent evt) {
        if( evt.getSource() == m_chartName )
            m_chartNameChanged = false; // get ready to detect change
    }

    /**
     * When the name field loses focus after an edit, the name is checked with the same two tests
     * as chartNameNotDuplicate, but a rejection uses an error box. An accepted name, or any other
     * focus loss, renames the tree's selected node and, once the script has been evaluated, writes
     * the chart so the name is stored.
     */
    public void focusLost(FocusEvent evt) {
        // The static flag keeps a second focusLost, from this or another panel, out while one is
        // running.
        if( m_blockInUse == false ) {
            m_blockInUse = true; // blocked form concurrent use
            synchronized( this ) {
                if( evt.getSource() == m_chartName && m_chartNameChanged ) {
                    // can modify text here, so update immediately
                    String serviceName = m_vtdCart.getService().getLabel();
                    if( !chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId,
                                         serviceName)
                            || (((VtmNavNodeUDSDisplay) m_navNode).chartAlreadyExists(m_chartName
                                                                                              .getText()) && m_chartName
                                    .getText().compareTo(((DTreeSimpleChild) m_navNode).getLabel()) != 0) ) {
                        VtdUtil.displayErrorBox(this, VtmMessage
                                .getMessage("6022", new Object[]{m_chartName.getText()}));
                        // The rejected name is replaced by the node's label and focus returned to
                        // the field; the flag is cleared here because the return skips the final
                        // reset.
                        m_chartName.setText(((DTreeSimpleChild) m_navNode).getLabel());
                        m_chartName.requestFocus();
                        m_blockInUse = false;
                        return;
                    }
                }
                // The tree's selected node, reached through m_navNode's tree, receives the typed
                // name.
                DTreeItem node = ((VtdNavigatorTree) ((DTreeBaseItem) m_navNode).getTree())
                        .getSelectedNode();
                if( node instanceof VtdTreeItem ) {
                    VtdTreeItem vdNode = (VtdTreeItem) node;
                    vdNode.setLabel(m_chartName.getText());
                }
                // The chart is written only after a successful evaluation; the write updates
                // CHART_NAME of a stored chart or inserts a new one.
                if( m_scriptEvaluated ) {
                    try {
                        updateRepository();
                    } catch( Throwable e ) {
                        VtdUtil.displayErrorBox(e);
                    }
                }
            }
        }
        m_blockInUse = false;
    }

    /**
     * Reads the live field text, which updateReposChart stores as CHART_NAME.
     */
    public String getChartLabel() {
        return m_chartName.getText();
    }

    /**
     * Returns the chart reference id.
     */
    public long getChartRefID() {
        return m_chartRefId;
    }

    /**
     * Reads the live script text, which updateReposChart stores as SCRIPT_TEXT.
     */
    public String getChartSQL() {
        return m_scriptText.getText();
    }

    /**
     * Builds VtmRecordingBaseData entries from the recordings VtdScriptChart lists for m_vtdCart
     * and the node's label, not the vtdCart argument; each entry carries chartLabel and false as
     * its last constructor argument.
     */
    public Vector getRecordings(VtdCartridge vtdCart, String chartLabel) throws VtdException,
            Exception {
        Vector vtdRecords = VtdScriptChart.getRecInfoList(m_vtdCart,
                                                          ((DTreeSimpleChild) m_navNode).getLabel());
        Vector vtmRecords = new Vector();
        VtdRecInfo vtdRecord = null;
        VtmRecordingBaseData vtmRecord = null;
        int size = vtdRecords.size();
        for( int i = 0; i < size; i++ ) {
            vtdRecord = (VtdRecInfo) vtdRecords.elementAt(i);
            vtmRecord = new VtmRecordingBaseData(chartLabel, vtdRecord.getRecordingName(),
                    vtdRecord.getFilePath(), vtdRecord.getInterval(), vtdRecord.getStartTime(),
                    vtdRecord.getEndTime(), false);
            vtmRecords.addElement(vtmRecord);
        }
        return vtmRecords;
    }

    /**
     * Returns the field itself, so callers see later edits to the chart's columns.
     */
    public Vector getScriptResources() {
        return m_scriptResourcesForChart;
    }

    /**
     * Fills the cartridge's script acronym into message 6001 for the script tab title.
     */
    public String getScriptTabLabel() {
        return VtmMessage.getMessage("6001", new Object[]{m_vtdCart.getScriptAcronym()});
    }

    /**
     * Returns VtdCartridge object associated with this panel.
     * 
     * @return VtdCartridge object associated with this panel.
     */
    public VtdCartridge getVtdCartridge() {
        return m_vtdCart;
    }

    /**
     * Handles adding a data item column through the details dialog.
     */
    private void handleAdd() throws VtdException {
        // Cartridges whose SDK version is below 8160 get a message box and no change.
        if( m_vtdCart.getSDKVersion() < 8160 ) {
            m_appContext.MessageBox(VtdMsgStr.getMessage("0113"), 1032);
            return;
        }
        // The dialog offers the columns of the last evaluation and starts with no resource; its
        // result is read once setVisible returns.
        VtmUDSDataDetailsDlg dlg = new VtmUDSDataDetailsDlg(m_appContext, (BufferedFrame) WindowUtils.parentFrame(this),
                m_scriptResourcesAll, null);
        dlg.setVisible(true);
        VtdScriptResource addedResource = dlg.getResource();
        // A new column is appended to the vector and to the table at the same index, keeping them
        // aligned.
        if( addedResource != null ) {
            int rowNumber = -1;
            m_scriptResourcesForChart.addElement(addedResource);
            rowNumber = ((SortableTwoDDataSource) m_dataSource).getRowCount();
            ((SortableTwoDDataSource) m_dataSource).addRows(((SortableTwoDDataSource) m_dataSource)
                    .getRowCount(), 1);
            m_dataSource.setData(DATA_ITEM_LABEL, rowNumber, addedResource);
            m_dataSource.setData(DATA_ITEM_DESCR, rowNumber, addedResource.getResourceDesc());
        }
        // The chart is written even when the dialog returned no resource.
        updateRepository();
    }

    /**
     * Displays the modify dialog for allowing modifying an exiting column row.
     * 
     * @param selectedRow
     *            is the index of the row to modify.
     */
    private void handleModify(int selectedRow) throws VtdException {
        // Same SDK version gate as handleAdd.
        if( m_vtdCart.getSDKVersion() < 8160 ) {
            m_appContext.MessageBox(VtdMsgStr.getMessage("0113"), 1032);
            return;
        }
        VtdScriptResource selectedResource = null;
        // Editing is refused when the chart has only one column, and when the row is the key
        // column, which setKeyColumn requires to stay a single plain term.
        if( m_scriptResourcesForChart.size() == 1 ) {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0097"));
            return;
        }
        if( selectedRow == m_keyColumnIndex ) {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0098"));
            return;
        }
        // The row index serves as the vector index because table and vector are kept aligned.
        selectedResource = (VtdScriptResource) m_scriptResourcesForChart.elementAt(selectedRow);
        VtmUDSDataDetailsDlg dlg = new VtmUDSDataDetailsDlg(m_appContext, (BufferedFrame) WindowUtils.parentFrame(this),
                m_scriptResourcesAll, selectedResource);
        dlg.setVisible(true);
        VtdScriptResource modifiedResource = dlg.getResource();
        if( modifiedResource != null ) {
            // The edited resource replaces the old one at the same position in vector and table.
            m_scriptResourcesForChart.setElementAt(modifiedResource, selectedRow);
            m_dataSource.setData(DATA_ITEM_LABEL, selectedRow, modifiedResource);
            m_dataSource.setData(DATA_ITEM_DESCR, selectedRow, modifiedResource.getResourceDesc());
        }
        updateRepository();
    }

    private void handleRemove(int[] selectedRows) throws VtdException {
        VtdScriptResource resource = null;
        // table index = resources for chart index
        // first remove the actual resources from the set
        for( int i = selectedRows.length - 1; i >= 0; --i ) {
            resource = (VtdScriptResource) m_scriptResourcesForChart.elementAt(selectedRows[i]);
            m_scriptResourcesForChart.removeElementAt(selectedRows[i]);
            ((SortableTwoDDataSource) m_dataSource).removeRows(selectedRows[i], 1);
            // then check and update the row key fields
            if( selectedRows[i] == m_keyColumnIndex ) {
                m_keyColumnIndex = -1;
                m_dataSource.removeKeyColumn();
            } else if( (selectedRows[i] < m_keyColumnIndex) )
                --m_keyColumnIndex;
        }
        // Ids are renumbered 0 to n-1 so each column's id again matches its row.
        for( int i = 0; i < m_scriptResourcesForChart.size(); ++i )
            ((VtdScriptResource) m_scriptResourcesForChart.elementAt(i)).setId(i);
        ((LWComponent) m_removeButton).setEnabled(false);
        ((LWComponent) m_modifyButton).setEnabled(false);
        ((LWComponent) m_setKeyButton).setEnabled(false);
        // next update the repository if ok
        updateRepository();
        // finally mark it as not ready if nothing left
        setChartReady( !m_scriptResourcesForChart.isEmpty( ) );
    }

    /**
     * Set column at provided selected index to be the key column.
     * 
     * @param selectedIndex
     *            is the ensured currently selected row in the table.
     */
    private void handleSetKey(int selectedIndex) {
        // Choosing the row that is already the key does nothing.
        if( m_keyColumnIndex == selectedIndex )
            return;
        // The old key row is repainted too, so its key mark is redrawn along with the new one.
        int oldSelectedIndex = m_keyColumnIndex;
        setKeyColumn(selectedIndex);
        ((SpreadTable) m_table).getGrid().paintRow(oldSelectedIndex);
        ((SpreadTable) m_table).getGrid().paintRow(selectedIndex);
    }

    /**
     * Deletes the chart's column rows and definition from the repository when one is available,
     * then removes the node from its navigator folder, which also runs with no repository.
     */
    public void removeUDChart() {
        String message = null;
        VdbTransactionSession writeSession = null;
        VdbReadWriteTransaction transaction = null;
        VdbStatement delStmt = null;
        Vector vtmRecords = null;
        try {
            // delete the node itself from the repository
            if( VtdRepositorySession.isAvailable()) {
                writeSession = VtdSession.getReposTransSession();
                transaction = writeSession.startReadWriteTransaction();
                vtmRecords = new Vector();
                // proceed with the delete, removing the chart columns first
                delStmt = writeSession.createStatement(s_delChartColumns);
                delStmt.clearParameters();
                delStmt.bindParameter(m_chartRefId);
                // execute the delete statement
                transaction.executeDML(delStmt);
                delStmt.close();
                delStmt = writeSession.createStatement(s_delChartDefn);
                delStmt.clearParameters();
                delStmt.bindParameter(m_chartRefId);
                // execute the delete statement
                transaction.executeDML(delStmt);
                delStmt.close();
                // Both deletes commit together in the one transaction.
                transaction.executeCommit();
            }
            // now remove node from navigation tree
            // first, select the parent of the node to be removed
            VtdNavigatorTree navTree = (VtdNavigatorTree) ((DTreeBaseItem) m_navNode).getTree();
            // The node is removed from its parent by its own index, one item.
            VtdTreeItem folderNode = (VtdTreeItem) ((DTreeBaseItem) m_navNode).getParent();
            navTree.selectNode(folderNode);
            ((DTreeSimpleParent) folderNode).removeItems(((DTreeBaseItem) m_navNode).getIndex(), 1);
        }
        /*
         * Catch any java SQL exceptions that may be thrown.
         */
        catch( VdbSQLException sqlEx ) {
            VtdUtil.displayErrorBox(sqlEx, sqlEx.reason);
        } catch( VdbLostConnectionException sqlEx ) {
            VtdUtil.displayErrorBox(sqlEx, sqlEx.reason);
        }
        /*
         * Catch any vp exceptions.
         */
        catch( Throwable th ) {
            // message is still null here, so the dialog has only the exception to show.
            VtdUtil.displayErrorBox(th, message);
        } finally {
            try {
                if( delStmt != null )
                    delStmt.close();
            } catch( VdbSQLException | VdbLostConnectionException sqlEx ) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
    }

    /**
     * Recomputes buttons from what is still selected: remove for any selection, modify and set key
     * for exactly one; a null selection disables all three. Unlike rowSelected, this path does not
     * turn remove off when every row is selected.
     */
    public void rowDeselected(TableEvent evt) {
        // enable/disable other buttons appropriately.
        int[] selectedRows = null;
        selectedRows = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();
        if( selectedRows != null ) {
            ((LWComponent) m_removeButton).setEnabled(selectedRows.length > 0);
            ((LWComponent) m_modifyButton).setEnabled(selectedRows.length == 1);
            ((LWComponent) m_setKeyButton).setEnabled(selectedRows.length == 1);
        } else {
            ((LWComponent) m_removeButton).setEnabled(false);
            ((LWComponent) m_modifyButton).setEnabled(false);
            ((LWComponent) m_setKeyButton).setEnabled(false);
        }
    }

    public void rowDeselecting(TableEvent evt) {
    }

    /**
     * Remove is enabled only when some row stays unselected, so at least one column survives; with
     * three rows and all three selected it is off. Modify and set key need exactly one selected
     * row.
     */
    public void rowSelected(TableEvent evt) {
        // enable/disable other buttons appropriately.
        int[] selectedRows = null;
        int rowCount = 0;
        selectedRows = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedRows();
        rowCount = ((SpreadTable) m_table).getGrid().getRowCount();
        ((LWComponent) m_removeButton).setEnabled(selectedRows.length > 0
                && selectedRows.length < rowCount);
        ((LWComponent) m_modifyButton).setEnabled(selectedRows.length == 1);
        ((LWComponent) m_setKeyButton).setEnabled(selectedRows.length == 1);
    }

    public void rowSelecting(TableEvent evt) {
    }

    /**
     * Rebuilds the table from the stored column rows of m_chartRefId. The script is first
     * re-evaluated without writing, which refills m_scriptResourcesAll so stored column ids can be
     * turned back into labels; the script text and chart id must therefore be set before this is
     * called.
     */
    public void setAllScriptResources() throws VdbLostConnectionException, VdbSQLException,
            VdbTransactionException, VtdException {
        String methodName = "VtmUDSParamsPanel.setAllScriptResources";
        Vtd.TRACE(methodName);
        evaluateScriptStatement(false);
        VdbAutoCommitSession vReposSession = null;
        VdbStatement selChartStatement = null;
        VdbResultSet rs = null;
        try {
            vReposSession = VtdSession.getReposAutoSession();
            // Without a session, loading is skipped and the table stays as the evaluation filled
            // it.
            if( vReposSession != null ) {
                // select all columns for this chart
                selChartStatement = vReposSession.createStatement(s_selChartColumns);
                selChartStatement.clearParameters();
                selChartStatement.bindParameter(m_chartRefId);
                rs = vReposSession.executeQuery(selChartStatement);
                // delete previous rows from the table; interface with VtmSpreadTable
                ((SortableTwoDDataSource) m_dataSource).removeRows(0, // Start
                        // row
                        ((SortableTwoDDataSource) m_dataSource).getRowCount()); // Number
                // of
                // rows
                // delete previous script resources to replace
                m_scriptResourcesForChart = new Vector();
                // obtain the next resource from result set
                // associate new column findings with the table entry
                int label_index = rs.findColumn("COLUMN_LABEL");
                // Column positions are looked up once and reused for every row.
                int key_index = rs.findColumn("KEY_COLUMN");
                int func1_index = rs.findColumn("FUNCTION1");
                int col1_index = rs.findColumn("COLUMN1");
                int func2_index = rs.findColumn("FUNCTION2");
                int col2_index = rs.findColumn("COLUMN2");
                int op_index = rs.findColumn("OPERATION");
                Boolean key = null;
                int rowNumber = 0;
                int function1 = -1;
                int function2 = -1;
                int column1 = -1;
                int column2 = -1;
                int operation = -1;
                // Each stored row becomes a column whose id is its row number; KEY_COLUMN equal to
                // 1 sets the key flag.
                while( rs.next() ) {
                    VtdScriptResource column = null;
                    VtdScriptResourceTerm colTerm = null;
                    column = new VtdScriptResource();
                    column.setId(rowNumber);
                    column.setLabel(rs.getString(label_index));
                    key = (rs.getInt(key_index) == 1) ? Boolean.TRUE : Boolean.FALSE;
                    column.setKeyColumn(key.booleanValue());
                    function1 = rs.getInt(func1_index);
                    column1 = rs.getInt(col1_index);
                    colTerm = new VtdScriptResourceTerm();
                    colTerm.setFunction(function1);
                    colTerm.setColumnId(column1);
                    colTerm.setOperator(0);
                    // The stored column id indexes m_scriptResourcesAll, so the script must still
                    // return at least as many columns as when the chart was saved.
                    colTerm.setColumn(m_scriptResourcesAll[colTerm.getColumnId()].getLabel());
                    column.addResourceTerm(colTerm);
                    Vtd.TRACE("  * column = " + column.getLabel() + " " + column.isKeyColumn());
                    operation = rs.getInt(op_index);
                    // A second term is built only for an OPERATION above 0; rows written with -1
                    // by updateReposChart get just the first term.
                    if( operation > 0 ) {
                        function2 = rs.getInt(func2_index);
                        column2 = rs.getInt(col2_index);
                        colTerm = new VtdScriptResourceTerm();
                        colTerm.setFunction(function2);
                        colTerm.setColumnId(column2);
                        colTerm.setOperator(operation);
                        colTerm.setColumn(m_scriptResourcesAll[colTerm.getColumnId()].getLabel());
                        column.addResourceTerm(colTerm);
                    }
                    // Create an object to be used as a data element for the Table.
                    m_scriptResourcesForChart.addElement(column);
                    // If several rows are flagged as key, the last one becomes m_keyColumnIndex.
                    if( column.isKeyColumn() ) {
                        key = Boolean.TRUE;
                        m_keyColumnIndex = rowNumber;
                    } else
                        key = Boolean.FALSE;
                    ((SortableTwoDDataSource) m_dataSource).addRows(rowNumber, 1);
                    m_dataSource.setData(DATA_ITEM_LABEL, rowNumber, column);
                    m_dataSource.setData(DATA_ITEM_DESCR, rowNumber, column.getResourceDesc());
                    ++rowNumber;
                }
                selChartStatement.close();
                // If no stored row is the key, the first column becomes the key, which also writes
                // the chart back; m_keyColumnIndex was reset to -1 by a successful evaluation.
                if( m_scriptResourcesForChart.isEmpty())
                    setChartReady(false);
                else if( m_keyColumnIndex == -1 )
                    setKeyColumn(0);
            }
        }
        /*
         * Catch any java SQL exceptions that may be thrown.
         */
        catch( VdbSQLException sqlEx ) {
            // Every failure is rethrown as a VtdException carrying the reason or the exception
            // text.
            throw new VtdException(new VtdError(3, sqlEx.reason), true);
        } catch( VdbLostConnectionException sqlEx ) {
            throw new VtdException(new VtdError(3, sqlEx.reason), true);
        }
        /*
         * Catch any vp exceptions.
         */
        catch( Throwable th ) {
            throw new VtdException(new VtdError(3, th.toString()), true);
        } finally {
            // Closing here can itself throw; this method declares those exceptions.
            if( selChartStatement != null )
                selChartStatement.close();
        }
    }

    public void setChartLabel(String ll) {
        m_chartName.setText(ll);
    }

    /*
     * Quick and general way to set the ready button status and other things that depend on a good
     * state of a chart.
     */
    private void setChartReady(boolean setIt) {
        ((LWComponent) m_launchButton).setEnabled(setIt);
        ((LWComponent) m_recordButton).setEnabled(setIt);
        // The main panel's chart-ready state follows the same flag as the launch and record
        // buttons.
        VtmWinMan.getMainPanel().setUDSChartReady(setIt);
    }

    /**
     * Set to the stored id before setAllScriptResources or removeUDChart; -1 makes the next write
     * insert a new chart.
     */
    public void setChartRefID(long ll) {
        m_chartRefId = ll;
    }

    /**
     * Replaces the script text; setAllScriptResources evaluates whatever this holds.
     */
    public void setChartSQL(String ll) {
        m_scriptText.setText(ll);
    }

    /**
     * Makes row index the key column and writes the chart. Only a plain column qualifies: one term
     * with function 0 and operator 0; a column with two terms, or a function or operator on its
     * term, gets message 0096 and nothing changes.
     */
    public void setKeyColumn(int index) {
        // Choosing the current key again writes nothing.
        if( m_keyColumnIndex == index )
            return;
        VtdScriptResource column = (VtdScriptResource) m_scriptResourcesForChart.elementAt(index);
        VtdScriptResourceTerm term = column.getTerm(0);
        if( ((column.getTermCount() > 1) || (term.getFunction() != 0) || (term.getOperator() != 0)) ) {
            VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0096"));
            return;
        }
        // The old key loses its flag first, so only the new row stays flagged.
        if( m_keyColumnIndex >= 0 ) {
            column = (VtdScriptResource) m_scriptResourcesForChart.elementAt(m_keyColumnIndex);
            column.setKeyColumn(false);
        }
        if( index >= 0 ) {
            column = (VtdScriptResource) m_scriptResourcesForChart.elementAt(index);
            column.setKeyColumn(true);
        }
        m_keyColumnIndex = index;
        // Write errors are shown here rather than thrown, so callers carry on with the new key in
        // memory.
        try {
            updateRepository();
        } catch( Throwable e ) {
            VtdUtil.displayErrorBox(e);
        }
    }

    /**
     * Must be called before any method that reaches setChartReady, which enables or disables these
     * two buttons.
     */
    public void setLaunchAndRecordButtons(PushButton launch, PushButton record) {
        m_launchButton = launch;
        m_recordButton = record;
    }

    /**
     * Same as setAllScriptResources but shows errors in a dialog instead of throwing them.
     */
    public void setScriptResources() {
        String message = null;
        try {
            setAllScriptResources();
        } catch( VdbSQLException sqlEx ) {
            VtdUtil.displayErrorBox(sqlEx, sqlEx.reason);
        } catch( VdbLostConnectionException sqlEx ) {
            VtdUtil.displayErrorBox(sqlEx, sqlEx.reason);
        } catch( Throwable th ) {
            VtdUtil.displayErrorBox(th, message);
        }
    }

    /**
     * A script edit after an evaluation resets m_scriptEvaluated, disables the data page and marks
     * the chart not ready until the script is evaluated again; a name edit only sets
     * m_chartNameChanged.
     */
    public void textValueChanged(TextEvent tev) {
        String message = null;
        // After either edit, the evaluate button is enabled only when both the script and the name
        // hold non-blank text.
        try {
            if( tev.getSource() == m_scriptText ) {
                String selectString = m_scriptText.getText().trim();
                if( m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 ) {
                    while( selectString.endsWith(";") )
                        selectString = selectString.substring(0, selectString.lastIndexOf(";")).trim();
                }
                if( m_scriptEvaluated ) { // had previous columns in table
                    m_scriptEvaluated = false; // reset the automatic update process
                    m_dataPage.setEnabled(false);
                    setChartReady(false);
                }
            } else if( tev.getSource() == m_chartName ) {
                m_chartNameChanged = true;
            }
            ((LWComponent) m_evaluateButton).setEnabled(m_scriptText.getText().trim().length() > 0
                    && m_chartName.getText().trim().length() > 0);
        } catch( Throwable th ) {
            VtdUtil.displayErrorBox(th, message);
        }
    }

    /**
     * Updates a repository with the information in the chart
     * 
     * @param vReposSession
     *            connection to repository
     * @param ss
     *            transaction which is a session where the update is being done
     */
    private void updateReposChart(VdbTransactionSession vReposSession,
            VdbReadWriteTransaction ss) throws VdbLostConnectionException, VdbSQLException,
            VdbTransactionException, VtdException {
        Vtd.TRACE("VtmUDSParamsPanel.updateReposChart");
        VdbStatement writeStatement = null;
        boolean addCase = false;
        try {
            // true when the chart already exists in the repository
            addCase = (m_chartRefId == -1 ? false : true);
            // A new chart gets its REF_ID from the sequence and one inserted definition row with
            // service label and type, chart name, cartridge, script and owner.
            if( !addCase ) {
                writeStatement = vReposSession.createStatement(s_getNextChartId);
                m_chartRefId = ss.executeSingletonIntQuery(writeStatement);
                writeStatement.close();
                // adding a chart
                writeStatement = vReposSession.createStatement(s_addChartDefn);
                writeStatement.clearParameters();
                writeStatement.bindParameter(m_chartRefId);
                writeStatement.bindParameter(m_vtdCart.getService().getLabel());
                writeStatement.bindParameter(m_vtdCart.getService().getType());
                writeStatement.bindParameter(getChartLabel());
                writeStatement.bindParameter(m_cartridgeName);
                writeStatement.bindParameter(getChartSQL());
                writeStatement.bindParameter(Vtd.getDomainUsername());
            } else {
                // execute the update statement
                writeStatement = vReposSession.createStatement(s_updChartDefn);
                writeStatement.clearParameters();
                writeStatement.bindParameter(getChartLabel());
                writeStatement.bindParameter(getChartSQL());
                writeStatement.bindParameter(m_chartRefId);
            }
            ss.executeDML(writeStatement);
            writeStatement.close();
            // A stored chart's old column rows are deleted so the full set can be reinserted; a
            // new chart has none.
            if( addCase ) {
                writeStatement = vReposSession.createStatement(s_delChartColumns);
                writeStatement.clearParameters();
                writeStatement.bindParameter(m_chartRefId);
                ss.executeDML(writeStatement);
                writeStatement.close();
            }
            writeStatement = vReposSession.createStatement(s_addChartColumns);
            VtdScriptResource column = null;
            VtdScriptResourceTerm function2 = null;
            VtdScriptResourceTerm function1 = null;
            // One row per column with COLUMN_SEQ i, so the saved order equals the table order.
            // Term 0 supplies FUNCTION1 and COLUMN1; term 1, when present, supplies OPERATION,
            // FUNCTION2 and COLUMN2.
            for( int i = 0; i < m_scriptResourcesForChart.size(); ++i ) {
                column = (VtdScriptResource) m_scriptResourcesForChart.elementAt(i);
                function1 = column.getTerm(0);
                writeStatement.clearParameters();
                writeStatement.bindParameter(m_chartRefId);
                writeStatement.bindParameter(i);
                writeStatement.bindParameter(column.getLabel());
                writeStatement.bindParameter(column.isKeyColumn());
                writeStatement.bindParameter(function1.getFunction());
                writeStatement.bindParameter(function1.getColumnId());
                Vtd.TRACE("  * column = " + column.getLabel() + " " + column.isKeyColumn());
                if( column.getTermCount() > 1 ) {
                    function2 = column.getTerm(1);
                    writeStatement.bindParameter(function2.getOperator());
                    writeStatement.bindParameter(function2.getFunction());
                    writeStatement.bindParameter(function2.getColumnId());
                } else {
                    // The -1 values mark a single-term column; on reload setAllScriptResources
                    // adds no second term when OPERATION is not above 0.
                    writeStatement.bindParameter("-1"); // Op
                    writeStatement.bindParameter("-1"); // Function 2
                    writeStatement.bindParameter("-1"); // column2
                }
                ss.executeDML(writeStatement);
            }
            writeStatement.close();
            // Definition and columns commit together; addCase is set true only after the commit so
            // the finally block keeps the id.
            ss.executeCommit();
            addCase = true;
            Vtd.TRACE("  * committed");
        } catch( VdbLostConnectionException e ) {
            throw new VtdException(new VtdError(3, e.reason), true);
        } catch( VdbSQLException e ) {
            throw new VtdException(new VtdError(3, e.reason), true);
        } finally {
            // For a new chart whose write failed, the id goes back to -1 so the next write inserts
            // again; for example, id 42 drawn from the sequence followed by a failed column insert
            // leaves m_chartRefId at -1.
            if( !addCase )
                m_chartRefId = -1;
            if( writeStatement != null )
                writeStatement.close();
        }
    }

    /**
     * Update repository with changes in a node properties
     */
    public void updateRepository() throws VtdException {
        String message = null;
        // Repository availability is probed only once, through flags held by VtmWinMan; the first
        // time it is missing the user is told, and later calls return silently.
        if( VtmWinMan.isReposChecked() == false ) {
            // only check once for repository availability
            VtmWinMan.setReposChecked(true);
            VtmWinMan.setRepositoryConnection(VtdRepositorySession.isAvailable());
            // tell the user early on that repository is NOT connected
            if( VtmWinMan.isRepositoryConnection() == false )
                m_appContext.MessageBox(VtmMessage.formatMessage("6704"), 2056);
        }
        // Without a repository the chart exists only in this panel.
        if( VtmWinMan.isRepositoryConnection() == false ) {
            return; // abnormal abort
        }
        VdbTransactionSession vReposSession = null;
        VdbReadWriteTransaction ss = null;
        try {
            vReposSession = VtdSession.getReposTransSession();
            ss = vReposSession.startReadWriteTransaction();
            // updateReposChart turns its SQL and lost-connection errors into VtdException, which
            // falls to the Throwable branch and is shown in a dialog; only such errors raised
            // while opening the session or starting the transaction are rethrown.
            updateReposChart(vReposSession, ss);
        } catch( VdbSQLException e ) {
            throw new VtdException(new VtdError(3, e.reason), true);
        } catch( VdbLostConnectionException e ) {
            throw new VtdException(new VtdError(3, e.reason), true);
        } catch( Throwable e ) {
            VtdUtil.displayErrorBox(e, message);
        }
    }
}
