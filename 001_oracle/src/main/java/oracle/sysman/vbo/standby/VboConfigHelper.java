/*
 * Converts VboConfig references to and from CORBA forms. bind looks up a server object by
 * repository id, narrow wraps a generic reference in a VboConfig stub, insert and extract move a
 * reference through an Any, and read and write move one through a stream. The TypeCode is built
 * once and reused by extract and insert.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboConfigHelper {
    
private static TypeCode _type = null;

private static ORB _orb() {
    
        return ORB.init();
    }
    
// bind with the default servername
public static VboConfig bind(ORB orb)
    {
    return bind(orb,null,null,null);
    }

// bind with servername specified
public static VboConfig bind(ORB orb,String servername)
{
    return bind(orb,servername,null,null);
}
    
public static VboConfig bind(ORB orb, String servername, String host, BindOptions opt)
    {
    // Binding by repository id is available only on that ORB subclass, so any other ORB gets
    // BAD_PARAM. The result is narrowed with is_a true, which skips the remote type query.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
        {
        com.valrovio.vbroker.orb.ORB vbrokerORB = (com.valrovio.vbroker.orb.ORB)orb;
        org.omg.CORBA.Object obj = vbrokerORB.bind(id(),servername,host,opt);
        return narrow(obj,true);
        }
    else
        {
        throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
public static VboConfig extract(Any a) {
        // A mismatched TypeCode throws BAD_TYPECODE before anything is read.
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(a.create_input_stream());
    }

public static String id() {
        return "IDL:oracle/sysman/vbo/standby/VboConfig:1.0";
    }

public static void insert(Any a, VboConfig that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The reference is written to a scratch stream and then read back into the Any, tagged
        // with the VboConfig TypeCode.
        a.read_value(out.create_input_stream(), type());
    }
    
public static VboConfig narrow(org.omg.CORBA.Object obj) {
        return narrow(obj,false);
    }
    
/**
 * A null reference gives null. An object that already implements VboConfig is cast directly. If
 * is_a is false, the remote object is asked whether it supports id(), and null is returned when it
 * does not. Otherwise a stub is created and given the reference's delegate, and so is the object
 * returned by the stub's _this().
 */
private static VboConfig narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        
        } else if (obj instanceof VboConfig) {
            return (VboConfig) obj;
        
        } else if (!is_a && !obj._is_a(id())) {
            return null;
        
        } else {
            _st_VboConfig s = new _st_VboConfig();
            ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) s._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return (VboConfig) s._this();
        }
    }
    
public static VboConfig read(InputStream in) {
        return narrow(in.read_Object(),true);
    }
    
public static TypeCode type() {
        // The interface TypeCode is created on the first call and kept in the static field
        // afterwards.
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VboConfig");
        }
        return _type;
    }

public static void write(OutputStream out, VboConfig that) {
        out.write_Object(that);
    }
}
