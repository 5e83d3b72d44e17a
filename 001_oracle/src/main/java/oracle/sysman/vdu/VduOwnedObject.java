/*
 * CORBA struct describing one object a principal owns: its name, its type, a library flag and its
 * data as a string.
 */
package oracle.sysman.vdu;

final public class VduOwnedObject implements java.io.Serializable{
	public String strPrincipal;
	public String strName;
	public String strType;
	public boolean isLibrary;
	public String strObjectData;

	public VduOwnedObject () {
		super();
	}

	public VduOwnedObject (String strPrincipal, String strName, String strType, boolean isLibrary, String strObjectData) {
		super();
		this.strPrincipal=strPrincipal;
		this.strName=strName;
		this.strType=strType;
		this.isLibrary=isLibrary;
		this.strObjectData=strObjectData;
	}

	public String toString() {
		// Text is the Any form built through the helper, not a field listing.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduOwnedObjectHelper.insert(any, this);
		return any.toString();
	}
}
