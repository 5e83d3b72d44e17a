/*
 * Describes an integer value held between a minimum and a maximum, along with the property names
 * that listeners receive in change events for it.
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;

public interface BoundedRangeModel 
{
  public static final String PROPERTY_VALUE = "value";
  public static final String PROPERTY_MINIMUM = "minimum";
  public static final String PROPERTY_MAXIMUM = "maximum";

  public void addPropertyChangeListener(PropertyChangeListener l);
  
  public int getMaximum();

  public int getMinimum();

  public int getValue();

  public void removePropertyChangeListener(PropertyChangeListener l);

  public void setValue(int value);
}
