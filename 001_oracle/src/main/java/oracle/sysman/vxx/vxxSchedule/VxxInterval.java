package oracle.sysman.vxx.vxxSchedule;

/** One hour of the week (day 1 = Sunday .. 7, hour 0..23) and what is scheduled in it. */
public class VxxInterval implements java.io.Serializable {
    /**
     * Fixed so that schedules serialized before still read back; changing the fields can break
     * that.
     */
    private static final long serialVersionUID = 1L;
    public int DAY_OF_WEEK;
    public int HOUR_OF_DAY;
    public short VALUE;

    public VxxInterval(int day, int hour, short value) {
        DAY_OF_WEEK = day;
        HOUR_OF_DAY = hour;
        VALUE = value;
    }
}
