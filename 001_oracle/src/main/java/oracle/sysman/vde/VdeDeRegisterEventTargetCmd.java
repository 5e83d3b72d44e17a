/*
 * Deregisters one event from one monitored target inside a repository transaction supplied by the
 * caller, optionally asking the agent on the target's node to drop it. execute parses the
 * operation into an attribute holder, then locks and reads the target's event row. It gets a
 * status code from the agent, or assumes 208 when the agent is skipped, and writes that outcome
 * back: target status, open occurrences moved to history, and the latest occurrence closed out.
 * Unless the code is 207, it also queues the event for removal, submits a local operation to the
 * event processor and builds an addressed notification. The attr and status fields carry state
 * between these steps, so the private methods work only after execute has filled them in order.
 */
package oracle.sysman.vde;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * One instance serves one operation; execute rebuilds attr and reassigns status each time it runs,
 * so calling it again re-reads everything from the same op.
 */
public class VdeDeRegisterEventTargetCmd
{

    /**
     * Supplies the user service, agent gateway, notification addresses, operation submission and
     * Notify used below.
     */
    private VdeEventManagerImpl  myManager                    = null;
    private VdiOperation         op                           = null;
    /**
     * Every statement is created on sess and run on tr, so all reads, locks and writes here join
     * the caller's transaction and nothing is committed in this class.
     */
    private VdbTransactionSession sess                        = null;
    private VdbReadWriteTransaction tr                        = null;
    /**
     * Filled in two steps: id, node, target and type by extractOperationIntoAttr, then name and
     * owner by extractEventInfoIntoAttr.
     */
    private VdeDeRegisterEventTargetAttr attr                    = null;
    /**
     * Set once per execute; its status code decides what updateTargetStatus writes, whether a
     * notification is built, and the value execute returns.
     */
    private VdeDeRegisterEventTargetStatus status                  = null;
    /**
     * When false, execute skips the agent call and proceeds as if the agent had answered 208.
     */
    private boolean                m_contactAgent             = true;

    private boolean                m_commitTransaction        = true;
    /**
     * When non-null, the addressed notification is appended here instead of being sent; the same
     * vector is also handed to VdeMoveToHistoryCmd.
     */
    private Vector m_vecNotifications                         = null;

    /**
     * Delegates with contactAgent true and a null vector, so the agent is contacted and the
     * notification goes out at once through the manager.
     */
    VdeDeRegisterEventTargetCmd(VdbTransactionSession sess_,
                                VdbReadWriteTransaction tr_,
                                VdiOperation op_,
                                VdeEventManagerImpl myManager_)
    {
        this(sess_,tr_,op_,myManager_,true,null);
    }

    VdeDeRegisterEventTargetCmd(VdbTransactionSession sess_,
                                VdbReadWriteTransaction tr_,
                                VdiOperation op_,
                                VdeEventManagerImpl myManager_,
                                boolean contactAgent_,
                                Vector m_vecNotifications_)
    {
        op              = op_;
        myManager       = myManager_;
        m_contactAgent  = contactAgent_;
        m_vecNotifications = m_vecNotifications_;

        sess            = sess_;
        tr              = tr_;

        // A null session gives true and any supplied session gives false.
        if (sess == null)
            m_commitTransaction = true;
        else
            m_commitTransaction = false;
    }

