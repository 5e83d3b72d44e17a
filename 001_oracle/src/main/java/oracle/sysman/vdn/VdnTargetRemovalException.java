/*
 * A CORBA user exception carrying an array of VdnTargetRemovalExceptionReason entries; toString
 * renders them by inserting the exception into an Any through its helper.
 */
package oracle.sysman.vdn;

public final class VdnTargetRemovalException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public VdnTargetRemovalExceptionReason[] reasons;

    public VdnTargetRemovalException() {;}

    public VdnTargetRemovalException(VdnTargetRemovalExceptionReason[] reasons) {
        this.reasons = reasons;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetRemovalExceptionHelper.insert(any, this);
        return any.toString();
    }
}
