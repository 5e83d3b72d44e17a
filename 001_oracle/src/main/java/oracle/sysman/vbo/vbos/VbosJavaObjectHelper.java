/*
 * Static CORBA helper for VbosJavaObject. It converts generic object references, Any values and
 * streams into the typed interface. narrow returns the reference itself when it already implements
 * the interface. Otherwise it builds a stub sharing the reference's delegate, and bind and read
 * skip the remote _is_a check. The interface TypeCode is created on the first call to type and
 * then reused.
 */
package oracle.sysman.vbo.vbos;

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

public abstract class VbosJavaObjectHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbosJavaObject bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VbosJavaObject bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static VbosJavaObject bind(ORB orb, String name, String host, BindOptions options)
    {
        // Binding relies on a vendor-specific bind method, so an ORB of any other class gets
        // BAD_PARAM.
        if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
            throw new BAD_PARAM();
        else
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    }

    public static VbosJavaObject extract(Any any)
    {
        // An Any holding a different type code is rejected with BAD_TYPECODE instead of being
        // read.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0";
    }

    public static void insert(Any any, VbosJavaObject javaObject)
    {
        OutputStream output = any.create_output_stream();
        write(output, javaObject);
        // The reference is written to a temporary stream, then read back into the Any under this
        // interface's type code.
        any.read_value(output.create_input_stream(), type());
    }

    public static VbosJavaObject narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static VbosJavaObject narrow(org.omg.CORBA.Object obj, boolean skipCheck)
    {
        if(obj == null)
            return null;
        if(obj instanceof VbosJavaObject)
            return (VbosJavaObject)obj;
        // Unless the check is skipped, _is_a asks the remote object about its type; a mismatch
        // returns null rather than throwing.
        if(!skipCheck && !obj._is_a(id()))
        {
            return null;
        } else
        {
            // Both the stub and the object returned by its _this share the source delegate, so
            // calls on the result reach the same remote object.
            _st_VbosJavaObject stub = new _st_VbosJavaObject();
            ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
            ((ObjectImpl)((_st_ServerObject) (stub))._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
            return (VbosJavaObject)((_st_ServerObject) (stub))._this();
        }
    }

    public static VbosJavaObject read(InputStream input)
    {
        return narrow(input.read_Object(), true);
    }

    public static TypeCode type()
    {
        // Created on the first call and cached in the static field for later calls.
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VbosJavaObject");
        return _type;
    }

    public static void write(OutputStream output, VbosJavaObject javaObject)
    {
        output.write_Object(javaObject);
    }

    private static TypeCode _type;

    public VbosJavaObjectHelper()
    {
    }
}
