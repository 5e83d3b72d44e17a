/*
 * A CORBA user exception carrying a numeric type and a reason. The no-argument and one-argument
 * constructors leave reason null. toString then renders a copy with an empty reason through the
 * Helper into a CORBA Any.
 */
package oracle.sysman.vxx.vxxd;

public final class VxxdCryptoSessionException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public int type;
    public String reason;

    public VxxdCryptoSessionException() {
    }

    public VxxdCryptoSessionException(int type) {
        this.type = type;
    }

    public VxxdCryptoSessionException(int type, String reason) {
        super(reason);
        this.type = type;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxdCryptoSessionExceptionHelper.insert(any, reason != null ? this : new VxxdCryptoSessionException(type, ""));
        return any.toString();
    }
}
