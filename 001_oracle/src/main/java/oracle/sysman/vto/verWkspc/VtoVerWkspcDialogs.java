/*
 * Wraps a versioned-workspace backend object for the workspace dialogs. It caches the parent
 * workspace name, the modified and conflict table lists and each table's loaded rows, and forwards
 * merge, refresh, rollback and savepoint calls. Conflict handling needs an order:
 * conflictTablesExist or doShowConflicts fills the conflict list, the dialog sets table and row
 * resolutions, and resolveConflicts applies them between a begin and a commit, rolling back on
 * failure. Most methods catch any Throwable, show it in an exception box and return a fallback
 * such as null, false or true. Only conflict-detected exceptions from merge and refresh, and
 * errors from setDifferenceView and getTableInfo, reach the caller.
 */
package oracle.sysman.vto.verWkspc;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
import oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class VtoVerWkspcDialogs extends VtoDBObject {
    private VboDBServer m_dbServer;
    private VdbIDLSession m_session;
    private VtoVerWkspcList m_wkspcList;
    /**
     * Workspace whose conflicts are resolved and whose rows count as the child version; stays null
     * with the session-only constructor.
     */
    private String m_workspaceName;
    /**
     * Filled lazily by getParentWkspc, but convertToConflictRows reads the field directly, so
     * getParentWkspc must run before conflict rows are loaded.
     */
    private String m_parentWkspc;
    private VboVerWkspc m_vboObject;
    /**
     * Rebuilt from the backend on each areTablesModified call; holds ModifiedTableInfo entries
     * that getTableInfo finds with display type 0.
     */
    private Vector m_modifiedTablesList;
    /**
     * Rebuilt by conflictTablesExist; holds ConflictTableInfo entries whose resolutions and cached
     * rows are lost on the next rebuild.
     */
    private Vector m_conflictTablesList;

    public VtoVerWkspcDialogs(String workspaceName, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.verWkspc.VboVerWkspc", workspaceName, session, 0, dbServer);
        m_dbServer = null;
        m_session = null;
        m_wkspcList = null;
        m_parentWkspc = null;
        m_vboObject = null;
        m_modifiedTablesList = new Vector();
        m_conflictTablesList = new Vector();
        m_dbServer = dbServer;
        m_session = session;
        m_workspaceName = workspaceName;
        // The base class created the backend object from the class name and workspace name given
        // to super; narrowing casts it to the workspace interface every other method calls.
        m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    }

    /**
     * Not tied to a named workspace: m_workspaceName stays null, so getParentWkspc and the
     * conflict resolution calls pass null for it.
     */
    public VtoVerWkspcDialogs(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.verWkspc.VboVerWkspc", session, dbServer);
        m_dbServer = null;
        m_session = null;
        m_wkspcList = null;
        m_parentWkspc = null;
        m_vboObject = null;
        m_modifiedTablesList = new Vector();
        m_conflictTablesList = new Vector();
        m_dbServer = dbServer;
        m_session = session;
        m_vboObject = VboVerWkspcHelper.narrow(getBackendObj());
    }

    /**
     * Searches the modified list for type 0 and the conflict list otherwise; if the table is
     * absent or the lookup fails, the error is shown and true is returned.
     */
    public boolean areAllColumnsDisplayed(String tableName, String schemaName, int tableDisplayType) {
        try {
            TableInfo tableInfo = getTableInfo(tableName, schemaName, tableDisplayType);
            boolean allColumnsDisplayed = tableInfo.areAllColumnsDisplayed();
            return allColumnsDisplayed;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return true;
    }

    public boolean areTablesModified() {
        // Reloads the list first so the answer reflects the backend now; a failed reload leaves
        // the list empty and the answer false.
        initModifiedTables();
        if (m_modifiedTablesList.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Reads only cached resolutions, and an empty list counts as resolved. A table at 0 counts as
     * unresolved, and a table at 4 is settled row by row, so each of its rows must then hold a
     * status other than 0 or 4.
     */
    public boolean checkIfAllConflictsResolved() {
        int numTables = m_conflictTablesList.size();
        if (numTables == 0)
            return true;
        for (int tableCount = 0; tableCount < numTables; tableCount++) {
            ConflictTableInfo tableInfo = (ConflictTableInfo)m_conflictTablesList.elementAt(tableCount);
            int tableResStatus = tableInfo.getTableResolution();
            if (tableResStatus == 0)
                return false;
            if (tableResStatus == 4) {
                ConflictRowInfo rows[] = tableInfo.getRowsInConflict();
                ConflictRowInfo rowArr[] = rows;
                int numRows = rowArr.length;
                for (int rowCount = 0; rowCount < numRows; rowCount++) {
                    ConflictRowInfo row = rowArr[rowCount];
                    int rowResStatus = row.getResolution();
                    if (rowResStatus == 0 || rowResStatus == 4)
                        return false;
                }

            }
        }

        return true;
    }

    /**
     * Replaces the conflict list for the given workspace, discarding any resolutions set on the
     * previous entries.
     */
    public boolean conflictTablesExist(String workspaceName) {
        initConflictTables(workspaceName);
        if (m_conflictTablesList.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Builds a condition selecting one row by primary key, reading each value from rowData at the
     * column's 1-based position and joining the parts with " and " in key order. For keys ID
     * (NUMBER, position 1) and NAME (VARCHAR2, position 2) and rowData {"7", "Ann"}, the parts
     * start as ID = 7 and NAME = 'Ann' before the fixQuotes passes below.
     */
    private String constructWhereClause(Vector primKeyColumns, String rowData[]) {
        int numKeyCols = primKeyColumns.size();
        String where[] = new String[numKeyCols];
        for (int keyCount = 0; keyCount < numKeyCols; keyCount++) {
            ColumnInfo keyCol = (ColumnInfo)primKeyColumns.elementAt(keyCount);
            where[keyCount] = (new StringBuffer(String.valueOf(keyCol.name))).append(" = ").toString();
            String dataType = keyCol.datatype;
            // Character values get one fixQuotes pass and are wrapped in quotes; the condition
            // then gets a second pass, so the value goes through fixQuotes twice, as in the other
            // branches.
            if (dataType.equals("VARCHAR2") || dataType.equals("CHAR") || dataType.equals("NVARCHAR2") || dataType.equals("NCHAR")) {
                String temp = VdbSQLItem.fixQuotes(rowData[keyCol.position - 1]);
                where[keyCount] = (new StringBuffer(String.valueOf(where[keyCount]))).append("'").append(temp).append("'").toString();
                // the whole condition is quoted once more
                where[keyCount] = VdbSQLItem.fixQuotes(where[keyCount]);
                continue;
            }
            if (dataType.equals("DATE")) {
                // DATE keys are compared through TO_DATE with the session's NLS timestamp format;
                // with no pass over the whole condition here, the value takes both fixQuotes
                // passes itself and the delimiters are written as doubled quote pairs.
                String nlsFormat = m_session.getNLSTimestampFormat();
                String temp = VdbSQLItem.fixQuotes(VdbSQLItem.fixQuotes(rowData[keyCol.position - 1]));
                where[keyCount] = (new StringBuffer(String.valueOf(where[keyCount]))).append("TO_DATE(''").append(temp).append("'', ''").append(nlsFormat).append("'')").toString();
            } else {
                // Any other type is inserted unquoted after two fixQuotes passes.
                String temp = VdbSQLItem.fixQuotes(VdbSQLItem.fixQuotes(rowData[keyCol.position - 1]));
                where[keyCount] = (new StringBuffer(String.valueOf(where[keyCount]))).append(temp).toString();
            }
        }

        // An empty key list yields an empty string.
        String whereClause = "";
        for (int keyCount = 0; keyCount < numKeyCols; keyCount++) {
            if (keyCount != 0)
                whereClause = (new StringBuffer(String.valueOf(whereClause))).append(" and ").toString();
            whereClause = (new StringBuffer(String.valueOf(whereClause))).append(where[keyCount]).toString();
        }

        return whereClause;
    }

    // Each conflict is delivered as three consecutive rows: child, parent and base version.
    private ConflictRowInfo[] convertToConflictRows(RowInfo rows[]) {
        try {
            int rowArrSize = rows.length;
            // A count not divisible by three cannot be split into triples; the error is shown and
            // null is returned.
            if (rowArrSize % 3 != 0)
                throw new VerWkspcInternalException();
            // For example, 6 rows give 2 conflict rows, built from indices 0-2 and 3-5.
            int numConflictRows = rowArrSize / 3;
            ConflictRowInfo conflictRows[] = new ConflictRowInfo[numConflictRows];
            int currRowIndex = 0;
            for (int numRows = 0; numRows < numConflictRows; numRows++) {
                conflictRows[numRows] = new ConflictRowInfo();
                // The inner counter counts the three rows of one triple, while currRowIndex
                // advances through the whole array.
                for (int numColsPerRow = 0; numColsPerRow < 3; currRowIndex++) {
                    RowInfo currRow = rows[currRowIndex];
                    String wksName = currRow.wkspcVersion;
                    // A row is placed by its workspace name: this workspace gives the child
                    // version, the parent workspace the parent version, any other name the base
                    // version. With m_parentWkspc still null no row matches it, and the parent row
                    // lands in the base slot.
                    if (wksName.equals(m_workspaceName)) {
                        conflictRows[numRows].setChildData(currRow.rowData);
                        // Status code NO marks the version as present; any other code marks it
                        // deleted.
                        if (currRow.status_code.equals("NO"))
                            conflictRows[numRows].setChildDeleted(false);
                        else
                            conflictRows[numRows].setChildDeleted(true);
                    } else
                    if (wksName.equals(m_parentWkspc)) {
                        conflictRows[numRows].setParentData(currRow.rowData);
                        if (currRow.status_code.equals("NO"))
                            conflictRows[numRows].setParentDeleted(false);
                        else
                            conflictRows[numRows].setParentDeleted(true);
                    } else {
                        // Only data is kept for the base version; its status code is not read.
                        conflictRows[numRows].setBaseData(currRow.rowData);
                    }
                    numColsPerRow++;
                }

            }

            return conflictRows;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Opens the conflicts dialog for forWkspc, or for this workspace when it is null, with the
     * wait cursor on until the finally block restores it, even after an early return.
     */
    public void doShowConflicts(BufferedFrame parentFrame, String forWkspc) {
        try {
            VtxWindowsUtil.setCursor(3, parentFrame);
            if (forWkspc == null)
                forWkspc = m_workspaceName;
            // The backend is pointed at the workspace before its conflict tables are listed.
            m_vboObject.setConflictWorkspace(forWkspc);
            if (conflictTablesExist(forWkspc)) {
                try {
                    // If beginning resolution fails, message 1113 asks whether to go on; answer 2
                    // cancels, and any other answer still opens the dialog.
                    m_vboObject.beginResolveConflicts(forWkspc);
                } catch (Throwable dbt) {
                    String message = MessageHelper.getMessage("1113", new Object[] {
                        forWkspc
                    });
                    int display = VerWkspcUtilities.displayQuestionBox(message, 1);
                    if (display == 2)
                        return;
                }
                // getParentWkspc runs here, filling m_parentWkspc before the dialog can load
                // conflict rows through this object.
                ConflictsDialog conflictDialog = new ConflictsDialog(parentFrame, forWkspc, getParentWkspc(), this);
                conflictDialog.setVisible(true);
            } else
                VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1091", new Object[] {
                    forWkspc, getParentWkspc()
                }), 2);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        } finally {
            VtxWindowsUtil.setCursor(0, parentFrame);
        }
    }

    /**
     * With getAllHeaders false the cached headers are returned as they are, possibly null or
     * empty; with true, an empty cache is first filled from the backend's column info for this
     * table and display type.
     */
    public Vector getColumnHeadersToDisplay(TableInfo tableInfo, int displayTableType, boolean getAllHeaders) {
        try {
            Vector columnHdrsToDisplay = tableInfo.getColumnHeadersToDisplay();
            if (!getAllHeaders)
                return columnHdrsToDisplay;
            if (columnHdrsToDisplay == null || columnHdrsToDisplay.isEmpty()) {
                tableInfo.setColumnInfo(m_vboObject.getColumnInfoForTable(tableInfo.getTableName(), tableInfo.getSchemaName(), displayTableType));
                columnHdrsToDisplay = tableInfo.getColumnHeadersToDisplay();
            }
            return columnHdrsToDisplay;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    public Vector getConflictTables() {
        return m_conflictTablesList;
    }

    public String getDisplayName() {
        return MessageHelper.getMessage("1000");
    }

    /**
     * Rows come from the table's cache when present; otherwise they are fetched for schema.table,
     * limited to the displayed headers, and cached so later calls skip the backend. A table
     * missing from the modified list is reported and gives null.
     */
    public RowInfo[] getModifiedRows(String tableName, String schemaName) {
        try {
            ModifiedTableInfo tableInfo = (ModifiedTableInfo)getTableInfo(tableName, schemaName, 0);
            RowInfo rows[] = tableInfo.getModifiedRows();
            if (rows != null)
                return rows;
            String qualTblName = (new StringBuffer(String.valueOf(schemaName))).append(".").append(tableName).toString();
            Vector hdrsToDisplay = tableInfo.getColumnHeadersToDisplay();
            String hsl[] = VerWkspcUtilities.getStringSequenceFromVector(hdrsToDisplay);
            rows = m_vboObject.getModifiedRowsForTable(qualTblName, hsl);
            tableInfo.setModifiedRows(rows);
            return rows;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    public Vector getModifiedTables() {
        return m_modifiedTablesList;
    }

    /**
     * Fetched once and cached; a failure shows the error and returns null, leaving the next call
     * to try again.
     */
    public String getParentWkspc() {
        try {
            if (m_parentWkspc == null)
                m_parentWkspc = m_vboObject.getParentWkspcForWkspc(m_workspaceName);
            return m_parentWkspc;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Returns null when the table has no primary key columns or the lookup fails; otherwise the
     * key columns in the backend's order.
     */
    private Vector getPrimaryKeyColumnInfo(String schemaName, String tableName) {
        Vector primKeyColumns = null;
        try {
            ColumnInfo primKeyColArr[] = m_vboObject.getPrimaryKeyColumnInfo(schemaName, tableName);
            int numKeyCols = primKeyColArr.length;
            if (numKeyCols == 0)
                return null;
            primKeyColumns = new Vector();
            for (int counter = 0; counter < numKeyCols; counter++)
                primKeyColumns.addElement(primKeyColArr[counter]);

        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return primKeyColumns;
    }

    public String[] getRollbackSavepointsForWkspc() {
        try {
            String savepointArr[] = m_vboObject.getRollbackSavepointsForWkspc();
            return savepointArr;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Cached per table like getModifiedRows, but raw rows are grouped into triples first; a
     * grouping failure caches null, so the next call fetches again.
     */
    public ConflictRowInfo[] getRowsInConflict(ConflictTableInfo tableInfo) {
        try {
            ConflictRowInfo rows[] = tableInfo.getRowsInConflict();
            if (rows != null)
                return rows;
            String qualTblName = (new StringBuffer(String.valueOf(tableInfo.getSchemaName()))).append(".").append(tableInfo.getTableName()).toString();
            Vector hdrsToDisplay = tableInfo.getColumnHeadersToDisplay();
            String hsl[] = VerWkspcUtilities.getStringSequenceFromVector(hdrsToDisplay);
            RowInfo rowsInfo[] = m_vboObject.getRowsInConflict(qualTblName, hsl);
            rows = convertToConflictRows(rowsInfo);
            tableInfo.setRowsInConflict(rows);
            return rows;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Returns null until initializeWkspcWithSavepoints has built the workspace list, and for names
     * not in it.
     */
    public String[] getSavepointsForWkspc(String workspaceName) {
        try {
            if (m_wkspcList != null)
                return m_wkspcList.getSavepointsForWkspc(workspaceName);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Display type 0 searches the modified list and any other value the conflict list; name and
     * schema must both match exactly. The first match is returned, and no match throws with code
     * 1089.
     */
    public TableInfo getTableInfo(String tableName, String schemaName, int tableDisplayType) throws VerWkspcInternalException {
        Vector tableList = tableDisplayType != 0 ? m_conflictTablesList : m_modifiedTablesList;
        int tables = tableList.size();
        for (int counter = 0; counter < tables; counter++) {
            TableInfo tableInfo = (TableInfo)tableList.elementAt(counter);
            String name = tableInfo.getTableName();
            String schema = tableInfo.getSchemaName();
            if (name.equals(tableName) && schema.equals(schemaName))
                return tableInfo;
        }

        throw new VerWkspcInternalException("1089");
    }

    public String[] getVersionedTables() {
        try {
            String tableArr[] = m_vboObject.getVersionEnabledTables();
            return tableArr;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    /**
     * Returns null until initializeWkspcWithSavepoints has run.
     */
    public Enumeration getWkspcNames() {
        try {
            if (m_wkspcList != null)
                return m_wkspcList.getWorkspaceNames();
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
        return null;
    }

    private void initConflictTables(String workspaceName) {
        try {
            // The list is emptied before the fetch, so a failed fetch leaves it empty rather than
            // stale.
            m_conflictTablesList.removeAllElements();
            String tables[] = m_vboObject.getTablesWithConflicts(workspaceName);
            int numTables = tables.length;
            for (int counter = 0; counter < numTables; counter++) {
                ConflictTableInfo tableInfo = new ConflictTableInfo(tables[counter]);
                m_conflictTablesList.addElement(tableInfo);
            }

        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private void initModifiedTables() {
        try {
            // Same pattern as initConflictTables, for the modified-table list.
            m_modifiedTablesList.removeAllElements();
            String tables[] = m_vboObject.getModifiedTables();
            int numTables = tables.length;
            for (int counter = 0; counter < numTables; counter++) {
                ModifiedTableInfo tableInfo = new ModifiedTableInfo(tables[counter]);
                m_modifiedTablesList.addElement(tableInfo);
            }

        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void initializeWkspcWithSavepoints() {
        try {
            // The backend's list is initialized first because the new VtoVerWkspcList reads it in
            // its constructor; each call replaces the earlier snapshot.
            m_vboObject.initializeWkspcAndSavepointsList(false);
            m_wkspcList = new VtoVerWkspcList(m_vboObject);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Conflict-detected exceptions are rethrown so the caller can react to them; any other failure
     * is shown here and the method returns normally.
     */
    public void mergeTableInWkspc(String tableName, String whereClause) throws VerWkspcConflictsDetectedException {
        try {
            m_vboObject.mergeTableInWkspc(tableName, whereClause);
        } catch (VerWkspcConflictsDetectedException ce) {
            throw ce;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Same error handling as mergeTableInWkspc, for the whole workspace.
     */
    public void mergeWkspc(boolean removeWkspc) throws VerWkspcConflictsDetectedException {
        try {
            m_vboObject.mergeWkspc(removeWkspc);
        } catch (VerWkspcConflictsDetectedException ce) {
            throw ce;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void refreshTableInWkspc(String tableName, String whereClause) throws VerWkspcConflictsDetectedException {
        try {
            m_vboObject.refreshTableInWkspc(tableName, whereClause);
        } catch (VerWkspcConflictsDetectedException ce) {
            throw ce;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Same error handling as refreshTableInWkspc, for the whole workspace.
     */
    public void refreshWkspc() throws VerWkspcConflictsDetectedException {
        try {
            m_vboObject.refreshWkspc();
        } catch (VerWkspcConflictsDetectedException ce) {
            throw ce;
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Applies the cached resolutions, returning true at once when no tables are listed. Tables at
     * 0 are skipped, 4 resolves row by row, and any other status is applied to the whole table
     * with an empty where clause.
     */
    public boolean resolveConflicts() {
        int numTables = m_conflictTablesList.size();
        if (numTables == 0)
            return true;
        try {
            m_vboObject.beginResolveConflicts(m_workspaceName);
        } catch (Throwable t) {
            // Nothing has begun yet, so only the error is shown.
            VerWkspcUtilities.displayExceptionBox(t);
            return false;
        }
        try {
            for (int tableCount = 0; tableCount < numTables; tableCount++) {
                ConflictTableInfo tableInfo = (ConflictTableInfo)m_conflictTablesList.elementAt(tableCount);
                String tableName = (new StringBuffer(String.valueOf(tableInfo.getSchemaName()))).append(".").append(tableInfo.getTableName()).toString();
                int tableResolution = tableInfo.getTableResolution();
                if (tableResolution == 0)
                    continue;
                if (tableResolution != 4)
                    m_vboObject.resolveConflict(m_workspaceName, tableName, "", (short)tableResolution);
                else
                    resolveRowsIndividually(tableInfo.getSchemaName(), tableInfo.getTableName(), tableInfo.getRowsInConflict());
            }

            // Changes are committed with shortTransCommit before commitResolveConflicts ends
            // resolution; a failure in either step shows the error, rolls the resolution back and
            // returns false.
            m_vboObject.shortTransCommit();
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
            rollbackResolveConflicts();
            return false;
        }
        try {
            m_vboObject.commitResolveConflicts(m_workspaceName);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
            rollbackResolveConflicts();
            return false;
        }
        return true;
    }

    /**
     * Rows at 0 or 4 are skipped; each other row is resolved with a where clause built from its
     * child-version data, so key values come from the child copy.
     */
    private void resolveRowsIndividually(String schemaName, String tableName, ConflictRowInfo rows[]) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
        Vector primKeyColumns = null;
        ConflictRowInfo row[] = rows;
        int numRows = row.length;
        for (int rowCount = 0; rowCount < numRows; rowCount++) {
            ConflictRowInfo rowInfo = row[rowCount];
            String rowData[] = rowInfo.getChildData();
            int rowResolution = rowInfo.getResolution();
            if (rowResolution == 0 || rowResolution == 4)
                continue;
            // Key columns are fetched once per table, and only when some row needs resolving.
            if (primKeyColumns == null)
                primKeyColumns = getPrimaryKeyColumnInfo(schemaName, tableName);
            String where = constructWhereClause(primKeyColumns, rowData);
            String qualTableName = (new StringBuffer(String.valueOf(schemaName))).append(".").append(tableName).toString();
            m_vboObject.resolveConflict(m_workspaceName, qualTableName, where, (short)rowResolution);
        }

    }

    public void rollbackAllChangesInWkspc() {
        try {
            m_vboObject.rollbackAllChangesInWkspc();
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Errors are discarded so this can run in the failure paths of resolveConflicts without a
     * second error box.
     */
    public void rollbackResolveConflicts() {
        try {
            m_vboObject.rollbackResolveConflicts(m_workspaceName);
        } catch (Throwable t) { }
    }

    public void rollbackToSavepoint(String savepointName) {
        try {
            m_vboObject.rollbackToSavepoint(savepointName);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void setDifferenceView(String wkspcName1, String spName1, String wkspcName2, String spName2)
        throws VerWkspcMethodFailedException, VboVerWkspcInternalException
    {
        // Unlike the other forwarding methods, errors reach the caller.
        m_vboObject.setDifferenceView(wkspcName1, spName1, wkspcName2, spName2);
    }

    /**
     * Does nothing until the table's rows are loaded; otherwise every loaded row takes the given
     * status.
     */
    public void setResolutionForAllRowsInTable(ConflictTableInfo table, int resolutionStatus) {
        ConflictRowInfo rows[] = table.getRowsInConflict();
        if (rows == null) {
            return;
        } else {
            ConflictRowInfo rowArr[] = rows;
            int numRows = rowArr.length;
            for (int rowCount = 0; rowCount < numRows; rowCount++) {
                ConflictRowInfo row = rowArr[rowCount];
                row.setResolution(resolutionStatus);
            }

            return;
        }
    }

    /**
     * The table is looked up in the conflict list. Any status other than 4 is copied to every
     * loaded row, while 4 leaves each row's own status for per-row resolution.
     */
    public void setResolutionForTable(String tableName, String schemaName, int tableResolution) {
        try {
            ConflictTableInfo tableInfo = (ConflictTableInfo)getTableInfo(tableName, schemaName, 1);
            tableInfo.setTableResolution(tableResolution);
            if (tableResolution != 4)
                setResolutionForAllRowsInTable(tableInfo, tableResolution);
        } catch (Throwable t) {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }
}
