/*
 * Marshals and binds references to the Vdn object interface. bind asks one specific ORB
 * implementation to find an object by repository id, with an optional server name and host, and
 * then narrows the result. narrow turns a generic CORBA reference into a Vdn in one of three ways:
 * it returns the reference as is, checks its type remotely, or wraps its delegate in a new _st_Vdn
 * stub. References travel through write_Object and read_Object, and insert and extract carry them
 * in an Any whose interface TypeCode is created once and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static Vdn bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static Vdn bind(ORB orb, String server)
    {
        return bind(orb, server, null, null);
    }

    public static Vdn bind(ORB orb, String server, String host, BindOptions options)
    {
        // The standard ORB has no bind method, so any ORB that is not of this implementation class
        // is rejected with BAD_PARAM.
        if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
        {
            throw new BAD_PARAM();
        }
        // Passing true skips the remote _is_a check, because bind already looked the object up by
        // this same id.
        return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), server, host, options), true);
    }

    public static Vdn extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/Vdn:1.0";
    }

    public static void insert(Any any, Vdn s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static Vdn narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * With is_a true, the remote _is_a round trip is skipped. With false, a reference that fails
     * _is_a yields null rather than an exception, and a null reference yields null in either case.
     */
    private static Vdn narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof Vdn)
        {
            return (Vdn)obj;
        }
        else if (!is_a && !obj._is_a(id()))
        {
            return null;
        }
        else
        {
            // The stub and the object returned by its _this() both take the incoming reference's
            // delegate, so calls on the result reach the same remote object.
            _st_Vdn stub0 = new _st_Vdn();
            ((org.omg.CORBA.portable.ObjectImpl) stub0)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.vdiBaseComps._st_VdiManager) stub0)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return (Vdn)((oracle.sysman.vdiBaseComps._st_VdiManager) stub0)._this();
        }
    }

    public static Vdn read(InputStream is)
    {
        // Narrowed without the _is_a check, so a nil reference on the stream comes back as null.
        return narrow(is.read_Object(), true);
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(id(), "Vdn");
        }
        return _type;
    }

    public static void write(OutputStream os, Vdn s)
    {
        os.write_Object(s);
    }

}
