/*
 * Models one versioned workspace stored in a database and turns edits made to it in memory into
 * SQL that changes it. Attribute values are read in three independently loaded parts selected by a
 * bitmask: 1 for general attributes, 2 for savepoints, 4 for sessions. Setters change m_current
 * only, and doSQL compares it with m_original to build a single BEGIN/END block from the named
 * templates in VboVerWkspcSQLList, which it then runs, shows or records as a definition. Merge,
 * refresh, rollback, difference and conflict-resolution calls bypass that block and run one
 * template at once. Lookup calls run a query and return arrays. Driver errors become
 * VerWkspcMethodFailedException, and any other error becomes VboVerWkspcInternalException.
 */
package oracle.sysman.vbo.verWkspc;

import java.sql.Date;
import java.text.DateFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

public class VboVerWkspcImpl extends VboDBObjectImpl implements VboVerWkspcOperations {

    /**
     * m_original holds the values as last read and m_current holds the edited values, and doSQL
     * compares the two. initializeGeneral assigns both from the same row, so right after loading
     * they hold equal values.
     */
    private VboVerWkspcAttributes
        m_original,
        m_current;
        
    /**
     * Filled by populateWorkspacesAndSavepointsVector with one VerWkspcItem per listed workspace,
     * and read by getVerWkspcWithSavepointsList; it is not governed by the init bitmask.
     */
    private java.util.Vector m_VerWkspcItemVector = new java.util.Vector();
    /**
     * Cleared and refilled by initializeSessions, and read by getVerWkspcSessionsInfo only after
     * part 4 has been loaded.
     */
    private java.util.Vector m_sessionsVector = new java.util.Vector();

    /**
     * Read-only values taken from columns 5 and 6 of the GetGeneral row; they sit outside the
     * attribute copies, so doSQL never compares or writes them.
     */
    private String
        m_owner,
        m_timeCreated;

    /**
     * Privilege names matched as whole comma-separated tokens against the list returned by
     * GetWkspcPrivs; for example, a list "ACCESS,CREATE" contains CREATE_PRIV, but "CREATE_ANY"
     * does not.
     */
    private static final String CREATE_PRIV      = "CREATE";
    private static final String ACCESS_PRIV      = "ACCESS";
    private static final String MERGE_PRIV       = "COMMIT";
    private static final String ROLLBACK_PRIV    = "ROLLBACK";
    private static final String REMOVE_PRIV      = "DESTROY";

    /**
     * RESOLVE_NONE makes the column and row queries use the _DIFF view with WM_DIFFVER and
     * WM_CODE; any other value uses _CONF with WM_WORKSPACE and WM_DELETED. resolveConflict sends
     * CHILD and PARENT for codes 2 and 3, and BASE for every other value.
     */
    public static final int RESOLVE_NONE        = 0;
    public static final int RESOLVE_BASE        = 1;
    public static final int RESOLVE_CHILD       = 2;
    public static final int RESOLVE_PARENT      = 3;
    public static final int RESOLVE_INDIVIDUAL  = 4;

/**
 * User names filled from the GetUsers query while the general part loads; getUsernames and
 * getVerWkspcGeneralInfo hand out copies of it as arrays.
 */
private java.util.Vector m_usernames = new java.util.Vector();
    /**
     * Pairs a workspace name with a Vector of its savepoint name strings, for the workspace and
     * savepoint list built by populateWorkspacesAndSavepointsVector.
     */
    private class VerWkspcItem
    {
        String  m_name;
        java.util.Vector m_savepoints;

        VerWkspcItem() {}

        String getName()
        {
            return m_name;
        }
        java.util.Vector getSavepointsVector()
        {
            return m_savepoints;
        }
        void setName(String name)
        {
            m_name = name;
        }
        void setSavepointsVector(java.util.Vector savepoints)
        {
            m_savepoints = savepoints;
        }
    }

    /**
     * Both copies start as fresh attribute objects, so getCurrent and getOriginal return non-null
     * values even before any part is loaded.
     */
    public VboVerWkspcImpl()
    {
        m_original = new VboVerWkspcAttributes();
        m_current = new VboVerWkspcAttributes();
    }

    /**
     * Appends ALTER-style statements for the description and the access limit, comparing each
     * field of m_current against m_original. When nothing differs, it appends nothing.
     */
    private void addSQLToChangeGeneralAttributesIfAny(
            java.util.Vector theSQLVector)
    {
        //DESCRIPTION
        if (  m_original.verWkspcDesc != m_current.verWkspcDesc )
        {
            // AlterWorkspaceDesc receives the workspace name followed by the new description.
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            params.addItem(m_current.verWkspcDesc);

            theSQLVector.addElement
            (  VboVerWkspcSQLList.sqlList.
                    getSQLItem( "AlterWorkspaceDesc").doSubs(params));
        }

        // The shared list starts with the workspace name only. Each freeze branch appends the mode
        // and the writer, so FreezeWkspc and ChangeFreezeState get three values while
        // UnFreezeWkspc gets just the name.
        VdbParamList params = new VdbParamList();
        params.addItem(getName());

        //LIMIT ACCESS
        if (  m_original.limitAccess != m_current.limitAccess )
        {
            // Turning the limit on sends the mode plus a writer. The writer is filled only for
            // mode "1WRITER" and is an empty string otherwise, which keeps the template at three
            // parameters.
            if (m_current.limitAccess)
            {
                params.addItem(m_current.limitMode);
                if (m_current.limitMode.equals("1WRITER"))
                    params.addItem(m_current.oneWriter);
                else
                    params.addItem("");

                theSQLVector.addElement (
                    VboVerWkspcSQLList.sqlList.getSQLItem("FreezeWkspc").
                            doSubs(params));
            }
            else
            {
                //params will only have the wkspc name
                theSQLVector.addElement(
                        VboVerWkspcSQLList.sqlList.getSQLItem("UnFreezeWkspc").
                                doSubs(params));
            }
        }
        else
        {
            // Limit access is the same as before, but find out if anything
            // else about the limiting has changed
            if (m_current.limitAccess)
            {
                // Still limited but with a different mode, so the freeze state is changed in place
                // instead of unfreezing and freezing again.
                if (  m_current.limitMode != m_original.limitMode )
                {
                    params.addItem(m_current.limitMode);
                    if (m_current.limitMode.equals("1WRITER"))
                        params.addItem(m_current.oneWriter);
                    else
                        params.addItem("");

                    theSQLVector.addElement(
                            VboVerWkspcSQLList.sqlList.
                                getSQLItem("ChangeFreezeState").
                                    doSubs(params));
                }
                else
                {
                    // Limit mode is the same, now,  check writer
                    if ( m_current.limitMode.equals("1WRITER") )
                    {
                        // Same "1WRITER" mode but a new writer name, which also needs
                        // ChangeFreezeState; any other unchanged mode needs no statement.
                        if (m_current.oneWriter != m_original.oneWriter)
                        {
                            params.addItem(m_current.limitMode);
                            if (m_current.limitMode.equals("1WRITER"))
                                params.addItem(m_current.oneWriter);
                            else
                                params.addItem("");


                            theSQLVector.addElement(
                                    VboVerWkspcSQLList.sqlList.
                                        getSQLItem("ChangeFreezeState").
                                        doSubs(params));
                        }
                    }
                }
            }
        }
    }

