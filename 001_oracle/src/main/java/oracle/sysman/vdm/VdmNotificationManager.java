/*
 * Routes notifications through database tables to UI sessions, email, pagers and an event handler.
 * processNotification stores the UI copy through a stored procedure. For each enhanced delivery it
 * writes a separate notification row with its name/value pairs and one address row, and it submits
 * one VdiOperation per delivery. processOperation later locks a batch of address rows for one
 * channel, delivers them with sendEmailNotification, sendPagerNotification or the event handler,
 * logs each outcome with insertNotificationDetails and deletes the notification row. UI clients
 * register interest and poll fetchNotification, which reads through stored procedures and a shared
 * sequence cache. initializeService must run before exportServices and startService, because they
 * use the app server, domain and limits it stores.
 */
package oracle.sysman.vdm;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmt;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vda.vdae.VdaeEventHandler;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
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
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdj.VdjJobOutputStream;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdrRegistry.VdrAppRegistryImpl;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdv.VdvEmailPreference;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvNotificationScheduleImpl;
import oracle.sysman.vdv.VdvObjState;
import oracle.sysman.vdv.VdvPagerEnum;
import oracle.sysman.vdv.VdvPagingCarrierException;
import oracle.sysman.vdv.VdvPagingCarrierInfo;
import oracle.sysman.vdv.VdvPagingPreference;
import oracle.sysman.vdv.VdvPagingServerInfo;
import oracle.sysman.vdv.VdvUserImpl;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vnn.VnnInvalidPinException;
import oracle.sysman.vnn.VnnPhoneLineBusyException;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxUtility;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StringHolder;

/**
 * Manager service for notifications. It is registered with the ORB through a tie object and with
 * m_Vds as a ResourceListener, so session ends reach clientSessionTerminated. Most statics are
 * shared by every instance in the process: the per-channel gate m_hashObjReference, the pager and
 * IOR-registration monitors, the sequence cache, the limits and the performance counters.
 */
