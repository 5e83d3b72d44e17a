/*
 * Describes a database schema whose tables are reached by index; the two name helpers look the
 * table up through getTable and pass its own name or display name straight through.
 */
package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A schema of a database: a list of tables.
 */
public abstract class Schema
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract Database getDatabase();

  public abstract int getTableCount();

  public abstract Table getTable(int index);

  public String getTableName(int index)
  {
    return getTable(index).getName();
  }

  public String getTableDisplayName(int index, Locale locale)
  {
    return getTable(index).getDisplayName(locale);
  }
}
