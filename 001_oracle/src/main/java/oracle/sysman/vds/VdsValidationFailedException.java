/*
 * CORBA user exception whose only data is a reason text.
 */
package oracle.sysman.vds;

public final class VdsValidationFailedException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdsValidationFailedException() {;}

    public VdsValidationFailedException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Marshals this exception into an Any through its helper and prints that; the Throwable
        // message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VdsValidationFailedExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
