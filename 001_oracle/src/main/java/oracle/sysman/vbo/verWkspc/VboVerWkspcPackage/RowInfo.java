/*
 * Value type for one row: a workspace version, a status code and the row's values as strings;
 * rowData stays null until set, and toString goes through RowInfoHelper.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class RowInfo implements java.io.Serializable
{
  public String wkspcVersion = "";
  public String status_code = "";
  public String[] rowData;

  public RowInfo()
  {
  }

  public RowInfo(String wkspcVersion, String status_code, String[] rowData)
  {
    this.wkspcVersion = wkspcVersion;
    this.status_code = status_code;
    this.rowData = rowData;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RowInfoHelper.insert(any, this);
    return any.toString();
  }
}
