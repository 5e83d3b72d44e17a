/*
 * Converts between CORBA object references, Any values and the VboyUser interface. The bind
 * overloads and read go through the private narrow with its flag set, which builds a stub without
 * asking the remote side, while the public narrow first checks the repository id with _is_a.
 * insert and extract move a reference through an Any by way of write and read, checked against
 * type(), whose TypeCode is created from a default ORB on first use and kept in a static field.
 */
package oracle.sysman.vbo.vboy;

/** 
 * Helper class for the VboyUser CORBA interface.
 */
public abstract class VboyUserHelper
{    
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vbo.vboy.VboyUser bind(org.omg.CORBA.ORB orb)
    {
	return bind(orb, null, null, null);
    }

    public static oracle.sysman.vbo.vboy.VboyUser bind
        (org.omg.CORBA.ORB orb, java.lang.String s)
    {
	return bind(orb, s, null, null);
    }

    /**
     * The shorter bind overloads pass null for their missing arguments and end here; binding is
     * only possible with the ORB subclass tested below, and any other ORB gets BAD_PARAM.
     */
    public static oracle.sysman.vbo.vboy.VboyUser bind
        (org.omg.CORBA.ORB orb, java.lang.String s, java.lang.String s1, org.omg.CORBA.BindOptions os)
    {
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
        {
	    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, os), true);
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static oracle.sysman.vbo.vboy.VboyUser extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from type() is rejected before its stream is read.
        if(!any.type().equal(type()))
        {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static java.lang.String id()
    {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboy.VboyUser user)
    {
	org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
	write(outputstream, user);
	// The reference is written to a scratch stream and loaded back into the Any tagged with the
	// VboyUser TypeCode, so extract accepts it.
	any.read_value(outputstream.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vboy.VboyUser narrow(org.omg.CORBA.Object o)
    {
        return narrow(o, false);
    }

    /**
     * Order matters: null stays null, a local VboyUser is returned as is, and otherwise a stub is
     * made only if flag is true or _is_a confirms the id; narrow(o) on a reference failing _is_a
     * returns null.
     */
    private static oracle.sysman.vbo.vboy.VboyUser narrow(org.omg.CORBA.Object o,
                                                          boolean flag)
    {
        if(o == null)
        {
	    return null;
        } else
        if(o instanceof oracle.sysman.vbo.vboy.VboyUser)
        {
	    return (oracle.sysman.vbo.vboy.VboyUser)o;
        } else if(flag || o._is_a(id()))
        {
	    // Both the stub and the object its _this() returns take the incoming delegate, so calls on
	    // the returned reference reach the same remote object.
	    oracle.sysman.vbo.vboy._st_VboyUser _st_vboyuser = new oracle.sysman.vbo.vboy._st_VboyUser();
	    ((org.omg.CORBA.portable.ObjectImpl)_st_vboyuser)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
	    ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)_st_vboyuser)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
	    return (oracle.sysman.vbo.vboy.VboyUser)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)_st_vboyuser)._this();
        } else
        {
	    return null;
        }
    }

    public static oracle.sysman.vbo.vboy.VboyUser read(org.omg.CORBA.portable.InputStream inputstream)
    {
        return narrow(inputstream.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Later calls reuse the cached TypeCode instead of creating a new one.
        if(_type == null)
        {
            _type = _orb().create_interface_tc(id(), "VboyUser");
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputstream,
                             oracle.sysman.vbo.vboy.VboyUser user)
    {
        outputstream.write_Object(user);
    }

    
    //
    //  Data members
    //
    private static org.omg.CORBA.TypeCode _type;
}
