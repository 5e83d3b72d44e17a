/*
 * Carries one notification as a Serializable record of public fields. The fields can be set one by
 * one after the empty constructor, or all at once by the full one, which keeps the attrs array
 * reference as given.
 */
package oracle.sysman.vdiBaseComps;

final public class VdiNotification implements java.io.Serializable{
	public int notificationId;
	public int notificationType;
	public int subtype;
	public String nodeName;
	public String serviceName;
	public String serviceType;
	public long timeStamp;
	public int timeZone;
	public boolean verbose;
	public VdiNameValuePair[] attrs;

	public VdiNotification () {
		super();
	}

	public VdiNotification (int notificationId, int notificationType, int subtype, String nodeName, String serviceName, String serviceType, long timeStamp, int timeZone, boolean verbose, VdiNameValuePair[] attrs) {
		super();
		this.notificationId=notificationId;
		this.notificationType=notificationType;
		this.subtype=subtype;
		this.nodeName=nodeName;
		this.serviceName=serviceName;
		this.serviceType=serviceType;
		this.timeStamp=timeStamp;
		this.timeZone=timeZone;
		this.verbose=verbose;
		this.attrs=attrs;
	}

	/**
	 * Marshals this record into a CORBA Any through VdiNotificationHelper and returns the Any's
	 * own text, so the output depends on the ORB in use.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdiBaseComps.VdiNotificationHelper.insert(any, this);
		return any.toString();
	}
}
