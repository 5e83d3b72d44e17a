/*
 * CORBA user exception carrying a reason text and the VduOID of the object concerned.
 */
package oracle.sysman.vdu;

public final class VduUnAuthorizedAccessException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;
    public VduOID oid;

    public VduUnAuthorizedAccessException() {;}

    public VduUnAuthorizedAccessException(String reason, VduOID oid) {
        this.reason = reason;
        this.oid = oid;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Marshals this exception into an Any through its helper and prints that, not a Throwable
        // message.
        any = org.omg.CORBA.ORB.init().create_any();
        VduUnAuthorizedAccessExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
