/*
 * Turns VbosDimColumn arrays into CORBA sequences and back: write puts the length as a 32-bit
 * count and then each column via VbosDimColumnHelper, and read mirrors it. type() gives the
 * aliased unbounded sequence TypeCode that insert and extract use.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class dimColumnSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimColumnSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosDimColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosDimColumn[] extract (org.omg.CORBA.Any a)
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
	 	org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0,VbosDimColumnHelper.type());
    _type = _orb().create_alias_tc(dimColumnSeqHelper.id(),"dimColumnSeq",_member);
	}
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The length read first sizes the array; for example, 3 reads three columns and 0 gives an empty
   * array.
   */
  public static VbosDimColumn[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosDimColumn value[] = null;
    int length = istream.read_long ();
    value = new VbosDimColumn[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbosDimColumnHelper.read (istream);
    return value;
  }

  /**
   * A null array throws NullPointerException at value.length, before anything is written; a null
   * element is passed to VbosDimColumnHelper.write unchanged.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosDimColumn[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbosDimColumnHelper.write (ostream, value[i]);
  }

}
