/*
 * Value sent over CORBA for one target's blackouts: the target and its id, two total-blackout
 * flags and its schedules. toString marshals it through the helper into an Any.
 */
package oracle.sysman.vdn;

final public class BlackoutPeriodStruct implements java.io.Serializable{
    public VdnTarget target;
    public int targetId;
    public boolean targetTotalBlackout;
    public boolean parentTotalBlackout;
    public BlackoutScheduleStruct[] schedules;

    /**
     * Leaves every field unset; the helper's read fills them.
     */
    public BlackoutPeriodStruct() {;}

    public BlackoutPeriodStruct(VdnTarget target, int targetId, boolean targetTotalBlackout, boolean parentTotalBlackout, BlackoutScheduleStruct[] schedules) {
        this.target = target;
        this.targetId = targetId;
        this.targetTotalBlackout = targetTotalBlackout;
        this.parentTotalBlackout = parentTotalBlackout;
        this.schedules = schedules;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        BlackoutPeriodStructHelper.insert(any, this);
        return any.toString();
    }
}
