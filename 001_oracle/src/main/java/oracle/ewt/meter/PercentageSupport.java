/*
 * Turns a model's value into a locale-formatted percentage of its range, for subclasses that
 * supply the value, bounds and listeners.
 */
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.Locale;

abstract class PercentageSupport implements StringRangeModel
{

  private String _getPercentString(Locale locale, double p)
  {
    NumberFormat nf = NumberFormat.getPercentInstance(locale);

    return nf.format(p);
  }

  public String getMaximumLengthString(Locale locale, FontMetrics fm)
  {
    // The widest string is taken to be the formatted 100%, whatever the font metrics passed in.
    return _getPercentString(locale, 1.0);
  }

  public String getStringValue(Locale locale)
  {
    int value = getValue();
    int min = getMinimum();
    int max = getMaximum();

    // A value at min gives 0 and at max gives 1, which also avoids dividing by zero when min
    // equals max. For example, 50 in 0..200 gives 0.25.
    double p = 1.0;
    if (value == min)
      p = 0.0;
    else if (value != max)
      p = ((double)value - min)/(max - min);

    return _getPercentString(locale, p);
  }

  public abstract void addPropertyChangeListener(PropertyChangeListener l);

  public abstract int getMaximum();
  
  public abstract int getMinimum();
  
  public abstract int getValue();

  public abstract void removePropertyChangeListener(PropertyChangeListener l);
  
  public abstract void setValue(int value);
}
