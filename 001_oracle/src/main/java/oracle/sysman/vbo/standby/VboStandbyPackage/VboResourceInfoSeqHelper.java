/*
 * Marshals arrays of VboResourceInfo as an unbounded CORBA sequence, aliased under the name
 * VboResourceInfoSeq. write sends the array length as a long, then each element through
 * VboResourceInfoHelper. read allocates an array of the received length and fills it in order.
 * insert and extract apply the same format to Any values.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboResourceInfoSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboResourceInfo[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  public static VboResourceInfo[] extract(org.omg.CORBA.Any any)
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
      _tcOf_type0 = _orb().create_sequence_tc(0, VboResourceInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "VboResourceInfoSeq", _tcOf_type0);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceInfoSeq:1.0";
  }
  public static VboResourceInfo[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // A zero count gives an empty array; a negative count throws NegativeArraySizeException at
    // allocation.
    VboResourceInfo s[] = new VboResourceInfo[istream.read_long()];
    for (int i = 0; i < s.length; ++i) {
      s[i] = VboResourceInfoHelper.read(istream);
    }
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboResourceInfo s[])
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long(s.length);
    for (int i = 0; i < s.length; ++i) {
      VboResourceInfoHelper.write(ostream, s[i]);
    }
  }
}
