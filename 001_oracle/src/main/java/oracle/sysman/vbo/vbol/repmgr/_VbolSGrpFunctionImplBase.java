/*
 * Server-side CORBA skeleton for VbolSGrpFunction, built on the VisiBroker Skeleton base. An
 * incoming call arrives as a MethodPointer: its interface_id picks one of eight interface levels
 * and its method_id picks the operation within that level. The instance _execute sends each level
 * to the static _execute of the matching base skeleton, passing _this() as the target. _ids and
 * _methods give the broker the repository ids and the name-to-pointer table it uses to build those
 * pointers. A concrete subclass supplies the operations themselves.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because the VbolSGrpFunction operations are left to a subclass; this layer only decodes
 * and routes requests.
 */
public abstract class _VbolSGrpFunctionImplBase
	extends  Skeleton
	implements VbolSGrpFunction
{
	protected VbolSGrpFunction _wrapper = null;

//  Constructor
public _VbolSGrpFunctionImplBase() {
	super();

}

protected _VbolSGrpFunctionImplBase(String name) {
	super(name); 

}

/**
 * Handles operations declared directly on VbolSGrpFunction; it declares none, so every method id,
 * 0 included, falls to default and throws MARSHAL.
 */
public static boolean _execute(
	VbolSGrpFunction _obj,
	int _methodId,
	InputStream _input,
	OutputStream _output)
{
	switch (_methodId) {
	default:
		throw new MARSHAL();
	}
}



public boolean _execute(
	MethodPointer _mpointer,
	InputStream _input,
	OutputStream _output)
{
	// interface_id follows the order of __ids: 0 is this interface, and 1 through 7 are the bases
	// down to ServerObject. For example, getGroupName is listed as (2, 0), so it reaches case 2,
	// which calls _VbolRepGrpObjImplBase._execute with method id 0. Any id outside 0 to 7 throws
	// MARSHAL.
	switch (_mpointer.interface_id) {
	case 0:
		return _execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 1:
		return _VbolSGrpObjImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 2:
		return _VbolRepGrpObjImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 3:
		return _VbolSchemaObjectImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 4:
		return _VbolRMBaseObjectImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 5:
		return _VboDBObjectImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 6:
		return _VboObjectImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	case 7:
		return _ServerObjectImplBase._execute(_this(),
			_mpointer.method_id,
			_input,
			_output);
	default:
		throw new MARSHAL();
	}
}



//  Repository ids of this interface and its base interfaces
private static String[] __ids = { 
	"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpFunction:1.0", 
	"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", 
	"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
	"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
	"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
	"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
	"IDL:oracle/sysman/vbo/VboObject:1.0", 
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" }; 
/**
 * Returns the shared static array rather than a copy; position i names the interface that _execute
 * serves for interface_id i.
 */
public String[] _ids() { 
	return __ids; 
} 

/**
 * Builds a new array on every call. Each entry pairs an operation name with the interface_id and
 * method_id that _execute routes on. Entries use interface ids 2 through 7, and method ids restart
 * at 0 within each interface.
 */
public MethodPointer[] _methods() {
	return new MethodPointer[] {
	new MethodPointer("getGroupName", 2, 0),
	new MethodPointer("getStatus", 2, 1),
	new MethodPointer("getGenerationStatus", 2, 2),
	new MethodPointer("getIsReplicationActive", 2, 3),
	new MethodPointer("setReplicationActive", 2, 4),
	new MethodPointer("getRemark", 2, 5),
	new MethodPointer("setRemark", 2, 6),
	new MethodPointer("getStringType", 2, 7),
	new MethodPointer("getType", 2, 8),
	new MethodPointer("getIsMasterGroupObject", 2, 9),
	new MethodPointer("getIsSnapshotGroupObject", 2, 10),
	new MethodPointer("isQuiesceRequired", 2, 11),
	new MethodPointer("getSchemaName", 3, 0),
	new MethodPointer("setSchemaName", 3, 1),
	new MethodPointer("getObjectName", 3, 2),
	new MethodPointer("setObjectName", 3, 3),
	new MethodPointer("getGlobalName", 4, 0),
	new MethodPointer("doPLSQL", 4, 1),
	new MethodPointer("doLOBTest", 4, 2),
	new MethodPointer("setRecording", 4, 3),
	new MethodPointer("getRecording", 4, 4),
	new MethodPointer("getRecordedOutput", 4, 5),
	new MethodPointer("getOracleDateFormat", 4, 6),
	new MethodPointer("getSQLText", 5, 0),
	new MethodPointer("getDefinitionText", 5, 1),
	new MethodPointer("getDBName", 5, 2),
	new MethodPointer("getDBUsername", 5, 3),
	new MethodPointer("getDBVersion", 5, 4),
	new MethodPointer("compareDBVersionTo", 5, 5),
	new MethodPointer("getDBProductOption", 5, 6),
	new MethodPointer("setObjectList", 5, 7),
	new MethodPointer("isBatchUpdateMode", 5, 8),
	new MethodPointer("executeQuery", 5, 9),
	new MethodPointer("executeQueryWithBinds", 5, 10),
	new MethodPointer("doValidate", 5, 11),
	new MethodPointer("isOptionSupported", 5, 12),
	new MethodPointer("userHasSYSDBAPrivilege", 5, 13),
	new MethodPointer("hasAdditionalDbappsPrivs", 5, 14),
	new MethodPointer("generateReport", 5, 15),
	new MethodPointer("setSession", 5, 16),
	new MethodPointer("getCORBASession", 5, 17),
	new MethodPointer("init", 6, 0),
	new MethodPointer("reinit", 6, 1),
	new MethodPointer("updateDataSource", 6, 2),
	new MethodPointer("removeFromDataSource", 6, 3),
	new MethodPointer("sameBaseObject", 6, 4),
	new MethodPointer("useSimpleDiff", 6, 5),
	new MethodPointer("getObjectMods", 6, 6),
	new MethodPointer("applyDiffs", 6, 7),
	new MethodPointer("initialize", 7, 0),
	new MethodPointer("reinitialize", 7, 1),
	new MethodPointer("revert", 7, 2),
	new MethodPointer("commit", 7, 3),
	new MethodPointer("remove", 7, 4),
	new MethodPointer("getRemoveWarning", 7, 5),
	new MethodPointer("isCreating", 7, 6),
	new MethodPointer("isModified", 7, 7),
	new MethodPointer("setName", 7, 8),
	new MethodPointer("getName", 7, 9),
	new MethodPointer("sameDataSourceObject", 7, 10),
	new MethodPointer("cleanUp", 7, 11)
	};
}



/**
 * Returns this servant typed as VbolSGrpFunction. The base skeletons' static _execute methods
 * accept it as their target because VbolSGrpFunction extends their interfaces.
 */
public VbolSGrpFunction _this()
{
	return this;
}


	public String toString() {
		// super.toString() can throw a CORBA SystemException. The catch swaps in fixed text naming
		// the interface, so printing an unbound servant does not fail.
		try {
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException sysex) {
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpFunction";
		}
	}

}
