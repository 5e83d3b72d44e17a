/*
 * Supplies the enterprise-roles level of a data-driven directory tree. It builds a proxy for each
 * role item, and for a chosen role it builds a grant data source that carries the same context DN
 * and client name further down the tree. The directory resource is fetched from the client runtime
 * under "oracle_sysman_directory" only when getClientForExisting runs, and is then held in m_res.
 * Error, message, warning and setData calls are forwarded to that resource as an
 * EsmaSecurityComponent. They do nothing while m_res is still null, so they only take effect after
 * a client lookup has found the resource.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseRoleProxy;

public class EnterpriseRolesDataSource extends EsmtErTreeDataSource
{

    public EnterpriseRolesDataSource()
    {
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
    }

    public EnterpriseRolesDataSource(DataDrivenTree dataddtree)
    {
        super(dataddtree);
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
    }

    /**
     * contextName goes both to the superclass and into m_contextDN, and m_contextDN is what later
     * child data sources and proxies receive as their context.
     */
    public EnterpriseRolesDataSource(DataDrivenTree dataddtree, String domainName, String contextName, String name, String clientName)
    {
        super(dataddtree, domainName, contextName, name, clientName);
        m_res = null;
        m_clientName = null;
        m_contextDN = null;
        m_clientName = clientName;
        m_contextDN = contextName;
    }

    /**
     * Resolves dn through the directory resource, which is fetched again on every call. When the
     * runtime holds no EsmaSecurityResource, the method writes a trace line and returns null
     * instead of throwing.
     */
    protected ClientObject getClientForExisting(String dn)
        throws Exception
    {
        ClientObject clientobject = null;
        initializeResource();
        if(m_res != null)
            clientobject = m_res.getClientForExisting(dn);
        else
            debug("getClientForCreate: no Resource!");
        return clientobject;
    }

    protected EsmoTreeDataSource getGrantTreeDataSource(String domain, String role)
    {
        debug((new StringBuffer("getGrantTreeDataSource: ")).append(domain).append(" ").append(role).toString());
        // role becomes the grant data source's name argument. m_contextDN and m_clientName pass
        // through unchanged, so the grant subtree works on the same context and client as this
        // level.
        return new EnterpriseRolesGrantDataSource(getTree(), domain, role, m_contextDN, m_clientName);
    }

    protected EsmoTreeProxy getItemProxy(int model, String name, String id)
    {
        // Each role item gets a proxy built from this source's context DN plus the item's own name
        // and id.
        return new EnterpriseRoleProxy(getTree(), m_contextDN, name, id);
    }

    private void initializeResource()
    {
        debug("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        // A failed lookup leaves m_res as it was, so a resource found by an earlier call stays in
        // use.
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

    protected void setData(EsmcEdDataSource ds)
    {
        if(m_res != null)
            ((EsmaSecurityComponent)m_res).setData(ds);
    }

    protected void setTreeDataSource()
    {
    }

    protected void showOperationErrorMessage(String text, int severity)
    {
        debug((new StringBuffer(String.valueOf(text))).append(" : ").append(severity).toString());
        // The caller's severity is only traced; the component always receives 0.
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
