/*
 * Lists the roles of one enterprise domain as two-column rows fetched through that domain's
 * client, under a header taken from the message bundle. While its node is selected, it listens for
 * operation events from the security component. It redisplays its detail page when a chosen event
 * arrives and the current node is its own. It stops listening before the selection moves away.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

/*
  Tree proxy listing the roles of an enterprise domain. It redisplays its
  detail page when operation events arrive while its node is selected.
*/

public class EsmtEdRoleProxy extends EsmtGrantProxy
    implements OperationEventListener {

    /**
     * Key for the domain's client and for its role lookup.
     */
    private String m_edomainDN = null;
    private String m_contextDN = null;
    private String m_userDN = null;
    private EsmaSecurityComponent m_app = null;

    private static String m_sPackage = "oracle.sysman.resources";
    /**
     * Static bundle shared by all instances; each constructor sets its package again.
     */
    private static MessageBundle m_msgBundle = new MessageBundle(
            "Esmt");


    public EsmtEdRoleProxy(DataDrivenTree r, String edomainDN) {
        this(r, edomainDN, null);
    }

    public EsmtEdRoleProxy(DataDrivenTree r, String edomainDN,
                           String selectedContext) {
        super(r);

        debug(new StringBuffer().append("EsmtEdRoleProxy: [").append(edomainDN)
                                .append("]..").toString());

        m_edomainDN = edomainDN;
        m_contextDN = selectedContext;

        m_msgBundle.setPackage(m_sPackage);
    }

    /**
     * Clear out the client actions.
     *
     */


    protected void clearClientActions() throws Exception {
        // Uses the client keyed by this domain's DN, so only that client's pending actions are
        // cleared.
        EsmcEdClient client = (EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent()
                                            .getClientForExisting(m_edomainDN, 0);

        client.clearActions();
    }

    /**
     * This operation gets the data from the source and returns a string
     * array.
     */


    protected String[][] getDataStrings() {
        // Starts as an empty array, so a failed lookup returns zero rows instead of null.
        String rv[][] = new String[0][2];

        try {
            DataSource grantSrc = ((EsmcEdClient) ((EsmoTreeProxy) this).getAppComponent()
                                              .getClientForExisting(m_edomainDN, 0))
                                      .getEnterpriseDomainRoles(m_edomainDN);

            int grantCount = grantSrc.getItemCount();

            // One row per role: column 0 holds getData(i) and column 1 holds getData(i, 0). For
            // example, a source with 3 items gives a 3 by 2 array.
            rv = new String[grantCount][2];

            for (int i = 0; i < grantCount; i++) {
                rv[i][0] = (String) grantSrc.getData(i);
                rv[i][1] = (String) grantSrc.getData(i, 0);
            }
        }

        catch (Exception e) {
            // Errors are only traced; the rows filled before the failure, or none, are returned.
            debug(new StringBuffer().append("getDataStrings: [")
                                    .append(e.toString()).append("]")
                                    .toString());
        }

        return rv;
    }

    /**
     * Return the header title.
     */


    protected String getHeaderString() {
        String headerTitle =
            m_msgBundle.getMessage("2201", false);

        return headerTitle;
    }

    protected String getSelectedOracleContext()
    {
    // Placeholder text is returned while no context DN was supplied.
    String theContext = "EsmtEdRoleProxy: UNASSIGNED!";

    if (m_contextDN != null)
        theContext = m_contextDN;

    return theContext;
    }

    /**
     * Invoked on an tree selection change. Normally implementations of this
     * operation will change the GUI detail display.
     */


    protected void onTreeSelectionChanged(DTreeSelectionEvent e,
                                          TreeItem selectedTree) {
        super.debug(new StringBuffer().append(
                "onTreeSelectionChanged: entered..").toString());

        DataDrivenTree treeFromEvent = ((TreeProxy) this).getTree();

        Object stringForTreeSelection = treeFromEvent.getAppComponent();

        // Registers as a listener only when the app component is a security component.
        if (stringForTreeSelection instanceof EsmaSecurityComponent) {
            EsmaSecurityComponent activityBar = (EsmaSecurityComponent) stringForTreeSelection;

            if (activityBar != null) {
                activityBar.addOperationEventListener(this);
            }
        }

        // The base class handles the selection itself after the listener is registered.
        super.onTreeSelectionChanged(e, selectedTree);
    }

    /**
     * For OperationEventListener: redisplays the detail page for
     * operation events 2 and 5.
     */


    public void operationPerformed(OperationEvent e) {
        int opID = e.getEventID();

        if (opID == 2 ||
                (opID == 5)) {
            // Assumes the tree's app component is an EsmaSecurityComponent, the only kind this
            // listener is registered on.
            EsmaSecurityComponent app = (EsmaSecurityComponent) ((TreeProxy) this).getTree()
                                                        .getAppComponent();

            TreeItem item = app.getCurrentSelectedNode();

            // With no selected node, there is nothing to redisplay.
            if (item == null) {
                return;
            }

            // perform these ops only if we are the current proxy

            if (item.equals(super.m_node)) {
                super.displayDetailPage(app);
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

    /**
     * Invoked before the tree selection changes; stops listening
     * for operation events.
     */


    public void treeSelectionChanging(DTreeSelectionEvent event,
                                      TreeItem selectedTree) {
        // Deregisters so that a proxy whose node is no longer selected stops reacting to operation
        // events.
        Object stringForTreeSelection = ((TreeProxy) this).getTree().getAppComponent();

        if (stringForTreeSelection instanceof EsmaSecurityComponent) {
            EsmaSecurityComponent activityBar = (EsmaSecurityComponent) stringForTreeSelection;

            if (activityBar != null) {
                activityBar.removeOperationEventListener(this);
            }
        }

        // Base handling runs after the listener has been removed.
        super.treeSelectionChanging(event, selectedTree);
    }
}
