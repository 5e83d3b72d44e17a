/*
 * Polls the VbwSQLPlus object for results in a loop on its own thread. Each non-empty result, or a
 * thrown VbwCommandException, is handed to the client's setResult. Polling backs off while no
 * result arrives and returns to the shortest wait when one does. resetSleepingTime lets other
 * threads cut a pending sleep short, and setRunning(false) ends the loop.
 */
package oracle.sysman.vtw;

import oracle.sysman.vbw.VbwCommandException;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtwResultThread extends Thread
{

  private final long MIN_SLEEP_TIME = 10;   //  10 ms
  private final long MAX_SLEEP_TIME = 10000;  // 10 s = 10000 ms

  private VbwSQLPlus m_vbwObject; // root VBW object that this VTW is using
  private VtwSQLPlusClientObject m_vtwObject;

  private long m_sleepTime = MIN_SLEEP_TIME;
  private boolean m_running = true;
  private boolean m_sleeping = false;


  VtwResultThread(VbwSQLPlus m_vbwObject, VtwSQLPlusClientObject m_vtwObject)
  {
    this.m_vbwObject = m_vbwObject;
    this.m_vtwObject = m_vtwObject;
  }


  private synchronized long getSleepingTime()
  {
    return m_sleepTime;
  }

  public synchronized void resetSleepingTime()
  {
    m_sleepTime = MIN_SLEEP_TIME;
    if(m_sleeping) {
      try {
        // Interrupting wakes the sleep in run, whose catch clears m_sleeping so that the next poll
        // happens at once.
        this.interrupt();
      }catch(Exception e) {
      }
    }
  }

  public void run()
  {

    VxxtTRACE.out("VTW: VtwResultThread started.");

    Object result = null;
    boolean isErrorResult = false;

    while(m_running) {
      m_sleeping = false;
      try {
        result = null;
        isErrorResult = false;
        try {

          result = m_vbwObject.getResult();

        } catch(VbwCommandException cme) {
          result = cme;
          isErrorResult = true;
        }
        boolean gotResult = false;
        // A null result or an empty string counts as nothing to report.
        if(result != null && !result.equals("")) {
          gotResult = true;

          m_vtwObject.setResult(result);

        }

        if(gotResult) {
          resetSleepingTime();
        } else {
          // Each empty poll doubles the wait, clamped by setSleepingTime: 20, 40, 80 ms and so on
          // up to 5120 ms, after which 10240 is capped to 10000 ms.
          setSleepingTime(getSleepingTime()*2);
        }
        if(!gotResult) {
          m_sleeping = true;
          Thread.sleep(getSleepingTime());
          m_sleeping = false;
        }
      }
      catch(InterruptedException interruptedexception){
        VxxtTRACE.stackTrace(interruptedexception);
        m_sleeping = false;
      }
    } // while
  }

  void setRunning(boolean flag)
  {
    // Only the switch from running to stopped has an effect. The interrupt ends any sleep so the
    // loop sees m_running as false; calling this with true afterwards does nothing.
    if(m_running == true && flag == false) {
      m_running = flag;
      try {
        this.interrupt();
      }
      catch(Exception exception) {}
    }
  }


  private synchronized void setSleepingTime(long l)
  {
    if(l > MAX_SLEEP_TIME) {
      m_sleepTime = MAX_SLEEP_TIME;
    }
    else if(l < MIN_SLEEP_TIME) {
      m_sleepTime = MIN_SLEEP_TIME;
    }
    else {
      m_sleepTime = l;
    }
  }
}
