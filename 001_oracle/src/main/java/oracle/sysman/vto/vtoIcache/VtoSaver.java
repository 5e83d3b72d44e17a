/*
 * Each requestor is started with this saver as its status listener. Its completions are recorded
 * and passed on, and its done call either ends the save on a lost connection or moves on to the
 * next requestor, so requestors run strictly one at a time.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

/**
 * Sends a cache's changes: runs its operation requestors one after the other, passing their
 * progress on, and tells the done listener 0 (all saved), 1 (some failed), 2 (connection lost)
 * or 3 (cancelled by the user).
 */
class VtoSaver implements VtoStatusListener
{
  private Vector m_requestors;
  private int m_next;
  private boolean m_failed;
  private VtoStatusListener m_statusListener;
  private VtoSaverDoneListener m_doneListener;

  public VtoSaver(Vector requestors)
  {
    m_requestors = requestors;
  }

  public void startSaving(VtoStatusListener statusListener, VtoSaverDoneListener doneListener)
    throws InterruptedException
  {
    m_statusListener = statusListener;
    m_doneListener = doneListener;
    // Resetting the position and the failure flag lets the same saver be started again.
    m_next = 0;
    m_failed = false;
    startNext();
  }

  private void startNext() throws InterruptedException
  {
    // Skips requestors with no operations without starting them; once one is started, the loop
    // returns, and the run resumes from done.
    while (m_next < m_requestors.size())
    {
      // Cancellation is checked before each requestor, so it takes effect between requestors, not
      // inside one.
      if (m_statusListener.didUserCancel())
      {
        m_doneListener.saveDone(3);
        return;
      }
      VtoOperationRequestor requestor = (VtoOperationRequestor)m_requestors.elementAt(m_next++);
      if (requestor.getOperationCount() > 0)
      {
        requestor.startOperations(this);
        return;
      }
    }
    // For example, with three requestors and one failed completion among them, the result is 1.
    m_doneListener.saveDone(m_failed ? 1 : 0);
  }

  public void completed(boolean status, int subStepCount, String message) throws InterruptedException
  {
    if (!status)
      m_failed = true;
    m_statusListener.completed(status, subStepCount, message);
  }

  public boolean didUserCancel()
  {
    return m_statusListener.didUserCancel();
  }

  public void done(boolean lostConnection)
  {
    try
    {
      if (lostConnection)
        m_doneListener.saveDone(2);
      else
        startNext();
    }
    catch (InterruptedException e)
    {
      // done cannot throw InterruptedException, so the thread's interrupt flag is set again for
      // later code on that thread to see.
      Thread.currentThread().interrupt();
    }
  }

  public void updateStatus(String message)
  {
    m_statusListener.updateStatus(message);
  }
}
