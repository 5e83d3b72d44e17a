/*
 * Serializable struct for one pending event occurrence: the event and monitor ids, the event name,
 * and the owner, target name and target type.
 */
package oracle.sysman.vde;

final public class VdePendingEventOccurrence implements java.io.Serializable{
    public int eventId;
    public int monitorId;
    public String eventName;
    public String owner;
    public String targetName;
    public String targetType;

    public VdePendingEventOccurrence() {;}

    public VdePendingEventOccurrence(int eventId, int monitorId, String eventName, String owner, String targetName, String targetType) {
        this.eventId = eventId;
        this.monitorId = monitorId;
        this.eventName = eventName;
        this.owner = owner;
        this.targetName = targetName;
        this.targetType = targetType;
    }

    /**
     * The text is produced by inserting this struct into a new CORBA Any through its helper.
     */
    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdePendingEventOccurrenceHelper.insert(any, this);
        return any.toString();
    }
}
