/*
 * Supplies the top of the directory tree. For a domain DN and context name, it creates the
 * databases, domains and context-users data sources, and it wraps any of these in a ContainerProxy
 * node. Each child receives the tree and the client name given at construction, while the domain
 * DN and context name are passed per call. Messages are looked up in the directory resource of the
 * client runtime on each request, and operation errors are only traced.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.ContainerProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class RootDataSource extends EsmaRootDataSource
{

    public RootDataSource()
    {
        m_clientName = null;
    }

    public RootDataSource(DataDrivenTree dataddtree)
    {
        super(dataddtree);
        m_clientName = null;
    }

    public RootDataSource(DataDrivenTree dataddtree, String domainDN, String clientName)
    {
        super(dataddtree, domainDN);
        m_clientName = null;
        m_clientName = clientName;
    }

    private void debug(String s)
    {
        AdminTRACE.out((new StringBuffer("RootDataSource: ")).append(s).toString());
    }

    protected EsmoTreeDataSource getDatabasesDataSource(String domainDN, String contextName)
    {
        debug((new StringBuffer("getDatabasesDataSource for client ")).append(m_clientName).toString());
        // The databases and domains sources are created with a null first argument; the users
        // source constructor takes no such argument.
        return new DatabasesDataSource(null, getTree(), domainDN, contextName, m_clientName);
    }

    protected EsmoTreeDataSource getDomainsDataSource(String domainDN, String contextName)
    {
        debug((new StringBuffer("getDomainsDataSource for client ")).append(m_clientName).toString());
        return new DomainsDataSource(null, getTree(), domainDN, contextName, m_clientName);
    }

    protected String getID()
    {
        // Unlike the enterprise-roles root, which returns null, this node's ID comes from the tree
        // node.
        return getNode().getID();
    }

    protected String getMessage(String id, boolean isError)
    {
        String message = null;
        // The resource is looked up anew on each call rather than cached. The method returns null
        // when the resource is not an EsmaSecurityResource, so callers must handle a missing
        // message.
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        if(resource instanceof EsmaSecurityResource)
            message = ((EsmaSecurityResource)resource).getMessage(id);
        return message;
    }

    protected TreeProxy getTreeProxy(EsmoTreeDataSource treeDS)
    {
        // Each child source made by the factory methods above is shown through the same kind of
        // container proxy, with this tree's client name.
        return new ContainerProxy(getTree(), treeDS, m_clientName);
    }

    protected EsmoTreeDataSource getUsersDataSource(String domainDN, String contextName)
    {
        debug((new StringBuffer("getUsersDataSource for client ")).append(m_clientName).toString());
        return new ContextUsersDataSource(getTree(), domainDN, contextName, m_clientName);
    }

    protected void setTreeDataSource()
    {
    }

    protected void showOperationErrorMessage(String text, int severity)
    {
        // Errors are written to the trace with their severity and are not displayed.
        debug((new StringBuffer(String.valueOf(text))).append(" : ").append(severity).toString());
    }

    protected boolean standAlone()
    {
        return false;
    }

    private String m_clientName;
}
