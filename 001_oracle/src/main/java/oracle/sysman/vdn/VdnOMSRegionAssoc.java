/*
 * Pairs an OMS name with an active flag and an integer region_idx as a serializable value, printed
 * by inserting it into a CORBA Any through VdnOMSRegionAssocHelper.
 */
package oracle.sysman.vdn;

final public class VdnOMSRegionAssoc implements java.io.Serializable{
	public String omsName;
	public boolean active;
	public int region_idx;

	public VdnOMSRegionAssoc () {
		super();
	}

	public VdnOMSRegionAssoc (String omsName, boolean active, int region_idx) {
		super();
		this.omsName=omsName;
		this.active=active;
		this.region_idx=region_idx;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnOMSRegionAssocHelper.insert(any, this);
		return any.toString();
	}
}
