/*
 * CORBA struct naming an object, its owner and its type, with a reason text for it.
 */
package oracle.sysman.vdu;

final public class VduReassignmentFailure implements java.io.Serializable{
	public String strObject;
	public String strOwner;
	public String strType;
	public String strReason;

	/**
	 * Leaves all four fields null.
	 */
	public VduReassignmentFailure () {
		super();
	}

	public VduReassignmentFailure (String strObject, String strOwner, String strType, String strReason) {
		super();
		this.strObject=strObject;
		this.strOwner=strOwner;
		this.strType=strType;
		this.strReason=strReason;
	}

	public String toString() {
		// Text is the Any form the helper builds.
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdu.VduReassignmentFailureHelper.insert(any, this);
		return any.toString();
	}
}
