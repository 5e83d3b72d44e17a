/*
 * Supplies the grant level under one enterprise role in the directory tree. It creates the folder
 * proxy for granted users and, when that folder is expanded, a data source listing the role's
 * users under a given users DN. The context DN and client name given at construction are passed
 * unchanged to every proxy and child source it creates. The directory resource is fetched from the
 * client runtime only inside getClientForCreate and cached in m_res. Until that call has found an
 * EsmaSecurityResource, the error, warning and message methods do nothing.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErGrantTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseUsersFolderProxy;

public class EnterpriseRolesGrantDataSource extends EsmtErGrantTreeDataSource
{

    public EnterpriseRolesGrantDataSource()
    {
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
    }

    public EnterpriseRolesGrantDataSource(DataDrivenTree dataddtree)
    {
        super(dataddtree);
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
    }

    /**
     * The parameter order differs from the roles source: name comes before contextName. clientName
     * is kept here rather than passed to the superclass.
     */
    public EnterpriseRolesGrantDataSource(DataDrivenTree dataddtree, String domainName, String name, String contextName, String clientName)
    {
        super(dataddtree, domainName, name, contextName);
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
        m_clientName = clientName;
        m_contextDN = contextName;
    }

    protected ClientObject getClientForCreate()
        throws Exception
    {
        ClientObject clientobject = null;
        initializeResource();
        // The component is asked for a client with the flag true and this source's client name.
        // When no resource is found, the method traces and returns null instead of throwing.
        if(m_res != null)
            clientobject = ((EsmaSecurityComponent)m_res).getClientForCreate(true, m_clientName);
        else
            debug("getClientForCreate: no Resource!");
        return clientobject;
    }

    protected EsmoTreeDataSource getEnterpriseUsersDataSource(String domain, String role, String usersDN)
    {
        // Builds the users source for one role from the role and usersDN, together with this
        // source's context DN and client name.
        return new EnterpriseRoleUsersDataSource(getTree(), domain, role, m_contextDN, usersDN, m_clientName);
    }

    protected TreeProxy getItemProxy(String virtualName, String defaultName)
    {
        // The proxy receives defaultName before virtualName, the reverse of this method's own
        // parameter order.
        return new EnterpriseUsersFolderProxy(getTree(), defaultName, virtualName, m_contextDN, m_clientName);
    }

    private void initializeResource()
    {
        debug("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        if(resource instanceof EsmaSecurityResource)
        {
            m_res = (EsmaSecurityResource)resource;
            debug("initializeResource: ok..");
        } else
        {
            debug("initializeResource: failed!");
        }
    }

    protected void processConfigLDAPError(EsmcEdClientException e)
    {
        // The cast requires the directory resource to also be an EsmaSecurityComponent; if it is
        // not, a ClassCastException is thrown.
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).processConfigLDAPError(e);
    }

    protected void processError(Exception e)
    {
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).processError(e);
    }

    protected void processFatalError(EsmcEdClientException e)
    {
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).processFatalError(e);
    }

    protected void processServerUnavailableError(EsmcEdClientException e)
    {
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).processServerUnavailableError(e);
    }

    protected void setTreeDataSource()
    {
    }

    protected void showOperationErrorMessage(String text, int severity)
    {
        debug((new StringBuffer(String.valueOf(text))).append(" : ").append(severity).toString());
        // The caller's severity goes only to the trace; the component always receives 0.
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).showOperationErrorMessage(text, 0);
    }

    protected void showWarning(Object parent, String text)
    {
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).showAlert(text, 0, 4);
    }

    protected boolean standAlone()
    {
        return false;
    }

    private EsmaSecurityResource m_res;
    private String m_clientName;
    private String m_contextDN;
}
