package oracle.sysman.vde;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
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
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * This class is called from VdeEventManagerImpl to assign
 * an array of occurrences to an OEM User. The current user
 * is the assigner.
 */

public class VdeAssignOccurrencesCmd
{
	/**
	 * The security credentials of the assigner
	 */
	private VxxOEMKey key                            = null;

	/**
	 * A reference to the calling EventManagerImpl object
	 */
	private VdeEventManagerImpl myManager            = null;

	/**
	 * A transaction session to the Vdb repository
	 */
	private VdbTransactionSession sess               = null;

	/**
	 * A transaction to the Vdb repository
	 */
	private VdbReadWriteTransaction tr               = null;

	/**
	 * The array of occurrences to be assigned
	 */
	private VdiObjectExecID[] toAssign               = null;

	/**
	 * Good Occurrences that will be assigned
	 */
	private VdeAssignable[] assignable               = new VdeAssignable[0];

	/**
	 * OEM User to whom the occurrences are being assigned to
	 */
	private VduEMOID assignee                        = null;

	/**
	 * OEM User who is assigning (the current user)
	 */
	private VduEMOID currentUser                     = null;

	/**
	 * Privileges relationship table used to calculate security
	 * of Assignable objects
	 */
	private Hashtable ht                             = new Hashtable ();

	/**
	 * Keeps the Locale of each event's owner, keyed by event id.
	 */
	private Hashtable locales                        = new Hashtable ();

	/**
	 * The events whose security has been checked in this operation.
	 */
	private Vector eventsInvolved                    = new Vector ();

	/**
	 * The notifications that will be sent to UI.
	 */
	private VdiAddressedNotification [] notifyObj    = new VdiAddressedNotification[0];

	/**
	 * Name of the application
	 */
	private String m_appName                         = "";

	/**
	 *  Constructor.
	 *
	 *  @param key The EM security credential of the assigner_user.
	 *  @param toAssign - the occurrences to be assigned to the OEM user.
	 *  @param assignee The OEM User to whom the occurrences are being
	 *  assigned
	 *  @param myManager - A reference to the calling EventManagerImpl object
	 */

	VdeAssignOccurrencesCmd (VxxOEMKey key, VdiObjectExecID[] toAssign, String assignee, VdeEventManagerImpl myManager)
	{
		this.key        = key;
		this.toAssign   = toAssign;
		VxxtTRACE.out (new StringBuffer ("assignee=").append (assignee).toString ());
		// The assignee name is upper-cased for both owner and name of the OID, so a lower-case
		// argument matches the stored user; a null assignee throws NullPointerException here.
		this.assignee   = new VduEMOID ("OEM_USER", assignee.toUpperCase(), assignee.toUpperCase());

		this.myManager  = myManager;

		try
		{
			// If the application name cannot be built, the failure is only traced and m_appName
			// stays the empty string; construction still succeeds.
			ApplicationName appName = new EMApplicationName ("EMSystem");
			m_appName = appName.getName ();
		}
		catch (BadParameterException bpe)
		{
			VxxtTRACE.out (new StringBuffer("Critical Error:VdeAssignOccurrencesCmd:")
				.append(bpe).toString (), 16);
			bpe.printStackTrace();
		}
	}

	/**
	 * This method does the actual update of the occurrences
	 * that are being assigned via the sess transaction.
	 * It is not an error that zero occurrences were assigned.
	 */

	private void assignOccurrences () throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.assignOccurrences");

		VdbStatement st = null;

