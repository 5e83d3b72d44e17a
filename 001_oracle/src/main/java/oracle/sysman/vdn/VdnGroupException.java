/*
 * CORBA user exception carrying only a reason string. toString encodes it through
 * VdnGroupExceptionHelper into an Any and returns that Any's text.
 */
package oracle.sysman.vdn;

final public class VdnGroupException extends org.omg.CORBA.UserException implements java.io.Serializable{
	public java.lang.String reason;

	public VdnGroupException () {
	}

	public VdnGroupException (java.lang.String reason) {
		this.reason=reason;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnGroupExceptionHelper.insert(any, this);
		return any.toString();
	}
}
