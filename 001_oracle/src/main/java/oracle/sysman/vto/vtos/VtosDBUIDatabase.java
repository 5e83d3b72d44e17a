/*
 * Provides one shared database description for the dialog UI layer, exposing exactly one schema,
 * the shared VtosDBUISchema. The instance is created on the first getDatabase call, and its name
 * is the fixed string VtosDBUIDatabase in every locale.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;

public class VtosDBUIDatabase extends Database
{
  private static Database _sInstance;

  private VtosDBUIDatabase()
  {
  }

  public static Database getDatabase()
  {
    if (_sInstance == null) {
      _sInstance = new VtosDBUIDatabase();
    }
    return _sInstance;
  }

  public String getDisplayName(Locale aLocale)
  {
    return getName();
  }

  public String getName()
  {
    return "VtosDBUIDatabase";
  }

  /**
   * The index is ignored, so every index returns the same shared schema.
   */
  public Schema getSchema(int index)
  {
    return VtosDBUISchema.getSchema();
  }

  public int getSchemaCount()
  {
    return 1;
  }

  public String getSchemaDisplayName(int index, Locale aLocale)
  {
    return getSchemaName(index);
  }

  public String getSchemaName(int index)
  {
    return VtosDBUISchema.getSchema().getName();
  }

  public String toString()
  {
    return getName();
  }
}
