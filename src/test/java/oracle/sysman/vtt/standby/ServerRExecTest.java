/*
 * Calls breakThread before bwait on a new ServerRExec; the ten-second timeout fails the test if
 * bwait still blocks.
 */
package oracle.sysman.vtt.standby;

import org.junit.Test;

/** A caller waiting for a remote command is let go even when the command ended before the wait. */
public class ServerRExecTest
{
  @Test(timeout = 10000)
  public void waitReturnsWhenTheCommandEndedFirst()
  {
    ServerRExec rexec = new ServerRExec();
    // what the worker thread does in run()'s finally, here before the caller waits
    rexec.breakThread();
    rexec.bwait();
  }
}
