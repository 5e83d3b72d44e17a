package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
  * This class provides the data for top level node under the ESM tree.
  */
public class EsmaContextsRootDataSource extends EsmoTreeDataSource
{
	/**
	 * Registered instance type for the contexts node; createItem builds a child tree only for this
	 * type.
	 */
	private static String SUBTYPE_CONTEXTS  = "oracle_sysman_directory_contexts";
	private EsmoTreeParentNode m_usersParentNode = null;
	private String m_enterpriseUsersNode = null;
	private Object m_app				= null;
	

	/**
	  * The default constructor is for internal use only.
	  */
	public EsmaContextsRootDataSource()
	{
		super();
	}
	
	public EsmaContextsRootDataSource(DataDrivenTree tree)
	{
		super(tree);
		
		// Kept as Object; getMessage uses it only if it is an EsmaSecurityComponent.
		m_app = tree.getAppComponent();
	}
	
	/**
	  * This method creates a tree item.
	  */
	public DTreeItem createItem(DTreeDeferringParent pParent,int pIndex)
	{
		// Returns null when the type is not the contexts type, since no data source is built then.
		EsmoTreeParentNode ans = null;
	
		EsmoTreeDataSource dataSource = null;
	
		TreeItemData nodeData = (TreeItemData)getData( pIndex );
	
		String indexType = nodeData.type;
	
		// Compared case insensitively with SUBTYPE_CONTEXTS below.
		String type = Registration.getInstanceType( indexType );
	
		debug("createItem for index "+pIndex+" type "+type);
	
		if ( type.equalsIgnoreCase(SUBTYPE_CONTEXTS) )
		{
			dataSource = getContextsDataSource(EsmoTypeConstants.indexToSelectionTypeName(9));
		}
		else
		{
			debug("createItem: no tree for type "+type);
		}
		DataDrivenTree tree = getTree();
		// The proxy is built even when dataSource is null, but is used only if a node is made.
		TreeProxy proxy = this.getItemProxy(tree,dataSource);
				
		if (dataSource != null)
		{
			ans = new EsmoTreeParentNode(dataSource,proxy,indexType);
		}
	
		return ans;
	}
	protected void debug(String pStr)
	{
		String str = "EsmaContextsRootDataSource: ";
		str += pStr;
		
		AdminTRACE.out(str);
	}
	
	/**
	  * This method gets a tree data source for the type. 
	  */
	protected EsmoTreeDataSource getContextsDataSource(String pType)
	{
		EsmoTreeDataSource ans = null;
		
		DataDrivenTree tree = getTree();
		// null for now!
		ans = new EsmaContextsDataSource(null,tree,pType);
		
		return ans;
	}
	
	/**
	  * This method gets a folderIcon for user base node. 
	  */
	protected Image getFolderIcon()
	{
		Image ans = super.getFolderIcon();
		
		return ans;
	}
	
	/**
	  * This method gets a data source ID. 
	  */
	protected String getID()
	{
		return null;
	}

	/**
	  * This method gets a proxy for the item.
	  */
	protected TreeProxy getItemProxy(DataDrivenTree pTree,EsmoTreeDataSource db)
	{
		TreeProxy ans = null;
	
		ans = new EsmaRootContextProxy(pTree,db);
	
		return ans;
	}
	
	/**
	  * This method gets the data source. 
	  */
	protected DataSource getMCWDataSource()
	{
		return null;
	}
	
	/**
	  * This method gets a message from the corresponding message id. 
	  */
	protected String getMessage(String pID,boolean pTranslate)
	{
		// Returns null when the app component is not an EsmaSecurityComponent, so callers may get
		// null labels.
		String ans = null;
		
		if (m_app instanceof EsmaSecurityComponent)
		{
			ans = ((EsmaSecurityComponent)m_app).getMessage(pID,pTranslate);
		}
	
		return ans;
	}
	
	/**
	  * This method gets a tree data source type.
	  */
	protected int getTreeDataSourceType()
	{
		return 0;
	}
	
	/**
	  * This method gets the user base dir name when it is selected.
	  */
	protected String getUserBaseForDisplay()
	{
		return "";
	}
	
	/**
	  * This method populates the data. 
	  */
	protected void populateData()
	{
		// The same message serves as both the node name and its display value.
		String userBaseName = getMessage("2125", false);
  
		String userBaseNodeDisplayValue    = getMessage("2125", false);
		Image image = getFolderIcon();
		
		// Without a folder icon no node is added, so the tree shows no contexts node.
		if (image != null)
		{
			String type = Registration.getContainerType(SUBTYPE_CONTEXTS);

			TreeItemData nodeData
				= new TreeItemData(type, 
						userBaseName, 
						userBaseNodeDisplayValue, 
						image 
						);
			addData( nodeData );
		}
		else
		{
			debug("populateData: no icon!");
		}
	}
}
