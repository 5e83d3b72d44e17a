/*
 * Converts between generic CORBA object references and the VbonLoad type. bind obtains a reference
 * through the ORB, and narrow wraps a reference in a VbonLoad stub. read, write, insert and
 * extract move references through CORBA streams and Any values, all using id() as the repository
 * identifier and type() as the matching TypeCode.
 */
package oracle.sysman.vbo.vbon;

import org.omg.CORBA.ORB;

public abstract class VbonLoadHelper 
{
			
    private static ORB _orb() 
    {
    	return ORB.init();
    }
    
    public static VbonLoad bind(org.omg.CORBA.ORB orb) 
    {
	return bind(orb, null, null, null);
    }
    
    public static VbonLoad bind(org.omg.CORBA.ORB orb, String instance_name) 
    {
	return bind(orb, instance_name, null, null);
    }
    
    public static VbonLoad bind(org.omg.CORBA.ORB orb, 
				String instance_name,
				String host_name, 
				org.omg.CORBA.BindOptions options) 
    {
	// Only this ORB subclass offers bind, and any other ORB is rejected with BAD_PARAM. The result
	// is narrowed with is_a true, which skips the remote type check.
	if( orb instanceof com.valrovio.vbroker.orb.ORB )
	{
	    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), instance_name, host_name, options), true);
	}
	else
	{
	    throw new org.omg.CORBA.BAD_PARAM ();
	}
    }
	
    public static VbonLoad extract (org.omg.CORBA.Any a) 
    {
    	if ( !a.type().equal(type()) ) 
    	{
    	    throw new org.omg.CORBA.BAD_TYPECODE();
	}
    	return read(a.create_input_stream());
    }

    public static String id() 
    {
        return "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0";
    }
    
    public static void insert (org.omg.CORBA.Any a, VbonLoad that) 
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	// The written value is read back into the Any along with type(), so extract's TypeCode check
	// will accept it.
	a.read_value(out.create_input_stream(), type());
    }
    
    public static VbonLoad narrow(org.omg.CORBA.Object obj) 
    {
	return narrow(obj, false);
    }

    /**
     * With is_a false, a remote _is_a query confirms the type first, and a mismatch returns null.
     * The new stub and its _this() view both get the source reference's delegate, so calls on the
     * returned object reach the same remote target.
     */
    private static VbonLoad narrow(org.omg.CORBA.Object obj, boolean is_a) 
    {	
	if (obj == null) 
	{
	    return null;
	}
	if (obj instanceof VbonLoad)
	{
	    return (VbonLoad)obj;
	}
	if (!is_a && !obj._is_a(id())) 
	{
	    return null;
	}
	
	_st_VbonLoad result = new _st_VbonLoad();
	((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()); 
	((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)result)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()); 
	
	return (VbonLoad) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)result)._this();
    }
       
    public static VbonLoad read(org.omg.CORBA.portable.InputStream in) 
    {
	 return narrow(in.read_Object(), true);
    }
    
    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type() 
    {
	// Built on the first call and cached in _type for later calls.
	if (_type == null) 
      {
	_type = _orb().create_interface_tc(id(), "VbonLoad");
      }
	return _type;
    }
   
    public static void write(org.omg.CORBA.portable.OutputStream out, 
			     VbonLoad that)
    {
	out.write_Object(that);
    }	
}
