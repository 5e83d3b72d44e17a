/*
 * Shows one detail at a time, filling the center of a border layout: an image, the view a
 * GuiObject launches into a host container, or any component. Before each change, clear() asks an
 * open property sheet whether it may be interrupted, and a refusal leaves the current view in
 * place. Tree launches arrive through launchDetailObject. It asks the tree for the item's detail
 * object and picks the view by that object's type.
 */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * The right side of a TreeDetailAppComponent: shows a banner image, the property sheet of a
 * GuiObject or any component, one at a time. As the tree's DetailView it shows the detail object
 * of a launched tree item.
 */
public class TreeDetailPanel extends EwtContainer implements DetailView
{
  private ImageLoader m_imageLoader;
  private DataDrivenTree m_tree;
  private Object m_detailObject;
  private GuiObject m_guiObject;

  public TreeDetailPanel(ImageLoader imageLoader, DataDrivenTree tree)
  {
    m_imageLoader = imageLoader;
    m_tree = tree;
    setLayout(new BorderLayout());
  }

  /**
   * Returns false and changes nothing when the open property sheet refuses the interrupt.
   * Otherwise it dismisses the sheet, forgets the GuiObject and empties the panel.
   */
  private boolean clear()
  {
    if (m_guiObject != null && m_guiObject.getPropSheet() != null)
    {
      PropertySheet ps = m_guiObject.getPropSheet();
      if (!ps.checkInterrupt())
        return false;
      ps.dismissPropertySheet(false);
    }
    m_guiObject = null;
    removeAll();
    return true;
  }

  private void shown(Object detail)
  {
    m_detailObject = detail;
    validate();
    repaint();
  }

  public void showBannerPanel(Image image)
  {
    if (!clear())
      return;
    if (image != null)
      add(new VtxImageCanvas(image), BorderLayout.CENTER);
    // For a null image nothing is added, so the panel stays empty and the recorded detail object
    // becomes null.
    shown(image);
  }

  public void showPropertyPanel(GuiObject guiObject)
  {
    if (!clear())
      return;
    m_guiObject = guiObject;
    EwtContainer host = new EwtContainer();
    add(host, BorderLayout.CENTER);
    // Lays out the empty host before launchInView fills it, so the host already has bounds when
    // the GuiObject builds its view inside it.
    validate();
    guiObject.launchInView(m_imageLoader, host);
    shown(guiObject);
  }

  public void showComponent(Component component)
  {
    if (!clear())
      return;
    add(component, BorderLayout.CENTER);
    shown(component);
  }

  /** Shows a grid of rows (a multi-column widget) filling the panel. */
  public void showGridPanel(MultiColumnWidget grid)
  {
    showComponent(grid);
  }

  public void detailChanged(Object detailObject)
  {
    // The tests run in this order, so an object that is a GuiObject gets a property view even if
    // it is also a Component. Anything else, including null, gets an empty LWComponent.
    if (detailObject instanceof GuiObject)
      showPropertyPanel((GuiObject)detailObject);
    else if (detailObject instanceof Image)
      showBannerPanel((Image)detailObject);
    else if (detailObject instanceof Component)
      showComponent((Component)detailObject);
    else
      showComponent(new LWComponent());
  }

  public boolean detailChanging()
  {
    // Makes the same check as clear() but dismisses nothing: true when no sheet is open or the
    // open sheet allows the interrupt.
    return m_guiObject == null || m_guiObject.getPropSheet() == null
      || m_guiObject.getPropSheet().checkInterrupt();
  }

  public Object getDetailObject()
  {
    return m_detailObject;
  }

  public boolean launchDetailObject(TreeItem treeItem)
  {
    if (!detailChanging())
      return false;
    detailChanged(m_tree.getDetailObject(treeItem));
    return true;
  }

  public boolean unlaunchDetailObject(TreeItem treeItem)
  {
    // The tree item is not used; unlaunching just clears the panel, subject to the same interrupt
    // check.
    return clear();
  }
}
