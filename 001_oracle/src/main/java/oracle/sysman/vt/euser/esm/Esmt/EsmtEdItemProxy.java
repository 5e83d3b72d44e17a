/*
 * Stands for one enterprise domain node in the data-driven tree. It builds the node's two context
 * menu items, named so that actionPerformed can tell them apart. Create-role and delete are
 * forwarded to the app component, cached in m_app either on selection in standalone mode or lazily
 * through getApp. Selecting the node marks this domain as the app's current object, points the
 * client at its DN and shows an EsmtEdGuiObject for it.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
   Tree proxy for an enterprise domain node. It supplies the context menu
   items for the domain and handles their actions and the node selection.
*/

public class EsmtEdItemProxy extends EsmoTreeProxy
    implements TreeNodeSelectionListener, PopupMenuSource, ActionListener {


    protected  String    m_edomainDN = null;
    protected  String    m_contextDN = null;
    /**
     * Static, so it is shared by all instances and replaced each time a menu is built.
     */
    protected static MessageBundle m_msgBundle = null;

    private String m_sPackage="oracle.sysman.resources";

    /**
     * Used as MenuItem names, which actionPerformed compares to pick the command.
     */
    private static String OBJ_CREATE = "OBJ_CREATE";
    private static String OBJ_DELETE = "OBJ_DELETE";

    private EsmoAppComponent m_app = null;

        int m_index=0;


    public EsmtEdItemProxy() {
    }

    public EsmtEdItemProxy(DataDrivenTree tree) {
        super(tree);
    }

    public EsmtEdItemProxy(DataDrivenTree tree, int index, String edomainDN) {
        this(tree, index, edomainDN, null);
    }

    /**
     * A null domain DN is only reported with a printed stack trace; the proxy is still built with
     * it.
     */
    public EsmtEdItemProxy(DataDrivenTree tree, int index, String edomainDN, String selectedContext) {
        super(tree, index, edomainDN);

        m_index=index;

        m_edomainDN = edomainDN;
        m_contextDN = selectedContext;

        if (m_edomainDN == null) {
            try {
                throw new Exception("EsmtEdItemProxy: null domain!");
            }

            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
    // Events from sources other than menu items, or from menu items with other names, are ignored.
    if (e.getSource() instanceof MenuItem)
    {
        if (((MenuItem) e.getSource()).getName().equals(OBJ_CREATE))
        {
        // m_app is set when the node is selected in standalone mode; a menu action before
        // that takes the app from the tree, with this domain reported as the selection.
        create_role(m_contextDN, m_edomainDN);
        }

        else if (((MenuItem) e.getSource()).getName().equals(OBJ_DELETE))
        {
        delete();
        }

    }
    }

    protected void clearClientActions()
    throws Exception
    {
    // Uses the client for an existing object with no domain key, unlike the selection handler,
    // which asks for this domain's client.
    EsmcEdClient client = (EsmcEdClient) getClientForExisting();

    client.clearActions();

    }

    protected void create_role(String contextDN, String edomainDN)
    {
        // With no app component available, the command is silently dropped.
        if (getApp() == null)
            return;

        m_app.create_role(contextDN, edomainDN);

    }

    public void debug(String msg)
    {
        AdminTRACE.out("EsmtEdItemProxy: " +  msg);
    }

    private EsmoAppComponent getApp()
    {
        // The first lookup also registers this domain as the selected object, so later commands
        // act on it.
        if (m_app == null) {
            Object app = ((TreeProxy) this).getTree().getAppComponent();

            if (app instanceof EsmoAppComponent) {
                m_app = (EsmoAppComponent) app;
                setSelectedObjectDNList(m_app, m_edomainDN);
            }
        }

        return m_app;
    }

    protected void delete()
    {
        if (getApp() == null)
            return;

        // Success shows the app's delete message in the container's status bar; failure asks the
        // app to report a DELETE error.
        boolean successful = m_app.delete();

        if (successful) {
            ((BaseAppComponent) m_app).getContainer().showStatus(
                    m_app.getDeleteOKMessage());
        }

        else {
            m_app.showOperationErrorMessage("DELETE");
        }
    }


    protected ClientObject getClientForExisting()
        throws Exception {

        return (ClientObject) ((EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent()
                                               .getClientForExisting());
    }


    public String getEDomainDN()
    {
        return m_edomainDN;
    }

        public int getIndex(){
            return m_index;
        }


    public int getMenuSelectionType() {
        return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN;
    }

    /**
     * Builds fresh menu items on each call, each with this proxy as its listener; the selected
     * item argument is not consulted.
     */
    public Vector getRMenuCommandItems(TreeItem selectedItem) {


        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);

        Vector comandItems = new Vector();
        MenuItem onCreateRoleCommand = new MenuItem(m_msgBundle.getMessage("2589", false));

        onCreateRoleCommand.setName(OBJ_CREATE);

        onCreateRoleCommand.addActionListener(this);
        comandItems.addElement(onCreateRoleCommand);


        MenuItem onDeleteDomainCommand = new MenuItem(m_msgBundle.getMessage("2584", false));

        onDeleteDomainCommand.setName(OBJ_DELETE);

        onDeleteDomainCommand.addActionListener(this);
        comandItems.addElement(onDeleteDomainCommand);

        return comandItems;
    }

    protected String getSelectedOracleContext()
    {
    // Placeholder text is returned while no context DN was supplied.
    String theContext = "EsmtEdItemProxy: UNASSIGNED!";

    if (m_contextDN != null)
        theContext = m_contextDN;

    return theContext;
    }

    public void itemsAdded() {
        debug("itemsAdded: enter");

        // The tree is told of the addition only when the parent node is known.
        if (super.m_parent != null) {
            ((DTree) ((TreeProxy) this).getTree()).itemsAdded(super.m_parent, 0, 1);
        } else {
            debug("itemsAdded Treeitem parent unknown");
        }
    }

    protected void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem node) {
	    DataDrivenTree treeFromEvent = ((TreeProxy) this).getTree();

	    Object stringForTreeSelection = treeFromEvent.getAppComponent();

	    // Outside standalone mode, the selection does nothing here.
	    if (standAlone()) {

		    
			if (stringForTreeSelection instanceof EsmaSecurityComponent) {
			    EsmaSecurityComponent app = (EsmaSecurityComponent) stringForTreeSelection;
			    app.setCurrentSelectedNode(node);
                
                m_app = app;

			    try {
			    app.setCurrentSelectedNode(node);

			    // The client is looked up by this domain DN, renamed to the node ID and handed to
			    // the new GUI object along with the context DN; any failure is only printed.
			    EsmcEdClient currentClientForSelection = (EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent().getClientForExisting(m_edomainDN, 0);

			    currentClientForSelection.setName(node.getID());
			    setSelectedObjectDNList(app, m_edomainDN);
			    app.showGuiObject(new EsmtEdGuiObject(currentClientForSelection, app, node, m_contextDN));

			    } catch(Exception x) {
				    x.printStackTrace();
			    }
		    } else {
			    debug("onTreeSelectionChenged: improper call!");
		    }
	    }
	}

    protected void setClientSelectedOracleContext(String contextDN)
        throws Exception

    {
        EsmcEdClient client = (EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent()
                                   .getClientForExisting("", 0);
        client.setSelectedAdministrationContext(contextDN);
    }


    protected void setSelectedObjectDNList(EsmoAppComponent app, String edomainDN)
    {
        // The type and a one-element DN list are set together so the app knows what is selected;
        // for example, a domain DN becomes the list [edomainDN].
        app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN);

        String ids[] = new String[1];

        ids[0] = edomainDN;

        app.setSelectedObjectDNList(ids);

        try
        {
        EsmcEdClient client = (EsmcEdClient) getClientForExisting();
        client.setThisEnterpriseDomainDN(edomainDN);
        }

        catch (Exception e)
        {
            // A failure to update the client is printed and shown to the user, but the app's
            // selection stays changed.
            e.printStackTrace();

            app.showOperationErrorMessage(e.toString());
        }
    }

    /**
     * There is nothing to undo before the selection moves away from a domain node.
     */
    public void treeSelectionChanging(DTreeSelectionEvent event,
                                      TreeItem selectedTree) {
    }
}
