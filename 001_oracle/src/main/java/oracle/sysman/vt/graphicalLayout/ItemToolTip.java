package oracle.sysman.vt.graphicalLayout;

import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.ToolTip;

/**
 * <p> Description: ItemToolTip extends EWT AbstractToolTip. A single
 * shared instance, obtained through getToolTip(), shows the tooltip
 * for any GItem by means of an ItemToolTipComp.
 * </p>
 */


public class ItemToolTip extends AbstractToolTip
{
  public ItemToolTip()
  {
    super();
    // The content is set from an instance field, which is initialised before this constructor body
    // runs.
    setContent(_toolTipComponent);
  }
  /**
   * Internally used tooltip
   */
  private ItemToolTipComp _toolTipComponent = new ItemToolTipComp();
  
  /**
   * internal private static variable that is used for getToolTip
   * @see #getToolTip
   */
  private static ToolTip _sToolTip;
  
  /**
   * Create and return a ToolTip object
   * @return a reference to ToolTip object
   */
  public static ToolTip getToolTip()
  {
    // The shared instance is created lazily without synchronisation, so it assumes calls from a
    // single thread.
    if (_sToolTip == null)
      _sToolTip = new ItemToolTip();
    return _sToolTip;
  }

  public void setToolTipValue(Object value)
  {
    // Values that are not GItems are ignored and the previous item stays shown.
    if (value instanceof GItem)
    {
      _toolTipComponent.setItem((GItem) value);
    }
  }
}
