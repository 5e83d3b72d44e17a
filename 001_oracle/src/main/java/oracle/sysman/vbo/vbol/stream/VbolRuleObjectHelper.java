/*
 * Marshals VbolRuleObject to and from CORBA streams and Any values. write and read move the ten
 * fields in one fixed order, with the object type sent as an integer code between the owner and
 * the source database. type() builds a matching struct TypeCode whose third member comes from
 * ObjectTypeHelper. insert and extract go through those stream methods, so the field order must
 * stay the same in all three.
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
 * CORBA marshalling helper for VbolRuleObject
 *
 */

public abstract class VbolRuleObjectHelper {
    /**
     * Struct TypeCode built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    static public VbolRuleObject extract(Any any) {
        // Compares the Any's TypeCode with this struct's. Any other type, such as the
        // VbolRuleObjectSeq alias, fails with BAD_TYPECODE before any bytes are read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObject:1.0";
    }

    static public void insert(Any any, VbolRuleObject s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Reads the just-written bytes back into the Any, setting its value and its TypeCode in
        // one step.
        any.read_value(out.create_input_stream(), type());
    }

    static public VbolRuleObject read(InputStream input) {
        VbolRuleObject result = new VbolRuleObject();
        result.name = input.read_wstring();
        result.owner = input.read_wstring();
        // read_long returns the code that write produced with value(); from_int turns that code
        // back into an ObjectType.
        result.type = oracle.sysman.vbo.vbol.stream.ObjectType.from_int(input.read_long());
        result.sourceDatabase = input.read_wstring();
        result.ruleName = input.read_wstring();
        result.ruleOwner = input.read_wstring();
        result.ruleType = input.read_wstring();
        result.processName = input.read_wstring();
        result.processType = input.read_wstring();
        result.processStatus = input.read_wstring();
        return result;
    }

    static public TypeCode type() {
        if (_type == null) {
            StructMember[] _members = new StructMember[10];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // The type member uses ObjectTypeHelper's TypeCode, matching the integer written for
            // it.
            _members[2] = new org.omg.CORBA.StructMember("type", oracle.sysman.vbo.vbol.stream.ObjectTypeHelper
                    .type(), null);
            _members[3] = new org.omg.CORBA.StructMember("sourceDatabase", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("ruleName", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[5] = new org.omg.CORBA.StructMember("ruleOwner", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[6] = new org.omg.CORBA.StructMember("ruleType", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _members[7] = new org.omg.CORBA.StructMember("processName", _orb().get_primitive_tc(TCKind.tk_wstring),
                    null);
            _members[8] = new org.omg.CORBA.StructMember("processType", _orb().get_primitive_tc(TCKind.tk_wstring),
                    null);
            _members[9] = new org.omg.CORBA.StructMember("processStatus", _orb().get_primitive_tc(TCKind.tk_wstring),
                    null);
            _type = _orb().create_struct_tc(id(), "VbolRuleObject", _members);
        }
        return _type;
    }

    static public void write(OutputStream output, VbolRuleObject s) {
        output.write_wstring(s.name);
        output.write_wstring(s.owner);
        // A null type throws NullPointerException here, after the name and owner have already been
        // written to the stream.
        output.write_long(s.type.value());
        output.write_wstring(s.sourceDatabase);
        output.write_wstring(s.ruleName);
        output.write_wstring(s.ruleOwner);
        output.write_wstring(s.ruleType);
        output.write_wstring(s.processName);
        output.write_wstring(s.processType);
        output.write_wstring(s.processStatus);
    }
}
