/*
 * CORBA user exception holding one reason string; toString shows it by inserting it into an Any
 * through the helper.
 */
package oracle.sysman.vdm;

public final class VdmGetServiceException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;

    /**
     * Leaves reason null; the helper's read sets it afterwards.
     */
    public VdmGetServiceException() {;}

    public VdmGetServiceException(String reason) {
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdmGetServiceExceptionHelper.insert(any, this);
        return any.toString();
    }
}
