package oracle.sysman.vds;

import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/* ************************************** ResourceSessionDeathDetect **************************************
 **********************************************************************************************************/
/**
 * The <code>ResourceSessionDeathDetect</code> class implements a thread that polls
 * at regular intervals for client sessions that have timed
 * out. 
 * 
 * <p>The polling interval, in seconds, is read from the OMS property
 * <code>OMS.RESOURCE_MGR.DEATH_POLL_INTERVAL</code> and defaults to 30.</p>
 * 
 * <p>On each poll, this thread calls its encapsulating VDS instance to check for
 * client sessions that have timed out.</p>
 */
class ResourceSessionDeathDetect implements Runnable {
  
  /**
   * The name of the OMS property defining a polling interval.
   */
  private static final String DEATH_DETECT_POLL_INTERVAL=
    "OMS.RESOURCE_MGR.DEATH_POLL_INTERVAL";
  
  /**
   * The default value for a polling interval.
   */
  private static final int DEFAULT_DEATH_DETECT_POLL_INTERVAL=30;
  
  /**
   * The {@link VdsImpl} object encapsulating session death detection.
   */
  VdsImpl m_sessionService;
  
  /**
   * The polling interval in milliseconds.
   */
  long m_lPollInterval;
  
  /**
   * The constructor for objects of type {@link ResourceSessionDeathDetect}.
   * @param sessionService  The encapsulating {@link VdsImpl} object.
   */
  ResourceSessionDeathDetect(VdsImpl sessionService) {
    m_sessionService=sessionService;
    
    // The property is in seconds and is converted to milliseconds. For example, the default of 30
    // gives 30000.
    m_lPollInterval=VxaAppServer.getOMSproperty(DEATH_DETECT_POLL_INTERVAL,
      DEFAULT_DEATH_DETECT_POLL_INTERVAL)*1000;
    
  }
  
  /**
   * Loops until interrupted, polling for client sessions that have timed out.
   */
  public void run() {
    long lStartTime = 0;
    
    // Starting the clock here makes the first sleep a full interval, so no check runs right at
    // startup.
    lStartTime = System.currentTimeMillis();
    
    while (!Thread.currentThread().isInterrupted()) {
      try {
        // The thread sleeps only what is left of the interval since the last poll started. For
        // example, with 30000 ms and a detection taking 4000 ms, it sleeps 26000. Math.max stops a
        // long detection from giving sleep a negative value, which sleep rejects.
        Thread.sleep(Math.max(0L,m_lPollInterval-(System.currentTimeMillis()-
          lStartTime)));
        
        // The time is taken before detection, so detection time counts toward the next interval
        // and polls start about one interval apart.
        lStartTime = System.currentTimeMillis();
        
        m_sessionService.detectClientDeath();
      } catch(InterruptedException interruptedException) {
        // sleep() clears the interrupt flag; restore it so the loop ends
        Thread.currentThread().interrupt();
      } catch(Exception exception) {
        // Other exceptions are traced and the loop continues, so one failing poll does not stop
        // death detection.
        VxxtTRACE.out("Unexpected exception encountered in ClientThreadDetection\n" +
          exception.toString(),16);
        exception.printStackTrace();
      }
    }
  }
}
