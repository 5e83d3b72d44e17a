/*
 * Converts between CORBA object references and the VboyPrivilege interface: binding through the
 * ORB, narrowing, and moving references into and out of Any values and streams. These paths meet
 * in narrow, which wraps a reference in a _st_VboyPrivilege stub. The interface TypeCode is built
 * once from id() and cached in _type.
 */
package oracle.sysman.vbo.vboy;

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

public abstract class VboyPrivilegeHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static oracle.sysman.vbo.vboy.VboyPrivilege bind(ORB orb)
    {
        return oracle.sysman.vbo.vboy.VboyPrivilegeHelper.bind(orb, null, null, null);
    }
    public static oracle.sysman.vbo.vboy.VboyPrivilege bind(ORB orb, String instance)
    {
        return oracle.sysman.vbo.vboy.VboyPrivilegeHelper.bind(orb, instance, null, null);
    }
    public static oracle.sysman.vbo.vboy.VboyPrivilege bind(ORB orb, String instance, String host, BindOptions options)
    {
        // Binding works only with the one ORB subclass tested here, and any other ORB raises
        // BAD_PARAM; the bound object is narrowed as trusted, so _is_a is not checked.
        if ( orb instanceof com.valrovio.vbroker.orb.ORB )
        {
            org.omg.CORBA.Object bindObj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), instance, host, options);
            return oracle.sysman.vbo.vboy.VboyPrivilegeHelper.narrow(bindObj, true);
        }
        else
        {
            throw new BAD_PARAM();
        }
    }

    public static oracle.sysman.vbo.vboy.VboyPrivilege extract(Any a)
    {
        // The Any must carry exactly this interface TypeCode, else BAD_TYPECODE is thrown.
        if( !a.type().equal(type()) )
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0";
    }

    public static void insert(Any a, oracle.sysman.vbo.vboy.VboyPrivilege s)
    {
        OutputStream out = a.create_output_stream();
        write(out, s);
        // The reference is written to a scratch stream and read back into the Any under this
        // interface's TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vboy.VboyPrivilege narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static oracle.sysman.vbo.vboy.VboyPrivilege narrow(org.omg.CORBA.Object obj, boolean trustedNarrow)
    {
        
        if (obj == null) return null;
        
        if ( obj instanceof oracle.sysman.vbo.vboy.VboyPrivilege )
            return (oracle.sysman.vbo.vboy.VboyPrivilege) obj;

        // Untrusted references must confirm the repository id through _is_a, else null is
        // returned; bind and read skip this check.
        if ( !trustedNarrow && !obj._is_a( oracle.sysman.vbo.vboy.VboyPrivilegeHelper.id() ) )
            return null;

        // Share the remote delegate with both the stub and the object it wraps.
        _st_VboyPrivilege stub = new _st_VboyPrivilege();
        ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
        ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
        // Callers get the object returned by _this(), not the stub itself, cast to VboyPrivilege.
        return (oracle.sysman.vbo.vboy.VboyPrivilege)((_st_ServerObject)stub)._this();
    }

    public static oracle.sysman.vbo.vboy.VboyPrivilege read(InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type()
    {
        // Created on first use through the ORB.init() singleton and reused afterwards.
        if ( _type == null )
        {
            _type = _orb().create_interface_tc(oracle.sysman.vbo.vboy.VboyPrivilegeHelper.id(), "VboyPrivilege");
        }
        return _type;
    }

    public static void write(OutputStream out, oracle.sysman.vbo.vboy.VboyPrivilege s)
    {
        out.write_Object(s);
    }
}
