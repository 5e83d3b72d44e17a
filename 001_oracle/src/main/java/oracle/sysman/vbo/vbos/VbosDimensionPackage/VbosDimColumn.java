/*
 * Value struct naming a table, a column and an attrColumn, each starting as an empty string;
 * VbosDimColumnHelper marshals the three in that order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimColumn implements java.io.Serializable
{
  public String tableName = "";
  public String columnName = "";
  public String attrColumn = "";

  public VbosDimColumn()
  {
  }

  public VbosDimColumn(String tableName, String columnName, String attrColumn)
  {
    this.tableName = tableName;
    this.columnName = columnName;
    this.attrColumn = attrColumn;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosDimColumnHelper.insert(any, this);
    return any.toString();
  }
}
