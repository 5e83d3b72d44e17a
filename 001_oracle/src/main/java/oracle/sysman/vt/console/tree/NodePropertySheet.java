package oracle.sysman.vt.console.tree;

import java.awt.Component;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Dialog that holds the node property pages and a help button.
 */
public class NodePropertySheet extends PropertySheet
{
  private ImageLoader m_imgLoader;
  private TreeItem m_item;

  public NodePropertySheet(ImageLoader imgLoader, TreeItem item)
  {
    super(imgLoader);
    m_imgLoader = imgLoader;
    m_item = item;
    addButtons();
    addPages();
  }

  /**
   * Add the help button to the bottom of the dailog.
   */
  protected void addButtons()
  {
    addHelpButton(); 
  }

  /**
   * Add the property page to the dailog
   * @param propertyPage a <code>PropertyPage</code> to be added 
   */
  protected void addPage(PropertyPage propertyPage)
  {
    super.addPage(propertyPage);
  }

  /**
   * Add all of the node property pages.
   */
  private void addPages()
  {
    // Each call adds another general page; setItem removes the earlier one first.
    addPage(new NodeGeneralPage(m_imgLoader, m_item));
  }

  /**
   * Refreshes only the selected tab, and only when it is a NodeGeneralPage.
   */
  public void reinit()
  {
    Component component = ((PropertySheet) this).getTabPanel().getSelectedPage().getContent();
    if (component instanceof NodeGeneralPage)
    {
      NodeGeneralPage page = (NodeGeneralPage) component;
      page.initializePage();
    }
  }

  /**
   * Sets the item and puts a page for it in place of the old one
   *
   * @param item Tree Item
   */
  public void setItem(TreeItem item) {
    // The help button is added only once; the old page is removed before the new one is added.
    m_item = item;
    addButtons();
    removePages(0, -1);
    addPages();
  }

}
