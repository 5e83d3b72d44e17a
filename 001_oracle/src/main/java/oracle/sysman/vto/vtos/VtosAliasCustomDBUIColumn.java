package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A DBUIColumn that allows for alias customization of the display name of
 * a column.
 */
public class VtosAliasCustomDBUIColumn extends ColumnWrapper
{
  public VtosAliasCustomDBUIColumn(Column column)
  {
     super(column);
     // The display name is read once, in the default locale, at construction. After that only
     // setDisplayName changes it.
     _name = ((DataDescriptor)column).getDisplayName(Locale.getDefault());
  }

  public String getDisplayName()
  {
    return _name;
  }

  /**
   * The locale is ignored, so every locale gets the same alias.
   */
  public String getDisplayName(Locale locale)
  {
    return _name;
  }

  public void  setDisplayName(String name)
  {
     _name = name;
  }

  private String _name;

}
