package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

/**
 * 
 * The oracle.sysman.vt.euser.integration.proxy package contains classes dealing with the 
 * extension of EU Server plug-in into 10G DB.
 */
public class RootContextProxy extends EsmaRootContextProxy {
    /**
     * Set once at construction. A null value makes every existing-client lookup throw.
     */
    private String m_clientName = null;
    private EsmaSecurityResource m_res = null;
    
    public RootContextProxy(DataDrivenTree tree, EsmoTreeDataSource treeDS, String clientName) {
        super(tree, treeDS);
        
        m_clientName = clientName;

        // Runs after super(), so the superclass constructor sees a null resource.
        initializeResource();
    }

    /**
     * clear the actions of the existing client
     */  
    @Override
    protected void clearClientActions() throws Exception {        
        // Throws if no name was given. A missing resource yields a null client, which makes
        // clearActions throw NullPointerException.
        EsmcEdClient client = (EsmcEdClient) this.getClientForExisting();

        // clear old client actions
        client.clearActions();
    }
    
    /**
     * create a client through the security resource
     */  
    protected ClientObject getClientForCreate(String clientName) throws Exception {
        ClientObject client = null;

        // A missing resource gives a null client instead of an exception.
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
        // Only a null name throws; a name with no resource still returns null.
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
        // A null result means the root context node shows no detail editor.
        GuiObject go = null;
               
        return go;
    }

    /**
     * setup our resource so we can find our client
     */
    private void initializeResource() {
        this.debug("initializeResource: enter..");

        ClientRuntime rt = ClientRuntime.getDefault();
        // Shares the "oracle_sysman_directory" resource key with the other proxies in this
        // package.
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
        // The cast requires the resource to return an EsmcEdClient; a null client fails on the
        // next call.
        EsmcEdClient client = (EsmcEdClient) this.getClientForExisting();
        client.setSelectedAdministrationContext(oracleContextDN);
    }
    
    /**
     * force client to prefetch - std feature for DB Plug-in 
     */
    @Override
    protected boolean standAlone() {
        // False marks this proxy as part of the DB plug-in, which forces the client to prefetch.
        return false;
    }
}
