/*
 * Marshals RepDBLink as a six-member CORBA struct. write sends two wide strings, a boolean, the
 * propagation mode through PropagationTypeHelper and two longs. read consumes them in the same
 * order into a new instance. type() caches a struct TypeCode that nests PropagationTypeHelper's
 * enum TypeCode. insert and extract pass a value through an Any, and RepDBLinkSeqHelper calls this
 * helper for each sequence element.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepDBLinkHelper
{
  /**
   * Built once by type(); null before the first call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the Any from the bytes just written, paired with this struct's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink extract(org.omg.CORBA.Any a)
  {
    // Any other TypeCode raises BAD_TYPECODE before reading.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepDBLink:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("sourceDB", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("targetDB", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("connected", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // The mode member reuses the enum TypeCode from PropagationTypeHelper, so that TypeCode is
      // built first.
      _members[3] = new org.omg.CORBA.StructMember("propType", oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.type(), null);
      _members[4] = new org.omg.CORBA.StructMember("numDeferredTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("numErrDefTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "RepDBLink", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink();
    value.sourceDB = in.read_wstring();
    value.targetDB = in.read_wstring();
    value.connected = in.read_boolean();
    // The enum arrives as a long code. A code outside 0..2 raises BAD_PARAM inside this read.
    value.propType = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.read(in);
    value.numDeferredTrans = in.read_long();
    value.numErrDefTrans = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink value)
  {
    out.write_wstring(value.sourceDB);
    out.write_wstring(value.targetDB);
    out.write_boolean(value.connected);
    // Delegates to the enum helper, which writes propType's int code. A null propType cannot be
    // written.
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.write(out, value.propType);
    out.write_long(value.numDeferredTrans);
    out.write_long(value.numErrDefTrans);
  }
}
