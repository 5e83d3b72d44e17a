/*
 * Checks that a target notification for an OPS instance makes the targets source ask its tree's
 * client for the target manager. The client is an anonymous subclass that records the call and
 * still delegates to the real method.
 */
package oracle.sysman.prv.prvtt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class PrvttTargetsSourceTest
{
  /** An update of an OPS instance reaches the managers through the client of the source's tree. */
  @Test
  public void instanceUpdateUsesTheClientOfTheTree()
  {
    // A one-element array lets the anonymous class set the flag through a final reference.
    final boolean[] asked = new boolean[1];
    VtaEmTree tree = new VtaEmTree();
    tree.setClient(new Client(null)
    {
      public TargetManager getTargetManager() throws InitException
      {
        asked[0] = true;
        return super.getTargetManager();
      }
    });
    PrvttTargetsSource source = new PrvttTargetsSource(tree) {};

    source.notify(new TargetNotification(new VdiNotification(0, 3, 2, "node1", "inst1",
        "oracle_sysman_opsinst", 0, 0, false, null)));
    assertTrue(asked[0]);
  }
}
