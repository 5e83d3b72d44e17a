/*
 * CORBA user exception carrying VdnDuplicateInfo entries and a reason string. toString encodes the
 * exception into a fresh Any through VdnDuplicateTargetsExceptionHelper and returns that Any's
 * text, so duplicates must be non-null.
 */
package oracle.sysman.vdn;

final public class VdnDuplicateTargetsException extends org.omg.CORBA.UserException implements java.io.Serializable{
	public VdnDuplicateInfo[] duplicates;
	public java.lang.String reason;

	public VdnDuplicateTargetsException () {
	}

	public VdnDuplicateTargetsException (oracle.sysman.vdn.VdnDuplicateInfo[] duplicates, java.lang.String reason) {
		this.duplicates=duplicates;
		this.reason=reason;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.insert(any, this);
		return any.toString();
	}
}
