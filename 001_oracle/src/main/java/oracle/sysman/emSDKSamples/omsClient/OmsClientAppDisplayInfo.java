/*
 * Gives the console an icon and a label for the tool named "SDKSample", matched without regard to
 * case. Any other name gets a null icon and an empty label. The icon is loaded through the
 * ImageLoader passed to setImageLoader and cached in a static field shared by all instances.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

public class OmsClientAppDisplayInfo implements ToolDisplayDriver
{

	private static String INTERNAL_NAME="SDKSample";

	private ImageLoader m_imgLoader;


	private static Image m_Image;

	/**
	 * Returns null if no loader has been set yet or the resource is not found; the leading slash
	 * in the path resolves it from the classpath root.
	 */
	private Image _loadImage(String file)
	{
		if (m_imgLoader == null) 
		{
			return null;
		}
		java.net.URL url = this.getClass().getResource(file);
		if (url == null) 
		{
			return null;
		}
		return ( m_imgLoader.getImage(url) );
	}
	public Image getIcon(String tool)
	{
		if ( tool.equalsIgnoreCase(INTERNAL_NAME)) 
		{
			// A null result is not cached, so calls made before setImageLoader can succeed later;
			// once loaded, the image is reused.
			if (m_Image == null)
			{
				m_Image = _loadImage("/samples/images/AppIcon.gif");
			}
			return m_Image;
		}
		return(null);
	}
	
	public String getLabel(String tool)
	{
		if ( tool.equalsIgnoreCase(INTERNAL_NAME)) 
		{
			return("SDK Sample App");
		}
		return("");
	}
	public void setImageLoader(ImageLoader imgLoader) 
	{
		// Must be called before getIcon, or the icon stays null.
		m_imgLoader = imgLoader;
	}	
}
