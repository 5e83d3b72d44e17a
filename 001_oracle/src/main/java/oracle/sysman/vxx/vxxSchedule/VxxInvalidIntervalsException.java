package oracle.sysman.vxx.vxxSchedule;

/** A schedule holds an hour outside the week. */
public class VxxInvalidIntervalsException extends Exception {
    /**
     * Thrown by VxxNotificationSchedule when a stored day or hour is out of range.
     */
    public VxxInvalidIntervalsException(String msg) {
        super(msg);
    }
}
