package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaDbApp.VTADbComponent;

/**
 * Acts for the items of one kind in a DataDrivenTree: their detail object, their selection
 * description and their reaction to selection changes and to the links followed in their HTML
 * detail panel (propertyChange). Subclasses override what they need.
 */
public class TreeProxy implements TreeNodeSelectionListener, PropertyChangeListener
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  protected Object getDetailObject(TreeItem item)
  {
    return null;
  }

  public Selection getSelectionInfo(TreeItem item)
  {
    // The id may be null when the item has no data.
    return new Selection(item.getType(), item.getID());
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
  }

  /** Cancels the change when the tree's detail view may not change now. */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
    // The tree must be set (by constructor, setTree or createInstance) before selection events
    // come.
    DetailView view = m_tree.getDetailView();
    if (view != null && !view.detailChanging())
      event.cancel();
  }

  /**
   * Shows the item's detail object: in the tree's detail view, or, in a database application
   * (which has none), as its grid or client panel; no detail object leaves the panel as it is.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    DetailView view = m_tree.getDetailView();
    Object app = m_tree.getAppComponent();
    // With neither a detail view nor a database application, nothing is shown and getDetailObject
    // is not asked.
    if (view == null && !(app instanceof VTADbComponent))
      return;
    Object detail = getDetailObject(item);
    if (detail == null)
      return;
    // A detail view takes every detail object; the application takes only EMMCWProperty or
    // Component objects and ignores other kinds.
    if (view != null)
      view.detailChanged(detail);
    else if (detail instanceof EMMCWProperty)
      ((VTADbComponent) app).showMCW((EMMCWProperty) detail);
    else if (detail instanceof Component)
      ((VTADbComponent) app).showClientPanel((Component) detail);
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  /** The link an event of the HTML detail panel happened on, null if it was no link. */
  public static ice.pilots.html4.DHrefElement getAnchor(ice.w3c.dom.events.Event event)
  {
    Object target = event.getCurrentTarget();
    // The element the listener is on is tried first, then the one the event started at.
    if (!(target instanceof ice.pilots.html4.DHrefElement))
      target = event.getTarget();
    return (target instanceof ice.pilots.html4.DHrefElement) ? (ice.pilots.html4.DHrefElement) target : null;
  }

  /** Follows a link of the detail panel as a command; true when handled (none by default). */
  public boolean handleCommand(ice.pilots.html4.DAnchorElement anchor)
  {
    return false;
  }
}
