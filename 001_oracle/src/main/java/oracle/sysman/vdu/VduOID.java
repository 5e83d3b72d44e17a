/*
 * CORBA struct form of a type, owner and name triple; it has no equals or hashCode, so instances
 * compare by identity.
 */
package oracle.sysman.vdu;

final public class VduOID implements java.io.Serializable{
	public String type;
	public String owner;
	public String name;

	public VduOID () {
		super();
	}

	public VduOID (String type, String owner, String name) {
		super();
		this.type=type;
		this.owner=owner;
		this.name=name;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduOIDHelper.insert(any, this);
		return any.toString();
	}
}
