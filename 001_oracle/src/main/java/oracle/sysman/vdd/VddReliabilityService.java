/*
 * Keeps a persistent queue of operations in SMP_VDD_OPERATIONS_TABLE. scheduleOperation inserts
 * rows with owner OP_UNALLOCATED and a sequence number, and setOperationStatus deletes a row or
 * hands it back to OP_UNALLOCATED by rowid. checkReliabilityTable and handleFault release rows
 * owned by this server or by failed servers. Calls run initializeService, then startService, which
 * reads the batch size and server name, looks up the vdf, vdp and vds services and resets this
 * server's rows, then exportServices, which starts a VddRetrieveOperation thread; stopService or
 * killService end it. Overloads given the caller's transaction rethrow failures, while the others
 * borrow an autocommit session from vds and log them.
 */
package oracle.sysman.vdd;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdf.VdfMASFailOver;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts both as an app-server service and, through the registration in startService, as the
 * failover fault handler named "vdd".
 */
public class VddReliabilityService implements VxaMASService, VdfMASFaultHandler
{

    private VdbResultSet            resultSet;

    private VdbStatement            sqlQuerySMP;

    private VdbStatement            sqlInsertOperation;

    private VdbStatement            sqlSetOperationStatus;

    /**
     * Background thread created in exportServices. It is null before that call and after
     * killService, and stopService checks for that null before touching it.
     */
    private VddRetrieveOperation    retrieveOperation                       = null;

    /**
     * Lock shared by both scheduleOperation overloads, so each service instance builds and runs
     * one insert at a time. The autocommit overload depends on it because it keeps its statement
     * in the shared field sqlInsertOperation.
     */
    private java.lang.Object        forThreadSafetyWhileSchedulingOp;
    private java.lang.Object        forThreadSafetyWhileDeletingOp;

    private oracle.sysman.vxa.VxaAppServer   appServer;

    private String                  domainNameString;

    /**
     * Name of this app server, set in startService. checkReliabilityTable matches it against the
     * owner column, and the retrieval thread receives it.
     */
    private String                  MAS_ID;

    /**
     * Starts at 1, and startService replaces it with the oms.vdd.batchsize property, passing 5 as
     * the default; getCapacity exposes it within the package.
     */
    private int                     myCapacity;

    /**
     * Session service looked up in startService. Every autocommit path gets and releases its
     * sessions here, so those methods need startService to have run first.
     */
    private VdsImpl                 vds;

    private VdpPingServiceImpl      pingService;

    /**
     * Default-locale bundle for log messages; status and displayableName build bundles for the
     * caller's locale instead.
     */
    private MessageBundle mb = MessageBundle.getMessageBundle("Vd");

    /**
     * Copies the VDD_DEBUG and VDD_VERBOSE_DEBUG system properties into the static Vdd switches,
     * so creating this service turns tracing on or off for the whole package. Boolean.getBoolean
     * treats a missing property as false.
     */
    public VddReliabilityService()
    {
        Vdd.DEBUG = java.lang.Boolean.getBoolean("VDD_DEBUG");
        Vdd.VERBOSE_DEBUG = java.lang.Boolean.getBoolean("VDD_VERBOSE_DEBUG");
        Vdd.TRACE("VddReliabilityService : Instantiating VddReliability Service");
        forThreadSafetyWhileSchedulingOp = new Object();
        forThreadSafetyWhileDeletingOp = new Object();
        myCapacity = 1;

    }

