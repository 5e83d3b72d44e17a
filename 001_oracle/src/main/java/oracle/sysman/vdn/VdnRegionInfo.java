/*
 * Pairs a region name with a VdnRegionActionItem as a serializable value whose toString goes
 * through VdnRegionInfoHelper and a CORBA Any.
 */
package oracle.sysman.vdn;

final public class VdnRegionInfo implements java.io.Serializable{
	public String regionName;
	public VdnRegionActionItem action;

	public VdnRegionInfo () {
		super();
	}

	public VdnRegionInfo (String regionName, VdnRegionActionItem action) {
		super();
		this.regionName=regionName;
		this.action=action;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnRegionInfoHelper.insert(any, this);
		return any.toString();
	}
}
