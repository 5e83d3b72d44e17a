/*
 * Adds locale-specific text for the current value and for the longest text the value could
 * produce.
 */
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.util.Locale;

public interface StringRangeModel extends BoundedRangeModel
{
  public String getMaximumLengthString(Locale locale, FontMetrics fm);

  public String getStringValue(Locale locale);
}
