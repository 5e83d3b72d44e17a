/*
 * Builds the right-click menus for replication object lists in the tree. getRMMenuCommandItems
 * maps the type name to a numeric type index. It then fills a Vector of PopupMenuCommandItem
 * entries whose labels come from the static message bundles. A null or empty action gives a
 * shorter new-object set, while an existing selection also gets quick-edit and remove items. Two
 * helpers query a VdbIDLSession: one checks whether a refresh template has site rows, the other
 * compares the database version. updateMenu hands menu updates to the inherited extract-menu
 * logic.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p> This is a Popup menu factory for the replication objects
 *
*/
 public class VttlMenuFactory extends VttMenuFactory
{
	
	/**
	 * Loaded once by the static block below and shared by all instances; labels are looked up by
	 * key with getMessage(key, false).
	 */
	private static MessageBundle         m_vtoMsgBundle;
	private static MessageBundle         m_vttsMsgBundle;
	private static MessageBundle         m_vtolMenuMsgBundle;
	private static MessageBundle         m_vtlMsgBundle;

	static
	{
		m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
		m_vttsMsgBundle = MessageBundle.getMessageBundle("Vtts");
		m_vtolMenuMsgBundle = MessageBundle.getMessageBundle("VtolMenu");
		m_vtlMsgBundle = MessageBundle.getMessageBundle("Vtl");
	}


	////////////////////////////////////////////////////////////////////////////////
	// 
	// public methods
	//
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Provides no menu command items; always returns null
	 * @param p_type - the selected object type name
	 * @param p_action - null or empty when creating a new object
	 * @param p_appData - user defined data
	 */
	public Vector getMenuCommandItems(String p_type, String p_action, Object p_appData)
	{
		VdbIDLSession session = null;
		if (p_appData instanceof VdbIDLSession)
			session = (VdbIDLSession) p_appData;
		return null;
	}

