/*
 * Builds the editor for a first-level tree node by using the node's ID as the name of an admin
 * client. getDetailGuiObject stores that ID in m_clientName, tries to fetch an existing client by
 * that name, and falls back to creating one. If creation throws, it shows an error alert and uses
 * a fresh EsmcEdClient. Because m_clientName is replaced on each detail request, later calls such
 * as setClientSelectedOracleContext act on the client of the most recently shown node. The
 * resource that supplies all clients is looked up only by the no-argument constructor.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tab proxy for 10g DB Plug-in for handling first level objects
 */
public class RootProxy extends EsmaRootProxy {
	/**
	 * Null until getDetailGuiObject runs, so getClientForExisting() throws before any node has
	 * been shown.
	 */
	private String m_clientName = null; // this is typically the switched-to clientName (for Security)
	private EsmaSecurityResource m_res = null;
	
	public RootProxy() {
		super();
        initializeResource();
	}
	
	/**
	 * This constructor skips initializeResource, so m_res stays null and client lookup and
	 * creation only log and return null.
	 */
	public RootProxy(DataDrivenTree tree) {
		super(tree);
	}

    /**
     * debug output
     */
    public void debug(String s) {
        // The prefix marks trace lines from this class among other proxies' output.
        AdminTRACE.out("RootProxy: " + s); 
    }
    
    /**
     * create a client through the security resource
     */  
    @Override
	protected ClientObject getClientForCreate(String clientName) throws Exception {
        ClientObject client = null;

        if (m_res != null) {
            // The cast requires the registered resource to also be an EsmaSecurityComponent,
            // otherwise a ClassCastException is raised.
            client = ((EsmaSecurityComponent) m_res).getClientForCreate(true, clientName);
        }
        else {
           this.debug("getClientForCreate: no Resource!");
        }

        return client;
    }
      

	@Override
	protected ClientObject getClientForExisting() throws Exception {
        ClientObject client = null;
        
        this.debug("getClientForExisting: enter..");
        
        // the client name is taken from the selected tree item
        String cln = m_clientName;
        
        if (cln != null) {
            this.debug("getClientForExisting: " + cln);
            return this.getClientForExisting(cln);
        }
        
        // Thrown only before a node has been shown; getDetailGuiObject catches it and goes on to
        // create a client.
        throw new Exception("getClientForExisting: unknown!");
    }

	
	protected ClientObject getClientForExisting(String clientName) throws Exception {
        ClientObject client = null;

        this.debug("getClientForExisting: enter " + clientName);
        
        if (m_res != null) {
            // Without a resource this yields null rather than an exception, which does not trigger
            // the create fallback in getDetailGuiObject.
            client = m_res.getClientForExisting(clientName);
        }
        else {
        	this.debug("getClientForExisting: no Resource!");
        }
        
        return client;
    }    

	@Override
	protected GuiObject getDetailGuiObject(TreeItem nodeKey) throws Exception {
		GuiObject go = null;
		ClientObject client = null;
		
		this.debug("getDetailGuiObject: enter..");
		
		// The node ID doubles as the client name, and this replaces the name left by any
		// previously shown node.
		m_clientName = nodeKey.getID();
		
		this.debug("getDetailGuiObject: client " + m_clientName);

		this.debug("getDetailGuiObject: get an existing client " + m_clientName);
		try {
		    this.debug("getDetailGuiObject:Trying to get the Existing..");
		    // The catch below runs only if this throws; a null result is kept as the client.
		    client = this.getClientForExisting();	
		}
		catch (Exception e) {
		    // there is no existing client, so create one now
		    this.debug("getDetailGuiObject:Caught exception  :clientCreate..");
		    
		    try {
		    	// Returns null when there is no resource, and the editor below is then built on a
		    	// null client.
		    	client = this.getClientForCreate(m_clientName);
		    }
		    catch (Exception ee) {
		    	// report the error and fall back to an editor with a fresh client
		        String message = ((EsmaSecurityComponent)m_res).getMessage("2519",false);
		        ((EsmaSecurityComponent)m_res).showOperationErrorMessageByAlert(message);
		    	// Message "2519" from the component is shown as an alert, and the user still gets
		    	// an editor built on a new client with flags true and false instead of an error.
		    	return new EsmaRootGuiObject(new EsmcEdClient(true, false), m_res, nodeKey);
		    }
		}
		
		
		this.debug("getDetailGuiObject:Creating EsmaRootGuiObject..");
		go = new EsmaRootGuiObject(client, m_res, nodeKey);
		
		if (go == null) {
			throw new Exception("getGetailGuiObject: failed");
		}
		
		this.debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
		return go;
    }

	protected Object getDirectoryDetailObject(TreeItem item) {
		// No directory detail object is ever supplied for a root node.
		return null;
	}

    /**
     * setup our resource so we can find our client
     */
    private void initializeResource() {
        this.debug("initializeResource: enter..");

        ClientRuntime rt = ClientRuntime.getDefault();
        Object resource = rt.getResource("oracle_sysman_directory");
        if (resource instanceof EsmaSecurityResource) {
        	m_res= (EsmaSecurityResource) resource;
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
        // Uses the client named by the last node shown, and throws if no node has been shown yet.
        EsmcEdClient client = (EsmcEdClient) this.getClientForExisting();
        client.setSelectedAdministrationContext(oracleContextDN);
    }
   
    /**
     * force client to prefetch - std feature for DB Plug-in 
     */
    @Override
    protected boolean standAlone() {
        return false;
    }

	protected boolean testShowGuiObject(EsmaRootGuiObject guiObject) {
        // Result is true only when the tree's app component is a TreeDetailAppComponent and the
        // resource accepts the object for that detail panel; a null or other component gives
        // false.
        boolean bRet = false;
        
        Object base = this.getTree().getAppComponent();
        this.debug("testShowGuiObject: " + base);
        if (base == null) {
        	this.debug("testShowGuiObject: no base tree detail!");
        }
        else if (base instanceof TreeDetailAppComponent) {
        	this.debug("testShowGuiObject: got the base detail..");
        	TreeDetailPanel dpanel =((TreeDetailAppComponent) base).getTreeDetail();
        	bRet = m_res.testShowGuiObject(guiObject, dpanel);
        }
        else {
        	this.debug("testShowGuiObject: unknown tree detail type!");
        }

    	return bRet;
	}
}
