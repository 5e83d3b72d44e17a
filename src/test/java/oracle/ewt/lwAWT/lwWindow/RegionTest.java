package oracle.ewt.lwAWT.lwWindow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The band arithmetic of Region, the visible area of the toolkit's windows.
 */
public class RegionTest
{
  /** A rectangle that covers the first of two in a band and ends in the gap leaves the second one as it was. */
  @Test
  public void subtractEndingInGapKeepsNextRectangleAtItsOwnEdge()
  {
    Region region = new Region(0, 0, 10, 10);
    region.add(new Region(20, 0, 10, 10));
    region.subtract(new Region(0, 0, 12, 10));
    assertFalse(region.intersects(0, 0, 20, 10));
    assertTrue(region.intersects(20, 0, 10, 10));
  }
}
