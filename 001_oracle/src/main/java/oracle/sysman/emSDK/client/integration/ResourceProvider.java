package oracle.sysman.emSDK.client.integration;

/**
 * Makes a client runtime resource when it is first asked for.
 */
public interface ResourceProvider
{
  /**
   * ClientRuntime calls this each time the name has no resource set.
   */
  public Object getResource(String name);
}
