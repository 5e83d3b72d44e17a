package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Hears the completion of one request on each of several caches (a login to each) and, once the
 * last has answered, tells its VtoMultipleOperationDoneListener whether all of them succeeded.
 */
public class VtoMultipleOperationCompleteListener implements VboRequestCompleteListener
{
  private VtoMultipleOperationDoneListener m_doneListener;
  private int m_outstanding;
  private boolean m_successful;

  public VtoMultipleOperationCompleteListener(VtoMultipleOperationDoneListener doneListener)
  {
    m_doneListener = doneListener;
  }

  /** Starts a round of count requests; with none, the listener is told at once. */
  void start(int count)
  {
    synchronized (this)
    {
      m_outstanding = count;
      m_successful = true;
    }
    // With a count of 0 no complete call will come, so the listener has to be told here or it
    // would never hear.
    if (count == 0)
      m_doneListener.done(true);
  }

  public void complete(int resultCode, String error)
  {
    boolean last;
    boolean successful;
    synchronized (this)
    {
      if (resultCode != 0)
        m_successful = false;
      // The flag and the count are read together under the lock, so only the call that takes the
      // count to zero sees last and the listener is told once. The listener is called outside the
      // lock.
      last = (--m_outstanding == 0);
      successful = m_successful;
    }
    if (resultCode != 0 && error != null)
      VxxUtil.reportError(error);
    if (last)
      m_doneListener.done(successful);
  }
}
