/*
 * IDL struct carrying the notification schedule bytes; VxxScheduleHelper marshals it and
 * VxxNotificationSchedule fills it.
 */
package oracle.sysman.vxx.vxxSchedule;

public final class VxxSchedule implements org.omg.CORBA.portable.IDLEntity {
    public byte[] notificationSchedule;

    public VxxSchedule() {
    }

    public VxxSchedule(byte[] notificationSchedule) {
        this.notificationSchedule = notificationSchedule;
    }
}
