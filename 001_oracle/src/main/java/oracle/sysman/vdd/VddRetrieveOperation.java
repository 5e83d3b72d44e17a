/*
 * Polls the operations table on its own thread, claims unallocated rows for this server, and
 * dispatches each row as a VdiOperation to the executable named by its callback. On each pass
 * where pipeline workers are free, it opens a read-write transaction and runs the locking SELECT
 * built by createRetrieveSQL. It collects the rows into three parallel queues, stamps their owner
 * with myMAS_ID through getUpdateStatement, and then hands the operations out. Rows that cannot be
 * dispatched are set back to OP_UNALLOCATED by releaseOwner inside the same transaction, before
 * the commit. Listed database error codes and CORBA communication failures call initiateShutdown,
 * and run restarts the server when any throwable escapes the loop.
 */
package oracle.sysman.vdd;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vda.vdae.VdaeEventHandler;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiExecutable;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.COMM_FAILURE;

/**
 * A Thread whose body is the polling loop in retrieveOperations. The statement, transaction and
 * queue fields hold per-pass state that the loop resets at the start of each pass and that its
 * finally block closes or clears.
 */
class VddRetrieveOperation extends Thread {

    // Instance variables

    private MessageBundle mb;
    /**
     * Every statement and transaction in this class is created on this one session, taken from the
     * reliability service in the constructor.
     */
    private VdbTransactionSession transactionSession;
    private VdbReadWriteTransaction readWriteTransaction;
    private VdbResultSet resultSet;
    /**
     * Kept as a field rather than a local so the finally block in retrieveOperations can still
     * close it when an exception interrupts a pass between creation and commit.
     */
    private VdbStatement updateOwner;
    private VdbStatement sqlRetrieveRows;
    private VdbStatement releaseOwnerStatement;

    private VxaAppServer appServer;
    private VddReliabilityService reliabilityService;
    private VdpPingServiceImpl pingService;
    /**
     * The three queues are filled in lockstep, one entry per fetched row, so the nth dequeue from
     * each refers to the same row. rowidQueue is drained into rowidArray, while operationQueue and
     * callbackQueue are consumed together during dispatch.
     */
    private VxxqGenericQueue rowidQueue;
    private VxxqGenericQueue operationQueue;
    private VxxqGenericQueue callbackQueue;

    /**
     * rowidArray is sized to rowCounter after the fetch. rowCounter first counts the fetched rows
     * and then counts down as each operation is dispatched.
     */
    private String[] rowidArray;
    private int rowCounter;
    /**
     * The owner value written into claimed rows; the retrieve query only selects rows whose owner
     * is OP_UNALLOCATED.
     */
    private String myMAS_ID;
    /**
     * Checked at the top of each pass and again right after the owner update; only
     * stopRetrieveOperation clears it.
     */
    private boolean run = true;

    /***********************************************************************/
    // Flag that indicates if we need to use ORDER BY optbl.sequence_num
    private boolean m_useOrderBySQL = false;
    // SQL that is used to fetch rows
    public static final String s_sqlRetrieveRows = "SELECT"
            + " /*+ ORDERED USE_NL(o) INDEX(o pk_SMP_VDD_OP_TABLE) */" +
            "        o.rowid, o.request_id, o.request_subtype," +
            "        o.request_type, o.target, o.node, o.user_name, o.callback" +
            "  FROM (SELECT /*+ INDEX_FFS(optbl) */ optbl.sequence_num" +
            "        FROM SMP_VDD_OPERATIONS_TABLE optbl," +
            "     (SELECT region_name FROM   smp_vdp_oms_region_map" +
            "       WHERE  oms = ?) oms_region_map" +
            "        WHERE optbl.owner='OP_UNALLOCATED' AND" +
            "              ( (optbl.outgoing = 'N') OR" +
            "                %s" +
            "                ( optbl.outgoing = 'Y' AND" +
            "                  ( optbl.node IN" +
            "                    (SELECT  node_rgn_map.node" +
            "                     FROM SMP_VDP_NODES node_rgn_map," +
            "                          SMP_VDP_NODE_INFO_VDD  node_info" +
            "                     WHERE node_rgn_map.region_name =" +
            "                               oms_region_map.region_name AND" +
            "                           node_rgn_map.node = node_info.node AND" +
            "                           node_info.status = 'Y'" +
            "                    )" +
            "                  )" +
            "                ) OR" +
            "                ( optbl.outgoing = 'P' AND" +
            "                  ( optbl.node IN" +
            "                    (SELECT pgsrv_rgn_map.paging_server" +
            "                     FROM SMP_VDP_PGSRV_REGION_MAP pgsrv_rgn_map" +
            "                     WHERE pgsrv_rgn_map.region_name =" +
            "                               oms_region_map.region_name" +
            "                    )" +
            "                  )" +
            "                )" +
            "              )" +
            "        %s BY optbl.sequence_num) v," +
            "       SMP_VDD_OPERATIONS_TABLE o" +
            "  WHERE o.sequence_num=v.sequence_num AND" +
            "        rownum <= ?" +
            "  FOR UPDATE OF o.sequence_num" +
            " NOWAIT";

