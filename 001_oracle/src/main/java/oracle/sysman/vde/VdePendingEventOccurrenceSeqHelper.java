/*
 * Static marshalling for an alias of an unbounded sequence of pending event occurrences. It reuses
 * the element helper for each struct and wraps the sequence in an Any under its own repository id.
 */
package oracle.sysman.vde;

/**
 * Marshals a sequence of VdePendingEventOccurrence: the count, then each element.
 */
abstract public class VdePendingEventOccurrenceSeqHelper {
  private static org.omg.CORBA.TypeCode _type;
  /**
   * Rejects an Any whose type code is not this alias with BAD_TYPECODE.
   */
  public static oracle.sysman.vde.VdePendingEventOccurrence[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id() { return "IDL:oracle/sysman/vde/VdePendingEventOccurrenceSeq:1.0"; };
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vde.VdePendingEventOccurrence[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vde.VdePendingEventOccurrence[] read(org.omg.CORBA.portable.InputStream in) {
    // A count of 0 yields an empty array. A negative count makes the array allocation throw
    // NegativeArraySizeException.
    int length = in.read_long();
    oracle.sysman.vde.VdePendingEventOccurrence[] that = new oracle.sysman.vde.VdePendingEventOccurrence[length];
    for (int i = 0; i < length; i++)
      that[i] = VdePendingEventOccurrenceHelper.read(in);
    return that;
  }
  /**
   * The type code is built on first use as an alias named by id() over the element struct's type
   * code, then reused.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "VdePendingEventOccurrenceSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, VdePendingEventOccurrenceHelper.type()));
    return _type;
  }
  /**
   * The array passed must not be null, since its length is written first.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vde.VdePendingEventOccurrence[] that) {
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++)
      VdePendingEventOccurrenceHelper.write(out, that[i]);
  }
}
