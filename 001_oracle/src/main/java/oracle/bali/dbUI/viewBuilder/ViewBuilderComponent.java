/*
 * A window that pairs one table with a TableComponent, shaped by the builder's customizer, and
 * that acts as the link port the builder asks for columns and end points. Mouse events on the grid
 * are turned into builder coordinates by adding up the offsets of each parent up to the builder.
 * The first drag starts a link, later drags move it and the release ends it. A press, or a release
 * with no drag, checks for the popup trigger. Grid rows match the table's columns one to one by
 * index, which getColumnAt and getLinkPoint rely on.
 */
package oracle.bali.dbUI.viewBuilder;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * A window of a view builder showing one table's columns. Dragging from a column row draws a
 * link to a column of another window; the popup gesture on a row asks the builder for the
 * column's popup.
 */
public class ViewBuilderComponent extends LWWindow
  implements TableViewBuilderComponent, ViewBuilderLinkPort
{
  public ViewBuilderComponent(ViewBuilder builder, Table table)
  {
    _builder = builder;
    _table = table;
    Locale locale = Locale.getDefault();
    // The table must not be null, since its display name is read here.
    setTitle(table.getDisplayName(locale));

    ViewBuilderCustomizer customizer = builder.getCustomizer();
    _tableComponent = new TableComponent(table);
    if (customizer != null)
      customizer.customizeTableComponent(_tableComponent, table);
    setContent(_tableComponent);

    LWMenuBar menuBar = new LWMenuBar();
    if (customizer != null)
      customizer.customizeMenuBar(menuBar, table, locale);
    // The menu bar is set only if the customizer added items to it.
    if (((BaseMIContainer)menuBar).getContent().getComponentCount() > 0)
      setMenuBar(menuBar);

    Grid grid = _tableComponent.getSpreadTable().getGrid();
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // Cleared on each press so the next drag starts a new link instead of continuing an old
        // one.
        _linking = false;
        _popup(e);
      }

      public void mouseDragged(MouseEvent e)
      {
        Point p = _toBuilder(e);
        // The first drag event starts the link and later ones move its end.
        if (!_linking)
        {
          _linking = true;
          _builder.startLinkCreation(ViewBuilderComponent.this, p.x, p.y);
        }
        else
          _builder.continueLinkCreation(p.x, p.y);
      }

      public void mouseReleased(MouseEvent e)
      {
        // A release after a drag ends the link. Otherwise it is checked for the popup trigger,
        // since in AWT some platforms report the trigger on press and others on release.
        if (_linking)
        {
          _linking = false;
          Point p = _toBuilder(e);
          _builder.finishLinkCreation(p.x, p.y);
        }
        else
          _popup(e);
      }
    };
    grid.addMouseListener(mouse);
    grid.addMouseMotionListener(mouse);
  }

  public Table getTable()
  {
    return _table;
  }

  public TableComponent getTableComponent()
  {
    return _tableComponent;
  }

  public void setImage(Image image)
  {
    setFrameIcon(image);
  }

  public Column getColumnAt(int x, int y)
  {
    Grid grid = _tableComponent.getSpreadTable().getGrid();
    Point origin = _origin(grid);
    // x and y are in builder coordinates. A point outside this window gives null, which lets the
    // builder try the other windows.
    if (!getBounds().contains(x, y))
      return null;
    // Converted into grid canvas space to find the row; the row index is the column index in the
    // table.
    Point canvas = grid.convertOuterToCanvas(x - origin.x, y - origin.y);
    int row = grid.getRowAt(canvas.y);
    return ((row < 0) || (row >= _table.getColumnCount())) ? null : _table.getColumn(row);
  }

  public Point getLinkPoint(Column column, int x)
  {
    int row = -1;
    // Finds the column's row with equals, or keeps -1 if the table does not hold it.
    for (int i = 0; (row < 0) && (i < _table.getColumnCount()); i++)
      if (column.equals(_table.getColumn(i)))
        row = i;
    int y;
    // A column not found is placed at the window's vertical middle.
    if (row < 0)
      y = getY() + getHeight() / 2;
    else
    {
      Grid grid = _tableComponent.getSpreadTable().getGrid();
      Point p = grid.convertCanvasToOuter(0, grid.getRowPosition(row) + grid.getRowHeight(row) / 2);
      // The row centre is limited to the grid's height and then to the window, so a row scrolled
      // out of view pins to the nearer edge.
      y = _origin(grid).y + Math.max(0, Math.min(p.y, grid.getHeight()));
      y = Math.max(getY(), Math.min(y, getY() + getHeight()));
    }
    // The left edge when x lies left of the window's centre, otherwise the right edge.
    return new Point((x < getX() + getWidth() / 2) ? getX() : getX() + getWidth(), y);
  }

  private void _popup(MouseEvent e)
  {
    if (!e.isPopupTrigger())
      return;
    Point p = _toBuilder(e);
    Column column = getColumnAt(p.x, p.y);
    if (column != null)
      _builder.displayPopupForColumn(column, p.x, p.y);
  }

  private Point _toBuilder(MouseEvent e)
  {
    Point origin = _origin(e.getComponent());
    return new Point(origin.x + e.getX(), origin.y + e.getY());
  }

  /** Where the component's corner stands in the builder. */
  private Point _origin(Component c)
  {
    int x = 0, y = 0;
    // Adds up the offsets of c and its parents up to but not including the builder; if the builder
    // is not among them, the sum runs to the top.
    for (; (c != null) && (c != _builder); c = c.getParent())
    {
      x += c.getX();
      y += c.getY();
    }
    return new Point(x, y);
  }

  private ViewBuilder _builder;
  private Table _table;
  private TableComponent _tableComponent;
  private boolean _linking;
}
