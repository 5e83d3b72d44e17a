/*
 * Converts the twenty-field apply-server struct between Java objects, CDR streams and CORBA Any
 * values. read and write traverse the fields in one fixed order that mirrors the member array in
 * type(), so the wire layout, the type code and the Java class have to change together. insert
 * marshals through a scratch stream and stores the result in the Any under type(); extract checks
 * that type code and reads the struct back. applyServerInfoSeqHelper reuses read, write and type
 * for each element of its sequence.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class VbolApplyServerInfoHelper {
/**
 * Each call goes through the no-argument ORB.init(), which returns the shared singleton ORB used
 * for building type codes.
 */
private static org.omg.CORBA.ORB _orb() {
  return org.omg.CORBA.ORB.init();
}

public static VbolApplyServerInfo extract(org.omg.CORBA.Any any)	{
  // Type codes are compared with equal, so an Any must carry exactly this struct's repository id
  // and member list, or BAD_TYPECODE is thrown.
  if ( ! any.type().equal(type()))
	throw new org.omg.CORBA.BAD_TYPECODE();
  return read(any.create_input_stream());
}

public static String id()	{
  // This id is stamped on the struct type code in type(); peers must use the same string for their
  // Any values to pass extract.
  return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyServerInfo:1.0";
}

public static void insert (org.omg.CORBA.Any any, VbolApplyServerInfo that)	{
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
  write (out, that);
  // The Any ends up holding both the marshalled bytes and the struct type code, so extract can
  // later verify the type.
  any.read_value (out.create_input_stream(), type());
}

public static VbolApplyServerInfo read(org.omg.CORBA.portable.InputStream in)
	{
  // Starts from the no-argument constructor and fills all twenty fields in wire order; a mismatch
  // with write would shift each later value into the wrong field.
  VbolApplyServerInfo value = new VbolApplyServerInfo();
  value.sid = in.read_wstring();
  value.serialNumber = in.read_wstring();
  value.serverID = in.read_wstring();
  value.state = in.read_wstring();
  value.XIDUSN = in.read_wstring();
  value.XIDSLT = in.read_wstring();
  value.XIDSQN = in.read_wstring();
  value.commSCN = in.read_wstring();
  value.depXIDUSN = in.read_wstring();
  value.depXIDSLT = in.read_wstring();
  value.depXIDSQN = in.read_wstring();
  value.msgNum = in.read_wstring();
  value.totalAssigned = in.read_wstring();
  value.totalAdmin = in.read_wstring();
  value.totalMsgApplied = in.read_wstring();
  value.appliedTime = in.read_wstring();
  value.appliedMsgNum = in.read_wstring();
  value.appliedMsgTime = in.read_wstring();
  value.elapsedDequeueTime = in.read_wstring();
  value.elapsedApplyTime = in.read_wstring();
  return value;
}

/**
 * Null until the first type() call, then reused; applyServerInfoSeqHelper.type() also takes it as
 * its element type.
 */
private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
	if (_type == null) {
	    // Twenty slots, indices 0 to 19, one per field in the same order as read and write.
	    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[20];
	    _members[0] = new org.omg.CORBA.StructMember ("sid",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[1] = new org.omg.CORBA.StructMember ("serialNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[2] = new org.omg.CORBA.StructMember ("serverID",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[3] = new org.omg.CORBA.StructMember ("state",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[4] = new org.omg.CORBA.StructMember ("XIDUSN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[5] = new org.omg.CORBA.StructMember ("XIDSLT",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[6] = new org.omg.CORBA.StructMember ("XIDSQN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[7] = new org.omg.CORBA.StructMember ("commSCN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[8] = new org.omg.CORBA.StructMember ("depXIDUSN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[9] = new org.omg.CORBA.StructMember ("depXIDSLT",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[10] = new org.omg.CORBA.StructMember ("depXIDSQN",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[11] = new org.omg.CORBA.StructMember ("msgNum",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[12] = new org.omg.CORBA.StructMember ("totalAssigned",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[13] = new org.omg.CORBA.StructMember ("totalAdmin",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[14] = new org.omg.CORBA.StructMember ("totalMsgApplied",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[15] = new org.omg.CORBA.StructMember ("appliedTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[16] = new org.omg.CORBA.StructMember ("appliedMsgNum",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[17] = new org.omg.CORBA.StructMember ("appliedMsgTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[18] = new org.omg.CORBA.StructMember ("elapsedDequeueTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[19] = new org.omg.CORBA.StructMember ("elapsedApplyTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _type = _orb().create_struct_tc(VbolApplyServerInfoHelper.id(),"VbolApplyServerInfo",_members);
	    }
		return _type;
	}

public static void write(org.omg.CORBA.portable.OutputStream out, VbolApplyServerInfo value)
	{
	// For example, sid goes out first and elapsedApplyTime goes out last, matching member 0 and
	// member 19 of the type code.
	out.write_wstring(value.sid);
	out.write_wstring(value.serialNumber);
	out.write_wstring(value.serverID);
	out.write_wstring(value.state);
	out.write_wstring(value.XIDUSN);
	out.write_wstring(value.XIDSLT);
	out.write_wstring(value.XIDSQN);
	out.write_wstring(value.commSCN);
	out.write_wstring(value.depXIDUSN);
	out.write_wstring(value.depXIDSLT);
	out.write_wstring(value.depXIDSQN);
	out.write_wstring(value.msgNum);
	out.write_wstring(value.totalAssigned);
	out.write_wstring(value.totalAdmin);
	out.write_wstring(value.totalMsgApplied);
	out.write_wstring(value.appliedTime);
	out.write_wstring(value.appliedMsgNum);
	out.write_wstring(value.appliedMsgTime);
	out.write_wstring(value.elapsedDequeueTime);
	out.write_wstring(value.elapsedApplyTime);
	}

}
