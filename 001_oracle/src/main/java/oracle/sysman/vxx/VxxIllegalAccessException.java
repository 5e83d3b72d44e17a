/*
 * CORBA user exception carrying a reason string, marshaled by VxxIllegalAccessExceptionHelper.
 */
package oracle.sysman.vxx;

public final class VxxIllegalAccessException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxIllegalAccessException() {
    }

    public VxxIllegalAccessException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        // The text comes from an Any filled through the helper, not from the exception message.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxIllegalAccessExceptionHelper.insert(any, this);
        return any.toString();
    }
}
