/*
 * Marshals VbolRule to and from CORBA streams and Any values. write and read move the seven fields
 * in one fixed order, ending with the nested rule set through VbolRuleSetHelper, and type()
 * describes the same layout as a struct TypeCode. insert and extract work through those stream
 * methods, so all three must change together.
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
 * CORBA marshalling helper for VbolRule
 *
 */

public abstract class VbolRuleHelper {
    /**
     * Cached struct TypeCode, built on the first type() call and returned on later calls.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    static public VbolRule extract(Any any) {
        // Compares the Any's TypeCode with this struct's and throws BAD_TYPECODE before reading if
        // they differ, for example when the Any holds a VbolRuleSet.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolRule:1.0";
    }

    static public void insert(Any any, VbolRule s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Loads the written bytes back into the Any under this TypeCode, which sets both its value
        // and its type.
        any.read_value(out.create_input_stream(), type());
    }

    static public VbolRule read(InputStream input) {
        VbolRule result = new VbolRule();
        result.name = input.read_wstring();
        result.owner = input.read_wstring();
        result.condition = input.read_wstring();
        result.evalContext = input.read_wstring();
        result.comment = input.read_wstring();
        result.enabled = input.read_boolean();
        // The nested rule set is read inline after the enabled flag, matching its place in write.
        result.ruleSet = oracle.sysman.vbo.vbol.stream.VbolRuleSetHelper.read(input);
        return result;
    }

    static public TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[7];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new org.omg.CORBA.StructMember("condition", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new org.omg.CORBA.StructMember("evalContext", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("comment", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[5] = new org.omg.CORBA.StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[6] = new org.omg.CORBA.StructMember("ruleSet", oracle.sysman.vbo.vbol.stream.VbolRuleSetHelper
                    .type(), null);
            // Member order here must match read and write; the repository id from id() names the
            // struct.
            _type = _orb().create_struct_tc(id(), "VbolRule", _members);
        }
        return _type;
    }

    static public void write(OutputStream output, VbolRule s) {
        output.write_wstring(s.name);
        output.write_wstring(s.owner);
        output.write_wstring(s.condition);
        output.write_wstring(s.evalContext);
        output.write_wstring(s.comment);
        output.write_boolean(s.enabled);
        oracle.sysman.vbo.vbol.stream.VbolRuleSetHelper.write(output, s.ruleSet);
    }
}
