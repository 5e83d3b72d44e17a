package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Shows the whole text of a status bar text item as a tool tip when the item is too narrow
 * to show it.
 */
class StatusBarToolTip implements ToolTipClient
{
  StatusBarToolTip(StatusBar statusBar)
  {
    _statusBar = statusBar;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    StatusBarItem item = _statusBar.getItemAt(x, y);
    // A tip appears only over a text item with non-empty text.
    if (!(item instanceof StatusBarTextItem))
      return null;
    String text = ((StatusBarTextItem) item).getText();
    if (text == null || text.length() == 0)
      return null;
    Rectangle bounds = item.getBounds();
    Font font = _statusBar.getFont();
    // Text narrower than the item fits, so no tip is shown; equal width still shows one. With no
    // font set, the tip is always shown.
    if (font != null && _statusBar.getFontMetrics(font).stringWidth(text) < bounds.width)
      return null;
    // The site covers the whole item, in the status bar's coordinates.
    return new ToolTipSite(text, bounds);
  }

  private StatusBar _statusBar;
}
