/*
 * A CORBA user exception carrying one reason string, printed by inserting it into an Any through
 * VdnTargetNotExistExceptionHelper.
 */
package oracle.sysman.vdn;

public final class VdnTargetNotExistException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdnTargetNotExistException() {;}

    public VdnTargetNotExistException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetNotExistExceptionHelper.insert(any, this);
        return any.toString();
    }
}
