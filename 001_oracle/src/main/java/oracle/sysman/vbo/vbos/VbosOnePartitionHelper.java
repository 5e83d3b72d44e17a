package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL Interface: "VbosOnePartition".
 */

/**
 * The abstract helper class for "VbosOnePartition".
 *  <br>It implements the <i>Helper Class Pattern</i>.
 */
public abstract class VbosOnePartitionHelper
{
	/**
	 * Created on the first call to type() and reused afterwards.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is sufficient for building
		// TypeCodes.
		return ORB.init();
	}

	/**
	 * Bind a client stub to a "VbosOnePartition" object.
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>bind(orb);</code></li>
	 * </ul>
	 * @param orb The current VisiBroker ORB instance
	 * @return the client stub
	 * @exception BAD_PARAM if the ORB is not a VisiBroker ORB
	 */
	public static VbosOnePartition bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	/**
	 * Bind a client stub a "VbosOnePartition" object found on a specified
	 * host.
	 * @param orb The current VisiBroker ORB instance
	 * @param host Which host to search for this object.
	 * @return the client stub
	 * @exception BAD_PARAM if the ORB is not a VisiBroker ORB
	 */
	public static VbosOnePartition bind (ORB orb, String host)
	{
		return bind(orb, host, null, null);
	}

	/**
	 * Bind a client stub to a "VbosOnePartition" object found on a specified
	 * host, in a specified server, and under the specified binding options.
	 * @param orb The current VisiBroker ORB instance
	 * @param host Which host to search for this object.
	 * @param serverName Which server the object is expected to be found.
	 * @param options Which BindOptions are required for this object.
	 * @return the client stub
	 * @exception BAD_PARAM if the ORB is not a VisiBroker ORB
	 */
	public static VbosOnePartition bind(ORB orb, String host, String serverName,
	                                    BindOptions options)
	{
		// Only the vendor ORB class checked here supports bind by id. Any other ORB gets BAD_PARAM
		// before any lookup.
		if ( !(orb instanceof com.valrovio.vbroker.orb.ORB) )
			throw new BAD_PARAM();

		org.omg.CORBA.Object _obj = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, serverName, options);
		// partialOK is true because the lookup already used id(), so the remote _is_a call is
		// skipped.
		return narrow(_obj, true);
	}

	/**
	 * Extract a "VbosOnePartition" client stub from a CORBA
	 * <code>Any</code> object, as returned by the DII APIs.
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>extract(any);</code></li>
	 * </ul>
	 * @param any the CORBA <code>Any</code> object
	 * @return the client stub
	 * @exception BAD_TYPECODE if the specified <code>Any</code> is not the
	 * correct type of object
	 */
	public static VbosOnePartition extract(Any any)
	{
		// The Any must carry exactly this interface TypeCode, or BAD_TYPECODE is thrown.
		if ( !any.type().equal(type()) )
			throw new BAD_TYPECODE();

		return read(any.create_input_stream());
	}

	/**
	 * Returns the RepositoryId for "VbosOnePartition".
	 * @return the RepositoryId
	 */
	public static String id()
	{
		// The repository id used by bind, by the _is_a check and by type(). Changing it breaks
		// matching with the remote side.
		return "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0";
	}

	/**
	 * Insert a "VbosOnePartition" client stub into a CORBA <code>Any</code>
	 * object, as used in the DII APIs.
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>insert(any, objToInsert);</code></li>
	 * </ul>
	 * @param any the CORBA <code>Any</code> object
	 * @param value the "VbosOnePartition" stub object to insert into the
	 * <code>Any</code> object
	 */
	public static void insert(Any any, VbosOnePartition value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		// The value is written and read back under this TypeCode so that extract's type check
		// succeeds.
		any.read_value(out.create_input_stream(), type());
	}


	/**
	 * Narrow a generic CORBA object to a "VbosOnePartition" client stub.
	 * It performs a runtime type checking to ensure that the specified object
	 * <code>any</code> is truly of type "VbosOnePartition".
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>narrow(obj);</code></li>
	 * </ul>
	 * @param any the CORBA <code>Object</code> to be narrowed to a
	 * "VbosOnePartition" client stub object
	 * @return the narrowed client stub, or null if the specified CORBA
	 * <code>Object</code> is null or not of (or derived from) the
	 * "VbosOnePartition" IDL interface
	 */
	public static VbosOnePartition narrow(org.omg.CORBA.Object any)
	{
		return narrow(any,false);
	}

	private static VbosOnePartition narrow(org.omg.CORBA.Object any, boolean partialOK)
	{
		// Checks run in order: a null input gives null, a local instance is returned as is, and
		// otherwise a remote type check runs unless partialOK is set.
		if ( any == null )
			return null;

		if (any instanceof VbosOnePartition)
			return (VbosOnePartition) any;

		if (!partialOK && !any._is_a(id()))
			return null;

		// The remote delegate is set on both the stub and its _this() object, so calls through
		// either reach the same remote object.
		_st_VbosOnePartition stub = new _st_VbosOnePartition();
		((ObjectImpl)stub)._set_delegate(((ObjectImpl)any)._get_delegate());
		((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)any)._get_delegate());
		return (VbosOnePartition) ((_st_ServerObject)stub)._this();
	}

	/**
	 * Reads  a "VbosOnePartition" client stub from an I/O stream.
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>read(in);</code></li>
	 * </ul>
	 * @param in the CORBA stream used to read the stub object
	 * @return the client stub
	 */
	public static VbosOnePartition read(InputStream in)
	{
		// An object read from a stream is taken as the right type without a remote _is_a call.
		return narrow (in.read_Object () , true);
	}

	/**
	 * Return the "VbosOnePartition" CORBA TypeCode object.  For unbound
	 * interfaces, a <code>tk_objref</code> TypeCode is returned.  For example:
	 * <blockquote><pre>
	 * Any any;
	 * VbosOnePartition obj;
	 * any.insert_Object(obj, VbosOnePartitionHelper.type());
	 * </pre></blockquote>
	 * @return the static CORBA TypeCode object.
	 */
	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc( id(), "VbosOnePartition" );
		return _type;
	}

	/**
	 * Writes "VbosOnePartition" client stub to an I/O stream.
	 * <br>The typical usage for this method is:
	 * <ul>
	 * <li>VbosOnePartitionHelper.<code>write(out, value);</code></li>
	 * </ul>
	 * @param out the CORBA stream used to write the stub object
	 * @param value the stub object to write into the stream
	 */
	public static void write(OutputStream out, VbosOnePartition value)
	{
		out.write_Object(value);
	}
}
