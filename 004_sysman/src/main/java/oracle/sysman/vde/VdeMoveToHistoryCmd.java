/*
 * Moves a set of event occurrences into history inside one database transaction and skips
 * occurrences whose event the caller may not modify. The command reads the requested occurrences
 * and filters them through a per-event-name authorization cache, which also records each
 * authorized event and its owner's locale. For the survivors it updates the occurrence rows, runs
 * the bulk unacknowledge statement, writes two localized log entries per occurrence and builds one
 * notification addressed to every distinct user of the events involved. It then sends or queues
 * that notification, and throws a security exception if any occurrence was skipped. execute() owns
 * its session and transaction, while execute(sess, tr, vector) joins the caller's and only queues
 * the notification. Instances keep per-run state in their fields.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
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
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeMoveToHistoryCmd 
{

    /**
     * When null, isAuthorized grants every event and locale fallbacks use the JVM default locale.
     */
    private VxxOEMKey key = null;
    private VdeEventManagerImpl myManager = null;
    private VdbTransactionSession sess = null;
    private VdbReadWriteTransaction tr = null;
    private String userName = "";
    /**
     * Occurrence ids requested by the caller; an empty array makes the command a no-op.
     */
    private int[] occurrencesToMove = null;
    /**
     * Authorized subset of the requested occurrences. getMoveableOccurrences replaces it, and
     * every later step reads it.
     */
    private VdiObjectExecID[] moveable = new VdiObjectExecID[0];
    /**
     * Each authorized event, added once per event name because of the cache in ht.
     */
    private Vector eventsInvolved = new Vector();
    /**
     * Cache from event name to the Boolean authorization result, so each name is checked only
     * once.
     */
    private Hashtable ht = new Hashtable();
    /**
     * Event name to the owner's Locale, used to pick the language of that event's log entries.
     */
    private Hashtable locales = new Hashtable();
    /**
     * Stays null unless at least one occurrence was moved, which tells notifyAndCheckSecurity
     * whether there is anything to send.
     */
    private VdiAddressedNotification notifyObj = null;
    /**
     * Counts occurrence rows, not events, that were skipped for lack of permission.
     */
    private int m_numEntriesNotRemoved = 0;

    /**
     * Builds a command with no key, so every event passes the authorization check.
     */
    VdeMoveToHistoryCmd(int[] p_occurrencesToMove, String p_userName, VdeEventManagerImpl
                        p_myManager)
    {
        myManager = p_myManager;
        occurrencesToMove = p_occurrencesToMove;
        userName = p_userName;
        key = null;
        sess = null;
        tr = null;
    }

    /**
     * Builds a command whose authorization checks run against the key with MODIFY permission; the
     * session and transaction are set later by execute.
     */
    VdeMoveToHistoryCmd(int[] p_occurrencesToMove, VxxOEMKey p_key, 
                        VdeEventManagerImpl p_myManager)
    {
        key = p_key;
        myManager =  p_myManager;
        occurrencesToMove =  p_occurrencesToMove;
    }


    private void createNotifications( ) 
            throws VdbSQLException, VdbLostConnectionException,
                   VdbTransactionException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.createNotifications");

    	// First we need to build an array of addresses for our notification.
    	Hashtable ht2 = new Hashtable();

        // Collects addresses of all involved events into ht2, keeping only the first address seen
        // per username. For example, if events A and B both address user X, X appears once.
        Enumeration evtEnum = eventsInvolved.elements();
        while (evtEnum.hasMoreElements())
        {
            VduEMOID evt =
                (VduEMOID)evtEnum.nextElement();
            VdiAddress[] addrs = 
                myManager.getAddresses(sess,tr,evt,true);
            int i;
            for (i=0; i<addrs.length; i++)
            {
                if (ht2.get(addrs[i].username) == null)
                {
                    ht2.put(addrs[i].username,addrs[i]);
                }
            }
        }
        VxxtTRACE.out("createNotifications: Finished evaluating all addresses");

        // The array size equals the number of distinct usernames. Its order follows Hashtable
        // enumeration, which is unspecified.
        VdiAddress[] addiesToUse = new VdiAddress[ht2.size()];
        int i = 0;
        Enumeration addrEnum = ht2.elements();
        while (addrEnum.hasMoreElements())
        {
            addiesToUse[i++] = (VdiAddress)addrEnum.nextElement();
        }
        VxxtTRACE.out("createNotifications: Finished copying all addressed");

        VdiNotification notify = new VdiNotification();
        notify.notificationId = -1;
        notify.notificationType = 2;
        notify.subtype = 100;
        notify.nodeName = "DONT CARE";
        notify.serviceName = "DONT CARE";
        notify.serviceType = "DONT CARE";
        // The notification carries the current GMT time, split into the timestamp and time zone
        // parts of VxxTimeStamp.
        VxxTimeStamp vdeTS = VxxxDate.getCurrentGMTTimeStamp();
        notify.timeStamp = vdeTS.TimeStamp;
        notify.timeZone = vdeTS.TimeZone;
        notify.verbose = false;
        notify.attrs = new VdiNameValuePair[0];

        notifyObj = new VdiAddressedNotification(notify,addiesToUse,"");
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.createNotifications");
    }

    void execute()
                 throws VxxSecurityException, VdbSQLException, 
                        VdbLostConnectionException, VdeInternalException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.execute");

        // Replaces any constructor-supplied name with the key's user name in upper case; this
        // value is bound into the history update and both log entries.
        userName = myManager.getUserOID(key).getName().toUpperCase();

        // Uses a system transaction session, so this overload owns both the session and the
        // transaction it starts.
        sess = ((VdiManagerImpl)myManager).getSessionService().
                    getSystemTransactionSession(false);
        try {
            tr = sess.startReadWriteTransaction();
            executeCommand();
            // Runs before the commit. A security exception thrown here skips the commit, and the
            // finally block then rolls back every change made by executeCommand.
            notifyAndCheckSecurity(null);
            tr.executeCommit();
            // Clearing tr after a successful commit means the forced rollback in the finally block
            // receives null instead of the committed transaction.
            tr = null;
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(),16);
            throw new VdeInternalException(e.reason);
        } finally {
            // Runs on every path; the session is always released, and an uncommitted transaction
            // is handed to forceTransactionRollback.
            Vdb.forceTransactionRollback(tr);
            ((VdiManagerImpl)myManager).getSessionService().releaseSession(sess);
        }
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.execute");
    }

    /**
     * Joins a transaction owned by the caller and neither commits nor releases it. A non-null
     * vector receives the notification instead of having it sent; passing null sends it directly
     * within p_sess/p_tr.
     */
    void execute(VdbTransactionSession p_sess, VdbReadWriteTransaction p_tr,
                 Vector theNotifications)
                 throws VxxSecurityException, VdbSQLException, 
                        VdbLostConnectionException, VdbTransactionException, 
                        VdeInternalException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.execute(sess, tr)");
        sess = p_sess;
        tr = p_tr;
        executeCommand();
        notifyAndCheckSecurity(theNotifications);
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.execute(sess, tr)");
    }

    private void executeCommand( )
                          throws VxxSecurityException, VdbSQLException, 
                                VdbLostConnectionException, VdeInternalException
    {

        // With nothing requested, moveable stays empty, notifyObj stays null and the skip count
        // stays zero, so notifyAndCheckSecurity does nothing.
        if (occurrencesToMove.length <= 0) return;

		String mssg = "Moving: ";
	    int i;
        // Trace text only: {5, 9} yields "Moving: 5,9,".
        for (i=0; i<occurrencesToMove.length; i++)
        {
            mssg = mssg + occurrencesToMove[i] + ",";
        }
		VxxtTRACE .out(mssg);

        try {
            getMoveableOccurrences();

            // If every row was unauthorized, no DML runs, but the skip count still makes
            // notifyAndCheckSecurity throw.
            if (moveable.length > 0)
            {
                // All four steps depend on moveable, eventsInvolved and locales, which
                // getMoveableOccurrences fills, so that call must come first.
                moveOccurrencesToHistory();
                updateAckInfo();
                insertLogEntries();
                createNotifications();
            }
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(),16);
            throw new VdeInternalException(e.reason);
        }
    }

    /**
     * Builds a SQL condition that matches rows by (event_id, target_name, target_type), putting at
     * most 254 tuples in each IN list and joining the lists with OR. For example, 300 ids give one
     * list of 254 tuples OR a list of 46. An empty array returns "".
     */
    private String getEventIDTargetTargetTypeTuples(VdiObjectExecID[] p_ids)
    {
        if (p_ids.length <= 0) return "";

        StringBuffer retValBuf = new StringBuffer("(event_id, target_name, target_type) IN (");

		int base = 0;
        while (base < p_ids.length)
        {
            int i = 0;
            while ((base<p_ids.length) && (i<254))
            {
                if (i != 0) retValBuf.append(",");
                retValBuf.append("(");
                // The event id is appended as-is without quotes, while the target name and type
                // are quoted after passing through fixQuotes. One id with name 17, target t1 and
                // type host gives "(event_id, target_name, target_type) IN ((17,'t1','host'))".
                retValBuf.append(p_ids[base].name);
                retValBuf.append(",'");
                retValBuf.append(VdbSQLItem.fixQuotes(p_ids[base].target.name));
                retValBuf.append("','");
                retValBuf.append(VdbSQLItem.fixQuotes(p_ids[base].target.type));
                retValBuf.append("')");
                i++;
                base++;
            }
            retValBuf.append(")");
            if (base<p_ids.length)
            {
                retValBuf.append(" OR (event_id, target_name, target_type) IN (");
            }
        }
        return retValBuf.toString();
    }


    /**
     * Builds the same kind of chunked condition over occurrence numbers: ids 4, 7 and 9 give
     * "event_occurrence_id IN (4,7,9)", and 255 ids give two lists joined by OR, the second
     * holding one number. An empty array returns "".
     */
    private String getExecNumList(VdiObjectExecID[] p_ids)
    {
        if (p_ids.length <= 0) return "";

        StringBuffer retValBuf = new StringBuffer("event_occurrence_id IN (");

		int base = 0;
        while (base < p_ids.length)
        {
            int i = 0;
            while ((base<p_ids.length) && (i<254))
            {
                if (i != 0) retValBuf.append(",");
                retValBuf.append(p_ids[base].execNum);
                i++;
                base++;
            }
            retValBuf.append(")");
            if (base<p_ids.length)
            {
                retValBuf.append(" OR event_occurrence_id IN (");
            }
        }
        return retValBuf.toString();
    }

    /**
     * Stores the owner's locale under the event name, so log entries for that event use the
     * owner's language.
     */
    private void getLocaleOfEventOwner(VduEMOID p_evt) throws VdeInternalException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.getLocaleOfEventOwner");
        try
        {
            VdvLocale locale = 
                ((VdiManagerImpl)myManager).getUserService().getUserLocale(p_evt.getOwner());
            locales.put(p_evt.getName(),
                new Locale(locale.language,locale.country,locale.variant));
        } catch (VdvNoSuchUserException e) {
            VxxtTRACE.out(e.toString(),16);
            Locale enLocale;
            // The error message is localized with the key's locale when there is a key, and with
            // the JVM default otherwise.
            if (key == null)
            {
                enLocale = Locale.getDefault();
            } else {
                enLocale = VxxLocale.getLocale(key.locale);
            }
            MessageBundle mb = new MessageBundle("Vd",enLocale);
            throw new VdeInternalException(mb.getMessage("1522",true));
        }

        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.getLocaleOfEventOwner");
    }

    private void getMoveableOccurrences( )
                                  throws VdeInternalException, VxxSecurityException, 
                                         VdbSQLException, VdbTransactionException, 
                                         VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeClearHistoryCmd.getMoveableOccurrences");
        VdbStatement stmt = null;
        Vector retVal = new Vector();
        try 
        {
            VdbParamList pl = new VdbParamList();
            // The requested ids are substituted into the query text as a list on the
            // o.event_occurrence_id column, not bound as parameters.
            pl.addItem(Vde.getIdList(occurrencesToMove,"o.event_occurrence_id"));
            stmt = ((VdbSession)sess).createStatement(
                ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                getSQLItem("GetEventsForMoveOccurrencesToHistory").doSubs(pl));
            VdbResultSet set = tr.executeQuery(stmt);

            int id       = set.findColumn("ID");
            int owner    = set.findColumn("OWNER");
            int eoID     = set.findColumn("EVENT_OCCURRENCE_ID");
            int targName = set.findColumn("TARGET_NAME");
            int targType = set.findColumn("TARGET_TYPE");

            while (set.next())
            {
                String evtName = set.getString(id);
                String ownerName  = set.getString(owner);
                int eventOccId = set.getInt(eoID);
                String tName   = set.getString(targName);
                String tType = set.getString(targType);

                VduEMOID evt = new VduEMOID("EVENT",ownerName,evtName);
                // The authorization decision is made per row but cached per event name, so several
                // occurrences of one event cost one permission check.
                if (isAuthorized(evt))
                {
                    retVal.addElement(new VdiObjectExecID(evtName,ownerName,
                                                      new VdnTarget(tName,tType),eventOccId));
                } else {
                    // The user is not authorized to move this event to history.
                    // Keep track of the loss ...
					m_numEntriesNotRemoved++;
                }
            }
            // Setting stmt to null after a normal close leaves nothing for forceStatementClose,
            // which only acts when an exception skipped these lines.
            stmt.close( );
            stmt = null;
        } finally {
            Vdb.forceStatementClose(stmt);
        }

        // Turn our vector into an array ...
        moveable = new VdiObjectExecID[retVal.size()];
        retVal.copyInto(moveable);

        VxxtTRACE.out("Leaving VdeClearHistoryCmd.getMoveableOccurrences");
    }

    private void insertLogEntries( ) 
                            throws VdbSQLException, VdbTransactionException, 
                                    VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.insertLogEntries");
        VdbStatement stmt = null;
        try
        {
            // One prepared statement is reused for every row; its parameters are cleared before
            // each bind.
            stmt = ((VdbSession)sess).createStatement(
                    ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                    getSQLItem("InsertLogEntry").getStatement());
            // A single timestamp is taken once, so every log row written in this call shares the
            // same time.
            VxxTimeStamp vdeTS =  VxxxDate.getCurrentGMTTimeStamp();
            Timestamp ts = new Timestamp(vdeTS.TimeStamp);
            int i ;
            for (i=0; i<moveable.length; i++)
            {
                MessageBundle mb = 
                    new MessageBundle("Vd",(Locale)locales.get(moveable[i].name));
                // Two log entries per occurrence, both with the same timestamp;
                // this one is inserted first.
                String logEntry = mb.getMessage("1502",false,
                                        new Object[] { userName, userName });
                stmt.clearParameters();
                // Binds the occurrence number, entry text, user name, timestamp and time zone, in
                // the order InsertLogEntry expects.
                stmt.bindParameter(moveable[i].execNum);
                stmt.bindParameter(logEntry);
                stmt.bindParameter(userName);
                stmt.bindParameter(ts);
                stmt.bindParameter(vdeTS.TimeZone);
                tr.executeDML(stmt);

                // The second entry reuses the same statement and timestamp and differs only in
                // message text.
                logEntry = mb.getMessage("1501",false,new Object[]{userName});
                stmt.clearParameters();
                stmt.bindParameter(moveable[i].execNum);
                stmt.bindParameter(logEntry);
                stmt.bindParameter(userName);
                stmt.bindParameter(ts);
                stmt.bindParameter(vdeTS.TimeZone);
                tr.executeDML(stmt);
            }
            stmt.close();
            stmt = null;
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.insertLogEntries");
    }

    /**
     * Returns the cached decision when the event name was seen before. Otherwise it grants access
     * when there is no key, or asks the manager for MODIFY permission. Only on a first positive
     * decision does it record the event for notifications and fetch the owner's locale, and a
     * failure there propagates as VdeInternalException.
     */
    private boolean isAuthorized(VduEMOID p_evt) throws VdeInternalException
    {
        Boolean retVal = (Boolean)ht.get(p_evt.getName());
        if (retVal != null) return retVal.booleanValue();

        if (key == null)
        {
            retVal =  Boolean.valueOf(true);
        } else {
            retVal = Boolean.valueOf(myManager.isAuthorized(key,p_evt,"MODIFY"));
        }
        // The cache key is the event name only, so events with the same name but different owners
        // share one decision.
        ht.put(p_evt.getName(),retVal);

        if (retVal.booleanValue())
        {
            eventsInvolved.addElement(p_evt);
            getLocaleOfEventOwner(p_evt);
        }
        return retVal.booleanValue();
    }

    private void moveOccurrencesToHistory( )
                                    throws VdbSQLException, VdbTransactionException, 
                                            VdbLostConnectionException
    {
        // Runs in the transaction we are already using instead of creating
        // a new session and transaction.
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.moveOccurrencesToHistory");
        VdbStatement stmt = null;
        try {
            VdbParamList pl = new VdbParamList();
            // Occurrence numbers are substituted into the SQL text, and only the user name is
            // bound as a parameter.
            pl.addItem(getExecNumList(moveable));
            stmt = ((VdbSession)sess).createStatement(
                ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                getSQLItem("MoveOccurrencesToHistory").doSubs(pl));
            stmt.clearParameters( );
            stmt.bindParameter(userName);
            tr.executeDML(stmt);
            stmt.close();
            stmt = null;
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.moveOccurrencesToHistory");
    }

    private void notifyAndCheckSecurity(Vector theNotifications)
            throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
                   VdbTransactionException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.notifyAndCheckSecurity");

        // The notification goes out before the security check.
        if (notifyObj != null)
        {
            // A null vector means the notification is sent now in this command's session and
            // transaction; otherwise the caller receives it and decides when to send it.
            if (theNotifications == null)
            {
                ((VdiManagerImpl)myManager).Notify(sess,tr,notifyObj);
            } else {
                theNotifications.addElement(notifyObj);
            }
        }

        // Raised after the authorized occurrences have already been processed, so the caller's
        // transaction handling decides whether those changes survive.
        if (m_numEntriesNotRemoved > 0)
        {
            Locale enLocale;
            if (key == null)
            {
                enLocale = Locale.getDefault();
            } else {
                try
                {
                    // The message uses the key user's locale, and any of the three lookup failures
                    // falls back to the JVM default locale.
                    VdvLocale locale = 
                        ((VdiManagerImpl)myManager).getUserService().getUserLocale(key);
                    enLocale =new Locale(locale.language,locale.country,locale.variant);
                } catch (VxxIllegalAccessException e) {
                    enLocale = Locale.getDefault();
                } catch (VxxInvalidOEMKeyException e) {
                    enLocale = Locale.getDefault();
                } catch (VdvNoSuchUserException e) {
                    enLocale = Locale.getDefault();
                }
            }
            MessageBundle bundle  = new MessageBundle("Vd",enLocale);
            String mssg = bundle.getMessage("1527",false);
            throw new VxxSecurityException(1,mssg);
        }
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.notifyAndCheckSecurity");
    }

    private void updateAckInfo( ) 
                         throws VdbSQLException, VdbTransactionException, 
                                VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeMoveToHistoryCmd.updateAckInfo");
        VdbStatement stmt = null;
        try
        {
            VdbParamList pl = new VdbParamList();
            // Substitutes the tuple condition for every moved occurrence into the bulk statement,
            // which then runs as one DML call.
            pl.addItem(getEventIDTargetTargetTypeTuples(moveable),false);
            stmt = ((VdbSession)sess).createStatement(
                    ((VdbSQLList)VdeEventImpl.sqlList).
                    getSQLItem("UnAcknowledgeAllUsersInBulk").doSubs(pl));

            tr.executeDML(stmt);
            stmt.close();
            stmt = null;

        } finally {
            Vdb.forceStatementClose(stmt);
        }
        VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.updateAckInfo");
    }
}
