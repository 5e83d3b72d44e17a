/*
 * Delegate for a shuttle that creates button images and painters by button index, supplies
 * horizontal and vertical button layouts, and gives the gap between components.
 */
package oracle.ewt.plaf;

import java.awt.Image;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public interface ShuttleUI extends ComponentUI
{
  /**
   * Twelve distinct button image codes numbered 0 to 11 with no gaps; each name pairs a direction
   * with a single or ALL form, and the REORDER codes pair up or down with a side.
   */
  final static int IMAGE_RIGHT            = 0;
  final static int IMAGE_RIGHT_ALL        = 1;
  final static int IMAGE_LEFT             = 2;
  final static int IMAGE_LEFT_ALL         = 3;
  final static int IMAGE_DOWN             = 4;
  final static int IMAGE_DOWN_ALL         = 5;
  final static int IMAGE_UP               = 6;
  final static int IMAGE_UP_ALL           = 7;
  final static int IMAGE_REORDER_UP_RIGHT   = 8;
  final static int IMAGE_REORDER_DOWN_RIGHT = 9;
  final static int IMAGE_REORDER_UP_LEFT    = 10;
  final static int IMAGE_REORDER_DOWN_LEFT  = 11;

  /**
   * Returns a new image for the button identified by the int index butIdx.
   */
  Image createButtonImage(
    LWComponent shuttle,
    int         butIdx
    );

  Painter getButtonPainter(LWComponent shuttle, int ibutIdx);

  LayoutManager getHorizontalButtonLayout(LWComponent shuttle);

  LayoutManager getVerticalButtonLayout(LWComponent shuttle);

  int getComponentGap(LWComponent shuttle);
}
