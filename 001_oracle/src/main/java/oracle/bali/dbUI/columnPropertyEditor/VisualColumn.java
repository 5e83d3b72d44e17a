package oracle.bali.dbUI.columnPropertyEditor;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;

/**
 * A column as shown in a result table: a display name, whether it is visible and its width, all
 * editable. It starts visible, 100 pixels wide, under the column's display name.
 */
public class VisualColumn extends ColumnWrapper
{
  public VisualColumn(Column column)
  {
    super(column);
    // The display name is read once, in the default locale; later changes on the column are not
    // seen.
    _displayName = column.getDisplayName(Locale.getDefault());
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  /**
   * The locale is ignored: an edited name is the same in every locale.
   */
  public String getDisplayName(Locale locale)
  {
    return _displayName;
  }

  public void setDisplayName(String displayName)
  {
    _displayName = displayName;
  }

  public boolean isVisible()
  {
    return _visible;
  }

  public void setVisible(boolean visible)
  {
    _visible = visible;
  }

  public int getWidth()
  {
    return _width;
  }

  public void setWidth(int width)
  {
    _width = width;
  }

  private String _displayName;
  private boolean _visible = true;
  private int _width = 100;
}
