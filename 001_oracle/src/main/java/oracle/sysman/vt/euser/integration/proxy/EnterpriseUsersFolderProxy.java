package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErGrantProxy;

/**
 * 
 * The oracle.sysman.vt.euser.integration.proxy package contains classes dealing with the 
 * extension of EU Server plug-in into 10G DB.
 */
public class EnterpriseUsersFolderProxy extends EsmtErGrantProxy {
    /**
     * Name of the client that already exists in the admin context; fixed at construction and never
     * reassigned, so every client lookup in this proxy resolves to this one name.
     */
    private String m_clientName = null;
    /**
     * Stays null when the runtime has no EsmaSecurityResource under "oracle_sysman_directory"; the
     * lookup methods then log and return null instead of throwing.
     */
    private EsmaSecurityResource m_res = null;
    
    public EnterpriseUsersFolderProxy(DataDrivenTree tree, String pid, String uniqueId, String scopeDesc, String clientName) {
        super(tree, pid, uniqueId, scopeDesc);
        
        // in this case (10G DB Plug-in for EnterpriseUser), client pre-exists in the admin context.
        m_clientName = clientName;

        // Runs after super(), so any lookup the superclass constructor makes still sees a null
        // resource.
        initializeResource();
    }

    /**
     * clear the actions of the existing client
     */  
    @Override
        protected void clearClientActions() throws Exception {        
        // The cast fails if the resource hands back a client that is not an EsmcEdClient. A null
        // lookup result, when no resource was found, makes the next call throw
        // NullPointerException.
        EsmcEdClient client = (EsmcEdClient) this.getClientForExisting();

        // clear old client actions
        client.clearActions();
    }
    
    /**
     * create a client through the security resource
     */  
        protected ClientObject getClientForCreate(String clientName) throws Exception {
        ClientObject client = null;

        // Without a resource this returns null rather than throwing; callers must handle a null
        // client.
        if (m_res != null) {
            client = ((EsmaSecurityComponent) m_res).getClientForCreate(true, clientName);
        }
        else {
            this.debug("getClientForCreate: no Resource!");
        }

        return client;
    }
    
    /**
     * get spec. client existing in the admin context
     */
        protected ClientObject getClientForExisting() throws Exception {
        ClientObject client = null;
        
        this.debug("getClientForExisting: enter..");
        
        String cln = m_clientName;
        // A null name is the only case that throws here. A known name with no resource still
        // returns null.
        if (cln != null) {
            this.debug("getClientForExisting: " + cln);
            return this.getClientForExisting(cln);
        }
        
        throw new Exception("getClientForExisting: unknown!");
    }

   /**
     * an existing client in the admin context
     */
        protected ClientObject getClientForExisting(String clientName) throws Exception {
        ClientObject client = null;

        this.debug("getClientForExisting: enter " + clientName);

        if (m_res != null) {
            client = m_res.getClientForExisting(clientName);
        }
        else {
            this.debug("getClientForExisting: no Resource!");
        }

        return client;
    }
    
    /**
     * currently this gui object has no details
     */
    @Override
    protected GuiObject getDetailGuiObject(TreeItem nodeKey) throws Exception {
        // Returning null means selecting this node opens no detail editor.
        GuiObject go = null;
               
        return go;
    }

    /**
     * setup our resource so we can find our client
     */
    private void initializeResource() {
        this.debug("initializeResource: enter..");

        ClientRuntime rt = ClientRuntime.getDefault();
        // The same resource key is used by every proxy in this package, so they all share one
        // security resource instance.
        Object resource = rt.getResource("oracle_sysman_directory");
        if (resource instanceof EsmaSecurityResource) {
            m_res = (EsmaSecurityResource) resource;
            this.debug("initializeResource: ok..");
        }
        else {
            this.debug("initializeResource: failed!");
        }
    }

    /**
     * set the selected administration context on the existing client
     */
    @Override
        protected void setClientSelectedOracleContext(String oracleContextDN) throws Exception {
        // Throws if no client name was given at construction; returns null and then fails on the
        // call below if no resource was found.
        EsmcEdClient client = (EsmcEdClient) this.getClientForExisting();
        client.setSelectedAdministrationContext(oracleContextDN);
    }
    
    /**
     * force client to prefetch - std feature for DB Plug-in 
     */
    @Override
    protected boolean standAlone() {
        // False marks this proxy as running inside the DB plug-in rather than standalone, which
        // makes the client prefetch.
        return false;
    }
}
