/*
 * Supplies the list of authorized users in the directory tree and a UserProxy for each user name.
 * The proxy's context is read through getOracleAdministrationContext each time an item is built,
 * and the client name from construction is passed along. The directory resource is fetched from
 * the client runtime only inside getClientForCreate and held in m_res. The error, warning and
 * message methods forward to it only after it has been found.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAuthUsersDataSource;
import oracle.sysman.vt.euser.integration.proxy.UserProxy;

public class UsersDataSource extends EsmtAuthUsersDataSource
{

    public UsersDataSource()
    {
        m_res = null;
        m_clientName = null;
    }

    public UsersDataSource(DataDrivenTree dataddtree)
    {
        super(dataddtree);
        m_res = null;
        m_clientName = null;
    }

    /**
     * nodeRef and domainDN go to the superclass; only clientName is kept here.
     */
    public UsersDataSource(TreeDataSource nodeRef, DataDrivenTree dataddtree, String domainDN, String clientName)
    {
        super(nodeRef, dataddtree, domainDN);
        m_res = null;
        m_clientName = null;
        m_clientName = clientName;
    }

    protected ClientObject getClientForCreate()
        throws Exception
    {
        ClientObject clientobject = null;
        // The resource is fetched on each call. When it is absent, a trace line is written and
        // null is returned.
        initializeResource();
        if(m_res != null)
            clientobject = ((EsmaSecurityComponent)m_res).getClientForCreate(true, m_clientName);
        else
            debug("getClientForCreate: no Resource!");
        return clientobject;
    }

    protected EsmoTreeProxy getItemProxy(int model, String name)
    {
        String context = null;
        // If reading the administration context throws, the stack trace is printed and the proxy
        // is still built, with a null context. The proxy's second argument is always null here.
        try
        {
            context = getOracleAdministrationContext();
        }
        catch(EsmcEdClientException ex)
        {
            ex.printStackTrace();
        }
        return new UserProxy(getTree(), null, context, name, m_clientName);
    }

    private void initializeResource()
    {
        debug("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        // Only a successful lookup assigns m_res, so an earlier resource survives a later failed
        // lookup.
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
}
