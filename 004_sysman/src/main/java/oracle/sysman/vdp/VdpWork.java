/*
 * Runnable that, on each run, finds the nodes mapped to this server whose pings are overdue and
 * marks them down in the repository. run takes a lock it shares with destroy, then
 * computeUnavailNodes asks fetchNodes for this server's up nodes, least recently checked first.
 * Each node is handled in its own read-write transaction on the one system transaction session
 * obtained in the constructor. A node newly marked down also gets its vdd row set to 'N' and is
 * passed to the event manager inside that transaction. A lost connection makes the ping service
 * shut down.
 */
package oracle.sysman.vdp;

import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

class VdpWork implements Runnable
{
    private VdpPingServiceImpl m_PingService = null;
    private VdsImpl m_vds = null;
    private VxaAppServer m_appServer = null;
    private MessageBundle mb = null;

    /**
     * One session reused by every pass; obtained in the constructor and released by destroy.
     */
    private VdbTransactionSession m_session = null;
    /**
     * Guards m_session so destroy cannot release it while a run is using it.
     */
    private Object                repTxnSessionLock = new Object();
    private Vector        m_nodesToCheck = null;
    /**
     * This server's name; fetchNodes binds it to pick the nodes mapped to this server.
     */
    private String        me = "";

    /**
     * Throws VdpWorkInitException when no system transaction session is available, so a
     * constructed instance holds a non-null session.
     */
    public VdpWork(VdpPingServiceImpl pingService, VdsImpl vds, VxaAppServer appServer) throws VdpWorkInitException
    {
         m_PingService = pingService;
         m_vds = vds;
         m_appServer = appServer;

         // Supplies the 5251 and 5252 messages logged when a pass fails.
         mb = MessageBundle.getMessageBundle("Vd");

         // obtain a System Transaction session - this is created only once
         // and reused for each run

         m_session = m_vds.getSystemTransactionSession(false);
         if (m_session == null)
         {
           VxxtTRACE.out("VdpWork::constructor: COULD NOT OBTAIN TRANSACTION SESSION", 16);
           throw new VdpWorkInitException();
         }

         m_nodesToCheck = new Vector();
         me = appServer.getServerName();
    }


