/*
 * Handles the VdvNameValueList alias, an unbounded sequence of VdiNameValuePair mapped to a Java
 * array, and delegates each element to VdiNameValuePairHelper; its alias type code is created once
 * and then cached.
 */
package oracle.sysman.vdv;

/**
 * Marshals a sequence of VdiNameValuePair: the count, then each element.
 */
abstract public class VdvNameValueListHelper {
  private static org.omg.CORBA.TypeCode _type;
  public static oracle.sysman.vdiBaseComps.VdiNameValuePair[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vdv/VdvNameValueList:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiNameValuePair[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdiBaseComps.VdiNameValuePair[] read(org.omg.CORBA.portable.InputStream in) {
    // The count is a CORBA long. Zero yields an empty array, and a negative count makes the array
    // allocation throw NegativeArraySizeException. For a count of 3, elements 0 to 2 are read in
    // order.
    int length = in.read_long();
    oracle.sysman.vdiBaseComps.VdiNameValuePair[] that = new oracle.sysman.vdiBaseComps.VdiNameValuePair[length];
    for (int i = 0; i < length; i++)
      that[i] = oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.read(in);
    return that;
  }
  public static org.omg.CORBA.TypeCode type() {
    // Bound 0 makes the sequence unbounded; the alias wraps it under the VdvNameValueList
    // repository id.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "VdvNameValueList",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.type()));
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdiBaseComps.VdiNameValuePair[] that) {
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++)
      oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.write(out, that[i]);
  }
}
