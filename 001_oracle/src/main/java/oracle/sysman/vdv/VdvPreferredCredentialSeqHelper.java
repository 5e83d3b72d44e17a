/*
 * Marshals arrays of VdvPreferredCredential as a CORBA sequence named by an alias type code. Each
 * element goes through VdvPreferredCredentialHelper, so an array of two credentials is encoded as
 * the count 2 followed by two complete structs. read relies on that leading count to size its
 * array.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

abstract public class VdvPreferredCredentialSeqHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public VdvPreferredCredentialSeqHelper() {
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPreferredCredential[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPreferredCredentialSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPreferredCredential[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPreferredCredential[] read(org.omg.CORBA.portable.InputStream in) {
        // A negative count from the stream makes the array allocation throw
        // NegativeArraySizeException.
        int len = in.read_long();
        VdvPreferredCredential[] array = new VdvPreferredCredential[len];
        for (int i = 0; i < len; i++) {
            array[i] = VdvPreferredCredentialHelper.read(in);
        }
        return array;
    }

    public static TypeCode type() {
        if (_type == null) {
            // The element type code comes from VdvPreferredCredentialHelper, so the first call
            // here also fills that helper's cache.
            TypeCode sequenceType = _orb().create_sequence_tc(0, VdvPreferredCredentialHelper.type());
            _type = _orb().create_alias_tc(id(), "VdvPreferredCredentialSeq", sequenceType);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPreferredCredential[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++) {
            VdvPreferredCredentialHelper.write(out, value[i]);
        }
    }
}
