/*
 * Adapts the directory entry tree proxy to a host where the admin client already exists under a
 * name given at construction. Each constructor looks up the "oracle_sysman_directory" resource
 * from the default ClientRuntime and keeps it in m_res, and every client lookup or creation then
 * goes through that resource. Selecting a node refreshes the selection. Building the detail view
 * fetches the named client, records the node's base DN, and wraps both in an EsmaContextGuiObject.
 * With the no-argument constructor no client name is set, so getClientForExisting() throws.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntryProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * 
 * The oracle.sysman.vt.euser.integration.proxy package contains classes dealing with the 
 * extension of EU Server plug-in into 10G DB.
 */
public class EntryProxy extends EsmaEntryProxy {
	private String m_clientName = null; // this is typically the switched-to clientName (for Security)
	private String m_baseDN = null;     // the generic operating context for all objects shown in this tabs tree
	/**
	 * Set only by initializeResource; stays null when the runtime has no resource of this type.
	 */
	private EsmaSecurityResource m_res = null;
	
    /**
     * Default constructor.
     */
    public EntryProxy() {
    	super();
    	
    	// No client name is set on this path, so every call to getClientForExisting() here ends in
    	// an exception.
    	initializeResource();
    }
        
    public EntryProxy(EsmaEntriesDataSource ds, DataDrivenTree tree, EsmtDNDataSource dnds, String clientName, boolean lazyLoad) {
    	// lazyLoad is only forwarded to the superclass; this class does not read it.
    	super(ds, tree, dnds, lazyLoad);
    	
    	// getClientForExisting() has no other source for the name, so it must be stored before any
    	// detail view is requested.
    	m_clientName = clientName;
    	
    	initializeResource();
    }

    /**
     * debug output
     */
    public void debug(String s) {
        AdminTRACE.out("EntryProxy: " + s); 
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

        // Null when no resource was found, so callers must cope with a null client rather than an
        // exception.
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
        
        // Reached only when no client name was supplied; getDetailGuiObject does not catch this,
        // so it reaches that method's caller.
        throw new Exception("getClientForExisting: unknown!");
    }

	
	protected ClientObject getClientForExisting(String clientName) throws Exception {
        ClientObject client = null;

        this.debug("getClientForExisting: enter " + clientName);
        
        if (m_res != null) {
            // Without a resource the method returns null instead of throwing, so the caller gets a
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
		
		this.debug("getDetailGuiObject: enter..");
		
		this.debug("getDetailGuiObject: client " + m_clientName);

		this.debug("getDetailGuiObject: get an existing client " + m_clientName);
		// Any exception here ends the method before m_baseDN is updated.
		client = this.getClientForExisting();
		
		// the base-dn will be used in the editor panel for showing context objects
		m_baseDN = this.getBaseDN(nodeKey.getID());
		
		// m_baseDN is overwritten on each call, so it always holds the base DN of the node most
		// recently shown.
		go = new EsmaContextGuiObject(client, m_res, nodeKey, m_baseDN);
		
		if (go == null) {
			throw new Exception("getGetailGuiObject: failed");
		}
		
		this.debug("getDetailGuiObject: returning new EsmaContextGuiObject..");
		return go;
    }

	protected Object getDirectoryDetailObject(TreeItem item) {
		// No directory detail object is ever supplied for an entry.
		return null;
	}

	@Override
	protected boolean handleTreeEvent() {
		return true;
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
   
    @Override    
	public void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem nodeKey) {
    	try {
    		// The true flag and null third argument are passed through unchanged; any exception is
    		// printed and swallowed, so a failed refresh is not reported to the event source.
    		this.refreshSelection(nodeKey, true, null);
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
        
    /**
     * force client to prefetch - std feature for DB Plug-in 
     */
    @Override
    protected boolean standAlone() {
        return false;
    }

	protected boolean testShowGuiObject(EsmaContextGuiObject guiObject) {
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
