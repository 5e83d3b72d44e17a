package oracle.sysman.vt.standby;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * dialog callback when a user closes the connect dialog.
 */
class DefaultCallback implements StandbyConnectDialogCallback
{
  /**
   * The dialog passed in must be a StandbyConnectDialog, otherwise the cast throws
   * ClassCastException.
   */
  public void onConnectDialogCancel(BufferedDialog dlg)
  {
    ((StandbyConnectDialog)dlg).cancelButton_Clicked();
  }

  /**
   * Returns whatever the dialog's OK handler returns.
   */
  public boolean onConnectDialogOk(BufferedDialog dlg)
  {
    return ((StandbyConnectDialog)dlg).okButton_Clicked();
  }

}
