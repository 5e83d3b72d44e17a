package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQPropStatPage;

/**
 * This page presents the propagation statistics of a Capture's queue.
 */
public class VtolCaptureQueuePropagateStatisticsPage
  extends VtosQPropStatPage
{

  public VtolCaptureQueuePropagateStatisticsPage(VbosQueue obj)
  {
    super(obj);
  }

/**
 * Initializes The page.
 */
  protected void initializePage()
  {
    // The database links are filled before the superclass initializes the page.
    _fillAvailableDBLinks();
    super.initializePage();
  }


  
/**
 * Creates the page.
 */
  protected void onCreatePage()
  {
    super.onCreatePage();
  }

/**
 * Sets the Object
 *
 * @param   obj - The VtoObject
 */
  public void setObject(VtoObject obj)
  {
    super.setInitNeeded(true);
    // Uses the capture's queue; the cast means only a VtolCapture may be passed.
    setObject(((VtolCapture)obj).getAQBackendObject());
  }
 
}
