/*
 * A CORBA user exception carrying one text reason; VxxInvalidOEMKeyExceptionHelper marshals it,
 * and toString renders it through a CORBA Any.
 */
package oracle.sysman.vxx;

public final class VxxInvalidOEMKeyException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxInvalidOEMKeyException() {
    }

    public VxxInvalidOEMKeyException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        // The text comes from the Any filled with this exception's encoded form, not from
        // Throwable's own toString.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxInvalidOEMKeyExceptionHelper.insert(any, this);
        return any.toString();
    }
}
