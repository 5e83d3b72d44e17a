package oracle.sysman.vt.euser.esm.Esma;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDirectoryPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Root tree node of the directory view; it always shows a directory page and user enrollment, and
 * never a general page.
 */
public class EsmaRootGuiObject extends EsmtUserGuiObject
{
  private Vector m_mcwPages = null;

  private String m_name = null;

  public EsmaRootGuiObject(
      ClientObject parent,
      EsmoAppComponent parentComponent,
      TreeItem treeItem)
  {
    // An empty string is passed as the unique identifier.
    super((EsmcEdClient)parent, parentComponent, treeItem, "", false);

    // Default name, kept when the standalone host lookup throws so the directory page never gets
    // null.
    m_name = "";

    if (parentComponent.standAlone())
    {
      // Standalone: name is the host name
      try
      {
        // Any exception from the logon lookup is swallowed and the name stays empty.
        m_name = ((EsmcEdClient)parent).getLogon().getHost();
      }
      catch (Exception e)
      {
      }
    }
    else
    {
      // Otherwise: name is the tree item label
      m_name = treeItem.getLabel();
    }

    // Filled by getDirectoryPropertyPage; each call appends another page, so repeated calls grow
    // the vector.
    m_mcwPages = new Vector();
  }

  /**
   * Simple debug method.
   */
  protected void debug(String message)
  {
    AdminTRACE.out("EsmaRootGuiObject: " + message);
  }

  protected boolean directoryPageRequired()
  {
    return true;
  }

  protected boolean editUserSearchBase()
  {
    return true;
  }

  protected boolean generalPageRequired()
  {
    return false;
  }

  /**
   * Get the directory property page.
   */
  protected PropertyPage getDirectoryPropertyPage(String title,
      boolean modifyAllowed)
  {
    PropertyPage page = null;
    int pageType[] =
    { 0, 1};

    // The page is built from m_name, which is the host name standalone and the tree label
    // otherwise.
    page = new EsmtDirectoryPage(this, m_name);
    m_mcwPages.addElement(page);

    return page;
  }

  /**
   * Get the image loader.
   */
  protected ImageLoader getImageLoader()
  {
    return super.getImageLoader();
  }

  /**
   * Get the maximum number of property pages (tabs)  for
   * this object.
   */
  protected int getMaximumPageCount()
  {
    // Two tabs: the directory page and the user page, since the general page is never required.
    return 2;
  }

  /**
   * Get a vector containing MultiColumnWidgetPage objects for
   * this object.
   */
  protected Vector getMultiColumnWidgetPages()
  {
    // Only null if read before the constructor finishes; it still returns the null.
    if (m_mcwPages == null)
    {
      debug("getGeneralPage: not assigned!");
    }
    return m_mcwPages;
  }

  /**
   * Get the user property page.
   */
  protected PropertyPage getUserPropertyPage(String title, boolean modifyAllowed)
  {
    EsmtUserPropertyPage page = null;

    ImageLoader loader = this.getPropSheet().getLoaderForImage();

    // The trailing true and the two setters below make the user page open at the last selected
    // search base, editable.
    page = new EsmtUserPropertyPage(m_app, m_client, title,
        loader, modifyAllowed, m_selectedSearchBase, true);
    page.setEditUserSearchBase(editUserSearchBase());
    page.setLastSelectedSearchBase(true);

    return page;
  }

  protected boolean userEnrollmentRequired()
  {
    return true;
  }
}
