/*
 * Keeps one process-wide set of per-file byte counts in and out, indexed by file number, plus
 * started and timed-out flags. All members are static, so every caller shares this state.
 */
package oracle.sysman.vtt.standby;

/** 
 * Holds bytes-in and bytes-out statistics per file, together with
 * started and timed-out flags.
 */
public class DatafileTracker
{
  static float bytesIn[];
  static float bytesOut[];
  static boolean started = false;
  static boolean timedout = false;

  public static float getBytesIn(int i)
  {
    return bytesIn[i];
  }

  public static float getBytesOut(int i)
  {
    return bytesOut[i];
  }

  public static boolean isStarted()
  {
    return started;
  }

  public static boolean isTimedout()
  {
    return timedout;
  }

  public static void reset()
  {
    // The arrays start out null, so reset(n) must run before any get or set; after reset() they
    // are empty and any index throws ArrayIndexOutOfBoundsException.
    bytesIn = new float[0];
    bytesOut = new float[0];
    started = false;
    timedout = false;
  }
  
  public static void reset(int n)
  {
    bytesIn = new float[n];
    bytesOut = new float[n];
    started = false;
    timedout = false;
  }

  public static void setBytesIn(int i, float val)
  {
    bytesIn[i] = val;
  }

  public static void setBytesOut(int i, float val)
  {
    bytesOut[i] = val;
  }

  public static void setStarted(boolean st)
  {
    started = st;
  }

  public static void setTimedout(boolean to)
  {
    timedout = to;
  }

}
