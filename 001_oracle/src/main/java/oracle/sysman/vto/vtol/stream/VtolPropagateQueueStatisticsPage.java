/*
 * Shows queue statistics for a propagation's queue, populating the statistics after the inherited
 * refresh.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

public class VtolPropagateQueueStatisticsPage extends VtosQStatisticsPage
{
  public VtolPropagateQueueStatisticsPage(VbosQueue vboObj)
  {
    super(vboObj);
  }

  protected void initializePage()
  {
    super.initializePage();
    _populateStatistics();
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
  }

  public void setObject(VtoObject vtoObj)
  {
    // Flags a reload, then points the page at the propagation's queue object; an argument that is
    // not a propagation fails the cast.
    super.setInitNeeded(true);
    setObject(((VtolPropagate) vtoObj).getAQBackendObject());
  }
}
