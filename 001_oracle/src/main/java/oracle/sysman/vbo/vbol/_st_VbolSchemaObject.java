/*
 * Forwards four name accessors of a schema object to a remote object over CORBA streams. Each
 * method builds a request named after itself, writes any wide-string argument, invokes it and
 * reads a wide-string result. A TRANSIENT raised during a call discards that attempt's streams,
 * and the next loop pass rebuilds the whole exchange; any other exception leaves the method.
 */
package oracle.sysman.vbo.vbol;

/**
 * Client stub for <b>VbolSchemaObject</b>. Each call is sent to the remote
 * object and sent again whenever the ORB reports a transient failure.
 */
public class _st_VbolSchemaObject extends _st_VbolRMBaseObject
		implements VbolSchemaObject {

	/**
	 * Repository ids reported by _ids: the most derived interface first, followed by its
	 * ancestors.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	public String[] _ids () {
		return __ids;
	}

	/**
	 * None of these calls passes a holder to _invoke, so no user exception is checked, and the
	 * reply is read only for the return value.
	 */
	public String getObjectName () {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			String _result;

			try {
				_os = _request("getObjectName", true);
				_is = _invoke(_os, null);
				_result = _is.read_wstring();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getObjectName

	public String getSchemaName () {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			String _result;

			try {
				_os = _request("getSchemaName", true);
				_is = _invoke(_os, null);
				_result = _is.read_wstring();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getSchemaName

	public void setObjectName (String theName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;

			try {
				_os = _request("setObjectName", true);
				_os.write_wstring(theName);
				_is = _invoke(_os, null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setObjectName

	public void setSchemaName (String theSchemaName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;

			try {
				_os = _request("setSchemaName", true);
				_os.write_wstring(theSchemaName);
				_is = _invoke(_os, null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setSchemaName

}
