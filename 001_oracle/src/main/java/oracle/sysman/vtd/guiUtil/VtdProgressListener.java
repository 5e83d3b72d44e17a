package oracle.sysman.vtd.guiUtil;

/**
 * VtdProgressListener receives notification when worker threads
 * are either interrupted or completed.
 *
 */

public interface VtdProgressListener
{
    /**
     * Status codes passed to workerDone and workersDone.
     */
    public static final int STATUS_FAIL      = 0;
    public static final int STATUS_SUCCESS   = 1;
    public static final int STATUS_INTERRUPT = 2;

    /**
     * Called when one worker thread ends.
     */
    public void workerDone(int status);

    /**
     * Called once all worker threads have ended.
     */
    public void workersDone(int status);
}
