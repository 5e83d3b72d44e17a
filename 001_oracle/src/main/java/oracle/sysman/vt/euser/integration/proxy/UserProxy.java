/*
 * Serves a single enterprise user item in the tree and binds it to an admin client whose name is
 * fixed at construction. The no-argument and five-argument constructors look up the
 * "oracle_sysman_directory" resource from the default ClientRuntime; the tree-only constructor
 * does not, so m_res stays null there. Editing a user hands the inherited m_userRec to the
 * resource. Building the detail view fetches the named client, wraps it in an EsmtEuGuiObject, and
 * then records the inherited m_eUserDN as the selected object on the resource. Only the
 * five-argument constructor sets a client name.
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
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuItemProxy;

/**
 * 
 * The oracle.sysman.vt.euser.integration.proxy package contains classes dealing with the 
 * extension of EU Server plug-in into 10G DB.
 */
public class UserProxy extends EsmtEuItemProxy {
	/**
	 * Stays null unless the five-argument constructor ran, in which case getClientForExisting()
	 * throws.
	 */
	private String m_clientName = null; // this is typically the switched-to clientName (for Security)
	private EsmaSecurityResource m_res = null;
	
	public UserProxy() {
		super();
		
		initializeResource();
	}
	
	/**
	 * This constructor skips initializeResource, so methods that use m_res log and return null or
	 * fail on the cast.
	 */
	public UserProxy(DataDrivenTree tree) {
		super(tree);
	}
	
    public UserProxy(DataDrivenTree tree, String pid, String userName, String scopeDesc, String clientName) {
    	// userName is handed to the superclass; this class keeps only the client name and
    	// resource.
    	super(tree, pid, userName, scopeDesc);
    	
    	m_clientName = clientName;
    	
    	initializeResource();
	}	

	/**
	 * Uses m_userRec inherited from the superclass, and needs the resource to also be an
	 * EsmaSecurityComponent.
	 */
	@Override   
    protected void edit_user() {	    
		((EsmaSecurityComponent) m_res).edit_user(m_userRec);		
	}
    
    /**
     * create a client through the security resource
     */  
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
        
        // this is different for 10g DB (got to have client name passed at construction time)
        String cln = m_clientName;
        
        if (cln != null) {
            this.debug("getClientForExisting: " + cln);
            return this.getClientForExisting(cln);
        }
        
        // Reached when no client name was given at construction; getDetailGuiObject lets it
        // propagate.
        throw new Exception("getClientForExisting: unknown!");
    }

	
    protected ClientObject getClientForExisting(String clientName) throws Exception {
        ClientObject client = null;

        this.debug("getClientForExisting: enter " + clientName);
        
        if (m_res != null) {
            // Without a resource this returns null rather than throwing, and the caller gets a
            // null client.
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
	
	// An exception here ends the method before the selected DN list is set.
	client = this.getClientForExisting();
	go = new EsmtEuGuiObject(client, m_res, nodeKey);
		
	if (go == null) {
	    throw new Exception("getGetailGuiObject: failed");
	}
		
	this.debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
	
	// Runs only after the client lookup and GUI object creation succeed, so a failed lookup leaves
	// the resource's selection unchanged.
	this.setSelectedObjectDNList(m_res, m_eUserDN);
	return go;
    }

	protected Object getDirectoryDetailObject(TreeItem item) {
		// No directory detail object is ever supplied for a user item.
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
        // Throws when no client name was set, so the context cannot be applied on instances made
        // by the shorter constructors.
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
