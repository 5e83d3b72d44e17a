package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Point;

import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;

/** GraphicalScrollBox subclass for hot/selection event handling.
 *
 */
public class GraphicalViewSBox extends GraphicalScrollBox
{
  private Component         m_parentComp=null;
  private ExplainPlanBean   m_parentBean=null;

  /**
   * The component is the parent for context menus; the bean supplies the data manager and command
   * handler.
   */
  GraphicalViewSBox(Component comp,ExplainPlanBean bean)
  {
    m_parentComp=comp;
    m_parentBean=bean;
  }

 /** Returns a reference to the parent explain plan bean, for access to data and handlers
  *
  * @return ExplainPlanBean
  */
 public ExplainPlanBean getExplainPlanBean()
 {
   return m_parentBean;
 }

 /** Respond to graphical selection by passing the clicked step to the
  * data manager, which fires the step selected event.
  *
  * @param item GItem
  */
 public void itemClicked(GItem item)
 {
   // Selection goes through the data manager so all step-selection listeners are notified, not
   // just this view.
   if(item == null)
     return;
   RowSourceData oItem=(RowSourceData)item.getUserData();
   m_parentBean.getClientDataMgr().fireStepSelectedEvent(oItem);
 }

  /** Respond to a user double-click by toggling the expansion of
   * the child node set.
   *
   * @param item GItem
   */
  public void itemDoubleClicked(GItem item)
  {
    // Item must not be null here; items with no children do not toggle.
    RowSourceData oItem=(RowSourceData)item.getUserData();

    // Close/open the item
    if((oItem != null) && (oItem.getChildren().size() > 0))
    {
      item.setExpandChildren(!item.getExpandChildren());
      getGLayout().relayout();
    }
  }

  /** Respond to an event by eliciting a context menu
   *
   * @param item GItem
   * @param pos Point
   */
  public void itemOppositeButtonClicked(GItem item,Point pos)
  {
    // Select the item, then pop up the context menu for it
    if(item == null)
      return;
    // The item is selected first so the menu acts on the step under the pointer.
    itemClicked(item);
    Point screenPoint = getLocationOnScreen();
    screenPoint.x += pos.x;
    screenPoint.y += pos.y;
    m_parentBean.getPlanCommandHandler().menuPopup(
      (RowSourceData)item.getUserData(),m_parentComp,pos,screenPoint);
  }

  /** Pops up the context menu with no step selected.
   *
   * @param pos  Position of the menu, relative to this scroll box.
   */
  public void menuPopup(Point pos)
  {
    Point screenPoint = getLocationOnScreen();
    screenPoint.x += pos.x;
    screenPoint.y += pos.y;
    m_parentBean.getPlanCommandHandler().menuPopup(null,m_parentComp,pos,screenPoint);
  }
}
