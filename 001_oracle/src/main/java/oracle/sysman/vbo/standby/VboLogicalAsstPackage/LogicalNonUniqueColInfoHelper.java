/*
 * Marshals LogicalNonUniqueColInfo values to and from CORBA streams and Any containers. write and
 * read move the three fields as wide strings in the fixed order owner, table_name, column_name,
 * and type() describes the same three members in that same order. insert and extract depend on all
 * three agreeing. The type code is built on first request and kept in a static field.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class LogicalNonUniqueColInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboLogicalAsst/LogicalNonUniqueColInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, LogicalNonUniqueColInfo that)
  {
    // Writes the value into a scratch stream, then has the Any read it back under this type code,
    // so the Any holds its own encoded copy.
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static LogicalNonUniqueColInfo extract (org.omg.CORBA.Any a)
  {
    // Rejects an Any whose type code differs before any bytes are read.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct type code; null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = _orb ().create_struct_tc (LogicalNonUniqueColInfoHelper.id (), "LogicalNonUniqueColInfo", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "owner",
          _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null),
        new org.omg.CORBA.StructMember (
          "table_name",
          _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null),
        new org.omg.CORBA.StructMember (
          "column_name",
          _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static LogicalNonUniqueColInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    LogicalNonUniqueColInfo value = new LogicalNonUniqueColInfo ();
    // The read order must match write and type(); swapping two reads would put each string in the
    // wrong field.
    value.owner = istream.read_wstring ();
    value.table_name = istream.read_wstring ();
    value.column_name = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, LogicalNonUniqueColInfo value)
  {
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.table_name);
    ostream.write_wstring (value.column_name);
  }

  	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class LogicalNonUniqueColInfoHelper
