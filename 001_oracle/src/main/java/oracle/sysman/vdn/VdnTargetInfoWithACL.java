/*
 * Groups an array of targets, an int array nodeIndex and an array of VdnAdminACL entries into one
 * serializable value, printed through VdnTargetInfoWithACLHelper and a CORBA Any.
 */
package oracle.sysman.vdn;

final public class VdnTargetInfoWithACL implements java.io.Serializable{
	public VdnTarget[] targets;
	public int[] nodeIndex;
	public VdnAdminACL[] adminsWithACL;

	public VdnTargetInfoWithACL () {
		super();
	}

	public VdnTargetInfoWithACL (VdnTarget[] targets, int[] nodeIndex, VdnAdminACL[] adminsWithACL) {
		super();
		this.targets=targets;
		this.nodeIndex=nodeIndex;
		this.adminsWithACL=adminsWithACL;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnTargetInfoWithACLHelper.insert(any, this);
		return any.toString();
	}
}
