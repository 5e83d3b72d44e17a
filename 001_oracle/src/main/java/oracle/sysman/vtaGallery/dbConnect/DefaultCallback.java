package oracle.sysman.vtaGallery.dbConnect;

/**
 * The connect dialog's own handling: OK connects and registers the session with the dialog's
 * session manager.
 */
class DefaultCallback implements VtaDbConnectDialogCallback
{
  public void onConnectDialogCancel(VtaDbConnectDialog dlg)
  {
    dlg.cancelButton_Clicked();
  }

  public boolean onConnectDialogOk(VtaDbConnectDialog dlg)
  {
    // Both handlers only forward to the dialog, which does the work.
    return dlg.okButton_Clicked();
  }
}
