/*
 * Marshals plain Java String arrays as a CORBA sequence of wide strings, for Any insertion and
 * extraction and for wstringSeqHolder. Elements need no separate helper, because each string goes
 * through the stream's own wide-string calls.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class wstringSeqHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static String[] extract(
    org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/wstringSeq:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    String[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String[] read(org.omg.CORBA.portable.InputStream istream) {
    String value[] = null;
    int _len0 = istream.read_long();
    value = new String[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1) {
      // Each element is decoded as a wide string to match write_wstring in write, so reading with
      // narrow strings would break the round trip.
      value[_o1] = istream.read_wstring();
    }
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      // The element TypeCode is the primitive tk_wstring, in line with read and write.
      _type = _orb().create_alias_tc(wstringSeqHelper.id(), "wstringSeq", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value) {
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      ostream.write_wstring(value[_i0]);
    }
  }

}
