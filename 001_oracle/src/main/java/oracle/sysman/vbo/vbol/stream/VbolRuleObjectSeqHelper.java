/*
 * Marshals arrays of VbolRuleObject as a CORBA sequence: a length count followed by each element,
 * written through VbolRuleObjectHelper. type() wraps an unbounded sequence TypeCode in an alias
 * that carries this repository id. insert and extract wrap the stream methods for Any values.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA marshalling helper for sequences of VbolRuleObject
 *
 */

public abstract class VbolRuleObjectSeqHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    static public VbolRuleObject[] extract(Any any) {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObjectSeq:1.0";
    }

    static public void insert(Any any, VbolRuleObject[] s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    static public VbolRuleObject[] read(InputStream input) {
        // The count read first sizes the array. A count of zero yields an empty array, and a
        // negative count throws NegativeArraySizeException.
        VbolRuleObject result[] = new VbolRuleObject[input.read_long()];
        for (int i = 0; i < result.length; i++) {
            result[i] = oracle.sysman.vbo.vbol.stream.VbolRuleObjectHelper.read(input);
        }
        return result;
    }

    static public TypeCode type() {
        if (_type == null) {
            // A bound of zero marks the sequence as unbounded.
            TypeCode rawType = _orb().create_sequence_tc(0,
                    oracle.sysman.vbo.vbol.stream.VbolRuleObjectHelper.type());
            _type = _orb()
                    .create_alias_tc(id(), "VbolRuleObjectSeq", rawType);
        }
        return _type;
    }

    static public void write(OutputStream output, VbolRuleObject s[]) {
        // The length goes first so that read can size its array; for example, three objects
        // produce the count 3 followed by three structs.
        output.write_long(s.length);
        for (int i = 0; i < s.length; i++) {
            oracle.sysman.vbo.vbol.stream.VbolRuleObjectHelper.write(output, s[i]);
        }
    }
}
