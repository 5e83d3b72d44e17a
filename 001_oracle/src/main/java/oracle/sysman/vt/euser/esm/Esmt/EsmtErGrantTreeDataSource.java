/*
 * Supplies the level beneath one enterprise role node. populateData adds a single folder entry for
 * enterprise users. createItem turns that entry into a parent node whose children come from an
 * EsmtErUserTreeDataSource and whose proxy is an EsmtErGrantProxy. The domain, role and context
 * DNs held by this object are passed to both, so only the four-argument constructor yields a
 * usable child level; the other constructors leave them null.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErGrantTreeDataSource extends EsmoTreeDataSource
{
  private String  m_eDomainDN = null;
  private String  m_contextDN = null;
  private String  m_eRoleDN   = null;  

  private MessageBundle m_msgBundle = null;    
  /**
   * createItem compares each entry's instance type against this value, so the folder entry added
   * in populateData must use the container type derived from this same string.
   */
  private static String SUBTYPE_ENTERPRISE_USERS = "oracle_sysman_directory_enterprise_users";
  
  /**
   * Constructor
   */
  public EsmtErGrantTreeDataSource()
  {
  }

 /**
   * Constructor
   */
  public EsmtErGrantTreeDataSource(DataDrivenTree tree)
  {
     super(tree);
     debug("EsmtErGrantTreeDataSource: constructed..");
  }

  /**
   * Constructor
   */  
  public EsmtErGrantTreeDataSource(DataDrivenTree tree, String edomainDN, String roleDN)
  {
    this(tree, edomainDN, roleDN, null);
  }  

  /**
   * Constructor
   */
public EsmtErGrantTreeDataSource(DataDrivenTree tree, String edomainDN, String roleDN, String contextDN)
  {
  super(tree);    
  // A null context does not stop construction: a stack trace is printed, m_contextDN stays null,
  // and that null is later handed to the child data source and the proxy.
  if (contextDN == null)
  {
      try
      {
          // Thrown and caught at once so a stack trace shows where the data source was built
          // without a context; nothing propagates to the caller.
          throw new Exception("EsmtErGrantTreeDataSource: null context!");
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }      
  }    
  else
  {
      debug("EsmtErGrantTreeDataSource: "+contextDN);
      m_contextDN = contextDN;
  }

  m_eDomainDN = edomainDN;
  m_eRoleDN = roleDN;

  // Supplies the folder label; populateData creates the bundle itself when this constructor was
  // not used.
  m_msgBundle = new MessageBundle("Esmt");
  m_msgBundle.setPackage("oracle.sysman.resources");      
      
  }
  
  /**
   *   Handles details regarding the creation of a new tree node
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
    EsmoTreeParentNode node = null;
    EsmoTreeDataSource  childDataSource = null;

    Object obj = getData(index);
    TreeItemData data = (TreeItemData) obj;
    String  type = data.type;
    String userAliasType = Registration.getInstanceType(type);
    debug("createItem for index "+index+" type "+userAliasType);

    // Only the enterprise users folder produces a child level; for any other type childDataSource
    // stays null and createItem returns null.
    if (userAliasType.equalsIgnoreCase(EsmtErGrantTreeDataSource.SUBTYPE_ENTERPRISE_USERS))
    {
        final String SV_DLG_CONTAINER_ENTERPRISE_USERS =
            EsmoTypeConstants.indexToSelectionTypeName(2);
        childDataSource = getEnterpriseUsersDataSource(m_eDomainDN, m_eRoleDN, SV_DLG_CONTAINER_ENTERPRISE_USERS);
    }
    else
    {
        debug("createItem: no tree for type "+userAliasType);
    }
    if (childDataSource != null)
    {
        // getItemProxy takes the domain first, but it hands the role DN before the domain DN to
        // the EsmtErGrantProxy constructor.
        TreeProxy  childProxy = getItemProxy(m_eDomainDN, m_eRoleDN);
        node = new EsmoTreeParentNode(childDataSource, childProxy, type);
    }
    
    return node;
    }

  protected void  debug(String message)
  {
   AdminTRACE.out(message);
  }

  protected EsmoTreeDataSource getEnterpriseUsersDataSource(String domainDN, String roleDN, String selType)
  {
   return (new EsmtErUserTreeDataSource(getTree(), domainDN, roleDN, m_contextDN, selType));
  }

  protected Image getFolderIcon()
  {
    return(super.getFolderIcon());
  }

  protected TreeProxy getItemProxy(String domainDN, String roleDN)
  {
   return (new EsmtErGrantProxy(getTree(), roleDN, domainDN, m_contextDN));
  }

  protected DataSource getMCWDataSource()
  {
   return null;
  }

  protected int getTreeDataSourceType()
  {
   return 0;
  }

  protected void populateData()
  {
    debug("populateData: enter..");
   
     String containerName = null;
     
      if (m_msgBundle == null)
      {
          m_msgBundle = new MessageBundle("Esmt");
          m_msgBundle.setPackage("oracle.sysman.resources");
      }
      // Message 2015-style lookups return null when the key is missing; here a null label means no
      // folder is added and the role node shows no children.
      containerName = m_msgBundle.getMessage("3015", false);
      Image img = getFolderIcon();      
      // Both the icon and the label must be non-null; otherwise only a trace line is written and
      // this data source stays empty.
      if (img != null)
      {
          if (containerName != null)
          {
              addData(new TreeItemData(Registration.getContainerType(EsmtErGrantTreeDataSource.SUBTYPE_ENTERPRISE_USERS),
									containerName, containerName, img));
          }
          else
          {
              debug("populateData: no folder!");
          }
      }
      else
      {
          debug("populateData: no icon!");
      }    
  }
}
