/*
 * Identifies an object by name and owner together with a VdnTarget and an execution number.
 * toString marshals it into a CORBA Any through VdiObjectExecIDHelper and returns that text.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiObjectExecID implements java.io.Serializable{
	public String name;
	public String owner;
	public oracle.sysman.vdn.VdnTarget target;
	public int execNum;

	public VdiObjectExecID () {
		super();
	}

	public VdiObjectExecID (String name, String owner, oracle.sysman.vdn.VdnTarget target, int execNum) {
		super();
		this.name=name;
		this.owner=owner;
		this.target=target;
		this.execNum=execNum;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.insert(any, this);
		return any.toString();
	}
}
