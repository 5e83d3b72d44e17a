/*
 * Colors grid rows in alternating bands of _rows visible rows: the first band of each pair gets
 * the band color and the second gets the grid background. Two Appearance objects are built lazily
 * from the grid UI's default appearance and shared by every cell, so setParent must be called
 * before painting.
 */
package oracle.ewt.grid;

import java.awt.Color;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.plaf.GridUI;

public class RowGroupingAppearance
  implements AppearanceManager
{
  public RowGroupingAppearance()
  {
    this(new Color(255,255,200), 1);
  }

  public RowGroupingAppearance(Color color, int rows)
  {
    setColor(color);
    setRows(rows);
  }

  public void columnsAdded(int column, int count)
  {
  }

  public void columnsRemoved(int column, int count)
  {
  }

  public Appearance getCellPaintingAppearance(int col, int row)
  {
    // Uses the visible index rather than the model row, so hidden rows do not break the banding.
    return _getAppearance( _grid.getRowVisibleIndex(row) );
  }

  public Color getColor()
  {
    return _color;
  }

  public int getRows()
  {
    return _rows;
  }

  public void rowsAdded(int row, int count)
  {
  }

  public void rowsRemoved(int row, int count)
  {
  }

  public void setColor(Color color)
  {
    if (getColor() != color)
    {
      _color = color;
      if (_colorAppearance != null)
      {
        // The cached colored appearance is updated in place, so cells pick up the new color
        // without a rebuild.
        _colorAppearance.setBackground(color);
      }
      if (_grid != null)
        _grid.repaint();
    }
  }

  public void setParent(Grid grid)
  {
    _grid = grid;
  }

  public void setRows(int rows)
  {
    if (getRows() != rows)
    {
      _rows = rows;
      if (_grid != null)
        _grid.repaint();
    }
  }

  private Appearance _createAppearance(Color color)
  {
    GridUI ui = (GridUI) _grid.getUI();
    Appearance appr = ui.getDefaultAppearance(_grid);
    appr.setBackground(color);
    return appr;
  }

  private Appearance _getAppearance(int rowIndex)
  {
    int rows = getRows();
    // Example with rows 2: the period is 4, so indices 0 and 1 are colored, 2 and 3 use the
    // background, and 4 and 5 are colored again. Rows must be positive, because zero makes the
    // modulus divide by zero.
    if ( (rowIndex % (rows*2)) < rows )
    {
      if (_colorAppearance == null)
      {
        _colorAppearance = _createAppearance(getColor());
      }
      return _colorAppearance;
    }
    else
    {
      if (_backgroundAppearance == null)
      {
        _backgroundAppearance = _createAppearance(_grid.getBackground());
      }
      return _backgroundAppearance;
    }
  }

  private Grid _grid;
  private int _rows;
  private Color _color;
  private Appearance _colorAppearance;
  private Appearance _backgroundAppearance;
}
