/*
 * Serializes arrays of VbosIndColumn for CORBA by writing a long element count, then each column
 * in VbosIndColumnHelper's struct layout, and wraps that encoding for Any values. Its alias
 * TypeCode nests the struct TypeCode from VbosIndColumnHelper inside an unbounded sequence.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public abstract class indColumnSeqHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbosIndColumn[] extract(
    org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosIndex/indColumnSeq:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    VbosIndColumn[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosIndColumn[] read(org.omg.CORBA.portable.InputStream istream) {
    VbosIndColumn value[] = null;
    // Two columns, for instance, arrive as count 2 and then two structs; read allocates an array
    // of length 2 and fills slots 0 and 1 in order.
    int _len0 = istream.read_long();
    value = new VbosIndColumn[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1) {
      value[_o1] = VbosIndColumnHelper.read(istream);
    }
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(indColumnSeqHelper.id(), "indColumnSeq", _orb().create_sequence_tc(0, VbosIndColumnHelper.type()));
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosIndColumn[] value) {
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      VbosIndColumnHelper.write(ostream, value[_i0]);
    }
  }

}
