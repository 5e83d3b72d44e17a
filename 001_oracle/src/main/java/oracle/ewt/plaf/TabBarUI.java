package oracle.ewt.plaf;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * UI delegate for a tab bar: the tab painters, how far the selected tab stands out and how
 * much tabs overlap, and the button listing the tabs that do not fit.
 */
public interface TabBarUI extends ComponentUI
{
  /**
   * Painter for a tab, chosen by whether it is selected and whether it is floating.
   */
  Painter getTabPainter(LWComponent tabBar, boolean selected, boolean floating);

  /**
   * How far the selected tab stands out past the others, on each side.
   */
  ImmInsets getSelectedItemOutsets(LWComponent tabBar);

  int getTabOverlap(LWComponent tabBar);

  /**
   * Button that lists the tabs that do not fit.
   */
  PushButton getScrollButton(LWComponent tabBar);

  void showDropDownMenu(LWComponent tabBar, LWComponent child);
}
