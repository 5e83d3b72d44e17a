/*
 * Marshals VboiResourceConsumerGroupMember arrays as an unbounded CORBA sequence aliased as
 * memberSeq: a 32-bit count, then each member through VboiResourceConsumerGroupMemberHelper. The
 * alias TypeCode is built once and cached, and insert and extract use it to wrap and unwrap an
 * Any.
 */
package oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage;

public abstract class memberSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourceConsumerGroup/memberSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 means there is no length limit. The element TypeCode comes from the member
      // helper, which caches its own copy.
      _type = _orb().create_alias_tc(id(), "memberSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMemberHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[] value;
    // The count read here sizes the array, so a stream with a count of 3 must carry three whole
    // member records after it.
    int _l51 = in.read_long();
    value = new oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[_l51];
    for (int _i51 = 0; _i51 < _l51; _i51++)
    {
      value[_i51] = oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMemberHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember[] value)
  {
    // The array must be non-null because its length is read first; an empty array writes only a
    // count of 0.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMemberHelper.write(out, value[_i0]);
    }
  }
}
