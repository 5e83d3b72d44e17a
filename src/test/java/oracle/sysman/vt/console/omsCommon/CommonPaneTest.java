/*
 * Checks a race in CommonPane's refresh scheduling. A refresher in waitToBeScheduled must not hang
 * when the active refresher finishes and promotes it between its check and its wait. The test
 * holds the count lock, starts the waiter and spins until it is blocked on a monitor. It then sets
 * two refreshers with this one as waiter, and calls panelRefreshCompleted before releasing the
 * lock.
 */
package oracle.sysman.vt.console.omsCommon;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;

import org.junit.Test;

public class CommonPaneTest
{
  /**
   * The active refresher completes, promoting the waiting one and notifying, just after the
   * waiting one has looked and before it waits: the waiting one still goes on.
   */
  @Test
  public void aRefresherPromotedJustBeforeItWaitsIsScheduled() throws Exception
  {
    final CommonPane pane = new CommonPane()
    {
      public VdiManagerImpl getManager() { return null; }
      public VtcxRefreshPanes getRefreshPaneObject(Notification[] nf) { return null; }
      public String getSubSystem() { return null; }
      public TabPanel getTabPanel() { return null; }
      public void paneSwappingOut(DTreeSelectionEvent e, TreeItem t) {}
      public void refreshAllViews() {}
      public void refreshViews(boolean[] views, boolean[] isInit) {}
    };
    // A proxy whose methods all return null serves as the waiting refresher.
    final VtcxRefreshPanes waiter = (VtcxRefreshPanes) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] { VtcxRefreshPanes.class }, (p, m, a) -> null);
    Thread t = new Thread(() -> pane.waitToBeScheduled(waiter));
    t.setDaemon(true);
    synchronized (pane.m_objRefreshThreadCnt)
    {
      t.start();
      while (t.getState() != Thread.State.BLOCKED)
        Thread.sleep(1);
      pane.m_nRefreshThreadCnt = 2;
      pane.m_refreshThreadWaiter = waiter;
      pane.panelRefreshCompleted();
    }
    // The waiter is a daemon thread. If it hangs, the join gives up after five seconds and the
    // assertion fails without keeping the JVM alive.
    t.join(5000);
    assertFalse(t.isAlive());
  }
}
