/*
 * Static helpers over the database model: null-tolerant equality for columns, schemas and tables,
 * a dotted "table.column" name, and a flat array of every table in a database.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

public final class DatabaseUtils
{
  public static boolean equals(SMUIColumn column1, SMUIColumn column2)
  {
    // Two nulls are equal and a null is never equal to a non-null; otherwise the first argument's
    // equals method decides.
    return (column1 == null) ? column2 == null : column1.equals(column2);
  }

  public static boolean equals(SMUISchema schema1, SMUISchema schema2)
  {
    return (schema1 == null) ? schema2 == null : schema1.equals(schema2);
  }

  public static boolean equals(SMUITable table1, SMUITable table2)
  {
    return (table1 == null) ? table2 == null : table1.equals(table2);
  }

  public static String getFullyQualifiedName(SMUIColumn column)
  {
    // The column must have a table; a null table throws NullPointerException.
    SMUITable table = column.getTable();

    return (table.getName() + "." + column.getName());
  }

  public static SMUITable[] getTables(SMUIDatabase database)
  {
    // Tables are collected schema by schema in index order; for example, schemas holding 2 and 1
    // tables give an array of 3 with the first schema's tables at 0 and 1, and a database with no
    // schemas gives an empty array.
    Vector tables = new Vector();
    int schemas = database.getSchemaCount();

    for (int i = 0; i < schemas; i++)
    {
      SMUISchema schema = database.getSchema(i);
      int count = schema.getTableCount();

      for (int j = 0; j < count; j++)
        tables.addElement(schema.getTable(j));
    }

    SMUITable[] results = new SMUITable[tables.size()];

    for (int i = 0; i < results.length; i++)
      results[i] = (SMUITable)tables.elementAt(i);

    return (results);
  }
}
