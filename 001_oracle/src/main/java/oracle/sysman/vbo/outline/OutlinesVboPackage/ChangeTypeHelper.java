/*
 * Marshals ChangeType as its int code, written as a 32-bit long. It describes the type with an
 * enum TypeCode whose member at index n names the constant with code n. insert and extract use
 * that TypeCode to fill and check Any values.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

abstract public class ChangeTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, ChangeType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ChangeType extract (org.omg.CORBA.Any a)
  {
    if ( ! a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The index order here must match the codes in ChangeType, because an enum TypeCode
      // identifies members by position.
      java.lang.String [] _members_tmp = new java.lang.String [6];
      _members_tmp[0] = "NO_CHANGE";
      _members_tmp[1] = "IMPORT";
      _members_tmp[2] = "EXPORT";
      _members_tmp[3] = "DELETE";
      _members_tmp[4] = "CLEAR_USED";
      _members_tmp[5] = "CHANGE_CATEGORY";

      _type = _orb ().create_enum_tc (oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeTypeHelper.id (), "ChangeType", _members_tmp);
    }

    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlinesVbo/ChangeType:1.0";
  }

  /**
   * A code outside 0 to 5 on the stream surfaces as BAD_PARAM from from_int.
   */
  public static ChangeType read (org.omg.CORBA.portable.InputStream istream)
  {
    return ChangeType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ChangeType value)
  {
    ostream.write_long (value.value ());
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
