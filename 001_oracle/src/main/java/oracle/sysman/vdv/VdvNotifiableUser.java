/*
 * Pairs a user name with a VxxSchedule. VdvNotifiableUserHelper marshals the name as a wide string
 * followed by the schedule through VxxScheduleHelper, and toString renders the pair via a CORBA
 * Any.
 */
package oracle.sysman.vdv;

final public class VdvNotifiableUser implements java.io.Serializable{
    public String userName;
    public oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule;

    public VdvNotifiableUser() {;}

    public VdvNotifiableUser(String userName, oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule) {
        this.userName = userName;
        this.schedule = schedule;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdvNotifiableUserHelper.insert(any, this);
        return any.toString();
    }
}
