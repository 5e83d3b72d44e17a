package oracle.sysman.emSDK.common.target;

import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxNameValuePair;

/**
 * What the discovery service knows of a target: its name, type, node, listener address, user
 * data, and (read from the service) the properties of the target and of its node.
 */
public class TargetInfo extends Target
{
  public String nodeName;
  public String address;
  public String userData;
  private VdnTargetItem m_item;

  public TargetInfo(VdnTargetItem item)
  {
    // The item's fields go in type-first order, then the item is kept so that properties can be
    // read from it later.
    this(item.targetType, item.targetName, item.nodeName, item.TNSAddr, item.userData);
    m_item = item;
  }

  /**
   * Type comes before name here, the reverse of Target's constructor.
   */
  public TargetInfo(String type, String name, String nodeName, String address, String userData)
  {
    super(name, type);
    this.nodeName = nodeName;
    this.address = address;
    this.userData = userData;
  }

  public String getNodeName() { return nodeName; }
  public String getTNSAddress() { return address; }
  public String getUserData() { return userData; }

  private static TargetProperty[] toProperties(VxxNameValuePair[] pairs)
  {
    TargetProperty[] p = new TargetProperty[pairs == null ? 0 : pairs.length];
    for (int i = 0; i < p.length; i++)
      p[i] = new TargetProperty(pairs[i].name, pairs[i].value);
    return p;
  }

  private static String find(VxxNameValuePair[] pairs, String name)
  {
    for (int i = 0; pairs != null && i < pairs.length; i++)
      if (pairs[i].name.equals(name))
        return pairs[i].value;
    return null;
  }

  public TargetProperty[] getTargetProperties()
  {
    // Only the kept item has properties; an object made with the five-argument constructor returns
    // an empty array.
    return toProperties(m_item == null ? null : m_item.targetProperties);
  }

  /** The value of a target property, or null. */
  public String getTargetProperty(String name)
  {
    return find(m_item == null ? null : m_item.targetProperties, name);
  }

  /** The value of a property of the target's node, or null. */
  public String getNodeProperty(String name)
  {
    // Null both when the name is absent and when no item was kept.
    return find(m_item == null ? null : m_item.nodeProperties, name);
  }

  /** True when the agent of the target's node is older than 8.2. */
  public boolean isPre82()
  {
    // With no kept item, the agent is not taken as pre-8.2.
    return m_item != null && NodeProperty.isPre82(m_item);
  }
}
