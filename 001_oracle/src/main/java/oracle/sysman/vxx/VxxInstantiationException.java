/*
 * CORBA user exception carrying a reason string, marshaled by VxxInstantiationExceptionHelper.
 */
package oracle.sysman.vxx;

public final class VxxInstantiationException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxInstantiationException() {
    }

    public VxxInstantiationException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        // The text comes from an Any filled through the helper, not from the exception message.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxInstantiationExceptionHelper.insert(any, this);
        return any.toString();
    }
}
