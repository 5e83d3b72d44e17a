package oracle.ewt.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The font dialog's pane (the consoles' Configure > fonts), headless.
 */
public class FontPaneTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void paneShowsItsListsAndKeepsTheCurrentFont()
  {
    FontPane pane = new FontPane();
    // 14 is among the listed sizes, so the bold 14-point font is read back unchanged, style
    // included.
    pane.setFontSizes(new int[] { 10, 12, 14 });
    Font font = new Font("Dialog", Font.BOLD, 14);
    pane.setCurrentFont(font);
    assertEquals(font, pane.getCurrentFont());
    // its family and size lists of eight rows each, above the sample
    assertTrue(pane.getPreferredSize().toString(), pane.getPreferredSize().height > 100);
  }
}
