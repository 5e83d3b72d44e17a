package oracle.sysman.emSDK.client.integration;

/**
 * A node the navigator always shows, such as the folder of a target type.
 */
public class StaticNodeInfo extends NodeInfo
{
  /**
   * Adds nothing to NodeInfo; only its class sets it apart.
   */
  public StaticNodeInfo()
  {
  }
}
