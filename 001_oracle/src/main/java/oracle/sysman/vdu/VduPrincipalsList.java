/*
 * CORBA struct wrapping an array of principal names.
 */
package oracle.sysman.vdu;

final public class VduPrincipalsList implements java.io.Serializable{
	public String[] principalsList;

	/**
	 * Leaves the array null, not empty.
	 */
	public VduPrincipalsList () {
		super();
	}

	public VduPrincipalsList (String[] principalsList) {
		super();
		this.principalsList=principalsList;
	}

	public String toString() {
		// Printed through the helper's Any form.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduPrincipalsListHelper.insert(any, this);
		return any.toString();
	}
}
