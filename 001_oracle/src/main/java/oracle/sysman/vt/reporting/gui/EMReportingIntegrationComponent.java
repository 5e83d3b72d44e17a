/*
 * Plugs the reporting root node into the client's integration registry and command system.
 * initialize describes node type oracle_sysman_reporting_root, drawn by
 * EMReportingIntegrationDisplayDriver with EMReportingFolderProxy as its proxy. Flag bits then
 * choose what gets registered. Bit 1 registers the static node, and bit 2 attaches it under
 * oracle_sysman_network. Bit 8 adds the object-creation info, and bit 4 adds the menu factory and
 * command listeners. cleanUp does nothing, and getResource returns null for every name.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class EMReportingIntegrationComponent extends IntegrationComponent implements ResourceProvider
{
	
	public void cleanUp()
	{
	}	//cleanUp()	
	
	public Object getResource(String name)
	{
		return null;
	}

	public void initialize(ClientRuntime cr,int flags)
	{
		// The superclass is initialized before any registration uses the runtime.
		super.initialize(cr,flags);
		
		MessageBundle msgBundle = MessageBundle.getMessageBundle("VtReportingGui");
		Registration registry = (Registration)cr.getResource("EMSDK_NTG_REG_RSC");

		//create object-create info
		ObjectCreationInfo objCreationInfo = new ObjectCreationInfo();
		objCreationInfo.type = "oracle_sysman_reporting_root";
		objCreationInfo.displayPolicy = 1;
		objCreationInfo.displayDriverClassName = "oracle.sysman.vt.reporting.gui.EMReportingIntegrationDisplayDriver";
		
		//Add static-node. similar to root-node
	    StaticNodeInfo staticNodeInfo = new StaticNodeInfo();
	    staticNodeInfo.displayPolicy = 1;
	    // The node id is localized text 3400, the same text the display driver returns as the
	    // label.
	    staticNodeInfo.id = msgBundle.getMessage("3400", false);
	    staticNodeInfo.type = "oracle_sysman_reporting_root";
	    staticNodeInfo.displayDriverClassName = "oracle.sysman.vt.reporting.gui.EMReportingIntegrationDisplayDriver";
		staticNodeInfo.proxyClassName = "oracle.sysman.vt.reporting.gui.EMReportingFolderProxy";

		// The bits are tested independently. For example, flags 5 (1 and 4) register the node and
		// the commands, but do not attach the node under the network node or add creation info.
		if ((flags & 1) != 0)
		{
			registry.addNodeInfo(staticNodeInfo);
		}
		
		if ((flags & 2) != 0) 
		{
			registry.addNodeToNode( "oracle_sysman_network", staticNodeInfo.type);
		}

		if ((flags & 8) != 0)
		{
			registry.addObjectCreationInfo(objCreationInfo);
		}
		if ((flags & 4) != 0)
		{
			// One handler instance receives commands 20001, 20007, 20002, 20003 and 901 plus
			// system events. The menu adapter and command adapter both come from the same runtime.
			EMMenuFactory menuFactory = new EMMenuFactory();
			MenuFactoryAdapter adapter =	(MenuFactoryAdapter) cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
			adapter.addMenuFactory(menuFactory);
			EMReportingCommandHandler commandHandler = new EMReportingCommandHandler(cr);
			SystemCommandAdapter sysCmdAdapter = SystemCommandAdapter.getInstance( cr );

			sysCmdAdapter.addCommandListener(commandHandler, 20001);
			sysCmdAdapter.addCommandListener(commandHandler, 20007);
			sysCmdAdapter.addCommandListener(commandHandler, 20002);
			sysCmdAdapter.addCommandListener(commandHandler, 20003);	

			sysCmdAdapter.addCommandListener(commandHandler, 901);
			sysCmdAdapter.addSystemListener(commandHandler);
		}
		
	}	//initialize()

}
