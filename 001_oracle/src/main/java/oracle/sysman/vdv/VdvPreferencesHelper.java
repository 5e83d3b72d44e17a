/*
 * Marshals arrays of VdvPreference as an unbounded CORBA sequence that is named by an alias type
 * code. write emits a count and then each element through VdvPreferenceHelper, and read consumes
 * them in the same order. insert and extract wrap that same encoding in an Any tagged with the
 * cached type code.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

abstract public class VdvPreferencesHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public VdvPreferencesHelper() {
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPreference[] extract(org.omg.CORBA.Any any) {
        // Only an Any tagged with this alias type code passes; any other Any raises BAD_TYPECODE
        // before a byte is read.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPreferences:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPreference[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPreference[] read(org.omg.CORBA.portable.InputStream in) {
        // The leading long is the element count that write sends; for a count of 3, three elements
        // follow in order.
        int len = in.read_long();
        VdvPreference[] array = new VdvPreference[len];
        for (int i = 0; i < len; i++) {
            array[i] = VdvPreferenceHelper.read(in);
        }
        return array;
    }

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded, and the alias then names it with the
            // repository id from id().
            TypeCode sequenceType = _orb().create_sequence_tc(0, VdvPreferenceHelper.type());
            _type = _orb().create_alias_tc(id(), "VdvPreferences", sequenceType);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPreference[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++) {
            VdvPreferenceHelper.write(out, value[i]);
        }
    }
}
