/*
 * Puts a single ListenerGeneralPage for a tree item into a property sheet whose only button is
 * Help, and can be pointed at another item later.
 */
package oracle.sysman.vt.console.tree;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class ListenerPropertySheet extends PropertySheet 
{
  private ImageLoader m_imgLoader = null;
  private TreeItem    m_item = null;

  public ListenerPropertySheet(ImageLoader imgLoader, TreeItem item)
  {
    super(imgLoader);
    this.m_imgLoader = imgLoader;
    this.m_item = item;
    addButtons();
    addPages();
  }

  protected void addButtons()
  {
    addHelpButton();
  }

  protected void addPage(PropertyPage page)
  {
    super.addPage(page);
  }

  private void addPages()
  {
    addPage(new ListenerGeneralPage(m_imgLoader, m_item));
  }

 // =========================================================
 // INTERFACE: This property sheet can be reinitialized
 // =========================================================
 public void setItem(TreeItem item)
 {
  // The general page takes the item when it is constructed. A new item therefore means removing
  // the current pages and building a fresh page rather than updating the old one.
  this.m_item = item;
  addButtons();
  removePages(0, -1);
  addPages();
 }
}
