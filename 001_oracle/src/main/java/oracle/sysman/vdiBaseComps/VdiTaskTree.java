/*
 * Holds an array of VdiTaskNode, whose nodes name their parents by id, together with a halt flag.
 * toString returns the text of a CORBA Any filled by its helper.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiTaskTree implements java.io.Serializable{
	public VdiTaskNode[] taskDependency;
	public boolean haltFlag;

	public VdiTaskTree () {
		super();
	}

	public VdiTaskTree (VdiTaskNode[] taskDependency, boolean haltFlag) {
		super();
		this.taskDependency=taskDependency;
		this.haltFlag=haltFlag;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.insert(any, this);
		return any.toString();
	}
}
