/*
 * Moves arrays of VbosLevelAttributeName between Java and CORBA streams or Any values, passing
 * each element to VbosLevelAttributeNameHelper. type() lazily builds and caches an alias TypeCode,
 * which insert stamps on the Any and extract compares against.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class levelAttributeNameSeqHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbosLevelAttributeName[] extract(
    org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/levelAttributeNameSeq:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    VbosLevelAttributeName[] that) {
    // The array is first encoded into a scratch stream taken from the Any, then read back into the
    // Any together with the alias TypeCode, which is what later lets extract's equality check
    // pass.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosLevelAttributeName[] read(org.omg.CORBA.portable.InputStream istream) {
    VbosLevelAttributeName value[] = null;
    int _len0 = istream.read_long();
    value = new VbosLevelAttributeName[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1) {
      value[_o1] = VbosLevelAttributeNameHelper.read(istream);
    }
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(levelAttributeNameSeqHelper.id(), "levelAttributeNameSeq", _orb().create_sequence_tc(0, VbosLevelAttributeNameHelper.type()));
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosLevelAttributeName[] value) {
    // A null array fails here with a NullPointerException before anything is written.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0) {
      VbosLevelAttributeNameHelper.write(ostream, value[_i0]);
    }
  }

}
