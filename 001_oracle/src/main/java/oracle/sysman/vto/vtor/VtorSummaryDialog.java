package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vton.VtonSummaryDialog;

/**
 * Summary dialog of the backup, recovery and catalog wizards: the intro text the wizard passes
 * above its summary, titled "Summary"; OK completes the operation.
 */
public class VtorSummaryDialog extends VtonSummaryDialog
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

  public VtorSummaryDialog(BufferedFrame frame, String summary, String intro)
  {
    // The base takes the intro first and the summary second, the reverse of this constructor's
    // order.
    super(frame, intro, summary, m_msgBundle.getMessage("4028", false), "VtorSummaryDialog");
  }

  /**
   * Same as isOKPressed. True means go ahead with the operation.
   */
  public boolean isOkPressed()
  {
    return isOKPressed();
  }
}
