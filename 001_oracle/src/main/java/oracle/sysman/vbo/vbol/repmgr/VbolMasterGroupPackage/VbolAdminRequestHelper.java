/*
 * Marshals VbolAdminRequest structs for CORBA. write emits requestID as an IDL long and the ten
 * strings as wide strings, and read fills a new instance in the same order. type() describes the
 * same eleven members as a struct TypeCode. insert and extract go through an Any tagged with that
 * TypeCode, so the member lists in read, write and type() must change together. The TypeCode is
 * built the first time _type is found null and is reused afterwards.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public abstract class VbolAdminRequestHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // read_value reloads the just-written bytes under type(), so the Any carries both the value
    // and its TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest extract(org.omg.CORBA.Any a)
  {
    // The Any's TypeCode must equal this struct TypeCode; otherwise extract throws BAD_TYPECODE
    // without reading.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolAdminRequest:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order here must match write and read. The stream carries values only, with no
      // names, so one reordered member would misalign every field after it.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
      // requestID is an IDL long, which maps to a 32-bit Java int; the other ten members are wide
      // strings.
      _members[0] = new org.omg.CORBA.StructMember("requestID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("request", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("requestSource", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("userID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("message", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("timeStamp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("role", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("master", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("oname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolAdminRequest", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest read(org.omg.CORBA.portable.InputStream in)
  {
    // A fresh instance is returned on each read, so callers never share a decoded struct.
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest();
    // Each call consumes the next value in the stream, so this sequence of reads must match the
    // sequence of writes exactly.
    value.requestID = in.read_long();
    value.request = in.read_wstring();
    value.status = in.read_wstring();
    value.requestSource = in.read_wstring();
    value.userID = in.read_wstring();
    value.message = in.read_wstring();
    value.timeStamp = in.read_wstring();
    value.role = in.read_wstring();
    value.master = in.read_wstring();
    value.schema = in.read_wstring();
    value.oname = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest value)
  {
    // Writes requestID first and then the strings in declaration order, mirroring read one for
    // one.
    out.write_long(value.requestID);
    out.write_wstring(value.request);
    out.write_wstring(value.status);
    out.write_wstring(value.requestSource);
    out.write_wstring(value.userID);
    out.write_wstring(value.message);
    out.write_wstring(value.timeStamp);
    out.write_wstring(value.role);
    out.write_wstring(value.master);
    out.write_wstring(value.schema);
    out.write_wstring(value.oname);
  }
}
