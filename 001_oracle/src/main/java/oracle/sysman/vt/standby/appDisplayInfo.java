/*
 * Holds an internal name, a display-name key and an icon key for one entry, and loads the icon
 * image on demand.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

class appDisplayInfo 
{
	private String strInternalName;
	private String strDisplayNameKey;
	private String strDisplayIconKey;
	private Image m_image;
	
		
	// Constructor
	
	appDisplayInfo( String InternalName, String StringNameKey, String IconKey)
	{
		strInternalName = InternalName;
		strDisplayNameKey = StringNameKey;
		strDisplayIconKey = IconKey;
	}
	
	String displayIcon()
	{
		return strDisplayIconKey;
	}
	
	String displayName()
	{
		return strDisplayNameKey;
	}
	
	/**
	 * Resolves the icon key as a resource relative to this class and caches the result; a null
	 * result is retried on the next call.
	 */
	Image getImage()
	{		
		if (m_image == null)
			m_image = ImageUtils.getImageResource(this.getClass(), displayIcon());
		return m_image;
	}

	String internalName()
	{
		return strInternalName;
	}	
}
