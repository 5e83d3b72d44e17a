/*
 * CORBA user exception with an int id, a reason and an array of wide-string data entries. toString
 * goes through VdnExceptionHelper and an Any, so data must be non-null for it to succeed.
 */
package oracle.sysman.vdn;

final public class VdnException extends org.omg.CORBA.UserException implements java.io.Serializable{
	public int exceptionId;
	public java.lang.String reason;
	public java.lang.String[] data;

	public VdnException () {
	}

	public VdnException (int exceptionId, java.lang.String reason, java.lang.String[] data) {
		this.exceptionId=exceptionId;
		this.reason=reason;
		this.data=data;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnExceptionHelper.insert(any, this);
		return any.toString();
	}
}
