/*
 * Marshals VbosJavaResolver as two wide strings, a boolean and a short, in that order. The struct
 * type code is built once from four members. read and write mirror each other field by field, and
 * insert and extract move the struct through an Any checked against this type code. Changing a
 * field's order or kind here means changing it in read, write and type() together.
 */
package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;

public abstract class VbosJavaResolverHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosJavaObject/VbosJavaResolver:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("matchname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("schemaname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // tk_boolean and tk_short match the read_boolean and read_short calls; ordinal is a 16-bit
      // value.
      _members[2] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("ordinal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _type = _orb().create_struct_tc(id(), "VbosJavaResolver", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver value = new oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver();
    value.matchname = in.read_wstring();
    value.schemaname = in.read_wstring();
    // isNew and ordinal follow the two strings because the stream has no field names, only this
    // fixed order.
    value.isNew = in.read_boolean();
    value.ordinal = in.read_short();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver value)
  {
    out.write_wstring(value.matchname);
    out.write_wstring(value.schemaname);
    // Writes ordinal as a 16-bit short, the width that read_short and the tk_short member expect.
    out.write_boolean(value.isNew);
    out.write_short(value.ordinal);
  }
}
