package oracle.sysman.vtcConsole.vtcd;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Starts the discovery wizard over the console's frame: to discover new nodes, or to refresh
 * the nodes given. Returns true when the wizard changed what the management server knows.
 */
public class Discovery
{
  public static boolean launchDiscovery(WebApplication app, Frame frame, Client client)
  {
    return launch(app, frame, client, null, null);
  }

  public static boolean launchRefresh(WebApplication app, Frame frame, Client client,
                                      String[] nodes, String[] manualNodes)
  {
    return launch(app, frame, client, nodes, manualNodes);
  }

  private static boolean launch(WebApplication app, Frame frame, Client client,
                                String[] nodes, String[] manualNodes)
  {
    try
    {
      // Discovery and configuration both go through the given management server client.
      VtcDiscoveryObject obj = new VtcDiscoveryObject(new OMSDiscoverer(client), new OMSConfigurer(client));
      // Either list alone makes this a refresh; a missing list is passed empty, since
      // addRefreshNodeList takes both.
      if (nodes != null || manualNodes != null)
        obj.addRefreshNodeList(nodes == null ? new String[0] : nodes,
                               manualNodes == null ? new String[0] : manualNodes);
      obj.launchWizard(app, frame, true);
      return obj.isModified();
    }
    catch (VtoCreationFailureException e)
    {
      // A wizard that could not be created is traced and counted as no change.
      VxxtTRACE.out(e);
      return false;
    }
  }
}
