/*
 * Marshals arrays of LogicalNonUniqueColInfo as an unbounded CORBA sequence named logicalSeq.
 * write sends the element count and then each element through LogicalNonUniqueColInfoHelper, and
 * read rebuilds the array the same way. type() wraps the element struct type in a sequence, then
 * in an alias carrying this helper's id, and caches the result.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class logicalSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboLogicalAsst/logicalSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, LogicalNonUniqueColInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static LogicalNonUniqueColInfo[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded; the alias adds this helper's repository id and the
      // name logicalSeq on top of it.
      org.omg.CORBA.TypeCode code = _orb ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfoHelper.type ());
      __typeCode = _orb ().create_alias_tc (oracle.sysman.vbo.standby.VboLogicalAsstPackage.logicalSeqHelper.id (), "logicalSeq", code);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static LogicalNonUniqueColInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    LogicalNonUniqueColInfo value[] = null;
    // The count prefix sizes the array. A count of 3 allocates three slots and reads three structs
    // in turn, while a negative count makes the array allocation throw.
    int _len0 = istream.read_long ();
    value = new LogicalNonUniqueColInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, LogicalNonUniqueColInfo[] value)
  {
    // A null array fails here on value.length before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfoHelper.write (ostream, value[_i0]);
  }

  	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class logicalSeqHelper
