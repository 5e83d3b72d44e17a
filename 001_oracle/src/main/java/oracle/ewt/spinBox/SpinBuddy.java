package oracle.ewt.spinBox;

/**
 * The component beside a spin button that shows the spin box's value.
 */
public interface SpinBuddy
{
  /**
   * Value may be null; NumericSpinBuddy shows empty text for it.
   */
  public void setValue(Object value);
}
