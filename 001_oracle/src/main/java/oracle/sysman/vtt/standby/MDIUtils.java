/*
 * Static helpers that arrange the lightweight windows on an MDI desktop: cascade, a near-square
 * best-fit grid, a single column, or a single row. Every method considers only frame windows that
 * are visible and not minimized, places them inside the desktop component's area minus its insets,
 * clears the maximized state before setting bounds, and validates the desktop component at the
 * end. The three tiling methods count eligible windows first and return early on zero, because
 * that count is used as a divisor.
 */
package oracle.sysman.vtt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * VT specific utility methods for MDI Desktop
 *
 */
public class MDIUtils
{

  /**
   * Private so no instance is created; every member is static.
   */
  private MDIUtils()
  {
  }

  /**
   * A window qualifies only if it is a frame, visible and not minimized; _canTile applies the same
   * test.
   */
  private static boolean _canCascade(LWWindow window)
  {
    if(window.getType() == WindowType.FRAME &&
       ((Component)window).isVisible() &&
       !window.isMinimized())
    {
      return(true);
    }
    else
    {
      return(false);
    }
  }

  private static boolean _canTile(LWWindow window)
  {
    if(window.getType() == WindowType.FRAME &&
       ((Component)window).isVisible() &&
       !window.isMinimized())
    {
      return(true);
    }
    else
    {
      return(false);
    }
  }

  /**
   * The origin is reset to the inset corner because windows are placed in the desktop component's
   * own coordinates. For example, 800x600 with insets of 10 on every side gives x=10, y=10,
   * width=780, height=580; a non-container keeps its full size at 0,0.
   */
  private static Rectangle _getDesktopBounds(Desktop desktop)
  {
    Component c = desktop.getDesktopComponent();
    Rectangle bounds = c.getBounds();
    if(c instanceof Container)
    {
      Insets insets = ((Container)c).getInsets();
      bounds.x = insets.left;
      bounds.y = insets.top;
      bounds.width -= (insets.left + insets.right);
      bounds.height -= (insets.top + insets.bottom);
    }
    else
    {
      bounds.x = bounds.y = 0;
    }
    return(bounds);
  }

  /**
   * Counts with the same test the tiling loops use, so the grid is sized for exactly the windows
   * that will be placed.
   */
  private static int _getTileCount(Desktop desktop)
  {
    int tileCount = 0;
    for(Enumeration e = desktop.getWindows(); e.hasMoreElements(); )
    {
      LWWindow window = (LWWindow)e.nextElement();
      if(_canTile(window))
      {
        tileCount++;
      }
    }
    return(tileCount);
  }

  /**
   * Clears the maximized state before setBounds gives the window an explicit size and position.
   */
  private static void _restoreWindow(LWWindow window)
  {
    if(window.isMaximized())
    {
      window.setMaximized(false);
    }
  }

  /**
   * Tiles the visible, non-minimized frame windows on the given
   * desktop in a grid layout so each window in a row is the
   * same size.
   */
  public static void bestFitWindows(Desktop desktop)
  {
    int tileCount = _getTileCount(desktop);
    // Without this guard, sqrt(0) gives cols=0 and the division on the next lines would throw.
    if(tileCount == 0)
    {
      return;
    }
    // This algorithm does not always split up the free space evenly
    // amongst the columns in the last row. The result is probably good enough.
    int cols = 0;
    int rows = 0;
    int spill = 0;
    // cols is the floor of the square root, and the last spill rows get one extra window each. For
    // tileCount 7: cols=2, rows=3, spill=1, so rows 0 and 1 hold two windows and row 2 holds
    // three.
    cols = (int)Math.sqrt(tileCount);
    rows = tileCount/cols;
    spill = tileCount - (cols * rows);
    Component c = desktop.getDesktopComponent();

    Rectangle bounds = _getDesktopBounds(desktop);
    int col = 0;
    int row = 0;
    int widthCount = cols;
    for(int i = 0, limit = desktop.getWindowCount(); i < limit; i++)
    {
      LWWindow window = desktop.getWindow(i);
      if(_canTile(window))
      {
        if(col == widthCount)
        {
          col = 0;
          row++;
          widthCount = cols;

          // Rows numbered from rows-spill onward are the rows that take the leftover windows, one
          // more per row.
          if(row >= rows - spill)
          {
            widthCount++;
          }
        }
        // Integer division happens before multiplying, so leftover pixels stay at the right edge;
        // width 1000 split 3 ways gives 333-pixel windows at x offsets 0, 333 and 666.
        int x = bounds.x + bounds.width / widthCount * col;
        int width = bounds.width / widthCount;
        int y = bounds.y + bounds.height / rows * row;
        int height = bounds.height/rows;
        _restoreWindow(window);
        ((Component)window).setBounds(x, y, width, height);
        col++;
      }
    }
    c.validate();
  }

