package oracle.ewt.popup;

/**
 * A component that shows a tool tip value; the ToolTipManager pops it up.
 */
public interface ToolTip
{
  /** The tool tips' background, as the look and feel's "ToolTip.background". */
  public static final java.awt.Color TOOLTIP_BACKGROUND = new java.awt.Color(0xffffe1);

  public void setToolTipValue(Object value);

  public void setFont(java.awt.Font font);
}
