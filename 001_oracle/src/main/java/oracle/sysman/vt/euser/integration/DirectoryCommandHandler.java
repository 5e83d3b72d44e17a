/*
 * Routes popup-menu commands for directory nodes to the directory security resource registered
 * under "oracle_sysman_directory". Only events whose source is a PopupMenuCommandItem are handled.
 * The item's command string is matched against the six DirectoryCommandID values, and each match
 * calls one operation on that resource, viewed as an EsmaSecurityComponent.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;

/**
 * 
 * Handles the commands 
 */

public class DirectoryCommandHandler implements CommandListener
{
	public DirectoryCommandHandler()
	{
	}

	public void commandIssued(CommandEvent e) {


		// The command string is read from the menu item itself, so events from any other source
		// are ignored.
		if (e.getSource() instanceof PopupMenuCommandItem) {

			String command = ((PopupMenuCommandItem)(e.getSource())).getCommand();
	
			// Any command string outside these six falls through and nothing happens.
			if (    command.equals(DirectoryCommandID.CHANGE_DIR_CONN) ||
				command.equals(DirectoryCommandID.DIR_SEARCH_OPTS)  ||
				command.equals(DirectoryCommandID.CRE_ENT_USER)     ||
				command.equals(DirectoryCommandID.CRE_ENT_DOMAIN)   ||
				command.equals(DirectoryCommandID.CRE_USER_OPTIONS) ||
				command.equals(DirectoryCommandID.CRE_ENT_ROLE)	 	) {
					
					//get resource oracle_sysman_directory
					// check if type is EsmaSecurityResource instance
					// if it is Esma Security Resource then make EsmaSecurityComponent

					EsmaSecurityResource sec_res = null;
					EsmaSecurityComponent sec = null;
					// The resource is fetched once for the type test and again for the cast. If it
					// is missing or of another type, sec_res stays null and the command is dropped
					// without any message.
					if (ClientRuntime.getDefault().getResource("oracle_sysman_directory")  instanceof EsmaSecurityResource)
						sec_res = (EsmaSecurityResource) ClientRuntime.getDefault().getResource("oracle_sysman_directory");

					if (sec_res !=null){
						sec = (EsmaSecurityComponent) sec_res;
						if (command.equals(DirectoryCommandID.CHANGE_DIR_CONN)){
							try{
								// Any exception thrown while getting the client is swallowed, so
								// the login below still runs either way.
								sec_res.getClientForCreate();
							}catch (Exception ee){};
								sec.login(false);
						}
						else if (command.equals(DirectoryCommandID.DIR_SEARCH_OPTS)){
							sec.preferences();
						}
						else if (command.equals(DirectoryCommandID.CRE_ENT_USER)){
							sec.create_user();
						}
						else if (command.equals(DirectoryCommandID.CRE_USER_OPTIONS)){
							sec.createUserOptions();
						}
						else if (command.equals(DirectoryCommandID.CRE_ENT_DOMAIN)){
							sec.create_domain();
						}
						else if (command.equals(DirectoryCommandID.CRE_ENT_ROLE)){
							sec.create_role();
						}
					}
				}
		}
	}
}
