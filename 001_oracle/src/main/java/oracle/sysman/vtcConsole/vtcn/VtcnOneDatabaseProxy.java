/*
 * Builds the right-click popup menu for one database entry in the console tree, on top of the
 * items the parent proxy already supplies, and gives database nodes a detail panel.
 * getRMenuCommandItems appends, in a fixed order: a session-dependent command, blackout and
 * edit-node commands when an OMS connection is available, a separator, the standard target
 * commands, the Actions and Settings submenus, and further commands. The tree passed to the
 * constructor is kept for the client lookup. The flag for whether a change manager is installed is
 * read once at construction and decides whether checkCMInstalled adds its submenu.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Menu;
import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.vtti.VttiOneDatabaseProxy;

public class VtcnOneDatabaseProxy extends VttiOneDatabaseProxy implements
		PopupMenuSource {

	/**
	 * Supplies the labels of most commands and submenus built below; m_vtcMsgBundle is used only
	 * for the edit-node label.
	 */
	public static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	public static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
	/**
	 * This bundle is built from "Vta", and messages "3631" to "3633" are looked up there.
	 */
	public static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
	/**
	 * Set once in the constructor, so an application installed later is not noticed by an existing
	 * proxy.
	 */
	private boolean m_diffAvailable = false;
	/**
	 * Kept so getRMenuCommandItems can test for a VtaEmTree and ask it for its client.
	 */
	private DataDrivenTree m_tree;

	public VtcnOneDatabaseProxy(DataDrivenTree tree) {
		super(tree);
		m_tree = tree;
		// Either of the two application ids is enough to enable the change-management submenu.
		m_diffAvailable = PaletteApplication
				.isApplicationInstalled("oracle_sysman_cm_changeMgr")
				|| PaletteApplication
						.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");
	}
	/**
	 * These setters and setHelpTopic only store their arguments in the private fields declared
	 * further down.
	 */
	public void setQTourResource(String resource) 
	  {
	    _qtResName = resource;
	  }


	  public void setFeatureResource(String resource) {
	    _featureResName = resource;
	  }

	  public void setHtmlResource(String resourceClassname, String resourceName)
	  {
	    _resClassname = resourceClassname;
	    _htmlResName = resourceName;
	  }

	/**
	 * Adds the change management submenu when a change manager application is installed.
	 */
	public void checkCMInstalled(Vector rmenuVector, String type) {
		MenuItem item = null;
		if (m_diffAvailable) {
			// The two command items go into one submenu, which is added to the caller's vector as
			// a single entry.
			Menu subMenu = new Menu("" + m_vtoMsgBundle.getMessage("3352",false));
			item = new PopupMenuCommandItem(10516,"" + m_vtoMsgBundle.getMessage("3350",false),type, 2);
			subMenu.add(item);

			item = new PopupMenuCommandItem(10517,"" + m_vtoMsgBundle.getMessage("3351",false),type, 2);
			subMenu.add(item);
			rmenuVector.addElement(subMenu);
		}
	}
	
	/**
	 * Method to return the oracle_sysman_database details panel
	 */
	protected Object getDetailObject(TreeItem node) {
		// Any node that is not a VtaEmTreeDatabaseNode yields null.
		Object obj = null;
		if (node instanceof VtaEmTreeDatabaseNode)
		{
			String id = ((VtaEmTreeDatabaseNode)node).getID();
			obj = new VtcnDatabaseDetailPanel(id,"oracle_sysman_database");
		}
		return obj;
	}

	private String _resClassname;
	private String _htmlResName;
    private String _qtResName;
    private String _featureResName;


	  public void setHelpTopic(Object bookName, String topic)
	  {
	    _helpBook = bookName;
	    _helpTopic= topic;
	  }

	  private Object _helpBook;
	  private String _helpTopic;

	// Return a vector contains menucomponent(s)	
	public Vector getRMenuCommandItems(TreeItem node) {

		MenuComponent item = null;
		VdbIDLSession session = null;
		// Only SQL nodes carry a session; for any other node it stays null and item 10506 is added
		// disabled.
		if (node instanceof VtaEmTreeSQLNode)
		{
			session = ((VtaEmTreeSQLNode)node).getSession();
		}
		// Items from the parent proxy come first, and the vector is extended in place and
		// returned.
		Vector rmenuVector = super.getRMenuCommandItems(node);
		String type = node.getType();

		String str = m_vtoMsgBundle.getMessage("3307",false);
		item = new PopupMenuCommandItem(10506,str, type, 2);
		((MenuItem)item).setEnabled(session != null);
		rmenuVector.addElement(item);		

		boolean isTotalBlackout = false;
		boolean abort = false;

		EMClient client = null;
		// Starts true, so when the tree supplies its own client no connection check is made.
		boolean connectedToOMS = true;
		// Trees that are not VtaEmTree skip the whole block, and no blackout or edit-node items
		// are added.
		if (m_tree instanceof VtaEmTree) {
			client = (EMClient)((VtaEmTree)m_tree).getClient();
			if (client == null) {
				// Falls back to the runtime's shared client resource, and only then takes the real
				// connection status.
				ClientRuntime runtime = ClientRuntime.getDefault();
				client = (EMClient)runtime.getResource("EMSDK_CLIENT_RSC");
				connectedToOMS = runtime.isConnectedToOMS();

				System.out.println("Client is null");
				System.out.println("Connected to OMS: "+connectedToOMS);
			}

		if (connectedToOMS)
		{
			try
			{
				// Any failure of this query is printed and leaves isTotalBlackout false, so item
				// 601 is offered instead of 602.
				isTotalBlackout = ((Client)client).getTargetManager().isTotalBlackout(new Target(node.getID(),node.getType()));
			}    
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		  
			boolean userIsSuperUser = client.isSuperUser();
			item = new PopupMenuCommandItem(603,""+m_vtaMsgBundle.getMessage("3631",false),
												type, 2);
			rmenuVector.addElement(item);
	
			// Exactly one of 601 or 602 is added, chosen by blackout state: a target in total
			// blackout gets 602. Either way it is enabled only for super users.
			if(isTotalBlackout)
			{
				str = m_vtaMsgBundle.getMessage("3633",false);
				item = new PopupMenuCommandItem(602,str, type, 2);
			} 
			else
			{
				str = m_vtaMsgBundle.getMessage("3632",false);
				item = new PopupMenuCommandItem(601,str, type, 2);
			}
			((MenuItem)item).setEnabled(userIsSuperUser);
			rmenuVector.addElement(item);

			//--- add edit node command ---
			
			item =
			  new PopupMenuCommandItem(1304, ""
									   + m_vtcMsgBundle.getMessage("4514", false),
									   "oracle_sysman_node",
									   2);
			// Carries the fixed type "oracle_sysman_node" rather than the clicked node's type.
			rmenuVector.addElement(item);
		}		
		}

		// The separator is a plain MenuItem marked by the name "SEPARATOR", placed before the
		// standard target commands.
		if (!rmenuVector.isEmpty())
		{
			item = new MenuItem();
			((MenuItem)item).setName("SEPARATOR");
			rmenuVector.addElement(item);
		}

		// Standard commands come from TargetProxy for this node and tree and are appended in the
		// order it returns them.
		Vector stdItems = TargetProxy.getStdRMenuCommandItems(node,((TreeProxy)this).getTree());
		Enumeration enu = stdItems.elements();

		while (enu.hasMoreElements())
		{
			rmenuVector.addElement(enu.nextElement());
		}
		
		// actions
		Menu actionsMenu = new Menu("" + m_vtoMsgBundle.getMessage("4500", false));

		// The order of the adds below sets the order of the five entries in the Actions submenu.
		item = new PopupMenuCommandItem( 10507, "" + m_vtoMsgBundle.getMessage("4501", false), type, 2 );
		actionsMenu.add((MenuItem)item);

		item = new PopupMenuCommandItem( 10513, "" + m_vtoMsgBundle.getMessage("4504", false), type, 2 );
		actionsMenu.add((MenuItem)item);

		item = new PopupMenuCommandItem( 10514, "" + m_vtoMsgBundle.getMessage("4505", false), type, 2 );
		actionsMenu.add((MenuItem)item);

		item = new PopupMenuCommandItem( 10508, "" + m_vtoMsgBundle.getMessage("4502", false), type, 2 );
		actionsMenu.add((MenuItem)item);

		item = new PopupMenuCommandItem( 10509, "" + m_vtoMsgBundle.getMessage("4503", false), type, 2 );
		actionsMenu.add((MenuItem)item);

		rmenuVector.addElement(actionsMenu);

		
		// Add 'Settings' submenu ....
		Menu settingsMenu = new Menu("" + m_vtoMsgBundle.getMessage("3317",false));		

		// The Settings submenu holds three commands and, like Actions, is appended as one entry.
		item = new PopupMenuCommandItem( 10510, "" + m_vtoMsgBundle.getMessage("3313",false), type, 2 );
		settingsMenu.add((MenuItem)item);

		item= new PopupMenuCommandItem( 10511,"" + m_vtoMsgBundle.getMessage("3314",false), type, 2 );
		settingsMenu.add((MenuItem)item);

		item= new PopupMenuCommandItem( 10512,"" + m_vtoMsgBundle.getMessage("3315",false), type, 2 );
		settingsMenu.add((MenuItem)item);

		rmenuVector.addElement( settingsMenu );

		item = new PopupMenuCommandItem(  10520, "" + m_vtoMsgBundle.getMessage("3319",false), type, 2);
		rmenuVector.addElement(item);

		
		// Custom items
		checkCMInstalled(rmenuVector,type);

		// Always the last entry, placed after the optional change-management submenu.
		item = new PopupMenuCommandItem( 10527,""+m_vtoMsgBundle.getMessage("10033",false), type, 2);
		rmenuVector.addElement(item);

		return rmenuVector;
	}
}
