/*
 * Delegate for a grid, supplying its default appearance and painter, focus-cell and overlay border
 * painters, default row height and column width, and selection and disabled background colours.
 */
package oracle.ewt.plaf;

import java.awt.Color;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public interface GridUI extends ComponentUI
{
  Appearance getDefaultAppearance(LWComponent component);

  Painter getDefaultPainter(LWComponent component);

  BorderPainter getFocusCellPainter(LWComponent component);

  BorderPainter getOverlayBorderPainter(LWComponent component);

  int getDefaultRowHeight(LWComponent component);

  int getDefaultColumnWidth(LWComponent component);

  /**
   * The component's foreground colour is passed in alongside the component when the selection
   * background is asked for.
   */
  Color getSelectionBackgroundColor(
    LWComponent component,
    Color       componentForeground
    );

  Color getDisabledBackgroundColor(LWComponent component);
}
