/*
 * Identifies an object by name and owner. It is a Serializable record whose toString marshals it
 * into a CORBA Any through VdiObjectIDHelper and returns that text.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiObjectID implements java.io.Serializable{
	public String name;
	public String owner;

	public VdiObjectID () {
		super();
	}

	public VdiObjectID (String name, String owner) {
		super();
		this.name=name;
		this.owner=owner;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiObjectIDHelper.insert(any, this);
		return any.toString();
	}
}
