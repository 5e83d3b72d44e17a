/*
 * Server-side skeleton for the application-context policy factory. The ORB hands each request to
 * the instance _execute with a method pointer. The interface index selects which static _execute
 * runs, and that method receives the method index and the request and reply streams. A subclass
 * supplies the abstract operations; this class only unmarshals arguments, calls those operations
 * and marshals their results. String-array results travel through StringseqHelper, and
 * FgacException through FgacExceptionHelper.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

abstract public class _FgacAppcontextObjectFactoryImplBase
	extends Skeleton
	implements FgacAppcontextObjectFactory
{
protected FgacAppcontextObjectFactory _wrapper = null;
public _FgacAppcontextObjectFactoryImplBase() {
	super();
}
protected _FgacAppcontextObjectFactoryImplBase(String localObjectName) {
	super(localObjectName);
}
/**
 * Returns true when the reply holds a marshalled FgacException and false for a normal result; an
 * opid outside 0 to 5 raises MARSHAL. The opid values match the method indexes listed in _methods
 * for interface 0.
 */
static public boolean _execute(FgacAppcontextObjectFactory _obj,int _opid,
																InputStream in,
																OutputStream out) {
	switch (_opid) {
		case 0: {
			try {
				StringseqHelper.write(out, _obj.getAppcontextList());
				return false;
			}
			catch (FgacException _exc) {
				FgacExceptionHelper.write(out, _exc);
				return true;
			}
		}
		case 1: {
			try {
				StringseqHelper.write(out, _obj.getAppcontextAttrList(in.read_string()));
				return false;
			}
			catch (FgacException _exc) {
				FgacExceptionHelper.write(out, _exc);
				return true;
			}
		}
		case 2: {
			try {
				// Java evaluates arguments left to right, so the first string read becomes
				// var_context and the second var_objectName, in the order the caller wrote them.
				StringseqHelper.write(out, _obj.getSchemaList(in.read_string(), in.read_string()));
				return false;
			}
			catch (FgacException _exc) {
				FgacExceptionHelper.write(out, _exc);
				return true;
			}
		}
		case 3: {
			try {
				StringseqHelper.write(out, _obj.getObjectList(in.read_string(), in.read_string(), in.read_string()));
				return false;
			}
			catch (FgacException _exc) {
				FgacExceptionHelper.write(out, _exc);
				return true;
			}
		}
		case 4: {
			// setConnection and getConnection declare no FgacException, so these two cases have no
			// exception reply.
			_obj.setConnection(in.read_string());
			return false;
		}
		case 5: {
			out.write_string(_obj.getConnection());
			return false;
		}
		default:
			throw new MARSHAL();
	}
}
public boolean _execute(MethodPointer ptr,
					    InputStream in,
					    OutputStream out) {
	// interface_id indexes the same order as __ids: 0 is this factory, 1 the FgacObjectFactory
	// base and 2 the generic Factory base. The static dispatchers of those bases are reused with
	// this object.
	switch (ptr.interface_id) {
		case 0:
			return _execute(_this(), ptr.method_id, in, out);
		case 1:
			return _FgacObjectFactoryImplBase._execute(_this(), ptr.method_id, in, out);
		case 2:
			return _FactoryImplBase._execute(_this(), ptr.method_id, in, out);
		default:
			throw new MARSHAL();
	}
}
static private String __ids[] = {
	"IDL:oracle/sysman/vd/ac/fg/FgacAppcontextObjectFactory:1.0",
	"IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};
public String[] _ids() {
	return __ids;
}
/**
 * Each pointer pairs an operation name with the interface index and method index that the two
 * _execute methods switch on; for example, getExistingServerObject is method 2 of interface 2.
 */
public MethodPointer[] _methods() {
	return new MethodPointer[] {
	new MethodPointer("getAppcontextList", 0, 0),
	new MethodPointer("getAppcontextAttrList", 0, 1),
	new MethodPointer("getSchemaList", 0, 2),
	new MethodPointer("getObjectList", 0, 3),
	new MethodPointer("setConnection", 0, 4),
	new MethodPointer("getConnection", 0, 5),
	new MethodPointer("getServerObjectForCreate", 2, 0),
	new MethodPointer("getServerObjectForCreateLike", 2, 1),
	new MethodPointer("getExistingServerObject", 2, 2),
	new MethodPointer("releaseObject", 2, 3)};
}
public FgacAppcontextObjectFactory _this() {
	return this;
}
/**
 * Falls back to a fixed text when super.toString throws a CORBA SystemException.
 */
public String toString() {
	try {
		return super.toString();
	}
	catch (SystemException _exc) {
		return "Unbound instance of oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory";
	}
}

public abstract String[] getAppcontextAttrList(String var_context) throws FgacException;
public abstract String[] getAppcontextList() throws FgacException;
public abstract String getConnection();
public abstract ServerObject getExistingServerObject(String var_context, String var_objectName, int var_mode) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
public abstract String[] getObjectList(String var_context, String var_groupName, String var_policyName) throws FgacException;
public abstract String[] getSchemaList(String var_context, String var_objectName) throws FgacException;
public abstract ServerObject getServerObjectForCreate(String var_context) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
public abstract ServerObject getServerObjectForCreateLike(String var_context, String var_objectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
public abstract void releaseObject(ServerObject var_object);
public abstract void setConnection(String var_connection);
}
