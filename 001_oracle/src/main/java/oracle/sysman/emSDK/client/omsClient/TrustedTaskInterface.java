package oracle.sysman.emSDK.client.omsClient;

/** A task display that is given the console's client data (session, targets, frame). */
public interface TrustedTaskInterface
{
  /**
   * The console calls this to hand the display its session, targets and frame.
   */
  public void setClientData(ClientData data);
}
