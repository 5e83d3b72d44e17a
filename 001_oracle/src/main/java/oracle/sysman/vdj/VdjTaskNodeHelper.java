/*
 * Marshals a task node, a record that nests other records, enums and sequences. write emits
 * fourteen fields in a fixed order and read rebuilds them in that same order, handing nested parts
 * to their own helpers. Enum fields travel as their 32-bit codes and are mapped back through
 * VdjTaskReturnType.from_int. type() describes the same fourteen members as a struct type code and
 * caches it after the first call. VdjTaskNodeSeqHelper uses read, write and type() for each
 * element of a node sequence.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class VdjTaskNodeHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjTaskNode extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjTaskNode:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjTaskNode that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjTaskNode read(org.omg.CORBA.portable.InputStream in)
	{
		VdjTaskNode result = new VdjTaskNode();
		result.id = in.read_long();
		result.level = in.read_short();
		// The condition arrives as an int. from_int maps codes 0 to 7 to the shared constants and
		// throws BAD_PARAM for anything else, such as 9, which aborts the whole read.
		result.condition = oracle.sysman.vdj.VdjTaskReturnType.from_int(in.read_long());
		result.taskDef = oracle.sysman.vdj.VdjTaskDefHelper.read(in);
		result.taskName = oracle.sysman.vdj.VdjTaskNameHelper.read(in);
		result.taskType = in.read_wstring();
		result.taskScript = in.read_wstring();
		result.taskArgv = oracle.sysman.vdj.VdjStringListHelper.read(in);
		result.inputFiles = oracle.sysman.vdj.VdjInputFileListHelper.read(in);
		result.depTaskId = in.read_short();
		result.depTaskValue = oracle.sysman.vdj.VdjTaskReturnType.from_int(in.read_long());
		result.flags = in.read_long();
		// The credentials sequence is read inline as a 32-bit count followed by that many
		// name-value pairs. A count of 3 means three pairs are read back to back before the state
		// bytes.
		int length = in.read_long();
		result.credentials = new oracle.sysman.vdiBaseComps.VdiNameValuePair[length];
		for (int i = 0; i < result.credentials.length; ++i)
			result.credentials[i] = oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.read(in);
		result.state = oracle.sysman.vxx.VxxByteSeqHelper.read(in);
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember []members = new StructMember[14];
			members[0] = new StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[1] = new StructMember("level", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
			members[2] = new StructMember("condition", oracle.sysman.vdj.VdjTaskReturnTypeHelper.type(), null);
			members[3] = new StructMember("taskDef", oracle.sysman.vdj.VdjTaskDefHelper.type(), null);
			members[4] = new StructMember("taskName", oracle.sysman.vdj.VdjTaskNameHelper.type(), null);
			members[5] = new StructMember("taskType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[6] = new StructMember("taskScript", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			// taskArgv is described here by an anonymous unbounded sequence of wide strings rather
			// than by the VdjStringList alias. Its bytes still match what VdjStringListHelper
			// writes: a count followed by wide strings.
			TypeCode argvType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
			members[7] = new StructMember("taskArgv", argvType, null);
			TypeCode inputFilesType = _orb().create_sequence_tc(0, oracle.sysman.vdj.VdjInputFileHelper.type());
			members[8] = new StructMember("inputFiles", inputFilesType, null);
			members[9] = new StructMember("depTaskId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
			members[10] = new StructMember("depTaskValue", oracle.sysman.vdj.VdjTaskReturnTypeHelper.type(), null);
			members[11] = new StructMember("flags", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			TypeCode credentialsType = _orb().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.type());
			members[12] = new StructMember("credentials", credentialsType, null);
			TypeCode stateType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			members[13] = new StructMember("state", stateType, null);
			_type = _orb().create_struct_tc(id(), "VdjTaskNode", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjTaskNode that)
	{
		out.write_long(that.id);
		out.write_short(that.level);
		// Enums are written as their int codes via value(). A null condition, depTaskValue,
		// taskDef, taskName, taskArgv or credentials throws NullPointerException partway through
		// writing.
		out.write_long(that.condition.value());
		oracle.sysman.vdj.VdjTaskDefHelper.write(out, that.taskDef);
		oracle.sysman.vdj.VdjTaskNameHelper.write(out, that.taskName);
		out.write_wstring(that.taskType);
		out.write_wstring(that.taskScript);
		oracle.sysman.vdj.VdjStringListHelper.write(out, that.taskArgv);
		oracle.sysman.vdj.VdjInputFileListHelper.write(out, that.inputFiles);
		out.write_short(that.depTaskId);
		out.write_long(that.depTaskValue.value());
		out.write_long(that.flags);
		out.write_long(that.credentials.length);
		for (int i = 0; i < that.credentials.length; ++i)
			oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.write(out, that.credentials[i]);
		oracle.sysman.vxx.VxxByteSeqHelper.write(out, that.state);
	}
}
