package oracle.sysman.vbo.vboe.repmgr;

import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

/**
 * Client code implementation for RepositoryManager which defines the get methods
 * and execute required by VtxProgressDialogClient.
 */

class RepositoryManagerClient implements VtxProgressDialogClient
{
    // Resource bundle for dealing with repository manager messages.
    private static MessageBundle m_repMgrMsgBundle =
            MessageBundle.getMessageBundle("VtoeRepMgr");

    // RepositoryManagerImpl associated with this client.
    private RepositoryManagerImpl m_repMgr;

    // Any exception generated during processing.
    private Exception m_exception = null;


    // Constructor.
    RepositoryManagerClient(
        RepositoryManagerImpl repMgr)
    {
        m_repMgr = repMgr;
    }

    // Method required by VtxProgressDialogClient.
    public void cancelCleanup(VtxProgressDialog progressDialog)
    {
        // Nothing to be done here.
    }

    // Method required by VtxProgressDialogClient.
    public boolean execute(
        VtxProgressDialog progressDialog)
        throws
            RepositoryActionException,
            InterruptedException
    {
        boolean bDone = false;
        boolean interrupted = false;

        RepositoryActionException rae = null;
        // Each run clears the previous error first, so getException reports only the latest
        // execution.
        m_exception = null;

        RepositoryExceptionAlert rea = null;

        try
        {
            boolean echoSQL = false;
            // Any value, even "false" or an empty string, enables SQL echoing. Only the absence of
            // the property disables it.
            String enableEchoSQL = System.getProperty("VTE_ECHO_SQL");
            if (enableEchoSQL != null)
            {
                echoSQL = true;
            }
            m_repMgr.setReportProgress(true);
            m_repMgr.setEchoSQL(echoSQL);
            PrintWriter logPW = progressDialog.getPrintWriter();
            // Both output streams go to the dialog's log writer.
            m_repMgr.outputTo(logPW, logPW);
            m_repMgr.performOperation();
            bDone = true;
        }
        catch (RepositoryActionException e)
        {
            rae = e;
        }
        catch (InterruptedException e)
        {
            // An interruption returns false without setting m_exception or showing an alert, which
            // the dialog can tell apart from a failure.
            interrupted = true;
        }
        catch (Exception e)
        {
            // Any other exception is wrapped so that the same alert path and getException report
            // it.
            rae = new UnexpectedActionException(e);
        }

        if (rae != null)
        {
            // An error occurred.  Alert the user.
            m_exception = rae;
            // The alert runs and is disposed before returning, while execute is still running.
            rea = new RepositoryExceptionAlert(progressDialog, rae);
            ((AppAlert) rea).runAlert();
            ((BufferedDialog) rea).dispose();
        }

        return bDone;
    }

    // Method required by VtxProgressDialogClient.
    public String[] getCancelCloseButtonLabels()
    {
        // This is a two-element pair of labels, in the order the dialog expects.
        String cancelCloseButtonLabels[] =
        {
            m_repMgrMsgBundle.getMessage("11000", false),
            m_repMgrMsgBundle.getMessage("11001", false)
        };
        return cancelCloseButtonLabels;
    }

    // Method required by VtxProgressDialogClient.
    public String getCancelledByUserMessage()
    {
        String cancelledByUserMessage =
            m_repMgrMsgBundle.getMessage("10005", false);
        return cancelledByUserMessage;
    }

    // Method required by VtxProgressDialogClient.
    public String getCancellingMessage()
    {
        String cancellingMessage =
            m_repMgrMsgBundle.getMessage("10007", false);
        return cancellingMessage;
    }

    // Method required by VtxProgressDialogClient.
    public Exception getException()
    {
        return m_exception;
    }

    // Method required by VtxProgressDialogClient.
    public String getForciblyTerminatedMessage()
    {
        String forceTerminationMessage =
            m_repMgrMsgBundle.getMessage("10008", false);
        return forceTerminationMessage;
    }

    // Method required by VtxProgressDialogClient.  No image loader is provided.
    public ImageLoader getImageLoader()
    {
        return null;
    }

    // Method required by VtxProgressDialogClient.
    public String getProcessingDoneMessage()
    {
        String processingDoneMessage =
            m_repMgrMsgBundle.getMessage("10004", false);
        return processingDoneMessage;
    }

    // Method required by VtxProgressDialogClient.
    public String getProcessingFailedMessage()
    {
        String processingFailedMessage =
            m_repMgrMsgBundle.getMessage("10006", false);
        return processingFailedMessage;
    }

    // Method required by VtxProgressDialogClient.
    public String[] getShowHideDetailsButtonLabels()
    {
        String showHideButtonLabels[] =
        {
            m_repMgrMsgBundle.getMessage("11002", false),
            m_repMgrMsgBundle.getMessage("11003", false)
        };
        return showHideButtonLabels;
    }

}
