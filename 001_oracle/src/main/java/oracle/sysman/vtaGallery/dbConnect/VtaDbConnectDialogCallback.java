package oracle.sysman.vtaGallery.dbConnect;

/**
 * Told when the user presses OK or Cancel in a VtaDbConnectDialog; OK closes the dialog only
 * when onConnectDialogOk returns true.
 */
public interface VtaDbConnectDialogCallback
{
  /**
   * Returning false keeps the dialog open; true lets it close.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog source);

  public void onConnectDialogCancel(VtaDbConnectDialog source);
}
