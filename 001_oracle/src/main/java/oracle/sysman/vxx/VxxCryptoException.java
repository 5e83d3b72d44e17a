/*
 * CORBA user exception with an int type and a reason, marshaled by VxxCryptoExceptionHelper.
 */
package oracle.sysman.vxx;

public final class VxxCryptoException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public int type;
    public String reason;

    public VxxCryptoException() {
    }

    public VxxCryptoException(int type, String reason) {
        super(reason);
        this.type = type;
        this.reason = reason;
    }

    public String toString() {
        // The text comes from an Any filled through the helper, not from the exception message.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxCryptoExceptionHelper.insert(any, this);
        return any.toString();
    }
}
