/*
 * Bundles three arrays, of VdnRegionInfo, VdnNodeRegionAssoc and VdnOMSRegionAssoc entries, into
 * one serializable value; toString prints all three by inserting the whole value into a CORBA Any
 * through VdnRegionListHelper.
 */
package oracle.sysman.vdn;

final public class VdnRegionList implements java.io.Serializable{
	public VdnRegionInfo[] region_list;
	public VdnNodeRegionAssoc[] node_list;
	public VdnOMSRegionAssoc[] oms_list;

	public VdnRegionList () {
		super();
	}

	public VdnRegionList (VdnRegionInfo[] region_list, VdnNodeRegionAssoc[] node_list, VdnOMSRegionAssoc[] oms_list) {
		super();
		this.region_list=region_list;
		this.node_list=node_list;
		this.oms_list=oms_list;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnRegionListHelper.insert(any, this);
		return any.toString();
	}
}
