/*
 * Links a node name to an integer region index as a CORBA struct; toString prints it through
 * VdnNodeRegionAssocHelper inserted into an Any.
 */
package oracle.sysman.vdn;

final public class VdnNodeRegionAssoc implements java.io.Serializable{
	public String nodeName;
	public int region_idx;

	public VdnNodeRegionAssoc () {
		super();
	}

	public VdnNodeRegionAssoc (String nodeName, int region_idx) {
		super();
		this.nodeName=nodeName;
		this.region_idx=region_idx;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnNodeRegionAssocHelper.insert(any, this);
		return any.toString();
	}
}
