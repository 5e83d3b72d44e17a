/*
 * Loads one event occurrence from the repository and writes the user's edits back:
 * acknowledgement, reassignment, moving to history, comments and deletion. initFromDataSource
 * fills the current attributes and the log inside one read-write transaction. The mutators
 * addComment, setAssignee and moveToHistory change only the current copy and set bits in
 * modifyFlag. updateDataSource later replays those bits in one locked transaction: it acknowledges
 * first, then updates the occurrence row and inserts log entries, then builds and sends
 * notifications before committing. setAssignee and moveToHistory compare against the original
 * copy, and reinitFromDataSource replaces it with a clone of the freshly read current copy.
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

public class VdeEventOccurrenceImpl extends VdiMasObjectImpl
                               implements VdeEventOccurrenceOperations {

   /**
    * Shared by every instance. Occurrence, log and update SQL items are looked up here by name,
    * while the acknowledgement statements come from VdeEventImpl.sqlList.
    */
   static VdeEventOccurrenceSQLList sqlList = new VdeEventOccurrenceSQLList();

   /**
    * Bits of modifyFlag, combined with | so several pending edits are saved together; for example
    * a reassignment plus a comment gives 1 | 2 = 3, and moveToHistory adds 4.
    */
   private static final int FLAG_ASSIGNEE         = 1;
   private static final int FLAG_COMMENT          = 2;
   private static final int FLAG_MOVE_TO_HISTORY  = 4;

   /**
    * Created on first use by getTieObject and reused afterwards.
    */
   private _tie_VdeEventOccurrence tie;
   /**
    * Snapshot that the edit methods compare against. setAssignee and moveToHistory read it, and
    * saveSelectiveState replaces it with a clone of current.
    */
   protected VdeEventOccurrenceAttributes original;
   protected VdeEventOccurrenceAttributes current;

   /**
    * Set of pending-edit bits built from the FLAG_ constants. resetState and a successful
    * removeFromDataSource set it back to 0, and the update helpers choose their SQL from it.
    */
   private int modifyFlag = 0;
   /**
    * Name of the acting user, filled in by initFromDataSource. It is bound as the acknowledging
    * user and as the log author, and moveToHistory uses it as the default assignee.
    */
   private String currentUsername = "";
   /**
    * Set once in initFromDataSource from a MODIFY permission check and returned by isEditable;
    * updateDataSource does its own permission checks at save time.
    */
   private boolean bIsEditable = false;

   // Constructors

   public VdeEventOccurrenceImpl()
   {
      // Both attribute copies start as fresh objects, so getters and mutators can run before
      // initFromDataSource, although they then see only the initial values of
      // VdeEventOccurrenceAttributes.
      tie = null;
      original = new VdeEventOccurrenceAttributes();
      current = new VdeEventOccurrenceAttributes();
   }

   // VdeEventOccurrenceOperations

   public void addComment(String newLogEntry)
   {
      // Text that is empty after trimming is ignored and leaves the object unmodified; a null
      // argument throws NullPointerException. Only one pending comment is kept, so a second call
      // before updateDataSource overwrites newLogEntry, and the untrimmed text is what gets
      // stored.
      if (!newLogEntry.trim().equals("")) {
         current.newLogEntry = newLogEntry;
         modifyFlag |= FLAG_COMMENT;
         setModified(true);
      }
   }

   // callable only from within updateDataSource
   // receives a transaction
   private void doAcknowledge(VdbTransactionSession transactionSession, VdbReadWriteTransaction rwxn)
      throws VdeEventOccurrenceNotExistsException, VdbSQLException,
             VdbTransactionException, VdbLostConnectionException
   {
      // Inserts an acknowledgement row for currentUsername, keyed by event, target and node. It
      // runs inside the caller's transaction, so a later failure in the same updateDataSource call
      // rolls this insert back too.
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.doAcknowledge");

      // only open occurrences are acknowledged
      if (current.status != 1)
         return;
         
      VdbStatement stmt = null;

      try {
         stmt = transactionSession.createStatement(VdeEventImpl.sqlList.getSQLItem("AcknowledgeOneUser").getStatement());
         stmt.clearParameters();
         stmt.bindParameter(current.eventID);
         stmt.bindParameter(current.targetName);
         stmt.bindParameter(current.targetType);
         stmt.bindParameter(current.nodeName);
         stmt.bindParameter(currentUsername);
         rwxn.executeDML(stmt);
         stmt.close();
         // Setting stmt to null after a clean close means the finally block only has to close it
         // when an exception skipped these lines; the other statement methods here use the same
         // pattern.
         stmt=null;
      }
      catch (VdbSQLException e) {
         if (e.oracleError != 1) {  // if error is a Unique Constraint violation, then ignore it
            throw e;     // otherwise, this is real error, so rethrow
         }
      }
      finally {
         Vdb.forceStatementClose(stmt);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.doAcknowledge");
   }

   // callable only from within updateDataSource
   // receives a transaction
   private void doUpdate(VdbTransactionSession transactionSession, VdbReadWriteTransaction rwxn)
      throws VdeEventOccurrenceNotExistsException,
             VxxSecurityException,
             VdbSQLException,
             VdbTransactionException,
             VdbLostConnectionException
   {
      // The three helpers run in this fixed order, and each decides from modifyFlag whether it has
      // anything to do. A comment-only edit therefore writes a log row and skips the row update
      // and the acknowledgement changes.
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.doUpdate");

      // update event occurrence stuff
      updateBasicInfo(transactionSession, rwxn);

      // insert into log any relevant entries
      updateEventLog(transactionSession, rwxn);

      // update user acknowledgement info
      updateAckInfo(transactionSession, rwxn);

      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.doUpdate");
   }


   /**
    * Builds the SET fragment that is substituted into the UpdateOneOccurrence SQL. Move to history
    * takes precedence: with that bit set and assignee bob, the items are status=0 and
    * ,assignee='bob'. With only the assignee bit set, the single item is assignee='bob'. The
    * assignee goes through VdbSQLItem.fixQuotes because it is written into the statement text by
    * substitution rather than bound. updateBasicInfo calls this only when one of the two bits is
    * set.
    */
   private VdbParamList doUpdateOccurrenceSubs()
   {
      VxxtTRACE.out("Entering doUpdateOccurrenceSubs()");
      VdbParamList paramList = new VdbParamList();
      if ((modifyFlag & FLAG_MOVE_TO_HISTORY) != 0) {   // if modified for move to history
         paramList.addItem("status=0");
         paramList.addItem(",assignee='"+VdbSQLItem.fixQuotes(current.assignee)+"'", false); 
      }
      else if ((modifyFlag & FLAG_ASSIGNEE) != 0) {   // if modified for assignee
         paramList.addItem("assignee='"+VdbSQLItem.fixQuotes(current.assignee)+"'", false); 
      }
      VxxtTRACE.out("Leaving doUpdateOccurrenceSubs()");
      return paramList;
   }   


   public String getAssignee()
   {
      return current.assignee;
   }

   /**
    * Asks the event manager for users, passing VIEW, MODIFY and FULL as the permissions on the
    * event identified by current.owner and current.eventID. The result is therefore only
    * meaningful after those fields are loaded.
    */
   public String [] getAvailableAssignees()
   {
      return ((VdeEventManagerImpl)getManager()).getUsersWithPermission(
         new VduEMOID("EVENT", current.owner, String.valueOf(current.eventID)), 
         new String[] { "VIEW", "MODIFY", "FULL" });
   }

   
   /**
    * Reads the occurrence row, selected by the occurrence id held in this object's name, into
    * current. When no row matches, it throws VboInitFailureException with message 1518, so an
    * occurrence that no longer exists cannot be loaded.
    */
   private void getBasicInfo(int timeZone, VdbTransactionSession transactionSession, VdbReadWriteTransaction readWriteTrans)
         throws VboInitFailureException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.getBasicInfo");

      VdbStatement statement = null;

      try {
         statement = transactionSession.createStatement(sqlList.getSQLItem("GetEventOccurrence").getStatement());
         statement.clearParameters();
         statement.bindParameter(getName()); // the name is the occurrence id
         // Column 11 is marked as the time zone column, and the locale comes from the caller's EM
         // key.
         statement.setTimeZoneColumn(11);
         statement.setLocale(VxxLocale.getLocale(getEMKey().locale));
         VdbResultSet rs = readWriteTrans.executeQuery(statement);

         if (!rs.next()) {
            throw (new VboInitFailureException(0, getMsgBundle().getMessage("1518", true), new String[0]));
         }

         current.eventID = rs.getInt(rs.findColumn("EVENT_ID"));
         current.eventName = rs.getString(rs.findColumn("NAME"));
         current.owner = rs.getString(rs.findColumn("OWNER"));
         current.targetName = rs.getString(rs.findColumn("TARGET_NAME"));
         current.targetType = rs.getString(rs.findColumn("TARGET_TYPE"));
         current.nodeName = rs.getString(rs.findColumn("NODE_NAME"));
         current.status = rs.getInt(rs.findColumn("STATUS"));

         current.occurDateString = rs.getString(rs.findColumn("OCCUR_DATE"));
         // Null values become empty strings. The same is done for ASSIGNEE below, which
         // setAssignee, validate and the notification code call equals and trim on.
         if (rs.wasNull()) current.occurDateString = "";

         // adjust the occurrence date by its time zone offset
         java.util.Date occurDate = rs.getTimestamp(rs.findColumn("OCCUR_DATE"));
         int tzOffset = rs.getInt(rs.findColumn("TIMEZONE"));
         // The TIMEZONE value is subtracted from the stored instant and kept alongside it: a
         // stored value of 10,000,000 with a TIMEZONE of 3,600,000 yields a VxxTimeStamp of
         // 6,400,000 tagged with offset 3,600,000.
         long tsVal = occurDate.getTime() - tzOffset;
         current.occurDate = new VxxTimeStamp(tsVal, tzOffset);

         current.severity = rs.getInt(rs.findColumn("SEVERITY"));

         current.assignee = rs.getString(rs.findColumn("ASSIGNEE")); 
         if (rs.wasNull()) current.assignee = "";

         statement.close();
         statement = null;
         
      } finally {
         Vdb.forceStatementClose(statement);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.getBasicInfo");
   }


   protected VboAttributesObject getCurrent()
   {
      return current;
   }


   public int getEventID()
   {
      return current.eventID;
   }


   /**
    * Replaces the contents of current.log with this occurrence's log rows, in the order the query
    * returns them. Each row becomes a VdeLogEntry holding the entry text, the author, the
    * timestamp as a string and the zone-adjusted VxxTimeStamp; null text columns become empty
    * strings.
    */
   private void getEventLog(int timeZone, VdbTransactionSession transactionSession, VdbReadWriteTransaction readWriteTrans)
         throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.getEventLog");

      // Clearing first keeps repeated loads, such as the reinitialize path of updateDataSource,
      // from appending duplicates to entries already held.
      if (current.log != null && !current.log.isEmpty()) {
         current.log.removeAllElements();
      }
      VdbStatement stmt = null;
      try {
         stmt = transactionSession.createStatement(sqlList.getSQLItem("GetLogEntries").getStatement());
         stmt.clearParameters();
         stmt.bindParameter(getName());
         getManager().setStmtTZL(stmt, getEMKey(), 4);

         VdbResultSet rs = readWriteTrans.executeQuery(stmt);

         //Obtain column number for each column only once
         int _entryColNumber     = rs.findColumn("ENTRY");
         int _authorColNumber    = rs.findColumn("AUTHOR");
         int _timestampColNumber = rs.findColumn("TIMESTAMP"); 
         int _tzColNumber        = rs.findColumn("TIMEZONE");

         while (rs.next()) {
            String tmpEntry = rs.getString(_entryColNumber);
            if (rs.wasNull()) tmpEntry = "";
            String tmpAuthor = rs.getString(_authorColNumber);
            if (rs.wasNull()) tmpAuthor = "";
            String tmpTimestampString = rs.getString(_timestampColNumber);
            if (rs.wasNull()) tmpTimestampString = "";

            java.util.Date tmpTimestamp = rs.getTimestamp(_timestampColNumber);
            int tmpTZ = rs.getInt(_tzColNumber);

            // Same adjustment as the occurrence date in getBasicInfo: the row's TIMEZONE value is
            // subtracted from the timestamp, and the offset is stored with it.
            long tsVal = tmpTimestamp.getTime() - tmpTZ;
            VxxTimeStamp timestamp = new VxxTimeStamp(tsVal, tmpTZ);

            VdeLogEntry tmpEntry2 = new VdeLogEntry(tmpEntry, tmpAuthor, 
                                                    tmpTimestampString, timestamp);
            current.log.addElement(tmpEntry2);
         }

         stmt.close();
         stmt = null;

      } finally {
         Vdb.forceStatementClose(stmt);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.getEventLog");
   }


   public String getEventName()
   {
      return current.eventName;
   }


   /**
    * Runs GetEventOccurrenceDetails on a pooled auto-commit session and returns the rows as a
    * cached result set, registered with the event manager under the caller's key. The result is
    * handed back through releaseEventOccurrenceDetails.
    */
   public VdbCachedResultSet getEventOccurrenceDetails()
        throws VdbSQLException, VdbLostConnectionException
   {
      VxxtTRACE.out("Entering getEventOccurrenceDetails");

      VdbAutoCommitSession cxn = null;
      VdbCachedResultSet crs = null;
  VxxOEMKey key = null;

      try {
         cxn = myManager.getSessionService().getAutoCommitSession();
      } catch (VdbLostConnectionException e) {
         // A lost connection while borrowing the session surfaces as an unchecked RuntimeException
         // rather than the declared VdbLostConnectionException. No session is held at that point,
         // so there is nothing to release.
         throw new RuntimeException("Unable to get an AutoCommitSession - " + e.reason);
      }

      try {

            key = getEMKey();
            // 1 = EM time zone, 2 = repository time zone, 3 = derive from a result column
            int tzId = 3;
            int tzOffset = 0;
            int tzColumn = 0;
            switch (tzId) {
            case 1:
                tzOffset = key.timezoneOffset;
              break;
            case 2:
                tzOffset = 0;
                break;
            case 3:
                tzColumn = 5;
                break;
            default:
                   throw new java.lang.RuntimeException("Unknown Timezone ID");
            }
            VxxtTRACE.out("set TZL for getEventOccurrenceDetails: timeZoneId="
                    + tzId + ", timeZoneOffset=" + tzOffset + ", timeZoneColumn=" +
                    tzColumn + ", locale=" + key.locale);

         VdbParamList params = new VdbParamList();
            params.addItem(getName());
            crs = cxn.executeCachedQueryTZL(sqlList.getSQLItem("GetEventOccurrenceDetails").doSubs(params), tzOffset, tzColumn, key.locale);
            // If registration fails, the cached set is released at once, because no other
            // reference to it exists that could free it later.
            try {                             
            ((VdeEventManagerImpl)getManager()).registerResource(key, crs);
            } catch (VdbLostConnectionException e) {
               crs.release();
               throw e;
            } catch (VxxInvalidOEMKeyException e) {
               // VxxInvalidOEMKeyException happens when someone manages to call us
               // with an OEM Session object representing a dead connection (i.e. *not* a VdbLostConnectionException
               crs.release();
            throw new RuntimeException("Invalid OEM Session");
            }         
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw  e;
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw  e;
            /*
             * Hand back the cached session to the cache
             */
        } finally {
      // The session goes back to the pool on every path, including the rethrown exceptions, and
      // only afterwards is the cached set returned.
      myManager.getSessionService().releaseSession(cxn);
        }

      VxxtTRACE.out("rs is NULL ? " + (crs == null));

      VxxtTRACE.out("Leaving getEventOccurrenceDetails");
      return crs;
   }


   /**
    * Returns -1 instead of throwing when the name is not an integer, so callers must treat -1 as
    * having no id.
    */
   public int getEventOccurrenceID()
   {
      int id = -1;
      try {
         id = Integer.parseInt(getName());
      }
      catch (NumberFormatException e) {
         // ignore
      }
      return id;
   }


   public String getEventOwner()
   {
      return current.owner;
   }

   /**
    * Returns a new array on each call, so callers can change it without touching current.log; the
    * VdeLogEntry objects themselves are shared.
    */
   public VdeLogEntry[] getLogEntries()
   {
      VdeLogEntry[] temp = new VdeLogEntry[current.log.size()];
      current.log.copyInto(temp);
      return temp;
   }


  /**
   * Follows the same flow as getEventOccurrenceDetails but runs GetLogEntriesCRS and takes times
   * from column 4. The rows are read from the repository, not from current.log, and are handed
   * back through releaseEventLogEntries.
   */
  public VdbCachedResultSet getLogEntriesCRS()
        throws VdbSQLException, VdbLostConnectionException
   {
      VxxtTRACE.out("Entering getLogEntriesCRS");

      VdbAutoCommitSession cxn = null;
      VdbCachedResultSet crs = null;
  VxxOEMKey key = null;

      try {
         cxn = myManager.getSessionService().getAutoCommitSession();
      } catch (VdbLostConnectionException e) {
         throw new RuntimeException("Unable to get an AutoCommitSession - " + e.reason);
      }

      try {

            key = getEMKey();
            // 1 = EM time zone, 2 = repository time zone, 3 = derive from a result column
            int tzId = 3;
            int tzOffset = 0;
            int tzColumn = 0;
            switch (tzId) {
            case 1:
                tzOffset = key.timezoneOffset;
              break;
            case 2:
                tzOffset = 0;
                break;
            case 3:
                tzColumn = 4;
                break;
            default:
                   throw new java.lang.RuntimeException("Unknown Timezone ID");
            }
            VxxtTRACE.out("set TZL for getLogEntriesCRS: timeZoneId="
                    + tzId + ", timeZoneOffset=" + tzOffset + ", timeZoneColumn=" +
                    tzColumn + ", locale=" + key.locale);

         VdbParamList params = new VdbParamList();
         params.addItem(getName());
         crs = cxn.executeCachedQueryTZL(sqlList.getSQLItem("GetLogEntriesCRS").doSubs(params), tzOffset, tzColumn, key.locale);
            try {                              
            ((VdeEventManagerImpl)myManager).registerResource(key, crs);
            } catch (VdbLostConnectionException e) {
               crs.release();
               throw e;
            } catch (VxxInvalidOEMKeyException e) {
               // VxxInvalidOEMKeyException happens when someone manages to call us
               // with an OEM Session object representing a dead connection (i.e. *not* a VdbLostConnectionException
               crs.release();
            throw new RuntimeException("Invalid OEM Session");
            }
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw  e;
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw  e;
         /*
             * Hand back the cached session to the cache
             */
        } finally {
      myManager.getSessionService().releaseSession(cxn);
        }

      VxxtTRACE.out("rs is NULL ? " + (crs == null));

      VxxtTRACE.out("Leaving getLogEntriesCRS");
      return crs;
   }

   public String getNodeName()
   {
      return current.nodeName;
   }

   /**
    * Delegates to the event manager with this caller's key. The result is freed through
    * releaseNotificationDetails, which calls the manager's matching method instead of
    * releaseResource.
    */
   public VdbCachedResultSet getNotificationDetails(VdiObjectExecID id)
      throws VdbSQLException, VdbLostConnectionException
   {
      return ((VdeEventManagerImpl)getManager()).getNotificationDetails(getEMKey(), id);
   }

   // Special helper method to return an array of notifications
   // that should be sent to notify about recent modifications in this event
   // Intended to be called from within updateDataSource, while transaction open
   private VdiAddressedNotification[] getNotifications(VdbTransactionSession transactionSession, VdbReadWriteTransaction rwxn)
      throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {
      // Builds up to three notifications, in this order: one addressed only to currentUsername
      // while current.status is 1, one for a move to history, and one for a reassignment. All of
      // them reuse the same name-value pairs and one GMT timestamp taken below. updateDataSource
      // calls this before any reload, because resetState would clear the modifyFlag bits read
      // here.
      Vector v = new Vector();
      VdiNotification idNotification;

      // Notification Details Name-Value Pairs
      VdiNameValuePair[] nvpairs = new VdiNameValuePair[3];
      nvpairs[0] = new VdiNameValuePair("name",      current.eventName);
      nvpairs[1] = new VdiNameValuePair("owner",     current.owner);
      nvpairs[2] = new VdiNameValuePair("exec_num",  getName());

      VxxTimeStamp date = VxxxDate.getCurrentGMTTimeStamp();

      String source = "";
      try {
         // If the application name cannot be built, the error is traced and the addresses carry an
         // empty source.
         source = new EMApplicationName("EMSystem").getName();
      }
      catch (BadParameterException e) {
         VxxtTRACE.out(e.toString(), 16);
      }

      if (current.status == 1) {
         // notification for current user
         idNotification = new VdiNotification(
             current.eventID, 2, 103, 
             current.nodeName, current.targetName, current.targetType,
             date.TimeStamp, date.TimeZone, false, nvpairs);
         VdiAddress[] addrs = new VdiAddress[1];
         addrs[0] = new VdiAddress(currentUsername, source, false);
         v.addElement(new VdiAddressedNotification(idNotification, addrs, ""));
      }

      // Address lookups happen only when the history or assignee bit is set. A comment-only save
      // of an occurrence whose status is not 1 returns an empty array.
      if ((modifyFlag & (FLAG_MOVE_TO_HISTORY | FLAG_ASSIGNEE)) != 0) {

         VdeEventManagerImpl em = (VdeEventManagerImpl) getManager();

         // determine event perms to determine to whom
         // the notifications should be sent.
         VduEMOID eventID = new VduEMOID("EVENT", current.owner, String.valueOf(current.eventID));

         if ((modifyFlag & FLAG_MOVE_TO_HISTORY) != 0) {
            VdiAddress[] addrs = em.getAddresses(transactionSession, rwxn, eventID, true);

            // notification for move to history
            idNotification = new VdiNotification(
                current.eventID, 2, 100,
                current.nodeName, current.targetName, current.targetType,
                date.TimeStamp, date.TimeZone, false, nvpairs);
            v.addElement(new VdiAddressedNotification(idNotification, addrs, ""));
         }
         if ((modifyFlag & FLAG_ASSIGNEE) != 0) {
            VdiAddress[] addrs = em.getAddresses(transactionSession, rwxn, eventID, false, 101);
            // set the enhanced notification preference to false for the current user,
            // because he is doing the acknowledging, and does not need notification
            for (int i=0; i<addrs.length; i++) {
               // Names are compared ignoring case, so BOB and bob count as the same user.
               if (addrs[i].username.equalsIgnoreCase(currentUsername))
                  addrs[i].enhancedNotification = false;
            }

            // Acknowledgement notification for the new assignee
            String tmpAssignee = (current.assignee).trim();
            // A blank assignee is shown using message 1002 so the text never names an empty user;
            // updateEventLog makes the same substitution for its log entry.
            if (tmpAssignee.length() == 0) {
               tmpAssignee = getMsgBundle().getMessage("1002", false);
            }
            // A fourth pair carries the same text that message 1502 produces for the log, while
            // the first three pairs are reused from nvpairs.
            VdiNameValuePair[] tmpNvPairs = new VdiNameValuePair[4];
            tmpNvPairs[0] = nvpairs[0];
            tmpNvPairs[1] = nvpairs[1];
            tmpNvPairs[2] = nvpairs[2];
            tmpNvPairs[3] = new VdiNameValuePair("nls_output",
                   getMsgBundle().getMessage("1502", false, new Object[] {tmpAssignee, currentUsername}));

            idNotification = new VdiNotification(
                current.eventID, 2, 101,
                current.nodeName, current.targetName, current.targetType,
                date.TimeStamp, date.TimeZone, false, tmpNvPairs);
            v.addElement(new VdiAddressedNotification(idNotification, addrs, ""));
         }
      }

      VdiAddressedNotification[] notifications = new VdiAddressedNotification[v.size()];
      v.copyInto(notifications);

      return notifications;

   }

   /**
    * Returns the zone-adjusted value built in getBasicInfo, whereas getOccurDateString returns the
    * raw column text, or an empty string for null.
    */
   public VxxTimeStamp getOccurDate()
   {
      return current.occurDate;
   }

   public String getOccurDateString()
   {
      return current.occurDateString;
   }


   /**
    * Returns the live attribute object, not a copy, as getCurrent also does.
    */
   protected VboAttributesObject getOriginal()
   {
      return original;
   }


   public int getSeverity()
   {
      return current.severity;
   }


   public int getStatus()
   {
      return current.status;
   }


   public String getTargetName()
   {
      return current.targetName;
   }


   public String getTargetType()
   {
      return current.targetType;
   }


   /**
    * Reads the task list stored for this event, keyed by the event id, task 1 and type EVENT, in
    * its own transaction, separate from any load or save.
    */
   public VniTaskInfo[] getTasks()
      throws VxxCryptoException,
             VdbTransactionException,
             VdbLostConnectionException,
             VboInitFailureException,
             VdbSQLException
   {
      VdbTransactionSession transactionSession = getRepTransactionSession();
      VdbReadWriteTransaction readWriteTrans = transactionSession.startReadWriteTransaction();

      byte [] bytes = null;
      try {
         bytes = VxxxString.getBytes(VxaAppServer.getReposUser());
      } catch (IOException e) {
         VxxtTRACE.out(e.toString());
      }

      VdiMasPOKey poKey = new VdiMasPOKey();
      poKey.id = current.eventID;
      poKey.taskId = 1;
      poKey.type = "EVENT";

      VniTaskInfo[] tasks;
      try {
         tasks = (VniTaskInfo[]) VdiMasAgentObjectImpl.get(transactionSession, readWriteTrans, poKey);
         // After commit or rollback the variable is set to null, so the forced rollback in finally
         // finds nothing open to undo; the session is released on every path.
         readWriteTrans.executeCommit();
         readWriteTrans = null;
         return tasks;
      } catch (VdiMasStorageException e) {
         VxxtTRACE.out("Unexpected error in getting event tests", 16);
         // A storage failure rolls the transaction back explicitly and is reported as
         // VboInitFailureException with message 1514.
         readWriteTrans.executeRollback();
         readWriteTrans = null;
         throw (new VboInitFailureException(0, getMsgBundle().getMessage("1514", true), new String[0]));
      } finally {
         Vdb.forceTransactionRollback(readWriteTrans);
         releaseSession(transactionSession);
      }

   }


   /**
    * Creates one tie wrapper around this object on the first call and returns the same instance on
    * later calls.
    */
   public VboObject getTieObject()
   {
      if (tie == null)
         tie = new _tie_VdeEventOccurrence(this);
      return tie;
   }


   /**
    * Loads this occurrence inside one read-write transaction: the acting user's name, the
    * occurrence row, its log, and whether the caller may MODIFY the event. Each repository or
    * security failure is rethrown as VboInitFailureException, keeping the Oracle error code where
    * the exception carries one.
    */
   protected void initFromDataSource(int timeZoneId)
      throws VboInitFailureException
   {
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.initFromDataSource");

      VdbTransactionSession repTransactionSession = getRepTransactionSession();
      VdbReadWriteTransaction transaction = null;

      try {
         transaction = startReadWriteTransaction();

         // Step I:
         // Get the username that performs this operation,
         // so that we can do automatic acknowledgement if changing
         // the status from Open to History, etc.
         currentUsername = ((VdeEventManagerImpl)getManager()).getUserOID(getEMKey()).getName();

         // Step II:
         getBasicInfo(timeZoneId, repTransactionSession, transaction);

         // Step III:
         getEventLog(timeZoneId, repTransactionSession, transaction);

         bIsEditable = ((VdeEventManagerImpl) getManager()).isAuthorized(getEMKey(),
           new VduEMOID("EVENT", current.owner, String.valueOf(current.eventID)),
           "MODIFY");

         // Clears any flags and pending comment left from earlier edits, so a fresh load starts
         // unmodified.
         resetState();

         commitReadWriteTransaction();
         transaction = null;
      }
      catch (VxxSecurityException e) {
         throw (new VboInitFailureException(0, e.reason, new String[]{}));
      }
      catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         e.printStackTrace();
         throw (new VboInitFailureException(e.oracleError, e.reason, new String[0]));
      }
      catch (VdbTransactionException e) {
         VxxtTRACE.out(e.toString(), 16);
         e.printStackTrace();
         throw (new VboInitFailureException(0, e.reason, new String[0]));
      }
      catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboInitFailureException(e.oracleError, e.reason, new String[0]));
      }
      finally {
         // transaction is still non-null only when an exception skipped the commit, so the
         // rollback happens only on failure.
         if (transaction != null)
            forceRollbackReadWriteTransaction();
         // explicitly required since not obliged to call commit or rollback
         if (repTransactionSession != null)
            releaseSession(repTransactionSession);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.initFromDataSource");
   }


   // VdeEventAccessOperations

   public boolean isEditable()
   {
      return bIsEditable;
   }

   public void moveToHistory()
   {
      // status 1 is open, 0 is history
      if (original.status == 1) {
         // The check reads original rather than current status, so a second call repeats the same
         // changes and nothing more. If setAssignee has not flagged a reassignment, the acting
         // user becomes the assignee; an assignee set earlier through setAssignee is kept.
         current.status = 0;
         if ((modifyFlag & FLAG_ASSIGNEE) == 0) {
            current.assignee = currentUsername;
         }
         modifyFlag |= FLAG_MOVE_TO_HISTORY;
         setModified(true);
      }
   }


   /**
    * Re-reads the occurrence inside the caller's transaction after a save, so the reload sees that
    * transaction's own writes. resetState runs first to drop the pending flags, and
    * saveSelectiveState runs last so that original matches the reloaded current values.
    */
   private void reinitFromDataSource(int timeZoneId, VdbTransactionSession transactionSession, VdbReadWriteTransaction readWriteTrans)
      throws VboInitFailureException
   {
      // try-catch from within this procedure will convert SQL, Trans excs into top-level exception
      try {
         resetState();
         getBasicInfo(timeZoneId, transactionSession, readWriteTrans);
         getEventLog(timeZoneId, transactionSession, readWriteTrans);
         saveSelectiveState(timeZoneId);
      }
      catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboInitFailureException(e.oracleError, e.reason, new String[0]));
      }
      catch (VdbTransactionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboInitFailureException(0, e.reason, new String[0]));
      }
      catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboInitFailureException(e.oracleError, e.reason, new String[0]));
      }
   }

   /**
    * This method and releaseEventOccurrenceDetails both hand the cached set back through the
    * manager's releaseResource, pairing with the registerResource calls in getLogEntriesCRS and
    * getEventOccurrenceDetails.
    */
   public void releaseEventLogEntries(VdbCachedResultSet cachedRowSet) {
      ((VdeEventManagerImpl)getManager()).releaseResource(cachedRowSet);
    }

    public void releaseEventOccurrenceDetails(VdbCachedResultSet cachedRowSet) {
      ((VdeEventManagerImpl)getManager()).releaseResource(cachedRowSet);
    }

   public void releaseNotificationDetails(VdbCachedResultSet cachedRowSet) {
      ((VdeEventManagerImpl)getManager()).releaseNotificationDetails(cachedRowSet);
   }

   /**
    * Deletes this occurrence and its notification details in one transaction, and only for a
    * caller with FULL permission on the event. A delete that affects no rows is reported with
    * message 1518, the same message used when an occurrence cannot be loaded.
    */
   public void removeFromDataSource()
      throws VboDataSourceUpdateException
   {
      VdbReadWriteTransaction transaction = null;
      VdbStatement statement = null;
      VdbTransactionSession transactionSession = null;

      try {
         transactionSession = getRepTransactionSession();
         transaction = transactionSession.startReadWriteTransaction();
         VdeEventManagerImpl manager = (VdeEventManagerImpl)getManager();
         VduEMOID theEvent = new VduEMOID("EVENT", getEventOwner(), String.valueOf(getEventID()));
      
         if( !manager.isAuthorized( getEMKey(), theEvent, "FULL" ) ) {
            throw (new VboDataSourceUpdateException( 0, getMsgBundle().getMessage("1515", true), new String[0] ) );
         }
         
         statement = transactionSession.createStatement(sqlList.getSQLItem("RemoveOneEventOccurrence").getStatement());
         statement.clearParameters();
         statement.bindParameter(getName());      // getName() returns executionNumber
         int numUpdated = transaction.executeDML(statement);
         if (numUpdated <= 0)
            throw new VdeEventOccurrenceNotExistsException();
         statement.close();
         statement = null;

         // Remove all notification details associated with the event.
         int executionId = -1;
         try {
            // A non-numeric name leaves executionId at -1 for the notification-detail delete.
            executionId = Integer.parseInt(getName());
         } catch (NumberFormatException e) {
            // ok to ignore
         }
         VdiObjectExecID execId = new VdiObjectExecID("", "", new VdnTarget("", ""), executionId);
         ((VdeEventManagerImpl)myManager).getNotificationManager().deleteNotificationDetails(transaction, 2L, execId);
         
         transaction.executeCommit();
         transaction=null;
         // Pending edits are cleared once the row is gone.
         modifyFlag = 0;
         setModified(false);

      } catch (VdeEventOccurrenceNotExistsException e) {
         throw (new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1518", true), new String[0]));
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(e.oracleError, e.reason,
                    new String[] {e.sqlStmt}));
      } catch (VdbTransactionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(0, e.reason, new String[0]));
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]));
      } finally {
         // Closing and the forced rollback run on every path; after a successful commit both
         // variables are null.
         Vdb.forceStatementClose(statement);
         Vdb.forceTransactionRollback(transaction);
         if (transactionSession != null)
            releaseSession(transactionSession);
      }
   }

   /**
    * Drops every pending edit: the flags, the modified state and any queued comment. Current
    * attributes such as a changed assignee or status are not restored from original.
    */
   public void resetState()
   {
      modifyFlag=0;
      setModified(false);
      current.newLogEntry="";
   }

   protected void saveSelectiveState(int timeZoneId)
   {
      original = (VdeEventOccurrenceAttributes)current.clone(); // assumes that setModified(false) will be called
      super.saveSelectiveState(timeZoneId);
   }

   public void setAssignee(String assignee)
   {
      // Compares against the loaded value, so setting the assignee back to the original clears an
      // earlier flag. A null argument throws NullPointerException.
      current.assignee = assignee;
      if (!assignee.equals(original.assignee)) {
         modifyFlag |= FLAG_ASSIGNEE;
         setModified(true);
      } else {
         modifyFlag &= ~FLAG_ASSIGNEE;
         // Other pending bits, such as a comment or a move to history, keep the object marked
         // modified.
         setModified(modifyFlag != 0);
      }
   }
    
    
   /**
    * Casts the new state, so an attributes object of another class throws ClassCastException here;
    * setOriginal does the same.
    */
   protected void setCurrent(VboAttributesObject newState)
   {
      current = (VdeEventOccurrenceAttributes)newState;
   }

   protected void setOriginal(VboAttributesObject newState)
   {
      original = (VdeEventOccurrenceAttributes)newState;
   }


   // helper method for doUpdate
   private void updateAckInfo(VdbTransactionSession transactionSession, VdbReadWriteTransaction rwxn)
      throws VdeEventOccurrenceNotExistsException,
             VdbSQLException,
             VdbTransactionException,
             VdbLostConnectionException
   {
      // Adjusts acknowledgement rows after the row update, and only while current.status is 1.
      // With the history bit set, it runs UnAcknowledgeAllUsers for the event and target.
      // Otherwise, a reassignment to someone other than the acting user (names compared ignoring
      // case) runs UnAcknowledgeOneUser for the new assignee. A reassignment to the acting user
      // keeps the row that doAcknowledge just inserted.
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateAckInfo");

      if (current.status != 1)
         return;

      VdbStatement stmt = null;
      try {
         if ((modifyFlag & FLAG_MOVE_TO_HISTORY) != 0) {        // if for move to history
            stmt = transactionSession.createStatement(VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeAllUsers").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(current.eventID);
            stmt.bindParameter(current.targetName);
            stmt.bindParameter(current.targetType);
            rwxn.executeDML(stmt);
            stmt.close();
            stmt=null;
         }
         else if ((modifyFlag & FLAG_ASSIGNEE) != 0) {         // if for a change in assignee
            if (!currentUsername.equalsIgnoreCase(current.assignee)) {
               stmt = transactionSession.createStatement(VdeEventImpl.sqlList.getSQLItem("UnAcknowledgeOneUser").getStatement());
               stmt.clearParameters();
               stmt.bindParameter(current.eventID);
               stmt.bindParameter(current.targetName);
               stmt.bindParameter(current.targetType);
               stmt.bindParameter(current.assignee);
               rwxn.executeDML(stmt);
               stmt.close();
               stmt=null;
            }
         }
      }
      finally {
         Vdb.forceStatementClose(stmt);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateAckInfo");
   }

   /**
    * Writes status and assignee changes to the occurrence row in one UPDATE built by
    * doUpdateOccurrenceSubs, and does nothing for a comment-only edit. If no rows are updated, the
    * VdeEventOccurrenceNotExistsException thrown here makes updateDataSource roll back and report
    * message 1518.
    */
   private void updateBasicInfo(VdbTransactionSession transactionSession, VdbReadWriteTransaction readWriteTrans)
         throws VdeEventOccurrenceNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateBasicInfo");

      VdbStatement statement = null;
      try {
         if ((modifyFlag & (FLAG_MOVE_TO_HISTORY | FLAG_ASSIGNEE)) != 0) {

            String occurrenceID = getName();

            VdbParamList params = doUpdateOccurrenceSubs();
            statement = transactionSession.createStatement(sqlList.getSQLItem("UpdateOneOccurrence").doSubs(params));
            statement.clearParameters();
            statement.bindParameter(occurrenceID);
            int num = readWriteTrans.executeDML(statement);
            statement.close();
            statement = null;
            if (num <= 0)
               throw new VdeEventOccurrenceNotExistsException();
         }
      }
      finally {
         Vdb.forceStatementClose(statement);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateBasicInfo");
   }

   // commits changes to the repository
   // If the reinitialize flag is set, the object will be reinitialized from the repository
   public void updateDataSource(boolean reinitialize)
         throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      // Saves pending edits in one repository transaction, in a fixed order: lock the occurrence
      // row, acknowledge, check MODIFY and validate before any update, build the notifications,
      // optionally reload, send the notifications, then commit. Any failure rolls the whole
      // transaction back in the finally block and surfaces as VboDataSourceUpdateException.
      VxxtTRACE.out("ENTERING updateDataSource()");
      VdbReadWriteTransaction transaction = null;

      // An object in creating state is rejected with message 1519.
      if (isCreating()) {
         throw (new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1519", true), new String[0]));
      }

      // An occurrence whose status is 1 is processed even with no edits, because saving it records
      // the acting user's acknowledgement. Only an unmodified occurrence with another status
      // returns early.
      if (!isModified() && current.status != 1) { // nothing to do
         VxxtTRACE.out("LEAVING updateDataSource()");
         return;
      }

      VdbTransactionSession transactionSession = null;
      try {
         transactionSession = getRepTransactionSession();
         transaction = transactionSession.startReadWriteTransaction();
         VdeEventManagerImpl manager = (VdeEventManagerImpl)getManager();
         VduEMOID theEvent = new VduEMOID("EVENT", getEventOwner(), String.valueOf(getEventID()));

         // Step I:
         // get write lock;
         // an exception will be thrown here if locking fails
         int tmpOccurrenceID = -1;
         try {
            // A non-numeric name leaves -1, which is passed to the lock unchanged.
            tmpOccurrenceID = Integer.parseInt(getName());
         } catch (NumberFormatException e) {
            // ok to ignore
         }
         VdeEventManagerImpl.lockOneEventOccurrence(tmpOccurrenceID, transactionSession, transaction);

         // Step II:
         // if an acknowledgement related operation is detected
         // do it first; note while at it, check permissions
         if (current.status == 1) {

            // user must at least be allowed to VIEW in order to acknowledge
            if( !manager.isAuthorized( getEMKey(), theEvent, "VIEW" ) ) {
               throw (new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1515", true), new String[0]));
            }
            doAcknowledge(transactionSession, transaction);
         }

         // Step III:
         // if a modification is detected
         // do it now; note while at it, check permissions as well as validate
         VxxtTRACE.out("VdeEventOccurrenceImpl::Checking for modification permissions", 2);
         if (isModified()) {

            if( !manager.isAuthorized( getEMKey(), theEvent, "MODIFY" ) ) {
               throw (new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1515", true), new String[0]));
            }

            // validate runs before doUpdate, so a rejected assignee stops the save before any row
            // is changed; the acknowledgement from Step II is rolled back with it.
            validate();
            doUpdate(transactionSession, transaction);
         }

         // Step IV: send the notifications

         VdiAddressedNotification[] notifications = getNotifications(transactionSession, transaction);


         // Notifications are built before the optional reload because reinitFromDataSource calls
         // resetState, which would zero the modifyFlag bits that getNotifications reads. They are
         // sent afterwards, still inside the same transaction, so a failed send undoes the whole
         // save.
         if (reinitialize)
            reinitFromDataSource(1, transactionSession, transaction);

         for (int i=0; i<notifications.length; i++) {
            manager.Notify(transactionSession, transaction, notifications[i]);
         }

         // now everything is done, so commit it all
         transaction.executeCommit();
         transaction=null;
      }
      catch (VdeEventOccurrenceNotExistsException e) {
         throw (new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1518", true), new String[0]));
      }
      catch (VxxSecurityException e) {
         throw (new VboDataSourceUpdateException(0, e.reason, new String[0]));
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(e.oracleError, e.reason,
                    new String[] {e.sqlStmt}));
      } catch (VdbTransactionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(0, e.reason, new String[0]));
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString(), 16);
         throw (new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]));
      } catch (VboInitFailureException e) {
         throw (new VboDataSourceUpdateException(0, e.reason, new String[]{}));
      } finally {
         // if the update operation aborted abruptly, then rollback the transaction
         Vdb.forceTransactionRollback(transaction);
         // The session is released whether or not the commit happened.
         if (transactionSession != null)
            releaseSession(transactionSession);
      }

      VxxtTRACE.out("LEAVING updateDataSource()");
   }


   // helper method for doUpdate
   private void updateEventLog(VdbTransactionSession transactionSession, VdbReadWriteTransaction rwxn)
      throws VxxSecurityException,
             VdbSQLException,
             VdbTransactionException,
             VdbLostConnectionException
   {
      // Inserts up to three log rows through one reused InsertLogEntry statement: the user's
      // comment, an assignee line from message 1502, and a history line from message 1501. A move
      // to history alone still writes the 1502 line, because its mask includes the history bit.
      // After moveToHistory with no explicit assignee, that line names the acting user twice. Each
      // row gets its own GMT timestamp and offset.
      VxxtTRACE.out("ENTERING VdeEventOccurrenceImpl.updateEventLog");

      String execNum = getName(); // the execution number is same as the name of occurrence
      VdbStatement stmt = null;
      try {
         if ((modifyFlag & FLAG_COMMENT) != 0) {
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write user comment");
            stmt = transactionSession.createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
            stmt.clearParameters();
            VxxTimeStamp date = VxxxDate.getCurrentGMTTimeStamp();
            Timestamp d = new Timestamp(date.TimeStamp);
            stmt.bindParameter(execNum);
            stmt.bindParameter(current.newLogEntry);
            stmt.bindParameter(currentUsername);
            stmt.bindParameter(d);
            stmt.bindParameter(date.TimeZone);
            rwxn.executeDML(stmt);
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing user comment");
         }

         if ((modifyFlag & (FLAG_MOVE_TO_HISTORY | FLAG_ASSIGNEE)) != 0) {
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write assignee change to log");

            String tmpAssignee = (current.assignee).trim();
            if (tmpAssignee.length() == 0) {
               tmpAssignee = getMsgBundle().getMessage("1002", false);
            }
            String logEntry = getMsgBundle().getMessage("1502", false, new Object[] {tmpAssignee, currentUsername});

            // The statement is created only once, and clearParameters before each set of binds
            // keeps the previous row's values out of this one.
            if (stmt == null) stmt = transactionSession.createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
            stmt.clearParameters();
            VxxTimeStamp date = VxxxDate.getCurrentGMTTimeStamp();
            Timestamp d = new Timestamp(date.TimeStamp);
            stmt.bindParameter(execNum);
            stmt.bindParameter(logEntry);
            stmt.bindParameter(currentUsername);
            stmt.bindParameter(d);
            stmt.bindParameter(date.TimeZone);
            rwxn.executeDML(stmt);
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing assignee change to log");
         }

         if ((modifyFlag & FLAG_MOVE_TO_HISTORY) != 0) {
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: About to write move to history to log");

            String logEntry = getMsgBundle().getMessage("1501", false, new Object[] {currentUsername});

            if (stmt == null) stmt = transactionSession.createStatement(sqlList.getSQLItem("InsertLogEntry").getStatement());
            stmt.clearParameters();
            VxxTimeStamp date = VxxxDate.getCurrentGMTTimeStamp();
            Timestamp d = new Timestamp(date.TimeStamp);
            stmt.bindParameter(execNum);
            stmt.bindParameter(logEntry);
            stmt.bindParameter(currentUsername);
            stmt.bindParameter(d);
            stmt.bindParameter(date.TimeZone);
            rwxn.executeDML(stmt);
            VxxtTRACE.out("  VdeEventOccurrenceImpl.updateLog: Done writing move to history to log");
         }
         // stmt is null here only when no bit was set and nothing was inserted.
         if (stmt != null) {
            stmt.close();
            stmt=null;
         }
      }
      finally {
         Vdb.forceStatementClose(stmt);
      }
      VxxtTRACE.out("LEAVING VdeEventOccurrenceImpl.updateEventLog");
   }

   /**
    * Checks only reassignments. An occurrence with severity 15 cannot be reassigned and is
    * rejected with message 1526. A blank assignee is accepted. Any other assignee must hold VIEW
    * on the event, tested by passing the assignee as an OEM_USER object, or message 1515 is
    * raised. moveToHistory without setAssignee does not set the assignee bit, so its default
    * assignee is not checked here.
    */
   protected void validate()
      throws VboValidateException
   {
      // validation only required when the assignee was changed
      if ((modifyFlag & FLAG_ASSIGNEE) != 0) {
        if (current.severity==15) {
           throw (new VboValidateException(0, getMsgBundle().getMessage("1526", true), new String[0]));
        }

        if ((current.assignee).trim().length() == 0) {
           return;     // an empty assignee is not prohibited
        }
        VdeEventManagerImpl em = (VdeEventManagerImpl)getManager();

        VduEMOID sourceObject = new VduEMOID("EVENT", current.owner,  Integer.toString(current.eventID));
        if (!em.isAuthorized(new VduEMOID("OEM_USER", current.assignee, current.assignee), sourceObject, "VIEW")) {
           throw (new VboValidateException(0, getMsgBundle().getMessage("1515", true), new String[0]));
        }
      }
   }

}
