/*
 * CORBA helper for the IasTemplate interface. It binds to a named object, narrows generic
 * references, reads and writes references on streams, and packs them into and out of an Any. All
 * of these use the repository id from id(), and type() builds the matching TypeCode once and
 * caches it. Narrowing returns an object as it is when it already implements IasTemplate;
 * otherwise it wraps the object's delegate in a stub.
 */
package oracle.sysman.vbo.dbCache;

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

public abstract class IasTemplateHelper
{
	/**
	 * Created lazily by type() and then reused; the check-then-set there has no synchronization.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static IasTemplate bind(ORB orb)
	{
		return bind(orb,null,null,null);
	}

	public static IasTemplate bind(ORB orb, String server)
	{
		return bind(orb,server,null,null);
	}

	/**
	 * Bind to a well known object of this type.
 	 * @param orb	  The ORB object to bind with.
	 * @param server  The server on which the object resides.
	 * @param adapter The object adapter with which this object is associated.
	 */
	public static IasTemplate bind( ORB orb, String server, String adapter, BindOptions options )
	{
		// Only the broker's own ORB subclass can bind; any other ORB gets BAD_PARAM. The bound
		// object is narrowed with is_a set to true, so no remote _is_a check is made.
		if(!((Object)orb instanceof com.valrovio.vbroker.orb.ORB))
			throw new BAD_PARAM();
		return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(),server,adapter,options),true);
	}

	public static IasTemplate extract(Any any)
	{
        // The Any must carry exactly this interface's TypeCode, or BAD_TYPECODE is thrown.
        if(!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0";
	}

	public static void insert(Any any, IasTemplate that)
	{
		OutputStream output = any.create_output_stream();
		write(output, that);
		// The reference is written to a temporary stream and read back into the Any under this
		// interface's TypeCode.
		any.read_value(output.create_input_stream(),type());
	}

	public static IasTemplate narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	private static IasTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// Null gives null. A local IasTemplate is returned as it is. When is_a is false, a remote
		// _is_a check runs, and a failed check gives null.
		if(obj == null)
			return null;
		else
		if(obj instanceof IasTemplate)
			return (IasTemplate)obj;
		else
		if(!is_a && !obj._is_a(id()))
			return null;
		// Both the stub and the object returned by its _this() receive the source's delegate, so
		// calls on the returned reference go to the same remote object.
		_st_IasTemplate result = new _st_IasTemplate();
		((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
		((ObjectImpl)((_st_ServerObject)result)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
		return (IasTemplate)((_st_ServerObject)result)._this();
	}

	public static IasTemplate read(InputStream input)
	{
        // Uses is_a set to true, trusting the stream's declared type instead of asking the remote
        // object.
        return narrow(input.read_Object(),true);
	}

	public static TypeCode type()
	{
		if(_type == null)
		{
			_type = _orb().create_interface_tc(id(),"IasTemplate");
		}
		return _type;
	}

	public static void write(OutputStream output, IasTemplate that)
	{
		output.write_Object(that);
	}
}
