/*
 * Marshals byte arrays as the ByteArray alias of an unbounded octet sequence. Unlike the struct
 * sequences, read and write move the elements as one octet block after the count. type() builds
 * and caches the alias type code used by insert and extract.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class ByteArrayHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/ByteArray:1.0";

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.TypeCode code = _orb ().create_sequence_tc (0, _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet));
      __typeCode = _orb ().create_alias_tc (oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper.id (), "ByteArray", code);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    int _len0 = istream.read_long ();
    value = new byte[_len0];
    // Fills the whole array in one call; for a count of 4, the next four octets land in slots 0 to
    // 3.
    istream.read_octet_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_long (value.length);
    // The count written first is what read uses to size its array.
    ostream.write_octet_array (value, 0, value.length);
  }

  	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class ByteArrayHelper
