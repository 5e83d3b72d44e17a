/*
 * Draws a menu separator by handing painting to the painter its installed UI supplies for it, the
 * UI being looked up through the "MenuSeparatorUI" class id, and reports the separator role to
 * accessibility tools.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuSeparatorUI;

/**
 * A lightweight component that represents a separator for splitting up menu items.
 *
 * @see LWMenu
 */
public class LWMenuSeparator extends AbstractPainterComponent
{
  protected @Override AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  protected @Override Painter getPainter()
  {
    // The cast requires the UI installed for "MenuSeparatorUI" to be a MenuSeparatorUI; any other
    // UI type throws ClassCastException here.
    return ((MenuSeparatorUI)getUI()).getPainter(this);
  }

  public @Override Object getUIClassID()
  {
    return "MenuSeparatorUI";
  }

  private static class Access extends AccessibleLWComponent
  {
    private final LWMenuSeparator separator;

    public Access(LWMenuSeparator separator)
    {
      super(separator);
      this.separator = separator;
    }

    /**
     * Only the role is overridden; every other accessible property comes from
     * AccessibleLWComponent.
     */
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.SEPARATOR;
    }
  }
}
