/*
 * Builds the right-click menu entries for workspace management tree nodes and sets which ones are
 * enabled. getRMMenuCommandItems returns a new Vector for each call. For type index 122 it holds
 * only the quick-edit item. For any other non-null type it holds create, quick edit, remove, a
 * separator, then five workspace commands. updateMenu later walks an existing menu, enables every
 * command item, and then disables some of them when the label is LIVE.
 */
package oracle.sysman.vt.verWkspc;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * This class is the menu factory used in the Versioning Workspace Management compenent.
 * The routine getRMMenuCommandItems() builds the right menu (RM) items, and
 * updateMenu() enables them, disabling those that do not apply to the LIVE workspace.
 */
public class VerWkspcMenuFactory extends VttMenuFactory
{
  /**
   * Labels for the five workspace commands come from this bundle, under keys 1003 to 1007.
   */
  private static MessageBundle m_versionMsgBundle = new MessageBundle("VtVerWkspc");

  /**
   * Default Constructor.
   */
  public VerWkspcMenuFactory()
  {
    super();
  }

	public Vector getRMMenuCommandItems(String type, String label, Object session)
	{
		VdbIDLSession activeSession = null;
		Vector v = null;

		if(session instanceof VdbIDLSession)
		{
			activeSession = (VdbIDLSession) session;
		}

		v = new Vector();
		// A null type returns the empty vector before any type lookup is made.
		if(type == null)
		{
		  // Selection type can never be null, if it is, return an empty list.
			return v;
		}

		int typeIndex = VxxTypeConstants.typeNameToIndex(type);

		// For type index 122 the workspace commands are skipped entirely.
		if(typeIndex == 122)
		{
			v.addElement(getRMCI_SYS_QUICK_EDIT(type));
			return v;
		}
		else
		{
			v.addElement(getRMCI_SYS_CREATE(type));
			v.addElement(getRMCI_SYS_QUICK_EDIT(type));
			v.addElement(getRMCI_SYS_REMOVE(type));
			v.addElement(VtxSeperator.getSeperator());
		}
		
    String name = null;
    name = m_versionMsgBundle.getMessage("1003", false);
    // These ids must match the ones registered in VerWkspcCmdHandler.setAdapter, or the handler
    // never receives the command.
    v.addElement(new PopupMenuCommandItem(VerWkspcCommands.ROLLBACK, name, type, 2));
    name = m_versionMsgBundle.getMessage("1004", false);
    v.addElement(new PopupMenuCommandItem(VerWkspcCommands.REFRESH, name, type, 2));
    name = m_versionMsgBundle.getMessage("1005", false);
    v.addElement(new PopupMenuCommandItem(VerWkspcCommands.MERGE, name, type, 2));
    name = m_versionMsgBundle.getMessage("1006", false);
    v.addElement(new PopupMenuCommandItem(VerWkspcCommands.SHOW_DIFF, name, type, 2));
    name = m_versionMsgBundle.getMessage("1007", false);
    v.addElement(new PopupMenuCommandItem(VerWkspcCommands.SHOW_CONFLICTS, name, type, 2));
    
    return v;
  }

	public void updateMenu(String type,
	                       String label,
	                       Object session,
	                       PopupCommandMenu menu)
	{
    if( menu == null)
    {
      return;
    }
    
    // Menus for non-workspace types are left exactly as they were.
    if( !VxxTypeConstants.isVerWkspcType(VxxTypeConstants.typeNameToIndex(type))) 
    {
      return;
    }

	  VdbIDLSession activeSession = null;
	  if(session instanceof VdbIDLSession)
	  {
	  	activeSession = (VdbIDLSession) session;
	  }

	  int count = menu.getItemCount();
	  for (int menuNum = 0; menuNum < count; menuNum++)
	  {
	    Object obj = menu.getItemAt(menuNum);
	    if (obj instanceof PopupMenuCommandItem)
	    {
	      PopupMenuCommandItem menuItem = (PopupMenuCommandItem)obj;
	      // Each item is enabled first, so only the LIVE check below decides which items end up
	      // disabled.
	      menuItem.setEnabled(true);
	      switch (menuItem.getCommandId())
	      {
	      	case 911:
	      	case VerWkspcCommands.REFRESH:
          case VerWkspcCommands.MERGE:
          case VerWkspcCommands.SHOW_CONFLICTS:
	          // The check is exact and case-sensitive. Rollback and show diff stay enabled even
	          // for LIVE.
	          if(label.equals("LIVE"))
	            menuItem.setEnabled(false);
	          break;
	      }
	    }
	  }
	}
}
