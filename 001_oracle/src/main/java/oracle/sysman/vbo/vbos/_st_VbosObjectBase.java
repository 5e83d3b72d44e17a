/*
 * Client-side proxy calls that ask a remote object for its type error state and its XML schema
 * text. Each method builds a request named after the operation and passes it to the inherited
 * _invoke. It then either rethrows a declared user exception or unmarshals one result from the
 * reply. Every method runs inside the same loop, so a CORBA TRANSIENT failure throws away that
 * attempt and starts again with a fresh request. The loop keeps no retry count and waits between
 * tries. A reply carrying an exception id the method does not declare becomes a MARSHAL error
 * naming that id.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosObjectBase extends oracle.sysman.vbo.vbos._st_VbosSchemaObject
	implements oracle.sysman.vbo.vbos.VbosObjectBase
{

	
	/**
	 * Repository ids this proxy reports, most specific first: its own interface, then each
	 * interface it inherits down to the base server object. Type checks on the reference compare
	 * against these, so an added parent interface has to appear here as well.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	

	/**
	 * The CORBA portable layer calls this to learn which interfaces the reference supports. It
	 * returns the five ids above.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	
	public boolean getHasTypeBodyErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			// The operation name has to match the server's operation exactly. The true flag asks
			// for a reply, which this call needs to get its boolean back.
			org.omg.CORBA.portable.OutputStream _output = this._request("getHasTypeBodyErrors", true);
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				// _invoke sends the request and returns the reply stream. A non-null _id.value
				// afterwards is treated as the repository id of a user exception the server
				// raised, whose fields wait in _input.
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						// The helper unmarshals the exception's members from the reply before it
						// is thrown to the caller.
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					// An id this method does not declare cannot be decoded here, so it surfaces as
					// a MARSHAL system exception that carries the id.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				boolean _result = _input.read_boolean();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public boolean getHasTypeSpecErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getHasTypeSpecErrors", true);
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				boolean _result = _input.read_boolean();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError [] getTypeBodyErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getTypeBodyErrors", true);
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				// This is the same exchange as getHasTypeBodyErrors, but the reply body is a
				// sequence read through its helper instead of a single boolean.
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError [] _result = oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.read(_input);
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError [] getTypeSpecErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getTypeSpecErrors", true);
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError [] _result = oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.read(_input);
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public String getXMLSchemaText()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getXMLSchemaText", true);
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				// This is the only method in this class with three declared user exceptions. Each
				// id can match at most one branch, so the order of the tests does not change the
				// outcome.
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					if  (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					}
					if  (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				// The result is read as a wide string, so it pairs with a wide string written by
				// the server. Reading it as a narrow string would misread the reply.
				String _result = _input.read_wstring();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}
} // stub class
