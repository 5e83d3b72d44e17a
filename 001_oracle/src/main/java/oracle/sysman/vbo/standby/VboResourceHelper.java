package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class for : VboResource
*/
public abstract class VboResourceHelper
{    
    /**
     * A no-argument ORB.init() returns the singleton ORB, used here only to build the TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    
    /**
    * Binds to an object of type VboResource.  Invokes 
    * bind(orb, null, null, null);
    */
    public static VboResource bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    
    /**
    * Binds to an object of type VboResource.  Invokes 
    * bind(orb, host, null, null);
    */
    public static VboResource bind(ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    
    /**
    * Binds to an object of type VboResource
    * with a given name and IIOP endpoint.
    *  
    * @param orb the ORB on which to perform the bind
    * @param host the IIOP host where the object exists
    * @param port the IIOP port where the object exists
    * @param options the options to use to perform the bind
    */
    public static VboResource bind(ORB orb, String host, String port, BindOptions options)
    {
        // bind() exists only on this ORB class. Any other ORB raises BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
        {
            com.valrovio.vbroker.orb.ORB vorb = (com.valrovio.vbroker.orb.ORB)orb;
            org.omg.CORBA.Object obj =  vorb.bind(id(), host, port, options);
            
            // No remote _is_a check, since the bind was already made by this repository id.
            return narrow(obj, true);
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    
    /**
    * Extracts VboResource from the Any
    */
    public static VboResource extract(Any any)
    {
        // The Any's TypeCode must equal this interface's, or BAD_TYPECODE is raised.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    
    /**
    * Returns the OMG ID for VboResource
    *  
    */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/standby/VboResource:1.0";
    }

    
    /**
    * Inserts VboResource into the Any
    */
    public static void insert(Any any, VboResource t)
    {
        OutputStream out = any.create_output_stream();
        write(out, t);
        // Reading the reference back with type() makes extract() accept this Any.
        any.read_value(out.create_input_stream(), type());
    }

    
    /**
    * Narrows the CORBA object to VboResource
    *  
    *  @param obj the CORBA Object
    */
    public static VboResource narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * null stays null and local instances are returned as they are. With is_a false, a reference
     * the remote side denies is of this id yields null.
     */
    private static VboResource narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof VboResource)
            return (VboResource)obj;
        if (!is_a && !obj._is_a(id()))
            return null;

        // Both the stub and its _this() object take the original delegate, so calls reach the same
        // remote object.
        _st_VboResource stub =  new _st_VboResource();
        ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
  
        return (VboResource) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this();

    }

    
    /**
    * Reads a VboResource from the InputStream
    */
    public static VboResource read(org.omg.CORBA.portable.InputStream is)
    {
        return narrow(is.read_Object(), true);
    }

    private static org.omg.CORBA.TypeCode _type;

    
    /**
    * Returns the TypeCode
    *  
    */
    public static org.omg.CORBA.TypeCode type()
    {
        // Created on the first call, then reused.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VboResource");
        return _type;
    }

    
    /**
    * Writes VboResource to the OutputStream
    */
    public static void write(org.omg.CORBA.portable.OutputStream os, VboResource t)
    {
        os.write_Object(t);
    }

}  // VboResourceHelper
