/*
 * Marshals OperationType values on CORBA streams as one long holding their int code, and reads
 * them back through from_int. insert writes the value to a stream and loads it into the Any under
 * the enum TypeCode. extract first checks that the Any carries that TypeCode, then reads the value
 * back.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class OperationTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboe/VboeDomain/OperationType:1.0";

  public static void insert (Any a, OperationType that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OperationType extract (Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built on first use and then cached; the member names are listed in code order, so
      // CREATE_DOMAIN is 0 and EDIT_OMS_CONFIG is 3.
      __typeCode = ORB.init ().create_enum_tc (OperationTypeHelper.id (), "OperationType", new String[] { "CREATE_DOMAIN", "POPULATE_DOMAIN", "DROP_DOMAIN", "EDIT_OMS_CONFIG"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static OperationType read (InputStream istream)
  {
    return OperationType.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, OperationType value)
  {
    ostream.write_long (value.value ());
  }

}
