/*
 * Root node proxy that keeps EsmtRootProxy's behaviour and changes only the GUI object it creates.
 * getRootGuiObject returns an EsmaRootGuiObject, so the root's property pages come from that
 * class.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtRootProxy;

public class EsmaRootProxy extends EsmtRootProxy
{

  private boolean m_topNodeOpened = false;

  public EsmaRootProxy(){}



  /**
   * Constructor
   **/
  public EsmaRootProxy(DataDrivenTree tree)
  {
    super(tree);

  }



  protected GuiObject getRootGuiObject(EsmcEdClient client, EsmoAppComponent app, TreeItem node)
  {
    return new EsmaRootGuiObject(client, app, node);
  }



}
