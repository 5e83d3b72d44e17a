/*
 * Marshals arrays of VduMgrOwnedObject as a CDR sequence: a long element count, then each element
 * through VduMgrOwnedObjectHelper in index order. type() caches an alias TypeCode that names an
 * unbounded sequence of that struct type.
 */
package oracle.sysman.vdu;

abstract public class VduMgrOwnedObjectSeqHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduMgrOwnedObject[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduMgrOwnedObjectSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduMgrOwnedObject[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VduMgrOwnedObject[] read(org.omg.CORBA.portable.InputStream in) {
    VduMgrOwnedObject[] result;
    // The count comes straight from the stream and sizes the array. A count of 0 gives an empty
    // array, and a negative count makes the allocation throw NegativeArraySizeException.
    int _len0 = in.read_long();
    result = new VduMgrOwnedObject[_len0];
    for (int _o1=0;_o1<result.length;++_o1) {
      result[_o1] = VduMgrOwnedObjectHelper.read(in);
    }
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.TypeCode _seq1 = _orb().create_sequence_tc(0,VduMgrOwnedObjectHelper.type());
      _type = _orb().create_alias_tc(id(),"VduMgrOwnedObjectSeq",_seq1);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduMgrOwnedObject[] that) {
    // Writing the length first lets read size its array; for a two-element array the stream holds
    // 2 followed by two structs.
    out.write_long(that.length);
    for (int _i0=0;_i0<that.length;++_i0) {
      VduMgrOwnedObjectHelper.write(out,that[_i0]);
    }
  }
}