		try
		{
			VdbParamList pl = getParamListForAssignOccurrences ();
			// With no assignable occurrences the parameter list is empty and no UPDATE is issued,
			// so zero assignments is not an error.
			if (pl.numParams () > 0)
			{
				String assignSQL = (((VdbSQLList)(VdeEventOccurrenceImpl.sqlList)).getSQLItem("AssignOccurrences")).doSubs (pl);
				VxxtTRACE.out (new StringBuffer ("SQL=").append (assignSQL).toString(), 2);

				st = sess.createStatement (assignSQL);

				//  Bind the assignee name
				//  and execute the DML statement
				st.bindParameter (assignee.getName());
				// The assignee name is the only bound parameter; the occurrence ids are
				// substituted into the SQL text by doSubs.
				int numResults = tr.executeDML (st);
				VxxtTRACE.out (new StringBuffer ("#Occurrences assigned = ").append (numResults).toString ());

				//  Close the statement
				st.close ();
				// Setting st to null after a normal close keeps the finally block from closing it
				// a second time; on an exception st is still set and is force-closed there.
				st = null;
			}
		}
		finally
		{
			Vdb.forceStatementClose (st);
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.assignOccurrences");
	}

	/**
	 * This method implements security checks on each of the
	 * events that the occurrences to be assigned belong to.
	 * <p>
	 * If the current-user has "modify" privilege on those
	 * events, he can assign any occurrence of that event
	 * REGARDLESS of who owns the occurrence.
	 * <p>
	 * The assignee user must have at least "view" privilege
	 * on the same events.
	 *
	 * @return true if the assignor has "modify" privilege and the
	 * assignee has "view" privilege on the event of the passed in
	 * assignable.
	 */

	private boolean checkSecurity (VdeAssignable assignable) throws VdeInternalException
	{
		//C You must be having "modify" privilege on the events for the
		//  occurrences that you want to assign to the assignee.

		VxxtTRACE.out ("Entering VdeClearHistorySubsetCmd.checkSecurity");

		// Results are cached per event id, so each event is checked, added to eventsInvolved and
		// has its owner locale looked up only once, however many of its occurrences are being
		// assigned.
		Boolean stored = (Boolean)(ht.get (String.valueOf (assignable.id)));
		if (stored != null)
			return stored.booleanValue();

		VduEMOID oid           = new VduEMOID ("EVENT", assignable.owner, String.valueOf (assignable.id));

		// Modify is checked against the assigner's key, while view is checked against the assignee
		// OID, so both users must pass for the event.
		boolean hasPrivilegesA = myManager.isAuthorized (key, oid, "MODIFY");
		VxxtTRACE.out (new StringBuffer ("hasPrivilege=").append (hasPrivilegesA).toString ());

		//C The assignee must be able to view the same event.
		boolean hasPrivilegesB = myManager.isAuthorized (assignee, oid, "VIEW");
		VxxtTRACE.out (new StringBuffer ("hasPrivilege=").append (hasPrivilegesB).toString ());

		boolean hasPrivileges = hasPrivilegesA && hasPrivilegesB;
		// A false result is cached too, so later occurrences of a refused event are skipped
		// without asking again.
		ht.put (String.valueOf (assignable.id), new Boolean (hasPrivileges));
		// The event is recorded even when the check fails, so its users still receive the UI
		// notification.
		eventsInvolved.addElement (oid);
		// The locale is fetched here because insertLogEntries formats each message in the event
		// owner's locale, looked up by event id.
		getLocaleOfEventOwner (oid);

		// Supporting trace
		VxxtTRACE.out (new StringBuffer ("eventID=")
			.append (oid.getName ())
			.append (",owner=")
			.append (oid.getOwner ())
			.append (",hasPrivilege=")
			.append (hasPrivileges)
			.toString ());

		VxxtTRACE.out ("Leaving VdeClearHistorySubsetCmd.checkSecurity");
		return hasPrivileges;
	}

	/**
	 * This method creates the UI notification for the assignment,
	 * addressed to the users of all the events involved.
	 */

	private VdiAddressedNotification createUINotification () throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrences.createUINotifications");

		VdiAddressedNotification uiNotification = null;

