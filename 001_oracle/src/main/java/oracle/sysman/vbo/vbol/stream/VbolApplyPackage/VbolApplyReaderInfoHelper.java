/*
 * Converts a struct of ten wide-string fields between Java objects, CDR streams and CORBA Any
 * values. read and write visit the fields in one fixed order, and that order must match the member
 * order that type() declares. insert marshals the struct into a scratch output stream and loads
 * the Any from it under type(); extract checks the Any's type code before reading the struct back.
 * The TypeCode is built on first use and kept in a static field shared by every caller.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

// Helper for managing the struct VbolApplyReaderInfo.
abstract public class VbolApplyReaderInfoHelper
{
/**
 * Called for every primitive type code and for create_struct_tc; the no-argument ORB.init()
 * returns the process-wide singleton ORB rather than a new one.
 */
private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();
}

public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo extract (org.omg.CORBA.Any any)
{
	// An Any holding any other type, including a struct with the same fields under a different
	// repository id, is rejected with BAD_TYPECODE before anything is read.
	if ( ! any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
	return read(any.create_input_stream());
}

public static String id()
{
	return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyReaderInfo:1.0";
}

public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo that)
{
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write (out, that);
	// Reading the bytes back into the Any stores them together with the struct type code, which is
	// what extract later compares against.
	any.read_value (out.create_input_stream(), type());
}

public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo read(org.omg.CORBA.portable.InputStream in)
{
  // Fields are pulled in the same order write emits them; swapping two reads would shift every
  // later value into the wrong field.
  oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo();
  value.sid = in.read_wstring();
  value.serialNumber = in.read_wstring();
  value.state = in.read_wstring();
  value.numMsgsReceived = in.read_wstring();
  value.lastReceivedTime = in.read_wstring();
  value.lastReceivedMsgNum = in.read_wstring();
  value.lastReceivedMsgTime = in.read_wstring();
  value.sgaUsed = in.read_wstring();
  value.elapsedDequeueTime = in.read_wstring();
  value.elapsedScheduleTime = in.read_wstring();
  return value;
}

private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
{
	if (_type == null) {
	    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[10];
	    _members[0] = new org.omg.CORBA.StructMember ("sid",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[1] = new org.omg.CORBA.StructMember ("serialNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[2] = new org.omg.CORBA.StructMember ("state",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[3] = new org.omg.CORBA.StructMember ("numMsgsReceived",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[4] = new org.omg.CORBA.StructMember ("lastReceivedTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[5] = new org.omg.CORBA.StructMember ("lastReceivedMsgNum",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[6] = new org.omg.CORBA.StructMember ("lastReceivedMsgTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[7] = new org.omg.CORBA.StructMember ("sgaUsed",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[8] = new org.omg.CORBA.StructMember ("elapsedDequeueTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _members[9] = new org.omg.CORBA.StructMember ("elapsedScheduleTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	    _type = _orb().create_struct_tc(VbolApplyReaderInfoHelper.id(),"VbolApplyReaderInfo",_members);
    }
	return _type;
}

public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo value)
{
    out.write_wstring(value.sid);
    out.write_wstring(value.serialNumber);
    out.write_wstring(value.state);
    out.write_wstring(value.numMsgsReceived);
    out.write_wstring(value.lastReceivedTime);
    out.write_wstring(value.lastReceivedMsgNum);
    out.write_wstring(value.lastReceivedMsgTime);
    out.write_wstring(value.sgaUsed);
    out.write_wstring(value.elapsedDequeueTime);
    out.write_wstring(value.elapsedScheduleTime);
}

}
