package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A column of a table. It describes the data of a condition on it; by default it allows null,
 * has no default value and shows its name.
 */
public abstract class Column implements DataDescriptor
{
  public abstract String getName();

  public abstract Class getDataType();

  public abstract Table getTable();

  /**
   * The locale is not used: the name shown is the column's name, the same as toString.
   */
  public String getDisplayName(Locale locale)
  {
    return getName();
  }

  public boolean isNullAllowed()
  {
    return true;
  }

  public Object getDefaultValue()
  {
    return null;
  }

  public String toString()
  {
    return getName();
  }
}
