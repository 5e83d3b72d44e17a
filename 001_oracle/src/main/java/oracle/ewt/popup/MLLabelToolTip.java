package oracle.ewt.popup;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A tool tip that shows its value as word-wrapped lines, for values too long for one line.
 */
public class MLLabelToolTip extends AbstractToolTip
{
  protected MLLabelToolTip()
  {
    // _label is already set here, because field initializers run before the constructor body.
    setContent(_label);
  }

  /**
   * Returns one shared tool tip, made on the first call, so its value is whatever was set last.
   */
  public static ToolTip getToolTip()
  {
    if (_sToolTip == null)
      _sToolTip = new MLLabelToolTip();
    return _sToolTip;
  }

  public void setToolTipValue(Object o)
  {
    // The value must not be null, because toString is called on it.
    _label.setText(o.toString());
  }

  private MultiLineLabel _label =
    new MultiLineLabel(WordWrapper.getTextWrapper(), "")
    {
      // A zero minimum size means no layout refuses to shrink the label.
      public Dimension getMinimumSize()
      {
        return new Dimension(0, 0);
      }
    };

  private static ToolTip _sToolTip;
}
