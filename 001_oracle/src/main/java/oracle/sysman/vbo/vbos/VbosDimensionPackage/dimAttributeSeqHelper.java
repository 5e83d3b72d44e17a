/*
 * Encodes arrays of VbosLevelAttribute as a CORBA sequence: a 32-bit count followed by each
 * element through VbosLevelAttributeHelper. type() names that unbounded sequence with an alias
 * TypeCode, which insert and extract use to tag and check Any values.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class dimAttributeSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimAttributeSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosLevelAttribute[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosLevelAttribute[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb(){
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Bound 0 marks the sequence unbounded; the alias adds the name and id without changing the
   * encoding.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
	{
	 	org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0,VbosLevelAttributeHelper.type());
    _type = _orb().create_alias_tc(dimAttributeSeqHelper.id(),"dimAttributeSeq",_member);
	}
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * For example, a count of 2 builds a two-slot array and reads two attributes in turn. A count of
   * 0 yields an empty array, not null, and a negative count throws NegativeArraySizeException.
   */
  public static VbosLevelAttribute[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosLevelAttribute value[] = null;
    int length = istream.read_long ();
    value = new VbosLevelAttribute[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbosLevelAttributeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosLevelAttribute[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbosLevelAttributeHelper.write (ostream, value[i]);
  }

}
