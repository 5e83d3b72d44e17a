package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

/**
 * This page presents the statistics of a Capture's queue.
 */
public class VtolCaptureQueueStatisticsPage
  extends VtosQStatisticsPage
{

  public VtolCaptureQueueStatisticsPage(VbosQueue obj)
  {
    super(obj);
  }

/**
 * Initializes The page.
 */
  protected void initializePage()
  {
     super.initializePage();
     // Statistics are filled after the superclass initializes the page.
     _populateStatistics();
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
