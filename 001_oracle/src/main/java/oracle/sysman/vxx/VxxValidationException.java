/*
 * A CORBA user exception that carries one reason string, which its helper marshals as a wide
 * string.
 */
package oracle.sysman.vxx;

public final class VxxValidationException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxValidationException() {
    }

    public VxxValidationException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        // The text comes from an Any holding the marshalled exception, so it shows the reason
        // field rather than Throwable's own message.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxValidationExceptionHelper.insert(any, this);
        return any.toString();
    }
}
