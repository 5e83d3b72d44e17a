package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class GitPropertySheet extends PropertySheet
{
  private ImageLoader m_imgLoader;
  private TreeItem m_item;

  /**
   * The loader and item must be stored before addPages runs, because the general page is built
   * from them.
   */
  public GitPropertySheet(ImageLoader imgLoader, TreeItem item)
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
    addPage(new GitGeneralPage(this.m_imgLoader, this.m_item));
  }

  /**
   * The page of the old item is removed and one for the new item added; the help button is added
   * only once.
   */
  public void setItem(TreeItem item)
  {
    this.m_item = item;
    addButtons();
    removePages(0, -1);
    addPages();
  }
}
