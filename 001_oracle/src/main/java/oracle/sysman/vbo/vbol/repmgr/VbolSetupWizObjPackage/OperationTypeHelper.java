/*
 * Marshals OperationType as a CORBA enum, sending its integer value as a 32-bit long. The enum
 * TypeCode lists the member names in the order of their integer values and is built once. read
 * turns the integer back into one of the two shared constants through from_int.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public abstract class OperationTypeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/OperationType:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Name positions give the ordinals, so SETUP_MASTERS must stay first to match 0 and
      // SETUP_SNAPSHOTS second to match 1.
      _type = _orb().create_enum_tc(id(), "OperationType", new String[] {"SETUP_MASTERS", "SETUP_SNAPSHOTS"});
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType read(org.omg.CORBA.portable.InputStream in)
  {
    // An unknown ordinal, for example 5, makes from_int throw BAD_PARAM.
    return oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType.from_int(in.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType value)
  {
    out.write_long(value.value());
  }
}
