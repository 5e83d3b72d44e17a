/*
 * CORBA user exception that carries only a reason string. Its text form comes from marshalling it
 * into an Any.
 */
package oracle.sysman.vde;

public final class VdeInternalException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdeInternalException() {;}

    public VdeInternalException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdeInternalExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
