/*
 * CORBA struct pairing a manager name with the owned objects listed under it.
 */
package oracle.sysman.vdu;

final public class VduMgrOwnedObject implements java.io.Serializable{
	public String strManager;
	public VduOwnedObject[] arrayObjects;

	/**
	 * Leaves both fields null for the caller to fill.
	 */
	public VduMgrOwnedObject () {
		super();
	}

	public VduMgrOwnedObject (String strManager, VduOwnedObject[] arrayObjects) {
		super();
		this.strManager=strManager;
		this.arrayObjects=arrayObjects;
	}

	public String toString() {
		// Text is the Any form the helper builds.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduMgrOwnedObjectHelper.insert(any, this);
		return any.toString();
	}
}
