package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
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
   DataSource for Enterprise Roles.

   Specific functionality includes:
	o assures a client is available so we don't keep calling it
*/
public class EsmtErTreeDataSource extends EsmtDNDataSource
{
	private EsmcEdClient		m_client	= null;
	private String m_type;
	private String m_contextDN;
	private EsmcErDataSource 	m_data = null;

	private String m_edomainDN = null;
	private String m_clientName = null;
	private Vector m_IndexList;

	public EsmtErTreeDataSource()
	{
		super();
	}

	public EsmtErTreeDataSource(DataDrivenTree theTree)
	{
		this(theTree, null, null);
	}

	public EsmtErTreeDataSource(DataDrivenTree theTree,
		String edomain,
		String context)
	{
		this(theTree,
			edomain, context, null);
	}

	/**
		Primary constructor to get the tree populated with
		the proper edomain
	*/
	public EsmtErTreeDataSource(
		DataDrivenTree theTree,
		String edomain,
		String context,
		String type)
	{
		this(theTree, edomain, context, type, null);
	}

	/**
		Primary constructor to get the tree populated with
		the proper edomain and client name.
	*/
	public EsmtErTreeDataSource(DataDrivenTree theTree,
		String edomain,
		String context,
		String type,
		String clientName)
	{
		super(theTree);
		// A null context is only reported with a stack trace; construction goes on with a null
		// context DN, which is passed to every child grant tree and proxy.
		if(context != null)
		{
			debug("EsmtErTreeDataSource: "+context); //NOI18N
			m_contextDN = context;
		}
		else
		{
			try
			{
				throw new Exception("EsmtErTreeDataSource: null context!"); //NOI18N
			}
			catch(Exception e)	// this is debug only
			{
					e.printStackTrace();
			}
		}

		m_type = type;
		m_edomainDN = edomain;
		m_IndexList = new Vector();
		// prepare the data source
		m_data = new EsmcErDataSource();

		try
		{
			// A failed client lookup is only logged; m_client then stays null and populateData()
			// keeps the empty data source.
			m_client = (EsmcEdClient)getClientForExisting(
				clientName);
		}
		catch(Exception e)
		{
			debug("EsmtErTreeDataSource: exception ["+ //NOI18N
						e.toString()+"]"); //NOI18N
		}
	}

	/**
		Creates the node for the enterprise role at the given index,
		with a grant tree below it.
	*/
	public DTreeItem createItem(DTreeDeferringParent parent, int nIndex)
	{
		// get the data
		String entry = ((TreeItemData)getData(nIndex)).id;

		// get a proxy that corresponds to the type
		EsmoTreeProxy util = getItemProxy(nIndex, m_edomainDN, entry);

		// get a data component that corresponds to the object
		EsmoTreeDataSource itemDataSource = getGrantTreeDataSource(
								m_edomainDN, entry);

		// construct a new parent node with this information
		TreeParentNode item = new TreeParentNode(
					itemDataSource, util, m_type);

		// The proxy is given its parent only after the node is built.
		util.setParent(parent);

		// return a node
		return(item);
	}

	protected void debug(String text)
	{
		AdminTRACE.out("EsmtErTreeDataSource: "+text); //NOI18N
	}

	/**
		Gets the existing client for the enterprise domain; the
		container name is not used.
	*/
	protected ClientObject getClientForExisting(String containerName)
		throws Exception
	{
		// The container name is ignored; the client is looked up by the enterprise domain DN, so
		// m_edomainDN must be set before this is called from the constructor.
		return(getAppComponent().
			getClientForExisting(m_edomainDN, 0));
	}

	/**
		Returns the enterprise role name given the index.
	*/
	private String getEnterpriseRoleName(int rec)
	{
		String name = (String)m_data.getData(rec);
			return (name);
	}

	protected EsmoTreeDataSource getGrantTreeDataSource(String edomainDN,
						String eroleDN)
	{
		return(new EsmtErGrantTreeDataSource(
							getTree(),
							edomainDN,
							eroleDN,
							m_contextDN));
	}

	protected EsmoTreeProxy getItemProxy(int index, String edomainDN,
										String eroleDN)
	{
		return(new EsmtErItemProxy(getTree(), m_contextDN, edomainDN,
										eroleDN));
	}

	protected DataSource getMCWDataSource()
	{
		return m_data;
	}

	protected int getTreeDataSourceType()
	{
		// return the appropriate object type
		return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE;
	}

	/**
		This method actually populates the Tree with the data provided
		by the dataSource object.
	*/
	protected void populateData()
	{
		debug("populateData: enter.."); //NOI18N

		Image icon = (Image) (loadIcons(1))[0];

		if(m_client != null)
		{
			try
			{
				debug("populateData: for "+m_edomainDN); //NOI18N
				// On a client error the previous data source stays in m_data, so the loop below
				// lists whatever it held before.
				m_data = m_client.getEnterpriseDomainRoles(m_edomainDN);
			}
				catch(EsmcEdClientException e)
			{
				debug("populateData: "+e.toString()); //NOI18N
				handleDataSourceError(e);
			}
		}
			else
			{
				debug("populateData: no client!"); //NOI18N
			}

		if(m_data != null)
		{
			String erole = null;

			int nItems = m_data.getItemCount();
			for(int i = 0; i < nItems; i++)
			{
	            CommonNameRec commonNameRec1 = new CommonNameRec();
				// Column 1 holds the role DN; the node id is built from it, while the label comes
				// from the default column.
				String encoded = (String)m_data.getData(i, 1);
				erole = getEnterpriseRoleName(i);
	            commonNameRec1.setDN((String)m_data.getData(i, 1));
	            // The raw DN read above is replaced by the node id derived from it with the row
	            // index.
	            encoded = getNodeID(commonNameRec1, i);

				// if we got an icon, we can use this node.  If not,
				// then we can't since we're not sure the user can
				// handle it.
				if(icon != null)
				{
					debug("populateData: "+ //NOI18N
								m_type+" "+encoded+" "+ //NOI18N
								erole);
					addData(
						new TreeItemData(m_type, encoded, erole, icon));
				}
				else
				{
					debug("populateData: no icon for "+encoded); //NOI18N
				}
			}
		}
		else
		{
			debug("populateData: no data!"); //NOI18N
		}
	}

}
