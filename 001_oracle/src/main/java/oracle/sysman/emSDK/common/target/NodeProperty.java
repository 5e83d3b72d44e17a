package oracle.sysman.emSDK.common.target;

import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxNameValuePair;

/**
 * A property of a target's node, as the discovery service reports it. The agentVersion property
 * tells whether the node's agent is older than release 8.2.
 */
public class NodeProperty extends TargetProperty
{
  public static final String AGENT_VERSION = "agentVersion";

  public NodeProperty(VxxNameValuePair pair)
  {
    super(pair.name, pair.value);
  }

  /** True when this is the agent version and it is below 8.2. */
  public boolean isPre82()
  {
    return AGENT_VERSION.equals(getName()) && isPre82(getValue());
  }

  /** True when the agent of the target's node is older than 8.2. */
  public static boolean isPre82(VdnTargetItem item)
  {
    // A target with no node properties is not taken as pre-8.2.
    for (int i = 0; item.nodeProperties != null && i < item.nodeProperties.length; i++)
      if (new NodeProperty(item.nodeProperties[i]).isPre82())
        return true;
    return false;
  }

  /** Compares a dotted version such as 8.1.7 with 8.2. */
  static boolean isPre82(String version)
  {
    if (version == null)
      return false;
    // "8.1.7" gives 8 and 1, so it is pre-8.2; "8.2.0" gives 8 and 2, not pre-8.2; "10" gives 10
    // and 0.
    String[] parts = version.trim().split("\\.");
    int[] v = new int[2];
    try
    {
      for (int i = 0; i < 2 && i < parts.length; i++)
        v[i] = Integer.parseInt(parts[i].replaceAll("[^0-9].*$", ""));
    }
    catch (NumberFormatException e)
    {
      // An empty or non-numeric part, such as in "" or "x.1", means the version is not taken as
      // pre-8.2.
      return false;
    }
    return v[0] < 8 || (v[0] == 8 && v[1] < 2);
  }
}
