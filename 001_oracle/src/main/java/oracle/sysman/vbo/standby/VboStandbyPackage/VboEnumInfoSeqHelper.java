/*
 * Marshals arrays of VboEnumInfo as a CORBA sequence: write sends the element count as a long
 * followed by each element via VboEnumInfoHelper, and read rebuilds the array from the same
 * layout. type() caches an alias TypeCode named VboEnumInfoSeq over an unbounded sequence of the
 * element struct.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboEnumInfoSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboEnumInfo[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  public static VboEnumInfo[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    org.omg.CORBA.TypeCode _tcOf_type0 = null;
    if (_type == null) {
      _tcOf_type0 = _orb().create_sequence_tc(0, VboEnumInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "VboEnumInfoSeq", _tcOf_type0);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboEnumInfoSeq:1.0";
  }
  public static VboEnumInfo[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // The count comes first; a negative value from the stream makes the array allocation throw
    // NegativeArraySizeException.
    VboEnumInfo s[] = new VboEnumInfo[istream.read_long()];
    for (int i = 0; i < s.length; ++i) {
      s[i] = VboEnumInfoHelper.read(istream);
    }
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboEnumInfo s[])
  {
    // For example, a two-element array writes the long 2 and then two structs; a null array fails
    // on s.length.
    ostream.write_long(s.length);
    for (int i = 0; i < s.length; ++i) {
      VboEnumInfoHelper.write(ostream, s[i]);
    }
  }
}
