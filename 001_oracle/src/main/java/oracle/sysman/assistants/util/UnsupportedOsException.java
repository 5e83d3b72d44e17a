package oracle.sysman.assistants.util;

/** The operating system is neither Windows NT nor Unix. */
public class UnsupportedOsException extends RuntimeException {
    public UnsupportedOsException() {
        // With os.name unset the message ends in "null".
        super("unsupported operating system: " + System.getProperty("os.name"));
    }
}
