/*
 * Marshals the two-field VdjJobLogItem struct. read, write and the struct TypeCode from type() all
 * use the same member order: activeJobItem through VdjActiveJobItemHelper, then execNum as a
 * 32-bit integer. insert and extract wrap that encoding in an Any, and extract first requires the
 * Any's TypeCode to equal type().
 */
package oracle.sysman.vdj;

abstract public class VdjJobLogItemHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VdjJobLogItem extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdj/VdjJobLogItem:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdjJobLogItem obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VdjJobLogItem read(org.omg.CORBA.portable.InputStream in)
  {
    VdjJobLogItem value = new VdjJobLogItem();
    // Field order must match write and the member order in type(). Swapping the two reads would
    // misread every byte that follows.
    value.activeJobItem = VdjActiveJobItemHelper.read(in);
    value.execNum = in.read_long();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // The struct TypeCode is built only on the first call and kept in _type; its first member
    // nests VdjActiveJobItemHelper.type().
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("activeJobItem", VdjActiveJobItemHelper.type(), null);
      _members[1] = new org.omg.CORBA.StructMember("execNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VdjJobLogItem", _members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobLogItem value)
  {
    // execNum goes out as a CORBA long, which is a Java int, matching read_long on the read side.
    VdjActiveJobItemHelper.write(out, value.activeJobItem);
    out.write_long(value.execNum);
  }

}
