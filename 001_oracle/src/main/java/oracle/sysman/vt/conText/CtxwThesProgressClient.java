/*
 * Drives a one-step progress dialog while the hierarchy page fills its tree. The constructor
 * builds the dialog with a single no-cancel step and icon, takes its progress bar as the listener
 * and shows it. execute, called with the dialog, registers this client on the page, starts
 * populateTree, then polls once a second until setProcessingState(1) is called, and finally
 * reports completedTask to the listener. The remaining getters supply fixed English texts and
 * labels to the dialog.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
*
* Defines a thesaurus progress dialog client
**/
public class CtxwThesProgressClient implements VtxProgressDialogClient
{
  /**
   * Cleared at the start of execute, by getCancelledByUserMessage and by processError; no shown
   * code sets it to true.
   */
  private boolean               m_processingSuccessful = false;
  /**
   * Polled by execute, where the value 1 ends the wait; written through setProcessingState.
   */
  private short                 m_processingState;
  private ProgressListener      m_progressListener;
  private VtxProgressDialog     m_progressDialog;
  private CtxwThesViewHierPage m_page;
  private CtxwsThesView           m_obj;

  private static VxxnImage      imgBundle;
  static MessageBundle          msgBundle = new MessageBundle("Ctxw");

  static
  {
        msgBundle.setPackage("oracle.sysman.resources");
  }


  // Constructor

  public CtxwThesProgressClient(Frame                   parentFrame,
                             CtxwThesViewHierPage      p,
                             CtxwsThesView          ps)
  {
    m_page = p;
    m_obj = ps;
    // Title text comes from the Ctxw message bundle.
    String progressDialogTitle = msgBundle.getMessage("1001", false);

    CtxwThesProgressDialog progressDialog =
      new CtxwThesProgressDialog(parentFrame, progressDialogTitle,
                                                this);

    // Set help book and help topic
    progressDialog.setHelpBook("master");
    progressDialog.setHelpTopic("ctxwprogressdialog");

    VtxProgressDialogNoCancelStep [] steps =
      new VtxProgressDialogNoCancelStep [ 1 ];

    // The single step reports bounds of 0 and takes its description from the bundle.
    steps[0] = new VtxProgressDialogNoCancelStep () {
                                public int getBounds()
                                {
                                        return 0;
                                }
                                public String getDescription()
                                {
            return msgBundle.getMessage("6224", false);
                                }
                        };

    //check images
    imgBundle = new VxxnImage(getImageLoader(),"Ctxw");
    imgBundle.setPackage("oracle.sysman.resources");
    Image img = imgBundle.getImage("4004");

    // Create the progress dialog
    progressDialog.create(true, img, null, steps);

    // Get progress listener
    m_progressListener = progressDialog.getProgressBar();

    // Set dialog to appear on the screen.
    progressDialog.setVisible(true);
  }

  public boolean execute(VtxProgressDialog progressDialog) throws Exception
  {
    boolean result = true;

    // Initially set flag to false. It will be set to true
    // when processing is successful
    m_processingSuccessful = false;

    // Set client in page
    m_page.setProgressClient(this);
    // Populate tree
    m_page.populateTree();

    // The page must call setProcessingState(1) or this loop never ends; interrupts are swallowed,
    // so sleeping simply resumes.
    try
    {
      // wait until the page reports the processing as completed
      while (getProcessingState() != 1)
      {
        try
        {
          java.lang.Thread.sleep(1000);
        }
        catch (InterruptedException ie)
        {
           /** no manual interrupt is allowed here */
        }
      }
    // The listener is the dialog's progress bar taken in the constructor.
    if (m_progressListener != null)
      m_progressListener.completedTask();
    }
    catch (Exception e)
    {
      // The exception is rethrown to the caller after result is cleared.
      result = false;
      throw e;
    }
    return result;
  }

  public String[] getCancelCloseButtonLabels()
  {
     String[] cnclCls =
                  { "Cancel Processing", "Exit" };
     return cnclCls;
  }

  public String getCancelledByUserMessage()
  {
        // Asking for this message also clears the success flag.
        m_processingSuccessful = false;
        return "Processing cancelled by user.";
  }

  public String getCancellingMessage()
  {
        return "Cancelling...";
  }

  public String getForciblyTerminatedMessage()
  {
        return "Processing was forcibly terminated.";
  }

  public ImageLoader getImageLoader()
  {
        return null;
  }

  public String getProcessingDoneMessage()
  {
        return "Processing done.";
  }

  public String getProcessingFailedMessage()
  {
        return "Processing failed.";
  }

  public short getProcessingState()
  {
        return m_processingState;
  }

  private void processError(String msg, VtxProgressDialog progressDialog)
  {
        m_processingSuccessful = false;
        progressDialog.addText(msg);
  }

  public String[] getShowHideDetailsButtonLabels()
  {
     return null;
  }

  public void cancelCleanup(VtxProgressDialog tmp)
  {

  }

  /**
   * The page calls this to end the wait loop in execute.
   */
  synchronized public void setProcessingState(short state)
  {
        m_processingState = state;
  }

}
