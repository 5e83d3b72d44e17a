/*
 * Serves remote calls on the VbolDatabase interface over CORBA. Each request's input stream is
 * turned into a call on a local object, and the outcome is written to a reply stream. A call
 * arrives as a MethodPointer. Its interface_id picks one of six dispatchers: this class's static
 * _execute for VbolDatabase itself, or the static _execute of an inherited interface's base class.
 * Its method_id picks the case that decodes the arguments. The table from _methods() and the ids
 * from _ids() must stay numbered the same way, and a true return marks a declared exception
 * written into the reply.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummarySeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because it supplies only the wire side. The VbolDatabase operations are left to a
 * subclass, and every dispatcher receives that subclass instance through _this(), so one object
 * answers for all six interfaces listed in __ids.
 */
public abstract class _VbolDatabaseImplBase
    extends Skeleton
    implements VbolDatabase
{
  protected VbolDatabase _wrapper = null;

  // Constructors

  public _VbolDatabaseImplBase()
  {
    // Uses the no-argument Skeleton constructor, so no repository id is passed up from here;
    // _ids() still reports the VbolDatabase id first for this object.
    super();
  }


  protected _VbolDatabaseImplBase(String repositoryId)
  {
    // Passes the given repository id unchanged to Skeleton. Being protected, only subclasses can
    // choose a repository id this way.
    super(repositoryId);
  }


  // Sub-function execution support

  public static boolean _execute(VbolDatabase server, int methodIndx,
                                 InputStream in, OutputStream out)
  {
    // Each case decodes one operation's arguments from in, in the exact order and wire types the
    // caller wrote them, then calls server and writes any result to out. It returns false after a
    // normal result, or after writing nothing for an operation with no result, and true only after
    // a helper has written a caught declared exception to out. Case numbers must equal the
    // method_id of the interface 0 entries in _methods(); getSiteStatus is listed as (0, 6) and
    // handled by case 6.
    switch(methodIndx)
    {
      /* method for VbolDatabase */
      case 0:
        // Case 0 takes no arguments and sends the global name as a wide string.
        // VboInsufficientInitException is the one exception mapped into the reply here, so its
        // helper writes it and true is returned.
        try
        {
          out.write_wstring(server.getDatabaseGlobalName());
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 1:
        // Case 1 has no try block, so no exception is written into the reply. Anything
        // getServiceName throws leaves _execute and reaches its caller instead of becoming reply
        // data.
        out.write_wstring(server.getServiceName());
        return false;

      /* method for VbolDatabase */
      case 2:
        // Like case 1, case 2 has no exception mapping and returns the timestamp format text as a
        // single wide string.
        out.write_wstring(server.getNLSTimestampFormat());
        return false;

      /* method for VbolDatabase */
      case 3:
        // Case 3 reads one wide string and writes the int comparison result as a CORBA long, a
        // 32-bit type that holds any Java int. The two mapped exceptions are both database-side, a
        // SQL failure and a lost connection, each with its own helper.
        try
        {
          String productVersion = in.read_wstring();
          int result = server.compareDatabaseProductVersionTo(productVersion);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 4:
        try
        {
          // The whole RepSite array is handed to RepSiteSeqHelper in one write after getSites
          // returns. If getSites throws instead, no part of the array reaches out and only the
          // exception is written.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite [] sites = server.getSites();
          RepSiteSeqHelper.write(out, sites);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 5:
        try
        {
          // Same shape as case 4, for the database link array, with the same single exception
          // mapped.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink [] dbLinks = server.getDBLinks();
          RepDBLinkSeqHelper.write(out, dbLinks);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 6:
        try
        {
          // The site name is read before the call. A VbolObjectNotFound from getSiteStatus is a
          // second declared outcome with its own helper, so the caller can tell it apart from a
          // VboInsufficientInitException.
          String siteName = in.read_wstring();
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite result = server.getSiteStatus(siteName);
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound ex)
        {
          VbolObjectNotFoundHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 7:
        try
        {
          // The link name is read before its owner. Both are wide strings, so reversing these two
          // reads would pass each value as the other without any decoding error.
          String dbLinkName = in.read_wstring();
          String dbLinkOwner = in.read_wstring();
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink result = server.getDBLinkStatus(dbLinkName, dbLinkOwner);
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound ex)
        {
          VbolObjectNotFoundHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 8:
        try
        {
          // Cases 8 and 9 take no arguments and return counts as Java ints written as CORBA longs.
          // Only VboInsufficientInitException is mapped for either.
          int result = server.getNumRegisteredSnapshots();
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 9:
        try
        {
          int result = server.getNumRegisteredSnapshotGrps();
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 10:
        try
        {
          // stringSeqHelper reads the whole array of names before clearPropStatistics runs. As
          // this operation has no result, nothing is written to out on success and the reply
          // carries no data.
          String[] statNames = stringSeqHelper.read(in);
          server.clearPropStatistics(statNames);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 11:
        try
        {
          // Queue statistics come back as a string array through the same stringSeqHelper that
          // case 10 uses for reading, with the two database exceptions mapped.
          String[] result = server.getQueueStats();
          stringSeqHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 12:
        try
        {
          // Cases 12 and 13 return whole arrays through their sequence helpers, transactions here
          // and errors next, and map only VboInsufficientInitException.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction [] transactions = server.getTransactions();
          VbolTransactionSeqHelper.write(out, transactions);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 13:
        try
        {
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError [] errors = server.getErrors();
          VbolErrorSeqHelper.write(out, errors);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 14:
        try
        {
          // The transaction id is read before the destination. Case 15 uses the same two-string
          // layout and the same VbolCallSeqHelper for its result, differing only in the server
          // method it calls.
          String txid = in.read_wstring();
          String destination = in.read_wstring();
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall [] objects = server.loadCalls(txid, destination);
          VbolCallSeqHelper.write(out, objects);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 15:
        try
        {
          String txid = in.read_wstring();
          String destination = in.read_wstring();
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall [] objects = server.loadCalls7(txid, destination);
          VbolCallSeqHelper.write(out, objects);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 16:
        try
        {
          // Argument order on the wire is dbLink, parallelism, seconds, then one boolean.
          // Parallelism and seconds travel as wide strings, not longs, so callers must send them
          // as text. The int result is returned as a CORBA long.
          String dbLink = in.read_wstring();
          String parallelism = in.read_wstring();
          String seconds = in.read_wstring();
          boolean stopOnError = in.read_boolean();
          int result = server.pushTransactions8(dbLink, parallelism, seconds, stopOnError);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 17:
        try
        {
          // The three strings arrive as dbLink, batchSize, seconds. Unlike case 16, the second
          // string is a batch size and the operation returns nothing, so success writes no result.
          String dbLink = in.read_wstring();
          String batchSize = in.read_wstring();
          String seconds = in.read_wstring();
          // This case reads two booleans after the strings: executeAsUser comes first, then
          // stopOnError. Swapping them would silently change meaning, because both are
          // plain booleans on the wire.
          boolean executeAsUser = in.read_boolean();
          boolean stopOnError = in.read_boolean();
          server.pushTransactions7(dbLink, batchSize, seconds, executeAsUser, stopOnError);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 18:
        // Case 18 reads both ids outside any try block. A failure while reading or inside
        // deleteTransaction is therefore not written as a reply exception but propagates out of
        // _execute.
        String localTranId = in.read_wstring();
        String remoteDest = in.read_wstring();
        server.deleteTransaction(localTranId, remoteDest);
        return false;

      /* method for VbolDatabase */
      case 19:
        try
        {
          // The owner string comes before the error id. Both are wide strings, so their order is
          // all that tells them apart on the wire.
          String dbLinkOwner = in.read_wstring();
          String errorId = in.read_wstring();
          server.retryError(dbLinkOwner, errorId);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 20:
        // As in case 18, no exception is mapped here. deleteError runs on the single id read, and
        // success leaves out untouched.
        String errorId = in.read_wstring();
        server.deleteError(errorId);
        return false;

      /* method for VbolDatabase */
      case 21:
        try
        {
          // Cases 21 and 22 are a getter and setter over one flag. The getter writes one boolean,
          // and the setter reads one boolean and writes nothing back.
          boolean result = server.isScheduled();
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 22:
        try
        {
          boolean scheduled = in.read_boolean();
          server.setScheduled(scheduled);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 23:
        try
        {
          // Cases 23 and 24 repeat the getter and setter shape of 21 and 22 for the rollback
          // segment flag, with the same single exception mapped.
          boolean result = server.isUsingDefaultRollbackSegment();
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 24:
        try
        {
          boolean useDefaultRollbackSegment = in.read_boolean();
          server.setUsingDefaultRollbackSegment(useDefaultRollbackSegment);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 25:
        try
        {
          // Cases 25 through 32 are getter and setter pairs for purge settings: odd cases return a
          // value and even cases read one. Start date, interval and rollback segment travel as
          // wide strings, while the delay in cases 31 and 32 is a long.
          String result = server.getPurgeStartDate();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 26:
        try
        {
          // The new start date is passed on as received. No format check happens here, so any text
          // the caller sends reaches setPurgeStartDate.
          String purgeStartDate = in.read_wstring();
          server.setPurgeStartDate(purgeStartDate);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 27:
        try
        {
          String result = server.getPurgeInterval();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 28:
        try
        {
          String purgeInterval = in.read_wstring();
          server.setPurgeInterval(purgeInterval);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 29:
        try
        {
          String result = server.getPurgeRollbackSegment();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 30:
        try
        {
          String g_purgeRollbackSegment = in.read_wstring();
          server.setPurgeRollbackSegment(g_purgeRollbackSegment);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 31:
        try
        {
          int result = server.getPurgeDelaySeconds();
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 32:
        try
        {
          // The delay is read as a CORBA long into a Java int. Any 32-bit value the caller sends
          // arrives unchanged, with no range check in this case.
          int purgeDelaySeconds = in.read_long();
          server.setPurgeDelaySeconds(purgeDelaySeconds);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 33:
        try
        {
          // Listing rollback segments maps the two database exceptions rather than
          // VboInsufficientInitException, unlike the purge setting accessors before it.
          String[] result = server.getRollbackSegments();
          stringSeqHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 34:
        try
        {
          // purge takes no arguments and returns nothing, so a successful reply carries no data
          // beyond the false return.
          server.purge();
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 35:
        // cancelRefreshTopology is dispatched with no arguments and no exception mapping, so
        // anything it throws propagates out of _execute.
        server.cancelRefreshTopology();
        return false;

      /* method for VbolDatabase */
      case 36:
        try
        {
          // All push schedules are returned at once as an array. Cases 37 through 59 instead
          // address a single schedule by its id.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule [] schedules = server.getPushSchedules();
          RepPushScheduleSeqHelper.write(out, schedules);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 37:
        try
        {
          // Cases 37 through 59 each begin by reading a schedule id as a CORBA long. Setters read
          // the new value after it, so the caller must always write the id first.
          int scheduleId = in.read_long();
          String result = server.getDbLinkofPushSchedule(scheduleId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 38:
        try
        {
          int scheduleId = in.read_long();
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption result = server.getPushScheduleOption(scheduleId);
          // The enum travels as its int value(), so the receiving side has to map the int back, as
          // case 39 does with from_int.
          out.write_long(result.value());
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 39:
        try
        {
          int scheduleId = in.read_long();
          // The schedule id is read first and then the option's int, which from_int turns back
          // into a PushScheduleOption. The int must be one that from_int maps to an option.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption g_pushScheduleOption = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption.from_int(in.read_long());
          server.setPushScheduleOption(scheduleId, g_pushScheduleOption);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 40:
        try
        {
          int scheduleId = in.read_long();
          String result = server.getPushStartDate(scheduleId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 41:
        try
        {
          int scheduleId = in.read_long();
          // The start date is a wide string read after the id and is passed to setPushStartDate
          // without any format check here.
          String g_startDate = in.read_wstring();
          server.setPushStartDate(scheduleId, g_startDate);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 42:
        try
        {
          int scheduleId = in.read_long();
          String result = server.getPushInterval(scheduleId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 43:
        try
        {
          int scheduleId = in.read_long();
          // The interval is read after the id as a wide string; the getter in case 42 returns the
          // same text type.
          String g_interval = in.read_wstring();
          server.setPushInterval(scheduleId, g_interval);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 44:
        try
        {
          int scheduleId = in.read_long();
          int result = server.getPushDelaySeconds(scheduleId);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 45:
        try
        {
          int scheduleId = in.read_long();
          // Both values are CORBA longs, id first and seconds second. Because the two reads share
          // a type, a swapped order would go unnoticed.
          int seconds = in.read_long();
          server.setPushDelaySeconds(scheduleId, seconds);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 46:
        try
        {
          int scheduleId = in.read_long();
          int result = server.getPushParallelism(scheduleId);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 47:
        try
        {
          int scheduleId = in.read_long();
          // Same two-long layout as case 45: the schedule id, then the parallelism value passed on
          // without a range check.
          int parallelism = in.read_long();
          server.setPushParallelism(scheduleId, parallelism);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 48:
        try
        {
          int scheduleId = in.read_long();
          boolean result = server.getPushStopOnError(scheduleId);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 49:
        try
        {
          int scheduleId = in.read_long();
          // The stop-on-error flag is one boolean read after the id; case 48 writes the same flag
          // back as a boolean.
          boolean StopOnError = in.read_boolean();
          server.setPushStopOnError(scheduleId, StopOnError);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 50:
        try
        {
          int scheduleId = in.read_long();
          boolean result = server.getPushScheduleEnabled(scheduleId);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 51:
        try
        {
          int scheduleId = in.read_long();
          // Enabling or disabling a schedule reads one boolean after the id and returns nothing.
          boolean enabled = in.read_boolean();
          server.setPushScheduleEnabled(scheduleId, enabled);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 52:
        try
        {
          int scheduleId = in.read_long();
          // The job number comes back as a wide string, even though the schedule id that selects
          // it is a long.
          String result = server.getPushJobNo(scheduleId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 53:
        try
        {
          int scheduleId = in.read_long();
          int result = server.getPushBatchSize(scheduleId);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 54:
        try
        {
          int scheduleId = in.read_long();
          // The batch size is a long read after the id; case 53 returns it in the same form.
          int batchSize = in.read_long();
          server.setPushBatchSize(scheduleId, batchSize);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 55:
        try
        {
          int scheduleId = in.read_long();
          boolean result = server.isPushExecuteAsUser(scheduleId);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 56:
        try
        {
          int scheduleId = in.read_long();
          // The execute-as-user flag follows the id as one boolean; case 55 returns it in the same
          // form.
          boolean executeAsUser = in.read_boolean();
          server.setPushExecuteAsUser(scheduleId, executeAsUser);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 57:
        try
        {
          int scheduleId = in.read_long();
          // The whole RepPushSchedule struct is written by its helper, while cases 38 through 56
          // read or write one field at a time.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule result = server.getPushSchedule(scheduleId);
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 58:
        try
        {
          int scheduleId = in.read_long();
          // The struct follows the id on the wire and is decoded by RepPushScheduleHelper, the
          // same type case 57 writes. A caller can therefore send back what it fetched.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule schedule = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.read(in);
          server.setPushSchedule(scheduleId, schedule);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 59:
        try
        {
          int scheduleId = in.read_long();
          // executePush maps three exception types, as case 81 also does. The class of the caught
          // exception decides which helper writes it before true is returned, and the int result
          // otherwise goes back as a long.
          int result = server.executePush(scheduleId);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 60:
        try
        {
          // Cases 60 through 65 are three getter and setter pairs over single text values. Each
          // value, including the job queue process count, travels as a wide string.
          String result = server.getPropagator();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 61:
        try
        {
          String g_propagator = in.read_wstring();
          server.setPropagator(g_propagator);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 62:
        try
        {
          String result = server.getGlobalNamesParameter();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 63:
        try
        {
          String g_globalNames = in.read_wstring();
          server.setGlobalNamesParameter(g_globalNames);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 64:
        try
        {
          String result = server.getJobQueueProcesses();
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 65:
        try
        {
          String g_jobQueueProcesses = in.read_wstring();
          server.setJobQueueProcesses(g_jobQueueProcesses);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 66:
        try
        {
          // The job queue interval is read-only here and is returned as a CORBA long, unlike the
          // process count in case 64, which is text.
          int result = server.getJobQueueInterval();
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 67:
        try
        {
          // Admin request summaries are returned as one array through their sequence helper, with
          // only VboInsufficientInitException mapped.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary [] summaries = server.getAdminRequestSummary();
          VbolAdminRequestSummarySeqHelper.write(out, summaries);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 68:
        try
        {
          // All jobs are returned as one VbolJob array. Single jobs are read or changed by id in
          // the cases that follow.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob [] jobs = server.getJobs();
          VbolJobSeqHelper.write(out, jobs);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 69:
        try
        {
          // Cases 69 through 78 select a job by an id read as a CORBA long. Setters read their new
          // value after that id.
          int jobId = in.read_long();
          String result = server.getJobNextDate(jobId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 70:
        try
        {
          int jobId = in.read_long();
          // The next date is a wide string read after the job id and passed on unchanged.
          String g_nextDate = in.read_wstring();
          server.setJobNextDate(jobId, g_nextDate);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 71:
        try
        {
          int jobId = in.read_long();
          String result = server.getJobInterval(jobId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 72:
        try
        {
          int jobId = in.read_long();
          String g_interval = in.read_wstring();
          server.setJobInterval(jobId, g_interval);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 73:
        try
        {
          int jobId = in.read_long();
          // The privilege user for a job comes back as a wide string; there is no setter for it in
          // this interface.
          String result = server.getPrivilegeUser(jobId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 74:
        try
        {
          int jobId = in.read_long();
          String result = server.getJobDef(jobId);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 75:
        try
        {
          int jobId = in.read_long();
          // The job definition text is read after the id and passed to setJobDef; case 74 returns
          // the same text form.
          String g_def = in.read_wstring();
          server.setJobDef(jobId, g_def);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 76:
        try
        {
          int jobId = in.read_long();
          // The failure count is returned as a long. Only VboInsufficientInitException is mapped,
          // as for the other job accessors.
          int result = server.getNumFailures(jobId);
          out.write_long(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 77:
        try
        {
          int jobId = in.read_long();
          // The job status is a boolean, which case 78 reads back in the same form after the job
          // id.
          boolean result = server.getJobStatus(jobId);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 78:
        try
        {
          int jobId = in.read_long();
          boolean status = in.read_boolean();
          server.setJobStatus(jobId, status);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 79:
        try
        {
          // Here the job id is read as a wide string, unlike the long id used in cases 69 through
          // 78. Callers must send it as text for removeJob, runJob and getJob.
          String jobId = in.read_wstring();
          server.removeJob(jobId);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 80:
        try
        {
          // removeNewJob takes a whole VbolJob struct decoded by VbolJobHelper instead of an id,
          // and returns nothing.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
          server.removeNewJob(job);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 81:
        try
        {
          // runJob maps three exception types, VboInsufficientInitException and both database
          // exceptions. Each has its own helper, and each path returns true after writing.
          String jobId = in.read_wstring();
          server.runJob(jobId);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 82:
        try
        {
          String jobId = in.read_wstring();
          // A missing job is reported through VbolObjectNotFound, as missing sites are in case 6
          // and missing links in case 7.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob result = server.getJob(jobId);
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write(out, result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound ex)
        {
          VbolObjectNotFoundHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 83:
        try
        {
          // The updated job struct is read whole with VbolJobHelper, and updateJob's boolean
          // answer is written back.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob updatedJob = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
          boolean result = server.updateJob(updatedJob);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 84:
        try
        {
          // The old job is read before the new one with the same helper. The caller must write
          // them in that order, since reversing it would swap their roles without any decoding
          // error.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob oldJob = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newJob = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
          boolean result = server.updateNewJob(oldJob, newJob);
          out.write_boolean(result);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 85:
        try
        {
          // addNewJob reads one VbolJob struct and writes nothing on success.
          oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
          server.addNewJob(job);
          return false;
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          VboInsufficientInitExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 86:
        try
        {
          // Three wide strings arrive in the order date text, format, language, and the converted
          // result goes back as one wide string.
          String dateString = in.read_wstring();
          String format = in.read_wstring();
          String language = in.read_wstring();
          String result = server.getDataFromString(dateString, format, language);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }

      /* method for VbolDatabase */
      case 87:
        try
        {
          // Two strings arrive, date then format, and the two database exceptions are the only
          // ones mapped.
          String date = in.read_wstring();
          String format = in.read_wstring();
          String result = server.getStringFromDate(date, format);
          out.write_wstring(result);
          return false;
        }
        catch (oracle.sysman.vdb.VdbSQLException ex)
        {
          VdbSQLExceptionHelper.write(out, ex);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException ex)
        {
          VdbLostConnectionExceptionHelper.write(out, ex);
          return true;
        }
    }

    // Reached only when methodIndx matches none of cases 0 to 87, because every case returns from
    // its try or catch blocks. An index such as 88 or -1 ends in a MARSHAL system exception
    // instead of a reply.
    throw new MARSHAL();
  }


  // Delegated execution support

  public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr,
                          InputStream in, OutputStream out)
  {
    // interface_id picks which interface's static dispatcher decodes the call, and method_id is
    // handed on unchanged as that dispatcher's case number. The ids 0 to 5 follow the order of
    // __ids: the pointer ("getGlobalName", 2, 0) goes to _VbolRMBaseObjectImplBase._execute with
    // index 0.
    switch(mptr.interface_id) {
      case 0:
        // Interface 0 is VbolDatabase itself, so its calls go to the static switch above with this
        // object as server.
        return _execute(this._this(), mptr.method_id, in, out);
      case 1:
        // Interfaces 1 to 5 each get their own base class dispatcher, and every one is given the
        // same object from _this(), so one instance answers for all of them.
        return _VbolRMObjectImplBase._execute(this._this(), mptr.method_id, in, out);
      case 2:
        return _VbolRMBaseObjectImplBase._execute(this._this(), mptr.method_id, in, out);
      case 3:
        return _VboDBObjectImplBase._execute(this._this(), mptr.method_id, in, out);
      case 4:
        return _VboObjectImplBase._execute(this._this(), mptr.method_id, in, out);
      case 5:
        return _ServerObjectImplBase._execute(this._this(), mptr.method_id, in, out);
      default:
        // Any other interface_id is rejected with MARSHAL, in the same way the static dispatcher
        // rejects an unknown method index.
        throw new MARSHAL();
    }
  }


  // Interface information

  private static String[] __ids =
  {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Returns the repository ids with VbolDatabase first. An id's position in this array is the
   * interface_id used by _methods() and by the delegated _execute switch, so the entries and those
   * numbers must be reordered together.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public VbolDatabase _this() {
    // Returns this object itself. The dispatchers call the VbolDatabase methods on it, so the
    // concrete subclass must implement all of them, as this class is abstract.
    return this;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // Builds a new table on each call. Each entry binds an operation name to an interface_id, its
    // position in __ids, and a method_id, its case number in that interface's dispatcher.
    // VbolDatabase has 88 entries with ids 0 to 87, followed by 2, 7, 18, 8 and 12 entries for
    // interfaces 1 to 5, 135 in all.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getDatabaseGlobalName", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getServiceName", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getNLSTimestampFormat", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("compareDatabaseProductVersionTo", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getSites", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getDBLinks", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getSiteStatus", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getDBLinkStatus", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getNumRegisteredSnapshots", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getNumRegisteredSnapshotGrps", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("clearPropStatistics", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("getQueueStats", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("getTransactions", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("getErrors", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("loadCalls", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("loadCalls7", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("pushTransactions8", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("pushTransactions7", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("deleteTransaction", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("retryError", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("deleteError", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("isScheduled", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("setScheduled", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("isUsingDefaultRollbackSegment", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("setUsingDefaultRollbackSegment", 0, 24),
      new org.omg.CORBA.portable.MethodPointer("getPurgeStartDate", 0, 25),
      new org.omg.CORBA.portable.MethodPointer("setPurgeStartDate", 0, 26),
      new org.omg.CORBA.portable.MethodPointer("getPurgeInterval", 0, 27),
      new org.omg.CORBA.portable.MethodPointer("setPurgeInterval", 0, 28),
      new org.omg.CORBA.portable.MethodPointer("getPurgeRollbackSegment", 0, 29),
      new org.omg.CORBA.portable.MethodPointer("setPurgeRollbackSegment", 0, 30),
      new org.omg.CORBA.portable.MethodPointer("getPurgeDelaySeconds", 0, 31),
      new org.omg.CORBA.portable.MethodPointer("setPurgeDelaySeconds", 0, 32),
      new org.omg.CORBA.portable.MethodPointer("getRollbackSegments", 0, 33),
      new org.omg.CORBA.portable.MethodPointer("purge", 0, 34),
      new org.omg.CORBA.portable.MethodPointer("cancelRefreshTopology", 0, 35),
      new org.omg.CORBA.portable.MethodPointer("getPushSchedules", 0, 36),
      new org.omg.CORBA.portable.MethodPointer("getDbLinkofPushSchedule", 0, 37),
      new org.omg.CORBA.portable.MethodPointer("getPushScheduleOption", 0, 38),
      new org.omg.CORBA.portable.MethodPointer("setPushScheduleOption", 0, 39),
      new org.omg.CORBA.portable.MethodPointer("getPushStartDate", 0, 40),
      new org.omg.CORBA.portable.MethodPointer("setPushStartDate", 0, 41),
      new org.omg.CORBA.portable.MethodPointer("getPushInterval", 0, 42),
      new org.omg.CORBA.portable.MethodPointer("setPushInterval", 0, 43),
      new org.omg.CORBA.portable.MethodPointer("getPushDelaySeconds", 0, 44),
      new org.omg.CORBA.portable.MethodPointer("setPushDelaySeconds", 0, 45),
      new org.omg.CORBA.portable.MethodPointer("getPushParallelism", 0, 46),
      new org.omg.CORBA.portable.MethodPointer("setPushParallelism", 0, 47),
      new org.omg.CORBA.portable.MethodPointer("getPushStopOnError", 0, 48),
      new org.omg.CORBA.portable.MethodPointer("setPushStopOnError", 0, 49),
      new org.omg.CORBA.portable.MethodPointer("getPushScheduleEnabled", 0, 50),
      new org.omg.CORBA.portable.MethodPointer("setPushScheduleEnabled", 0, 51),
      new org.omg.CORBA.portable.MethodPointer("getPushJobNo", 0, 52),
      new org.omg.CORBA.portable.MethodPointer("getPushBatchSize", 0, 53),
      new org.omg.CORBA.portable.MethodPointer("setPushBatchSize", 0, 54),
      new org.omg.CORBA.portable.MethodPointer("isPushExecuteAsUser", 0, 55),
      new org.omg.CORBA.portable.MethodPointer("setPushExecuteAsUser", 0, 56),
      new org.omg.CORBA.portable.MethodPointer("getPushSchedule", 0, 57),
      new org.omg.CORBA.portable.MethodPointer("setPushSchedule", 0, 58),
      new org.omg.CORBA.portable.MethodPointer("executePush", 0, 59),
      new org.omg.CORBA.portable.MethodPointer("getPropagator", 0, 60),
      new org.omg.CORBA.portable.MethodPointer("setPropagator", 0, 61),
      new org.omg.CORBA.portable.MethodPointer("getGlobalNamesParameter", 0, 62),
      new org.omg.CORBA.portable.MethodPointer("setGlobalNamesParameter", 0, 63),
      new org.omg.CORBA.portable.MethodPointer("getJobQueueProcesses", 0, 64),
      new org.omg.CORBA.portable.MethodPointer("setJobQueueProcesses", 0, 65),
      new org.omg.CORBA.portable.MethodPointer("getJobQueueInterval", 0, 66),
      new org.omg.CORBA.portable.MethodPointer("getAdminRequestSummary", 0, 67),
      new org.omg.CORBA.portable.MethodPointer("getJobs", 0, 68),
      new org.omg.CORBA.portable.MethodPointer("getJobNextDate", 0, 69),
      new org.omg.CORBA.portable.MethodPointer("setJobNextDate", 0, 70),
      new org.omg.CORBA.portable.MethodPointer("getJobInterval", 0, 71),
      new org.omg.CORBA.portable.MethodPointer("setJobInterval", 0, 72),
      new org.omg.CORBA.portable.MethodPointer("getPrivilegeUser", 0, 73),
      new org.omg.CORBA.portable.MethodPointer("getJobDef", 0, 74),
      new org.omg.CORBA.portable.MethodPointer("setJobDef", 0, 75),
      new org.omg.CORBA.portable.MethodPointer("getNumFailures", 0, 76),
      new org.omg.CORBA.portable.MethodPointer("getJobStatus", 0, 77),
      new org.omg.CORBA.portable.MethodPointer("setJobStatus", 0, 78),
      new org.omg.CORBA.portable.MethodPointer("removeJob", 0, 79),
      new org.omg.CORBA.portable.MethodPointer("removeNewJob", 0, 80),
      new org.omg.CORBA.portable.MethodPointer("runJob", 0, 81),
      new org.omg.CORBA.portable.MethodPointer("getJob", 0, 82),
      new org.omg.CORBA.portable.MethodPointer("updateJob", 0, 83),
      new org.omg.CORBA.portable.MethodPointer("updateNewJob", 0, 84),
      new org.omg.CORBA.portable.MethodPointer("addNewJob", 0, 85),
      new org.omg.CORBA.portable.MethodPointer("getDataFromString", 0, 86),
      new org.omg.CORBA.portable.MethodPointer("getStringFromDate", 0, 87),
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getGlobalName", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("doPLSQL", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("doLOBTest", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("setRecording", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getRecording", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 5, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 5, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 5, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 5, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 5, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11)
    };
  }

  public String toString() {
    // If the inherited toString throws a CORBA SystemException, a fixed text naming the interface
    // is returned instead. Printing the object then does not propagate that exception.
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolDatabase";
    }
  }
}
