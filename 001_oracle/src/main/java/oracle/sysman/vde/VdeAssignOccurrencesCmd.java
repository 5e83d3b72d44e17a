/*
 * Reassigns a chosen set of event occurrences to another user inside one read-write transaction on
 * a system session. execute starts the transaction, and getEventsInvolved queries the requested
 * occurrences, drops severity-15 rows and keeps those that pass checkSecurity, which also caches
 * privilege results and records each event's owner locale. If any remain, assignOccurrences,
 * updateAckInfo, insertLogEntries and createUINotification run in that order over the filtered
 * array, and the notification is sent before commit. The fields carry state between these steps,
 * and execute must be the entry point because it sets currentUser, sess and tr, which every other
 * method reads.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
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
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeAssignOccurrencesCmd
{
  /**
   * Caller's key; used for the MODIFY check and for the locale of the error message when an event
   * owner is unknown.
   */
  private VxxOEMKey              key = null;
  private VdeEventManagerImpl    myManager = null;
  private VdbTransactionSession  sess =  null;
  private VdbReadWriteTransaction tr =  null;
  /**
   * Requested occurrences; only their execNum values are read, to build the lookup query.
   */
  private VdiObjectExecID toAssign[] =  null;
  /**
   * Starts empty so the parameter builders return no parameters until getEventsInvolved replaces
   * it with the filtered occurrences.
   */
  private VdeAssignable assignable[] =  new VdeAssignable[0];
  /**
   * Built upper-cased in the constructor; its name is bound into the assign, unacknowledge and log
   * statements and checked for VIEW access.
   */
  private VduEMOID assignee =  null;
  private VduEMOID currentUser = null;
  /**
   * Keyed by String.valueOf(event id), so occurrences of the same event share one authorization
   * result.
   */
  private Hashtable privilegeCache = new Hashtable();
  /**
   * Maps String.valueOf(event id) to the event owner's Locale; insertLogEntries reads it with the
   * same key form.
   */
  private Hashtable locales = new Hashtable();
  /**
   * One VduEMOID per distinct event that reached the uncached path of checkSecurity, whether or
   * not it was granted; createUINotification collects addresses from all of them.
   */
  private Vector    eventsInvolved = new Vector();
  private VdiAddressedNotification[] notifyObj = new VdiAddressedNotification[0];
  private String m_appName = "";

  /**
   * assignee must be non-null because it is upper-cased; a BadParameterException from the
   * application-name lookup is traced and swallowed, leaving m_appName empty.
   */
  VdeAssignOccurrencesCmd(VxxOEMKey key, VdiObjectExecID[] data, String assignee, VdeEventManagerImpl manager)
  {
    this.key = key;
    toAssign = data;
    VxxtTRACE.out("assignee=" + assignee);
    this.assignee = new VduEMOID("OEM_USER", assignee.toUpperCase(), assignee.toUpperCase());
    myManager = manager;
    try
    {
      EMApplicationName appNameObj = new EMApplicationName("EMSystem");
      m_appName = appNameObj.getName();
    }
    catch(BadParameterException e)
    {
       VxxtTRACE.out("Critical Error:VdeAssignOccurrencesCmd:"+e, 16);
       e.printStackTrace();
    }
  }

  /**
   * Does nothing when assignable is empty, because the parameter list then has no items; otherwise
   * it substitutes the occurrence-id predicate into AssignOccurrences and binds the assignee name.
   */
  private void assignOccurrences()
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.assignOccurrences");
    VdbStatement s = null;
    try
    {
      VdbParamList plist = getParamListForAssignOccurrences();
      if (plist.numParams() > 0)
      {
        VdbSQLItem sqli = VdeEventOccurrenceImpl.sqlList.getSQLItem("AssignOccurrences");
        String sql = sqli.doSubs(plist);
        VxxtTRACE.out("SQL="+sql, 2);
        s = sess.createStatement(sql);
        s.bindParameter(assignee.getName());
        int count = tr.executeDML(s);
        VxxtTRACE.out("#Occurrences assigned = " + count);
        // Closing and nulling s on success means the finally block hands a null to
        // forceStatementClose and only closes a statement left open by an exception.
        s.close();
        s = null;
      }
    }
    finally
    {
      Vdb.forceStatementClose(s);
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.assignOccurrences");
  }

  /**
   * Grants only when the caller has MODIFY and the assignee has VIEW on the event; e.g. three
   * occurrences of event 7 trigger one pair of isAuthorized calls, one eventsInvolved entry and
   * one locale lookup, with the later two served from the cache.
   */
  private boolean checkSecurity(VdeAssignable target)
    throws VdeInternalException
  {
    VxxtTRACE.out("Entering VdeClearHistorySubsetCmd.checkSecurity");
    boolean bReturn = false;
    Boolean hasPrivilege = (Boolean)privilegeCache.get(String.valueOf(target.id));
    if (hasPrivilege != null)
      return hasPrivilege.booleanValue();

    VduEMOID eventOID = new VduEMOID("EVENT", target.owner, String.valueOf(target.id));
    boolean bPrivilege1 = myManager.isAuthorized(key, eventOID, "MODIFY");
    VxxtTRACE.out("hasPrivilege="+bPrivilege1);
    boolean bPrivilege2 = myManager.isAuthorized(assignee, eventOID, "VIEW");
    VxxtTRACE.out("hasPrivilege="+bPrivilege2);
    hasPrivilege = new Boolean(bPrivilege1 && bPrivilege2);
    bReturn = hasPrivilege.booleanValue();
    // Caching, recording the event and fetching the locale happen only on a cache miss, which
    // keeps eventsInvolved free of duplicates and guarantees a locale entry for every event id
    // seen.
    privilegeCache.put(String.valueOf(target.id), hasPrivilege);
    eventsInvolved.addElement(eventOID);

    // Throws VdeInternalException if the owner is unknown, which aborts the whole command before
    // any update runs.
    getLocaleOfEventOwner(eventOID);

    if (bReturn)
    {
      VxxtTRACE.out("eventID="+eventOID.getName()+",owner="+eventOID.getOwner()+
        ",hasPrivilege="+bReturn);
    }
    else
    {
      VxxtTRACE.out("eventID="+eventOID.getName()+",owner="+eventOID.getOwner()+
        ",hasPrivilege="+bReturn);
    }
    VxxtTRACE.out("Leaving VdeClearHistorySubsetCmd.checkSecurity");
    return bReturn;
  }

  /**
   * Merges the addresses of all involved events into one map keyed by username, so a user
   * subscribed to several events is addressed once.
   */
  private VdiAddressedNotification createUINotification()
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrences.createUINotifications");
    int eventType = 2;
    int subType = 101;

    VdiAddressedNotification cannedUINotification = null;

    Hashtable addressMap = new Hashtable();

    Enumeration elms = eventsInvolved.elements();
    while (elms.hasMoreElements())
    {
      VduEMOID event = (VduEMOID) elms.nextElement();
      VdiAddress[] add = myManager.getAddresses(sess, tr, event, true);

      for(int i = 0; i < add.length; i++)
      {
        // The first address seen for a username wins; the current user's enhancedNotification is
        // switched off only on that first entry, and later duplicates are ignored.
        if (addressMap.get(add[i].username) == null)
        {
          if (add[i].username.equals(currentUser.getName()))
          {
            VxxtTRACE.out("VdeAssignOccurrencesCmd: Setting enhancedNotification OFF for " +
              currentUser.getName());
            add[i].enhancedNotification = false;
          }
          addressMap.put(add[i].username, add[i]);
        }
      }
    }
    VxxtTRACE.out("createNotifications: Finished evaluating all addresses");

    int cnt = 0;
    // The array is sized from the map, and its order follows Hashtable enumeration, not the order
    // the events were read.
    VdiAddress addresses[] = new VdiAddress[addressMap.size()];
    Enumeration enAddr = addressMap.elements();
    while (enAddr.hasMoreElements())
    {
      addresses[cnt++] = (VdiAddress) enAddr.nextElement();
    }
    VxxtTRACE.out("createNotifications: Finished copying all addressed");

    VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();

    // Create the notification
    VdiNameValuePair props[] = new VdiNameValuePair[0];
    String peer = assignee.getName();

    // The event type and subtype are fixed values, and the textual fields are the literal "DONT
    // CARE" with an empty properties array.
    VdiNotification canned  = new VdiNotification(-1,
                                                  eventType,
                                                  subType,
                                                  "DONT CARE",
                                                  "DONT CARE",
                                                  "DONT CARE",
                                                  now.TimeStamp,
                                                  now.TimeZone,
                                                  false,
                                                  props);
    cannedUINotification = new VdiAddressedNotification(canned, addresses, "");
    return cannedUINotification;
  }

  /**
   * Runs the whole command in one transaction; every step shares sess and tr, so a failure
   * anywhere leaves the transaction uncommitted and rolled back in finally.
   */
  void execute()
    throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
      VdeIncompleteAssignmentException, VdeInternalException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.execute");

    currentUser = myManager.getUserOID(key);
    sess = myManager.getSessionService().getSystemTransactionSession(false);
    VdiAddressedNotification notify[] = new VdiAddressedNotification[0];
    VdiAddressedNotification uiNotify = null;
    try
    {
      tr = sess.startReadWriteTransaction();
      // Build up the collection of events. Verify the security of
      // the events as well.
      getEventsInvolved();

      // With no assignable occurrences, uiNotify stays null; sendNotifications skips null entries,
      // so the empty transaction still commits.
      if (assignable.length > 0)
      {
        assignOccurrences();
        updateAckInfo();
        insertLogEntries();
        uiNotify = createUINotification();
      }
      notify = new VdiAddressedNotification[1];
      notify[0] = uiNotify;
      sendNotifications(notify);
      tr.executeCommit();
      // tr is nulled after commit, so on success the finally block passes null to
      // forceTransactionRollback, and on any failure it passes the open transaction.
      tr = null;
    }
    catch(VdbTransactionException tex)
    {
      VxxtTRACE.out(tex.toString(), 16);
      VdeInternalException vdeex = new VdeInternalException(tex.reason);
      throw vdeex;
    }
    finally
    {
      Vdb.forceTransactionRollback(tr);
      myManager.getSessionService().releaseSession(sess);
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.execute");
  }

  /**
   * Looks up each requested occurrence with its event, target, node and severity, and rebuilds
   * assignable from the rows that survive the severity and security filters; an empty toAssign
   * skips the query and yields an empty array.
   */
  private void getEventsInvolved()
    throws VdeInternalException, VdbSQLException, VdbTransactionException,
      VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.lockEventsInvolved");
    VdbStatement s = null;
    Vector filtered = new Vector();
    try
    {
      VdbParamList plist = getParamListForLockEventsInvolved();
      if (plist.numParams() > 0)
      {
        VdbSQLItem sqli = VdeEventOccurrenceImpl.sqlList.getSQLItem("GetEventsForAssignOccurrences");
        String sql = sqli.doSubs(plist);
        s = sess.createStatement(sql);
        VdbResultSet rs = tr.executeQuery(s);
        // Column positions are resolved once by name before the loop rather than on every row.
        int idIdx = rs.findColumn("ID");
        int nameIdx = rs.findColumn("NAME");
        int ownerIdx = rs.findColumn("OWNER");
        int execIdx = rs.findColumn("EVENT_OCCURRENCE_ID");
        int tnameIdx = rs.findColumn("TARGET_NAME");
        int ttypeIdx = rs.findColumn("TARGET_TYPE");
        int nodeNameIdx = rs.findColumn("NODE_NAME");
        int sevIdx = rs.findColumn("SEVERITY");
        while (rs.next())
        {
          int id = rs.getInt(idIdx);
          String name = rs.getString(nameIdx);
          String owner = rs.getString(ownerIdx);
          int execId = rs.getInt(execIdx);
          String tname = rs.getString(tnameIdx);
          String ttype = rs.getString(ttypeIdx);
          String nodeName = rs.getString(nodeNameIdx);
          int sev = rs.getInt(sevIdx);
          // severity 15 is skipped
          if (sev != 15)
          {          
            VdeAssignable aE =
              new VdeAssignable(id, name, owner, tname,ttype, nodeName, execId);
            // checkSecurity may throw VdeInternalException when an owner has no user record,
            // ending the scan with assignable unchanged.
            boolean sec = checkSecurity(aE);
            if (sec)
              filtered.addElement(aE);
          }
        } // end loop over query results
        s.close();
        s = null;
      } // end if plist.numParams
    }
    finally
    {
      Vdb.forceStatementClose(s);
    }
    // Replaced only after the query completes, so an exception during the scan leaves the previous
    // array in place.
    this.assignable = new VdeAssignable[filtered.size()];
    filtered.copyInto(assignable);
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.lockEventsInvolved");
  }

  /**
   * Stores the owner's language, country and variant under the event id; an unknown owner becomes
   * message 1522 in the caller's locale.
   */
  private void getLocaleOfEventOwner(VduEMOID eventOID)
    throws VdeInternalException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.getLocaleOfEventOwner");
    try
    {
      VdvLocale loc = myManager.getUserService().getUserLocale(eventOID.getOwner());
      locales.put(eventOID.getName(),
                  new Locale(loc.language, loc.country, loc.variant));
    }
    catch(VdvNoSuchUserException nsux)
    {
      VxxtTRACE.out(nsux.toString(), 16);
      MessageBundle msgBun =
        new MessageBundle("Vd",
                          VxxLocale.getLocale(key.locale));
      throw new VdeInternalException(msgBun.getMessage("1522", true));
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getLocaleOfEventOwner");
  }

  /**
   * Builds the occurrence predicate in groups of at most 254 ids joined by OR; e.g. 600 ids give
   * IN (254 ids) OR IN (254 ids) OR IN (92 ids), the outer loop closing each group and opening
   * another only while ids remain.
   */
  private VdbParamList getParamListForAssignOccurrences()
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");
    VdbParamList plist = new VdbParamList();

    if (assignable.length <= 0)
    {
      VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");
      return plist;
    }

    StringBuffer occurrenceIDList =
      new StringBuffer("event_occurrence_id IN (");
    for (int i = 0; i <  assignable.length;)
    {
      int groupcount = 0;
      for (; i < assignable.length && groupcount < 254; ++i, ++groupcount)
      {
          if (groupcount != 0)
            occurrenceIDList.append(",");
          occurrenceIDList.append(assignable[i].execNum);
      } // processed one set of id's
      occurrenceIDList.append(")");

      if (i < assignable.length)
      {
        occurrenceIDList.append(" OR event_occurrence_id IN (");
      }
    } // end looping over oids
    VxxtTRACE.out(occurrenceIDList.toString());
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");
    plist.addItem(occurrenceIDList.toString());
    return plist;
  }  

  /**
   * Same 254-per-group IN/OR construction as the assign predicate, but over toAssign and with the
   * o. column prefix used by the lookup query.
   */
  private VdbParamList getParamListForLockEventsInvolved()
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");
    VdbParamList plist = new VdbParamList();

    if (toAssign.length <= 0)
    {
      VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");
      return plist;
    }

    StringBuffer occurrenceIDList =
      new StringBuffer("o.event_occurrence_id IN (");
    for (int i = 0; i <  toAssign.length;)
    {
      int groupcount = 0;
      for (; i < toAssign.length && groupcount < 254; ++i, ++groupcount)
      {
          if (groupcount != 0)
            occurrenceIDList.append(",");
          occurrenceIDList.append(toAssign[i].execNum);
      } // processed one set of id's
      occurrenceIDList.append(")");

      if (i < toAssign.length)
      {
        occurrenceIDList.append(" OR o.event_occurrence_id IN (");
      }
    } // end looping over oids
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");
    plist.addItem(occurrenceIDList.toString());
    return plist;
  }

  /**
   * Builds a tuple predicate in groups of 254; e.g. events 5 on t1/db and 9 on t2/host give
   * (event_id, target_name, target_type) IN ((5,'t1','db'),(9,'t2','host')), the numeric id
   * unquoted and the strings passed through fixQuotes.
   */
  private VdbParamList getParamListForUpdateAckInfo()
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");
    VdbParamList plist = new VdbParamList();

    if (assignable.length <= 0)
    {
      VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");
      return plist;
    }

    StringBuffer eventList =
      new StringBuffer("(event_id, target_name, target_type) IN (");
    for (int i = 0; i <  assignable.length;)
    {
      int groupcount = 0;
      for (; i < assignable.length && groupcount < 254; ++i, ++groupcount)
      {
          if (groupcount != 0)
            eventList.append(",");
          eventList.append("(");
          eventList.append(assignable[i].id);
          eventList.append(",'");
          eventList.append(VdbSQLItem.fixQuotes(assignable[i].targetName));
          eventList.append("','");
          eventList.append(VdbSQLItem.fixQuotes(assignable[i].targetType));
          eventList.append("')");
      } // processed one set of id's
      eventList.append(")");

      if (i < assignable.length)
      {
        eventList.append(" OR (event_id, target_name, target_type) IN (");
      }
    } // end looping over oids
    VxxtTRACE.out(eventList.toString());
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");
    plist.addItem(eventList.toString());
    return plist;
  }

  /**
   * Prepares the statement once and rebinds it per occurrence; all rows share one GMT timestamp
   * and time zone taken before the loop.
   */
  private void insertLogEntries()
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.insertLogEntries");
    VdbStatement s = null;
    try
    {
      VdbSQLItem sqli = VdeEventOccurrenceImpl.sqlList.getSQLItem("InsertLogEntry");
      s = sess.createStatement(sqli.getStatement());
      String peerName = assignee.getName();
      String current = currentUser.getName();
      VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
      Timestamp tps = new Timestamp(now.TimeStamp);
      for (int i = 0; i < assignable.length; ++i)
      {
        String locStr = String.valueOf(assignable[i].id);
        // The entry is present because every assignable passed checkSecurity, which stored a
        // locale for its event id or threw.
        Locale l = (Locale) locales.get(locStr);
        MessageBundle msgBun =
          new MessageBundle("Vd", l);
        // Message 1502 is formatted with the assignee and the current user in the event owner's
        // locale, not the caller's.
        String msg = msgBun.getMessage("1502", false,
          new Object[] {peerName, current});

        s.clearParameters();
        s.bindParameter(assignable[i].execNum);
        s.bindParameter(msg);
        s.bindParameter(current);
        s.bindParameter(tps);
        s.bindParameter(now.TimeZone);
        int count = tr.executeDML(s);
        VxxtTRACE.out("#Log inserted = " + count);
        // Keeps the localized text on the occurrence after its row is inserted.
        assignable[i].mesg = msg;
      }
      s.close();
      s = null;
    }
    finally
    {
      Vdb.forceStatementClose(s);
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.insertLogEntries");
  }

  /**
   * Notifies through the command's own session and transaction, so notifications are committed or
   * rolled back together with the assignment.
   */
  private void sendNotifications(VdiAddressedNotification[] notify)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.sendNotifications");

    for (int i = 0; i < notify.length; ++i)
    {
      if (notify[i] != null)
      {
        myManager.Notify(sess, tr, notify[i]);
      }
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.sendNotifications");
  }

  /**
   * Runs only when assignable is non-empty: first one AcknowledgeOneUser statement per occurrence
   * for the current user, then a single bulk statement for the assignee built from the tuple
   * predicate.
   */
  private void updateAckInfo()
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeAssignOccurrencesCmd.updateAckInfo");
    // Acknowledge every event for the current user first.
    // Unacknowledge them for the assignee in bulk later.
    VdbStatement s = null;
    try
    {
      VdbParamList plist = getParamListForUpdateAckInfo();
      if (plist.numParams() > 0)
      {
        VdbSQLItem sqli = VdeEventImpl.sqlList.getSQLItem("AcknowledgeOneUser");
        s = sess.createStatement(sqli.getStatement());
        for (int i = 0; i < assignable.length; ++i)
        {
          try
          {
            s.clearParameters();
            s.bindParameter(assignable[i].id);
            s.bindParameter(assignable[i].targetName);
            s.bindParameter(assignable[i].targetType);
            s.bindParameter(assignable[i].nodeName);
            s.bindParameter(currentUser.getName());
            int count = tr.executeDML(s);
          }
          catch(VdbSQLException sex)
          {
            // A failure whose oracleError is 1 is ignored and the loop moves to the next
            // occurrence; any other error ends the method and, through execute, rolls back the
            // transaction.
            if (sex.oracleError != 1)
              throw sex;
          }
        } // end looping over assignable events
        s.close();
        s = null;

        // The bulk statement reuses plist, which was built before the loop and is used only here.
        sqli = VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeOneUserInBulk");
        String sql = sqli.doSubs(plist);
        VxxtTRACE.out("SQL="+sql);
        s = sess.createStatement(sql);
        s.clearParameters();
        s.bindParameter(assignee.getName());
        int count = tr.executeDML(s);
      }
    }
    finally
    {
      Vdb.forceStatementClose(s);
    }
    VxxtTRACE.out("Leaving VdeAssignOccurrencesCmd.updateAckInfo");
  }

}
