/*
 * Client-side proxy for the remote VborCreateJobObject: each method writes its arguments into a
 * request named after itself, sends it with a reply expected, and reads the result from the reply
 * stream. Every method follows one pattern, a while(true) loop that builds a fresh request, calls
 * _invoke, and starts over on org.omg.CORBA.TRANSIENT, so a call ends only by returning or by some
 * other exception. Methods declared to throw VboInsufficientInitException pass a StringHolder to
 * _invoke and treat a null id as a normal reply. A matching id is read and rethrown, and any other
 * id becomes MARSHAL. Operations of the backup-config interface come from _st_VborBackupConfig,
 * and the only state kept here is the static id list.
 */
package oracle.sysman.vbo.vbor;

/**
 * Extends the _st_VborBackupConfig proxy so its operations stay callable through this object, and
 * implements VborCreateJobObject by forwarding each call through the inherited _request and
 * _invoke.
 */
public class _st_VborCreateJobObject extends _st_VborBackupConfig implements oracle.sysman.vbo.vbor.VborCreateJobObject {
  /**
   * Repository ids this proxy reports, the most specific interface first and then each ancestor in
   * turn down to ServerObject; the first entry must name the interface this class implements,
   * since type checks on the stub go through _ids().
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", 
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"    
};

/**
 * Returns the static array itself, shared by every instance of this proxy, so callers must treat
 * it as read-only; changing an entry would change what every such proxy reports.
 */
public String[] _ids() { return __ids; }

/**
 * Sends three parallel arrays, written in the order oldnames, newnames, flags, which must match
 * the order the server reads them. No length check is made here, so pairing entries by index
 * depends on the caller passing arrays of equal length. No user exception is declared, so _invoke
 * gets null instead of an id holder.
 */
public void addRenamedDatafiles(String[] oldnames,String[] newnames,boolean[] flags) {
while (true) {
  // The second argument true asks for a reply, so the call waits for the server. A new request is
  // built on each pass because the previous stream was already handed to _invoke.
  org.omg.CORBA.portable.OutputStream out = _request("addRenamedDatafiles",true);
  ArrayOfStringHelper.write(out,oldnames);
  ArrayOfStringHelper.write(out,newnames);
  oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper.write(out,flags);
  try {
    // The reply stream is ignored because the operation returns nothing; the return right after is
    // the only way the loop ends on success.
    this._invoke(out, null);
    return ;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Sends no arguments and returns nothing, but the server may answer with
 * VboInsufficientInitException, so the reply id is checked before returning.
 */
public void generateTclAndInputFilesRun() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("generateTclAndInputFilesRun",true);
  // Receives from _invoke the repository id of a user exception carried by the reply; a fresh
  // holder on each pass means an id from an earlier attempt cannot carry into the next.
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    // A null id is treated as a normal reply; for a void operation nothing further is read from
    // in.
    if (_exid.value == null)
      {
        return;
      }
    // For example, if the reply id equals VboInsufficientInitExceptionHelper.id(), the exception
    // body is decoded from in by the helper and thrown to the caller.
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        // Any other id, such as one for an exception this operation does not declare, becomes
        // MARSHAL with the message "Unexpected User Exception: " followed by that id. MARSHAL is
        // not TRANSIENT, so it is not retried.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Takes no arguments and declares no user exception; the reply body is a string sequence decoded
 * by ArrayOfStringHelper and returned as the array the helper builds.
 */
public String[] getAllBackupsetConfigNames() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getAllBackupsetConfigNames",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret[] =ArrayOfStringHelper.read(in);
    return _ret;

  } catch (org.omg.CORBA.TRANSIENT _transient) {
    // Retries the whole request, so a call that keeps failing transiently never returns.
    continue;
  }
} // while
}

/**
 * Same shape as getAllBackupsetConfigNames but asks for every configuration name; a failure can
 * surface only as a CORBA system exception other than TRANSIENT.
 */
public String[] getAllConfigurationNames() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getAllConfigurationNames",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret[] =ArrayOfStringHelper.read(in);
    return _ret;

  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Lists only image-copy configuration names, read with the same string-sequence helper as the
 * other name lists.
 */
public String[] getAllImagecopyConfigNames() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getAllImagecopyConfigNames",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret[] =ArrayOfStringHelper.read(in);
    return _ret;

  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Can report VboInsufficientInitException, so the data files are decoded only after the reply id
 * has been checked.
 */
public String[] getAvailableDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getAvailableDatafiles",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    // The array is read only on the normal-reply path; on the exception paths the stream holds an
    // exception body instead, so reading the sequence first would misread it.
    if (_exid.value == null)
      {
        String _ret[] =ArrayOfStringHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Mirrors getAvailableDatafiles for tablespaces: string sequence on success,
 * VboInsufficientInitException or MARSHAL otherwise.
 */
public String[] getAvailableTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getAvailableTablespaces",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret[] =ArrayOfStringHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The reply body is one wide string, so it is read with read_wstring to match what the server
 * writes; reading a narrow string instead would decode the bytes wrongly.
 */
public String getBackupConfigDescription() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getBackupConfigDescription",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret = in.read_wstring();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Returns the name as a wide string; the counterpart setBackupConfigName writes with
 * write_wstring, so both sides use the same string type.
 */
public String getBackupConfigName() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getBackupConfigName",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret = in.read_wstring();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The result is a structure decoded field by field by VborBackupConfigPropertiesHelper, and only
 * when no exception id came back.
 */
public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties getBackupConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getBackupConfigProperties",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        // The helper reads from the same stream position the id check left untouched, so nothing
        // may be read from in before this line.
        oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties _ret = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Declares no user exception, so _invoke gets null and the wide string is read straight from the
 * reply.
 */
public String getControlfileName() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getControlfileName",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret = in.read_wstring();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * String sequence with no user exception; the reply is decoded unconditionally after _invoke.
 */
public String[] getDatafilesNeedRecovery() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getDatafilesNeedRecovery",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret[] =ArrayOfStringHelper.read(in);
    return _ret;

  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The getter can report VboInsufficientInitException while setImagecopyBaseLocation below declares
 * none, so callers handle the two differently.
 */
public String getImagecopyBaseLocation() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getImagecopyBaseLocation",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret = in.read_wstring();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Reads back the location set through setNewControlfileLocation as a wide string; neither
 * direction declares a user exception.
 */
public String getNewControlfileLocation() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getNewControlfileLocation",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret = in.read_wstring();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Returns the selection type as a wide string; setObjectSelectionType writes the same type.
 */
public String getObjectSelectionType() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getObjectSelectionType",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret = in.read_wstring();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The result is a structure decoded by VborRMANConfigPropertiesHelper, following the same
 * checked-reply path as getBackupConfigProperties.
 */
public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties getRMANConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getRMANConfigProperties",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties _ret = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Returns the command as a string sequence; setRManCommand sends the same shape with
 * ArrayOfStringHelper.write.
 */
public String[] getRManCommand() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getRManCommand",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret[] =ArrayOfStringHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The result is a sequence of VborDatafileItem structures decoded by
 * ArrayOfVborDatafileItemHelper, not plain strings like the other list calls.
 */
public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getRenamedFilesList",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem _ret[] =oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * String sequence guarded by the insufficient-init check; setSelectedDatafiles sends the same
 * shape.
 */
public String[] getSelectedDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getSelectedDatafiles",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret[] =ArrayOfStringHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Tablespace counterpart of getSelectedDatafiles, with the same exception handling.
 */
public String[] getSelectedTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getSelectedTablespaces",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        String _ret[] =ArrayOfStringHelper.read(in);
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * No user exception is declared, so the string sequence is read right after _invoke.
 */
public String[] getTablespacesNeedRecovery() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("getTablespacesNeedRecovery",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    String _ret[] =ArrayOfStringHelper.read(in);
    return _ret;

  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The reply body is a single boolean decoded with read_boolean.
 */
public boolean hasConfigUsingRC() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("hasConfigUsingRC",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    boolean _ret = in.read_boolean();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Boolean result, read only once the exception id is confirmed null.
 */
public boolean isRecoverAllFiles() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("isRecoverAllFiles",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        boolean _ret = in.read_boolean();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * No user exception; returns the boolean set through setUseBaseLocation.
 */
public boolean isUseBaseLocation() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("isUseBaseLocation",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    boolean _ret = in.read_boolean();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Boolean result guarded by the insufficient-init check, like the matching setUseColdBackup.
 */
public boolean isUseColdBackup() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("isUseColdBackup",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        boolean _ret = in.read_boolean();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Same checked boolean read as isUseColdBackup, for the image-copy flag.
 */
public boolean isUseImagecopy() throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("isUseImagecopy",true);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        boolean _ret = in.read_boolean();
        return _ret;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * No user exception is declared, so the boolean is read directly from the reply.
 */
public boolean isUseRCInBackupConfiguration() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("isUseRCInBackupConfiguration",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    boolean _ret = in.read_boolean();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Writes one wide-string argument before the id holder is created; the order of these two steps
 * does not matter, since the holder is not part of the request.
 */
public void setAutoBackupDiskFormat(String format) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setAutoBackupDiskFormat",true);
  // Written inside the loop, so a TRANSIENT retry resends the argument in the new request.
  out.write_wstring(format);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Void call with one wide-string argument; success is a null reply id, with nothing read back.
 */
public void setBackupConfigName(String configName) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setBackupConfigName",true);
  out.write_wstring(configName);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Declares no user exception, so the reply stream is discarded and the method returns after
 * _invoke.
 */
public void setImagecopyBaseLocation(String location) {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setImagecopyBaseLocation",true);
  out.write_wstring(location);
  try {
    this._invoke(out, null);
    return ;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * One wide-string argument and no user exception; the value can be read back with
 * getNewControlfileLocation.
 */
public void setNewControlfileLocation(String newControlfileLocation) {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setNewControlfileLocation",true);
  out.write_wstring(newControlfileLocation);
  try {
    this._invoke(out, null);
    return ;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Void call with a wide-string argument; the reply is checked only for
 * VboInsufficientInitException.
 */
public void setObjectSelectionType(String selectionType) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setObjectSelectionType",true);
  out.write_wstring(selectionType);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * The command array is marshalled by ArrayOfStringHelper, so its element order is kept exactly as
 * the caller passed it.
 */
public void setRManCommand(String[] command) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setRManCommand",true);
  ArrayOfStringHelper.write(out,command);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Sends one boolean with write_boolean; isRecoverAllFiles returns the same flag.
 */
public void setRecoverAllFiles(boolean recoverAllFiles) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setRecoverAllFiles",true);
  out.write_boolean(recoverAllFiles);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Sends the names as a string sequence; any insufficient-init error reported by the server reaches
 * the caller as VboInsufficientInitException.
 */
public void setSelectedDatafiles(String[] datafileNames) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setSelectedDatafiles",true);
  ArrayOfStringHelper.write(out,datafileNames);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Sends no arguments and reads no reply, so whatever selection it works on must already be held by
 * the remote object.
 */
public void setSelectedDatafilesForRename() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setSelectedDatafilesForRename",true);
  try {
    this._invoke(out, null);
    return ;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Tablespace counterpart of setSelectedDatafiles, with the same marshalling and exception
 * handling.
 */
public void setSelectedTablespaces(String[] tablespaceNames) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setSelectedTablespaces",true);
  ArrayOfStringHelper.write(out,tablespaceNames);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Boolean argument and no user exception; the reply is ignored once _invoke returns.
 */
public void setUseBaseLocation(boolean status) {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setUseBaseLocation",true);
  out.write_boolean(status);
  try {
    this._invoke(out, null);
    return ;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Sends the flag and checks the reply id, so an insufficient-init error is thrown instead of being
 * silently dropped.
 */
public void setUseColdBackup(boolean status) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setUseColdBackup",true);
  out.write_boolean(status);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Same shape as setUseColdBackup, for the image-copy flag.
 */
public void setUseImagecopy(boolean status) throws oracle.sysman.vbo.VboInsufficientInitException {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("setUseImagecopy",true);
  out.write_boolean(status);
  org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, _exid);
    if (_exid.value == null)
      {
        return;
      }
    if (_exid.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
      {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
      }else
      {
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
      }
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}

/**
 * Returns a CORBA long, a 32-bit value, read with read_long and mapped directly to a Java int with
 * no conversion.
 */
public int validateConfigurations() {
while (true) {
  org.omg.CORBA.portable.OutputStream out = _request("validateConfigurations",true);
  try {
    org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
    int _ret = in.read_long();
    return _ret;
  } catch (org.omg.CORBA.TRANSIENT _transient) {
    continue;
  }
} // while
}
} // class _st_VborCreateJobObject
