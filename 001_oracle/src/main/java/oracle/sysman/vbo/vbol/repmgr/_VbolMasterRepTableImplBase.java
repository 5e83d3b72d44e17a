/*
 * Provides the server-side dispatch for remote calls on a master replication table object, built
 * on the ORB's Skeleton base class. The ORB hands each request to the instance _execute with a
 * MethodPointer from the table that _methods builds. That method uses the pointer's interface_id
 * to choose one of eight dispatchers and passes the method_id along. The static _execute here
 * handles interface 0: it reads the arguments from the request stream, calls the abstract
 * operation on the target, and writes either the result or a declared user exception to the reply
 * stream. The concrete servant subclass supplies every abstract operation declared below.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolMasterRepTableImplBase extends Skeleton implements VbolMasterRepTable
{
  public _VbolMasterRepTableImplBase() {}

  protected VbolMasterRepTable _wrapper = null;
  /**
   * Passes the instance name straight to the Skeleton superclass, which gives the servant its
   * name; the no-argument constructor above leaves it unnamed.
   */
  protected _VbolMasterRepTableImplBase(String instanceName)
  {
    super(instanceName);
  }
  /**
   * Repository IDs ordered from the most derived interface to the root. Each array position
   * matches an interface_id case in the instance _execute and the first number in each _methods
   * entry. For example, position 1 (VbolMGrpObj) is dispatched by case 1 to _VbolMGrpObjImplBase.
   * Reordering this array without changing both of those breaks the mapping.
   */
  private static String[] __ids = 
  {
  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable:1.0",
  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
  "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
  "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
  "IDL:oracle/sysman/vbo/VboDBObject:1.0",
  "IDL:oracle/sysman/vbo/VboObject:1.0",
  "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Handles the twelve operations of interface 0. It returns false when a normal reply was written
   * and true when a user exception was written to output instead. Arguments must be read in the
   * same order the client marshalled them. Every case ends in a return or a throw, so control
   * never falls through to the next case.
   */
  public static boolean _execute(
    VbolMasterRepTable target,
    int method_id,
    InputStream input,
    OutputStream output)
  {
    // Each case number equals the third argument of the matching m[0] to m[11] entry in _methods;
    // for example, case 7 pairs with MethodPointer("dropGroupedColumn",0,7).
    switch (method_id)
    {
    case 0:
      try
      {
        // The operation is evaluated before write is entered, so if getColumnGroups throws,
        // nothing from the sequence reaches output and only the exception is written.
        oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.ColumnGroupSeqHelper.write(output,target.getColumnGroups());
        return false;  //NO_EXCEPTION
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
        VboInsufficientInitExceptionHelper.write(output,vboInsufficientInitException);
        return true;
      }

    case 1:
      try
      {
        // getPrimaryKeys can fail in two ways, and each checked exception type has its own helper
        // so the client can tell them apart.
        oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnSeqHelper.write(output,target.getPrimaryKeys());
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }

    case 2:
      // No try block here because updateTheCompareColumns declares no checked exceptions; any
      // runtime exception propagates out of _execute to the ORB.
      target.updateTheCompareColumns(input.read_boolean());
      return false;  //NO_EXCEPTION
      
    case 3:
      try
      {
        // Covers all three checked exceptions generateReplicationSupport declares. If one were
        // left uncaught, the method would not compile, since _execute itself declares no checked
        // exceptions.
        target.generateReplicationSupport(input.read_boolean());
        return false;  //NO_EXCEPTION
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
        VboInsufficientInitExceptionHelper.write(output,vboInsufficientInitException);
        return true;
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 4:
      try
      {
        // Java evaluates arguments left to right, so the first wstring read becomes groupName and
        // the second becomes comment.
        target.defineColumnGroup(input.read_wstring(),input.read_wstring());
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 5:
      try
      {
        // A single wide string gives the name of the column group to remove.
        target.removeColumnGroup(input.read_wstring());
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 6:
      try
      {
        // The group name is read first and the comment text second, matching the declared
        // parameter order.
        target.commentOnColumnGroup(input.read_wstring(),input.read_wstring());
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 7:
      try
      {
        // The group name is read before the sequence of column names, in the order the client sent
        // them.
        target.dropGroupedColumn(input.read_wstring(),stringSeqHelper.read(input));
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 8:
      try
      {
        // Uses the same argument layout as dropGroupedColumn: a wide string, then a string
        // sequence.
        target.addGroupedColumn(input.read_wstring(),stringSeqHelper.read(input));
        return false;  //NO_EXCEPTION
      }
      catch (VdbSQLException vdbSQLException)
      {
        VdbSQLExceptionHelper.write(output,vdbSQLException);
        return true;
      }
      catch (VdbLostConnectionException vdbLostConnectionException)
      {
        VdbLostConnectionExceptionHelper.write(output,vdbLostConnectionException);
        return true;
      }
 
    case 9:
      // The three booleans are read left to right into first, second and third; setAlterObjectInfo
      // declares no checked exceptions, so it has no catch block.
      target.setAlterObjectInfo(input.read_boolean(),input.read_boolean(),input.read_boolean());
      return false;  //NO_EXCEPTION
      
    case 10:
      try
      {
        // The two strings (group name, then column name) are read before the boolean flag. Only
        // VboInsufficientInitException is declared, so it is the only exception caught.
        target.setCompareDeleteValue(input.read_wstring(),input.read_wstring(),input.read_boolean());
        return false;  //NO_EXCEPTION
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
        VboInsufficientInitExceptionHelper.write(output,vboInsufficientInitException);
        return true;
      }            
    // Same layout as case 10, but the call goes to setCompareUpdateValue; the return in case 10's
    // catch block stops control from falling into this case.
    case 11:
      try
      {
        target.setCompareUpdateValue(input.read_wstring(),input.read_wstring(),input.read_boolean());
        return false;  //NO_EXCEPTION
      }
      catch (VboInsufficientInitException vboInsufficientInitException)
      {
        VboInsufficientInitExceptionHelper.write(output,vboInsufficientInitException);
        return true;
      }            
    // A method_id outside 0 to 11 is not written as a user exception. Instead, a CORBA MARSHAL
    // system exception is thrown back to the caller.
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Picks a dispatcher by the interface that declared the operation; every branch passes _this()
   * and the unchanged method_id. For example, MethodPointer("commit",7,3) reaches case 7 and calls
   * _ServerObjectImplBase._execute with method_id 3.
   */
  public boolean _execute(
    MethodPointer method,
    InputStream input,
    OutputStream output)
  {
    switch (method.interface_id)
    {
    case 0:
      // Operations declared directly on this interface go to the static dispatcher above.
      return _execute(_this(),method.method_id,input,output);

   case 1:
      // Cases 1 to 7 delegate to the static dispatcher of each inherited interface's skeleton, in
      // the same order as __ids.
      return oracle.sysman.vbo.vbol.repmgr._VbolMGrpObjImplBase._execute(_this(),method.method_id,input,output);

   case 2:
      return oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjImplBase._execute(_this(),method.method_id,input,output);

   case 3:
      return oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase._execute(_this(),method.method_id,input,output);

   case 4:
      return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(),method.method_id,input,output);
    case 5:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),method.method_id,input,output);
    case 6:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),method.method_id,input,output);
    case 7:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),method.method_id,input,output);
  
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Returns the static array itself, so every instance shares the same ID list.
   */
  public String[] _ids()
  {
      return __ids;
  }
  /**
   * Builds a fresh table on each call that maps operation names to (interface_id, method_id)
   * pairs. Method ids restart at 0 for each interface. For example, getIsMasterDef is (1,0) and
   * getGroupName is (2,0), because they belong to different interfaces.
   */
  public MethodPointer[] _methods()
  {
      // The size must equal the entry count: 12 + 3 + 12 + 4 + 7 + 18 + 8 + 12 = 76 across
      // interfaces 0 to 7. Adding an operation without resizing the array would throw
      // ArrayIndexOutOfBoundsException.
      MethodPointer[] m = new MethodPointer[76];
      m[0] = new MethodPointer("getColumnGroups",0,0);
      m[1] = new MethodPointer("getPrimaryKeys",0,1);
      m[2] = new MethodPointer("updateTheCompareColumns",0,2);
      m[3] = new MethodPointer("generateReplicationSupport",0,3);
      m[4] = new MethodPointer("defineColumnGroup",0,4);
      m[5] = new MethodPointer("removeColumnGroup",0,5);
      m[6] = new MethodPointer("commentOnColumnGroup",0,6);
      m[7] = new MethodPointer("dropGroupedColumn",0,7);
      m[8] = new MethodPointer("addGroupedColumn",0,8);
      m[9] = new MethodPointer("setAlterObjectInfo",0,9);
      m[10] = new MethodPointer("setCompareDeleteValue",0,10);
      m[11] = new MethodPointer("setCompareUpdateValue",0,11);
      m[12] = new MethodPointer("getIsMasterDef",1,0);
      m[13] = new MethodPointer("setAlterDDLText",1,1);
      m[14] = new MethodPointer("clearAlterDDLText",1,2);
      m[15] = new MethodPointer("getGroupName",2,0);
      m[16] = new MethodPointer("getStatus",2,1);
      m[17] = new MethodPointer("getGenerationStatus",2,2);
      m[18] = new MethodPointer("getIsReplicationActive",2,3);
      m[19] = new MethodPointer("setReplicationActive",2,4);
      m[20] = new MethodPointer("getRemark",2,5);
      m[21] = new MethodPointer("setRemark",2,6);
      m[22] = new MethodPointer("getStringType",2,7);
      m[23] = new MethodPointer("getType",2,8);
      m[24] = new MethodPointer("getIsMasterGroupObject",2,9);
      m[25] = new MethodPointer("getIsSnapshotGroupObject",2,10);
      m[26] = new MethodPointer("isQuiesceRequired",2,11);
      m[27] = new MethodPointer("getSchemaName",3,0);
      m[28] = new MethodPointer("setSchemaName",3,1);
      m[29] = new MethodPointer("getObjectName",3,2);
      m[30] = new MethodPointer("setObjectName",3,3);
      m[31] = new MethodPointer("getGlobalName",4,0);
      m[32] = new MethodPointer("doPLSQL",4,1);
      m[33] = new MethodPointer("doLOBTest",4,2);
      m[34] = new MethodPointer("setRecording",4,3);
      m[35] = new MethodPointer("getRecording",4,4);
      m[36] = new MethodPointer("getRecordedOutput",4,5);
      m[37] = new MethodPointer("getOracleDateFormat",4,6);
      m[38] = new MethodPointer("getSQLText",5,0);
      m[39] = new MethodPointer("getDefinitionText",5,1);
      m[40] = new MethodPointer("getDBName",5,2);
      m[41] = new MethodPointer("getDBUsername",5,3);
      m[42] = new MethodPointer("getDBVersion",5,4);
      m[43] = new MethodPointer("compareDBVersionTo",5,5);
      m[44] = new MethodPointer("getDBProductOption",5,6);
      m[45] = new MethodPointer("setObjectList",5,7);
      m[46] = new MethodPointer("isBatchUpdateMode",5,8);
      m[47] = new MethodPointer("executeQuery",5,9);
      m[48] = new MethodPointer("executeQueryWithBinds",5,10);
      m[49] = new MethodPointer("doValidate",5,11);
      m[50] = new MethodPointer("isOptionSupported",5,12);
      m[51] = new MethodPointer("userHasSYSDBAPrivilege",5,13);
      m[52] = new MethodPointer("hasAdditionalDbappsPrivs",5,14);
      m[53] = new MethodPointer("generateReport",5,15);
      m[54] = new MethodPointer("setSession",5,16);
      m[55] = new MethodPointer("getCORBASession",5,17);
      m[56] = new MethodPointer("init",6,0);
      m[57] = new MethodPointer("reinit",6,1);
      m[58] = new MethodPointer("updateDataSource",6,2);
      m[59] = new MethodPointer("removeFromDataSource",6,3);
      m[60] = new MethodPointer("sameBaseObject",6,4);
      m[61] = new MethodPointer("useSimpleDiff",6,5);
      m[62] = new MethodPointer("getObjectMods",6,6);
      m[63] = new MethodPointer("applyDiffs",6,7);
      m[64] = new MethodPointer("initialize",7,0);
      m[65] = new MethodPointer("reinitialize",7,1);
      m[66] = new MethodPointer("revert",7,2);
      m[67] = new MethodPointer("commit",7,3);
      m[68] = new MethodPointer("remove",7,4);
      m[69] = new MethodPointer("getRemoveWarning",7,5);
      m[70] = new MethodPointer("isCreating",7,6);
      m[71] = new MethodPointer("isModified",7,7);
      m[72] = new MethodPointer("setName",7,8);
      m[73] = new MethodPointer("getName",7,9);
      m[74] = new MethodPointer("sameDataSourceObject",7,10);
      m[75] = new MethodPointer("cleanUp",7,11);
      
      return m;
  }
  /**
   * Supplies the target for every dispatch in _execute; since the object is returned as
   * VbolMasterRepTable, the same object serves all eight interfaces.
   */
  public VbolMasterRepTable _this()
  {
    return this;
  }

  /**
   * The abstract operations below must be implemented by the servant subclass. The checked
   * exceptions declared on the interface-0 operations are exactly the ones the static _execute
   * catches and writes to the reply.
   */
  public abstract void addGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException;

  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract void cleanUp();

  public abstract void clearAlterDDLText() throws VboInsufficientInitException;

  public abstract void commentOnColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Declares the emSDK exception types rather than the Vbo ones that init and updateDataSource
   * use.
   */
  public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
    InsufficientInitException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void defineColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException;

  public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

  public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract void dropGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
    VdbLostConnectionException;

  public abstract void generateReplicationSupport(boolean flag) throws VboInsufficientInitException, VdbSQLException,
    VdbLostConnectionException;

  /**
   * The IntHolder is the standard CORBA holder for an int out or inout parameter, so the
   * implementation can hand back a second result through result.value.
   */
  public abstract String generateReport(int reportType, int format, String text, IntHolder result) throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Returned through ColumnGroupSeqHelper in case 0.
   */
  public abstract VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getGroupName();

  public abstract boolean getIsMasterDef() throws VboInsufficientInitException;

  public abstract boolean getIsMasterGroupObject();

  public abstract boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException;

  public abstract boolean getIsSnapshotGroupObject();

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getObjectName();

  public abstract String getOracleDateFormat();

  /**
   * Returned through VbolColumnSeqHelper in case 1.
   */
  public abstract VbolColumn[] getPrimaryKeys() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getRecordedOutput();

  public abstract boolean getRecording();

  public abstract String getRemark() throws VboInsufficientInitException;

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getSchemaName();

  public abstract String getStatus() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getStringType() throws VboInsufficientInitException;

  public abstract ObjectType getType() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeColumnGroup(String groupName) throws VdbSQLException, VdbLostConnectionException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setAlterDDLText(String ddlText) throws VboInsufficientInitException;

  /**
   * Receives the three booleans in the order case 9 reads them.
   */
  public abstract void setAlterObjectInfo(boolean first, boolean second, boolean third);

  /**
   * Declares only VboInsufficientInitException; case 10 relies on this by catching nothing else.
   */
  public abstract void setCompareDeleteValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException;

  public abstract void setCompareUpdateValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objects);

  public abstract void setObjectName(String objectName);

  public abstract void setRecording(boolean recording);

  public abstract void setRemark(String remark) throws VboInsufficientInitException;

  public abstract void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException,
    VdbLostConnectionException;

  public abstract void setSchemaName(String schemaName);

  public abstract void setSession(VboServer server, VdbCORBASession session);

  /**
   * If the superclass toString throws a CORBA SystemException, a fixed description is returned
   * instead, so printing the servant never throws.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException e)
    {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable";
    }
  }

  public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException;

  /**
   * With no checked exceptions declared, case 2 can call this without a try block.
   */
  public abstract void updateTheCompareColumns(boolean flag);

  public abstract void useSimpleDiff(boolean useSimpleDiff);

  public abstract int userHasSYSDBAPrivilege();
}
