/*
 * Converts between CORBA object references and VbolPropagate: bind finds a server object, narrow
 * turns a generic reference into a typed stub, and read, write, insert and extract move references
 * through portable streams and Any values. The interface TypeCode is built from id() on the first
 * call to type() and cached in _type for later calls.
 */
package oracle.sysman.vbo.vbol.stream;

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

public abstract class VbolPropagateHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolPropagate bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VbolPropagate bind(ORB orb, String serverName)
    {
        return bind(orb, serverName, null, null);
    }

    public static VbolPropagate bind(ORB orb, String serverName, String serverHost, BindOptions options)
    {
        // Binding works only with the ORB subclass tested here; any other ORB raises BAD_PARAM.
        // The bound reference is narrowed unchecked, skipping the _is_a query.
        if(orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), serverName, serverHost, options), true);
        else
            throw new BAD_PARAM();
    }

    public static VbolPropagate extract(Any any)
    {
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0";
    }

    public static void insert(Any any, VbolPropagate that)
    {
        OutputStream stream = any.create_output_stream();
        write(stream, that);
        // Writing the reference to a stream and reading it back into the Any sets the Any's
        // contents and its TypeCode together.
        any.read_value(stream.create_input_stream(), type());
    }

    public static VbolPropagate narrow(org.omg.CORBA.Object that)
    {
        return narrow(that, false);
    }

    private static VbolPropagate narrow(org.omg.CORBA.Object that, boolean unchecked)
    {
        if(that != null)
        {
            if(that instanceof VbolPropagate)
                return (VbolPropagate)that;
            // A checked narrow asks the object whether it supports id() and returns null, not a
            // stub, when it does not.
            if(!unchecked && !that._is_a(id()))
                return null;
            // The new stub and the object from its _this() both get the source reference's
            // delegate, so calls on the returned object reach the same target.
            oracle.sysman.vbo.vbol.stream._st_VbolPropagate result = new oracle.sysman.vbo.vbol.stream._st_VbolPropagate();
            ((ObjectImpl)result)._set_delegate(((ObjectImpl)that)._get_delegate());
            ((ObjectImpl)((_st_ServerObject)result)._this())._set_delegate(((ObjectImpl)that)._get_delegate());
            return (VbolPropagate)((_st_ServerObject)result)._this();
        } else
        {
            return null;
        }
    }

    public static VbolPropagate read(InputStream _is)
    {
        return narrow(_is.read_Object(), true);
    }

    public static TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VbolPropagate");
        return _type;
    }

    public static void write(OutputStream os, VbolPropagate that)
    {
        os.write_Object(that);
    }
}
