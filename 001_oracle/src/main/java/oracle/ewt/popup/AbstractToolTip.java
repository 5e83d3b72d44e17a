package oracle.ewt.popup;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.plaf.ComponentUI;

/**
 * ToolTip base-class
 */
public abstract class AbstractToolTip extends EwtComponent
  implements ToolTip
{
  protected AbstractToolTip()
  {
    // Content added through setContent goes to CENTER, so it fills the tip.
    setLayout(new BorderLayout());
  }

  @Override
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  public Object getUIClassID()
  {
    return "ToolTipUI";
  }

  /**
   * @param component content to be added to the ToolTip
   */
  protected void setContent(Component component)
  {
    add(component, BorderLayout.CENTER);
  }

  /**
   * Set the value to be displayed in the tool tip.
   * @param object value for the tooltip
   */
  public abstract void setToolTipValue(Object object);

  /**
   * Installs the UI and takes over the border painter it supplies.
   * @param ui new ComponentUI for tooltip
   */
  protected void setUI(ComponentUI ui)
  {
    super.setUI(ui);
    
    if(ui!=null)
    {
      // Each non-null UI replaces the border painter with its own default; a null UI leaves the
      // current border painter in place.
      setBorderPainter(ui.getDefaultBorderPainter(this));
    }
  }
  
  private static class Access extends AccessibleLWComponent
  {
    public Access(AbstractToolTip tip)
    {
      super(tip);
      _tip = tip;
    }

    public AccessibleRole getAccessibleRole()
    {
      // Assistive technologies see this component as a tool tip.
      return AccessibleRole.TOOL_TIP;
    }

    private final AbstractToolTip _tip;
  }
}
