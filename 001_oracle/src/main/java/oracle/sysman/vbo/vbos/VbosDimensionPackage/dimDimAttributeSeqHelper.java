/*
 * Marshals VbosDimAttribute arrays as a CORBA sequence, a 32-bit element count followed by each
 * element through VbosDimAttributeHelper. It also wraps these arrays in Any values, or checks them
 * there, against the alias TypeCode from type().
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class dimDimAttributeSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimDimAttributeSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosDimAttribute[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * An Any tagged with any other TypeCode, even an unaliased sequence of the same elements, raises
   * BAD_TYPECODE.
   */
  public static VbosDimAttribute[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb(){
    return org.omg.CORBA.ORB.init();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
	{
	 	org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0,VbosDimAttributeHelper.type());
    _type = _orb().create_alias_tc(dimDimAttributeSeqHelper.id(),"dimDimAttributeSeq",_member);
	}
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The element count drives everything: a count of 4 yields a four-element array filled in stream
   * order, so the elements must have been written in the same order.
   */
  public static VbosDimAttribute[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosDimAttribute value[] = null;
    int length = istream.read_long ();
    value = new VbosDimAttribute[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbosDimAttributeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosDimAttribute[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbosDimAttributeHelper.write (ostream, value[i]);
  }

}
