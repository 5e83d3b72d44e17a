package oracle.sysman.dateFormat;

/** A date format mask that is not a valid Oracle date format. */
public class BadOracleDateFormatException extends Exception {
    /**
     * The same text as the message.
     */
    public String reason;

    public BadOracleDateFormatException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
