/*
 * Feeds a VtoMultipleOperationCompleteListener a count of expected answers and logs each done call
 * in a vector. It checks that done fires once, after the last answer, and passes false if any
 * answer was nonzero.
 */
package oracle.sysman.vto.vtoIcache;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class VtoMultipleOperationCompleteListenerTest
{
  private final Vector m_done = new Vector();

  private VtoMultipleOperationCompleteListener listener()
  {
    return new VtoMultipleOperationCompleteListener(new VtoMultipleOperationDoneListener()
    {
      public void done(boolean loginSuccessful)
      {
        m_done.addElement(Boolean.valueOf(loginSuccessful));
      }
    });
  }

  @Test
  public void toldOnceAfterTheLastAnswerAndFailsIfAnyFailed()
  {
    VtoMultipleOperationCompleteListener l = listener();
    // Three answers are expected here; the nonzero 1 makes this batch report false.
    l.start(3);
    l.complete(0, null);
    l.complete(1, null);
    assertEquals("[]", m_done.toString());
    l.complete(0, null);
    assertEquals("[false]", m_done.toString());
    // A new start begins a fresh batch: the earlier failure does not carry over, so two zero
    // answers give true.
    l.start(2);
    l.complete(0, null);
    l.complete(0, null);
    assertEquals("[false, true]", m_done.toString());
  }

  @Test
  public void noCachesIsDoneAtOnce()
  {
    listener().start(0);
    assertEquals("[true]", m_done.toString());
  }
}
