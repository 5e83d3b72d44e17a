/*
 * Provides one shared schema for the dialog UI layer, belonging to VtosDBUIDatabase, with a name
 * that can change and no tables. getSchema(String) and setSchemaName overwrite the name on the one
 * shared instance, so every holder sees the latest name, and getName returns null until a name is
 * set.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;

public class VtosDBUISchema extends Schema
{
  private static VtosDBUISchema _sInstance;
  String m_schema;

  private VtosDBUISchema()
  {
  }

  public Database getDatabase()
  {
    return VtosDBUIDatabase.getDatabase();
  }

  public String getDisplayName(Locale aLocale)
  {
    return getName();
  }

  public String getName()
  {
    return this.m_schema;
  }

  public static Schema getSchema()
  {
    if (_sInstance == null) {
      _sInstance = new VtosDBUISchema();
    }
    return _sInstance;
  }

  public static Schema getSchema(String schema) {
    if (_sInstance == null) {
      _sInstance = new VtosDBUISchema();
    }
    // Renames the shared instance: getSchema("A") then getSchema("B") leaves both returned
    // references named B.
    _sInstance.m_schema = schema;
    return _sInstance;
  }

  public Table getTable(int index)
  {
    return null;
  }

  /**
   * Always reports zero tables, matching getTable returning null.
   */
  public int getTableCount()
  {
    return 0;
  }

  public String getTableDisplayName(int index, Locale aLocale)
  {
    return getTable(index).getDisplayName(aLocale);
  }

  public String getTableName(int index)
  {
    return getTable(index).getName();
  }

  public void setSchemaName(String schemaname) {
    this.m_schema = schemaname;
  }

  public String toString()
  {
    return getName();
  }
}
