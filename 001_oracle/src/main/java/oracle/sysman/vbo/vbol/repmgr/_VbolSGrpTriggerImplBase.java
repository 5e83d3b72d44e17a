/*
 * Provides the server-side CORBA dispatch base for the VbolSGrpTrigger interface. An ORB request
 * arrives as a MethodPointer, and _execute routes it by interface id to the static _execute of the
 * matching skeleton class, passing the method id, the streams and this object as returned by
 * _this(). The __ids repository ids, the switch cases in _execute and the interface ids in the
 * _methods table all share one numbering: 0 for VbolSGrpTrigger itself through 7 for ServerObject.
 * Because of that, the three must change together. A concrete subclass supplies every abstract
 * operation, and toString falls back to a fixed label when the object is not bound.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * This is the Skeleton that establishes the interface for the server-side of the
 * VbolSGrpTrigger CORBA interface.
 */
public abstract class _VbolSGrpTriggerImplBase extends Skeleton implements VbolSGrpTrigger
{

  protected VbolSGrpTrigger          _wrapper      = null;
  /**
   * Repository ids whose array position is the interface id used by the _execute switch and the
   * _methods table. Index 0 is VbolSGrpTrigger and index 7 is ServerObject. Inserting or
   * reordering an entry without renumbering both of those would send calls to the wrong skeleton
   * helper.
   */
  private static String[]  __ids         =
                                             {
          "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpTrigger:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"                                                                                                   };

  /**
   * Calls the no-argument Skeleton constructor. Nothing else needs setting, because __ids is
   * static and _wrapper starts null.
   */
  public _VbolSGrpTriggerImplBase()
  {
    super();
  }

  /**
   * Protected, so only subclasses can supply a name, which is handed to Skeleton unchanged.
   */
  protected _VbolSGrpTriggerImplBase( String name )
  {
    super( name );
  }

