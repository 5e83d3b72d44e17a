package oracle.ewt.popup;

/**
 * A component that shows a tool tip value; the ToolTipManager pops it up.
 */
public interface ToolTip
{
  public void setToolTipValue(Object value);
}