  /**
   * Cascades windows on the given desktop.
   */
  public static void cascadeWindows(Desktop desktop,
                                    int deltaX, int deltaY)
  {
    Rectangle bounds = _getDesktopBounds(desktop);
    Component c = desktop.getDesktopComponent();
    int x = bounds.x;
    int y = bounds.y;
    // Holds the component tree lock while windows are moved; it walks from the last window index
    // down to the first, and each window keeps its preferred size.
    synchronized (c.getTreeLock())
    {
      for(int i = desktop.getWindowCount() - 1; i >= 0; i--)
      {
        LWWindow j = desktop.getWindow(i);
        if(_canCascade(j))
        {
          // Once the next offset passes the right or bottom edge of the desktop area, cascading
          // starts again at the top-left corner.
          if(x > bounds.x + bounds.width ||
             y > bounds.y + bounds.height)
          {
            x = bounds.x;
            y = bounds.y;
          }
          _restoreWindow(j);
          Dimension size = ((Container)j).getPreferredSize();
          ((Component)j).setBounds(x, y, size.width, size.height);
          x+=deltaX;
          y+=deltaY;
        }
      }
    }
    c.validate();
  }

  /**
   * Stacks the windows in one full-width column; with 4 windows and a height of 600, each is 150
   * high, at y offsets 0, 150, 300 and 450 from bounds.y.
   */
  public static void tileWindowsHorizontally(Desktop desktop)
  {
    int tileCount = _getTileCount(desktop);
    if(tileCount == 0)
    {
      return;
    }
    int cols = 0;
    int rows = 0;
    cols = 1;
    rows = tileCount/cols;
    Component c = desktop.getDesktopComponent();
    Rectangle bounds = _getDesktopBounds(desktop);
    int col = 0;
    int row = 0;
    for(int i = 0, limit = desktop.getWindowCount(); i < limit; i++)
    {
      LWWindow window = desktop.getWindow(i);
      if(_canTile(window))
      {
        int x = bounds.x + bounds.width / cols * col;
        int width = bounds.width / cols;
        int y = bounds.y + bounds.height / rows * row;
        int height = bounds.height/rows;
        _restoreWindow(window);
        ((Component)window).setBounds(x, y, width, height);
        row++;
      }
    }
    c.validate();
  }

  /**
   * Places the windows side by side in one full-height row, each bounds.width/tileCount wide.
   */
  public static void tileWindowsVertically(Desktop desktop)
  {
    int tileCount = _getTileCount(desktop);
    if(tileCount == 0)
    {
      return;
    }
    int cols = 0;
    int rows = 0;
    rows = 1;
    cols = tileCount/rows;
    Component c = desktop.getDesktopComponent();
    Rectangle bounds = _getDesktopBounds(desktop);
    int col = 0;
    int row = 0;
    for(int i = 0, limit = desktop.getWindowCount(); i < limit; i++)
    {
      LWWindow window = desktop.getWindow(i);
      if(_canTile(window))
      {
        int x = bounds.x + bounds.width / cols * col;
        int width = bounds.width / cols;
        int y = bounds.y + bounds.height / rows * row;
        int height = bounds.height/rows;
        _restoreWindow(window);
        ((Component)window).setBounds(x, y, width, height);
        col++;
      }
    }
    c.validate();
  }

}
