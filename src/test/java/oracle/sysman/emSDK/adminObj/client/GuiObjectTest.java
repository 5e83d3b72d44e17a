/*
 * Checks that a plain GuiObject gives 400 by 400 as both its minimum and maximum page size, and
 * that both fall to 0 by 0 when a subclass returns no preferred size.
 */
package oracle.sysman.emSDK.adminObj.client;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

public class GuiObjectTest
{
  @Test
  public void fixedPagesKeepTheirPreferredSizeAndNoneGivenMeansNoBound()
  {
    GuiObject fixed = new GuiObject();
    assertEquals(new Dimension(400, 400), fixed.getMinimumPageSize());
    assertEquals(new Dimension(400, 400), fixed.getMaximumPageSize());

    GuiObject unsupported = new GuiObject()
    {
      public Dimension getPreferredPageSize()
      {
        return null;
      }
    };
    assertEquals(new Dimension(0, 0), unsupported.getMinimumPageSize());
    assertEquals(new Dimension(0, 0), unsupported.getMaximumPageSize());
  }
}
