/*
 * Pairs a user name with a flag for whether that user is notified. It is a Serializable record
 * whose text form comes from marshaling it into a CORBA Any.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiNotificationPref implements java.io.Serializable{
	public String userName;
	public boolean notify;

	public VdiNotificationPref () {
		super();
	}

	public VdiNotificationPref (String userName, boolean notify) {
		super();
		this.userName=userName;
		this.notify=notify;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.insert(any, this);
		return any.toString();
	}
}
