/*
 * Shows propagation statistics for a propagation's queue, loading the database links before the
 * inherited refresh runs.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQPropStatPage;

public class VtolPropagateQueuePropagateStatisticsPage extends VtosQPropStatPage
{
  public VtolPropagateQueuePropagateStatisticsPage(VbosQueue vboObj)
  {
    super(vboObj);
  }

  protected void initializePage()
  {
    _fillAvailableDBLinks();
    super.initializePage();
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
  }

  public void setObject(VtoObject vtoObj)
  {
    // Flags the page for reloading, then swaps in the propagation's queue object; an argument that
    // is not a propagation fails the cast.
    super.setInitNeeded(true);
    setObject(((VtolPropagate) vtoObj).getAQBackendObject());
  }
}
