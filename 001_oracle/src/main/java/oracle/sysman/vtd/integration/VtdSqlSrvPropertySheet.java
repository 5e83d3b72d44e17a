/*
 * Property sheet for one SQL Server tree item. It holds a single VtdSqlSrvGeneralPage built from
 * the item and image loader, and a help button is its only button. reinit refreshes the selected
 * page, and setItem rebuilds the page for a new item.
 */
package oracle.sysman.vtd.integration;

import java.awt.Component;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class VtdSqlSrvPropertySheet extends PropertySheet
{
  private ImageLoader m_imgLoader;
  private TreeItem m_item;

  public VtdSqlSrvPropertySheet(ImageLoader imgLoader, TreeItem item)
  {
    super(imgLoader);
    this.m_imgLoader = imgLoader;
    this.m_item = item;

    // The fields are set first because addPages reads them to build the page.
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
    addPage(new VtdSqlSrvGeneralPage(this.m_imgLoader, this.m_item));
  }

  public void reinit()
  {
    // Only a selected general page is refreshed; any other content is left untouched.
    Component content = getTabPanel().getSelectedPage().getContent();

    if ((content instanceof VtdSqlSrvGeneralPage))
      ((VtdSqlSrvGeneralPage)content).initializePage();
  }

  /**
   * The page of the old item is removed and one for the new item added; the help button is added
   * only once.
   */
  public void setItem(TreeItem item)
  {
    // The new item must be stored before addPages, which builds the page from m_item.
    this.m_item = item;
    addButtons();
    removePages(0, -1);
    addPages();
  }
}