	/**
	 * Easy way to obtain a vector of a number of menu command items
	 * @param p_type - the selected object type name
	 * @param p_action - null or empty when creating a new object
	 * @param p_appData - user defined data
	 */
	public Vector getRMMenuCommandItems(String p_type, String p_action, Object p_appData)
	{
		Vector dummy = null;
		VdbIDLSession session = null;
		if (p_appData instanceof VdbIDLSession)
			session = (VdbIDLSession) p_appData;
		Vector vReturn = new Vector();

		// Every return path hands back vReturn, so the result is never null: a null type gives an
		// empty Vector.
		if (p_type == null)
			return vReturn;

		// Only a null or empty action means a new object; any other string, even whitespace, is
		// treated as an existing selection.
		boolean bCreateNew = (p_action == null || p_action.equals(""));

		// -1 means the name is not a known type, so the name is traced and an empty menu returned.
		// A known index with no case below reaches the default branch, which gives the same empty
		// result.
		int typeIndex = VxxTypeConstants.typeNameToIndex(p_type);
		if (typeIndex == -1)
		{
			VxxtTRACE.out("unknown type in VttlMenuFactory: "+p_type);
			return vReturn;
		}

		switch (typeIndex)
		{
			// The new-object case gets only this first item plus the common menus; an existing
			// selection adds quick edit and remove between them.
			case 110: // the list of master replication groups
				vReturn.addElement(new PopupMenuCommandItem(6120, 
									m_vtolMenuMsgBundle.getMessage("3011", false), 
									p_type, 2));
				if (!bCreateNew)
				{
					vReturn.addElement(getRMCI_SYS_QUICK_EDIT(p_type));
					vReturn.addElement(getRMCI_SYS_REMOVE(p_type));
				}
				addCommonObjectMenus(vReturn, LIST_REPORT, bCreateNew, p_type);
				break;
			case 111: // the list of refresh templates
				vReturn.addElement(new PopupMenuCommandItem(6130, 
									m_vtolMenuMsgBundle.getMessage("3021", false), 
									p_type, 2));
				// Both branches add the same three items in the same order, and the
				// existing-object branch only wraps them with quick edit first and remove last.
				// With action "" the menu holds 6130, 6132, 6133 and 6137, then the common
				// entries. With a non-empty action it holds 6130, quick edit, 6132, 6133, 6137 and
				// remove, then the common entries.
				if (bCreateNew)
				{
					vReturn.addElement(new PopupMenuCommandItem(6132, 
										m_vtolMenuMsgBundle.getMessage("3022", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6133, 
										m_vtolMenuMsgBundle.getMessage("3023", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6137, 
										m_vtolMenuMsgBundle.getMessage("3017", false), 
										p_type, 2));
				}
				else
				{
					vReturn.addElement(getRMCI_SYS_QUICK_EDIT(p_type));
					vReturn.addElement(new PopupMenuCommandItem(6132, 
										m_vtolMenuMsgBundle.getMessage("3022", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6133, 
										m_vtolMenuMsgBundle.getMessage("3023", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6137, 
										m_vtolMenuMsgBundle.getMessage("3017", false), 
										p_type, 2));

					vReturn.addElement(getRMCI_SYS_REMOVE(p_type));
				}
				addCommonObjectMenus(vReturn, LIST_REPORT, bCreateNew, p_type);
				break;
			case 112: // the list of snapshot groups
				vReturn.addElement(new PopupMenuCommandItem(6123, 
										m_vtolMenuMsgBundle.getMessage("3021", false), 
										p_type, 2));
				if (!bCreateNew)
				{
					vReturn.addElement(getRMCI_SYS_QUICK_EDIT(p_type));
					vReturn.addElement(getRMCI_SYS_REMOVE(p_type));
				}
				addCommonObjectMenus(vReturn, LIST_REPORT, bCreateNew, p_type);
				break;
			case 135: // the list of IAS templates
				// Unlike the cases above, the two IAS cases add no common object menus.
				if (bCreateNew)
				{
					vReturn.addElement(getRMCI_SYS_CREATE(p_type));
				}
				else
				{
					vReturn.addElement(getRMCI_SYS_CREATE(p_type));
					vReturn.addElement(getRMCI_SYS_CREATE_LIKE(p_type));
					vReturn.addElement(getRMCI_SYS_QUICK_EDIT(p_type));
					vReturn.addElement(new PopupMenuCommandItem(6201, 
										m_vtolMenuMsgBundle.getMessage("3024", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(10510, 
										m_vtoMsgBundle.getMessage("3313", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6202, 
										m_vtolMenuMsgBundle.getMessage("3025", false), 
										p_type, 2));
					vReturn.addElement(getRMCI_SYS_REMOVE(p_type));
				}
				break;
			case 136: // the list of instances from one IAS template
				if (bCreateNew)
				{
					vReturn.addElement(new PopupMenuCommandItem(10511, 
										m_vtoMsgBundle.getMessage("3314", false), 
										p_type, 2));
				}
				else
				{
					vReturn.addElement(getRMCI_SYS_QUICK_EDIT(p_type));
					vReturn.addElement(new PopupMenuCommandItem(10511, 
										m_vtoMsgBundle.getMessage("3314", false), 
										p_type, 2));
					vReturn.addElement(new PopupMenuCommandItem(6203, 
										m_vtolMenuMsgBundle.getMessage("3026", false), 
										p_type, 2));
					vReturn.addElement(getRMCI_SYS_REMOVE(p_type));
				}
				break;
			default:
				VxxtTRACE.out("unknown object type in VttlMenuFactory: "+p_type);
				break;
		}

		return vReturn;
	}

	/**
	 * Returns true when the query on sys.dba_repcat_template_sites gives at least one row with at
	 * least one column, and false when it gives none. A null session, a SQL error or a lost
	 * connection all give true, so a check that cannot run reports the template as instantiated.
	 */
	private boolean isInstantiated(VdbIDLSession p_session, String p_refresh_template_name)
	{
		if (p_session == null)
			return true;
		// quotes are doubled so the name stays inside the SQL literal
		String sql = "select 1 from sys.dba_repcat_template_sites where refresh_template_name = '" 
				+ String.valueOf(p_refresh_template_name).replace("'", "''") + "'";
		try
		{
		String[][] strData = p_session.executeQuery(sql);
		if (strData != null && strData.length > 0 && strData[0] != null && strData[0].length > 0
			&& strData[0].length > 0)
			return true;
		return false;
		}
		catch (VdbSQLException e1)
		{
			VxxtTRACE.out(e1);
			VxxtTRACE.stackTrace();
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out(e1);
			VxxtTRACE.stackTrace();
		}		
		return true;
	}


	/**
	 * Returns false for a null session, and otherwise true unless compareDatabaseProductVersionTo
	 * returns a negative number. Both exceptions are only traced and leave the result true, so a
	 * failed comparison counts as the version being met.
	 */
	public static boolean isOracleVersion(VdbIDLSession p_session, String p_version){
		if(p_session == null)
			return false;
		boolean result = true;
		try
		{
			int resultInt = (p_session).compareDatabaseProductVersionTo(p_version);
			if(resultInt < 0)
				result = false;
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out(e.toString());
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out(e.toString());
		}
		return result;
	}

	public void updateMenu(String p_type, String p_action, Object p_appData, PopupCommandMenu p_myMenu)
	{
		updateExtractMenu(p_type, p_action, p_appData, p_myMenu);
	}
		
}
