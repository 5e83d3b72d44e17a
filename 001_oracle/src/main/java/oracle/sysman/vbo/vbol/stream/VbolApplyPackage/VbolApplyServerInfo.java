/*
 * Carries twenty string fields about one apply server as a plain serializable value;
 * VbolApplyServerInfoHelper marshals those fields in declaration order.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyServerInfo
	implements java.io.Serializable
{
	public java.lang.String sid;
	public java.lang.String serialNumber;
	public java.lang.String serverID;
	public java.lang.String state;
	public java.lang.String XIDUSN;
	public java.lang.String XIDSLT;
	public java.lang.String XIDSQN;
	public java.lang.String commSCN;
	public java.lang.String depXIDUSN;
	public java.lang.String depXIDSLT;
	public java.lang.String depXIDSQN;
	public java.lang.String msgNum;
	public java.lang.String totalAssigned;
	public java.lang.String totalAdmin;
	public java.lang.String totalMsgApplied;
	public java.lang.String appliedTime;
	public java.lang.String appliedMsgNum;
	public java.lang.String appliedMsgTime;
	public java.lang.String elapsedDequeueTime;
	public java.lang.String elapsedApplyTime;

	/**
	 * Leaves every field null; VbolApplyServerInfoHelper.read uses this constructor and then fills
	 * the fields one by one.
	 */
	public VbolApplyServerInfo () { }
	/**
	 * Copies each argument into the field of the same name, with no checks or conversion; the
	 * argument order matches the order the fields go on the wire.
	 */
	public VbolApplyServerInfo(
		java.lang.String sid,
		java.lang.String serialNumber,
		java.lang.String serverID,
		java.lang.String state,
		java.lang.String XIDUSN,
		java.lang.String XIDSLT,
		java.lang.String XIDSQN,
		java.lang.String commSCN,
		java.lang.String depXIDUSN,
		java.lang.String depXIDSLT,
		java.lang.String depXIDSQN,
		java.lang.String msgNum,
		java.lang.String totalAssigned,
		java.lang.String totalAdmin,
		java.lang.String totalMsgApplied,
		java.lang.String appliedTime,
		java.lang.String appliedMsgNum,
		java.lang.String appliedMsgTime,
		java.lang.String elapsedDequeueTime,
		java.lang.String elapsedApplyTime)
	{
		this.sid = sid;
		this.serialNumber = serialNumber;
		this.serverID = serverID;
		this.state = state;
		this.XIDUSN = XIDUSN;
		this.XIDSLT = XIDSLT;
		this.XIDSQN = XIDSQN;
		this.commSCN = commSCN;
		this.depXIDUSN = depXIDUSN;
		this.depXIDSLT = depXIDSLT;
		this.depXIDSQN = depXIDSQN;
		this.msgNum = msgNum;
		this.totalAssigned = totalAssigned;
		this.totalAdmin = totalAdmin;
		this.totalMsgApplied = totalMsgApplied;
		this.appliedTime = appliedTime;
		this.appliedMsgNum = appliedMsgNum;
		this.appliedMsgTime = appliedMsgTime;
		this.elapsedDequeueTime = elapsedDequeueTime;
		this.elapsedApplyTime = elapsedApplyTime;
	}

	/**
	 * Produces text by inserting this object into a fresh Any through the helper and using the
	 * Any's own toString, so the output format comes from the ORB's Any implementation rather than
	 * from these fields.
	 */
	public java.lang.String toString()
	{
		// The singleton ORB is used here only to create the Any.
		org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any = _orb.create_any();
		VbolApplyServerInfoHelper.insert(any,this);
		return any.toString();
	}
}
