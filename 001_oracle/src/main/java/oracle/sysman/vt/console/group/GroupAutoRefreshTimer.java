/*
 * Runs at most one background thread that periodically refreshes the open GroupPropertySheets.
 * setTimer passes the new interval, in minutes, to a lazily created singleton. A changed interval
 * refreshes the sheets at once, and a positive interval starts the thread if none is running. The
 * thread sleeps one interval and refreshes, repeating until the interval is no longer positive or
 * no sheet reports an update. It then clears m_thread so a later setTimer can start a new thread.
 */
package oracle.sysman.vt.console.group;

import java.util.Enumeration;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoPSManager;

class GroupAutoRefreshTimer
{
  private static GroupAutoRefreshTimer m_me = null;
  private Thread m_thread = null;
  private int m_interval = 0;

  private GroupAutoRefreshTimer()
  {
  }

  private static synchronized GroupAutoRefreshTimer getGroupAutoRefreshTimer()
  {
    if (m_me == null)
    {
      m_me = new GroupAutoRefreshTimer();
    }

    return m_me;
  }

  private Runnable getUpdateRunnable()
  {
    Runnable updater = new Runnable()
    {
      public void run()
      {
        // The interval is in minutes; stop once it is disabled or no sheet was refreshed
        while (GroupAutoRefreshTimer.this.m_interval > 0)
        {
          // Converts minutes to milliseconds, so 5 becomes 300000. The 1000-minute ceiling of the
          // user control gives 60000000, well within int range.
          GroupAutoRefreshTimer.sleep(GroupAutoRefreshTimer.this.m_interval * 1000 * 60);

          if (GroupAutoRefreshTimer.this.m_interval < 0) {
            break;
          }
          // A change to 0 during the sleep passes the check above, so one more refresh runs before
          // the loop condition stops the thread.
          if (GroupAutoRefreshTimer.updateGroupPS(true) <= 0)
          {
            break;
          }
        }
        GroupAutoRefreshTimer.this.m_thread = null;
      }
    };
    return updater;
  }

  public static synchronized void setTimer(int interval)
  {
    getGroupAutoRefreshTimer().startTimer(interval);
  }

  /**
   * Non-positive durations return at once, and an interrupt just ends the sleep early.
   */
  static void sleep(int millis)
  {
    try
    {
      if (millis > 0)
      {
        Thread.currentThread();
        Thread.sleep(millis);
      }
    }
    catch (InterruptedException e)
    {
    }
  }

  private void startTimer(int interval)
  {
    if (this.m_interval != interval)
    {
      // For example, going from -5 to 10 passes refresh=true to the sheets, while going from 5 to
      // 10 passes false.
      boolean reenabled = (this.m_interval < 0) && (interval > 0);
      this.m_interval = interval;

      updateGroupPS(reenabled);
    }

    if ((this.m_interval > 0) && (this.m_thread == null))
    {
      this.m_thread = new Thread(getUpdateRunnable(), "GroupAutoRefreshThread");
      this.m_thread.start();
    }
  }

  static int updateGroupPS(boolean refresh)
  {
    VtoPSManager manager = VtoPSManager.getInstance(ClientRuntime.getDefault());
    int count = 0;

    Enumeration sheets = manager.elements();
    while (sheets.hasMoreElements())
    {
      Object sheet = sheets.nextElement();
      if (!(sheet instanceof GroupPropertySheet))
        continue;
      if (((GroupPropertySheet)sheet).updateGroup(refresh))
      {
        count++;
      }

    }

    return count;
  }
}
