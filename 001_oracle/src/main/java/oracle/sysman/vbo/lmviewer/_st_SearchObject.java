/*
 * Forwards every SearchObject operation to a server object over CORBA and turns each reply back
 * into a Java value or exception. Every method follows one pattern: it opens a request named after
 * the operation with _request, writes the arguments in IDL parameter order, calls _invoke, tests
 * the returned exception id against the ids of the user exceptions that operation declares, and
 * then reads the typed result from the reply stream. The class declares no instance fields of its
 * own, only the static repository id list, so each getter returns whatever the server reports at
 * the time of the call. Each call is an independent round trip, and a TRANSIENT failure makes the
 * method rebuild and resend the whole request from the start.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.displayColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Client stub for SearchObject; every request is resent when the ORB reports TRANSIENT.
public class _st_SearchObject extends _st_VboDBObject
  implements SearchObject
{
  /**
   * Repository ids that _ids reports to the ORB as the types this stub supports: the SearchObject
   * interface first, then each interface it derives from. The spelling and version suffix must
   * match the IDL exactly, because the ORB compares these strings when it asks whether the stub
   * supports a given type.
   */
  private static String[] __ids = 
  { "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", }; 

  /**
   * Returns the static array itself rather than a copy, so every stub instance shares it, and a
   * caller that writes into the returned array changes it for all of them.
   */
  public String[] _ids() { return __ids; }

  /**
   * Sends two wide strings and expects no result value; the reply matters only because the server
   * may answer with one of four declared user exceptions, which are rethrown here as their Java
   * types.
   */
  public void doAddRedoLogFile(String filename, String option)
    throws VboInsufficientInitException, VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException
  {
    // The loop ends only through the break after a clean reply or through a thrown exception; the
    // empty TRANSIENT catch at the bottom is the only path back to the top, and no count of
    // attempts is kept.
    while (true) {
      // A fresh request is built on every pass, so each retry writes the arguments again from the
      // start. As in the standard portable stub API, true marks a call that waits for a reply,
      // which is what lets even a void operation report exceptions.
      OutputStream _output = _request("doAddRedoLogFile", true);
      // Arguments are written in IDL parameter order, filename before option. Both are
      // wstrings, so swapping these writes would still marshal, but the server would read each
      // value into the other parameter.
      _output.write_wstring(filename);
      // Argument writes happen before the try, so an exception raised while marshalling them
      // leaves the method at once and is not retried.
      _output.write_wstring(option);
      // The holder starts with a null value. After _invoke, the stub treats a non-null value as
      // the repository id of a user exception raised by the server, and a null value as a normal
      // reply.
      StringHolder _exhld = new StringHolder();
      try {
        // Only _invoke and the reply handling sit inside the try, so a TRANSIENT raised while
        // sending or waiting reaches the catch and triggers a resend; the user exceptions thrown
        // by the checks below are not TRANSIENT and leave the loop.
        InputStream _input = _invoke(_output, _exhld);
        // Each declared id is compared in turn, and the matching helper reads the exception's
        // fields from the reply stream before it is thrown. The ids are all different, so the
        // order of these checks does not change the outcome, but each must come before the
        // catch-all below.
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        // An id that matches none of the declared exceptions is reported as a MARSHAL system
        // exception that carries the id in its message, because Java does not allow this method to
        // throw a checked exception it does not declare.
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        // break leaves the retry loop after a reply with no exception id; because the operation
        // returns nothing, no further reading of the reply stream is needed.
        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a flag and a path and returns nothing. Three user exceptions are declared;
   * VboInitFailureException is not among them, unlike in doAddRedoLogFile.
   */
  public void doBuildDictionary(boolean writeToFlatFile, String dictPath)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream _output = _request("doBuildDictionary", true);
      // The boolean must go first and the wide string second, matching the IDL signature; a
      // boolean is one octet while a wstring is length-prefixed, so swapping the writes would make
      // the server decode the bytes as the wrong types.
      _output.write_boolean(writeToFlatFile);
      _output.write_wstring(dictPath);
      StringHolder _exhld = new StringHolder();
      try
      {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        // Because VboInitFailureException is not declared for this operation, a reply carrying its
        // id ends up in this branch as MARSHAL rather than as that exception.
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break;
      }
      catch (TRANSIENT _exTRANSIENT)
      {
      }
    }
  }

  /**
   * Sends a single boolean and returns nothing; its four declared user exceptions are the same set
   * as doAddRedoLogFile, checked in the same order.
   */
  public void doCommitRedoLogFiles(boolean commit)
    throws VboInsufficientInitException, VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doCommitRedoLogFiles", true);
      _output.write_boolean(commit);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends fileType as a 32-bit IDL long and reads back a sequence of wide strings; three user
   * exceptions are declared.
   */
  public String[] doGetRedoLogFiles(int fileType)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doGetRedoLogFiles", true);
      // A Java int maps to IDL long, four octets, so every int value crosses the wire unchanged;
      // for example, -1 arrives as -1.
      _output.write_long(fileType);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        // The result is read only after every exception check has passed. Returning from inside
        // the try leaves the loop directly, so value-returning methods need no break.
        return stringSeqHelper.read(_input); }
      catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name. It declares five user
   * exceptions, the most of any method here.
   */
  public void doObjectDelete()
    throws VboInsufficientInitException, VboInitFailureException, 
           VdbTransactionException, VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doObjectDelete", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        // VdbTransactionException is tested here and in no other method of this stub; a reply with
        // that id from any other operation would fall into that operation's MARSHAL branch.
        if ((_exhld.value != null) && (_exhld.value.equals(VdbTransactionExceptionHelper.id())))
          throw VdbTransactionExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one SearchObjectEntry struct and returns nothing; four user exceptions are declared.
   */
  public void doObjectSave(SearchObjectEntry entry)
    throws VboInsufficientInitException, VboInitFailureException, 
           VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doObjectSave", true);
      // The whole struct is written through SearchObjectEntryHelper before the try, so any
      // exception the helper raises propagates at once instead of being retried.
      SearchObjectEntryHelper.write(_output, entry);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Takes no arguments and returns nothing; the reply is used only to learn whether one of four
   * declared user exceptions occurred.
   */
  public void doRevert() throws VboInsufficientInitException, VboInitFailureException, 
    VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doRevert", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Takes no arguments and returns nothing. Three user exceptions are declared, and
   * VboInitFailureException is not among them.
   */
  public void doStartLogMiner() throws VboInsufficientInitException, 
    VdbSQLException, VdbLostConnectionException
  {
    while (true) {
      OutputStream _output = _request("doStartLogMiner", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads back an object reference through VdbCORBASessionHelper. Only
   * VboInsufficientInitException is declared, so any other user exception id becomes MARSHAL.
   */
  public VdbCORBASession getDatabaseCORBASession()
    throws VboInsufficientInitException
  {
    while (true) {
      OutputStream _output = _request("getDatabaseCORBASession", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        // The helper turns the reference in the reply into a VdbCORBASession; calls made on it go
        // to the object that reference names, not through this stub.
        return VdbCORBASessionHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads a single wide string from the reply with read_wstring. The shape used here, one declared
   * user exception followed by one typed read, repeats across most of the getters below.
   */
  public String getDictName() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getDictName", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_wstring(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * The result arrives as an IDL long and is read into a Java int, the same width setDictType
   * writes.
   */
  public int getDictType() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getDictType", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Declares no user exceptions, so no holder is created and null is passed to _invoke; the reply
   * is read straight as an IDL long into an int.
   */
  public int getDictionaryStatus() {
    while (true) {
      OutputStream _output = _request("getDictionaryStatus", true);
      try {
        // With no holder there is no exception id to inspect, so this method has no id checks and
        // no MARSHAL branch of its own.
        InputStream _input = _invoke(_output, null);

        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads a sequence of DisplayColumnEntry structs through displayColumnEntrySeqHelper, which
   * hands them back as a Java array; the array length follows the sequence length in the reply.
   */
  public DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getDisplayColumnEntries", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return displayColumnEntrySeqHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns the filter type as a 32-bit int read from an IDL long; setFilterType sends the same
   * type.
   */
  public int getFilterType() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getFilterType", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * The time arrives as an IDL long long and is read into a 64-bit Java long. Reading it with
   * read_long would take only four of its eight octets and return a wrong value.
   */
  public long getFindStartTime() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getFindStartTime", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * The same 64-bit read as getFindStartTime; setFindStartTime and setFindStopTime send their
   * values as long long as well.
   */
  public long getFindStopTime() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getFindStopTime", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads an IDL octet sequence into a byte array through byteArrayHelper. Unlike most getters it
   * also declares VboInitFailureException, so two ids are checked before the catch-all.
   */
  public byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException {
    while (true) {
      OutputStream _output = _request("getGraphicConstraint", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return byteArrayHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a count read as an IDL long into a Java int.
   */
  public int getLogCount() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getLogCount", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads a sequence of LogMinerColumnEntry structs through logminerColumnEntrySeqHelper and
   * returns them as an array.
   */
  public LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getLogMinerColumnEntries", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return logminerColumnEntrySeqHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a count read as an IDL long into a Java int; only VboInsufficientInitException is
   * declared.
   */
  public int getOptionCount() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getOptionCount", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a 64-bit value read as an IDL long long.
   */
  public long getRedoLogBeginTime() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogBeginTime", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads one RedoLogCriteriaEntry struct through its helper; no method in this stub sends such a
   * struct to the server.
   */
  public RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogCriteria", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return RedoLogCriteriaEntryHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a 64-bit value read as an IDL long long; a 32-bit read here would return a wrong
   * value.
   */
  public long getRedoLogEndSCN() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogEndSCN", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a 64-bit value read as an IDL long long, the same width as getRedoLogBeginTime.
   */
  public long getRedoLogEndTime() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogEndTime", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads a sequence of RedoLogFileEntry structs through redologfileSeqHelper and returns them as
   * an array.
   */
  public RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogFileEntries", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return redologfileSeqHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a 64-bit value read as an IDL long long, the same width as getRedoLogEndSCN.
   */
  public long getRedoLogStartSCN() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getRedoLogStartSCN", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads an object reference through VdbCORBASessionHelper; setRepositoryCORBASession below sends
   * a reference of the same type.
   */
  public VdbCORBASession getRepositoryCORBASession()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream _output = _request("getRepositoryCORBASession", true);
      StringHolder _exhld = new StringHolder();
      try
      {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        // The return inside the try ends the loop once the reference has been read; only a
        // TRANSIENT brings control back for another attempt.
        return VdbCORBASessionHelper.read(_input);
      } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a count read as an IDL long into a Java int.
   */
  public int getResultCount() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getResultCount", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads one ResultsCriteriaEntry struct through its helper; only VboInsufficientInitException is
   * declared.
   */
  public ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getResultsCriteria", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return ResultsCriteriaEntryHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a wide string read with read_wstring; setSQLDescribe sends the same type.
   */
  public String getSQLDescribe() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getSQLDescribe", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_wstring(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a wide string read with read_wstring; setSQLSelect sends the same type.
   */
  public String getSQLSelect() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getSQLSelect", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_wstring(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a wide string read with read_wstring; this stub has no matching setter.
   */
  public String getSchema() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getSchema", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_wstring(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Reads one SearchCriteriaEntry struct and declares two user exceptions, so the
   * VboInitFailureException id is tested as well before the catch-all.
   */
  public SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException, VboInitFailureException {
    while (true) {
      OutputStream _output = _request("getSearchCriteria", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return SearchCriteriaEntryHelper.read(_input); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns an int read from an IDL long; setSearchObjectId sends the same 32-bit type.
   */
  public int getSearchObjectId() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getSearchObjectId", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a 64-bit value read as an IDL long long; setSearchResultTime sends the same width.
   */
  public long getSearchResultTime() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getSearchResultTime", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_longlong(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a wide string read with read_wstring; setTextConstraint sends the same type.
   */
  public String getTextConstraint() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getTextConstraint", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_wstring(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns an int read from an IDL long; setType sends the same type.
   */
  public int getType() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getType", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_long(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read from one IDL boolean octet; setUseSCNRange sends the same type.
   */
  public boolean getUseSCNRange() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("getUseSCNRange", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; this stub has no matching setter.
   */
  public boolean isTxNameColumnInRepository() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isTxNameColumnInRepository", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; this stub has no matching setter, so the value can
   * only be read through here.
   */
  public boolean isUpdateInProgress() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUpdateInProgress", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseCommittedTransactions sends the same type.
   */
  public boolean isUseCommittedTransactions() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseCommittedTransactions", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseFormattedSQLFlag sends the same type.
   */
  public boolean isUseFormattedSQLFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseFormattedSQLFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseNoResetOnSelectFlag sends the same type.
   */
  public boolean isUseNoResetOnSelectFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseNoResetOnSelectFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseNoSQLDelimiterFlag sends the same type.
   */
  public boolean isUseNoSQLDelimiterFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseNoSQLDelimiterFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseSameRedoLogFiles sends the same type.
   */
  public boolean isUseSameRedoLogFiles() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseSameRedoLogFiles", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseSameStartStopTimes sends the same type.
   */
  public boolean isUseSameStartStopTimes() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseSameStartStopTimes", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseSkipCorruptionFlag sends the same type.
   */
  public boolean isUseSkipCorruptionFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseSkipCorruptionFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseSkipInternalFlag sends the same type.
   */
  public boolean isUseSkipInternalFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseSkipInternalFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseSkipRollbackFlag sends the same type.
   */
  public boolean isUseSkipRollbackFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseSkipRollbackFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; setUseTrackDDLFlag sends the same type.
   */
  public boolean isUseTrackDDLFlag() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isUseTrackDDLFlag", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Returns a boolean read with read_boolean; this stub has no matching setter.
   */
  public boolean isVersion9i() throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("isVersion9i", true);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }
        return _input.read_boolean(); } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one wide string and returns nothing; like most setters it declares only
   * VboInsufficientInitException.
   */
  public void setDictName(String dictName) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setDictName", true);
      // The value is written before the try, so it is written again on each retry pass together
      // with the fresh request.
      _output.write_wstring(dictName);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends dictType as a 32-bit IDL long; getDictType reads back the same type.
   */
  public void setDictType(int dictType) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setDictType", true);
      _output.write_long(dictType);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends filterType as a 32-bit IDL long and returns nothing.
   */
  public void setFilterType(int filterType) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setFilterType", true);
      _output.write_long(filterType);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a 64-bit value as an IDL long long. This stub has no getter for it, so the value cannot
   * be read back through here.
   */
  public void setFindEndSCN(long findEndSCN) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setFindEndSCN", true);
      // write_longlong keeps all 64 bits; write_long takes an int, so a long argument could not be
      // passed to it without a narrowing cast that drops the high bits.
      _output.write_longlong(findEndSCN);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a 64-bit value as an IDL long long; as with setFindEndSCN, this stub has no getter for
   * it.
   */
  public void setFindStartSCN(long findStartSCN) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setFindStartSCN", true);
      _output.write_longlong(findStartSCN);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a 64-bit value as an IDL long long; getFindStartTime reads back the same width.
   */
  public void setFindStartTime(long findStartTime) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setFindStartTime", true);
      _output.write_longlong(findStartTime);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a 64-bit value as an IDL long long; getFindStopTime reads back the same width.
   */
  public void setFindStopTime(long findStopTime) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setFindStopTime", true);
      _output.write_longlong(findStopTime);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a byte array as an IDL octet sequence through byteArrayHelper. Two user exceptions are
   * declared here, the same pair as getGraphicConstraint.
   */
  public void setGraphicConstraint(byte[] constraint) throws VboInsufficientInitException, VboInitFailureException
  {
    while (true) {
      OutputStream _output = _request("setGraphicConstraint", true);
      // The array is marshalled before the try, so any exception from the helper propagates at
      // once and is not retried.
      byteArrayHelper.write(_output, constraint);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInitFailureExceptionHelper.id())))
          throw VboInitFailureExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends an object reference and returns nothing. It declares three user exceptions, the widest
   * set among the setters.
   */
  public void setRepositoryCORBASession(VdbCORBASession repositoryCORBASession)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream _output = _request("setRepositoryCORBASession", true);
      // Only a reference to the session object is written, not its state, so the server makes its
      // own calls on the object that reference names.
      VdbCORBASessionHelper.write(_output, repositoryCORBASession);
      StringHolder _exhld = new StringHolder();
      try
      {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbSQLExceptionHelper.id())))
          throw VdbSQLExceptionHelper.read(_input);
        if ((_exhld.value != null) && (_exhld.value.equals(VdbLostConnectionExceptionHelper.id())))
          throw VdbLostConnectionExceptionHelper.read(_input);
        // An id other than the three declared ones, including VboInitFailureException, ends up
        // here as MARSHAL.
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one wide string and returns nothing; getSQLDescribe reads back the same type.
   */
  public void setSQLDescribe(String SQLDescribe) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setSQLDescribe", true);
      _output.write_wstring(SQLDescribe);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one wide string and returns nothing; getSQLSelect reads back the same type.
   */
  public void setSQLSelect(String SQLSelect) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setSQLSelect", true);
      _output.write_wstring(SQLSelect);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends the new id as a 32-bit IDL long; getSearchObjectId reads back the same type.
   */
  public void setSearchObjectId(int newSearchObjectId) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setSearchObjectId", true);
      _output.write_long(newSearchObjectId);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends a 64-bit value as an IDL long long; getSearchResultTime reads back the same width.
   */
  public void setSearchResultTime(long searchResultTime) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setSearchResultTime", true);
      _output.write_longlong(searchResultTime);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one wide string and returns nothing; getTextConstraint reads back the same type.
   */
  public void setTextConstraint(String SQLText) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setTextConstraint", true);
      _output.write_wstring(SQLText);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends an int as an IDL long; getType reads back the same type.
   */
  public void setType(int type) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setType", true);
      _output.write_long(type);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseCommittedTransactions reads it back.
   */
  public void setUseCommittedTransactions(boolean useCommittedTransactions) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseCommittedTransactions", true);
      _output.write_boolean(useCommittedTransactions);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseFormattedSQLFlag reads it back.
   */
  public void setUseFormattedSQLFlag(boolean useFormattedSQLFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseFormattedSQLFlag", true);
      _output.write_boolean(useFormattedSQLFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseNoResetOnSelectFlag reads it back.
   */
  public void setUseNoResetOnSelectFlag(boolean useNoResetOnSelectFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseNoResetOnSelectFlag", true);
      _output.write_boolean(useNoResetOnSelectFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseNoSQLDelimiterFlag reads it back.
   */
  public void setUseNoSQLDelimiterFlag(boolean useNoSQLDelimiterFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseNoSQLDelimiterFlag", true);
      _output.write_boolean(useNoSQLDelimiterFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; getUseSCNRange reads it back.
   */
  public void setUseSCNRange(boolean useSCNRange) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseSCNRange", true);
      _output.write_boolean(useSCNRange);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseSameRedoLogFiles reads it back.
   */
  public void setUseSameRedoLogFiles(boolean useSameRedoLogFiles) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseSameRedoLogFiles", true);
      _output.write_boolean(useSameRedoLogFiles);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseSameStartStopTimes reads it back.
   */
  public void setUseSameStartStopTimes(boolean useSameStartStopTime) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseSameStartStopTimes", true);
      _output.write_boolean(useSameStartStopTime);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseSkipCorruptionFlag reads it back.
   */
  public void setUseSkipCorruptionFlag(boolean useSkipCorruptionFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseSkipCorruptionFlag", true);
      _output.write_boolean(useSkipCorruptionFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseSkipInternalFlag reads it back.
   */
  public void setUseSkipInternalFlag(boolean useSkipInternalFlag) throws VboInsufficientInitException
  {
    while (true) {
      OutputStream _output = _request("setUseSkipInternalFlag", true);
      _output.write_boolean(useSkipInternalFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseSkipRollbackFlag reads it back.
   */
  public void setUseSkipRollbackFlag(boolean useSkipRollbackFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseSkipRollbackFlag", true);
      _output.write_boolean(useSkipRollbackFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }

  /**
   * Sends one IDL boolean and returns nothing; isUseTrackDDLFlag reads it back.
   */
  public void setUseTrackDDLFlag(boolean useTrackDDLFlag) throws VboInsufficientInitException {
    while (true) {
      OutputStream _output = _request("setUseTrackDDLFlag", true);
      _output.write_boolean(useTrackDDLFlag);
      StringHolder _exhld = new StringHolder();
      try {
        InputStream _input = _invoke(_output, _exhld);
        if ((_exhld.value != null) && (_exhld.value.equals(VboInsufficientInitExceptionHelper.id())))
          throw VboInsufficientInitExceptionHelper.read(_input);
        if (_exhld.value != null)
        {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exhld.value);
        }

        // break ends the retry loop once the reply carries no exception id; as in every method
        // here, a TRANSIENT skips it and the request is resent.
        break; } catch (TRANSIENT _exTRANSIENT) {
      }
    }
  }
}
