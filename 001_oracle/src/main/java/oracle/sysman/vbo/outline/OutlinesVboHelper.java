/*
 * Converts between generic CORBA values and OutlinesVbo references. bind asks the vbroker ORB for
 * an object with id() and narrows it. read and extract take a reference from a stream or an Any,
 * and write and insert put one back. narrow wraps a foreign reference in a _st_OutlinesVbo stub
 * that shares its delegate, and type() builds the interface TypeCode once and caches it in _type.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

public abstract class OutlinesVboHelper
{
    /**
     * Null until type() first runs; later calls reuse the same TypeCode.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb()
    {
        // The no-argument ORB.init returns the singleton ORB, which is enough for creating
        // TypeCodes.
        return ORB.init();
    }

    public static OutlinesVbo bind(ORB _orb)
    {
        return bind(_orb, (String)null, (String)null, (BindOptions)null);
    }

    public static OutlinesVbo bind(ORB _orb, String host)
    {
        return bind(_orb, host, (String)null, (BindOptions)null);
    }

    public static OutlinesVbo bind(ORB _orb, String host, String _Obj_name, BindOptions options)
    {
        // Only the vbroker ORB subclass has this bind; any other ORB is rejected with BAD_PARAM.
        if (!(_orb instanceof com.valrovio.vbroker.orb.ORB))
            throw(new org.omg.CORBA.BAD_PARAM());
        // explicit_isa is true, so the returned reference is wrapped without a remote _is_a check.
        return narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind(id(), host, _Obj_name, options), true);
    }

    public static OutlinesVbo extract(org.omg.CORBA.Any a)
    {
        // The Any must carry exactly this interface TypeCode; otherwise BAD_TYPECODE is thrown
        // instead of reading.
        if (a.type().equal(type()))
            return read(a.create_input_stream());
        throw(new org.omg.CORBA.BAD_TYPECODE());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0";
    }

    public static void insert(org.omg.CORBA.Any a, OutlinesVbo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The written data is read back into the Any under this TypeCode, so extract later accepts
        // it.
        a.read_value(out.create_input_stream(), type());
    }

    public static OutlinesVbo narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, false);
    }

    private static OutlinesVbo narrow(org.omg.CORBA.Object _obj, boolean explicit_isa)
    {
        // A null reference yields null, and a local OutlinesVbo is returned as it is; otherwise,
        // unless explicit_isa is set, a failed remote _is_a check for id() also yields null.
        if (_obj == null)
            return null;
        else if (_obj instanceof OutlinesVbo)
            return (OutlinesVbo)_obj;
        else if (!explicit_isa && !_obj._is_a(id()))
            return null;
        // The new stub and the object from its _this() both get the source reference's delegate,
        // so calls on the returned object go to the same remote target.
        _st_OutlinesVbo impl = new _st_OutlinesVbo();
        ((org.omg.CORBA.portable.ObjectImpl)impl)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)impl)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
        return (OutlinesVbo)((_st_ServerObject)impl)._this();
    }

    public static OutlinesVbo read(org.omg.CORBA.portable.InputStream in)
    {
        // true skips the _is_a check, so any non-null reference read from the stream is wrapped.
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "OutlinesVbo");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, OutlinesVbo that)
    {
        out.write_Object(that);
    }
}
