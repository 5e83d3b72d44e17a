/*
 * Marshals arrays of VduOwnedObject as a CDR sequence: a long count, then each element through
 * VduOwnedObjectHelper. type() caches an alias TypeCode over an unbounded sequence of that struct.
 * VduMgrOwnedObjectHelper calls this helper for its arrayObjects field.
 */
package oracle.sysman.vdu;

abstract public class VduOwnedObjectsSeqHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduOwnedObject[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduOwnedObjectsSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduOwnedObject[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VduOwnedObject[] read(org.omg.CORBA.portable.InputStream in) {
    VduOwnedObject[] result;
    // A stream starting with 3 yields a three-element array filled by three successive
    // VduOwnedObjectHelper.read calls; 0 yields an empty array.
    int _len0 = in.read_long();
    result = new VduOwnedObject[_len0];
    for (int _o1=0;_o1<result.length;++_o1) {
      result[_o1] = VduOwnedObjectHelper.read(in);
    }
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.TypeCode _seq1 = _orb().create_sequence_tc(0,VduOwnedObjectHelper.type());
      _type = _orb().create_alias_tc(id(),"VduOwnedObjectsSeq",_seq1);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduOwnedObject[] that) {
    // The count goes first so read can size its array before it reads any element.
    out.write_long(that.length);
    for (int _i0=0;_i0<that.length;++_i0) {
      VduOwnedObjectHelper.write(out,that[_i0]);
    }
  }
}
