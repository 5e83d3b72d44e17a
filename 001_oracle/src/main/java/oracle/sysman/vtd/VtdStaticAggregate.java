/*
 * Holds the label, level, seconds per unit, suffix and optional date formatter for one time
 * aggregation level, plus a class-wide date-time formatter built once when the class loads.
 */
package oracle.sysman.vtd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class VtdStaticAggregate
{
  protected int m_level;
  protected String m_label;
  protected String m_suffix;
  protected double m_secondsPerUnit;
  protected SimpleDateFormat m_javaFormat;
  static DateFormat m_dtFormatDateTime;

  public VtdStaticAggregate(String label, int level, double secondsPerUnit, String suffix, String pattern)
  {
    m_label = new String(label);
    m_level = level;
    m_secondsPerUnit = secondsPerUnit;
    m_suffix = suffix;
    // Without a pattern the formatter stays null, so getDateFormatter can return null.
    if (pattern != null)
      m_javaFormat = new SimpleDateFormat(pattern);
  }

  public SimpleDateFormat getDateFormatter()
  {
    return m_javaFormat;
  }

  public String getLabel()
  {
    return m_label;
  }

  public double getSecondsPerUnit()
  {
    return m_secondsPerUnit;
  }

  public String getSuffix()
  {
    return m_suffix;
  }

  static
  {
    // 3 is DateFormat.SHORT, giving a short date and short time in the default time zone.
    m_dtFormatDateTime = DateFormat.getDateTimeInstance(3, 3);

    m_dtFormatDateTime.setTimeZone(TimeZone.getDefault());
  }
}
