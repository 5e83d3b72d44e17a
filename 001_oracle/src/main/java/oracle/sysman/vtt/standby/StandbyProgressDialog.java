/*
 * Base for standby operations that run inside a DGProgressDialog and report to it. A subclass
 * supplies execute, and the inherited helpers write text, advance or set the progress bar and
 * format exception reasons through the standby message bundle. The dialog client is the object
 * itself, and the frame comes from the wizard passed to the constructor. The helpers that touch
 * m_progressDialog need it set first, because this class never assigns it. Two flags record
 * whether a password file was created or reused.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to perform an operation and display progress in a dialog
 */
public abstract class StandbyProgressDialog implements DGProgressDialogClient
{
  protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;

  protected DGProgressDialog m_progressDialog;
  protected ImageBundle m_imgBundle = null;

  protected DGProgressDialogClient m_progressClient;
  protected BufferedFrame m_frame;

  protected StandbyWizard m_wiz;
  protected boolean m_success = false;

  /**
   * Until a step changes them through the setters, these say a password file was created and was
   * not reused.
   */
  private boolean pwFileCreated = true,
                  pwFileReused  = false;

  public StandbyProgressDialog (StandbyWizard wiz)
  {
    m_wiz = wiz;
    m_progressClient = this;
    m_frame = m_wiz.getFrame();
  }

  public void cancelCleanup (DGProgressDialog pd)
  {
    VxxtTRACE.out ("Cancel cleanup...");
  }

  public abstract boolean execute (DGProgressDialog pd) throws Exception;

  /**
   * Passes the reason text from getReasonMsg as the only argument of message stringID and writes
   * the result to the dialog.
   */
  void generateError (Exception ex, String stringID)
  {
    Object[] args = { getReasonMsg (ex) };
    writeProgress (VxxUtil.stbyMsgBundle.getMessage (stringID, false, args));
  }

  void generateReason (Exception ex)
  {
    writeProgress (getReasonMsg (ex));
  }

  public String[] getCancelCloseButtonLabels()
  {
    String[] str = new String[2];
    str[0] = m_msgBundle.getMessage ("3366", false);
    str[1] = m_msgBundle.getMessage ("3367", false);

    return str;
  }

  public String getCancelledByUserMessage()
  {
    return m_msgBundle.getMessage ("3364", false);
  }

  public String getCancellingMessage()
  {
    return m_msgBundle.getMessage ("3363", false);
  }

  boolean getCreatedPWFile()
  { return pwFileCreated; }

  /**
   * Besides returning an empty message, this marks the progress dialog as cancelled, so
   * m_progressDialog must be set when it is called.
   */
  public String getForciblyTerminatedMessage()
  { 
    m_progressDialog.setCancelled (true);
    return ""; 
  }

  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Creates the bundle on the first call and returns the same one afterwards.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle ("StandbyVto");
    
    return m_imgBundle;
  }

  public String getProcessingDoneMessage()
  {
    return m_msgBundle.getMessage ("3361", false);
  }

  public String getProcessingFailedMessage()
  {
    return m_msgBundle.getMessage ("3362", false);
  }

  /**
   * Chooses the reason in order: the localized message when it is not null, else the reason field
   * of either Vbo exception type, else a generic bundle text; the choice is then formatted into
   * message 3700.
   */
  private String getReasonMsg (Exception ex)
  {
    // Get exception message.

    Object[] objs = new Object[1];

    if (ex.getLocalizedMessage() != null)
      objs[0] = ex.getLocalizedMessage();
    else
      if (ex instanceof VboDataSourceUpdateException)
        objs[0] = ((VboDataSourceUpdateException)ex).reason;
      else if (ex instanceof VboInitFailureException)
        objs[0] = ((VboInitFailureException)ex).reason;
      else
        objs[0] = VxxUtil.stbyMsgBundle.getMessage ("3701", false);

    return VxxUtil.stbyMsgBundle.getMessage ("3700", false, objs);
  }

  boolean getReusedPWFile()
  { return pwFileReused; }

  public String[] getShowHideDetailsButtonLabels()
  {
    String[] str = new String[2];
    str[0] = m_msgBundle.getMessage ("3368", false);
    str[1] = m_msgBundle.getMessage ("3369", false);

    return str;
  }

  void moveBar (int val)
  {
    // Only values above 100 are clamped, so 130 moves the bar to 100, while lower and negative
    // values pass through unchanged.
    if (val > 100)
      val = 100;

    m_progressDialog.getProgressBar().atStep (val);
  }

  void nextStep()
  {
    try
    {
      // An interruption is shown in an exception box on the wizard frame and is not rethrown, so
      // the caller carries on.
      m_progressDialog.nextStep();
    }

    catch (InterruptedException ex)
    {
      VxxUtil.displayExceptionBox (m_frame, ex);
    }
  }

  void setCreatedPWFile (boolean flag)
  { pwFileCreated = flag; }

  void setReusedPWFile (boolean flag)
  { pwFileReused = flag; }

  void writeProgress (String str)
  {
    m_progressDialog.addText (str);
  }
}
