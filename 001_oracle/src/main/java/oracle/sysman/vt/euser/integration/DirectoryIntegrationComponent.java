package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * IntegrationCompnent defines our integration with the console. It needs to tell the console
 * about resources and commands that should be supported. 
 * The ResourceProvider interface needs to be implemented.
 * When initialize is called an integration resource will be defined.
 */
public class DirectoryIntegrationComponent extends IntegrationComponent implements ResourceProvider {

	/**
	 * Constructor
	 *
	 */
	public DirectoryIntegrationComponent() {}
	
	public void cleanUp() {
	}
	
	/**
	 * Debug routine
	 * @param s2
	 */	
	private void debug(String s2) {
		AdminTRACE.out("DirectoryIntegrationComponent: "+s2);
	}
	
	private StaticNodeInfo getDirectoryNode() {
		
		StaticNodeInfo info = new StaticNodeInfo();
		
		// The id must not be null.
		info.id = "Directory_Node"; // must have 'id' <> null
		// The container type is derived from the directory type, the same way
		// DirectoryDisplayDriver derives it, so the two stay in step.
		info.type = Registration.getContainerType("oracle_sysman_directory");
		info.displayDriverClassName = "oracle.sysman.vt.euser.integration.DirectoryDisplayDriver";
		info.displayPolicy = 4;
		info.proxyClassName = "oracle.sysman.vt.euser.integration.DirectoryBrowserProxy";
		
		info.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
		
		return info;
	}

    public Object getResource(String type) {
     return null;   
    }
	
	/**
	 * Return a ServiceNodeInfo class which defines the properties for a service node.
	 * @return ServiceNodeInfo
	 */
	private ServiceNodeInfo getServiceNode() {
		
		ServiceNodeInfo info = new ServiceNodeInfo();
		
		// This type must equal the resource key set in initialize and the TYPE of the display
		// driver.
		info.type = "oracle_sysman_directory"; 	   //this is the resourceID
		info.displayDriverClassName = "oracle.sysman.vt.euser.integration.DirectoryDisplayDriver"; 	// must be a valid DisplayDriver
		
		info.proxyClassName = "oracle.sysman.vt.euser.integration.DirectoryTreeProxy";
		
		info.datasourceClassName = "oracle.sysman.vt.euser.integration.DirectoryInstanceDataSource";
		info.credClassName = "";
		info.credDisplayClassName = "";
		
		return info;
	}
    
	/**
	 * When this method is called the component should define the resource it is providing
	 * and the commands it implements. This method should call super.initialize() before processing anything.
	 */
	public void initialize(ClientRuntime cr, int tests) {
		
		// call to set the cr
		super.initialize(cr, tests);
		
		// get the integration resources
		Registration reg = (Registration) m_cr.getResource("EMSDK_NTG_REG_RSC");
		
		// define our nodes
		StaticNodeInfo directoryNode = getDirectoryNode();
		
		ServiceNodeInfo serviceNode = getServiceNode();
		
			// INTG_REGISTER_TYPE_INFO
			if ( (tests & 1) != 0) {			
				reg.addNodeInfo(directoryNode);
				reg.addNodeInfo(serviceNode);
			} else { debug("INTG_REGISTER_TYPE_INFO test false"); }
			
			// INTG_REGISTER_TYPE_POSITION
			if ( (tests & 2) != 0) {

				// initalize the initial set of visible nodes in the tree panel
				reg.addNodeToNode("oracle_sysman_network", directoryNode.type);
				reg.addNodeToNode("oracle_sysman_node", directoryNode.type);
				reg.addNodeToNode(directoryNode.type, serviceNode.type);
			} else { debug("INTG_REGISTER_TYPE_POSITION test false"); }
			
			// INTG_INITIALIZE_RESOURCES
			if ( (tests & 4) != 0) {						
			// create a directory resource
				EsmaSecurityResource res = new EsmaSecurityResource();
				// Other classes look up this key and ignore commands or menus when it is missing,
				// so it must match their lookups.
				m_cr.setResource("oracle_sysman_directory", res);
				
				// register the sub menus
				DirectoryMenuFactory menuFactory = new DirectoryMenuFactory();
				MenuFactoryAdapter menuFactoryAdapter = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
				menuFactoryAdapter.addMenuFactory(menuFactory);
				
				// add our command handler
				DirectoryCommandHandler cmdHandler = new DirectoryCommandHandler();
				ApplicationAdapter sysCmd = SystemCommandAdapter.getInstance(m_cr);
				// Each command needs its own registration; a command added to the menus but not
				// registered here never reaches the handler.
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.CHANGE_DIR_CONN);
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.DIR_SEARCH_OPTS);
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.CRE_ENT_USER);
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.CRE_ENT_DOMAIN);
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.CRE_USER_OPTIONS);
				sysCmd.addCommandListener(cmdHandler, DirectoryCommandID.CRE_ENT_ROLE);
			} else { debug("INTG_INITIALIZE_RESOURCES test false"); }
	}
}
