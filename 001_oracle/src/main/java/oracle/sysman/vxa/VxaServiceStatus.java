package oracle.sysman.vxa;

/**
 * One line of the server status; VxaServiceStatusHelper marshals its one field.
 */
final public class VxaServiceStatus implements java.io.Serializable{
	public java.lang.String status;

	public VxaServiceStatus () {
		super();
	}

	public VxaServiceStatus (java.lang.String status) {
		super();
		this.status=status;
	}

	/**
	 * The text comes from a CORBA Any built by VxaServiceStatusHelper on the singleton ORB, not
	 * from status itself.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vxa.VxaServiceStatusHelper.insert(any, this);
		return any.toString();
	}
}
