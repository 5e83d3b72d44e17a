package oracle.sysman.vdo;

/**
 * The dump server: prints the stack of every thread of the process that serves it.
 */
public interface VdoDumpServerOperations
{
    /**
     * It takes no arguments and returns nothing, so the caller sees no dump.
     */
    void stackTrace();
}
