/*
 * Moves a set of event occurrences to history within one read-write transaction, keeping only
 * those whose events the caller may modify. Control runs from execute into executeCommand, which
 * queries the candidate occurrences and checks authorization per event. If any occurrence passes,
 * executeCommand moves it, resets acknowledgements, writes log rows and builds one notification.
 * notifyAndCheckSecurity then sends or queues that notification and throws if any occurrence was
 * refused. The steps share the moveable array, the authorized-event list, the per-event locale
 * table and the authorization cache, so each step depends on the ones before it having run.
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
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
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

public class VdeMoveToHistoryCmd {
  private VxxOEMKey                    key             = null;
  private VdeEventManagerImpl          myManager       = null;
  private VdbTransactionSession        sess            = null;
  private VdbReadWriteTransaction      tr              = null;
  private String                       userName        = "";
  /**
   * Occurrence ids as supplied by the caller; an empty array makes executeCommand return before
   * any query.
   */
  private int                          occurrencesToMove[]
                                                       = null;
  /**
   * Occurrences that passed authorization, filled by getMoveableOccurrences and read by every
   * later step.
   */
  private VdiObjectExecID moveable[]   = new VdiObjectExecID[0];
  /**
   * Events that passed authorization, in first-seen order; createNotifications gathers addresses
   * from these.
   */
  private Vector                       eventsInvolved  = new Vector();
  /**
   * Maps an event name to the Boolean MODIFY result so each event is checked once even when it
   * owns many occurrences.
   */
  private Hashtable                    authorizationCache
                                                       = new Hashtable();
  /**
   * Maps an event name to its owner's Locale; insertLogEntries looks entries up by
   * moveable[i].name, so both sides must use the same key.
   */
  private Hashtable		       locales	       = new Hashtable();
  private VdiAddressedNotification     notifyObj       = null;

  /**
   * Counts result rows refused by isAuthorized; a count above zero makes notifyAndCheckSecurity
   * throw.
   */
  private int   m_numEntriesNotRemoved = 0;

  VdeMoveToHistoryCmd(int occurrencesToMove[], VxxOEMKey key,
		      VdeEventManagerImpl myManager)
  {
    // With this constructor userName stays empty until execute() derives it from the key;
    // execute(sess, tr, pending) leaves it empty.
    this.key = key;
    this.myManager = myManager;
    this.occurrencesToMove = occurrencesToMove;
  }

  VdeMoveToHistoryCmd(int occurrencesToMove[], String userName,
		      VdeEventManagerImpl myManager)
  {
    // A null key makes isAuthorized grant every event and makes the message lookups fall back to
    // the default locale.
    this.myManager = myManager;
    this.occurrencesToMove = occurrencesToMove;
    this.userName = userName;
    this.key = null;
    this.sess = null;
    this.tr = null;
  }

  /**
   * For avoiding multiple notifications.
   */
  private void createNotifications()
    throws VdbSQLException, VdbLostConnectionException,
	   VdbTransactionException
  {
    // Collects the recipients of every involved event into one address list, keyed by username.
    // When two events share a user, the first address seen is kept and later ones are dropped, so
    // each user receives one notification.
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.createNotifications");

    int               i = 0;
    Hashtable         tmpHash = new Hashtable();
    Enumeration       enumeration = eventsInvolved.elements();
    VdiAddress        tmpAddrs[] = null;
    VdiAddress        overallAddrs[] = null;
    VdiNotification   notifyMessage = null;
    VxxTimeStamp      stamp;

    while (enumeration.hasMoreElements())
    {
      VduEMOID eventOID = (VduEMOID) (enumeration.nextElement());
      tmpAddrs = myManager.getAddresses(sess, tr, eventOID, true);

      for (int j=0; j<tmpAddrs.length; j++)
	if (tmpHash.get(tmpAddrs[j].username) == null)
	  tmpHash.put(tmpAddrs[j].username, tmpAddrs[j]);
    }

    VxxtTRACE.out("createNotifications: Finished evaluating all addresses");

    int j = 0;
    // The array order follows Hashtable enumeration, so recipients come in no defined order.
    overallAddrs = new VdiAddress[tmpHash.size()];
    for (enumeration = tmpHash.elements(); enumeration.hasMoreElements(); )
      overallAddrs[j++] = (VdiAddress) (enumeration.nextElement());

    VxxtTRACE.out("createNotifications: Finished copying all addressed");

    notifyMessage = new VdiNotification();
    notifyMessage.notificationId = -1; 
    notifyMessage.notificationType = 2;
    notifyMessage.subtype = 100;
    notifyMessage.nodeName = "DONT CARE";
    notifyMessage.serviceName = "DONT CARE";
    notifyMessage.serviceType = "DONT CARE";
    // The notification carries the GMT time taken when it was built, not the time of the move.
    stamp = VxxxDate.getCurrentGMTTimeStamp();
    notifyMessage.timeStamp = stamp.TimeStamp;
    notifyMessage.timeZone = stamp.TimeZone;
    notifyMessage.verbose = false;
    notifyMessage.attrs = new VdiNameValuePair[0];

    // The notification is only stored here; notifyAndCheckSecurity decides whether to send it now
    // or hand it to the caller.
    notifyObj = new VdiAddressedNotification(
					notifyMessage,
					overallAddrs,
					"");

    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.createNotifications");
  }

  void execute()
    throws VxxSecurityException, VdbSQLException,
	   VdbLostConnectionException, VdeInternalException
  {

    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.execute");
    // get the user name
    userName = myManager.getUserOID(key).getName().toUpperCase();

    // Standalone entry: it opens its own system session and transaction, commits, and always
    // releases the session.
    sess = (myManager.getSessionService()).getSystemTransactionSession
							(false);
    try {
      tr = sess.startReadWriteTransaction();
      executeCommand();
      // A refused occurrence makes this call throw, so the commit is skipped and the finally block
      // forces a rollback of the whole move.
      notifyAndCheckSecurity(null);
      tr.executeCommit();
      // Clearing tr after the commit means the finally block passes null to the forced rollback
      // instead of the committed transaction.
      tr = null;
    } catch (VdbTransactionException te) {
      VxxtTRACE.out(te.toString(), 16);
      // Transaction failures reach the caller as VdeInternalException carrying the original
      // reason.
      throw new VdeInternalException(te.reason);
    } finally {
      Vdb.forceTransactionRollback(tr);
      (myManager.getSessionService()).releaseSession(sess);
    }
    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.execute");
  }

  /**
   * Joins the caller's session and transaction without committing. The notification is appended to
   * pending for the caller to send. If any occurrence was refused, the notification is still
   * appended before the security exception is thrown.
   */
  void execute(VdbTransactionSession sess,
	       VdbReadWriteTransaction tr,
	       Vector pending)
    throws VxxSecurityException, VdbSQLException,
	   VdbLostConnectionException, VdbTransactionException,
	   VdeInternalException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.execute(sess, tr)");
    this.sess = sess;
    this.tr = tr;
    executeCommand();
    notifyAndCheckSecurity(pending);
    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.execute(sess, tr)");
  }

  private void executeCommand()
    throws VxxSecurityException, VdbSQLException,
	   VdbLostConnectionException, VdeInternalException
  {
    if (occurrencesToMove.length <= 0)
      return;

    String tmpStr = "Moving: ";
    for (int i=0; i<occurrencesToMove.length; i++)
      tmpStr += occurrencesToMove[i] + ",";
    VxxtTRACE.out(tmpStr);
    
    try {
      // The move, acknowledgement reset, logging and notification steps run only when at least one
      // occurrence passed authorization. When none passed, notifyObj stays null and only the
      // refusal count matters.
      getMoveableOccurrences();
      if (moveable.length > 0) {
      	moveOccurrencesToHistory();    
      	updateAckInfo();
      	insertLogEntries();
      	createNotifications();
      }
    } catch (VdbTransactionException te) {
      VxxtTRACE.out(te.toString(), 16);
      throw new VdeInternalException(te.reason);
    }
  }

  /* ********************* helper methods private *********************** */

  // get a subclause. eg ((event_id, target_name, target_type) IN
  // ((1,'name','type'), ...) OR (event_id, target_name, target_type) IN (...) ...)
  private String getEventIDTargetTargetTypeTuples(VdiObjectExecID evnt[])
  {
    if (evnt.length <= 0)
      return "";

    // Splits the tuples into OR-joined IN lists of at most 254 entries each. For example, 300
    // entries yield one list of 254 followed by " OR ... IN (" with the remaining 46. Target names
    // and types are quote-escaped with fixQuotes, while the event id is inserted as it stands.
    StringBuffer listBuf = new StringBuffer("(event_id, target_name, target_type) IN (");
    for (int j=0; j<evnt.length; ) {
      int cnt = 0;

      // The cnt counter restarts for each group, so commas go only between entries of the same
      // list.
      while ((j < evnt.length) && (cnt < 254)) {
        if (cnt != 0)
          listBuf.append(",");
        listBuf.append("(");
        listBuf.append(evnt[j].name);
        listBuf.append(",'");
        listBuf.append(VdbSQLItem.fixQuotes(evnt[j].target.name));
        listBuf.append("','");
        listBuf.append(VdbSQLItem.fixQuotes(evnt[j].target.type));
        listBuf.append("')");
        j++;
        cnt++;
      }

      listBuf.append(")");
      if (j < evnt.length)
        listBuf.append(" OR (event_id, target_name, target_type) IN (");
    }
    return listBuf.toString();
  }

  // get a subclause. eg (event_occurrence_id IN (1, 2, 8, ...) OR
  // event_occurrence_id IN (...) ...)
  private String getExecNumList(VdiObjectExecID evnt[])
  {
    if (evnt.length <= 0)
      return "";

    // Uses the same 254-per-list chunking as the tuple builder. Three occurrences 1, 2 and 8 give
    // "event_occurrence_id IN (1,2,8)".
    StringBuffer listBuf = new StringBuffer("event_occurrence_id IN (");
    for (int j=0; j<evnt.length; ) {
      int cnt = 0;

      while ((j < evnt.length) && (cnt < 254)) {
        if (cnt != 0)
          listBuf.append(",");
        listBuf.append(evnt[j].execNum);
        j++;
        cnt++;
      }

      listBuf.append(")");
      if (j < evnt.length)
        listBuf.append(" OR event_occurrence_id IN (");
    }
    return listBuf.toString();
  }

  private void getLocaleOfEventOwner(VduEMOID tmpEMOID)
    throws VdeInternalException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.getLocaleOfEventOwner");

    try {
      // Stores the event owner's locale so that log text for that event is written in the owner's
      // language.
      VdvLocale tmpLocale = myManager.getUserService().getUserLocale(tmpEMOID.getOwner());
      locales.put(
		tmpEMOID.getName(),
		new Locale(tmpLocale.language, tmpLocale.country,
			   tmpLocale.variant));
    } catch (VdvNoSuchUserException un) {
      VxxtTRACE.out(un.toString(), 16);

      // The error text uses the caller's locale when a key is present and the JVM default
      // otherwise.
      Locale tmpLocale = (key==null)?
	Locale.getDefault() : VxxLocale.getLocale(key.locale);
      MessageBundle evtMsgBundle = new MessageBundle("Vd",
				tmpLocale);
      throw new VdeInternalException(
			evtMsgBundle.getMessage("1522",
				true));
    }

    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.getLocaleOfEventOwner");
  }

  private void getMoveableOccurrences()
    throws VdeInternalException, VxxSecurityException,
	   VdbSQLException, VdbTransactionException,
	   VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeClearHistoryCmd.getMoveableOccurrences");

    VdbStatement stmt = null;
    Vector moveableEvents = new Vector();

    try {
      VdbParamList params = new VdbParamList();
      // The requested ids are substituted into the query text as a list on o.event_occurrence_id.
      params.addItem(Vde.getIdList(occurrencesToMove,
	     "o.event_occurrence_id"));

      stmt = sess.createStatement(
	(VdeEventOccurrenceImpl.sqlList.getSQLItem
	  ("GetEventsForMoveOccurrencesToHistory").
	  doSubs(params))
	);

      VdbResultSet res = tr.executeQuery(stmt);

      int ID_INDEX = res.findColumn("ID");
      int OWNER_INDEX = res.findColumn("OWNER");
      int EVENT_OCCURRENCE_ID_INDEX =
		res.findColumn("EVENT_OCCURRENCE_ID");
      int TARGET_NAME_INDEX = res.findColumn("TARGET_NAME");
      int TARGET_TYPE_INDEX = res.findColumn("TARGET_TYPE");

      while (res.next()) {
	String ID = res.getString(ID_INDEX);
	String OWNER = res.getString(OWNER_INDEX);
	int EVENT_OCCURRENCE_ID = res.getInt(EVENT_OCCURRENCE_ID_INDEX);
	String TARGET_NAME = res.getString(TARGET_NAME_INDEX);
	String TARGET_TYPE = res.getString(TARGET_TYPE_INDEX);

	// Every returned row is checked, but isAuthorized caches by event, so occurrences of an
	// already-checked event reuse the earlier answer.
	if (isAuthorized(new VduEMOID("EVENT", OWNER, ID))) {
          moveableEvents.addElement(
	    new VdiObjectExecID(ID, OWNER, new VdnTarget(TARGET_NAME,
		TARGET_TYPE), EVENT_OCCURRENCE_ID));
	} else {
		// Refused rows are counted, not reported individually; the count is what later triggers
		// the security exception.
		m_numEntriesNotRemoved++;
	}
      }

      // Closing and nulling the statement on success leaves forceStatementClose to handle only a
      // statement left open by an exception.
      stmt.close(); stmt = null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }

    moveable = new VdiObjectExecID[moveableEvents.size()];
    moveableEvents.copyInto(moveable);

    VxxtTRACE.out("Leaving VdeClearHistoryCmd.getMoveableOccurrences");
  }

  private void insertLogEntries()
    throws VdbSQLException, VdbTransactionException,
	   VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.insertLogEntries");

    VdbStatement stmt = null;
    VxxTimeStamp stamp = null;
    Timestamp timestamp = null;
    String ownerMessage = null;

    try {
      // Prepares one statement and reuses it for every row, clearing its parameters before each
      // bind.
      stmt = sess.createStatement((VdeEventOccurrenceImpl.sqlList.getSQLItem
			("InsertLogEntry")).getStatement());

      // One timestamp is taken before the loop, so all log rows from this move share the same
      // time.
      stamp = VxxxDate.getCurrentGMTTimeStamp();
      timestamp = new Timestamp(stamp.TimeStamp);

      for (int i=0; i<moveable.length; i++) {

	MessageBundle evtMsgBundle = new MessageBundle("Vd",
			(Locale) locales.get(moveable[i].name));

	// Each moved occurrence gets two log rows, first message 1502 and then 1501, both in the event
	// owner's locale.
	ownerMessage = evtMsgBundle.getMessage(
				"1502",
				false,
				new Object[] {userName, userName});

	stmt.clearParameters();
	stmt.bindParameter(moveable[i].execNum);
	stmt.bindParameter(ownerMessage);
	stmt.bindParameter(userName);
	stmt.bindParameter(timestamp);
	stmt.bindParameter(stamp.TimeZone);

	tr.executeDML(stmt);

	ownerMessage = evtMsgBundle.getMessage(
				"1501",
				false,
				new Object[] {userName});

	stmt.clearParameters();
	stmt.bindParameter(moveable[i].execNum);
	stmt.bindParameter(ownerMessage);
	stmt.bindParameter(userName);
	stmt.bindParameter(timestamp);
	stmt.bindParameter(stamp.TimeZone);

	tr.executeDML(stmt);
      }

      stmt.close(); stmt = null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }

    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.insertLogEntries");
  }

  private boolean isAuthorized(VduEMOID event) throws VdeInternalException
  {
    // The cache key is the event name alone; the owner is not part of it.
    Boolean forEvent = (Boolean) authorizationCache.get(event.getName());

    if (forEvent != null)
      return forEvent.booleanValue();

    // Without a key every event counts as authorized. An authorized event is recorded once in
    // eventsInvolved and its owner's locale is loaded here. A missing owner therefore aborts the
    // command with VdeInternalException.
    boolean auth = (key==null)?true : myManager.isAuthorized(key, event,
							     "MODIFY");
    authorizationCache.put(event.getName(), new Boolean(auth));
    if (auth) {
      eventsInvolved.addElement(event);
      getLocaleOfEventOwner(event);
    }
    return auth;
  }

  private void moveOccurrencesToHistory()
    throws VdbSQLException, VdbTransactionException,
	   VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.moveOccurrencesToHistory");

    VdbStatement stmt = null;

    try {
      VdbParamList params = new VdbParamList();
      // Only the occurrence ids are substituted into the statement text; the acting user is bound
      // as the single parameter.
      params.addItem(getExecNumList(moveable));

      stmt = sess.createStatement(
	(VdeEventOccurrenceImpl.sqlList.getSQLItem
	  ("MoveOccurrencesToHistory").
	  doSubs(params))
	);

      stmt.clearParameters();
      stmt.bindParameter(userName);

      tr.executeDML(stmt);
      stmt.close(); stmt = null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }


    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.moveOccurrencesToHistory");
  }

  private void notifyAndCheckSecurity(Vector pending)
    throws VxxSecurityException, VdbSQLException,
	   VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.notifyAndCheckSecurity");

    // notifyObj is null when nothing was moved, so no notification is sent or queued then.
    if (notifyObj != null) {
      if (pending == null) {
	myManager.Notify(sess, tr, notifyObj);
      } else {
	pending.addElement(notifyObj);
      }
    }

    // The exception is thrown after the authorized occurrences were processed. Whether that work
    // is kept depends on the caller: execute() rolls it back, while a caller-owned transaction
    // decides for itself.
    if (m_numEntriesNotRemoved > 0) {

      Locale callerLocale = null;

      // The caller's locale is used for the message if it can be read; any of the three lookup
      // failures falls back to the JVM default.
      if (key == null) {
        callerLocale = Locale.getDefault();
      } else {
        try {
          VdvLocale tmpLocale = myManager.getUserService().getUserLocale(key);
          callerLocale = new Locale(tmpLocale.language, tmpLocale.country, tmpLocale.variant);
	} catch (VxxIllegalAccessException iac) {
	  callerLocale = Locale.getDefault();
        } catch (VxxInvalidOEMKeyException ive) {
	  callerLocale = Locale.getDefault();
	} catch (VdvNoSuchUserException nsu) {
	  callerLocale = Locale.getDefault();
	}
      } 

      MessageBundle msgBdl = new MessageBundle("Vd",callerLocale);
      String msg = msgBdl.getMessage("1527",false);

      throw new VxxSecurityException(1, msg);
    }

    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.notifyAndCheckSecurity");
  }

  private void updateAckInfo()
    throws VdbSQLException, VdbTransactionException,
	   VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeMoveToHistoryCmd.updateAckInfo");

    VdbStatement stmt = null;

    try {
      VdbParamList params = new VdbParamList();
      // Builds the filter from event id, target name and target type tuples, so acknowledgements
      // are reset for every user on the affected events and targets.
      params.addItem(getEventIDTargetTargetTypeTuples(moveable), false);

      stmt = sess.createStatement(
	(VdeEventImpl.sqlList.getSQLItem ("UnAcknowledgeAllUsersInBulk").
	  doSubs(params))
	);

      tr.executeDML(stmt);
      stmt.close(); stmt = null;
    } finally {
      Vdb.forceStatementClose(stmt);
    }

    VxxtTRACE.out("Leaving VdeMoveToHistoryCmd.updateAckInfo");
  }
}
