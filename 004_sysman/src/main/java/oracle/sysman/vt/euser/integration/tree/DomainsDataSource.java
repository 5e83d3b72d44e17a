/*
 * Adapts the domains tree source to run inside a host console rather than standalone: standAlone
 * reports false, and client creation, error reporting, alerts and data hand-off are forwarded to
 * the security component that the client runtime registers as "oracle_sysman_directory".
 * getClientForCreate looks that resource up on every call and showConcurrentAlert does so only
 * when none is held. Every forwarding method does nothing, or only traces, while no resource is
 * held. Child items become DomainProxy objects bound to the context DN, and getTreeDataSource
 * builds an EnterpriseRolesRootDataSource that carries the same context DN and client name.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.integration.proxy.DomainProxy;

public class DomainsDataSource extends EsmtDomainsDataSource
{

    /**
     * Held as the resource type but cast to EsmaSecurityComponent at each use; null until
     * initializeResource finds a matching resource.
     */
    private EsmaSecurityResource m_res = null;
    private String m_clientName = null;
    /**
     * Both stay null with the first two constructors, so clients are requested with a null name
     * and proxies get a null context DN.
     */
    private String m_contextDN = null;

    public DomainsDataSource()
    {
    }

    public DomainsDataSource(DataDrivenTree datadriventree)
    {
        super(datadriventree);
    }

    public DomainsDataSource(TreeDataSource treedatasource, DataDrivenTree datadriventree, String s, String contextDN,
            String clientName)
    {
        super(treedatasource, datadriventree, s, contextDN);
        m_contextDN = contextDN;
        m_clientName = clientName;
    }

    /**
     * Repeats the lookup on each call, so a resource registered later is picked up; without one it
     * traces and returns null instead of throwing.
     */
    protected ClientObject getClientForCreate()
        throws Exception
    {
        Object obj = null;
        initializeResource();
        if (m_res != null)
            obj = ((EsmaSecurityComponent) m_res).getClientForCreate(true, m_clientName);
        else
            debug("getClientForCreate: no Resource!");
        return ((ClientObject) (obj));
    }

    protected boolean standAlone()
    {
        return false;
    }

    public EsmoTreeDataSource getTreeDataSource(String s)
    {
        debug("getTreeDataSource: get a datasource for " + m_clientName);
        return new EnterpriseRolesRootDataSource(getTree(), s, m_contextDN, m_clientName);
    }

    private void initializeResource()
    {
        debug("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        // instanceof also rejects null, so a failed lookup leaves m_res as it was, keeping any
        // earlier value.
        if (resource instanceof EsmaSecurityResource)
        {
            m_res = (EsmaSecurityResource) resource;
            debug("initializeResource: ok..");
        } else
        {
            debug("initializeResource: failed!");
        }
    }

    protected void processConfigLDAPError(EsmcEdClientException esmcedclientexception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processConfigLDAPError(esmcedclientexception);
    }

    protected void processError(Exception exception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processError(exception);
    }

    protected void processFatalError(EsmcEdClientException esmcedclientexception)
    {	
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processFatalError(esmcedclientexception);
    }

    protected void processServerUnavailableError(EsmcEdClientException esmcedclientexception)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).processServerUnavailableError(esmcedclientexception);
    }

    protected void setData(EsmcEdDataSource esmcedatasource)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).setData(esmcedatasource);
    }

    protected void setTreeDataSource()
    {
    }

    protected void showConcurrentAlert(String s)
    {
        // Looks up the resource if no create call has found it yet; without one the alert is
        // skipped.
        if (m_res == null)
            initializeResource();
        if (m_res != null)
            showConcurrentAlert(((EsmaSecurityComponent) m_res).getComponentFrame(), s);
    }

    /**
     * The number i reaches only the trace; the component is handed 0.
     */
    protected void showOperationErrorMessage(String s, int i)
    {
        debug(s + " : " + i);
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).showOperationErrorMessage(s, 0);
    }

    /**
     * obj is ignored; the text goes to the component's alert with the fixed arguments 0 and 4.
     */
    protected void showWarning(Object obj, String s)
    {
        if (m_res != null)
            ((EsmaSecurityComponent) m_res).showAlert(s, 0, 4);
    }

    /**
     * The tree's index and name pass straight to DomainProxy together with the context DN stored
     * at construction.
     */
    protected EsmoTreeProxy getItemProxy(int i, String s)
    {
        return new DomainProxy(getTree(), i, s, m_contextDN);
    }
}
