package oracle.sysman.vt.euser.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.integration.tree.ContextsRootDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * TreeDataSource for a directory instance node.
 */
public class DirectoryInstanceDataSource extends ContextsRootDataSource {

    private EsmcEdClient m_client = null;
    
    private EsmaSecurityResource m_obj = null;
    
    private TreeItemData subTypeData;
    
    ImageBundle m_img = null;
    
    public DirectoryInstanceDataSource() {
    	super();
    	debug("DirectoryInstanceDataSource: construncted with ");
    	m_img = new ImageBundle("Vta");
    }

    public DirectoryInstanceDataSource(DataDrivenTree tree) {
        super(tree);
        m_img = new ImageBundle("Vta");
        debug("DirectoryInstanceDataSource: construncted with "+tree.toString());
    }
    
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        // Delegates unchanged to ContextsRootDataSource.
        return super.createItem(parent, index);
    }

    protected void debug(String s2) {
		AdminTRACE.out("DirectoryInstanceDataSource: "+s2);
	}
	
	// get the client for this node from the directory resource
	protected ClientObject getClientForCreate() throws Exception {

		ClientObject client= null;
		String id = getID();	
		
		// Until initResource finds the directory resource, no client is returned and callers see
		// null.
		if (m_obj != null) {
			try {
				debug("getClientForCreate: for "+id);
				client = m_obj.getClientForCreate(true, id);
			}

			catch (Exception e){
				throw e;
			}

		} else {
			debug("getClientForCreate: bad resource!");
		}
		
		return client;

	}


	protected Image getFolderIcon(){
		Image img = null;
		// Returns null when the image bundle was not created.
		if (m_img != null)
			img = m_img.getImage("2000");
		return img;
	}
	
	protected String getID(){
		 return getNode().getID(); 
	}

	// look up the message through the directory resource
	protected String getMessage(String messageCode, boolean param2) {

		String message = null;
		
		if (m_obj != null) {
			// Returns null when the directory resource is not available.
			message = m_obj.getMessage(messageCode);
		}
		
		return message;
	}

	
	protected void initResource() {
        ClientRuntime app = ClientRuntime.getDefault();
		
		// get the resource from ClientRuntime
		debug("Initialising the resource....");
		Object res = app.getResource("oracle_sysman_directory");

		if (res instanceof EsmaSecurityResource) {
			m_obj = (EsmaSecurityResource) res;
			debug("Setting m_obj");
		}
    }
    
	/**
	 * Gets the client for this node and makes sure it is connected,
	 * logging in if needed. Returns true when the node can be populated.
	 */
	protected boolean initializeNode() throws Exception {
		boolean done = false;
		
		try{
			// A failure here only shows an alert; m_client keeps its previous value, which may be
			// from an earlier populate.
			m_client = (EsmcEdClient) getClientForCreate();

		}catch (Exception sExc){
			debug("Got EXCEPTion from getCLientFromCreate..");
			if (m_obj != null) {
				String msg = m_obj.getMessage("2519", false);
				m_obj.showOperationErrorMessageByAlert(msg); 	
			}
		}
	
		if (m_client != null) {
			if (m_obj != null)		
				m_obj.setSelectedClient(m_client);	

			// make sure we are connected
			if (m_client.isConnected()) {
				done = true;
			}
			else{
				// do LOGIN here...
				done = login();
			}
		} else {
			debug("initializeNode: no client!");
			
		}
			
		return done;
	}



	// log in through the directory resource
	private boolean login() {

		boolean done = false;
		
		if (m_obj != null) {

			done = m_obj.login(false);
			
		}

		return done;
	} 
	
	
	/**
	 * Get the resource, login to directory,
	 * then call super which asks children for contents.
	 *
	 */
	protected void populateData() {
  		debug("populateData: enter..");
		
		// The resource is looked up again on every populate, so it may be registered after this
		// data source is created.
		initResource();
		try{
			if (initializeNode()) {
				// initialize node was successful,
				super.populateData();
			}
		} catch (Exception sExc ) {
			// Exceptions are printed and the node stays empty.
			sExc.printStackTrace();
		}
	}
}
