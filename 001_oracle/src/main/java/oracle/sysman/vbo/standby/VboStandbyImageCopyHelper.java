/*
 * Turns CORBA object references, Any contents and marshalled streams into VboStandbyImageCopy
 * references. bind resolves id() through the ORB and read decodes a reference from a stream; both
 * narrow with the type assumed. The public narrow instead confirms the type remotely with _is_a.
 * extract and insert rely on the TypeCode cached in _type.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboStandbyImageCopyHelper
{
    /**
     * Created lazily on the first type() call; later calls return the same TypeCode.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboStandbyImageCopy bind(ORB _orb)
    {
        // Null host, adapter name and options are forwarded unchanged to the full bind.
        return(bind(_orb, (String)null, (String)null, (BindOptions)null));
    }

    public static VboStandbyImageCopy bind(ORB _orb, String host)
    {
        return bind(_orb, host, (String)null, (BindOptions)null);
    }

    public static VboStandbyImageCopy bind(ORB _orb, String host, String adapterName, BindOptions options)
    {
        VboStandbyImageCopy result = null;
        // Only this ORB subclass has the bind call used here; any other ORB fails with BAD_PARAM
        // before bind is called.
        if (_orb instanceof com.valrovio.vbroker.orb.ORB)
        {
            result = narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind(id(), host, adapterName, options), true);
        }
        else
        {
            throw new BAD_PARAM();
        }
        return result;
    }

    public static VboStandbyImageCopy extract(Any any)
    {
        // A mismatched TypeCode raises BAD_TYPECODE instead of attempting to decode the value.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0";
    }

    public static void insert(Any any, VboStandbyImageCopy value)
    {
        OutputStream out_ = any.create_output_stream();
        write(out_, value);
        any.read_value(out_.create_input_stream(), type());
    }

    public static VboStandbyImageCopy narrow(org.omg.CORBA.Object source)
    {
        return(narrow(source, false));
    }

    private static VboStandbyImageCopy narrow(org.omg.CORBA.Object source, boolean knownType)
    {
        VboStandbyImageCopy target = null;
        // Null in, null out. _is_a is consulted only when knownType is false and the source is not
        // already a VboStandbyImageCopy, and a refusal yields null.
        if (source == null)
        {
            return null;
        }

        if (source instanceof VboStandbyImageCopy)
        {
            target = (VboStandbyImageCopy)source;
        }
        else if (knownType || source._is_a(id()))
        {
            {
                // Both the fresh `_st_VboStandbyImageCopy` and its _this() object are given the
                // source's delegate; the _this() object, cast to the interface, is returned.
                target = new _st_VboStandbyImageCopy();
                ((ObjectImpl)target)._set_delegate(((ObjectImpl)source)._get_delegate());
                ((ObjectImpl)((_st_ServerObject)target)._this())._set_delegate(((ObjectImpl)source)._get_delegate());
                target = (VboStandbyImageCopy)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)target)._this();
            }
        }
        return target;
    }

    public static VboStandbyImageCopy read(InputStream is)
    {
        return(narrow(is.read_Object(), true));
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = (_orb()).create_interface_tc(id(), "VboStandbyImageCopy");
        }
        return _type;
    }

    public static void write(OutputStream os, VboStandbyImageCopy value)
    {
        os.write_Object(value);
    }
}
