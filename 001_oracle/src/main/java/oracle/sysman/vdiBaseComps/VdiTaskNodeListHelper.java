/*
 * Marshals a VdiTaskNode array as an unbounded IDL sequence, a length followed by each element
 * through VdiTaskNodeHelper. type() aliases that sequence under the VdiTaskNodeList id.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.ORB;

/**
 * Helper class for : VdiTaskNodeList
 */

public abstract class VdiTaskNodeListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VdiTaskNode[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdiBaseComps/VdiTaskNodeList:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VdiTaskNode[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VdiTaskNode[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VdiTaskNode value[] = null;
    // The length prefix sizes the array: 0 gives an empty array, and a negative count makes the
    // allocation throw NegativeArraySizeException.
    int length = istream.read_long();
    value = new VdiTaskNode[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VdiTaskNodeHelper.read(istream);
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc(0,VdiTaskNodeHelper.type());
      _type = _orb().create_alias_tc(VdiTaskNodeListHelper.id(),"VdiTaskNodeList",sequenceType);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,VdiTaskNode[] value)
  {
    // Writes the count before the elements, as read expects, and a null element throws
    // NullPointerException inside VdiTaskNodeHelper.write.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
      VdiTaskNodeHelper.write(ostream,value[i]);
  }

}
