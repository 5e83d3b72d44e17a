package oracle.mtg.migrationServer;

/**
 * Thrown when an invalid plugin location is specified.
 */
public class PluginLocationException extends Exception {
    /**
     * The reason for the exception.
     */
    public String reason;
    
    /**
     * Constructs a new <CODE>PluginLocationException</CODE>.
     * @param s the reason for the exception.
     */
    public PluginLocationException(String s) {
        reason = s;
    }
    
    /**
     * Returns the exception message.
     */
    public String getMessage() {
        return reason;
    }
    
    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // Adds the reason after the standard exception text, separated by a colon.
        return super.toString() + ":" + reason;
    }
}
