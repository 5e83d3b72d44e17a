package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.util.ImmInsets;

/**
 * ToolTipClient implementation that works with Grid.  This implementation
 * is rather flexible : if the tooltip text is not fully contained in the cell,
 * the text will be displayed in the tooltips;  if the tooltip text would be
 * clipped in the tooltip because of its size, the text will be displayed thanks
 * to the multiline label associated with tooltips.
 *
 */
public class GridToolTipClient implements ToolTipClient
{
  /**
   * Method which constructs a GridToolTipClient.
   */
  protected GridToolTipClient()
  {
  }
  
  /**
   * Called by getToolTipSite to retrieve the object that the tooltip site will
   * hold.  This method can be overriden, e.g. to return a FormattedLabel 
   * object.
   */
  protected Object getCellToolTipValue(Grid grid, int columnIndex, int rowIndex)
  {
   // Formats the value with the column's FormatPainter so the tooltip shows the same text as the
   // cell.
   Object data = grid.getDataSource().getData(columnIndex, rowIndex);
    
   Painter painter = grid.getColumnPainter(columnIndex);
   if ((painter instanceof FormatPainter) && (data != null))
     data = ((FormatPainter)painter).getFormat().format(data);
   
   return data;
  }
  
  /**
   * Returns the client of Grid tooltips.
   */
  public static ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }

  /**
   * ToolTipClient method to create the ToolTipSite
   */
  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    Grid     grid = (Grid)component;
    Point where = grid.convertOuterToCanvas(x, y);
    
    int      columnIndex = grid.getColumnAt(where.x);
    int      rowIndex = grid.getRowAt(where.y);
    
    // Points outside any column or row give -1, and no tooltip is shown there.
    if ((columnIndex < 0) || (rowIndex < 0))
      return null;

    if (!shouldDisplay(grid, columnIndex, rowIndex))
      return null;

    Object value = getCellToolTipValue(grid, columnIndex, rowIndex);
    // The bounds are the whole cell converted to outer coordinates, so the tooltip aligns with the
    // cell even when it is partly scrolled out.
    Point  point = new Point(grid.getColumnPosition(columnIndex),
                             grid.getRowPosition(rowIndex));
    Point  topLeft = grid.convertCanvasToOuter(point.x, point.y);
    Rectangle  cellBounds = 
                  new Rectangle(topLeft.x, 
                                topLeft.y, 
                                grid.getColumnWidth(columnIndex), 
                                grid.getRowHeight(rowIndex));

    return new ToolTipSite(value, cellBounds, _ALIGNMENTS, 
                           MLLabelToolTip.getToolTip());
  }

  /**
   * Determine whether we should display the tooltip for the given cell.
   */
  protected boolean shouldDisplay(Grid grid, int columnIndex, int rowIndex)
  {
    // Only String values are shown, so non-text data and null never produce a tooltip.
    Object value = getCellToolTipValue(grid, columnIndex, rowIndex);
    if (!(value instanceof String))
      return false;

    int cellX = grid.getColumnPosition(columnIndex);
    int cellY = grid.getRowPosition(rowIndex);
    int cellWidth = grid.getColumnWidth(columnIndex);
    int cellHeight = grid.getRowHeight(rowIndex);

    Point origin = grid.getCanvasOrigin();

    Dimension size = grid.getInnerSize();

    // Get the painter, and see about whether this would result
    // in clipping or not
    Painter painter = grid.getColumnPainter(columnIndex);
    PaintContext context = 
      grid.getCellPaintContext(columnIndex, rowIndex);
    Dimension preferredSize = painter.getPreferredSize(context);
    Appearance appearance = 
      grid.getAppearanceManager().getCellPaintingAppearance(columnIndex, rowIndex);
    ImmInsets insets = appearance.getInsets();
    // Appearance and border insets are added to the preferred width, so the check compares the
    // full space the painter needs with the column width.
    if (insets != null)
      preferredSize.width += insets.left + insets.right;
    BorderPainter bp = appearance.getBorderPainter();
    if (bp != null)
    {
      insets = bp.getInsets(context);
      if (insets != null)
        preferredSize.width += insets.left + insets.right;
    }
    
    // Display when the content is clipped or the cell is partly scrolled out of view
    if ((preferredSize.width > cellWidth) ||
        (preferredSize.height > cellHeight) ||
        (-origin.x > cellX) ||
        (-origin.y > cellY) || 
        (-origin.x + size.width < cellX + cellWidth) ||
        (-origin.y + size.height < cellY + cellHeight))
      return true;
    else
      return false;
  }

  static private ToolTipClient _sToolTipClient = new GridToolTipClient();
  
  // Alignments offered to every ToolTipSite, in order of preference
  static private final int[] _ALIGNMENTS = 
    new int[] {17, 16, 5, 6, 7, 10, 11, 12};
}
