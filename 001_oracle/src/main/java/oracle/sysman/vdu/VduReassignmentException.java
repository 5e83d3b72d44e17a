/*
 * CORBA user exception whose reason is an array of VduReassignmentFailure records rather than a
 * text.
 */
package oracle.sysman.vdu;

public final class VduReassignmentException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public VduReassignmentFailure[] reason;

    public VduReassignmentException() {;}

    public VduReassignmentException(VduReassignmentFailure[] reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Printed through the helper's Any form; the Throwable message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VduReassignmentExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