    /***********************************************************************/

    public VddRetrieveOperation(VddReliabilityService reliabilityService,
            String myMAS_ID,
            VxaAppServer appServer) {

        // Passes the thread name to Thread.
        super("vddRetrieveOperation");
        mb = MessageBundle.getMessageBundle("Vd");
        this.reliabilityService = reliabilityService;
        this.myMAS_ID = myMAS_ID;
        this.appServer = appServer;
        // The queues are created once and reused; each pass empties all three before querying.
        rowidQueue = new VxxqGenericQueue();
        operationQueue = new VxxqGenericQueue();
        callbackQueue = new VxxqGenericQueue();
        pingService = (VdpPingServiceImpl)this.appServer.getReference("vdp");
        transactionSession = this.reliabilityService.getSessionService().getTransactionSession();

        // Check version and determine if we need to use ORDER BY optbl.sequence_num
        try {
            // A result of zero or more means the database is at or above the given version, which
            // selects ORDER BY in the retrieve SQL. A negative result selects GROUP BY.
            if (transactionSession.compareDatabaseProductVersionTo("8.1.5") >= 0) {
                m_useOrderBySQL = true;
            } else {
                m_useOrderBySQL = false;
            }
        } catch (VdbSQLException ex) {
            // If the version check fails with either exception, the code falls back to GROUP BY
            // rather than failing construction.
            m_useOrderBySQL = false;
        } catch (VdbLostConnectionException ex) {
            m_useOrderBySQL = false;
        }
        VxxtTRACE.out("VDD - Using Order BY in Retrieve SQL = "+m_useOrderBySQL);

        Vdd.TRACE("VddRetreiveOperation : Instantiated");
    }

    /***********************************************************************/

    /*************************************************************************
     * Close the service session
     ************************************************************************/
    void closeSession(VdbSession session) {

        // A null session is ignored, so callers may pass a field that was never set.
        if (session != null) {
            reliabilityService.getSessionService().releaseSession(session);
        }

        session = null;

    }

    /*************************************************************************
     * Close a service statement
     ************************************************************************/
    void closeStatement(VdbStatement stmt) {

        try {
            // The null check lets the finally block in retrieveOperations pass fields that were
            // never created or were already closed. Close errors are printed and swallowed so the
            // rest of that finally block still runs.
            if (stmt != null) {
                stmt.close();
            }
        } catch (VdbSQLException e) {
            e.printStackTrace();
        } catch (VdbLostConnectionException e) {
            e.printStackTrace();
        } finally {
            stmt = null;
        }
    }

    /***********************************************************************/

