/*
 * Encodes and decodes VbosDimLevel arrays for CORBA streams and Any values, and leaves the element
 * format to VbosDimLevelHelper. write and read must agree on one layout: a long count, then the
 * elements in array order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class dimLevelSeqHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbosDimLevel[] extract(
    org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimLevelSeq:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    VbosDimLevel[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosDimLevel[] read(org.omg.CORBA.portable.InputStream istream) {
    VbosDimLevel value[] = null;
    int _len0 = istream.read_long();
    // The count comes straight from the stream. Zero yields an empty array and skips the loop,
    // while a negative count makes the allocation throw NegativeArraySizeException.
    value = new VbosDimLevel[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1) {
      value[_o1] = VbosDimLevelHelper.read(istream);
    }
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded, and the alias attaches this helper's repository id
      // from id(); the result is built once and then reused.
      _type = _orb().create_alias_tc(dimLevelSeqHelper.id(), "dimLevelSeq", _orb().create_sequence_tc(0, VbosDimLevelHelper.type()));
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosDimLevel[] value) {
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      VbosDimLevelHelper.write(ostream, value[_i0]);
    }
  }

}
