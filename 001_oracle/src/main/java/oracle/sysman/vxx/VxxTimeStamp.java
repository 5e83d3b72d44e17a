package oracle.sysman.vxx;

/**
 * VxxTimeStampHelper writes and reads the two fields in this declaration order.
 */
public final class VxxTimeStamp implements org.omg.CORBA.portable.IDLEntity {
    public long TimeStamp;
    public int TimeZone;

    public VxxTimeStamp() {
    }

    public VxxTimeStamp(long TimeStamp, int TimeZone) {
        this.TimeStamp = TimeStamp;
        this.TimeZone = TimeZone;
    }
}
