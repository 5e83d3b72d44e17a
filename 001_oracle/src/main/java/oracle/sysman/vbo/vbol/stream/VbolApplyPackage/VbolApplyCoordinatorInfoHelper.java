/*
 * Converts VbolApplyCoordinatorInfo to and from CORBA streams and Any values. write and read move
 * the eighteen fields as wide strings in one fixed order, and type() describes that same layout as
 * a struct TypeCode under the id from id(). insert and extract wrap these so a struct can travel
 * inside an Any. The order in write, read and type() must stay identical, because changing only
 * one makes a peer misread every later field. The only shared state is the TypeCode cached in
 * _type.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class VbolApplyCoordinatorInfoHelper
{
  /**
   * Built on the first type() call and reused after that; it is never reset.
   */
  private static org.omg.CORBA.TypeCode _type;
  
  /**
   * ORB.init() with no arguments returns the singleton ORB, which is all that is needed here for
   * building TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Checks the Any's TypeCode against type() before reading, so an Any holding any other type
   * raises BAD_TYPECODE instead of being decoded into wrong fields.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyCoordinatorInfo:1.0";
  }

  /**
   * Writes the struct into a stream obtained from the Any, then has the Any read those bytes back
   * tagged with type(), so extract's type check later succeeds.
   */
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  /**
   * Reads the fields in exactly the order write emits them; each read_wstring consumes one wide
   * string, so the stream must be positioned at the start of a struct with this layout.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo result = null;

    result = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo();
    result.sid = in.read_wstring();
    result.serialNumber = in.read_wstring();
    result.state = in.read_wstring();
    result.numApplied = in.read_wstring();
    result.numDepsWaits = in.read_wstring();
    result.numCommitsWaits = in.read_wstring();
    result.numAdminRequests = in.read_wstring();
    result.numAssigned = in.read_wstring();
    result.numReceived = in.read_wstring();
    result.numErrors = in.read_wstring();
    result.lwmTime = in.read_wstring();
    result.lwmMsgNumber = in.read_wstring();
    result.lwmMsgTime = in.read_wstring();
    result.hwmTime = in.read_wstring();
    result.hwmMsgNumber = in.read_wstring();
    result.hwmMsgTime = in.read_wstring();
    result.startupTime = in.read_wstring();
    result.elapsedScheduleTime = in.read_wstring(); 

    return result;
  }

  /**
   * Builds the TypeCode lazily: eighteen wstring members named like the Java fields and listed in
   * marshalling order, then wrapped as a struct under id() and the simple name.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The size must equal the number of fields that write emits; adding a field means growing
      // this array and adding a member at the matching index.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[18];
      // Null is passed as each member's IDLType, so the TypeCode argument alone describes the
      // member.
      org.omg.CORBA.IDLType _tcOf_members0 = null;
      _members[0] = new org.omg.CORBA.StructMember("sid",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[1] = new org.omg.CORBA.StructMember("serialNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[2] = new org.omg.CORBA.StructMember("state",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[3] = new org.omg.CORBA.StructMember("numApplied",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[4] = new org.omg.CORBA.StructMember("numDepsWaits",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[5] = new org.omg.CORBA.StructMember("numCommitsWaits",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[6] = new org.omg.CORBA.StructMember("numAdminRequests",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[7] = new org.omg.CORBA.StructMember("numAssigned",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[8] = new org.omg.CORBA.StructMember("numReceived",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[9] = new org.omg.CORBA.StructMember("numErrors",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[10] = new org.omg.CORBA.StructMember("lwmTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[11] = new org.omg.CORBA.StructMember("lwmMsgNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[12] = new org.omg.CORBA.StructMember("lwmMsgTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[13] = new org.omg.CORBA.StructMember("hwmTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[14] = new org.omg.CORBA.StructMember("hwmMsgNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[15] = new org.omg.CORBA.StructMember("hwmMsgTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[16] = new org.omg.CORBA.StructMember("startupTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _members[17] = new org.omg.CORBA.StructMember("elapsedScheduleTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),_tcOf_members0);
      _type = _orb().create_struct_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.id(),"VbolApplyCoordinatorInfo",_members);
    }
    return _type;
  }

  /**
   * Emits each field as a wide string in declared order, for example sid, then serialNumber, then
   * state; a reader that swapped the first two would get the serial number in sid.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo that)
  {
    out.write_wstring(that.sid);
    out.write_wstring(that.serialNumber);
    out.write_wstring(that.state);
    out.write_wstring(that.numApplied);
    out.write_wstring(that.numDepsWaits);
    out.write_wstring(that.numCommitsWaits);
    out.write_wstring(that.numAdminRequests);
    out.write_wstring(that.numAssigned);
    out.write_wstring(that.numReceived);
    out.write_wstring(that.numErrors);
    out.write_wstring(that.lwmTime);
    out.write_wstring(that.lwmMsgNumber);
    out.write_wstring(that.lwmMsgTime);
    out.write_wstring(that.hwmTime);
    out.write_wstring(that.hwmMsgNumber);
    out.write_wstring(that.hwmMsgTime);
    out.write_wstring(that.startupTime);
    out.write_wstring(that.elapsedScheduleTime);
  }

}
