/*
 * Plain value that carries a column name and a character-data flag across CORBA calls;
 * SdobColumnInfoHelper marshals it, and toString renders it through a CORBA Any.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobColumnInfo implements java.io.Serializable
{
  public String columnName;
  public boolean isCharData;

  public SdobColumnInfo()
  {
  }

  public SdobColumnInfo(String columnName, boolean isCharData)
  {
    this.columnName = columnName;
    this.isCharData = isCharData;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobColumnInfoHelper.insert(any, this);
    return any.toString();
  }
}
