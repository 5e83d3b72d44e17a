/*
 * Receives remote calls on the SearchObject interface, unpacks them and hands them to a subclass
 * that implements the abstract methods. A call arrives as a MethodPointer: its interface_id picks
 * one of four static dispatchers, and its method_id picks the case inside that dispatcher.
 * Interface 0 is this class's own `_execute`, and interfaces 1 to 3 go to the `_execute` methods
 * of `_VboDBObjectImplBase`, `_VboObjectImplBase` and `_ServerObjectImplBase`. Each case reads the
 * in arguments from `$in` in declared order, calls the method on `_this()`, and writes either the
 * result or a caught user exception to `$out`. The switch labels, the `_methods()` table and the
 * order of `__ids` share one numbering, so any change must be made in all three together.
 */
package oracle.sysman.vbo.lmviewer;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;

/**
 * Skeleton base class for SearchObject implementations.
**/

public abstract class _SearchObjectImplBase extends Skeleton implements oracle.sysman.vbo.lmviewer.SearchObject
{
  
  //
  // Default Constructors
  // 

  public _SearchObjectImplBase() 
  { 
    // Passes no name to the Skeleton base constructor; the object gets whatever default identity
    // that base class gives it.
    super();
  }

  /**
   * Lets a subclass give the object a name. The name is not stored or checked here.
   */
  protected _SearchObjectImplBase(String name) 
  { 
    // The name goes to the Skeleton base constructor unchanged, so any rules on its form are the
    // base class's.
    super(name);
  }

  
  //
  // The wrapper for the implementation.
  // 
  protected oracle.sysman.vbo.lmviewer.SearchObject _wrapper = null;
  
