/*
 * Binds, narrows and marshals remote references of type VborBackupConfig. bind asks the ORB for an
 * object by repository id, and narrow turns a generic CORBA object into a typed reference. read,
 * write, insert and extract move references through streams and Anys using the interface typecode
 * from type().
 */
package oracle.sysman.vbo.vbor;

/**
 * Helper class required for BackupConfig object. Because of the way CORBA stubs are
 * created we need to provide the extra functionallity in this helper class. 
 *
 */
public abstract class VborBackupConfigHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static VborBackupConfig bind(org.omg.CORBA.ORB orb)
    {
        // Both shorter bind overloads pass null for whatever server, POA name and options they
        // don't take.
        return bind(orb, null, null, null);
    }
    
    public static VborBackupConfig bind(org.omg.CORBA.ORB orb, java.lang.String server)
    {
        return bind(orb, server, null, null);
    }
    
    public static VborBackupConfig bind(org.omg.CORBA.ORB orb, java.lang.String server, java.lang.String poa, org.omg.CORBA.BindOptions options)
    {
        // Only an ORB that is an instance of the vendor ORB class checked here offers bind; any
        // other ORB gets BAD_PARAM. The bound result is narrowed with is_a true, which skips the
        // remote type query.
        if(orb instanceof com.valrovio.vbroker.orb.ORB)
            return oracle.sysman.vbo.vbor.VborBackupConfigHelper.narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), server, poa, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }
    
    public static VborBackupConfig extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, VborBackupConfig value)
    {
        org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
        write(os, value);
        a.read_value(os.create_input_stream(), type());
    }
    
    public static VborBackupConfig narrow(org.omg.CORBA.Object obj)
    {
        // Public narrowing passes false, so an unknown object is checked remotely with _is_a
        // before a stub is made; a failed check returns null rather than throwing.
        return narrow(obj, false);
    }
    
    private static VborBackupConfig narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // A null reference narrows to null, and an object that already implements the interface is
        // returned as it is, without a stub.
        if(obj == null)
            return null;
        else if(obj instanceof VborBackupConfig)
            return (VborBackupConfig)obj;
        else if(is_a || obj._is_a(id()))
        {
            oracle.sysman.vbo.vbor._st_VborBackupConfig stub = new oracle.sysman.vbo.vbor._st_VborBackupConfig();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

            // the server object returned by _this() shares the remote delegate
            ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            // The caller gets the result of _this(), not the stub itself, and that result is what
            // must pass the cast to VborBackupConfig.
            return (VborBackupConfig)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
        } else
            return null;
    }
    
    public static VborBackupConfig read(org.omg.CORBA.portable.InputStream _in)
    {
        // References read from a stream are taken to be of this type, so no _is_a round trip is
        // made.
        return narrow(_in.read_Object(), true);
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VborBackupConfig");
        return _type;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream _out, VborBackupConfig value)
    {
        _out.write_Object(value);
    }
}
