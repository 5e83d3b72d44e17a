package oracle.sysman.vbz.vbzt;

/**
 * What a translator reports to the one who started it: its state changes and its progress.
 */
public interface VbztTranslatorCallbackOperations
{
    /**
     * The skeleton unmarshals state before processName, so this parameter order must stay in step
     * with it.
     */
    void updateCurrentStatus(int state, String processName);

    void updateProgress(int percentDone);
}
