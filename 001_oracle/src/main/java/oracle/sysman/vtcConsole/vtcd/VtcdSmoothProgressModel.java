/*
 * Progress model that keeps its value and bounds multiplied by M_SCALE, so a background thread can
 * creep the bar forward between real updates. The thread calls incrementSmoothly every M_NAP ms
 * until it returns false or done() interrupts it, while updateValue sets real progress in unscaled
 * units.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.ewt.meter.BoundedRangeModelImpl;

class VtcdSmoothProgressModel extends BoundedRangeModelImpl
{  
  private static final int M_SCALE = 500;  
  private static final int M_DELTA = 5;
  private static final int M_NAP = 1400;
  private Thread m_thread;  
  
  public VtcdSmoothProgressModel()
  {
    super(0, 0, 0);
  }
  
  public VtcdSmoothProgressModel(int value, int minimum, int maximum)
  {
    super(value*M_SCALE, minimum*M_SCALE, maximum*M_SCALE);
    if (maximum < minimum)
    {
      startSmoothProgress();
    }
  }
  
  public synchronized void done()
  {
    if (!isDone())
    {
      m_thread.interrupt();
      m_thread = null;
    }
  }
  
  private synchronized boolean incrementSmoothly()
  {
    //Increment current progress by no more than its calculated fraction
    
    int curValue = getValue();  
    
    //Round down to nearest 1
    int newValue = curValue / M_SCALE * M_SCALE;
            
    //Round up to nearest 1
    newValue += M_SCALE;

    //Set new value
    newValue = curValue + (newValue - curValue) * M_DELTA / 100;
    setValue(newValue);    
            
    return (newValue < getMaximum());
  }
  
  public synchronized boolean isDone()
  {
    return m_thread == null;
  }
  
  private void startSmoothProgress() 
  {   
    m_thread = new Thread(new Runnable() 
    {
      public void run() 
      {
        while (incrementSmoothly())
        {
          try 
          { 
            Thread.currentThread().sleep(M_NAP);
          }
          catch (InterruptedException e) {break;}
        }
      }
    }, "DWSmoothProgressThread");
    m_thread.start();
  }
  
  public synchronized void updateValue(int value)
  {
    // Callers pass unscaled units, so 3 is stored as 1500.
    setValue(value * M_SCALE);    
  }  
}
