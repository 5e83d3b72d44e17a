/*
 * Tracks whether a translation is still running: status updates print each process name except for
 * state 7, states 2 through 5 clear the working flag, and progress updates are ignored.
 */
package oracle.sysman.vbz.vbzt;

class VbztTranslatorCb implements VbztTranslatorCallbackOperations
{
  private boolean m_stillWorking = false;


  public VbztTranslatorCallback getTieObject()
  {
    return new _tie_VbztTranslatorCallback(this);
  }


  public boolean isStillWorking()
  {
    return m_stillWorking;
  }

  
  public void setStillWorking(boolean stillWorking)
  {
    m_stillWorking = stillWorking;
  }

  
  public void updateCurrentStatus(int state, String processName)
  {
    if (state != 7)
    {
      System.out.println(processName);
    }
    if (((state == 5) || (state == 2)
      || (state == 3) 
      || (state == 4)))
    {
      m_stillWorking = false;
    }
  }


  public void updateProgress( int percentDone )
  {
  }
}


// VbztTranslatorCb
