/*
 * A CORBA server skeleton for the VbolMasterRepView interface, which receives remote requests and
 * passes each one to the servant that implements the interface. `_methods` maps every operation
 * name to a pair of numbers: an interface index and a method index. The instance `_execute` uses
 * the interface index to pick a static dispatcher, either this class's own or that of one of its
 * seven base skeletons, and passes it the method index together with the request and reply
 * streams. `_ids` lists the repository ids in the same order as those interface indices, from this
 * interface down to ServerObject. A concrete subclass supplies every operation through the
 * abstract methods, and the dispatchers reach those methods through `_this()`.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Extending the ORB's Skeleton class and implementing VbolMasterRepView makes one object act as
 * both the request receiver and the typed target that the base dispatchers call into.
 */
public abstract class _VbolMasterRepViewImplBase
  extends com.inprise.vbroker.CORBA.portable.Skeleton
  implements VbolMasterRepView
{
  protected VbolMasterRepView _wrapper = null;
  /**
   * The position of each id matches the interface index used by `_execute` and by `_methods`.
   * Index 0 is this interface, index 2 is VbolRepGrpObj and index 7 is ServerObject, so reordering
   * this array without renumbering both places would break the correspondence.
   */
  static private String[] __ids =
  {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepView:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * The no-argument form gives the Skeleton superclass no instance name.
   */
  public     _VbolMasterRepViewImplBase()
  {
  }

  /**
   * The instance name goes unchanged to the Skeleton constructor, which is the only use this class
   * makes of it.
   */
  protected  _VbolMasterRepViewImplBase(String instanceName)
  {
    super(instanceName);
  }


  //============================================================================
  // Method      : _VbolMasterRepViewImplBase._execute
  //============================================================================
  /**
  * Name - _execute
  * Description -
  *     Dispatches operations declared directly on VbolMasterRepView.
  * The interface declares no operations of its own, so every
  * operation index is rejected with a MARSHAL exception.
  * Parameters -
  *      VbolMasterRepView obj
  *   int                      opIndex
  *   InputStream          in
  *   OutputStream          out
  **/
  public static boolean _execute(VbolMasterRepView obj, int opIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // No entry in `_methods` carries interface index 0, so no operation name maps to this
    // dispatcher, and any method index that does arrive falls to the default branch.
    switch (opIndex)
    {
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  //============================================================================
  // Method      : _VbolMasterRepViewImplBase._execute
  //============================================================================
  /**
  * Name - _execute
  * Description -
  *     This _execute method handles the dispatch of operation call to
  * the skeleton of the interface selected by the method pointer.
  * Parameters -
  *   MethodPointer        mnp
  *   InputStream          in
  *   OutputStream          out
  * Returns -
  *      The result of the selected interface's dispatch.
  **/
  public boolean _execute(org.omg.CORBA.portable.MethodPointer mnp, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // The interface index comes from the MethodPointer picked from `_methods`. For example,
    // "setRemark" is registered as (2,6), so it reaches case 2 and
    // `_VbolRepGrpObjImplBase._execute` runs with method index 6. Likewise "commit" at (7,3)
    // reaches `_ServerObjectImplBase._execute` with index 3.
    switch (mnp.interface_id)
    {
      case 0:
        // `_this()` returns this object typed as VbolMasterRepView, which extends every base
        // interface listed in `__ids`, so the same reference can be handed to each base dispatcher
        // below.
        return _VbolMasterRepViewImplBase._execute(this._this(), mnp.method_id, in, out);
      case 1:
        return _VbolMGrpObjImplBase._execute(this._this(), mnp.method_id, in, out);
      case 2:
        return _VbolRepGrpObjImplBase._execute(this._this(), mnp.method_id, in, out);
      case 3:
        return _VbolSchemaObjectImplBase._execute(this._this(), mnp.method_id, in, out);
      case 4:
        return _VbolRMBaseObjectImplBase._execute(this._this(), mnp.method_id, in, out);
      case 5:
        return _VboDBObjectImplBase._execute(this._this(), mnp.method_id, in, out);
      case 6:
        return _VboObjectImplBase._execute(this._this(), mnp.method_id, in, out);
      case 7:
        return _ServerObjectImplBase._execute(this._this(), mnp.method_id, in, out);
      // Interface indices outside 0 to 7 have no skeleton in this hierarchy and are rejected as a
      // marshalling error instead of being ignored.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  //============================================================================
  // Method      : _VbolMasterRepViewImplBase._ids
  //============================================================================
  /**
  * Name - _ids
  * Description -
  *     _ids returns the repository ids of this interface and its base
  * types.  It is mostly used for safe casting to conforming types.
  * Parameters -
  *   none
  * Returns -
  *      The ids as a String array.
  **/
  public String[] _ids()
  {
    // The static array itself is returned, not a copy, so every instance shares it and any change
    // a caller makes to it would be seen by all of them.
    return __ids;
  }

  //============================================================================
  // Method      : _VbolMasterRepViewImplBase._methods
  //============================================================================
  /**
  * Name        : _methods()
  * Description : _methods maps each operation name to its interface
  * index and method index used by _execute.
  * Parameters  : none
  * Returns     : The operations as a MethodPointer array.
  **/
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // A new array is built on every call. It holds 64 pairs: 3 for index 1, 12 for index 2, 4 for
    // index 3, 7 for index 4, 18 for index 5, 8 for index 6 and 12 for index 7. Within each
    // interface the method indices run from 0 with no gaps, and each pair is passed unchanged to
    // `_execute`.
    return new org.omg.CORBA.portable.MethodPointer[]
    {
      new org.omg.CORBA.portable.MethodPointer("getIsMasterDef"                       ,1,0),
      new org.omg.CORBA.portable.MethodPointer("setAlterDDLText"                      ,1,1),
      new org.omg.CORBA.portable.MethodPointer("clearAlterDDLText"                    ,1,2),
      new org.omg.CORBA.portable.MethodPointer("getGroupName"                         ,2,0),
      new org.omg.CORBA.portable.MethodPointer("getStatus"                 			  ,2,1),
      new org.omg.CORBA.portable.MethodPointer("getGenerationStatus"                  ,2,2),
      new org.omg.CORBA.portable.MethodPointer("getIsReplicationActive"               ,2,3),
      new org.omg.CORBA.portable.MethodPointer("setReplicationActive"                 ,2,4),
      new org.omg.CORBA.portable.MethodPointer("getRemark"                            ,2,5),
      new org.omg.CORBA.portable.MethodPointer("setRemark"                            ,2,6),
      new org.omg.CORBA.portable.MethodPointer("getStringType"                        ,2,7),
      new org.omg.CORBA.portable.MethodPointer("getType"                              ,2,8),
      new org.omg.CORBA.portable.MethodPointer("getIsMasterGroupObject"               ,2,9),
      new org.omg.CORBA.portable.MethodPointer("getIsSnapshotGroupObject"             ,2,10),
      new org.omg.CORBA.portable.MethodPointer("isQuiesceRequired"                    ,2,11),
      new org.omg.CORBA.portable.MethodPointer("getSchemaName"                        ,3,0),
      new org.omg.CORBA.portable.MethodPointer("setSchemaName"                        ,3,1),
      new org.omg.CORBA.portable.MethodPointer("getObjectName"                        ,3,2),
      new org.omg.CORBA.portable.MethodPointer("setObjectName"                        ,3,3),
      new org.omg.CORBA.portable.MethodPointer("getGlobalName"                        ,4,0),
      new org.omg.CORBA.portable.MethodPointer("doPLSQL"                              ,4,1),
      new org.omg.CORBA.portable.MethodPointer("doLOBTest"                            ,4,2),
      new org.omg.CORBA.portable.MethodPointer("setRecording"                         ,4,3),
      new org.omg.CORBA.portable.MethodPointer("getRecording"                         ,4,4),
      new org.omg.CORBA.portable.MethodPointer("getRecordedOutput"                    ,4,5),
      new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat"                  ,4,6),
      new org.omg.CORBA.portable.MethodPointer("getSQLText"                           ,5,0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText"                    ,5,1),
      new org.omg.CORBA.portable.MethodPointer("getDBName"                            ,5,2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername"                        ,5,3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion"                         ,5,4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo"                   ,5,5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption"                   ,5,6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList"                        ,5,7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode"                    ,5,8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery"                         ,5,9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds"                ,5,10),
      new org.omg.CORBA.portable.MethodPointer("doValidate"                           ,5,11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported"                    ,5,12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege"               ,5,13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs"             ,5,14),
      new org.omg.CORBA.portable.MethodPointer("generateReport"                       ,5,15),
      new org.omg.CORBA.portable.MethodPointer("setSession"                           ,5,16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession"                      ,5,17),
      new org.omg.CORBA.portable.MethodPointer("init"                                 ,6,0),
      new org.omg.CORBA.portable.MethodPointer("reinit"                               ,6,1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource"                     ,6,2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource"                 ,6,3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject"                       ,6,4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff"                        ,6,5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods"                        ,6,6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs"                           ,6,7),
      new org.omg.CORBA.portable.MethodPointer("initialize"                           ,7,0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize"                         ,7,1),
      new org.omg.CORBA.portable.MethodPointer("revert"                               ,7,2),
      new org.omg.CORBA.portable.MethodPointer("commit"                               ,7,3),
      new org.omg.CORBA.portable.MethodPointer("remove"                               ,7,4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning"                     ,7,5),
      new org.omg.CORBA.portable.MethodPointer("isCreating"                           ,7,6),
      new org.omg.CORBA.portable.MethodPointer("isModified"                           ,7,7),
      new org.omg.CORBA.portable.MethodPointer("setName"                              ,7,8),
      new org.omg.CORBA.portable.MethodPointer("getName"                              ,7,9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject"                 ,7,10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp"                              ,7,11)
    };
  }

  /**
   * The dispatchers call operations on the value returned here, so the concrete subclass that
   * implements the abstract methods is what handles each request.
   */
  public VbolMasterRepView _this()
  {
    return this;
  }

  /**
   * The abstract methods below cover every operation named in `_methods`, grouped roughly by
   * interface. `getStatus` is dispatched as (2,1), so it reaches the servant through the
   * VbolRepGrpObj skeleton.
   */
  abstract public java.lang.String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  /**
   * `getIsMasterDef` is registered as (1,0), the first operation of the VbolMGrpObj interface.
   */
  abstract public boolean getIsMasterDef() throws oracle.sysman.vbo.VboInsufficientInitException;

  abstract public java.lang.String getGroupName();
  
  /**
   * `setAlterDDLText` (1,1) and `clearAlterDDLText` (1,2) complete the three operations dispatched
   * under interface index 1.
   */
  abstract public void setAlterDDLText(java.lang.String alterDDLText) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public void clearAlterDDLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public java.lang.String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
													           oracle.sysman.vbo.VboInsufficientInitException;
  
  /**
   * `setReplicationActive` is registered as (2,4), directly after its query counterpart
   * `getIsReplicationActive` at (2,3).
   */
  abstract public void setReplicationActive(boolean active) throws oracle.sysman.vbo.VboInsufficientInitException, 
                                                                   oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public java.lang.String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;

  abstract public void setRemark(java.lang.String remark) throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public java.lang.String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  /**
   * ObjectType is the type nested in VbolRepGrpObjPackage, and `getType` is dispatched as (2,8).
   */
  abstract public ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public boolean getIsMasterGroupObject();

  abstract public boolean getIsSnapshotGroupObject();
  
  /**
   * `isQuiesceRequired` is (2,11), the last of the twelve operations under interface index 2.
   */
  abstract public boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  /**
   * The four schema and object name accessors make up interface index 3, with method indices 0 to
   * 3 in the order they are declared here.
   */
  abstract public java.lang.String getSchemaName();

  abstract public void setSchemaName(java.lang.String schemaName);
  
  abstract public java.lang.String getObjectName();
  
  abstract public void setObjectName(java.lang.String objName);
  
  /**
   * `getGlobalName` opens interface index 4 at (4,0), and `getOracleDateFormat` closes it at
   * (4,6).
   */
  abstract public java.lang.String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public void doPLSQL(String text) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public java.lang.String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  /**
   * `setRecording` (4,3) and `getRecording` (4,4) form a pair. `getRecordedOutput` (4,5) is
   * declared alongside them.
   */
  abstract public void setRecording(boolean recording);

  abstract public boolean getRecording();

  abstract public java.lang.String getRecordedOutput();
  
  abstract public java.lang.String getOracleDateFormat();
  
  /**
   * `getSQLText` opens interface index 5 at (5,0), the largest group with eighteen operations,
   * ending with `getCORBASession` at (5,17).
   */
  abstract public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public java.lang.String getDBName() ;
  
  abstract public java.lang.String getDBUsername() ;
  
  abstract public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public int compareDBVersionTo(java.lang.String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public boolean getDBProductOption(java.lang.String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public void setObjectList(java.lang.String[] sylist);
  
  abstract public boolean isBatchUpdateMode();
  
  abstract public java.lang.String[][] executeQuery(java.lang.String command) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  /**
   * `executeQueryWithBinds` (5,10) takes the bind values as a separate String array beside the
   * command and, like `executeQuery` (5,9), returns rows as a two-dimensional String array.
   */
  abstract public java.lang.String[][] executeQueryWithBinds(java.lang.String command, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public void doValidate() throws oracle.sysman.vbo.VboValidateException;
  
  abstract public boolean isOptionSupported(short versionOperator) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  
  abstract public int userHasSYSDBAPrivilege();
  
  abstract public boolean hasAdditionalDbappsPrivs();
  
  /**
   * The IntHolder argument is the standard CORBA holder for an out or inout int, which lets
   * `generateReport` pass back a second integer alongside the String it returns.
   */
  abstract public java.lang.String generateReport(int scriptOptions,int optionFlags,java.lang.String filePath,org.omg.CORBA.IntHolder longitemindex) throws oracle.sysman.vbo.VboInitFailureException;
  
  /**
   * `setSession` (5,16) receives both the VboServer and the VdbCORBASession. `getCORBASession`
   * (5,17) is the matching accessor and declares SessionNotFoundException.
   */
  abstract public void setSession(VboServer vboServer,VdbCORBASession session);
  
  abstract public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  
  /**
   * `init` (6,0) and `reinit` (6,1) start interface index 6. Its last entry is `applyDiffs` at
   * (6,7).
   */
  abstract public void init(int initLevel) throws oracle.sysman.vbo.VboInitFailureException;
  
  abstract public void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  
  abstract public void updateDataSource(boolean useDB) throws oracle.sysman.vbo.VboValidateException, 
				     oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  
  abstract public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  abstract public boolean sameBaseObject(VboObject otherObj);
  
  abstract public void useSimpleDiff(boolean val);
  
  /**
   * `getObjectMods` (6,6) and `applyDiffs` (6,7) both exchange modifications as raw byte arrays,
   * and `applyDiffs` also returns a byte array.
   */
  abstract public byte[] getObjectMods(); 
  
  abstract public byte[] applyDiffs(byte[] dio) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * `initialize` (7,0) begins the twelve ServerObject operations. They declare the emSDK exception
   * types, not the Vbo or Vdb ones used by the other groups.
   */
  abstract public void initialize(int initFlag) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  abstract public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  
  abstract public void revert();
  
  /**
   * The boolean passed to `commit` (7,3) travels to the servant unchanged, and `commit` is the one
   * operation here that declares ValidateException, DataSourceUpdateException and
   * InsufficientInitException.
   */
  abstract public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  
  abstract public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  
  abstract public java.lang.String getRemoveWarning();
  
  abstract public boolean isCreating();
  
  abstract public boolean isModified();
  
  abstract public void setName(java.lang.String newName);
  
  abstract public java.lang.String getName();
  
  /**
   * `sameDataSourceObject` (7,10) takes a ServerObject, while `sameBaseObject` (6,4) takes a
   * VboObject, so each compares at the level of its own interface.
   */
  abstract public boolean sameDataSourceObject(ServerObject otherObj);
  
  /**
   * `cleanUp` is (7,11), the final entry of the dispatch table.
   */
  abstract public void cleanUp();

  /**
   * If the Skeleton's own `toString` raises a CORBA SystemException, a fixed description naming
   * this interface is returned instead, so printing the object never propagates that exception to
   * the caller.
   */
  public java.lang.String toString()
  {
       try
       {
            return super.toString();
       }
       catch(org.omg.CORBA.SystemException e)
       {
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView";
       }
  }
}
