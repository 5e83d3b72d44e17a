/*
 * Supplies the root of an enterprise-roles subtree. For a context, it builds the folder proxy
 * shown in the tree and the EnterpriseRolesDataSource that lists that context's roles. The domain
 * DN, context DN and client name given at construction are passed to both. Operation errors are
 * only traced.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseRolesFolderProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EnterpriseRolesRootDataSource extends EsmtEdTreeDataSource
{

    public EnterpriseRolesRootDataSource()
    {
        m_clientName = null;
        m_domainDN = null;
        m_contextDN = null;
    }

    public EnterpriseRolesRootDataSource(DataDrivenTree dataddtree, String domainDN, String contextName, String clientName)
    {
        super(dataddtree, domainDN, contextName);
        m_clientName = null;
        m_domainDN = null;
        m_contextDN = null;
        m_clientName = clientName;
        m_domainDN = domainDN;
        m_contextDN = contextName;
    }

    private void debug(String s)
    {
        AdminTRACE.out((new StringBuffer("EnterpriseRolesRootDataSource: ")).append(s).toString());
    }

    protected EsmoTreeDataSource getEnterpriseRolesDataSource(String contextName)
    {
        // The stored context DN fills the child's contextName slot, and the contextName argument
        // becomes the child's name.
        return new EnterpriseRolesDataSource(getTree(), m_domainDN, m_contextDN, contextName, m_clientName);
    }

    protected String getID()
    {
        // No ID is supplied for this node; the result is always null.
        return null;
    }

    protected TreeProxy getTreeProxy(String contextName)
    {
        return new EnterpriseRolesFolderProxy(getTree(), contextName, m_contextDN, m_clientName);
    }

    protected void setTreeDataSource()
    {
    }

    protected void showOperationErrorMessage(String text, int severity)
    {
        // Errors are written to the trace with their severity and are not shown in the interface.
        debug((new StringBuffer(String.valueOf(text))).append(" : ").append(severity).toString());
    }

    private String m_clientName;
    private String m_domainDN;
    private String m_contextDN;
}
