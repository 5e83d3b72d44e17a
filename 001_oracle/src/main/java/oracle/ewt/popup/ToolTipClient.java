package oracle.ewt.popup;

import java.awt.Component;

/**
 * Tells the ToolTipManager what tool tip to show where the mouse is over a component.
 */
public interface ToolTipClient
{
  /**
   * The site for the point (in the component's coordinates), or null for no tool tip there.
   */
  public ToolTipSite getToolTipSite(Component component, int x, int y);
}
