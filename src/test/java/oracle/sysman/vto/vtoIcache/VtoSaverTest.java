/*
 * Runs VtoSaver over requestors built from stub operations that log their name and complete with a
 * fixed result code. It then reads the code passed to saveDone. A result of 1 lets the remaining
 * operations run and becomes the save result. A result of 2 stops the save at that operation.
 */
package oracle.sysman.vto.vtoIcache;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

import org.junit.Test;

public class VtoSaverTest
{
  private final Vector m_log = new Vector();

  /**
   * Each stub answers its listener at once, inside performOperation, after logging its name.
   */
  private VtoOperation op(final String name, final int result)
  {
    return new VtoOperation()
    {
      public String[] getSummaryDescription() { return new String[0]; }
      public void performOperation(VboRequestCompleteListener l) throws InterruptedException
      {
        m_log.addElement(name);
        l.complete(result, "err");
      }
      public String reportFailure(String error) { return name + " failed"; }
      public String reportStarting() { return name; }
      public String reportSuccess() { return name + " ok"; }
    };
  }

  /**
   * Each inner array becomes one requestor holding its operations in order. The result starts at
   * -1, so a saveDone that never ran would show.
   */
  private int save(VtoOperation[][] ops) throws InterruptedException
  {
    Vector requestors = new Vector();
    for (int i = 0; i < ops.length; i++)
    {
      VtoOperationRequestor r = new VtoOperationRequestor(null);
      for (int j = 0; j < ops[i].length; j++)
        r.addOperation(ops[i][j]);
      requestors.addElement(r);
    }
    final int[] result = { -1 };
    VtoStatusListener status = new VtoStatusListener()
    {
      public void completed(boolean s, int n, String m) {}
      public boolean didUserCancel() { return false; }
      public void done(boolean lost) {}
      public void updateStatus(String m) {}
    };
    new VtoSaver(requestors).startSaving(status, new VtoSaverDoneListener()
    {
      public void saveDone(int r) { result[0] = r; }
    });
    // The result is read as soon as startSaving returns, so the assertions hold only if saving
    // finishes within that call.
    return result[0];
  }

  @Test
  public void runsAllRequestorsAndReportsFailure() throws InterruptedException
  {
    assertEquals(1, save(new VtoOperation[][] { { op("a", 0), op("b", 1) }, { op("c", 0) } }));
    assertEquals("[a, b, c]", m_log.toString());
  }

  @Test
  public void stopsOnLostConnection() throws InterruptedException
  {
    // A result of 2 on a ends the save: b and the second requestor's c are never performed.
    assertEquals(2, save(new VtoOperation[][] { { op("a", 2), op("b", 0) }, { op("c", 0) } }));
    assertEquals("[a]", m_log.toString());
  }
}
