// Stand-in for the NetCharts chart library's netcharts.util.NFDate: a date value of chart data.
package netcharts.util;

public class NFDate extends java.util.Date {
  public NFDate() { super(); }
  public NFDate(long time) { super(time); }
}
