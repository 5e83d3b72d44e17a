/*
 * CORBA user exception with a reason string; toString inserts this exception into a new Any
 * through VdmDeliveryExceptionHelper and returns the Any's text.
 */
package oracle.sysman.vdm;

public final class VdmDeliveryException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    public VdmDeliveryException() {;}

    public VdmDeliveryException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdmDeliveryExceptionHelper.insert(any, this);
        return any.toString();
    }
}
