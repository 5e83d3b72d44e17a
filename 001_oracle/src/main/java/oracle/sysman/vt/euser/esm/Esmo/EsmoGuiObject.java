/*
 * Provides the base GUI object for this tool, which keeps an optional tree node and builds an
 * EsmoApplyTestPropertySheet. The page count drops to one while the client object is being
 * created. testApply delegates to the property sheet only when it is that apply-test type.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoGuiObject extends EsmoBaseGuiObject {

  /** General property page if there is one need **/
  protected EsmoPropertyPage m_generalPropertyPage = null;

  /**
   * Tree node given at construction; getTreeProxy reads its proxy.
   */
  private TreeItem m_node                          = null;

  public EsmoGuiObject(ClientObject clientObject, EsmoAppComponent appcomp) {
    this(clientObject, appcomp, null);
  }

  public EsmoGuiObject(ClientObject clientObject, EsmoAppComponent appcomp,
      TreeItem node)
  {
    super(clientObject, appcomp);
    m_node = node;
  }

  public PropertySheet createPropertySheet(ImageLoader im) {
    return new EsmoApplyTestPropertySheet(im);
  }

  protected void debug(String message) {
    AdminTRACE.out("EsmoGuiObject: "+message);
  }

  public void doCleanUp() {
    super.doCleanUp();
    debug("doCleanUp: enter..");
  }

  protected boolean generalPage() {
    return true;
  }

  public GuiObject getGuiObject() {
    debug("getGuiObject :: returning the object");
    return this;
  }

  protected int getMaxPageCount() {
    return 1;
  }

  /**
   * While the client is creating, only one page is shown regardless of getMaxPageCount.
   */
  public int getNumPages() {
    int maxPage = getMaxPageCount();
    int numPages = maxPage;
    if (m_client.isCreating()) {
      numPages = 1;
    }
    return numPages;
  }

  public TreeProxy getTreeProxy() {
    // Returns null when the object was built without a tree node.
    return (m_node == null) ? null : m_node.getProxy();
  }

  /**
   * Returns false unless the current property sheet is an EsmoApplyTestPropertySheet, in which
   * case its own testApply result is returned.
   */
  public boolean testApply() {
    debug("testApply :: enter");

    boolean bState = false;

    PropertySheet prop = getPropSheet();
    if (prop instanceof EsmoPropertySheet) {
      debug("testApply: PropSheet is an EsmoPropertySheet..");
      if (prop instanceof EsmoApplyTestPropertySheet) {
        bState = ((EsmoApplyTestPropertySheet) prop).testApply();
      }
    }
    return bState;
  }

}
