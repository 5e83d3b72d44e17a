/*
 * Converts VboiResourceConsumerGroupMember records to and from CORBA streams and Any values. write
 * and read move userId, isInitialGroupOfUser and adminOption in that order. That matches the
 * member order of the struct TypeCode, which type() builds lazily and keeps in a static field.
 * insert fills an Any through write, and extract refuses any Any whose TypeCode differs before it
 * calls read.
 */
package oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage;

public abstract class VboiResourceConsumerGroupMemberHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Re-reading the written stream with type() gives the Any both the value and the TypeCode that
    // extract checks.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourceConsumerGroup/VboiResourceConsumerGroupMember:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // These three members must stay in the same order as the reads and writes below, or values
      // land in the wrong fields.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("userId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("isInitialGroupOfUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("adminOption", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VboiResourceConsumerGroupMember", _members);
    }
    return _type;
  }

  /**
   * Builds a fresh instance on each call; the string and both booleans come only from the stream.
   */
  public static oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember value = new oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember();
    value.userId = in.read_wstring();
    value.isInitialGroupOfUser = in.read_boolean();
    value.adminOption = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember value)
  {
    out.write_wstring(value.userId);
    out.write_boolean(value.isInitialGroupOfUser);
    out.write_boolean(value.adminOption);
  }
}
