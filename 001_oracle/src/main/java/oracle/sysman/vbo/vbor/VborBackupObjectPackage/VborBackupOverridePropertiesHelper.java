/*
 * Marshals VborBackupOverrideProperties for CORBA. Its type code is a five-member struct whose
 * second member reuses VborDateHelper's type. read and write move a boolean, a nested date and
 * then three booleans, in that order. The type code is built once on first use and cached, and
 * insert and extract route through write and read.
 */
package oracle.sysman.vbo.vbor.VborBackupObjectPackage;

public abstract class VborBackupOverridePropertiesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties extract(org.omg.CORBA.Any a)
  {
    // extract refuses an Any whose type code differs from type(), throwing BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborBackupObject/VborBackupOverrideProperties:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("useKeep", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // The date member takes its type code from VborDateHelper, so a change to VborDate's layout
      // changes this struct's type too.
      _members[1] = new org.omg.CORBA.StructMember("keepUntilDate", oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.type(), null);
      _members[2] = new org.omg.CORBA.StructMember("useNoExclude", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("useForce", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("keepLogs", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VborBackupOverrideProperties", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties value = new oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties();
    value.useKeep = in.read_boolean();
    // The nested date is decoded in place by VborDateHelper, which consumes its six longs before
    // the next boolean is read.
    value.keepUntilDate = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.read(in);
    value.useNoExclude = in.read_boolean();
    value.useForce = in.read_boolean();
    value.keepLogs = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties value)
  {
    out.write_boolean(value.useKeep);
    // keepUntilDate must be non-null here, since VborDateHelper.write reads its six fields. For
    // example, even with useKeep false the date is still written.
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper.write(out, value.keepUntilDate);
    out.write_boolean(value.useNoExclude);
    out.write_boolean(value.useForce);
    out.write_boolean(value.keepLogs);
  }
}
