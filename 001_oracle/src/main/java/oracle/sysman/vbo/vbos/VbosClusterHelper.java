/*
 * CORBA helper for the VbosCluster interface. It binds to a named remote object, narrows generic
 * object references to VbosCluster, and moves references in and out of Any values and streams. It
 * also supplies the repository id and a type code built once on first use. bind, read and extract
 * all end in narrow, which either returns a reference that already implements VbosCluster or wraps
 * the remote delegate in a _st_VbosCluster stub.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public
abstract class VbosClusterHelper
{
	/**
	 * Cached interface type code, built on the first type() call and reused afterwards.
	 */
	private static TypeCode _type = null;
	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosCluster bind(ORB o)
	{
		return VbosClusterHelper.bind(o, null);
	}

	public static VbosCluster bind(ORB o, String s)
	{
		return VbosClusterHelper.bind(o, s, null, null);
	}

	/**
	 * Requires the ORB to be one specific vendor ORB subclass; any other ORB causes BAD_PARAM
	 * before anything is bound.
	 */
	public static VbosCluster bind(ORB o, String s, String s1, BindOptions bindoptions)
	{
		org.omg.CORBA.Object obj = null;
		if(!(o instanceof com.valrovio.vbroker.orb.ORB))
			throw new BAD_PARAM();
		obj = ((com.valrovio.vbroker.orb.ORB)o).bind(VbosClusterHelper.id(), s, s1 , bindoptions);
		// The true flag skips the remote _is_a check, since the bind was already made under this
		// interface's id.
		return VbosClusterHelper.narrow(obj, true);
	}
	public static VbosCluster extract(org.omg.CORBA.Any any)
	{
		// Compares the Any's type code with this interface's type code and throws BAD_TYPECODE on
		// mismatch before reading.
		if(!any.type().equal(VbosClusterHelper.type()))
			throw new BAD_TYPECODE();
		else
			return VbosClusterHelper.read(any.create_input_stream());
	}
	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0";
	}
	public static void insert(org.omg.CORBA.Any any, VbosCluster vboscluster)
	{
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		VbosClusterHelper.write(output, vboscluster);
		// Writes the reference into a fresh stream, then loads that stream back into the Any
		// tagged with this interface's type code.
		any.read_value(output.create_input_stream(), VbosClusterHelper.type());
	}

	public static VbosCluster narrow(org.omg.CORBA.Object obj)
	{
		return VbosClusterHelper.narrow(obj 	,false);
	}
	
	/**
	 * A null reference gives null, and an object that already implements VbosCluster is returned
	 * as is. With flag false, a failed remote _is_a check also gives null. Otherwise a new stub
	 * gets the source object's delegate, both on itself and on the object from its _this(), and
	 * that _this() object is returned.
	 */
	private static VbosCluster narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		if (obj == null)
			return null;
		if (obj instanceof VbosCluster)
			return (VbosCluster) obj;
		if(!flag && !obj._is_a(VbosClusterHelper.id()))
			return null;
		_st_VbosCluster _st_vboscluster = new _st_VbosCluster();
		((org.omg.CORBA.portable.ObjectImpl)_st_vboscluster)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)_st_vboscluster)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return (VbosCluster) ((_st_ServerObject)_st_vboscluster)._this();		
	}
	
	public static VbosCluster read(org.omg.CORBA.portable.InputStream input)
	{
		// Reads a generic object reference and narrows it without the _is_a check.
		return VbosClusterHelper.narrow(input.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			// Creates the interface type code from the default ORB on first use only.
			org.omg.CORBA.ORB orb = VbosClusterHelper._orb();
			_type = orb.create_interface_tc(VbosClusterHelper.id(), "VbosCluster");
		}
		return _type;
	}
	public static void write(org.omg.CORBA.portable.OutputStream output, VbosCluster vboscluster)
	{
		output.write_Object(vboscluster);
	}



}
