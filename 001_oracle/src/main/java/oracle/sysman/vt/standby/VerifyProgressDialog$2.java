/*
 * Delayed-cancel step with zero bounds, described by message 13381 from the VerifyProgressDialog
 * bundle.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;

final class VerifyProgressDialog$2
  implements VtxProgressDialogDelayedCancelStep
{
  public int getBounds()
  {
    return 0;
  }

  public String getDescription()
  {
    return VerifyProgressDialog.m_msgBundle.getMessage("13381", false);
  }
}