    /**
     * A SQL, transaction or Vdd failure for one node rolls back only that node and the loop moves
     * on. A VdbLostConnectionException is not caught by the loop, so it ends the whole pass and
     * starts a ping service shutdown. Failures in fetchNodes also end the pass.
     */
    private void computeUnavailNodes()
    {
        VdbReadWriteTransaction txn = null;
        boolean transactionOk = false;
        VdbStatement updateDown = null;
        VdbStatement updateChecked = null;
        VdbStatement updateVdd = null;
        // Marks a node down only if it is still 'Y' and its last ping is at least the ping
        // interval old, in minutes. SYSDATE minus the timestamp gives days, and times 60*24 gives
        // minutes. With an interval of 5, a ping 6 minutes ago matches because 6 >= 5, while a
        // ping 4 minutes ago does not. The interval is read each time this method runs.
        String updateDownCmd = "UPDATE smp_vdp_node_info        SET status = 'N', DOWN_TIME = ?, DOWN_TIMEZONE = ? WHERE (status = 'Y') AND (node = ?) AND       EXISTS (SELECT n.node FROM smp_vdp_nodes n               WHERE (n.node = ?) AND                     (SYSDATE - n.timestamp)*60*24 >= " + m_PingService.getPingInterval() + ")";
        String updateCheckedCmd = "UPDATE smp_vdp_node_info SET last_checked = SYSDATE WHERE (node = ?)";
        String updateVddCmd = "UPDATE smp_vdp_node_info_vdd SET status = 'N' WHERE (node = ?)";
        String nodeList[];

        try {
            nodeList = fetchNodes();
            // The statements are prepared once per pass and reused for every node by clearing and
            // rebinding their parameters.
            if (nodeList.length>0)
            {   //Prepare the statements only if there is a node to process
                updateDown = ((VdbSession)m_session).createStatement(updateDownCmd);
                updateChecked = ((VdbSession)m_session).createStatement(updateCheckedCmd);
                updateVdd = ((VdbSession)m_session).createStatement(updateVddCmd);


                for (int i=0; i < nodeList.length; i++)
                {
                    try {
                        transactionOk = false;

                        VxxtTRACE.out("BEGIN processing node [" + nodeList[i] + "]");
                        // Each node gets its own transaction, so a failure on one node does not
                        // undo work already committed for the others.
                        txn = m_session.startReadWriteTransaction();
                        // set the last checked time
                        updateChecked.clearParameters();
                        updateChecked.bindParameter(nodeList[i]);
                        // last_checked is updated even when the node stays up, which moves it to
                        // the end of the next pass's fetchNodes order.
                        txn.executeDML(updateChecked);

                        // mark the node down if it has not pinged within the ping interval
                        VxxTimeStamp pingTime = VxxxDate.getCurrentGMTTimeStamp();
                        // The down time comes from the current GMT time stamp, and its timezone is
                        // bound as a separate parameter.
                        Timestamp downTime = new Timestamp(pingTime.TimeStamp);

                        updateDown.clearParameters();
                        updateDown.bindParameter(downTime);
            updateDown.bindParameter(pingTime.TimeZone);
            // The node is bound twice: once for the outer WHERE clause and once for the EXISTS
            // subquery.
            updateDown.bindParameter(nodeList[i]);
                        updateDown.bindParameter(nodeList[i]);

                        // A count above zero means this node went from up to down in this
                        // transaction. Zero means it pinged in time or was already down, and
                        // nothing more is done.
                        if (txn.executeDML(updateDown) > 0)
                        {
                            updateVdd.clearParameters();
                            updateVdd.bindParameter(nodeList[i]);
                            txn.executeDML(updateVdd);

                            // If no "vde" reference is registered, the node is still marked down
                            // but nodeDown is not called.
                            VdeEventManagerImpl  vdeRef  = ((VdeEventManagerImpl)m_appServer.getReference("vde"));
                            if (vdeRef != null)
                            {
                                VxxtTRACE.out("VdpWork: Calling Vde.nodeDown for node DOWN [" + nodeList[i] + "]");
                                // Hands over the shared session and the open transaction; the
                                // commit for this node is still pending in the finally below.
                                vdeRef.nodeDown( nodeList[i], m_session, txn );
                                VxxtTRACE.out("VdpWork: Finished calling Vde.nodeDown for node DOWN [" + nodeList[i] + "]");
                            }
                        }
                        // Set only after every step has succeeded, so any exception leaves it
                        // false and the finally rolls the node back.
                        transactionOk = true;
                        VxxtTRACE.out("END processing node [" + nodeList[i] + "]");
                    } catch (VdbSQLException ex) {
                        VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
                        VxxtTRACE.out(ex);
                        VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}), 16);
                    } catch (VdbTransactionException ex) {
                        VxxtTRACE.out("Vdp Panic: Transaction exception caught inside VdpWork.computeUnvailNodes()");
                        VxxtTRACE.out(ex);
                        VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}), 16);
                    } catch (VddIllegalOperationException ex) {
                        VxxtTRACE.out("VDP PANIC: VddIllegalOperationException caught in VdpWork");
                        VxxtTRACE.out(ex);
                        VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}), 16);
                    } finally {
                            if (transactionOk)
                               txn.executeCommit();
                            else
                               Vdb.forceTransactionRollback(txn);
                    }
                        txn = null;
                }
            }
        } catch (VdbSQLException ex) {
             VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
             VxxtTRACE.out(ex);
             VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}), 16);
        } catch (VdbTransactionException ex) {
             VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
             VxxtTRACE.out(ex);
             VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}), 16);
        } catch (VdbLostConnectionException ex) {
             VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
             VxxtTRACE.out(ex);
             VxxtTRACE.out(mb.getMessage("5252", true), 16);
             // A lost connection is not retried here; the ping service is asked to shut down
             // instead.
             m_PingService.initiateShutdown();
        } finally {
                 // Runs however the pass ends, closing the statements that were prepared.
                 Vdb.forceStatementClose(updateDown);
                 Vdb.forceStatementClose(updateChecked);
                 Vdb.forceStatementClose(updateVdd);
        }
    }

    /**
     * Takes the same lock as run, so it waits for any pass in progress to finish before releasing
     * the session.
     */
    void destroy()
    {
        synchronized (repTxnSessionLock)
        {
            m_vds.releaseSession(m_session);
        }
    }

    /**
     * Returns the 'Y' nodes mapped to this server, least recently checked first, or an empty array
     * when none match. Uses its own read-only transaction, committed on success and rolled back on
     * any exception, which then passes to the caller.
     */
    private String[] fetchNodes() throws VdbSQLException,
                                         VdbLostConnectionException,
                                         VdbTransactionException
    {
        VdbStatement statement = null;
        VdbReadOnlyTransaction txn = null;
        boolean transactionOk = false;
        Vector vect = new Vector();
        String[] v = new String[0];

        String queryString = "SELECT i.node FROM smp_vdp_node_oms_map m, smp_vdp_node_info i WHERE (m.node = i.node) AND       (i.status = 'Y') AND       (m.oms = ?) ORDER BY i.last_checked ASC";

        try {
            VxxtTRACE.out("VdpWork: BEGIN fetching nodes...");

            txn = m_session.startReadOnlyTransaction();
            transactionOk = false;
            statement = ((VdbSession)m_session).createStatement(queryString);
            statement.clearParameters();
            statement.bindParameter(me);

            VdbResultSet rs = txn.executeQuery(statement);

            // The NODE column index is looked up once and then reused for every row.
            int nodeNum = rs.findColumn("NODE");
            while (rs.next())
            {
              vect.addElement(rs.getString(nodeNum));
            }
            transactionOk = true;

            VxxtTRACE.out("VdpWork: END fetching nodes");
        } finally {
            if (transactionOk)
               txn.executeCommit();
            else
               Vdb.forceTransactionRollback(txn);

            Vdb.forceStatementClose(statement);
        }

        // Copies the collected names into an array sized exactly to the row count.
        v = new String[vect.size()];
        vect.copyInto(v);

        return v;
    }

    /**
     * Holds repTxnSessionLock for the whole pass, so destroy cannot release m_session mid-pass and
     * concurrent runs of one instance take turns on the session.
     */
    public void run()
    {
        VxxtTRACE.out("VdpWork: begin work");

        synchronized(repTxnSessionLock)
        {
            // will compute all unavail nodes and mark them
            computeUnavailNodes();
        }

        VxxtTRACE.out("VdpWork: end work");
    }
}
