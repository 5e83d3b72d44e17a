/*
 * Checks ClientRuntime's resource lookup and login state. A provider registered for a name is
 * called on every getResource and may return a new object each time. Once setResource fixes an
 * object, that object is returned and the provider is no longer called. isConnectedToOMS is true
 * once the EMSDK_IS_CNT_OMS property is "true" and a client resource is set, and cleanUp clears
 * both.
 */
package oracle.sysman.emSDK.client.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientRuntimeTest
{
  @Test
  public void providerIsAskedOnEveryRequestUntilAResourceIsSet()
  {
    ClientRuntime rt = new ClientRuntime();
    final int[] calls = {0};
    rt.setResourceProvider("EMSDK_THRD_POOL_MGR_RSC", new ResourceProvider() {
      public Object getResource(String name)
      {
        calls[0]++;
        return new Object();
      }
    });
    Object a = rt.getResource("EMSDK_THRD_POOL_MGR_RSC");
    Object b = rt.getResource("EMSDK_THRD_POOL_MGR_RSC");
    // Two calls gave two distinct objects: nothing from the provider is cached.
    assertEquals(2, calls[0]);
    assertTrue(a != b);

    Object fixed = new Object();
    rt.setResource("EMSDK_THRD_POOL_MGR_RSC", fixed);
    assertSame(fixed, rt.getResource("EMSDK_THRD_POOL_MGR_RSC"));
    // The count stays at 2, since the fixed resource is returned without asking the provider.
    assertEquals(2, calls[0]);
  }

  @Test
  public void connectedToOmsFollowsTheLoginPropertyAndCleanUpForgetsIt()
  {
    ClientRuntime rt = new ClientRuntime();
    assertFalse(rt.isConnectedToOMS());
    rt.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
    rt.setResource("EMSDK_CLIENT_RSC", "client");
    assertTrue(rt.isConnectedToOMS());
    rt.cleanUp();
    assertFalse(rt.isConnectedToOMS());
    assertNull(rt.getResource("EMSDK_CLIENT_RSC"));
  }
}
