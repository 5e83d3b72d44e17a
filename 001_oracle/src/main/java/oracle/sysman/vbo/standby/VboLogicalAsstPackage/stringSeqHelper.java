/*
 * Marshals String arrays as the stringSeq alias of an unbounded sequence of wide strings. write
 * emits the length followed by each string, and read consumes a length and then that many strings.
 * type() builds and caches the matching alias type code that insert and extract use.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class stringSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboLogicalAsst/stringSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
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
      // Elements are typed as wide strings, which matches the read_wstring and write_wstring calls
      // below.
      org.omg.CORBA.TypeCode code = _orb ().create_sequence_tc (0, _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring));
      __typeCode = _orb ().create_alias_tc (oracle.sysman.vbo.standby.VboLogicalAsstPackage.stringSeqHelper.id (), "stringSeq", code);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    // An empty sequence arrives as count 0 and yields a zero-length array, not null.
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_wstring (value[_i0]);
  }

  	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class stringSeqHelper
