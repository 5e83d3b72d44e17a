/*
 * Serializable struct for one task node, holding its definition and name, type, script and
 * argument strings, input files, a depTaskId with a VdjTaskReturnType value, flags, credential
 * name-value pairs and raw state bytes. toString renders it via VdjTaskNodeHelper and an Any.
 */
package oracle.sysman.vdj;

final public class VdjTaskNode implements java.io.Serializable{
	public int id;
	public short level;
	public VdjTaskReturnType condition;
	public VdjTaskDef taskDef;
	public VdjTaskName taskName;
	public String taskType;
	public String taskScript;
	public String[] taskArgv;
	public VdjInputFile[] inputFiles;
	public short depTaskId;
	public VdjTaskReturnType depTaskValue;
	public int flags;
	public oracle.sysman.vdiBaseComps.VdiNameValuePair[] credentials;
	public byte[] state;

	public VdjTaskNode () {
		super();
	}

	/**
	 * Arrays are stored by reference as passed, so a caller's later changes to taskArgv,
	 * inputFiles, credentials or state show through in this node.
	 */
	public VdjTaskNode (int id, short level, VdjTaskReturnType condition, VdjTaskDef taskDef, VdjTaskName taskName, String taskType, String taskScript, String[] taskArgv, VdjInputFile[] inputFiles, short depTaskId, VdjTaskReturnType depTaskValue, int flags, oracle.sysman.vdiBaseComps.VdiNameValuePair[] credentials, byte[] state) {
		super();
		this.id=id;
		this.level=level;
		this.condition=condition;
		this.taskDef=taskDef;
		this.taskName=taskName;
		this.taskType=taskType;
		this.taskScript=taskScript;
		this.taskArgv=taskArgv;
		this.inputFiles=inputFiles;
		this.depTaskId=depTaskId;
		this.depTaskValue=depTaskValue;
		this.flags=flags;
		this.credentials=credentials;
		this.state=state;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdj.VdjTaskNodeHelper.insert(any, this);
		return any.toString();
	}
}
