/*
 * CORBA user exception carrying a reason text and the VduOID of the principal concerned.
 */
package oracle.sysman.vds;

public final class VdsInvalidPrincipalException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;
    public oracle.sysman.vdu.VduOID oid;

    public VdsInvalidPrincipalException() {;}

    public VdsInvalidPrincipalException(String reason, oracle.sysman.vdu.VduOID oid) {
        this.reason = reason;
        this.oid = oid;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Marshals this exception into an Any through its helper and prints that, not a Throwable
        // message.
        any = org.omg.CORBA.ORB.init().create_any();
        VdsInvalidPrincipalExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
