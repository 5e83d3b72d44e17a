package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/*************************************************************************
 * This class abstracts the display (i.e names and images) for tools that
 * get tacked onto VTC's main toolbar
 *
 *************************************************************************/

public class VtcConsoleDBAppPaletteDisplayInfo implements PaletteDisplayDriver
{

	/**
	 * Shared by every instance; the label text is read from the "Vtc" bundle.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
	//DB Console Palette Application internal name
	private final String INTERNAL_NAME = new String("oracle_sysman_dbapp");
	//Image Loader
	private ImageLoader m_imgLoader;

	//DB App svc icon
	private static Image m_Image = null;

	private ImageBundle m_vtcImgBundle = new ImageBundle("Vtc");


	/**
	 * Constructor.
	 */
	public VtcConsoleDBAppPaletteDisplayInfo()
	{

	}

	/**
	 * Retrieve the associated icon for the registered application
	 */
	public java.awt.Image getIcon(String strInternalName)
	{
		// The icon is loaded once and cached in a static field, so every instance and every
		// internal name gets the same image.
		if (m_Image == null)
			m_Image = m_vtcImgBundle.getImage("1011");

		return m_Image;

	}

	/**
	 * Retrieve the associated label for the registered application
	 */
	public String getLabel(String strInternalName)
	{
		// Only the DB app's own internal name, compared case-insensitively, has a label; any other
		// name gets an empty string.
		if(strInternalName.equalsIgnoreCase(INTERNAL_NAME))
		{
			return (m_msgBundle.getMessage("3301", false));
		}
		else
			return "";
	}

	/**
	 * Set the Image Loader
	 */
	public void setImageLoader(ImageLoader imgLoader)
	{
		// The loader is stored but never used here; images come from the bundle instead.
		m_imgLoader = imgLoader;
	}

}
