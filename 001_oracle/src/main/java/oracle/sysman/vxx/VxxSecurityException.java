/*
 * A CORBA user exception carrying a numeric type and a reason. toString renders it through its
 * Helper as a CORBA Any, using a copy with an empty reason when reason is null.
 */
package oracle.sysman.vxx;

public final class VxxSecurityException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public int type;
    public String reason;

    public VxxSecurityException() {
    }

    public VxxSecurityException(int type, String reason) {
        super(reason);
        this.type = type;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxSecurityExceptionHelper.insert(any, reason != null ? this : new VxxSecurityException(type, ""));
        return any.toString();
    }
}
