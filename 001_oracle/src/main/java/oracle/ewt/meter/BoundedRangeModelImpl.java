/*
 * Keeps an int value clamped to a fixed minimum and maximum and reports value changes to
 * property-change listeners, with percentage strings supplied by PercentageSupport. The bounds are
 * set once in the constructor and only setValue changes state afterwards, firing PROPERTY_VALUE
 * when the clamped value differs from the current one.
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.share.util.IntegerUtils;

public class BoundedRangeModelImpl extends PercentageSupport
{
  public BoundedRangeModelImpl(int minimum, int maximum, int value)
  {
    if ( maximum < minimum)
      throw new IllegalArgumentException("max is less than min");

    _min = minimum;
    _max = maximum;

    // An out-of-range initial value is clamped rather than rejected, so a range of 0..10 given 15
    // starts at 10.
    if (value < minimum)
      _value = minimum;
    else if (value > maximum)
      _value = maximum;
    else
      _value = value;
  }
  
  private void _firePropertyChanged(String name, Object oldValue, 
                                    Object newValue)
  {
    if (_support != null)
      _support.firePropertyChange(name, oldValue, newValue);
  }
  
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The support object is created on the first listener, so before any listener is added value
    // changes fire nothing.
    if (_support == null) _support = new PropertyChangeSupport(this);
    _support.addPropertyChangeListener(l);
  }
  
  public int getMaximum()
  {
    return _max;
  }

  public int getMinimum()
  {
    return _min;
  }

  public int getValue()
  {
    return _value;
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (_support != null) _support.removePropertyChangeListener(l);
  }
  
  public void setValue(int newValue)
  {
    if (newValue < getMinimum())
      newValue = getMinimum();
    else if ( newValue > getMaximum())
      newValue = getMaximum();

    // Clamping happens before the comparison, so setting 15 on 0..10 while already at 10 fires no
    // event.
    if (newValue != getValue())
    {
      Integer old = IntegerUtils.getInteger(_value);
      _value = newValue;

      _firePropertyChanged(PROPERTY_VALUE, old, 
                           IntegerUtils.getInteger(newValue));
    }
  }

  private int                  _min;
  private int                  _max;
  private int                  _value;
  private PropertyChangeSupport _support;
}
