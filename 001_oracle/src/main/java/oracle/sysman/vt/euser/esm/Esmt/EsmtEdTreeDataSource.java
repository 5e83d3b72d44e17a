/*
 * Supplies the contents of an enterprise-domain node in a data-driven tree. populateData adds one
 * folder item labelled from the Esmt message bundle. createItem turns that item into a parent node
 * whose children come from an EsmtErTreeDataSource built from the domain and Oracle context DNs
 * given at construction. The context DN is shared state: when it is null, no enterprise-role child
 * source is built and createItem returns null for the folder.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEdTreeDataSource extends EsmoTreeDataSource
{
  /**
   * Shared by all instances; each three-argument constructor call sets its package again, while
   * the no-argument constructor leaves it and both DN fields untouched.
   */
  private static MessageBundle m_msgBundle =  new MessageBundle("Esmt");
  private static String m_sPackage = "oracle.sysman.resources";

  private static String SUBTYPE_ENTERPRISE_ROLES =  "oracle_sysman_directory_enterprise_roles";
  private String m_eDomainDN = null;
  private String m_contextDN = null;

  public EsmtEdTreeDataSource() 
  {
  }

  public EsmtEdTreeDataSource(DataDrivenTree tree, String eDomainDN) 
  {
      this(tree, eDomainDN, null);
  }
    
  /**
   * A null contextDN is only reported by printing a stack trace; construction still completes with
   * m_contextDN left null.
   */
  public EsmtEdTreeDataSource(DataDrivenTree tree, String eDomainDN, String contextDN) 
  {
    super(tree);
    m_msgBundle.setPackage(m_sPackage);
    m_eDomainDN = eDomainDN;
    if (contextDN == null)
    {
      try 
      {
          throw ( new Exception("EsmtEdTreeDataSource: null context!"));
      }
      catch (Exception ex) 
      { 
          ex.printStackTrace();
      }

    }
    else
    {
      this.debug("EsmtEdTreeDataSource: " + contextDN);
      m_contextDN = contextDN;
    }
  }


  protected int getTreeDataSourceType() 
  { 
    return (0); 
  }

  protected DataSource getMCWDataSource() 
  { 
      return null; 
  }

  /**
   * Adds at most one item, whose label and description are both message "2107". If the folder icon
   * or that message is missing, the tree gets no items and only a trace line is written.
   */
  protected void populateData()
  {
    this.debug("populateData: enter..");
    TreeItemData itemData = null;
    String str = getMessage("2107", false);
    Image iconImg = getFolderIcon();
    if (iconImg != null) {
      if (str != null) {
        itemData = new TreeItemData(Registration.getContainerType(SUBTYPE_ENTERPRISE_ROLES), str, str , iconImg);
        addData(itemData);
      }
      else
      {
        this.debug("populateData: no folder!");
      }
    }
    else
    {
      this.debug("populateData: no icon!");
    }
  }
 
  
  protected Image getFolderIcon()
  {
    return super.getFolderIcon();
  }



  protected String getMessage(String key, boolean def)
  {
    return m_msgBundle.getMessage(key, def);
  }

  protected TreeProxy getTreeProxy(String eDomainDN)
  {
    return new EsmtEdRoleProxy(getTree(), eDomainDN, m_contextDN);
  }

  /**
   * Maps the item at index back to its registered instance type. Only the enterprise-roles subtype
   * yields a node, built from a child data source plus a proxy for m_eDomainDN. Any other type, or
   * a missing child source, returns null.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index) 
  {
    TreeProxy treeProxy = null;
    EsmoTreeDataSource  treeDataSource = null;
    EsmoTreeParentNode treeParentNode = null;
    String type = ((TreeItemData)getData(index)).type; 
 
    String instanceType = Registration.getInstanceType(type);
    debug("createItem for index " + index + " type " + instanceType);
    if (instanceType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_ROLES)) 
    {
      treeDataSource = getEnterpriseRolesDataSource(EsmoTypeConstants.indexToSelectionTypeName(1));
    } 
    else 
    {
      this.debug("createItem: no tree for type " + instanceType);
    }
    if (treeDataSource != null) 
    {
      treeProxy = getTreeProxy(m_eDomainDN);
      treeParentNode = new EsmoTreeParentNode(treeDataSource, treeProxy, type);
    }
    return treeParentNode;
  }

  /**
   * Returns null unless a context DN was supplied, so the folder has no child source without one;
   * the last argument passed on is an empty string.
   */
  protected EsmoTreeDataSource getEnterpriseRolesDataSource(String contextType)
  {
      EsmtErTreeDataSource treeDataSource = null;
      if (m_contextDN != null)
      {
          treeDataSource = new EsmtErTreeDataSource(getTree(), m_eDomainDN, m_contextDN,  contextType, "");
      }
      return treeDataSource;
  }

  private void debug(String str)
  { 
    AdminTRACE.out("EsmtEdTreeDataSource: " + str);
  }

}
