package oracle.sysman.emSDK.client.appContainer;

import java.awt.Frame;
import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * What a launched application is started on: the selected target and the console's client.
 */
public class LaunchContext
{
  /**
   * Public fields with no checks; any may be null, since the constructor sets none.
   */
  public String targetType;
  public String targetIdentifier;
  public String selectionType;
  public String selectionIdentifier;
  public Object credentials;
  public Object data;
  public Client client;
  public Frame frame;

  public LaunchContext()
  {
  }
}
