/*
 * Supplies navigator icons, display icons and localized labels for a fixed set of target type
 * names. Icons are held in two static arrays, indexed by a slot that getIconIndexForType derives
 * from the type name. initIcons fills both arrays, and setClientRuntime calls it only while the
 * static loader is still null, so every icon stays null until setClientRuntime has run. Labels
 * come from the "Vtc" message bundle; container types are resolved to their instance type and get
 * a separate message.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  Render Topology vtcDisplayUtil implementation
 *  This class abstracts the display (i.e names and images for Nav icons)
 */
public class VtcDisplayProxy implements DisplayDriver
{
	// TOTAL number of icons in m_navIcons and m_displayIcons.
	private static int TOTAL_NUM_TYPES = 6;
	
	// Types each icon supported.
	private static int ICON_INDEX_GROUP = 0;
	/**
	 * Slots 0 to 5 index both icon arrays, so each one must stay below TOTAL_NUM_TYPES.
	 */
	private static int ICON_INDEX_DATABASE = 1;
	private static int ICON_INDEX_LISTENER = 2;
	private static int ICON_INDEX_NODE = 3;
	private static int ICON_INDEX_PAGER = 4;
	private static int ICON_INDEX_DATABASE_CONNECTED = 5;

	// Availability status indexes.
	private static int INDEX_SERVICE_UNMONITORED = 0;
	private static int INDEX_SERVICE_UP = 1;
	private static int INDEX_SERVICE_DOWN = 2;

	private static int INDEX_SERVICE_WARNING = 3;
	private static int INDEX_SERVICE_ALERT = 4;
	private static int INDEX_SERVICE_CONNECTED = 5;
	private static ImageLoader m_imgLoader;
	/**
	 * These arrays are static, so icons loaded through one instance are seen by every other
	 * instance.
	 */
	private static Image[] m_navIcons = new Image[TOTAL_NUM_TYPES];
	private static Image[] m_displayIcons = new Image[TOTAL_NUM_TYPES];

	private MessageBundle m_msgBundle;

	/** Constructor. */
	public VtcDisplayProxy()
	{
		m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	}

	/**  Retrieve the associated icon for the type */
	public Image getIcon(String strAppType, String strSubKey, int nIconType)
	{
		if (strAppType == null) {
			return null;
		}

		int nIconIndex = getIconIndexForType(strAppType);
		if (nIconIndex  == -1) {
			return null;
		}

		// 0: navigator icon
		if (nIconType == 0) {
			return (m_navIcons[nIconIndex]);
		}

		// 1: display icon
		if (nIconType == 1) {
			return (m_displayIcons[nIconIndex]);
		}

		// Any nIconType other than 0 or 1 yields null, and so does a known type whose slot has not
		// been filled yet.
		return null;
	}
		/**
	 * Gets the icon index for the type
	 * @param strAppType Application type
	 * @return Icon index
	 */
	private int getIconIndexForType (String strAppType)
	{
		// The first four names must match exactly, including case, while the paging and
		// dbconnected names ignore case; for example "ORACLE_SYSMAN_PAGING" gives 4 but
		// "ORACLE_SYSMAN_NODE" gives -1.
		if (strAppType.equals("oracle_sysman_group"))
		{
			return ICON_INDEX_GROUP;
		}
		if (strAppType.equals("oracle_sysman_database"))
		{
			return ICON_INDEX_DATABASE;
		}
		if (strAppType.equals("oracle_sysman_listener"))
		{
			return ICON_INDEX_LISTENER;
		}
		if (strAppType.equals("oracle_sysman_node"))
		{
			return ICON_INDEX_NODE;
		}
		if (strAppType.equalsIgnoreCase("oracle_sysman_paging"))
		{
			return ICON_INDEX_PAGER;
		}
		if (strAppType.equalsIgnoreCase("oracle_sysman_dbconnected"))
		{
			return ICON_INDEX_DATABASE_CONNECTED;
		}
		return -1;
	}

