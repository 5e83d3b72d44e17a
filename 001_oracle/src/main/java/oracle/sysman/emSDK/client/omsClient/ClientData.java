package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * What the console hands a job or event task display: its frame, its client session and the
 * targets the task may be submitted to.
 */
public class ClientData
{
  public BufferedFrame frame;
  public EMClient client;
  public VxxOEMKey sessionKey;
  public ImageLoader imageLoader;
  public Target currentDestination;
  public Target[] submitableDestinations;

  /**
   * Keeps the caller's array itself, so later changes to its elements show here too.
   */
  public void setSubmitableDestinations(Target[] targets)
  {
    submitableDestinations = targets;
  }
}
