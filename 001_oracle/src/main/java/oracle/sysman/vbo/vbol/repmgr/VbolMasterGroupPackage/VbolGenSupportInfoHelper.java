/*
 * Converts VbolGenSupportInfo structs to and from CORBA streams and Any values. The six members
 * alternate between booleans and wide strings. read, write and the struct TypeCode from type() all
 * list them in the same order, from distributed to minCommunication. insert and extract pass
 * through an Any tagged with that TypeCode, and the TypeCode is cached in the static _type after
 * its first construction.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public abstract class VbolGenSupportInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the written stream back with type(), so a later extract can check the tag.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo extract(org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode raises BAD_TYPECODE before the stream is touched.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolGenSupportInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // These six members match the six fields read and written below. Changing one list without
      // the others breaks Any type checks or stream alignment.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("distributed", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[1] = new org.omg.CORBA.StructMember("genObjsOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("genRep2Trigger", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("packagePrefix", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("procedurePrefix", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("minCommunication", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbolGenSupportInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo();
    // Booleans and wide strings interleave. Reading a boolean where write put a string would
    // misparse every later field.
    value.distributed = in.read_boolean();
    value.genObjsOwner = in.read_wstring();
    value.genRep2Trigger = in.read_boolean();
    value.packagePrefix = in.read_wstring();
    value.procedurePrefix = in.read_wstring();
    value.minCommunication = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo value)
  {
    // The order mirrors read exactly: boolean, string, boolean, string, string, boolean.
    out.write_boolean(value.distributed);
    out.write_wstring(value.genObjsOwner);
    out.write_boolean(value.genRep2Trigger);
    out.write_wstring(value.packagePrefix);
    out.write_wstring(value.procedurePrefix);
    out.write_boolean(value.minCommunication);
  }
}