		//  Get all the targetted EM users by using myManager.getAddresses(...)
		//  here.
		Hashtable uniqueAddresses = new Hashtable ();
		for (Enumeration en = eventsInvolved.elements (); en.hasMoreElements ();)
		{
			VduEMOID em = (VduEMOID)(en.nextElement ());
			VdiAddress [] addresses = myManager.getAddresses (sess, tr, em, true);
			for (int i = 0; i < addresses.length; i++)
			{
				//C Keep the first address per user; the current user gets
				//  no enhanced notification.
				if (uniqueAddresses.get (addresses [i].username) == null)
				{
					if (addresses [i].username.equals (currentUser.getName ()))
					{
						VxxtTRACE.out (new StringBuffer ("VdeAssignOccurrencesCmd: Setting enhancedNotification OFF for ")
							.append (currentUser.getName ()).toString());

						// This mutates the address object returned by getAddresses for the current
						// user only.
						addresses [i].enhancedNotification = false;
					}
					uniqueAddresses.put (addresses [i].username, addresses [i]);
				}
			}
		}

		VxxtTRACE.out ("createNotifications: Finished evaluating all addresses");

		int index                  = 0;
		VdiAddress addrs [] = null;
		// The array is sized from the table, so every unique address fills exactly one slot.
		addrs = new VdiAddress [uniqueAddresses.size ()];
		for (Enumeration en = uniqueAddresses.elements (); en.hasMoreElements ();)
			addrs [index++] = (VdiAddress)(en.nextElement ());

		VxxtTRACE.out ("createNotifications: Finished copying all addressed");

		VxxTimeStamp vts = VxxxDate.getCurrentGMTTimeStamp ();
		this.assignee.getName();
		String message = "DONT CARE";
		String messParams = "DONT CARE";

		VdiNotification notifyObj                     = new VdiNotification (-1, 2, 101, message, messParams, "DONT CARE", vts.TimeStamp, vts.TimeZone, false, new VdiNameValuePair [0]);
		uiNotification             = new VdiAddressedNotification (notifyObj, addrs, "");

