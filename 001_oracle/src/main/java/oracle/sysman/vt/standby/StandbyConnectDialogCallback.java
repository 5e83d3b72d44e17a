/*
 * Callback that a connect dialog uses to report when the user confirms or cancels it.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.lwAWT.BufferedDialog;

public interface StandbyConnectDialogCallback
{
  public boolean onConnectDialogOk(BufferedDialog source);

  public void onConnectDialogCancel(BufferedDialog source);

}
