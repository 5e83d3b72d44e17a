package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueTopologyPage;

public class VtolCaptureQueueTopologyPage extends VtosQueueTopologyPage
{
  /**
   * Initializes the topology page.
   * @param queue VbosQueue
   */

  public VtolCaptureQueueTopologyPage(VbosQueue queue)
  {
    super(queue, null);
  }

  /**
   * Sets the object.
   * @param object VtoObject
   */
  public void setObject(VtoObject object)
  {
    // The flag is set before the backend queue is swapped in so the base page reinitializes for
    // the new queue; the cast fails with ClassCastException for anything that is not a
    // VtolCapture.
    super.setInitNeeded(true);
    setObject(((VtolCapture)object).getAQBackendObject());
  }

}
