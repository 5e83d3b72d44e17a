package oracle.sysman.vt.ioTopology;

import java.awt.Component;
import java.awt.Point;

import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;

/**
 * Scroll box that turns mouse events on graph items into selection, expansion and popup-menu calls
 * on the owning bean.
 */
public class LayoutGraphicalViewSBox extends GraphicalScrollBox
{
  private Component m_parentComp   = null;
  private LayoutBean m_parentBean  = null;

  LayoutGraphicalViewSBox(Component parent, LayoutBean invocator)
  {
    m_parentComp = parent;
    m_parentBean = invocator;
  }

  public LayoutBean getVtogDatafileStorageStackBean()
  {
    return m_parentBean;
  }

  // This is invoked when an item is left clicked
  public void itemClicked(GItem item)
  {
    // ignore null references
    if (item == null)
    {
      return;
    }
    IOLayoutItem scheduleItem = (IOLayoutItem) item.getUserData();
    // Now set the selected element in the bean.
    m_parentBean.setSelectedElement(scheduleItem);

  }

  // This is invoked when an item was double clicked
  public void itemDoubleClicked(GItem item)
  {
    IOLayoutItem scheduleItem = (IOLayoutItem) item.getUserData();
    if (scheduleItem != null)
    {

      // Toggles only nodes that have children, so leaf items ignore double clicks.
      if (scheduleItem.getChildrenCount() > 0)
      {
        boolean newState = !item.getExpandChildren();
        item.setExpandChildren(newState);
        getGLayout().relayout();
      }
    }
  }

  // This is invoked when an item was right clicked
  public void itemOppositeButtonClicked(GItem item, Point mousePos)
  {
    // ignore null references
    if (item == null)
    {
      return;
    }
    // select this item
    itemClicked(item);
    // The popup gets both the component-relative point and the on-screen point, made by adding the
    // click offset to the box's screen origin.
    Point pos = getLocationOnScreen();
    pos.x += mousePos.x;
    pos.y += mousePos.y;
    m_parentBean.getPlanCommandHandler().menuPopup((IOLayoutItem) item.getUserData(), m_parentComp, mousePos, pos);
  }

  public void menuPopup(Point mousePoint)
  {
    Point pos = getLocationOnScreen();
    pos.x += mousePoint.x;
    pos.y += mousePoint.y;
    m_parentBean.getPlanCommandHandler().menuPopup(null, m_parentComp, mousePoint, pos);
  }

  // override to disable scrolling
  protected boolean okToScroll()
  {
    return false;
  }
}
