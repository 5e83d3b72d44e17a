package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborDate implements java.io.Serializable
{
  public String year = "";
  public String month = "";
  public String date = "";
  public String hour = "";
  public String minute = "";
  public String second = "";

  public VborDate()
  {
  }

  public VborDate(String year, String month, String date, String hour, String minute, String second)
  {
    this.year = year;
    this.month = month;
    this.date = date;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborDateHelper.insert(any, this);
    return any.toString();
  }
}
