/*
 * CORBA user exception holding a reason string; toString creates an Any from the default ORB,
 * inserts this exception with VdjJobManagerExceptionHelper and returns that Any's text.
 */
package oracle.sysman.vdj;

public final class VdjJobManagerException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdjJobManagerException() {;}

    public VdjJobManagerException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdjJobManagerExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
