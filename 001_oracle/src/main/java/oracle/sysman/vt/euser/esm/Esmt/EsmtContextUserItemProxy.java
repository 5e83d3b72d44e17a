/*
 * Tree proxy for a context-users node. When the root GUI object is requested, it maps the root
 * item's label to a base DN through the owning data source. It then opens a context-user property
 * object scoped to that DN. The data source given at construction is the only link to the
 * label-to-DN mapping, so without it no base DN is looked up.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtContextUserItemProxy extends EsmtRootProxy implements TreeNodeSelectionListener
{

  private boolean m_topNodeOpened = false;

  /**
   * Last base DN resolved by getRootGuiObject; it is kept across calls and is null until one
   * lookup has run.
   */
  private String  m_baseDN        = null;

  private EsmtContextUsersDataSource m_dataSource  = null;

  protected static MessageBundle m_msgBundle = null;
  private String      m_package = "oracle.sysman.resources";

  public EsmtContextUserItemProxy()
  {
  }

  public EsmtContextUserItemProxy(DataDrivenTree tree)
  {
    // Builds a proxy with no data source and no node ID, so getRootGuiObject never resolves a base
    // DN.
    this(tree, null, null);
  }

  public EsmtContextUserItemProxy(DataDrivenTree tree, EsmtContextUsersDataSource dataSource,
                  String treeNodeID)
  {
    super(tree, treeNodeID);
    m_dataSource = dataSource;
  }

  public void debug(String msg)
  {
    AdminTRACE.out("EsmtContextUserItemProxy: " + msg);
  }

  /**
   * Looks the node ID up in the data source's label hash; the data source must be an
   * EsmtDNDataSource or the cast throws ClassCastException.
   */
  protected String getBaseDN(String nodeID)
  {
    return (String)((EsmtDNDataSource)m_dataSource).getLabelHash().get(nodeID);
  }

  public int getMenuSelectionType()
  {
    return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN;
  }

  protected GuiObject getRootGuiObject(EsmcEdClient clientObject, EsmoAppComponent app,
                  TreeItem rootTreeItem)
  {
    // Without a data source the previous m_baseDN is reused, which is null for a fresh proxy.
    if (m_dataSource != null)
      m_baseDN = getBaseDN(rootTreeItem.getLabel());
    return new EsmtContextUserGuiObject(clientObject, app, rootTreeItem, m_baseDN);
  }

}
