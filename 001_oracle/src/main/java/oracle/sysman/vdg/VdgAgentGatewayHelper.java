/*
 * Provides the CORBA plumbing for the VdgAgentGateway interface: binding to a remote object,
 * narrowing generic object references to typed stubs, moving references through Any values and ORB
 * streams, and supplying the interface's repository id and TypeCode. The bind and read paths both
 * end in the private narrow with its type check turned off, so the reference is trusted to be a
 * VdgAgentGateway.
 */
package oracle.sysman.vdg;

import oracle.sysman.vni._st_VniAgent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class VdgAgentGatewayHelper
{
    private static ORB _orb()
    {
       return ORB.init();
    }

    public static VdgAgentGateway bind(ORB orb)
    {
        return bind(orb , (String)null , (String)null ,  (BindOptions)null);
    }

    public static VdgAgentGateway bind(ORB orb, String s)
    {
        return bind(orb , s , (String)null ,  (BindOptions)null);
    }

    public static VdgAgentGateway bind(ORB orb, String s, String s1, BindOptions bindoptions)
    {
        // Binding is done only through the broker-specific ORB subclass's bind method; any other
        // ORB gets BAD_PARAM.
        if(orb instanceof com.valrovio.vbroker.orb.ORB)
        {
            org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, bindoptions);
            return narrow(obj, true);
        } else
        {
            throw new BAD_PARAM();
        }
    }
    public static VdgAgentGateway extract(Any any)
    {
	// The Any's TypeCode must equal this interface's TypeCode before the object reference is read
	// from it; otherwise BAD_TYPECODE is thrown.
	if(any.type().equal(type()))
	{
	    InputStream is = any.create_input_stream();
	    return read(is);
	} else
	{
	    throw new BAD_TYPECODE();
	}
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdg/VdgAgentGateway:1.0";
    }

    public static void insert(Any any, VdgAgentGateway VdgAgentGateway)
    {
	OutputStream os = any.create_output_stream();
	write(os, VdgAgentGateway);
	// The reference is written to a scratch output stream, and that stream's contents are loaded
	// back into the Any with this interface's TypeCode.
	any.read_value(os.create_input_stream(), type());
    }

    public static VdgAgentGateway narrow(org.omg.CORBA.Object obj)
    {
	return narrow(obj , false);
    }

    private static VdgAgentGateway narrow(org.omg.CORBA.Object obj, boolean flag)
    {
	if(obj == null)
	    return null;
	if(obj instanceof VdgAgentGateway)
	    return (VdgAgentGateway)obj;
	// A true flag skips the remote _is_a check; a false flag makes a non-matching object yield
	// null instead of a stub.
	if(!flag && !obj._is_a(id()))
	    return null;
	// The original reference's delegate is copied onto both the new stub and the object its
	// _this() returns, and the latter is what the caller gets.
	_st_VdgAgentGateway stub = new _st_VdgAgentGateway();
	((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
	((ObjectImpl)((_st_VniAgent)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
	return (VdgAgentGateway)((_st_VniAgent)stub)._this();
    }

    public static VdgAgentGateway read(InputStream is)
    {
        return narrow(is.read_Object(), true);
    }

    public static TypeCode type()
    {
	// The TypeCode is built on the first call from the default ORB and cached in the static field
	// for later calls.
	if(_type == null)
	    _type = _orb().create_interface_tc(id(), "VdgAgentGateway");
	return _type;
    }

    public static void write(OutputStream os, VdgAgentGateway VdgAgentGateway)
    {
	os.write_Object(VdgAgentGateway);
    }

    private static TypeCode _type;
}
