package oracle.sysman.vxx;

/** Told when a cancelled worker thread had to be stopped from outside. */
public interface VxxCancellationReporter {
    /**
     * Called on the terminator's daemon thread, not on the thread that cancelled.
     */
    void threadForciblyTerminated();
}
