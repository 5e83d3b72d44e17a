/*
 * Marshals VdnTargetItem between CORBA streams, Any values and Java objects, and describes it with
 * a struct TypeCode. write emits the five strings as wide strings and then each property array as
 * a count followed by its pairs; read consumes exactly that order, which also matches members 0 to
 * 6 in type(). insert goes through write and loads the result into the Any under type(), while
 * extract checks the Any's TypeCode before calling read.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetItemHelper {
    /**
     * Filled by type() on its first call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnTargetItem extract(org.omg.CORBA.Any any) {
        // read cannot check the layout itself, so an Any tagged with any other TypeCode is refused
        // with BAD_TYPECODE here.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnTargetItem:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnTargetItem value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any is filled from the bytes just written and tagged with the struct TypeCode, which
        // is what extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnTargetItem read(org.omg.CORBA.portable.InputStream in) {
        VdnTargetItem value = new VdnTargetItem();
        value.targetType = in.read_wstring();
        value.targetName = in.read_wstring();
        value.nodeName = in.read_wstring();
        value.TNSAddr = in.read_wstring();
        value.userData = in.read_wstring();
        {
          // Each property array arrives as a count then that many pairs; a count of 0 gives an
          // empty array rather than null, and with counts 2 and 1 the stream holds two target
          // pairs, then the count 1, then one node pair.
          int len = in.read_long();
          value.targetProperties = new oracle.sysman.vxx.VxxNameValuePair[len];
          for (int i = 0; i < len; i++)
            value.targetProperties[i] = oracle.sysman.vxx.VxxNameValuePairHelper.read(in);
        }
        {
          int len = in.read_long();
          value.nodeProperties = new oracle.sysman.vxx.VxxNameValuePair[len];
          for (int i = 0; i < len; i++)
            value.nodeProperties[i] = oracle.sysman.vxx.VxxNameValuePairHelper.read(in);
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
            members[0] = new org.omg.CORBA.StructMember("targetType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("targetName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("nodeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("TNSAddr", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("userData", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // Bound 0 declares unbounded sequences, matching the count-prefixed arrays of any
            // length that read and write handle.
            members[5] = new org.omg.CORBA.StructMember("targetProperties", _orb().create_sequence_tc(0, oracle.sysman.vxx.VxxNameValuePairHelper.type()), null);
            members[6] = new org.omg.CORBA.StructMember("nodeProperties", _orb().create_sequence_tc(0, oracle.sysman.vxx.VxxNameValuePairHelper.type()), null);
            _type = _orb().create_struct_tc(id(), "VdnTargetItem", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnTargetItem value) {
        out.write_wstring(value.targetType);
        out.write_wstring(value.targetName);
        out.write_wstring(value.nodeName);
        out.write_wstring(value.TNSAddr);
        out.write_wstring(value.userData);
        // Both arrays must be non-null because their lengths are read; the counts written here are
        // what read uses to size its arrays.
        out.write_long(value.targetProperties.length);
        for (int i = 0; i < value.targetProperties.length; i++)
          oracle.sysman.vxx.VxxNameValuePairHelper.write(out, value.targetProperties[i]);
        out.write_long(value.nodeProperties.length);
        for (int i = 0; i < value.nodeProperties.length; i++)
          oracle.sysman.vxx.VxxNameValuePairHelper.write(out, value.nodeProperties[i]);
    }
}
