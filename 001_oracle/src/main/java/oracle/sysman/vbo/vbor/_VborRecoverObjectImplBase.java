/*
 * Turns incoming remote calls on a recover object into calls on an implementation subclass, then
 * writes each result or declared exception back to the caller. A request carries a method pointer:
 * its interface id selects one of seven dispatch routines, and its method id selects a case inside
 * that routine. The instance _execute makes the interface choice. The static _execute handles the
 * 48 operations of VborRecoverObject itself, and the other six interfaces go to their own static
 * _execute methods. The case numbers, the order of _type_ids and the number pairs in _methods must
 * stay in step, because dispatch relies on those numbers alone.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;

/**
 * Abstract servant base. A subclass supplies a body for every abstract method below, and all
 * marshalling stays here. It extends the ORB Skeleton and implements VborRecoverObject, so one
 * instance can be the target for that interface and for each interface it inherits. The inherited
 * interfaces are listed in _type_ids.
 */
public abstract class _VborRecoverObjectImplBase extends Skeleton implements oracle.sysman.vbo.vbor.VborRecoverObject {

  // Constructors
  public _VborRecoverObjectImplBase() {
  }

  /**
   * Passes objName to the Skeleton constructor. The no-argument constructor above passes nothing,
   * so that instance keeps whatever the base class sets by default.
   */
  protected _VborRecoverObjectImplBase(String objName) {
    super(objName);
  }

