/*
 * Marshals VbolRuleSet to and from CORBA streams and Any values as three wide strings, in the
 * order name, owner, evaluation context. VbolRuleHelper calls read, write and type() here for the
 * rule set nested in each VbolRule, so any change to this layout also changes that struct's
 * layout.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA marshalling helper for VbolRuleSet
 *
 */

public abstract class VbolRuleSetHelper {
    /**
     * Cached struct TypeCode, created on the first type() call.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    static public VbolRuleSet extract(Any any) {
        // Only an Any carrying exactly this struct TypeCode is read; any other raises
        // BAD_TYPECODE.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleSet:1.0";
    }

    static public void insert(Any any, VbolRuleSet s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Copies the written bytes back into the Any under this TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the fields in the same order write emits them.
     */
    static public VbolRuleSet read(InputStream input) {
        VbolRuleSet result = new VbolRuleSet();
        result.name = input.read_wstring();
        result.owner = input.read_wstring();
        result.evalContext = input.read_wstring();
        return result;
    }

    static public TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new org.omg.CORBA.StructMember("evalContext", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolRuleSet", _members);
        }
        return _type;
    }

    static public void write(OutputStream output, VbolRuleSet s) {
        output.write_wstring(s.name);
        output.write_wstring(s.owner);
        output.write_wstring(s.evalContext);
    }
}
