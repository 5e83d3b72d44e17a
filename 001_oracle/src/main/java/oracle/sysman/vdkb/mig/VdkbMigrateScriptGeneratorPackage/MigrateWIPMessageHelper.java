/*
 * Marshals a single MigrateWIPMessage as a CORBA struct made of two shorts and a wide string.
 * write emits message_type, state and message in that order, read consumes them in the same order
 * into a new object, and type() declares the same three members in that order. All three methods
 * must change together. insert encodes into an Any through write and tags it with type(), while
 * extract checks the Any's type code before it decodes through read.
 */
package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class to convert migrate WIP messages to and from CORBA types.
 */
public abstract class MigrateWIPMessageHelper {
    private static TypeCode _type;

    private static ORB _orb() {
            return ORB.init();
    }

    public static MigrateWIPMessage extract(Any a) {
       // A mismatched type code raises BAD_TYPECODE rather than decoding the stream as this
       // struct.
       if (!a.type().equal(type())) throw new BAD_TYPECODE();
       return read(a.create_input_stream());
    }

    public static String id() {
       return "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator/MigrateWIPMessage:1.0";
    }

    public static void insert(Any any, MigrateWIPMessage mwm) {
       OutputStream os = any.create_output_stream();
       write(os, mwm);
       any.read_value(os.create_input_stream(), type());
    }

    public static MigrateWIPMessage read(InputStream is) {
       MigrateWIPMessage mwm = new MigrateWIPMessage();
       mwm.message_type = is.read_short();
       mwm.state = is.read_short();
       mwm.message = is.read_wstring();
       return mwm;
    }

    public static TypeCode type() {
       if (_type == null) {
          StructMember[] members = new StructMember[3];
          members[0] = new StructMember("message_type", _orb().get_primitive_tc(TCKind.tk_short), null);
          members[1] = new StructMember("state", _orb().get_primitive_tc(TCKind.tk_short), null);
          // A wide string, matching write_wstring and read_wstring, so the message text keeps its
          // wide-character encoding.
          members[2] = new StructMember("message", _orb().get_primitive_tc(TCKind.tk_wstring), null);
          _type = _orb().create_struct_tc(MigrateWIPMessageHelper.id(), "MigrateWIPMessage", members);
       }
       return _type;
    }

    public static void write(OutputStream os, MigrateWIPMessage mwm) {
       os.write_short(mwm.message_type);
       os.write_short(mwm.state);
       os.write_wstring(mwm.message);
    }

}
