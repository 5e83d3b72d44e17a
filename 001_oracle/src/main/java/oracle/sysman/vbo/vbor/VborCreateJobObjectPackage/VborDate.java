/*
 * Carries a date and time as six separate integers from year to second, with no range check.
 * toString encodes it as a CORBA Any through VborDateHelper.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborDate implements java.io.Serializable
{
  public int year;
  public int month;
  public int date;
  public int hour;
  public int minute;
  public int second;

  public VborDate()
  {
  }

  public VborDate(int year, int month, int date, int hour, int minute, int second)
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
