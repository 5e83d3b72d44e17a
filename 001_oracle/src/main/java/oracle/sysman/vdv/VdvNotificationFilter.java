/*
 * Holds a user name with an array of int operation states; toString has
 * VdvNotificationFilterHelper insert the value into a CORBA Any and returns the Any's text.
 */
package oracle.sysman.vdv;

final public class VdvNotificationFilter implements java.io.Serializable{
	public String userName;
	public int[] operationStates;

	public VdvNotificationFilter () {
		super();
	}

	public VdvNotificationFilter (String userName, int[] operationStates) {
		super();
		this.userName=userName;
		this.operationStates=operationStates;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdv.VdvNotificationFilterHelper.insert(any, this);
		return any.toString();
	}
}
