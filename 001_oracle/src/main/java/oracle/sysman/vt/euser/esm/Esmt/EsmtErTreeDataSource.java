/*
 * Lists the enterprise roles of one enterprise domain as tree nodes. The constructor obtains the
 * domain's client from the application component. populateData asks that client for the domain's
 * roles and adds one entry per role. createItem turns each entry into a parent node with an
 * EsmtErItemProxy and an EsmtErGrantTreeDataSource, both built from the same domain DN, the
 * entry's id and the context DN. The role list read in populateData is also what getMCWDataSource
 * returns, so the tree and the multi-column view share one data source.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree data source listing the enterprise roles of an enterprise domain
 */
public class 	EsmtErTreeDataSource  extends EsmtDNDataSource
  {
  private EsmcEdClient    m_client = null;
  private String         m_type;
  private String	m_contextDN;
  private EsmcErDataSource m_data = null;
  private String 	m_edomainDN = null;
  private String	m_clientName = null;
  private Vector	m_IndexList;
  
  /**
   * Constructor
   */
  public EsmtErTreeDataSource()
  {
  }

 /**
   * Constructor
   */
  public EsmtErTreeDataSource(DataDrivenTree tree)
  {
    this(tree, null, null);
  }

 /**
   * Constructor
   */
  public EsmtErTreeDataSource(DataDrivenTree tree, String edomainDN, String contextDN)
  {
     this(tree, edomainDN, contextDN, null);
  }  

   public EsmtErTreeDataSource(DataDrivenTree tree, String edomainDN, String contextDN, String type)
     {
     this(tree, edomainDN, contextDN, type, null);    
     }
  
  public EsmtErTreeDataSource(DataDrivenTree tree, String edomainDN, String contextDN, String type, String clientName)
  {
    super(tree);
    
    // As in the grant data source, a null context only prints a stack trace; m_contextDN stays
    // null and is passed to every proxy and grant data source created later.
    if (contextDN == null)
    {
        try
        {
            throw new Exception("EsmtErTreeDataSource: null context!");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }      
    }    
    else
    {
        debug("EsmtErTreeDataSource: "+contextDN);
        m_contextDN = contextDN;
    }
    
    m_type = type;

    m_edomainDN = edomainDN;
    
    m_IndexList = new Vector();
    
    // Starts with an empty data source so getMCWDataSource has a value before populateData runs;
    // it is replaced when the client returns roles.
    m_data = new EsmcErDataSource();
    try
      {
      // getClientForExisting ignores clientName and looks up by m_edomainDN, so m_edomainDN must
      // be assigned before this call. If the lookup fails, m_client stays null and populateData
      // skips the client query.
      m_client = (EsmcEdClient) getClientForExisting(clientName);
      }
    catch (Exception e)
      {
      debug("EsmtErTreeDataSource: exception ["+e.toString()+"]");
      }
  }



  /**
   *   Handles details regarding the creation of a new tree node
   *   @param parentNode    The parent tree node to contain the new tree node
   *   @param index         Set the tag for the new tree node
   */
  public DTreeItem createItem(DTreeDeferringParent parentNode, int index)
    {
      // The entry's id serves as the role identifier for both the proxy and the grant data source;
      // getItemProxy does not use the index.
      String id = ((TreeItemData)getData(index)).id;
      EsmoTreeProxy proxy = getItemProxy(index, m_edomainDN, id);
    EsmoTreeDataSource childDataSource = getGrantTreeDataSource(m_edomainDN, id);
      DTreeItem node = new TreeParentNode(childDataSource, proxy, m_type);
      // Links the proxy to the node that contains the new child.
      proxy.setParent(parentNode);
      return node;
    }

  protected void  debug(String message)
  {
   AdminTRACE.out("EsmtErTreeDataSource: "+message);
  }

  /**
   *  @return - The client for the enterprise domain
   */
  protected ClientObject getClientForExisting(String clientName) throws Exception
  {
    return (EsmcEdClient) ((EsmoTreeDataSource) this).getAppComponent().
      getClientForExisting(m_edomainDN, 0);
  }
  
  private String getEnterpriseRoleName(int index)
  {
  String common_name = (String) m_data.getData(index);
  return common_name;
  }	  
  
  /**
   * get the grant properties tree data source ..
   * @param edomainDN
   * 			the enterprise domain
   * @param id
   * 			the enterprise role
   */
  protected EsmoTreeDataSource getGrantTreeDataSource(String edomainDN, String id)
  {
    return (new EsmtErGrantTreeDataSource(getTree(), edomainDN, id, m_contextDN));
  }

  protected EsmoTreeProxy getItemProxy(int index, String edomainDN, String id)
  {
      return (new EsmtErItemProxy(getTree(), m_contextDN, edomainDN, id));
  }

  protected DataSource getMCWDataSource()
    {
      return m_data;
    }

  protected int getTreeDataSourceType()
    {
      return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE;
    }

  protected void populateData()
    {
      debug("populateData: enter..");
      
      // Only the first loaded icon is used; if it is null, no entries are added at all, although
      // the role data is still read.
      Image[] icons = loadIcons(1);
      Image img = icons[0];

      if (m_client != null)
	{
	try
	  {
          debug("populateData: for "+m_edomainDN);
	  // On a client exception, m_data keeps its previous value, at first the empty source, and the
	  // error goes to handleDataSourceError; the loop below then runs over that value.
	  m_data = m_client.getEnterpriseDomainRoles(m_edomainDN);
	  }
	catch (EsmcEdClientException e)
	  {
	  debug("populateData: "+e.toString());
      handleDataSourceError(e);
	  }
	}
      else
	{
	debug("populateData: no client!");
	}
    // m_data is null here only if the client returned null; in that case no entries are added.
    if(m_data != null)
	{
	int count = m_data.getItemCount();
	for(int i=0; i< count; i++)
	  {
      
	  CommonNameRec selData = new CommonNameRec();
	  String commonProperty = (String)m_data.getData(i, 1);
	  String roleName = getEnterpriseRoleName(i);
      // The DN from column 1 goes into a CommonNameRec so getNodeID can derive the display id for
      // entry i.
      selData.setDN((String)m_data.getData(i, 1));

      String uiName = getNodeID(selData, i);
      if (img != null)
	{
	debug("populateData: "+m_type+" "+uiName+" "+roleName);
	addData(new TreeItemData(m_type, uiName, roleName, img));
	}
      else
	{
	debug("populateData: no icon for "+uiName);
	}      
	  }

	}
    else
	{
	debug("populateData: no data!");
	}
  }

}
