/*
 * Converts VbogControlfileRecSecTuple to and from CORBA streams and Anys. write and read handle
 * the five fields as wide strings in the order type, size, used, total, description. The struct
 * type code that type() builds must list the members in that same order. insert and extract build
 * on read and write, and type() makes the type code on first use and reuses it from _type
 * afterwards.
 */
package oracle.sysman.vbo.vbog.VbogControlfilePackage;

public abstract class VbogControlfileRecSecTupleHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The written stream is read back into the Any under this struct type, so the Any keeps its
    // own copy of the five strings rather than the caller's object.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple extract(org.omg.CORBA.Any a)
  {
    // Refuses, with BAD_TYPECODE, any Any whose type code differs from this struct's, before a
    // single field is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogControlfile/VbogControlfileRecSecTuple:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Five members, all wide strings. Adding a field to the tuple means adding it here as well
      // as in read and write, in the same position.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("size", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("used", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("total", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbogControlfileRecSecTuple", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple value = new oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple();
    value.type = in.read_wstring();
    value.size = in.read_wstring();
    value.used = in.read_wstring();
    value.total = in.read_wstring();
    value.description = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple value)
  {
    out.write_wstring(value.type);
    out.write_wstring(value.size);
    out.write_wstring(value.used);
    out.write_wstring(value.total);
    out.write_wstring(value.description);
  }
}
