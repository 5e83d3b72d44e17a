/*
 * Value type pairing a schema name with its table names; tableNames starts null and must be set
 * before SchemasWithTablesHelper can write it.
 */
package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;

public final class SchemasWithTables implements java.io.Serializable
{
  public String schemaName = "";
  public String[] tableNames = null;

  public SchemasWithTables()
  {
  }

  public SchemasWithTables(String schemaName, String[] tableNames)
  {
    this.schemaName = schemaName;
    this.tableNames = tableNames;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SchemasWithTablesHelper.insert(any, this);
    return any.toString();
  }
}
