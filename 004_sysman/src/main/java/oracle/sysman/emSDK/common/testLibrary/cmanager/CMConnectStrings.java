package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The connect strings (TNS addresses) of the targets a connection manager task or test goes to,
 * looked up when it is submitted and carried with it to the agent.
 */
public class CMConnectStrings implements java.io.Serializable
{
  /**
   * Keyed by target name, so a second target of the same name replaces the first's address;
   * serialized with the task.
   */
  private Hashtable m_connectStrings = new Hashtable();

  /** Looks up the addresses of the client's current and submittable destinations. */
  public void setDBConnectInfo(ClientData client)
  {
    if (client == null)
      return;
    add(client.currentDestination);
    // The null test runs on each pass, so a null array adds nothing.
    for (int i = 0; client.submitableDestinations != null && i < client.submitableDestinations.length; i++)
      add(client.submitableDestinations[i]);
  }

  private void add(Target target)
  {
    // Hashtable accepts neither null key nor null value; null targets and addresses are skipped.
    if (target == null)
      return;
    try
    {
      String address = EMClient.getBackendTargetService().getTNSAddress(target.toVdn());
      if (address != null)
        m_connectStrings.put(target.getName(), address);
    }
    catch (VdnException e)
    {
      // A failed lookup is only traced; that target then has no entry and its connect string is
      // null.
      VxxtTRACE.out("CMConnectStrings: no address for " + target.getName() + ": " + e);
    }
  }

  /** The connect string of the target, or null. */
  public String getConnectString(String targetName)
  {
    return (String) m_connectStrings.get(targetName);
  }
}
