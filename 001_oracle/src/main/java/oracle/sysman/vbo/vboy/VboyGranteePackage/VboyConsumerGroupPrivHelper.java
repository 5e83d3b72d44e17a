/*
 * Converts VboyConsumerGroupPriv values to and from CORBA streams and Any containers. write and
 * read move the three fields in one fixed order: the wide string groupName, then isGrantable, then
 * isInitialGroup. type builds a matching struct TypeCode once and keeps it in a static field.
 * insert and extract both rely on that TypeCode, so read, write and type must stay in step when a
 * field is added or reordered.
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

public abstract class VboyConsumerGroupPrivHelper {
    /**
     * Null until type is first called; after that, every call returns this same cached TypeCode.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        // The no-argument ORB.init returns the process-wide singleton ORB, which is enough for
        // creating TypeCodes.
        return ORB.init();
    }

    public static VboyConsumerGroupPriv extract(final Any any) {
        // An Any holding any other type is rejected before reading, so its bytes are never decoded
        // as this struct.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyConsumerGroupPriv:1.0";
    }

    public static void insert(final Any any, final VboyConsumerGroupPriv that) {
        OutputStream out = any.create_output_stream();
        // The value is first marshalled to a scratch stream, then read_value loads those bytes
        // into the Any under this struct's TypeCode.
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboyConsumerGroupPriv read(final InputStream input) {
        VboyConsumerGroupPriv value = new VboyConsumerGroupPriv();
        value.groupName = input.read_wstring();
        value.isGrantable = input.read_boolean();
        value.isInitialGroup = input.read_boolean();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[3];

            members[0] = new StructMember("groupName", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new StructMember("isGrantable", _orb()
                    .get_primitive_tc(TCKind.tk_boolean), null);
            members[2] = new StructMember("isInitialGroup", _orb()
                    .get_primitive_tc(TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboyConsumerGroupPriv",
                    members);
        }
        return _type;
    }

    public static void write(final OutputStream out, final VboyConsumerGroupPriv that) {
        out.write_wstring(that.groupName);
        out.write_boolean(that.isGrantable);
        out.write_boolean(that.isInitialGroup);
    }
}
