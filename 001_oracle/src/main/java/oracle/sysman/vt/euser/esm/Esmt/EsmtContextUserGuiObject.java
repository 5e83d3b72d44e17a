/*
 * Configures the user property sheet for one context DN: it asks for an access-restriction page
 * and user enrollment, turns off the all-users view and the directory and general pages, and
 * limits the sheet to two pages. The constructors hand the context DN to the superclass, and the
 * remaining methods are overrides that say which pages the sheet has.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

public class EsmtContextUserGuiObject extends EsmtUserGuiObject
{

  /**
   * Uses an empty context DN when none is given.
   */
  public EsmtContextUserGuiObject(ClientObject clientObject, EsmoAppComponent appComponent,
                  TreeItem treeItem)
  {
    this(clientObject, appComponent, treeItem, "");
  }

  public EsmtContextUserGuiObject(ClientObject clientObject, EsmoAppComponent appComponent,
                  TreeItem treeItem, String contextDN)
  {
    // The client object must be an EsmcEdClient; any other type fails here with a
    // ClassCastException.
    super((EsmcEdClient)clientObject, appComponent, treeItem, "", false, contextDN);
  }

  protected boolean accessRestrictUserPageRequired()
  {
    return true;
  }

  protected boolean allUsersPage()
  {
    return false;
  }

  protected boolean directoryPageRequired()
  {
    return false;
  }

  protected boolean generalPageRequired()
  {
    return false;
  }

  /**
   * Builds a new access-restriction page on each call, sharing the property sheet's image loader
   * and passing this object as the page's owner.
   */
  protected PropertyPage getAccessRestrictUserPage(String pageName)
  {
    debug("getAccessRestrictUserPage: begin");
    EsmtAccessRestrictionUserPropertyPage propertyPage = null;
    ImageLoader loader = getPropSheet().getLoaderForImage();
    propertyPage = new EsmtAccessRestrictionUserPropertyPage(pageName, loader, this);
    debug("getAccessRestrictUserPage: end");
    return propertyPage;
  }

  /**
   * No directory page is built, matching directoryPageRequired returning false.
   */
  protected PropertyPage getDirectoryPropertyPage(String label, boolean standalone)
  {
    return null;
  }

  protected ImageLoader getImageLoader()
  {
    return super.getImageLoader();
  }

  protected int getMaximumPageCount()
  {
    return 2;
  }

  protected boolean userEnrollmentRequired()
  {
    return true;
  }

}
