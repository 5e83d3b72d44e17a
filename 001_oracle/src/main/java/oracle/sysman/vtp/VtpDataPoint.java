/*
 * Holds one chart point as a two-slot vector, with the timestamp at index 0 and the value at index
 * 1. Flags record which slots have been set, and the getters return null for an unset slot instead
 * of reading the vector. The setters place elements by position, so calling them in either order
 * leaves the value at index 1. Formatting methods turn the timestamp into text through the Vtd
 * helpers and the value into text through shared static formatters, choosing the precision from
 * the value's size.
 */
package oracle.sysman.vtp;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;

/**
 * A time/value pair representing a <B>Vtp</B> data-point. VtpDataRow
 * collections are composed of these points.
 * 
 * @see VtpDataRow
 */

public class VtpDataPoint extends Vector
{
  /**
   * Set once setTimestamp has run; getTimestamp reads index 0 only after that.
   */
  private boolean m_haveTime      = false;

  private boolean m_haveValue     = false;

  // flag to designate point as being pre-
  // or post- period.
  private boolean m_excluded      = false;

  // US format formatters.
  private static NumberFormat m_USdec2Formatter = NumberFormat.getNumberInstance(Locale.US);
  /**
   * Formatters are static and shared by every point. Grouping is off, so 12345.678 prints as
   * "12345.68" with no separators.
   */
  static
  {
    m_USdec2Formatter.setMaximumFractionDigits(2); // #####.##
    m_USdec2Formatter.setGroupingUsed(false);
  }

  private static NumberFormat m_USdec4Formatter = NumberFormat.getNumberInstance(Locale.US);
  static
  {
    m_USdec4Formatter.setMaximumFractionDigits(4); // ###.####
    m_USdec4Formatter.setGroupingUsed(false);
  }

  private static NumberFormat m_USdec8Formatter = NumberFormat.getNumberInstance(Locale.US);
  static
  {
    m_USdec8Formatter.setMaximumFractionDigits(8); // ##.########
    m_USdec8Formatter.setGroupingUsed(false);
  }

  // locale specific formatters.
  private static NumberFormat m_dec2Formatter   = NumberFormat.getNumberInstance();
  /**
   * Uses the default locale captured when the class loads, so the decimal separator may differ
   * from the US formatters.
   */
  static
  {
    m_dec2Formatter.setMaximumFractionDigits(2); // #####.##
    m_dec2Formatter.setGroupingUsed(false);
  }

  private static NumberFormat m_dec4Formatter   = NumberFormat.getNumberInstance();
  static
  {
    m_dec4Formatter.setMaximumFractionDigits(4); // ###.####
    m_dec4Formatter.setGroupingUsed(false);
  }

  private static NumberFormat m_dec8Formatter   = NumberFormat.getNumberInstance();
  static
  {
    m_dec8Formatter.setMaximumFractionDigits(8); // ##.########
    m_dec8Formatter.setGroupingUsed(false);
  }

  public VtpDataPoint()
  {
    super( 2);
  }

  public VtpDataPoint(NFDate timestamp, Object value)
  {
    super( 2);
    setTimestamp( timestamp);
    setValue( value);
  }

  // + [active label]
  public String getActiveLabel()
  {
    // A missing timestamp or value appears as the text "null", because StringBuffer appends a null
    // String that way.
    return new StringBuffer().append( getFormattedTimestamp()).append("  ").
      append( getFormattedValue()).toString();
  }

  public double getDoubleValue()
  {
    Object value = getValue();

    // A null value and a non-numeric value both read as 0.0.
    if ((value != null) && (value instanceof Number))
      return ((Number) value).doubleValue();
    else
      return 0.0;
  }

  public String getFormattedTimestamp()
  {
    if (getTimestamp() == null)
      return null;
    else
      return VtdAggregates.formatDate(getTimestamp());
  }

  // support US format
  public String getFormattedTimestamp(boolean US)
  {
    if (! US)
      return getFormattedTimestamp();
    else if (getTimestamp() == null)
      return null;
    else
      return Vtd.getUSTimeString(getTimestamp());
  }

  public String getFormattedValue()
  {
    Object value = getValue();

    if (value == null)
      return null;
    else if ((value instanceof Number) && !(value instanceof Integer))
    {
      if (value instanceof Double)
        return getFormattedValue(((Double) value).doubleValue());
      else
        return value.toString();
    }
    else
      return value.toString();
  }

  // + [formatted value]
  // double variant.
  public static String getFormattedValue(double value)
  {
    // 1234.5678 gives "1234.57", and 0.5 uses four digits. 0.001234 falls below 0.01 and keeps
    // eight. Exactly 1.0 takes the four-digit branch and prints "1", and every negative value
    // takes the eight-digit branch.
    if (value > 1.0)
      return m_dec2Formatter.format(value);
    else if (value < 0.01)
      return m_dec8Formatter.format( value);
    else
      return m_dec4Formatter.format( value);
  }

  public double getScaledValue(double multiplier)
  {
    return this.getDoubleValue() * multiplier;
  }

  public NFDate getTimestamp()
  {
    if (!m_haveTime)
      return null;
    else
      return (NFDate) elementAt( 0);
  }

  // support US format
  public static String getUSFormattedValue(double value)
  {
    // Uses the same thresholds as getFormattedValue, but the US formatters always print a period
    // as the decimal point.
    if (value > 1.0)
      return m_USdec2Formatter.format(value);
    else if (value < 0.01)
      return m_USdec8Formatter.format( value);
    else
      return m_USdec4Formatter.format( value);
  }

  public Object getValue()
  {
    if (!m_haveValue)
      return null;
    else
      return elementAt( 1);
  }

  // + [excluded]
  // for pre- and post- data.
  public boolean isExcluded()
  {
    return m_excluded;
  }

  public void setExcluded(boolean excluded)
  {
    m_excluded = excluded;
  }

  public void setScaledValue(Object value, double multiplier)
  {
    if (value == null)
      return;
    else if (!(value instanceof Number))
    {
      setValue(value);
      return;
    }

    Number number = (Number) value;
    double scval = number.doubleValue() * multiplier;

    // An Integer is truncated after scaling, so 5 times 1.5 stores 7. A Long or Float matches
    // neither branch and leaves the stored value unchanged.
    if (number instanceof Integer)
      setValue(new Integer( (int) scval));
    else if (number instanceof Double)
      setValue(new Double( scval));
  }

  public void setTimestamp(Date timestamp)
  {
    // Goes through milliseconds, so a null Date throws NullPointerException.
    setTimestamp(new NFDate( timestamp.getTime()));
  }

  public void setTimestamp(NFDate timestamp)
  {
    // The first call inserts at index 0, which shifts a value already added by setValue into index
    // 1.
    if (!m_haveTime)
      insertElementAt(timestamp, 0);
    else
      addElement( timestamp);

    m_haveTime = true;
  }

  public void setValue(Object value)
  {
    // The slot is chosen by size alone. At size 2, inserting at index 1 pushes the earlier value
    // to index 2 rather than replacing it.
    if (size() == 2)
      insertElementAt(value, 1);
    else if (size() == 1)
      addElement( value);
    else
    {
      // On an empty point, a placeholder NFDate keeps the value at index 1. m_haveTime stays
      // false, so getTimestamp still returns null until setTimestamp runs.
      addElement(new NFDate());
      addElement( value);
    }

    m_haveValue = true;
  }
}