    /**
     * Hands every row still owned by this server's name back to OP_UNALLOCATED. It uses an
     * autocommit session, so the change commits at once. SQL errors and lost connections are only
     * logged, but failing to obtain a session becomes a RuntimeException.
     */
    private boolean checkReliabilityTable()
    {

        Vdd.VERBOSE_TRACE("VddReliabilityService : Checking for tables");

        VdbAutoCommitSession session = null;

        int queryCount = 0;

        VdbStatement sql = null;

        try
        {
            try
            {
                session = vds.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e1)
            {
                throw new java.lang.RuntimeException("No autocommit sessions available! " + e1.reason);
            }

            sql = session.createStatement("update SMP_VDD_OPERATIONS_TABLE set owner= 'OP_UNALLOCATED' where OWNER = ?");
            sql.bindParameter(MAS_ID);
            session.executeDML(sql);
        }
        catch (VdbSQLException e)
        {

            Vdd.VERBOSE_TRACE("Reason          : >" + e.reason + "<");

            if (e.sqlStmt != null)
            {
                Vdd.VERBOSE_TRACE("SQL Statement   : >" + e.sqlStmt + "<");
            }

            Vdd.VERBOSE_TRACE("Error code      : >" + e.errorCode + "<");

            VxxtTRACE.out(mb.getMessage("752", true, new Object[] { e.reason }), 16);
        }
        catch (VdbLostConnectionException e)
        {
            Vdd.VERBOSE_TRACE("Lost Connection");

            VxxtTRACE.out(mb.getMessage("751", true), 16);
        }
        finally
        {
            // This runs in finally, so the session goes back to vds even when the update fails or
            // the session lookup throws; the statement is closed before its session is released.
            Vdb.forceStatementClose(sql);
            sql = null;
            vds.releaseSession(session);
            session = null;
        }

        return true;
    }

    public
    java.lang.String displayableName(Locale locale)
    {
         return (MessageBundle.getMessageBundle("Vd", locale)).getMessage("750", false);
    }

    /**
     * Needs initializeService to have set appServer and startService to have set MAS_ID, because
     * the new thread's constructor receives both.
     */
    public boolean exportServices()
    {
        retrieveOperation = new VddRetrieveOperation(this, MAS_ID, appServer);

        Vdd.TRACE("VddReliabilityService : Starting thread for retreiving operations");

        retrieveOperation.start();
        return true;
    }

    protected int getCapacity()
    {
        return myCapacity;
    }

    protected VdsImpl getSessionService()
    {
        return vds;
    }

    /**
     * Releases every row owned by any of the failed servers inside the caller's transaction, so
     * the reset commits or rolls back with the rest of that transaction. Errors are logged and
     * rethrown. For example, failedServers {"a","b"} builds "... where owner in (?,?)" and binds
     * "a" and then "b".
     */
    public void handleFault(VdbTransactionSession session, VdbReadWriteTransaction trx, String failedServers[]) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        Vdd.TRACE(" Reliability Service : Handling fault");

        int y;

        VdbStatement resetQuerySQL = null;

        try
        {
            y = failedServers.length;

            String query = new String("update SMP_VDD_OPERATIONS_TABLE set owner = 'OP_UNALLOCATED' where owner in (");

            // one bind placeholder per failed server
            for (int i = 0; i < failedServers.length; i++)
            {
                query = query + "?";

                // Close the list after the last placeholder and put a comma after every other one;
                // three servers give a query ending in "(?,?,?)".
                if (i == y - 1)
                {
                    query = query + ")";
                }
                else
                {
                    query = query + ",";
                }
            }

            resetQuerySQL = session.createStatement(query);

            // Binds in placeholder order; the counts match because both loops run
            // failedServers.length times.
            for (int i = 0; i < failedServers.length; i++)
            {
                resetQuerySQL.bindParameter(failedServers[i]);
            }

            trx.executeDML(resetQuerySQL);
        }

