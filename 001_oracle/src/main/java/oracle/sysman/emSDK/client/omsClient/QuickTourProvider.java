package oracle.sysman.emSDK.client.omsClient;

/** An application that offers a quick tour from its logon dialog. */
public interface QuickTourProvider
{
  /**
   * The application decides what the tour shows.
   */
  public void showQuickTour();
}