    /*************************************************************************
     * Create the retrieve SQL statement
     ************************************************************************/
    private String createRetrieveSQL() {

        String optional_sql = "";
        VdbParamList paramlist;
        VdbSQLItem item;
        String sql = null;
        // Include rows with outgoing = 'E' when the event handler is enabled

        if (VdaeEventHandler.instance() != null && VdaeEventHandler.instance().isEnabled()) {
            // Fills the first %s in the template, which sits between "(optbl.outgoing = 'N') OR"
            // and the outgoing = 'Y' clause. The trailing OR keeps the predicate well formed, and
            // the empty default leaves only the N, Y and P branches.
            optional_sql = " (outgoing = 'E') OR ";
        }

        paramlist = new VdbParamList();
        // Items are added in the order of the two %s placeholders. The first is the optional
        // outgoing clause and the second is the keyword placed before " BY optbl.sequence_num".
        paramlist.addItem(optional_sql, false);
        // "ORDER " yields ORDER BY optbl.sequence_num; "GROUP " yields GROUP BY
        // optbl.sequence_num, chosen by the version check in the constructor.
        if (m_useOrderBySQL) {
            paramlist.addItem("ORDER ", false);
        } else {
            paramlist.addItem("GROUP ", false);
        }

        // The inner view picks sequence numbers of OP_UNALLOCATED rows that meet one of four
        // conditions: outgoing is N; outgoing is Y with a node in one of this OMS's regions whose
        // status is Y; outgoing is P with a paging server in those regions; or, when enabled,
        // outgoing is E. The outer query joins back to the table, limits the result to the second
        // bound value with rownum, and locks the rows with FOR UPDATE NOWAIT, so rows locked by
        // another session raise an error instead of waiting. Column 1 is the rowid.
        item = new VdbSQLItem("getRows", s_sqlRetrieveRows);
        sql = item.doSubs(paramlist);

        Vdd.VERBOSE_TRACE("Retrieve SQL is "+sql);
        return sql;
    }

    /*************************************************************************
     * Get update statement that sets the owner of the given rows by
     * explicit rowid.
     ************************************************************************/
    private VdbStatement getUpdateStatement(String[] rowidArray) {

        VdbStatement updStmt = null;

        // Callers pass at least one rowid, because retrieveOperations calls this only when
        // rowCounter > 0. That guarantees the closing parenthesis below is appended.
        int n = rowidArray.length;
        String updSQL = new String("update SMP_VDD_OPERATIONS_TABLE" +
                " set owner = ? where ROWID in (");

        StringBuffer bSQL = new StringBuffer(updSQL);

        // The rowids are inlined as quoted literals; for example {"A","B"} produces "... where
        // ROWID in ('A','B')".
        for (int i = 0; i < rowidArray.length; i++) {
            bSQL.append("'" + rowidArray[i] + "'");
            if (i == n - 1) {
                bSQL.append(")");
            } else {
                bSQL.append(",");
            }
        }

        updSQL = bSQL.toString();

        // Prepare the statement for all rows
        try {
            // Only the owner is a bind parameter, so it fills the single ? with myMAS_ID.
            updStmt = transactionSession.createStatement(updSQL);
            updStmt.clearParameters();
            updStmt.bindParameter(myMAS_ID);

        } catch (VdbSQLException se) {
            // On either exception the error is traced and null is returned, because updStmt was
            // never assigned.
            Vdd.VERBOSE_TRACE( "Sql error in VddRetrieveOperation" );
            Vdd.VERBOSE_TRACE( "Reason          : >" + se.reason + "<" );
            if ( se.sqlStmt != null ) {
                    Vdd.VERBOSE_TRACE( "SQL Statement   : >" + se.sqlStmt+"<" );
            }
            Vdd.VERBOSE_TRACE( "Error code      : >" + se.errorCode+"<" );
            VxxtTRACE.out( mb.getMessage("752",true,new Object[]{se.reason}), 16 );
        } catch (VdbLostConnectionException se) {
            Vdd.VERBOSE_TRACE( "Sql error in VddRetrieveOperation" );
            Vdd.VERBOSE_TRACE( "Reason          : >" + se.reason+"<" );
            VxxtTRACE.out( mb.getMessage("751",true ), 16 );   
        }
        return updStmt;
    }

    /***********************************************************************/

    /**
     * Shut down the OMS when the repository session is lost
     *
     */
    private void initiateShutdown() {

        // Prints the message, renames the calling thread to Vdd.RepConnLost, and asks the app
        // server to handle the lost connection. It does not clear run, so the polling loop keeps
        // cycling until it is stopped.
        System.out.println("*** VDD: INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST ***");
        Thread.currentThread().setName(Vdd.RepConnLost);
        // Start the graceful exit & shutdown
        appServer.connectionLost();


    }

    /***********************************************************************/