        catch (VdbSQLException e)
        {
            Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");

            Vdd.VERBOSE_TRACE("Reason          : >" + e.reason + "<");

            if (e.sqlStmt != null)
            {
                Vdd.VERBOSE_TRACE("SQL Statement   : >" + e.sqlStmt + "<");
            }

            Vdd.VERBOSE_TRACE("Error code      : >" + e.errorCode + "<");

            VxxtTRACE.out(mb.getMessage("752", true, new Object[] { e.reason }), 16);

            // Rethrown so the failure reaches the caller, which owns trx and decides its outcome.
            throw e;
        }
        catch (VdbLostConnectionException e)
        {
            Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");

            Vdd.VERBOSE_TRACE("Reason          : >" + e.reason + "<");

            VxxtTRACE.out(mb.getMessage("751", true), 16);

            throw e;
        }

        finally
        {
            // Only the statement is closed here; the session and transaction belong to the caller.
            Vdb.forceStatementClose(resetQuerySQL);
            resetQuerySQL = null;
        }
    }

    /**
     * Only stores its arguments; the lookups that need the app server are made in startService.
     */
    public boolean initializeService(VxaAppServer appServer, String domainName)
    {
        this.appServer = appServer;
        this.domainNameString = domainName;
        return true;
    }

    /**
     * Skips stopping the thread when the current thread carries the name in Vdd.RepConnLost, then
     * clears the reference in both cases.
     */
    public void killService()
    {
        Vdd.TRACE("VddReliabilityService : Killing Retrieve Operations thread");

        if (Vdd.RepConnLost.compareTo(java.lang.Thread.currentThread().getName()) != 0) retrieveOperation.stop();

        retrieveOperation = null;
    }

    /**
     * Rejects an operation whose subtype, type, target, node or user name is null by throwing
     * VddIllegalOperationException. Otherwise it inserts one row in the caller's transaction, so
     * the row exists only once the caller commits.
     */
    public void scheduleOperation(VdbTransactionSession session, VdbReadWriteTransaction trx, VdiOperation newOperation, String callback) throws VddIllegalOperationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VdbStatement sql = null;
        try
        {
            synchronized (forThreadSafetyWhileSchedulingOp)
            {
                if ((newOperation.getSubType() == null) || (newOperation.getType() == null) || (newOperation.getTarget() == null) || (newOperation.getNode() == null)
                        || (newOperation.getUserName() == null))
                {
                    Vdd.VERBOSE_TRACE("Reliability Service : Operation has some invalid data");
                    throw new VddIllegalOperationException("Operation contains null value", newOperation);
                }

                Vdd.VERBOSE_TRACE("VddReliabilityService : Scheduling Operation" + "->Id : " + newOperation.getId() + ", " + newOperation.getSubType());

                // Selecting the bound values from dual lets smp_vdd_op_seq.nextval fill
                // sequence_num in the same statement, and every new row starts with owner
                // OP_UNALLOCATED.
                sql = session.createStatement("insert into SMP_VDD_OPERATIONS_TABLE"
                        + " (request_id, request_subtype, request_type, target, node, user_name, callback, timestamp, outgoing, owner, sequence_num)"
                        + " select  ?, ?, ?, ?, ?, ?, ?, ?, ?, 'OP_UNALLOCATED', smp_vdd_op_seq.nextval from dual where rownum=1");

                sql.clearParameters();
                // The nine binds must follow the column list: id, subtype, type, target, node,
                // user name, callback, timestamp, outgoing.
                sql.bindParameter(newOperation.getId());

                sql.bindParameter(newOperation.getSubType());

                sql.bindParameter(newOperation.getType());

                sql.bindParameter(newOperation.getTarget());

                sql.bindParameter(newOperation.getNode());

                sql.bindParameter(newOperation.getUserName());

                sql.bindParameter(callback);

                // Timestamp is the current time in milliseconds since the epoch.
                sql.bindParameter(System.currentTimeMillis());

                // Local operations store "N" in outgoing, and every other kind stores its
                // interaction type.
                if (newOperation instanceof VdiLocalOperation)
                {
                    sql.bindParameter("N");
                }
                else
                {
                    sql.bindParameter(newOperation.getInteractionType());
                }

                trx.executeDML(sql);
            }
        }
        finally
        {
            Vdb.forceStatementClose(sql);
            sql = null;
        }

    }

    /**
     * Runs the same insert as the transactional overload, but commits it at once through a
     * borrowed autocommit session. Invalid fields, SQL errors and lost connections return false
     * instead of throwing, while failing to obtain a session throws a RuntimeException.
     */
    public boolean scheduleOperation(VdiLocalOperation newOperation, String callback)
    {
        synchronized (forThreadSafetyWhileSchedulingOp)
        {
            VdbAutoCommitSession session = null;

            if ((newOperation.getSubType() == null) || (newOperation.getType() == null) || (newOperation.getTarget() == null) || (newOperation.getNode() == null)
                    || (newOperation.getUserName() == null))
            {
                Vdd.VERBOSE_TRACE("Reliability Service : Operation has some invalid data");
                return false;
            }

            Vdd.VERBOSE_TRACE("VddReliabilityService : Scheduling Operation" + "->Id : " + newOperation.getId() + ", " + newOperation.getSubType());
            try
            {
                try
                {
                    session = vds.getAutoCommitSession();
                }
                catch (VdbLostConnectionException e1)
                {
                    throw new java.lang.RuntimeException("No autocommit sessions available!");
                }

                // The statement lives in the field sqlInsertOperation rather than a local
                // variable. The enclosing lock keeps two callers from sharing it.
                sqlInsertOperation = session.createStatement("insert into SMP_VDD_OPERATIONS_TABLE"
                        + " (request_id, request_subtype, request_type, target, node, user_name, callback, timestamp, outgoing, owner, sequence_num)"
                        + " select  ?, ?, ?, ?, ?, ?, ?, ?, ?, 'OP_UNALLOCATED', smp_vdd_op_seq.nextval from dual where rownum=1");

                sqlInsertOperation.clearParameters();
                sqlInsertOperation.bindParameter(newOperation.getId());

                sqlInsertOperation.bindParameter(newOperation.getSubType());

                sqlInsertOperation.bindParameter(newOperation.getType());

                sqlInsertOperation.bindParameter(newOperation.getTarget());

                sqlInsertOperation.bindParameter(newOperation.getNode());

                sqlInsertOperation.bindParameter(newOperation.getUserName());

                sqlInsertOperation.bindParameter(callback);

                sqlInsertOperation.bindParameter(System.currentTimeMillis());

                // Local operations bind "N" for outgoing, matching the branch in the transactional
                // overload.
                sqlInsertOperation.bindParameter("N");

                session.executeDML(sqlInsertOperation);
            }
            catch (VdbSQLException e)
            {
                Vdd.VERBOSE_TRACE("Reason          : >" + e.reason + "<");

                if (e.sqlStmt != null)
                {
                    Vdd.VERBOSE_TRACE("SQL Statement   : >" + e.sqlStmt + "<");
                }

                Vdd.VERBOSE_TRACE("Error code      : >" + e.errorCode + "<");

                VxxtTRACE.out(mb.getMessage("752", true, new Object[] { e.reason }), 16);

                return false;
            }
            catch (VdbLostConnectionException e)
            {
                Vdd.VERBOSE_TRACE("Lost Connection");
                VxxtTRACE.out(mb.getMessage("751", true), 16);
                return false;
            }
            finally
            {
                // Closing and then clearing the field leaves no stale statement behind for the
                // next call.
                Vdb.forceStatementClose(sqlInsertOperation);
                sqlInsertOperation = null;
                vds.releaseSession(session);
                session = null;
            }
        }

        return true;
    }

    /**
     * When delete is true it removes the row; otherwise it returns the row to OP_UNALLOCATED. It
     * finds the row by the operation's rowid within the caller's transaction and logs each failure
     * as an error before rethrowing it. The guard checks subtype and target, but the statement
     * matches on rowid alone.
     */
    public void setOperationStatus(VdbTransactionSession session, VdbReadWriteTransaction trx, boolean delete, VdiOperation operation) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException
    {
        VdbStatement sql = null;

        if ((operation.getSubType() == null) || (operation.getTarget() == null))
        {
            Vdd.VERBOSE_TRACE("Reliability Service : Cannot delete operation with null identity");
            return;
        }

        try
        {
            if (delete == true)
            {
                sql  = session.createStatement("delete from SMP_VDD_OPERATIONS_TABLE where rowid = ?");
            }
            else
            {
                sql  = session.createStatement("update SMP_VDD_OPERATIONS_TABLE set owner= 'OP_UNALLOCATED' where rowid = ?");
            }

            sql.clearParameters();
            sql.bindParameter(operation.getRowId());
            trx.executeDML(sql);
        }
        catch (VdbSQLException e)
        {
            Vdd.ERROR("Reliability : ERROR DELETING : " + operation.getId() + " ," + operation.getSubType() + " ," + operation.getTarget());
            Vdd.ERROR("Reason          : >" + e.reason + "<");

            if (e.sqlStmt != null)
            {
                Vdd.ERROR("SQL Statement   : >" + e.sqlStmt + "<");
            }

            Vdd.ERROR("Error code      : >" + e.errorCode + "<");

            VxxtTRACE.out(mb.getMessage("752", true, new Object[] { e.reason }), 16);
            throw e;
        }
        catch (VdbLostConnectionException e)
        {
            Vdd.ERROR("Lost connection");
            Vdd.ERROR("Reason          : >" + e.reason + "<");
            VxxtTRACE.out(mb.getMessage("751", true), 16);
            throw e;
        }
        catch (VdbTransactionException e1)
        {
            Vdd.ERROR("Lost connection");
            Vdd.ERROR("Reason          : >" + e1.reason + "<");

            VxxtTRACE.out(mb.getMessage("751", true), 16);

            throw e1;
        }
        finally
        {
            Vdb.forceStatementClose(sql);
            sql = null;
        }

        Vdd.VERBOSE_TRACE("VddReliabilityService : Deleted Operation : Id " + operation.getId() + ", " + operation.getSubType());
    }

    /**
     * Autocommit counterpart of the transactional overload: the change commits immediately and SQL
     * and connection errors are logged, not thrown. Failing to obtain a session logs four error
     * lines and throws a RuntimeException. The closing trace also runs after a logged failure,
     * since the catches do not return.
     */
    public void setOperationStatus(boolean delete, VdiOperation operation)
    {
        VdbStatement sql = null;
        VdbAutoCommitSession session = null;

        if ((operation.getSubType() == null) || (operation.getTarget() == null))
        {
            Vdd.VERBOSE_TRACE("Reliability Service : Cannot delete operation with null identity");
            return;
        }

        try
        {
            try
            {
                session = vds.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e1)
            {
                Vdd.ERROR("Reliability : ERROR UPDATING : " + operation.getId() + " ," + operation.getSubType() + " ," + operation.getTarget());
                Vdd.ERROR("Reason      : >Could not obtain an Auto Commit Session, Oracle Repository might be out of sessions<");
                Vdd.ERROR("Result      : >Stuck Operations in queue, the present operation will not proceed ahead<");
                Vdd.ERROR("Action      : >Restarting OMS might help.<");
                throw new java.lang.RuntimeException("No autocommit sessions available!");
            }

            if (delete == true)
            {
                sql  = session.createStatement("delete from SMP_VDD_OPERATIONS_TABLE where rowid = ?");
            }
            else
            {
                sql  = session.createStatement("update SMP_VDD_OPERATIONS_TABLE set owner= 'OP_UNALLOCATED' where rowid = ?");
            }

            sql.clearParameters();
            sql.bindParameter(operation.getRowId());

            session.executeDML(sql);

        }
        catch (VdbSQLException e)
        {
            Vdd.ERROR("Reliability : ERROR DELETING : " + operation.getId() + " ," + operation.getSubType() + " ," + operation.getTarget());
            Vdd.ERROR("Reason          : >" + e.reason + "<");

            if (e.sqlStmt != null)
            {
                Vdd.ERROR("SQL Statement   : >" + e.sqlStmt + "<");
            }

            Vdd.ERROR("Error code      : >" + e.errorCode + "<");

            VxxtTRACE.out(mb.getMessage("752", true, new Object[] { e.reason }), 16);
        }
        catch (VdbLostConnectionException e)
        {
            Vdd.ERROR("Lost connection");
            Vdd.ERROR("Reason          : >" + e.reason + "<");
            VxxtTRACE.out(mb.getMessage("751", true), 16);
        }
        finally
        {
            Vdb.forceStatementClose(sql);
            sql = null;
            vds.releaseSession(session);
            session = null;
        }

        Vdd.VERBOSE_TRACE("VddReliabilityService : Deleted Operation : Id " + operation.getId() + ", " + operation.getSubType());

    }

    /**
     * Needs initializeService first, because it reads the server name and the service references
     * from appServer. vds must be set before checkReliabilityTable runs, since that method borrows
     * a session from it.
     */
    public boolean startService() throws VxaStartupException
    {
        myCapacity = VxaAppServer.getOMSproperty("oms.vdd.batchsize", 5);

        MAS_ID = new String(appServer.getServerName());

        ((VdfMASFailOver) appServer.getReference("vdf")).registerMASFaultHandler("vdd");

        pingService = (VdpPingServiceImpl) appServer.getReference("vdp");

        vds = (VdsImpl) appServer.getReference("vds");

        if (checkReliabilityTable() == false)
        {
            return false;
        }

        return true;
    }

    /**
     * Reports the row count of the operations table as one status entry in the caller's locale.
     * stat.value starts as an empty array. A missing session or a lost connection replaces it with
     * one message and returns false, while an SQL error still returns true with a count of 0.
     */
    public boolean status(Locale locale, VxaServiceStatusSeqHolder stat)
    {
        MessageBundle mb = new MessageBundle("Vd", locale);

        stat.value = new VxaServiceStatus[0];

        VdbAutoCommitSession session = null;
        VdbStatement sql = null;

        int queryCount = 0;
        try
        {
            try
            {
                session = vds.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e1)
            {
                stat.value = new VxaServiceStatus[1];
                stat.value[0] = new VxaServiceStatus(mb.getMessage("280", false));
                return false;
            }

            sql = session.createStatement("select count(*) from smp_vdd_operations_table");

            queryCount = session.executeSingletonIntQuery(sql);
        }
        catch (VdbSQLException e)
        {
            // the count stays 0 and is reported below
        }
        catch (VdbLostConnectionException e)
        {
            stat.value = new VxaServiceStatus[1];

            stat.value[0] = new VxaServiceStatus(mb.getMessage("5751", false));

            return false;
        }
        finally
        {
            Vdb.forceStatementClose(sql);
            sql = null;
            vds.releaseSession(session);
            session = null;
        }

        // The count is wrapped in an Integer because message arguments are passed as an Object
        // array.
        java.lang.Object[] conRO = { new Integer(queryCount) };

        stat.value = new VxaServiceStatus[1];

        stat.value[0] = new VxaServiceStatus(mb.getMessage("755", false, conRO));

        return true;
    }

    /**
     * Asks the thread to finish through stopRetrieveOperation and then stops it. Nothing happens
     * to a thread if exportServices never ran, and unlike killService this leaves the field set.
     */
    public void stopService()
    {
        if (retrieveOperation != null)
        {
            retrieveOperation.stopRetrieveOperation();
            retrieveOperation.stop();
        }

        Vdd.TRACE("VddReliabilityService : Stopping Reliability Service ");
    }
}
