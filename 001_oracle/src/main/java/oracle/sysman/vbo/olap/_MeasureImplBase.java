/*
 * Server-side dispatch base for the Measure CORBA interface. An incoming call arrives at the
 * instance _execute as a MethodPointer, which routes it by interface_id, always passing _this() as
 * the target. Interface 0 goes to this class's static _execute; the others go to the static
 * _execute of the parent interfaces' ImplBase classes. The static _execute here covers only the
 * three Measure getters and marshals each result with a CubePackage helper. _methods supplies the
 * name-to-(interface, method) table those switches depend on, and subclasses supply every
 * operation by implementing the abstract methods.
 */
package oracle.sysman.vbo.olap;

import com.inprise.vbroker.CORBA.portable.Skeleton;

public abstract class _MeasureImplBase extends Skeleton implements oracle.sysman.vbo.olap.Measure {

  protected oracle.sysman.vbo.olap.Measure _wrapper = null;

  /**
   * Repository IDs for Measure and the interfaces it inherits, listed in the same order as the
   * interface ids 0 to 4 used by _methods and by the instance dispatch switch.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/olap/Measure:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" 
    };

  public _MeasureImplBase() {
    super();
  }

  protected _MeasureImplBase(String instance_name) {
    super(instance_name);
  }

  /**
   * Handles a Measure-level operation (interface_id 0). None of the three operations takes
   * arguments, so _input is never read, and each result is written straight to _output by its
   * helper. For example, method_id 1 calls getAggrInfo and writes the array with
   * dimAggrListHelper. The method returns false after a normal reply. If the implementation throws
   * VboInsufficientInitException, that exception is written to _output in place of a result and
   * true is returned.
   */
  static public boolean _execute(oracle.sysman.vbo.olap.Measure _obj, int method_id , org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
    boolean system = true;
    try {
      switch (method_id) {
        case 0:
          // The write and the clearing of system happen only when the getter returns normally; a
          // throw skips straight to the catch.
          oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper.write(_output, _obj.getMeasureInfo());
          system = false;
          break;
        case 1:
          oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.write(_output, _obj.getAggrInfo());
          system = false;
          break;
        case 2:
          oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.write(_output, _obj.getDimensionList());
          system = false;
          break;
        // A method_id outside 0 to 2 is reported as a CORBA MARSHAL system exception.
        default:
          throw new org.omg.CORBA.MARSHAL();
      }
    }
    catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
      system = true;
    }
    return system;

  }

  /**
   * Entry point for the MethodPointer entries from _methods. interface_id picks which interface's
   * static dispatcher runs, and method_id is passed on for that dispatcher's own switch. For
   * example, getSQLText is entry (2, 0), so it lands in _VboDBObjectImplBase._execute with
   * method_id 0. The boolean returned is whatever that dispatcher returned.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
    boolean system=true;
    switch (ptr.interface_id) {
      case 0:
        system = _execute(_this(), ptr.method_id, _input, _output); break;
      case 1:
        system = oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), ptr.method_id, _input, _output); break;
      case 2:
        system = oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), ptr.method_id, _input, _output); break;
      case 3:
        system = oracle.sysman.vbo._VboObjectImplBase._execute(_this(), ptr.method_id, _input, _output); break;
      case 4:
        system = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), ptr.method_id, _input, _output); break;
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
    return system;
  }



  public String[] _ids() { return __ids; }

  /**
   * Builds a new table on every call, mapping each operation name to (interface_id, method_id).
   * Interface ids follow the __ids order, and method ids must match the case numbers of the
   * matching static _execute. For example, getMeasureInfo, getAggrInfo and getDimensionList are 0,
   * 1 and 2, which fits the switch above. A new operation needs both an entry here and a case in
   * its interface's dispatcher.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer methods[] = 
      {new org.omg.CORBA.portable.MethodPointer("getMeasureInfo", 0, 0)    , 
       new org.omg.CORBA.portable.MethodPointer("getAggrInfo", 0, 1)    , 
       new org.omg.CORBA.portable.MethodPointer("getDimensionList", 0, 2)    , 
       new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0)    , 
       new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1)    , 
       new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2)    , 
       new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3)    , 
       new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0)    , 
       new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1)    , 
       new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2)    , 
       new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3)    , 
       new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4)    , 
       new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5)    , 
       new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6)    , 
       new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7)    , 
       new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8)    , 
       new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9)    , 
       new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10)    , 
       new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11)    , 
       new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12)    , 
       new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13)    , 
       new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14)    , 
       new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15)    , 
       new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16)    , 
       new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17)    , 
       new org.omg.CORBA.portable.MethodPointer("init", 3, 0)    , 
       new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1)    , 
       new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2)    , 
       new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3)    , 
       new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4)    , 
       new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5)    , 
       new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6)    , 
       new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7)    , 
       new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0)    , 
       new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1)    , 
       new org.omg.CORBA.portable.MethodPointer("revert", 4, 2)    , 
       new org.omg.CORBA.portable.MethodPointer("commit", 4, 3)    , 
       new org.omg.CORBA.portable.MethodPointer("remove", 4, 4)    , 
       new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5)    , 
       new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6)    , 
       new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7)    , 
       new org.omg.CORBA.portable.MethodPointer("setName", 4, 8)    , 
       new org.omg.CORBA.portable.MethodPointer("getName", 4, 9)    , 
       new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10)    , 
       new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)    };
      return methods;
    }
  /**
   * Returns this object as the dispatch target, so every operation reaches the subclass's
   * implementation of the abstract methods below.
   */
  public oracle.sysman.vbo.olap.Measure _this() { return this; }

  /**
   * The first three abstract methods are reached through this class's static _execute; the rest
   * are reached through the parent interfaces' dispatchers named in the instance _execute.
   */
  public abstract oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo getMeasureInfo()
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.olap.CubePackage.AggrInfo[] getAggrInfo()
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getDimensionList()
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getSchemaName();

  public abstract void setSchemaName(java.lang.String name);

  public abstract java.lang.String getObjectName();

  public abstract void setObjectName(java.lang.String name);

  public abstract java.lang.String getSQLText()
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getDefinitionText()
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int compareDBVersionTo(java.lang.String version)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String getDBName();

  public abstract java.lang.String getDBUsername();

  public abstract java.lang.String getDBVersion()
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract boolean isOptionSupported(short option)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract boolean getDBProductOption(java.lang.String productOption)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void setObjectList(java.lang.String[] objects);

  public abstract boolean isBatchUpdateMode();

  public abstract java.lang.String[][] executeQuery(java.lang.String sql)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String binds[])
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void doValidate()
  throws oracle.sysman.vbo.VboValidateException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void setSession(oracle.sysman.vbo.VboServer _vboServer, oracle.sysman.vdb.VdbCORBASession _vdbSession);

  public abstract int userHasSYSDBAPrivilege();

  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
  throws oracle.sysman.vbo.SessionNotFoundException;

  /**
   * errorCode is a CORBA IntHolder, so an implementation can hand a second int back to the caller
   * by setting its value alongside the returned report text.
   */
  public abstract java.lang.String generateReport(int isColumnsPresent, int format, java.lang.String newLine, org.omg.CORBA.IntHolder errorCode)
  throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void init(int validMask)
  throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void reinit()
  throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void updateDataSource(boolean isCommitPending)
  throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void removeFromDataSource()
  throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);

  public abstract void useSimpleDiff(boolean flag);

  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte mods[])
  throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void initialize(int initialScope)
  throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void reinitialize()
  throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean validate)
  throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  public abstract void remove()
  throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  public abstract java.lang.String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(java.lang.String name);

  public abstract java.lang.String getName();

  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);

  public abstract void cleanUp();

  /**
   * Falls back to a fixed label when the base toString throws a CORBA SystemException, so printing
   * an instance never raises one.
   */
  public String toString()  {
    String result;
    try {
      result =  super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      result = "Unbound instance of oracle.sysman.vbo.olap.Measure";
    }
    return result;
  }
}
