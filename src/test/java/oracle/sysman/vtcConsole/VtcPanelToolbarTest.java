package oracle.sysman.vtcConsole;

import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console's title-area tool bar, headless.
 */
public class VtcPanelToolbarTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before any AWT toolkit starts, so the bar can be built with no display.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void laysOutBeforeItHoldsAVisibleItem()
  {
    // The console lays its pane tool bar out as it opens its main window, before any item shows.
    VtcPanelToolbar bar = new VtcPanelToolbar();
    // The bar gets a size but no items: layout must cope with nothing visible.
    bar.setSize(200, 40);
    assertNotNull(bar.layoutCanvas());
  }
}
