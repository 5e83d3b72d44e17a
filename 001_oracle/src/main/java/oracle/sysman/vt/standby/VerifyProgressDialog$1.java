/*
 * Delayed-cancel step with zero bounds, described by message 13370 from the VerifyProgressDialog
 * bundle.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;

final class VerifyProgressDialog$1
  implements VtxProgressDialogDelayedCancelStep
{
  public int getBounds()
  {
    return 0;
  }

  public String getDescription()
  {
    return VerifyProgressDialog.m_msgBundle.getMessage("13370", false);
  }
}
