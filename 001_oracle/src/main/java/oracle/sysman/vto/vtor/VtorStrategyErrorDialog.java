package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vton.VtonSummaryDialog;

/**
 * Lists the databases that already have an active predefined backup strategy and asks whether
 * to replace it; OK replaces.
 */
public class VtorStrategyErrorDialog extends VtonSummaryDialog
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

  public VtorStrategyErrorDialog(BufferedFrame frame, String[] databases)
  {
    // The databases are listed one per line in the dialog body.
    super(frame, m_msgBundle.getMessage("2005", false), String.join("\n", databases),
          m_msgBundle.getMessage("4035", false), "VtorStrategyErrorDialog");
  }

  /**
   * Same as isOKPressed. True means replace the existing strategy.
   */
  public boolean isOkPressed()
  {
    return isOKPressed();
  }
}
