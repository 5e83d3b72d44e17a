/*
 * Paints each grid cell through a painter chosen for that cell. getWrappedPainter reads the Cell
 * and Grid from the paint context, asks getPainter, and falls back to the default painter when
 * getPainter returns null. The default comes from UIManager's DefaultCellPainter entry and is
 * fetched again lazily whenever it is null.
 */
package oracle.ewt.grid;

import oracle.ewt.UIManager;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public abstract class ProxyPainter extends AbstractWrappingPainter
{
  protected ProxyPainter()
  {
    this(UIManager.getPainter("DefaultCellPainter"));
  }

  protected ProxyPainter(Painter defaultPainter)
  {
    _default = defaultPainter;
  }

  public Painter getDefaultPainter()
  {
    if (_default == null)
      _default = UIManager.getPainter("DefaultCellPainter");
    return _default;
  }

  public Painter getPainter(Grid grid, int col, int row)
  {
    return getDefaultPainter();
  }

  protected Painter getWrappedPainter(PaintContext ctx)
  {
    Cell cell = (Cell) ctx.getPaintData("Cell");
    Grid grid = (Grid) ctx.getPaintData("Grid");
    Painter p = getPainter(grid, cell.column, cell.row);
    if (p == null)
      p = getDefaultPainter();
    return p;
  }

  public void setDefaultPainter(Painter defaultPainter)
  {
    _default = defaultPainter;
  }

  private Painter _default;
}