	/** Retrieve the associated label for the registered application */
	public String getLabel(String strAppType, String strSubKey)
	{
		// Unlike getIcon, this method throws NullPointerException on a null type. Five types are
		// matched directly; "oracle_sysman_dbconnected" has no direct branch and goes on to the
		// container check.
		if (strAppType.equals("oracle_sysman_group"))
		{
			return (m_msgBundle.getMessage("4504", false));
		}
		else
		if (strAppType.equals("oracle_sysman_database"))
		{

			return (m_msgBundle.getMessage("4505", false));
		}
		else
		if (strAppType.equals("oracle_sysman_listener"))
		{

			return (m_msgBundle.getMessage("4506", false));
		}
		else
		if (strAppType.equals("oracle_sysman_node"))
		{

			return (m_msgBundle.getMessage("4507", false));
		}
		else if (strAppType.equalsIgnoreCase("oracle_sysman_paging"))
		{
			return (m_msgBundle.getMessage("4512", false));
		}
		else
		{
			//  See if the type is a container type and if so, do the transformation.
			if (Registration.isContainerType(strAppType))
			{
				// A null instance type would throw here; an instance type that is none of the five
				// listed falls through to the empty label.
				String strType = Registration.getInstanceType(strAppType);
				if (strType.equals("oracle_sysman_group"))
				{
					return (m_msgBundle.getMessage("4500", false));
				}
				else if (strType.equals("oracle_sysman_database"))
				{
					return (m_msgBundle.getMessage("4501", false));
				}
				else if (strType.equals("oracle_sysman_listener"))
				{
					return (m_msgBundle.getMessage("4502", false));
				}
				else if (strType.equals("oracle_sysman_node"))
				{
					return (m_msgBundle.getMessage("4503", false));
				}
				else if  (strType.equalsIgnoreCase("oracle_sysman_paging"))
				{
					return (m_msgBundle.getMessage("4513", false));
				}
			}
		}

		// Unknown types, and container types with an unlisted instance type, get an empty string
		// rather than null.
		return "";

	}

	/**
	 * init all the icons .
	 */
	private void initIcons()
	{
		// Navigator icons
		Image img = null;
        // Each call builds new bundles. The dbconnected type takes the same image id from "Vta"
        // for both arrays, while every other icon comes from "Vtc".
        ImageBundle vtaBundle = new ImageBundle("Vta");
        ImageBundle vtcBundle = new ImageBundle("Vtc");

		m_navIcons[ICON_INDEX_GROUP] = vtcBundle.getImage("4030");
		m_navIcons[ICON_INDEX_DATABASE] = vtcBundle.getImage("4040");
		m_navIcons[ICON_INDEX_LISTENER] = vtcBundle.getImage("4010");
		m_navIcons[ICON_INDEX_NODE] = vtcBundle.getImage("4020");
		m_navIcons[ICON_INDEX_PAGER] = vtcBundle.getImage("4051");
		m_navIcons[ICON_INDEX_DATABASE_CONNECTED] = vtaBundle.getImage("2251");

		// Display icons
		m_displayIcons[ICON_INDEX_PAGER] = vtcBundle.getImage("4050");
		m_displayIcons[ICON_INDEX_GROUP] = vtcBundle.getImage("3015");
		m_displayIcons[ICON_INDEX_DATABASE] = vtcBundle.getImage("3021");
		m_displayIcons[ICON_INDEX_DATABASE_CONNECTED] = vtaBundle.getImage("2251");
		m_displayIcons[ICON_INDEX_LISTENER] = vtcBundle.getImage("3005");
		m_displayIcons[ICON_INDEX_NODE] = vtcBundle.getImage("3010");

	}
		/**
	 * Set the client runtime
	 * @param mainToolRunTime The client runtime for main tool
	 */
	public void setClientRuntime(ClientRuntime  mainToolRunTime)
	{
		// The static loader also serves as the initialised flag: once any instance stores a
		// non-null loader, later calls skip initIcons. If getResource returns null, the next call
		// tries again.
		if ( m_imgLoader == null )
		{
			m_imgLoader = (ImageLoader)mainToolRunTime.getResource("EMSDK_IMG_LDR_RSC");
			initIcons();
		}
	}
}
