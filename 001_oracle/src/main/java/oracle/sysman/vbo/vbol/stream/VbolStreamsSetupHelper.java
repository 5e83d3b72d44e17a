package oracle.sysman.vbo.vbol.stream;

/**
* <code>VbolStreamsSetupHelper</code> contains support functions and utility routines
* for <code>VbolStreamsSetup</code>.
*/
public abstract class VbolStreamsSetupHelper
{
	/** 
	* Provides an activated instance of <code>VbolStreamsSetup</code>.
	*
	* @param param0	- The <code>org.omg.CORBA.ORB</code> object that determines which ORB to invoke.
	* @return		An activated instance of <code>VbolStreamsSetup</code>.
	*/
	public static VbolStreamsSetup bind(org.omg.CORBA.ORB param0)
	{
		// Null names and options let the ORB bind pick any matching object with default options.
		return bind(param0, null, null, null);
	}
	
	/** 
	* Provides an activated instance of <code>VbolStreamsSetup</code>.
	*
	* @param param0	- The <code>org.omg.CORBA.ORB</code> object that determines which ORB to invoke.
	* @param param1 - The first name argument passed to the ORB bind.
	* @return		An activated instance of <code>VbolStreamsSetup</code>.
	*/
	public static VbolStreamsSetup bind(org.omg.CORBA.ORB param0, java.lang.String param1)
	{
		return bind(param0, param1, null, null);
	}
	
	/** 
	* Provides an activated instance of <code>VbolStreamsSetup</code>.
	*
	* @param param0	- The <code>org.omg.CORBA.ORB</code> object that determines which ORB to invoke.
	* @param param1 - The first name argument passed to the ORB bind.
	* @param param2 - The second name argument passed to the ORB bind.
	* @param param3 - The bind options.
	* @return		An activated instance of <code>VbolStreamsSetup</code>.
	*/	
	public static VbolStreamsSetup bind(org.omg.CORBA.ORB param0, java.lang.String param1, java.lang.String param2, org.omg.CORBA.BindOptions param3)
	{	
		// Binding uses a VisiBroker-specific call, so any other ORB type, including null, is
		// rejected with BAD_PARAM.
		if (param0 instanceof com.valrovio.vbroker.orb.ORB)
		{
			// Passes true to skip the remote _is_a check, since the bind was already made against
			// this repository id.
			return narrow(((com.valrovio.vbroker.orb.ORB)param0).bind(id(), param1, param2, param3), true);
		}
			
		throw new org.omg.CORBA.BAD_PARAM();			
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/** 
	* Extracts <code>VbolStreamsSetup</code> from the passed <code>org.omg.CORBA.Any</code>.
	*
	* @param param0	- The <code>org.omg.CORBA.Any</code> from which to obtain <code>VbolStreamsSetup</code>.
	* @return		<code>VbolStreamsSetup</code> obtained from the passed <code>org.omg.CORBA.Any</code>.
	*/
    public static VbolStreamsSetup extract(org.omg.CORBA.Any a) 
    {
        // Compares type codes before reading, so an Any holding another type fails with
        // BAD_TYPECODE instead of misreading the stream.
        if (!a.type().equal(type())) 
        {
        	throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return VbolStreamsSetupHelper.read(a.create_input_stream());
    }

    /**
     * Built lazily by type() and cached; the unsynchronised check means two threads may each build
     * one, which is harmless since they are equal.
     */
    private static org.omg.CORBA.TypeCode _type;

	/** 
	* Returns the repository id of <code>VbolStreamsSetup</code>.
	*/
	public static String id()
	{
		return _id;
	}
	
	/** 
	* The repository id of <code>VbolStreamsSetup</code>.
	*/
    private static final String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0";

	/** 
	* Inserts <code>VbolStreamsSetup</code> into <code>org.omg.CORBA.Any</code>.
	*/
    public static void insert(org.omg.CORBA.Any any, VbolStreamsSetup obj) 
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        VbolStreamsSetupHelper.write(out, obj);
        // Writes the object reference into a buffer, then loads it back into the Any together with
        // its type code.
        any.read_value(out.create_input_stream(), VbolStreamsSetupHelper.type());
    }
    
	/** 
	* Narrows the <code>org.omg.CORBA.Object</code> to <code>VbolStreamsSetup</code>.
	*/ 
    public static VbolStreamsSetup narrow(org.omg.CORBA.Object obj) 
    {
		return narrow(obj, false);
    }

    /**
     * With is_a false, a remote _is_a round trip confirms the type and returns null on mismatch;
     * true skips that check when the caller already knows the type.
     */
    private static VbolStreamsSetup narrow(org.omg.CORBA.Object obj, boolean is_a) 
    {
        if (obj == null)
        	return null;
        else
        if (obj instanceof VbolStreamsSetup)
            return (VbolStreamsSetup)obj;
        else if (!is_a && !obj._is_a(id())) 
            return null;
        else 
        {
        	// Both the stub and the object returned by its _this() get the remote delegate, so
        	// calls through either reach the same remote object.
        	_st_VbolStreamsSetup stub = new _st_VbolStreamsSetup(); 
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return (VbolStreamsSetup)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
        }
    }

	/** 
	* Reads <code>VbolStreamsSetup</code> from <code>org.omg.CORBA.portable.InputStream</code>.
	*/
    public static VbolStreamsSetup read(org.omg.CORBA.portable.InputStream istream) 
    {
		// Trusts the stream to hold this type and skips the remote type check.
		return narrow(istream.read_Object(), true);
    }

	/** 
	* Returns the <code>org.omg.CORBA.TypeCode</code> description of <code>VbolStreamsSetup</code>.
	*/
    public static org.omg.CORBA.TypeCode type() 
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbolStreamsSetup");

        return _type;
    }
	
	/** 
	* Writes <code>VbolStreamsSetup</code> to <code>org.omg.CORBA.portable.OutputStream</code>.
	*/
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolStreamsSetup obj) 
    {
        ostream.write_Object(obj);
    }
}
