/*
 * Carried in the taskInfo arrays of submitJob and registerEvent, alongside the controller
 * instructions. systemParameterList holds name and byte-value pairs, and toString renders the task
 * through VniTaskInfoHelper and a fresh Any.
 */
package oracle.sysman.vni;

/**
 * One task an agent runs: its name, system parameters, encoded parameter block and id.
 */
final public class VniTaskInfo implements java.io.Serializable{
	public oracle.sysman.vni.VniTaskName taskName;
	public oracle.sysman.vni.VniNameValuePair[] systemParameterList;
	public byte[] parameter;
	public int taskId;

	public VniTaskInfo () {
		super();
	}

	public VniTaskInfo (oracle.sysman.vni.VniTaskName taskName, oracle.sysman.vni.VniNameValuePair[] systemParameterList, byte[] parameter, int taskId) {
		super();
		this.taskName=taskName;
		this.systemParameterList=systemParameterList;
		this.parameter=parameter;
		this.taskId=taskId;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vni.VniTaskInfoHelper.insert(any, this);
		return any.toString();
	}
}
