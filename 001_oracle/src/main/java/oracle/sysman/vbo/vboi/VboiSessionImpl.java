/*
 * Represents one database session as an attribute object that loads its details from the database
 * in stages chosen by bit flags: 1 for general details and resumable statements, 2 for long
 * operations, 8 for the SQL address and hash, and 4 for the current SQL text. Loaded values go
 * into the `current` snapshot, and `saveSelectiveState` copies chosen groups into `original`. Each
 * getter calls `checkInit` with the stage its field needs before reading `current`. Changes reach
 * the database through `doSQL`, which sets the resumable timeout, and through the two disconnect
 * methods, which run kill statements looked up in `sqlList`. Every query that needs the session ID
 * takes it from the object name, up to the first hyphen.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds two attribute snapshots and fills them lazily by stage, so callers must load the stage a
 * getter needs before reading it.
 */
public class VboiSessionImpl
    extends VboDBObjectImpl
    implements VboiSessionOperations
{
    /**
     * Source of the named SQL texts, looked up by key such as "KillSession" or
     * "GetSessionDetails815"; a key missing here fails only when its query is built.
     */
    private VboiSessionSQLList sqlList;
    /**
     * `current` holds the values loaded or set now, and `original` holds what `saveSelectiveState`
     * last copied; `getCurrent` and `getOriginal` expose them to the superclass.
     */
    private VboiSessionAttributes
         original,
         current;


    /**
     * Both snapshots start as separate objects, so later field-by-field copies from `current` into
     * `original` never alias one another.
     */
    public VboiSessionImpl()
    {
        super();
        sqlList = new VboiSessionSQLList();

        original = new VboiSessionAttributes();
        current = new VboiSessionAttributes();
    }

    /**
     * Passes the diff straight to the superclass and returns its answer unchanged; the session
     * adds no diff handling of its own.
     */
    public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        if (super.applyDiff(diffEntry))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Kills the session by running "KillSession" with two parameters, the session ID and the
     * serial number, which together identify the session.
     */
    public void disconnect() throws VboDataSourceUpdateException
    {
        try
        {
            VdbParamList vPL = new VdbParamList();

            String sid = getName();
            // The name carries the session ID before a hyphen: "123 - SCOTT" gives "123"; a name
            // without a hyphen is used whole and untrimmed.
            int idx = sid.indexOf("-");
            if(idx != -1)
            {
                sid = sid.substring(0, idx).trim();
            }
            vPL.addItem(sid);
            // The serial number is read from `current`, so it is meaningful only after
            // `initGeneral` has loaded it.
            vPL.addItem(String.valueOf(current.serialNumber));
            executeDDL(sqlList.getSQLItem("KillSession"), vPL);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            // A lost connection has no failing statement to report, so an empty statement array is
            // passed; the SQL-error branch below passes the failed statement instead.
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            String[] sqs = {e.sqlStmt};
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, sqs);
        }
    }

    /**
     * Identical to `disconnect` except that it runs the "KillSessionPostTx" statement, so both
     * share the same parameters and error mapping.
     */
    public void disconnectPostTransactional() throws VboDataSourceUpdateException
    {
        try
        {
            VdbParamList vPL = new VdbParamList();

            String sid = getName();
            int idx = sid.indexOf("-");
            if(idx != -1)
            {
                sid = sid.substring(0, idx).trim();
            }
            vPL.addItem(sid);
            vPL.addItem(String.valueOf(current.serialNumber));
            executeDDL(sqlList.getSQLItem("KillSessionPostTx"), vPL);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            String[] sqs = {e.sqlStmt};
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, sqs);
        }
    }


    /**
     * Builds an anonymous PL/SQL block that calls `dbms_resumable.set_session_timeout` with the
     * session ID and the timeout from `current`. For example, ID 42 and timeout 7200 give
     * "begin\n\tdbms_resumable.set_session_timeout(42,7200); \n end;". The command then picks the
     * action: EXECUTE runs the block, SHOW_SQL and DEFINITION only store it as text, and any other
     * value builds the text and discards it.
     */
    protected void doSQL(short command)
        throws VdbSQLException, VdbLostConnectionException,
                VboInsufficientInitException
    {
        // Both values in the block come from the general stage, so stage 1 must be loaded first.
        checkInit(1);

        StringBuffer sqlBuf = new StringBuffer(0).append("begin").append("\n");
        sqlBuf.append("\t").append("dbms_resumable.set_session_timeout(");
        sqlBuf.append(current.sessionID).append(",");
        sqlBuf.append(current.resumableTimeOut).append("); ").append("\n");
        sqlBuf.append(" end;");
        String sqlText = new String(sqlBuf);


        if (command == VboDBObjectImpl.EXECUTE)
        {
            executeDDL(sqlText);
        }
        else if (command == VboDBObjectImpl.SHOW_SQL)
        {
            setSQLText(sqlText);
        }
        else if (command == VboDBObjectImpl.DEFINITION)
        {
            setDefinitionText(sqlText);
        }
    }

    /**
     * This getter and the other stage-1 getters below return a field filled by `initGeneral`. Most
     * of their string fields are normalized to "" there, so they never return null after a
     * successful load.
     */
    public String getConsumerGroup() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.consumerGroup;
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * Unwraps the tie wrapper to reach this implementation; an argument of any other type fails
     * the cast with a ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject thisObj)
    {
        return (VboObjectImpl) ((_tie_VboiSession) thisObj)._delegate();
    }

    public String getLastActivity() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.lastActivity;
    }

    public String getLoggedOnSince() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.loggedOnSince;
    }

    public String getMachine() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.machine;
    }

    public String getOSUser() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.osUser;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    public String getProgram() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.program;
    }

    public int getResumableTimeOut() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.resumableTimeOut;
    }

    public String getSchemaName() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.schemaName;
    }

    public long getSerialNumber() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.serialNumber;
    }

    /**
     * Address and hash value come from stage 8, which `initAddress` fills, not from the general
     * stage.
     */
    public String getSessionAddress() throws VboInsufficientInitException
    {
        checkInit(8);
        return current.address;
    }

    public String getSessionHashValue() throws VboInsufficientInitException
    {
        checkInit(8);
        return current.hash_value;
    }

    public long getSessionID() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.sessionID;
    }

    /**
     * Queries the history again on every call instead of checking a stage. A load failure is only
     * traced, so the method then returns whatever the list holds: it is cleared at the start of
     * the load and may keep rows read before the error.
     */
    public VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException
    {
        try
        {
        	initLongOpsHistory();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("VboInitFailureException");
            VxxtTRACE.stackTrace();
        }
        // The result is never null or empty: with no rows, a single placeholder entry with empty
        // strings and "0" work counts is returned, so callers can always index element 0.
        VboiSessionLongOpColumn[] colList = null;
        if (current.longopHistoryColumnList.size() > 0)
        {
        	colList = new VboiSessionLongOpColumn[current.longopHistoryColumnList.size()];
            for (int i = 0; i < colList.length; i++)
            {
                colList[i] = (VboiSessionLongOpColumn) current.longopHistoryColumnList.elementAt(i);
            }
        }
        else
        {
        	colList = new VboiSessionLongOpColumn[1];
            colList[0] = new VboiSessionLongOpColumn();
            colList[0].opName = "";
            colList[0].targetDesc = "";
            colList[0].soFar = "0";
            colList[0].totalWork = "0";
            colList[0].startTime = "";
            colList[0].elapsedSeconds = "";
            colList[0].estimatedOrCompletionTime = "";
            colList[0].units = "";
        }
        return colList;
    }

    /**
     * Same flow as the history getter, but it reloads and returns the current long operations that
     * `initLongOps` fills.
     */
    public VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException
    {
        try
        {
       		initLongOps();
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("VboInitFailureException");
            VxxtTRACE.stackTrace();
        }
        VboiSessionLongOpColumn[] colList = null;
        if (current.longopColumnList.size() > 0)
        {
        	colList = new VboiSessionLongOpColumn[current.longopColumnList.size()];
            for (int i = 0; i < colList.length; i++)
            {
            	colList[i] = (VboiSessionLongOpColumn) current.longopColumnList.elementAt(i);
            }
        }
        else
        {
        	colList = new VboiSessionLongOpColumn[1];
            colList[0] = new VboiSessionLongOpColumn();
            colList[0].opName = "";
            colList[0].targetDesc = "";
            colList[0].soFar = "0";
            colList[0].totalWork = "0";
            colList[0].startTime = "";
            colList[0].elapsedSeconds = "";
            colList[0].estimatedOrCompletionTime = "";
            colList[0].units = "";
        }
        return colList;
    }

    /**
     * Unlike the long-op getters, this one does not query; it returns the list that
     * `initResumable` filled during `initGeneral`, so the data is only as fresh as the last
     * general load.
     */
    public VboiSessionResumableStmt[] getSessionResumableStmts() throws VboInsufficientInitException
    {
        checkInit(1);

        VboiSessionResumableStmt[] colList = null;
        if (current.resumableStmtsList.size() > 0)
        {
            colList = new VboiSessionResumableStmt[current.resumableStmtsList.size()];
            for (int i = 0; i < colList.length; i++)
            {
                colList[i] = (VboiSessionResumableStmt) current.resumableStmtsList.elementAt(i);
            }
        }
        else
        {
            // With no statements, one default-constructed entry is returned rather than an empty
            // array.
            colList = new VboiSessionResumableStmt[1];
            colList[0] = new VboiSessionResumableStmt();
        }
        return colList;
    }

    /**
     * The SQL text and command type both need stage 4, which `initSQL` fills after ensuring stages
     * 1 and 8.
     */
    public String getSessionSQL() throws VboInsufficientInitException
    {
        checkInit(4);
        return current.sql;
    }

    public int getSessionSQLCommandType() throws VboInsufficientInitException
    {
        checkInit(4);
        return current.sqlCommandType;
    }

    public String getStatus() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.status;
    }

    public String getTerminal() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.terminal;
    }

    /**
     * Creates a new wrapper on each call, so two calls return different wrapper objects around the
     * same implementation.
     */
    public VboObject getTieObject()
    {
        return new _tie_VboiSession(this);
    }

    public String getType() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.type;
    }

    public String getUserName() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.userName;
    }

    /**
     * True when at least one row from "GetResumableInfo" had status SUSPENDED at the last general
     * load; it is always false below database version 9.0.
     */
    public boolean hasResumableStmts() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.hasResumableStmts;
    }

    /**
     * Looks up the address and hash value of the session's SQL using the session ID from the name.
     * Only the first row is read. With no row, both fields keep their previous values, but stage 8
     * is still marked as loaded.
     */
    protected final void initAddress() throws VboInitFailureException
    {
        VdbStatement vSt = null;
        try
        {
            VdbParamList vPL = new VdbParamList();
            String sid = getName();
            int idx = sid.indexOf("-");
            if(idx != -1)
            {
                sid = sid.substring(0, idx).trim();
            }
            vPL.addItem(sid);

            vSt = createStatement(sqlList.getSQLItem("GetSessionSQLAddress"), vPL);
            VdbResultSet vRS = executeQuery(vSt);
            if (vRS.next())
            {
                current.address = vRS.getString(1);
                current.hash_value = vRS.getString(2);
            }
            setInit(8);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            // Both failure types become an init failure whose text is message 1508 followed by the
            // database reason.
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            e.printStackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        finally
        {
            // Closing is done in `finally` so the statement is released on both success and
            // failure; a failure while closing is only traced, so the original exception is not
            // masked.
            try
            {
                if (vSt != null)
                {
                    vSt.close();
                }
            }
            catch(Exception e)
            {
                VxxtTRACE.stackTrace();
            }
        }
    }

    /**
     * The bits are tested one by one, so any combination loads several stages in the fixed order
     * general, long ops, address, SQL. For example, initType 13 (1|4|8) runs `initGeneral`,
     * `initAddress` and then `initSQL`, which finds its prerequisites already loaded. An initType
     * of 0 loads nothing.
     */
    protected void initFromDataSource(int initType) throws VboInitFailureException
    {
        if ((initType & 1) > 0)
        {
            initGeneral();
        }

        if ((initType & 2) > 0)
        {
            initLongOps();
        }

        if ((initType & 8) > 0)
        {
            initAddress();
        }

        if ((initType & 4) > 0)
        {
            initSQL();
        }

    }

    /**
     * Loads the general details from the first row of a query chosen by database version: 13
     * columns for 8.1.5 and later, 12 for 8.0.4 and later, and 10 for older versions. It then
     * loads the resumable statements.
     */
    protected final void initGeneral() throws VboInitFailureException
    {
        VdbStatement vSt = null;
		String
			sid = null;

        try
        {
            VdbParamList vPL = new VdbParamList();
            sid = getName();
            int idx = sid.indexOf("-");
            if(idx != -1)
            {
                sid = sid.substring(0, idx).trim();
            }
            vPL.addItem(sid);
            // The session ID is set before the query runs. A non-numeric name prefix throws a
            // NumberFormatException, which the catches below do not handle, so it propagates as
            // is.
            current.sessionID = (new Long(sid)).longValue();

            // A negative comparison means the database is older. Version 8.1.7 sets both flags and
            // uses the 815 query; 8.0.5 sets only `check804`; 7.3 sets neither.
            boolean check815 = (compareDBVersionTo("8.1.5") < 0) ? false : true;
            boolean check804 = (compareDBVersionTo("8.0.4") < 0) ? false : true;

            if (check815)
            {
                vSt = createStatement(sqlList.getSQLItem("GetSessionDetails815"), vPL);
                vSt.setUseTimestampFormat(true);
            }
            else if (check804)
            {
                vSt = createStatement(sqlList.getSQLItem("GetSessionDetails804"), vPL);
                vSt.setUseTimestampFormat(true);
            }
            else
            {
                vSt = createStatement(sqlList.getSQLItem("GetSessionDetails"), vPL);
            }
            VdbResultSet vRS = executeQuery(vSt);
            if (vRS.next())
            {
                current.serialNumber = vRS.getLong(1);
                current.userName = vRS.getString(2);
                current.schemaName = vRS.getString(3);
                current.osUser = vRS.getString(4);
                current.terminal = vRS.getString(5);
                current.machine = vRS.getString(6);
                current.program = vRS.getString(7);
                current.status = vRS.getString(8);
                current.type = vRS.getString(9);
                current.saddr = vRS.getString(10);
                // Columns 11 to 13 exist only in the newer queries, so on older versions these
                // fields keep their previous values.
                if(check804)
                {
                    current.loggedOnSince = vRS.getString(11);
                    current.lastActivity = vRS.getString(12);
                }

                if(check815)
                {
                    current.consumerGroup = vRS.getString(13);
                }
                // Null columns become "" so that the getters never return null for these fields.
                if (current.userName == null)
                {
                    current.userName = "";
                }
                if (current.schemaName == null)
                {
                    current.schemaName = "";
                }
                if (current.osUser == null)
                {
                    current.osUser = "";
                }
                if (current.terminal == null)
                {
                    current.terminal = "";
                }
                if (current.machine == null)
                {
                    current.machine = "";
                }
                if (current.program == null)
                {
                    current.program = "";
                }
                if (current.status == null)
                {
                    current.status = "";
                }
                if (current.loggedOnSince == null)
                {
                    current.loggedOnSince = "";
                }
                if (current.type == null)
                {
                    current.type = "";
                }
                if (current.consumerGroup == null)
                {
                    current.consumerGroup = "";
                }
            }
            else
            {
                // no data was returned for this session
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
            }
            // Stage 1 is marked before `initResumable` runs, so it stays marked even if the
            // resumable query fails. That failure is caught below and rethrown as an init failure.
            setInit(1);
            initResumable();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            e.printStackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        finally
        {
            try
            {
                if (vSt != null)
                {
                    vSt.close();
                }
            }
            catch(Exception e)
            {
                VxxtTRACE.stackTrace();
            }
        }
    }

    /**
     * Rebuilds the long-operation list from "GetLongOpInfo", keyed by session ID and serial
     * number, so the general stage must already be loaded. Each row becomes one entry using
     * columns 1 to 7.
     */
    protected final void initLongOps() throws VboInitFailureException
    {
        try
        {
            // The list is cleared first so repeated loads replace the rows rather than append to
            // them.
            current.longopColumnList.removeAllElements();

            VdbParamList vPL = new VdbParamList();
            vPL.addItem(String.valueOf(current.sessionID));
            vPL.addItem(String.valueOf(current.serialNumber));

            VdbStatement vSt = createStatement(sqlList.getSQLItem("GetLongOpInfo"), vPL);
            VdbResultSet vRS = executeQuery(vSt);
            while (vRS.next())
            {
                VboiSessionLongOpColumn col = new VboiSessionLongOpColumn();
                col.opName = vRS.getString(1);
                col.soFar = vRS.getString(2);
                col.totalWork = vRS.getString(3);
                col.units = vRS.getString(4);
                col.startTime = vRS.getString(5);
                col.elapsedSeconds = vRS.getString(6);
                col.estimatedOrCompletionTime = vRS.getString(7);
                // `targetDesc` is not read from the row; it is set to "" when the new entry leaves
                // it null.
                if (col.targetDesc == null)
                {
                    col.targetDesc = "";
                }
                current.longopColumnList.addElement(col);
            }
            setInit(2);
            vSt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
    }

    /**
     * Same flow as `initLongOps`, but it reads "GetLongOpHistoryInfo" into the separate history
     * list.
     */
    protected final void initLongOpsHistory() throws VboInitFailureException
    {
    	try
    	{
            current.longopHistoryColumnList.removeAllElements();

            VdbParamList paramList = new VdbParamList();
            paramList.addItem(String.valueOf(current.sessionID));
            paramList.addItem(String.valueOf(current.serialNumber));

            VdbStatement statement = createStatement(sqlList.getSQLItem("GetLongOpHistoryInfo"), paramList);
            VdbResultSet rs = executeQuery(statement);
            while (rs.next())
            {
                VboiSessionLongOpColumn column = new VboiSessionLongOpColumn();
                column.opName = rs.getString(1);
                column.soFar = rs.getString(2);
                column.totalWork = rs.getString(3);
                column.units = rs.getString(4);
                column.startTime = rs.getString(5);
                column.elapsedSeconds = rs.getString(6);
                column.estimatedOrCompletionTime = rs.getString(7);
                if (column.targetDesc == null)
                {
                    column.targetDesc = "";
                }
                current.longopHistoryColumnList.addElement(column);
            }
            setInit(2);
            statement.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
   }

    /**
     * Resets the resumable state and then reads it again when the database is 9.0 or later. An
     * older version, or a query with no rows, leaves the flag false, the list empty and the
     * timeout -1. Database exceptions are not wrapped here; they propagate to `initGeneral`.
     */
    protected final void initResumable() throws VboInitFailureException, VdbLostConnectionException, VdbSQLException
    {
        current.hasResumableStmts = false;
        current.resumableStmtsList.removeAllElements();
        // -1 means the timeout is unknown
        current.resumableTimeOut = -1;

        // Resumable statements are only queried from 9.0 on
        boolean check90 = (compareDBVersionTo("9.0") < 0) ? false : true;

        if (check90)
        {
            VdbParamList vPL = new VdbParamList();
            vPL.addItem(String.valueOf(current.sessionID));

            VdbStatement vSt = createStatement(sqlList.getSQLItem("GetResumableInfo"), vPL);
            vSt.setUseTimestampFormat(true);
            VdbResultSet vRS = executeQuery(vSt);
            while (vRS.next())
            {
                // Indicate a suspended stmt here
                if ( vRS.getString(1).equalsIgnoreCase("SUSPENDED"))
                    current.hasResumableStmts = true;

                // Get the resumable_timeout here
                current.resumableTimeOut = vRS.getInt(5);

                // Column 5 holds the timeout and is not stored on the entry; the entry takes
                // columns 1 to 4, 6 and 7.
                VboiSessionResumableStmt col = new VboiSessionResumableStmt();
                col.resumeStatus = vRS.getString(1);
                col.resumeStartTime = vRS.getString(2);
                col.resumeSuspTime = vRS.getString(3);
                col.resumeTime = vRS.getString(4);
                col.resumeSqlText = vRS.getString(6);
                col.resumeErrMsg = vRS.getString(7);
                current.resumableStmtsList.addElement(col);
            }
            vSt.close();
        }
    }

    /**
     * Loads the session's current SQL text, bound by address and hash value instead of by session
     * ID.
     */
    protected final void initSQL() throws VboInitFailureException
    {
        // The SQL query needs the address attributes, which depend on the
        // general attributes, so initialize in dependency order.
        if (!isInitialized(1))
        {
            initGeneral();
        }

        if (!isInitialized(8))
        {
            initAddress();
        }

        VdbStatement vSt = null;
        try
        {
            VdbParamList vPL = new VdbParamList();
            // The parameter list is empty because the address and hash value are bound
            // positionally through `bindParameter` in this order.
            vSt = createStatement(sqlList.getSQLItem("GetSessionSQL"), vPL);
            vSt.bindParameter(current.address);
            vSt.bindParameter(current.hash_value);

            VdbResultSet vRS = executeQuery(vSt);
            // Reset to "" so a query with no rows yields empty text; in that case `sqlCommandType`
            // keeps its previous value.
            current.sql = "";
            // The text arrives in pieces in column 2 and is joined in row order, then trimmed:
            // "select * " and "from dual " become "select * from dual". The command type is taken
            // from column 3 while the text is still empty, which normally means the first row.
            while (vRS.next())
            {
                if (current.sql.length() == 0)
                {
                    current.sqlCommandType = vRS.getInt(3);
                }
                current.sql += vRS.getString(2);
            }
            current.sql = current.sql.trim();
            setInit(4);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
            e.printStackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        finally
        {
            try
            {
                if (vSt != null)
                {
                    vSt.close();
                }
            }
            catch(Exception e)
            {
                VxxtTRACE.stackTrace();
            }
        }
    }

    /**
     * Leaves `diffCol` untouched for any inputs, so comparing two sessions never yields
     * differences.
     */
    protected void internalCompare(VboAttributesObject thisAttr, VboAttributesObject thatAttr, VbzuDiffCollection diffCol)
    {
        // No session attributes are compared here.
        if ((thisAttr != null) && (thatAttr != null))
        {

        }

    }

    /**
     * Queries on every call without checking a stage, using the session ID and serial number
     * already in `current`. It returns true if "GetIfAnyLongOp" yields at least one row; database
     * errors are traced and reported as false.
     */
    public boolean isLongOpSession() throws VboInsufficientInitException
    {
        boolean longOpsExist = false;
        try
        {
            VdbParamList vPL = new VdbParamList();
            vPL.addItem(String.valueOf(current.sessionID));
            vPL.addItem(String.valueOf(current.serialNumber));
            VdbStatement vSt = createStatement(sqlList.getSQLItem("GetIfAnyLongOp"), vPL);
            VdbResultSet vRS = executeQuery(vSt);
            while (vRS.next())
            {
                longOpsExist = true;
            }
            vSt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();
        }
        return longOpsExist;
    }

    /**
     * Sessions cannot be removed this way; this always throws with message 3504. Ending a session
     * is done by `disconnect` or `disconnectPostTransactional`.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        String s = vboMsgBundle.getMessage("3504", false);
        throw new VboDataSourceUpdateException(0, s, new String[0]);
    }

    /**
     * Copies groups from `current` into `original` according to the flag bits. The branches are
     * exclusive and checked in the order 1, 2, then 8 or 4, so only the first matching group is
     * copied. For example, 3 copies the general group but not the long-op lists, and 12 copies the
     * address and SQL group.
     */
    protected void saveSelectiveState(int savedDiffProps)
    {
        super.saveSelectiveState(savedDiffProps);

        if ((savedDiffProps & 1) > 0)
        {
            // Strings and primitives are copied by value or shared reference; sharing a String is
            // harmless because it is immutable. The lists below are rebuilt so that later changes
            // to `current` do not alter `original`.
            original.sessionID = current.sessionID;
            original.serialNumber = current.serialNumber;
            original.status = current.status;
            original.userName = current.userName;
            original.schemaName = current.schemaName;
            original.osUser = current.osUser;
            original.terminal = current.terminal;
            original.machine = current.machine;
            original.program = current.program;
            original.type = current.type;
            original.saddr = current.saddr;
            original.loggedOnSince = current.loggedOnSince;
            original.lastActivity = current.lastActivity;
            original.consumerGroup = current.consumerGroup;
            original.hasResumableStmts = current.hasResumableStmts;
            original.resumableTimeOut = current.resumableTimeOut;
            // Make the appropriate deep copy for the Resumable statements
            original.resumableStmtsList = new Vector<VboiSessionResumableStmt>();
            for(int i=0; i < current.resumableStmtsList.size(); i++)
            {
                VboiSessionResumableStmt stmt = (VboiSessionResumableStmt)current.resumableStmtsList.elementAt(i);
                VboiSessionResumableStmt col = new VboiSessionResumableStmt();
                col.resumeStatus = stmt.resumeStatus;
                col.resumeStartTime = stmt.resumeStartTime;
                col.resumeSuspTime = stmt.resumeSuspTime;
                col.resumeTime = stmt.resumeTime;
                col.resumeErrMsg = stmt.resumeErrMsg;
                col.resumeSqlText = stmt.resumeSqlText;
                original.resumableStmtsList.addElement(col);
            }
        }
        else if ((savedDiffProps & 2) > 0)
        {
            // Deep copy so that the original lists are not shared with the current ones
            original.longopColumnList = new Vector();
            for(int i=0; i < current.longopColumnList.size(); i++)
            {
                VboiSessionLongOpColumn col = (VboiSessionLongOpColumn)current.longopColumnList.elementAt(i);
                VboiSessionLongOpColumn newCol = new VboiSessionLongOpColumn();
                newCol.opName = col.opName;
                newCol.targetDesc = col.targetDesc;
                newCol.soFar = col.soFar;
                newCol.totalWork = col.totalWork;
                newCol.startTime = col.startTime;
                newCol.elapsedSeconds = col.elapsedSeconds;
                newCol.units = col.units;
                newCol.estimatedOrCompletionTime = col.estimatedOrCompletionTime;
                original.longopColumnList.addElement(newCol);
            }
            original.longopHistoryColumnList = new Vector();
            for(int i = 0; i < current.longopHistoryColumnList.size(); i++)
            {
                VboiSessionLongOpColumn col = (VboiSessionLongOpColumn)current.longopHistoryColumnList.elementAt(i);
                VboiSessionLongOpColumn newCol = new VboiSessionLongOpColumn();
                newCol.opName = col.opName;
                newCol.targetDesc = col.targetDesc;
                newCol.soFar = col.soFar;
                newCol.totalWork = col.totalWork;
                newCol.startTime = col.startTime;
                newCol.elapsedSeconds = col.elapsedSeconds;
                newCol.units = col.units;
                newCol.estimatedOrCompletionTime = col.estimatedOrCompletionTime;
                original.longopHistoryColumnList.addElement(newCol);
            }
        }
        else if ((savedDiffProps & 8) > 0 || (savedDiffProps & 4) > 0)
        {
            original.address = current.address;
            original.hash_value = current.hash_value;
            original.sql = current.sql;
            original.sqlCommandType = current.sqlCommandType;
        }
    }

    /**
     * The argument must be a `VboiSessionAttributes`, or the cast throws a ClassCastException; the
     * same holds for `setOriginal`.
     */
    protected void setCurrent(VboAttributesObject attribObj)
    {
        current = (VboiSessionAttributes)attribObj;
    }

    protected void setOriginal(VboAttributesObject attribObj)
    {
        original = (VboiSessionAttributes)attribObj;
    }
    /**
     * Changes only `current` and marks the object modified. The value reaches the database only
     * when `doSQL` runs with EXECUTE and sends it through `set_session_timeout`.
     */
    public void setResumableTimeOut(int timeOut) throws VboInsufficientInitException
    {
        checkInit(1);
        current.resumableTimeOut = timeOut;
        setModified(true);
    }

    /**
     * The name is checked only when the general stage is loaded and the object is being created; a
     * name that fails `isValidOracleID` raises message 1506.
     */
    protected void validate() throws VboValidateException
    {
        if (isInitialized(1) && isCreating())
        {
            if (!VxxnStringUtil.isValidOracleID(getName()))
            {
                String s = vboMsgBundle.getMessage("1506", true);
                throw new VboValidateException(0, s, new String[0]);
            }
        }
    }
}
