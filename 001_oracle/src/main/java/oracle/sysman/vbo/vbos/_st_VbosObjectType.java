package oracle.sysman.vbo.vbos;

public class _st_VbosObjectType extends oracle.sysman.vbo.vbos._st_VbosObjectBase
	implements oracle.sysman.vbo.vbos.VbosObjectType
{

	
	/**
	 * Six ids: this interface, followed by the five its parent proxy reports, keeping the list
	 * ordered from most specific to least specific.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosObjectType:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	

	/**
	 * Replaces the parent's list so that type checks on this reference also accept VbosObjectType
	 * as well as every interface it inherits.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	
	public void addNewAttr(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr newAttr)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			// The request has to exist before the argument is written, because the helper appends
			// the attribute's fields to this same stream.
			org.omg.CORBA.portable.OutputStream _output = this._request("addNewAttr", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// This write sits outside the try. A failure while marshalling newAttr is
				// therefore not caught as TRANSIENT and is not retried; it goes straight to the
				// caller.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.write( _output , newAttr );
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				// A void operation reads nothing from the reply. The user exception check above
				// still runs, so a server-side init failure still reaches the caller.
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void addNewMeth(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth newMeth)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("addNewMeth", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// Same sequence as addNewAttr: create the request, write the argument, then
				// invoke. Only the operation name and the helper differ.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.write( _output , newMeth );
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr [] getAllAttrs()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllAttrs", true);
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
				// The whole attribute list arrives as one sequence and is turned into an array in
				// a single read. Nothing is cached here, so each call makes its own round trip.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr [] _result = oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTAttrSeqHelper.read(_input);
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth [] getAllMeths()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllMeths", true);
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
				// Same exchange as getAllAttrs, but it reads the method sequence through its own
				// helper.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth [] _result = oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTMethSeqHelper.read(_input);
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	/**
	 * The four getDefPragma methods differ only in the operation name they send. Each reads
	 * exactly one boolean from the reply after the exception check.
	 */
	public boolean getDefPragmaRNDS()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefPragmaRNDS", true);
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

	
	public boolean getDefPragmaRNPS()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefPragmaRNPS", true);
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

	
	public boolean getDefPragmaWNDS()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefPragmaWNDS", true);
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

	
	/**
	 * This is the last of the four getters. The matching setters further down each write one
	 * boolean and read nothing back.
	 */
	public boolean getDefPragmaWNPS()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefPragmaWNPS", true);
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

	
	public String getTypeBody()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getTypeBody", true);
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
				// Read as a wide string, which matches setTypeBody writing the text with
				// write_wstring.
				String _result = _input.read_wstring();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public String getTypeBodyHeading()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			// This is a separate server operation from getTypeBody. The proxy does not derive the
			// heading from the body text or cache either one.
			org.omg.CORBA.portable.OutputStream _output = this._request("getTypeBodyHeading", true);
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
				String _result = _input.read_wstring();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public boolean isAttrNameUnique(String name)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("isAttrNameUnique", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// The name goes out as a wide string. Every argument has to be written before
				// _invoke, because the request stream is sent as it stands at that point.
				_output.write_wstring(name);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				// The answer is whatever the server computes; the proxy adds no check of its own
				// on the name.
				boolean _result = _input.read_boolean();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public boolean removeAttr(short attrIndex)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeAttr", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// The index travels as a 16-bit short. A caller holding an int has to narrow it,
				// so only values from -32768 to 32767 can be sent.
				_output.write_short(attrIndex);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				// The boolean result comes from the server. The proxy does not check the index
				// against the array returned by getAllAttrs.
				boolean _result = _input.read_boolean();
				return _result;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public boolean removeMeth(short methIndex)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeMeth", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// Same layout as removeAttr, applied to the method list, with its own short index.
				_output.write_short(methIndex);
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

	
	/**
	 * setCreating declares no user exceptions, so it passes null instead of a holder to _invoke.
	 */
	public void setCreating(boolean creatingType)
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setCreating", true);
			org.omg.CORBA.portable.InputStream _input = null;
				_output.write_boolean(creatingType);
			try {
				// With no holder there is no id to test. The method returns as soon as _invoke
				// completes, and only a TRANSIENT failure loops.
				_input = this._invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void setDefPragmaRNDS(boolean defPragmaRNDS)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setDefPragmaRNDS", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// Each of the four setters writes a single boolean after the request is created,
				// and each checks only the init exception.
				_output.write_boolean(defPragmaRNDS);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void setDefPragmaRNPS(boolean defPragmaRNPS)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setDefPragmaRNPS", true);
			org.omg.CORBA.portable.InputStream _input = null;
				_output.write_boolean(defPragmaRNPS);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void setDefPragmaWNDS(boolean defPragmaWNDS)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setDefPragmaWNDS", true);
			org.omg.CORBA.portable.InputStream _input = null;
				_output.write_boolean(defPragmaWNDS);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void setDefPragmaWNPS(boolean defPragmaWNPS)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setDefPragmaWNPS", true);
			org.omg.CORBA.portable.InputStream _input = null;
				_output.write_boolean(defPragmaWNPS);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void setTypeBody(String typeBody)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setTypeBody", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// The text is sent as a wide string, the same encoding getTypeBody reads back.
				_output.write_wstring(typeBody);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void updateAttr(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr attr, short attrIndex)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("updateAttr", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// The attribute is written first and the index second. The server reads arguments
				// in parameter order, so swapping these two writes would make the request
				// unreadable.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.write( _output , attr );
				_output.write_short(attrIndex);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					// This is a second declared user exception besides the init one. Each id
					// matches at most one test, and an id matching neither becomes MARSHAL.
					if  (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				continue;
			}
			}
	}

	
	public void updateMeth(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth meth, short methIndex)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
			while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("updateMeth", true);
			org.omg.CORBA.portable.InputStream _input = null;
				// Same argument order as updateAttr: the method record first, then its short
				// index.
				oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.write( _output , meth );
				_output.write_short(methIndex);
			try {
				org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
				_input = this._invoke(_output, _id);
				if (_id.value != null) {
					if  (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					}
					// Like updateAttr, this call can fail with a data source update error reported
					// by the server, which is rethrown here as the declared exception.
					if  (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_id.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT error) {
				// A TRANSIENT failure rebuilds the request and writes meth and methIndex again,
				// because the earlier stream is not reused.
				continue;
			}
			}
	}
} // stub class
