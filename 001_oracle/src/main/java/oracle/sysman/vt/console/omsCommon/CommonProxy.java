/*
 * Tree proxy that routes selection of job and event tree items to the JobPane or EventPane
 * singleton, matching item types without regard to case. The base class handles each selection
 * first. The pane is then told that it was swapped in, or, before a change, that it is being
 * swapped out.
 */
package oracle.sysman.vt.console.omsCommon;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class CommonProxy extends TreeProxy
{
  protected Object getDetailObject(TreeItem t)
  {
    // Items of any other type get no detail object.
    if ("oracle_sysman_job".equalsIgnoreCase(t.getType()))
      return JobPane.getInstance();
    else if ("oracle_sysman_event".equalsIgnoreCase(t.getType()))
      return EventPane.getInstance();
    else
      return null;
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem t)
  {
    super.treeSelectionChanged(e, t);

    if ("oracle_sysman_job".equalsIgnoreCase(t.getType()))
      JobPane.getInstance().paneSwappedIn(e, t);
    else if ("oracle_sysman_event".equalsIgnoreCase(t.getType()))
      EventPane.getInstance().paneSwappedIn(e, t);
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem t)
  {
    super.treeSelectionChanging(e, t);

    // A cancelled change skips the swap-out notice.
    if ( (e instanceof Cancelable) &&
         ( ((Cancelable)e).isCancelled()) )
      return;

    CommonPane pane = null;
    if ("oracle_sysman_job".equalsIgnoreCase(t.getType()))
    {
      pane = JobPane.getInstance();
      if (pane != null)
        pane.paneSwappingOut(e, t);
    }

    else if ("oracle_sysman_event".equalsIgnoreCase(t.getType()))
    {
      pane = EventPane.getInstance();
      if (pane != null)
        pane.paneSwappingOut(e, t);
    }
  }
}
