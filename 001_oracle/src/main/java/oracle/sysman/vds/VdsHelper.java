/*
 * Converts between CORBA object references and the Vds interface. bind, read and the public narrow
 * all end in the private narrow, which either returns a reference that already is a Vds or gives a
 * new _st_Vds stub the given reference's delegate. insert and extract carry a Vds inside an Any by
 * writing it to a stream and reading it back, and both rely on the interface type code that type()
 * builds once from the repository id.
 */
package oracle.sysman.vds;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdsHelper
{

    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static Vds bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static Vds bind(ORB orb, String id)
    {
        return bind(orb, id, null, null);
    }

    public static Vds bind(ORB orb, String id, String host, BindOptions options)
    {
        // Binding uses the com.valrovio.vbroker ORB's bind call. Any other ORB gets BAD_PARAM.
        if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
            throw new BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), id, host, options);
        return narrow(obj, true);
    }

    public static Vds extract(Any a)
    {
        // An Any holding anything but this interface type code is rejected with BAD_TYPECODE
        // before the stream is read.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vds/Vds:1.0";
    }

    public static void insert(Any a, Vds that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // Loads the bytes just written back into the Any and tags them with the Vds type code,
        // which extract later checks.
        a.read_value(out.create_input_stream(), type());
    }

    public static Vds narrow(org.omg.CORBA.Object that)
    {
        return narrow(that, false);
    }

    /**
     * When is_a is true the remote _is_a query is skipped; bind and read pass true, while the
     * public narrow passes false, so there an unrelated reference yields null.
     */
    private static Vds narrow(org.omg.CORBA.Object that, boolean is_a)
    {
        if(that == null)
            return null;
        if(that instanceof Vds)
            return (Vds)that;
        if(is_a || that._is_a(id()))
        {
            // Both the new stub and the object returned by its _this() get the delegate of the
            // given reference, so calls on the returned Vds go through that same delegate.
            _st_Vds result = new _st_Vds();
            ((ObjectImpl)result)._set_delegate(((ObjectImpl)that)._get_delegate());
            ((ObjectImpl)result._this())._set_delegate(((ObjectImpl)that)._get_delegate());
            return result._this();
        } else
        {
            return null;
        }
    }

    public static Vds read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "Vds");
        return _type;
    }

    public static void write(OutputStream out, Vds value)
    {
        out.write_Object(value);
    }
}
