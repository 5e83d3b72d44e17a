/*
 * Marshals VdeDiagMetric to and from CORBA streams and Any values. write and read use one fixed
 * order: four wide strings, then a long count, then each threshold through VdeDiagThresholdHelper.
 * insert writes the value to a stream and loads the Any from it; extract checks the Any's TypeCode
 * against type() before reading. type() builds the struct TypeCode on first use and keeps it in a
 * static field.
 */
package oracle.sysman.vde;

public abstract class VdeDiagMetricHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdeDiagMetric extract(org.omg.CORBA.Any any) {
        // An Any holding any other TypeCode throws BAD_TYPECODE rather than being read with the
        // wrong layout.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vde/VdeDiagMetric:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdeDiagMetric value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the bytes just written back into the Any gives it both the value and this
        // struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdeDiagMetric read(org.omg.CORBA.portable.InputStream in) {
        VdeDiagMetric value = new VdeDiagMetric();
        value.strMetricID = in.read_wstring();
        value.strDataSource = in.read_wstring();
        value.strTarget = in.read_wstring();
        value.strTargetType = in.read_wstring();
        {
          // The count comes first, as write puts it; a count of 0 gives an empty array, not null.
          int len = in.read_long();
          value.thresholds = new VdeDiagThreshold[len];
          for (int i = 0; i < len; i++)
            value.thresholds[i] = VdeDiagThresholdHelper.read(in);
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Members are listed in stream order, and that order is part of the TypeCode that
            // extract compares against.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("strMetricID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("strDataSource", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("strTarget", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("strTargetType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // A bound of 0 makes the sequence unbounded.
            members[4] = new org.omg.CORBA.StructMember("thresholds", _orb().create_sequence_tc(0, VdeDiagThresholdHelper.type()), null);
            _type = _orb().create_struct_tc(id(), "VdeDiagMetric", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdeDiagMetric value) {
        out.write_wstring(value.strMetricID);
        out.write_wstring(value.strDataSource);
        out.write_wstring(value.strTarget);
        out.write_wstring(value.strTargetType);
        // The length goes before the elements, so thresholds must not be null; with two
        // thresholds, 2 is written, then each struct in turn.
        out.write_long(value.thresholds.length);
        for (int i = 0; i < value.thresholds.length; i++)
          VdeDiagThresholdHelper.write(out, value.thresholds[i]);
    }
}