    private VdeDeRegisterEventTargetStatus deregisterEventWithAgent()
    {
        VdgAgentGatewayImpl agentGateway ;

        VxxtTRACE.out(
                     "Entering VdeDeRegisterEventTargetCmd.deregisterEventWithAgent");

        VdeDeRegisterEventTargetStatus rc = new VdeDeRegisterEventTargetStatus();
        Locale localeOfUser =Locale.getDefault();
        VdvLocale vdvLocale = null;
        VdbStatement ps                      = null;

        VxxdCrypt crypt = new VxxdCrypt();

        try
        {

            // Sets this event's threshold state for the target to 512 before the agent is
            // contacted; any failure here is only traced, so the agent call below still runs.
            ps = sess.createStatement( ((VdeEventImpl.sqlList.getSQLItem("UpdateThresholdState")).getStatement()) );
            ps.clearParameters();
            ps.bindParameter((short) 512);
            ps.bindParameter(attr.id);
            // The target name is bound lowercased here, while every other statement in this class
            // binds attr.target unchanged.
            ps.bindParameter(attr.target.toLowerCase());

            tr.executeDML(ps);


            VxxtTRACE.out(
                         "VdeDeRegisterEventTargetCmd.deregisterEventWithAgent: THRESHOLD STATE UPDATED");
        }
        catch(VdbLostConnectionException lostConnEx)
        {
            // Lost connections, SQL errors and any other Throwable are traced and swallowed, so
            // the threshold update never stops deregistration.
            VxxtTRACE.out(lostConnEx.reason,16);
            lostConnEx.printStackTrace();
        }
        catch(VdbSQLException sqlEx)
        {
            VxxtTRACE.out(sqlEx.reason,16);
            sqlEx.printStackTrace();
        }
        catch(Throwable ex)
        {
            VxxtTRACE.out(ex.getMessage(),16);
            ex.printStackTrace();
        }


        /*
         ** Contact agent to deregister the event
         */

        try
        {
            // If the owner is unknown the lookup throws VdvNoSuchUserException, localeOfUser stays
            // the JVM default, and the result becomes 207.
            vdvLocale = myManager.getUserService().getUserLocale(attr.owner);
            localeOfUser =new Locale(vdvLocale.language,vdvLocale.country,vdvLocale.variant);

            agentGateway = myManager.getAgentGateway();

            // The auth bytes are the repository user name encrypted through VxxdCrypt with a fixed
            // key; crypt is closed in the finally block on every path.
            byte []EMAuth = crypt.encryptAsByteArray(VxxxString.getBytes(VxaAppServer.getReposUser()),VxxxString.getBytes("static"));

            // Asks the gateway to drop the event on attr.node, identified by its id as a string
            // together with the target name and type, using the same session and transaction.
            agentGateway.unRegisterEventEx(sess,
                                           tr,
                                           EMAuth,
                                           attr.node,
                                           String.valueOf(attr.id),
                                           new VniTargetInfo(attr.target,
                                                             attr.targetType,
                                                             new String("username"),
                                                             new String("password"),
                                                             ""));

            // 208 is reached only when unRegisterEventEx returns normally.
            rc.status = 208;

            VxxtTRACE.out(
                         "VdeDeRegisterEventTargetCmd.deregisterEventWithAgent: DEREGISTER EVENT SUCCEEDED");

            // Closes the statement left from the threshold update; the finally block covers every
            // path that skips this line.
            ps.close();
            ps = null;
        }
        catch(IOException ioEx)
        {
            // I/O, connection and SQL failures are traced only, so rc.status keeps whatever value
            // a new status object holds, and later code treats that like any non-208 outcome.
            VxxtTRACE.out(ioEx.toString(),16);
            ioEx.printStackTrace();
        }
        catch(VdbLostConnectionException lostConnEx)
        {
            VxxtTRACE.out(lostConnEx.reason,16);
            lostConnEx.printStackTrace();
        }
        catch(VdbSQLException sqlEx)
        {
            VxxtTRACE.out(sqlEx.reason,16);
            sqlEx.printStackTrace();
        }
        catch(VniAgentException agentEx)
        {
            // A null description becomes an empty string so the trace and the message argument
            // never carry null.
            if (agentEx.description == null)
            {
                agentEx.description = "";
            }

            VxxtTRACE.out(new StringBuffer("VdeDeRegisterEventTargetCmd.deregisterEventWithAgent  caught VniAgentException type = ").append(agentEx.type).append(" description =").append(agentEx.description).toString());


            int targetNotInRepository = -1;

            try
            {
                // Parsing this literal always succeeds, so the empty catch never runs and the
                // comparison below is against 4009.
                targetNotInRepository    = Integer.parseInt("4009");
            }
            catch(NumberFormatException numEx)
            {}


            // Example: agent type 4009 gives 207 with no error or message; type 1234 gives 209,
            // error 1234, and the message stored under key "1234" in the Vni bundle, formatted in
            // the owner's locale with the description as its argument.
            if (agentEx.type == targetNotInRepository)
            {
                rc.status = 207;
            }
            else
            {
                rc.status  = 209;
                rc.error   = agentEx.type;
                rc.message = MessageBundle.getMessageBundle("Vni",
                                                            localeOfUser).getMessage(String.valueOf(agentEx.type),
                                                                                     true,
                                                                                     new Object[]{agentEx.description});
                VxxtTRACE.out(agentEx.toString());
            }
        }
        catch(VdvNoSuchUserException noSuchEx)
        {
                // An unknown owner is mapped to the same 207 outcome as type 4009.
                rc.status = 207;
                VxxtTRACE.out(noSuchEx.toString(),16);

        }
        finally
        {
            // Runs on every path: releases the cipher and force-closes ps if an exception left it
            // open.
            crypt.close();
            Vdb.forceStatementClose(ps);
        }
        VxxtTRACE.out(
                     "Leaving VdeDeRegisterEventTargetCmd.deregisterEventWithAgent");
        return rc;
    }


