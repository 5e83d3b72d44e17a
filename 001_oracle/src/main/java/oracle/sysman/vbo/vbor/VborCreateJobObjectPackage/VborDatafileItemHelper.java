/*
 * Converts VborDatafileItem to and from CORBA streams and Any values. type builds and caches a
 * four-member struct type code. write and read move originalName, newName, selected and
 * needRecovery in that order, with strings as wide strings. insert and extract wrap them for Any
 * values.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class VborDatafileItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    // Only reached once the Any's type code equals type(); otherwise BAD_TYPECODE is thrown first.
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Four members whose order matches the read and write sequences;
      // ArrayOfVborDatafileItemHelper nests this type code in its sequence type.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("originalName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("newName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("selected", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("needRecovery", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VborDatafileItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem read(org.omg.CORBA.portable.InputStream in)
  {
    // A fresh item is filled field by field in wire order. The boolean is third, so the reader
    // must consume two wide strings before it.
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem();
    value.originalName = in.read_wstring();
    value.newName = in.read_wstring();
    value.selected = in.read_boolean();
    value.needRecovery = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem value)
  {
    // value must be non-null, because every field is read from it.
    out.write_wstring(value.originalName);
    out.write_wstring(value.newName);
    out.write_boolean(value.selected);
    out.write_wstring(value.needRecovery);
  }
}
