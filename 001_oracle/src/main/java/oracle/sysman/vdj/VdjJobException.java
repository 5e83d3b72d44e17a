/*
 * CORBA user exception carrying a wide-string reason; toString renders it by inserting this
 * exception into a new Any through VdjJobExceptionHelper.
 */
package oracle.sysman.vdj;

public final class VdjJobException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdjJobException() {;}

    public VdjJobException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdjJobExceptionHelper.insert(any, this);
        return any.toString();
    }
}
