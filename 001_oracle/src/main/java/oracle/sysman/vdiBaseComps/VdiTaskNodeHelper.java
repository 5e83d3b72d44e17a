/*
 * Marshals the VdiTaskNode struct through CORBA streams and Any values: write and read move its
 * four fields in a fixed order, and insert and extract wrap them around an Any, checked against
 * the type code that type() builds once.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.ORB;

/**
 * Helper class for : VdiTaskNode
 */

public abstract class VdiTaskNodeHelper
{
  /**
   * Caches the struct type code, which is built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VdiTaskNode extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE unless the Any holds exactly this struct type.
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdiBaseComps/VdiTaskNode:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VdiTaskNode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  /**
   * Reads the fields in the same order that write emits them, so changing one side alone misaligns
   * every later field.
   */
  public static VdiTaskNode read(org.omg.CORBA.portable.InputStream istream)
  {
    VdiTaskNode value = new VdiTaskNode();
    value.id = istream.read_long();
    value.flag = istream.read_boolean();
    value.parentId = istream.read_long();
    value.instanceId = istream.read_long();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The member order must match the order that read and write use.
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember(
        "id",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
        null);
      _members[1] = new org.omg.CORBA.StructMember(
        "flag",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
        null);
      _members[2] = new org.omg.CORBA.StructMember(
        "parentId",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
        null);
      _members[3] = new org.omg.CORBA.StructMember(
        "instanceId",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
        null);
      _type = _orb().create_struct_tc(VdiTaskNodeHelper.id(),"VdiTaskNode",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VdiTaskNode value)
  {
    ostream.write_long(value.id);
    ostream.write_boolean(value.flag);
    ostream.write_long(value.parentId);
    ostream.write_long(value.instanceId);
  }

}
