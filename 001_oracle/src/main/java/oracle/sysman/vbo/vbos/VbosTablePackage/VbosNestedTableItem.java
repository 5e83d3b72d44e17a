/*
 * Pairs a column name with a table name as a CORBA struct value. Both start as empty strings, and
 * toString renders the pair through VbosNestedTableItemHelper and an Any.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosNestedTableItem implements java.io.Serializable
{
  public String columnName = "";
  public String tableName = "";

  public VbosNestedTableItem()
  {
  }

  public VbosNestedTableItem(String columnName, String tableName)
  {
    this.columnName = columnName;
    this.tableName = tableName;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosNestedTableItemHelper.insert(any, this);
    return any.toString();
  }
}
