/*
 * Static CORBA helper for the archive log interface. Generic references become typed ones through
 * narrow, which is also used to pack and unpack them in Any values and streams and to obtain them
 * with bind. The repository id from id() feeds the type code, the _is_a check and bind.
 */
package oracle.sysman.vbo.vbog;

/*
 * VbogArchiveLog is VBO Object that deals with Oracle Archive Logs.
 */

public abstract class VbogArchiveLogHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type;
    
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static VbogArchiveLog bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static VbogArchiveLog bind(org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }
    
    public static VbogArchiveLog bind(org.omg.CORBA.ORB orb, String host,
                                      String addr, org.omg.CORBA.BindOptions options)
    {
        // Only this broker-specific ORB class offers bind, so any other ORB gets BAD_PARAM. Since
        // bind searched by id(), narrowing with is_a true skips the remote _is_a call.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host,
                                                                    addr, options),
                          true);
        
        throw new org.omg.CORBA.BAD_PARAM();
    }
    
    public static VbogArchiveLog extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbog/VbogArchiveLog:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any any, VbogArchiveLog val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        // The value goes through a scratch stream and is read back into the Any with this type
        // code, which is what lets extract accept it later.
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VbogArchiveLog narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    private static VbogArchiveLog narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // A null reference gives null, and a local object that already implements the interface is
        // returned unchanged. With is_a false, the remote object is asked about id() and null is
        // returned if it says no.
        if (obj == null)
            return null;
        else if (obj instanceof VbogArchiveLog)
             return (VbogArchiveLog)obj;
        else if (!is_a && !obj._is_a(id()))
            return null;
        else
        {
             // The stub takes the delegate of the given reference. The object returned by _this()
             // on its server-object view gets the same delegate and is the one handed back.
             _st_VbogArchiveLog stub = new _st_VbogArchiveLog();
             stub._set_delegate(
                 ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
             oracle.sysman.emSDK.adminObj.server._st_ServerObject st = (oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub;
             ((org.omg.CORBA.portable.ObjectImpl)st._this())._set_delegate(
                 ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
             return (VbogArchiveLog) st._this();
        }
    }
    
    public static VbogArchiveLog read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(), true);
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbogArchiveLog");
        return _type;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out,
                             VbogArchiveLog val)
    {
        out.write_Object(val);
    }
}