  // Type strings for this class and its superclases
  private static String _type_ids[] = {
    "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

  protected VborRecoverObject _wrapper = null;

  //  Skeleton execute method
  public static boolean _execute(final VborRecoverObject target, int method_id, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.OutputStream output) {
    // Switches on the method id that _methods pairs with interface id 0. Case k must run the
    // operation listed as (0, k). For example, "setRecoverUntilSCN" is listed as (0, 6), so case 6
    // reads an int and calls setRecoverUntilSCN. If a case is renumbered without the table,
    // requests go to the wrong method and their arguments are read as the wrong types.
    switch (method_id) {
    // Shape of every getter case: call the target with no arguments, write the one return value,
    // and return false. Nothing is read from input because the operation takes no parameters.
    case 0: // getArchivelogDest
      {
        // The try covers both the target call and the write. Only VboInsufficientInitException is
        // caught and turned into a reply. Any other exception, including a CORBA system exception
        // raised while writing, propagates out of _execute.
        try {
          // Execute and write return values
          String _result = target.getArchivelogDest();
          // Sent as an IDL wstring. The setter in case 1 reads the same value with read_wstring,
          // so getter and setter use one wire type.
          output.write_wstring(_result);
          // A return of false means output now holds a normal reply. Every case in this switch
          // returns false on success and true only after writing an exception.
          return false;

        } catch (VboInsufficientInitException e) {
          // The exception is thrown by the target call, before anything has been written to
          // output. The helper therefore writes the exception into an otherwise empty reply
          // instead of a result.
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          // A return of true means output carries the user exception rather than a return value.
          return true;
        }
      }

    // Shape of every setter case: read each parameter from input in declared order, call the
    // target, and return false. Nothing is written, because the operation returns void.
    case 1: // setArchivelogDest
      {
        try {
          // Read parameter values from stream
          String dest = input.read_wstring();

          // Execute
          target.setArchivelogDest(dest);
          // The reply for a void operation gets nothing written to output. Only the false return
          // marks it as a normal reply.
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // VborDate goes through VborDateHelper instead of a primitive stream call, and that helper
    // defines its layout on the wire. Cases 2, 3, 22, 23, 32 and 33 all use the same helper, so a
    // date written by a setter is read back by its getter in the same form.
    case 2: // getRecoverUntilDate
      {
        try {
          // Execute and write return values
          VborDate _result = target.getRecoverUntilDate();
          // If getRecoverUntilDate throws, this line never runs, and the catch below writes the
          // exception to the still-empty output.
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Counterpart of case 2. The date is fully decoded by the helper before setRecoverUntilDate is
    // called, so a malformed stream fails here and never reaches the target.
    case 3: // setRecoverUntilDate
      {
        try {
          // Read parameter values from stream
          VborDate date = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.read(input);

          // Execute
          target.setRecoverUntilDate(date);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The recover-until type is carried as a plain wstring. This switch applies no check on its
    // value; any checking belongs to the subclass.
    case 4: // getRecoverUntilType
      {
        try {
          // Execute and write return values
          String _result = target.getRecoverUntilType();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Any string read from the stream is passed straight to setRecoverUntilType.
    case 5: // setRecoverUntilType
      {
        try {
          // Read parameter values from stream
          String type = input.read_wstring();

          // Execute
          target.setRecoverUntilType(type);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // In this pair the setter comes before the getter (6 set, 7 get), as it does for LogSeq (8, 9)
    // and Thread (10, 11). The date and type pairs put the getter first. Case numbers follow the
    // _methods table, not name order.
    case 6: // setRecoverUntilSCN
      {
        try {
          // Read parameter values from stream
          int scn = input.read_long();

          // Execute
          target.setRecoverUntilSCN(scn);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 7: // getRecoverUntilSCN
      {
        try {
          // Execute and write return values
          int _result = target.getRecoverUntilSCN();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The log sequence is a 32-bit IDL long, read as a Java int in the same way as the SCN in case
    // 6.
    case 8: // setRecoverUntilLogSeq
      {
        try {
          // Read parameter values from stream
          int logSeq = input.read_long();

          // Execute
          target.setRecoverUntilLogSeq(logSeq);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 9: // getRecoverUntilLogSeq
      {
        try {
          // Execute and write return values
          int _result = target.getRecoverUntilLogSeq();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The thread number is another 32-bit IDL long, read into a Java int.
    case 10: // setRecoverUntilThread
      {
        try {
          // Read parameter values from stream
          int thread = input.read_long();

          // Execute
          target.setRecoverUntilThread(thread);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 11: // getRecoverUntilThread
      {
        try {
          // Execute and write return values
          int _result = target.getRecoverUntilThread();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The BMR method type is a wstring, handled like the other string getters.
    case 12: // getBMRMethodType
      {
        try {
          // Execute and write return values
          String _result = target.getBMRMethodType();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The value read here is passed to setBMRMethodType without any check by this switch.
    case 13: // setBMRMethodType
      {
        try {
          // Read parameter values from stream
          String methodType = input.read_wstring();

          // Execute
          target.setBMRMethodType(methodType);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The array goes through ArrayOfVborBMRDatafileItemHelper, which defines its wire layout.
    // Cases 14, 15 and 16 share that helper, so the list sent in case 15 and the lists returned by
    // 14 and 16 use one format.
    case 14: // getBMRDatafileList
      {
        try {
          // Execute and write return values
          VborBMRDatafileItem _result[] = target.getBMRDatafileList();
          oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 15: // setBMRDatafileList
      {
        try {
          // Read parameter values from stream
          VborBMRDatafileItem datafileList[] = oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper.read(input);

          // Execute
          target.setBMRDatafileList(datafileList);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // getBMRAllDatafileList has no setter in this switch. Only the list in case 14 can be changed,
    // through case 15.
    case 16: // getBMRAllDatafileList
      {
        try {
          // Execute and write return values
          VborBMRDatafileItem _result[] = target.getBMRAllDatafileList();
          oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The tablespace list follows the same pattern as the datafile list: get 17, set 18, and a
    // read-only "all" list at 19. All three go through ArrayOfVborBMRTablespaceItemHelper.
    case 17: // getBMRTablespaceList
      {
        try {
          // Execute and write return values
          VborBMRTablespaceItem _result[] = target.getBMRTablespaceList();
          oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 18: // setBMRTablespaceList
      {
        try {
          // Read parameter values from stream
          VborBMRTablespaceItem tablespaceList[] = oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper.read(input);

          // Execute
          target.setBMRTablespaceList(tablespaceList);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Read-only counterpart of case 17. This switch offers no setter for it.
    case 19: // getBMRAllTablespaceList
      {
        try {
          // Execute and write return values
          VborBMRTablespaceItem _result[] = target.getBMRAllTablespaceList();
          oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Cases 20 to 37 cover the RestoreAL settings in get/set pairs, getter first. They are
    // from-type, from-time, from-SCN, from-LogSeq, thread, until-type, until-time, until-SCN and
    // until-LogSeq. Each value travels as a wstring, a VborDate or a 32-bit int.
    case 20: // getRestoreALFromType
      {
        try {
          // Execute and write return values
          String _result = target.getRestoreALFromType();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 21: // setRestoreALFromType
      {
        try {
          // Read parameter values from stream
          String type = input.read_wstring();

          // Execute
          target.setRestoreALFromType(type);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 22: // getRestoreALFromTime
      {
        try {
          // Execute and write return values
          VborDate _result = target.getRestoreALFromTime();
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 23: // setRestoreALFromTime
      {
        try {
          // Read parameter values from stream
          VborDate time = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.read(input);

          // Execute
          target.setRestoreALFromTime(time);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 24: // getRestoreALFromSCN
      {
        try {
          // Execute and write return values
          int _result = target.getRestoreALFromSCN();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 25: // setRestoreALFromSCN
      {
        try {
          // Read parameter values from stream
          int scn = input.read_long();

          // Execute
          target.setRestoreALFromSCN(scn);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 26: // getRestoreALFromLogSeq
      {
        try {
          // Execute and write return values
          int _result = target.getRestoreALFromLogSeq();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 27: // setRestoreALFromLogSeq
      {
        try {
          // Read parameter values from stream
          int logSeq = input.read_long();

          // Execute
          target.setRestoreALFromLogSeq(logSeq);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 28: // getRestoreALThread
      {
        try {
          // Execute and write return values
          int _result = target.getRestoreALThread();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 29: // setRestoreALThread
      {
        try {
          // Read parameter values from stream
          int thread = input.read_long();

          // Execute
          target.setRestoreALThread(thread);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 30: // getRestoreALUntilType
      {
        try {
          // Execute and write return values
          String _result = target.getRestoreALUntilType();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 31: // setRestoreALUntilType
      {
        try {
          // Read parameter values from stream
          String type = input.read_wstring();

          // Execute
          target.setRestoreALUntilType(type);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 32: // getRestoreALUntilTime
      {
        try {
          // Execute and write return values
          VborDate _result = target.getRestoreALUntilTime();
          oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 33: // setRestoreALUntilTime
      {
        try {
          // Read parameter values from stream
          VborDate time = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.read(input);

          // Execute
          target.setRestoreALUntilTime(time);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 34: // getRestoreALUntilSCN
      {
        try {
          // Execute and write return values
          int _result = target.getRestoreALUntilSCN();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 35: // setRestoreALUntilSCN
      {
        try {
          // Read parameter values from stream
          int scn = input.read_long();

          // Execute
          target.setRestoreALUntilSCN(scn);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 36: // getRestoreALUntilLogSeq
      {
        try {
          // Execute and write return values
          int _result = target.getRestoreALUntilLogSeq();
          output.write_long(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 37: // setRestoreALUntilLogSeq
      {
        try {
          // Read parameter values from stream
          int logSeq = input.read_long();

          // Execute
          target.setRestoreALUntilLogSeq(logSeq);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // getSummaryText is read-only here: no case writes a summary, and it takes no arguments.
    case 38: // getSummaryText
      {
        try {
          // Execute and write return values
          String _result = target.getSummaryText();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Booleans travel with write_boolean and read_boolean. The flags form two pairs:
    // isRecoverObject/setRecoverObject at 39/40 and isRestoreObject/setRestoreObject at 41/42.
    case 39: // isRecoverObject
      {
        try {
          // Execute and write return values
          boolean _result = target.isRecoverObject();
          output.write_boolean(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 40: // setRecoverObject
      {
        try {
          // Read parameter values from stream
          boolean recover = input.read_boolean();

          // Execute
          target.setRecoverObject(recover);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 41: // isRestoreObject
      {
        try {
          // Execute and write return values
          boolean _result = target.isRestoreObject();
          output.write_boolean(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 42: // setRestoreObject
      {
        try {
          // Read parameter values from stream
          boolean restore = input.read_boolean();

          // Execute
          target.setRestoreObject(restore);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // getDBID is the only value in this switch carried as an IDL long long. That is a 64-bit
    // value, mapped to a Java long and written with write_longlong.
    case 43: // getDBID
      {
        try {
          // Execute and write return values
          long _result = target.getDBID();
          output.write_longlong(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 44: // setDBID
      {
        try {
          // Read parameter values from stream
          long dbid = input.read_longlong();

          // Execute
          target.setDBID(dbid);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    case 45: // getAutobackupFormat
      {
        try {
          // Execute and write return values
          String _result = target.getAutobackupFormat();
          output.write_wstring(_result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // The autobackup format is a wstring. setAutoBackupDiskFormat, listed as (1, 5), is a separate
    // operation handled through the VborCreateJobObject routine.
    case 46: // setAutobackupFormat
      {
        try {
          // Read parameter values from stream
          String format = input.read_wstring();

          // Execute
          target.setAutobackupFormat(format);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // Highest method id for this interface. Like the other BMR-style lists, getCorruptionList is
    // read-only and goes through its array helper.
    case 47: // getCorruptionList
      {
        try {
          // Execute and write return values
          VborCorruptionItem _result[] = target.getCorruptionList();
          oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborCorruptionItemHelper.write(output, _result);
          return false;

        } catch (VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, e);
          return true;
        }
      }

    // A method_id outside 0..47 gets no reply from this switch. A CORBA MARSHAL system exception
    // is thrown instead.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Entry point that takes the MethodPointer for a request. It chooses the dispatch routine by
   * interface_id and forwards method_id and both streams unchanged. It returns whatever the chosen
   * routine returns: false for a normal reply, true for an exception reply.
   */
  public boolean _execute(final org.omg.CORBA.portable.MethodPointer method, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.OutputStream output) {
    // Interface ids follow the order of _type_ids, from 0 for VborRecoverObject to 6 for
    // ServerObject. Reordering either list without the other sends requests to the wrong routine.
    switch (method.interface_id) {
    case 0: // VborRecoverObject
      // _this() returns this object, so the static switch above calls the subclass's overrides of
      // the abstract methods.
      return _execute(_this(), method.method_id, input, output);

    case 1: // VborCreateJobObject
      // Passing _this() here compiles only because VborRecoverObject is a subtype of the target
      // type this routine accepts. That is how one servant answers for every inherited interface.
      // Method ids 0 to 40 in _methods belong to this routine.
      return  oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(_this(), method.method_id, input, output);

    case 2: // VborBackupConfig
      // Method ids 0 to 91 in _methods belong to this routine, the largest group in the table.
      return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(_this(), method.method_id, input, output);

    case 3: // VboDBJobObject
      // Method ids 0 to 32 in _methods belong to this routine.
      return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), method.method_id, input, output);

    case 4: // VboDBObject
      // Method ids 0 to 17 in _methods belong to this routine.
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method.method_id, input, output);

    case 5: // VboObject
      // Method ids 0 to 7 in _methods belong to this routine.
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method.method_id, input, output);

    case 6: // ServerObject
      // Method ids 0 to 11 in _methods belong to this routine, the base of the interface chain.
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, input, output);

    // An interface_id outside 0..6 throws MARSHAL, as an unknown method_id does in the static
    // switch.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  // DSI Methods
  public String[] _ids() {
    // Returns the shared static array itself, not a copy. Its order, most derived interface first,
    // is the order the interface_id switch depends on.
    return _type_ids;
  }

  /**
   * Builds a new array of 252 MethodPointer entries on each call. Each entry pairs an operation
   * name with (interface_id, method_id). Counts per interface id 0 to 6 are 48, 41, 92, 33, 18, 8
   * and 12. For example, "getJobName" is (3, 0), so it reaches the VboDBJobObject routine with
   * method id 0.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getArchivelogDest", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("setArchivelogDest", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getRecoverUntilDate", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setRecoverUntilDate", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getRecoverUntilType", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("setRecoverUntilType", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("setRecoverUntilSCN", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getRecoverUntilSCN", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("setRecoverUntilLogSeq", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getRecoverUntilLogSeq", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("setRecoverUntilThread", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("getRecoverUntilThread", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("getBMRMethodType", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("setBMRMethodType", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("getBMRDatafileList", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("setBMRDatafileList", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("getBMRAllDatafileList", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("getBMRTablespaceList", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("setBMRTablespaceList", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("getBMRAllTablespaceList", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALFromType", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALFromType", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALFromTime", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALFromTime", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALFromSCN", 0, 24),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALFromSCN", 0, 25),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALFromLogSeq", 0, 26),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALFromLogSeq", 0, 27),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALThread", 0, 28),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALThread", 0, 29),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilType", 0, 30),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilType", 0, 31),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilTime", 0, 32),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilTime", 0, 33),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilSCN", 0, 34),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilSCN", 0, 35),
      new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilLogSeq", 0, 36),
      new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilLogSeq", 0, 37),
      new org.omg.CORBA.portable.MethodPointer("getSummaryText", 0, 38),
      new org.omg.CORBA.portable.MethodPointer("isRecoverObject", 0, 39),
      new org.omg.CORBA.portable.MethodPointer("setRecoverObject", 0, 40),
      new org.omg.CORBA.portable.MethodPointer("isRestoreObject", 0, 41),
      new org.omg.CORBA.portable.MethodPointer("setRestoreObject", 0, 42),
      new org.omg.CORBA.portable.MethodPointer("getDBID", 0, 43),
      new org.omg.CORBA.portable.MethodPointer("setDBID", 0, 44),
      new org.omg.CORBA.portable.MethodPointer("getAutobackupFormat", 0, 45),
      new org.omg.CORBA.portable.MethodPointer("setAutobackupFormat", 0, 46),
      new org.omg.CORBA.portable.MethodPointer("getCorruptionList", 0, 47),
      new org.omg.CORBA.portable.MethodPointer("getAllConfigurationNames", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("getAllBackupsetConfigNames", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getAllImagecopyConfigNames", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("getBackupConfigProperties", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getRMANConfigProperties", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("setAutoBackupDiskFormat", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("getBackupConfigName", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("setBackupConfigName", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("getBackupConfigDescription", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("getRManCommand", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("setRManCommand", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("validateConfigurations", 1, 11),
      new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFilesRun", 1, 12),
      new org.omg.CORBA.portable.MethodPointer("getAvailableDatafiles", 1, 13),
      new org.omg.CORBA.portable.MethodPointer("getAvailableTablespaces", 1, 14),
      new org.omg.CORBA.portable.MethodPointer("getSelectedDatafiles", 1, 15),
      new org.omg.CORBA.portable.MethodPointer("getSelectedTablespaces", 1, 16),
      new org.omg.CORBA.portable.MethodPointer("setSelectedDatafiles", 1, 17),
      new org.omg.CORBA.portable.MethodPointer("setSelectedTablespaces", 1, 18),
      new org.omg.CORBA.portable.MethodPointer("setObjectSelectionType", 1, 19),
      new org.omg.CORBA.portable.MethodPointer("getObjectSelectionType", 1, 20),
      new org.omg.CORBA.portable.MethodPointer("getRenamedFilesList", 1, 21),
      new org.omg.CORBA.portable.MethodPointer("addRenamedDatafiles", 1, 22),
      new org.omg.CORBA.portable.MethodPointer("isRecoverAllFiles", 1, 23),
      new org.omg.CORBA.portable.MethodPointer("setRecoverAllFiles", 1, 24),
      new org.omg.CORBA.portable.MethodPointer("isUseRCInBackupConfiguration", 1, 25),
      new org.omg.CORBA.portable.MethodPointer("getDatafilesNeedRecovery", 1, 26),
      new org.omg.CORBA.portable.MethodPointer("getTablespacesNeedRecovery", 1, 27),
      new org.omg.CORBA.portable.MethodPointer("setSelectedDatafilesForRename", 1, 28),
      new org.omg.CORBA.portable.MethodPointer("isUseImagecopy", 1, 29),
      new org.omg.CORBA.portable.MethodPointer("setUseImagecopy", 1, 30),
      new org.omg.CORBA.portable.MethodPointer("getControlfileName", 1, 31),
      new org.omg.CORBA.portable.MethodPointer("getNewControlfileLocation", 1, 32),
      new org.omg.CORBA.portable.MethodPointer("setNewControlfileLocation", 1, 33),
      new org.omg.CORBA.portable.MethodPointer("getImagecopyBaseLocation", 1, 34),
      new org.omg.CORBA.portable.MethodPointer("setImagecopyBaseLocation", 1, 35),
      new org.omg.CORBA.portable.MethodPointer("isUseBaseLocation", 1, 36),
      new org.omg.CORBA.portable.MethodPointer("setUseBaseLocation", 1, 37),
      new org.omg.CORBA.portable.MethodPointer("isUseColdBackup", 1, 38),
      new org.omg.CORBA.portable.MethodPointer("setUseColdBackup", 1, 39),
      new org.omg.CORBA.portable.MethodPointer("hasConfigUsingRC", 1, 40),
      new org.omg.CORBA.portable.MethodPointer("addChannel", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("removeChannel", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("removeAllChannels", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("addChannelItem", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("deleteChannelItem", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("getDescription", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("setDescription", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("getConfigType", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("setConfigType", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF", 2, 16),
      new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL", 2, 17),
      new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL", 2, 18),
      new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation", 2, 19),
      new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation", 2, 20),
      new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation", 2, 21),
      new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation", 2, 22),
      new org.omg.CORBA.portable.MethodPointer("getOwner", 2, 23),
      new org.omg.CORBA.portable.MethodPointer("setOwner", 2, 24),
      new org.omg.CORBA.portable.MethodPointer("getPermission", 2, 25),
      new org.omg.CORBA.portable.MethodPointer("setPermission", 2, 26),
      new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 2, 27),
      new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase", 2, 28),
      new org.omg.CORBA.portable.MethodPointer("setRCPassword", 2, 29),
      new org.omg.CORBA.portable.MethodPointer("getRCPassword", 2, 30),
      new org.omg.CORBA.portable.MethodPointer("setRCUsername", 2, 31),
      new org.omg.CORBA.portable.MethodPointer("getRCUsername", 2, 32),
      new org.omg.CORBA.portable.MethodPointer("setRCService", 2, 33),
      new org.omg.CORBA.portable.MethodPointer("getRCService", 2, 34),
      new org.omg.CORBA.portable.MethodPointer("setUseRC", 2, 35),
      new org.omg.CORBA.portable.MethodPointer("isUseRC", 2, 36),
      new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef", 2, 37),
      new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef", 2, 38),
      new org.omg.CORBA.portable.MethodPointer("setUseNewRC", 2, 39),
      new org.omg.CORBA.portable.MethodPointer("isUseNewRC", 2, 40),
      new org.omg.CORBA.portable.MethodPointer("setNewRCTriplet", 2, 41),
      new org.omg.CORBA.portable.MethodPointer("getNewRCTriplet", 2, 42),
      new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF", 2, 43),
      new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF", 2, 44),
      new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL", 2, 45),
      new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL", 2, 46),
      new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF", 2, 47),
      new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF", 2, 48),
      new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL", 2, 49),
      new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL", 2, 50),
      new org.omg.CORBA.portable.MethodPointer("setProxyUsage", 2, 51),
      new org.omg.CORBA.portable.MethodPointer("getProxyUsage", 2, 52),
      new org.omg.CORBA.portable.MethodPointer("setChannelName", 2, 53),
      new org.omg.CORBA.portable.MethodPointer("setChannelFormat", 2, 54),
      new org.omg.CORBA.portable.MethodPointer("setChannelDestination", 2, 55),
      new org.omg.CORBA.portable.MethodPointer("setChannelParameter", 2, 56),
      new org.omg.CORBA.portable.MethodPointer("setChannelType", 2, 57),
      new org.omg.CORBA.portable.MethodPointer("setChannelLimits", 2, 58),
      new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 2, 59),
      new org.omg.CORBA.portable.MethodPointer("checkValidChannelName", 2, 60),
      new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog", 2, 61),
      new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress", 2, 62),
      new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress", 2, 63),
      new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted", 2, 64),
      new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount", 2, 65),
      new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen", 2, 66),
      new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed", 2, 67),
      new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog", 2, 68),
      new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported", 2, 69),
      new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported", 2, 70),
      new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState", 2, 71),
      new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState", 2, 72),
      new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles", 2, 73),
      new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog", 2, 74),
      new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog", 2, 75),
      new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration", 2, 76),
      new org.omg.CORBA.portable.MethodPointer("setPrefPassword", 2, 77),
      new org.omg.CORBA.portable.MethodPointer("getPrefPassword", 2, 78),
      new org.omg.CORBA.portable.MethodPointer("setPrefUsername", 2, 79),
      new org.omg.CORBA.portable.MethodPointer("getPrefUsername", 2, 80),
      new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials", 2, 81),
      new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials", 2, 82),
      new org.omg.CORBA.portable.MethodPointer("getTargetService", 2, 83),
      new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary", 2, 84),
      new org.omg.CORBA.portable.MethodPointer("getRCValidationError", 2, 85),
      new org.omg.CORBA.portable.MethodPointer("validateConfiguration", 2, 86),
      new org.omg.CORBA.portable.MethodPointer("setNsrServer", 2, 87),
      new org.omg.CORBA.portable.MethodPointer("getNsrServer", 2, 88),
      new org.omg.CORBA.portable.MethodPointer("setTargetNodeName", 2, 89),
      new org.omg.CORBA.portable.MethodPointer("setRemoteBackup", 2, 90),
      new org.omg.CORBA.portable.MethodPointer("getRemoteBackup", 2, 91),
      new org.omg.CORBA.portable.MethodPointer("getJobName", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("setJobName", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("getJobDescription", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("setJobDescription", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("getTargets", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("setTargets", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getCommitMode", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("setCommitMode", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("getScript", 3, 8),
      new org.omg.CORBA.portable.MethodPointer("setScript", 3, 9),
      new org.omg.CORBA.portable.MethodPointer("getInputFileData", 3, 10),
      new org.omg.CORBA.portable.MethodPointer("setInputFileData", 3, 11),
      new org.omg.CORBA.portable.MethodPointer("getParameters", 3, 12),
      new org.omg.CORBA.portable.MethodPointer("setParameters", 3, 13),
      new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 3, 14),
      new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 3, 15),
      new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 3, 16),
      new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 3, 17),
      new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 3, 18),
      new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 3, 19),
      new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 3, 20),
      new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 3, 21),
      new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 3, 22),
      new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 3, 23),
      new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 3, 24),
      new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 3, 25),
      new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 3, 26),
      new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
      new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
      new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 3, 29),
      new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 3, 30),
      new org.omg.CORBA.portable.MethodPointer("getOther", 3, 31),
      new org.omg.CORBA.portable.MethodPointer("setOther", 3, 32),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 4, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 4, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 4, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 4, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 4, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 4, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 4, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 5, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 5, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 5, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 5, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 5, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 5, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 5, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 5, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 6, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 6, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 6, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 6, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 6, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 6, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 6, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 6, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 6, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 6, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 6, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 6, 11)
    };
  }

  // Treat as a CORBA Object
  public VborRecoverObject _this() {
    // Returns this object without any lookup or conversion, typed as the most derived interface so
    // it can be passed to every routine.
    return this;
  }

  public String toString() {
	// If the base class's toString throws a CORBA SystemException, a fixed text naming the
	// interface is returned instead. Printing or logging an instance therefore never raises that
	// exception.
	try {
		return super.toString();
	} catch (SystemException se) {
		// Fallback text used only when the base class throws a SystemException.
		return "Unbound instance of oracle.sysman.vbo.vbor.VborRecoverObject";
	}
  }

  /**
   * The abstract declarations below are in name order, not method-id order, and their position has
   * no effect on dispatch. Dispatch goes only by the numbers in _methods. addChannel is listed as
   * (2, 0).
   */
  public abstract void addChannel(VborChannelItem channel) throws VboInsufficientInitException;

  public abstract void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

  /**
   * Listed as (1, 22). It declares no checked exception, so an implementation cannot report
   * VboInsufficientInitException from it.
   */
  public abstract void addRenamedDatafiles(String[] sourceFiles, String[] targetFiles, boolean[] flags);

  /**
   * Listed as (5, 7). It takes and returns raw byte arrays, whose format is left entirely to the
   * implementation.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract String checkValidChannelName(String channelName);

  public abstract void cleanUp();

  /**
   * Listed as (6, 3). It declares the emSDK exception types rather than the Vbo ones, so callers
   * of commit handle a different set of exceptions than callers of updateDataSource at (5, 2).
   */
  public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  /**
   * Listed as (4, 5). It is one of the methods that can raise the Vdb SQL and lost-connection
   * exceptions instead of VboInsufficientInitException.
   */
  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

  public abstract void doValidate() throws VboValidateException;

  /**
   * Listed as (4, 9). Results come back as a two-dimensional String array; executeQueryWithBinds
   * at (4, 10) also takes bind values.
   */
  public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * Listed as (4, 15). resultCode is a CORBA IntHolder, so the implementation reports a second
   * result by setting resultCode.value alongside the returned String.
   */
  public abstract String generateReport(int type, int mode, String args, IntHolder resultCode) throws VboInitFailureException;

  public abstract void generateTclAndInputFiles(String configName) throws VboInsufficientInitException;

  public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

  public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

  public abstract String[] getAllBackupsetConfigNames();

  public abstract String[] getAllConfigurationNames();

  public abstract String[] getAllImagecopyConfigNames();

  public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

  /**
   * Reached through case 0 of the static switch. A thrown VboInsufficientInitException becomes an
   * exception reply there.
   */
  public abstract String getArchivelogDest() throws VboInsufficientInitException;

  public abstract String getAutobackupFormat() throws VboInsufficientInitException;

  public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

  public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

  public abstract VborBMRDatafileItem[] getBMRAllDatafileList() throws VboInsufficientInitException;

  public abstract VborBMRTablespaceItem[] getBMRAllTablespaceList() throws VboInsufficientInitException;

  public abstract VborBMRDatafileItem[] getBMRDatafileList() throws VboInsufficientInitException;

  public abstract String getBMRMethodType() throws VboInsufficientInitException;

  public abstract VborBMRTablespaceItem[] getBMRTablespaceList() throws VboInsufficientInitException;

  public abstract String getBackupConfigDescription() throws VboInsufficientInitException;

  public abstract String getBackupConfigName() throws VboInsufficientInitException;

  public abstract VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException;

  /**
   * Listed as (4, 17). It declares SessionNotFoundException, which setSession at (4, 16) does not.
   */
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract int getCommitMode() throws VboInsufficientInitException;

  public abstract String getConfigType() throws VboInsufficientInitException;

  public abstract String getConfiguratonSummary();

  public abstract String getControlfileName();

  public abstract VborCorruptionItem[] getCorruptionList() throws VboInsufficientInitException;

  /**
   * Reached through case 43. The full 64-bit long is carried on the wire.
   */
  public abstract long getDBID() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String[] getDatafilesNeedRecovery();

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getDescription() throws VboInsufficientInitException;

  public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

  public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

  public abstract String[] getInputFileData() throws VboInsufficientInitException;

  public abstract String getJobDescription() throws VboInsufficientInitException;

  public abstract String getJobName() throws VboInsufficientInitException;

  public abstract String getLastUsedConfiguration(String key);

  public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

  public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

  public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

  public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract String getNewControlfileLocation();

  public abstract String getNewRCTriplet() throws VboInsufficientInitException;

  public abstract String getNsrServer() throws VboInsufficientInitException;

  public abstract byte[] getObjectMods();

  public abstract String getObjectSelectionType() throws VboInsufficientInitException;

  public abstract String getOther() throws VboInsufficientInitException;

  public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

  public abstract String getOwner() throws VboInsufficientInitException;

  public abstract String getParameters() throws VboInsufficientInitException;

  public abstract String getPermission() throws VboInsufficientInitException;

  public abstract String getPrefPassword() throws VboInsufficientInitException;

  public abstract String getPrefUsername() throws VboInsufficientInitException;

  public abstract String getProxyUsage() throws VboInsufficientInitException;

  public abstract String getRCPassword() throws VboInsufficientInitException;

  public abstract String getRCService() throws VboInsufficientInitException;

  public abstract String getRCUsername() throws VboInsufficientInitException;

  public abstract String getRCValidationError();

  public abstract VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException;

  public abstract String[] getRManCommand() throws VboInsufficientInitException;

  /**
   * Reached through case 2. The returned VborDate is written by VborDateHelper.
   */
  public abstract VborDate getRecoverUntilDate() throws VboInsufficientInitException;

  public abstract int getRecoverUntilLogSeq() throws VboInsufficientInitException;

  /**
   * Reached through case 7. Any int returned is written as a 32-bit IDL long.
   */
  public abstract int getRecoverUntilSCN() throws VboInsufficientInitException;

  public abstract int getRecoverUntilThread() throws VboInsufficientInitException;

  public abstract String getRecoverUntilType() throws VboInsufficientInitException;

  public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

  public abstract String getRemoveWarning();

  public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

  public abstract int getRestoreALFromLogSeq() throws VboInsufficientInitException;

  public abstract int getRestoreALFromSCN() throws VboInsufficientInitException;

  public abstract VborDate getRestoreALFromTime() throws VboInsufficientInitException;

  public abstract String getRestoreALFromType() throws VboInsufficientInitException;

  public abstract int getRestoreALThread() throws VboInsufficientInitException;

  public abstract int getRestoreALUntilLogSeq() throws VboInsufficientInitException;

  public abstract int getRestoreALUntilSCN() throws VboInsufficientInitException;

  public abstract VborDate getRestoreALUntilTime() throws VboInsufficientInitException;

  public abstract String getRestoreALUntilType() throws VboInsufficientInitException;

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getSavedDatabaseState();

  public abstract String getScheduleToken() throws VboInsufficientInitException;

  public abstract String getScript() throws VboInsufficientInitException;

  public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;

  public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;

  /**
   * Reached through case 38. A VboInsufficientInitException thrown here becomes an exception
   * reply, not a summary string.
   */
  public abstract String getSummaryText() throws VboInsufficientInitException;

  public abstract String[] getTablespacesNeedRecovery();

  public abstract String getTargetService() throws VboInsufficientInitException;

  public abstract String[] getTargetTypes() throws VboInsufficientInitException;

  public abstract String[] getTargets() throws VboInsufficientInitException;

  public abstract String getTclForDebugPuts();

  public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

  public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract boolean hasConfigUsingRC();

  /**
   * Listed as (5, 0) and throws VboInitFailureException. initialize, listed as (6, 0), is a
   * separate method that throws InitFailureException, so the two go through different routines.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initObjectForJob(byte[] data);

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isDatabaseArchivelog();

  public abstract boolean isDatabaseClosed();

  public abstract boolean isDatabaseMounted();

  public abstract boolean isDatabaseNoMount();

  public abstract boolean isDatabaseOpen();

  public abstract boolean isDescriptionFieldChanged();

  public abstract boolean isEnterpriseEdition();

  public abstract boolean isIncrementalOptionSupported();

  public abstract boolean isModified();

  /**
   * Listed as (4, 12). The option code is a Java short, an IDL short on the wire.
   */
  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

  public abstract boolean isParallelOptionSupported();

  public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

  /**
   * Reached through case 39 and written with write_boolean.
   */
  public abstract boolean isRecoverObject() throws VboInsufficientInitException;

  public abstract boolean isRestoreObject() throws VboInsufficientInitException;

  public abstract boolean isSavedDatabaseModeArchivelog();

  public abstract boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException;

  public abstract boolean isTclModeDebug();

  public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

  public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

  public abstract boolean isUseBaseLocation();

  public abstract boolean isUseColdBackup() throws VboInsufficientInitException;

  public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

  public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

  public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

  public abstract boolean isUseNewRC() throws VboInsufficientInitException;

  public abstract boolean isUseRC() throws VboInsufficientInitException;

  public abstract boolean isUseRCInBackupConfiguration();

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeAllChannels() throws VboInsufficientInitException;

  /**
   * Listed as (2, 1). The channel is picked by a short index; the setChannel methods at (2, 53) to
   * (2, 58) take the same kind of index.
   */
  public abstract void removeChannel(short index) throws VboInsufficientInitException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  /**
   * Listed as (5, 4) and compares against a VboObject. sameDataSourceObject at (6, 10) compares
   * against a ServerObject instead.
   */
  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void saveSelectiveState(int state);

  public abstract byte[] serializeObjectForJob();

  public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

  public abstract void setApplianceDatabase(boolean appliance) throws VboInsufficientInitException;

  public abstract void setArchivelogDest(String dest) throws VboInsufficientInitException;

  public abstract void setAutoBackupDiskFormat(String format) throws VboInsufficientInitException;

  public abstract void setAutobackupFormat(String format) throws VboInsufficientInitException;

  public abstract void setBMRDatafileList(VborBMRDatafileItem[] datafileList) throws VboInsufficientInitException;

  public abstract void setBMRMethodType(String methodType) throws VboInsufficientInitException;

  public abstract void setBMRTablespaceList(VborBMRTablespaceItem[] tablespaceList) throws VboInsufficientInitException;

  public abstract void setBackupConfigName(String name) throws VboInsufficientInitException;

  public abstract void setChannelDestination(short index, String destination) throws VboInsufficientInitException;

  public abstract void setChannelFormat(short index, String format) throws VboInsufficientInitException;

  public abstract void setChannelLimits(short index, VborChannelItem limits) throws VboInsufficientInitException;

  public abstract void setChannelName(short index, String name) throws VboInsufficientInitException;

  public abstract void setChannelParameter(short index, String parameter) throws VboInsufficientInitException;

  public abstract void setChannelType(short index, boolean type) throws VboInsufficientInitException;

  public abstract void setCommitMode(int mode) throws VboInsufficientInitException;

  public abstract void setConfigType(String type) throws VboInsufficientInitException;

  /**
   * Reached through case 44 with the 64-bit value from read_longlong.
   */
  public abstract void setDBID(long dbid) throws VboInsufficientInitException;

  public abstract void setDescription(String description) throws VboInsufficientInitException;

  public abstract void setDescriptionFieldChanged(boolean changed);

  public abstract void setDirectExecuteMode(boolean direct);

  public abstract void setImagecopyBaseLocation(String location);

  public abstract void setInputFileData(String[] data) throws VboInsufficientInitException;

  public abstract void setJobDescription(String description) throws VboInsufficientInitException;

  public abstract void setJobName(String name) throws VboInsufficientInitException;

  public abstract void setMaxBackupsetSizeAL(int size) throws VboInsufficientInitException;

  public abstract void setMaxBackupsetSizeDF(int size) throws VboInsufficientInitException;

  public abstract void setMaxFilesPersetAL(int count) throws VboInsufficientInitException;

  public abstract void setMaxFilesPersetDF(int count) throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setNewControlfileLocation(String location);

  public abstract void setNewRCTriplet(String triplet) throws VboInsufficientInitException;

  public abstract void setNsrServer(String server) throws VboInsufficientInitException;

  public abstract void setObjectList(String[] objects);

  public abstract void setObjectSelectionType(String type) throws VboInsufficientInitException;

  public abstract void setOther(String other) throws VboInsufficientInitException;

  public abstract void setOverrideCredentials(boolean override) throws VboInsufficientInitException;

  public abstract void setOverrideRManDef(boolean override) throws VboInsufficientInitException;

  public abstract void setOwner(String owner) throws VboInsufficientInitException;

  public abstract void setParameters(String parameters) throws VboInsufficientInitException;

  public abstract void setPermission(String permission) throws VboInsufficientInitException;

  public abstract void setPrefCredTNSAddress(String address) throws VboInsufficientInitException;

  public abstract void setPrefPassword(String password) throws VboInsufficientInitException;

  public abstract void setPrefUsername(String username) throws VboInsufficientInitException;

  public abstract void setProxyUsage(String usage) throws VboInsufficientInitException;

  public abstract void setRCPassword(String password) throws VboInsufficientInitException;

  public abstract void setRCService(String service) throws VboInsufficientInitException;

  public abstract void setRCTNSAddress(String address) throws VboInsufficientInitException;

  public abstract void setRCUsername(String username) throws VboInsufficientInitException;

  public abstract void setRManCommand(String[] commands) throws VboInsufficientInitException;

  public abstract void setRecoverAllFiles(boolean all) throws VboInsufficientInitException;

  public abstract void setRecoverObject(boolean recover) throws VboInsufficientInitException;

  public abstract void setRecoverUntilDate(VborDate date) throws VboInsufficientInitException;

  public abstract void setRecoverUntilLogSeq(int logSeq) throws VboInsufficientInitException;

  /**
   * Reached through case 6 with an int from read_long, so the value is already limited to 32 bits
   * before this method sees it.
   */
  public abstract void setRecoverUntilSCN(int scn) throws VboInsufficientInitException;

  public abstract void setRecoverUntilThread(int thread) throws VboInsufficientInitException;

  public abstract void setRecoverUntilType(String type) throws VboInsufficientInitException;

  public abstract void setRemoteBackup(boolean remote) throws VboInsufficientInitException;

  public abstract void setRestoreALFromLogSeq(int logSeq) throws VboInsufficientInitException;

  public abstract void setRestoreALFromSCN(int scn) throws VboInsufficientInitException;

  public abstract void setRestoreALFromTime(VborDate time) throws VboInsufficientInitException;

  public abstract void setRestoreALFromType(String type) throws VboInsufficientInitException;

  public abstract void setRestoreALThread(int thread) throws VboInsufficientInitException;

  public abstract void setRestoreALUntilLogSeq(int logSeq) throws VboInsufficientInitException;

  public abstract void setRestoreALUntilSCN(int scn) throws VboInsufficientInitException;

  public abstract void setRestoreALUntilTime(VborDate time) throws VboInsufficientInitException;

  public abstract void setRestoreALUntilType(String type) throws VboInsufficientInitException;

  public abstract void setRestoreObject(boolean restore) throws VboInsufficientInitException;

  public abstract void setSavedDatabaseModeArchivelog(boolean archivelog);

  public abstract void setSavedDatabaseState(String state);

  public abstract void setScheduleToken(String token) throws VboInsufficientInitException;

  public abstract void setScript(String script) throws VboInsufficientInitException;

  public abstract void setSelectedDatafiles(String[] datafiles) throws VboInsufficientInitException;

  public abstract void setSelectedDatafilesForRename();

  public abstract void setSelectedTablespaces(String[] tablespaces) throws VboInsufficientInitException;

  /**
   * Listed as (4, 16). It takes both a VboServer and a VdbCORBASession.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException;

  public abstract void setTargetNodeName(String nodeName);

  public abstract void setTargetTypes(String[] types) throws VboInsufficientInitException;

  public abstract void setTargets(String[] targets) throws VboInsufficientInitException;

  public abstract void setTclModeDebug(boolean debug);

  public abstract void setUseBackupsetSizeAL(boolean use) throws VboInsufficientInitException;

  public abstract void setUseBackupsetSizeDF(boolean use) throws VboInsufficientInitException;

  public abstract void setUseBaseLocation(boolean use);

  public abstract void setUseColdBackup(boolean use) throws VboInsufficientInitException;

  public abstract void setUseFilesPersetAL(boolean use) throws VboInsufficientInitException;

  public abstract void setUseFilesPersetDF(boolean use) throws VboInsufficientInitException;

  public abstract void setUseImagecopy(boolean use) throws VboInsufficientInitException;

  public abstract void setUseNewRC(boolean use) throws VboInsufficientInitException;

  public abstract void setUseRC(boolean use) throws VboInsufficientInitException;

  public abstract void setpFileBackupLocation(String location) throws VboInsufficientInitException;

  public abstract void setpFileSourceLocation(String location) throws VboInsufficientInitException;

  /**
   * Listed as (5, 2). It declares three Vbo exception types.
   */
  public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean simple);

  public abstract int userHasSYSDBAPrivilege();

  public abstract String validateConfiguration();

  public abstract int validateConfigurations();

  /**
   * Listed as (2, 61). It returns an int, like validateConfigurations at (1, 11), while
   * validateConfiguration at (2, 86) returns a String.
   */
  public abstract int validateRecoveryCatalog();

}
