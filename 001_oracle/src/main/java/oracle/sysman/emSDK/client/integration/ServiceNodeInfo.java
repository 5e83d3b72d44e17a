package oracle.sysman.emSDK.client.integration;

/**
 * The nodes of the targets (services) of a type, with the classes of their credentials and
 * of the panel that asks for them.
 */
public class ServiceNodeInfo extends NodeInfo
{
  /**
   * Registration lists the types of these infos as service types.
   */
  public String credClassName;
  public String credDisplayClassName;

  public ServiceNodeInfo()
  {
  }
}
