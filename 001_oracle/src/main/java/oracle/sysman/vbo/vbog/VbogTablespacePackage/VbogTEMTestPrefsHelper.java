/*
 * Marshals VbogTEMTestPrefs values as five consecutive 32-bit longs. write and read follow the
 * member order of the struct TypeCode that type() builds once and caches, and insert and extract
 * go through those streams to place a value in an Any or, after a TypeCode check, take it out. The
 * order must match in all three places.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMTestPrefsHelper
{
  /**
   * Null until type() first runs; afterwards each call returns this one TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back with type() sets the Any's TypeCode to this struct, which extract later checks.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs extract(org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode raises BAD_TYPECODE and nothing is read from the stream.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMTestPrefs:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Five tk_long members; an IDL long holds 32 bits, the width of a Java int.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("alert_manyextents_pref", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("alert_maxextent_pref", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("alert_rowchaining_pref", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("warning_maxextent_pref", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("warning_rowchaining_pref", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMTestPrefs", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs();
    // Read in wire order, alert_manyextents_pref first and warning_rowchaining_pref last.
    value.alert_manyextents_pref = in.read_long();
    value.alert_maxextent_pref = in.read_long();
    value.alert_rowchaining_pref = in.read_long();
    value.warning_maxextent_pref = in.read_long();
    value.warning_rowchaining_pref = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs value)
  {
    out.write_long(value.alert_manyextents_pref);
    out.write_long(value.alert_maxextent_pref);
    out.write_long(value.alert_rowchaining_pref);
    out.write_long(value.warning_maxextent_pref);
    out.write_long(value.warning_rowchaining_pref);
  }
}