  /**
   * Handles interface id 0, the operations VbolSGrpTrigger declares beyond those listed for ids 1
   * to 7. The switch has only a default, so every method id raises MARSHAL. No entry in _methods
   * carries interface id 0.
   */
  public static boolean _execute
    ( VbolSGrpTrigger obj, int idx, InputStream in, OutputStream out )
  {
    switch ( idx ) {
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Routes one request: p.interface_id picks the skeleton whose static _execute owns the
   * operation, and p.method_id is forwarded unchanged as that helper's index. For example, the
   * table entry ("commit", 7, 3) lands in case 7 and calls _ServerObjectImplBase._execute with
   * method id 3. The returned boolean is whatever the helper returns, and an interface id outside
   * 0 to 7 raises MARSHAL.
   */
  public boolean _execute( MethodPointer p, InputStream in, OutputStream out )
  {
    switch ( p.interface_id ) {
    case 0:
      // Every case passes the same _this() reference, so each helper receives this object as the
      // target of the call.
      return _execute( _this(), p.method_id, in, out );
    case 1:
      // Interface id 1, VbolSGrpObj; no entry in _methods carries this id.
      return _VbolSGrpObjImplBase._execute( _this(), p.method_id, in, out );
    case 2:
      return _VbolRepGrpObjImplBase._execute( _this(), p.method_id, in, out );
    case 3:
      return _VbolSchemaObjectImplBase._execute( _this(), p.method_id, in, out );
    case 4:
      return _VbolRMBaseObjectImplBase._execute( _this(), p.method_id, in, out );
    case 5:
      return _VboDBObjectImplBase._execute( _this(), p.method_id, in, out );
    case 6:
      return _VboObjectImplBase._execute( _this(), p.method_id, in, out );
    case 7:
      return _ServerObjectImplBase._execute( _this(), p.method_id, in, out );
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Returns the shared static array itself rather than a copy, so writing into the result changes
   * the ids seen by every instance of this class.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Lists the 61 operations the ORB can dispatch, each given as name, interface id and method id,
   * with the method id counting from 0 within its interface. A new array is built on each call.
   * Only interface ids 2 to 7 appear. The "Group object" entries continue as method ids 7 to 11 of
   * interface 2, so they go to the same helper as the entries above them. Since _execute forwards
   * the method id unchanged, it is the only index the helper sees.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {
            // VbolRepGrpObj methods
            new MethodPointer( "getGroupName", 2, 0 ),

            new MethodPointer( "getStatus", 2, 1 ),
            new MethodPointer( "getGenerationStatus", 2, 2 ),

            new MethodPointer( "getIsReplicationActive", 2, 3 ),
            new MethodPointer( "setReplicationActive", 2, 4 ),
            new MethodPointer( "getRemark", 2, 5 ),
            new MethodPointer( "setRemark", 2, 6 ),
            // Group object methods
            new MethodPointer( "getStringType", 2, 7 ),
            new MethodPointer( "getType", 2, 8 ),
            new MethodPointer( "getIsMasterGroupObject", 2, 9 ),
            new MethodPointer( "getIsSnapshotGroupObject", 2, 10 ),
            new MethodPointer( "isQuiesceRequired", 2, 11 ),
            // VbolSchemaObject methods
            new MethodPointer( "getSchemaName", 3, 0 ),
            new MethodPointer( "setSchemaName", 3, 1 ),
            new MethodPointer( "getObjectName", 3, 2 ),
            new MethodPointer( "setObjectName", 3, 3 ),
            // VbolRMBaseObject methods
            new MethodPointer( "getGlobalName", 4, 0 ),
            new MethodPointer( "doPLSQL", 4, 1 ),
            new MethodPointer( "doLOBTest", 4, 2 ),
            new MethodPointer( "setRecording", 4, 3 ),
            new MethodPointer( "getRecording", 4, 4 ),
            new MethodPointer( "getRecordedOutput", 4, 5 ),
            new MethodPointer( "getOracleDateFormat", 4, 6 ),
            // VboDBObject methods
            new MethodPointer( "getSQLText", 5, 0 ),
            new MethodPointer( "getDefinitionText", 5, 1 ),
            new MethodPointer( "getDBName", 5, 2 ),
            new MethodPointer( "getDBUsername", 5, 3 ),
            new MethodPointer( "getDBVersion", 5, 4 ),
            new MethodPointer( "compareDBVersionTo", 5, 5 ),
            new MethodPointer( "getDBProductOption", 5, 6 ),
            new MethodPointer( "setObjectList", 5, 7 ),
            new MethodPointer( "isBatchUpdateMode", 5, 8 ),
            new MethodPointer( "executeQuery", 5, 9 ),
            new MethodPointer( "executeQueryWithBinds", 5, 10 ),
            new MethodPointer( "doValidate", 5, 11 ),
            new MethodPointer( "isOptionSupported", 5, 12 ),
            new MethodPointer( "userHasSYSDBAPrivilege", 5, 13 ),
            new MethodPointer( "hasAdditionalDbappsPrivs", 5, 14 ),
            new MethodPointer( "generateReport", 5, 15 ),
            new MethodPointer( "setSession", 5, 16 ),
            new MethodPointer( "getCORBASession", 5, 17 ),
            // VboObject methods
            new MethodPointer( "init", 6, 0 ),
            new MethodPointer( "reinit", 6, 1 ),
            new MethodPointer( "updateDataSource", 6, 2 ),
            new MethodPointer( "removeFromDataSource", 6, 3 ),
            new MethodPointer( "sameBaseObject", 6, 4 ),
            new MethodPointer( "useSimpleDiff", 6, 5 ),
            new MethodPointer( "getObjectMods", 6, 6 ),
            new MethodPointer( "applyDiffs", 6, 7 ),
            // ServerObject methods
            new MethodPointer( "initialize", 7, 0 ),
            new MethodPointer( "reinitialize", 7, 1 ),
            new MethodPointer( "revert", 7, 2 ),
            new MethodPointer( "commit", 7, 3 ),
            new MethodPointer( "remove", 7, 4 ),
            new MethodPointer( "getRemoveWarning", 7, 5 ),
            new MethodPointer( "isCreating", 7, 6 ),
            new MethodPointer( "isModified", 7, 7 ),
            new MethodPointer( "setName", 7, 8 ),
            new MethodPointer( "getName", 7, 9 ),
            new MethodPointer( "sameDataSourceObject", 7, 10 ),
            new MethodPointer( "cleanUp", 7, 11 )
    };
  }

  /**
   * Returns this object typed as VbolSGrpTrigger; _execute calls it in every case so the static
   * helpers get the interface view.
   */
  public VbolSGrpTrigger _this()
  {
    return this;
  }

  /**
   * The abstract operations follow the same order as the _methods table, and the trailing marker
   * names the interface each belongs to. A subclass must implement all of them before it can be
   * instantiated.
   */
  public abstract java.lang.String getGroupName(); // VbolRepGrpObj

  /**
   * Operations that reach the database declare VdbSQLException and VdbLostConnectionException. An
   * override may declare fewer of these checked exceptions but no new ones.
   */
  public abstract java.lang.String getStatus() throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException; // VbolRepGrpObj

  public abstract java.lang.String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException; // VbolRepGrpObj

  /**
   * Declares VboInsufficientInitException alongside the two database exceptions, so a caller must
   * handle all three.
   */
  public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException; // VbolRepGrpObj

  public abstract void setReplicationActive( boolean isActive )
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException; // VbolRepGrpObj

  public abstract java.lang.String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException; // VbolRepGrpObj

  public abstract void setRemark( String remark ) throws oracle.sysman.vbo.VboInsufficientInitException; // VbolRepGrpObj

  public abstract java.lang.String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException; // VbolRepGrpObj

  /**
   * Returns the ObjectType imported from VbolRepGrpObjPackage, while getStringType above returns a
   * String.
   */
  public abstract ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException; // VbolRepGrpObj

  public abstract boolean getIsMasterGroupObject(); // VbolRepGrpObj

  public abstract boolean getIsSnapshotGroupObject(); // VbolRepGrpObj

  /**
   * checkUpdatableSnapshots is passed through unchanged to the subclass, which defines its
   * meaning.
   */
  public abstract boolean isQuiesceRequired( boolean checkUpdatableSnapshots )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // VbolRepGrpObj

  /**
   * The schema and object name accessors take and return plain Strings and declare no checked
   * exceptions.
   */
  public abstract java.lang.String getSchemaName(); // VbolSchemaObj

  public abstract void setSchemaName( String name ); // VbolSchemaObj

  public abstract java.lang.String getObjectName(); // VbolSchemaObj

  public abstract void setObjectName( String name ); // VbolSchemaObj

  public abstract java.lang.String getGlobalName()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // RMBase

  public abstract void doPLSQL( java.lang.String plsql )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // RMBase

  public abstract java.lang.String doLOBTest()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // RMBase

  public abstract void setRecording( boolean onOff ); // RMBase

  public abstract boolean getRecording(); // RMBase

  public abstract java.lang.String getRecordedOutput(); // RMBase

  public abstract java.lang.String getOracleDateFormat(); // RMBase

  public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException; // DBObject

  public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException; // DBObject

  public abstract java.lang.String getDBName(); // DBObject

  public abstract java.lang.String getDBUsername(); // DBObject

  public abstract java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  public abstract int compareDBVersionTo( String version )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  public abstract boolean getDBProductOption( String optionName )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  /**
   * Takes the list as a String array; executeQuery and executeQueryWithBinds below return results
   * as a two-dimensional String array.
   */
  public abstract void setObjectList( String[] objectList ); // DBObject

  public abstract boolean isBatchUpdateMode(); // DBObject

  public abstract String[][] executeQuery( String query )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  public abstract java.lang.String[][] executeQueryWithBinds( String query, String[] bindVals )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException; // DBObject

  /**
   * The mask is a short, so it holds at most 16 bits.
   */
  public abstract boolean isOptionSupported( short optionMask )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException; // DBObject

  public abstract int userHasSYSDBAPrivilege(); // DBObject

  public abstract boolean hasAdditionalDbappsPrivs(); // DBObject

  /**
   * errorCode is an org.omg.CORBA.IntHolder, so the implementation can hand back an int through
   * its value field while returning the String.
   */
  public abstract String generateReport( int isColumnsPresent, int outputFormat, String procName, org.omg.CORBA.IntHolder errorCode )
    throws oracle.sysman.vbo.VboInitFailureException; // DBObject

  /**
   * Takes the parent VboServer and a VdbCORBASession. getCORBASession below is the only operation
   * here that declares SessionNotFoundException.
   */
  public abstract void setSession( oracle.sysman.vbo.VboServer parentManager, oracle.sysman.vdb.VdbCORBASession session ); // DBObject

  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException; // DBObject

  /**
   * init takes an int mask and reinit takes none, and both declare VboInitFailureException. The
   * ServerObject initialize and reinitialize further down declare InitFailureException instead.
   */
  public abstract void init( int validMask ) throws oracle.sysman.vbo.VboInitFailureException; // VboObject

  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException; // VboObject

  public abstract void updateDataSource( boolean clobber )
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException,
    oracle.sysman.vbo.VboInsufficientInitException; // VboObject

  public abstract void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException; // VboObject

  public abstract boolean sameBaseObject( oracle.sysman.vbo.VboObject comprObj ); // VboObject

  public abstract void useSimpleDiff( boolean flag ); // VboObject

  /**
   * getObjectMods returns a byte array, and applyDiffs both accepts and returns one.
   */
  public abstract byte[] getObjectMods(); // VboObject

  public abstract byte[] applyDiffs( byte[] changes )
    throws oracle.sysman.vbo.VboInsufficientInitException; // VboObject

  public abstract void initialize( int initLevel )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException; // ServerObject

  public abstract void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException; // ServerObject

  public abstract void revert(); // ServerObject

  public abstract void commit( boolean validate )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
    oracle.sysman.emSDK.adminObj.server.InsufficientInitException; // ServerObject

  public abstract void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException; // ServerObject

  public abstract java.lang.String getRemoveWarning(); // ServerObject

  public abstract boolean isCreating(); // ServerObject

  public abstract boolean isModified(); // ServerObject

  public abstract void setName( String name ); // ServerObject

  public abstract java.lang.String getName(); // ServerObject

  public abstract boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject sObj ); // ServerObject

  public abstract void cleanUp(); // ServerObject

  // An instance not yet bound to an ORB reports its interface name instead.
  public String toString()
  {
    // Only a CORBA SystemException is caught; any other exception from super.toString still
    // propagates.
    try {
      return super.toString();
    } catch ( SystemException se ) {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger";
    }
  }

}
