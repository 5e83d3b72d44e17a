/*
 * Marshals RepObjType as its ordinal in a long and moves it in and out of Any values. Its enum
 * TypeCode is built once and lists the eleven labels in ordinal order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public abstract class RepObjTypeHelper
{
  /**
   * Built on the first type() call and shared, with no locking.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back under type() gives the Any its value and TypeCode together.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType extract(org.omg.CORBA.Any a)
  {
    // Any other TypeCode causes BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/RepObjType:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Each label's index must equal its ordinal. For example, index 8 is PACKAGE_BODY, matching
      // _PACKAGE_BODY = 8.
      _type = _orb().create_enum_tc(id(), "RepObjType", new String[] {"TABLE", "INDEX", "SEQUENCE", "SYNONYM", "VIEW", "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE_BODY", "TRIGGER", "SNAPSHOT"});
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType read(org.omg.CORBA.portable.InputStream in)
  {
    // A long outside 0 to 10 makes from_int throw BAD_PARAM.
    return oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType.from_int(in.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType value)
  {
    // Writes only the ordinal. For example, VIEW is sent as 4.
    out.write_long(value.value());
  }
}
