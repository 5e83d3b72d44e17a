/*
 * Moves VboiInitParameters object references through CORBA: bind() and narrow() turn a generic
 * object reference into a typed one, read() and write() carry it on portable streams, and insert()
 * and extract() wrap it in an Any. The repository ID from id() is the common key: bind() looks up
 * by it, narrow() checks _is_a against it, and type() builds the interface TypeCode from it on
 * first use and then caches it.
 */
package oracle.sysman.vbo.vboi;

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

abstract public class VboiInitParametersHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboiInitParameters bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VboiInitParameters bind(ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    public static VboiInitParameters bind(ORB orb, String host, String obj_uid,
            BindOptions map)
    {
        // Only that ORB subclass offers bind(), and any other ORB gets BAD_PARAM. The result is
        // narrowed with is_a set, skipping the _is_a check because the lookup already asked for
        // id().
        if ( ((Object) orb instanceof com.valrovio.vbroker.orb.ORB))
            return narrow( ( (com.valrovio.vbroker.orb.ORB) (Object) orb).bind(id(),
                    host, obj_uid, map), true);
        else
            throw new BAD_PARAM();
    }

    public static VboiInitParameters extract(Any any)
    {
        // An Any holding any other type fails with BAD_TYPECODE before its stream is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0";
    }

    public static void insert(Any any, VboiInitParameters value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written stream back with type() leaves the Any holding both the reference
        // and its TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VboiInitParameters narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static VboiInitParameters narrow(org.omg.CORBA.Object obj,
            boolean is_a)
    {
        if (obj == null)
            return null;
        else
            if (obj instanceof VboiInitParameters)
                return (VboiInitParameters) obj;
            else
                if (!is_a && !obj._is_a(id()))
                    return null;
                else
                {
                    // The new stub and the object its _this() returns both take obj's delegate, so
                    // calls on the returned object reach the same target as obj.
                    _st_VboiInitParameters result = new _st_VboiInitParameters();
                    ((ObjectImpl) result)._set_delegate( ( (ObjectImpl) obj)._get_delegate());
                    ((ObjectImpl) ( (_st_ServerObject) result)._this())
                            ._set_delegate( ( (ObjectImpl) obj)._get_delegate());
                    return (VboiInitParameters) ( (_st_ServerObject) result)
                            ._this();
                }
    }

    public static VboiInitParameters read(InputStream in)
    {
        // Skips the _is_a check and takes the object read from the stream to be of this type.
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(),
                                               "VboiInitParameters");
        return _type;
    }

    public static void write(OutputStream out, VboiInitParameters value)
    {
        out.write_Object(value);
    }

}
