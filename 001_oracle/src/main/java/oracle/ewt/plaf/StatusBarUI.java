/*
 * Delegate for a status bar: an item border painter, image-set and text painters, left, right,
 * center and static splitter painters, item spacing, and a text painter for minimum size.
 */
package oracle.ewt.plaf;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public interface StatusBarUI extends ComponentUI
{
  BorderPainter getItemBorderPainter(LWComponent statusBar);
  
  Painter getImageSetPainter(LWComponent statusBar);

  Painter getTextPainter(LWComponent statusBar);

  Painter getLeftSplitterPainter(LWComponent statusBar);

  Painter getRightSplitterPainter(LWComponent statusBar);

  Painter getCenterSplitterPainter(LWComponent statusBar);

  Painter getStaticSplitterPainter(LWComponent statusBar);

  int getItemSpacing(LWComponent statusBar);
  
  Painter getMinimumSizeTextPainter(LWComponent statusBar);
    
  /**
   * These splitter keys are plain strings typed as Object, while the border keys below are
   * StringKey objects.
   */
  static final Object RESIZABLE_SPLITTERS_KEY = "Resizables";
  static final Object NONRESIZABLE_SPLITTERS_KEY = "NonResizables";
  
  static final String MINIMUM_TEXT = "MinimumText";
  
  /**
   * Dotted StatusBar names wrapped in StringKey, one for the bar's border and one for each item's
   * border.
   */
  static final Object STATUSBAR_BORDER = new StringKey("StatusBar.border");
  static final Object STATUSBAR_ITEM_BORDER = new StringKey("StatusBar.itemBorder");
}
