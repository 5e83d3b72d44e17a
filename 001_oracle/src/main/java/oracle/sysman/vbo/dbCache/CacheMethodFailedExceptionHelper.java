/*
 * Marshals CacheMethodFailedException as its repository id string followed by its reason as a wide
 * string, and moves it in and out of Anys. write and read must keep that order, and read rejects a
 * stream whose leading id differs from id(). The exception TypeCode has one wstring member named
 * reason; it is built on first use and then cached.
 */
package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of exception "CacheMethodFailedException"
 */
public abstract class CacheMethodFailedExceptionHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static CacheMethodFailedException extract(Any any) {
        // A mismatched TypeCode raises BAD_TYPECODE before anything is read.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/CacheMethodFailedException:1.0";
    }

    public static void insert(Any any, CacheMethodFailedException val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static CacheMethodFailedException read(InputStream in) {
        String _id = in.read_string();

        // A different id raises MARSHAL before any exception object is created.
        if (!_id.equals(id())) {
            throw new MARSHAL("Mismached repository id");
        }

        CacheMethodFailedException _result = new CacheMethodFailedException();
        // Only reason is read from the stream; the object otherwise comes from the no-argument
        // constructor.
        _result.reason = in.read_wstring();
        return _result;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_exception_tc(id(), "CacheMethodFailedException", _members);
        }
        return _type;
    }

    public static void write(OutputStream out, CacheMethodFailedException val) {
        String _id = id();
        // The id uses write_string and the reason uses write_wstring, the same order and types
        // read expects.
        out.write_string(_id);
        out.write_wstring(val.reason);
    }
}
