/*
 * Simulates several concurrent users, each on its own thread running all_chart_test with a random
 * chart count, and waits until all of them finish. The parent instance, created through the
 * no-argument constructor, parses the ranges and creates child instances in one ThreadGroup,
 * pausing a random latency between starts. Each child runs its charts, decrements the static
 * m_remcount and notifies the parent's monitor. The parent sleeps in wait() until the count
 * reaches zero or the group has no live threads. m_remcount and thdGroup are static and shared by
 * the parent and all children.
 */
package oracle.sysman.vtd.odgtest;

import java.util.StringTokenizer;

import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdInteger;

class multi_user_test extends oemcptest implements Runnable
{
  /**
   * Users started and not yet finished; reset to zero at the start of each execute.
   */
  public static int           m_remcount;
  public static ThreadGroup   thdGroup;
  private multi_user_test     m_parent;
  private Thread              m_thread;
  private String              m_interval;
  private String              m_samples;
  private int                 m_numcharts;
  private VtdDataGatherer     m_dg;

  // parent test
  multi_user_test()
  {
  }

  // child thread test or user
  multi_user_test(multi_user_test parent, String name, int numcharts, String interval, String samples)
  {
    // m_userId is the inherited field, so this user's trace lines start with "TST<n>> " and its
    // nested tests get cache keys of their own.
    m_userId    = name;
    m_parent    = parent;
    m_interval  = interval;
    m_samples   = samples;
    m_numcharts = numcharts;

    TESTOUT(5, "user created");
  }

  /**
   * The method is synchronized so that the parent holds its own monitor for the wait() below; wait
   * releases that monitor so children can take it to notify.
   */
  synchronized boolean execute() 
  {
    int  users;
    int  chart_min;
    int  chart_max;
    int  x;
    int  min_rand;
    int  max_rand;
 
    TESTOUT(5, "multi_user_test.execute : starting");

    // The sample range (args[2]) and interval range (args[3]) are not parsed here; they go to each
    // child unchanged as strings.
    if (m_testArgs == null || m_testArgs.length < 5)
    {
      TESTOUT(0, "Usage: multi_user_test <#users> <min:max #chts> <min:max #samp> <min:max intv> <min:max latency(sec)>", true);
      return(false);
    }

    users = Integer.parseInt(m_testArgs[0]);

    m_remcount = 0;


    VtdInteger min = new VtdInteger(0);
    VtdInteger max = new VtdInteger(0);

    // min and max are out parameters reused for both ranges, so the chart bounds are copied out
    // before the latency range overwrites them.
    parseRange(m_testArgs[1], min, max);

    chart_min = min.get();
    chart_max = max.get();

    parseRange(m_testArgs[4], min, max);

    min_rand = min.get();
    max_rand = max.get();

    thdGroup = new ThreadGroup("TESTUSERS");

    // dynamically allocate users here
    for (int i = 0; i < users; i++)
    {
      int tmp = i+1;
      TESTOUT(5, new StringBuffer("creating user TST").append(tmp).toString());
      TESTOUT("creating user thread");
      // RAN returns a value from min up to but not including max, so a chart range "2:5" gives 2,
      // 3 or 4, and "3:3" always gives 3.
      multi_user_test newUser = new multi_user_test(this, String.valueOf(tmp), 
						    RAN(chart_min, chart_max), 
						    m_testArgs[3], m_testArgs[2]);
      Thread newThread = new Thread(thdGroup, newUser, new String(new StringBuffer("TST").append(tmp).toString()));
      newUser.setThread(newThread);
      newThread.start();
      setUserCount(true);
      // The latency pause is skipped after the last user, e.g. with three users only two pauses
      // occur.
      if (tmp < users)
      {
	x = RAN(min_rand, max_rand);
	TESTOUT(new StringBuffer("waiting ").append(x).append(" (sec) to start next user").toString());
	try
	{
	  Thread.sleep(x * 1000);
	} catch (Exception e)
	{
	}
      }
    }

    // monitor user threads here
    while ((m_remcount > 0) && (thdGroup.activeCount() > 0))
    {
      try
      {
	wait(); 
      } catch (Exception e)
      {
      }
    }

    // should be done 
    return(true);
  }

  /**
   * value must look like "min:max"; a missing part throws NoSuchElementException and a non-number
   * throws NumberFormatException.
   */
  void parseRange(String value, VtdInteger min, VtdInteger max)
  {
    StringTokenizer tok = new StringTokenizer(value, ":");
    min.set(Integer.parseInt(tok.nextToken()));
    max.set(Integer.parseInt(tok.nextToken()));
  }

  public void run()
  {
    TESTOUT("user starting");
    TESTOUT(new StringBuffer("will collect ").append(m_numcharts).append(" charts").toString());
      // The first two arguments are fixed at "0"; the cache key includes this user's id, so users
      // do not share one run.
      all_chart_test test = (all_chart_test)executeTest("all_chart_test", new String[]{"0", "0", String.valueOf(m_numcharts), m_interval, m_samples}, true);
    TESTOUT(5, "user completed");
    // The decrement comes before the notify, so the woken parent sees the lowered count when it
    // checks the loop condition.
    setUserCount(false);
    // notify may only be called while holding the parent's monitor, which the parent released by
    // waiting.
    synchronized (m_parent)
    {
      m_parent.notify();
    }
    m_thread.stop();
  }

  void setThread(Thread thread)
  {
    m_thread = thread;
  }

  /**
   * true adds a user and false removes one; the trace line shows the counter next to the group's
   * live thread count.
   */
  synchronized void setUserCount(boolean add)
  {
    if (add)
    {
      m_remcount++;
      TESTOUT(5, new StringBuffer("user added:   # active users/threads = ").append(m_remcount).append("/").append(thdGroup.activeCount()).toString());
    }
    else
    {
      m_remcount--;
      TESTOUT(5, new StringBuffer("user removed: # active users/threads = ").append(m_remcount).append("/").append(thdGroup.activeCount()).toString());
    }
    return;
  }
}
