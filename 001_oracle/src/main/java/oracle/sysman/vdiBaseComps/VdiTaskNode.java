/*
 * Holds one node as four plain values: an id, a flag, a parent id and an instance id. Links
 * between nodes are therefore ids rather than object references.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiTaskNode implements java.io.Serializable{
	public int id;
	public boolean flag;
	public int parentId;
	public int instanceId;

	public VdiTaskNode () {
		super();
	}

	public VdiTaskNode (int id, boolean flag, int parentId, int instanceId) {
		super();
		this.id=id;
		this.flag=flag;
		this.parentId=parentId;
		this.instanceId=instanceId;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiTaskNodeHelper.insert(any, this);
		return any.toString();
	}
}
