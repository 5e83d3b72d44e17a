/*
 * Thread that calls a chart's collectData and then waits the chart interval in seconds. It repeats
 * until done() clears the flag, collectData returns false or the wait is interrupted.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * TO collect data at intervals chartinterval specified
 * 
 */
public class CPChartCollector extends Thread
{
  private CPChart m_chart;
  private boolean collecting = false;
  
  public CPChartCollector(CPChart chart)
  {
    setName ("CPChartCollector:" + chart.getLabel());
    m_chart = chart;
  }
    
  public void done() 
  {
    collecting = false;
  }
    
  public synchronized void run()
  {
    collecting = true;

    VxxtTRACE.out("*** Start collecting...");
        
    while (collecting && m_chart.collectData()) { 
      try
      {
        // The wait on this thread's own monitor, held by the synchronized run, serves as a timed
        // pause. done() does not notify, so the loop ends only after the current wait runs out.
        wait(m_chart.getChartInterval() * 1000);
      }
      catch (InterruptedException exc)
      {
        break;
      }
    }
    VxxtTRACE.out("*** Done collecting...");
  }
    
  
}
