package oracle.sysman.vtx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The work a VtxProgressDialog runs (execute, on a thread of its own) and the texts it shows.
 * execute returns true when the work succeeded; an exception counts as a failure.
 */
public interface VtxProgressDialogClient {
    boolean execute(VtxProgressDialog dialog) throws Exception;

    /** Called after the user cancelled a step that can be cancelled at once. */
    void cancelCleanup(VtxProgressDialog dialog);

    /** The labels of the button while the work runs and once it is over: { cancel, close }. */
    String[] getCancelCloseButtonLabels();

    /** The labels of the details button: { show, hide }. */
    String[] getShowHideDetailsButtonLabels();

    /**
     * Status texts for each way the work ends or is being ended: cancelled by the user, still
     * cancelling, forcibly terminated, done or failed.
     */
    String getCancelledByUserMessage();

    String getCancellingMessage();

    String getForciblyTerminatedMessage();

    String getProcessingDoneMessage();

    String getProcessingFailedMessage();

    ImageLoader getImageLoader();
}
