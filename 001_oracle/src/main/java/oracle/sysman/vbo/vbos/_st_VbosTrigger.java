/*
 * Client-side proxy that turns each VbosTrigger call into a remote CORBA request and turns the
 * reply back into a Java result or exception. Every method follows one pattern. It opens a request
 * named after the operation with a reply expected, writes any arguments onto the output stream and
 * passes the stream to the VisiBroker _invoke. It then either reads the return value from the
 * input stream or, when a user exception ID comes back, rebuilds that exception through its
 * helper. The stub keeps no per-call state of its own, so the order of calls is not enforced here.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.StringHolder;

/**
 * Extending _st_VbosSchemaObject and implementing VbosTrigger lets one reference be used as either
 * type. Only the trigger operations are defined in this class; every one of them declares
 * VboInsufficientInitException.
 */
public class _st_VbosTrigger extends  oracle.sysman.vbo.vbos._st_VbosSchemaObject 
	implements oracle.sysman.vbo.vbos.VbosTrigger
{

	// Data fields
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosTrigger:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	/**
	 * Returns the repository IDs this proxy answers to, most specific first, from VbosTrigger down
	 * to ServerObject. ObjectImpl relies on this list for type checks such as _is_a, so the
	 * entries and their order must match the interface hierarchy the server implements. The shared
	 * static array itself is returned, so an element changed by any caller is seen by every
	 * instance.
	 */
	public String[] _ids()
		{ return __ids; }
	
	// Methods
	// Each call is sent again for as long as the invocation fails with TRANSIENT.
	public void compile() throws oracle.sysman.vbo.VboInsufficientInitException
		, oracle.sysman.vbo.VboDataSourceUpdateException
		, oracle.sysman.vbo.VboInitFailureException
	{
		// A fresh request is opened on every pass because _invoke has already consumed the
		// previous output stream. Only the code from the _invoke call onward sits inside the try,
		// so a TRANSIENT raised while opening the request reaches the caller instead of being
		// retried.
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		// The operation name must match the IDL operation exactly. The true flag asks for a reply,
		// which is what lets results and user exceptions come back; compile writes no arguments,
		// so the stream goes straight to _invoke.
		$out = this._request("compile", true);
		// exception_id is an out parameter filled in by _invoke. It stays null on a normal reply;
		// otherwise it holds the repository ID of the user exception whose body is waiting in $in.
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		// The cast reaches the VisiBroker overload of _invoke that reports a user exception
		// through the StringHolder rather than by throwing it. That is why every method compares
		// IDs itself before deciding what to throw.
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		// A null ID means the server completed normally; compile returns void, so nothing is read
		// from $in.
		if (null == exception_id.value) {
		return ;
		}
		// Each declared exception is matched by its helper's ID and decoded from $in by the same
		// helper. compile is the only operation here that checks three IDs; because the IDs
		// differ, the order of the checks does not change the outcome.
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		if (exception_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
			throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read($in);
		if (exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
		// Any ID that none of the declared helpers matches becomes a CORBA MARSHAL carrying that
		// ID, for example an exception the server raises that this operation does not declare.
		// MARSHAL is not TRANSIENT, so it leaves the loop and reaches the caller.
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Sends no arguments and reads the reply as a single CDR boolean. It is the read side of
	 * setOnUpdateColsNeedReferesh, which writes the flag. Only VboInsufficientInitException is
	 * decoded here; any other user exception ends as MARSHAL.
	 */
	public boolean doesOnUpdateColsNeedReferesh() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("doesOnUpdateColsNeedReferesh", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		// The false default is never returned on its own, because read_boolean either replaces it
		// or throws.
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads a CORBA short, a signed 16-bit value from -32768 to 32767. What each value means is
	 * decided by the server. setBeforeAfterInsteadof sends the same encoding, so a value read here
	 * can be written back unchanged.
	 */
	public short getBeforeAfterInsteadof() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getBeforeAfterInsteadof", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		// The zero default is always overwritten by read_short before the return.
		short $result = (short)0;
		$result = $in.read_short();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Text results are read with read_wstring, the wide-string type, so the server side must send
	 * a wstring for this operation. A narrow-string read would misparse the reply. The setter
	 * setCondition writes with write_wstring to match.
	 */
	public String getCondition() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getCondition", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		// Only a null exception ID reaches this read; otherwise $in holds an exception body, not a
		// string.
		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * The result is decoded entirely by errorSeqHelper.read, which consumes the whole
	 * VbosTrigError sequence from $in. No setter sends errors back, so this list only travels from
	 * server to client.
	 */
	public oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getErrors", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] $result = null;
		// Any failure inside the helper while reading is thrown from within the try. Only a
		// TRANSIENT would send the call round the loop again.
		$result = oracle.sysman.vbo.vbos.VbosTriggerPackage.errorSeqHelper.read ($in);
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Events come back as a String array through eventArrayHelper. setEvents writes with the same
	 * helper, so reads and writes stay symmetric on the wire.
	 */
	public String[] getEvents() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getEvents", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String[] $result = null;
		$result = oracle.sysman.vbo.vbos.VbosTriggerPackage.eventArrayHelper.read ($in);
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string. setNewRef is its write counterpart and uses write_wstring, so a value
	 * read here can be sent back unchanged.
	 */
	public String getNewRef() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getNewRef", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string naming the object type. setObjectType sends the same encoding back.
	 */
	public String getObjectType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getObjectType", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string. It pairs with setOldRef in the same way getNewRef pairs with
	 * setNewRef.
	 */
	public String getOldRef() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getOldRef", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string. Unlike setOnTable, whose write side also maps
	 * VboInitFailureException, setOnSchema and this getter decode only
	 * VboInsufficientInitException.
	 */
	public String getOnSchema() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getOnSchema", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string. Its setter, setOnTable, is one of the few operations that can also
	 * fail with VboInitFailureException.
	 */
	public String getOnTable() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getOnTable", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Column entries arrive as VbosTriOnUpdColumn values decoded by triOnUpdColumnSeqHelper.
	 * Whatever the helper builds is returned directly, with no copying or checking in this stub.
	 */
	public oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] getOnUpdColumns() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getOnUpdColumns", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] $result = null;
		$result = oracle.sysman.vbo.vbos.VbosTriggerPackage.triOnUpdColumnSeqHelper.read ($in);
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one wide string. No setStatus operation exists in this proxy, so this value can only
	 * be read from the client side.
	 */
	public String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getStatus", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads the body as one wide string. Very long text still comes back in a single reply,
	 * because the stub reads it in one read_wstring call.
	 */
	public String getTriggerBody() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("getTriggerBody", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		String $result = null;
		$result = ($in.read_wstring());
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. setDelete writes the same flag with write_boolean.
	 */
	public boolean isDelete() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isDelete", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. Its setter is named setEnable, not setEnabled, and both names must match
	 * the server's operations exactly.
	 */
	public boolean isEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isEnabled", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. setForEachRow writes the same flag.
	 */
	public boolean isForEachRow() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isForEachRow", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. setInsert writes the same flag.
	 */
	public boolean isInsert() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isInsert", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. Its setter is named setReplace, not setReplaced, so the two request names
	 * differ in form.
	 */
	public boolean isReplaced() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isReplaced", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Reads one boolean. setUpdate writes it but can also fail with VboInitFailureException, which
	 * this getter does not map.
	 */
	public boolean isUpdate() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("isUpdate", true);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		boolean $result = false;
		$result = $in.read_boolean();
		return $result;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * The argument is written after _request and before _invoke, and it is written again on every
	 * retry because each pass opens a new stream. The value must fit a short, so callers holding
	 * an int must cast it.
	 */
	public void setBeforeAfterInsteadof( short before_after_insteadof ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setBeforeAfterInsteadof", true);
		// Writing anything other than a short here would break the server's reading of the
		// request, because the server decodes the arguments by their declared types.
		$out.write_short(before_after_insteadof);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Sends two arguments, which must follow the IDL parameter order. For example,
	 * setColumnFireTrigger((short) 2, true) writes a short 2 and then a boolean true.
	 */
	public void setColumnFireTrigger( short index, boolean fire_trigger ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setColumnFireTrigger", true);
		// index goes first; swapping the two writes would make the server read the boolean byte as
		// part of the short.
		$out.write_short(index);
		$out.write_boolean(fire_trigger);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes the condition as a wide string before invoking. It pairs with getCondition, which
	 * reads with read_wstring.
	 */
	public void setCondition( String condition ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setCondition", true);
		$out.write_wstring(condition);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean. The reply carries no value, so a normal return only means the server
	 * raised no user exception.
	 */
	public void setDelete( boolean delete ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setDelete", true);
		$out.write_boolean(delete);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean; isEnabled reads the same flag back.
	 */
	public void setEnable( boolean enable ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setEnable", true);
		$out.write_boolean(enable);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * The whole array is encoded by eventArrayHelper.write before the call goes out. On a retry it
	 * is encoded again from the same Java array, so changes the caller makes to it in the meantime
	 * would be sent.
	 */
	public void setEvents( String[] events ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setEvents", true);
		oracle.sysman.vbo.vbos.VbosTriggerPackage.eventArrayHelper.write ($out, events);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean; isForEachRow reads the same flag back.
	 */
	public void setForEachRow( boolean for_each_row ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setForEachRow", true);
		$out.write_boolean(for_each_row);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean; isInsert reads the same flag back.
	 */
	public void setInsert( boolean insert ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setInsert", true);
		$out.write_boolean(insert);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one wide string; getNewRef reads the same encoding back.
	 */
	public void setNewRef( String new_ref ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setNewRef", true);
		$out.write_wstring(new_ref);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one wide string; getObjectType reads the same encoding back.
	 */
	public void setObjectType( String object_type ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setObjectType", true);
		$out.write_wstring(object_type);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one wide string; getOldRef reads the same encoding back.
	 */
	public void setOldRef( String old_ref ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setOldRef", true);
		$out.write_wstring(old_ref);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one wide string. Only VboInsufficientInitException is mapped; any other user
	 * exception ends as MARSHAL.
	 */
	public void setOnSchema( String on_schema ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setOnSchema", true);
		$out.write_wstring(on_schema);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * One of the three setters that also declares VboInitFailureException. The reply is checked
	 * against the insufficient-init ID first and then the init-failure ID; anything else becomes
	 * MARSHAL.
	 */
	public void setOnTable( String on_table ) throws oracle.sysman.vbo.VboInsufficientInitException
	, oracle.sysman.vbo.VboInitFailureException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setOnTable", true);
		$out.write_wstring(on_table);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		// Without this check, a VboInitFailureException sent by the server would arrive here as a
		// MARSHAL instead of the declared checked exception.
		if (exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes the flag that doesOnUpdateColsNeedReferesh reads. The request name keeps the spelling
	 * "Referesh", which must match the server's operation name exactly. Like setOnTable, it maps
	 * both declared exceptions.
	 */
	public void setOnUpdateColsNeedReferesh( boolean on_update_columns_need_refresh ) throws oracle.sysman.vbo.VboInsufficientInitException
	, oracle.sysman.vbo.VboInitFailureException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setOnUpdateColsNeedReferesh", true);
		$out.write_boolean(on_update_columns_need_refresh);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		// The init-failure check follows the insufficient-init check, mirroring the throws clause
		// of this method.
		if (exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean; isReplaced reads the flag back under a differently formed name.
	 */
	public void setReplace( boolean replace ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setReplace", true);
		$out.write_boolean(replace);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes the body as one wide string. The same text is returned by getTriggerBody through
	 * read_wstring.
	 */
	public void setTriggerBody( String trigger_body ) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setTriggerBody", true);
		$out.write_wstring(trigger_body);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
	/**
	 * Writes one boolean and maps both VboInsufficientInitException and VboInitFailureException.
	 * As in every method here, a TRANSIENT during _invoke sends the same value again on a new
	 * request, and any other system exception reaches the caller.
	 */
	public void setUpdate( boolean update ) throws oracle.sysman.vbo.VboInsufficientInitException
	, oracle.sysman.vbo.VboInitFailureException
	{
		while(true) {
	org.omg.CORBA.portable.OutputStream $out = null;
		$out = this._request("setUpdate", true);
		$out.write_boolean(update);
		StringHolder exception_id= new StringHolder();
		try {
		org.omg.CORBA.portable.InputStream $in = null;
		$in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke ($out, exception_id);

		if (null == exception_id.value) {
		return ;
		}
		if (exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read($in);
		// A matching ID is decoded from $in and thrown. It leaves the loop because it is not
		// TRANSIENT.
		if (exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
			throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read($in);
		throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exception_id.value);

	} catch (org.omg.CORBA.TRANSIENT $ex) {
			} // try
		} // while
	}
} // class _st_VbosTrigger