  //
  // Dispatches a SearchObject method index to the target object.
  // 
  // The in arguments are unmarshaled from $in, and the
  // return value or any user exception is marshaled to $out.
  // Returns true when a user exception was written.
  //
  public static boolean _execute(oracle.sysman.vbo.lmviewer.SearchObject targetObject, int $methodIndex, org.omg.CORBA.portable.InputStream $in, org.omg.CORBA.portable.OutputStream $out)
  {
    // `$methodIndex` is the method_id of an interface-0 entry in `_methods()`. For example,
    // "doObjectSave" is listed as (0, 6) and lands on case 6. Renumbering a case without changing
    // the table, or the reverse, would send calls to the wrong method. Any index outside 0 to 76
    // falls through to the default branch.
    switch ($methodIndex)
    {
    // Takes no in arguments, so `$in` is not read. `getRedoLogFileEntries` declares only
    // `VboInsufficientInitException`, so that is the only exception caught. Any other runtime
    // exception, including CORBA system exceptions, leaves `_execute` uncaught for the caller to
    // deal with.
    case 0: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogFileEntries
    {
      // The target is called before anything is written to `$out`. If it throws, `$out` is still
      // empty when the catch block writes the exception, so the reply never holds a half-written
      // result followed by an exception.
      try
      {
        // Runs the subclass's implementation through the SearchObject interface. `targetObject` is
        // whatever the caller passed, which is `_this()` when the call comes through the instance
        // `_execute`.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry[] $return = targetObject.getRedoLogFileEntries();
        // The array is written as one sequence by `redologfileSeqHelper`. The client must read it
        // with the matching helper for the reply to decode.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper.write($out,$return);
        // False means a normal reply: `$out` holds the return value and no exception.
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        // The exception is written by its own helper. Under the CORBA convention a user exception
        // goes out as its repository ID followed by its members, which is how the receiving side
        // knows which exception this is.
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        // True tells the caller that `$out` now holds a user exception instead of a return value.
        return true;
      }

    }

    // Same shape as case 0, but the array is written with `logminerColumnEntrySeqHelper`. Only
    // `VboInsufficientInitException` is caught here.
    case 1: // oracle.sysman.vbo.lmviewer.SearchObject.getLogMinerColumnEntries
    {
      try
      {
        // Calls the subclass for the column entries; nothing reaches `$out` unless this returns
        // normally.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry[] $return = targetObject.getLogMinerColumnEntries();
        // Writes the whole array as one sequence, so the client reads it back in a single helper
        // call.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // No in arguments. The returned array goes through `displayColumnEntrySeqHelper`, and
    // `VboInsufficientInitException` is the only user exception this method declares.
    case 2: // oracle.sysman.vbo.lmviewer.SearchObject.getDisplayColumnEntries
    {
      try
      {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[] $return = targetObject.getDisplayColumnEntries();
        // Uses the display-column sequence helper. Swapping in another entry type's helper would
        // write a layout the client cannot read.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.displayColumnEntrySeqHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // `getSearchCriteria` declares two user exceptions, `VboInsufficientInitException` and
    // `VboInitFailureException`, so this case has two catch blocks. Each writes its exception
    // through its own helper and returns true.
    case 3: // oracle.sysman.vbo.lmviewer.SearchObject.getSearchCriteria
    {
      try
      {
        // Returns a single struct, not an array.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry $return = targetObject.getSearchCriteria();
        // Writes the struct field by field through `SearchCriteriaEntryHelper`, in the order the
        // client's helper expects to read it back.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        // A `VboInitFailureException` from the target is sent back as its own exception type, kept
        // apart from the insufficient-init case above.
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }

    }

    // No in arguments; returns one struct. Only `VboInsufficientInitException` is declared and
    // caught.
    case 4: // oracle.sysman.vbo.lmviewer.SearchObject.getResultsCriteria
    {
      try
      {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry $return = targetObject.getResultsCriteria();
        // The struct is written by `ResultsCriteriaEntryHelper`.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Same pattern as case 4, with the struct written by `RedoLogCriteriaEntryHelper`.
    case 5: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogCriteria
    {
      try
      {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry $return = targetObject.getRedoLogCriteria();
        // On success `$out` carries only this struct.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The first case that reads `$in`. The struct is read inside the try, but a failed read raises
    // a system exception, which none of these catches handle, so the target is not called and the
    // exception leaves `_execute`. Four user exceptions are declared, two from the vbo package and
    // two from the vdb package, and each one is caught and written separately.
    case 6: // oracle.sysman.vbo.lmviewer.SearchObject.doObjectSave
    {
      try
      {
        // Reads one SearchObjectEntry struct; this must consume exactly the bytes the client's
        // helper wrote.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry searchObjectEntry = oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntryHelper.read($in);
        // Returns void, so nothing is written to `$out` on success; the false return alone marks a
        // normal reply.
        targetObject.doObjectSave(searchObjectEntry);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        // SQL errors from the database layer come back as `VdbSQLException`, written with the
        // vdb-package helper.
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        // A lost database connection is reported with its own exception type, so the client can
        // tell it apart from an SQL error.
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Takes no arguments and returns nothing. Of all the cases, this is the only one that catches
    // `VdbTransactionException`, which gives it five catch blocks in all. Each catch writes only
    // the exception that matched.
    case 7: // oracle.sysman.vbo.lmviewer.SearchObject.doObjectDelete
    {
      try
      {
        // Called with no input; the deletion is done wholly by the subclass.
        targetObject.doObjectDelete();
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbTransactionException ex)
      {
        // `VdbTransactionException` is listed only on `doObjectDelete`, so this is the one place
        // in the switch that marshals it.
        oracle.sysman.vdb.VdbTransactionExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The return value is a Java long, which maps to the 64-bit IDL long long. That is why this
    // case uses `write_longlong` and not `write_long`.
    case 8: // oracle.sysman.vbo.lmviewer.SearchObject.getFindStartTime
    {
      try
      {
        long $return = targetObject.getFindStartTime();
        // `write_longlong` puts all 64 bits on the wire; using `write_long` here would cut off the
        // upper half.
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one 64-bit value and passes it on. Nothing is written to `$out` on success.
    case 9: // oracle.sysman.vbo.lmviewer.SearchObject.setFindStartTime
    {
      try
      {
        // Must be `read_longlong` to match the 64-bit value the client sent; a 32-bit read would
        // leave bytes unread and misalign the stream.
        long findStartTime = $in.read_longlong();
        targetObject.setFindStartTime(findStartTime);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Getter for the stop time. Like case 8, the 64-bit value is written with `write_longlong`.
    case 10: // oracle.sysman.vbo.lmviewer.SearchObject.getFindStopTime
    {
      try
      {
        long $return = targetObject.getFindStopTime();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the stop time. The 64-bit value is read first, then handed to the target.
    case 11: // oracle.sysman.vbo.lmviewer.SearchObject.setFindStopTime
    {
      try
      {
        long findStopTime = $in.read_longlong();
        targetObject.setFindStopTime(findStopTime);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A Java boolean goes on the wire as one CORBA boolean through `write_boolean`.
    case 12: // oracle.sysman.vbo.lmviewer.SearchObject.getUseSCNRange
    {
      try
      {
        boolean $return = targetObject.getUseSCNRange();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one boolean and passes it to `setUseSCNRange`; the reply carries no value.
    case 13: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSCNRange
    {
      try
      {
        boolean useSCNRange = $in.read_boolean();
        targetObject.setUseSCNRange(useSCNRange);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 64-bit start SCN with `read_longlong` and passes it on; nothing is returned.
    case 14: // oracle.sysman.vbo.lmviewer.SearchObject.setFindStartSCN
    {
      try
      {
        long findStartSCN = $in.read_longlong();
        targetObject.setFindStartSCN(findStartSCN);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 64-bit end SCN the same way as case 14 and passes it to `setFindEndSCN`.
    case 15: // oracle.sysman.vbo.lmviewer.SearchObject.setFindEndSCN
    {
      try
      {
        long findEndSCN = $in.read_longlong();
        targetObject.setFindEndSCN(findEndSCN);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Getter for a 64-bit time value, written with `write_longlong`.
    case 16: // oracle.sysman.vbo.lmviewer.SearchObject.getSearchResultTime
    {
      try
      {
        long $return = targetObject.getSearchResultTime();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter paired with case 16; reads the 64-bit value before calling the target.
    case 17: // oracle.sysman.vbo.lmviewer.SearchObject.setSearchResultTime
    {
      try
      {
        long searchResultTime = $in.read_longlong();
        targetObject.setSearchResultTime(searchResultTime);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Cases 18 to 21 are read-only getters of 64-bit values, and each writes its result with
    // `write_longlong`.
    case 18: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogBeginTime
    {
      try
      {
        long $return = targetObject.getRedoLogBeginTime();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Read-only 64-bit getter; it writes its result the same way as case 18.
    case 19: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogEndTime
    {
      try
      {
        long $return = targetObject.getRedoLogEndTime();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Read-only 64-bit getter for a start SCN.
    case 20: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogStartSCN
    {
      try
      {
        long $return = targetObject.getRedoLogStartSCN();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Read-only 64-bit getter for an end SCN, the last of the four in this run.
    case 21: // oracle.sysman.vbo.lmviewer.SearchObject.getRedoLogEndSCN
    {
      try
      {
        long $return = targetObject.getRedoLogEndSCN();
        $out.write_longlong($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The return type is a Java int, which maps to the 32-bit IDL long, hence `write_long`. The
    // CORBA method names are easy to mix up: `write_long` is 32-bit, `write_longlong` is 64-bit.
    case 22: // oracle.sysman.vbo.lmviewer.SearchObject.getSearchObjectId
    {
      try
      {
        int $return = targetObject.getSearchObjectId();
        // A 32-bit write; for example, an id of 7 goes out as four bytes.
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 32-bit int with `read_long` and passes it to `setSearchObjectId`.
    case 23: // oracle.sysman.vbo.lmviewer.SearchObject.setSearchObjectId
    {
      try
      {
        int searchObjectId = $in.read_long();
        targetObject.setSearchObjectId(searchObjectId);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A 32-bit int getter, written with `write_long`.
    case 24: // oracle.sysman.vbo.lmviewer.SearchObject.getType
    {
      try
      {
        int $return = targetObject.getType();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 32-bit int with `read_long` and passes it to `setType`.
    case 25: // oracle.sysman.vbo.lmviewer.SearchObject.setType
    {
      try
      {
        int type = $in.read_long();
        targetObject.setType(type);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean getter with no arguments; only `VboInsufficientInitException` is caught.
    case 26: // oracle.sysman.vbo.lmviewer.SearchObject.isUpdateInProgress
    {
      try
      {
        boolean $return = targetObject.isUpdateInProgress();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Cases 27 to 29 return 32-bit counts, each written with `write_long`.
    case 27: // oracle.sysman.vbo.lmviewer.SearchObject.getLogCount
    {
      try
      {
        int $return = targetObject.getLogCount();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A 32-bit count, marshaled the same way as case 27.
    case 28: // oracle.sysman.vbo.lmviewer.SearchObject.getOptionCount
    {
      try
      {
        int $return = targetObject.getOptionCount();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A 32-bit count, marshaled the same way as case 27.
    case 29: // oracle.sysman.vbo.lmviewer.SearchObject.getResultCount
    {
      try
      {
        int $return = targetObject.getResultCount();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A 32-bit int getter, written with `write_long`.
    case 30: // oracle.sysman.vbo.lmviewer.SearchObject.getDictType
    {
      try
      {
        int $return = targetObject.getDictType();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 32-bit int and passes it to `setDictType`.
    case 31: // oracle.sysman.vbo.lmviewer.SearchObject.setDictType
    {
      try
      {
        int dictType = $in.read_long();
        targetObject.setDictType(dictType);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The String result goes out as an IDL wide string through `write_wstring`, not
    // `write_string`. The client must read it with `read_wstring`, or the reply will not decode.
    case 32: // oracle.sysman.vbo.lmviewer.SearchObject.getDictName
    {
      try
      {
        String $return = targetObject.getDictName();
        // A wide-string write. If this changed to a narrow string, non-ASCII names would no longer
        // round-trip in the same way.
        $out.write_wstring($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one wide string and passes it to `setDictName`.
    case 33: // oracle.sysman.vbo.lmviewer.SearchObject.setDictName
    {
      try
      {
        String dictName = $in.read_wstring();
        targetObject.setDictName(dictName);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Cases 34 to 37 are get/set pairs of booleans: a getter writes one boolean, and its setter
    // reads one boolean.
    case 34: // oracle.sysman.vbo.lmviewer.SearchObject.isUseSameRedoLogFiles
    {
      try
      {
        boolean $return = targetObject.isUseSameRedoLogFiles();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads the boolean the client sent and passes it to `setUseSameRedoLogFiles`.
    case 35: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSameRedoLogFiles
    {
      try
      {
        boolean useSame = $in.read_boolean();
        targetObject.setUseSameRedoLogFiles(useSame);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean getter, marshaled like case 34.
    case 36: // oracle.sysman.vbo.lmviewer.SearchObject.isUseSameStartStopTimes
    {
      try
      {
        boolean $return = targetObject.isUseSameStartStopTimes();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one boolean and passes it to `setUseSameStartStopTimes`.
    case 37: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSameStartStopTimes
    {
      try
      {
        boolean useSame = $in.read_boolean();
        targetObject.setUseSameStartStopTimes(useSame);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A 32-bit int getter, written with `write_long`.
    case 38: // oracle.sysman.vbo.lmviewer.SearchObject.getFilterType
    {
      try
      {
        int $return = targetObject.getFilterType();
        $out.write_long($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 32-bit int and passes it to `setFilterType`.
    case 39: // oracle.sysman.vbo.lmviewer.SearchObject.setFilterType
    {
      try
      {
        int filterType = $in.read_long();
        targetObject.setFilterType(filterType);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The String result is written as a wide string, the same as the other String getters in this
    // switch.
    case 40: // oracle.sysman.vbo.lmviewer.SearchObject.getTextConstraint
    {
      try
      {
        String $return = targetObject.getTextConstraint();
        $out.write_wstring($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one wide string and passes it to `setTextConstraint`.
    case 41: // oracle.sysman.vbo.lmviewer.SearchObject.setTextConstraint
    {
      try
      {
        String textConstraint = $in.read_wstring();
        targetObject.setTextConstraint(textConstraint);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // `getGraphicConstraint` returns raw bytes. They are written through `byteArrayHelper`, not a
    // bare octet write, so the layout matches the client's matching read. Two user exceptions are
    // declared, and each has its own catch.
    case 42: // oracle.sysman.vbo.lmviewer.SearchObject.getGraphicConstraint
    {
      try
      {
        byte[] $return = targetObject.getGraphicConstraint();
        // The whole byte array goes through the helper in one call.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads the byte array with `byteArrayHelper.read` before the call. A malformed array raises a
    // system exception, and the target is not called.
    case 43: // oracle.sysman.vbo.lmviewer.SearchObject.setGraphicConstraint
    {
      try
      {
        // This read must mirror the helper write used in case 42 so both directions agree on the
        // layout.
        byte[] graphicConstraint = oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper.read($in);
        targetObject.setGraphicConstraint(graphicConstraint);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Cases 44 to 59 are eight get/set pairs of boolean flags. In each pair the getter writes one
    // boolean and the setter reads one, and only `VboInsufficientInitException` is caught.
    case 44: // oracle.sysman.vbo.lmviewer.SearchObject.isUseCommittedTransactions
    {
      try
      {
        boolean $return = targetObject.isUseCommittedTransactions();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one boolean and passes it to `setUseCommittedTransactions`.
    case 45: // oracle.sysman.vbo.lmviewer.SearchObject.setUseCommittedTransactions
    {
      try
      {
        boolean useCommitted = $in.read_boolean();
        targetObject.setUseCommittedTransactions(useCommitted);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 46: // oracle.sysman.vbo.lmviewer.SearchObject.isUseSkipCorruptionFlag
    {
      try
      {
        boolean $return = targetObject.isUseSkipCorruptionFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 46; reads one boolean.
    case 47: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSkipCorruptionFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseSkipCorruptionFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 48: // oracle.sysman.vbo.lmviewer.SearchObject.isUseNoSQLDelimiterFlag
    {
      try
      {
        boolean $return = targetObject.isUseNoSQLDelimiterFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 48; reads one boolean.
    case 49: // oracle.sysman.vbo.lmviewer.SearchObject.setUseNoSQLDelimiterFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseNoSQLDelimiterFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 50: // oracle.sysman.vbo.lmviewer.SearchObject.isUseSkipInternalFlag
    {
      try
      {
        boolean $return = targetObject.isUseSkipInternalFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 50; reads one boolean.
    case 51: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSkipInternalFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseSkipInternalFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 52: // oracle.sysman.vbo.lmviewer.SearchObject.isUseSkipRollbackFlag
    {
      try
      {
        boolean $return = targetObject.isUseSkipRollbackFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 52; reads one boolean.
    case 53: // oracle.sysman.vbo.lmviewer.SearchObject.setUseSkipRollbackFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseSkipRollbackFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 54: // oracle.sysman.vbo.lmviewer.SearchObject.isUseFormattedSQLFlag
    {
      try
      {
        boolean $return = targetObject.isUseFormattedSQLFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 54; reads one boolean.
    case 55: // oracle.sysman.vbo.lmviewer.SearchObject.setUseFormattedSQLFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseFormattedSQLFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter, first of its pair.
    case 56: // oracle.sysman.vbo.lmviewer.SearchObject.isUseTrackDDLFlag
    {
      try
      {
        boolean $return = targetObject.isUseTrackDDLFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 56; reads one boolean.
    case 57: // oracle.sysman.vbo.lmviewer.SearchObject.setUseTrackDDLFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseTrackDDLFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean flag getter; this pair is the last of the eight.
    case 58: // oracle.sysman.vbo.lmviewer.SearchObject.isUseNoResetOnSelectFlag
    {
      try
      {
        boolean $return = targetObject.isUseNoResetOnSelectFlag();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Setter for the flag in case 58; reads one boolean and returns nothing.
    case 59: // oracle.sysman.vbo.lmviewer.SearchObject.setUseNoResetOnSelectFlag
    {
      try
      {
        boolean useFlag = $in.read_boolean();
        targetObject.setUseNoResetOnSelectFlag(useFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Cases 60 to 63 get and set two SQL strings, each carried as a wide string.
    case 60: // oracle.sysman.vbo.lmviewer.SearchObject.getSQLSelect
    {
      try
      {
        String $return = targetObject.getSQLSelect();
        // Written as a wide string, so the client must read it with `read_wstring`.
        $out.write_wstring($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one wide string and passes it to `setSQLSelect`.
    case 61: // oracle.sysman.vbo.lmviewer.SearchObject.setSQLSelect
    {
      try
      {
        String sqlSelect = $in.read_wstring();
        targetObject.setSQLSelect(sqlSelect);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A wide-string getter, marshaled like case 60.
    case 62: // oracle.sysman.vbo.lmviewer.SearchObject.getSQLDescribe
    {
      try
      {
        String $return = targetObject.getSQLDescribe();
        $out.write_wstring($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one wide string and passes it to `setSQLDescribe`.
    case 63: // oracle.sysman.vbo.lmviewer.SearchObject.setSQLDescribe
    {
      try
      {
        String sqlDescribe = $in.read_wstring();
        targetObject.setSQLDescribe(sqlDescribe);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A read-only wide-string getter; there is no setter case that pairs with it.
    case 64: // oracle.sysman.vbo.lmviewer.SearchObject.getSchema
    {
      try
      {
        String $return = targetObject.getSchema();
        $out.write_wstring($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A read-only boolean getter, written with `write_boolean`.
    case 65: // oracle.sysman.vbo.lmviewer.SearchObject.isVersion9i
    {
      try
      {
        boolean $return = targetObject.isVersion9i();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Takes two in arguments, read in the order the method declares them: a boolean, then a wide
    // string. The client must write them in the same order, or the boolean would be read from
    // string bytes. Three user exceptions are caught.
    case 66: // oracle.sysman.vbo.lmviewer.SearchObject.doBuildDictionary
    {
      try
      {
        // Read first, because it is the first parameter of `doBuildDictionary`.
        boolean writeToFlatFile = $in.read_boolean();
        // Read second, as a wide string.
        String filename = $in.read_wstring();
        // Both values are passed exactly as read; the flag and the file name are not checked here.
        targetObject.doBuildDictionary(writeToFlatFile, filename);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a 32-bit file type, calls the target, and writes the returned String array as one
    // sequence. Three user exceptions are handled, two of them from the database layer.
    case 67: // oracle.sysman.vbo.lmviewer.SearchObject.doGetRedoLogFiles
    {
      try
      {
        // The file type is a 32-bit int, read with read_long to match.
        int fileType = $in.read_long();
        // The target's array is written only after it returns; if it throws, `$out` gets just the
        // exception.
        String[] $return = targetObject.doGetRedoLogFiles(fileType);
        // `stringSeqHelper` writes the array as a sequence of strings; the client reads it back
        // with the same helper.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Takes two wide strings and declares four user exceptions, the same set as `doObjectSave`.
    case 68: // oracle.sysman.vbo.lmviewer.SearchObject.doAddRedoLogFile
    {
      try
      {
        // filename is read before option, matching the parameter order of doAddRedoLogFile. Both are
        // wide strings.
        String filename = $in.read_wstring();
        // Read second; both values go to the target exactly as read.
        String option = $in.read_wstring();
        targetObject.doAddRedoLogFile(filename, option);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads one boolean that is handed to the target as the commit flag. The method declares four
    // user exceptions, and each has its own catch.
    case 69: // oracle.sysman.vbo.lmviewer.SearchObject.doCommitRedoLogFiles
    {
      try
      {
        // A single boolean is the whole input, so one `read_boolean` consumes it.
        boolean commit = $in.read_boolean();
        targetObject.doCommitRedoLogFiles(commit);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // No arguments and no return value; only the four exception catches can write to `$out`.
    case 70: // oracle.sysman.vbo.lmviewer.SearchObject.doRevert
    {
      try
      {
        targetObject.doRevert();
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vbo.VboInitFailureException ex)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // No arguments and no return value. Three user exceptions are caught; unlike `doRevert`,
    // `VboInitFailureException` is not among them.
    case 71: // oracle.sysman.vbo.lmviewer.SearchObject.doStartLogMiner
    {
      try
      {
        targetObject.doStartLogMiner();
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Returns a `VdbCORBASession`, which is written through its helper, not a primitive write.
    case 72: // oracle.sysman.vbo.lmviewer.SearchObject.getRepositoryCORBASession
    {
      try
      {
        oracle.sysman.vdb.VdbCORBASession $return = targetObject.getRepositoryCORBASession();
        // `VdbCORBASessionHelper` marshals the value the target returned; the client reads it back
        // with the same helper.
        oracle.sysman.vdb.VdbCORBASessionHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Reads a `VdbCORBASession` from `$in` through its helper, then passes it to the target. Three
    // user exceptions are caught.
    case 73: // oracle.sysman.vbo.lmviewer.SearchObject.setRepositoryCORBASession
    {
      try
      {
        // The session is read before the call, so a failed read means `setRepositoryCORBASession`
        // is never invoked.
        oracle.sysman.vdb.VdbCORBASession iCORBASession = oracle.sysman.vdb.VdbCORBASessionHelper.read($in);
        targetObject.setRepositoryCORBASession(iCORBASession);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbSQLException ex)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write($out,ex);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException ex)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write($out,ex);
        return true;
      }

    }

    // Returns a second `VdbCORBASession` and marshals it the same way as case 72. Only one user
    // exception is declared.
    case 74: // oracle.sysman.vbo.lmviewer.SearchObject.getDatabaseCORBASession
    {
      try
      {
        oracle.sysman.vdb.VdbCORBASession $return = targetObject.getDatabaseCORBASession();
        oracle.sysman.vdb.VdbCORBASessionHelper.write($out,$return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // A boolean getter; only `VboInsufficientInitException` is caught.
    case 75: // oracle.sysman.vbo.lmviewer.SearchObject.isTxNameColumnInRepository
    {
      try
      {
        boolean $return = targetObject.isTxNameColumnInRepository();
        $out.write_boolean($return);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write($out,ex);
        return true;
      }

    }

    // The only case without a try block, because `getDictionaryStatus` declares no user exception.
    // It returns false on every normal path, and anything it throws leaves `_execute` directly.
    case 76: // oracle.sysman.vbo.lmviewer.SearchObject.getDictionaryStatus
    {
      int $return = targetObject.getDictionaryStatus();
      // The 32-bit int result goes out with `write_long`.
      $out.write_long($return);
      return false;

    }

    // Reached for any index outside 0 to 76. Instead of returning a flag, this throws MARSHAL, a
    // CORBA system exception, so the request fails without calling any target method.
    default:
      throw new MARSHAL();
    }
  }
  
  
  /**
   * Resolves one MethodPointer by interface, then by method index. The pointer's numbers come from
   * the `_methods()` table. For example, ("commit", 3, 3) goes to `_ServerObjectImplBase._execute`
   * with index 3. The boolean result is the one returned by the chosen static dispatcher.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer $method, org.omg.CORBA.portable.InputStream $in, org.omg.CORBA.portable.OutputStream $out)
  {
    // interface_id is the interface's position in `__ids`: 0 for SearchObject, then the three
    // inherited interfaces in the order listed there.
    switch ($method.interface_id)
    {
      case 0:
        // Passes `_this()`, which is this object, so every call reaches the subclass's
        // implementations of the abstract methods.
        return _execute(_this(), $method.method_id, $in, $out);
      case 1:
        // VboDBObject methods such as "executeQuery" (1, 9) are unpacked by that interface's own
        // static dispatcher, which receives the same target.
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), $method.method_id, $in, $out);
      case 2:
        // VboObject methods such as "init" (2, 0) are handled by `_VboObjectImplBase`'s static
        // dispatcher.
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), $method.method_id, $in, $out);
      case 3:
        // ServerObject methods such as "cleanUp" (3, 11) are handled by `_ServerObjectImplBase`'s
        // static dispatcher.
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), $method.method_id, $in, $out);
      default:
        // An interface_id outside 0 to 3 is rejected with MARSHAL, the same failure as an unknown
        // method index.
        throw new MARSHAL();
    }
  }
  
  
  //
  // The implementation must provide this.
  // 
  public abstract void doObjectSave(oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry searchObjectEntry)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doObjectDelete()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry[] getRedoLogFileEntries()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry[] getLogMinerColumnEntries()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[] getDisplayColumnEntries()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry getSearchCriteria()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry getResultsCriteria()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry getRedoLogCriteria()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getFindStartTime()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setFindStartTime(long findStartTime)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getFindStopTime()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setFindStopTime(long findStopTime)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean getUseSCNRange()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSCNRange(boolean useSCNRange)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setFindStartSCN(long findStartSCN)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setFindEndSCN(long findEndSCN)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getSearchResultTime()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setSearchResultTime(long searchResultTime)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getRedoLogBeginTime()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getRedoLogEndTime()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getRedoLogStartSCN()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract long getRedoLogEndSCN()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getSearchObjectId()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setSearchObjectId(int id)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getType()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setType(int type)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUpdateInProgress()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getLogCount()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getOptionCount()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getResultCount()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getDictType()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setDictType(int dictType)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getDictName()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setDictName(String dictName)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseSameRedoLogFiles()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSameRedoLogFiles(boolean useSame)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseSameStartStopTimes()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSameStartStopTimes(boolean useSame)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getFilterType()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setFilterType(int filterType)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getTextConstraint()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setTextConstraint(String textConstraint)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract byte[] getGraphicConstraint()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setGraphicConstraint(byte[] graphicConstraint)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseCommittedTransactions()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseCommittedTransactions(boolean useCommitted)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseSkipCorruptionFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSkipCorruptionFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseNoSQLDelimiterFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseNoSQLDelimiterFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseSkipInternalFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSkipInternalFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseSkipRollbackFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseSkipRollbackFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseFormattedSQLFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseFormattedSQLFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseTrackDDLFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseTrackDDLFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isUseNoResetOnSelectFlag()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setUseNoResetOnSelectFlag(boolean useFlag)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getSQLSelect()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setSQLSelect(String sqlSelect)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getSQLDescribe()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setSQLDescribe(String sqlDescribe)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getSchema()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isVersion9i()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doBuildDictionary(boolean writeToFlatFile, String filename)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String[] doGetRedoLogFiles(int fileType)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doAddRedoLogFile(String filename, String option)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doCommitRedoLogFiles(boolean commit)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doRevert()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doStartLogMiner()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vdb.VdbCORBASession getRepositoryCORBASession()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setRepositoryCORBASession(oracle.sysman.vdb.VdbCORBASession iCORBASession)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vdb.VdbCORBASession getDatabaseCORBASession()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isTxNameColumnInRepository()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int getDictionaryStatus();
  
  //
  // The implementation must provide this.
  // 
  public abstract String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getDBName();
  
  //
  // The implementation must provide this.
  // 
  public abstract String getDBUsername();
  
  //
  // The implementation must provide this.
  // 
  public abstract String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int compareDBVersionTo(String version)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean getDBProductOption(String option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setObjectList(String[] list);
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isBatchUpdateMode();
  
  //
  // The implementation must provide this.
  // 
  public abstract String[][] executeQuery(String sqlStmt)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String[][] executeQueryWithBinds(String sqlStmt, String[] args)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void doValidate()
    throws oracle.sysman.vbo.VboValidateException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isOptionSupported(short option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  //
  // The implementation must provide this.
  // 
  public abstract int userHasSYSDBAPrivilege();
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean hasAdditionalDbappsPrivs();
  
  //
  // The implementation must provide this.
  // 
  public abstract String generateReport(int reportType, int reportFormat, String outputPath, org.omg.CORBA.IntHolder code)
    throws oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession iCORBASession);
  
  //
  // The implementation must provide this.
  // 
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void init(int oinitMode)
    throws oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void reinit()
    throws oracle.sysman.vbo.VboInitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void updateDataSource(boolean cleanup)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException;
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject testObject);
  
  //
  // The implementation must provide this.
  // 
  public abstract void useSimpleDiff(boolean useIt);
  
  //
  // The implementation must provide this.
  // 
  public abstract byte[] getObjectMods();
  
  //
  // The implementation must provide this.
  // 
  public abstract byte[] applyDiffs(byte[] diffs)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void initialize(int oinitMode)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void revert();
  
  //
  // The implementation must provide this.
  // 
  public abstract void commit(boolean validate)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  
  //
  // The implementation must provide this.
  // 
  public abstract void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  
  //
  // The implementation must provide this.
  // 
  public abstract String getRemoveWarning();
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isCreating();
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean isModified();
  
  //
  // The implementation must provide this.
  // 
  public abstract void setName(String newName);
  
  //
  // The implementation must provide this.
  // 
  public abstract String getName();
  
  //
  // The implementation must provide this.
  // 
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
  
  //
  // The implementation must provide this.
  // 
  public abstract void cleanUp();
  
  /**
   * Repository IDs of every interface this object supports. The most derived comes first, and each
   * ID's position is the interface_id used in `_execute` and `_methods()`. Reordering this array
   * without renumbering both of them would route calls to the wrong dispatcher.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  /**
   * Returns the IDs this object answers to, in interface_id order.
   */
  public String[] _ids()
  {
    // Hands out the shared static array itself, not a copy. A caller that modifies it would change
    // the IDs seen for every instance.
    return __ids;
  }
  
  /**
   * Returns this object typed as SearchObject. The instance `_execute` passes this value to every
   * static dispatcher, so all calls reach the subclass methods.
   */
  public oracle.sysman.vbo.lmviewer.SearchObject _this()
  {
    // No wrapper or delegate is involved; `_wrapper` is not consulted here.
    return this;
  }
  
  /**
   * Lists the name, interface_id and method_id of every callable method: 77 for SearchObject (ids
   * 0 to 76), 18 for VboDBObject, 8 for VboObject and 12 for ServerObject. A MethodPointer taken
   * from this list is what the instance `_execute` receives.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Builds a new array on each call. Entries must stay in step with the switch labels; for
    // example, "isVersion9i" is (0, 65), and case 65 must be the one that calls `isVersion9i`.
    return new org.omg.CORBA.portable.MethodPointer[] {
  new org.omg.CORBA.portable.MethodPointer("getRedoLogFileEntries", 0, 0),
  new org.omg.CORBA.portable.MethodPointer("getLogMinerColumnEntries", 0, 1),
  new org.omg.CORBA.portable.MethodPointer("getDisplayColumnEntries", 0, 2),
  new org.omg.CORBA.portable.MethodPointer("getSearchCriteria", 0, 3),
  new org.omg.CORBA.portable.MethodPointer("getResultsCriteria", 0, 4),
  new org.omg.CORBA.portable.MethodPointer("getRedoLogCriteria", 0, 5),
  new org.omg.CORBA.portable.MethodPointer("doObjectSave", 0, 6),
  new org.omg.CORBA.portable.MethodPointer("doObjectDelete", 0, 7),
  new org.omg.CORBA.portable.MethodPointer("getFindStartTime", 0, 8),
  new org.omg.CORBA.portable.MethodPointer("setFindStartTime", 0, 9),
  new org.omg.CORBA.portable.MethodPointer("getFindStopTime", 0, 10),
  new org.omg.CORBA.portable.MethodPointer("setFindStopTime", 0, 11),
  new org.omg.CORBA.portable.MethodPointer("getUseSCNRange", 0, 12),
  new org.omg.CORBA.portable.MethodPointer("setUseSCNRange", 0, 13),
  new org.omg.CORBA.portable.MethodPointer("setFindStartSCN", 0, 14),
  new org.omg.CORBA.portable.MethodPointer("setFindEndSCN", 0, 15),
  new org.omg.CORBA.portable.MethodPointer("getSearchResultTime", 0, 16),
  new org.omg.CORBA.portable.MethodPointer("setSearchResultTime", 0, 17),
  new org.omg.CORBA.portable.MethodPointer("getRedoLogBeginTime", 0, 18),
  new org.omg.CORBA.portable.MethodPointer("getRedoLogEndTime", 0, 19),
  new org.omg.CORBA.portable.MethodPointer("getRedoLogStartSCN", 0, 20),
  new org.omg.CORBA.portable.MethodPointer("getRedoLogEndSCN", 0, 21),
  new org.omg.CORBA.portable.MethodPointer("getSearchObjectId", 0, 22),
  new org.omg.CORBA.portable.MethodPointer("setSearchObjectId", 0, 23),
  new org.omg.CORBA.portable.MethodPointer("getType", 0, 24),
  new org.omg.CORBA.portable.MethodPointer("setType", 0, 25),
  new org.omg.CORBA.portable.MethodPointer("isUpdateInProgress", 0, 26),
  new org.omg.CORBA.portable.MethodPointer("getLogCount", 0, 27),
  new org.omg.CORBA.portable.MethodPointer("getOptionCount", 0, 28),
  new org.omg.CORBA.portable.MethodPointer("getResultCount", 0, 29),
  new org.omg.CORBA.portable.MethodPointer("getDictType", 0, 30),
  new org.omg.CORBA.portable.MethodPointer("setDictType", 0, 31),
  new org.omg.CORBA.portable.MethodPointer("getDictName", 0, 32),
  new org.omg.CORBA.portable.MethodPointer("setDictName", 0, 33),
  new org.omg.CORBA.portable.MethodPointer("isUseSameRedoLogFiles", 0, 34),
  new org.omg.CORBA.portable.MethodPointer("setUseSameRedoLogFiles", 0, 35),
  new org.omg.CORBA.portable.MethodPointer("isUseSameStartStopTimes", 0, 36),
  new org.omg.CORBA.portable.MethodPointer("setUseSameStartStopTimes", 0, 37),
  new org.omg.CORBA.portable.MethodPointer("getFilterType", 0, 38),
  new org.omg.CORBA.portable.MethodPointer("setFilterType", 0, 39),
  new org.omg.CORBA.portable.MethodPointer("getTextConstraint", 0, 40),
  new org.omg.CORBA.portable.MethodPointer("setTextConstraint", 0, 41),
  new org.omg.CORBA.portable.MethodPointer("getGraphicConstraint", 0, 42),
  new org.omg.CORBA.portable.MethodPointer("setGraphicConstraint", 0, 43),
  new org.omg.CORBA.portable.MethodPointer("isUseCommittedTransactions", 0, 44),
  new org.omg.CORBA.portable.MethodPointer("setUseCommittedTransactions", 0, 45),
  new org.omg.CORBA.portable.MethodPointer("isUseSkipCorruptionFlag", 0, 46),
  new org.omg.CORBA.portable.MethodPointer("setUseSkipCorruptionFlag", 0, 47),
  new org.omg.CORBA.portable.MethodPointer("isUseNoSQLDelimiterFlag", 0, 48),
  new org.omg.CORBA.portable.MethodPointer("setUseNoSQLDelimiterFlag", 0, 49),
  new org.omg.CORBA.portable.MethodPointer("isUseSkipInternalFlag", 0, 50),
  new org.omg.CORBA.portable.MethodPointer("setUseSkipInternalFlag", 0, 51),
  new org.omg.CORBA.portable.MethodPointer("isUseSkipRollbackFlag", 0, 52),
  new org.omg.CORBA.portable.MethodPointer("setUseSkipRollbackFlag", 0, 53),
  new org.omg.CORBA.portable.MethodPointer("isUseFormattedSQLFlag", 0, 54),
  new org.omg.CORBA.portable.MethodPointer("setUseFormattedSQLFlag", 0, 55),
  new org.omg.CORBA.portable.MethodPointer("isUseTrackDDLFlag", 0, 56),
  new org.omg.CORBA.portable.MethodPointer("setUseTrackDDLFlag", 0, 57),
  new org.omg.CORBA.portable.MethodPointer("isUseNoResetOnSelectFlag", 0, 58),
  new org.omg.CORBA.portable.MethodPointer("setUseNoResetOnSelectFlag", 0, 59),
  new org.omg.CORBA.portable.MethodPointer("getSQLSelect", 0, 60),
  new org.omg.CORBA.portable.MethodPointer("setSQLSelect", 0, 61),
  new org.omg.CORBA.portable.MethodPointer("getSQLDescribe", 0, 62),
  new org.omg.CORBA.portable.MethodPointer("setSQLDescribe", 0, 63),
  new org.omg.CORBA.portable.MethodPointer("getSchema", 0, 64),
  new org.omg.CORBA.portable.MethodPointer("isVersion9i", 0, 65),
  new org.omg.CORBA.portable.MethodPointer("doBuildDictionary", 0, 66),
  new org.omg.CORBA.portable.MethodPointer("doGetRedoLogFiles", 0, 67),
  new org.omg.CORBA.portable.MethodPointer("doAddRedoLogFile", 0, 68),
  new org.omg.CORBA.portable.MethodPointer("doCommitRedoLogFiles", 0, 69),
  new org.omg.CORBA.portable.MethodPointer("doRevert", 0, 70),
  new org.omg.CORBA.portable.MethodPointer("doStartLogMiner", 0, 71),
  new org.omg.CORBA.portable.MethodPointer("getRepositoryCORBASession", 0, 72),
  new org.omg.CORBA.portable.MethodPointer("setRepositoryCORBASession", 0, 73),
  new org.omg.CORBA.portable.MethodPointer("getDatabaseCORBASession", 0, 74),
  new org.omg.CORBA.portable.MethodPointer("isTxNameColumnInRepository", 0, 75),
  new org.omg.CORBA.portable.MethodPointer("getDictionaryStatus", 0, 76),
  new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
  new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
  new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
  new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
  new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
  new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
  new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
  new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
  new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
  new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
  new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
  new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
  new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
  new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
  new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
  new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
  new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
  new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
  new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
  new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
  new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
  new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
  new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
  new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
  new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
  new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
  new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
  new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
  new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
  new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
  new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
  new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
  new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
  new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
  new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
  new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
  new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
  new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
  };
  }
  
  /**
   * Tries the base class's text first and falls back to a fixed string if that attempt fails with
   * a CORBA system exception.
   */
  public String toString()
  {
    try {
      // The base class's `toString` can throw a CORBA SystemException, which the catch below turns
      // into a plain string.
      return super.toString();
    } catch (org.omg.CORBA.SystemException se) {
      // The fixed text names the SearchObject interface, so `toString` returns a value instead of
      // throwing when the base call fails.
      return "Unbound instance of oracle.sysman.vbo.lmviewer.SearchObject";
    } 
  }    
}
