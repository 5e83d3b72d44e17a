package oracle.sysman.vt.euser.integration;

import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * MenuFactory defines the pulldown and popup menu items for the directory user nodes
 */

public class DirectoryMenuFactory extends MenuFactory {


         // Menu labels
	private String label;

	protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");

	  /** _getTypes
	  * @return lisit of types that this menu factory will handle
	  */
	private String[] _getTypes() {

		String[] types = {"oracle_sysman_directory_container","oracle_sysman_directory"};
		return types;
	}

	private void debug(String s1){
		AdminTRACE.out("DirectoryMenuFactory: "+s1);
	}
	/**
	 * Return a ComponentList of Commands/Items/Menu of the various set of types.
	 */
	public Vector getMenuCommandItems(Selection sel) {
		//get resource oracle_sysman_directory
		// check if type is EsmaSecurityResource instance
		EsmaSecurityResource sec_res = null;
		boolean connectd =false;
		// Without the resource, connectd stays false and the menu list is empty.
		if (ClientRuntime.getDefault().getResource("oracle_sysman_directory")  instanceof EsmaSecurityResource)
			sec_res = (EsmaSecurityResource) ClientRuntime.getDefault().getResource("oracle_sysman_directory");
		if (sec_res !=null){
			connectd = sec_res.isConnected();
			debug("getMenuCommandItems: we are connected...["+connectd+"]");
		}

		Vector menuList = new Vector();
		
		// The package is set on the shared static bundle before every lookup.
		m_msgBundle.setPackage("oracle.sysman.resources");	
		// Menu items are offered only for the owned types and only while connected to the
		// directory.
		if (
		    (sel.getType().equals("oracle_sysman_directory_container") ||
			 sel.getType().equals("oracle_sysman_directory"))
			 && connectd) {

			// create the menu item on the selection(s)
			
			// these set of items should ONLY show up when connected to the directory
			
			label=m_msgBundle.getMessage("2590",false);
			menuList.addElement((Object)new PopupMenuCommandItem(DirectoryCommandID.CHANGE_DIR_CONN,label, sel.getType(), 2 ));		

			label=m_msgBundle.getMessage("2567",false);
			menuList.addElement((Object)new PopupMenuCommandItem(DirectoryCommandID.DIR_SEARCH_OPTS,label, sel.getType(), 2 ));

			label=m_msgBundle.getMessage("5016",false); //add Options for creating Oracle Enterprise users
			menuList.addElement((Object)new PopupMenuCommandItem(DirectoryCommandID.CRE_USER_OPTIONS,label, sel.getType(), 2 ));
			
			///POPUP items for CREATE MENU
			Menu tempMenu = null;
			MenuItem separator2 = new MenuItem();
			separator2.setName("SEPARATOR");
			// The same separator object is added twice, framing the Create submenu.
			menuList.addElement((Object)separator2);
			
			label=m_msgBundle.getMessage("2591",false);
			tempMenu= new Menu(label);


			label=m_msgBundle.getMessage("2587",false);
			tempMenu.add(new PopupMenuCommandItem(DirectoryCommandID.CRE_ENT_USER, label, sel.getType(), 2));	

			label=m_msgBundle.getMessage("2588",false);
			tempMenu.add(new PopupMenuCommandItem(DirectoryCommandID.CRE_ENT_DOMAIN, label, sel.getType(), 2));
			label=m_msgBundle.getMessage("2589",false);
			tempMenu.add(new PopupMenuCommandItem(DirectoryCommandID.CRE_ENT_ROLE, label, sel.getType(), 2));	

			menuList.addElement(tempMenu);
			menuList.addElement(separator2);
			
		}
	

		return menuList;
	}


	
	public String[] getOtherTypes() {
		// No types beyond the owned ones are handled.
		return null;
	}

	 /**
	* Return a list of the target types that this plugin owns
	*/
	public String[] getOwnedTypes() {
		return _getTypes();
	}

	/**
	 * Update the popup menu. When the menu is about to be shown the MethodCommandAdapter will call the menu update method of all registered
	 * MenuFactories.
	 */
	public void updateMenu(Selection sel, LWPopupMenu popup) {
	}	
}
