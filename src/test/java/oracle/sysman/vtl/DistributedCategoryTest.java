/*
 * Checks that DistributedCategory hands out a VttlCmdHandler. It also checks that the handler's
 * refreshDetail method reaches the navigator tree registered with the default client runtime. The
 * second test plants a VtaEmTree whose detail view counts refreshes, then calls the method by
 * reflection. Afterwards it removes the tree from the shared runtime.
 */
package oracle.sysman.vtl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.console.app.TreeDetailAdapter;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import org.junit.Test;

public class DistributedCategoryTest
{
  /** The DBA Manager gets the replication commands (setup, template and group wizards) only from this handler. */
  @Test
  public void categoryGivesTheReplicationCommandHandler()
  {
    assertTrue(new DistributedCategory().getCommandHandler(new VthCmdHandlerParam()) instanceof VttlCmdHandler);
  }

  /** After the Template Script wizard closes, the handler refreshes the navigator's detail (no console runtime standalone). */
  @Test
  public void handlerRefreshesTheNavigatorsDetail() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    // A one-element array lets the anonymous detail view count calls, since it can only capture
    // effectively final locals.
    final int[] refreshed = new int[1];
    VtaEmTree tree = new VtaEmTree();
    tree.setDetailView(new TreeDetailAdapter(new LWContainer(), ClientRuntime.getDefault())
    {
      public void refreshDetail() { refreshed[0]++; }
    });
    // The handler finds the tree under this resource key, so it must be set before refreshDetail
    // runs.
    ClientRuntime.getDefault().setResource("EMSDK_NAV_TREE_RSC", tree);
    try
    {
      Object handler = new DistributedCategory().getCommandHandler(new VthCmdHandlerParam());
      Method refresh = VttlCmdHandler.class.getDeclaredMethod("refreshDetail");
      refresh.setAccessible(true);
      refresh.invoke(handler);
      assertEquals(1, refreshed[0]);
    }
    finally
    {
      // This is cleared in finally, so a failing assertion still leaves the shared default runtime
      // without the test tree.
      ClientRuntime.getDefault().setResource("EMSDK_NAV_TREE_RSC", null);
    }
  }
}
