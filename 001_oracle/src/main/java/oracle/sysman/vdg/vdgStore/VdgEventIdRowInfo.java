/*
 * Holds one notification row. The target's node, name and type, plus masId and agentId, are kept
 * in the base class; the event test id, event name, event args and status are kept here. toString
 * renders all of them for trace output and labels eventTestId as masTestId.
 */
package oracle.sysman.vdg.vdgStore;

public class VdgEventIdRowInfo extends VdgIdRowInfo
{
    public String eventName;
    public String eventArgs;
    public int status;
    public int eventTestId;

    public VdgEventIdRowInfo(String nodeName, String targetName, String targetType,
                             int masId, int eventTestId, String eventName, String eventArgs,
                             int agentId, int status)
    {
        // The constructor arguments are not in field order: masId and agentId go to the base class
        // along with the target fields.
        super(nodeName, targetName, targetType, masId, agentId);

        this.eventName = eventName;
        this.eventArgs = eventArgs;
        this.status = status;
        this.eventTestId = eventTestId;
    }

    public String toString()
    {
        return new StringBuffer(" (node: ").append(nodeName).append(", target: ").append(targetName).
            append(", target type: ").append(targetType).
            append(", eventName: ").append(eventName).
            append(", eventArgs: ").append(eventArgs).
            append(", status: ").append(status).
            append(", masId: ").append(masId).
            append(", masTestId: ").append(eventTestId).
            append(", agentId: ").append(agentId).
            append(") ").toString();
    }

}