public class VdmNotificationManager extends VdiManagerImpl
        implements VdmDBConstants, VdmManagerOperations, ResourceListener
{

        /**
         * Only sets defaults. The peer services, domain, node name and limits stay unset until
         * initializeService, exportServices and startService have run.
         */
        public VdmNotificationManager()
        {
            super();
            m_Vds = null;
            m_UserManager = null;
            m_registry = null;
            m_jobManager = null;
            m_vdp = null;
            m_eventHandler = null;
            m_useOrderBySQL = false;
            // One email service object is created per manager and reused for every email this
            // manager sends.
            m_VdmEmailService = new VdmEmailService();
            m_tieObj = null;
            m_vxxoName = null;
            // These are two indexes over the same immediate-job data. The first maps a session id
            // string to its VdmSessionJobPair; the second maps a job id string to a session id
            // string. Entries are only added or removed while holding m_immediateJobNotifLock.
            m_sessionJobHT = new Hashtable();
            m_jobSessionHT = new Hashtable();
            // A string literal is interned, so this monitor is the same object for every instance
            // and for any other code that synchronizes on an equal literal.
            m_immediateJobNotifLock = "VdmNotificationManager:immediateJobNotifMonitor";
            m_immediateJobNotifPoller = null;
        }

        /**
         * Queues one delivery of a notification over one channel. It writes a fresh notification
         * row, one address row pointing at it, and a matching VdiOperation appended to operations.
         * proxy is the addressee (a user name or EVENTHANDLER_USER); appRegistryProxy is the
         * channel name (Email, Paging or EventHandler). The channel name is stored as the address
         * row's proxy column and as the operation's user name, which is the value processOperation
         * later selects on. Nothing is submitted here; processNotification submits the collected
         * operations.
         */
        private void insertEnhancedNotification(VdbTransactionSession session, VdbReadWriteTransaction txn, VdiNotification notification, String proxy, String appRegistryProxy, String target, Timestamp slotRetrievalTime, Vector operations)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VddIllegalOperationException
        {
            // Each call makes its own notification row under a new sequence number. A notification
            // emailed to three users is therefore stored three times, and each copy is deleted on
            // its own after delivery.
            int txnRowId = insertNotification(notification, m_domain, session, txn);
            VdiAddress address = new VdiAddress();
            address.username = proxy;
            address.appName = proxy;
            address.enhancedNotification = true;
            addAddressee(address, txnRowId, appRegistryProxy, slotRetrievalTime, session, txn);
            // target becomes the operation's node. It is m_nodename for email and event-handler
            // deliveries, and the user's paging server (possibly null) for paging.
            generateOperation(txnRowId, appRegistryProxy, target, appRegistryProxy, operations);
        }

        /**
         * Writes one SMP_VDM_NOTIFICATION row and its name/value pairs inside txn, and returns the
         * new sequence number. When the sequence yields 0, it writes nothing and returns 0. The
         * number comes from getNewSequenceNum, which uses its own auto-commit session, so it is
         * drawn outside txn. num_clients starts at 0 and addAddressee raises it.
         */
        int insertNotification(VdiNotification notification, String domain, VdbTransactionSession session, VdbReadWriteTransaction txn)
            throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
        {
            VdbStatement stmt = null;
            try
            {
                VdbParamList params = new VdbParamList();
                int sequence_num = getNewSequenceNum();
                if(sequence_num == 0)
                    return 0;
                // The values fill the %s slots of the INSERT in column order. Text values go
                // through VdbSQLItem.fixQuotes and land inside quotes in the statement text; they
                // are not bound.
                params.addItem(String.valueOf(sequence_num));
                params.addItem(String.valueOf(notification.notificationId));
                params.addItem(String.valueOf(notification.notificationType));
                params.addItem(String.valueOf(notification.subtype));
                params.addItem(VdbSQLItem.fixQuotes(notification.nodeName), false);
                params.addItem(VdbSQLItem.fixQuotes(notification.serviceName), false);
                params.addItem(VdbSQLItem.fixQuotes(notification.serviceType), false);
                // Stored shifted by the local raw offset; getNotification shifts it back
                params.addItem(String.valueOf(notification.timeStamp + TimeZone.getDefault().getRawOffset()));
                params.addItem(String.valueOf(notification.timeZone));
                // verbose is stored as 1 or 0. getNotification and populateNotification map
                // exactly 1 back to true.
                if(notification.verbose)
                    params.addItem("1");
                else
                    params.addItem("0");
                params.addItem(VdbSQLItem.fixQuotes(domain), false);
                // num_clients starts at 0 here and is raised once per addAddressee call.
                params.addItem("0");
                stmt = session.createStatement(new VdbSQLItem("InsertNotfnStmt2",
                        "INSERT INTO SMP_VDM_NOTIFICATION (sequence_num, notification_id, notification_type,   subtype, node_name, service_name, service_type,   time_stamp, time_zone, verbose,   domain, num_clients)  VALUES ( %s, %s, %s, %s, '%s', '%s', '%s', %s, %s, %s, '%s', %s) ")
                        .doSubs(params));
                txn.executeDML(stmt);
                // The pairs are written after the parent row, in the same transaction, so a
                // rollback of txn drops both together.
                insertNotificationNVP(sequence_num, notification, session, txn);
                VxxtTRACE.out((new StringBuffer("VdmIns - Inserted Notification #")).append(sequence_num).append(" notificationId= ").append(notification.notificationId).append(" NotificationType - ").append(notification.notificationType).append(" subtype - ").append(notification.subtype).append(" into the ").append("SMP_VDM_NOTIFICATION").append(" table").toString(), 2);
                return sequence_num;
            }
            catch(VdbLostConnectionException e)
            {
                // Each database failure is traced and rethrown unchanged. Whether txn commits or
                // rolls back is left to the caller.
                VxxtTRACE.out(e);
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out(e);
                throw e;
            }
            finally
            {
                // The statement is closed on every path, including the early return when the
                // sequence number is 0, since stmt is still null there.
                if (stmt != null)   Vdb.forceStatementClose(stmt);
            }
        }

        /**
         * Stores the UI copy of a notification for all addressees with one call to
         * insert_uinotifications, which takes the user names as a single array and returns a row
         * id. Unlike insertNotification, the time stamp is bound as-is, with no local-offset
         * shift. Name/value pairs are written, under the returned id, only when that id is
         * positive. An empty addressee array returns before any database work.
         */
        private void insertUINotification(VdiNotification notification, VdiAddress addressee[], VdbTransactionSession session, VdbReadWriteTransaction txn)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            VdbCallableStatement stmt;
            int txnRowId;
            txnRowId = -1;
            // The client count passed to the procedure is always 0.
            int numClients = 0;
            if(addressee.length <= 0)
                return; 
            VxxtTRACE.out((new StringBuffer("VDM:insertUINotification:Inserting Notification:Notification Type : ")).append(notification.notificationType).append(": Sub Type:").append(notification.subtype).append(": Target:").append(notification.nodeName).append(": Id:").append(notification.notificationId).toString());
            // Only each addressee's username is sent; appName and the enhanced flag are not used
            // for the UI copy.
            String clientsProxy[] = new String[addressee.length];
            for(int ib = 0; ib < addressee.length; ib++)
            {
                VdiAddress st = addressee[ib];
                clientsProxy[ib] = st.username;
            }

            stmt = null;
            try
            {
                // There are thirteen placeholders. The first twelve are inputs bound in order
                // below; the last is the output read back after execution.
                stmt = session.createCallableStatement("BEGIN  smp_vdm_notification_pkg.insert_uinotifications( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;");
                stmt.bindParameter(clientsProxy);
                stmt.bindParameter(notification.notificationId);
                stmt.bindParameter(notification.notificationType);
                stmt.bindParameter(notification.subtype);
                stmt.bindParameter(notification.nodeName);
                stmt.bindParameter(notification.serviceName);
                stmt.bindParameter(notification.serviceType);
                stmt.bindParameter(notification.timeStamp);
                stmt.bindParameter(notification.timeZone);
                // The boolean verbose flag is sent as 1 or 0, matching how insertNotification
                // stores it.
                int verbose = 0;
                if(notification.verbose)
                    verbose = 1;
                stmt.bindParameter(verbose);
                stmt.bindParameter(m_domain);
                stmt.bindParameter(numClients);
                // Registers the remaining placeholder as an output; its value is read back with
                // getInt(13).
                stmt.registerOutParameter(4);

                txn.executeQuery(stmt);
                // A result of 0 or below means the procedure stored no row, so no name/value pairs
                // are written and only a trace line records it.
                txnRowId = stmt.getInt(13);
                if(txnRowId > 0)
                {
                    VxxtTRACE.out("VDM:Insert UI Notif Succ. Inserting NVP ");
                    insertNotificationNVP(txnRowId, notification, session, txn);
                } else
                {
                    VxxtTRACE.out((new StringBuffer("VDM:Did not Insert UI Notif. Since no user is logged in OR no user is interested in notif. type : ")).append(notification.notificationType).toString());
                }
            }
            finally
            {
                if (stmt != null) {Vdb.forceStatementClose(stmt);}
            }
        }

        /**
         * Adds one address row for a notification that is already inserted, and increments that
         * notification's num_clients, both inside txn. sequence_num must be a number returned by
         * insertNotification. proxy fills the column that processOperation matches against the
         * operation's user name. slotRetrievalTime is later read back by the processing methods.
         */
        private void addAddressee(VdiAddress address, int sequence_num, String proxy, Timestamp slotRetrievalTime, VdbTransactionSession session, VdbReadWriteTransaction txn)
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException, VddIllegalOperationException
        {
            VdbStatement insertStmt = null;
            VdbStatement updateStmt = null;
            try
            {
                // All six values are bound parameters, so no quoting of user or application names
                // is needed here.
                insertStmt = session.createStatement("INSERT INTO SMP_VDM_ADDRESS (sequence_num, username, app_name, enhanced_notification, proxy, slotRetrievalTime) VALUES ( ?, ?, ?, ?, ?, ?) ");
                insertStmt.bindParameter(sequence_num);
                insertStmt.bindParameter(address.username);
                insertStmt.bindParameter(address.appName);
                insertStmt.bindParameter(address.enhancedNotification);
                insertStmt.bindParameter(proxy);
                insertStmt.bindParameter(slotRetrievalTime);
                txn.executeDML(insertStmt);
    
                // The increment is done in SQL, so the count comes from the stored row and not
                // from any value held in memory.
                updateStmt = session.createStatement(" UPDATE SMP_VDM_NOTIFICATION SET num_clients = num_clients +   1  WHERE sequence_num = ?");
                updateStmt.clearParameters();
                updateStmt.bindParameter(sequence_num);
                txn.executeDML(updateStmt);
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out(e);
                throw e;
            }
            finally
            {
                if (insertStmt != null)     Vdb.forceStatementClose(insertStmt);
                if (updateStmt != null)     Vdb.forceStatementClose(updateStmt);
            }
        }

    /**
     * Registers a paging server node as a VnnNotification service row keyed by service type and
     * node name. An existing row is updated in place: the IOR is set to the empty string and
     * time_stamp to SYSDATE. A missing row is inserted, and the server is then assigned to the
     * current region through m_vdp. Everything runs in txn, so the caller commits. The whole
     * check-then-write sequence holds the static stopFalseIORDelete monitor, so two calls in this
     * process cannot interleave between the select and the write.
     */
    public void addPagingServer(VdbTransactionSession session,
                                VdbReadWriteTransaction txn,
                                String pagingServerNodename)
                         throws  VdbLostConnectionException,
                                VdbSQLException,
                                VdbTransactionException
    {
        VxxtTRACE.out("VdmNotificationManager.addPagingServer() : Enter");
        String serviceType = "VnnNotification";
        String serviceName = pagingServerNodename;
        // The IOR column is always written as an empty string by this method.
        String ior = new String("");
        VdbStatement stmt = null, selectStatement = null, updateStatement = null;

        synchronized( stopFalseIORDelete )
        {
            try
            {
                // FOR UPDATE locks the matching row until txn ends, so another session cannot
                // change it between this select and the update below.
                selectStatement = 
                    session.createStatement(" SELECT ior , time_stamp  FROM smp_vdm_notification_services WHERE service_type = ? and nodename = ?  FOR UPDATE");
                selectStatement.clearParameters();
                selectStatement.bindParameter(serviceType);
                selectStatement.bindParameter(serviceName);

                VdbResultSet rs = txn.executeQuery(selectStatement);

                if (rs.next())
                {
                    updateStatement  = session.createStatement(" UPDATE smp_vdm_notification_services SET ior = ? , time_stamp = SYSDATE  WHERE service_type = ? and nodename = ? ");

                    updateStatement.clearParameters();
                    updateStatement.bindParameter(ior);
                    updateStatement.bindParameter(serviceType);
                    updateStatement.bindParameter(serviceName);

                    txn.executeDML(updateStatement);

                    VxxtTRACE.out((new StringBuffer("Updated pagingServer ")).append(serviceType).toString(), 2);

                }
                else
                {

                    // Region assignment happens only for a newly inserted server. Re-registering
                    // an existing server leaves its region as it was.
                    stmt = session.createStatement(" INSERT INTO smp_vdm_notification_services (service_type, nodename, ior, time_stamp)  VALUES ( ?, ?, ?, SYSDATE)");
                    stmt.clearParameters();
                    stmt.bindParameter(serviceType);
                    stmt.bindParameter(serviceName);
                    stmt.bindParameter(ior);

                    txn.executeDML(stmt);

                    //
                    // Assign the paging server to the current region
                    //
                    m_vdp.assignPgSrvToCurrRgn(session, txn, serviceName);

                    VxxtTRACE.out((new StringBuffer("Inserted pagingServer ")).append(serviceType).toString(), 2);

                }
            }
            finally
            {
                VxxtTRACE.out("Exiting Register Service");
                if (selectStatement != null)        Vdb.forceStatementClose(selectStatement);
                if (updateStatement != null)        Vdb.forceStatementClose(updateStatement);
                if (stmt != null)                    Vdb.forceStatementClose(stmt);

            }
        }
        VxxtTRACE.out("VdmNotificationManager.addPagingServer() : Exit");
    }

        /**
         * Replaces null strings in the addressed notification and in each address with empty
         * strings, and a null address array with an empty one. The object is changed in place, so
         * later code can read every field without null checks. The inner notification is handled
         * first by the other overload.
         */
        private void checkForNull(VdiAddressedNotification notification)
        {
            checkForNull(notification.notification);
            if(notification.domain == null)
                notification.domain = "";
            if(notification.addresses != null)
            {
                for(int index = 0; index < notification.addresses.length; index++)
                {
                    VdiAddress address = notification.addresses[index];
                    if(address.username == null)
                        address.username = "";
                    if(address.appName == null)
                        address.appName = "";
                }

            } else
            {
                notification.addresses = new VdiAddress[0];
            }
        }

        /**
         * Replaces null node, service and type names and null attribute names or values with empty
         * strings, and a null attribute array with an empty array, all in place.
         */
        private void checkForNull(VdiNotification notification)
        {
            if(notification.nodeName == null)
                notification.nodeName = "";
            if(notification.serviceName == null)
                notification.serviceName = "";
            if(notification.serviceType == null)
                notification.serviceType = "";
            if(notification.attrs != null)
            {
                for(int index = 0; index < notification.attrs.length; index++)
                {
                    VdiNameValuePair attr = notification.attrs[index];
                    if(attr.name == null)
                        attr.name = "";
                    if(attr.value == null)
                        attr.value = "";
                }

            } else
            {
                notification.attrs = new VdiNameValuePair[0];
            }
        }

        /**
         * Returns 8 when the caller's session has no entry in m_sessionJobHT. Otherwise it returns
         * whatever that session's VdmSessionJobPair.checkStateWait reports, and fetchNotification
         * treats any value other than 8 as the non-normal case. The lookup happens under
         * m_immediateJobNotifLock, but checkStateWait is called after leaving the block, so the
         * lock is not held during that call.
         */
        private int checkimmediateJobNotif(VxxOEMKey callerKey)
        {
            int fetchState;
            fetchState = 8;
            VdmSessionJobPair sessionJobPair = null;
            synchronized(m_immediateJobNotifLock)
            {
                VxxtTRACE.out("VDM:checkimmediateJobNotif:Checking sessionJobPair in sessionJob Hashtable ");
                // The key is the session id as a decimal string, the same form
                // immediateJobNotifSet uses when adding entries.
                sessionJobPair = (VdmSessionJobPair)m_sessionJobHT.get(Integer.toString(callerKey.sessionId));
            }
            if(sessionJobPair != null)
            {
                VxxtTRACE.out("VDM:checkimmediateJobNotif:Found sessionJobPair");
                fetchState = sessionJobPair.checkStateWait();
            }
            return fetchState;
        }

        /**
         * ResourceListener callback for a client session that has ended. It drops the session's
         * VdmSessionJobPair and every job id that pair held from both tables, then wakes all
         * threads waiting on m_immediateJobNotifLock. The size check before the lock exits quickly
         * when no immediate jobs exist at all.
         */
        public void clientSessionTerminated(ResourceId id, Object attObj)
        {
            if(m_sessionJobHT.size() <= 0)
                return;
            VdmSessionJobPair sessionJobPair = null;
            int sessionId = id.getOEMKey().sessionId;
            synchronized(m_immediateJobNotifLock)
            {
                VxxtTRACE.out((new StringBuffer("VDM:clientSessionTerminated:Removing entries : for session id : ")).append(sessionId).toString());
                sessionJobPair = (VdmSessionJobPair)m_sessionJobHT.remove(Integer.toString(sessionId));
                if(sessionJobPair != null)
                {
                    for(Enumeration jobEnum = sessionJobPair.getJobIds(); jobEnum.hasMoreElements();)
                    {
                        String jobIdString = (String)jobEnum.nextElement();
                        m_jobSessionHT.remove(jobIdString);
                        VxxtTRACE.out((new StringBuffer("VDM:clientSessionTerminated:Removing entry : for job id : ")).append(jobIdString).toString());
                    }

                    // Waiters are woken only when an entry was actually removed.
                    m_immediateJobNotifLock.notifyAll();
                }
            }
        }

        /**
         * Removes the session's interest in the UI notification types listed in indices, using
         * dereg_notif_interest in its own committed transaction. The key is validated first, so an
         * invalid key throws before any session is taken. Database exceptions are traced and
         * rethrown. Any other exception, including the missing-session RuntimeException raised
         * inside the try, is replaced by a generic RuntimeException.
         */
        public void deRegisterNotifInterest(VxxOEMKey callerKey, int indices[])
            throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException, VdbTransactionException
        {
            sessionService.validateSessionKey(callerKey);
            
            VdbCallableStatement stmt = null;      
            VdbReadWriteTransaction txn = null;
            VdbTransactionSession session = sessionService.getTransactionSession();
            try
            {
                if (session == null)
                {
                    throw new RuntimeException("No transaction sessions available!");
                }

                txn = session.startReadWriteTransaction();

                stmt = session.createCallableStatement(" BEGIN  smp_vdm_notification_pkg.dereg_notif_interest (?, ?);  END;");
                stmt.bindParameter(callerKey.sessionId);
                stmt.bindParameter(indices);
                txn.executeQuery(stmt);
                txn.executeCommit();
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VDM:deRegisterNotifInterest:LostConnection exception");
                e.printStackTrace();
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VDM:deRegisterNotifInterest:SQLException exception");
                e.printStackTrace();
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out("VDM:deRegisterNotifInterest:Transaction exception");
                e.printStackTrace();
                throw e;
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VDM:deRegisterNotifInterest:Unknown exception");
                e.printStackTrace();
                throw new RuntimeException("Vdm:registerNotifInterest:Unknown Exception");
            }
            finally
            {
                // The rollback covers paths that never reached executeCommit. A non-null session
                // always goes back to sessionService.
                Vdb.forceTransactionRollback(txn);
                Vdb.forceStatementClose(stmt);

                if (session != null)
                {
                    sessionService.releaseSession(session);
                }
            }
        }

        /**
         * Deletes the SMP_VDM_NOTIFICATION row for sequence_num inside txn, once its address has
         * been handled. Since insertEnhancedNotification gives each delivery its own notification
         * row, one delete per handled address row matches one row per delivery. myThreadId only
         * labels the trace.
         */
        private void decrementClientCount(int sequence_num, VdbTransactionSession session, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
        {
            VdbStatement stmt = null;
            VdbStatement updateStmt = null;
            VdbStatement deleteStmt = null;
            try {
                deleteStmt = session.createStatement("DELETE SMP_VDM_NOTIFICATION WHERE sequence_num = ?");
                deleteStmt.clearParameters();
                deleteStmt.bindParameter(sequence_num);
                txn.executeDML(deleteStmt);

                VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] ").append(getClass().getName()).append(" Deleted Notification entry for Seq #").append(sequence_num).toString(), 2);
                // The statement is closed here and the variable nulled, so the finally block does
                // not close it a second time.
                deleteStmt.close();
                deleteStmt = null;
            } 
            finally
            {
                if (stmt != null)   Vdb.forceStatementClose(stmt);
                if (deleteStmt != null)   Vdb.forceStatementClose(deleteStmt);
                if (updateStmt != null)   Vdb.forceStatementClose(updateStmt);
            }

        }

        /**
         * Deletes SMP_VDM_NOTIFICATION_DETAILS rows of one type within transaction. Target, name
         * and execution number narrow the delete only when set: an empty target or name, or an
         * execNum of -1, means no filter on that column. For example, type 1, target db1, an empty
         * name and execNum 7 give TYPE = 1 AND TARGET = 'db1' AND EXECNUM = 7.
         */
        public void deleteNotificationDetails(VdbReadWriteTransaction transaction,long type,  VdiObjectExecID objectExecID)
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
        {
           
            try
            {
                //
                // Format the SQL
                //
                StringBuffer sbParam = new StringBuffer();
                String sParam = null;

                sbParam.append(" TYPE = ");
                sbParam.append(type);
                if(!objectExecID.target.name.equals(""))
                {
                    sbParam.append(" AND TARGET = '");
                    sbParam.append(VdbSQLItem.fixQuotes(objectExecID.target.name));
                    sbParam.append("'");
                }
                if(!objectExecID.name.equals(""))
                {
                    sbParam.append(" AND NAME = '");
                    sbParam.append(VdbSQLItem.fixQuotes(objectExecID.name));
                    sbParam.append("'");
                }
                if(objectExecID.execNum != -1)
                {
                    sbParam.append(" AND EXECNUM = ");
                    sbParam.append(objectExecID.execNum);
                }
                sParam = sbParam.toString();
            
                VdbParamList listParams = new VdbParamList(new String[] {sParam}, false);

                //
                // Delete now
                //
                VdbSQLItem sqlDeleteNotificationDetail = new VdbSQLItem("s_sDeleteNotfnDetailsStmt", "DELETE FROM SMP_VDM_NOTIFICATION_DETAILS WHERE " + "%s ");
                // doSubs puts the whole built condition into the single %s, so the condition is
                // part of the statement text and not bound. String parts were passed through
                // fixQuotes beforehand.
                String sql = sqlDeleteNotificationDetail.doSubs(listParams);
                transaction.executeDML(sql);
            }
            
            catch(VdbLostConnectionException e)
            {
                // Each database failure is traced with its text and rethrown, leaving the
                // transaction to the caller.
                VxxtTRACE.out((new StringBuffer("Caught VdbLostConnectionException: ")).append(e.toString()).toString());
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbSQLException: ")).append(e.toString()).toString());
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbTransactionException: ")).append(e.toString()).toString());
                throw e;
            }
        }
        /**
         * Runs one delete per element, in order, in the same transaction. A failure stops at that
         * element, and the earlier deletes are left to the caller's commit or rollback.
         */
        public void deleteNotificationDetails(VdbReadWriteTransaction transaction, long type, VdiObjectExecID objectExecID[])
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
        {
            for(int i = 0; i < objectExecID.length; i++)
                deleteNotificationDetails(transaction,type, objectExecID[i]);
        }
        /**
         * Deletes the carrier row matching carrierName within the caller's transaction; other
         * fields of carrier are not used.
         */
        public void deletePagingCarrier(VdbTransactionSession session, VdbReadWriteTransaction transaction, VdvPagingCarrierInfo carrier)
                throws  VdbLostConnectionException,
                        VdbSQLException,
                        VdbTransactionException
        {
            VdbStatement stmt = null;
            VxxtTRACE.out("VdmNotificationManager.deletePagingCarrier() : Enter");                   
            try
            {
                stmt = session.createStatement(" DELETE FROM SMP_VDM_PAGING_CARRIER_INFO WHERE paging_carrier_name = ?");
                stmt.bindParameter(carrier.carrierName);
                transaction.executeDML(stmt);
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }            
            }
            VxxtTRACE.out("VdmNotificationManager.deletePagingCarrier() : Exit");
        }
        /**
         * Deletes the service row for the given type and node name on an auto-commit session, so
         * the delete takes effect at once without a caller transaction. Lost-connection and SQL
         * errors become VdmDeleteServiceException naming the service type.
         */
        public void deleteServiceIOR(String serviceType, String serviceName)
            throws VdmDeleteServiceException
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;

            try
            {
                try
                {
                    session = sessionService.getAutoCommitSession();
                }
                catch (VdbLostConnectionException dbe)
                {
                    // This RuntimeException is not caught by the catches below, so a missing
                    // session reaches the caller as-is, not as VdmDeleteServiceException.
                    throw new RuntimeException("No transaction sessions available!");
                }

                stmt = session.createStatement(" DELETE FROM smp_vdm_notification_services WHERE service_type = ? and nodename = ? ");
                stmt.clearParameters();
                stmt.bindParameter(serviceType);
                stmt.bindParameter(serviceName);
                session.executeDML(stmt);
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
                throw new VdmDeleteServiceException((new StringBuffer("Unable to delete Service")).append(serviceType).toString());
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
                throw new VdmDeleteServiceException((new StringBuffer("Unable to delete Service")).append(serviceType).toString());
            }
            finally
            {

                VxxtTRACE.out("Exiting Get Service");
                if (stmt != null)   {Vdb.forceStatementClose(stmt);}
                sessionService.releaseSession(session);
            }
        }
        
        /**
         * Looks up the localized display name as message 4259 of the Vd bundle for the given
         * locale.
         */
        public String displayableName(Locale locale)
        {
            MessageBundle bundle = MessageBundle.getMessageBundle("Vd", locale);
            return bundle.getMessage("4259", false);
        }

        /**
         * Looks up the peer services from m_AppServer by registry name and chooses the SQL variant
         * for processOperation. It then starts the event handler, registers the tie object and the
         * global-info object with the ORB, and registers this manager as a resource listener with
         * m_Vds. It requires initializeService to have set m_AppServer. It returns true only if
         * every step in the try succeeds; an exception is traced and gives false, and
         * registrations made before it stay in place.
         */
        public boolean exportServices()
        {
            m_Vds = (VdsImpl)m_AppServer.getReference("vds");
            m_UserManager = (VdvUserManagerImpl)m_AppServer.getReference("vdv");
            m_jobManager = (VdjJobManagerImpl)m_AppServer.getReference("vdj");
            m_registry = (VdrAppRegistryImpl)m_AppServer.getReference("vdrAppRegistry");
            m_vdp = (VdpPingServiceImpl)m_AppServer.getReference("vdp");
            m_useOrderBySQL = isOrderByEnabled();
            VxxtTRACE.out((new StringBuffer("VDM: Using Order By in views.. = ")).append(m_useOrderBySQL).toString());
            try
            {
                VxxtTRACE.out("VDM: initializing event handler....");
                m_eventHandler = VdaeEventHandler.init(m_AppServer);
                VxxtTRACE.out("VDM: event handler initialization done");
                m_tieObj = new _tie_VdmManager(this);
                m_vxxoName = VxaAppServer.ORB().register("VdmNotificationManager", m_tieObj);
                m_globalInfoImpl = new VdmGlobalInfoImpl(m_AppServer);
                m_globalInfo = new _tie_VdmGlobalInfo(m_globalInfoImpl);
                VxaAppServer.ORB().register(m_globalInfo);
                // This registers the ResourceListener whose callback here is
                // clientSessionTerminated, which keeps the immediate-job tables in step with live
                // sessions.
                m_Vds.registerResource(this);
                return true;
            }
            catch(Exception e)
            {
                VxxtTRACE.out(e);
            }
            return false;
        }

        /**
         * Reads the current cursor row's name and value into a new pair, appends it to nvpVector
         * and also returns it. The return lets fetchNotifications take the pair back out when the
         * row turns out to start the next notification. A null value becomes an empty string.
         * Other values are decoded as UTF8, falling back to the platform default charset only if
         * UTF8 is unsupported.
         */
        private VdiNameValuePair fetchNVPair(Vector nvpVector, VdbResultSet notifs, int NAMECol, int VALCol)
            throws VdbLostConnectionException, VdbSQLException
        {
            VxxtTRACE.out("Vdm:FetchNotifications:Obtaining NVP");
            byte valueArray[] = notifs.getBytes(VALCol);
            String name = notifs.getString(NAMECol);
            if(valueArray == null)
                valueArray = EMPTY_BYTE_ARRAY;
            String valueString = null;
            try
            {
                valueString = new String(valueArray, "UTF8");
                VxxtTRACE.out((new StringBuffer("VDM:fetchNotification:nvp:{")).append(name).append(",").append(valueString).append("}").toString());
            }
            catch(UnsupportedEncodingException uee)
            {
                VxxtTRACE.out("VDM:fetchNotification: Cannot convert value using UTF8 enc Resorting to default encoding");
                valueString = new String(valueArray);
            }
            VdiNameValuePair vnp = new VdiNameValuePair(name, valueString);
            nvpVector.addElement(vnp);
            return vnp;
        }

        /**
         * Returns the next batch of UI notifications for the caller's session, at most
         * m_nMaxUiBulkNotificationLimit, across the notification types in indices. Each element of
         * indices is the last sequence number the client saw for one type. The array is updated in
         * place to the newest fetched numbers, stored in the shared sequence cache and returned
         * inside the result. The stored procedure reports whether rows exist and returns them as a
         * cursor, in a transaction committed here.
         */
        public VdmNotification fetchNotification(VxxOEMKey callerKey, int indices[])
            throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException, VdbTransactionException
        {
            VxxtTRACE.out((new StringBuffer("VDM:FetchNotification:Will Fetch UI Notifications for Session : ")).append(callerKey.sessionId).append(" User : ").append(callerKey.username).append(" for notification types :").toString());
            for(int j = 0; j < indices.length; j++)
            {
                VxxtTRACE.out((new StringBuffer("Type :")).append(j).append(" Sequence : ").append(indices[j]).toString());
            }

            sessionService.validateSessionKey(callerKey);
            // fetchFresh stays true in the normal case and becomes false when
            // checkimmediateJobNotif returns anything but 8. It is handed back to the client in
            // the VdmNotification and also disables the cache shortcut below.
            boolean fetchFresh = true;
            int jobFetchState = checkimmediateJobNotif(callerKey);
            if(jobFetchState != 8)
                fetchFresh = false;
            VxxtTRACE.out((new StringBuffer("VDM:checkimmedJobNotif:Next Iteration client will do a normal fetch : ")).append(fetchFresh).toString());
            VdbTransactionSession session = null;
            VdbReadWriteTransaction txn = null;
            VdbCallableStatement stmt = null;
            VdbResultSet resultSet = null;
            VdiNotification notifications[] = new VdiNotification[0];
            VxxtTRACE.out("VDM:FetchNotification:Checking for Cache hit");
            // The database is skipped only when fetchFresh is true and the cache reports nothing
            // newer than indices. The reply is then an empty array with indices unchanged.
            if(fetchFresh && !m_notifSequenceCache.needFetch(indices))
            {
                VdmNotification vdmNotification = new VdmNotification(notifications, indices, fetchFresh);
                return vdmNotification;
            }
            VxxtTRACE.out("VDM:FetchNotification:Fetching From Repository");
            VdmNotification response = null;

            try
            {
                VxxtTRACE.out((new StringBuffer("VDM:Will Fetch Notif of batch size : ")).append(m_nMaxUiBulkNotificationLimit).toString());

                session = sessionService.getTransactionSession();
                txn = session.startReadWriteTransaction();
                // Position 3 is both the indices input and the array output. The flag is read from
                // position 4 and the cursor from position 5.
                stmt = session.createCallableStatement("BEGIN  smp_vdm_notification_pkg.fetch_uinotifications(?, ?, ?, ?, ?); END;");
                stmt.bindParameter(callerKey.sessionId);
                stmt.bindParameter(m_nMaxUiBulkNotificationLimit);
                stmt.bindParameter(indices);
                stmt.registerOutParameter(3, Types.ARRAY, "SMP_VD_INTEGERARRAY");
                stmt.registerOutParameter(5);
                stmt.registerOutParameter(-10);
                txn.executeQuery(stmt);
                int resultId = stmt.getShort(4);
                BigDecimal lastFetchedSequenceNum[] = (BigDecimal[])stmt.getArrayObject(3);
                resultSet = stmt.getCursor(5);
                int i;
                // The returned array must have at least as many elements as indices. Element i
                // replaces the client's last-seen number for type i, for example indices {40, 12}
                // becoming {45, 12} when only type 0 had newer rows. If the array is missing,
                // indices stays unchanged and a stack dump is traced.
                if(lastFetchedSequenceNum != null)
                {
                    for(i = 0; i < indices.length; i++)
                        indices[i] = lastFetchedSequenceNum[i].intValue();

                } else
                {
                    VxxtTRACE.out("VDM:fetchNotification:Cannot obtain int[]  from query.,Notification Cache may not work");
                    Thread fetchThread = Thread.currentThread();
                    fetchThread.dumpStack();
                }
                // A flag of 0 means no rows, so an empty result is returned. Any other value means
                // the cursor is read into notifications.
                if(resultId == 0)
                {
                    VxxtTRACE.out("VDM:FetchNotification: NO new notifications Fetched ");
                    response = new VdmNotification(notifications, indices, fetchFresh);
                }
                else
                {
                    VxxtTRACE.out("VDM:FetchNotification: New notifications Fetched ");

                    //
                    // Populate the notification objects
                    //
                    response = fetchNotifications(resultSet, indices, fetchFresh);
                }

                //
                // Store the notification sequence cache after the fetch.
                //
                VxxtTRACE.out((new StringBuffer("VDM:FetchNotification:Notification seq cache for Session : ")).append(callerKey.sessionId).append(" User : ").append(callerKey.username).append(" after notification fetch is :").toString());
                for(int j = 0; j < indices.length; j++)
                    VxxtTRACE.out((new StringBuffer("Type :")).append(j).append(" Sequence : ").append(indices[j]).toString());

                // The cache is static, so this update is seen by every caller. It is made before
                // the commit, inside the try.
                m_notifSequenceCache.setSequence(indices);
                txn.executeCommit();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VDM:fetchNotification:SQLException exception");
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
                throw e;
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VDM:fetchNotification:LostConnection exception");
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out("VDM:fetchNotification:Transaction exception");
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
                throw e;
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VDM:fetchNotification:Unknown exception");
                e.printStackTrace();
                // Any non-database exception is replaced by a generic RuntimeException after its
                // stack trace is printed.
                throw new RuntimeException("Vdm:registerNotifInterest:Unknown Exception");
            }
            
            finally
            {
                // The cursor is closed first. The rollback then only affects paths that did not
                // commit, and a non-null session is released.
                if (resultSet != null) resultSet.close();
                Vdb.forceTransactionRollback(txn);
                Vdb.forceStatementClose(stmt);
                if (session != null) sessionService.releaseSession(session);
            }
                
            return response;
        }
        /**
         * Builds VdiNotification objects from the cursor, where each row carries one name/value
         * pair plus its notification's header columns. Rows of one notification must be adjacent,
         * because any change of SEQUENCE_NUM closes the current notification. Trace for rows with
         * sequence numbers 7, 7 and 9 and pairs A, B and C: row one starts 7 with A, and row two
         * adds B. Row three differs, so C is taken out, 7 is saved with A and B, and 9 starts with
         * C. After the loop, 9 is saved with C.
         */
        private VdmNotification fetchNotifications(VdbResultSet resultSet, int indices[], boolean fetchFresh) throws VdbLostConnectionException, VdbSQLException, VdbTransactionException {
            
            VdiNotification notifications[] = new VdiNotification[0];
            Vector vectNotifications = new Vector();
            //
            // Column indexes of the notification cursor
            //
            int iCount = 0;
            // Column positions are looked up once by name, so the cursor's column order does not
            // matter.
            int SEQNUMCol = resultSet.findColumn("SEQUENCE_NUM");
            int NOTIFIDCol = resultSet.findColumn("NOTIFICATION_ID");
            int NOTIFTYPECol = resultSet.findColumn("NOTIFICATION_TYPE");
            int SUBTYPECol = resultSet.findColumn("SUBTYPE");
            int NODECol = resultSet.findColumn("NODE_NAME");
            int SNCol = resultSet.findColumn("SERVICE_NAME");
            int STNCol = resultSet.findColumn("SERVICE_TYPE");
            int TIMECol = resultSet.findColumn("TIME_STAMP");
            int ZONECol = resultSet.findColumn("TIME_ZONE");
            int VERBOSECol = resultSet.findColumn("VERBOSE");
            int DOMAINCol = resultSet.findColumn("DOMAIN");
            int NAMECol = resultSet.findColumn("NAME");
            int VALCol  = resultSet.findColumn("VALUE");
            Vector vnpVector = new Vector();
            int curSeqNum = -1;
            VdiNotification notification = new VdiNotification();
            VdiNameValuePair vnp = new VdiNameValuePair();
            VxxtTRACE.out("VDM:FetchNotification:Obtained Notification Cursor");
            if (resultSet.next())
            {
                //
                // One row per name/value pair; rows of a notification share its
                // sequence number, so a new number starts the next notification
                //

                vnp = fetchNVPair(vnpVector, resultSet, NAMECol, VALCol);
                
                curSeqNum = populateNotification(notification, resultSet, SEQNUMCol, NOTIFIDCol, NOTIFTYPECol, SUBTYPECol, NODECol, SNCol, STNCol, TIMECol, ZONECol, VERBOSECol);
                // iCount counts notifications, not rows, and is only used in the trace.
                iCount++;
                VxxtTRACE.out((new StringBuffer("Vdm:FetchNotification:Obtaining Further nvp for seq. ")).append(curSeqNum).toString());
                while (resultSet.next())
                {
                    VdiNameValuePair lastNVP = fetchNVPair(vnpVector, resultSet, NAMECol, VALCol);
                    int lastSeqNum = resultSet.getInt(SEQNUMCol);
                    // The row's pair has already been added, before it is known which notification
                    // the row belongs to.
                    if (lastSeqNum != curSeqNum)
                    {
                        VxxtTRACE.out((new StringBuffer("Vdm:FetchNotification: Saving nvp for seq. ")).append(curSeqNum).toString());
                        // We got a different notification, save the old one
                        VxxtTRACE.out((new StringBuffer("Vdm:FetchNotification: Obtaining data for seq. ")).append(lastSeqNum).toString());
                        iCount++;
                        // Fill the vector
                        vnpVector.removeElement(lastNVP);
                        notification.attrs = new VdiNameValuePair[vnpVector.size()];
                        vnpVector.copyInto(notification.attrs);
                        // Nulls are replaced before the finished notification is stored.
                        checkForNull(notification);
                        vectNotifications.addElement(notification);
                        // The vector is cleared and seeded with the new notification's first pair,
                        // and the header fields are read from this same row.
                        vnpVector.removeAllElements();
                        vnpVector.addElement(lastNVP);
                        notification = new VdiNotification();
                        curSeqNum = populateNotification(notification, resultSet, SEQNUMCol, NOTIFIDCol, NOTIFTYPECol, SUBTYPECol, NODECol, SNCol, STNCol, TIMECol, ZONECol, VERBOSECol);
                    }
                } 

                VxxtTRACE.out((new StringBuffer("Vdm:FetchNotification:Saving nvp for seq. ")).append(curSeqNum).toString());
                // The last notification is never closed inside the loop, so it is saved here with
                // whatever pairs remain.
                VdiNameValuePair finalpair[] = new VdiNameValuePair[vnpVector.size()];
                notification.attrs = finalpair;
                vnpVector.copyInto(finalpair);
                checkForNull(notification);
                vectNotifications.addElement(notification);
            }
            else
            {
                // An empty cursor returns an empty array, with indices as the procedure left them.
                return new VdmNotification(notifications, indices, fetchFresh);
            }
            notifications = new VdiNotification[vectNotifications.size()];
            vectNotifications.copyInto(notifications);
            VxxtTRACE.out((new StringBuffer("VDM:fetchNotifications:Num notifs. fetched :")).append(iCount).toString());
            VdmNotification myNotif = new VdmNotification(notifications, indices, fetchFresh);
            return myNotif;
            
        }
        /**
         * Empty body; calls to either overload have no effect.
         */
        private void fireEvent(int i)
        {
        }
        private void fireEvent(VdiNotification notification)
        {
        }
        /**
         * Builds the VdiOperation that processOperation later handles. Its id is the
         * notification's sequence number, and its type is VdmNotificationManager, the value
         * processOperation checks. The subtype is the channel name, the node is target and the
         * user name is proxy. Paging with a node needs paging interaction. Paging without one,
         * which processNotification queues only for page-to-email users with no server, gets
         * DONT_CARE and no interaction. EventHandler gets event-handler integration, and any other
         * channel gets none.
         */
        private void generateOperation(int sequence_num, String appRegistryProxy, String target, String proxy, Vector operations)
        {
            VdiOperation operation = new VdiOperation();
            operation.setId(sequence_num);
            operation.setType("VdmNotificationManager");
            operation.setSubType(appRegistryProxy);
            operation.setTarget("VdmMASNotificationService");
            operation.setNode(target);
            operation.setUserName(proxy);
            if("Paging".equalsIgnoreCase(appRegistryProxy))
            {
                if(target == null)
                {
                    operation.setNode("DONT_CARE");
                    operation.setNoInteraction();
                } else
                {
                    operation.setPagingInteraction();
                }
            } else
            if("EventHandler".equalsIgnoreCase(appRegistryProxy))
            {
                operation.setEventHandlerIntegration();
            } else
            {
                operation.setNoInteraction();
            }
            operations.addElement(operation);
        }
        /**
         * Loads a notification and all of its address rows by sequence number on a private
         * auto-commit session. It returns null when the notification row is missing or any error
         * occurs; errors are traced, not thrown. An enhanced_notification value of 1 maps to true,
         * and anything else to false. The domain is not read from the database, so checkForNull
         * turns a null domain into an empty string.
         */
        VdiAddressedNotification getAddressedNotification(int sequence_num)
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;
            VdiAddressedNotification addnotif = new VdiAddressedNotification();
            try
            {
                try
                {
                    session = sessionService.getPrivateAutoCommitSession();
                }
                catch (VdbLostConnectionException e)
                {
                    throw new RuntimeException("VdmNotificationManager.getAddressedNotification(): no AutoCommitSessions available");
                }

                // getNotification returns null for a missing row, and then the address query is
                // skipped.
                addnotif.notification = getNotification(session, sequence_num);
                if(addnotif.notification != null)
                {
                    Vector vctAddress = new Vector();
                    stmt = session.createStatement("SELECT username, app_name, enhanced_notification  FROM SMP_VDM_ADDRESS WHERE sequence_num = ? ");
                    stmt.bindParameter(sequence_num);
                    VdbResultSet resaddr = session.executeQuery(stmt);
                    int i = -1;
                    while(resaddr.next())
                    {
                        VdiAddress address = new VdiAddress();
                        i = resaddr.findColumn("USERNAME");
                        address.username = resaddr.getString(i);
                        i = resaddr.findColumn("APP_NAME");
                        address.appName = resaddr.getString(i);
                        i = resaddr.findColumn("ENHANCED_NOTIFICATION");
                        if(resaddr.getInt(i) == 1)
                            address.enhancedNotification = true;
                        else
                            address.enhancedNotification = false;
                        vctAddress.addElement(address);
                    }

                    stmt.close();
                    stmt = null;
                    VdiAddress addresses[] = new VdiAddress[vctAddress.size()];
                    vctAddress.copyInto(addresses);
                    addnotif.addresses = addresses;
                } else
                {
                    addnotif = null;
                }
            }
            catch(VdbLostConnectionException sqe)
            {
                VxxtTRACE.out(sqe);
                addnotif = null;
            }
            catch(VdbSQLException sqe)
            {
                VxxtTRACE.out(sqe);
                addnotif = null;
            }
            catch(Exception except)
            {
                VxxtTRACE.out(except);
                addnotif = null;
            }
            finally
            {
                if (stmt != null)   Vdb.forceStatementClose(stmt);
                sessionService.releaseSession(session);
            }
            if(addnotif != null)
                checkForNull(addnotif);
            return addnotif;
        }
        /**
         * Returns all delivery-detail rows of one type as a cached result set, sorted by name,
         * target, operation status and time stamp. Super users see every owner's rows. Other
         * callers get an owner condition; for example, type 2 for user ops gives TYPE = 2 AND
         * OWNER = 'ops'. The query runs on an auto-commit session, and the session is released on
         * every path once obtained.
         */
        public VdbCachedResultSet getAllNotificationDetails(int type, VxxOEMKey key)
            throws VdbLostConnectionException, VdbSQLException, VxxInvalidOEMKeyException
        {
            VdbAutoCommitSession session = null;

            VdbCachedResultSet rs = null;
            try
            {
                session = sessionService.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e)
            {
                throw new RuntimeException("VdmNotificationManager.getAllNotificationDetails() - no autoCommitSessions Available");
            }
            try
            {
                //
                // Format the SQL
                //
                StringBuffer sbParam = new StringBuffer();
                String sParam = null;

                sbParam.append(" TYPE = ");
                sbParam.append(type);
                // The security check uses the caller's key, so the restriction follows who asks
                // and not any argument.
                if (!getSecurityService().isSuperUser(key))
                {
                        sbParam.append(" AND OWNER = '");
                        sbParam.append(VdbSQLItem.fixQuotes(key.username));
                        sbParam.append("'");
                }
                sParam = sbParam.toString();
            
                VdbParamList listParams = new VdbParamList(new String[] {sParam}, false);

                //
                // Retrieve now
                //
                VdbSQLItem sqlGetNotificationDetail = new VdbSQLItem("s_sSelectAllNotfnDetailsStmt", 
                    "SELECT operation_status, target, type, owner, time_stamp, " + 
                    " method, status, time_zone, name, message FROM SMP_VDM_NOTIFICATION_DETAILS WHERE " +
                    "%s ORDER BY NAME, TARGET, OPERATION_STATUS, TIME_STAMP "
                );

                String sql = sqlGetNotificationDetail.doSubs(listParams);

                rs = session.executeCachedQueryTZL(sql, 
                    0, 0, key.locale
                );                   

            }
            
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbLostConnectionException: ")).append(e.toString()).toString());
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbSQLException: ")).append(e.toString()).toString());
                throw e;
            }
            catch(VduException e)
            {
                // A VduException has no checked counterpart in this method's signature, so its
                // reason is rethrown as a RuntimeException.
                VxxtTRACE.out((new StringBuffer("VDM : Caught VduException: ")).append(e.reason).toString());
                e.printStackTrace();
                throw new RuntimeException(e.reason);
            }
            finally
            {
                sessionService.releaseSession(session);
            }
            return rs;
        }

        /**
         * This is the same number as the UI batch size. processOperation uses it both as the
         * ROWNUM cap on locked address rows and as the full-batch threshold.
         */
        private int getBulkLockLimit()
        {
            return m_nMaxUiBulkNotificationLimit; 
        }

        /**
         * Builds a fixed sample event notification for test emails and pages: type 2, subtype 25,
         * node and service testnode.example, and the current time shifted by the local raw offset.
         * Its three attributes end up as owner at index 2, name at index 1 and nls_output at index
         * 0. nls_output is the serialized form of one VniEventTestResult, or an empty string when
         * serialization throws IOException.
         */
        private VdiNotification getDummyNotification()
        {
            VdiNotification notification = new VdiNotification();
            int timeZone = TimeZone.getDefault().getRawOffset();
            Date now = new Date();
            long millis = now.getTime();
            notification.notificationId = 2;
            notification.notificationType = 2;
            notification.subtype = 25;
            String name = "testnode.example";
            notification.nodeName = name;
            notification.serviceName = name;
            notification.serviceType = "oracle_sysman_node";
            notification.timeStamp = millis + (long)timeZone;
            notification.timeZone = timeZone;

            int index = 0;
            byte j = 3;
            int k = j;
            // Filled from the last slot down
            notification.attrs = new VdiNameValuePair[k];
            notification.attrs[--k] = new VdiNameValuePair("owner", "SYSMAN");
            notification.attrs[--k] = new VdiNameValuePair("name", "sampleEvent");
            String metrics[] = {
                "a", "b", "c", "d"
            };
            String nlsStrings[] = {
                (new StringBuffer("This is a sample notification output from Oracle Enterprise Manager sent at ")).append((new Date()).toString()).toString()
            };
            VniEventTestResult eventTestResults[] = new VniEventTestResult[1];
            eventTestResults[index++] = new VniEventTestResult(metrics, "abcd", nlsStrings, 25, new Timestamp(millis), timeZone);
            String testOutputString = null;
            try
            {
                testOutputString = VdeEventTestResult.toString(eventTestResults);
            }
            catch(IOException e)
            {
                e.printStackTrace();
                testOutputString = "";
            }
            notification.attrs[--k] = new VdiNameValuePair("nls_output", testOutputString);
            return notification;
        }

        /**
         * Returns a bit mask of enhanced delivery methods for one addressee. It is 0 when the
         * address is not marked for enhanced notification; otherwise the user manager computes it
         * from the user's filter. processNotification reads bit 1 as email and bit 2 as paging, so
         * 3 means both. An unknown user throws VdvNoSuchUserException.
         */
        private int getEnhancedNotificationMethods(VdiNotification notification, VdiAddress address)
            throws VdvNoSuchUserException
        {
            int addresseeFilter = 0;
            if(!address.enhancedNotification)
            {
                return addresseeFilter;
            } else
            {
                addresseeFilter = m_UserManager.getNotifyMethodsFromFilter(address.username, notification);
                VxxtTRACE.out((new StringBuffer("VDM.getEnhancedNotificationMethods(): filter is ")).append(addresseeFilter).append(" for user ").append(address.username).toString());
                return addresseeFilter;
            }
        }

        /**
         * The global-info objects are static, set by exportServices, and shared by all instances.
         */
        public VdmGlobalInfo getGlobalInfo()
        {
            return m_globalInfo;
        }

        public VdmGlobalInfoImpl getGlobalInfoImpl()
        {
            return m_globalInfoImpl;
        }

        public String getName()
        {
            return "vdm";
        }

        /**
         * Draws the next value of SMP_VDM_SEQUENCE_NUM on its own auto-commit session and returns
         * it. Because the session is separate, the number is taken regardless of what the caller's
         * transaction does. The session goes back to sessionService on every path.
         */
        int getNewSequenceNum()
            throws VdbSQLException, VdbLostConnectionException
        {
            int sequence_num = 0;
            VdbStatement stmt = null;
            VdbResultSet resnew = null;
            VdbAutoCommitSession session = sessionService.getAutoCommitSession();
            try
            {
                stmt = session.createStatement("SELECT SMP_VDM_SEQUENCE_NUM.NEXTVAL  FROM SYS.DUAL");
                resnew = session.executeQuery(stmt);
                // A select of one expression from DUAL yields exactly one row, so the result of
                // next() is not checked.
                resnew.next();
                int i = resnew.findColumn("NEXTVAL");
                sequence_num = resnew.getInt(i);
                stmt.close();
                stmt = null;
            }
            finally
            {
                if (stmt    != null)    Vdb.forceStatementClose(stmt);
                sessionService.releaseSession(session);
            }
            return sequence_num;
        }

        /**
         * Reads one notification row and its name/value pairs by sequence number through the given
         * auto-commit session, which the caller owns and releases. It returns null when no row
         * exists or any exception occurs; exceptions are traced, not thrown. On success
         * checkForNull removes any null fields.
         */
        VdiNotification getNotification(VdbAutoCommitSession session, int sequence_num)
        {
            VdbStatement stmt = null;
            VdbStatement nvStmt = null;
            VdiNotification notification;
            notification = null;
            notification = new VdiNotification();
            try
            {
                stmt = session.createStatement( "SELECT sequence_num, notification_id, notification_type, " +
                       "       subtype, node_name, service_name, " +
                       "       service_type, time_stamp, time_zone, " +
                       "       verbose, domain  FROM SMP_VDM_NOTIFICATION WHERE sequence_num = ? "
                );
                stmt.bindParameter(sequence_num);
                VdbResultSet notif = session.executeQuery(stmt);
                int i = -1;
                if(notif.next())
                {
                    i = notif.findColumn("SEQUENCE_NUM");
                    int seq_numb = notif.getInt(i);
                    i = notif.findColumn("NOTIFICATION_ID");
                    notification.notificationId = notif.getInt(i);
                    i = notif.findColumn("NOTIFICATION_TYPE");
                    notification.notificationType = notif.getInt(i);
                    i = notif.findColumn("SUBTYPE");
                    notification.subtype = notif.getInt(i);
                    i = notif.findColumn("NODE_NAME");
                    notification.nodeName = notif.getString(i);
                    i = notif.findColumn("SERVICE_NAME");
                    notification.serviceName = notif.getString(i);
                    i = notif.findColumn("SERVICE_TYPE");
                    notification.serviceType = notif.getString(i);
                    i = notif.findColumn("TIME_STAMP");
                    // This undoes the shift applied in insertNotification. For example, with a
                    // local raw offset of 3600000 and a stored 1000003600000, the result is
                    // 1000000000000.
                    notification.timeStamp = notif.getLong(i) - (long)TimeZone.getDefault().getRawOffset();
                    i = notif.findColumn("TIME_ZONE");
                    notification.timeZone = notif.getInt(i);
                    i = notif.findColumn("VERBOSE");
                    int temp = notif.getInt(i);
                    if(temp == 1)
                        notification.verbose = true;
                    else
                        notification.verbose = false;
                    // The first statement is closed before the pair query starts, and nulled so
                    // the finally block skips it.
                    stmt.close();
                    stmt = null;
                    nvStmt = session.createStatement("SELECT name, value_length, value from SMP_VDM_NOTIFICATION_NVPAIRS WHERE sequence_num = ?");
                    nvStmt.bindParameter(sequence_num);
                    VdbResultSet nv = session.executeQuery(nvStmt);
                    Vector vPairs = new Vector();
                    while(nv.next())
                    {
                        byte aValue[] = nv.getBytes(nv.findColumn("VALUE"));
                        if(aValue == null)
                            aValue = EMPTY_BYTE_ARRAY;
                        String aName = nv.getString(nv.findColumn("NAME"));
                        // Pair values are decoded with the platform default charset here.
                        VdiNameValuePair pair = new VdiNameValuePair(aName, new String(aValue));
                        vPairs.addElement(pair);
                    }

                    nvStmt.close();
                    nvStmt = null;
                    VdiNameValuePair pairs[] = new VdiNameValuePair[vPairs.size()];
                    vPairs.copyInto(pairs);
                    notification.attrs = pairs;
                } else
                {
                    stmt.close();
                    stmt = null;
                    notification = null;
                }
            }
            catch(VdbLostConnectionException sqe)
            {
                VxxtTRACE.out(sqe);
                notification = null;
            }
            catch(VdbSQLException sqe)
            {
                VxxtTRACE.out(sqe);
                notification = null;
            }
            catch(Exception except)
            {
                VxxtTRACE.out(except);
                notification = null;
            }
            finally
            {
                if (stmt != null)   Vdb.forceStatementClose(stmt);
                if (nvStmt != null) Vdb.forceStatementClose(nvStmt);
            }
        
            if(notification != null)
                checkForNull(notification);
            return notification;
        }

        /**
         * Returns delivery-detail rows for one type and target as a cached result set, with times
         * rendered for key.timezoneOffset and key.locale. Name and execution number filter only
         * when set (not empty, not -1), as in deleteNotificationDetails.
         */
        public VdbCachedResultSet getNotificationDetails(int type, VxxOEMKey key, VdiObjectExecID objectExecID)
            throws VdbLostConnectionException, VdbSQLException
        {
            VdbCachedResultSet rs = null;
            VdbAutoCommitSession session = null;
            try
            {
                session = sessionService.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e)
            {
                throw new RuntimeException("VdmNotificationManager.getNotificationDetails() - no autoCommitSessions Available");
            }
            try
            {
                //
                // Format the SQL
                //
                StringBuffer sbParam = new StringBuffer();
                String sParam = null;

                sbParam.append(" TYPE = ");
                sbParam.append(type);
                // Unlike deleteNotificationDetails, the target condition is always added; an empty
                // target name matches only rows whose target equals the empty string.
                sbParam.append(" AND TARGET = '");
                sbParam.append(VdbSQLItem.fixQuotes(objectExecID.target.name));
                sbParam.append("'");
                if(!objectExecID.name.equals(""))
                {
                    sbParam.append(" AND NAME = '");
                    sbParam.append(VdbSQLItem.fixQuotes(objectExecID.name));
                    sbParam.append("'");
                }
                if(objectExecID.execNum != -1)
                {
                    sbParam.append(" AND EXECNUM = ");
                    sbParam.append(objectExecID.execNum);
                }
                sParam = sbParam.toString();
            
                VdbParamList listParams = new VdbParamList(new String[] {sParam}, false);

                //
                // Retrieve now
                //
                VdbSQLItem sqlGetNotificationDetail = new VdbSQLItem("s_sSelectNotfnDetailsStmt", 
                    "SELECT operation_status, owner, time_stamp, " + 
                    " method, status, time_zone, message FROM SMP_VDM_NOTIFICATION_DETAILS WHERE " +
                    "%s"
                );

                String sql = sqlGetNotificationDetail.doSubs(listParams);

                rs = session.executeCachedQueryTZL(sql, 
                    key.timezoneOffset, 5, key.locale
                );                   

            }
            
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbLostConnectionException: ")).append(e.toString()).toString());
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out((new StringBuffer("Caught VdbSQLException: ")).append(e.toString()).toString());
                throw e;
            }
            finally
            {
                sessionService.releaseSession(session);
            }
            return rs;
        }

        /**
         * Reads one carrier row by name and builds a VdvPagingCarrierInfo marked NOCHANGE. It
         * returns null when no row matches. Lost-connection and SQL errors become
         * VboInitFailureException carrying the reason. The auto-commit session is released once
         * obtained.
         */
        public VdvPagingCarrierInfo getPagingCarrier(String carrierName)
            throws VboInitFailureException
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;
            VdvPagingCarrierInfo carrier = null;
            VxxtTRACE.out("VdmNotificationManager.getPagingCarrier() : Enter");
            try
            {
                session = sessionService.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e)
            {
                throw new RuntimeException("VdmNotificationManager.getPagingCarrier() - no autoCommitSessions Available");
            }

            try
            {
                stmt = session.createStatement("SELECT paging_server_name, paging_carrier_id, paging_carrier_name, " +
                        " paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
                        " paging_carrier_protocol, phone_country_code, phone_area_code, " +
                        " phone_number, phone_number_suffix " +
                        " from SMP_VDM_PAGING_CARRIER_INFO where paging_carrier_name = ? ");
                stmt.bindParameter(carrierName);
                VdbResultSet carrierRS = session.executeQuery(stmt);
                int colNum = -1;
                if(carrierRS.next())
                {
                    colNum = carrierRS.findColumn("PAGING_SERVER_NAME");
                    String serverName = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_ID");
                    int carrId = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_NAME");
                    String carrName = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_TYPE");
                    int type = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_TIMEOUT");
                    int timeout = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_CONN_DELAY");
                    int delay = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_PROTOCOL");
                    String protocol = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PHONE_COUNTRY_CODE");
                    int ctry = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PHONE_AREA_CODE");
                    int area = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PHONE_NUMBER");
                    String pn = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PHONE_NUMBER_SUFFIX");
                    String sfx = carrierRS.getString(colNum);

                    // The stored integer type is turned back into a pager enum with
                    // VdvPagerEnum.from_int.
                    carrier = new VdvPagingCarrierInfo(serverName, carrId, carrName, VdvPagerEnum.from_int(type), timeout, delay, protocol, ctry, area, pn, sfx, false, VdvObjState.NOCHANGE);
                }
            }
            catch(VdbLostConnectionException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            catch(VdbSQLException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }           
                sessionService.releaseSession(session);
                
            }
            VxxtTRACE.out("VdmNotificationManager.getPagingCarriers() : Exit");
            return carrier;
        }
        /**
         * Reads every carrier row, ordered by paging server name, into a Hashtable keyed by
         * carrier name. Rows sharing a name leave only the last one read. An empty table gives an
         * empty Hashtable, and database errors become VboInitFailureException.
         */
        public Hashtable getPagingCarriers()
            throws VboInitFailureException
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;
            Hashtable carriers = new Hashtable();
            VdvPagingCarrierInfo carrier = null;
            VxxtTRACE.out("VdmNotificationManager.getPagingCarriers() : Enter");
            try
            {
                session = sessionService.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e)
            {
                throw new RuntimeException("VdmNotificationManager.getPagingCarriers() - no autoCommitSessions Available");
            }

            try
            {
                stmt = session.createStatement("SELECT paging_server_name, paging_carrier_id, paging_carrier_name, " +
                        " paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
                        " paging_carrier_protocol, phone_country_code, phone_area_code, " +
                        " phone_number, phone_number_suffix " +
                        " from SMP_VDM_PAGING_CARRIER_INFO order by paging_server_name ");
                VdbResultSet carrierRS = session.executeQuery(stmt);
                int colNum = -1;
                while(carrierRS.next()) 
                {
                    colNum = carrierRS.findColumn("PAGING_SERVER_NAME");
                    String serverName = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_ID");
                    int carrId = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_NAME");
                    String carrName = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_TYPE");
                    int type = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_TIMEOUT");
                    int timeout = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_CONN_DELAY");
                    int delay = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PAGING_CARRIER_PROTOCOL");
                    String protocol = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PHONE_COUNTRY_CODE");
                    int ctry = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PHONE_AREA_CODE");
                    int area = carrierRS.getInt(colNum);
                    colNum = carrierRS.findColumn("PHONE_NUMBER");
                    String pn = carrierRS.getString(colNum);
                    colNum = carrierRS.findColumn("PHONE_NUMBER_SUFFIX");
                    String sfx = carrierRS.getString(colNum);
                    VxxtTRACE.out((new StringBuffer("VdmNotificationManager.getPagingCarriers() : Read Paging carrier ")).append(carrName).toString());
                    carrier = new VdvPagingCarrierInfo(serverName, carrId, carrName, VdvPagerEnum.from_int(type), timeout, delay, protocol, ctry, area, pn, sfx, false, VdvObjState.NOCHANGE);
                    // The key is a new String with the carrier's name.
                    carriers.put(new String(carrName), carrier);
                }
            }
            catch(VdbLostConnectionException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            catch(VdbSQLException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }            
                
               sessionService.releaseSession(session);

            }
            VxxtTRACE.out("VdmNotificationManager.getPagingCarriers() : Exit");
            return carriers;
        }

        /**
         * Returns a Hashtable from node name to VdvPagingServerInfo for every row of
         * smp_vdm_notification_services. Database errors become VboInitFailureException, and the
         * SQL error details are traced.
         */
        public Hashtable getPagingServers()
            throws VboInitFailureException
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;
            Hashtable servers = new Hashtable();

            VxxtTRACE.out("VdmNotificationManager.getPagingServers() : Enter");

            try
            {
                session = sessionService.getAutoCommitSession();
            }
            catch (VdbLostConnectionException e)
            {
                throw new RuntimeException("VdmNotificationManager.getPagingServers() - no autoCommitSessions Available");
            }
            VxxtTRACE.out("Got auto-commit session..");
            try
            {
                // The query has no service_type condition, so every service row's nodename is
                // included; equal node names collapse into one entry.
                stmt = session.createStatement("SELECT nodename  from smp_vdm_notification_services");
                VdbResultSet servRS = session.executeQuery(stmt);
                int colNum = -1;
                while(servRS.next()) 
                {
                    colNum = servRS.findColumn("NODENAME");
                    String serverName = servRS.getString(colNum);
                    VxxtTRACE.out((new StringBuffer("Read nodename = ")).append(serverName).toString());
                    servers.put(serverName, new VdvPagingServerInfo(serverName, false, VdvObjState.NOCHANGE));
                }
            }
            catch(VdbLostConnectionException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("GOT VdbSQL Exception..");
                e.printStackTrace();
                VxxtTRACE.out(e);
                VxxtTRACE.out((new StringBuffer("SQL ERROR : reason ")).append(e.reason).append(" Oracle ERROR ").append(e.oracleError).append(" error Code ").append(e.errorCode).append(" SQL Statement ").append(e.sqlStmt).toString());
                VxxtTRACE.out(e.toString(), 16);
                throw new VboInitFailureException(0, e.reason, new String[0]);
            }
            finally
            {
                if (stmt    != null)    Vdb.forceStatementClose(stmt);
                sessionService.releaseSession(session);
            }
            VxxtTRACE.out("VdmNotificationManager.getPagingServers() : Exit");
            return servers;
        }  


    /**
     * Returns the paging server name for a user's pager carrier, or null, and reports the user's
     * page-to-email flag through is_page_to_email[0]. The query runs in the caller's transaction.
     */
    public String getPgSrvForUser(VdbTransactionSession session,
                                  VdbReadWriteTransaction txn,
                                  String username,
                                  boolean is_page_to_email[])
                           throws  VdbLostConnectionException,
                                  VdbSQLException,
                                  VdbTransactionException
    {
        VdbStatement stmt = null;
        // The (+) marks the carrier side as optional. A user whose page row names a carrier that
        // does not exist still yields a row, with a null server name.
        String query = "SELECT carriers.paging_server_name, user_page.is_page_to_email " 
           + " FROM smp_vdv_user users, smp_vdv_page user_page, "
           + "      smp_vdm_paging_carrier_info carriers "
           + " WHERE carriers.paging_carrier_name (+) = user_page.carrier AND "
           + "       user_page.user_id = users.user_id AND "
           + "       users.user_name = ? ";

        String pagingServerName = null;
        
        
        try
        {
            // The flag is reset first, so it reads false when the user has no page row at all.
            is_page_to_email[0] = false;
            stmt = session.createStatement(query);
            stmt.clearParameters();
            stmt.bindParameter(username);
            VdbResultSet rsResult = txn.executeQuery(stmt);

            //
            // Only the first row is used
            //
            if (rsResult.next())
            {
                int colNum = rsResult.findColumn("PAGING_SERVER_NAME");
                pagingServerName = rsResult.getString(colNum);

                colNum = rsResult.findColumn("IS_PAGE_TO_EMAIL");
                is_page_to_email[0] = rsResult.getBoolean(colNum);  
            }
        }
        finally
        {
            VxxtTRACE.out("Exiting Get Service");
            if (stmt != null)   {Vdb.forceStatementClose(stmt);}
        }

        return pagingServerName;

    }
        
        
        /**
         * Returns the IOR stored for one service type and node name, read on an auto-commit
         * session. A missing row, lost connection or SQL error all end as VdmGetServiceException.
         * Failing to obtain a session is a RuntimeException instead.
         */
        public String getServiceIOR(String serviceType, String serviceName)
            throws VdmGetServiceException
        {
            VdbStatement stmt = null;
            VdbAutoCommitSession session = null;
            String ior = null;
            try
            {
                try
                {
                    session = sessionService.getAutoCommitSession();
                }
                catch (VdbLostConnectionException e)
                {
                    throw new RuntimeException("getServiceIOR: No autoCommit sessions available!");
                }
                stmt = session.createStatement(" SELECT ior  FROM smp_vdm_notification_services WHERE  service_type = ? and nodename = ? ");
                stmt.clearParameters();
                stmt.bindParameter(serviceType);
                stmt.bindParameter(serviceName);
                VdbResultSet rs = session.executeQuery(stmt);
                if(rs.next())
                {
                    int fnum = rs.findColumn("IOR");
                    ior = rs.getString(fnum);
                } else
                {
                    // This exception is not one of the caught types, so its message reaches the
                    // caller unchanged.
                    throw new VdmGetServiceException("IOR not found");
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
                throw new VdmGetServiceException();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
                throw new VdmGetServiceException();
            }
            finally
            {
                if (stmt != null)   {Vdb.forceStatementClose(stmt);}
                sessionService.releaseSession(session);
            }
            return ior;
        }


        /**
         * Delegates to the user manager, which throws VdvNoSuchUserException for an unknown name.
         */
        private VdvUserImpl getUserImpl(String username)
            throws VdvNoSuchUserException
        {
            VdvUserImpl userImpl = m_UserManager.getUserImpl(username);
            return userImpl;
        }

        /**
         * Records that jobId, run against targets, belongs to sessionId. It adds the job to the
         * session's existing VdmSessionJobPair or creates one, then wakes every thread waiting on
         * m_immediateJobNotifLock. Both tables change inside one synchronized block, so readers
         * under the same lock never see them out of step.
         */
        public void immediateJobNotifSet(int jobId, VdnTarget targets[], int sessionId)
        {
            VxxtTRACE.out((new StringBuffer("VDM:immediateJobNotifSet:jobId : ")).append(jobId).append(" sessionId:").append(sessionId).toString());
            VdmSessionJobPair sessionJobPair = null;
            synchronized(m_immediateJobNotifLock)
            {
                // A job id seen again is simply remapped to the new session.
                m_jobSessionHT.put(Integer.toString(jobId), Integer.toString(sessionId));
                sessionJobPair = (VdmSessionJobPair)m_sessionJobHT.get(Integer.toString(sessionId));
                if(sessionJobPair == null)
                {
                    VxxtTRACE.out((new StringBuffer("VDM:immediateJobNotifSet:Creating new sessionJob Pair object for jobId : ")).append(jobId).append(" : ").append(" For session : ").append(sessionId).toString());
                    VdmSessionJobPair newPair = new VdmSessionJobPair(jobId, targets, sessionId);
                    m_sessionJobHT.put(Integer.toString(sessionId), newPair);
                } else
                {
                    VxxtTRACE.out((new StringBuffer("VDM:immediateJobNotifSet:SessionJobPair already  existing for session id : ")).append(sessionId).append(" Adding").append(" job id to the sessionJobPair : ").append(jobId).toString());
                    sessionJobPair.add(jobId, targets);
                }
                m_immediateJobNotifLock.notifyAll();
            }
            VxxtTRACE.out("VDM:immediateJobNotifSet:Done immediateNotifJobSet API");
        }

        /**
         * Runs the base initialization, then stores the app server and domain and reads the
         * tunable limits. When the base call fails, it returns false and leaves every field as the
         * constructor set it. The limits are static, so the last instance initialized sets them
         * for all.
         */
        public boolean initializeService(VxaAppServer server, String domain)
        {
            if(super.initializeService(server, domain))
            {
                m_AppServer = server;
                m_domain = domain;
                m_bPerformanceCollection = VxaAppServer.getOMSproperty("oms.vdm.performance", false);

                // The paging retry count and interval, in minutes, replace the static defaults of
                // 3 and 1.
                m_MasterService_EnNotfyRetryInterval = m_AppServer.getPagingRetryInterval() ;
                m_MasterService_EnNotfyRetryCnt = m_AppServer.getPagingRetryCount();

                // set the max. no of notifications that you want the
                // UI to fetch per fetch. also have a cap on that.
                m_nMaxUiBulkNotificationLimit = VxaAppServer.getOMSproperty("oms.vdm.ui_burst_send_limit", 25);

                // For example, a configured 300 becomes 254, while the default 25 is kept.
                if(m_nMaxUiBulkNotificationLimit > 254)
                {
                    m_nMaxUiBulkNotificationLimit = 254;
                    VxxtTRACE.out((new StringBuffer("Vdm - UI Burst limit MAXed out at ")).append(m_nMaxUiBulkNotificationLimit).toString());
                }
                else
                {
                    VxxtTRACE.out((new StringBuffer("Vdm - UI Burst limit is ")).append(m_nMaxUiBulkNotificationLimit).toString());
                }

                // set a rate at which the client cache is refreshed
                m_nCacheRefreshRate = VxaAppServer.getOMSproperty("oms.vdm.cache_refresh_wait", 1);
                // For example, a configured 5 becomes 2; values of 2 or less are kept as given.
                if(m_nCacheRefreshRate > 2 )
                {
                    m_nCacheRefreshRate = 2;
                    VxxtTRACE.out((new StringBuffer("VDM:Notif Sequence Cache Refresh Rate max at ")).append(m_nCacheRefreshRate).toString());
                }

                // minutes to wait before a purge of UI notifications
                m_nPurgeNotificationWait = VxaAppServer.getOMSproperty("oms.vdm.purge_notification_wait", 15);

                // create a ui notification seq. cache object and initialize it.
                m_notifSequenceCache = new VdmUINotificationCache(m_nCacheRefreshRate);

                return true;
            } else
            {
                return false;
            }
        }

        /**
         * Records the outcome of one delivery attempt in SMP_VDM_NOTIFICATION_DETAILS, on its own
         * transaction session, and commits it at once, independent of the caller's transaction.
         * The name column gets notificationId, type gets notificationType, target gets
         * serviceName, owner gets username, method gets subType and status gets the delivered
         * flag. message gets error, operation_status gets the notification's subtype, and
         * time_zone is always 0. Database failures are traced and swallowed.
         */
        void insertNotificationDetails(String username, String subType, boolean status, VdiNotification notification, Timestamp slotRetrievalTime, String error)
        {
            String execnum = "";
            int timezone = 0;

            VxxtTRACE.out((new StringBuffer("MESSAGE ")).append(error).toString(), 2);
            // The last exec_num attribute wins; without one the column gets an empty string.
            for(int i = 0; i < notification.attrs.length; i++)
                if(notification.attrs[i].name.equals("exec_num"))
                    execnum = notification.attrs[i].value;

            VdbReadWriteTransaction txn = null;
            VdbStatement stmt = null;
            VdbTransactionSession session = sessionService.getTransactionSession();
            try
            {
                if (session == null)
                {
                    throw new RuntimeException("No transaction sessions available!");
                }

                txn = session.startReadWriteTransaction();
                stmt = session.createStatement("INSERT INTO SMP_VDM_NOTIFICATION_DETAILS (name, type, " + 
                    "  target, execNum, owner, " +
                   " time_stamp, time_zone, method, status, " + 
                   "  message, operation_status)  VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                stmt.clearParameters();
                stmt.bindParameter(notification.notificationId);
                stmt.bindParameter(notification.notificationType);
                stmt.bindParameter(notification.serviceName);
                stmt.bindParameter(execnum);
                stmt.bindParameter(username);
                stmt.bindParameter(slotRetrievalTime);
                stmt.bindParameter(timezone);
                stmt.bindParameter(subType);
                stmt.bindParameter(status);
                stmt.bindParameter(error);
                stmt.bindParameter(notification.subtype);
                txn.executeDML(stmt);
                // The commit happens before the rollback in finally, so only a failed path is
                // actually rolled back.
                txn.executeCommit();
            }
  
            catch(VdbTransactionException dbe)
            {
                VxxtTRACE.out(dbe);
            }
            catch(VdbLostConnectionException dbe)
            {
                VxxtTRACE.out(dbe);
            }
            catch(VdbSQLException dbe)
            {
                VxxtTRACE.out(dbe);
            }
            
            finally
            {
                Vdb.forceTransactionRollback(txn);
                Vdb.forceStatementClose(stmt);
                if (session != null)
                {
                    sessionService.releaseSession(session);
                }
                
            }
        
        }
        
         
        /**
         * Writes one SMP_VDM_NOTIFICATION_NVPAIRS row per attribute, in array order, within txn.
         * Each value is stored as UTF8 bytes together with its byte length; for example, the value
         * é becomes 2 bytes with value_length 2. A null value is traced and stored as zero bytes.
         * The name goes into the statement text through fixQuotes, while the bytes are bound as
         * the only ? parameter.
         */
        private void insertNotificationNVP(int sequence_num, VdiNotification notification, VdbTransactionSession session, VdbReadWriteTransaction txn)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            VdbStatement stmt = null;
            byte aArray[] = null;
            for(int i = 0; i < notification.attrs.length; i++)
            {
                try
                {
                    if(notification.attrs[i].value != null)
                        aArray = notification.attrs[i].value.getBytes("UTF8");
                    else
                    {
                        VxxtTRACE.out((new StringBuffer("VDM : insertNotificationNVP : ** ERROR ** Value is NULL for notif NVP name = ")).append(notification.attrs[i].name).toString());
                        aArray = EMPTY_BYTE_ARRAY;
                    }
                }
                catch(UnsupportedEncodingException uee)
                {
                    VxxtTRACE.out("VDM:insertNotificationNVP Cannot convert value to bytes in UTF8 format:resorting to getBytes");
                    // This fallback uses the platform default charset, so value_length then counts
                    // bytes in that encoding.
                    aArray = notification.attrs[i].value.getBytes();
                }
                if(aArray == null)
                    aArray = EMPTY_BYTE_ARRAY;
                VdbParamList nvParams = new VdbParamList();
                nvParams.addItem(String.valueOf(sequence_num));
                nvParams.addItem(VdbSQLItem.fixQuotes(notification.attrs[i].name), false);
                nvParams.addItem(String.valueOf(aArray.length));
                VdbSQLItem sqlInsNV = new VdbSQLItem("InsertNVP2", "INSERT INTO SMP_VDM_NOTIFICATION_NVPAIRS (sequence_num, name, value_length, value)  values (%s, '%s', %s, ?)");
                String pgeSql = sqlInsNV.doSubs(nvParams);

                try
                {
                    stmt = session.createStatement(pgeSql);
                    stmt.bindParameter(aArray);
                    txn.executeDML(stmt);
                }
                finally
                {
                    // Each statement is closed before the next attribute is handled, so at most
                    // one is open at a time.
                    if (stmt != null)
                    {
                        Vdb.forceStatementClose(stmt);
                    }         
                }
                
            }

        }
        /**
         * Takes a new carrier id from SMP_VDM_PAGING_CRR_ID_SEQ and inserts the carrier with it,
         * both in the caller's transaction. The id on the passed carrier is not used.
         */
        public void insertPagingCarrier(VdbTransactionSession session, VdbReadWriteTransaction transaction, VdvPagingCarrierInfo carrier)
                throws  VdbLostConnectionException,
                        VdbSQLException,
                        VdbTransactionException
        {
            int cardId = 0;
            VdbStatement stmt = null;
            VxxtTRACE.out("VdmNotificationManager.insertPagingCarrier() : Enter");                
            try
            {
                stmt = session.createStatement("SELECT SMP_VDM_PAGING_CRR_ID_SEQ.nextval from dual");
                cardId = transaction.executeSingletonIntQuery(stmt);
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }         
            }
            
            VxxtTRACE.out((new StringBuffer("VdmNotificationManager.insertPagingCarrier() : carrId = ")).append(cardId).toString());
            // An id of 0 skips the insert without an exception; only the trace above shows it
            // happened.
            if(cardId != 0)
            {
                try
                {
                    VxxtTRACE.out("VdmNotificationManager.insertPagingCarrier() : SQL =  INSERT INTO SMP_VDM_PAGING_CARRIER_INFO (paging_server_name, paging_carrier_id, paging_carrier_name, " +
                            " paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
                            " paging_carrier_protocol, phone_country_code, phone_area_code, " +
                            " phone_number, phone_number_suffix) " +
                            " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    VxxtTRACE.out((new StringBuffer(" Carr ID -")).append(cardId).append(" Carrier Name -").append(carrier.carrierName).append(" Server Name -").append(carrier.pagingServerName).append(" Type -").append(carrier.type.value()).append(" TimeOut -").append(carrier.timeout).toString());
                    VxxtTRACE.out((new StringBuffer(" Conn Delay -")).append(carrier.connectDelay).append(" Protocol -").append(carrier.protocol).append(" Ctr Code -").append(carrier.countryCode).append(" Area Code -").append(carrier.areaCode).append(" Phone Number -").append(carrier.phoneNumber).append(" Phone Number Suffix -").append(carrier.suffix).toString());
                    stmt = session.createStatement(" INSERT INTO SMP_VDM_PAGING_CARRIER_INFO (paging_server_name, paging_carrier_id, paging_carrier_name, " +
                            " paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
                            " paging_carrier_protocol, phone_country_code, phone_area_code, " +
                            " phone_number, phone_number_suffix) " +
                            " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    stmt.bindParameter(carrier.pagingServerName);
                    stmt.bindParameter(cardId);
                    stmt.bindParameter(carrier.carrierName);
                    stmt.bindParameter(carrier.type.value());
                    stmt.bindParameter(carrier.timeout);
                    stmt.bindParameter(carrier.connectDelay);
                    stmt.bindParameter(carrier.protocol);
                    stmt.bindParameter(carrier.countryCode);
                    stmt.bindParameter(carrier.areaCode);
                    stmt.bindParameter(carrier.phoneNumber);
                    stmt.bindParameter(carrier.suffix);
                    transaction.executeDML(stmt);
                }
                finally
                {
                    if (stmt != null)
                    {
                        Vdb.forceStatementClose(stmt);
                    }         
                }
            }
            VxxtTRACE.out("VdmNotificationManager.insertPagingCarrier() : Exit");
        }

        /**
         * Returns true when the database product version compares at or above 8.1.5, which selects
         * the ORDER BY form of the batch query in processOperation. No session, or any error
         * during the check, gives false and so the GROUP BY form.
         */
        private boolean isOrderByEnabled()
        {
            boolean rc = false;
            VdbSession session = null;

            try
            {
                session = m_Vds.getAutoCommitSession();
            }
            catch(VdbLostConnectionException dbe) {}
            if(session == null)
                return rc;
            try
            {
                if(session.compareDatabaseProductVersionTo("8.1.5") >= 0)
                    rc = true;
            }
            catch(VdbSQLException e) { }
            catch(VdbLostConnectionException e) { }
            finally
            {
                m_Vds.releaseSession(session);
            }
            return rc;
        }

        /**
         * Asks targetService whether the notification's target (service name and type) is blacked
         * out at the notification's own time and zone, using the default locale. An empty or null
         * service name counts as not blacked out. A VdnException is traced and also gives false,
         * so the notification is still delivered.
         */
        private boolean isTargetBlackedOut(VdiNotification dbNotification)
        {
            boolean retval = false;
            VdnTarget curNotifTarget = new VdnTarget(dbNotification.serviceName, dbNotification.serviceType);
            if(curNotifTarget.name == null || curNotifTarget.name.length() == 0)
                return false;
            try
            {
                long timestamp = dbNotification.timeStamp;
                int timezone = dbNotification.timeZone;
                String locale = VxxLocale.getLocale(null).toString();
                retval = targetService.isBlackedOut(locale, curNotifTarget, timestamp, timezone);
                if(retval)
                    VxxtTRACE.out("VDM: Target currently blacked out, no enc notifications");
            }
            catch(VdnException e)
            {
                VxxtTRACE.out((new StringBuffer("VDM: Cannot access isBlackedOut: ")).append(e.reason).toString());
                retval = false;
            }
            return retval;
        }

        /**
         * Removes both ORB registrations. A name that is already gone is ignored.
         */
        public void killService()
        {
            try
            {
                VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
                VxaAppServer.ORB().deregister(m_globalInfo);
            }
            catch(VxxoNameNotFoundException vxxoe) { }
        }

        /**
         * Binds the two placeholders of the batch query in order: the proxy value (the channel
         * name from the operation) and then the batch limit. It executes the query in txn, which
         * locks the returned address rows. The query ends with FOR UPDATE NOWAIT, so rows already
         * locked by another transaction raise an error instead of waiting.
         */
        VdbResultSet lockNotifications(String username, VdbStatement stmt, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            VdbResultSet rsNotifs = null;
            stmt.bindParameter(username);
            stmt.bindParameter(getBulkLockLimit());
            VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] About to lock all rows for ").append(username).toString(), 2);
            rsNotifs = txn.executeQuery(stmt);
            VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] All rows locked for ").append(username).toString(), 2);
    
            return rsNotifs;
        }

        /**
         * Reflects the oms.vdm.performance property read in initializeService; it gates every
         * timing block.
         */
        boolean perfCollectionEnabled()
        {
            return m_bPerformanceCollection;
        }

        /**
         * Asks a new VdmPagingService whether the named paging server answers. Any exception is
         * traced and becomes VdmServiceConnectException.
         */
        public boolean pingPagingServer(String serviceName)
            throws VdmServiceConnectException
        {
            boolean ping_status = false;
            VdmPagingService pagingService = new VdmPagingService();
            try
            {
                ping_status = pagingService.pingPagingServer(serviceName);
            }
            catch(Exception e)
            {
                VxxtTRACE.out(e);
                String errorString = new String("Cannot connect to Paging Server");
                throw new VdmServiceConnectException(errorString);
            }
            return ping_status;
        }

        /**
         * Copies the header columns of the cursor's current row into notification and returns that
         * row's sequence number. The time stamp is taken as stored, with no offset adjustment, and
         * attrs are left for the caller to fill.
         */
        private int populateNotification(VdiNotification notification, VdbResultSet resultSet, int SEQNUMCol, int NOTIFIDCol, int NOTIFTYPECol, int SUBTYPECol,int NODECol,
                                         int SNCol, int STNCol, int TIMECol, int ZONECol, int VERBOSECol)
            throws VdbLostConnectionException, VdbSQLException
        {
            int seqNumber = resultSet.getInt(SEQNUMCol);
            notification.notificationId = resultSet.getInt(NOTIFIDCol);
            notification.notificationType = resultSet.getInt(NOTIFTYPECol);
            notification.subtype = resultSet.getInt(SUBTYPECol);
            notification.nodeName = resultSet.getString(NODECol);
            notification.serviceName = resultSet.getString(SNCol);
            notification.serviceType = resultSet.getString(STNCol);
            notification.timeStamp = resultSet.getLong(TIMECol);
            notification.timeZone = resultSet.getInt(ZONECol);
            int verbose = resultSet.getInt(VERBOSECol);
            if(verbose == 1)
                notification.verbose = true;
            else
                notification.verbose = false;
            VxxtTRACE.out((new StringBuffer("Vdm:FetchNotification: Got Sequence Num : ")).append(seqNumber).append("Type : ").append(notification.notificationType).append("SubType : ").append(notification.subtype).append("Node : ").append(notification.nodeName).append(" ID : ").append(notification.notificationId).toString());
            return seqNumber;
        }

        /**
         * Opens a job's output for attaching to an email, and returns null when there is none to
         * attach. The output id comes from the job's output attribute; an empty or missing value,
         * 0, a parse failure or no stream from the job manager all give null. On success it
         * appends message 4312 of the bundle and a colon to mail[0], which the caller reads back
         * as the new body.
         */
        private VdjJobOutputStream preProcessJobOutput(EnhancedNotificationFmt format, JobNotification jNotif, Locale locale,
                                                       MessageBundle msgBundle, String mail[])
        {
            int outputId;
            try
            {
                String id = jNotif.getValue("output");
                if(id == null || id.length() == 0)
                    return null;
                // A non-numeric id such as abc throws here; the catch below traces it and returns
                // null.
                outputId = Integer.parseInt(id);
                if(outputId == 0)
                    return null;
                VdjJobOutputStream os = m_jobManager.getOutputAsStream(outputId, locale);
                if(os == null)
                    return null;
                mail[0] = mail[0].concat((new StringBuffer(String.valueOf(msgBundle.getMessage("4312", false)))).append(":").toString());
                return os;
            }catch(Exception e)
            {
                VxxtTRACE.out((new StringBuffer("preProcessJobOutput(): ")).append(e.getMessage()).toString());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Traces the notification, its domain and every address.
         */
        void printNotification(VdiAddressedNotification notification)
        {
            printNotification(notification.notification);
            VxxtTRACE.out((new StringBuffer("\tdomain: ")).append(notification.domain).toString());
            VdiAddress addresses[] = notification.addresses;
            for(int i = 0; i < addresses.length; i++)
            {
                VdiAddress address = addresses[i];
                VxxtTRACE.out((new StringBuffer("\tusername: ")).append(address.username).toString());
                VxxtTRACE.out((new StringBuffer("\tappName: ")).append(address.appName).toString());
                VxxtTRACE.out((new StringBuffer("\tenhancedNotification: ")).append(address.enhancedNotification).toString());
            }
        }

        void printNotification(VdiNotification notification)
        {
            VxxtTRACE.out((new StringBuffer("\tnotificationId: ")).append(notification.notificationId).toString());
            VxxtTRACE.out((new StringBuffer("\tnotificationType: ")).append(notification.notificationType).toString());
            VxxtTRACE.out((new StringBuffer("\tsubtype: ")).append(notification.subtype).toString());
            VxxtTRACE.out((new StringBuffer("\tnodeName: ")).append(notification.nodeName).toString());
            VxxtTRACE.out((new StringBuffer("\tserviceName: ")).append(notification.serviceName).toString());
            VxxtTRACE.out((new StringBuffer("\tserviceType: ")).append(notification.serviceType).toString());
            java.util.Date date = new Date();
            date.setTime(notification.timeStamp);
            // The time stamp is shown with the default time zone on a 12-hour clock with an AM/PM
            // marker.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd, hh:mm:ss a");
            String dateString = dateFormatter.format(date);
            VxxtTRACE.out((new StringBuffer("\ttimeStamp: ")).append(dateString).toString());
            VxxtTRACE.out((new StringBuffer("\ttimeZone: ")).append(notification.timeZone).toString());
            VxxtTRACE.out((new StringBuffer("\tverbose: ")).append(notification.verbose).toString());
            VxxtTRACE.out("\tNameValuePairs (attrs): ");
            VdiNameValuePair attrs[] = notification.attrs;
            for(int i = 0; i < attrs.length; i++)
                VxxtTRACE.out((new StringBuffer("\t\tName: ")).append(attrs[i].name).append(", Value: ").append(attrs[i].value).toString());

        }

        /**
         * Delivers each locked address row of one Email or Paging batch and returns the number of
         * rows seen. Per-user data (the user object, whether the channel is active in the user's
         * schedule, locale and preferences) is loaded on a user's first row and reused for later
         * rows. Notifications are likewise cached by sequence number. Delivery failures become
         * error text rather than exceptions. For every row, the finally block deletes the row's
         * notification through decrementClientCount once a sequence number has been read.
         */
        private int processEnhancedNotifications(String appRegistryProxy, VdbResultSet resultSet, 
                      VdbTransactionSession session, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
        {
            VxxtTRACE.out("VDM: IN processEnhancedNotifications()");
            VdbAutoCommitSession tempSession = null;
            VdvNotificationScheduleImpl schedule = null;
            int curSeqNum = -1;
            VdvUserImpl user = null;
            VdiNotification notification = null;
            int numOperations = 0;
            // The channel is fixed once per batch; any subtype other than Email is handled as
            // paging.
            boolean isEmailNotif = appRegistryProxy.equalsIgnoreCase("Email");
            Hashtable userMap = new Hashtable();
            Hashtable localeMap = new Hashtable();
            Hashtable optionsMap = new Hashtable();
            Hashtable notifMap = new Hashtable();
            Hashtable serviceMap = new Hashtable();
            try
            {
                tempSession = sessionService.getPrivateAutoCommitSession();
            }
            catch(VdbLostConnectionException e1)
            {
                throw new RuntimeException("VdmNotificationManager.processEnahncedNotifications(): no autoCommitSessions available");
            }
            try
            {
                Timestamp slotRetrievalTime = null;

                int SEQUENCENUMCol = resultSet.findColumn("SEQUENCE_NUM");
                int USERCol = resultSet.findColumn("USERNAME");
                int SLOTRETRIEVALTIMECol = resultSet.findColumn("SLOTRETRIEVALTIME");
                while(resultSet.next()) 
                {
                    numOperations++;
                    boolean delivered = false;
                    try
                    {
                        curSeqNum = resultSet.getInt(SEQUENCENUMCol);
                        String proxy = resultSet.getString(USERCol);
                        slotRetrievalTime = resultSet.getTimestamp(SLOTRETRIEVALTIMECol);
                        String errorString = "";
                        Locale userLocale;
                        Object preferences;

                        // This branch runs on the first row of each user in the batch.
                        if (userMap.get(proxy) == null)
                        {
                            user = getUserImpl(proxy);
                            userMap.put(proxy, user);

                            schedule = user.getNotificationScheduleImpl();
                            // The slot time is replaced by the current GMT time only on a user's
                            // first row. Later rows of that user keep the time read from the row.
                            slotRetrievalTime = new Timestamp(VxxxDate.getCurrentGMTTimeStamp().TimeStamp);

                            // Is the service of this operation active in the user's schedule now?
                            String activeServices[] = schedule.getServicesForInterval();
                            boolean serviceActive = false;
                            // The scan stops at the first match. For example, active services
                            // {Paging} in an Email batch leave serviceActive false.
                            for(int i = 0; i < activeServices.length && !serviceActive; i++)
                            {
                                if (activeServices[i].equals("Email") && isEmailNotif)
                                {
                                    serviceActive = true;
                                }
                                else if (activeServices[i].equals("Paging") && !isEmailNotif)
                                {
                                    serviceActive = true;
                                }
                            }

                            serviceMap.put(proxy, new Boolean(serviceActive));

                            // continue still runs the finally block. A user whose channel is not
                            // active right now therefore has the notification deleted without a
                            // delivery attempt or a detail record.
                            if (!serviceActive)
                            {
                                continue;
                            }

                            VdvLocale vdvLocale = user.getUserLocale();

                            userLocale = new Locale(vdvLocale.language, vdvLocale.country, vdvLocale.variant);
                            localeMap.put(proxy, userLocale);

                            if (isEmailNotif)
                            {
                                VdvEmailPreference eNotifMethod = user.getEmailPreference();
                                StringHolder subject_fmt = new StringHolder();
                                StringHolder header_body_fmt = new StringHolder();
                                StringHolder details_body_fmt = new StringHolder();

                                // Fills the three email format holders
                                user.getEmailFormat(subject_fmt, header_body_fmt, details_body_fmt);
                                preferences = new VdmEmailPreferences(eNotifMethod, subject_fmt.value, header_body_fmt.value, details_body_fmt.value);
                            }
                            else
                            {
                                /* get pagerPrefs for this user */
                                VdvPagingPreference pagePreference = user.getPagePreference();
                                StringHolder header_body_fmt = new StringHolder();
                                StringHolder details_body_fmt = new StringHolder();

                                /* Fills the two pager format holders */
                                user.getPageFormat(header_body_fmt, details_body_fmt);
                                preferences = new VdmPagePreferences(pagePreference, header_body_fmt.value, details_body_fmt.value);
                            }

                            optionsMap.put(proxy, preferences);
                        }
                        else
                        {
                            // Users already found inactive in this batch are skipped the same way.
                            if (!((Boolean) serviceMap.get(proxy)).booleanValue())
                            {
                                continue;
                            }
                            user = (VdvUserImpl) userMap.get(proxy);
                            userLocale = (Locale) (localeMap.get(proxy));
                            preferences = optionsMap.get(proxy);
                        }

                        // Each notification is read once per batch through the private session. A
                        // missing one is traced and leaves delivered false.
                        if((notification = (VdiNotification)notifMap.get(new Integer(curSeqNum))) == null)
                        {
                            notification = getNotification(tempSession, curSeqNum);
                            if(notification != null)
                                notifMap.put(new Integer(curSeqNum), notification);
                            else
                                VxxtTRACE.out((new StringBuffer("Vdm - ERROR Notification #")).append(curSeqNum).append(" not found").toString(), 15);
                        }

                        // Without both a notification and preferences no send is tried, and the
                        // details record still follows with delivered false.
                        if (notification != null && preferences != null)
                        {
                            if(isEmailNotif)
                            {
                                try
                                {
                                    delivered = sendEmailNotification(proxy, (VdmEmailPreferences)preferences, notification, userLocale);
                                }
                                catch(VdmEmailAddressException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: SMTP Mail failure ")).append(errorString).toString(), 2);
                                }
                                catch(VdmEmailServerException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: SMTP Mail failure ")).append(errorString).toString(), 2);
                                }
                                catch(Exception e)
                                {
                                    // Unexpected errors are recorded as message 4283 in the user's
                                    // locale, not as the exception text.
                                    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", userLocale);
                                    errorString =  msgBundle.getMessage("4283", false);
                                    VxxtTRACE.out((new StringBuffer("Vdm: Email failure ")).append(errorString).toString(), 2);
                                    e.printStackTrace();
                                }
                            }
                            else
                            { // paging notification
                                try
                                {
                                    delivered = sendPagerNotification(proxy, (VdmPagePreferences)preferences, notification, user);
                                }
                                catch(VdmServiceConnectException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: Paging failure ")).append(errorString).toString(), 2);
                                }
                                catch(VdmPageSendException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: Paging failure ")).append(errorString).toString(), 2);
                                }
                                catch(VdmEmailAddressException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: Page to SMTP Mail failure ")).append(errorString).toString(), 2);
                                }
                                catch(VdmEmailServerException e)
                                {
                                    errorString = e.reason;
                                    VxxtTRACE.out((new StringBuffer("Vdm: Page to SMTP Mail failure ")).append(errorString).toString(), 2);
                                }
                                catch(Exception e)
                                {
                                    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", userLocale);
                                    errorString = msgBundle.getMessage("4277", false);
                                    VxxtTRACE.out((new StringBuffer("Vdm: Paging failure ")).append(errorString).toString(), 2);
                                    e.printStackTrace();
                                }
                            }
                        }

                        VxxtTRACE.out((new StringBuffer("VDM: Inserting message ")).append(errorString).toString());

                        // A details record is written for successful and failed sends alike,
                        // carrying the channel name as the method.
                        insertNotificationDetails(proxy, appRegistryProxy, delivered, notification, slotRetrievalTime, errorString);
                    }
                    catch(VdvNoSuchUserException e)
                    {
                        // unknown users are skipped
                    }
                    finally
                    {
                        // This runs after a success, a failure, a skipped user or an unknown user.
                        if(curSeqNum != -1)
                            decrementClientCount(curSeqNum, session, txn, myThreadId);
                    }
                } 
            }
            
            finally
            {
                // The private session is released even if the loop throws.
                if (tempSession != null)
                {
                    sessionService.releaseSession(tempSession);
                }
            }
            
            VxxtTRACE.out("VDM: OUT processEnhancedNotifications()");
            return numOperations;
        }

        /**
         * Entry point for a new notification. It stores the UI copy. Unless the target is blacked
         * out, it queues enhanced deliveries for each addressee. It also queues an event-handler
         * delivery for events, then submits all queued operations in txn. It always returns null.
         * VddIllegalOperationException and VdvNoSuchUserException are traced and swallowed, and in
         * that case the operations collected so far are not submitted.
         */
        public VdiAddressedNotification processNotification(VdbTransactionSession session, VdbReadWriteTransaction txn, VdiAddressedNotification notification)
            throws VdiNotificationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            long nStart = System.currentTimeMillis();
            long nStartInsertAddress = 0L;
            // This static counter also serves as the divisor for the averages printed by
            // stopService.
            long myThreadId = ++m_nNotificationId;
            Vector operations = new Vector();
            m_Vds.getLoggedInPrincipals();
            // One slot time is shared by every address row written for this notification.
            Timestamp slotRetrievalTime = new Timestamp(VxxxDate.getCurrentGMTTimeStamp().TimeStamp);
            boolean blackedOutEE = false;
            try
            {
                VdiAddress addresses[] = null;
                addresses = notification.addresses;
                int numAddresses = addresses.length;
                if(perfCollectionEnabled())
                    nStartInsertAddress = System.currentTimeMillis();
                VxxtTRACE.out("VDM : Inserting UI Notification ");
                insertUINotification(notification.notification, addresses, session, txn);
                // Only types 1 and 2 are checked for blackout; other types never count as blacked
                // out.
                if(notification.notification.notificationType == 2 || notification.notification.notificationType == 1)
                    blackedOutEE = isTargetBlackedOut(notification.notification);
                // The event handler gets a copy only for type 2, only when it is globally enabled,
                // and not when it respects blackouts and the target is blacked out.
                if(m_eventHandler != null && m_eventHandler.isEnabledGlobal() && notification.notification.notificationType == 2)
                {
                    if(m_eventHandler.respectBlackouts() && blackedOutEE)
                        VxxtTRACE.out("VDM: target is blacked out, no notification  inserted for event handler");
                    else
                    {
                        VxxtTRACE.out("VDM: Inserting op for event handler");
                        insertEnhancedNotification(session, txn, notification.notification, EVENTHANDLER_USER, "EventHandler", m_nodename, slotRetrievalTime, operations);
                    }
                }
                if(!blackedOutEE)
                {
                    for(int index = 0; index < numAddresses; index++)
                    {
                        if(perfCollectionEnabled())
                            nStartInsertAddress = System.currentTimeMillis();
                        int addresseeFilter = getEnhancedNotificationMethods(notification.notification, addresses[index]);
                        // For example, a filter of 3 queues both an Email and a Paging delivery
                        // for this user, and a filter of 0 queues neither.
                        if((addresseeFilter & 1) != 0)
                        {
                            VxxtTRACE.out((new StringBuffer("VDM: Inserting op for EMAIL for user ")).append(addresses[index].username).toString());
                            insertEnhancedNotification(session, txn, notification.notification, addresses[index].username, "Email", m_nodename, slotRetrievalTime, operations);
                        }
                        if((addresseeFilter & 2) != 0)
                        {
                            VxxtTRACE.out((new StringBuffer("VDM: Inserting op for PAGING for user ")).append(addresses[index].username).toString());
                            boolean page2email[] = new boolean[1];
                            page2email[0] = false;

                            String pagingServer = getPgSrvForUser(session, txn, addresses[index].username, page2email);

                            VxxtTRACE.out((new StringBuffer("VDM: Paging Server for user ")).append(addresses[index].username).append(" is ").append(pagingServer).append(", page2email is ").append(page2email[0]).toString());

                            // With neither a server nor page-to-email, no paging delivery is
                            // queued for this user.
                            if(pagingServer != null || page2email[0])
                                insertEnhancedNotification(session, txn, notification.notification, addresses[index].username, "Paging", pagingServer, slotRetrievalTime, operations);  
                        }
                    }

                }
                // nStartInsertAddress restarts for each addressee, so this span runs from the last
                // addressee's start. With no addressees, it runs from before insertUINotification.
                if(perfCollectionEnabled())
                {
                    long duration = System.currentTimeMillis() - nStartInsertAddress;
                    VxxtTRACE.out((new StringBuffer("VdmIns - tid[")).append(myThreadId).append("] inserted all addressees in ").append(duration).append("ms.").toString(), 2);
                    nInsertAddressDuration += duration;
                    nMaxInsertAddressDuration = Math.max(duration, nMaxInsertAddressDuration);
                }
                VdiOperation aOperations[] = new VdiOperation[operations.size()];
                operations.copyInto(aOperations);
                long nStartSubmitOperations = 0L;
                if(perfCollectionEnabled())
                    nStartSubmitOperations = System.currentTimeMillis();
                // Every queued operation is submitted in txn, including an empty array when
                // nothing was queued.
                submitOperations(session, txn, aOperations);
                if(perfCollectionEnabled())
                {
                    long duration = System.currentTimeMillis() - nStartSubmitOperations;
                    VxxtTRACE.out((new StringBuffer("VdmIns - tid[")).append(myThreadId).append("] submitted ops in ").append(duration).append("ms.").toString(), 2);
                    nSubmitOperationDuration += duration;
                    nMaxSubmitOperationDuration = Math.max(duration, nMaxSubmitOperationDuration);
                }
                if(perfCollectionEnabled())
                {
                    long duration = System.currentTimeMillis() - nStart;
                    VxxtTRACE.out((new StringBuffer("VdmIns - tid[")).append(myThreadId).append("] complete submission in ").append(duration).append("ms.").toString(), 2);
                    nProcessOperationDuration += duration;
                    nMaxProcessOperationDuration = Math.max(duration, nMaxProcessOperationDuration);
                }
            }

            catch(VddIllegalOperationException e)
            {
                e.printStackTrace();
                VxxtTRACE.out(e.toString(), 16);
            }
            catch(VdvNoSuchUserException e)
            {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
            }

            // Callers always receive null.
            return null;
        }

        /**
         * Passes each locked row's notification to the event handler as an EventNotification and
         * returns the number of rows. A false result from the handler is recorded as a failed
         * EventHandler delivery with an empty message; a true result records nothing. Each row's
         * notification is deleted in txn once its sequence number has been read, whether handling
         * succeeded or threw.
         */
        private int processNotificationForEventHandler(VdbResultSet resultSet, VdbTransactionSession session, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {  
            int numEvents = 0;
            VdbAutoCommitSession temp_session = null;
            // When the handler is missing or disabled, it returns 0 without reading the cursor, so
            // none of the locked rows are deleted.
            if(m_eventHandler == null || !m_eventHandler.isEnabled())
            {
                VxxtTRACE.out("VDM: event handler not enabled, rejecting event handler notification");
                return numEvents;
            }
            
            try
            {
                // getNotification reads through this separate private session while the locked
                // cursor stays open on txn.
                temp_session = sessionService.getPrivateAutoCommitSession();

                int seqNum;

                int SEQUENCENUMCol = resultSet.findColumn("SEQUENCE_NUM");
                int USERCol = resultSet.findColumn("USERNAME");
                int SLOTRETRIEVALTIMECol = resultSet.findColumn("SLOTRETRIEVALTIME");
                while(resultSet.next()) 
                {
                    numEvents++;

                    //
                    // Reset so the finally block skips rows whose sequence number was not read
                    //
                    seqNum = -1;
                    try
                    {
                        seqNum = resultSet.getInt(SEQUENCENUMCol);
                        String clientsProxy = resultSet.getString(USERCol);
                        Timestamp slotRetrievalTime = resultSet.getTimestamp(SLOTRETRIEVALTIMECol);

                        VxxtTRACE.out((new StringBuffer("VDM.processNotificationForEventHandler():  seq # is ")).append(seqNum).toString());
                        VdiNotification vdiNotification = getNotification(temp_session, seqNum);
                        EventNotification eventNotification = new EventNotification(vdiNotification);

                        // Notifications are handed over one at a time in cursor order.
                        if(!m_eventHandler.handleNotification(eventNotification))
                        {
                            VxxtTRACE.out((new StringBuffer("VDM.processNotificationForEventHandler():  EventHandler processing for seq # ")).append(seqNum).append(" failed. So logging failure details..").toString());
                            insertNotificationDetails(clientsProxy, "EventHandler", false, vdiNotification, slotRetrievalTime, "");
                        }
                    }
                    finally
                    {
                        // The reset above means a row whose sequence number could not be read
                        // deletes nothing.
                        if(seqNum != -1)
                            decrementClientCount(seqNum, session, txn, myThreadId);
                    }
                }
            
                return numEvents;
            }
            finally
            {
                if (temp_session != null)
                {
                    sessionService.releaseSession(temp_session);
                }
            }
        }

        /**
         * Handles one queued operation for a channel. Otherwise it locks up to the batch limit of
         * address rows whose proxy equals the operation's user name (the channel name set by
         * generateOperation), and hands them to the email/paging or event-handler processor. It
         * returns false when a full batch was processed and true otherwise. An operation of any
         * other type throws IllegalStateException.
         */
        public boolean processOperation(VdbTransactionSession session, VdbReadWriteTransaction txn, VdiOperation operation)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            VdbStatement stmt = null;
            VdbResultSet notifications = null;
            long myThreadId = ++m_threadID;
            VxxtTRACE.out((new StringBuffer("Vdm - got operation (id: ")).append(operation.getId()).append(")").toString());
            // The type must match exactly, case included.
            if(operation.getType().compareTo("VdmNotificationManager") != 0)
                throw new IllegalStateException("Illegal Operation received");
            VxxtTRACE.out((new StringBuffer("VDM:Operation SubType is  :")).append(operation.getSubType()).toString());
            boolean bProcess = true;
            // A purge operation never reaches the gate below and runs purgeNotification, including
            // its long sleep, in this thread.
            if(operation.getSubType().equalsIgnoreCase("PURGE_NOTIFICATION"))
                return purgeNotification();
            String username = operation.getUserName();
            //
            // The following code ensures only a single waiter gets
            // into the db operations
            //
            Object o = null;
      
            // Per channel name the entry moves between three states. Trace: caller A finds none,
            // stores 0 and runs. Caller B then finds 0, stores 1 and also runs. Caller C finds 1
            // and returns at once. When A ends, it removes 1 and stores 0; when B ends, it removes
            // 0, gets -1 and stores nothing. So at most two callers per channel run the database
            // work at once.
            synchronized(m_lock)
            {
                o = m_hashObjReference.get(username);
                if(o == null)
                {
                    o = new Integer(0);
                    m_hashObjReference.put(username, o);
                } else
                {
                    Integer x = (Integer)o;
                    if(x.intValue() == 0)
                    {
                        Integer nx = new Integer(1);
                        m_hashObjReference.put(username, nx);
                    }
                    else
                        bProcess = false;
                }
            }
  
            // A caller turned away returns true without touching the database.
            if(!bProcess)
            {
                VxxtTRACE.out((new StringBuffer("Vdm - returning out as there is already a waiter (")).append(operation.getId()).append(")").toString());
                return true;
            }
            VxxtTRACE.out((new StringBuffer("Vdm - Continuing with notification id: ")).append(operation.getId()).toString());

            boolean fetchedHighLimit = false;
            try
            {
                myThreadId++;
                // The two queries differ only in ORDER BY or GROUP BY in the inner select, as
                // chosen by isOrderByEnabled. Both lock the joined address rows with NOWAIT.
                if(m_useOrderBySQL)
                    stmt = session.createStatement("SELECT /*+ ORDERED USE_NL(a) INDEX(a smp_vdm_address_seq_index) */ " +
                        "       a.sequence_num, a.username, a.app_name, " +
                        "       a.enhanced_notification, a.slotretrievaltime " +
                        " FROM (SELECT sequence_num " +
                        "       FROM SMP_VDM_ADDRESS ia " +
                        "       WHERE ia.proxy = ? " +
                        "       ORDER BY ia.sequence_num) v, " +
                        "    SMP_VDM_ADDRESS a " +
                        " WHERE a.sequence_num=v.sequence_num AND " +
                        "       rownum <= ? " +
                        " FOR UPDATE OF a.sequence_num NOWAIT ");
                else
                    stmt = session.createStatement("SELECT /*+ ORDERED USE_NL(a) INDEX(a smp_vdm_address_seq_index) */ " +
                        "       a.sequence_num, a.username, a.app_name, " +
                        "       a.enhanced_notification, a.slotretrievaltime " +
                        " FROM (SELECT sequence_num " +
                        "       FROM SMP_VDM_ADDRESS ia " +
                        "       WHERE ia.proxy = ? " +
                        "       GROUP BY ia.sequence_num) v, " +
                        "    SMP_VDM_ADDRESS a " +
                        " WHERE a.sequence_num=v.sequence_num AND " +
                        "       rownum <= ? " +
                        " FOR UPDATE OF a.sequence_num NOWAIT ");

                notifications = lockNotifications(username, stmt, txn, myThreadId);
                int notifCount = 0;

                // A UIClient operation is only traced, and notifCount stays 0.
                if(operation.getSubType().equalsIgnoreCase("Email") || operation.getSubType().equalsIgnoreCase("Paging"))
                    notifCount = processEnhancedNotifications(operation.getSubType(), notifications, session, txn, myThreadId);
                else
                if(operation.getSubType().equalsIgnoreCase("EventHandler"))
                    notifCount = processNotificationForEventHandler(notifications, session, txn, myThreadId);
                else
                if(operation.getSubType().equalsIgnoreCase("UIClient"))
                    VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] ERROR, RECEIVED OPERATION TO PROCESS UI NOTIF").toString(), 2);
                VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("]  finished processing [").append(notifCount).append("] notifications").toString(), 2);

                // A full batch means more rows may be waiting
                if(notifCount >= getBulkLockLimit())
                    fetchedHighLimit = true;
            }

            catch(VdbSQLException e)
            {
                e.printStackTrace();
                throw e;
            }
            finally
            { 
                if (stmt != null)   Vdb.forceStatementClose(stmt);

                //
                // Reset
                //
   
                synchronized(m_lock)
                {
                    // This undoes the gate step for this caller, as traced in the comment at the
                    // synchronized block above.
                    Integer x = (Integer)m_hashObjReference.remove(username);
                    Integer nx = new Integer(x.intValue() - 1);
                    if(nx.intValue() == 0)
                        m_hashObjReference.put(username, nx);
                }
  
                // fetchedHighLimit is set only when the try completed, so this return never hides
                // an exception.
                if(fetchedHighLimit)
                    return false;
            }

            return true;
        }
        
        /**
         * Sleeps in the calling thread for m_nPurgeNotificationWait minutes, then runs
         * purge_ui_notification in its own committed transaction; 15 minutes is 15 × 60 × 1000 =
         * 900000 ms. An interrupt only cuts the wait short. It returns false once the purge has
         * committed, and database errors are traced and rethrown.
         */
        private boolean purgeNotification()
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
        {
            VdbCallableStatement stmt = null;
            VdbTransactionSession session = null;
            VdbReadWriteTransaction txn = null;  
            VxxtTRACE.out("VDM : In Purge Notification ");
            try
            {
                try
                {
                    Thread threadObj = Thread.currentThread();
                    // sleep is static on Thread, so this pauses the current thread.
                    threadObj.sleep(m_nPurgeNotificationWait * 60 * 1000);
                }
                catch(InterruptedException e) { }
                VxxtTRACE.out("VDM_PURGENOTIFICATION:Waking up for Purge");
                session = sessionService.getTransactionSession();
            
                txn = session.startReadWriteTransaction();
           
                stmt = session.createCallableStatement(" BEGIN  smp_vdm_notification_pkg.purge_ui_notification; END;");
                txn.executeDML(stmt);
                txn.executeCommit();
                VxxtTRACE.out("VDM_PURGENOTIFICATION:Executed Purge");
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VDM:PURGENOTIFICATION:CAUGHT VDBSQLEXCEPTION");
                e.printStackTrace();
                throw e;
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VDM:PURGENOTIFICATION:VdbLostConnectionEXCEPTION");
                e.printStackTrace();
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out("VDM:PURGENOTIFICATION:VdbTransactionEXCEPTION");
                e.printStackTrace();
                throw e;
            }
 
            finally
            {
                
                Vdb.forceStatementClose(stmt);
                Vdb.forceTransactionRollback(txn);
                if (session != null)
                {
                    sessionService.releaseSession(session);
                }
            }
            return false;

        }
        
        /**
         * Records the session's interest in the UI notification types listed in indices, using
         * reg_notif_interest in its own committed transaction. The key is validated before a
         * session is taken. Database exceptions are traced and rethrown. Any other exception,
         * including the missing-session RuntimeException raised inside the try, becomes a generic
         * RuntimeException.
         */
        public void registerNotifInterest(VxxOEMKey callerKey, int indices[])
            throws VxxInvalidOEMKeyException, VdbLostConnectionException, VdbSQLException, VdbTransactionException
        {
            sessionService.validateSessionKey(callerKey);
            VdbReadWriteTransaction txn = null;
            VdbCallableStatement stmt = null;
            VdbTransactionSession session = sessionService.getTransactionSession();
            try
            {
                if (session == null)
                {
                    throw new RuntimeException("No transaction sessions available!");
                }

                txn = session.startReadWriteTransaction();

                stmt = session.createCallableStatement(" BEGIN  smp_vdm_notification_pkg.reg_notif_interest (?, ?);  END;");
                stmt.bindParameter(callerKey.sessionId);
                stmt.bindParameter(indices);
                txn.executeQuery(stmt);
                txn.executeCommit();
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VDM:registerNotifInterest:LostConnection exception");
                e.printStackTrace();
                throw e;
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VDM:registerNotifInterest:SQLException exception");
                e.printStackTrace();
                throw e;
            }
            catch(VdbTransactionException e)
            {
                VxxtTRACE.out("VDM:registerNotifInterest:Transaction exception");
                e.printStackTrace();
                throw e;
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VDM:registerNotifInterest:Unknown exception");
                e.printStackTrace();
                throw new RuntimeException("Vdm:registerNotifInterest:Unknown Exception");
            }
            finally
            {
                Vdb.forceTransactionRollback(txn);
                Vdb.forceStatementClose(stmt);

                if (session != null)
                {
                    sessionService.releaseSession(session);
                }
            }
        }

        /**
         * Deletes the address rows for proxy whose sequence numbers are in the list and whose
         * proxy equals their username, within txn. Any failure is traced and swallowed, so the
         * caller continues as if the delete succeeded.
         */
        private void removeAddresses(Integer sequence_num[], String proxy, VdbTransactionSession session, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
        {
            VdbStatement stmt = null;
            // An empty array returns before any SQL is built.
            if(sequence_num.length == 0)
                return;
            String sequence_nums = VxxxUtility.commaSeparate(sequence_num);
            
            // The numbers, joined by VxxxUtility.commaSeparate, fill the %s of the IN list as
            // statement text; only the user name is bound.
            VdbSQLItem sqlItem = new VdbSQLItem("RemoveAddresses", "DELETE FROM SMP_VDM_ADDRESS WHERE username = ? AND proxy = username AND sequence_num in (%s)");
            VdbParamList params = new VdbParamList(new String[] {
                sequence_nums
            });
            String sql = sqlItem.doSubs(params);
            try
            {
                stmt = session.createStatement(sql);
                stmt.bindParameter(proxy);
                txn.executeDML(stmt);
                VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] Removed notifications for user ").append(proxy).append(" notifications: ").append(sequence_nums).toString(), 2);
                stmt.close();
                stmt = null;
            }
            catch(Exception e)
            {
                // Errors are traced and printed here and not rethrown.
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
                e.printStackTrace();
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }         
                
            }
            return;
        }

        /**
         * Deletes the notification rows whose sequence numbers are in the list, within txn. An
         * empty array returns early, the list is spliced into an IN clause as text, and failures
         * are traced and swallowed.
         */
        private void removeNotifications(Integer sequence_num[], VdbTransactionSession session, VdbReadWriteTransaction txn, long myThreadId)
            throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
        {
            VdbStatement stmt = null;
            if(sequence_num.length == 0)
                return;
            String sequence_nums = VxxxUtility.commaSeparate(sequence_num);

            VdbSQLItem sqlItem = new VdbSQLItem("RemoveNotifications", "DELETE FROM SMP_VDM_NOTIFICATION WHERE sequence_num in (%s)");
            VdbParamList params = new VdbParamList(new String[] {
                sequence_nums
            });
            String sql = sqlItem.doSubs(params);
            try
            {
                stmt = session.createStatement(sql);
                txn.executeDML(stmt);
                VxxtTRACE.out((new StringBuffer("Vdm - tid[")).append(myThreadId).append("] Removed notifications: ").append(sequence_nums).toString(), 2);
                stmt.close();
                stmt = null;
            }
            catch(Exception e)
            {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
                e.printStackTrace();
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }         
                
            }
            return;
        }

    /**
     * Deletes the VnnNotification service row for the paging server and then marks the server
     * removed in its region through m_vdp, both within the caller's transaction.
     */
    public void removePagingServer(VdbTransactionSession session,
                                   VdbReadWriteTransaction txn,
                                   String pagingServer)
                            throws  VdbLostConnectionException,
                                    VdbSQLException,
                                    VdbTransactionException
    {
        VxxtTRACE.out("VdmNotificationManager.removePagingServer() : Enter");
        String serviceType = "VnnNotification";
        String serviceName = pagingServer;
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement(" DELETE FROM smp_vdm_notification_services WHERE service_type = ? and nodename = ? ");
            stmt.clearParameters();
            stmt.bindParameter(serviceType);
            stmt.bindParameter(serviceName);
            txn.executeDML(stmt);

            //
            // Mark the service as removed in the corresponding region
            //
            m_vdp.removePgSrvFmRgn(session, txn, serviceName);
        }
        finally
        {
            VxxtTRACE.out("Exiting Get Service");
            if (stmt != null) {Vdb.forceStatementClose(stmt);}
        }

        VxxtTRACE.out("VdmNotificationManager.removePagingServer() : Exit");
    }
        
    /**
     * Formats one job or event notification with the user's email formats and sends it through
     * m_VdmEmailService. It returns true once the send call returns, and false for any other
     * notification type. The subject is the preference's prefix, a space and the subject format's
     * output. The body is the header format's output, a newline and the details format's output.
     * Delivery and global-info failures become VdmEmailServerException with localized text, and
     * format failures become VdmEmailAddressException.
     */
    private boolean sendEmailNotification(String proxy, VdmEmailPreferences emailPrefs, 
                                      VdiNotification notification,
                                      Locale userLocale)
                               throws VdmEmailAddressException,
                                      VdmEmailServerException
    {
        boolean delivered = false;
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", userLocale);
        VdjJobOutputStream emailAttachedOutputStream = null;
        try
        {
            //
            // address
            //

            String strAddress = null;

            // The address is trimmed; a null address, or one that is blank after trimming, is
            // rejected with message 4282.
            if(emailPrefs.m_preference.address != null)
            {
                strAddress = emailPrefs.m_preference.address.trim();
            }

            if(strAddress == null || strAddress.length() == 0)
            {
                VxxtTRACE.out("User's SMTP Email address is empty");

                // fireEvent has an empty body, so this call does nothing before the exception is
                // thrown.
                fireEvent(101);

                String msg = msgBundle.getMessage("4282", true);
                VdmEmailAddressException e = new VdmEmailAddressException(msg);
                throw e;
            }

            //
            // email server
            //
            VdmGlobalInfoImpl globimpl = getGlobalInfoImpl();
            String smtpServer = globimpl.getSMTPServer(userLocale);
            VxxtTRACE.out((new StringBuffer("SMTP Server is ")).append(smtpServer).toString());
            String senderAddress = globimpl.getSMTPEmail(userLocale);
            // Without a configured sender, the address is built from a fixed prefix, an at sign
            // and m_nodename.
            if(senderAddress == null)
            {
                senderAddress = (new StringBuffer("EnterpriseManager@")).append(m_nodename).toString();
            }
            VxxtTRACE.out((new StringBuffer("Email sender is ")).append(senderAddress).toString());

            String formattedSubject = null;
            String subjectPrefix = emailPrefs.m_preference.subject_prefix;

            //
            // formatted body
            //

            Notification genericNotif = null;

            if(notification.notificationType == 1)
            {
                genericNotif = new JobNotification(notification);
            }
            else if(notification.notificationType == 2)
            {
                genericNotif = new EventNotification(notification);
            }
            else
            {
                VxxtTRACE.out("Trying to send email for a notification that is neither job nor event....");
                return false;
            }

            // apply mask and sub values to get the subject and body for the notification

            EmailFormat emailFormat = null;

            // Each format object gets the app registry before it formats the notification.
            emailFormat =  new EmailFormat(1, emailPrefs.m_subjectFmt);
            emailFormat.setAppRegistry(m_registry); 

            String subject_body = emailFormat.format(genericNotif);

            // The prefix is joined as it stands, so an empty prefix leaves a leading space.
            formattedSubject = subjectPrefix +" "+subject_body;

            // First notification field
            EmailFormat headerFormat =  new EmailFormat(2, emailPrefs.m_bodyHeaderFmt);
            headerFormat.setAppRegistry(m_registry);
            String headerFmt =  headerFormat.format(genericNotif);


            // Second notification field
            emailFormat =  new EmailFormat(3, emailPrefs.m_bodyDetailsFmt);
            emailFormat.setAppRegistry(m_registry);
            String detailsFmt =  emailFormat.format(genericNotif);

            // combined message field
            String msgBody = headerFmt + "\n" + detailsFmt;


            //  if message body is truncated

            int emailBodyMsgLen = emailPrefs.m_preference.email_data_length;

            // For example, a limit of 100 and a 250-character body keep the first 100 characters;
            // a limit of 0 or below disables truncation. A truncated body never gets the
            // job-output attachment, because that branch is the alternative to this one.
            if(emailBodyMsgLen > 0 && msgBody.length() > emailBodyMsgLen)
            {
                msgBody = msgBody.substring(0,emailBodyMsgLen);

            }
            else if(notification.notificationType == 1)
            {
                // Job output is attached when the header format asks for it
                if(headerFormat.isTokenPresent("%JOUT"))
                {

                    String mail[] = new String[1];
                    mail[0] = msgBody;
                    // The job output is attached only for job notifications whose header format
                    // contains %JOUT. mail carries the body in and back out.
                    emailAttachedOutputStream = preProcessJobOutput(headerFormat, (JobNotification)genericNotif,
                                                userLocale,msgBundle,mail);
                    msgBody = mail[0];
                }
            }

            VxxtTRACE.out("\n\nSending out notification:");

            VxxtTRACE.out(msgBody);

            InputStream mailAttachment = null;
            if (emailAttachedOutputStream != null)
            {
                mailAttachment = emailAttachedOutputStream.getInputStream();
            }

            // The data-length preference is passed on to the email service as well.
            m_VdmEmailService.doTask(new VdvLocale(userLocale.getLanguage(),
                   userLocale.getCountry(),
                   userLocale.getVariant()), 
             strAddress, senderAddress, proxy,
             smtpServer, formattedSubject, msgBody, mailAttachment,
             emailPrefs.m_preference.email_data_length);

            // delivered becomes true only after doTask returns without an exception.
            delivered = true;
        }
        catch(VdmDeliveryException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            String msg = msgBundle.getMessage("4280", true);
            VdmEmailServerException emailServerException = new VdmEmailServerException(msg);
            throw emailServerException;
        }
        catch(VdmGlobalInfoException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            String msg = msgBundle.getMessage("4281", true);
            VdmEmailServerException emailServerException = new VdmEmailServerException(msg);
            throw emailServerException;
        } 
        catch (EnhancedNotificationFmtException e)
        {
            VdmEmailAddressException emailAdressException = new VdmEmailAddressException(e.getMessage());
            throw emailAdressException;
        }
        finally
        {
            try
            {
                if(emailAttachedOutputStream != null)
                {
                    emailAttachedOutputStream.close();
                } 
            }catch(IOException e)
            {
                VxxtTRACE.out(e.getMessage());
            }
            
        }

        return delivered;
    }

       
        /**
         * Delivers one page. Page-to-email users are handed to sendEmailNotification with their
         * pager formats. Otherwise the carrier is looked up by name, the text is built according
         * to the carrier type, and the page is sent through a new VdmPagingService with retries.
         * It returns true when a page was sent, and false for a notification that is neither job
         * nor event on an alphanumeric carrier. A missing carrier raises
         * VdmServiceConnectException, and a page that never goes through raises
         * VdmPageSendException.
         */
        private boolean sendPagerNotification(String proxy, VdmPagePreferences pagePrefs, VdiNotification dbNotification, VdvUserImpl user)
            throws VdmServiceConnectException, VdmPageSendException, VdmEmailAddressException, VdmEmailServerException
        {
            boolean result = false;
            String informationPageData = "";
            VdmPagingService pagingService = new VdmPagingService();
            VxxtTRACE.out("VdmNotificationManager.sendPagerNotification() : Entered");
            VdvLocale vdvLocale = user.getUserLocale();
            Locale userLocale = new Locale(vdvLocale.language, vdvLocale.country, vdvLocale.variant);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", userLocale);
            String phoneNumber = null;
            //
            // Users who page to email get the page sent as an email built
            // from their pager formats
            //

            if(pagePrefs.m_preference.isPageToEmail)
            {
                // The email is sent to pageEmailID with pagePrefix as its subject prefix and
                // page_data_length as its limit. The subject format is empty, so the subject holds
                // only the prefix, a space and whatever an empty format yields.
                VdvEmailPreference pagePref2Email = new VdvEmailPreference(pagePrefs.m_preference.pageEmailID,
                        pagePrefs.m_preference.pagePrefix, pagePrefs.m_preference.page_data_length);
                VdmEmailPreferences pagePrefsNew = new VdmEmailPreferences(pagePref2Email,
                        "", pagePrefs.m_bodyHeaderFmt, 
                        pagePrefs.m_bodyDetailsFmt);
                VxxtTRACE.out((new StringBuffer("Vdm - Routing '")).append(proxy).append("'s Page Notification to email ").append(pagePref2Email.address).toString());

                boolean sent = sendEmailNotification(proxy, pagePrefsNew, dbNotification, userLocale);

                return sent;
            }

            // An empty carrier name, a failed lookup and a null carrier all end in the same
            // VdmServiceConnectException with message 4272.
            if(pagePrefs == null || pagePrefs.m_preference.carrier.length() == 0)
            {
                VxxtTRACE.out("Vdm - Paging Carrier is empty", 15);
                String msg = msgBundle.getMessage("4272", true);
                VdmServiceConnectException serviceConnectException = new VdmServiceConnectException(msg);
                throw serviceConnectException;
            }
            VdvPagingCarrierInfo pagingCarrier = null;

            try
            {
                VxxtTRACE.out((new StringBuffer("VdmNotificationManager.sendPagerNotification() :  Looking for carrier Name ")).append(pagePrefs.m_preference.carrier).toString());
                pagingCarrier = user.getPagingCarrierNEW(userLocale, pagePrefs.m_preference.carrier);
            }
            catch(VxxInvalidOEMKeyException e1)
            {
                VxxtTRACE.out("Vdm - Paging Carrier is empty", 15);
                String msg = msgBundle.getMessage("4272", true);
                VdmServiceConnectException serviceConnectException = new VdmServiceConnectException(msg);
                throw serviceConnectException;
            }
            catch(VdvPagingCarrierException e2)
            {
                VxxtTRACE.out("Vdm - Paging Carrier is empty", 15);
                String msg = msgBundle.getMessage("4272", true);
                VdmServiceConnectException serviceConnectException = new VdmServiceConnectException(msg);
                throw serviceConnectException;
            }
            // The carrier comes from the user's own carrier lookup, so its paging server decides
            // where the page goes.
            if(pagingCarrier == null)
            {
                VxxtTRACE.out("Vdm - Paging Carrier is empty", 15);
                String msg = msgBundle.getMessage("4272", true);
                VdmServiceConnectException serviceConnectException = new VdmServiceConnectException(msg);
                throw serviceConnectException;
            }
            VxxtTRACE.out("Vdm - Trying to bind to pagingService ... ", 2);
            VxxtTRACE.out("Vdm - Before Sending Page", 2);
            int retryCnt = 0;
            boolean reasonDetermined = false;

            // Alphanumeric pages are the header and details outputs joined with no separator. They
            // are cut to page_data_length when that is positive; for example, a limit of 80 and
            // 120 characters keep the first 80.
            if(pagingCarrier.type == VdvPagerEnum.ALPHANUMERIC)
            {
                VxxtTRACE.out("Attributes are alphanumeric");
                try
                {
                        String mask;
                        mask = pagePrefs.m_bodyHeaderFmt;

                        Notification notification = null;
                        if(dbNotification.notificationType == 1)
                        {
                            notification = new JobNotification(dbNotification);
                        }
                        else if(dbNotification.notificationType == 2)
                        {
                            notification = new EventNotification(dbNotification);
                        }
                        else
                        {
                            VxxtTRACE.out("Trying to page for a notification that is neither job nor event....");
                            return false;
                        }
                       
                        PageFormat pageFormat =  new PageFormat(1, mask);
                        pageFormat.setAppRegistry(m_registry);
                        String headerFmt =  pageFormat.format(notification);

                        // Second notification field

                        pageFormat =  new PageFormat(2, pagePrefs.m_bodyDetailsFmt);
                        pageFormat.setAppRegistry(m_registry);
                        String detailsFmt =  pageFormat.format(notification);

                        // combined message field

                        informationPageData = headerFmt + detailsFmt;
                        
                        // A length of 0 or below leaves the text uncut.
                        int pageLength = pagePrefs.m_preference.page_data_length;
                        if(pageLength > 0 && informationPageData.length() > pageLength)
                            informationPageData = informationPageData.substring(0, pagePrefs.m_preference.page_data_length);

                        VxxtTRACE.out("\n\nSending out page notification:");
                        VxxtTRACE.out(informationPageData);
                    // The pager pin is used as the number that sendPage receives.
                    phoneNumber = pagePrefs.m_preference.pin;
                    VxxtTRACE.out((new StringBuffer("Paging with contents of:\n")).append(informationPageData).toString());
                }
                catch (EnhancedNotificationFmtException e)
                {
                    VdmPageSendException pageException = new VdmPageSendException(e.getMessage());
                    throw pageException;
                }
            } else
            if(pagingCarrier.type == VdvPagerEnum.NUMERIC)
            {
                // Numeric pages carry a fixed digit string chosen by job or event subtype from the
                // tables below. An unlisted subtype, or a type other than job or event, leaves the
                // text empty and only traces it.
                VxxtTRACE.out("Attributes are numeric");
                if(dbNotification.notificationType == 2)
                {
                    switch(dbNotification.subtype)
                    {
                    case 25:
                        informationPageData = "700";
                        break;

                    case 30:
                        informationPageData = "900";
                        break;

                    case 15:
                        informationPageData = "500";
                        break;

                    case 20:
                        informationPageData = "600";
                        break;

                    case 101: 
                        informationPageData = "1000";
                        break;

                    case 303: 
                        informationPageData ="800";
                        break;

                    default:
                        VxxtTRACE.out((new StringBuffer("Vdm: Incorrect event subtype specified for page")).append(dbNotification.subtype).toString(), 2);
                        break;
                    }
                }else if(dbNotification.notificationType == 1)
                    switch(dbNotification.subtype)
                    {
                    case 4:
                        informationPageData = "100";
                        break;

                    case 9:
                        informationPageData = "200";
                        break;

                    case 11:
                        informationPageData = "300";
                        break;

                    case 14:
                        informationPageData = "400";
                        break;

                    default:
                        VxxtTRACE.out((new StringBuffer("Vdm: Incorrect job subtype specified for page")).append(dbNotification.subtype).toString(), 2);
                        break;
                    }
                // For carrier types other than alphanumeric and numeric, the text stays empty and
                // phoneNumber stays null.
                phoneNumber = pagePrefs.m_preference.pin;

                VxxtTRACE.out((new StringBuffer("Vdm: Numeric Paging with attributes: message = ")).append(informationPageData).append("phoneNumber = ").append(phoneNumber).toString(), 2);
            }
            // pager_lock is static, so at most one page is sent at a time in this process, and the
            // retry sleeps are spent while holding it.
            synchronized(pager_lock)
            {
                boolean pageSent = false;
                String paging_error = "";
                retryCnt = 0;
                // With the default count of 3, there are at most four attempts. Each failed
                // attempt while retryCnt is 3 or less is followed by a sleep of the retry interval
                // in minutes, so three sleeps of 60000 ms at the default interval of 1.
                do
                {
                    // The reason is reset on every attempt, so only the last attempt's cause is
                    // reported.
                    reasonDetermined = false;
                    try
                    {
                        VxxtTRACE.out((new StringBuffer("PAGING: ")).append(retryCnt).toString());
                        pageSent = pagingService.sendPage(vdvLocale, pagingCarrier.pagingServerName, pagingCarrier, phoneNumber, informationPageData);
                        VxxtTRACE.out((new StringBuffer("Return Value is: ")).append(pageSent).toString());
                    }
                    catch(VnnPhoneLineBusyException e)
                    {
                        paging_error = msgBundle.getMessage("4276", false);
                        reasonDetermined = true;
                    }
                    catch(VnnInvalidPinException e)
                    {
                        paging_error = msgBundle.getMessage("4278", false);
                        reasonDetermined = true;
                    }
                    catch(NO_IMPLEMENT noimpl)
                    {
                        // The CORBA NO_IMPLEMENT exception is reported as the paging service not
                        // responding, with message 4279.
                        VxxtTRACE.out("Paging service not responding...");
                        paging_error = msgBundle.getMessage("4279", false);
                        reasonDetermined = true;
                    }
                    catch(Exception e)
                    {
                        // Other exceptions are only traced and leave the reason undetermined.
                        VxxtTRACE.out((new StringBuffer("EXCEPTION OCCURED DURING PAGING: ")).append(e.toString()).toString());
                    }
                    finally
                    {
                        retryCnt++;

                        // Wait before the next attempt
                        if(!pageSent && retryCnt <= m_MasterService_EnNotfyRetryCnt)
                        {
                            try
                            {
                                Thread threadObj = Thread.currentThread();
                                threadObj.sleep(m_MasterService_EnNotfyRetryInterval * 60 * 1000);
                            }
                            catch(InterruptedException e)
                            {
                                VxxtTRACE.out((new StringBuffer("InterruptedException")).append(e.toString()).toString());
                            }
                        }
                    }

                }while(retryCnt <= m_MasterService_EnNotfyRetryCnt && !pageSent);
                if(!pageSent)
                {
                    VxxtTRACE.out((new StringBuffer("FAILED TO SEND PAGE RETRY CNT:")).append(retryCnt).toString());
                    // Without a known reason, the generic message 4277 is used; a false return
                    // from sendPage also ends here.
                    if(!reasonDetermined)
                        paging_error = msgBundle.getMessage("4277", true);
                    VxxtTRACE.out((new StringBuffer("reason = ")).append(paging_error).append("reasonDetermined = ").append(reasonDetermined).toString());
                    VdmPageSendException pageException = new VdmPageSendException(paging_error);
                    throw pageException;
                }
            }
            
            VxxtTRACE.out("###################################################################");
            VxxtTRACE.out("PAGE HAS BEEN SENT!!!!! :)");
            VxxtTRACE.out("###################################################################");

            result = true;
            return result;
        }

        /**
         * This overload never sends anything; it traces a notice and returns false.
         */
        public boolean sendTestEmail(VxxOEMKey key, String emailAddress)
        {
            VxxtTRACE.out("OBSOLETE METHOD sendTestEmail() called: use sendTestEmail(user) instead",16);
            return false;
        }

        /**
         * Sends the sample notification from getDummyNotification to the user's saved email
         * address, using the user's saved formats and the caller's locale. Address, server and any
         * other failures are all rethrown as VdmDeliveryException with the underlying reason.
         */
        public boolean sendTestEmail(VxxOEMKey key, VdvUserImpl user)
            throws VdmDeliveryException
        {
            VdiNotification notification = getDummyNotification();
            Locale locale = VxxLocale.getLocale(key.locale);

            VdvEmailPreference emailPreference = user.getEmailPreference();
            StringHolder subject_fmt = new StringHolder();
            StringHolder header_body_fmt = new StringHolder();
            StringHolder details_body_fmt = new StringHolder();
            user.getEmailFormat(subject_fmt, header_body_fmt, details_body_fmt);
            VdmEmailPreferences prefs = new VdmEmailPreferences(emailPreference, subject_fmt.value, header_body_fmt.value, details_body_fmt.value);
            boolean delivered;
            delivered = false;
            try
            {
                delivered = sendEmailNotification(key.username, prefs, notification, locale);
            }
            catch(VdmEmailAddressException e)
            {
                VxxtTRACE.out("VDM: test email: The email address appears to be invalid");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
            catch(VdmEmailServerException e)
            {
                VxxtTRACE.out("VDM: test email: Unable to contact smtp server (has it been set)?");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VDM: test email: Unknown error");
                e.printStackTrace();
                throw new VdmDeliveryException(e.getMessage());
            }
            return delivered;
        }

        /**
         * Sends the sample notification as a page using the given carrier name and pin, with the
         * page length and formats taken from the user's saved preferences. Only the carrier's name
         * is passed on, and sendPagerNotification looks the carrier up again through the user.
         * pagingServerName appears only in the trace.
         */
        public boolean sendTestPage(VxxOEMKey key, VdvUserImpl user, String pagingServerName, VdvPagingCarrierInfo carrier, String pin)
            throws VdmDeliveryException
        {
            int page_data_length = 0;
            VxxtTRACE.out("VdmNotificationManager.sendTestPage() : Enter");  
            VxxtTRACE.out((new StringBuffer("VdmNotificationManager.sendTestPage() :  SERVER NAME : ")).append(pagingServerName).append(" CARR NAME : ").append(carrier.carrierName).append(" PIN :").append(pin).toString());            
            VdiNotification notification = getDummyNotification();
            Locale locale = VxxLocale.getLocale(key.locale);

            //
            // Use the page length from the user's preference.
            //
            VdvPagingPreference pgPref = user.getPagePreference();
            page_data_length = pgPref.page_data_length;        
            VxxtTRACE.out((new StringBuffer("VdmNotificationManager.sendTestPage() : Updating pag len to ")).append(pgPref.page_data_length).toString());            

            // Page-to-email is set false here, so the email branch of sendPagerNotification is not
            // taken.
            VdvPagingPreference pagingPreference = new VdvPagingPreference(false, carrier.carrierName, pin, "", "", page_data_length);
            StringHolder header_body_fmt = new StringHolder();
            StringHolder details_body_fmt = new StringHolder();
            user.getPageFormat(header_body_fmt, details_body_fmt);

            VdmPagePreferences prefs = new VdmPagePreferences(pagingPreference, header_body_fmt.value, details_body_fmt.value);
            boolean delivered;
            delivered = false;
            try
            {
                delivered = sendPagerNotification(key.username, prefs, notification, user);
            }
            catch(VdmServiceConnectException e)
            {
                VxxtTRACE.out("VDM: test page: Unable to contact paging server.");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
            catch(VdmPageSendException e)
            {
                VxxtTRACE.out("VDM: test page: Unable to send page to the selected pin?");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
            catch(VdmEmailAddressException e)
            {
                // Because page-to-email is off, an email exception is treated as impossible and
                // becomes IllegalStateException, not VdmDeliveryException.
                VxxtTRACE.out("Unexpected Exception");
                e.printStackTrace();
                throw new IllegalStateException(e.reason);
            }
            catch(VdmEmailServerException e)
            {
                VxxtTRACE.out("Unexpected Exception");
                e.printStackTrace();
                throw new IllegalStateException(e.reason);
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VDM: test page: Unknown error");
                e.printStackTrace();
                throw new VdmDeliveryException(e.getMessage());
            }
            return delivered;
        }
        
        /**
         * Sends the sample notification as a page using the user's saved paging preference as it
         * stands. If that preference routes pages to email, the email path runs, so email failures
         * become VdmDeliveryException here too.
         */
        public boolean sendTestPageWithSavedPrefs(VxxOEMKey key, VdvUserImpl user)
          throws VdmDeliveryException
        {
          VxxtTRACE.out("VdmNotificationManager.sendTestPageWithSavedPrefs() : Enter");  
          boolean delivered = false;
          VdiNotification notification = getDummyNotification();
          Locale locale = VxxLocale.getLocale(key.locale);

          // The saved preference decides page-to-email, carrier, pin and length.
          VdvPagingPreference pagingPreference = user.getPagePreference();
          StringHolder header_body_fmt = new StringHolder();
          StringHolder details_body_fmt = new StringHolder();
          user.getPageFormat(header_body_fmt, details_body_fmt);

          VdmPagePreferences prefs = new VdmPagePreferences(pagingPreference, header_body_fmt.value, details_body_fmt.value);

          try
            {
                delivered = sendPagerNotification(key.username, prefs, notification, user);
            }
          catch(VdmServiceConnectException e)
            {
                VxxtTRACE.out("VDM: test paging: Unable to contact paging server.");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
          catch(VdmPageSendException e)
            {
                VxxtTRACE.out("VDM: test paging: Unable to send page to the selected pin?");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
          catch (VdmEmailAddressException e)
            {
                VxxtTRACE.out("VDM: test page: The email address appears to be invalid");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
          catch (VdmEmailServerException e)
            {
                VxxtTRACE.out("VDM: test page: Unable to contact smtp server (has it been set)?");
                e.printStackTrace();
                throw new VdmDeliveryException(e.reason);
            }
          catch(Exception e)
            {
                VxxtTRACE.out("VDM: test paging: Unknown error");
                e.printStackTrace();
                throw new VdmDeliveryException(e.getMessage());
            }

          VxxtTRACE.out("VdmNotificationManager.sendTestPageWithSavedPrefs() : Exit");            
          return delivered;
        }


        /**
         * Runs the base start, records the local host name, and starts the immediate-job poller on
         * a worker from the app server. The poller is created only once per manager. A busy worker
         * or no available worker turns the result false without undoing the base start.
         */
        public boolean startService()
            throws VxaStartupException
        {
            boolean retval = super.startService();
            try
            {
                // m_nodename is used as the node of email and event-handler operations and in the
                // fallback sender address.
                m_nodename = InetAddress.getLocalHost().getHostName();
                if(m_nodename == null)
                    m_nodename = "Unknown";
            }
            catch(UnknownHostException e)
            {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
                m_nodename = "Unknown";
            }
            try
            {
                // A worker is taken on every call, but work is set on it only when no poller
                // exists yet.
                m_worker = m_AppServer.getAvailableWorker();
                m_worker.setThreadName("VDM:Synchronous Job Poller");
                if(m_immediateJobNotifPoller == null)
                {
                    VxxtTRACE.out("VDM:immediateJobNotifSet:Activating :  fast poll thread");
                    m_immediateJobNotifPoller = new VdmImmediateJobNotifPoller(this);
                    m_worker.setWork(m_immediateJobNotifPoller);
                }
            }
            catch(WorkerBusyException e1)
            {
                VxxtTRACE.out("VdmNotificationManager:startService Worker already has pollers reference! ... ", 16);
                retval = false;
            }
            catch(NoAvailabilityException e)
            {
                VxxtTRACE.out("VdmNotificationManager:startService No workers available ... ", 16);
                retval = false;
            }
            return retval;
        }

        /**
         * Reports no sub-service statuses and always returns true.
         */
        public boolean status(Locale locale, VxaServiceStatusSeqHolder services)
        {
            services.value = new VxaServiceStatus[0];
            return true;
        }

        /**
         * Prints the performance summary when enabled, stops the poller loop and removes the ORB
         * registrations; a registration that is already gone is ignored.
         */
        public void stopService()
        {
            // Each average divides a total by its counter, such as a total insert-address time of
            // 5000 ms over 250 notifications giving 20.
            if(perfCollectionEnabled())
                VxxtTRACE.out((new StringBuffer("Vdm - Performance: ")).append(m_nNotificationId).append(" notifications inserted\n").append("         Maximums: \n").append("                   InsertNotification (ms): ").append(nMaxInsertNotificationDuration).append("\n").append("                   InsertAddress (ms): ").append(nMaxInsertAddressDuration).append("\n").append("                   Vdd.submitOperations() (ms): ").append(nMaxSubmitOperationDuration).append("\n").append("                   Vdm.processOperation (total) (ms): ").append(nMaxProcessOperationDuration).append("\n").append("                   # of notifications/pkt sent: ").append(m_iMaxBufferedUiNotification).append("\n").append("         Averages: \n").append("                   InsertNotification (ms): ").append(nInsertNotificationDuration / m_nNotificationId).append("\n").append("                   InsertAddress (ms): ").append(nInsertAddressDuration / m_nNotificationId).append("\n").append("                   Vdd.submitOperations() (ms): ").append(nSubmitOperationDuration / m_nNotificationId).append("\n").append("                   Vdm.processOperation (total) (ms): ").append(nProcessOperationDuration / m_nNotificationId).append("\n").append("                   # of notifications/pkt sent: ").append(m_iTotalBufferedUiNotifications / m_iSendUiRequests).append("\n").append("         ").append(m_iSendUiRequests).append(" Ui notification send operations performed").toString(), 2);
            try
            {
                // Clearing doRun lets the poller's loop end on its next check.
                m_immediateJobNotifPoller.doRun = false;
                if(m_vxxoName != null && m_tieObj != null)
                    VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
                if(m_globalInfo != null)
                    VxaAppServer.ORB().deregister(m_globalInfo);
            }
            catch(VxxoNameNotFoundException vxxoe) {}
        }

         
        /**
         * Updates every stored field of the carrier row named carrier.carrierName within the
         * caller's transaction. The name itself is the key and is not changed, and the carrier id
         * is left as stored.
         */
        public void updatePagingCarrier(VdbTransactionSession session, VdbReadWriteTransaction transaction, VdvPagingCarrierInfo carrier)
                throws  VdbLostConnectionException,
                        VdbSQLException,
                        VdbTransactionException
        {
            VdbStatement stmt = null;            
            VxxtTRACE.out("VdmNotificationManager.updatePagingCarrier() : Enter");
            try
            {
                VxxtTRACE.out("VdmNotificationManager.updatePagingCarrier() : SQL =  UPDATE SMP_VDM_PAGING_CARRIER_INFO SET paging_server_name = ?, " +
                        "     paging_carrier_type = ?, " +
                        "     paging_carrier_timeout = ?, " +
                        "     paging_carrier_conn_delay = ?, " +
                        "     paging_carrier_protocol = ?, " +
                        "     phone_country_code = ?, " +
                        "     phone_area_code = ?, " +
                        "     phone_number = ?, " +
                        "     phone_number_suffix = ? " +
                        " WHERE paging_carrier_name = ? ");
                VxxtTRACE.out((new StringBuffer(" Carrier Name -")).append(carrier.carrierName).append(" Server Name -").append(carrier.pagingServerName).append(" Type -").append(carrier.type.value()).append(" TimeOut -").append(carrier.timeout).toString());
                VxxtTRACE.out((new StringBuffer(" Conn Delay -")).append(carrier.connectDelay).append(" Protocol -").append(carrier.protocol).append(" Ctr Code -").append(carrier.countryCode).append(" Area Code -").append(carrier.areaCode).append(" Phone Number -").append(carrier.phoneNumber).append(" Phone Number Suffix -").append(carrier.suffix).toString());
                stmt = session.createStatement(" UPDATE SMP_VDM_PAGING_CARRIER_INFO SET paging_server_name = ?, " +
                        "     paging_carrier_type = ?, " +
                        "     paging_carrier_timeout = ?, " +
                        "     paging_carrier_conn_delay = ?, " +
                        "     paging_carrier_protocol = ?, " +
                        "     phone_country_code = ?, " +
                        "     phone_area_code = ?, " +
                        "     phone_number = ?, " +
                        "     phone_number_suffix = ? " +
                        " WHERE paging_carrier_name = ? ");
                stmt.bindParameter(carrier.pagingServerName);
                stmt.bindParameter(carrier.type.value());
                stmt.bindParameter(carrier.timeout);
                stmt.bindParameter(carrier.connectDelay);
                stmt.bindParameter(carrier.protocol);
                stmt.bindParameter(carrier.countryCode);
                stmt.bindParameter(carrier.areaCode);
                stmt.bindParameter(carrier.phoneNumber);
                stmt.bindParameter(carrier.suffix);
                // The carrier name is the WHERE value, bound last to match the final placeholder.
                stmt.bindParameter(carrier.carrierName);
                transaction.executeDML(stmt);
            }
            finally
            {
                if (stmt != null)
                {
                    Vdb.forceStatementClose(stmt);
                }           
            }

        
            VxxtTRACE.out("VdmNotificationManager.updatePagingCarrier() : Exit");
        }

        /**
         * These peer services are looked up by exportServices and stay null before it runs.
         */
        VdsImpl m_Vds;
        VdvUserManagerImpl m_UserManager;
        VdrAppRegistryImpl m_registry;
        VdjJobManagerImpl m_jobManager;
        VdpPingServiceImpl m_vdp;
        VdaeEventHandler m_eventHandler;
        /**
         * Chosen once by isOrderByEnabled; it selects the ORDER BY or GROUP BY form of the batch
         * query.
         */
        private boolean m_useOrderBySQL;
        /**
         * A single static cache serves every session; fetchNotification checks it before querying
         * and updates it after.
         */
        static VdmUINotificationCache m_notifSequenceCache = null;
        VxaAppServer m_AppServer;
        Worker m_worker;
        /**
         * Set by initializeService and written into every notification row.
         */
        private String m_domain;
        /**
         * The local host name, or Unknown, set by startService.
         */
        private String m_nodename;
        private VdmEmailService m_VdmEmailService;
        /**
         * Guards m_hashObjReference for the per-channel gate in processOperation.
         */
        private static Object m_lock = new Object();
        /**
         * Maps a channel name to an Integer of 0 or 1 that tracks how many callers are in
         * processOperation.
         */
        private static Hashtable m_hashObjReference = new Hashtable();
        /**
         * Addressee name used for event-handler deliveries.
         */
        private static final String EVENTHANDLER_USER = "EVENTHANDLER";
        /**
         * Same text as the operation type that generateOperation sets and processOperation checks.
         */
        private static final String s_sType = "VdmNotificationManager";
        private static final String s_sSubType = "oracle.sysman.VdmMASNotificationService";
        /**
         * Same text as the operation target that generateOperation sets.
         */
        private static final String s_sTarget = "VdmMASNotificationService";
        private static _tie_VdmGlobalInfo m_globalInfo = null;
        private static VdmGlobalInfoImpl m_globalInfoImpl = null;
        private _tie_VdmManager m_tieObj;
        private VxxoName m_vxxoName;
        Hashtable m_sessionJobHT;
        Hashtable m_jobSessionHT;
        String m_immediateJobNotifLock;
        VdmImmediateJobNotifPoller m_immediateJobNotifPoller;
        /**
         * Serializes all page sends and their retry waits across instances.
         */
        private static Object pager_lock = new Object();
        /**
         * Serializes addPagingServer's select-then-write sequence across instances.
         */
        private static Object stopFalseIORDelete = new Object();
        /**
         * Defaults replaced by the app server's paging retry settings in initializeService.
         */
        private static int m_MasterService_EnNotfyRetryCnt = 3;
        private static int m_MasterService_EnNotfyRetryInterval = 1;
        /**
         * Set from the oms.vdm.performance property; when false, no timing or summary is produced.
         */
        static boolean m_bPerformanceCollection = false;
        /**
         * Incremented once per processNotification call; it labels traces and divides the
         * averages.
         */
        static long m_nNotificationId = 0L;
        static long nInsertNotificationDuration = 0L;
        static long nInsertAddressDuration = 0L;
        static long nSubmitOperationDuration = 0L;
        static long nProcessOperationDuration = 0L;
        static long nMaxInsertNotificationDuration = 0L;
        static long nMaxInsertAddressDuration = 0L;
        static long nMaxSubmitOperationDuration = 0L;
        static long nMaxProcessOperationDuration = 0L;

        /**
         * These counters are only read by the stopService summary.
         */
        static long m_iMaxBufferedUiNotification = 0;
        static long m_iTotalBufferedUiNotifications = 0;
        static long m_iSendUiRequests = 0;

        /**
         * Batch size, cache refresh rate and purge wait in minutes, all set by initializeService.
         */
        static int m_nMaxUiBulkNotificationLimit = 0;
        static int m_nCacheRefreshRate = 0;
        static int m_nPurgeNotificationWait = 0;

        /**
         * Incremented per processOperation call to label its trace lines.
         */
        static long m_threadID = 0L;
        /**
         * A shared zero-length array used wherever a null value would otherwise be stored or
         * decoded.
         */
        static final byte EMPTY_BYTE_ARRAY[] = new byte[0];
}
