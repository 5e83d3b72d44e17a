/*
 * CORBA user exception carrying one reason string; VdvPagingDeliveryExceptionHelper marshals it,
 * and toString returns the text of a CORBA Any that the helper fills with this exception.
 */
package oracle.sysman.vdv;

public final class VdvPagingDeliveryException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdvPagingDeliveryException() {;}

    public VdvPagingDeliveryException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPagingDeliveryExceptionHelper.insert(any, this);
        return any.toString();
    }
}
