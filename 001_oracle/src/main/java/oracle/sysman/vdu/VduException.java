/*
 * CORBA user exception with a numeric exceptionId, a reason text and an array of data strings.
 */
package oracle.sysman.vdu;

public final class VduException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public int exceptionId;
    public String reason;
    public String[] data;

    public VduException() {;}

    public VduException(int exceptionId, String reason, String[] data) {
        this.exceptionId = exceptionId;
        this.reason = reason;
        this.data = data;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Printed through the helper's Any form; the Throwable message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VduExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
