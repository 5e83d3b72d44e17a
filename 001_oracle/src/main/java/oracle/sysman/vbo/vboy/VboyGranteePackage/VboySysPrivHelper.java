/*
 * Encodes and decodes VboySysPriv structs, which are a wide-string name followed by the isAdmin
 * flag. type produces the two-member struct TypeCode on the first call and caches it. insert and
 * extract use it to move values in and out of an Any. extract checks the Any's TypeCode before
 * reading anything.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboySysPrivHelper {
    /**
     * Null until the first type call, which fills it.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        return ORB.init();
    }

    public static VboySysPriv extract(final Any any) {
        // Throws BAD_TYPECODE when the Any holds any other type.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboySysPriv:1.0";
    }

    public static void insert(final Any any, final VboySysPriv that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboySysPriv read(final InputStream input) {
        VboySysPriv value = new VboySysPriv();
        value.name = input.read_wstring();
        // The name is read before isAdmin, which matches both write and the member order in type.
        value.isAdmin = input.read_boolean();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[2];

            members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring),
                    null);
            members[1] = new StructMember("isAdmin", _orb().get_primitive_tc(
                    TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboySysPriv", members);
        }
        return _type;
    }

    public static void write(final OutputStream out, final VboySysPriv that) {
        out.write_wstring(that.name);
        out.write_boolean(that.isAdmin);
    }
}
