/*
 * Forwards every range value, value change and listener straight to the wrapped BoundedRangeModel
 * and holds no state of its own.
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;

/**
 * Lets a plain BoundedRangeModel serve as a StringRangeModel, its string being the percentage.
 */
class StringModelAdaptor extends PercentageSupport
{
  StringModelAdaptor(BoundedRangeModel model)
  {
    _model = model;
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // Listeners are added to the wrapped model itself, so they hear changes made through either
    // object.
    _model.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _model.removePropertyChangeListener(l);
  }

  public int getMaximum()
  {
    return _model.getMaximum();
  }

  public int getMinimum()
  {
    return _model.getMinimum();
  }

  public int getValue()
  {
    return _model.getValue();
  }

  public void setValue(int value)
  {
    _model.setValue(value);
  }

  private BoundedRangeModel _model;
}
