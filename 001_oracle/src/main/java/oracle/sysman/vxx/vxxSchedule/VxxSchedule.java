package oracle.sysman.vxx.vxxSchedule;

public final class VxxSchedule implements org.omg.CORBA.portable.IDLEntity {
    public byte[] schedule;

    public VxxSchedule() {
    }

    public VxxSchedule(byte[] schedule) {
        this.schedule = schedule;
    }
}
