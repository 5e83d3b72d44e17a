/*
 * Adds three carriers, selects the middle grid row, and checks that the selected carrier follows
 * that row and is cleared when it is removed.
 */
package oracle.sysman.vtcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The carrier list of a paging server, headless.
 */
public class VtcvPagingServerTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void removingTheSelectedCarrierLeavesNoneSelected()
  {
    VtcvPagingServer ps = new VtcvPagingServer();
    ps.addPagingCarrier("a", 1, "", true);
    ps.addPagingCarrier("b", 1, "", true);
    ps.addPagingCarrier("c", 1, "", true);
    // Row 1 is the second carrier added, so selecting it should make "b" the selected carrier.
    ps.getGrid().getGridSelection().setRowSelected(1, true);
    assertEquals("b", ps.getSelectedCarrier());

    ps.removePagingCarrier("b");
    // Removing the selected carrier has to clear the selection rather than move it to a neighbour.
    assertNull(ps.getSelectedCarrier());
  }
}
