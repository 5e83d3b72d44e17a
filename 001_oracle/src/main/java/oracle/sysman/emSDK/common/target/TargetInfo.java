package oracle.sysman.emSDK.common.target;

import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxNameValuePair;

/**
 * What the discovery service knows of a target: its name, type, node, and the properties of the
 * target and of its node.
 */
public class TargetInfo implements java.io.Serializable
{
  private VdnTargetItem m_item;

  public TargetInfo(VdnTargetItem item)
  {
    m_item = item;
  }

  public String getName() { return m_item.targetName; }
  public String getType() { return m_item.targetType; }
  public String getNodeName() { return m_item.nodeName; }
  public String getTNSAddress() { return m_item.TNSAddr; }
  public String getUserData() { return m_item.userData; }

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
    return toProperties(m_item.targetProperties);
  }

  /** The value of a target property, or null. */
  public String getTargetProperty(String name)
  {
    return find(m_item.targetProperties, name);
  }

  /** The value of a property of the target's node, or null. */
  public String getNodeProperty(String name)
  {
    return find(m_item.nodeProperties, name);
  }

  /** True when the agent of the target's node is older than 8.2. */
  public boolean isPre82()
  {
    return NodeProperty.isPre82(m_item);
  }
}
