package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;

/**
 * The view of an LWScrollPane: shows the part of its content (kept at its preferred size, at
 * least the view's size) that the pane has moved into it.
 */
class LWScrollPaneClip extends LWComponent
{
  /**
   * No layout manager: the content's size is set only in doLayout, and its location is left to the
   * pane that scrolls it.
   */
  LWScrollPaneClip()
  {
    setLayout(null);
  }

  public void doLayout()
  {
    Dimension view = getSize();
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      Dimension pref = c.getPreferredSize();
      // The content is never smaller than the view, so no uncovered strip shows. For example,
      // preferred 300x50 in a 200x100 view gives 300x100.
      c.setSize(Math.max(pref.width, view.width), Math.max(pref.height, view.height));
    }
  }
}
