/*
 * Drives a tree node for an administration context. In standalone mode with an
 * EsmaSecurityComponent, a selection does four things in order: it points the shared EsmcEdClient
 * at the item, clears that client's pending actions, resolves the item's label to a context DN
 * through the data source's label hash, and asks the app to show an EsmaContextGuiObject for that
 * DN. The result of that display becomes nodeOpened. The right-click menu offers a single create
 * item whose click comes back through actionPerformed to createDomain. getMenuSelectionType
 * reports an admin-context selection only while the client's logon is connected.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaContextProxy  extends EsmoTreeProxy implements PopupMenuSource,ActionListener
{
	/**
	 * Holds the result of app.testShowGuiObject from the latest successful selection; it stays
	 * false until one succeeds.
	 */
	private boolean m_topNodeOpened			= false;
	/**
	 * The three-argument constructor overwrites this "" default with pContextDN, so proxies built
	 * through the one- or two-argument constructors start with null. Each selection replaces it
	 * with the DN looked up for the selected label.
	 */
	private String m_contextDN				= "";
	private EsmtDNDataSource m_dataSource	= null;
	private EsmoAppComponent m_app			= null;

	/**
	 * Set as the name of the create menu item and compared in actionPerformed to recognise clicks
	 * on it.
	 */
	private static String OBJ_CREATE		= "OBJ_CREATE";
	/**
	 * The field is static, so each proxy built by the three-argument constructor replaces the
	 * bundle shared by every instance.
	 */
	private static MessageBundle m_msgBundle= null;
	private static final String PACKEGE			="oracle.sysman.resources";

	public EsmaContextProxy()
	{
	}
	public EsmaContextProxy(DataDrivenTree pTree)
	{
		this(pTree,null);
	}
	public EsmaContextProxy(DataDrivenTree pTree,EsmtDNDataSource pDataSource)
	{
		this (pTree,pDataSource,null);
	}
	public EsmaContextProxy(DataDrivenTree pTree,EsmtDNDataSource pDataSource,String pContextDN)
	{
		super(pTree);

		m_dataSource = pDataSource;
		m_contextDN = pContextDN;

		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(PACKEGE);
        // m_app is assigned only when standalone and the tree's app is an EsmoAppComponent;
        // otherwise it keeps its null default.
        Object appType = getTree().getAppComponent();
		// m_app can be used only in stand alone mode
		if (standAlone() && (appType instanceof EsmoAppComponent))
		{
			m_app = (EsmoAppComponent) appType;
		}
	}
	public void actionPerformed(ActionEvent e)
	{
		// Only a MenuItem whose name equals OBJ_CREATE triggers creation; events from any other
		// source are ignored.
		if ((e.getSource() instanceof MenuItem)
			&&  ((MenuItem)e.getSource()).getName().equals(OBJ_CREATE))
		{
			createDomain();
		}
	}
	protected void clearClientActions() throws Exception
	{
		EsmcEdClient client = (EsmcEdClient)getClientForExisting();

		client.clearActions();
	}
	protected void createDomain()
	{
		// Uses the same standalone test the constructor applies before assigning m_app.
		if (standAlone())
		{
			m_app.create_domain();
		}
	}
	public void debug(String pStr)
	{
		String str = "EsmaContextProxy: ";
		str += pStr;

		AdminTRACE.out(str);
	}
	protected String getBaseDN(String pID)
	{
		// Maps a tree label to its DN through the data source's label hash, so it needs a proxy
		// built with a non-null data source.
		return (String) m_dataSource.getLabelHash().get(pID);
	}
	protected ClientObject getClientForCreate(String pParentDN) throws Exception
	{
		return null;
	}
	protected ClientObject getClientForExisting() throws Exception
	{
		return (EsmcEdClient)getAppComponent().getClientForExisting(); 
	}
	public int getMenuSelectionType()
	{
		// Stays -1 if getting the client or its logon state throws; the exception is only printed.
		int ans = -1;

		try
		{
			EsmcEdClient client = (EsmcEdClient)getClientForExisting();
			
			if (client.getLogon().connected())
			{
				ans = EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT;
			}
			else
			{
				ans = EsmoAppComponent.SELECTION_TYPE_NOTHING;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ans;
	}
	public String getOracleAdministrationContext()
	{
		return m_contextDN;
	}
	public Vector getRMenuCommandItems(TreeItem pItem)
	{
		// A new menu and item are built on each call. The item carries OBJ_CREATE as its name and
		// this proxy as its listener, so a click reaches actionPerformed.
		Vector ans = new Vector();

		String label = m_msgBundle.getMessage("2588", false);

		MenuItem item = new MenuItem(label);
		item.setName(OBJ_CREATE);
		item.addActionListener(this);

		ans.addElement(item);

		return ans;
	}
	protected String getSelectedOracleContext()
	{
		// A null context is only logged through debug; null is still returned to the caller.
		if (m_contextDN == null)
		{
			try
			{
				throw new Exception("getSelectedOracleContext: bad context!");
			}
			catch (Exception e)
			{
				debug(e.toString());
			}
		}
		return m_contextDN;
	}
	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}
	public void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem pItem)
	{
		debug("onTreeSelectionChanged enter ..");

		Object appType = getTree().getAppComponent();
		if (standAlone())
		{
			if (appType instanceof EsmaSecurityComponent)
			{
				EsmaSecurityComponent app = (EsmaSecurityComponent) appType;
				app.setCurrentSelectedNode(pItem);

				try
				{
					EsmcEdClient client = (EsmcEdClient)getClientForExisting();

					// The item's ID names the client, while its label (used below) is the key for
					// the DN lookup.
					String name = pItem.getID();
					debug("treeSelectionChanged set name ["+name+"]..");
					client.setName(pItem.getID());
					// Clearing happens after the client is renamed, so actions pending for the
					// previously selected node are dropped.
					client.clearActions();

					// From here on getOracleAdministrationContext returns the last selected node's
					// DN.
					m_contextDN = getBaseDN(pItem.getLabel());
					debug("crating gui object...");
					EsmaContextGuiObject guiObj = new EsmaContextGuiObject(client,app,pItem,m_contextDN);
					debug("show gui object...");
					m_topNodeOpened = app.testShowGuiObject(guiObj);
				}
				catch (Exception e)
				{
					// On failure m_topNodeOpened keeps its previous value.
					e.printStackTrace();
				}
			}
			else
			{
				debug("treeSelectionChanged: bad app type!");
			}
		}
		else
		{
			debug("onTreeSelectionChenged: improper call!");
		}
	}
	protected void setClientSelectedOracleContext(String pVal) throws Exception
	{
		EsmcEdClient client = (EsmcEdClient)getAppComponent().getClientForExisting();
		client.setSelectedAdministrationContext(pVal);
	}
	protected boolean testShowGuiObject(EsmaRootGuiObject pGuiObj)
	{
		// Always returns false; the actual display goes through the app's testShowGuiObject in
		// onTreeSelectionChanged.
		boolean ans = false;
        
		return ans;
	}
}
