/*
 * CORBA user exception carrying a reason string and an int error code;
 * VdvPagingCarrierExceptionHelper marshals both, reason first, and toString renders the exception
 * through a CORBA Any.
 */
package oracle.sysman.vdv;

public final class VdvPagingCarrierException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;
    public int errorCode;

    public VdvPagingCarrierException() {;}

    public VdvPagingCarrierException(String reason, int errorCode) {
        this.reason = reason;
        this.errorCode = errorCode;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvPagingCarrierExceptionHelper.insert(any, this);
        return any.toString();
    }
}
