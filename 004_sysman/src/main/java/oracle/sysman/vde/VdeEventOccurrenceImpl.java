/*
 * Keeps one event occurrence from the repository as two attribute snapshots, original as loaded
 * and current with edits, and writes the edits back. initFromDataSource fills current from the
 * occurrence row and its log. It also caches the current user's name and edit permission, then
 * clears pending changes. addComment, setAssignee and moveToHistory only change current and set
 * bits in modifyFlag. Nothing reaches the database until updateDataSource, which locks the row
 * and, in one transaction, records the user's acknowledgement, checks permissions, validates,
 * rewrites the row, appends log lines, adjusts acknowledgements, optionally reloads and sends
 * notifications before committing. The cached result set getters register each set with the
 * manager, and callers hand it back through the matching release method.
 */
package oracle.sysman.vde;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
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
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdeEventOccurrenceImpl extends VdiMasObjectImpl implements VdeEventOccurrenceOperations {

	/**
	 * Shared by every instance; supplies the occurrence SQL by key, while the acknowledgement
	 * statements come from VdeEventImpl.sqlList instead.
	 */
	static VdeEventOccurrenceSQLList sqlList = new VdeEventOccurrenceSQLList();
	/**
	 * Bit values of modifyFlag, which the methods test as literals: 1 assignee changed, 2 comment
	 * added, 4 moved to history, and 5 (1|4) for either of the two changes that rewrite the
	 * occurrence row.
	 */
	private static final int FLAG_ASSIGNEE = 1;
	private static final int FLAG_COMMENT = 2;
	private static final int FLAG_MOVE_TO_HISTORY = 4;
	/**
	 * Created by the first getTieObject call and reused after that.
	 */
	private _tie_VdeEventOccurrence tie;
	/**
	 * original holds the state as last loaded or saved, and current collects edits; setAssignee
	 * and moveToHistory compare against original, so it must be filled before edits are made.
	 */
	protected VdeEventOccurrenceAttributes original;
	protected VdeEventOccurrenceAttributes current;
	/**
	 * Pending-change bits; zeroed by resetState and after a successful remove.
	 */
	private int modifyFlag = 0;
	/**
	 * Filled by initFromDataSource; used as log author, acknowledging user and default assignee on
	 * move to history.
	 */
	private String currentUsername = "";
	/**
	 * Cached at load from a MODIFY authorization check; updateDataSource does its own checks at
	 * save time rather than reading this.
	 */
	private boolean bIsEditable = false;

	public VdeEventOccurrenceImpl() {
		this.tie = null;
		this.original = new VdeEventOccurrenceAttributes();
		this.current = new VdeEventOccurrenceAttributes();
	}

	/**
	 * Only the latest comment is kept, so a second call before saving replaces the first.
	 * Whitespace-only text is ignored, and a null comment throws NullPointerException from trim.
	 */
	public void addComment(String comment) {
		if (!comment.trim().equals("")) {
			this.current.newLogEntry = comment;
			this.modifyFlag |= 2;
			this.setModified(true);
		}

	}

	/**
	 * Records that the current user acknowledged this occurrence, keyed by event id, target name,
	 * target type, node and user name. Runs only while status is 1. An SQL error whose code is 1
	 * is swallowed so the save continues; any other SQL error propagates.
	 */
	private void doAcknowledge(VdbTransactionSession xactSession, VdbReadWriteTransaction transaction) throws VdeEventOccurrenceNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.doAcknowledge");
		if (this.current.status != 1) {
			return;
		} else {
			VdbStatement myStmt = null;

			try {
				myStmt = ((VdbSession) xactSession).createStatement(VdeEventImpl.sqlList.getSQLItem("AcknowledgeOneUser").getStatement());
				myStmt.clearParameters();
				myStmt.bindParameter(this.current.eventID);
				myStmt.bindParameter(this.current.targetName);
				myStmt.bindParameter(this.current.targetType);
				myStmt.bindParameter(this.current.nodeName);
				myStmt.bindParameter(this.currentUsername);
				transaction.executeDML(myStmt);
				// Nulling the statement after closing means the finally block only receives a live
				// statement when an exception skipped the close.
				myStmt.close();
				myStmt = null;
			} catch (VdbSQLException e) {
				if (e.oracleError != 1) {
					throw e;
				}
			} finally {
				Vdb.forceStatementClose(myStmt);
			}

			VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.doAcknowledge");
		}
	}

	/**
	 * Runs the row update, then the log rows, then the acknowledgement cleanup, all in the
	 * caller's transaction. A failure leaves that transaction uncommitted for updateDataSource's
	 * forced rollback.
	 */
	private void doUpdate(VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdeEventOccurrenceNotExistsException, VxxSecurityException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.doUpdate");
		this.updateBasicInfo(tSession, transaction);
		this.updateEventLog(tSession, transaction);
		this.updateAckInfo(tSession, transaction);
		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.doUpdate");
	}

	/**
	 * Builds the SET fragment substituted into UpdateOneOccurrence, and move to history takes
	 * precedence. With flag 4 and assignee x the items are "status=0" and ",assignee='x'". With
	 * only flag 1 there is just the assignee item, and with neither flag the list is empty. The
	 * assignee goes through fixQuotes because it is spliced into the SQL text rather than bound.
	 */
	private VdbParamList doUpdateOccurrenceSubs() {
		VxxtTRACE.out("Entering doUpdateOccurrenceSubs()");
		VdbParamList subs = new VdbParamList();

		if ((this.modifyFlag & 4) != 0) {
			subs.addItem("status=0");
			subs.addItem(",assignee='" + VdbSQLItem.fixQuotes(this.current.assignee) + "'", false);

		} else if ((this.modifyFlag & 1) != 0) {
			subs.addItem("assignee='" + VdbSQLItem.fixQuotes(this.current.assignee) + "'", false);

		}

		VxxtTRACE.out("Leaving doUpdateOccurrenceSubs()");
		return subs;
	}

	public String getAssignee() {
		return this.current.assignee;
	}

	/**
	 * Asks the manager for users holding the VIEW, MODIFY or FULL privilege names on this event's
	 * EMOID, built from the owner and event id; how the three names combine is decided by
	 * getUsersWithPermission.
	 */
	public String[] getAvailableAssignees() {
		VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
		VduEMOID eventOID = new VduEMOID("EVENT", this.current.owner, String.valueOf(this.current.eventID));
		String[] requiredPrivs = new String[]{"VIEW", "MODIFY", "FULL"};
		return myManager.getUsersWithPermission(eventOID, requiredPrivs);
	}

	/**
	 * Loads the occurrence row named by getName() into current, overwriting any edits held there.
	 * Column 11 is marked as the time-zone column and the session locale is applied before the
	 * query runs.
	 */
	private void getBasicInfo(int timeZoneId, VdbTransactionSession xactSession, VdbReadWriteTransaction transaction) throws VboInitFailureException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.getBasicInfo");
		VdbStatement myStmt = null;

		try {
			myStmt = ((VdbSession) xactSession).createStatement(sqlList.getSQLItem("GetEventOccurrence").getStatement());
			myStmt.clearParameters();
			myStmt.bindParameter(this.getName());
			myStmt.setTimeZoneColumn(11);
			myStmt.setLocale(VxxLocale.getLocale(this.getEMKey().locale));
			VdbResultSet rs = transaction.executeQuery(myStmt);

			// When no row matches the name, loading fails here rather than leaving current half
			// filled.
			if (!rs.next()) {
				throw new VboInitFailureException(0, this.getMsgBundle().getMessage("1518", true), new String[0]);
			} else {
				this.current.eventID = rs.getInt(rs.findColumn("EVENT_ID"));
				this.current.eventName = rs.getString(rs.findColumn("NAME"));
				this.current.owner = rs.getString(rs.findColumn("OWNER"));
				this.current.targetName = rs.getString(rs.findColumn("TARGET_NAME"));
				this.current.targetType = rs.getString(rs.findColumn("TARGET_TYPE"));
				this.current.nodeName = rs.getString(rs.findColumn("NODE_NAME"));
				this.current.status = rs.getInt(rs.findColumn("STATUS"));
				this.current.occurDateString = rs.getString(rs.findColumn("OCCUR_DATE"));

				// wasNull reports on the column read just before it, so each check must directly
				// follow its getString.
				if (rs.wasNull()) {
					this.current.occurDateString = "";
				}

				// occurDate is the raw timestamp minus the TIMEZONE value, paired with that value;
				// for example 10,000 ms and 3,000 give time 7,000 with zone 3,000.
				Date timestamp = rs.getTimestamp(rs.findColumn("OCCUR_DATE"));
				int timezone = rs.getInt(rs.findColumn("TIMEZONE"));
				Long longValue = Long.valueOf(timestamp.getTime() - (long) timezone);
				long occurTime = longValue.longValue();
				this.current.occurDate = new VxxTimeStamp(occurTime, timezone);
				this.current.severity = rs.getInt(rs.findColumn("SEVERITY"));
				this.current.assignee = rs.getString(rs.findColumn("ASSIGNEE"));

				if (rs.wasNull()) {
					this.current.assignee = "";
				}

				myStmt.close();
				myStmt = null;
			}
		} finally {
			Vdb.forceStatementClose(myStmt);
		}

		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.getBasicInfo");
	}

	protected VboAttributesObject getCurrent() {
		return this.current;
	}

	public int getEventID() {
		return this.current.eventID;
	}

	/**
	 * Rebuilds current.log from the log rows of this occurrence, turning null text, author or date
	 * string into empty strings.
	 */
	private void getEventLog(int timeZoneId, VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.getEventLog");
		// Clearing first makes a reload replace the log instead of appending duplicates.
		if (this.current.log != null && !this.current.log.isEmpty()) {
			this.current.log.removeAllElements();
		}

		VdbStatement myStmt = null;

		try {
			myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("GetLogEntries").getStatement());
			myStmt.clearParameters();
			myStmt.bindParameter(this.getName());
			// Unlike getBasicInfo, the time-zone column (4) and locale are set through the
			// manager's setStmtTZL helper.
			this.getManager().setStmtTZL(myStmt, this.getEMKey(), 4);
			VdbResultSet rs = transaction.executeQuery(myStmt);
			// Column positions are resolved once before the loop rather than once per row.
			int index1 = rs.findColumn("ENTRY");
			int index2 = rs.findColumn("AUTHOR");
			int index3 = rs.findColumn("TIMESTAMP");
			int index4 = rs.findColumn("TIMEZONE");

			while (rs.next()) {
				String entry = rs.getString(index1);

				if (rs.wasNull()) {
					entry = "";
				}

				String author = rs.getString(index2);

				if (rs.wasNull()) {
					author = "";
				}

				String dateString = rs.getString(index3);

				if (rs.wasNull()) {
					dateString = "";
				}

				// Same arithmetic as occurDate in getBasicInfo: the row's timestamp minus its
				// TIMEZONE value, kept with that zone.
				Date timestamp = rs.getTimestamp(index3);
				int timezone = rs.getInt(index4);
				Long longValue = Long.valueOf(timestamp.getTime() - (long) timezone);
				long entryTime = longValue.longValue();
				VxxTimeStamp dateTime = new VxxTimeStamp(entryTime, timezone);
				VdeLogEntry tmpLogEntry = new VdeLogEntry(entry, author, dateString, dateTime);
				this.current.log.addElement(tmpLogEntry);
			}

			myStmt.close();
			myStmt = null;
		} finally {
			Vdb.forceStatementClose(myStmt);
		}

		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.getEventLog");
	}

	public String getEventName() {
		return this.current.eventName;
	}

	/**
	 * Returns the details query as a cached result set registered with the manager under this
	 * session's key; the caller must return it through releaseEventOccurrenceDetails. A failure to
	 * get a session becomes a RuntimeException before the try, so no release is attempted for it.
	 */
	public VdbCachedResultSet getEventOccurrenceDetails() throws VdbSQLException, VdbLostConnectionException {
		VxxtTRACE.out("Entering getEventOccurrenceDetails");
		VdbCachedResultSet rs = null;
		VdbAutoCommitSession tSession = null;
		VdbParamList subParams = null;

		try {
			tSession = this.myManager.getSessionService().getAutoCommitSession();
		} catch (VdbLostConnectionException e) {
			throw new RuntimeException("Unable to get an AutoCommitSession - " + e.reason);
		}

		try {
			VxxOEMKey oemkey = this.getEMKey();
			// timeZoneId is fixed at 3, so the switch takes case 3, giving timeZoneColumn 5 and
			// offset 0.
			int timeZoneId = 3;
			int offset = 0;
			int timeZoneColumn = 0;
			switch (timeZoneId) {
				case 1:
					offset = oemkey.timezoneOffset;
					break;
				case 2:
					offset = 0;
					break;
				case 3:
					timeZoneColumn = 5;
					break;
				default:
					throw new RuntimeException("Unknown Timezone ID");
			}

			VxxtTRACE.out("set TZL for getEventOccurrenceDetails: timeZoneId=" + timeZoneId + ", timeZoneOffset=" + offset + ", timeZoneColumn=" + timeZoneColumn + ", locale=" + oemkey.locale);
			subParams = new VdbParamList();
			subParams.addItem(this.getName());
			rs = tSession.executeCachedQueryTZL(sqlList.getSQLItem("GetEventOccurrenceDetails").doSubs(subParams), offset, timeZoneColumn, oemkey.locale);

			// On a lost connection the freshly fetched set is released before the exception is
			// rethrown, so it is not left open.
			try {
				((VdeEventManagerImpl) this.getManager()).registerResource(oemkey, rs);
			} catch (VdbLostConnectionException e) {
				rs.release();
				throw e;
			} catch (VxxInvalidOEMKeyException e) {
				rs.release();
			}
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw e;
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw e;
		} finally {
			// Once a session was obtained it goes back to the service on every path, success or
			// failure.
			this.myManager.getSessionService().releaseSession(tSession);
		}

		VxxtTRACE.out("rs is NULL ? " + (rs == null));
		VxxtTRACE.out("Leaving getEventOccurrenceDetails");
		return rs;
	}

	/**
	 * Parses the occurrence name: "42" gives 42, and a non-numeric name such as "abc" gives -1.
	 */
	public int getEventOccurrenceID() {
		int eventOccurrenceID = -1;

		try {
			eventOccurrenceID = Integer.parseInt(this.getName());
		} catch (NumberFormatException e) {
			// a non-numeric name leaves the id at -1
		}

		return eventOccurrenceID;
	}

	public String getEventOwner() {
		return this.current.owner;
	}

	/**
	 * Returns a new array each call, so callers cannot change the stored log through it, though
	 * the entries themselves are shared.
	 */
	public VdeLogEntry[] getLogEntries() {
		VdeLogEntry[] logEntries = new VdeLogEntry[this.current.log.size()];
		this.current.log.copyInto(logEntries);
		return logEntries;
	}

	/**
	 * Same flow as getEventOccurrenceDetails but for the log query with time-zone column 4; here
	 * an invalid session key releases the set and throws RuntimeException. Callers return the set
	 * through releaseEventLogEntries.
	 */
	public VdbCachedResultSet getLogEntriesCRS() throws VdbSQLException, VdbLostConnectionException {
		VxxtTRACE.out("Entering getLogEntriesCRS");
		VdbCachedResultSet rs = null;
		VdbAutoCommitSession tSession = null;
		VdbParamList subParams = null;

		try {
			tSession = this.myManager.getSessionService().getAutoCommitSession();
		} catch (VdbLostConnectionException e) {
			throw new RuntimeException("Unable to get an AutoCommitSession - " + e.reason);
		}

		try {
			VxxOEMKey oemkey = this.getEMKey();
			// Fixed at 3, so only case 3 applies and the offset stays 0.
			int timeZoneId = 3;
			int offset = 0;
			int timeZoneColumn = 0;
			switch (timeZoneId) {
				case 1:
					offset = oemkey.timezoneOffset;
					break;
				case 2:
					offset = 0;
					break;
				case 3:
					timeZoneColumn = 4;
					break;
				default:
					throw new RuntimeException("Unknown Timezone ID");
			}

			VxxtTRACE.out("set TZL for getLogEntriesCRS: timeZoneId=" + timeZoneId + ", timeZoneOffset=" + offset + ", timeZoneColumn=" + timeZoneColumn + ", locale=" + oemkey.locale);
			subParams = new VdbParamList();
			subParams.addItem(this.getName());
			rs = tSession
			    .executeCachedQueryTZL(sqlList.getSQLItem("GetLogEntriesCRS")
			        .doSubs(subParams), offset,
			        timeZoneColumn,
			        oemkey.locale);

			try {
				((VdeEventManagerImpl) this.myManager)
				    .registerResource(oemkey, rs);
			} catch (VdbLostConnectionException e) {
				rs.release();
				throw e;
			} catch (VxxInvalidOEMKeyException e) {
				rs.release();
				throw new RuntimeException("Invalid OEM Session");
			}
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw e;
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw e;
		} finally {
			this.myManager.getSessionService().releaseSession(tSession);
		}

		VxxtTRACE.out("rs is NULL ? " + (rs == null));
		VxxtTRACE.out("Leaving getLogEntriesCRS");
		return rs;
	}

	public String getNodeName() {
		return this.current.nodeName;
	}

	public VdbCachedResultSet getNotificationDetails(VdiObjectExecID eventExecDetails) throws VdbSQLException, VdbLostConnectionException {
		VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
		return myManager.getNotificationDetails(this.getEMKey(), eventExecDetails);
	}

	/**
	 * Builds the notifications a save sends, choosing them from current.status and modifyFlag, so
	 * it must run before anything clears those bits.
	 */
	private VdiAddressedNotification[] getNotifications(VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		Vector tmpNotifications = new Vector();
		VdiNameValuePair pEventName = new VdiNameValuePair("name", this.current.eventName);
		VdiNameValuePair pEventOwner = new VdiNameValuePair("owner", this.current.owner);
		VdiNameValuePair pOccurNumber = new VdiNameValuePair("exec_num", this.getName());
		VdiNameValuePair[] namedParams = new VdiNameValuePair[]{pEventName, pEventOwner, pOccurNumber};
		VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
		// Stays empty if the application name is rejected; that error is only traced.
		String agentName = "";

		try {
			agentName = (new EMApplicationName("EMSystem")).getName();
		} catch (BadParameterException e) {
			VxxtTRACE.out(e.toString(), 16);
		}

		VdiNotification notification;
		// Status 1 means this save acknowledges the occurrence, so a notice with code 103 goes to
		// the current user alone.
		if (this.current.status == 1) {
			notification = new VdiNotification(this.current.eventID, 2, 103, this.current.nodeName, this.current.targetName, this.current.targetType, now.TimeStamp, now.TimeZone, false, namedParams);
			VdiAddress[] receiver = new VdiAddress[]{new VdiAddress(this.currentUsername, agentName, false)};
			tmpNotifications.addElement(new VdiAddressedNotification(notification, receiver, ""));
		}

		// Entered for an assignee change (1), a move to history (4), or both.
		if ((this.modifyFlag & 5) != 0) {
			VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
			VduEMOID eventEMOID = new VduEMOID("EVENT", this.current.owner, String.valueOf(this.current.eventID));
			// moveToHistory sets status to 0, so the acknowledgement notice above is skipped.
			// Assignee change plus move (flag 5) gives notices 100 and 101, while an assignee
			// change alone on an open occurrence (status 1, flag 1) gives 103 and 101.
			if ((this.modifyFlag & 4) != 0) {
				VdiAddress[] movedToHistoryRecipients = myManager.getAddresses(tSession, transaction, eventEMOID, true);
				notification = new VdiNotification(this.current.eventID, 2, 100, this.current.nodeName, this.current.targetName, this.current.targetType, now.TimeStamp, now.TimeZone, false, namedParams);
				tmpNotifications.addElement(new VdiAddressedNotification(notification, movedToHistoryRecipients, ""));
			}

			String text;
			if ((this.modifyFlag & 1) != 0) {
				VdiAddress[] addrTo = myManager.getAddresses(tSession, transaction, eventEMOID, false, 101);

				// The saving user still receives the assignee notice, only with
				// enhancedNotification turned off; the name match ignores case.
				for (int i = 0; i < addrTo.length; ++i) {
					if (addrTo[i].username.equalsIgnoreCase(this.currentUsername)) {
						addrTo[i].enhancedNotification = false;
					}
				}

				// A blank assignee is shown with message 1002 instead of a name, the same
				// substitution updateEventLog makes in the log line.
				text = this.current.assignee.trim();
				if (text.length() == 0) {
					text = this.getMsgBundle().getMessage("1002", false);
				}

				VdiNameValuePair[] namedParamsCwA = new VdiNameValuePair[]{pEventName, pEventOwner, pOccurNumber,
				    new VdiNameValuePair("nls_output",
					this.getMsgBundle().getMessage("1502", false, new Object[]{text, this.currentUsername}))};
				VdiNotification notif = new VdiNotification(this.current.eventID, 2, 101, this.current.nodeName, this.current.targetName, this.current.targetType, now.TimeStamp, now.TimeZone, false, namedParamsCwA);
				tmpNotifications.addElement(new VdiAddressedNotification(notif, addrTo, ""));
			}
		}

		VdiAddressedNotification[] notifications = new VdiAddressedNotification[tmpNotifications.size()];
		tmpNotifications.copyInto(notifications);
		return notifications;
	}

	public VxxTimeStamp getOccurDate() {
		return this.current.occurDate;
	}

	public String getOccurDateString() {
		return this.current.occurDateString;
	}

	protected VboAttributesObject getOriginal() {
		return this.original;
	}

	public int getSeverity() {
		return this.current.severity;
	}

	public int getStatus() {
		return this.current.status;
	}

	public String getTargetName() {
		return this.current.targetName;
	}

	public String getTargetType() {
		return this.current.targetType;
	}

	/**
	 * Reads the event's stored tasks through a VdiMasPOKey lookup (event id, task id 1, type
	 * EVENT) in its own read-write transaction, committed after a successful read.
	 */
	public VniTaskInfo[] getTasks() throws VxxCryptoException, VdbTransactionException, VdbLostConnectionException, VboInitFailureException, VdbSQLException {
		VdbTransactionSession tSession = this.getRepTransactionSession();
		VdbReadWriteTransaction myTrans = tSession.startReadWriteTransaction();

		try {
			VxxxString.getBytes(VxaAppServer.getReposUser());
		} catch (IOException e) {
			VxxtTRACE.out(e.toString());
		}

		VdiMasPOKey poKey = new VdiMasPOKey();
		poKey.id = this.current.eventID;
		poKey.taskId = 1;
		poKey.type = "EVENT";

		VniTaskInfo[] taskInfos;
		try {
			taskInfos = (VniTaskInfo[]) VdiMasAgentObjectImpl
			    .get(tSession, myTrans, poKey);
			myTrans.executeCommit();
			// Nulling after commit or rollback means the finally block's forced rollback is handed
			// null unless another exception escaped first.
			myTrans = null;
		} catch (VdiMasStorageException e) {
			VxxtTRACE.out("Unexpected error in getting event tests",
			    16);
			myTrans.executeRollback();
			myTrans = null;
			// A storage failure is rolled back explicitly and reported as an init failure with
			// message 1514.
			throw new VboInitFailureException(0,
			    this.getMsgBundle().getMessage("1514", true),
			    new String[0]);
		} finally {
			Vdb.forceTransactionRollback(myTrans);
			this.releaseSession(tSession);
		}

		return taskInfos;
	}

	/**
	 * Creates the tie wrapper on first use and returns that same instance afterwards.
	 */
	public VboObject getTieObject() {
		if (this.tie == null) {
			this.tie = new _tie_VdeEventOccurrence(this);
		}

		return this.tie;
	}

	/**
	 * Loads the occurrence for this session inside a read-write transaction, then treats the
	 * loaded state as unmodified. Every database or security failure is rethrown as
	 * VboInitFailureException, keeping the oracle error code where one exists.
	 */
	protected void initFromDataSource(int timeZoneId) throws VboInitFailureException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.initFromDataSource");
		VdbTransactionSession repTransactionSession = this.getRepTransactionSession();
		VdbReadWriteTransaction transaction = null;

		try {
			transaction = this.startReadWriteTransaction();
			// Read before anything else, since later saves use it as author, acknowledging user
			// and default assignee.
			this.currentUsername = ((VdeEventManagerImpl) this.getManager()).getUserOID(this.getEMKey()).getName();
			this.getBasicInfo(timeZoneId, repTransactionSession, transaction);
			this.getEventLog(timeZoneId, repTransactionSession, transaction);
			// Needs owner and eventID, so it must run after getBasicInfo.
			this.bIsEditable = ((VdeEventManagerImpl) this.getManager()).isAuthorized(this.getEMKey(), new VduEMOID("EVENT", this.current.owner, String.valueOf(this.current.eventID)), "MODIFY");
			// Loading does not count as a change, so flags, modified state and the pending comment
			// are cleared.
			this.resetState();
			this.commitReadWriteTransaction();
			// With transaction nulled after commit, the finally block skips the forced rollback;
			// the session is released either way.
			transaction = null;
		} catch (VxxSecurityException e) {
			throw new VboInitFailureException(0, e.reason, new String[0]);
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.toString(), 16);
			e.printStackTrace();
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		} catch (VdbTransactionException e) {
			VxxtTRACE.out(e.toString(), 16);
			e.printStackTrace();
			throw new VboInitFailureException(0, e.reason, new String[0]);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		} finally {
			if (transaction != null) {
				this.forceRollbackReadWriteTransaction();
			}

			if (repTransactionSession != null) {
				this.releaseSession(repTransactionSession);
			}

		}

		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.initFromDataSource");
	}

	public boolean isEditable() {
		return this.bIsEditable;
	}

	/**
	 * Only acts when the loaded status is 1; calling it again or on a closed occurrence does
	 * nothing. An assignee set beforehand is kept, otherwise the current user becomes the
	 * assignee, while a later setAssignee call still overrides it.
	 */
	public void moveToHistory() {
		if (this.original.status == 1) {
			this.current.status = 0;
			if ((this.modifyFlag & 1) == 0) {
				this.current.assignee = this.currentUsername;
			}

			this.modifyFlag |= 4;
			this.setModified(true);
		}

	}

	/**
	 * Reloads current and the log inside the caller's transaction and makes that the new original;
	 * failures become VboInitFailureException.
	 */
	private void reinitFromDataSource(int timeZoneId, VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VboInitFailureException {
		try {
			// resetState runs first and zeroes modifyFlag, so anything that needs the flags must
			// read them before this call; updateDataSource builds its notifications beforehand for
			// that reason.
			this.resetState();
			this.getBasicInfo(timeZoneId, tSession, transaction);
			this.getEventLog(timeZoneId, tSession, transaction);
			// Copies the reloaded current into original, so later setAssignee and moveToHistory
			// compare against what is now stored.
			this.saveSelectiveState(timeZoneId);
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		} catch (VdbTransactionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboInitFailureException(0, e.reason, new String[0]);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		}
	}

	/**
	 * Hands back a set from getLogEntriesCRS to the manager's releaseResource.
	 */
	public void releaseEventLogEntries(VdbCachedResultSet rs) {
		VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
		myManager.releaseResource(rs);
	}

	public void releaseEventOccurrenceDetails(VdbCachedResultSet rs) {
		VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
		myManager.releaseResource(rs);
	}

	/**
	 * Unlike the two methods above, this goes through the manager's releaseNotificationDetails.
	 */
	public void releaseNotificationDetails(VdbCachedResultSet rs) {
		VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
		myManager.releaseNotificationDetails(rs);
	}

	/**
	 * Deletes the occurrence row and its notification details in one transaction, after requiring
	 * FULL on the event; errors become VboDataSourceUpdateException.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		VdbReadWriteTransaction transaction = null;
		VdbStatement myStmt = null;
		VdbTransactionSession tSession = null;

		try {
			tSession = this.getRepTransactionSession();
			transaction = tSession.startReadWriteTransaction();
			VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
			VduEMOID eventEMOID = new VduEMOID("EVENT", this.getEventOwner(), String.valueOf(this.getEventID()));
			// Deleting needs FULL, a stronger privilege name than the MODIFY required for edits.
			if (!myManager.isAuthorized(this.getEMKey(), eventEMOID, "FULL")) {
				throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1515", true), new String[0]);
			}

			myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("RemoveOneEventOccurrence").getStatement());
			myStmt.clearParameters();
			myStmt.bindParameter(this.getName());
			// Zero affected rows means the occurrence is already gone; this is reported below with
			// message 1518.
			if (transaction.executeDML(myStmt) <= 0) {
				throw new VdeEventOccurrenceNotExistsException();
			}

			myStmt.close();
			myStmt = null;

			int eventOccurrenceID = -1;
			try {
				eventOccurrenceID = Integer.parseInt(this.getName());
			} catch (NumberFormatException e) {
				// a non-numeric name leaves the id at -1
			}

			// Notification details are removed under the constant 2 with an exec id built from the
			// parsed occurrence number alone, with empty names and an empty target.
			VdnTarget vdnTarget = new VdnTarget("", "");
			VdiObjectExecID notificationExecID = new VdiObjectExecID("", "", vdnTarget, eventOccurrenceID);
			((VdeEventManagerImpl) this.myManager)
			    .getNotificationManager()
			    .deleteNotificationDetails(transaction, 2L, notificationExecID);
			transaction.executeCommit();
			transaction = null;
			// After a committed delete, nothing stays pending on this object.
			this.modifyFlag = 0;
			this.setModified(false);
		} catch (VdeEventOccurrenceNotExistsException e) {
			throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1518", true), new String[0]);
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
		} catch (VdbTransactionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.toString(), 16);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		} finally {
			Vdb.forceStatementClose(myStmt);
			Vdb.forceTransactionRollback(transaction);
			if (tSession != null) {
				this.releaseSession(tSession);
			}

		}
	}

	/**
	 * Only the change bookkeeping is reset: current.assignee and current.status keep any edits, so
	 * they may still differ from original while isModified reports false.
	 */
	public void resetState() {
		this.modifyFlag = 0;
		this.setModified(false);
		this.current.newLogEntry = "";
	}

	/**
	 * Snapshots current into original before the superclass records its own state.
	 */
	protected void saveSelectiveState(int timeZoneId) {
		this.original = (VdeEventOccurrenceAttributes) this.current.clone();
		super.saveSelectiveState(timeZoneId);
	}

	/**
	 * A null assignee throws NullPointerException from equals. A pending comment or move keeps the
	 * object modified even when the assignee returns to its loaded value.
	 */
	public void setAssignee(String assignee) {
		// Comparing against the original means setting the assignee back to its loaded value does
		// not raise the flag, and clears a flag already set.
		if (!assignee.equals(this.original.assignee)) {
			this.current.assignee = assignee;
			this.modifyFlag |= 1;
			this.setModified(true);
		} else {
			this.current.assignee = assignee;
			this.modifyFlag &= ~1;
			this.setModified(this.modifyFlag != 0);
		}

	}

	protected void setCurrent(VboAttributesObject current) {
		this.current = (VdeEventOccurrenceAttributes) current;
	}

	protected void setOriginal(VboAttributesObject original) {
		this.original = (VdeEventOccurrenceAttributes) original;
	}

	/**
	 * Adjusts acknowledgement rows for the event's target after the occurrence row is written;
	 * does nothing unless current.status is 1.
	 */
	private void updateAckInfo(VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdeEventOccurrenceNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateAckInfo");
		if (this.current.status != 1) {
			return;
		} else {
			VdbStatement myStmt = null;

			try {
				if ((this.modifyFlag & 4) != 0) {
					myStmt = ((VdbSession) tSession).createStatement(VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeAllUsers").getStatement());
					myStmt.clearParameters();
					myStmt.bindParameter(this.current.eventID);
					myStmt.bindParameter(this.current.targetName);
					myStmt.bindParameter(this.current.targetType);
					transaction.executeDML(myStmt);
					myStmt.close();
					myStmt = null;
				} else if ((this.modifyFlag & 1) != 0 && !this.currentUsername.equalsIgnoreCase(this.current.assignee)) {
					myStmt = ((VdbSession) tSession).createStatement(VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeOneUser").getStatement());
					myStmt.clearParameters();
					myStmt.bindParameter(this.current.eventID);
					myStmt.bindParameter(this.current.targetName);
					myStmt.bindParameter(this.current.targetType);
					myStmt.bindParameter(this.current.assignee);
					transaction.executeDML(myStmt);
					myStmt.close();
					myStmt = null;
				}
			} finally {
				Vdb.forceStatementClose(myStmt);
			}

			VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateAckInfo");
		}
	}

	/**
	 * Rewrites the occurrence row only for an assignee change or move to history, using the
	 * fragment from doUpdateOccurrenceSubs; a comment alone leaves the row untouched.
	 */
	private void updateBasicInfo(VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdeEventOccurrenceNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateBasicInfo");
		VdbStatement myStmt = null;

		try {
			if ((this.modifyFlag & 5) != 0) {
				String eventOccurrenceName = this.getName();
				VdbParamList subs = this.doUpdateOccurrenceSubs();
				myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("UpdateOneOccurrence").doSubs(subs));
				myStmt.clearParameters();
				myStmt.bindParameter(eventOccurrenceName);
				// Zero updated rows means the occurrence no longer exists, which updateDataSource
				// reports with message 1518.
				if (transaction.executeDML(myStmt) <= 0) {
					throw new VdeEventOccurrenceNotExistsException();
				}

				myStmt.close();
				myStmt = null;
			}
		} finally {
			Vdb.forceStatementClose(myStmt);
		}

		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateBasicInfo");
	}

	/**
	 * Saves pending changes; an object still being created is refused with message 1519. When
	 * needState is true, the object is reloaded from the database before commit, so its original
	 * matches what was written.
	 */
	public void updateDataSource(boolean needState) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		VxxtTRACE.out("ENTERING updateDataSource()");
		VdbReadWriteTransaction transaction = null;
		VdbTransactionSession tSession = null;
		if (this.isCreating()) {
			throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1519", true), new String[0]);
		} else {
			// An unmodified open occurrence (status 1) still goes through, so saving without edits
			// records the user's acknowledgement.
			if (this.isModified() || this.current.status == 1) {
				try {
					tSession = this.getRepTransactionSession();
					transaction = tSession.startReadWriteTransaction();
					VdeEventManagerImpl eventManager = (VdeEventManagerImpl) this.getManager();
					VduEMOID eventEMOID = new VduEMOID("EVENT", this.getEventOwner(), String.valueOf(this.getEventID()));
					int eventOccurrenceID = -1;
					try {
						eventOccurrenceID = Integer.parseInt(this.getName());
					} catch (NumberFormatException e) {
						// a non-numeric name leaves the id at -1
					}

					// Locks the occurrence row before any check or write; a non-numeric name
					// passes -1.
					VdeEventManagerImpl.lockOneEventOccurrence(eventOccurrenceID, tSession, transaction);
					// Acknowledging requires only VIEW on the event.
					if (this.current.status == 1) {
						if (!eventManager.isAuthorized(this.getEMKey(), eventEMOID, "VIEW")) {
							throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1515", true), new String[0]);
						}

						this.doAcknowledge(tSession, transaction);
					}

					VxxtTRACE.out("VdeEventOccurrenceImpl::Checking for modification permissions", 2);
					// Edits require MODIFY, and validate runs before any row, log or
					// acknowledgement write.
					if (this.isModified()) {
						if (!eventManager.isAuthorized(this.getEMKey(), eventEMOID, "MODIFY")) {
							throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1515", true), new String[0]);
						}

						this.validate();
						this.doUpdate(tSession, transaction);
					}

					// Built before reinitFromDataSource because its resetState zeroes modifyFlag,
					// which getNotifications reads to choose what to send.
					VdiAddressedNotification[] notifications = this.getNotifications(tSession, transaction);
					if (needState) {
						this.reinitFromDataSource(1, tSession, transaction);
					}

					// Notifications go out inside the same transaction, before the commit, so a
					// failure while sending them leaves the save uncommitted.
					for (int idx = 0; idx < notifications.length; ++idx) {
						eventManager.Notify(tSession, transaction, notifications[idx]);
					}

					transaction.executeCommit();
					transaction = null;
				} catch (VdeEventOccurrenceNotExistsException e) {
					throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("1518", true), new String[0]);
				} catch (VxxSecurityException e) {
					throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
				} catch (VdbSQLException e) {
					VxxtTRACE.out(e.toString(), 16);
					throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
				} catch (VdbTransactionException e) {
					VxxtTRACE.out(e.toString(), 16);
					throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
				} catch (VdbLostConnectionException e) {
					VxxtTRACE.out(e.toString(), 16);
					throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
				} catch (VboInitFailureException e) {
					throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
				} finally {
					Vdb.forceTransactionRollback(transaction);
					if (tSession != null) {
						this.releaseSession(tSession);
					}
				}
			}

			VxxtTRACE.out("LEAVING updateDataSource()");
		}
	}

	/**
	 * Appends up to three log rows in a fixed order: the user's comment, the assignee line, then
	 * the move-to-history line, each authored by the current user.
	 */
	private void updateEventLog(VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VxxSecurityException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
		VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateEventLog");
		String eventOccurrenceName = this.getName();
		VdbStatement myStmt = null;

		try {
			VxxTimeStamp now;
			if ((this.modifyFlag & 2) != 0) {
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write user comment");
				myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
				myStmt.clearParameters();
				now = VxxxDate.getCurrentGMTTimeStamp();
				Timestamp timestamp2 = new Timestamp(now.TimeStamp);
				myStmt.bindParameter(eventOccurrenceName);
				myStmt.bindParameter(this.current.newLogEntry);
				myStmt.bindParameter(this.currentUsername);
				myStmt.bindParameter(timestamp2);
				myStmt.bindParameter(now.TimeZone);
				transaction.executeDML(myStmt);
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing user comment");
			}

			// Flag 5 also covers move to history, so a move writes an assignee line too. For
			// example, flags 6 (comment plus move) give three rows: the comment, message 1502 with
			// the assignee, and message 1501.
			if ((this.modifyFlag & 5) != 0) {
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write assignee change to log");
				String tmpResult = this.current.assignee.trim();
				if (tmpResult.length() == 0) {
					tmpResult = this.getMsgBundle().getMessage("1002", false);
				}

				String newLogEntry = this.getMsgBundle().getMessage("1502", false, new Object[]{tmpResult, this.currentUsername});
				// One InsertLogEntry statement is reused for every row, cleared before each bind;
				// it is created here only if no earlier branch created it.
				if (myStmt == null) {
					myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
				}

				myStmt.clearParameters();
				// Each row takes its own current GMT time rather than one shared time for the
				// whole save.
				now = VxxxDate.getCurrentGMTTimeStamp();
				Timestamp timestamp3 = new Timestamp(now.TimeStamp);
				myStmt.bindParameter(eventOccurrenceName);
				myStmt.bindParameter(newLogEntry);
				myStmt.bindParameter(this.currentUsername);
				myStmt.bindParameter(timestamp3);
				myStmt.bindParameter(now.TimeZone);
				transaction.executeDML(myStmt);
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing assignee change to log");
			}

			if ((this.modifyFlag & 4) != 0) {
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write move to history to log");
				if (myStmt == null) {
					myStmt = ((VdbSession) tSession).createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
				}

				myStmt.clearParameters();
				now = VxxxDate.getCurrentGMTTimeStamp();
				Timestamp timestamp = new Timestamp(now.TimeStamp);
				myStmt.bindParameter(eventOccurrenceName);
				String tmpString = this.getMsgBundle().getMessage("1501", false, new Object[]{this.currentUsername});
				myStmt.bindParameter(tmpString);
				myStmt.bindParameter(this.currentUsername);
				myStmt.bindParameter(timestamp);
				myStmt.bindParameter(now.TimeZone);
				transaction.executeDML(myStmt);
				VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing move to history to log");
			}

			if (myStmt != null) {
				myStmt.close();
				myStmt = null;
			}
		} finally {
			Vdb.forceStatementClose(myStmt);
		}

		VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateEventLog");
	}

	/**
	 * Checks an assignee change before it is written; returns quietly when flag 1 is not set.
	 */
	private void validate() throws VboValidateException {
		if ((this.modifyFlag & 1) != 0) {
			String eventOccurID;
			// A severity of 15 refuses any assignee change, and this is checked before the
			// blank-assignee case.
			if (this.current.severity == 15) {
				eventOccurID = this.getMsgBundle().getMessage("1526", true);
				throw new VboValidateException(0, eventOccurID, new String[0]);
			}

			// Clearing the assignee needs no permission check.
			if (this.current.assignee.trim().length() == 0) {
				return;
			}

			VdeEventManagerImpl myManager = (VdeEventManagerImpl) this.getManager();
			VduEMOID eventEMOID = new VduEMOID("EVENT", this.current.owner, Integer.toString(this.current.eventID));
			// The new assignee must hold VIEW on the event; the user EMOID uses the assignee name
			// for both its parts.
			VduEMOID userEMOID = new VduEMOID("OEM_USER", this.current.assignee, this.current.assignee);
			if (!myManager.isAuthorized(userEMOID, eventEMOID, "VIEW")) {
				eventOccurID = this.getMsgBundle().getMessage("1515", true);
				throw new VboValidateException(0, eventOccurID, new String[0]);
			}
		}

	}

}
