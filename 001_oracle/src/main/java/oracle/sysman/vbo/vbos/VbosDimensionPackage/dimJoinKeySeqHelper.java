/*
 * Converts VbosDimJoinKey arrays to and from their CORBA wire form, which is a length followed by
 * each element encoded by VbosDimJoinKeyHelper, and to and from Any values. insert and extract
 * build on write and read. Both also use type(), which caches one alias TypeCode in a static
 * field.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class dimJoinKeySeqHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbosDimJoinKey[] extract(
    org.omg.CORBA.Any a) {
    // A type mismatch is rejected before any bytes are read, so extract accepts only an Any whose
    // TypeCode equals this alias, such as one filled through insert.
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimJoinKeySeq:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    VbosDimJoinKey[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosDimJoinKey[] read(org.omg.CORBA.portable.InputStream istream) {
    VbosDimJoinKey value[] = null;
    int _len0 = istream.read_long();
    value = new VbosDimJoinKey[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1) {
      value[_o1] = VbosDimJoinKeyHelper.read(istream);
    }
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(dimJoinKeySeqHelper.id(), "dimJoinKeySeq", _orb().create_sequence_tc(0, VbosDimJoinKeyHelper.type()));
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosDimJoinKey[] value) {
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      VbosDimJoinKeyHelper.write(ostream, value[_i0]);
    }
  }

}
