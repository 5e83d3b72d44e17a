/*
 * Shows a range model's progress as a painted component and exposes it as an accessible progress
 * bar. Models are held as StringRangeModel, and plain BoundedRangeModel instances are wrapped in a
 * StringModelAdaptor before storage. The meter registers a private listener on its current model.
 * Each model property change repaints the meter, and a "value" change is also forwarded as an
 * accessible value change. The painter is the one set explicitly or, when that is null, the one
 * the MeterUI supplies.
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MeterUI;

public class Meter extends AbstractPainterComponent
{
  /**
   * Creates a meter with no model and the UI's default painter.
   */
  public Meter()
  {
    this(null, null);
  }

  /**
   * Creates a meter that shows the progress
   * indicated by the range model. 
   */
  public Meter(BoundedRangeModel model, Painter painter)
  {
    _init(painter);
    setModel(model);
  }

  /**
   * Creates a meter that shows the progress
   * indicated by the range model. The model
   * produces the string representations of its value.
   */
  public Meter(StringRangeModel model, Painter painter)
  {
    _init(painter);
    setModel(model);
  }

  /**
   * Called by _PropListener for every event from the current model. Any property repaints, but
   * only the value property is re-fired to accessibility listeners, with the event's old and new
   * values.
   */
  void __propertyChange(PropertyChangeEvent e)
  {
    repaint();

    AccessibleContext ac = accessAccessibleContext();

    if (ac != null)
    {
      String name = e.getPropertyName();

      if (BoundedRangeModel.PROPERTY_VALUE.equals(name))
      {
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,
                              e.getOldValue(), 
                              e.getNewValue());
      }
    }
  }
  private void _init(Painter painter)
  {
    _painter = painter;
  }
  
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  
  public StringRangeModel getModel()
  {
    return _model;
  }

  protected Object getPaintData(Object key)
  {
    Object data = null;
    // Keys are compared by identity, so only a null key or the literal "Model" (or an interned
    // equal string) yields the model. Other keys go to the superclass.
    if ((key == null) || (key == "Model"))
    {
      data = getModel();
    }
    else
    {
      data = super.getPaintData(key);
    }

    return data;
  }


  public Painter getPainter()
  {

    if (_painter == null)
    // We never want a null painter; fall back to the UI's painter.
    {
      return ((MeterUI)getUI()).getPainter(this);
    }
    else
    {
      return _painter;
    }
  }

  public Object getUIClassID()
  {
    return "MeterUI";
  }


  /**
   * Each call with a plain model builds a new adaptor, which never equals the current model, so
   * the listener always moves to the new wrapper. Null and StringRangeModel values pass through
   * unchanged.
   */
  public final void setModel(BoundedRangeModel newModel)
  {
    StringRangeModel model = null;
    if (newModel != null && !(newModel instanceof StringRangeModel))
    {
      model = new StringModelAdaptor(newModel);
    }
    else
    {
      model = (StringRangeModel)newModel;
    }

    setModel( model );
  }

  /**
   * Sets the model whose value the meter shows.
   */
  public void setModel(StringRangeModel newModel)
  {
    if (newModel != getModel())
    {
      // The old model must drop the listener first, otherwise its later events would still repaint
      // this meter.
      if (_model != null)
        _model.removePropertyChangeListener(_propertyListener);

      _model = newModel;
      _propertyListener = null;

      if (_model != null)
      {
        _propertyListener = new _PropListener();
        _model.addPropertyChangeListener(_propertyListener);
      }

      // Change in the model. This is not like a "value-change" 
      // of the model..
      // which get's accessibility messages automatically. This
      // is more like a change in a visual property of the component.
      repaint();
    }
  }

  public void setPainter(Painter newPainter)
  {
    if (_painter != newPainter)
    {
      _painter = newPainter;
      repaint();
    }
  }

  private class _PropListener implements PropertyChangeListener
  {

    public void propertyChange(PropertyChangeEvent e)
    {
      __propertyChange(e);
    }
  }

  private static class Access
      extends AccessibleLWComponent
      implements AccessibleValue
  {
    private final Meter meter;

    public Access(Meter meter)
    {
        super(meter);
        this.meter = meter;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PROGRESS_BAR;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet s = super.getAccessibleStateSet();

      BoundedRangeModel model = meter.getModel();
      if (model != null )
      {
        // The meter reports BUSY until the value reaches the maximum: 7 in 0..10 is busy, 10 is
        // not. HORIZONTAL is added in every case.
        if (model.getValue() < model.getMaximum())
          s.add(AccessibleState.BUSY);
      }

      s.add(AccessibleState.HORIZONTAL);

      return s;
    }

    public AccessibleValue getAccessibleValue()
    {
        return this;
    }

    /**
     * With no model, the current, minimum and maximum values all read as 0.
     */
    public Number getCurrentAccessibleValue()
    {
        BoundedRangeModel model = meter.getModel();

        return IntegerUtils.getInteger((model == null)?0:model.getValue());
    }

    public Number getMaximumAccessibleValue()
    {
        BoundedRangeModel model = meter.getModel();
        return IntegerUtils.getInteger((model == null)?0:model.getMaximum());
    }

    public Number getMinimumAccessibleValue()
    {
        BoundedRangeModel model = meter.getModel();
        return IntegerUtils.getInteger((model == null)? 0 : model.getMinimum());
    }

    /**
     * Returns false only when there is no model. Otherwise the number is truncated by intValue and
     * the model's setValue decides any clamping.
     */
    public boolean setCurrentAccessibleValue(Number value)
    {
      BoundedRangeModel model = meter.getModel();
      if (model == null)
        return false;

      model.setValue(value.intValue());
      return true;
    }
  }


  private Painter   _painter;
  private PropertyChangeListener _propertyListener;
  private StringRangeModel    _model;
}
