/*
 * Supplies one level of a directory-entries tree, which can be opened either from the main tree or
 * from a dialog. Each level creates entry proxies and, for a given domain DN, a child level of the
 * same kind. Top tree, entry type, client name, dialog flag and search-path dialog tree are copied
 * from each level into the next, so a whole subtree shares them. The directory resource is looked
 * up under "oracle_sysman_directory" only inside getClientForCreate and kept in m_res. Error,
 * message, warning and setData calls are forwarded to it and have no effect while it is null.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;
import oracle.sysman.vt.euser.integration.proxy.EntryProxy;

public class EntriesDataSource extends EsmaEntriesDataSource
{

    public EntriesDataSource(EsmaEntriesDataSource topTree, DataDrivenTree dataddtree, String type, String domainDN, String clientName, boolean fromDialog)
    {
        // Delegates to the full constructor with a null search-path dialog tree.
        this(topTree, dataddtree, type, domainDN, clientName, fromDialog, null);
    }

    public EntriesDataSource(EsmaEntriesDataSource topTree, DataDrivenTree dataddtree, String type, String domainDN, String clientName, boolean fromDialog, 
            EsmtSearchPathTree treeDlg)
    {
        super(topTree, dataddtree, type, domainDN, fromDialog, treeDlg);
        m_res = null;
        m_clientName = null;
        m_dialogTree = false;
        m_clientName = clientName;
        // m_dialogTree keeps fromDialog so that it can be handed on unchanged whenever a child
        // level is created.
        m_dialogTree = fromDialog;
    }

    protected ClientObject getClientForCreate()
        throws Exception
    {
        ClientObject clientobject = null;
        // The resource is fetched again on each call. If it is missing, the method traces and
        // returns null instead of throwing.
        initializeResource();
        if(m_res != null)
            clientobject = ((EsmaSecurityComponent)m_res).getClientForCreate(true, m_clientName);
        else
            debug("getClientForCreate: no Resource!");
        return clientobject;
    }

    public EsmoTreeProxy getItemProxy()
    {
        // The proxy gets the top tree and this data source itself, so it can reach both the level
        // it belongs to and the root of the entries tree.
        return new EntryProxy(m_top, getTree(), this, m_clientName, m_fromDialog);
    }

    public EsmoTreeDataSource getTreeDataSource(String domainDN)
    {
        // Only domainDN differs between this level and the child. For example, expanding an entry
        // whose DN is D yields a new EntriesDataSource rooted at D, with the same top tree, type,
        // client, dialog flag and dialog tree.
        return new EntriesDataSource(m_top, getTree(), m_type, domainDN, m_clientName, m_dialogTree, m_treeDlg);
    }

    private void initializeResource()
    {
        debug("initializeResource: enter..");
        Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        // A failed lookup leaves m_res untouched, so a resource obtained earlier is still used.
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
    private boolean m_dialogTree;
}
