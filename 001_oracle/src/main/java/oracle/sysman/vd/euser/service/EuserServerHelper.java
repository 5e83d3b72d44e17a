/*
 * Moves EuserServer references between generic CORBA objects, streams and Any values. bind looks
 * the object up through the ORB, narrow turns a generic reference into a typed stub, and read,
 * write, insert and extract go through streams. The interface TypeCode is built once and kept for
 * later calls.
 */
package oracle.sysman.vd.euser.service;

import oracle.sysman.emSDK.oms.service._st_ExtServiceControl;

import org.omg.CORBA.TypeCode;

public abstract class EuserServerHelper
{
    /**
     * Cached interface TypeCode, null until type() is first called.
     */
    private static TypeCode _type;
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static EuserServer bind(org.omg.CORBA.ORB _orb)
    {
        return bind(_orb, null, null, null);
    }
    public static EuserServer bind(org.omg.CORBA.ORB _orb, java.lang.String name)
    {
        return bind(_orb, name, null, null);
    }
    /**
     * Only the ORB class tested here can bind by repository id, and any other ORB gets BAD_PARAM.
     * The result is narrowed without a remote type check, since the bind was made for this id.
     */
    public static EuserServer bind(org.omg.CORBA.ORB _orb, java.lang.String name, String host, org.omg.CORBA.BindOptions options)
    {
        if (_orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind(id(), name, host, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static EuserServer extract(org.omg.CORBA.Any a)
    {
        // An Any holding another type is rejected before reading, so read never sees a foreign
        // payload.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vd/euser/service/EuserServer:1.0";
    }

    public static void insert(org.omg.CORBA.Any a, EuserServer obj)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, obj);
        // Writes the reference, then loads the written data back into the Any under this
        // interface's TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static EuserServer narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static EuserServer narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof EuserServer)
            return (EuserServer)obj;
        // is_a lets callers that already know the type skip the remote _is_a round trip; otherwise
        // a reference of another type gives null.
        if (is_a || obj._is_a(id()))
        {
            _st_EuserServer result = new _st_EuserServer();
            org.omg.CORBA.portable.ObjectImpl r = (org.omg.CORBA.portable.ObjectImpl)result;
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
            // The stub shares the source reference's delegate, so its calls reach the same remote
            // object. The object returned by _this() gets the same delegate before it is handed
            // back.
            r._set_delegate(o._get_delegate());
            org.omg.CORBA.portable.ObjectImpl ret = (org.omg.CORBA.portable.ObjectImpl)((_st_ExtServiceControl)result)._this();
            ret._set_delegate(o._get_delegate());
            return (EuserServer)((_st_ExtServiceControl)result)._this();
        }
        else
        {
            return null;
        }
    }

    public static EuserServer read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(), true);
    }


    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc( id(), "EuserServer" );
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, EuserServer value)
    {
        ostream.write_Object(value);
    }
}
