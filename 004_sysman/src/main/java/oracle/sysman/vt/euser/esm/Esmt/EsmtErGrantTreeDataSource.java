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

/**
   Grant tree data source for Enterprise Role tree.

   Specific functionality includes:
	o provides the enterprise users container type.
*/
public class EsmtErGrantTreeDataSource extends EsmoTreeDataSource
{
	private String	m_eDomainDN		= null;
	private String	m_contextDN		= null;
	private String	m_eRoleDN		= null;

	private MessageBundle	m_msgBundle	= null;

	// Registration identifier
	private static String SUBTYPE_ENTERPRISE_USERS =
		"oracle_sysman_directory_enterprise_users";

	public EsmtErGrantTreeDataSource()
	{
		super();
	}

	public EsmtErGrantTreeDataSource(DataDrivenTree theTree)
	{
		super(theTree);
		debug("EsmtErGrantTreeDataSource: constructed.."); //NOI18n
	}

	public EsmtErGrantTreeDataSource(DataDrivenTree theTree,
		String thisDomain,
		String thisRole)
	{
		this(theTree, thisDomain, thisRole, null);
	}

	/**
		Constructor: constructs proxy with role information.
	*/
	public EsmtErGrantTreeDataSource(DataDrivenTree theTree,
		String thisDomain,
		String thisRole,
		String context)
	{
		super(theTree);

		// A null context is reported with a stack trace but construction goes on; the context DN
		// then stays null and is passed on as null to the user tree and grant proxy.
		if(context != null)
		{
			debug("EsmtErGrantTreeDataSource: "+context); //NOI18n
			m_contextDN = context;
		}
		else
		{
			try
			{
				throw new Exception("EsmtErGrantTreeDataSource: null context!"); //NOI18n
			}
			catch(Exception e)	// this is debug only
			{
					e.printStackTrace();
			}
		}
		m_eDomainDN = thisDomain;
		m_eRoleDN = thisRole;

		// The bundle is built here; populateData() builds it itself when another constructor
		// was used.
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");
	}

	/**
		Creates the node for the item at the given index.
		<p>
		Only the enterprise users container gets a tree of
		enterprise role grantees; other types yield no node.
	*/
	public DTreeItem createItem(DTreeDeferringParent parent, int nIndex)
	{
		EsmoTreeParentNode	item						= null;
		EsmoTreeDataSource	itemDataSource		= null;
		// Any type other than enterprise users leaves the data source null, so this method returns
		// null for it.
		TreeItemData		entry					= (TreeItemData)getData(nIndex);

		// see what type of listeners they're asking about
		String itemType = entry.type;
		// The lookup uses the registered instance type, while the node keeps the raw item type, so
		// both forms must stay in step with the container type added in populateData().
		String registeredType = Registration.getInstanceType(itemType);
		debug("createItem for index "+nIndex+" type "+registeredType); //NOI18n

		// if we have enterprise users selected
		if(registeredType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_USERS))
		{
			// Selection type index 2 is handed to the users data source, which ignores it and
			// builds a user tree either way.
			String selectionType = EsmoTypeConstants.indexToSelectionTypeName(2);

			// get a data component that corresponds to the object
			itemDataSource = getEnterpriseUsersDataSource(
								m_eDomainDN, m_eRoleDN, selectionType);
		}

		// otherwise there is no tree for this type
		else
		{
			debug("createItem: no tree for type "+registeredType); //NOI18N
		}

		// If we have a data source, construct the node
		if(itemDataSource != null)
		{
			// The proxy gets the domain and role DNs; EsmtErGrantProxy takes them in the order
			// role, domain.
			TreeProxy util = getItemProxy(m_eDomainDN, m_eRoleDN);
			item = new EsmoTreeParentNode(itemDataSource, util, itemType);
		}

		// return a node
		return(item);
	}

	protected void debug(String text)
	{
		AdminTRACE.out(text);
	}

	/**
		Overridden, this just returns an tree appropriate for
		users, as the first level is always enterprise users.
	*/
	protected EsmoTreeDataSource getEnterpriseUsersDataSource(
			String domainDN,
			String roleDN,
			String selection)
	{
		return(new EsmtErUserTreeDataSource(
							getTree(),
							domainDN, roleDN,
							m_contextDN,
							selection));
	}

	protected Image getFolderIcon()
	{
		return super.getFolderIcon();
	}

	/*
		Return the grant proxy for the given domain and role.
	*/
	protected TreeProxy getItemProxy(String domainDN, String roleDN)
	{
		return (new EsmtErGrantProxy(getTree(), roleDN, domainDN,
						m_contextDN));
	}

	// this dataSource does not use the MCW
	protected DataSource getMCWDataSource()
	{
		return null;
	}

	protected int getTreeDataSourceType()
	{
		return 0;
	}

	/*
		populates the tree with the enterprise users container.
	*/
	protected void populateData()
	{
		debug("populateData: enter.."); //NOI18N

		TreeItemData entry = null;

		String containerTypeName = null;
		Image containerTypeIcon = null;

		// Both the label and the icon must be present; if either is missing the tree gets no entry
		// and shows nothing under the role.
		if(m_msgBundle == null)
		{
			m_msgBundle = new MessageBundle("Esmt");
			m_msgBundle.setPackage("oracle.sysman.resources");
		}
		containerTypeName =
			m_msgBundle.getMessage("3015", false);

		containerTypeIcon = getFolderIcon();

		// if we got an icon, we can use this node.
		if(containerTypeIcon != null)
		{
			// if the label is defined, add to tree
			if(containerTypeName != null)
			{
				// The container type is derived from the same registration identifier that
				// createItem() matches against.
				entry = new TreeItemData(
								// container for enterpise user names
								Registration.getContainerType(
									SUBTYPE_ENTERPRISE_USERS),
								containerTypeName, // id
								containerTypeName, // label
								containerTypeIcon);
				addData(entry);
			}
			else
			{
				// didn't get type for this, so we cannot
				// show it
				debug("populateData: no folder!");
			}
		}
		else
		{
			debug("populateData: no icon!"); //NOI18N
		}

	}
}
