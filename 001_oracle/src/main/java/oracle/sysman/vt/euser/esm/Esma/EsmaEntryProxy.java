/*
 * Tree proxy for entry nodes that works in one of two modes chosen at construction. In GUI mode,
 * selecting an item shows a property page for the entry's DN through the app. In dialog mode, the
 * selection is recorded as the last selection on the shared top data source instead. Both paths go
 * through refreshSelection, which resolves the item's label to a DN via the label hash and stores
 * it for getSelectedEntryDN and getSelectedOracleContext. onTreeSelectionChanged calls it with the
 * proxy's own mode only when standalone with an EsmoAppComponent. treeSelectionChanging calls it
 * only for dialog-driven trees, passing a null app because the dialog branch never uses one.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;

public class EsmaEntryProxy  extends EsmoTreeProxy
{
	private boolean m_topNodeOpened			= false;
	private String m_selectedDN				= "";
	private EsmtDNDataSource m_dataSource	= null;
	private EsmaEntriesDataSource m_topDataSource = null;
	/**
	 * Selects between the dialog and GUI paths in refreshSelection, and stops clearClientActions
	 * from touching the client in dialog mode.
	 */
	protected boolean m_dialogDrivenTree		= false;

	public EsmaEntryProxy()
	{
	}
	public EsmaEntryProxy(EsmaEntriesDataSource pTopDataSource,DataDrivenTree pTree,
							EsmtDNDataSource pDataSource,boolean pDlgDrivenTree)
	{
		super(pTree);

		m_dialogDrivenTree = pDlgDrivenTree;
		m_dataSource = pDataSource;
		m_topDataSource = pTopDataSource;
	}
	
	protected void clearClientActions() throws Exception
	{
		if (!m_dialogDrivenTree)
		{ // only if got gui management
			EsmcEdClient client = (EsmcEdClient)getClientForExisting();

			client.clearActions();
		}
	}
	protected String getBaseDN(String pID)
	{
		String ans = (String)m_dataSource.getLabelHash().get(pID);
		debug("getBaseDN: "+pID + " : "+ ans);
		return ans;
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
		// Stays -1 if getting the client or its logon state throws.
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
	public String getSelectedEntryDN()
	{
		String ans = m_selectedDN;
		debug("getSelectedEntryDN: "+m_selectedDN);

		if ((ans == null)||(ans.length() == 0))
		{ // got nothing..
			// The exception is thrown and caught at once only to print a stack trace; the empty or
			// null value is still returned.
			try
			{
				throw new Exception("getSelectedEntryDN: lost value!");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return ans;
	}
	/**
	 * For entry nodes, the context reported is the selected entry's DN.
	 */
	public String getSelectedOracleContext()
	{
		return getSelectedEntryDN();
	}
	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}
	
	public void onTreeSelectionChanged(DTreeSelectionEvent event,TreeItem pItem)
	{
		Object appType = getTree().getAppComponent();

		if (standAlone())
		{
			if (appType instanceof EsmoAppComponent)
			{
				EsmoAppComponent app = (EsmoAppComponent) appType;

				try
				{
					refreshSelection(pItem,m_dialogDrivenTree,app);					
				}
				catch (Exception e)
				{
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
	protected void refreshSelection(TreeItem pItem,boolean pDialogDriven,EsmoAppComponent pApp) throws Exception
	{
		EsmcEdClient client = (EsmcEdClient)getClientForExisting();

		String name = pItem.getID();
		// May be null if the item's label has no entry in the label hash.
		m_selectedDN = getBaseDN(pItem.getLabel());

		debug("refreshSelection :: treeSelectionChanged: "+name);
		debug("refreshSelection :: "+m_selectedDN);

		// GUI path: it renames the client and shows an EsmaEntryGuiObject built with the resolved
		// DN, which can be null.
		if (!pDialogDriven)
		{
			debug("refreshSelection: selection requires a gui object..");

			client.setName(pItem.getID());
			if (!m_dialogDrivenTree)
			{
				client.clearActions();
			}
			EsmaEntryGuiObject guiObj = new EsmaEntryGuiObject(client,pApp,pItem,m_selectedDN);
			// The app's answer becomes nodeOpened.
			m_topNodeOpened = pApp.testShowGuiObject(guiObj);
		}
		else if (m_topDataSource != null)
		{
			debug("refreshSelection: selection set for dialogs");
			// Dialog path: only the DN is stored on the shared top, and pApp is not used, which is
			// why treeSelectionChanging can pass null.
			m_topDataSource.setLastSelection(m_selectedDN);
		}
		else
		{
			debug("refreshSelection: no top datasource!");
		}
	}
	protected void setClientSelectedOracleContext(String pVal) throws Exception
	{
		String nullString = "";
	}
	protected boolean testShowGuiObject(EsmaRootGuiObject pGuiObj)
	{
		// Always returns false; display in GUI mode goes through the app's testShowGuiObject
		// instead.
		boolean ans = false;

		return ans;
	}
	public void treeSelectionChanging(DTreeSelectionEvent event,TreeItem pItem)
	{
		// The superclass handling runs first; after that, dialog-driven trees also record the new
		// selection on the top data source.
		super.treeSelectionChanging(event,pItem);

		if ( m_dialogDrivenTree)
		{ // only when aware of dialogs
			try
			{
				refreshSelection(pItem,m_dialogDrivenTree,null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			debug("treeSelectionChanging: no dialog for selection");
		}
	}
}
