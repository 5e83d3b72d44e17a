/*
 * CORBA user exception carrying a reason string, marshaled by VxxIllegalArgumentExceptionHelper.
 */
package oracle.sysman.vxx;

public final class VxxIllegalArgumentException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxIllegalArgumentException() {
    }

    public VxxIllegalArgumentException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        // The text comes from an Any filled through the helper, not from the exception message.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxIllegalArgumentExceptionHelper.insert(any, this);
        return any.toString();
    }
}
