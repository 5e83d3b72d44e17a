/*
 * Converts between generic CORBA object references and EsmsDirObjectFactory. bind asks the ORB for
 * a factory, narrow and read wrap a reference in an _st_EsmsDirObjectFactory stub, and insert and
 * extract move a factory through an org.omg.CORBA.Any. The repository id from id() is used both
 * for the remote type check and for the cached TypeCode.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server._st_Factory;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class EsmsDirObjectFactoryHelper
{

    /**
     * Built by type() on its first call and reused after that.
     */
    private static TypeCode _type = null;

    /**
     * With no arguments, ORB.init() returns the process-wide singleton ORB; here it is only used
     * to create the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static EsmsDirObjectFactory bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static EsmsDirObjectFactory bind(org.omg.CORBA.ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    public static EsmsDirObjectFactory bind(org.omg.CORBA.ORB orb, String filename, String server, org.omg.CORBA.BindOptions options)
    {
        // Only an ORB of this specific subclass can bind; any other ORB gets BAD_PARAM. The result
        // is narrowed with is_a set to true, so no remote type check is made.
        if((orb instanceof com.valrovio.vbroker.orb.ORB))
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), filename, server, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static EsmsDirObjectFactory extract(org.omg.CORBA.Any any)
    {
        // A value whose TypeCode differs from type() is rejected with BAD_TYPECODE before any
        // stream is read.
        if(!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        } else
        {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, EsmsDirObjectFactory _val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, _val);
        any.read_value(out.create_input_stream(), type());
    }

    public static EsmsDirObjectFactory narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * A null reference gives null, and a local object that already implements the interface is
     * returned as it is. Otherwise the stub takes over the reference's delegate, both on itself
     * and on its _this() object, and that _this() object is returned.
     */
    private static EsmsDirObjectFactory narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if((obj instanceof EsmsDirObjectFactory))
            return (EsmsDirObjectFactory)obj;
        // With is_a false, the remote object must confirm id() through _is_a, otherwise null is
        // returned instead of a stub.
        if(!is_a && !obj._is_a(id()))
        {
            return null;
        } else
        {
            _st_EsmsDirObjectFactory st = new _st_EsmsDirObjectFactory();
            ((ObjectImpl)st)._set_delegate(((ObjectImpl)obj)._get_delegate());
            ((ObjectImpl)((_st_Factory) (st))._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
            return (EsmsDirObjectFactory)((_st_Factory) (st))._this();
        }
    }

    public static EsmsDirObjectFactory read(org.omg.CORBA.portable.InputStream _is)
    {
        return narrow(_is.read_Object(), true);
    }

    public static TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "EsmsDirObjectFactory");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, EsmsDirObjectFactory _val)
    {
        _os.write_Object(_val);
    }

}
