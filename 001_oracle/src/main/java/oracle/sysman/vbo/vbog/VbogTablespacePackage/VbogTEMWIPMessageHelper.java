/*
 * Marshals VbogTEMWIPMessage values as two 16-bit shorts followed by a wide string, in the member
 * order of the struct TypeCode that type() caches. insert and extract wrap write and read around
 * an Any, and extract checks the TypeCode first.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMWIPMessageHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the marshalled bytes back into the Any under type(), so the Any carries this struct's
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE for an Any of any other type.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMWIPMessage:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      // tk_short is 16 bits, matching the Java short fields type and step.
      _members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[1] = new org.omg.CORBA.StructMember("step", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[2] = new org.omg.CORBA.StructMember("message", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMWIPMessage", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage();
    value.type = in.read_short();
    value.step = in.read_short();
    // The text comes last, after the two shorts, matching write.
    value.message = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage value)
  {
    out.write_short(value.type);
    out.write_short(value.step);
    out.write_wstring(value.message);
  }
}
