/*
 * Maps tool internal names to display labels and icons through a static table of six entries,
 * which is built once when the class loads. getIcon and getLabel each scan the table in order,
 * compare names ignoring case and return the first match. When nothing matches, getIcon returns
 * null, while getLabel returns the given name unchanged.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

/*************************************************************************
 * This class abstracts the display (i.e names and images) for tools that
 * get tacked onto VTC's main toolbar
 *
 *************************************************************************/

public class VtcDBAppDisplayInfo implements ToolDisplayDriver
{

	//Image Loader
	private ImageLoader m_imgLoader;
	//DB Console Palette Application internal name
	private final String INTERNAL_NAME = new String("oracle_sysman_em_schemaManager");

	/**
	 * Shared by all instances; each entry is built from an internal name, a label and an image
	 * path.
	 */
	static private appDisplayInfo [] registeredApps;

	static
	{
		// The length is fixed at six and must equal the number of slots filled below; an unfilled
		// slot would stay null and make both lookups throw NullPointerException.
		registeredApps = new appDisplayInfo[6];

		registeredApps[0]= new appDisplayInfo(
		                       "oracle_sysman_em_schemaManager",
		                       "Schema Manager",
		                       "/oracle/sysman/vts/images/vts32.gif");
		registeredApps[1]= new appDisplayInfo(
		                       "oracle_sysman_em_storageManager",
		                       "Storage Manager",
		                       "/oracle/sysman/vtg/images/vtg32.gif");
		registeredApps[2]= new appDisplayInfo(
		                       "oracle_sysman_em_instanceManager",
		                       "Instance Manager",
		                       "/oracle/sysman/vti/images/vti32.gif");
		registeredApps[3]= new appDisplayInfo(
		                       "oracle_sysman_em_securityManager",
		                       "Security Manager",
		                       "/oracle/sysman/vty/images/vty32.gif");
		registeredApps[4]= new appDisplayInfo(
		                       "oracle_sysman_em_SQLPlusWorksheet",
		                       "SQL*Plus Worksheet",
		                       "/oracle/sysman/vtw/images/vtw32.gif");
		registeredApps[5]= new appDisplayInfo(
				"oracle_sysman_em_DBAStudio",
				"DBA Studio",
				"/oracle/sysman/vth/images/vth32.gif");
	}

	/** Constructor. */
	public VtcDBAppDisplayInfo()
	{
	}

	/** Retrieve the associated icon for the registered application */
	public Image getIcon(String strInternalName)
	{
		for (int i=0; i<registeredApps.length; i++)
		{
			// A null argument throws NullPointerException here; because case is ignored,
			// "ORACLE_SYSMAN_EM_DBASTUDIO" still matches entry 5.
			if( strInternalName.equalsIgnoreCase(registeredApps[i].internalName()) )
				return registeredApps[i].getImage();
		}
		return null;
	}

	/** Retrieve the associated label for the registered application */
	public String getLabel(String strInternalName)
	{
		for (int i=0; i<registeredApps.length; i++)
		{
			if( strInternalName.equalsIgnoreCase(registeredApps[i].internalName()) )
				return(registeredApps[i].displayName());
		}
		// With no match, the caller gets the raw internal name back; for example
		// "oracle_sysman_em_other" is returned as is.
		return strInternalName;
	}

	/** Set the Image Loader */
	public void setImageLoader(ImageLoader imgLoader)
	{
		m_imgLoader = imgLoader;
	}
}
