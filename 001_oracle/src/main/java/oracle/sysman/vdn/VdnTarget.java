/*
 * A target's name and type as a serializable value, printed by inserting it into a CORBA Any
 * through VdnTargetHelper.
 */
package oracle.sysman.vdn;

final public class VdnTarget implements java.io.Serializable{
	public String name;
	public String type;

	public VdnTarget () {
		super();
	}

	public VdnTarget (String name, String type) {
		super();
		this.name=name;
		this.type=type;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnTargetHelper.insert(any, this);
		return any.toString();
	}
}
