/*
 * Handles VdvPagingCarrierInfoList, an unbounded sequence of VdvPagingCarrierInfo mapped to a Java
 * array. Each element goes through VdvPagingCarrierInfoHelper, and the alias type code is cached
 * once it is built.
 */
package oracle.sysman.vdv;

/**
 * Marshals a sequence of VdvPagingCarrierInfo: the count, then each element.
 */
abstract public class VdvPagingCarrierInfoListHelper {
  private static org.omg.CORBA.TypeCode _type;
  public static oracle.sysman.vdv.VdvPagingCarrierInfo[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vdv/VdvPagingCarrierInfoList:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdv.VdvPagingCarrierInfo[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdv.VdvPagingCarrierInfo[] read(org.omg.CORBA.portable.InputStream in) {
    // A count of 0 gives an empty array, and a negative count throws NegativeArraySizeException;
    // for a count of 2, elements 0 and 1 are read as full thirteen-member structs.
    int length = in.read_long();
    oracle.sysman.vdv.VdvPagingCarrierInfo[] that = new oracle.sysman.vdv.VdvPagingCarrierInfo[length];
    for (int i = 0; i < length; i++)
      that[i] = VdvPagingCarrierInfoHelper.read(in);
    return that;
  }
  public static org.omg.CORBA.TypeCode type() {
    // Bound 0 makes the wrapped sequence unbounded.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "VdvPagingCarrierInfoList",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, VdvPagingCarrierInfoHelper.type()));
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdv.VdvPagingCarrierInfo[] that) {
    // A null array fails here with NullPointerException before anything is written.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++)
      VdvPagingCarrierInfoHelper.write(out, that[i]);
  }
}
