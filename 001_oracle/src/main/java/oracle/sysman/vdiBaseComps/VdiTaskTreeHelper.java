/*
 * Marshals the VdiTaskTree struct: its taskDependency node list goes through
 * VdiTaskNodeListHelper, followed by the haltFlag boolean. extract and insert check and attach the
 * struct type code that type() caches.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.ORB;

/**
 * Helper class for : VdiTaskTree
 */

public abstract class VdiTaskTreeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static ORB _orb() {
     return ORB.init();
  }

  public static VdiTaskTree extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdiBaseComps/VdiTaskTree:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VdiTaskTree that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VdiTaskTree read(org.omg.CORBA.portable.InputStream istream)
  {
    VdiTaskTree value = new VdiTaskTree();
    // The list comes first on the wire and haltFlag second, the same order that write uses.
    value.taskDependency = VdiTaskNodeListHelper.read(istream);
    value.haltFlag = istream.read_boolean();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
      // This member's type is a plain sequence of VdiTaskNode rather than the VdiTaskNodeList
      // alias, but its encoding matches what VdiTaskNodeListHelper writes.
      _members[0] = new org.omg.CORBA.StructMember(
        "taskDependency",
        _orb().create_sequence_tc(0,VdiTaskNodeHelper.type()),
        null);
      _members[1] = new org.omg.CORBA.StructMember(
        "haltFlag",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
        null);
      _type = _orb().create_struct_tc(VdiTaskTreeHelper.id(),"VdiTaskTree",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VdiTaskTree value)
  {
    // Delegating here keeps the list's length prefix and element order identical to a standalone
    // VdiTaskNodeList.
    VdiTaskNodeListHelper.write(ostream,value.taskDependency);
    ostream.write_boolean(value.haltFlag);
  }

}
