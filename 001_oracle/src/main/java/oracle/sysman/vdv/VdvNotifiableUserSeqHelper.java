/*
 * Handles VdvNotifiableUserSeq, an unbounded sequence of VdvNotifiableUser held as a Java array.
 * Each element is encoded by VdvNotifiableUserHelper, and the alias type code is cached after it
 * is first built.
 */
package oracle.sysman.vdv;

/**
 * Marshals a sequence of VdvNotifiableUser: the count, then each element.
 */
abstract public class VdvNotifiableUserSeqHelper {
  private static org.omg.CORBA.TypeCode _type;
  public static oracle.sysman.vdv.VdvNotifiableUser[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vdv/VdvNotifiableUserSeq:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdv.VdvNotifiableUser[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // extract accepts the Any only if it carries this same type code.
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdv.VdvNotifiableUser[] read(org.omg.CORBA.portable.InputStream in) {
    // A zero count returns an empty array; a negative count throws NegativeArraySizeException at
    // allocation.
    int length = in.read_long();
    oracle.sysman.vdv.VdvNotifiableUser[] that = new oracle.sysman.vdv.VdvNotifiableUser[length];
    for (int i = 0; i < length; i++)
      that[i] = VdvNotifiableUserHelper.read(in);
    return that;
  }
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "VdvNotifiableUserSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, VdvNotifiableUserHelper.type()));
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdv.VdvNotifiableUser[] that) {
    // A null array throws NullPointerException here; an array of 2 users writes the long 2 and
    // then two name-and-schedule structs.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++)
      VdvNotifiableUserHelper.write(out, that[i]);
  }
}
