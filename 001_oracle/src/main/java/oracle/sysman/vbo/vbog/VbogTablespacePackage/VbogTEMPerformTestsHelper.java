/*
 * Converts VbogTEMPerformTests values, nine boolean flags, to and from CORBA streams and Any
 * containers. write and read move the flags as nine consecutive booleans in one fixed order, and
 * type() describes that same order as a struct TypeCode under the repository id from id(). insert
 * and extract wrap write and read around an Any, so the value travels tagged with that TypeCode.
 * The three member orders must stay identical; reordering one of them makes a receiver put flags
 * into the wrong fields without raising an error.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMPerformTestsHelper
{
  /**
   * Struct TypeCode cached by type(); null until the first call builds it, then reused by every
   * later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests that)
  {
    // Marshals the value into a stream created by the Any, then loads those bytes back with the
    // struct TypeCode, so the Any holds the value typed as VbogTEMPerformTests.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests extract(org.omg.CORBA.Any a)
  {
    // An Any of any other type is rejected with BAD_TYPECODE before a byte is read, so a different
    // struct is never decoded as these flags.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMPerformTests:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Nine members, listed in the same order that read and write use.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("alert_manyextents", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[1] = new org.omg.CORBA.StructMember("alert_maxextent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("alert_cant_extend", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("alert_rowchaining", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("alert_indexfrag", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("warning_maxextent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("warning_rowchaining", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("warning_insystem", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("warning_nonuniform", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMPerformTests", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are filled in wire order: the first boolean read is alert_manyextents, the ninth
    // warning_nonuniform.
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests();
    value.alert_manyextents = in.read_boolean();
    value.alert_maxextent = in.read_boolean();
    value.alert_cant_extend = in.read_boolean();
    value.alert_rowchaining = in.read_boolean();
    value.alert_indexfrag = in.read_boolean();
    value.warning_maxextent = in.read_boolean();
    value.warning_rowchaining = in.read_boolean();
    value.warning_insystem = in.read_boolean();
    value.warning_nonuniform = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests value)
  {
    // Each flag goes out as one CDR boolean octet, so the whole struct takes nine octets.
    out.write_boolean(value.alert_manyextents);
    out.write_boolean(value.alert_maxextent);
    out.write_boolean(value.alert_cant_extend);
    out.write_boolean(value.alert_rowchaining);
    out.write_boolean(value.alert_indexfrag);
    out.write_boolean(value.warning_maxextent);
    out.write_boolean(value.warning_rowchaining);
    out.write_boolean(value.warning_insystem);
    out.write_boolean(value.warning_nonuniform);
  }
}
