/*
 * Moves ObjectType values across CORBA streams as a single long holding value(), and wraps them in
 * an Any tagged with an enum TypeCode. insert writes the value to a scratch output stream and
 * loads the Any from it, while extract rejects any Any whose TypeCode differs and then reads the
 * long back through ObjectType.from_int.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* types of database objects for stream components
*/
public abstract class ObjectTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/ObjectType:1.0";

  public static void insert (Any a, ObjectType that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ObjectType extract (Any a)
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
      // Label order must match the int codes: DATABASE at 0, SCHEMA at 1, TABLE at 2.
      __typeCode = ORB.init ().create_enum_tc (ObjectTypeHelper.id (), "ObjectType", new String[] { "DATABASE", "SCHEMA", "TABLE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ObjectType read (InputStream istream)
  {
    return ObjectType.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, ObjectType value)
  {
    ostream.write_long (value.value ());
  }

}
