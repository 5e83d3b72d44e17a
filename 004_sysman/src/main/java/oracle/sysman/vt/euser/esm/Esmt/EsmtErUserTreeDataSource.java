package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
   Users tree data source for Enterprise Role tree.

   Specific functionality includes:
	o provides data for Enterprise User tree
*/
public class EsmtErUserTreeDataSource extends EsmtDNDataSource
{
	private EsmcEdClient		m_client	= null;
	private String m_type = null;
	private EsmcEuDataSource 	m_data = null;

	private String m_edomainDN = null;
	private String m_contextDN = null;
	private String m_eroleDN = null;

	public EsmtErUserTreeDataSource()
	{
		super();
	}

	public EsmtErUserTreeDataSource(DataDrivenTree theTree)
	{
		super(theTree);
	}

	public EsmtErUserTreeDataSource(DataDrivenTree theTree,
		String edomain,
		String eroleDN,
		String context)
	{
		this(theTree, edomain, eroleDN, context, null);
	}

	/**
		Primary constructor
	*/
	public EsmtErUserTreeDataSource(DataDrivenTree theTree,
		String edomain,
		String eroleDN,
		String context,
		String type)
	{
		super(theTree);
		// A null context is only reported; the null context DN is then passed to each user proxy.
		if(context != null)
		{
			debug("EsmtErUserTreeDataSource: "+context); //NOI18N
			m_contextDN = context;
		}
		else
		{
			try
			{
				throw new Exception("EsmtErUserTreeDataSource: null context!"); //NOI18N
			}
			catch(Exception e)	// this is debug only
			{
					e.printStackTrace();
			}
		}
		m_edomainDN = edomain;
		m_type = type;
		m_eroleDN = eroleDN;

		// prepare the data source
		m_data = new EsmcEuDataSource();		

		try
		{
			// On failure m_client stays null; populateData() then throws a NullPointerException
			// inside its try, prints it, and lists the empty data source.
			m_client = (EsmcEdClient)getClientForExisting(m_edomainDN);
		}
		catch(Exception e)
		{
			debug("EsmtErUserTreeDataSource: exception ["+ //NOI18N
						e.toString()+"]"); //NOI18N
		}
	}

	/**
		Creates the leaf node for the user at the given index.
	*/
	public DTreeItem createItem(DTreeDeferringParent parent, int nIndex)
	{
		// get the data
		TreeItemData entry = (TreeItemData)getData(nIndex);
		String encoded = entry.id;

		// get a proxy that corresponds to the type
		EsmoTreeProxy util = getItemProxy(
						entry.label, m_contextDN, encoded);

		TreeChildNode item = new TreeChildNode(util, m_type);

		util.setParent(parent);

		// return a node
		return(item);
	}

	protected void debug(String text)
	{
		AdminTRACE.out("EsmtErUserTreeDataSource: "+text); //NOI18N
	}

	/**
		Gets the existing client for the enterprise domain; the
		container name is not used.
	*/
	protected ClientObject getClientForExisting(String containerName)
		throws Exception
	{
		return(getAppComponent().
			getClientForExisting(m_edomainDN, 0));
	}

	/**
		Returns the proxy for a single enterprise user.
	*/
	protected EsmoTreeProxy getItemProxy(
						String label,
						String contextDN,
						String benum)
	{
		return(new EsmtEuItemProxy(
						getTree(), label, contextDN, benum));
	}

	// this dataSource does not use the MCW
	protected DataSource getMCWDataSource()
	{
		return null;
	}

	protected int getTreeDataSourceType()
	{
		// return the appropriate object type
		return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
	}

	/**
		This method actually populates the Tree with the data provided
		by the dataSource object.
	*/
	protected void populateData()
	{
		Image icon = (Image) (loadIcons(2))[0];


		try
		{
			// Role DN comes before domain DN in this call.
			m_data = m_client.getEnterpriseRoleUsers(
								m_eroleDN, m_edomainDN);
		}
		catch(Exception e)
		{
			// failures are only printed; proceed with the data we have
			e.printStackTrace();
		}

		// for this process, we don't need to get fancy.  we just read
		// the list of Enterprise Users and list them in the tree.

		if(m_data != null)
		{
			int nItems = m_data.getItemCount();
			String benum = null;

			// column holding the user DN
			int idColumn = 1;
			String name = null;

			for(int i = 0; i < nItems; i++)
			{
		            CommonNameRec commonNameRec2 = new CommonNameRec();
				benum = (String)m_data.getData(i, idColumn);
				commonNameRec2.setDN(benum);
				// The DN read from the id column is replaced by a node id built from it and the
				// row index; the label is read from the default column.
				benum = getNodeID(commonNameRec2, i);
				name = (String)m_data.getData(i);

				// if we got an icon, we can use this node.  If not,
				// then we can't since we're not sure the user can
				// handle it.
				if(icon != null)
				{
					debug("populateData: "+  //NOI18N
								m_type+" "+benum+" "+name); //NOI18N
					addData(new TreeItemData(
						m_type, benum, name, icon));
				}
				else
				{
					debug("populateData: no icon for "+benum); //NOI18N
				}
			}
		}
		else
		{
			debug("populateData: no data!"); //NOI18N
		}
	}

	protected void processError(Exception e)
	{
	}

}
