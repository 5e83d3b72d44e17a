/*
 * Encodes VbosDimHierarchy arrays as a CORBA sequence and back, writing a 32-bit count and then
 * each hierarchy through VbosDimHierarchyHelper. type() caches an alias over an unbounded sequence
 * TypeCode in _type, which insert and extract use to tag and check Any values.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class dimHierarchySeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimHierarchySeq:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosDimHierarchy[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosDimHierarchy[] extract (org.omg.CORBA.Any a)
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
	 	org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0,VbosDimHierarchyHelper.type());
    _type = _orb().create_alias_tc(dimHierarchySeqHelper.id(),"dimHierarchySeq",_member);
	}
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reading stops after exactly the stated count of hierarchies, so any bytes that follow in the
   * stream belong to the next value.
   */
  public static VbosDimHierarchy[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosDimHierarchy value[] = null;
    int length = istream.read_long ();
    value = new VbosDimHierarchy[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbosDimHierarchyHelper.read (istream);
    return value;
  }

  /**
   * A null array throws NullPointerException on value.length; the element order in the array is
   * the order on the wire.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosDimHierarchy[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbosDimHierarchyHelper.write (ostream, value[i]);
  }

}
