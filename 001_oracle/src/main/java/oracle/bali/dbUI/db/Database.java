/*
 * An abstract list of schemas reached by index; the two helpers fetch a schema with getSchema and
 * return its name or display name.
 */
package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A database: a list of schemas.
 */
public abstract class Database
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract int getSchemaCount();

  public abstract Schema getSchema(int index);

  public String getSchemaName(int index)
  {
    return getSchema(index).getName();
  }

  public String getSchemaDisplayName(int index, Locale locale)
  {
    return getSchema(index).getDisplayName(locale);
  }
}
