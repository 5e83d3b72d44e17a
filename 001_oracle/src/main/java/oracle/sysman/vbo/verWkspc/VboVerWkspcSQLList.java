/*
 * Builds one shared catalogue of named SQL and PL/SQL text for workspace and versioned-table work
 * through the DBMS_WM package and the workspace dictionary views. The private constructor fills
 * the catalogue by calling the inherited addSQLItem with a key and a template, and the only
 * instance is created once in a static field. Templates mark the values a caller must supply with
 * %s, and quoted placeholders expect plain names that go inside SQL string literals.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vdb.VdbSQLList;

public class VboVerWkspcSQLList extends VdbSQLList
{
    /**
     * The single instance, created when the class is initialised; with the constructor private, no
     * other instance can be made.
     */
    final static VboVerWkspcSQLList sqlList = new VboVerWkspcSQLList();

    private VboVerWkspcSQLList()
    {
        // Each template with %s placeholders takes its values in the order the placeholders appear
        // in the text.
        addSQLItem("GetGeneral",
                   "SELECT WORKSPACE, DESCRIPTION, PARENT_WORKSPACE, PARENT_SAVEPOINT, OWNER, " +
                   "CREATETIME, FREEZE_STATUS, FREEZE_MODE, FREEZE_WRITER FROM DBA_WORKSPACES " +
                   "WHERE WORKSPACE = '%s'");
        addSQLItem("GetWorkspacesList",
                   "SELECT WORKSPACE FROM DBA_WORKSPACES");
        addSQLItem("GetSavepointsListForWkspc",
                   "SELECT SAVEPOINT FROM DBA_WORKSPACE_SAVEPOINTS " +
                   "WHERE WORKSPACE = '%s'");
        addSQLItem("GetSavepointInfoForWkspc",
                   "SELECT SAVEPOINT,DESCRIPTION,IMPLICIT,OWNER,POSITION,CREATETIME FROM DBA_WORKSPACE_SAVEPOINTS " +
                   "WHERE WORKSPACE = '%s'");
        addSQLItem("GetSessionsForWkspc",
                   "SELECT SID, USERNAME, STATUS FROM DBA_WORKSPACE_SESSIONS " +
                   "WHERE WORKSPACE = '%s'");
        // Bare DBMS_WM calls end in a semicolon without BEGIN/END, unlike the later entries that
        // carry their own anonymous block.
        addSQLItem("AlterWorkspaceDesc",
                   "DBMS_WM.AlterWorkspace(" +
                   "'%s', " +
                   "'%s');");
        // The first placeholder names the workspace to enter, so the new workspace is created as
        // its child; the other two are the CreateWorkspace arguments.
        addSQLItem("CreateNewWorkspace",
                   "DBMS_WM.GotoWorkspace('%s');\n" +
                   "DBMS_WM.CreateWorkspace(" +
                   "'%s', " +
                   "'%s');");
        // Entering a workspace and then one of its savepoints before CreateWorkspace makes the new
        // workspace branch from that savepoint; the placeholders are workspace, savepoint, then
        // the two CreateWorkspace arguments.
        addSQLItem("CreateWkspcFromSp",
                   "DBMS_WM.GotoWorkspace('%s');\n" +
                   "DBMS_WM.GotoSavepoint('%s');\n" +
                   "DBMS_WM.CreateWorkspace(" +
                   "'%s', " +
                   "'%s');");
        // Fixed text with no placeholders: it returns the session to the LIVE workspace.
        addSQLItem("RevertToLIVE",
                   "DBMS_WM.GotoWorkspace('LIVE');");
        addSQLItem("RemoveWkspcTree",
                   "BEGIN\n" +
                   "DBMS_WM.RemoveWorkspaceTree('%s');\n" +
                   "END;");
        addSQLItem("RemoveSP",
                   "DBMS_WM.DeleteSavepoint(" +
                   "'%s', " +
                   "'%s');");
        addSQLItem("RollbackToSP",
                   "DBMS_WM.RollbackToSP(" +
                   "'%s', " +
                   "'%s');");
        addSQLItem("CreateSP",
                   "DBMS_WM.CreateSavepoint(" +
                   "'%s', " +
                   "'%s', " +
                   "'%s');");
        addSQLItem("hasWkspcAdminRole",
                   "SELECT table_name FROM all_tab_privs " +
                   "WHERE grantee = 'WM_ADMIN_ROLE'");
        addSQLItem("GetWkspcPrivs",
                   "SELECT DBMS_WM.GetPrivs('%s') FROM DUAL");
        addSQLItem("GetUsers",
                   "SELECT USERNAME FROM SYS.DBA_USERS ORDER BY USERNAME");
        addSQLItem("FreezeWkspc",
                   "DBMS_WM.FreezeWorkspace(" +
                   "'%s', " +
                   "'%s', " +
                   "'%s');");
        addSQLItem("UnFreezeWkspc",
                   "DBMS_WM.UnfreezeWorkspace('%s');");
        // Same three arguments as FreezeWkspc, plus the named argument force=>true.
        addSQLItem("ChangeFreezeState",
                   "DBMS_WM.FreezeWorkspace(" +
                   "'%s', " +
                   "'%s', " +
                   "'%s', " +
                   "force=>true);");
        addSQLItem("RollbackWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.RollbackWorkspace('%s');\n" +
                   "END;");
        addSQLItem("GetVersionedTables",
                   "SELECT TABLE_NAME, OWNER FROM ALL_WM_VERSIONED_TABLES " +
                   "ORDER BY OWNER");
        addSQLItem("RefreshWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.RefreshWorkspace('%s');\n" +
                   "END;");
        addSQLItem("RefreshTableInWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.RefreshTable('%s', '%s', '%s');\n" +
                   "END;");
        addSQLItem("MergeTableFromWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.MergeTable('%s', '%s', '%s');\n" +
                   "END;");
        // The first placeholder is quoted as a workspace name, but the second is unquoted, so the
        // caller must pass a literal PL/SQL value or expression as it should appear in the call.
        addSQLItem("MergeWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.MergeWorkspace('%s', FALSE, %s);\n" +
                   "END;");
        // In the pattern '%\_LT' the backslash, declared as the ESCAPE character, makes the
        // underscore literal, so only names ending in _LT or _AUX are excluded, not names where
        // any character precedes LT or AUX.
        addSQLItem("GetSchemasWithTables",
                   "SELECT DISTINCT UPPER(owner) FROM SYS.DBA_TABLES \n" +
                   "WHERE UPPER(TABLE_NAME) NOT LIKE '%\\_LT' ESCAPE '\\' \n" +
                   "AND UPPER(TABLE_NAME) NOT LIKE '%\\_AUX' ESCAPE '\\'");
        addSQLItem("GetSchemasWithVersionedTables",
                   "SELECT DISTINCT OWNER FROM DBA_WM_VERSIONED_TABLES");
        addSQLItem("GetTablesInSchema",
                   "SELECT TABLE_NAME FROM SYS.DBA_TABLES " +
                   "WHERE OWNER = '%s'");
        addSQLItem("GetVersionedTablesInSchema",
                   "SELECT TABLE_NAME FROM DBA_WM_VERSIONED_TABLES " +
                   "WHERE OWNER = '%s'");
        // The single quoted argument is built as owner.table from two placeholders, owner first;
        // VersionDisableTable follows the same order.
        addSQLItem("VersionEnableTable",
                   "DBMS_WM.EnableVersioning(" +
                   "'%s.%s');");
        addSQLItem("VersionDisableTable",
                   "DBMS_WM.DisableVersioning(" +
                   "'%s.%s');");
        addSQLItem("SetDifferenceView",
                   "BEGIN\n" +
                   "DBMS_WM.SetDiffVersions('%s','%s', '%s', '%s');\n" +
                   "END;");
        addSQLItem("GetModifiedTables",
                   "SELECT TABLE_NAME, OWNER FROM ALL_WM_VERSIONED_TABLES " +
                   "WHERE DIFF = 'YES'");
        // Table name comes before owner here, and rows are ordered by COLUMN_ID so columns come
        // back in table-definition order.
        addSQLItem("GetColumnInfo",
                   "SELECT COLUMN_NAME, DATA_TYPE, COLUMN_ID FROM ALL_TAB_COLUMNS\n" +
                   "WHERE TABLE_NAME='%s' AND OWNER = '%s' ORDER BY COLUMN_ID");
        // Both placeholders are unquoted: the first takes a column list, the second a table or
        // view name, each inserted as raw SQL text; GetRowsInConflict works the same way.
        addSQLItem("GetModifiedRowInfo",
                   "SELECT %s FROM %s");
        addSQLItem("GetDiffVersions",
                   "SELECT DBMS_WM.GetDiffVersions from DUAL");
        addSQLItem("SetConflictWkspc",
                   "BEGIN\n" +
                   "DBMS_WM.SetConflictWorkspace('%s');\n" +
                   "END;");
        addSQLItem("GetParentWkspc",
                   "SELECT PARENT_WORKSPACE FROM DBA_WORKSPACES WHERE WORKSPACE = '%s'");
        addSQLItem("GetRowsInConflict",
                   "SELECT %s FROM %s");
        addSQLItem("GetConflictTables",
                   "SELECT TABLE_NAME, OWNER FROM ALL_WM_VERSIONED_TABLES " +
                   "WHERE CONFLICT = 'YES'");
        addSQLItem("BeginResolveConflicts",
                   "BEGIN\n" +
                   "DBMS_WM.BeginResolve('%s');\n" +
                   "END;");
        addSQLItem("ResolveConflicts",
                   "BEGIN\n" +
                   "DBMS_WM.ResolveConflicts('%s', '%s', '%s', '%s');\n" +
                   "END;");
        addSQLItem("RollbackResolveConflicts",
                   "BEGIN\n" +
                   "DBMS_WM.RollbackResolve('%s');\n" +
                   "END;");
        addSQLItem("CommitResolveConflicts",
                   "BEGIN\n" +
                   "DBMS_WM.CommitResolve('%s');\n" +
                   "END;");
        // Wraps a plain commit in an anonymous block so it can be sent like the other block
        // entries.
        addSQLItem("ShortTransCommit",
                   "BEGIN\n" +
                   "commit;\n" +
                   "END;");
        // Joins constraint, constraint-column and table-column views to list the primary key
        // columns of one table with their type and position; the placeholders are table name, then
        // owner, and the VERSION, DELSTATUS and NEXTVER columns are left out of the result.
        addSQLItem("GetPrimaryKeyColumnInfo","SELECT acc.column_name, atc.data_type, atc.column_id FROM " +
                    "all_cons_columns acc, all_constraints ac, all_tab_columns atc " +  
                    "WHERE ac.table_name = '%s' and " +
                    "ac.owner = '%s' and " +
                    "ac.constraint_type = 'P' and " +  
                    "acc.owner = ac.owner and " + 
                    "atc.table_name = ac.table_name and " +
                    "atc.owner = ac.owner and " +  
                    "atc.column_name = acc.column_name and " + 
                    "acc.constraint_name = ac.constraint_name  and "  +
                    "acc.column_name not in ('VERSION', 'DELSTATUS', 'NEXTVER')");
    }
}