		return uiNotification;
	}

	/**
	 * The main method used by consumers of this class.
	 * This method does a complete transactional assignment of the
	 * occurrences in array(toAssign). It checks security
	 * against each assignable, remember the occurrence objects that
	 * pass the security test. It does the assignment of each occurrence
	 * in a single operation. It updates who (re)Ack'ed the occurrence
	 * and inserts a relevant audit record into the audit log. Finally
	 * it sends an assign notification.
	 */

	void execute () throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteAssignmentException, VdeInternalException
	{
		//C We will do everything inside a transaction

		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.execute");

		currentUser  = myManager.getUserOID (key);
		// The session is always released in the finally block of the try below, whether or not the
		// transaction commits.
		sess         = ((VdiManagerImpl)myManager).getSessionService ().getSystemTransactionSession (false);

		VdiAddressedNotification uiNotification = null;

		try
		{
			tr = sess.startReadWriteTransaction ();

			//C Find those occurrences that can be assigned by this user

			getEventsInvolved ();

			// Assignment, ack update and log entries run only when at least one occurrence passed
			// security; otherwise only an empty commit happens.
			if (assignable.length > 0)
			{
				//C Assign the occurrences
				assignOccurrences ();

				//C Update who acknowledged the occurrences
				updateAckInfo ();

				//C Update the history of each occurrence with an assignment message
				insertLogEntries ();

				uiNotification = createUINotification ();
			}
			// uiNotification is null when nothing was assignable; sendNotifications skips null
			// entries, so no notification is sent then.
			sendNotifications (new VdiAddressedNotification [] {uiNotification});
			tr.executeCommit ();
			// Clearing tr after commit makes forceTransactionRollback in the finally block act
			// only when commit was not reached.
			tr = null;
		}
		catch (VdbTransactionException vte)
		{
			VxxtTRACE.out (vte.toString (), 16);
			// Transaction failures are rethrown as VdeInternalException carrying the original
			// reason; the finally block still rolls back.
			throw new VdeInternalException (vte.reason);
		}
		finally
		{
			Vdb.forceTransactionRollback (tr);

			((VdiManagerImpl)myManager).getSessionService ().releaseSession (sess);
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.execute");
	}

	/**
	 * This method collects the occurrences being assigned that
	 * pass the security check into the assignable array.
	 */

	private void getEventsInvolved () throws VdeInternalException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.lockEventsInvolved");
		VdbStatement st = null;
		Vector temp = new Vector ();

		try
		{
			VdbParamList pl = getParamListForLockEventsInvolved ();

			if (pl.numParams () > 0)
			{
				//C  Get the SQL string.
				String occsCrit = (((VdbSQLList)(VdeEventOccurrenceImpl.sqlList)).getSQLItem("GetEventsForAssignOccurrences")).doSubs (pl);

				st = sess.createStatement (occsCrit);
				//  Execute the query, get the ResultSet.
				VdbResultSet rs = tr.executeQuery (st);

				int colid         = rs.findColumn ("ID");
				int colname       = rs.findColumn ("NAME");
				int colowner      = rs.findColumn ("OWNER");
				int colexecnum    = rs.findColumn  ("EVENT_OCCURRENCE_ID");
				int coltargetname = rs.findColumn  ("TARGET_NAME");
				int coltargettype = rs.findColumn  ("TARGET_TYPE");
				int colnodename   = rs.findColumn  ("NODE_NAME");
				int colseverity   = rs.findColumn  ("SEVERITY");

				while (rs.next ())
				{
					//  Collect all the required data from the queried ResultSet.
					int id            = rs.getInt    (colid);
					String name       = rs.getString (colname);
					String owner      = rs.getString (colowner);
					int exec_num      = rs.getInt    (colexecnum);
					String targetname = rs.getString (coltargetname);
					String targettype = rs.getString (coltargettype);
					String nodename   = rs.getString (colnodename);
					int severity      = rs.getInt    (colseverity);

					//C Occurrences with severity 15 are not assigned.
					if (severity != 15)
					{
						VdeAssignable assignable = new VdeAssignable (id, name, owner, targetname, targettype, nodename, exec_num);
						if (checkSecurity (assignable))
							temp.addElement (assignable);
					}
				}
				st.close ();
				st = null;
			}
		}
		finally
		{
			Vdb.forceStatementClose (st);
		}

		// assignable is always replaced here, and is empty when toAssign is empty or no row
		// passes.
		assignable = new VdeAssignable [temp.size ()];
		temp.copyInto (assignable);

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.lockEventsInvolved");
	}

	/**
	 * This method fetches the default Locale of the event's owner
	 * in order to get the MessageBundle for that Locale
	 * in order to format the message
	 */

	private void getLocaleOfEventOwner (VduEMOID emoid) throws VdeInternalException
	{
		//C Fetch the locale of the event's owner, used later to formulate
		//  the assignment message for the log.

		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.getLocaleOfEventOwner");

		try
		{
			VdvLocale l = ((VdiManagerImpl)myManager).getUserService ().getUserLocale (emoid.getOwner ());
			// Locales are keyed by the event id string, matching the String.valueOf(id) lookup in
			// insertLogEntries.
			locales.put (emoid.getName(), new Locale (l.language, l.country, l.variant));
		}
		catch (VdvNoSuchUserException vnu)
		{
			VxxtTRACE.out (vnu.toString(), 16);

			//C Something went wrong with the user security service and you were unable
			//  to fetch the users' locale ~ internal error.
			MessageBundle bundleA = new MessageBundle ("Vd", VxxLocale.getLocale (key.locale));
			// A missing owner aborts the whole command, as the exception propagates out of execute
			// and the transaction rolls back.
			throw new VdeInternalException (bundleA.getMessage ("1522", true));
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getLocaleOfEventOwner");
	}

	/**
	 * Generates the WHERE list of the occurrence ids of all the
	 * assignable occurrences.
	 */

	private VdbParamList getParamListForAssignOccurrences ()
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");

		//  Create an VdbParamList object to return.
		VdbParamList retVal = new VdbParamList ();

		if (assignable.length <= 0)
		{
			VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");
			return retVal;
		}

		StringBuffer whereSec = new StringBuffer ("event_occurrence_id IN (");

		// Ids are split into IN lists of at most 254 joined by OR; for example 300 ids give one
		// list of 254 and one of 46.
		for (int k = 0; k < assignable.length; )
		{
			// At most 254 ids per IN list
			for (int kk = 0; (k < assignable.length) && (kk < 254) ; k++, kk++)
			{
				if (kk != 0)
					whereSec.append (",");

				whereSec.append (assignable [k].execNum);
			}

			whereSec.append (")");

			// OR and a new IN list open only if ids remain, so the clause never ends with an empty
			// list.
			if (k < assignable.length)
				whereSec.append (" OR event_occurrence_id IN (");
		}

		VxxtTRACE.out (new StringBuffer (whereSec.toString ()).toString ());

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForAssignOccurrences");

		//  Add the where clause to retVal and return
		retVal.addItem (whereSec.toString ());

		return retVal;
	}

	/**
	 *  Generates the WHERE list of all the occurrence execution IDs of the
	 *  occurrences to be assigned. This list is parsed from the toAssign
	 *  array passed on in the constructor.
	 */

	private VdbParamList getParamListForLockEventsInvolved ()
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");

		//  Create an VdbParamList object to return.
		VdbParamList retVal = new VdbParamList ();

		// An empty toAssign gives an empty list, so getEventsInvolved runs no query.
		if (toAssign.length <= 0)
		{
			VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");
			return retVal;
		}

		StringBuffer whereSec  = new StringBuffer ("o.event_occurrence_id IN (");

		for (int k = 0; k < toAssign.length; )
		{
			// At most 254 ids per IN list
			for (int kk = 0; (k < toAssign.length) && (kk < 254); k++, kk++)
			{
				if (kk != 0)
					whereSec.append (",");
				whereSec.append (toAssign[k].execNum);
			}
			whereSec.append (")");

			if (k < toAssign.length)
			{
				whereSec.append (" OR o.event_occurrence_id IN (");
			}
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForLockEventsInvolved");
		//  Add the where clause to retVal and return
		retVal.addItem (whereSec.toString ());

		return retVal;
	}

	/**
	 * Generates the WHERE list of the event ids and target names and types
	 * of the assignable occurrences. This list is used to update the
	 * acknowlegement info.
	 */

	private VdbParamList getParamListForUpdateAckInfo ()
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");

		//  Create an VdbParamList object to return.
		VdbParamList retVal = new VdbParamList ();

		if (assignable.length <= 0)
		{
			VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");
			return retVal;
		}

		//C List the event_id-target name-type triples
		StringBuffer whereSec  = new StringBuffer ("(event_id, target_name, target_type) IN (");
		for (int k = 0; k < assignable.length;)
		{
			// At most 254 entries per IN list
			for (int kk = 0; (k < assignable.length) && (kk < 254) ; k++, kk++)
			{
				if (kk != 0)
					whereSec.append (",");

				whereSec.append ("(");
				whereSec.append (assignable[k].id);
				whereSec.append (",'");
				// Target name and type are embedded as quoted literals, so fixQuotes is applied to
				// each; the id is numeric and needs none.
				whereSec.append (VdbSQLItem.fixQuotes (assignable[k].targetName));
				whereSec.append ("','");
				whereSec.append (VdbSQLItem.fixQuotes (assignable[k].targetType));
				whereSec.append ("')");
			}

			whereSec.append (")");

			if (k < assignable.length)
				whereSec.append (" OR (event_id, target_name, target_type) IN (");
		}

		VxxtTRACE.out (new StringBuffer (whereSec.toString ()).toString ());

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.getParamListForUpdateAckInfo");

		//  Add the where clause to retVal and return
		retVal.addItem (whereSec.toString ());

		return retVal;
	}

	/**
	 * This method inserts the history of occurrences being
	 * assigned into the audit log of each occurrence in
	 * question.
	 */

	private void  insertLogEntries () throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.insertLogEntries");

		VdbStatement st = null;
		try
		{
			String insertSQL = (((VdbSQLList)(VdeEventOccurrenceImpl.sqlList)).getSQLItem("InsertLogEntry")).getStatement ();
			st = sess.createStatement (insertSQL);

			String assignee = this.assignee.getName ();
			String currUser = this.currentUser.getName ();

			//  Get the assign time in GMT
			VxxTimeStamp vts = VxxxDate.getCurrentGMTTimeStamp ();
			// One timestamp is taken before the loop, so all log entries of this assignment share
			// the same time.
			Timestamp ats    = new Timestamp (vts.TimeStamp);

			for (int i = 0; i < assignable.length; i++)
			{
				//  Get the assign message in the locale of the event's owner
				String assignMesg = new MessageBundle ("Vd", (Locale) locales.get (String.valueOf (assignable[i].id))).getMessage ("1502", false, new Object [] {assignee, currUser});

				//  Bind all the required parameters to st.
				st.clearParameters ();
				st.bindParameter (assignable [i].execNum);
				st.bindParameter (assignMesg);
				st.bindParameter (currUser);
				st.bindParameter (ats);
				st.bindParameter (vts.TimeZone);

				//  Execute the DML statement
				int lognum = tr.executeDML (st);

				VxxtTRACE.out (new StringBuffer ("#Log inserted = ").append (lognum).toString ());
				assignable[i].mesg = assignMesg;
			}

			//  Close the statement
			st.close ();
			st = null;
		}
		finally
		{
			Vdb.forceStatementClose (st);
		}
		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.insertLogEntries");
	}

	/**
	 * Sends notifications to all the users who should be notified
	 * of the assignment operation
	 */

	private void sendNotifications (VdiAddressedNotification [] uiNotification) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.sendNotifications");

		for (int i = 0; i < uiNotification.length; i++)
		{
			if (uiNotification[i] != null)
			{
				((VdiManagerImpl)this.myManager).Notify (sess, tr, uiNotification[i]);
			}
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.sendNotifications");
	}

	/**
	 * This method updates who acknowledged the occurrences being
	 * assigned: the current user is recorded for each assignable,
	 * then the bulk unacknowledge statement is run for the assignee.
	 * It is called from execute in the same transaction.
	 */

	private void  updateAckInfo () throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out ("Entering VdeAssignOccurrencesCmd.updateAckInfo");

		VdbStatement st = null;

		try
		{
			VdbParamList pl = getParamListForUpdateAckInfo ();

			if (pl.numParams () > 0)
			{
				//C Record the current user as having acknowledged
				//  each assignable occurrence.
				String insertSQL = (((VdbSQLList)(VdeEventImpl.sqlList)).getSQLItem("AcknowledgeOneUser")).getStatement ();
				st = sess.createStatement (insertSQL);

				// Inserts run one row at a time so a duplicate acknowledgement can be skipped
				// without failing the rest.
				for (int i = 0; i < assignable.length; i++)
				{
					try
					{
						st.clearParameters ();
						st.bindParameter (assignable[i].id);
						st.bindParameter (assignable[i].targetName);
						st.bindParameter (assignable[i].targetType);
						st.bindParameter (assignable[i].nodeName);
						st.bindParameter (this.currentUser.getName ());

						//  Execute the DML statement
						tr.executeDML (st);
					}
					catch (VdbSQLException se)
					{
						//  Ignore a unique constraint violation (ORA-00001)
						if (se.oracleError != 1)
							throw se;
					}
				}

				//C Close the statement
				st.close ();
				st = null;

				//C Run the bulk unacknowledge for the assignee, using the
				//  list from getParamListForUpdateAckInfo
				String updateSQL = (((VdbSQLList)(VdeEventImpl.sqlList)).getSQLItem("UnAcknowledgeOneUserInBulk")).doSubs (pl);
				VxxtTRACE.out (new StringBuffer ("SQL=").append (updateSQL).toString ());

				//  Create the statement and execute the DML
				st = sess.createStatement (updateSQL);

				st.clearParameters ();
				st.bindParameter (assignee.getName ());
				tr.executeDML (st);
			}
		}
		finally
		{
			Vdb.forceStatementClose (st);
		}

		VxxtTRACE.out ("Leaving VdeAssignOccurrencesCmd.updateAckInfo");
	}
}
