/*
 * Delegate for a tool bar, supplying a separator painter chosen by orientation, a button content
 * painter per tool bar item, a button border painter and a base image state.
 */
package oracle.ewt.plaf;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.toolBar.ToolBarItem;

public interface ToolBarUI extends ComponentUI
{
  Painter getSeparatorPainter(
    LWComponent toolBar,
    boolean     isVertical
    );
  
  Painter getButtonContentPainter(
    LWComponent     toolBar,
    ToolBarItem item);
  
  BorderPainter getButtonBorderPainter(LWComponent toolBar);

  int getBaseImageState(LWComponent toolBar);

  /**
   * Each key wraps a dotted ToolBar name in a StringKey object rather than using a plain string.
   */
  final static Object TOOLBAR_HORIZONTAL_BORDER =
    new StringKey("ToolBar.horizontalBorder");
  final static Object TOOLBAR_VERTICAL_BORDER =
    new StringKey("ToolBar.verticalBorder");
  final static Object BASE_IMAGE_STATE =
    new StringKey("ToolBar.baseImageState");
}
