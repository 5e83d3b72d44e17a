/*
 * CORBA helper for the EsmsDirObject interface: it supplies the repository id and a lazily built
 * type code, moves references through Any values and portable streams, and narrows plain object
 * references to the interface. bind accepts only the one ORB class it casts to and narrows the
 * result without a remote type check.
 */
package oracle.sysman.vd.euser.esm.Esms;

abstract public class EsmsDirObjectHelper
{
    /**
     * Built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb,null,null,null);
    }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject bind(org.omg.CORBA.ORB orb, String host)
  {
      return bind(orb,host,null,null);
  }

    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject bind(org.omg.CORBA.ORB orb, String host, String instanceID, org.omg.CORBA.BindOptions options)
    {
        // Any other ORB, including a null one, fails the instanceof test and gets BAD_PARAM.
        if (!(orb instanceof com.valrovio.vbroker.orb.ORB)) 
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),host,instanceID,options), true);
    }


    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject extract(org.omg.CORBA.Any any)
    {
        // The Any must carry exactly this type code; otherwise BAD_TYPECODE is thrown before
        // anything is read.
        if ( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0";
    }

    public static void insert(org.omg.CORBA.Any any,oracle.sysman.vd.euser.esm.Esms.EsmsDirObject that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, that);
        // Writes the reference into a fresh output stream, then loads the Any from that stream's
        // input side, tagged with type().
        any.read_value(out.create_input_stream(),type());
    }

    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj,false);
    }

    private static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // Checks run in order: null gives null, an object already of the interface is cast, and
        // otherwise, unless is_a is already known, the remote _is_a call must confirm the id or
        // null is returned; only then is a stub built that shares the original reference's
        // delegate.
        if (obj == null)
            return null;
        else if (obj instanceof oracle.sysman.vd.euser.esm.Esms.EsmsDirObject)
            return (oracle.sysman.vd.euser.esm.Esms.EsmsDirObject)obj;
        else if ( !is_a && !obj._is_a(id()) )
            return null;
// walk down the inheritance hierarchy
        oracle.sysman.vd.euser.esm.Esms._st_EsmsDirObject stub = new oracle.sysman.vd.euser.esm.Esms._st_EsmsDirObject();
        ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return ( oracle.sysman.vd.euser.esm.Esms.EsmsDirObject ) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this();
    }

    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObject read(org.omg.CORBA.portable.InputStream _in)
    {
        // Passes is_a as true, so a reference read from a stream is not checked remotely.
        return narrow(_in.read_Object(),true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(),"EsmsDirObject");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vd.euser.esm.Esms.EsmsDirObject that)
    {
        out.write_Object(that);
    }
}
