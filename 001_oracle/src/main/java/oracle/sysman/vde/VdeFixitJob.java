/*
 * Serializable struct holding a fix-it job's id, name and owner. Its text form comes from CORBA
 * marshalling.
 */
package oracle.sysman.vde;

final public class VdeFixitJob implements java.io.Serializable{
	public int id;
	public String name;
	public String owner;

	public VdeFixitJob () {
		super();
	}

	public VdeFixitJob (int id, String name, String owner) {
		super();
		this.id=id;
		this.name=name;
		this.owner=owner;
	}

	/**
	 * Builds the text by inserting this job into a new CORBA Any and printing that Any.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vde.VdeFixitJobHelper.insert(any, this);
		return any.toString();
	}
}
