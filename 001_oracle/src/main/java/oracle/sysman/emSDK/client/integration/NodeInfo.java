package oracle.sysman.emSDK.client.integration;

/**
 * How the navigator shows nodes of a type: the node's id (label), how it is displayed, and
 * the classes of its display driver, proxy and child data source.
 */
public class NodeInfo
{
  /**
   * Registration files the info under this type; a later info of the same type replaces it.
   */
  public String type;
  public String id;
  public int displayPolicy;
  public String displayDriverClassName;
  public String proxyClassName;
  public String datasourceClassName;

  public NodeInfo()
  {
  }
}
