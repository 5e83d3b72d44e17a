/*
 * Acts as the tree-node proxy for an enterprise database entry. It supplies its right-click menu
 * and reacts to node selection. When a node is selected in standalone mode, the node label is
 * mapped to a DN through the data source, and that DN becomes the proxy's current database DN. The
 * existing client is then bound to that DN, the security component records the DN as the selected
 * object, and a database GUI object is shown for it.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPopupMenuFactory;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbItemProxy extends EsmoTreeProxy
	implements PopupMenuSource,
		TreeNodeSelectionListener {
	/**
	 * Current database DN returned by getEDatabaseDN. It is set only by the four-argument
	 * constructor and is replaced on each handled selection.
	 */
	private String m_baseDN = null;
	private String m_contextDN = null;
	private int m_index = 0;
	/**
	 * Stays null unless a constructor receives it, yet getBaseDN dereferences it.
	 */
	private EsmtDNDataSource m_dataSource = null;

	public EsmtDbItemProxy() {
		super();
	}

	public EsmtDbItemProxy(DataDrivenTree tree) {
		this(tree, null);
	}

	public EsmtDbItemProxy(DataDrivenTree tree, EsmtDNDataSource dataSource) {
		this(tree, dataSource, null);
	}

	public EsmtDbItemProxy(
		DataDrivenTree tree,
		EsmtDNDataSource dataSource,
		String contextDN) {
		// Passes a null base DN, so getEDatabaseDN returns null until a selection sets it.
		this(tree, dataSource, null, contextDN);
	}

	public EsmtDbItemProxy(
		DataDrivenTree tree,
		EsmtDNDataSource dataSource,
		String baseDN,
		String contextDN) {
		super(tree);
		m_dataSource = dataSource;
		m_contextDN = contextDN;
		m_baseDN = baseDN;
	}

	protected void clearClientActions() throws Exception {
		EsmcEdClient edClient =
			(EsmcEdClient) getClientForExisting();
		edClient.clearActions();
	}

	public void debug(String message) {
		AdminTRACE.out("EsmtDbItemProxy: " + message);
	}

	protected String getBaseDN(String key) {
		String baseDN =
			(String) m_dataSource.getLabelHash().get(key);
		return baseDN;
	}

	protected ClientObject getClientForExisting() throws Exception {
		EsmoAppComponent appComp =
			getAppComponent();
		EsmcEdClient edClient =
			(EsmcEdClient) appComp.getClientForExisting();
		return edClient;
	}

	public String getEDatabaseDN() {
		return (m_baseDN);
	}

	public int getIndex() {
		return (m_index);
	}

	public int getMenuSelectionType() {
		return (EsmoAppComponent.SELECTION_TYPE_DATABASE);
	}

	public Vector getRMenuCommandItems(TreeItem userItem) {
		// Returns null rather than an empty vector when right-click is disabled.
		if (getRightMouseEnabled() == false) {
			return (null);
		}
		return (
			new EsmoPopupMenuFactory().getPopupMenuItems(8, 0));
	}

	protected String getSelectedOracleContext() {
		// Used when no context DN was supplied, so this method never returns null.
		String context = "EsmtDbItemProxy: UNASSIGNED!";
		if (m_contextDN != null) {
			context = m_contextDN;
		}
		return (context);
	}

	public void itemsAdded() {
		debug("itemsAdded: enter");
		DTree tree = (DTree) getTree();
		// The parent is inherited state. Only when it is known is the tree told that one item was
		// added at index 0.
		if (super.m_parent != null) {
			tree.itemsAdded(super.m_parent, 0, 1);
		}
		else {
			debug("itemsAdded Treeitem parent unknown");
		}
	}

	protected void onTreeSelectionChanged(
		DTreeSelectionEvent dTreeSelectionEvent,
		TreeItem source) {
		Object appComp = getTree().getAppComponent();
		// Selection is handled only in standalone mode. Otherwise the event is ignored.
		if (standAlone()) {
			if (appComp instanceof EsmaSecurityComponent) {
				EsmaSecurityComponent secComp =
					(EsmaSecurityComponent) appComp;
				secComp.setCurrentSelectedNode(source);
				try {
					String key = source.getID();
					// The node's label is the key into the data source's label hash; the DN found
					// there becomes this proxy's current database DN. Needs a data source, else this
					// throws and is caught below.
					String baseDN = getBaseDN(source.getLabel());
					m_baseDN = baseDN;
					EsmcEdClient edClient =
						(
							EsmcEdClient) ((EsmoTreeProxy) this)
								.getAppComponent()
								.getClientForExisting(
							baseDN,
							0);
					edClient.setName(key);
					// Clears pending actions on the client before a GUI object is built for the
					// newly selected database.
					edClient.clearActions();
					setSelectedObjectDNList(secComp, baseDN);
					EsmtDbGuiObject dbComp =
						new EsmtDbGuiObject(
							edClient,
							secComp,
							source,
							baseDN);
					secComp.showGuiObject(dbComp);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			else {
				debug("onTreeSelectionChenged: improper call!");
			}
		}
	}

	protected void setClientSelectedOracleContext(String currentContext)
		throws Exception {

		EsmoAppComponent appComp =
			((EsmoTreeProxy) this).getAppComponent();

		EsmcEdClient edClient =
			(EsmcEdClient) appComp.getClientForExisting("", 0);
		edClient.setSelectedAdministrationContext(currentContext);
	}

	protected void setSelectedObjectDNList(
		EsmoAppComponent appComp,
		String baseDN) {
		// Marks the selection as one enterprise database, whose DN is given as a one-element list.
		appComp.setSelectedObjectType(
			EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DATABASE);
		String[] baseDNArray = new String[1];
		baseDNArray[0] = baseDN;

		appComp.setSelectedObjectDNList(baseDNArray);

		try {
			EsmcEdClient edClient =
				(EsmcEdClient) getClientForExisting();
			edClient.setThisEnterpriseDatabaseDN(baseDN);
		} catch (Exception e) {
			e.printStackTrace();
			// On failure, the selected type and DN list stay set, and the error text is shown to
			// the user.
			appComp.showOperationErrorMessage(e.toString());
		}
	}

	/**
	 * Does nothing before a selection changes. All work happens in onTreeSelectionChanged.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem) {
	}
}
