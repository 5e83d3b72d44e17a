/*
 * Pairs a user name with a permission string as a Serializable record. toString returns the text
 * of a CORBA Any filled through VdiPermissionHelper.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiPermission implements java.io.Serializable{
	public String userName;
	public String permission;

	public VdiPermission () {
		super();
	}

	public VdiPermission (String userName, String permission) {
		super();
		this.userName=userName;
		this.permission=permission;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiPermissionHelper.insert(any, this);
		return any.toString();
	}
}
