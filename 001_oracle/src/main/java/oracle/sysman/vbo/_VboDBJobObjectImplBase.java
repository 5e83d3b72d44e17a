/*
 * Turns incoming CORBA requests for the job-object interface into calls on a VboDBJobObject
 * implementation supplied by a subclass. Each request names an interface index and a method index:
 * the interface index chooses the dispatcher for this interface or one of its three ancestors, and
 * the method index chooses the case that unmarshals arguments from the input stream, calls the
 * method and marshals the result or a user exception onto the output stream. The __ids order, the
 * _methods table and the case numbers all share these indices and must be changed together.
 */
package oracle.sysman.vbo;

import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;

public abstract class _VboDBJobObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboDBJobObject
{
  protected VboDBJobObject _wrapper = null;

  /**
   * Repository IDs, most derived first; positions 0 to 3 match the interface indices used by the
   * MethodPointer switch and the _methods table.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboDBJobObjectImplBase()
  {
  }

  protected _VboDBJobObjectImplBase(String name)
  {
    super(name);
  }

  /**
   * Every dispatch in this class runs on the object returned here, which is the skeleton itself.
   */
  public VboDBJobObject _this()
  {
    return this;
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Static with an explicit target, so a skeleton for a derived interface can reuse it the way
   * this class reuses its ancestors' dispatchers. Returns false when the output stream holds the
   * normal reply and true when it holds a VboInsufficientInitException instead. Every case ends in
   * a return, so control never falls through to the next case.
   */
  public static boolean _execute(VboDBJobObject _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    // Getter pattern: call first, then write the result as a wide string; if the call throws
    // VboInsufficientInitException, nothing was written yet and the helper writes the exception in
    // the result's place.
    case 0:
    {
      try
      {
        String _r = _self.getJobName();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Setter pattern: the argument must be read from the stream before the call; on success
    // nothing is written, so the reply has an empty body.
    case 1:
    {
      try
      {
        String jobName = _is.read_wstring();
        _self.setJobName(jobName);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 2:
    {
      try
      {
        // Only VboInsufficientInitException is caught; any other exception thrown by the servant
        // leaves _execute.
        String _r = _self.getJobDescription();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 3:
    {
      try
      {
        // Reads exactly one wide string, matching the single argument of setJobDescription.
        String jobDescription = _is.read_wstring();
        _self.setJobDescription(jobDescription);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 4:
    {
      try
      {
        // String arrays travel as sequences, written with stringSeqHelper so the reader can
        // rebuild the same length and order.
        String[] _r = _self.getTargets();
        stringSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 5:
    {
      try
      {
        // The sequence is fully read before setTargets runs, so a failure while reading happens
        // before the servant is touched.
        String[] targets = stringSeqHelper.read(_is);
        _self.setTargets(targets);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 6:
    {
      try
      {
        // A Java int travels as a CORBA long, which is 32 bits wide, hence write_long here and
        // read_long in case 7.
        int _r = _self.getCommitMode();
        _os.write_long(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 7:
    {
      try
      {
        int commitMode = _is.read_long();
        _self.setCommitMode(commitMode);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 8:
    {
      try
      {
        // Same wide-string getter layout as cases 0 and 2; only the servant method differs.
        String _r = _self.getScript();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 9:
    {
      try
      {
        String script = _is.read_wstring();
        _self.setScript(script);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 10:
    {
      try
      {
        // A file list returned as a string sequence; on exception no partial sequence precedes the
        // exception, because the write comes after the call.
        String[] _r = _self.getInputFileData();
        stringSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 11:
    {
      try
      {
        String[] fileList = stringSeqHelper.read(_is);
        _self.setInputFileData(fileList);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 12:
    {
      try
      {
        // Parameters travel as one wide string rather than a sequence, so any internal structure
        // is left to the servant.
        String _r = _self.getParameters();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 13:
    {
      try
      {
        String parametersList = _is.read_wstring();
        _self.setParameters(parametersList);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 14:
    {
      try
      {
        // Getter and setter pairs occupy an even index followed by the next odd one, as in the
        // table; moving one shifts every later case.
        String _r = _self.getScheduleToken();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 15:
    {
      try
      {
        String token = _is.read_wstring();
        _self.setScheduleToken(token);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 16:
    {
      // The serialized object is read as a byte sequence. No exception is caught in this case, so
      // whatever initObjectForJob throws propagates out of _execute rather than being written to
      // the stream.
      byte[] serializedObject = byteSeqHelper.read(_is);
      _self.initObjectForJob(serializedObject);
      return false;
    }
    case 17:
    {
      // The returned bytes are written whole with byteSeqHelper, with no exception handling, like
      // case 16.
      byte[] _r = _self.serializeObjectForJob();
      byteSeqHelper.write(_os, _r);
      return false;
    }
    case 18:
    {
      try
      {
        // Arguments are read in declaration order, uiType then userName; both are wide strings, so
        // swapping the reads would silently exchange their values.
        String uiType = _is.read_wstring();
        String userName = _is.read_wstring();
        boolean _r = _self.isShowIntroPage(uiType, userName);
        _os.write_boolean(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 19:
    {
      try
      {
        String uiType = _is.read_wstring();
        String userName = _is.read_wstring();
        // The boolean comes after the two strings, the same order in which setShowIntroPage takes
        // its arguments.
        boolean isShowIntroPage = _is.read_boolean();
        _self.setShowIntroPage(uiType, userName, isShowIntroPage);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 20:
    {
      // Cases 20 to 24 catch nothing, so each either writes its result or lets the servant's
      // exception escape.
      String _r = _self.getTclForDebugPuts();
      _os.write_wstring(_r);
      return false;
    }
    case 21:
    {
      boolean _r = _self.isTclModeDebug();
      _os.write_boolean(_r);
      return false;
    }
    case 22:
    {
      // Read before the call, like the other setters; setTclModeDebug's effect is visible to later
      // isTclModeDebug calls only through the servant.
      boolean enableTclModeDebug = _is.read_boolean();
      _self.setTclModeDebug(enableTclModeDebug);
      return false;
    }
    case 23:
    {
      boolean _r = _self.isDescriptionFieldChanged();
      _os.write_boolean(_r);
      return false;
    }
    case 24:
    {
      // The flag arrives as a CORBA boolean and is passed on unchanged.
      boolean isChanged = _is.read_boolean();
      _self.setDescriptionFieldChanged(isChanged);
      return false;
    }
    case 25:
    {
      try
      {
        String[] _r = _self.getTargetTypes();
        stringSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 26:
    {
      try
      {
        // Target types use the same sequence encoding as targets in cases 4 and 5.
        String[] targetTypes = stringSeqHelper.read(_is);
        _self.setTargetTypes(targetTypes);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 27:
    {
      try
      {
        String[] _r = _self.getAllTargetsOfTypeDatabase();
        stringSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 28:
    {
      try
      {
        // Same argument encoding as case 5, but it is routed to setAllTargetsOfTypeDatabase.
        String[] targets = stringSeqHelper.read(_is);
        _self.setAllTargetsOfTypeDatabase(targets);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 29:
    {
      // Here the setter precedes its getter, 29 before 30, matching the table; case numbers follow
      // table position, not the usual getter-first order. No exception is caught for this setter.
      boolean DirectExecuteMode = _is.read_boolean();
      _self.setDirectExecuteMode(DirectExecuteMode);
      return false;
    }
    case 30:
    {
      try
      {
        // The getter catches VboInsufficientInitException although the matching setter in case 29
        // does not.
        boolean _r = _self.getDirectExecuteMode();
        _os.write_boolean(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 31:
    {
      try
      {
        String _r = _self.getOther();
        _os.write_wstring(_r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 32:
    {
      try
      {
        // Last case; index 32 is the highest for interface 0.
        String other = _is.read_wstring();
        _self.setOther(other);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    default:
      // Any index outside 0 to 32 raises MARSHAL, so a client using a different table gets a
      // system exception instead of reaching the wrong method.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * The second stage of dispatch: index 0 stays in this class, and 1 to 3 pass this object to the
   * ancestor skeletons' static dispatchers, so inherited operations need no duplicate cases here.
   * Any other index raises MARSHAL.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_p.interface_id)
    {
    case 0:
      return _execute(_this(), _p.method_id, _is, _os);
    case 1:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 2:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 3:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Each entry pairs an operation name with its interface index and its method index, and method
    // indices restart at 0 for each interface. A new array is built on every call. Adding an
    // operation needs an entry here and a matching case in the right dispatcher.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getJobName", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("setJobName", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getJobDescription", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setJobDescription", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getTargets", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("setTargets", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getCommitMode", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("setCommitMode", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getScript", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("setScript", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("getInputFileData", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("setInputFileData", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("getParameters", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("setParameters", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 0, 24),
      new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 0, 25),
      new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 0, 26),
      new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 0, 27),
      new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 0, 28),
      new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 0, 29),
      new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 0, 30),
      new org.omg.CORBA.portable.MethodPointer("getOther", 0, 31),
      new org.omg.CORBA.portable.MethodPointer("setOther", 0, 32),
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
}
