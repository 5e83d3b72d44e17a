/*
 * One blackout schedule as sent over CORBA: its name, the target and its id, inherited and status
 * flags, a schedule string, a duration and an integer action code. The fields are public and set
 * directly by the helper's read; toString marshals the struct through the helper into an Any.
 */
package oracle.sysman.vdn;

final public class BlackoutScheduleStruct implements java.io.Serializable{
    public String name;
    public int targetId;
    public VdnTarget target;
    public boolean isInherited;
    public boolean status;
    public String schedule;
    public VdnDurationStruct duration;
    public int actionItem;

    public BlackoutScheduleStruct() {;}

    public BlackoutScheduleStruct(String name, int targetId, VdnTarget target, boolean isInherited, boolean status, String schedule, VdnDurationStruct duration, int actionItem) {
        this.name = name;
        this.targetId = targetId;
        this.target = target;
        this.isInherited = isInherited;
        this.status = status;
        this.schedule = schedule;
        this.duration = duration;
        this.actionItem = actionItem;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        BlackoutScheduleStructHelper.insert(any, this);
        return any.toString();
    }
}
