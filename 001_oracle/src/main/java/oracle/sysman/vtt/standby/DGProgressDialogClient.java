package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The instantiator of DGProgressDialog must pass a client object 
 * in the list of DGProgressDialog constructor parameters. This extra 
 * client object refers to the caller of the progress dialog. That is, whoever 
 * makes use of the DGProgress dialog must provide a client and implement 
 * this interface.
 */

public interface DGProgressDialogClient
{

    public String[] getShowHideDetailsButtonLabels();
    public String[] getCancelCloseButtonLabels();
    /**
     * Called when the user cancels, with the dialog that was showing.
     */
    public void cancelCleanup(DGProgressDialog prgDlg);
    public ImageLoader getImageLoader();
    /**
     * Runs the work shown by the dialog; false or an exception marks processing as failed.
     */
    public boolean execute(DGProgressDialog startDialog) throws Exception;
    public String getProcessingDoneMessage();
    public String getProcessingFailedMessage();
    public String getCancellingMessage();
    public String getCancelledByUserMessage();
    public String getForciblyTerminatedMessage();

}
