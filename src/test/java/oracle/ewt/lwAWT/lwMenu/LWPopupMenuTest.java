package oracle.ewt.lwAWT.lwMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import oracle.ewt.LookAndFeel;

import org.junit.Test;

public class LWPopupMenuTest
{
  // A menu dropped over the detail pane or a white page paints its own menu-coloured background.
  @Test
  public void popupMenuFillsItsBackgroundWithTheMenuColour()
  {
    System.setProperty("java.awt.headless", "true");
    LWPopupMenu menu = new LWPopupMenu();
    menu.add(new LWMenuItem("Exit"));
    // Not being transparent inside, the menu paints its own background, and that background is the
    // look and feel's menu colour.
    assertFalse(menu.isInteriorTransparent());
    assertEquals(menu.getUIDefaults().getColor(LookAndFeel.MENU), menu.getBackground());
  }
}
