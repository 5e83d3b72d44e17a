/*
 * Client-side CORBA stub that turns each PL/SQL-object operation into a remote request on the
 * delegate inherited from _st_VbosSchemaObject. Every remote method follows one pattern: open a
 * request named after the operation with a reply expected, marshal any argument, invoke it, map a
 * returned user-exception id to the matching typed exception, and otherwise unmarshal the result.
 * A TRANSIENT system exception sends the loop round again with a freshly built request, so a call
 * ends only with a reply or with some other exception. No per-call state is kept; __ids is one
 * static array shared by all instances.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosPLSqlObject extends _st_VbosSchemaObject
						implements VbosPLSqlObject
{
	/**
	 * Repository ids reported by _ids, most derived interface first, then each base interface in
	 * turn up to ServerObject.
	 */
	private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0",
	"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	public void compile()
		throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInitFailureException
	{
		// The loop exists only for the TRANSIENT retry; each pass builds the request from scratch,
		// so a retry sends a new stream rather than the one used by the failed attempt.
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("compile",true);
			// _invoke fills this holder with the id of a user exception raised on the server;
			// while it stays null the reply is read as a normal result.
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				// Ids are compared one after another and the first match is unmarshalled from the
				// same reply stream and thrown; an id matching none of the three declared
				// exceptions surfaces as a MARSHAL system exception carrying that id.
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					if(_exception_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				// compile has no result, so a reply without an exception id simply ends the call.
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Only VboInsufficientInitException is a declared user exception here; a normal reply holds a
	 * sequence that errorSeqHelper decodes into the returned array.
	 */
	public oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] getErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getErrors",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.errorSeqHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	public oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] getMethods()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getMethods",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.methodSeqHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The holder passed to _invoke is null, so no user-exception id is examined; the reply's
	 * 32-bit CORBA long becomes the returned int.
	 */
	public int getPLSqlObjectType()
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getPLSqlObjectType",true);
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
				return _input.read_long();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The source text travels as a CORBA wide string and is read back as a Java String.
	 */
	public String getSource()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getSource",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_wstring();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Same shape as getSource; the status comes back as a wide string, not as a numeric code.
	 */
	public String getStatus()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getStatus",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_wstring();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Declares VboInsufficientInitException, unlike isWrapped, so this call does check the
	 * exception holder before reading the boolean.
	 */
	public boolean isReplaced()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("isReplaced",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_boolean();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Like getPLSqlObjectType, no exception holder is used, so only the boolean reply is read.
	 */
	public boolean isWrapped()
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("isWrapped",true);
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
				return _input.read_boolean();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * superType is the only input the server receives, written as a CORBA long before invocation.
	 */
	public boolean objectExists(int superType)
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("objectExists",true);
			// The argument is written on every pass of the loop, so a retried request carries the
			// same value.
			_output.write_long(superType);
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
				return _input.read_boolean();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * arg0 is marshalled as a single CORBA boolean; the operation returns nothing but still maps
	 * VboInsufficientInitException.
	 */
	public void setReplace(boolean arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("setReplace",true);
			_output.write_boolean(arg0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * arg0 is sent as a wide string; the reply carries no result, only a possible user exception.
	 */
	public void setSource(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("setSource",true);
			_output.write_wstring(arg0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	
	/**
	 * Returns the static array itself rather than a copy, so every caller and instance sees the
	 * same array and must not change it.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	
	
}
