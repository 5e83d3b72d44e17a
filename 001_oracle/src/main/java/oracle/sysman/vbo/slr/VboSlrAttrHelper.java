package oracle.sysman.vbo.slr;

import org.omg.CORBA.ORB;

/**
 * Helper class for : VboSlrAttr
 */ 
public abstract class VboSlrAttrHelper
{
    
    /**
     * ORB.init() with no arguments returns the singleton ORB, which is used only to build the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }
    /**
     * The TypeCode is cached on first use; the check is unsynchronized, so concurrent first calls
     * may each create one.
     */
    private static  org.omg.CORBA.TypeCode _type = null;
    /**
     * Binds to a VboSlrAttr object
     * 
     * @param orb ORB to bind with
     * @return VboSlrAttr
     */
    public static VboSlrAttr bind(org.omg.CORBA.ORB orb)
    {
       return bind(orb, null, null, null);
    }
    /**
     * Binds to a VboSlrAttr object
     * 
     * @param orb ORB to bind with
     * @return VboSlrAttr
     */
    public static VboSlrAttr bind(org.omg.CORBA.ORB orb, String s)
    {
       return bind(orb, s, null, null);
    }
    /**
     * Binds to a VboSlrAttr object
     * 
     * @param orb ORB to bind with
     * @return VboSlrAttr
     */
    public static VboSlrAttr bind(org.omg.CORBA.ORB orb, String s, String s0, org.omg.CORBA.BindOptions bindoptions)
    {
       // Binding works only on a VisiBroker ORB; any other ORB gets BAD_PARAM.
       if (orb instanceof com.valrovio.vbroker.orb.ORB)
          return VboSlrAttrHelper.narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(VboSlrAttrHelper.id(), s, s0, bindoptions),true);
     throw new org.omg.CORBA.BAD_PARAM();
    }
    /**
     * Extract the value from an any
     * 
     * @param any Handle to any
     * @return VboSlrAttr
     */
    public static VboSlrAttr extract(org.omg.CORBA.Any any)
    {
        // The Any has to carry exactly this interface's TypeCode, otherwise BAD_TYPECODE is
        // thrown.
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_TYPECODE();
    }
    /** 
     * Get the repository id
     * 
     * @return String repository ID
     */
    public static java.lang.String id()
    {
        // The repository ID must match the IDL declaration, since narrow and bind check it by
        // string.
        return("IDL:oracle/sysman/vbo/slr/VboSlrAttr:1.0");
    }
    /**
     * Insert Value into an any
     * 
     * @param any Handle to any
     * @param otype VboSlrAttr
     */
    public static void insert(org.omg.CORBA.Any any, VboSlrAttr otype)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, otype);
        // The written value is read back into the Any together with the TypeCode, so the Any is
        // typed as VboSlrAttr.
        any.read_value(out.create_input_stream(),type());
    }
    /**
     * Converts a CORBA object reference into an instance of
     * VboSlrAttr
     * 
     * @param object Object reference
     */
    public static VboSlrAttr narrow(org.omg.CORBA.Object object)
    {
        return narrow(object,false);
    }
    /**
     * With unchecked set, the remote _is_a round trip is skipped; bind and read use this because
     * the type is already known.
     */
    private static VboSlrAttr narrow(org.omg.CORBA.Object object, boolean unchecked)
    {
        if (object == null)
            return null;
        if (object instanceof VboSlrAttr)
            return (VboSlrAttr)object;
        // The object is not local; it is checked remotely unless the caller vouches for the type.
        if (unchecked || object._is_a(VboSlrAttrHelper.id()))
        {
            // Both the stub and its _this() object get the remote delegate, so calls from either
            // go to the same server object.
            _st_VboSlrAttr stub = new _st_VboSlrAttr();
            ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return((VboSlrAttr)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this());
        }
        // Returns null, without throwing, when the remote object is not a VboSlrAttr.
        return null;
    }
    /**
     * Read type from CORBA stream
     * 
     * @param is Input stream
     * @return VboSlrAttr
     */
    public static VboSlrAttr read(org.omg.CORBA.portable.InputStream is)
    {
        return narrow(is.read_Object(),true);
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
             _type = _orb().create_interface_tc(VboSlrAttrHelper.id(),"VboSlrAttr");
        }
        return _type;
    }
    /**
     * Writes VboSlrAttr object to the stream
     * 
     * @param os Output stream
     * @param otype VboSlrAttr
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, VboSlrAttr otype)
    {
        os.write_Object((org.omg.CORBA.Object)otype);
    }
}
