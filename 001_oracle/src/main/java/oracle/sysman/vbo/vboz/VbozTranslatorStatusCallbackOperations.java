package oracle.sysman.vbo.vboz;

/**
 * What a destination's translation reports to the one who started it: the state of a task
 * (0 running; 1 done, 2 done with warnings, 3 done with errors, 4 failed), its progress and
 * its status texts.
 */
public interface VbozTranslatorStatusCallbackOperations
{
    void updateCurrentStatus(int taskNumber, short status);

    /**
     * Progress is sent as an IDL short, so it must fit in 16 bits.
     */
    void updateProgress(int taskNumber, short progress);

    void updateStatusText(int taskNumber, String statusText);
}
