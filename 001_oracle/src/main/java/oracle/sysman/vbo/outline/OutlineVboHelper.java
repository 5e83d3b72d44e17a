package oracle.sysman.vbo.outline;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

/**
 * Static helpers that convert between OutlineVbo references, CORBA Any values and marshalled
 * streams, and bind to an OutlineVbo server.
 */
public abstract class OutlineVboHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
    * Binds an object reference with IDL-specific
    * type information to a VisiBroker smart agent.
    */
    public static OutlineVbo bind(ORB _orb)
    {
        return bind(_orb, (String)null, (String)null, (BindOptions)null);
    }

    /**
    * Binds an object reference with IDL-specific
    * type information to a VisiBroker smart agent
    * on a particular host.
    */
    public static OutlineVbo bind(ORB _orb, String host)
    {
        return bind(_orb, host, (String)null, (BindOptions)null);
    }

    /**
    * Binds an object reference with IDL-specific
    * type information to a VisiBroker smart agent
    * on a particular host -- and specifies a server
    * to bind with.
    */
    public static OutlineVbo bind(ORB _orb, String host, String _Obj_name, BindOptions options)
    {
        // Binding uses the VisiBroker ORB's own bind call, so any other ORB is rejected with
        // BAD_PARAM.
        if (!(_orb instanceof com.valrovio.vbroker.orb.ORB))
            throw(new org.omg.CORBA.BAD_PARAM());
        // The bound reference is narrowed with explicit_isa true, so no remote _is_a check is made
        // on it.
        return narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind(id(), host, _Obj_name, options), true);
    }

    /**
    * Extracts Outline_vbo from an “any” type.
    */
    public static OutlineVbo extract(org.omg.CORBA.Any a)
    {
        // The Any's TypeCode must equal this interface's TypeCode; any other content throws
        // BAD_TYPECODE rather than returning null.
        if (a.type().equal(type()))
            return read(a.create_input_stream());
        throw(new org.omg.CORBA.BAD_TYPECODE());
    }

    public static String id()
    {
        // Repository id used for binding, for the _is_a check and for building the TypeCode;
        // changing it breaks matching with peers using the same IDL.
        return "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0";
    }

    /**
    * Inserts Outline_vbo into an “any” type.
    */
    public static void insert(org.omg.CORBA.Any a, OutlineVbo that)
    {
        // The reference is written to a scratch stream and read back so the Any holds both the
        // value and this interface's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
    * Narrows an object reference passed in as a
    * CORBA.Object to an OutlineVbo.
    */
    public static OutlineVbo narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, false);
    }

    /**
     * Returns null for a null reference, and for one that fails _is_a unless explicit_isa is true,
     * in which case that remote check is skipped.
     */
    private static OutlineVbo narrow(org.omg.CORBA.Object _obj, boolean explicit_isa)
    {
        if (_obj == null) {
            return null;
        }
        else if (_obj instanceof OutlineVbo)
            return (OutlineVbo)_obj;
        else if (!explicit_isa && !_obj._is_a(id())) {
            return null;
        }
        // The new stub takes the incoming reference's delegate, and so does the object returned by
        // _this(), so calls on the result reach the same remote object.
        _st_OutlineVbo impl = new _st_OutlineVbo();
        ((org.omg.CORBA.portable.ObjectImpl)impl)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)impl)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
        return (OutlineVbo)((_st_ServerObject)impl)._this();
    }

    public static OutlineVbo read(org.omg.CORBA.portable.InputStream in)
    {
        // A reference read from a stream is trusted to be of this type, so no _is_a round trip is
        // made.
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built lazily once and cached; this check is unsynchronized, so
        // concurrent first calls may each create one.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "OutlineVbo");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, OutlineVbo that)
    {
        out.write_Object(that);
    }
}
