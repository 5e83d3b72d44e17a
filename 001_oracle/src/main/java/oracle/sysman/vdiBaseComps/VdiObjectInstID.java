/*
 * Identifies an object by name and owner plus a VdnTarget, which are the fields of VdiObjectID
 * with a target added. toString returns the text of a CORBA Any filled by its helper.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiObjectInstID implements java.io.Serializable{
	public String name;
	public String owner;
	public oracle.sysman.vdn.VdnTarget target;

	public VdiObjectInstID () {
		super();
	}

	public VdiObjectInstID (String name, String owner, oracle.sysman.vdn.VdnTarget target) {
		super();
		this.name=name;
		this.owner=owner;
		this.target=target;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.insert(any, this);
		return any.toString();
	}
}