    /*************************************************************************
     * Release ownership of the operation's row and, if releaseAll is set,
     * of all queued operations
     ************************************************************************/
    private void releaseOwner(VdiOperation vdiOp, VdbReadWriteTransaction readWriteTransaction, boolean releaseAll) throws VdbSQLException, VdbLostConnectionException {

        int k;
        VdiOperation op;

        try {
            // Builds a quoted, comma-separated rowid list. For example, a current row AAA with BBB
            // and CCC still queued becomes "'AAA', 'BBB', 'CCC'" when releaseAll is set, and just
            // "'AAA'" otherwise.
            String rowid = new StringBuffer("'").append(vdiOp.getRowId()).append("'").toString();
            if (releaseAll) {
                // The count is read once before the loop because each dequeue shrinks the queue.
                k = operationQueue.getItemCount();
                for (int i = 0; i < k; ++i) {
                    op = (VdiOperation)operationQueue.dequeue();
                    rowid = new StringBuffer(rowid).append(", '").append(op.getRowId()).append("'").toString();

                }
                // The callback queue is emptied too, so both dispatch queues end up empty
                // together. The caller then stops its dispatch loop by zeroing rowCounter.
                callbackQueue.removeAll();
            }

            VdbParamList paramlist = new VdbParamList();
            // The list replaces the single %s inside IN ( ... ), resetting these rows to
            // OP_UNALLOCATED within the caller's transaction. The caller's commit therefore
            // publishes the claims and releases together.
            paramlist.addItem(rowid);

            VdbSQLItem item =
                    new VdbSQLItem("releaseOwner", "update SMP_VDD_OPERATIONS_TABLE" +
                                                   " set owner = 'OP_UNALLOCATED" +
                                                   "' where rowid IN ( %s )");
            String sqlReleaseSQL = item.doSubs(paramlist);
            releaseOwnerStatement = transactionSession.createStatement(sqlReleaseSQL);
            readWriteTransaction.executeDML(releaseOwnerStatement);
            releaseOwnerStatement.close();

        } catch (VdbTransactionException te) {

            // Only transaction exceptions are handled here. VdbSQLException and
            // VdbLostConnectionException propagate to the handlers in retrieveOperations, which
            // end the pass.
            Vdd.VERBOSE_TRACE("VddRetrieveOperation : Caught VdbTransaction exception error in while(true) loop");
            Vdd.VERBOSE_TRACE( "Reason          : >" + te.reason+"<" );
            te.printStackTrace();

        } finally {
            // Clears the field on every exit path.
            this.releaseOwnerStatement = null;

        }

    }

    /***********************************************************************/