    /**
     * A part is compared only when its bit has been loaded (1 for general, 2 for savepoints), so
     * parts that were never read never produce SQL.
     */
    private void addSQLToChangeObjects(java.util.Vector theSQLVector)
    {
        // general attributes
        if ( isInitialized(1) )
            addSQLToChangeGeneralAttributesIfAny(theSQLVector);
            
        // savepoints
        if ( isInitialized(2) )
            addSQLToChangeSavepointsIfAny(theSQLVector);
            
        // As for sessions attribute, no need to worry about changing them
    }

    /**
     * The backward pass handles the highest positions first, because loaded savepoints are sorted
     * by position. For example, with A at position 1, B at position 2 marked for rollback and
     * removal, and new C at position -1 appended last, the output is RollbackToSP B, RemoveSP B,
     * then CreateSP C from the forward pass.
     */
    private void addSQLToChangeSavepointsIfAny(java.util.Vector theSQLVector)
    {
        //only savepoints that have been marked for deletion, will be deleted.
        //only savepoints that have been marked for rollback, will be rolled 
        //back.
        
        //first remove and roll back, then create the new savepoints.

        int total = m_current.m_savepointVector.size();
        VerWkspcSavepointInfo savepoint;
        
        // remove then roll back
        for (int i=total-1; i >= 0; i--)
        {
            // When a savepoint is marked for both, the rollback is emitted before the remove,
            // because the savepoint must still exist to roll back to it.
            savepoint = (VerWkspcSavepointInfo)m_current.m_savepointVector.elementAt(i);
            if (savepoint.markForRemove)
            {
                if (savepoint.markForRollback)
                {
                    // Roll back before removing the savepoint
                    VdbParamList params = new VdbParamList();
                    params.addItem(getName());
                    params.addItem(savepoint.name);
                    theSQLVector.addElement(
                        VboVerWkspcSQLList.sqlList.getSQLItem("RollbackToSP").doSubs(params));
                }
                VdbParamList params = new VdbParamList();
                params.addItem(getName());
                params.addItem(savepoint.name);
                theSQLVector.addElement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("RemoveSP").doSubs(params));
            }
            else if (savepoint.markForRollback)
            {
                VdbParamList params = new VdbParamList();
                params.addItem(getName());
                params.addItem(savepoint.name);
                theSQLVector.addElement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("RollbackToSP").doSubs(params));
            }
        }

        //create new savepoints
        for (int i=0;i <total; i++)
        {
            savepoint = (VerWkspcSavepointInfo)m_current.m_savepointVector.elementAt(i);
            // Position -1 is set only by createNewSavepoint. Loaded savepoints carry the database
            // position, so they are never re-created.
            if (savepoint.position == -1)
            {
                VdbParamList params = new VdbParamList();
                params.addItem(getName());
                params.addItem(savepoint.name);
                params.addItem(savepoint.desc);
                theSQLVector.addElement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("CreateSP").doSubs(params));
            }
        }
    }

    /**
     * Appends creation SQL when a name has been set. Parameters go in the order parent, optional
     * parent savepoint, name, description, so CreateNewWorkspace gets three values and
     * CreateWkspcFromSp gets four; fromSp picks both the list shape and the template.
     */
    private void addSQLToCreateWorkspace(java.util.Vector theSQLVector)
    {
        if ( m_current.verWkspcName != null &&
             m_current.verWkspcName != "" )
        {
            VdbParamList paramList = new VdbParamList();

            // PARENT_WORKSPACE
            paramList.addItem(m_current.parentWkspc);
            
            // PARENT_SAVEPOINT (CONDITIONALLY)
            if (m_current.fromSp)
                paramList.addItem(m_current.parentSp);

            //WORKSPACE
            paramList.addItem(m_current.verWkspcName);

            //DESCRIPTION
            paramList.addItem(m_current.verWkspcDesc);

            if (m_current.fromSp == false)
            {
                theSQLVector.addElement (
                    VboVerWkspcSQLList.sqlList.getSQLItem("CreateNewWorkspace").
                                        doSubs(paramList));
            }
            else
            {
                theSQLVector.addElement (
                    VboVerWkspcSQLList.sqlList.getSQLItem("CreateWkspcFromSp").
                                        doSubs(paramList));
            }

            // Before doing anything else, must revert to LIVE workspace
            VdbParamList params2 = new VdbParamList();
            // RevertToLIVE takes no parameters and always follows the create statement inside the
            // same block.
            theSQLVector.addElement (
                    VboVerWkspcSQLList.sqlList.getSQLItem( "RevertToLIVE").
                                        doSubs(params2));
        }
    }


    /**
     * Runs the BeginResolveConflicts template at once on the workspace named by the argument, not
     * on this object's own name. SQL and lost-connection errors become
     * VerWkspcMethodFailedException carrying the driver's reason text; anything else is printed
     * and wrapped as an internal exception.
     */
    public void beginResolveConflicts(java.lang.String workspaceName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(workspaceName);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("BeginResolveConflicts"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }    
    }

    /**
     * Builds the SELECT column list expected by the row queries: the user columns quoted and
     * comma-joined, then two fixed bookkeeping columns. For example, ["ID","NAME"] with
     * RESOLVE_NONE gives "ID","NAME", WM_DIFFVER, WM_CODE. The callers read those two columns at
     * positions n+1 and n+2.
     */
    private String buildUpColumnsList(String[] columns, int type)
    {
        String result = "";

        for (int i=0, total=columns.length; i < total; ++i )
        {
            if ( i != 0 )
                result += ",";
            result += quoteIdentifier(columns[i]);
        }

        if (type == RESOLVE_NONE)
            result += ", WM_DIFFVER, WM_CODE";
        else
            result += ", WM_WORKSPACE, WM_DELETED";

        return result;
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so my"col becomes "my""col",
     * and the database then treats the identifier exactly as spelled, case included.
     */
    private String quoteIdentifier(String name)
    {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Splits on every dot, keeping empty trailing pieces because of the -1 limit, and quotes each
     * piece. For example, SCOTT.EMP_DIFF becomes "SCOTT"."EMP_DIFF", and a name ending in a dot
     * gets an empty quoted piece "".
     */
    private String quoteQualifiedName(String name)
    {
        String[] parts = name.split("\\.", -1);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < parts.length; ++i)
        {
            if (i != 0)
                result.append('.');
            result.append(quoteIdentifier(parts[i]));
        }
        return result.toString();
    }

    /**
     * Runs CommitResolveConflicts at once for the named workspace, with the same exception mapping
     * as beginResolveConflicts.
     */
    public void commitResolveConflicts(java.lang.String workspaceName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(workspaceName);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("CommitResolveConflicts"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }      
    }

    /**
     * Copies the vector into a typed array in the same order; an empty vector gives an empty
     * array.
     */
    private ColumnInfo[] convertColumnInfoVectorToSequence(java.util.Vector in)
    {
        int numItems = in.size();

        ColumnInfo[] out = new ColumnInfo[numItems];
        
        for (int i=0; i<numItems; ++i)
        {
            out[i]= (ColumnInfo)(in.elementAt(i));   
        }

        return out;
    }

    /**
     * Adds the savepoint only to m_current; no SQL runs until doSQL with EXECUTE, where the -1
     * position makes it a CreateSP. Type 1 matches what getSavepointInfoVector assigns to
     * savepoints that are not hidden.
     */
    public void createNewSavepoint(java.lang.String name, java.lang.String desc, java.lang.String owner) throws VboInsufficientInitException, VboVerWkspcInternalException {
        
        try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepointItem = new VerWkspcSavepointInfo();
            savepointItem.name = name;
            savepointItem.desc = desc;
            savepointItem.owner = owner;
            savepointItem.type =    1;
            //a position of -1 marks a savepoint that is still to be created;
            //it has no creation timestamp yet
            savepointItem.position = -1;
            savepointItem.timeCreated = "";
            savepointItem.markForRollback = false;
            savepointItem.markForRemove = false;

            m_current.m_savepointVector.addElement(savepointItem);

            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }           
 
    }

    /**
     * Creating a workspace, or asking for its definition, emits creation SQL; otherwise the
     * differences between the two copies are emitted. Each statement ends with a newline, so "S1"
     * and "S2" give "BEGIN\nS1\nS2\nEND;"; with no statements the text stays empty.
     */
    protected void doSQL(short commitType) 
            throws VdbSQLException, VdbLostConnectionException,
                                VboInsufficientInitException
    {
        // if we're showing the definition or we're creating the model
        boolean inModify = (isCreating() || commitType == DEFINITION);

        String sql = "";
        java.util.Vector SQLVector = new java.util.Vector();

        // we need to create all the objects
        if (inModify)
        {
            addSQLToCreateWorkspace(SQLVector);
        }
        // we need to possibly modify the objects underneath us
        else
        {
            addSQLToChangeObjects(SQLVector);
        }
            
        // see if anything has been added to the SQL
        int SQLVectorElemsCount = SQLVector.size();
        for ( int i=0; i < SQLVectorElemsCount; i++ )
            sql = ( ( sql + (String)SQLVector.elementAt(i) ) + "\n" );

        if (sql.length() != 0)
            sql = "BEGIN\n" + sql + "END;";

        // EXECUTE runs the block only when it is non-empty, then reloads the savepoints, so new
        // ones gain real positions and flags are cleared. A VboInitFailureException from that
        // reload is ignored, so the executed change is not reported as failed.
        if (commitType == EXECUTE)
        {
            if (sql.length() != 0)
            {
                executeDDL(sql);

                try
                {
                    initializeSavepoints();
                }
                catch (VboInitFailureException vibe) {}
            }
        }
        else if (commitType == SHOW_SQL)
        {
            // SHOW_SQL and DEFINITION store the text even when it is empty, and nothing is
            // executed.
            setSQLText(sql);
        }
        else if (commitType == DEFINITION)
        {
            setDefinitionText(sql);
        }
    }

    /**
     * Linear search of m_current by exact, case-sensitive name, returning the first match. If
     * nothing matches, it throws with message 0103 instead of returning null.
     */
    private VerWkspcSavepointInfo findSavepointInVector(String name)
            throws VboVerWkspcInternalException
    {
        int total = m_current.m_savepointVector.size();
        VerWkspcSavepointInfo savepoint = null;

        for (int i=0; i < total; i++)
        {
            savepoint = (VerWkspcSavepointInfo)m_current.m_savepointVector.elementAt(i);
            if (savepoint.name.equals(name))
            {
                return savepoint;
            }
        }

        // didn't find name in list
        String fmt = VboVerWkspcMessage.getMessage("0103");
        
        throw new VboVerWkspcInternalException (fmt);
    }
    
    /**
     * Splits the list on commas without trimming and compares tokens exactly. For example,
     * "CREATE,ACCESS" contains ACCESS, but "CREATE, ACCESS" yields the token " ACCESS", which does
     * not match; an empty list gives false.
     */
    private boolean foundInList(final String list, final String item)
    {
        StringTokenizer stringTokenizer = new StringTokenizer(list,",",false);
        String currentToken;
        while (stringTokenizer.hasMoreTokens())
        {
            currentToken = stringTokenizer.nextToken();
            if ( currentToken.equals( item ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads column metadata for tableName plus _DIFF when type is RESOLVE_NONE, otherwise plus
     * _CONF, under the given owner. The statement is closed in finally, and errors while closing
     * are ignored.
     */
    public ColumnInfo[] getColumnInfoForTable(java.lang.String tableName, java.lang.String owner, int type) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
    
        VdbStatement statement = null;
        java.util.Vector vector = new java.util.Vector();
        try
        {
            VdbParamList paramList = new VdbParamList();

            if (type == RESOLVE_NONE)
                paramList.addItem(tableName+"_DIFF");
            else
                paramList.addItem(tableName+"_CONF");
                
            paramList.addItem(owner);
            
            statement = createStatement(
                                VboVerWkspcSQLList.sqlList.getSQLItem("GetColumnInfo"),
                                paramList);

            VdbResultSet rs = executeQuery(statement);

            String columnName;
            String datatype;
            short position;

            while(rs.next())
            {
                columnName = rs.getString(1);
                datatype   = rs.getString(2);
                position   = rs.getShort(3);

                //If we were just looking at differences, then we don't
                //want to add these into the list
                if (type == RESOLVE_NONE)
                {
                    if ( columnName.equals( "WM_DIFFVER") ||
                         columnName.equals( "WM_CODE" ))
                    {
                        continue;
                    }
                }
                else if (type == 1)
                {
                    if ( columnName.equals( "WM_WORKSPACE") ||
                         columnName.equals( "WM_DELETED" ))
                    {
                        continue;
                    }
                }
                ColumnInfo ColumnInfoObj = new ColumnInfo();
                ColumnInfoObj.name     = columnName;
                ColumnInfoObj.datatype = datatype;
                ColumnInfoObj.position = position;

                vector.addElement( ColumnInfoObj );
            }

            return convertColumnInfoVectorToSequence(vector);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        } finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }

    // This gets only the COPY
    protected VboAttributesObject getCurrent()
    {
        // Returns the live m_current object itself, so changes made through it are what doSQL will
        // compare and write.
        return m_current;
    }

    /**
     * Formats a non-null date in the default locale's MEDIUM style and returns an empty string for
     * null.
     */
    private String getDateString(java.sql.Date date)
    {
        String dateStr = "";

        if (date != null)
        {
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            dateStr = format.format(date);
        }

        return dateStr;
    }

    /**
     * tableName is an OWNER.TABLE string such as the ones from getModifiedTables. Every row is
     * split by position: columns 1 to n are user data, n+1 is WM_DIFFVER and n+2 is WM_CODE. For
     * example, with two names, columns 1 and 2 fill rowData, 3 is the version and 4 is the code.
     */
    public RowInfo[] getModifiedRowsForTable(java.lang.String tableName, java.lang.String[] columnNames) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {

        VdbStatement statement = null;
        java.util.Vector vector = new java.util.Vector();

        try
        {
            VdbParamList params = new VdbParamList();

            // Columns to select
            params.addItem(buildUpColumnsList(columnNames, RESOLVE_NONE));
            
            // Table to select from
            params.addItem(quoteQualifiedName(tableName + "_DIFF"));

            statement = createStatement(
                VboVerWkspcSQLList.sqlList.getSQLItem("GetModifiedRowInfo"),
                params);

            // Asks the statement to return date and time values in timestamp form, as the template
            // query expects.
            statement.setUseTimestampFormat(true);

            VdbResultSet  rs = executeQuery(statement);

            int temp = 1;           
            while(rs.next())
            {
                String rowData[] = new String[columnNames.length];

                // Pick up the table columns that we want to return
                for (; temp <= columnNames.length; ++temp) {
                    rowData[temp-1] = rs.getString(temp);
                }

                // Pick up WM_DIFFVER
                String workspaceVersion = rs.getString(temp);

                // Pick up WM_CODE
                String code = rs.getString(temp+1);

                RowInfo ModiRows = new RowInfo();
                ModiRows.wkspcVersion = workspaceVersion;
                ModiRows.status_code  = code;
                ModiRows.rowData      = rowData;

                vector.addElement( ModiRows );
                // The column counter is shared across rows and restarts at 1 here, so the next row
                // reads from its first column again.
                temp = 1;
            }

            int numItems = vector.size();
            RowInfo[] out = new RowInfo[numItems];

            for (int i=0; i<numItems; ++i)
            {
                out[i]= (RowInfo)(vector.elementAt(i));
            }

            return out;

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }

    /**
     * Returns OWNER.NAME strings in query order, duplicates included; getTablesWithConflicts is
     * the variant that drops repeats.
     */
    public String[] getModifiedTables() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        VdbStatement statement = null;
        java.util.Vector tables = new java.util.Vector();

        try
        {
            statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetModifiedTables"));

            VdbResultSet rs = executeQuery(statement);

            String name;
            String owner;

            while(rs.next())
            {
                name = rs.getString(1);
                owner = rs.getString(2);
                String tableName = owner + "." + name;

                tables.addElement( tableName );
            }
            return getStringArray(tables);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }

    // This gets only the ORIGINAL
    protected VboAttributesObject getOriginal()
    {
        // Returns the m_original object itself, which holds the values last loaded.
        return m_original;
    }

    /**
     * Reads m_current without an init check, so it reflects setParentWkspc calls and is null
     * before the general part loads on a new object.
     */
    public String getParentWkspc() throws VboVerWkspcInternalException {
    
        try
        {
            return m_current.parentWkspc;

        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
    
    /**
     * The loop keeps the first column of the last row read. The result is null when the query
     * returns no rows.
     */
    public String getParentWkspcForWkspc(java.lang.String wkspc) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
        VdbStatement statement = null;
        String m_parent = null;
        try
        {

            VdbParamList params = new VdbParamList();
            params.addItem(wkspc);
            statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetParentWkspc"),
                                params);

            VdbResultSet rs = executeQuery(statement);

            while(rs.next())
            {
                m_parent   = rs.getString(1);
            }

            return m_parent;

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }

    /**
     * Takes owner first, unlike getColumnInfoForTable. It reads key columns of tableName plus _LT
     * and keeps every returned column.
     */
    public ColumnInfo[] getPrimaryKeyColumnInfo(java.lang.String owner, java.lang.String tableName) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
        
        VdbStatement statement = null;
        java.util.Vector vector = new java.util.Vector();
        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(tableName+"_LT");
            paramList.addItem(owner);

            statement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("GetPrimaryKeyColumnInfo"),
                                        paramList);

            VdbResultSet rs = executeQuery(statement);

            String columnName;
            String datatype;
            short position;

            while(rs.next())
            {
                columnName = rs.getString(1);
                datatype   = rs.getString(2);
                position   = rs.getShort(3);

                ColumnInfo ColumnInfoObj = new ColumnInfo();
                ColumnInfoObj.name     = columnName;
                ColumnInfoObj.datatype = datatype;
                ColumnInfoObj.position = position;

                vector.addElement( ColumnInfoObj );
            }

            return convertColumnInfoVectorToSequence(vector);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        } finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }

    /**
     * Message 0101 formatted with this workspace's name as its only argument.
     */
    public java.lang.String getRemoveWarning() {
        Object[] args = new Object[1];
        args[0] = getName();

        return VboVerWkspcMessage.getMessage("0101", args);
    }

    /**
     * Re-queries the database rather than m_current, so pending edits do not affect the list. It
     * walks from the highest position down and stops after the first hidden (type 0) savepoint,
     * which is included. For example, positions A hidden, B, C hidden, D give [D, C].
     */
    public java.lang.String[] getRollbackSavepointsForWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
        try
        {
            java.util.Vector allSPList = getSavepointInfoVector();
            int total = allSPList.size();
            
            java.util.Vector svpts = new java.util.Vector();
            for (int i=total-1; i >=0;i--)
            {
                VerWkspcSavepointInfo savepoint = (VerWkspcSavepointInfo)allSPList.elementAt(i);
                svpts.addElement(savepoint.name);
                // stop at the hidden savepoint made with the workspace
                if (savepoint.type == 0)
                    break;
            }
            return getStringArray(svpts);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
    
    /**
     * Mirrors getModifiedRowsForTable over the _CONF view: wkspcVersion carries WM_WORKSPACE and
     * status_code carries WM_DELETED, found at positions n+1 and n+2.
     */
    public RowInfo[] getRowsInConflict(java.lang.String tableName, java.lang.String[] columnNames) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
        VdbStatement statement = null;
        java.util.Vector vector = new java.util.Vector();
        
        try
        {
            VdbParamList params = new VdbParamList();

            // Columns to select
            params.addItem(buildUpColumnsList(columnNames, 1));
            
            // Table to select from
            params.addItem(quoteQualifiedName(tableName + "_CONF"));

            statement = createStatement(
                VboVerWkspcSQLList.sqlList.getSQLItem("GetRowsInConflict"),
                params);

            statement.setUseTimestampFormat(true);

            VdbResultSet  rs = executeQuery(statement);

            int temp = 1;           
            while(rs.next())
            {
                String rowData[] = new String[columnNames.length];

                // Pick up the table columns that we want to return
                for (; temp <= columnNames.length; ++temp) {
                    rowData[temp-1] = rs.getString(temp);
                }

                // Pick up WM_WORKSPACE
                String workspaceVersion = rs.getString(temp);

                // Pick up WM_DELETED
                String code = rs.getString(temp+1);

                RowInfo ModiRows = new RowInfo();
                ModiRows.wkspcVersion = workspaceVersion;
                ModiRows.status_code  = code;
                ModiRows.rowData      = rowData;

                vector.addElement( ModiRows );
                temp = 1;
            }

            int numItems = vector.size();
            RowInfo[] out = new RowInfo[numItems];

            for (int i=0; i<numItems; ++i)
            {
                out[i]= (RowInfo)(vector.elementAt(i));
            }

            return out;

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }         
    }
    
    /**
     * Builds savepoint info objects for this workspace, ordered by position, with both flags
     * cleared. Query errors propagate to the caller after the statement is closed.
     */
    private java.util.Vector getSavepointInfoVector()
            throws VdbSQLException, VdbLostConnectionException,
                                VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(getName());
        
        java.util.Vector sortedByPosSPs = new java.util.Vector();
    
        VdbStatement statement = null;

        try
        {
            statement =
                createStatement( VboVerWkspcSQLList.sqlList.getSQLItem("GetSavepointInfoForWkspc"),
                                 params);
            statement.setUseTimestampFormat( true );

            VdbResultSet rs = executeQuery(statement);

            String oracleName;
            String oracleDesc;
            String oracleHidden;
            String oracleOwner;
            short  oraclePosition;
            String timeCreated;
            VerWkspcSavepointInfo savepointItem;

            // PUT SAVEPOINTS INTO the savepointVector
            while( rs.next() )
            {
                oracleName     = rs.getString(1);
                oracleDesc     = rs.getString(2);
                oracleHidden   = rs.getString(3);
                oracleOwner    = rs.getString(4);
                oraclePosition = rs.getShort(5);
                timeCreated    = rs.getString(6);

                savepointItem = new VerWkspcSavepointInfo();

                savepointItem.name = oracleName;
                savepointItem.desc = oracleDesc;

                // hidden savepoints are type 0, the others type 1
                if (oracleHidden.equals("YES"))
                    savepointItem.type = 0;
                else
                    savepointItem.type = 1;
                savepointItem.owner                = oracleOwner;
                savepointItem.position        = oraclePosition;
                savepointItem.timeCreated = timeCreated;
                savepointItem.markForRollback = false;
                savepointItem.markForRemove   = false;

                // But need to stick them in order
                sortByPositionAndAddToVector(sortedByPosSPs, savepointItem);

            }
            return sortedByPosSPs;
        }
        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }
    }

    /**
     * Returns only the savepoint names of the given workspace, in query order, for the workspace
     * picker list.
     */
    private java.util.Vector
    getSavepointsVectorForWkspc( String strWkspcName )
    throws
        VdbSQLException,
        VdbLostConnectionException
    {
        java.util.Vector spVector = new java.util.Vector();

        VdbParamList params = new VdbParamList();

        params.addItem( strWkspcName );

        VdbStatement statement = 
                createStatement(
                    VboVerWkspcSQLList.sqlList.
                        getSQLItem("GetSavepointsListForWkspc"), params);
        VdbResultSet rs = executeQuery(statement);

        while ( rs.next() )
        {
            spVector.addElement(rs.getString(1));
        }
        return spVector;
    }

    /**
     * A null vector gives an empty array; otherwise each element is cast to String in order.
     */
    private String[] getStringArray(java.util.Vector v)
    {
        if ( v == null )
            return new String[0];

        String[] rc = new String[v.size()];
        for ( int i=0,total=rc.length; i < total; ++i )
        {
            rc[i] = (String)v.elementAt(i);
        }
        return rc;
    }

    /**
     * Joins owner and name into OWNER.NAME and skips any string already collected, keeping the
     * order of first occurrence.
     */
    public String[] getTablesWithConflicts(java.lang.String dummy) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
    
        VdbStatement statement = null;
        java.util.Vector tables = new java.util.Vector();

        try
        {
            statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetConflictTables"));

            VdbResultSet rs = executeQuery(statement);

            String name;
            String owner;
            while(rs.next())
            {
                name = rs.getString(1);
                owner = rs.getString(2);
                
                String tableName = owner + "." + name;

                if (!tables.contains( tableName ))
                    tables.addElement( tableName );
            }

            return getStringArray(tables);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  finally {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }
    }

    /**
     * Creates a new _tie_VboVerWkspc around this object on every call.
     */
    public VboObject getTieObject()
    {
        return new _tie_VboVerWkspc(this);
    }

    /**
     * Requires the general part, because m_usernames is filled while it loads.
     */
    public java.lang.String[] getUsernames() throws VboInsufficientInitException, VboVerWkspcInternalException {
        
        try
        {
            checkInit(1);
            return getStringArray(m_usernames);

        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }  
    } 

    
    /**
     * Built from m_current, so unsaved edits show, while owner and creation time come from the
     * separate fields. fromSp is not part of the result.
     */
    public VerWkspcGeneralInfo getVerWkspcGeneralInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
        
        try
        {
            checkInit(1);

            VerWkspcGeneralInfo value = new VerWkspcGeneralInfo();

            value.name         = m_current.verWkspcName;
            value.desc         = m_current.verWkspcDesc;
            value.parentWkspc  = m_current.parentWkspc;
            value.parentSp     = m_current.parentSp;
            value.owner        = m_owner;
            value.timeCreated  = m_timeCreated;
            value.limitAccess  = m_current.limitAccess;
            value.limitMode    = m_current.limitMode;
            value.oneWriter    = m_current.oneWriter;
            value.usernames    = getStringArray( m_usernames);
            return value;

        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
    
    /**
     * The array is new, but its elements are the same objects held in m_current, so changing one
     * alters the pending savepoint state that doSQL will read.
     */
    public VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
        try
        {
            checkInit(2);
            int numItems = m_current.m_savepointVector.size();
            VerWkspcSavepointInfo[] savepointItems = new VerWkspcSavepointInfo[numItems];
            for (int i =0; i< numItems; i++)
            {
                savepointItems[i] = (VerWkspcSavepointInfo)m_current.m_savepointVector.
                                                        elementAt(i);
            }
            return savepointItems;

        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
    
    /**
     * Needs bit 4, because sessions are read only by initializeSessions.
     */
    public VerWkspcSessionInfo[] getVerWkspcSessionsInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
       
        try
        {
            checkInit(4);
            
            int numItems = m_sessionsVector.size();
            
            VerWkspcSessionInfo[] sessions = new VerWkspcSessionInfo[numItems];
            
            for (int i = 0; i< numItems ; i++)
            {
                sessions[i] = (VerWkspcSessionInfo)m_sessionsVector.elementAt(i);
            }
            return sessions;
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * No init check: the result is empty until initializeWkspcAndSavepointsList has filled
     * m_VerWkspcItemVector.
     */
    public VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList() throws VboVerWkspcInternalException {
        try
        {

            int numItems = m_VerWkspcItemVector.size();
            
            VerWkspcWithSavepoints[] vectorToBeReturned = new VerWkspcWithSavepoints[numItems];
            
            for (int i = 0; i< numItems; i++)
            {
                VerWkspcItem verWkspcInfo = (VerWkspcItem)m_VerWkspcItemVector.elementAt(i);
        
                vectorToBeReturned[i] = new VerWkspcWithSavepoints();
                vectorToBeReturned[i].wkspcName = verWkspcInfo.getName();
                
                java.util.Vector savepointsVector = verWkspcInfo.getSavepointsVector();
        
                vectorToBeReturned[i].savepoints = getStringArray(savepointsVector);
            }    
            return vectorToBeReturned;

        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
     }
     
    /**
     * Returns every version-enabled table as OWNER.TABLE, in query order.
     */
    public java.lang.String[] getVersionEnabledTables() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
        
        try
        {
            java.util.Vector vector = new java.util.Vector();
            
            VdbStatement statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetVersionedTables"));

            VdbResultSet rs = executeQuery( statement );

            String tableName;
            String owner;
            while( rs.next() )
            {
                tableName = rs.getString(1);
                owner     = rs.getString(2);

                tableName = owner + "." + tableName;

                vector.addElement( tableName );
            }

            return getStringArray(vector);

        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Loads the requested parts in the order 1, 2, 4 and marks each one with setInit only after it
     * succeeds. With mask 3, if savepoints fail after general succeeds, bit 1 stays set and bit 2
     * does not. SQL and connection errors become message 1508 with the driver reason as its
     * argument.
     */
    protected void initFromDataSource(int objectsInitialized)
            throws VboInitFailureException
    {
        try
        {
            // general attributes
            if ( (objectsInitialized & 1)
                                        > 0 )
            {
                initializeGeneral();
                setInit(1);
            }
            // savepoints
            if ( (objectsInitialized & 2)
                                        > 0 )
            {
                initializeSavepoints();
                setInit(2);
            }
            // sessions
            if ( (objectsInitialized & 4)
                                        > 0 )
            {
                initializeSessions();
                setInit(4);
           }

        }
        catch (VdbSQLException se)
        {
            String reasonStr = se.reason;

            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0, msg, new String[]{reasonStr});
        }
        catch (VdbLostConnectionException le)
        {
            String reasonStr = le.reason;

            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0, msg, new String[]{reasonStr});
        }
        catch (VboInitFailureException ie)
        {
            throw ie;
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new VboInitFailureException(0, t.toString(), new String[0]);
        }
    }

    /**
     * Copies columns 1 to 4 and 7 to 9 of the single GetGeneral row into both copies so that they
     * start equal, keeps owner and time apart, then reuses the name parameter to fetch the user
     * list. A missing row is reported with message 0100 as an init failure.
     */
    private void initializeGeneral()
            throws VdbSQLException, VdbLostConnectionException,
                                VboInitFailureException
    {
        String wkspc = getName();

        VdbParamList params = new VdbParamList();
        params.addItem(wkspc);

        VdbStatement statement = null;
        try
        {
            statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetGeneral"),
                    params);

            statement.setUseTimestampFormat(true);

            VdbResultSet rs = executeQuery(statement);

            if (rs.next())
            {
                m_current.verWkspcName
                    = m_original.verWkspcName
                    = rs.getString(1);

                m_current.verWkspcDesc
                    = m_original.verWkspcDesc
                    = rs.getString(2);

                m_current.parentWkspc
                    = m_original.parentWkspc
                    = rs.getString(3);

                m_current.parentSp
                    = m_original.parentSp
                    = rs.getString(4);

                m_owner = rs.getString(5);

                m_timeCreated = rs.getString(6);

                m_current.limitAccess
                    = m_original.limitAccess
                    = isFrozen(rs.getString(7));
                
                m_current.limitMode
                    = m_original.limitMode
                    = rs.getString(8);

                m_current.oneWriter
                    = m_original.oneWriter
                    = rs.getString(9);

                //populate the users vector
                statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetUsers"),
                    params);

                VdbResultSet writersRs = executeQuery(statement);
                while (writersRs.next())
                {
                    String user = writersRs.getString(1);
                    m_usernames.addElement(user);
                }

            }
            else
            {
                //could be the case where the workspace was removed
                Object[] args = {wkspc};
                String msg = VboVerWkspcMessage.getMessage("0100", args);

                throw new VboInitFailureException(
                        0, msg, new String[0]); 
            }
        }
        catch (VdbSQLException se)
        {
            throw se;
        }
        catch (VdbLostConnectionException le)
        {
            throw le;
        }
        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }
    }

    /**
     * Replaces m_current's savepoints with a fresh sorted read, which drops pending marks and any
     * savepoints not yet created; m_original then gets what cloneSavepointVector returns for the
     * new list.
     */
    private void initializeSavepoints()
            throws VdbSQLException, VdbLostConnectionException,
                                VboInitFailureException
    {
        m_current.m_savepointVector.removeAllElements();

        m_current.m_savepointVector = getSavepointInfoVector();

        m_original.m_savepointVector =
            m_current.cloneSavepointVector();
    }

    /**
     * Each session row becomes one VerWkspcSessionInfo, with the id read as a short, plus owner
     * and status.
     */
    private void initializeSessions()
            throws VdbSQLException, VdbLostConnectionException,
                                VboInitFailureException
    {
        m_sessionsVector.removeAllElements();
        
        VdbParamList params = new VdbParamList();
        params.addItem(getName());

        VdbStatement statement = null;

        try
        {
            statement =
                createStatement(
                    VboVerWkspcSQLList.sqlList.getSQLItem("GetSessionsForWkspc"),
                    params);

            VdbResultSet rs = executeQuery(statement);

            short SessionIDNum;
            String owner;
            String status;

            VerWkspcSessionInfo sessionItem;

            while( rs.next() )
            {
                //add the session items to a vector
                SessionIDNum = rs.getShort(1);
                owner        = rs.getString(2);
                status       = rs.getString(3);

                sessionItem = new VerWkspcSessionInfo();

                sessionItem.sessionID = SessionIDNum;
                sessionItem.owner     = owner;
                sessionItem.status    = status;

                m_sessionsVector.addElement(sessionItem);

            }
        }
        finally
        {
            try
            {
                if (statement != null)
                    statement.close();
            }
            catch (VdbSQLException | VdbLostConnectionException e) {}
        }
    }

    /**
     * Rebuilds the workspace list, mapping SQL and connection errors to message 1508 in the same
     * way as initFromDataSource.
     */
    public void initializeWkspcAndSavepointsList(boolean onlyCreatableWkspcs) throws VboInitFailureException, VboVerWkspcInternalException {
        try
        {
            populateWorkspacesAndSavepointsVector(onlyCreatableWkspcs);
        
        } catch(VdbSQLException e) {
            String reasonStr = e.reason;

            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0, msg, new String[]{reasonStr});
        } catch(VdbLostConnectionException e) {
            String reasonStr = e.reason;

            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0, msg, new String[]{reasonStr});
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }    
    }

    /**
     * True only for the exact, case-sensitive string "FROZEN"; any other state means access is not
     * limited.
     */
    private boolean isFrozen(String accessState)
    {
        if (accessState.equals("FROZEN"))
            return true;
        else
            return false;
    }

    /**
     * Only flags the savepoint; the RemoveSP statement is emitted at the next doSQL. An unknown
     * name makes findSavepointInVector throw, and the Throwable branch wraps that exception again
     * using its toString.
     */
    public void markSavepointForDelete(java.lang.String name) throws VboInsufficientInitException, VboVerWkspcInternalException {
        
         try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepoint = findSavepointInVector(name);
            savepoint.markForRemove = true;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Only flags the savepoint; the next doSQL emits RollbackToSP, ahead of the remove when the
     * savepoint is marked for both.
     */
    public void markSavepointForRollback(java.lang.String name) throws VboInsufficientInitException, VboVerWkspcInternalException {
    
         try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepoint = findSavepointInVector(name);
            savepoint.markForRollback = true;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Runs at once, outside doSQL, passing the where clause text unchanged into the template.
     * Error codes 20055 and 20056 become VerWkspcConflictsDetectedException without a reason, and
     * other SQL errors keep their reason.
     */
    public void mergeTableInWkspc(java.lang.String tableName, java.lang.String whereClause) throws VerWkspcConflictsDetectedException, VerWkspcMethodFailedException, VboVerWkspcInternalException {
      
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            params.addItem(tableName);
            params.addItem(whereClause);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("MergeTableFromWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            if ( e.oracleError == 20055 || e.oracleError == 20056 )
                throw new VerWkspcConflictsDetectedException();
            else
                throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * The remove option reaches the template as the string "TRUE" or "FALSE"; the error mapping
     * matches mergeTableInWkspc.
     */
    public void mergeWkspc(boolean removeWkspc) throws VerWkspcConflictsDetectedException, VerWkspcMethodFailedException, VboVerWkspcInternalException {
       
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            if (removeWkspc)
                params.addItem("TRUE");
            else
                params.addItem("FALSE");
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("MergeWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            if ( e.oracleError == 20055 || e.oracleError == 20056 )
                throw new VerWkspcConflictsDetectedException();
            else
                throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
    
    /**
     * Lists every workspace and keeps one unless only creatable ones are wanted and the CREATE
     * privilege is missing; the condition reduces to "not filtering, or privileged". Each kept
     * workspace costs one more query for its savepoint names, plus one privilege query when
     * filtering.
     */
    private void populateWorkspacesAndSavepointsVector(boolean onlyCreatableWkspcs) throws VdbSQLException, VdbLostConnectionException{
    
        VdbResultSet rs = executeQuery(createStatement( VboVerWkspcSQLList.sqlList.getSQLItem("GetWorkspacesList")));

        m_VerWkspcItemVector.removeAllElements();
        VerWkspcItem verWkspcItem;
        while( rs.next() )
        {
            verWkspcItem = new VerWkspcItem();
            verWkspcItem.setName(rs.getString(1));
            
            boolean hasPrivs = true;
            
            if (onlyCreatableWkspcs)
                hasPrivs = userHasPrivsInWkspc(verWkspcItem.getName(), CREATE_PRIV);
            
            if (!onlyCreatableWkspcs || (onlyCreatableWkspcs && hasPrivs))
            {
                verWkspcItem.setSavepointsVector(
                    getSavepointsVectorForWkspc(verWkspcItem.getName() ) );
    
                m_VerWkspcItemVector.addElement(verWkspcItem);
            }
        }   
    }

    /**
     * Runs RefreshTableInWkspc at once with the same parameter order and conflict-code mapping as
     * mergeTableInWkspc.
     */
    public void refreshTableInWkspc(java.lang.String tableName, java.lang.String whereClause) throws VerWkspcConflictsDetectedException, VerWkspcMethodFailedException, VboVerWkspcInternalException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            params.addItem(tableName);
            params.addItem(whereClause);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("RefreshTableInWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            if ( e.oracleError == 20055 || e.oracleError == 20056 )
                throw new VerWkspcConflictsDetectedException();
            else
                throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Refreshes the whole workspace at once; the two conflict codes again become
     * VerWkspcConflictsDetectedException.
     */
    public void refreshWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException {

        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("RefreshWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            if ( e.oracleError == 20055 || e.oracleError == 20056 )
                throw new VerWkspcConflictsDetectedException();
            else
                throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Runs RemoveWkspcTree for this workspace. A lost connection keeps the driver's error code,
     * while an SQL error reports 0; both prefix the reason with message 0102.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());

            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("RemoveWkspcTree"),
                       params);

        }
        catch (VdbLostConnectionException e)
        {
            String msg =
                    VboVerWkspcMessage.getMessage("0102")
                        + e.reason;

            throw new VboDataSourceUpdateException(
                e.oracleError, msg, new String[0]); 
        }
        catch (VdbSQLException e)
        {
            String msg =
                    VboVerWkspcMessage.getMessage("0102")
                        + e.reason;

            throw new VboDataSourceUpdateException(
                0, msg, new String[0]); 
        }
        catch (Throwable t)
        {
            throw new VboDataSourceUpdateException(0, t.toString(), new String[0]); 
        }
    }

    //only new savepoints can be removed.  Old savepoints that should
    //be removed in the current session must be marked for remove, but
    //they will still be present in the savepoint vector
    public void removeNewSavepoint(  java.lang.String name  )
        throws VboInsufficientInitException, VboVerWkspcInternalException 
    {
        // Requires the savepoint part, because lookups search m_current's savepoint vector.
        try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepoint = findSavepointInVector(name);

            // The found entry leaves m_current only. For a savepoint still at position -1, this
            // means no CreateSP is emitted; setModified is not called here.
            m_current.m_savepointVector.removeElement(savepoint);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Runs at once. Codes 2 and 3 send CHILD and PARENT; every other code, including RESOLVE_NONE
     * and RESOLVE_INDIVIDUAL, sends BASE. For example, 4 resolves to BASE.
     */
    public void resolveConflict(java.lang.String workspaceName, java.lang.String tableName, java.lang.String whereClause, short resolutionMethod) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(workspaceName);
            params.addItem(tableName);
            params.addItem(whereClause);
            
            if (resolutionMethod == RESOLVE_CHILD)
                params.addItem("CHILD");
            else if (resolutionMethod == RESOLVE_PARENT)
                params.addItem("PARENT");
            else
                params.addItem("BASE");
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("ResolveConflicts"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Runs RollbackWkspc at once for this workspace; nothing in memory is reloaded.
     */
    public void rollbackAllChangesInWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
       
        try
        {
            VdbParamList params = new VdbParamList();
            
            params.addItem(getName());
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("RollbackWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }    
    }

    /**
     * Runs RollbackResolveConflicts at once for the named workspace.
     */
    public void rollbackResolveConflicts(java.lang.String workspaceName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(workspaceName);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("RollbackResolveConflicts"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }      
    }

    /**
     * Uses the same RollbackToSP template as doSQL but wraps it in its own BEGIN/END block and
     * executes it immediately, leaving m_current's savepoints as they were.
     */
    private void rollbackSavepoint(String spname)
            throws VdbSQLException, VdbLostConnectionException
    {
        
        VdbParamList params = new VdbParamList();
        params.addItem(getName());
        params.addItem(spname);

        String sql = VboVerWkspcSQLList.sqlList.getSQLItem("RollbackToSP").
                                                            doSubs(params);

        executeDDL( "BEGIN\n" + sql + "END;" );
    }

    /**
     * Maps the errors from rollbackSavepoint in the same way as the other immediate operations.
     */
    public void rollbackToSavepoint(java.lang.String name) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            rollbackSavepoint(name);
            
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }    
    }

    /**
     * Runs SetConflictWkspc at once for the named workspace, with the usual error mapping.
     */
    public void setConflictWorkspace(java.lang.String workspaceName) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
    
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(workspaceName);
            
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("SetConflictWkspc"),
                        params);
                        
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    protected void setCurrent(  VboAttributesObject attrs  )
    {
        // The cast throws ClassCastException for any attributes object that is not a
        // VboVerWkspcAttributes.
        m_current = (VboVerWkspcAttributes)attrs;
    }
    
    /**
     * Passes the two workspace and savepoint pairs in argument order to SetDifferenceView.
     */
    public void setDifferenceView(java.lang.String wkspcName1,
                                  java.lang.String spName1,
                                  java.lang.String wkspcName2,
                                  java.lang.String spName2)
            throws VerWkspcMethodFailedException, VboVerWkspcInternalException
                                  
    {
    
        try
        {
            VdbParamList paramList = new VdbParamList();
    
            paramList.addItem(wkspcName1);
            paramList.addItem(spName1);
            paramList.addItem(wkspcName2);
            paramList.addItem(spName2);
    
            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("SetDifferenceView"),
                              paramList);
                              
        } catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }     
    }
    
    /**
     * Only selects the creation template and parameter list in addSQLToCreateWorkspace, so
     * setModified is not called here.
     */
    public void setFromSavepoint(boolean fromSavepoint)
            throws VboInsufficientInitException, VboVerWkspcInternalException 
    {
         try
        {
            
            checkInit(1);
            m_current.fromSp = fromSavepoint;
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
 
    /**
     * Changes m_current and marks the object modified; the next doSQL turns the difference into
     * FreezeWkspc or UnFreezeWkspc.
     */
    public void setLimitAccess(boolean limit)
            throws VboInsufficientInitException, VboVerWkspcInternalException  
    {
        try
        {
            checkInit(1);
            m_current.limitAccess = limit;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
   
    /**
     * A mode of "1WRITER" is the only value for which the writer name is sent; any other mode
     * sends an empty writer.
     */
    public void setLimitMode(java.lang.String limitMode) throws VboInsufficientInitException, VboVerWkspcInternalException {
        
         try
        {
            checkInit(1);
            m_current.limitMode = limitMode;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    protected void setOriginal(VboAttributesObject attrs)
    {
        // The cast requires a VboVerWkspcAttributes, as in setCurrent.
        m_original = (VboVerWkspcAttributes)attrs;
    }
 
    /**
     * Used only when creating from a savepoint, and only when fromSp is true; setModified is not
     * called.
     */
    public void setParentSp(java.lang.String parentSp)
            throws VboInsufficientInitException, VboVerWkspcInternalException 
    {
        
        try
        {
            checkInit(1);
            m_current.parentSp = parentSp;
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Stored for creation; validate rejects a null or empty parent when creating.
     */
    public void setParentWkspc(java.lang.String parentWkspcCandidate) throws VboInsufficientInitException, VboVerWkspcInternalException {
        
        try
        {
            checkInit(1);
            m_current.parentWkspc = parentWkspcCandidate;
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }   

    /**
     * A new description is sent through AlterWorkspaceDesc at the next doSQL on an existing
     * workspace.
     */
    public void setVerWkspcDesc(java.lang.String verWkspcDesc)
            throws VboInsufficientInitException, VboVerWkspcInternalException
    {
        try
        {
            checkInit(1);
            m_current.verWkspcDesc = verWkspcDesc;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Stored for creation; validate checks it with isValidOracleID; setModified is not called.
     */
    public void setVerWkspcName(java.lang.String verWkspcName) throws VboInsufficientInitException, VboVerWkspcInternalException {
        
         try
        {
            checkInit(1);
            m_current.verWkspcName = verWkspcName;
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }
 
    /**
     * The writer takes effect only while the mode is "1WRITER"; otherwise an empty writer is sent.
     */
    public void setWriter(java.lang.String writerName)
            throws VboInsufficientInitException, VboVerWkspcInternalException 
    {
        try
        {
            checkInit(1);
            m_current.oneWriter = writerName;  
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
           e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }    

    /**
     * Runs ShortTransCommit at once with an empty parameter list.
     */
    public void shortTransCommit() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
    
        try
        {
            VdbParamList params = new VdbParamList();

            executeDDL(VboVerWkspcSQLList.sqlList.getSQLItem("ShortTransCommit"),
                        params);
        
        }
        catch(VdbSQLException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(VdbLostConnectionException e) {
            throw new VerWkspcMethodFailedException(e.reason);
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }      
    }
    
/*
* In the savepoint vectors, we want the vector sorted by their position attribute.
*/
    private void sortByPositionAndAddToVector(
            java.util.Vector addToVector, VerWkspcSavepointInfo savepointItem)
    {
        // Walks past every entry whose position is less than or equal to the new one, so equal
        // positions keep their arrival order. For example, inserting 3 into [1,3,3,5] places it at
        // index 3, before 5. Inserting row by row keeps the vector sorted whatever order the query
        // returns.
        int total = addToVector.size();
        int i=0;
        while ( (i < total) &&
                 (((VerWkspcSavepointInfo)addToVector.elementAt(i)).position <=
                  savepointItem.position) )
        {
            ++i;
        }
        addToVector.insertElementAt(savepointItem, i);
    }
    
 
    /**
     * Changes the description in m_current; for a savepoint still at position -1, this is the
     * description CreateSP receives.
     */
    public void updateSavepointDesc(java.lang.String name, java.lang.String desc)
            throws VboInsufficientInitException, VboVerWkspcInternalException 
    {
        try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepoint = findSavepointInVector(name);
            if (savepoint != null)
                savepoint.desc = desc;
            setModified(true);
            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
            e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }
    }

    /**
     * Renames the entry in m_current, so later lookups must use the new name; for a savepoint not
     * yet created, CreateSP uses the new name.
     */
    public void updateSavepointName(java.lang.String name, java.lang.String newName) throws VboInsufficientInitException, VboVerWkspcInternalException {
    
         try
        {
            checkInit(2);

            VerWkspcSavepointInfo savepoint = findSavepointInVector(name);
            if ( savepoint != null )
                savepoint.name = newName;
            
            setModified(true);

            
        } catch(VboInsufficientInitException e) {
            throw e;
        } catch(Throwable e) {
           e.printStackTrace();
            throw new VboVerWkspcInternalException(e.toString());
        }     
    }
    
    
    /**
     * Reads the first row's comma-separated privilege list and checks it for privName. Any error,
     * or a missing row, gives false.
     */
    private boolean userHasPrivsInWkspc(String wkspc, String privName)
    {
        boolean rc = false;

        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(wkspc);

            VdbResultSet rs =
                executeQuery(
                    createStatement(
                        VboVerWkspcSQLList.sqlList.getSQLItem("GetWkspcPrivs"),
                        params));

            String list;
            if (rs.next())
            {
                list = rs.getString(1);

                //
                // Look for an occurrence of the privilege in the list.  If
                // something is found, the user has that priv.
                //
                rc = foundInList(list, privName);
            }
        }
        catch (Throwable t) {}
        return rc;
    }

    /**
     * True when the admin-role query returns at least one row; any error gives false.
     */
    public boolean userHasWkspcAdminPrivs()
    {
        boolean rc = false;
        try
        {
            VdbStatement stmt = createStatement(
                        VboVerWkspcSQLList.sqlList.getSQLItem("hasWkspcAdminRole"));
            VdbResultSet rs =         executeQuery(stmt);

            if (rs.next())
                rc = true;
            stmt.close();
        }
        catch (Throwable t) {}

        return rc;
    }
    
    /**
     * Runs checks only when creating: the name must pass isValidOracleID (message 0104), and the
     * parent must be non-null and non-empty (message 0105). Edits to an existing workspace are not
     * checked here.
     */
    protected void validate() throws VboValidateException {
    
        String fmt;
        if ( isCreating() )
        {
            if ( !VxxnStringUtil.isValidOracleID( m_current.verWkspcName ) )
            {
                fmt = VboVerWkspcMessage.getMessage("0104");

                throw new VboValidateException(
                    0, fmt, new String[0]);
            }

            if ( (m_current.parentWkspc == null) ||
                (m_current.parentWkspc.equals("")) )
            {
                fmt = VboVerWkspcMessage.getMessage("0105");

                throw new VboValidateException(
                    0, fmt, new String[0]);
            }
        }
    }
}
