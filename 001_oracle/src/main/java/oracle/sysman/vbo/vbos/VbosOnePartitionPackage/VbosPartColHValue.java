/*
 * Value holder for one column's high value. Column name, datatype and the high value itself are
 * all strings that default to empty, and VbosPartColHValueHelper encodes them in that order.
 */
package oracle.sysman.vbo.vbos.VbosOnePartitionPackage;

public final class VbosPartColHValue implements java.io.Serializable
{
  public String columnName = "";
  public String datatype = "";
  public String highValue = "";

  public VbosPartColHValue()
  {
  }

  public VbosPartColHValue(String columnName, String datatype, String highValue)
  {
    this.columnName = columnName;
    this.datatype = datatype;
    this.highValue = highValue;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosPartColHValueHelper.insert(any, this);
    return any.toString();
  }
}
