/*
 * Value type for one column's high value: column name, data type text, value text and a flag. It
 * is marshalled by VbosPartitionColumnHighValueHelper and nested in
 * VbosOneRangePartition.highValueList.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosPartitionColumnHighValue implements java.io.Serializable
{
  public String columnName = "";
  public String datatype = "";
  public String highValue = "";
  public boolean isMaxValue;

  public VbosPartitionColumnHighValue()
  {
  }

  public VbosPartitionColumnHighValue(String columnName, String datatype, String highValue, boolean isMaxValue)
  {
    this.columnName = columnName;
    this.datatype = datatype;
    this.highValue = highValue;
    this.isMaxValue = isMaxValue;
  }

  /**
   * Printed through a CORBA Any, which needs an ORB.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosPartitionColumnHighValueHelper.insert(any, this);
    return any.toString();
  }
}
