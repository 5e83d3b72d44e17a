/*
 * Converts VbosAnalyzeElement between its Java form and a CORBA struct of nine members. type()
 * caches the struct TypeCode. write and read move the fields in one fixed order, and the member
 * list mirrors that order. insert and extract wrap these calls around an Any, and extract refuses
 * any Any whose TypeCode differs.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

public abstract class VbosAnalyzeElementHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the freshly written data back with type() gives the Any both its value and its
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosAnalyze/VbosAnalyzeElement:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Nine members, listed in the order read and write use. Java short maps to tk_short, boolean
      // to tk_boolean, int to tk_long and String to tk_wstring.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("operation", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[1] = new org.omg.CORBA.StructMember("percent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // tk_long is the 32-bit CORBA long, matching the Java int sampleSize.
      _members[2] = new org.omg.CORBA.StructMember("sampleSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("rowChainTable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[6] = new org.omg.CORBA.StructMember("modified", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("deleted", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("cascade", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbosAnalyzeElement", _members);
    }
    return _type;
  }

  /**
   * Fills a new default instance in stream order; every field is overwritten.
   */
  public static oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement value = new oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement();
    value.operation = in.read_short();
    value.percent = in.read_boolean();
    // read_long returns a Java int, so sampleSize keeps its full 32-bit range.
    value.sampleSize = in.read_long();
    value.rowChainTable = in.read_wstring();
    value.name = in.read_wstring();
    value.type = in.read_short();
    value.modified = in.read_boolean();
    value.deleted = in.read_boolean();
    value.cascade = in.read_boolean();
    return value;
  }

  /**
   * Order here must match read exactly: short, boolean, long, two wide strings, short, then three
   * booleans.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement value)
  {
    out.write_short(value.operation);
    out.write_boolean(value.percent);
    out.write_long(value.sampleSize);
    out.write_wstring(value.rowChainTable);
    out.write_wstring(value.name);
    out.write_short(value.type);
    out.write_boolean(value.modified);
    out.write_boolean(value.deleted);
    out.write_boolean(value.cascade);
  }
}