    /**
     * Called only after a 208 outcome; finds one occurrence of this event on this target and, if
     * there is one, rewrites it and its details and adds a log entry.
     */
    private void doModifyEventOccurrences()
        throws VdbSQLException,VdbTransactionException,VdbLostConnectionException
    {

        VdbStatement     ps                      = null;
        VdbParamList      list                    = new VdbParamList();
        int               eventOcId               = -1;
        Vector           eventOccurrenceIdVector = new Vector();

        // Uses the JVM default locale, so the logged message is not translated into the owner's
        // locale.
        MessageBundle    mb                      = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences: entry");

        // Get the event occurrence id , if any, for this event


        try
        {

            String[] vectorString = new String[1];
            vectorString[0] = attr.target;
            // Builds a TARGET_NAME IN clause whose only entry is attr.target and substitutes it
            // into the query template; the event id is then bound as the only parameter.
            list.addItem(VdbSQLItem.generateInClause("TARGET_NAME",vectorString),false);
            
            String str = (VdeEventOccurrenceImpl.sqlList.getSQLItem("GetEventOccurrenceSubset")).doSubs(list);

	     VxxtTRACE.out(new StringBuffer("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences: str = ").append(str).toString());



            ps = sess.createStatement(str);
            ps.clearParameters();
            ps.bindParameter(attr.id);

            VdbResultSet rs = tr.executeQuery(ps);

            // Only the first row is read, and any further rows are ignored; with no row eventOcId
            // stays -1 and every update below is skipped.
            if (rs.next())
            {
                eventOcId = rs.getInt(rs.findColumn("EVENT_OCCURRENCE_ID"));
            }


            ps.close();
            ps = null;

            if (eventOcId != -1)
            {
                // Update event occurrence entry
                VxxTimeStamp eventOcCreateDate = VxxxDate.getCurrentGMTTimeStamp();
                // One GMT instant is taken here and reused for the log entry's date and time zone.
                Timestamp eventOcDate          = new Timestamp(eventOcCreateDate.TimeStamp);

                // The same list is reused: clearParameters drops the IN clause before the SET
                // fragments are added.
                list.clearParameters();
                // These two fragments are substituted as text into UpdateOneOccurrence, while the
                // occurrence id is bound as a parameter.
                list.addItem(new String(" SEVERITY = 15,"),false);
                list.addItem(new String(" STATUS = 0"),false);

                str = (VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateOneOccurrence")).doSubs(list);
                VxxtTRACE.out(new StringBuffer("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences:str = ").append(str).toString());
                ps = sess.createStatement(str);

                ps.clearParameters();
                ps.bindParameter(eventOcId);

                tr.executeDML(ps);
                ps.close();
                ps = null;


                // Update occurrence details
                String msg = mb.getMessage("1530",false);

                list.clearParameters();
                list.addItem(msg,false);
                // The id is concatenated into the condition text rather than bound; it is an int
                // read from the result set.
                list.addItem(new String(" ( EVENT_OCCURRENCE_ID = " + eventOcId + " ) "),false);



                str = (VdeEventOccurrenceImpl.sqlList.getSQLItem("UpdateOccurrenceDetailsSubset")).doSubs(list);

		VxxtTRACE.out(new StringBuffer("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences:str = ").append(str).append(" msg = ").append(msg).toString());


                ps = sess.createStatement(str);
                ps.clearParameters();
                // Binds 15, the same value written as SEVERITY in the occurrence update above.
                ps.bindParameter(15);
                tr.executeDML(ps);
                ps.close();
                ps = null;


                // Insert log entry
                ps = sess.createStatement( ((VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertLogEntry")).getStatement()) );
                ps.clearParameters();
                ps.bindParameter(eventOcId);
                ps.bindParameter(msg);
                ps.bindParameter(attr.owner);
                ps.bindParameter(eventOcDate);
                ps.bindParameter(eventOcCreateDate.TimeZone);

                tr.executeDML(ps);
                ps.close();
                ps = null;
            }
        }
        finally
        {
            // Closes any statement an exception left open; on the normal path each statement is
            // already closed and nulled.
            Vdb.forceStatementClose(ps);
        }
    }



    /**************************************************************
     *   Name:          execute
     *   Description:   Perform "de register event target" operation
     **************************************************************/

    boolean execute()
        throws VdbSQLException, VdbLostConnectionException,VdbTransactionException
    {

        VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.execute");
        VxxtTRACE.out(new StringBuffer("VdeDeRegisterEventTargetCmd::").append("id=").append(op.getId()).append(",").append("target=").append(op.getTarget()).append(",").append("node=").append(op.getNode()).toString());
        boolean success = true;
        try
        {
            // A fresh attr on every call so no values carry over from an earlier run.
            attr      = new VdeDeRegisterEventTargetAttr();

            // If the target string cannot be parsed, nothing else runs and execute still returns
            // true.
            if (extractOperationIntoAttr())
            {

                // Throws VdeEventNotExistsException when there is no row or its AGENT_STATUS is
                // not 207; the catch below returns true with nothing written.
                extractEventInfoIntoAttr();

                /*
                 ** Contact agent
                 */

                if (m_contactAgent == true)
                {
                    status = deregisterEventWithAgent();
                }
                else
                {
                    // Skipping the agent is recorded as 208, so the repository update, queueing
                    // and notification all proceed.
                    status = new VdeDeRegisterEventTargetStatus();
                    status.status = 208;
                }

                // Update the repository
                updateRepository();


                VdiAddressedNotification notifObj = null;

                // A 207 outcome builds no notification, enqueues nothing and submits no operation.
                if (status.status != 207)
                {
                    /*
                     * prepare the notification object
                     */

                    notifObj = getNotificationObjectForTargetDeregister();

                    // Queues the event id for removal in the same transaction.
                    VdeTryRemoveEventQueue.enqueue(attr.id, sess, tr);

                    // Submit a de-register operation to the event processor

                    VdiLocalOperation[] opers = new VdiLocalOperation[1];
                    // Example: target "db1" of type "host" is passed as "db1|host", together with
                    // the event id, node and owner.
                    opers[0] = new VdiLocalOperation(attr.id,
                                                     "EVENT",
                                                     "5",
                                                     new StringBuffer(String.valueOf(attr.target)).append("|").append(attr.targetType).toString(),
                                                     attr.node,
                                                     attr.owner);

                    // Submitted through the manager within the caller's transaction.
                    myManager.submitOperations(sess, tr, opers);
                }

                // Returns false exactly when the code is 207, that is, when the agent reported
                // 4009 or the owner was unknown.
                success =   (status.status != 207);
                 // Send notification if required.
                 if (notifObj != null)
                 {
                     // Either collected for the caller or sent immediately through the manager in
                     // this transaction.
                     if (m_vecNotifications != null)
                     {
                         m_vecNotifications.addElement(notifObj);
                     }
                     else
                     {
                         myManager.Notify(sess, tr, notifObj);
                     }
                 }

            }
        }
        catch(VdeEventNotExistsException nee)
        {
            // A missing event, or one whose AGENT_STATUS is not 207, counts as success.
            VxxtTRACE.out(nee);
            success = true;
        }
        catch(VddIllegalOperationException vie)
        {
            // Other database exceptions are not caught here and propagate to the caller.
            success = false;
            VxxtTRACE.out(vie.toString(),16);
        }


        VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.execute");
        return success;
    }

    // ============================================================
    // Name:           extractEventInfoIntoAttr
    // Description:    Extract event non-agent info from VDE's repository
    // Parameters:
    // Returns:
    //   none
    // Exceptions:
    //   VdeEventNotExistsException - unrecoverable exception (not record)
    // ============================================================

    private void extractEventInfoIntoAttr()
        throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {

        VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.extractEventInfoIntoAttr");

        VdbStatement ps = null;

        try
        {
            /*
             * Lock the target record
             */
            VdeEventManagerImpl.lockOneTargetInfo(attr.id,
                                     attr.target,
                                     attr.targetType,
                                     sess, tr);

            ps = sess.createStatement( ((VdeEventImpl.sqlList.getSQLItem("ExtractEventInfoForDeRegistration")).getStatement()) );
            ps.clearParameters();
            ps.bindParameter(attr.id);
            ps.bindParameter(attr.target);
            ps.bindParameter(attr.targetType);


            VdbResultSet rs = tr.executeQuery(ps);

            // No matching row for this id, target and type is treated as a missing event.
            if (!rs.next())
            {
                throw new VdeEventNotExistsException();
            }

            int status =    rs.getInt(rs.findColumn("AGENT_STATUS"));

            /*
             ** Before agent contact, the target waits for its deregistration (207).
             */
            if (status != 207)
            {
                throw new VdeEventNotExistsException();
            }

            // Name and owner are later used for the locale lookup, notification attributes,
            // address lookup and the log entry.
            attr.name  =    rs.getString(rs.findColumn("NAME"));
            attr.owner =    rs.getString(rs.findColumn("OWNER"));



            ps.close();
            ps = null;

        }
        finally
        {
            Vdb.forceStatementClose(ps);
        }


        VxxtTRACE.out(
                     "Leaving VdeDeRegisterEventTargetCmd.extractEventInfoIntoAttr");
        return;
    }

    // -------------------------------------------------------------------------
    //   T A R G E T    O P E R A T I O N
    // -------------------------------------------------------------------------
    /*
     * NAME:         extractOperationIntoAttr
     * DESCRIPTION:  Extract operation properties into Attributes
     * RETURNS:
     *   true if the target name and type could be parsed
     */


    private boolean extractOperationIntoAttr()
    {
        VxxtTRACE.out(
                     "Entering VdeDeRegisterEventTargetCmd.extractOperationIntoAttr");
        boolean success = false;

        // Id and node are copied before parsing, so they are set even if the target string is
        // rejected.
        attr.id   = op.getId();
        attr.node = op.getNode();


        VdnTarget targ    = null;

        try
        {
            // Splits the operation's target string into name and type; a parse failure is traced
            // and the method returns false.
            targ           = VdeUtil.getVdnTarget(op.getTarget());
            attr.target     = targ.name;
            attr.targetType = targ.type;
            success = true;
        }
        catch(VdeInvalidTargetNameAndTypeStringException inv)
        {
            VxxtTRACE.out("Vde PANIC: Invalid deregistration operation");
        }



        VxxtTRACE.out(
                     "Leaving VdeDeRegisterEventTargetCmd.extractOperationIntoAttr");
        return success;
    }

    /*
     * prepare the notification object
     */

    private VdiAddressedNotification getNotificationObjectForTargetDeregister()
        throws VdbSQLException,VdbLostConnectionException,VdbTransactionException
    {
        // No notification when the event registration is already deleted.
        if (status.status == 207)
        {
            // execute already skips this call on 207, so this branch returns null only if the
            // method is reached with that code.
            return(null);
        }


        VdiNotification notif = new VdiNotification();
        notif.notificationId   = attr.id;
        // Notification type 2 is used for every target deregistration.
        notif.notificationType = 2;

        // Any code other than 208, including a status left at its starting value after an I/O or
        // SQL failure, gives subtype 209.
        if (status.status == 208)
        {
            notif.subtype      = 208;
        }
        else
        {
            notif.subtype = 209;
        }

        notif.nodeName       = attr.node;
        notif.serviceName        = attr.target;
        notif.serviceType        = attr.targetType;

        VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        // The timestamp is GMT, with the zone carried in its own field.
        notif.timeStamp        = timeStamp.TimeStamp;
        notif.timeZone         = timeStamp.TimeZone;

        notif.verbose = false;

        // Receivers get the event name and owner as the only attributes.
        VdiNameValuePair[] nameValPairArray = new VdiNameValuePair[2];
        nameValPairArray[0] = new VdiNameValuePair("name",attr.name);
        nameValPairArray[1] = new VdiNameValuePair("owner",attr.owner);
        notif.attrs = nameValPairArray;

        // Recipients come from the manager for an EMOID built from "EVENT", the owner and the
        // event id, with true passed as the last argument.
        VduEMOID emoid = new VduEMOID("EVENT",attr.owner,String.valueOf(attr.id));

        VdiAddress[] addressArray = myManager.getAddresses(sess, tr,emoid, true);

        VdiAddressedNotification addrNotificationObj =  new VdiAddressedNotification(notif,addressArray,"");

        return(addrNotificationObj);

    }
    /**
     * Collects the ids of the event's open occurrences on this target and hands them to
     * VdeMoveToHistoryCmd in the same transaction.
     */
    private void moveOpenOccurrencesToHistory()
        throws VdbSQLException, VdbLostConnectionException,VdbTransactionException
    {
        VdbStatement ps = null;
        VdeMoveToHistoryCmd cmd = null;
        try
        {
            // A newly created statement, so it is bound without the clearParameters call the other
            // statements use.
            ps = sess.createStatement( ((VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOpenOccurrenceIds")).getStatement()) );

            ps.bindParameter(attr.id);
            ps.bindParameter(attr.target);
            ps.bindParameter(attr.targetType);

            VdbResultSet rs = tr.executeQuery(ps);

            Vector v                   = new Vector();


            // Get all event occurrence ids
            int column_EVENT_OCCURRENCE_ID = rs.findColumn("EVENT_OCCURRENCE_ID");
            // The column index is looked up once before the loop and reused for each row.
            while ( rs.next())
            {
                int id = rs.getInt(column_EVENT_OCCURRENCE_ID);
                v.addElement(new Integer(id));
		 VxxtTRACE.out(new StringBuffer("moveOpenOccurrencesToHistory()").append(" adding id ").append(id).toString());
            }

            int arraySize = v.size();

            // With no open occurrences, no command is created.
            if (arraySize > 0)
            {
                int []evOcIdArray = new int[arraySize];
                for(int i = 0;i < arraySize;i++)
                {
                    evOcIdArray[i] = ((Integer)v.elementAt(i)).intValue();
                }

                // The move runs under the user name of the original operation.
                cmd = new VdeMoveToHistoryCmd(evOcIdArray,
                                              op.getUserName(),
                                              myManager);

                // Passing m_vecNotifications makes the move command follow the same notification
                // routing as execute.
                cmd.execute(sess, tr,m_vecNotifications);
            }
        }
        catch(VdeInternalException vie)
        {
            // Internal and security failures are traced and swallowed, so updateTargetStatus still
            // goes on to doModifyEventOccurrences.
            VxxtTRACE.out(vie);
            vie.printStackTrace();
        }
        catch(VxxSecurityException vse)
        {
            VxxtTRACE.out(vse);
            vse.printStackTrace();
        }
        finally
        {
            Vdb.forceStatementClose(ps);
            ps = null;
        }
    }

    /**************************************************************
     * NAME:        updateRepository
     * DESCRIPTION: Update the event information in the repository
     * ARGUMENTS:   none
     * RETURNS:     none
     **************************************************************/

    private void updateRepository()
        throws VdbSQLException,VdbTransactionException,VdbLostConnectionException
    {
        // Delegates to updateTargetStatus.
        VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.updateRepository");
        updateTargetStatus();

        VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.updateRepository");
    }

    /**************************************************************
     * NAME:        updateTargetStatus()
     * DESCRIPTION: Update target information in repository: unregistration.
     *              Nothing is done if the registration status is DELETED.
     **************************************************************/

    private void updateTargetStatus()
        throws VdbSQLException,VdbTransactionException,VdbLostConnectionException
    {

        VxxtTRACE.out(
                     "Entering VdeDeRegisterEventTargetCmd.updateTargetStatus");

        VdbStatement ps                      = null;
        try
        {

            // A 207 outcome writes nothing to the target row or the occurrences.
            if (status.status != 207)
            {

                VxxtTRACE.out("Update registration status for target");


                ps = sess.createStatement( ((VdeEventImpl.sqlList.getSQLItem("UpdateTargetStatus")).getStatement()) );

                ps.clearParameters();

                // One GMT instant supplies both the completion time and its time zone.
                VxxTimeStamp eventCompletedTime = VxxxDate.getCurrentGMTTimeStamp();

                ps.bindParameter(new Timestamp(eventCompletedTime.TimeStamp));
                ps.bindParameter(eventCompletedTime.TimeZone);

                // Parameters are bound in the order time, zone, code, error, message, id, target,
                // type; 208 binds empty error and message strings.
                if (status.status == 208)
                {
                    ps.bindParameter(208);
                    ps.bindParameter("");
                    ps.bindParameter("");
                }
                else
                {
                    // Every code other than 208 is written as 209 with the agent's error number
                    // and localized message, which stay at their starting values for I/O or SQL
                    // failures.
                    ps.bindParameter(209);
                    ps.bindParameter(status.error);
                    ps.bindParameter(status.message);
                }
                ps.bindParameter(attr.id);
                ps.bindParameter(attr.target);
                ps.bindParameter(attr.targetType);

                tr.executeDML(ps);


                ps.close();
                ps = null;
               
                // If target successfully unregistered, move its open occurrences to
                // history and update its latest occurrence
                if (status.status == 208)
                {
                    // Open occurrences are moved to history first; the single-occurrence lookup
                    // and updates in doModifyEventOccurrences run afterwards.
                    moveOpenOccurrencesToHistory();
                    doModifyEventOccurrences();
                }
            }
        }
        finally
        {

            // Closes the status statement if an exception left it open.
            Vdb.forceStatementClose(ps);
        }
        

        VxxtTRACE.out(
                     "Leaving VdeDeRegisterEventTargetCmd.updateTargetStatus");

    }

}
