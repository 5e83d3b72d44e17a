/*
 * Marshals VbogTEMWIPSteps values as four consecutive 32-bit longs. type() builds the struct
 * TypeCode once and caches it, write and read follow its member order, and insert and extract move
 * values through an Any, with extract checking the TypeCode first. The field order must agree in
 * all three places, or values land in the wrong fields.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMWIPStepsHelper
{
  /**
   * Cached struct TypeCode; null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back under type() tags the Any with this struct's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps extract(org.omg.CORBA.Any a)
  {
    // A different TypeCode raises BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMWIPSteps:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Four tk_long members, data_collection_tablespace first and analysis last.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("data_collection_tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("data_collection_indexfrag", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("data_collection_rowchaining", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("analysis", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMWIPSteps", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps();
    // Each long is four octets in CDR, so the four values take sixteen octets after any alignment
    // padding, read in member order.
    value.data_collection_tablespace = in.read_long();
    value.data_collection_indexfrag = in.read_long();
    value.data_collection_rowchaining = in.read_long();
    value.analysis = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps value)
  {
    out.write_long(value.data_collection_tablespace);
    out.write_long(value.data_collection_indexfrag);
    out.write_long(value.data_collection_rowchaining);
    out.write_long(value.analysis);
  }
}
