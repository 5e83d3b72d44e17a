/*
 * Value type describing a column by name, datatype text and short position; the strings start
 * empty, and toString renders the value through an Any built by ColumnInfoHelper.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class ColumnInfo implements java.io.Serializable
{
  public String name = "";
  public String datatype = "";
  public short position;

  public ColumnInfo()
  {
  }

  public ColumnInfo(String name, String datatype, short position)
  {
    this.name = name;
    this.datatype = datatype;
    this.position = position;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ColumnInfoHelper.insert(any, this);
    return any.toString();
  }
}
