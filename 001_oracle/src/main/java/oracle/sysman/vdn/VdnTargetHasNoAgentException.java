/*
 * A CORBA user exception carrying a reason, a target name and type, and a hasAgent flag; toString
 * renders all four by inserting the exception into an Any from the default ORB via its helper.
 */
package oracle.sysman.vdn;

public final class VdnTargetHasNoAgentException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String reason;
    public String target;
    public String targetType;
    public boolean hasAgent;

    public VdnTargetHasNoAgentException() {;}

    public VdnTargetHasNoAgentException(String reason, String target, String targetType, boolean hasAgent) {
        this.reason = reason;
        this.target = target;
        this.targetType = targetType;
        this.hasAgent = hasAgent;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetHasNoAgentExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
