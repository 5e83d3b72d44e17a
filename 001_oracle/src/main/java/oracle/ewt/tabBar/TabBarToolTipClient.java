package oracle.ewt.tabBar;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * A ToolTipClient implementation for TabBar.
 *
 * The tooltip shows the item's label when the item is smaller
 * than its preferred size. Override getToolTipValue to show
 * something else.
 *
 */
public class TabBarToolTipClient implements ToolTipClient
{
  /**
   * Protected so that subclasses can extend it; callers use the shared getToolTipClient instance.
   */
  protected TabBarToolTipClient()
  {
    // No-op
  }

  //----------------------------------------------------------------------
  // implements ToolTipClient
  //----------------------------------------------------------------------

  public ToolTipSite getToolTipSite(Component comp, int x, int y)
  {
    if (!(comp instanceof TabBar))
    {
      return null;
    }

    TabBar tabBar = (TabBar) comp;

    TabBarItem item = tabBar.getItemAt(x, y);
    if (item == null)
    {
      return null;
    }

    // first, check if we should show the tooltip
    if (!shouldDisplay(item))
    {
      return null;
    }

    Object data = getToolTipValue(item);
    // The tooltip is anchored to the item's outer bounds, using the ordered alignment list below.
    return new ToolTipSite(data, item.getOuterBounds(), _ALIGNMENTS, null);
  }

  //----------------------------------------------------------------------
  // Protected API
  //----------------------------------------------------------------------
  protected Object getToolTipValue(
    TabBarItem item)
  {

    // returned String value for tooltip.
    String toolText = null;

    toolText = item.getLabel();

    return toolText;
  }

  protected boolean shouldDisplay(
    TabBarItem item)
  {
    // Determine if the tab is currently showing all of the contents
    Dimension size = item.getSize();
    Dimension prefSize = item.getPreferredSize();
    // Shown only when the item is truncated in either dimension, for example a width of 40 against
    // a preferred 60.
    if ((size.width < prefSize.width) ||
        (size.height < prefSize.height))
    {
      return true;
    }

    return false;
  }

  //----------------------------------------------------------------------
  // Public API
  //----------------------------------------------------------------------
  public static ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }

  //----------------------------------------------------------------------
  // Private implementation
  //----------------------------------------------------------------------
  // alignments for where to put the ToolTip relative to the TabBarItem.
  private static final int[] _ALIGNMENTS =
  {
    2,
    1,
    5,
    6,
    12,
    10,
    11,
    12
  };

  // singleton instance
  private static final ToolTipClient _sToolTipClient = new TabBarToolTipClient();

}
