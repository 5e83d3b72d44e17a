package oracle.ewt.meter;

/**
 * A meter showing how far a task has come, as a bar filling from the start side.
 */
public class ProgressBar extends Meter
{
  public ProgressBar()
  {
    // Range 0 to 100, value 0.
    this(new BoundedRangeModelImpl(0, 100, 0));
  }

  public ProgressBar(BoundedRangeModel model)
  {
    super(model, null);
  }

  public Object getUIClassID()
  {
    return "ProgressBarUI";
  }

  public void setValue(int value)
  {
    getModel().setValue(value);
  }

  public int getValue()
  {
    return getModel().getValue();
  }

  /**
   * Gives the bar a new range, keeping the value inside it.
   */
  public void setMaximum(int maximum)
  {
    StringRangeModel model = getModel();
    // The value and the minimum are pulled down to the new maximum. Range 20..100 with value 60
    // and setMaximum(10) gives range 10..10 with value 10.
    int value = Math.min(model.getValue(), maximum);
    setModel(new BoundedRangeModelImpl(Math.min(model.getMinimum(), maximum), maximum, value));
  }

  public void setMinimum(int minimum)
  {
    StringRangeModel model = getModel();
    int value = Math.max(model.getValue(), minimum);
    // The value and the maximum are pushed up to the new minimum.
    setModel(new BoundedRangeModelImpl(minimum, Math.max(model.getMaximum(), minimum), value));
  }
}
