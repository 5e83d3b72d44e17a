/*
 * Chooses the property-sheet pages for the security component's root node, on top of
 * EsmtUserGuiObject. The constructor picks a display name: the logon host when the app runs
 * stand-alone, otherwise the tree node's label. The overrides tell the base class which pages are
 * needed and supply the directory and user pages. Each directory page built is also kept in
 * m_mcwPages, which getMultiColumnWidgetPages returns.
 */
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
 * Defines the Property Page GUI object hierarchy for the root node of the
 * Security component.
 */

public class EsmaRootGuiObject extends EsmtUserGuiObject
{

  private Vector        m_mcwPages = null;

  private String        m_name = null;


  /**
   * Constructor
   *
   * @param pClient         client
   * @param pApp            application component
   * @param node            selected tree node
   */
  public  EsmaRootGuiObject(ClientObject pClient, EsmoAppComponent pApp, TreeItem node)
  {
    super((EsmcEdClient)pClient, pApp, node, "", false);

    m_name = "";
    // stand-alone: host from the logon; otherwise the tree node label

    if(pApp.standAlone())
      try
      {
        // If reading the host throws, the exception is swallowed and m_name stays "".
        m_name = ((EsmcEdClient)pClient).getLogon().getHost();
      }
      catch (Exception e){}
    else
      m_name = node.getLabel();

    // Created after the name is chosen, so getDirectoryPropertyPage can append pages; it is not
    // null once construction finishes.
    m_mcwPages = new Vector();


  }

  protected void debug(String message)
  {
    AdminTRACE.out("EsmaRootGuiObject: " + message);
  }


  protected boolean directoryPageRequired()
  {
    return true;
  }

  /**
   * override - the user search base is always editable
   */

  protected boolean editUserSearchBase()
  {
    return true;
  }

  protected boolean generalPageRequired()
  {
    return false;
  }


  protected PropertyPage getDirectoryPropertyPage(final String title, final boolean isTestMode)
  {
    final int[] indices = new int[2];
    indices[1] = 1;

    // The page gets this object and the name picked in the constructor, and is recorded below
    // before it is returned.
    EsmtDirectoryPage dirPage = new EsmtDirectoryPage(this, m_name);

    m_mcwPages.addElement(dirPage);
    return dirPage;
  }


  protected ImageLoader getImageLoader()
  {
    return super.getImageLoader();
  }


  protected int  getMaximumPageCount()
  {
    int pageCount = 2;
    return pageCount;
  }

  protected Vector getMultiColumnWidgetPages()
  {
    if (m_mcwPages == null)
      debug("getGeneralPage: not assigned!");

    return m_mcwPages;
  }



  protected PropertyPage getUserPropertyPage(final String title, final boolean isTestMode)
  {
    PropertyPage page = null;


    ImageLoader imageGetter = getPropSheet().getLoaderForImage();

    // The page uses the inherited app, client and selected search base; editing is then set from
    // editUserSearchBase, which is true here, and the last-selected search base flag is turned on.
    page = new EsmtUserPropertyPage(m_app, m_client, title, imageGetter, isTestMode, m_selectedSearchBase, true);
    ((EsmtUserPropertyPage)page).setEditUserSearchBase( editUserSearchBase());

    ((EsmtUserPropertyPage)page).setLastSelectedSearchBase(true);


    return page;
  }


  protected boolean userEnrollmentRequired()
  {
    return true;
  }

}
