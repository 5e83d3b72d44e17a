package oracle.ewt.popup;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWLabel;

/**
 * Simple tip that shows help-string in a label
 */
public class LabelToolTip extends AbstractToolTip
{
  protected LabelToolTip()
  {
    setContent(_label);
  }

  /**
   * One shared tip, created lazily without synchronization; setting its value changes it for every
   * caller.
   */
  public static ToolTip getToolTip()
  {
    if (_sToolTip == null)
      _sToolTip = new LabelToolTip();
    return _sToolTip;
  }

  public void setToolTipValue(Object o)
  {
    // o must not be null.
    _label.setText(o.toString());
  }

  /**
   * Label showing the tip text; it reports a zero minimum size.
   */
  private LWLabel _label = 
    new LWLabel()
    {
      public Dimension getMinimumSize()
      {
        // A zero minimum size lets layouts shrink the label below its text size.
        return new Dimension(0, 0);
      }
    };
  
  private static ToolTip _sToolTip;
}
