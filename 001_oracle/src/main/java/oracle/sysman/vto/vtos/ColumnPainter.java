/*
 * Paints an SMUIColumn taken from the paint context as truncated text. It shows either the
 * column's display name for the paint locale or, in the fully qualified variant, "table.column".
 * Two lazily created shared instances cover the two modes.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TruncatingTextPainter;

class ColumnPainter extends TruncatingTextPainter
{
  /**
   * When true, getStringData skips the display name and instead joins the owning table's name and
   * the column name with a dot.
   */
  private boolean _full;

  // Shared instances for plain and fully qualified painting
  private static ColumnPainter _sInstance;
  private static ColumnPainter _sFullInstance;

  /**
   * Private to enforce the use of the shared instances.
   */
  private ColumnPainter(boolean full)
  {
    _full = full;
  }

  public static ColumnPainter getFullyQualifiedInstance()
  {
    if (_sFullInstance == null)
      _sFullInstance = new ColumnPainter(true);
    return (_sFullInstance);
  }

  public static ColumnPainter getInstance()
  {
    if (_sInstance == null)
      _sInstance = new ColumnPainter(false);
    return (_sInstance);
  }

  protected String getStringData(PaintContext context)
  {
    SMUIColumn column = (SMUIColumn)context.getPaintData(null);
    // A context that carries no column paints as an empty string.
    if (column == null)
      return ("");

    if (_full == false)
      return (column.getDisplayName(context.getPaintLocale()));

    SMUITable table = column.getTable();
    return (table.getName() + "." + column.getName());
  }
}
