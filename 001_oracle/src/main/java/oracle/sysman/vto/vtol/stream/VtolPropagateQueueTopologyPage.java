/*
 * Shows the topology of a propagation's queue through the inherited queue topology page.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueTopologyPage;

public class VtolPropagateQueueTopologyPage extends VtosQueueTopologyPage
{
  public VtolPropagateQueueTopologyPage(VbosQueue vboObj)
  {
    super(vboObj, null);
  }

  public void setObject(VtoObject vtoObj)
  {
    // Flags a reload before pointing the page at the propagation's queue object.
    super.setInitNeeded(true);
    setObject(((VtolPropagate) vtoObj).getAQBackendObject());
  }

}
