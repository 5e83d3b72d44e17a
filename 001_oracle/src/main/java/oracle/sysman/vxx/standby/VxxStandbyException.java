package oracle.sysman.vxx.standby;

/** A standby operation failed: an id, the reason and the message arguments. */
public class VxxStandbyException extends Exception {
    public int exceptionId;
    public String reason;
    public String[] data;

    /**
     * The id is 0 and data is an empty array, never null.
     */
    public VxxStandbyException(String reason) {
        this(0, reason, new String[0]);
    }

    public VxxStandbyException(int exceptionId, String reason, String[] data) {
        // reason is also the exception's message.
        super(reason);
        this.exceptionId = exceptionId;
        this.reason = reason;
        this.data = data;
    }
}