    /*************************************************************************
     * The main method : polls the operations table until stopped and hands
     * the retrieved operations to their services
     ************************************************************************/
    public void retrieveOperations() {

        // Defaults to 1000; the value is passed to sleep, so it is in milliseconds.
        int nPollInterval = VxaAppServer.getOMSproperty("oms.vdd.poll_interval", 1000);
        // The number of loop iterations between forced finalization and garbage collection,
        // defaulting to 219.
        int nGCTimeOut = VxaAppServer.getOMSproperty("oms.system.GCTimeOut", 219);
        // Keeps track of when we should run GC
        int nIterationCount = 0;

        //  Get Column index for all columns included in the query  from the result set

        int requestIdIndex = 0;
        // Zero marks these indexes as not yet looked up; they are filled once from the first
        // result set.
        int requestSubTypeIndex = 0;
        int requestTypeIndex = 0;
        int targetIndex = 0;
        int nodeIndex = 0;
        int userNameIndex = 0;
        int callBackIndex = 0;

        VdiOperation operation = null;
        Vdd.TRACE("VddRetrieveOperation.nPollInterval = " + nPollInterval);

        // Each iteration is one poll. Exceptions from a pass are handled inside it, so the loop
        // continues to the sleep and the next pass.
        while (run) {

            // Only poll when pipeline workers are available
            if (appServer.getAvailablePipeLineWorkerCount() > 0) {

                // Clear previous query
                resultSet = null;
                // Resets the per-pass state so nothing from an earlier or failed pass leaks into
                // this one.
                rowCounter = 0;
                rowidArray = null;
                rowidQueue.removeAll();
                operationQueue.removeAll();
                callbackQueue.removeAll();
                try {

                    // Start the transaction and run the retrieve query
                    readWriteTransaction = transactionSession.startReadWriteTransaction();
                    // The SQL is rebuilt on every pass so a change in the event handler's enabled
                    // state takes effect on the next poll.
                    String retrieveSQL = createRetrieveSQL();
                    sqlRetrieveRows = transactionSession.createStatement(retrieveSQL);
                    sqlRetrieveRows.clearParameters();
                    // Bind order follows the placeholders: the server name goes to the oms = ?
                    // region lookup, and the capacity caps the number of rows claimed via rownum
                    // <= ?.
                    sqlRetrieveRows.bindParameter(appServer.getServerName());
                    sqlRetrieveRows.bindParameter(reliabilityService.getCapacity());

                    Vdd.VERBOSE_TRACE("VddRetreiveOperation : Executing retrieve Query");
                    resultSet = readWriteTransaction.executeQuery(sqlRetrieveRows);
                    // Get ids for columnns of interest in the result set
                    if (requestIdIndex == 0) {
                        // The lookup runs only once, relying on the fixed column layout of the
                        // retrieve SQL for later passes.
                        requestIdIndex = resultSet.findColumn("REQUEST_ID");
                        requestSubTypeIndex = resultSet.findColumn("REQUEST_SUBTYPE");
                        requestTypeIndex = resultSet.findColumn("REQUEST_TYPE");
                        targetIndex = resultSet.findColumn("TARGET");
                        nodeIndex = resultSet.findColumn("NODE");
                        userNameIndex = resultSet.findColumn("USER_NAME");
                        callBackIndex = resultSet.findColumn("CALLBACK");
                    }



                    while (resultSet.next()) {
                        // Get the current row
                        rowCounter++;

                        // The rowid is read by position because it is the first selected column.
                        String rowId = resultSet.getString(1);
                        int requestId = resultSet.getInt(requestIdIndex);
                        String requestSubType = resultSet.getString(requestSubTypeIndex);
                        String requestType = resultSet.getString(requestTypeIndex);
                        String target = resultSet.getString(targetIndex);
                        String node = resultSet.getString(nodeIndex);
                        String userName = resultSet.getString(userNameIndex);
                        String callBack = resultSet.getString(callBackIndex);

                        // The callback is not stored on the operation; it travels in
                        // callbackQueue, paired by position.
                        operation = new VdiOperation();
                        operation.setRowId(rowId);
                        operation.setId(requestId);
                        operation.setSubType(requestSubType);
                        operation.setType(requestType);
                        operation.setTarget(target);
                        operation.setNode(node);
                        operation.setUserName(userName);

                        // Queue the rows retrieved
                        rowidQueue.enqueue(new String(rowId));
                        operationQueue.enqueue(operation);
                        callbackQueue.enqueue(new String(callBack));

                    }

                    // When no rows are fetched, nothing is claimed and the empty transaction is
                    // simply committed.
                    if (rowCounter > 0) {
                        Vdd.VERBOSE_TRACE("VddRetrieveOperation : "+rowCounter+" rows retreived");

                        /*********************/
                        // Update owner for all rows
                        /*********************/
                        rowidArray = new String[rowCounter];

                        // Drains rowidQueue in fetch order; operationQueue and callbackQueue stay
                        // full for dispatch.
                        for (int i = 0; i < rowCounter; i++)
                            rowidArray[i] = (String)rowidQueue.dequeue();

                        // If building the statement failed, updateOwner is null at this point.
                        updateOwner = getUpdateStatement(rowidArray);

                        // Do the update
                        readWriteTransaction.executeDML(updateOwner);

                        // If run is false, do a rollback
                        if (!run) {

                            // The rollback undoes the owner update just executed, so the locked
                            // rows stay unallocated. continue skips dispatch and the sleep; the
                            // loop test then sees run false and ends.
                            Vdd.VERBOSE_TRACE("VddRetreiveOperation : Executing rollback since run is FALSE");
                            readWriteTransaction.executeRollback();
                            continue;

                        }

                        // Invoke VdiExecutable associated with the operation
                        while (rowCounter > 0) {
                            // Dequeues the callback and operation as a pair so each operation goes
                            // to its own row's callback.
                            String callBack = (String)callbackQueue.dequeue();
                            operation = (VdiOperation)operationQueue.dequeue();
                            // An operation is dispatched only when the callback names a local
                            // reference; otherwise its row is released.
                            if (appServer.isLocal(callBack)) {
                                Vdd.VERBOSE_TRACE("VddRetreiveOperation : Retreived : "+operation.getId()+" ,Type : "+operation.getType()+" on target : "+operation.getTarget());

                                // The callback string is the reference name resolved on the app
                                // server and cast to VdiExecutable.
                                VdiExecutable executable = (VdiExecutable)appServer.getReference(callBack);
                                try {
                                    executable.Execute(operation);
                                } catch (NoAvailabilityException e) {
                                    Vdd.VERBOSE_TRACE("RetreiveOperation Thread : Out of available workers");
                                    // With no worker free, this row and every row still queued are
                                    // released. rowCounter is set to 0, and the decrement below
                                    // makes it -1, which ends the loop. For example, if the third
                                    // of five rows hits this, rows three to five are released and
                                    // rows one and two stay claimed.
                                    releaseOwner(operation, readWriteTransaction, true);
                                    rowCounter = 0;
                                } catch (Exception e) {
                                    Vdd.VERBOSE_TRACE("RetreiveOperation Thread : Cannot call Execute() on service, releasing ownership");
                                    VxxtTRACE.out( mb.getMessage("753",true,new Object[]{e.toString()}), 16 );   
                                    // Any other failure releases only this row, and dispatch
                                    // continues with the next pair.
                                    releaseOwner(operation, readWriteTransaction, false);
                                    // The operation and callback queues each advanced by one
                                    // above, so later operations stay paired with their callbacks.
                                }

                            } else {
                                Vdd.VERBOSE_TRACE("VddRetreiveOperation : Releasing operation, setting owner to null since manager not found ");
                                VxxtTRACE.out( mb.getMessage("754",true), 16 );   
                                // The row is released because no local reference matches its
                                // callback.
                                releaseOwner(operation, readWriteTransaction, false);
                            }
                            // Counts down the rows still to dispatch.
                            rowCounter--;

                        }

                        // Commits the owner claims together with any releases made during
                        // dispatch.
                        readWriteTransaction.executeCommit();
                        updateOwner.close();
                        // Nulling the field after the explicit close makes closeStatement in the
                        // finally block skip it.
                        updateOwner = null;

                    } else {
                        //  Nothing to be retrieved...simple commit
                        readWriteTransaction.executeCommit();

                    }

                    resultSet = null;

                } catch ( VdbTransactionException te ) {

                    // A transaction exception only ends this pass; the next poll retries.
                    Vdd.VERBOSE_TRACE( "VddRetrieveOperation : Caught VdbTransaction exception error in while(true) loop" );
                    Vdd.VERBOSE_TRACE( "Reason          : >" + te.reason+"<" );
                    te.printStackTrace();

                } catch (VdbSQLException se) {

                    VxxtTRACE.out( "ORACLE ERROR CODE IS: " + se.oracleError );

                    // The listed error codes call initiateShutdown; every other code falls through
                    // to the logging below.
                    switch (se.oracleError) {
                        case 28:
                            initiateShutdown();
                            break;
                        case 1012:
                            initiateShutdown();
                            break;
                        case 1034:
                            initiateShutdown();
                            break;
                        case 1089:
                            initiateShutdown();
                            break;
                        case 1092:
                            initiateShutdown();
                            break;
                        case 3113:
                            initiateShutdown();
                            break;
                        case 3114:
                            VxxtTRACE.out("AT ORACLE ERROR 3114");
                            initiateShutdown();
                            break;
                        case 3121:
                            initiateShutdown();
                            break;
                        case 6110:
                            initiateShutdown();
                            break;
                        case 12224:
                            initiateShutdown();
                            break;
                        default:
                            break;
                    }

                    Vdd.VERBOSE_TRACE( "Sql error in VddRetrieveOperation" );
                    Vdd.VERBOSE_TRACE( "Reason          : >" + se.reason + "<" );
                    if (se.sqlStmt != null) {
                        Vdd.VERBOSE_TRACE( "SQL Statement   : >" + se.sqlStmt+"<" );
                    }
                    Vdd.VERBOSE_TRACE( "Error code      : >" + se.errorCode+"<" );

                    // ORA-00054: resource busy
                    if (se.oracleError==54) {
                        // ORA-00054 here typically comes from the NOWAIT lock, so it gets a short
                        // trace instead of the message-bundle error.
                        VxxtTRACE.out("VDD: " + se.reason);
                    } else {
                        VxxtTRACE.out( mb.getMessage("752",true,new Object[]{se.reason}), 16 );   
                    }

                } catch (VdbLostConnectionException se) {

                    // Same handling as the SQL case, but this list also includes 3123 and 3127.
                    switch (se.oracleError) {
                        case 28:
                            initiateShutdown();
                            break;
                        case 1012:
                            initiateShutdown();
                            break;
                        case 1034:
                            initiateShutdown();
                            break;
                        case 1089:
                            initiateShutdown();
                            break;
                        case 1092:
                            initiateShutdown();
                            break;
                        case 3113:
                            initiateShutdown();
                            break;
                        case 3114:
                            initiateShutdown();
                            break;
                        case 3121:
                            initiateShutdown();
                            break;
                        case 3123:
                            initiateShutdown();
                            break;
                        case 3127:
                            initiateShutdown();
                            break;
                        case 6110:
                            initiateShutdown();
                            break;
                        case 12224:
                            initiateShutdown();
                            break;
                        default:
                            break;
                    }

                    Vdd.VERBOSE_TRACE( "Sql error in VddRetrieveOperation" );
                    Vdd.VERBOSE_TRACE( "Reason          : >" + se.reason+"<" );
                    VxxtTRACE.out( mb.getMessage("751", true), 16 );   

                } catch (COMM_FAILURE rr) {
                    // COMM_FAILURE is an unchecked CORBA exception. Catching it here calls
                    // initiateShutdown instead of letting it escape to run, which would restart
                    // the server.
                    initiateShutdown();
                } finally {

                    // Runs after every pass, including the continue taken after a rollback. It
                    // closes any statements left open and passes the transaction to
                    // forceTransactionRollback, whether or not a commit has already happened.
                    closeStatement(updateOwner);
                    closeStatement(sqlRetrieveRows);
                    Vdb.forceTransactionRollback(readWriteTransaction);
                    // Cleared so the next pass starts from null.
                    updateOwner = null;
                    sqlRetrieveRows = null;

                }

            }// worker availability check ends here

            // Run the gc here
            nIterationCount++;

            // The counter also advances on passes skipped for lack of workers. With the default of
            // 219 and a 1000 ms interval, collection runs about every 219 polls.
            if (nIterationCount == nGCTimeOut) {
                VxxtTRACE.out(getClass().getName() + " Running Finalization and Garbage collection");
                System.runFinalization();
                System.gc();
                nIterationCount = 0;
            }

            try {
                // Sleeps after every iteration, whether or not any rows were found.
                sleep(nPollInterval);
            } catch (InterruptedException ie) {
                // An interrupt only cuts the sleep short; the loop continues until run is false.
                Vdd.VERBOSE_TRACE("VddRetrieveOperation Sleep interrupted ");
            }


        }// Run is true ends here

        return;
    }

    /*************************************************************************
     * Thread body of vddRetreiveOperation
     ************************************************************************/
    public void run() {
        // Any throwable escaping the loop, other than ThreadDeath, is traced, and the server is
        // exited and restarted.
        try {
            retrieveOperations();
        } catch (Throwable er) {
            // Unhandled exception: exit and restart the server
            if (!(er instanceof java.lang.ThreadDeath)) {
                VxxtTRACE.out("VDD: caught exception " + er, 16);
                er.printStackTrace();
                VxaAppServer.exitAndRestart(true);
            }
        }
    }

    /***********************************************************************/

    /*************************************************************************
     * Stop the polling loop
     ************************************************************************/
    public void stopRetrieveOperation() {
        // Takes effect at the next check of run: the top of the loop, or just after the owner
        // update, which then rolls back.
        run = false;

    }

    /***********************************************************************/

}// end of class
