/*
 * Holds a reason text, a target's name and type, and a VdnAgentStatus as a serializable value,
 * printed through VdnTargetRemovalExceptionReasonHelper and a CORBA Any.
 */
package oracle.sysman.vdn;

final public class VdnTargetRemovalExceptionReason implements java.io.Serializable{
    public String reason;
    public String targetName;
    public String targetType;
    public VdnAgentStatus agentStatus;

    public VdnTargetRemovalExceptionReason() {;}

    public VdnTargetRemovalExceptionReason(String reason, String targetName, String targetType, VdnAgentStatus agentStatus) {
        this.reason = reason;
        this.targetName = targetName;
        this.targetType = targetType;
        this.agentStatus = agentStatus;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdnTargetRemovalExceptionReasonHelper.insert(any, this);
        return any.toString();
    }
}
