/*
 * Holds a node's status, region name, same-region flag and two long time values as one
 * serializable value, and renders itself as text through VdnNodeStateInfoHelper.
 */
package oracle.sysman.vdn;

final public class VdnNodeStateInfo implements java.io.Serializable{
	public VdnNodeStatus nodeStatus;
	public String regionName;
	public boolean isSameRegion;
	public long timeSinceLastPing;
	public long timeSinceNodeDown;

	public VdnNodeStateInfo () {
		super();
	}

	public VdnNodeStateInfo (VdnNodeStatus nodeStatus, String regionName, boolean isSameRegion, long timeSinceLastPing, long timeSinceNodeDown) {
		super();
		this.nodeStatus=nodeStatus;
		this.regionName=regionName;
		this.isSameRegion=isSameRegion;
		this.timeSinceLastPing=timeSinceLastPing;
		this.timeSinceNodeDown=timeSinceNodeDown;
	}

	public String toString() {
		// The text comes from an Any made by the default ORB, so printing this value needs that
		// ORB to be available.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnNodeStateInfoHelper.insert(any, this);
		return any.toString();
	}
}
