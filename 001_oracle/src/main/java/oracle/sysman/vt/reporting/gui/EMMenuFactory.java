package oracle.sysman.vt.reporting.gui;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
		The PopupMenuFactory for the Reporting Monitoring layer.
		This sets the menu commands for the right click on tree node 
		of the explorer viewet
*/
public class EMMenuFactory extends DbMenuFactory
{

	/**
	 * Static bundles are shared by every factory instance; all menu labels below are looked up
	 * from them by message key.
	 */
	private static MessageBundle 		m_vtoMsgBundle 	 			= new oracle.sysman.emSDK.common.nls.MessageBundle("Vto");
	private static MessageBundle 		m_vttsMsgBundle 			= new oracle.sysman.emSDK.common.nls.MessageBundle("Vtts");
	private static MessageBundle		m_vtolMenuMsgBundle 		= new MessageBundle( "VtolMenu" );
	private static MessageBundle		m_vtReportingMenuMsgBundle 	= new MessageBundle( "VtReportingGui" );

public EMMenuFactory()
{
}

/* This method returns the menu items collection based on the object type (to be implemented by all derivations) */

public Vector getMenuCommandItems(Selection s)
{

	// id is the ID from the DB
	String id = s.getID();
	String type = null;

	Vector commands = new Vector();
	VdbIDLSession session = null;

	// If the target session cannot be obtained, only the reporting
	//      root container is allowed to go on without one

	try
	{
		// Any failure here, including a selection that is not an EMSelection, lands in the catch
		// below.
		session = ((EMSelection)s).getTargetSession();
	}
	catch(Exception e)
	{
		VxxtTRACE.out("Check to see if the is the ReportingRootNode");

		// Without a session, only the reporting root container goes on to get a menu; every other
		// type returns the empty vector.
		if ( ! s.getType().equals("oracle_sysman_reporting_root_container") )
			return commands;
	}

	// No selection, no commands
	if ( s == null )
		return commands;

	// Get the type of this selection

	type = s.getType();

	// Map the type string to its type index

	int typeInt  = (VxxTypeConstants.emTypeStringToTypeIndex (type));

	// Based on the type
	if ( type != null && type.length() != 0 )
	{
		// Type indexes not listed here add nothing, so the vector stays empty and no popup menu is
		// built.
		switch (typeInt)
		{
			case 140 :
			case 141 :
			case 145 :

			commands.addElement (getRMCI_SYS_REPORT(type));
			// The separator stays in the returned vector even where it is not a MenuItem.
			commands.addElement(VtxSeperator.getSeperator());
			commands.addElement (getRMCI_REPORT_SYS_CREATE(type));
			break;

			case 142 :

			commands.addElement (getRMCI_SYS_CREATE(type));
			commands.addElement (getRMCI_SYS_CREATE_LIKE(type));
			commands.addElement (getRMCI_SYS_QUICK_EDIT(type));
			commands.addElement (getRMCI_SYS_REMOVE(type));
			commands.addElement (getRMCI_SYS_REPORT(type));

			commands.addElement (VtxSeperator.getSeperator ());
			commands.addElement (getRMCI_VIEW_REPORT(type));
			break;
		}

		// If the Selection vector is not empty, then create and add viewset
		// specific menu items to the command menu

		if ( commands != null && commands.size() > 0 )
		{
			// Only MenuItem elements go into the popup menu; any other element remains only in the
			// returned vector.
			int size = commands.size();

			   	// Create a command Menu
			PopupCommandMenu customCmdMenu = new PopupCommandMenu();

			// Put the commands in the menu
			for ( int num=0; num<size; num++ )
				if (commands.elementAt(num) instanceof MenuItem)
					customCmdMenu.add((MenuItem)commands.elementAt(num));

				// Runs only when at least one command was added; session can still be null here,
				// but only for the root container.
				updateMenu(type, id, session, customCmdMenu);
		}
	}

	// Never null on this path; an empty vector means this selection has no commands.
	return commands;

}

/**
   Returns list of the owned types

   @return         String[]
*/

public String[] getOwnedTypes() {
   String[] types = null;
		// The root container is listed as owned too, matching the no-session case in
		// getMenuCommandItems.
		types = new String[] {"oracle_sysman_reporting_root",
					   	  	  "oracle_sysman_reporting_folder",
					   	  	  "oracle_sysman_reporting_report",
					   	  	  "oracle_sysman_reporting_pmreport",
					   	 	  "oracle_sysman_reporting_root_container" };
   return types;
}

/**
   Returns list of the types which are not to be considered

   @return         String[]
*/

public String[] getOtherTypes() {
   // Returns null rather than an empty array.
   String[] types = null;
   return types;
}

// These are the appropriate getters for the MenuCommands

/**
   Get the PopupMenuCommand Item for the Report menu item

   @param type String
   @return         PopupMenuCommandItem
*/
protected PopupMenuCommandItem getRMCI_REPORT_SYS_CREATE(String type)
{
	// Uses the same command id, 20003, as getRMCI_SYS_CREATE; only the bundle and message key of
	// the label differ.
	return (new PopupMenuCommandItem(20003,
		m_vtReportingMenuMsgBundle.getMessage("3401", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the Create menu item

   @param type String
   @return         PopupMenuCommandItem
  */
protected PopupMenuCommandItem getRMCI_SYS_CREATE(String type)
{

	return (new PopupMenuCommandItem(20003,
		m_vtoMsgBundle.getMessage("3302", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the Create Like menu item

   @param type String
   @return         PopupMenuCommandItem
  */
protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String type)
{
	return (new PopupMenuCommandItem(902,
		m_vtoMsgBundle.getMessage("3303", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the Quick Report menu item

   @param type String
   @return         PopupMenuCommandItem
*/
protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String type)
{
	return (new PopupMenuCommandItem(910,
		m_vtReportingMenuMsgBundle.getMessage("3051", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the Remove menu item

   @param type String
   @return         PopupMenuCommandItem
  */
protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String type)
{

	return (new PopupMenuCommandItem(911,
		m_vtoMsgBundle.getMessage("3353", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the Start Viewer menu item

   @param type String
   @return         PopupMenuCommandItem
*/

protected PopupMenuCommandItem getRMCI_SYS_REPORT(String type)
{
	return (new PopupMenuCommandItem(930,
		m_vtoMsgBundle.getMessage("10034", false),
		type,
		2));
}

/**
   Get the PopupMenuCommand Item for the View Report menu item

   @param type		String
   @return         	PopupMenuCommandItem
*/
protected PopupMenuCommandItem getRMCI_VIEW_REPORT(String type)
{
	return (new PopupMenuCommandItem(20002,
		m_vtReportingMenuMsgBundle.getMessage("5030", false),
		type,
		2));
}

/**
   Adds the extract menu commands to the given menu

   @param type		String
   @param id  		All selected IDs
*/

private void updateMenu(String type, String id, Object session, PopupCommandMenu menu)
{
	// The extract commands come from the inherited updateExtractMenu; the menu only receives them
	// when commands were built.
	updateExtractMenu(type, id, session, menu);
}

}
